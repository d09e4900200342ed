package app.secure;

import com.google.gson.reflect.TypeToken;
import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.lvdou.bean.Adm;

import java.util.List;

import app.prefs2.PrefsHelper;

/** The home tiles of the admin configuration, kept as JSON under "home_config". */
public final class HomeConfigStore {
    public static List<Adm.DataBean.HomeConfigBean> getHomeConfig() {
        return App.instance.gson.fromJson(PrefsHelper.getStringOr("home_config", "[]"), new TypeToken<List<Adm.DataBean.HomeConfigBean>>() {}.getType());
    }
}
