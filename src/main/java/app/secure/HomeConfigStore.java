package app.secure;

import com.google.gson.reflect.TypeToken;
import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.lvdou.bean.Adm;

import java.util.List;

import app.prefs.PrefsHelper;

/** The home tiles and notices of the admin configuration, kept as JSON under "home_config" and "notice_list". */
public final class HomeConfigStore {
    public static List<Adm.DataBean.HomeConfigBean> getHomeConfig() {
        return App.instance.gson.fromJson(PrefsHelper.getStringOr("home_config", "[]"), new TypeToken<List<Adm.DataBean.HomeConfigBean>>() {}.getType());
    }

    public static List<Adm.DataBean.NoticeListBean> getNoticeList() {
        return App.instance.gson.fromJson(PrefsHelper.getStringOr("notice_list", "[]"), new TypeToken<List<Adm.DataBean.NoticeListBean>>() {}.getType());
    }
}
