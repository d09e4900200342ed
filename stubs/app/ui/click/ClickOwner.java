package app.ui.click;

import android.view.View;

/** Stand-in for an unidentified unserved library's click owner: handles a click on its view. */
public interface ClickOwner {
    void a(View view);

    static void a(ClickOwner owner, View view) {
        owner.a(view);
    }
}
