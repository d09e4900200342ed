package binding;

/** A screen's view binding. */
public interface RootBinding extends androidx.viewbinding.ViewBinding {
}
