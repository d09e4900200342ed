package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import base.BaseActivity;
import base.Views;
import vip.qlys.con.R;

/** The customer service screen. */
public class ServiceActivity extends BaseActivity {
    public Binding binding;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ServiceActivity.class));
    }

    @Override
    public v4.a_2 getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_title, null));
    }

    @Override
    public void initView() {
        binding.title.setText(R.string.service_title);
    }

    public static final class Binding implements v4.ViewBinding {
        public final View root;
        public final TextView title;

        public Binding(View root) {
            this.root = root;
            title = Views.find(root, R.id.title);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
