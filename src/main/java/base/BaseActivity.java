package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The activities' base: shows the binding's root, then sets up the views and their events. */
public abstract class BaseActivity extends AppCompatActivity {
    public abstract v4.a_2 getBinding();

    public abstract void initView();

    public void initEvent() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        initView();
        initEvent();
    }
}
