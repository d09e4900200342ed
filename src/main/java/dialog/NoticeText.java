package dialog;

import android.widget.TextView;

/** Shows a notice's text. */
public final class NoticeText {
    public static void show(TextView view, String text) {
        view.setText(text);
    }
}
