/*
 * Lets the user pick a home screen layout and a playback screen style, highlights the current
 * choices and stores new ones. initView loads the saved layout into themeType and the saved style
 * into mode, then marks the matching buttons. applyTheme, applyDefaultTheme and applyMode compare
 * those fields with the stored values, save when they differ, and show a dialog in either case. A
 * layout change asks for a restart, and restartApp relaunches the app and ends the process.
 */
package com.ixtevex.android.tv.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.listener.DialogActionListener;
import base.BaseActivity;
import androidx.viewbinding.ViewBinding;
import app.player.binding.ThemeChangeBinding;
import dialog.AlertDialogBuilder;
import app.ui.event.RestartDialogListener;
import app.ui.event.ThemeChangeClickListener;
import app.ui.event.ThemeOptionClickListener;
import app.ui.event.ThemeDefaultClickListener;
import app.prefs.PrefsHelper;

import app.util.AppUtils;

import vip.qlys.con.R;

/**
 * 功能：切换UI和播放风格
 */
public class ThemeChangeActivity extends BaseActivity {

    /**
     * Assigned by getBinding; initView, initEvent and both update methods dereference it.
     */
    public ThemeChangeBinding binding;

    // 记录当前选中的UI编号，默认是 0 大海报
    public int themeType = 0;

    // 记录当前选中的播放UI：0原始UI 1透明UI，默认 1透明UI
    public int mode = 1;
    /**
     * Indexed by mode, so mode must be 0 or 1 when applyMode runs. Entry 0 names the original UI
     * and entry 1 the transparent UI.
     */
    public String[] playerUiNames = {"原始UI", "透明UI"};

    @Override
    public final ViewBinding getBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_theme_change, null, false);
        // id always holds the view being looked up, so a missing child makes the throw below name
        // exactly that view.
        int id = R.id.buttonFeature1;
        TextView buttonFeature1 = (TextView) AppUtils.findChildById(view, R.id.buttonFeature1);
        if (buttonFeature1 != null) {
            id = R.id.buttonFeature2;
            TextView buttonFeature2 = (TextView) AppUtils.findChildById(view, R.id.buttonFeature2);
            if (buttonFeature2 != null) {
                id = R.id.buttonFeature3;
                TextView buttonFeature3 = (TextView) AppUtils.findChildById(view, R.id.buttonFeature3);
                if (buttonFeature3 != null) {
                    id = R.id.buttonFeature4;
                    TextView buttonFeature4 = (TextView) AppUtils.findChildById(view, R.id.buttonFeature4);
                    if (buttonFeature4 != null) {
                        id = R.id.buttonFeature5;
                        TextView buttonFeature5 = (TextView) AppUtils.findChildById(view, R.id.buttonFeature5);
                        if (buttonFeature5 != null) {
                            id = R.id.buttonPlayerUI1;
                            TextView buttonPlayerUI1 = (TextView) AppUtils.findChildById(view, R.id.buttonPlayerUI1);
                            if (buttonPlayerUI1 != null) {
                                id = R.id.buttonPlayerUI2;
                                TextView buttonPlayerUI2 = (TextView) AppUtils.findChildById(view, R.id.buttonPlayerUI2);
                                if (buttonPlayerUI2 != null) {
                                    // The layout root must be a NestedScrollView, or this cast
                                    // throws ClassCastException.
                                    return binding = new ThemeChangeBinding((NestedScrollView) view, buttonFeature1,
                                            buttonFeature2, buttonFeature3, buttonFeature4, buttonFeature5,
                                            buttonPlayerUI1, buttonPlayerUI2);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        binding.buttonFeature1.requestFocus();

        // Both fields are overwritten with stored values, so the defaults in their declarations
        // matter only before initView runs.
        themeType = AppUtils.getHomeUi();
        mode = AppUtils.getPlayerUi();
        // 已经选中的UI，置成选中状态
        updateThemeView();
        updateModeView();
    }

    @Override
    public final void initEvent() {
        // Each button gets a listener class plus a number, and the pair selects the action.
        // ThemeDefaultClickListener alone is used with 0, 1 and 2 on three different buttons.
        binding.buttonFeature1.setOnClickListener(new ThemeDefaultClickListener(this, 0));
        binding.buttonFeature2.setOnClickListener(new ThemeOptionClickListener(this, 0));
        binding.buttonFeature3.setOnClickListener(new ThemeChangeClickListener(this, 0));
        binding.buttonFeature4.setOnClickListener(new ThemeDefaultClickListener(this, 1));
        binding.buttonFeature5.setOnClickListener(new ThemeOptionClickListener(this, 1));
        binding.buttonPlayerUI1.setOnClickListener(new ThemeChangeClickListener(this, 1));
        binding.buttonPlayerUI2.setOnClickListener(new ThemeDefaultClickListener(this, 2));
    }

    /**
     * 更新UI的选中状态
     */
    public final void updateThemeView() {
        // Buttons do not follow index order: buttonFeature5 stands for 2, and buttonFeature3 and
        // buttonFeature4 stand for 3 and 4. A themeType of 2 therefore highlights the fifth
        // button, and any value outside 0 to 4 leaves every button unselected.
        binding.buttonFeature1.setSelected(themeType == 0); // 大海报
        binding.buttonFeature2.setSelected(themeType == 1); // 小海报
        binding.buttonFeature3.setSelected(themeType == 3); // 简约UI
        binding.buttonFeature4.setSelected(themeType == 4); // 宫格UI
        binding.buttonFeature5.setSelected(themeType == 2); // 无海报
    }


    /**
     * 更新播放UI的选中状态
     * 0原始UI
     * 1透明UI
     */
    public final void updateModeView() {
        // Exactly one button is selected when mode is 0 or 1, and none for any other value.
        binding.buttonPlayerUI1.setSelected(mode == 0); // 原始UI
        binding.buttonPlayerUI2.setSelected(mode == 1); // 透明UI
    }

    /**
     * 保存uiIndex对应的UI风格，并提示重启应用
     */
    public final void applyTheme() {
        AlertDialogBuilder builder;
        // Nothing is saved when themeType already equals the stored layout; the else branch only
        // reports that.
        if (themeType != AppUtils.getHomeUi()) {
            int oldUiIndex = AppUtils.getHomeUi();
            // 大海报与无海报互相切换时，先切到小海报
            if (oldUiIndex == 0 && themeType == 2 || oldUiIndex == 2 && themeType == 0) {
                AppUtils.putHomeUi(1);
                if (oldUiIndex == 0) {
                    AppUtils.putHomeBigPoster(false);
                }
            }
            AppUtils.putHomeUi(themeType);
            // Only layouts 0 and 1 set the big poster flag. Layouts 2, 3 and 4 leave it as it was,
            // apart from the case above.
            if (themeType == 0) {
                AppUtils.putHomeBigPoster(true);
            } else if (themeType == 1) {
                AppUtils.putHomeBigPoster(false);
            }
            AlertDialogBuilder restartBuilder = new AlertDialogBuilder(this, 0);
            restartBuilder.titleRes(R.string.dialog_restart_app);
            restartBuilder.messageRes(R.string.dialog_restart_app_tip);
            // The negative button has no listener. The positive button gets DialogActionListener
            // with action 3.
            builder = restartBuilder.setNegativeButton(R.string.dialog_negative, null)
                    .setPositiveButton(R.string.dialog_positive, new DialogActionListener(this, 3));
        } else {
            // 弹出提示，无需切换
            builder = new AlertDialogBuilder(this, 0).setTitle("提示");
            String message = "当前已经是" +
                    uiName(themeType) +
                    "，无需切换";
            // The message goes straight into params and applyMessage is called so the text is in
            // place before display runs.
            builder.params.message = message;
            builder.applyMessage();
        }
        builder.display();
    }

    /**
     * 保存uiIndex对应的UI风格，并提示重启应用
     */
    public final void applyDefaultTheme() {
        AlertDialogBuilder builder;
        // Same as applyTheme except there is no intermediate step through layout 1, and the
        // restart confirmation uses RestartDialogListener with action 1.
        if (themeType != AppUtils.getHomeUi()) {
            AppUtils.putHomeUi(themeType);
            if (themeType == 0) {
                AppUtils.putHomeBigPoster(true);
            } else if (themeType == 1) {
                AppUtils.putHomeBigPoster(false);
            }
            AlertDialogBuilder restartBuilder = new AlertDialogBuilder(this, 0);
            restartBuilder.titleRes(R.string.dialog_restart_app);
            restartBuilder.messageRes(R.string.dialog_restart_app_tip);
            builder = restartBuilder.setNegativeButton(R.string.dialog_negative, null)
                    .setPositiveButton(R.string.dialog_positive, new RestartDialogListener(this, 1));
        } else {
            builder = new AlertDialogBuilder(this, 0).setTitle("提示");
            String message = "当前已经是" +
                    uiName(themeType) +
                    "，无需切换";
            builder.params.message = message;
            builder.applyMessage();
        }
        builder.display();
    }

    /**
     * Returns the display name for a layout index, with a fallback name for anything outside 0 to
     * 4. The numbering matches the button mapping in updateThemeView.
     */
    public final String uiName(int uiIndex) {
        String uiName = "未知UI";
        switch (uiIndex) {
            case 0:
                uiName = "大海报UI";
                break;
            case 1:
                uiName = "小海报UI";
                break;
            case 2:
                uiName = "无海报UI";
                break;
            case 3:
                uiName = "简约UI";
                break;
            case 4:
                uiName = "宫格UI";
                break;
            default:
                break;
        }
        return uiName;
    }

    /**
     * 保存播放器UI的设置并弹出提示
     */
    public final void applyMode() {
        AlertDialogBuilder builder;
        String message;
        // Unlike the home layout, the playback style is written straight to "player_ui" with no
        // restart dialog. The message says it applies from the next playback.
        if (mode != AppUtils.getPlayerUi()) {
            PrefsHelper.put("player_ui", mode);
            builder = new AlertDialogBuilder(this, 0)
                    .setTitle("播放界面已更新");
            message = "已应用" + playerUiNames[mode] + "播放风格，下次播放时生效";
        } else {
            builder = new AlertDialogBuilder(this, 0)
                    .setTitle("提示");
            message = "当前已经是" +
                    playerUiNames[mode] +
                    "播放风格";
        }
        // Both branches leave the message unapplied, so it is set and applied here once, before
        // display.
        builder.params.message = message;
        builder.applyMessage();
        builder.display();
    }

    /**
     * Builds the package's launch intent with CLEAR_TOP and NEW_TASK, starts it, finishes this
     * activity and ends the process with System.exit(0). The relaunched app therefore starts in a
     * fresh process that reads the newly saved layout.
     */
    public final void restartApp() {
        Intent intent = getBaseContext().getPackageManager().
                getLaunchIntentForPackage(getBaseContext().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        System.exit(0);
    }
}
