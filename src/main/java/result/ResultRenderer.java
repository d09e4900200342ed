package result;

/** Hands what its source gives to its callback. */
public final class ResultRenderer {
    public final ResultHolder.ResultCallback callback;

    public ResultRenderer(ResultHolder.ResultCallback callback) {
        this.callback = callback;
    }

    /** The renderer's listener on its source. */
    public final class ResultWrapper implements ResultSource.ResultListener {
        public final ResultRenderer outer = ResultRenderer.this;
    }
}
