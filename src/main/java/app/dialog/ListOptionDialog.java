/*
 * Builds its rows from the three config_url_ preferences before the superclass receives them. It
 * preselects the row matching config_url_0 and writes the picked row back to that key.
 */
package app.dialog;

import com.ixtevex.android.tv.ui.activity.SettingCustomActivity;

import java.util.ArrayList;
import java.util.List;

import app.prefs.PrefsHelper;

/** Lists the config addresses entered so far; the picked one becomes the video config. */
public final class ListOptionDialog extends OptionDialog {
    public ListOptionDialog(SettingCustomActivity activity) {
        super(activity, addresses());
        // A non-empty config_url_0 is added first, so it sits at row 0. An empty one is not in the
        // list, so indexOf gives -1 and the max makes it 0; either way this is 0.
        adapter.selectedIndex = Math.max(adapter.items.indexOf(PrefsHelper.getString("config_url_0")), 0);
    }

    private static List<String> addresses() {
        List<String> list = new ArrayList<>();
        for (int type = 0; type < 3; type++) {
            String url = PrefsHelper.getString("config_url_" + type);
            // For example, types 0 and 2 holding one address with type 1 empty give a single row.
            if (!url.isEmpty() && !list.contains(url)) {
                list.add(url);
            }
        }
        return list;
    }

    @Override
    public void onPick(int position) {
        PrefsHelper.put("config_url_0", adapter.items.get(position));
    }
}
