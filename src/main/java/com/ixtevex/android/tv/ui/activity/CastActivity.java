package com.ixtevex.android.tv.ui.activity;

import android.view.View;
import android.widget.TextView;

import app.danmaku.NetworkUtils;
import app.player.binding.CastControlBinding;
import app.player.binding.PlayerBinding;
import base.BaseActivity;
import base.Views;
import vip.qlys.con.R;

/** Plays what another device casts here. */
public class CastActivity extends BaseActivity {
    public Binding binding;
    public NetworkUtils player;
    /** Runs once the player has been closed. */
    public final Runnable delayedTask = this::finish;

    @Override
    public v4.a_2 getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_cast, null));
    }

    @Override
    public void initView() {
        player = binding.playerLayout.content;
    }

    /** Shows subtitles at this text size. */
    public void applySize(int size) {
        binding.subtitle.setTextSize(size);
    }

    public static final class Binding implements v4.ViewBinding {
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
