package v4;

/** A view binding (R8 name). */
public interface a_2 extends androidx.viewbinding.ViewBinding {
}
