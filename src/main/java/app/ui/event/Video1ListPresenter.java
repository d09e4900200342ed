/*
 * Holds the video screen it was created for, and has no other members.
 */
package app.ui.event;

import com.ixtevex.android.tv.ui.activity.Video1Activity;

/** Loads the video screen's list. */
public final class Video1ListPresenter {
    public final Video1Activity activity;

    public Video1ListPresenter(Video1Activity activity) {
        this.activity = activity;
    }
}
