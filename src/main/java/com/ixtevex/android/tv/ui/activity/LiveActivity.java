package com.ixtevex.android.tv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.danmaku.NetworkUtils;
import app.player.binding.LiveControlBinding;
import app.player.binding.PlayerBinding;
import base.BaseActivity;
import base.Views;
import vip.qlys.con.R;

/** Plays live channels. */
public class LiveActivity extends BaseActivity {
    public Binding binding;
    public NetworkUtils player;
    /** Set while a second key press is awaited to confirm. */
    public boolean confirm;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LiveActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public v4.a_2 getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_live, null));
    }

    @Override
    public void initView() {
        player = binding.playerLayout.content;
    }

    public void hideControl() {
        binding.control.root.setVisibility(View.GONE);
    }

    public void hideInfo() {
        binding.info.setVisibility(View.GONE);
    }

    public static final class Binding implements v4.ViewBinding {
        public final View root;
        public final LiveControlBinding control;
        public final PlayerBinding playerLayout;
        public final View info;

        public Binding(View root) {
            this.root = root;
            control = new LiveControlBinding(Views.find(root, R.id.control));
            playerLayout = new PlayerBinding(Views.find(root, R.id.player));
            info = Views.find(root, R.id.info);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** The channel playing, and the live source it comes from. */
    public model.Channel channel;
    public model.Playlist live = new model.Playlist();

    public model.Playlist getLive() {
        return live;
    }

    /** Plays the current channel again. */
    public void reload() {
        if (channel != null) player.startLoad(channel.getHeaders(), channel.getUrl(), 15000);
    }
}
