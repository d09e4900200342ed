/*
 * Wraps one PlayerDialog in a field fixed at construction.
 */
package app.popup;

public final class DialogHolder {
    public final PlayerDialog dialog;

    public DialogHolder(PlayerDialog dialog) {
        this.dialog = dialog;
    }
}
