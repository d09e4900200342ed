package app.reflect;

/** A delegated property's description (Kotlin's KProperty). */
public interface KProperty {
}
