package app.ui.event;

import android.util.Log;

import com.bumptech.glide.f_2;

/** Logs the ranking server's answer to a play count. */
public final class Video1RankingCallback extends f_2 {
    @Override
    public void i(String json) {
        Log.d("Ranking", json);
    }

    @Override
    public void d(String error) {
        Log.w("Ranking", error);
    }
}
