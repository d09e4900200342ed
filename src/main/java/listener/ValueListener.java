package listener;

/** Told of a value (type only: its implementers take values through their own callbacks). */
public interface ValueListener {
}
