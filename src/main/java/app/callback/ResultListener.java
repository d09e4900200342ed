package app.callback;

/** Told the choice made in a sheet. */
public interface ResultListener {
    void onResult(String result);
}
