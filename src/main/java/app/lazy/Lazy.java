package app.lazy;

import java.util.function.Supplier;

/** A value computed once, on first use. */
public class Lazy {
    private Supplier<?> init;
    private Object value;

    public Lazy(Supplier<?> init) {
        this.init = init;
    }

    public synchronized Object getValue() {
        if (init != null) {
            value = init.get();
            init = null;
        }
        return value;
    }
}
