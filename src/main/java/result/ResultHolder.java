package result;

import android.os.Handler;

/** Takes a result or an error. */
public interface ResultHolder {
    void onResult(ResultSource.ResultData data);

    void onError(Exception error);

    /** Hands results to its holder on its handler's thread. */
    final class ResultCallback {
        public final ResultHolder holder;
        public final Handler handler;

        public ResultCallback(ResultHolder holder, Handler handler) {
            this.holder = holder;
            this.handler = handler;
        }
    }
}
