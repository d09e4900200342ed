package app.lifecycle;

import androidx.lifecycle.MutableLiveData;

import com.ixtevex.android.tv.App;

/** A live result that any thread may post; each value posted reaches the observer. */
public class ResultHolder<T> extends MutableLiveData<T> {
    public void post(T value) {
        App.post(() -> setValue(value));
    }
}
