/*
 * Reaches the settings screen from the home's header and its further screens, through the option
 * dialog that the settings' setting line opens, and checks that choices are stored and used.
 * Covered choices are the config address and the picked config, backup and restore, app mode,
 * speed, player and theme. Also covered are the copied link played through a push site, the push
 * page and the clearing of all history. Helpers click and then idle the main looper, pick dialog
 * rows after laying out their list, and build whichever activity was started last, skipping a
 * notice card. restart() clears the loaded sites and builds a new home to stand for the next
 * launch.
 */
package com.ixtevex.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.SiteServer;
import com.ixtevex.android.tv.Start;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import admin.AdminServer;
import app.config.VodConfig;
import app.home.SimpleHomeFragment;
import app.prefs.PrefsHelper;
import bean.History;
import upgrade.UpgradeChecker;
import vip.qlys.con.R;

/** The settings, reached from the home's header. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final AdminServer admin = Start.admin();

    @After
    public void stop() {
        admin.stop();
        // hasUpdate is static, so it is reset here so that a later test does not start with the
        // update left by this one.
        UpgradeChecker.hasUpdate = false;
    }

    @Test
    public void typedConfigAddressIsLoadedByTheReloadAndTheNextStart() throws Exception {
        try (SiteServer site = new SiteServer("[]")) {
            HomeActivity home = Start.home(admin);
            // The home's current page is kept to prove that the reload replaced it.
            Object page = home.getSupportFragmentManager().findFragmentById(R.id.container);
            SettingActivity settings = settings(home);
            click(settings, R.id.config);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).setText(site.configUrl());
            click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
            click(settings, R.id.reload);
            // site1 is the key of the SiteServer's own site, so it becomes the home once the typed
            // config is loaded.
            Start.waitUntil(() -> VodConfig.Loader.instance.getHome().getKey().equals("site1"));
            assertNotSame(page, home.getSupportFragmentManager().findFragmentById(R.id.container));
            restart();
            assertEquals("site1", VodConfig.Loader.instance.getHome().getKey());
        }
    }

    @Test
    public void pickedConfigIsLoadedByTheReload() {
        SettingActivity settings = settings();
        click(settings, R.id.configs);
        // Option 1 of the config list is the config whose home site is backup.
        pick(1);
        click(settings, R.id.reload);
        Start.waitUntil(() -> VodConfig.Loader.instance.getHome().getKey().equals("backup"));
    }

    @Test
    public void backupThenRestoreKeepsTheSpeedAsFloat() {
        PrefsHelper.put("play_speed", 1.5F);
        SettingActivity settings = settings();
        click(settings, R.id.backupText);
        // Option 0 backs up and option 1 restores, so the speed set in between is undone.
        pick(0);
        PrefsHelper.put("play_speed", 2.0F);
        click(settings, R.id.backupText);
        pick(1);
        // assertEquals(Object, Object) also compares the types, so a restored Double would fail.
        assertEquals(1.5F, PrefsHelper.getRaw("play_speed"));
    }

    @Test
    public void longPressOnBackupTurnsAutoBackupOn() {
        SettingActivity settings = settings();
        settings.findViewById(R.id.backupText).performLongClick();
        assertEquals("On", settings.binding.backupText.getText().toString());
    }

    @Test
    public void longPressOnVersionOpensTheUpdateScreen() {
        SettingActivity settings = settings();
        // The new version is set only after the settings have opened, and the long press checks
        // again.
        admin.setNewVersion("9.9.9");
        settings.findViewById(R.id.version).performLongClick();
        Start.waitUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(UpdateActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customAppModeSwitchesOnceTheAdminAllowsIt() {
        // Position 1 of the settings dialog is the custom screen.
        SettingCustomActivity custom = open(more(settings(), 1));
        click(custom, R.id.appModeText);
        assertEquals("Small posters", custom.binding.appModeText.getText().toString());
        // The app mode changes and a dialog is left showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void customLongPressOnSpeedResetsIt() {
        PrefsHelper.put("play_speed", 2.0F);
        SettingCustomActivity custom = open(more(settings(), 1));
        custom.binding.speedText.performLongClick();
        assertEquals("1.0x", custom.binding.speedText.getText().toString());
    }

    @Test
    public void playerSettingIsStoredAndShownAgain() {
        SettingActivity settings = settings();
        SettingPlayerActivity player = open(more(settings, 0));
        click(player, R.id.scale);
        String scale = player.binding.scaleText.getText().toString();
        // Opening the player settings a second time must show the scale stored by the first.
        assertEquals(scale, ((SettingPlayerActivity) open(more(settings, 0))).binding.scaleText.getText().toString());
    }

    @Test
    public void chosenThemeIsTheHomeOfTheNextStart() {
        ThemeChangeActivity theme = open(more(settings(), 2));
        click(theme, R.id.buttonFeature3);
        // The home built by restart() must show SimpleHomeFragment.
        assertTrue(restart().getSupportFragmentManager().findFragmentById(R.id.container) instanceof SimpleHomeFragment);
    }

    @Test
    public void copiedLinkIsPlayedFromTheServiceScreenThroughThePushSite() throws Exception {
        String link = "http://127.0.0.1:9/copied.mp4";
        try (SiteServer site = new SiteServer("[]")) {
            // A type 4 site keyed push_agent is added for the copied link to be played through.
            site.sites.add(JsonParser.parseString("{\"key\":\"push_agent\",\"name\":\"Push\",\"type\":4,\"api\":\"push\"}"));
            PrefsHelper.put("config_url_0", site.configUrl());
            ServiceActivity service = open(press(open(more(settings(), 3)), 1));
            ((ClipboardManager) App.instance.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", link));
            press(service, 1);
            VideoActivity video = open(service);
            // played once the user check has answered (the combos shown) and the danmaku are in
            master.flame.danmaku.ui.widget.DanmakuView danmaku = video.findViewById(R.id.danmaku);
            Start.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                    && (danmaku.prepared || danmaku.getVisibility() == View.GONE));
            assertEquals(link, shadowOf((VideoView) video.findViewById(R.id.video)).getVideoURIString());
        }
    }

    @Test
    public void pushScreenOpensTheServersPageOfItsTab() {
        PushActivity push = open(press(open(more(settings(), 3)), 2));
        press(push, 1);
        assertEquals(admin.url() + "/?tab=2", shadowOf(push).getNextStartedActivity().getDataString());
    }

    @Test
    public void allHistoryIsClearedFromTheNavigationScreenOnceConfirmed() {
        SettingNavActivity nav = open(more(settings(), 3));
        // One history entry each for types 0 and 1.
        for (int type = 0; type < 2; type++) {
            History history = new History();
            history.key = "local@@@" + type;
            history.type = type;
            History.save(history);
        }
        press(nav, 3);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(History.all().isEmpty());
        // Advances the looper by 2 seconds so that the delayed toast is shown.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("记录已清除", ShadowToast.getTextOfLatestToast());
    }

    /** Clicks the line at that place under a screen's title; returns the screen. */
    private static Activity press(base.TitleActivity activity, int index) {
        // Takes the child at that index of the screen's root and clicks it, which also idles the
        // looper.
        click(((ViewGroup) activity.binding.root).getChildAt(index));
        return activity;
    }

    /** A later start of the launcher, with the admin link kept. */
    private static HomeActivity restart() {
        // Clearing the sites makes the wait below hold until the new home has loaded its config
        // again.
        VodConfig.Loader.instance.sites.clear();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Start.waitUntil(() -> !VodConfig.Loader.instance.sites.isEmpty());
        return home;
    }

    private SettingActivity settings() {
        return settings(Start.home(admin));
    }

    private SettingActivity settings(HomeActivity home) {
        click(home, R.id.setting);
        return open(home);
    }

    /** Opens the further settings screen at that position of the settings dialog; returns the settings. */
    private Activity more(SettingActivity settings, int position) {
        // The settings' setting line opens the option dialog that lists the further screens.
        click(settings, R.id.setting);
        pick(position);
        return settings;
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static void click(View view) {
        view.performClick();
        // Idling the main looper runs what the click posted, so dialogs and started intents are in
        // place before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an option of the option dialog showing. */
    private static void pick(int position) {
        // Idles first so the dialog opened by the previous click is the latest.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recycler);
        list.measure(0, 0);
        // Rows of the dialog's list get views only after layout.
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity started last. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // the home's notice card may have opened in between
        if (intent.getComponent().getClassName().equals(NoticeCardActivity.class.getName())) intent = shadowOf(from).getNextStartedActivity();
        try {
            // The activity class is loaded from the intent's component, and the unchecked cast
            // relies on the caller's expected type matching it.
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded fails the test.
            throw new AssertionError(e);
        }
    }
}
