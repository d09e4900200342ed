/*
 * Drives the cast screen under Robolectric with the link given as the "url" extra of its starting
 * intent. The first test reads the link back from the player view and steps the speed and
 * subtitle-size controls with d-pad keys. The other two check that the screen ends only after 800
 * ms of main-thread time: once when a later intent without a link stops the player, and once when
 * the first intent has no link at all.
 */
package com.ixtevex.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.ixtevex.android.tv.App;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CastActivityTest {
    /**
     * Sends only a key-down event, with no key-up; each call is one step for the controls tested
     * here.
     */
    private static void press(View view, int keyCode) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void aCastLinkPlaysAndItsSpeedAndSubtitleSizeGoUpAndDown() {
        String url = "http://127.0.0.1:1/cast.m3u8";
        CastActivity activity = Robolectric.buildActivity(CastActivity.class, new Intent(App.instance, CastActivity.class).putExtra("url", url)).setup().get();
        // The cast to Object picks String.valueOf(Object), so the field's value, a link object or
        // null, is compared as text with the link passed in.
        assertEquals(url, String.valueOf((Object) ReflectionHelpers.getField(activity.player.view, "mUri")));
        // Two up presses are expected to show 1.5x, and the long click below brings the speed back
        // to 1.0x.
        press(activity.binding.control.speed, KeyEvent.KEYCODE_DPAD_UP);
        press(activity.binding.control.speed, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals("1.5x", activity.binding.control.speed.getText().toString());
        activity.binding.control.speed.performLongClick();
        assertEquals("1.0x", activity.binding.control.speed.getText().toString());
        // One up gives 17 and two downs give 15, so each press moves the size by one.
        press(activity.binding.control.size, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals("17", activity.binding.control.size.getText().toString());
        press(activity.binding.control.size, KeyEvent.KEYCODE_DPAD_DOWN);
        press(activity.binding.control.size, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("15", activity.binding.control.size.getText().toString());
        // The new size is also kept where AppUtils reads it, not only shown on the control.
        assertEquals(15, app.util.AppUtils.getSubtitleSize());
    }

    @Test
    public void aSendersStopClosesThePlayerThenTheScreenAsBackDoes() {
        Intent cast = new Intent().setComponent(new ComponentName(App.instance, CastActivity.class)).putExtra("url", "http://127.0.0.1:1/cast.m3u8");
        // The screen must be exported so that a sender outside the app can start it.
        assertTrue(App.instance.getPackageManager().resolveActivity(cast, 0).activityInfo.exported);
        ActivityController<CastActivity> controller = Robolectric.buildActivity(CastActivity.class, cast).setup();
        assertTrue(controller.get().player.isPlaying());
        // A second intent to the same screen with no "url" extra is the sender's stop.
        controller.newIntent(new Intent().setComponent(cast.getComponent()));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.get().player.isPlaying());
        assertFalse(controller.get().isFinishing());
        // The player stopped at once, but the screen finishes only when the main looper has run
        // 800 ms of delayed work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aFirstCastWithoutALinkClosesTheScreen() {
        // No "url" extra at the first start.
        ActivityController<CastActivity> controller = Robolectric.buildActivity(CastActivity.class, new Intent(App.instance, CastActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(controller.get().isFinishing());
    }
}
