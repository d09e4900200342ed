/*
 * Handles a click on an adapter row by kind: kind 0 works on a PlaybackSpeedAdapter, and every
 * other kind forwards the stored position to an ItemAdapter's listener.
 */
package app.ui.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter holder;
    /**
     * Fixed when the listener is built, so the click reports the row it was created for.
     */
    public final int position;

    public OptionClickListener(RecyclerView.Adapter holder, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                androidx.media3.ui.PlayerControlView.PlaybackSpeedAdapter adapter = (androidx.media3.ui.PlayerControlView.PlaybackSpeedAdapter) holder;
                int position = this.position;
                            // PlayerControlView.b is called only when position differs from
                            // adapter.f; k is dismissed either way.
                            if (position != adapter.f) {
                                androidx.media3.ui.PlayerControlView.b(adapter.this$0, adapter.e[position]);
                            }
                            adapter.this$0.k.dismiss();
                break;
            }
            default:
                ((ItemAdapter) holder).listener.onItemClick(position);
                break;
        }
    }
}
