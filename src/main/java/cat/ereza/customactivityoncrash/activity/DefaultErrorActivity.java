package cat.ereza.customactivityoncrash.activity;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import base.BaseActivity;
import decoder.CrashHandler;

/** The screen shown after a crash: the error report. */
public final class DefaultErrorActivity extends BaseActivity {
    public TextView text;

    @Override
    public v4.a_2 getBinding() {
        NestedScrollView root = new NestedScrollView(this);
        text = new TextView(this);
        root.addView(text);
        return () -> root;
    }

    @Override
    public void initView() {
        text.setText(CrashHandler.getAllErrorDetails(this, getIntent()));
    }
}
