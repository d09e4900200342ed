package app.dialog;

import androidx.appcompat.app.AlertDialog;

import com.ixtevex.android.tv.db.AppDatabase;
import com.ixtevex.android.tv.ui.activity.LiveActivity;

import java.util.ArrayList;
import java.util.List;

import app.prefs.PrefsHelper;
import model.Channel;
import model.Group;
import model.LiveEntry;
import vip.qlys.con.R;

/** The live screen's options: live TV at the next start, and for the channel playing: keep or unkeep it, its lines. */
public final class LiveDialog {
    public final LiveActivity activity;

    public LiveDialog(LiveActivity activity) {
        this.activity = activity;
    }

    public void show() {
        Channel channel = activity.channel;
        List<String> items = new ArrayList<>();
        items.add(activity.getString(R.string.live_boot, activity.getString(PrefsHelper.getBoolean("boot_live", false) ? R.string.setting_on : R.string.setting_off)));
        if (channel != null) {
            items.add(activity.getString(AppDatabase.getInstance().getKeepDao().find(channel.getKey()) == null ? R.string.live_keep : R.string.live_unkeep));
            items.addAll(channel.getUrls());
        }
        new AlertDialog.Builder(activity).setTitle(R.string.live_setting).setItems(items.toArray(new String[0]), (dialog, which) -> choose(channel, which))
                .setPositiveButton(R.string.dialog_positive, null).show();
    }

    /** Item 0 turns boot_live on or off, item 1 keeps or unkeeps the channel (the group "Kept" shows it), the others choose its line. */
    public void choose(Channel channel, int which) {
        if (which == 0) {
            PrefsHelper.put("boot_live", !PrefsHelper.getBoolean("boot_live", false));
            return;
        }
        if (which > 1) {
            channel.setLine(which - 2);
            activity.host.entry.setValue(new LiveEntry(channel.getGroupKey()));
            return;
        }
        AppDatabase.KeepDao keeps = AppDatabase.getInstance().getKeepDao();
        Group kept = (Group) activity.groupAdapter.items.get(0);
        if (keeps.find(channel.getKey()) == null) {
            keeps.insert(new bean.Keep(channel.getKey()));
            kept.add(channel);
        } else {
            keeps.delete(channel.getKey());
            kept.getChannels().remove(channel);
        }
    }
}
