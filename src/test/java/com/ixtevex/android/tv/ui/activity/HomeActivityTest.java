/*
 * Checks the launcher's first start against a local admin server: the link dialog, blank and
 * unreachable links, a failing site config, a newer version and the header's settings view. Tests
 * that build the launcher themselves, not through Start.home, type the link with Start.typeLink
 * and wait with Start.waitUntil. Glide is renewed before each test, and after each one the admin
 * server is stopped and the static UpgradeChecker.hasUpdate set back to false, so no update flag
 * carries over to the next test.
 */
package com.ixtevex.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.Start;

import admin.AdminServer;
import app.config.VodConfig;
import app.prefs.PrefsHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import upgrade.UpgradeChecker;
import vip.qlys.con.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final AdminServer admin = Start.admin();

    /** The launchers built here without Start.home load images through a Glide of this test's own application. */
    @Before
    public void letGlideGo() {
        Start.freshGlide();
    }

    @After
    public void stop() {
        admin.stop();
        UpgradeChecker.hasUpdate = false;
    }

    @Test
    public void firstStartAsksForTheLinkThenKeepsTheConfigurationAndLoadsTheSites() {
        HomeActivity activity = Start.home(admin);
        // The storage permission Start.home answered was the one asked at start.
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertSame(activity.getApplication(), App.instance);
        assertEquals(admin.url(), PrefsHelper.getString("adm_url"));
        // The flag is kept as the text "true", not as a boolean.
        assertEquals("true", PrefsHelper.get("app_e", "false"));
        assertTrue(PrefsHelper.getString("home_config").startsWith("["));
        assertTrue(PrefsHelper.getString("custom_config").contains("notice"));
        assertEquals("10000", site.ConfigHolder.get().getData().getSiteConfig().getService_qq());
        // The site config's address comes from the admin server, under /config/1.json.
        assertEquals(admin.url() + "/config/1.json", VodConfig.Loader.instance.config.url);
        assertEquals("local", VodConfig.Loader.instance.getHome().getKey());
    }

    @Test
    public void anEmptyLinkIsNotTaken() {
        // Built by hand, so the link dialog is still open and its link is typed below.
        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog first = ShadowDialog.getLatestDialog();
        // A link of spaces only is not kept, and the dialog is shown again as a new one.
        Start.typeLink("  ");
        assertFalse(PrefsHelper.has("adm_url"));
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedLoadShowsTheLinkDialogAndItsResetAsksAgain() {
        // The server is stopped before its address is typed, so loading from it fails.
        admin.stop();
        Robolectric.buildActivity(HomeActivity.class).setup();
        Start.typeLink(admin.url());
        // The failure dialog is the first one shown without an input field.
        Start.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.input) == null);
        AlertDialog link = (AlertDialog) ShadowDialog.getLatestDialog();
        // Its negative button resets: the saved link is removed and the input dialog asks again.
        link.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PrefsHelper.has("adm_url"));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.input));
    }

    @Test
    public void aFailedSiteConfigTellsItsError() {
        // A config address the admin server does not serve, so the sites fail to load after the
        // link is taken.
        PrefsHelper.put("config_url_0", admin.url() + "/config/none.json");
        Robolectric.buildActivity(HomeActivity.class).setup();
        Start.typeLink(admin.url());
        Start.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Config failed"));
    }

    @Test
    public void aNewerVersionServedOpensTheUpdateScreen() {
        // A version served above the app's own makes the home start the update screen with that
        // version as an extra.
        admin.setNewVersion("9.9.9");
        HomeActivity activity = Start.home(admin);
        Start.waitUntil(() -> UpgradeChecker.hasUpdate);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9.9.9", next.getStringExtra("version"));
    }

    @Test
    public void theHeadersSettingViewOpensTheSettings() {
        HomeActivity activity = Start.home(admin);
        activity.findViewById(R.id.setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
