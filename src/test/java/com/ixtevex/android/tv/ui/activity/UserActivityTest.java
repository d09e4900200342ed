/*
 * Robolectric tests for the user screen's sign-in item, each starting a local admin server through
 * Start and stopping it after the test. user() opens the screen the way the simple home's "mine"
 * button does and lays out its selector. signIn() then drives the sign-in dialog, and the tests
 * check the result through the user name text or the latest toast. One test builds the screen with
 * no admin address, to check the message that a failed request produces.
 */
package com.ixtevex.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ixtevex.android.tv.Start;

import java.util.ArrayList;
import java.util.List;

import admin.AdminServer;
import app.prefs.PrefsHelper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import vip.qlys.con.R;

@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {
    /**
     * A new admin server is made for each test instance, since JUnit builds one instance per test,
     * and stop() shuts it down afterwards.
     */
    private final AdminServer admin = Start.admin();

    @After
    public void stop() {
        admin.stop();
    }

    /** From the simple home's "mine" button. */
    private UserActivity user() {
        // Stored before the home is built, so the home comes up in the layout that has btn_mine.
        PrefsHelper.put("home_ui", 3);
        HomeActivity home = Start.home(admin);
        home.findViewById(R.id.btn_mine).performClick();
        // The intent the mine button started is replayed into a real UserActivity, so the screen
        // gets the same extras the home passed.
        UserActivity activity = Robolectric.buildActivity(UserActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Measures and lays out the selector at 800 by 100, so its children have sizes and
        // positions before signIn clicks child 0.
        activity.binding.selector.measure(0, 0);
        activity.binding.selector.layout(0, 0, 800, 100);
        return activity;
    }

    /** Clicks the sign-in item, types the account and password and presses OK. */
    private static void signIn(UserActivity activity, String account, String password) {
        // Child 0 of the selector is taken to be the sign-in item, and clicking it shows the
        // account dialog as the latest dialog.
        activity.binding.selector.getChildAt(0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> fields = new ArrayList<>();
        // The fields are gathered depth-first in view order, so index 0 is taken as the account
        // field and index 1 as the password field.
        fields(dialog.getWindow().getDecorView(), fields);
        fields.get(0).setText(account);
        fields.get(1).setText(password);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static void fields(View view, List<EditText> found) {
        if (view instanceof EditText) found.add((EditText) view);
        // The instanceof test in the loop condition ends the loop at once for views that are not
        // groups, so only groups are walked into.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) fields(((ViewGroup) view).getChildAt(i), found);
    }

    private static String toast() {
        // The toast comes after an asynchronous check or request, and the latest toast text stays
        // null until one is shown, so this waits for it first.
        Start.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aGoodAccountSignsInAndShowsItsName() {
        UserActivity activity = user();
        signIn(activity, "viewer", "viewer123");
        // Success is seen only as the user text changing to the account name.
        Start.waitUntil(() -> activity.binding.userText.getText().toString().equals("viewer"));
    }

    @Test
    public void aShortAccountGetsTheChecksToast() {
        signIn(user(), "demo", "12345");
        assertEquals("账号/密码不能小于6位", toast());
    }

    @Test
    public void aWrongAccountGetsTheServersError() {
        signIn(user(), "demo1", "wrong-password");
        assertEquals("wrong account or password", toast());
    }

    @Test
    public void withoutAnAdminAddressTheSignInTellsTheError() {
        // Built without the home's intent and without an admin address, so the sign-in request has
        // no usable base URL, and only the start of the error message is checked.
        UserActivity activity = Robolectric.buildActivity(UserActivity.class).setup().get();
        activity.binding.selector.measure(0, 0);
        activity.binding.selector.layout(0, 0, 800, 100);
        signIn(activity, "demo1", "demo123");
        assertTrue(toast().startsWith("Expected URL scheme"));
    }

    @Test
    public void theSignInItemsLongClickSignsOut() {
        UserActivity activity = user();
        signIn(activity, "viewer", "viewer123");
        Start.waitUntil(() -> activity.binding.userText.getText().toString().equals("viewer"));
        // A long click on the same item signs out, and the user text then goes back to the
        // user_login string.
        activity.binding.selector.getChildAt(0).performLongClick();
        Start.waitUntil(() -> activity.binding.userText.getText().toString().equals(activity.getString(R.string.user_login)));
    }
}
