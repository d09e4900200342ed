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
        binding.group.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        binding.group.setAdapter(groupAdapter);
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
        public final com.ixtevex.android.tv.ui.custom.CustomLiveListView group;
        public final View divide;
        public final View progress;

        public Binding(View root) {
            this.root = root;
            control = new LiveControlBinding(Views.find(root, R.id.control));
            playerLayout = new PlayerBinding(Views.find(root, R.id.player));
            info = Views.find(root, R.id.info);
            group = Views.find(root, R.id.group);
            divide = Views.find(root, R.id.divide);
            progress = Views.find(root, R.id.progress);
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

    /** The groups, the hidden ones kept apart. */
    public final app.adapter.ItemAdapter groupAdapter = new app.adapter.ItemAdapter();
    public final java.util.List<model.Group> hiddenGroups = new java.util.ArrayList<>();

    public void hideProgress() {
        binding.progress.setVisibility(View.GONE);
    }

    /** Plays channel position[1] of group position[0]. */
    public void setPosition(int[] position) {
        java.util.List<model.Channel> channels = ((model.Group) groupAdapter.items.get(position[0])).getChannels();
        if (position[1] < channels.size()) {
            channel = channels.get(position[1]);
            reload();
        }
    }

    /** Plays the live source clicked. */
    public void onItemClick(bean.LiveItem item) {
        player.view.setVideoURI(android.net.Uri.parse(item.url));
        player.view.start();
    }
}
