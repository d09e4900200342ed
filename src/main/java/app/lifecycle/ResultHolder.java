package app.lifecycle;

import androidx.lifecycle.MutableLiveData;

/** A live result that any thread may post. */
public class ResultHolder<T> extends MutableLiveData<T> {
    public void post(T value) {
        postValue(value);
    }
}
