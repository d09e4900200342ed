/*
 * A text view that applies a line height from Material text attributes when the theme flag
 * textAppearanceLineHeightEnabled resolves true, which is its default. The constructor first looks
 * in the view's own attributes and then in its text appearance. setTextAppearance repeats the
 * text-appearance step whenever the appearance changes.
 */
package app.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtils;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import vip.qlys.con.R;

public final class LineHeightTextView extends AppCompatTextView {

    public LineHeightTextView(Context context, AttributeSet attrs) {
        // The context is wrapped with the Material theme overlay before super runs. Later reads
        // therefore use getContext() rather than the constructor argument.
        super(MaterialThemeOverlay.wrap(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);
        Context context2 = getContext();

        if (MaterialAttributes.resolveBoolean(context2, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = context2.getTheme();
            TypedArray attributes = theme.obtainStyledAttributes(attrs, AppUtils.MATERIAL_TEXT_VIEW, android.R.attr.textViewStyle, 0);
            // indexes into the styleable array
            int[] lineHeightAttrs = {1, 2};
            int lineHeight = -1;
            // The loop stops at the first index that gives a non-negative size. If index 1 is
            // unset (-1) and index 2 resolves to 20 px, the result is 20; if both are unset, it
            // stays -1.
            for (int index = 0; index < lineHeightAttrs.length && lineHeight < 0; index++) {
                lineHeight = MaterialResources.getDimensionPixelSize(context2, attributes, lineHeightAttrs[index], -1);
            }
            // A TypedArray must be recycled after use and cannot be read afterwards, so the
            // appearance id below comes from a freshly obtained array.
            attributes.recycle();
            // Take the line height from the text appearance only when the view's own attributes set none.
            if (!(lineHeight != -1)) {
                TypedArray ta = theme.obtainStyledAttributes(attrs, AppUtils.MATERIAL_TEXT_VIEW, android.R.attr.textViewStyle, 0);
                int textAppearance = ta.getResourceId(0, -1);
                ta.recycle();
                if (textAppearance != -1) {
                    applyLineHeight(theme, textAppearance);
                }
            }
        }
    }

    public final void applyLineHeight(Resources.Theme theme, int textAppearance) {
        TypedArray ta = theme.obtainStyledAttributes(textAppearance, AppUtils.MATERIAL_TEXT_APPEARANCE);
        Context context = getContext();
        int lineHeight = -1;

        int[] lineHeightAttrs = {1, 2};
        // Same fallback as in the constructor: index 1 first, then index 2, stopping at the first
        // non-negative size.
        for (int index = 0; index < lineHeightAttrs.length && lineHeight < 0; index++) {
            lineHeight = MaterialResources.getDimensionPixelSize(context, ta, lineHeightAttrs[index], -1);
        }
        ta.recycle();

        // A negative result means neither attribute was set, and the current line height is left
        // unchanged.
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        // The line height is applied only after super has applied the new appearance, and only
        // when the theme flag allows it.
        super.setTextAppearance(context, resId);
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeight(context.getTheme(), resId);
        }
    }
}
