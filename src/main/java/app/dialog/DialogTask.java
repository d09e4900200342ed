package app.dialog;

import androidx.recyclerview.widget.RecyclerView;

/** Brings an option dialog's selected option into view once its list is laid out. */
public final class DialogTask implements Runnable {
    public final Object target;
    public final int kind;

    public DialogTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        OptionDialog dialog = (OptionDialog) target;
        ((RecyclerView) dialog.binding.recycler).scrollToPosition(dialog.adapter.selectedIndex);
    }
}
