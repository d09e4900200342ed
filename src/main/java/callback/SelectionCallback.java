package callback;

/** A filter row's listener: its fragment (target) and the row's values (argument). */
public class SelectionCallback implements presenter.FilterPresenter.Listener {
    public final Object target;
    public final Object argument;

    public SelectionCallback(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }
}
