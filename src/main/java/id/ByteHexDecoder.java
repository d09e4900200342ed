package id;

import android.widget.FrameLayout;

import com.google.android.material.slider.Slider;

import java.io.ByteArrayOutputStream;

/**
 * Merged class: kind 6 is the binding of dialog_danmu_line (root, slider), kind 9 holds a
 * per-thread value in payload, kind 10 decodes hex text.
 */
public final class ByteHexDecoder {
    public final int kind;
    public final Object payload;
    public final Slider slider;

    public ByteHexDecoder(int kind) {
        this.kind = kind;
        this.payload = kind == 9 ? new ThreadLocal<String>() : null;
        this.slider = null;
    }

    public ByteHexDecoder(FrameLayout root, Slider slider, int kind) {
        this.kind = kind;
        this.payload = root;
        this.slider = slider;
    }

    /** Decodes the first length characters, skipping white space; a stray digit or other character throws. */
    public byte[] decode(String data, int length) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(length / 2);
        int high = -1;
        for (int i = 0; i < length; i++) {
            char c = data.charAt(i);
            if (Character.isWhitespace(c)) {
                continue;
            }
            int digit = Character.digit(c, 16);
            if (digit < 0) {
                throw new IllegalArgumentException("invalid characters encountered in Hex data");
            }
            if (high < 0) {
                high = digit;
            } else {
                out.write(high << 4 | digit);
                high = -1;
            }
        }
        if (high >= 0) {
            throw new IllegalArgumentException("invalid characters encountered in Hex data");
        }
        return out.toByteArray();
    }
}
