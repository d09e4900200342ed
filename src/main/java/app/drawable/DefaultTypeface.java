package app.drawable;

import android.graphics.Typeface;

import kotlin.jvm.functions.Function0;

/** Makes the typeface that text icons use unless their builder sets another. */
public final class DefaultTypeface implements Function0<Typeface> {
    public static final DefaultTypeface INSTANCE = new DefaultTypeface();

    @Override
    public Typeface invoke() {
        return Typeface.DEFAULT;
    }
}
