package app.ui.event;

import android.util.Log;

import app.callback.RequestCallback;

/** Logs the ranking server's answer to a play count. */
public final class VideoRankingCallback extends RequestCallback {
    @Override
    public void onResponse(String json) {
        Log.d("Ranking", json);
    }

    @Override
    public void onError(String error) {
        Log.w("Ranking", error);
    }
}
