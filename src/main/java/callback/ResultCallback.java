package callback;

import androidx.lifecycle.Observer;

/** Told of each new value of a live result. */
public interface ResultCallback<T> extends Observer<T> {
}
