package com.ixtevex.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevex.android.tv.SiteServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.function.BooleanSupplier;

import admin.AdminServer;
import app.config.WallpaperLoader;
import app.home.SimpleHomeFragment;
import app.prefs2.PrefsHelper;
import vip.qlys.con.R;

/** The settings, reached from the home's header. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private AdminServer admin;

    @Before
    public void setUp() {
        admin = AdminServer.start(0, new File("stubs/admin/admin.json"));
        WallpaperLoader.WallpaperSource.instance.sites.clear();
    }

    @After
    public void tearDown() {
        admin.stop();
    }

    @Test
    public void typedConfigAddressIsLoadedByTheReloadAndTheNextStart() throws Exception {
        try (SiteServer site = new SiteServer("[]")) {
            HomeActivity home = home();
            Object page = home.getSupportFragmentManager().findFragmentById(R.id.container);
            SettingActivity settings = settings(home);
            click(settings, R.id.config);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            find(dialog.getWindow().getDecorView(), EditText.class).setText(site.configUrl());
            click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
            click(settings, R.id.reload);
            waitUntil(() -> WallpaperLoader.WallpaperSource.instance.getHome().getKey().equals("site1"));
            assertNotSame(page, home.getSupportFragmentManager().findFragmentById(R.id.container));
            WallpaperLoader.WallpaperSource.instance.sites.clear();
            home();
            assertEquals("site1", WallpaperLoader.WallpaperSource.instance.getHome().getKey());
        }
    }

    @Test
    public void pickedConfigIsLoadedByTheReload() {
        SettingActivity settings = settings();
        click(settings, R.id.configs);
        pick(1);
        click(settings, R.id.reload);
        waitUntil(() -> WallpaperLoader.WallpaperSource.instance.getHome().getKey().equals("backup"));
    }

    @Test
    public void backupThenRestoreKeepsTheSpeedAsFloat() {
        PrefsHelper.put("play_speed", 1.5F);
        SettingActivity settings = settings();
        click(settings, R.id.backupText);
        pick(0);
        PrefsHelper.put("play_speed", 2.0F);
        click(settings, R.id.backupText);
        pick(1);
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
        admin.setNewVersion("9.9.9");
        SettingActivity settings = settings();
        settings.findViewById(R.id.version).performLongClick();
        waitUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(UpdateActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void customAppModeSwitchesOnceTheAdminAllowsIt() {
        SettingCustomActivity custom = open(more(settings(), 1));
        click(custom, R.id.appModeText);
        assertEquals("Small posters", custom.binding.appModeText.getText().toString());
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
        assertEquals(scale, ((SettingPlayerActivity) open(more(settings, 0))).binding.scaleText.getText().toString());
    }

    @Test
    public void chosenThemeIsTheHomeOfTheNextStart() {
        ThemeChangeActivity theme = open(more(settings(), 2));
        click(theme, R.id.buttonFeature3);
        assertTrue(home().getSupportFragmentManager().findFragmentById(R.id.container) instanceof SimpleHomeFragment);
    }

    @Test
    public void scratchX5() {
        SettingCustomActivity custom = open(more(settings(), 1));
        click(custom, R.id.webCoreText);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView confirm = dialog.findViewById(R.id.confirm);
        click(confirm);
        waitUntil(() -> !dialog.isShowing());
        System.out.println("DBG x5 file " + app.webview.X5TbsFile.getTbsApkFile() + " " + app.webview.X5TbsFile.getTbsApkFile().length());
    }

    private HomeActivity home() {
        PrefsHelper.put("adm_url", admin.url());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil(() -> !WallpaperLoader.WallpaperSource.instance.sites.isEmpty());
        return home;
    }

    private SettingActivity settings() {
        return settings(home());
    }

    private SettingActivity settings(HomeActivity home) {
        click(home, R.id.setting);
        return open(home);
    }

    /** Opens the further settings screen at that position of the settings dialog; returns the settings. */
    private Activity more(SettingActivity settings, int position) {
        click(settings, R.id.setting);
        pick(position);
        return settings;
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an option of the option dialog showing. */
    private static void pick(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity started last. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
