package app.reflect;

import app.codec3.KProperty;

/** Kotlin's reference to a class, as a property owner. */
public final class ClassReference implements KProperty {
    public final Object jClass;

    public ClassReference(Object jClass) {
        this.jClass = jClass;
    }
}
