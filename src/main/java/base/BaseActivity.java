package base;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** The activities' base: shows the binding's root, then sets up the views and their events. */
public abstract class BaseActivity extends AppCompatActivity {
    public abstract androidx.viewbinding.ViewBinding getBinding();

    public abstract void initView();

    public void initEvent() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
        setContentView(getBinding().getRoot());
        if (showsCloseButton() && getWindow().isFloating()) {
            TextView close = new TextView(this);
            close.setText("×");
            close.setTextColor(Color.WHITE);
            close.setTextSize(24);
            close.setPadding(24, 8, 24, 8);
            close.setOnClickListener(v -> checkEnforced());
            addContentView(close, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        initView();
        initEvent();
    }

    /** Whether a tap outside this (dialog-style) screen cancels it. */
    public boolean isCancelable() {
        return false;
    }

    /** Whether a dialog-style screen shows a close button over its top left corner. */
    public boolean showsCloseButton() {
        return true;
    }

    /** Cancels the screen: finishes it, unless a subclass keeps it open. */
    public void checkEnforced() {
        finish();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View window = getWindow().getDecorView();
        if (isCancelable() && event.getAction() == MotionEvent.ACTION_UP
                && !new Rect(0, 0, window.getWidth(), window.getHeight()).contains((int) event.getX(), (int) event.getY())) {
            checkEnforced();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
