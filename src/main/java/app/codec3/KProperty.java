package app.codec3;

/** A delegated property's description (Kotlin's KProperty). */
public interface KProperty {
}
