/*
 * Shows the notice text found in the JSON stored under "custom_config", with two buttons. The
 * positive button is handled by TaskClickListener with tag 8. The negative button stores today's
 * date as "notice_disable_date" and then closes the screen.
 */
package com.ixtevex.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.prefs.PrefsHelper;
import app.ui.click.TaskClickListener;
import vip.qlys.con.R;

/** Shows the notice of the custom config: closed, or put off until tomorrow ("notice_disable_date", UiTaskRunnable 24). */
public class NoticeCardActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_card);
        TextView text = findViewById(R.id.text);
        try {
            // With nothing stored, "{}" is parsed and optString returns an empty string, so a
            // missing notice shows blank text rather than failing.
            text.setText(new JSONObject(PrefsHelper.getStringOr("custom_config", "{}")).optString("notice"));
        } catch (JSONException e) {
            // Stored text that is not valid JSON also leaves the notice blank.
            text.setText("");
        }
        findViewById(R.id.positive).setOnClickListener(new TaskClickListener(this, 8));
        findViewById(R.id.negative).setOnClickListener(v -> {
            // The date is stored as a yyyy-MM-dd string, formatted in the device's default locale.
            PrefsHelper.put("notice_disable_date", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
            finish();
        });
    }
}
