package app.dialog;

/** Work a dialog runs when asked. */
public final class DialogHelper {
    public interface Action {
        void execute();
    }

    /** Selects a position of a dialog's list; current is the one selected. */
    public static class Callback {
        public int current;

        public void select(int position) {
            current = position;
        }
    }
}
