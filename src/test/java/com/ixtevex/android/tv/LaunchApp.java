package com.ixtevex.android.tv;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * "Start the app": starts the admin server's stand-in on 127.0.0.1, resolves the manifest's MAIN/LAUNCHER
 * activity, as a home screen would, starts it under Robolectric, types the stand-in's address into its
 * link dialog as a user would (and allows the storage question), and prints the home screen once the configuration and sites are in. Run: mvn -q test -Dtest=LaunchApp
 * or, as a plain program: mvn -q test-compile exec:exec@launch (main() below).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(LaunchApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ctx.getPackageName());
        ResolveInfo ri = ctx.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no launcher activity in the manifest", ri);
        Class<? extends Activity> cls =
                Class.forName(ri.activityInfo.name).asSubclass(Activity.class);
        intent.setClassName(ctx, cls.getName());
        admin.AdminServer admin = Start.admin();
        app.config.VodConfig.Loader.instance.sites.clear();
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        Start.answerPermission(activity, true);   // the storage question asked at start, allowed
        System.out.println("started " + cls.getName() + " in package " + ctx.getPackageName() + "; admin link typed: " + admin.url());
        Start.typeLink(admin.url());
        Start.waitUntil(() -> !app.config.VodConfig.Loader.instance.sites.isEmpty());
        long settled = System.currentTimeMillis() + 3000;   // the home feed, the weather and the update check come in
        Start.waitUntil(() -> System.currentTimeMillis() > settled);
        System.out.println("sites of " + app.config.VodConfig.Loader.instance.config.url + ": "
                + app.config.VodConfig.Loader.instance.sites.size());
        dump(activity.getWindow().getDecorView(), "");
        admin.stop();
    }

    private static void dump(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String id = view.getId() > 0 && view.getResources() != null ? idName(view) : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ");
        }
    }

    private static String idName(View view) {
        try { return " #" + view.getResources().getResourceEntryName(view.getId()); }
        catch (RuntimeException e) { return ""; }
    }
}
