package androidx.media3.ui;

import android.view.View;

/** Stand-in for media3's PlayerControlView (not served): hides itself when asked. */
public class PlayerControlView {
    public static float[] O0;
    public View view;

    /** Hides the controls. */
    public void hide() {
        view.setVisibility(View.GONE);
    }

    /** The player the controls drive (player), the settings list (f) and the settings popup (k). */
    public Player player;
    public a_2 f;
    public android.widget.PopupWindow k;

    /** A click on the controls: shows them. */
    public static void a(PlayerControlView controls) {
        controls.view.setVisibility(View.VISIBLE);
    }

    /** Plays at the speed. */
    public static void b(PlayerControlView controls, float speed) {
        controls.player.setSpeed(speed);
    }

    /** The player, as the controls see it: commands, track selection and speed. */
    public interface Player {
        boolean isCommandAvailable(int command);

        q1.TrackSelectionParameters getTrackSelectionParameters();

        void setTrackSelectionParameters(q1.TrackSelectionParameters parameters);

        void setSpeed(float speed);
    }

    /** The settings list: its rows' current values (e). */
    public static class a_2 {
        public PlayerControlView this$0$;
        public String[] e = new String[2];
    }

    /** The text track list. */
    public static class i_2 {
        public PlayerControlView this$0$;
    }

    /** The speed list: its speeds (e) and the chosen one (f). */
    public abstract static class PlaybackSpeedAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
        public PlayerControlView this$0;
        public float[] e;
        public int f;
    }
}
