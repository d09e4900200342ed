package app.drawable;

import android.graphics.Typeface;

import java.util.function.Supplier;

/** Makes the typeface that text icons use unless their builder sets another. */
public final class TextIconDrawable$Builder$DefaultTypeface implements Supplier<Typeface> {
    public static final TextIconDrawable$Builder$DefaultTypeface INSTANCE = new TextIconDrawable$Builder$DefaultTypeface();

    @Override
    public Typeface get() {
        return Typeface.DEFAULT;
    }
}
