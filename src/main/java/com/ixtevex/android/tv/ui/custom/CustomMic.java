/*
 * Turns a click into speech-to-text. The click asks the hosting activity for RECORD_AUDIO, and the
 * answer is handled by a TaggedCallback tagged 11. onPermission takes the granted flag for a mic:
 * on refusal it shows a toast, and on grant it starts a new SpeechRecognizer with the free-form
 * model. Words then passes the top match to `listener`, and it ignores every other recognizer
 * event, errors included.
 */
package com.ixtevex.android.tv.ui.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.List;
import java.util.function.Consumer;

import app.dispatch.TaggedCallback;
import app.util.ToastUtils;
import vip.qlys.con.R;

/** The voice search button: a click asks for the microphone, then the words heard go to the listener. */
public class CustomMic extends AppCompatImageView {
    /** Told the words heard. */
    public Consumer<String> listener;

    public CustomMic(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context is cast to Activity, so the view must be inflated with an Activity context;
        // any other context throws ClassCastException on click.
        setOnClickListener(view -> new androidx.appcompat.widget.m_2((Activity) getContext()).i("android.permission.RECORD_AUDIO")
                .e(new TaggedCallback(this, 11)));
    }

    /** Granted: listens through the system's speech recognizer; refused: says that the microphone may not be used. */
    public static void onPermission(CustomMic mic, boolean granted) {
        if (!granted) {
            ToastUtils.show(R.string.mic_refused);
            return;
        }
        SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(mic.getContext());
        // The words arrive through this listener, not as a return value; Words holds the mic so
        // that it can reach `listener`.
        recognizer.setRecognitionListener(new Words(mic));
        recognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM));
    }

    /** Hands the best words heard to the mic's listener. */
    public static final class Words implements RecognitionListener {
        public final CustomMic mic;

        public Words(CustomMic mic) {
            this.mic = mic;
        }

        @Override
        public void onResults(Bundle results) {
            List<String> words = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            // Only the first candidate, the recognizer's best match, is passed on, and an empty or
            // missing list is dropped. `listener` must be set by then, or this throws
            // NullPointerException.
            if (words != null && !words.isEmpty()) mic.listener.accept(words.get(0));
        }

        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        /**
         * An error ends the attempt silently: nothing reaches the listener and no message is
         * shown.
         */
        @Override
        public void onError(int error) {
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }
}
