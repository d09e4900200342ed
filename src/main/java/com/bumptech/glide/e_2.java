package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;
import android.util.Base64;
import com.ixtevex.android.tv.App;
import com.whl.quickjs.wrapper.JSArray;
import com.whl.quickjs.wrapper.JSObject;
import com.whl.quickjs.wrapper.QuickJSContext;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import app.io.FileUtils;

/** The app's R8-merged static helpers. */
public final class e_2 {
    /** Finds a direct or nested child of root by id, or null. */
    public static View C(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Reads an asset as UTF-8 text. */
    public static String t1(String name) throws IOException {
        return FileUtils.readText(App.instance.getAssets().open(name));
    }

    /** A JS object of the context holding the map's entries as texts. */
    public static JSObject N1(QuickJSContext ctx, Map<?, ?> map) {
        JSObject object = ctx.createNewJSObject();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            object.setProperty(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        return object;
    }

    /** A JS array of the context holding the list's items. */
    public static JSArray M1(QuickJSContext ctx, List<?> list) {
        JSArray array = ctx.createNewJSArray();
        for (Object item : list) {
            array.push(item);
        }
        return array;
    }

    /** Decrypts Base64 AES/CBC/PKCS5 data with a text key and IV. */
    public static String f(String data, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
