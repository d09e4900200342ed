package app.dialog;

/** Work a dialog runs when asked. */
public final class DialogHelper {
    public interface Action {
        void execute();
    }
}
