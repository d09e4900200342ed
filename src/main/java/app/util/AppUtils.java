package app.util;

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

/** The app's static helpers: child views, assets, script values, AES text and player settings. */
public final class AppUtils {
    /** Finds a direct or nested child of root by id, or null. */
    public static View findChildById(View root, int id) {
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
    public static String readAsset(String name) throws IOException {
        return FileUtils.readText(App.instance.getAssets().open(name));
    }

    /** A JS object of the context holding the map's entries as texts. */
    public static JSObject toJsObject(QuickJSContext ctx, Map<?, ?> map) {
        JSObject object = ctx.createNewJSObject();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            object.setProperty(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        return object;
    }

    /** A JS array of the context holding the list's items. */
    public static JSArray toJsArray(QuickJSContext ctx, List<?> list) {
        JSArray array = ctx.createNewJSArray();
        for (Object item : list) {
            array.push(item);
        }
        return array;
    }

    /** Decrypts Base64 AES/CBC/PKCS5 data with a text key and IV. */
    public static String decryptAes(String data, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Styleables (MaterialTextView, MaterialTextAppearance) that LineHeightTextView reads. */
    public static final int[] MATERIAL_TEXT_VIEW = vip.qlys.con.R.styleable.MaterialTextView;
    public static final int[] MATERIAL_TEXT_APPEARANCE = vip.qlys.con.R.styleable.MaterialTextAppearance;

    /** A value computed once, on first use. */
    public static kotlin.Lazy lazy(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /** Whether a swipe moves more sideways than up or down. */
    public static boolean isHorizontalSwipe(float xVelocity, float yVelocity) {
        return Math.abs(xVelocity) > Math.abs(yVelocity);
    }
    /** A confirm key (OK, enter) released. */
    public static boolean isConfirmKeyUp(android.view.KeyEvent event) {
        int code = event.getKeyCode();
        return event.getAction() == android.view.KeyEvent.ACTION_UP && (code == android.view.KeyEvent.KEYCODE_DPAD_CENTER
                || code == android.view.KeyEvent.KEYCODE_ENTER || code == android.view.KeyEvent.KEYCODE_NUMPAD_ENTER);
    }

    /** Player settings. */
    public static String getUa() {
        return app.prefs.PrefsHelper.getString("ua");
    }

    public static boolean isExoTunnel() {
        return app.prefs.PrefsHelper.getBoolean("exo_tunnel", false);
    }

    public static int getFlag() {
        return app.prefs.PrefsHelper.getInt("flag", 0);
    }

    public static int getExoHttp() {
        return app.prefs.PrefsHelper.getInt("exo_http", 0);
    }

    public static int getScale() {
        return app.prefs.PrefsHelper.getInt("scale", 0);
    }

    public static int getPlayer() {
        return app.prefs.PrefsHelper.getInt("player", 2);
    }

    /** The decoder chosen for a player. */
    public static int getDecode(int player) {
        return app.prefs.PrefsHelper.getInt("decode_" + player, 1);
    }

    public static int getRender() {
        return app.prefs.PrefsHelper.getInt("render", 0);
    }

    /** The subtitle text size. */
    public static int getSubtitleSize() {
        return app.prefs.PrefsHelper.getInt("subtitle_size", 16);
    }

    public static void putSubtitleSize(int size) {
        app.prefs.PrefsHelper.put("subtitle_size", size);
    }

    public static int getConfigCache() {
        return app.prefs.PrefsHelper.getInt("config_cache", 0);
    }

    public static int getPlayerUi() {
        return app.prefs.PrefsHelper.getInt("player_ui", 0);
    }

    public static int getFullscreenMenuKey() {
        return app.prefs.PrefsHelper.getInt("fullscreen_menu_key", 0);
    }

    public static int getSmallWindowBackKey() {
        return app.prefs.PrefsHelper.getInt("small_window_back_key", 0);
    }

    public static int getReset() {
        return app.prefs.PrefsHelper.getInt("reset", 0);
    }

    public static int getQuality() {
        return app.prefs.PrefsHelper.getInt("quality", 0);
    }

    public static int getEpisode() {
        return app.prefs.PrefsHelper.getInt("episode", 0);
    }

    /** The home screen style (0 big poster, 1 small poster, 2 no poster, 3 simple, 4 grid). */
    public static int getHomeUi() {
        return app.prefs.PrefsHelper.getInt("home_ui", 0);
    }

    public static void putHomeUi(int index) {
        app.prefs.PrefsHelper.put("home_ui", index);
    }

    /** Whether the home screen shows big posters. */
    public static void putHomeBigPoster(boolean big) {
        app.prefs.PrefsHelper.put("home_big_poster", big);
    }

    /** The web core (0 system, 1 X5). */
    public static int getWebCore() {
        return app.prefs.PrefsHelper.getInt("web_core", 0);
    }

    public static void putWebCore(int index) {
        app.prefs.PrefsHelper.put("web_core", index);
    }

    /** The position a list dialog scrolls to first. */
    public static int getListPosition() {
        return app.prefs.PrefsHelper.getInt("list_position", 0);
    }

    public static boolean isRemoveAd() {
        return app.prefs.PrefsHelper.getBoolean("remove_ad", false);
    }

    public static boolean isIncognito() {
        return app.prefs.PrefsHelper.getBoolean("incognito", false);
    }

    public static boolean isBackupAuto() {
        return app.prefs.PrefsHelper.getBoolean("backup_auto", false);
    }

    /** Whether subtitles follow the system caption style. */
    public static boolean isCaption() {
        return app.prefs.PrefsHelper.getBoolean("caption", false);
    }

    /** Whether danmaku are shown. */
    public static boolean isDanmakuShow() {
        return app.prefs.PrefsHelper.getBoolean("danmaku_show", true);
    }

    /** The number of cards in a row of a grid page. */
    public static int getColumns() {
        return app.prefs.PrefsHelper.getInt("columns", 5);
    }
}
