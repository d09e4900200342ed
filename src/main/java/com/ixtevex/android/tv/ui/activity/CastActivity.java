package com.ixtevex.android.tv.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixtevex.android.tv.App;

import app.player.VideoPlayer;
import app.dispatch.TaggedListener;
import app.player.binding.CastControlBinding;
import app.player.binding.PlayerBinding;
import app.task.TaskRunnable;
import app.task.UiTaskRunnable;
import app.ui.event.CastAddListener;
import app.ui.event.SettingLongClickListener;
import base.BaseActivity;
import base.Views;
import vip.qlys.con.R;

/** Plays what another device casts here. */
public class CastActivity extends BaseActivity {
    public Binding binding;
    public VideoPlayer player;
    /** Runs once the player has been closed: finishes the screen. */
    public final Runnable delayedTask = new UiTaskRunnable(this, 21);

    @Override
    public androidx.viewbinding.ViewBinding getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_cast, null));
    }

    /** Plays the link cast here (extra "url"); a cast without a link closes, as Back does. */
    @Override
    public void initView() {
        player = binding.playerLayout.content;
        binding.control.speed.setText(player.resetSpeed());
        binding.control.size.setText(String.valueOf(app.util.AppUtils.getSubtitleSize()));
        applySize(app.util.AppUtils.getSubtitleSize());
        if (getIntent().hasExtra("url")) player.startLoad(null, getIntent().getStringExtra("url"), 0);
        else onBackPressed();
    }

    @Override
    public void initEvent() {
        binding.control.speed.addListener = new CastAddListener(this, 1);
        binding.control.speed.setOnLongClickListener(new SettingLongClickListener(this, 0));
        binding.control.size.addListener = new CastAddListener(this, 0);
        binding.control.size.subListener = new TaggedListener(this, 5);
    }

    /** Back closes the player, then the screen (TaskRunnable 19). */
    @Override
    public void onBackPressed() {
        App.post(new TaskRunnable(this, 19));
    }

    /** The sender's next cast: a link plays; one without a link stops the cast, as Back does. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("url")) player.startLoad(null, intent.getStringExtra("url"), 0);
        else onBackPressed();
    }

    /** Shows subtitles at this text size. */
    public void applySize(int size) {
        binding.subtitle.setTextSize(size);
    }

    public static final class Binding implements androidx.viewbinding.ViewBinding {
        public final View root;
        public final CastControlBinding control;
        public final PlayerBinding playerLayout;
        public final TextView subtitle;

        public Binding(View root) {
            this.root = root;
            control = new CastControlBinding(Views.find(root, R.id.control));
            playerLayout = new PlayerBinding(Views.find(root, R.id.player));
            subtitle = Views.find(root, R.id.subtitle);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    public static int FLAG;
}
