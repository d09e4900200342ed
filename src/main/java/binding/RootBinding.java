package binding;

/** A screen's view binding. */
public interface RootBinding extends v4.a_2 {
}
