package result;

/** Gives results to its listener. */
public interface ResultSource {
    /** A result's value. */
    final class ResultData {
        public final Object value;

        public ResultData(Object value) {
            this.value = value;
        }
    }

    interface ResultListener {
    }
}
