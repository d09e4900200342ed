package dialog;

import android.view.View;
import android.widget.TextView;

/** Shows a notice as text. */
public final class NoticeText {
    public static void show(TextView view, String content) {
        view.setVisibility(View.VISIBLE);
        view.setText(content);
    }
}
