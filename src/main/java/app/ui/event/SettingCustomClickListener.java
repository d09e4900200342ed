/*
 * Click handler for SettingCustomActivity rows, switched on kind. Two kinds open a grid or list
 * option dialog sized to the screen. The other kinds read a preference through AppUtils, work out
 * the next value, write it with PrefsHelper under its key and show the matching label from the
 * activity's arrays. The cycling kinds need the stored index to stay inside the bounds of the
 * matching activity array.
 */
package app.ui.event;

import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixtevex.android.tv.ui.activity.SettingCustomActivity;
import com.ixtevex.android.tv.ui.custom.CustomRecyclerView;

import app.dialog.DialogTask;
import app.dialog.GridOptionDialog;
import app.dialog.ListOptionDialog;
import app.prefs.PrefsHelper;
import app.ui.decoration.SpaceDecoration;
import app.util.ResourceUtils;
import app.util.AppUtils;

public final class SettingCustomClickListener implements View.OnClickListener {

    public final int kind;
    public final SettingCustomActivity activity;

    public SettingCustomClickListener(SettingCustomActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The grid dialog's recycler gets its adapter, a three-column GridLayoutManager
                // with a matching three-column SpaceDecoration, and a DialogTask posted on the
                // recycler so it runs on a later pass of the main loop.
                GridOptionDialog gridDialog = new GridOptionDialog(activity);
                ((CustomRecyclerView) gridDialog.binding.recycler).setAdapter(gridDialog.adapter);
                ((CustomRecyclerView) gridDialog.binding.recycler).setHasFixedSize(true);
                ((CustomRecyclerView) gridDialog.binding.recycler).setItemAnimator(null);
                ((CustomRecyclerView) gridDialog.binding.recycler).addItemDecoration(new SpaceDecoration(3, 16));
                ((CustomRecyclerView) gridDialog.binding.recycler).setLayoutManager(new GridLayoutManager(gridDialog.dialog.getContext(), 3));
                ((CustomRecyclerView) gridDialog.binding.recycler).post(new DialogTask(gridDialog, 7));
                // The window is set to 80% of the screen width with no background dim; a 1920 px
                // screen gives 1536.
                WindowManager.LayoutParams attributes = gridDialog.dialog.getWindow().getAttributes();
                attributes.width = (int) (0.8F * ResourceUtils.getScreenWidth());
                gridDialog.dialog.getWindow().setAttributes(attributes);
                gridDialog.dialog.getWindow().setDimAmount(0.0F);
                gridDialog.dialog.show();
                break;
            }
            case 1: {
                // Flips remove_ad, then reads it back through AppUtils, so the label shows the
                // state that was stored.
                PrefsHelper.put("remove_ad", !AppUtils.isRemoveAd());
                activity.binding.removeAdText.setText(activity.getSwitch(AppUtils.isRemoveAd()));
                break;
            }
            case 2: {
                // Cycle to the next option, wrapping around to the first
                int current = AppUtils.getConfigCache();
                // With three options, a stored 2 is the last index, so next stays 0, while a
                // stored 0 becomes 1.
                int next = 0;
                if (current != activity.configCache.length - 1) {
                    next = current + 1;
                }
                PrefsHelper.put("config_cache", next);
                activity.binding.configCacheText.setText(activity.configCache[next]);
                break;
            }
            case 3: {
                // Two-way toggle: a stored 0 writes 1 and any other value writes 0, so playerUi
                // needs at least two entries.
                int index = 1;
                if (AppUtils.getPlayerUi() != 0) {
                    index = 0;
                }
                PrefsHelper.put("player_ui", index);
                activity.binding.playerUiText.setText(activity.playerUi[index]);
                break;
            }
            case 4: {
                // The list dialog is set up like the grid one but with a single column and
                // DialogTask kind 3.
                ListOptionDialog listDialog = new ListOptionDialog(activity);
                ((CustomRecyclerView) listDialog.binding.recycler).setAdapter(listDialog.adapter);
                ((CustomRecyclerView) listDialog.binding.recycler).setHasFixedSize(true);
                ((CustomRecyclerView) listDialog.binding.recycler).setItemAnimator(null);
                ((CustomRecyclerView) listDialog.binding.recycler).addItemDecoration(new SpaceDecoration(1, 16));
                ((CustomRecyclerView) listDialog.binding.recycler).setLayoutManager(new GridLayoutManager(listDialog.dialog.getContext(), 1));
                ((CustomRecyclerView) listDialog.binding.recycler).post(new DialogTask(listDialog, 3));
                // Only show the dialog when there is something to list
                if (listDialog.adapter.size() != 0) {
                    WindowManager.LayoutParams attributes = listDialog.dialog.getWindow().getAttributes();
                    // 40% of the screen width; 1920 px gives 768.
                    attributes.width = (int) (ResourceUtils.getScreenWidth() * 0.4F);
                    listDialog.dialog.getWindow().setAttributes(attributes);
                    listDialog.dialog.getWindow().setDimAmount(0.0F);
                    listDialog.dialog.show();
                }
                break;
            }
            case 5: {
                int current = AppUtils.getFullscreenMenuKey();
                // Same wrap-around as config_cache, checked against the length of
                // fullscreenMenuKey.
                int next = 0;
                if (current != activity.fullscreenMenuKey.length - 1) {
                    next = current + 1;
                }
                PrefsHelper.put("fullscreen_menu_key", next);
                activity.binding.fullscreenMenuKeyText.setText(activity.fullscreenMenuKey[next]);
                break;
            }
            default: {
                int current = AppUtils.getSmallWindowBackKey();
                // The remaining kind cycles small_window_back_key the same way, over
                // smallWindowBackKey.
                int next = 0;
                if (current != activity.smallWindowBackKey.length - 1) {
                    next = current + 1;
                }
                PrefsHelper.put("small_window_back_key", next);
                activity.binding.smallWindowBackKeyText.setText(activity.smallWindowBackKey[next]);
            }
        }
    }
}
