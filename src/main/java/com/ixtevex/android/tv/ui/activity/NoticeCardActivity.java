package com.ixtevex.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs2.PrefsHelper;

/** Shows the notice of the custom config. */
public class NoticeCardActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        try {
            text.setText(new JSONObject(PrefsHelper.getStringOr("custom_config", "{}")).optString("notice"));
        } catch (JSONException e) {
            text.setText("");
        }
        setContentView(text);
    }
}
