package app.reflect;

/** Kotlin's reference to a class, as a property owner. */
public final class ClassReference implements KProperty {
    public final Object jClass;

    public ClassReference(Object jClass) {
        this.jClass = jClass;
    }
}
