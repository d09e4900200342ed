package app.dialog;

import android.view.View;

/** Voice search: its indicator tells that the microphone may not be used. */
public final class VoiceDialog {
    public final Binding binding;

    public VoiceDialog(View indicator) {
        binding = new Binding(indicator);
    }

    public static final class Binding {
        public final View indicator;

        public Binding(View indicator) {
            this.indicator = indicator;
        }
    }
}
