package app.dialog;

import com.ixtevex.android.tv.ui.activity.SettingActivity;

import java.util.stream.Collectors;

import app.bean.SiteConfig;
import app.prefs.PrefsHelper;

/** Picks one of the saved configs ("app_urls") as the config in use ("config_url_0"). */
public final class ConfigListDialog extends OptionDialog {
    public int type;

    public ConfigListDialog(SettingActivity activity) {
        super(activity, SiteConfig.all().stream().map(config -> config.name).collect(Collectors.toList()));
    }

    @Override
    public void onPick(int position) {
        PrefsHelper.put("config_url_0", SiteConfig.all().get(position).url);
    }
}
