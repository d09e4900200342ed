/*
 * Drives the search screen's microphone button against the user's answer to the microphone
 * permission. Each test opens the screen through the home search button, clicks the mic, and runs
 * the main looper's queued work. It then checks that nothing has happened yet: no recognizer
 * exists and no refusal toast has shown. Only after that does it answer the permission through
 * Start.answerPermission.
 */
package com.ixtevex.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;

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
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;
import vip.qlys.con.R;

/** The search screen's microphone, from the simple home's search button. */
@RunWith(RobolectricTestRunner.class)
public class VoiceSearchTest {
    /**
     * Made as each test instance is built, and JUnit builds a new instance per test, so every test
     * gets its own server and stop() closes it afterwards.
     */
    private final AdminServer admin = Start.admin();

    @After
    public void stop() {
        admin.stop();
    }

    /**
     * Stores home_ui as 3 before Start.home builds the home screen. The search button's started
     * intent is then taken and used to build SearchActivity through its whole lifecycle with
     * setup().
     */
    private SearchActivity searchScreen() {
        PrefsHelper.put("home_ui", 3);
        HomeActivity home = Start.home(admin);
        home.findViewById(R.id.btn_search).performClick();
        return Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theWordsHeardAreSearchedOnTheFirstClickOnceTheUserAllowsTheMicrophone() {
        SearchActivity search = searchScreen();
        search.findViewById(R.id.mic).performClick();
        // Running the queued work first means a recognizer made by the click would already exist
        // at the next assertion, which expects none before permission.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        Start.answerPermission(search, true);
        Bundle results = new Bundle();
        // Two candidate transcriptions, in order: only the first, "big buck bunny", is expected as
        // the keyword extra of the activity search starts.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("big buck bunny", "big back bunny")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        assertEquals("big buck bunny", shadowOf(search).getNextStartedActivity().getStringExtra("keyword"));
    }

    @Test
    public void aRefusedMicrophoneIsSaidSoOnceTheUserAnswers() {
        SearchActivity search = searchScreen();
        search.findViewById(R.id.mic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowToast.showedToast(search.getString(R.string.mic_refused)));
        Start.answerPermission(search, false);
        // The toast may come after the answer is handled rather than at once, so the check goes
        // through Start.waitUntil instead of a single assertion.
        Start.waitUntil(() -> ShadowToast.showedToast(search.getString(R.string.mic_refused)));
    }
}
