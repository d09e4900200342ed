package app.ui.click;

import android.view.View;

/** Stand-in for an unidentified unserved library's click owner (R8-named o_2): handles a click on its view. */
public interface o_2 {
    void a(View view);

    static void a(o_2 owner, View view) {
        owner.a(view);
    }
}
