package callback;

import presenter.FilterPresenter;

/** A filter's listener: the fragment that reloads (target) and the adapter of the values (argument). */
public final class SelectionCallback implements FilterPresenter.Listener {
    public final Object target;
    public final Object argument;

    public SelectionCallback(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }
}
