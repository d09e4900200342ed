package app.adapter;

/** A list of modes with one on: its mode, and whether the list is active. */
public class SwitchAdapter {
    public int mode;
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
