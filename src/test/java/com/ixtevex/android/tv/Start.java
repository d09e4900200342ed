package com.ixtevex.android.tv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.ixtevex.android.tv.ui.activity.HomeActivity;

import java.util.function.BooleanSupplier;

import admin.AdminServer;
import app.config.VodConfig;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import vip.qlys.con.R;

/** The program's start in the tests, as a user makes it: the launcher, the admin link typed, the sites loaded. */
public final class Start {
    private static org.robolectric.android.controller.ActivityController<HomeActivity> last;

    /** The admin stand-in on 127.0.0.1 with its data file. */
    public static AdminServer admin() {
        return AdminServer.start(0, new java.io.File("stubs/admin/admin.json"));
    }

    /** Starts the launcher, types the admin link into its dialog and waits until the config's sites are in. */
    public static HomeActivity home(AdminServer admin) {
        // The launcher of the test before is closed, so that its late replies find no page of it, and Glide,
        // which keeps that test's application, is let go.
        if (last != null) {
            try {
                last.pause().stop().destroy();
            } catch (RuntimeException e) {
                // that test's screen could not be closed any further
            }
        }
        freshGlide();
        VodConfig.Loader.instance.sites.clear();
        last = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = last.get();
        // The storage permission asked at start (not yet allowed) is taken off the screens started, which the tests look at, and allowed.
        if (shadowOf(activity).getLastRequestedPermission() != null) {
            shadowOf(activity).getNextStartedActivity();
            answerPermission(activity, true);
        }
        typeLink(admin.url());
        waitUntil(() -> !VodConfig.Loader.instance.sites.isEmpty());
        // The page's feed is shown before the test goes on: a feed that came after the test would bind its pictures as the next one starts.
        waitUntil(() -> {
            androidx.fragment.app.Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            return page instanceof app.home.SimpleHomeFragment || new androidx.lifecycle.ViewModelProvider(page).get(app.spider.search.SiteViewModel.class).homeResult.getValue() != null;
        });
        return activity;
    }

    /** Lets the former test's Glide go and starts this test's own at once, before late work of that test can. */
    public static void freshGlide() {
        com.bumptech.glide.Glide.tearDown();
        com.bumptech.glide.Glide.get(com.ixtevex.android.tv.App.instance);
    }

    /** Answers the permission question the screen asked last, as the user does: allowed or refused. */
    public static void answerPermission(android.app.Activity activity, boolean allowed) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (allowed) shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] answers = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(answers, allowed ? 0 : -1);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, answers);
    }

    /** Types the text into the input dialog shown and presses its OK. */
    public static void typeLink(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        // The last input dialog shown: a former test's late reply may have shown another dialog after it.
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(shown -> shown.findViewById(R.id.input) != null).reduce((a, b) -> b).get();
        ((TextView) dialog.findViewById(R.id.input)).setText(text);
        dialog.findViewById(R.id.positive).performClick();
    }

    /** Runs the main thread's work until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
