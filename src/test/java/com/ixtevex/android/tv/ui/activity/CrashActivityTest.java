package com.ixtevex.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.Start;

import java.security.Permission;

import admin.AdminServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An uncaught exception while the app runs opens the crash screen, whose button restarts the app. */
@RunWith(RobolectricTestRunner.class)
public class CrashActivityTest {
    private final AdminServer admin = Start.admin();

    @After
    public void stop() {
        System.setSecurityManager(null);
        admin.stop();
    }

    /** Runs the action up to the System.exit that ends the crashed process, which is stopped there. */
    @SuppressWarnings("removal")
    private static void upToExit(Runnable action) {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }
        });
        try {
            action.run();
            throw new AssertionError("the process was not ended");
        } catch (SecurityException e) {
            // stopped before the exit
        }
    }

    @Test
    public void anUncaughtExceptionShowsTheCrashScreenWhoseButtonRestartsTheApp() {
        Start.home(admin);
        // the crash handler an earlier test's application installed is let go: this application's start installs its own
        Thread.setDefaultUncaughtExceptionHandler(null);
        App.instance.onCreate();
        upToExit(() -> Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("broken screen")));
        Intent intent = shadowOf(App.instance).getNextStartedActivity();
        assertEquals(CrashActivity.class.getName(), intent.getComponent().getClassName());
        CrashActivity crash = Robolectric.buildActivity(CrashActivity.class, intent).setup().get();
        ViewGroup lines = (ViewGroup) crash.binding.root;
        assertTrue(((TextView) lines.getChildAt(1)).getText().toString().contains("IllegalStateException: broken screen"));
        upToExit(() -> lines.getChildAt(2).performClick());
        assertEquals(HomeActivity.class.getName(), shadowOf(crash).getNextStartedActivity().getComponent().getClassName());
    }
}
