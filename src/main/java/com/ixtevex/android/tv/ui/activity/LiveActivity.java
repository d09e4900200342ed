package com.ixtevex.android.tv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.ui.custom.ProgressLayout;

import app.player.VideoPlayer;
import app.dispatch.ActionDispatcher;
import app.dispatch.TaggedListener;
import app.player.binding.LiveControlBinding;
import app.player.binding.PlayerBinding;
import app.spider.search.LiveViewModel;
import app.ui.event.LiveDelayTask;
import app.ui.event.LiveLongClickListener;
import app.ui.event.SettingLongClickListener;
import app.util.ToastUtils;
import base.BaseActivity;
import base.Views;
import config.LiveConfig;
import vip.qlys.con.R;

/** Plays live channels. */
public class LiveActivity extends BaseActivity implements app.adapter.ItemAdapter.Listener {
    public Binding binding;
    public VideoPlayer player;
    /** Set while a second key press is awaited to confirm. */
    public boolean confirm;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LiveActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public androidx.viewbinding.ViewBinding getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_live, null));
    }

    @Override
    public void initView() {
        player = binding.playerLayout.content;
        binding.group.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        binding.group.setAdapter(groupAdapter);
        binding.channel.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        binding.channel.setAdapter(channelAdapter);
        groupAdapter.listener = this;
        binding.progress.setState(2);
        host = new ViewModelProvider(this).get(LiveViewModel.class);
        host.live.observe(this, new ActionDispatcher(this, 2));
        host.channel.observe(this, new TaggedListener(this, 2));
        host.entry.observe(this, new app.dispatch.TaggedCallback(this, 10));
        host.getLive(getLive());
    }

    @Override
    public void initEvent() {
        binding.playerLayout.root.setOnClickListener(v -> showControl());
        binding.playerLayout.root.setOnLongClickListener(new LiveLongClickListener(this, 0));
        binding.control.speed.setOnLongClickListener(new SettingLongClickListener(this, 1));
    }

    /** Shows the controls; they hide again 5 s later. */
    public void showControl() {
        binding.control.root.setVisibility(View.VISIBLE);
        App.post(new LiveDelayTask(this, 1), 5000);
    }

    /** A first back press only asks for a second one within 2 s. */
    @Override
    public void onBackPressed() {
        if (confirm) {
            super.onBackPressed();
            return;
        }
        confirm = true;
        ToastUtils.show(R.string.live_exit);
        App.post(new LiveDelayTask(this, 0), 2000);
    }

    public void hideControl() {
        binding.control.root.setVisibility(View.GONE);
    }

    public void hideInfo() {
        binding.info.setVisibility(View.GONE);
    }

    public static final class Binding implements androidx.viewbinding.ViewBinding {
        public final View root;
        public final LiveControlBinding control;
        public final PlayerBinding playerLayout;
        public final TextView info;
        public final com.ixtevex.android.tv.ui.custom.CustomLiveListView group;
        public final com.ixtevex.android.tv.ui.custom.CustomLiveListView channel;
        public final View divide;
        public final ProgressLayout progress;

        public Binding(View root) {
            this.root = root;
            control = new LiveControlBinding(Views.find(root, R.id.control));
            playerLayout = new PlayerBinding(Views.find(root, R.id.player));
            info = Views.find(root, R.id.info);
            group = Views.find(root, R.id.group);
            channel = Views.find(root, R.id.channel);
            divide = Views.find(root, R.id.divide);
            progress = Views.find(root, R.id.progress);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /** The channel playing. */
    public model.Channel channel;
    public LiveViewModel host;

    /** The live source shown: the config's. */
    public model.Playlist getLive() {
        return LiveConfig.Loader.INSTANCE.getCurrent();
    }

    /** Plays the current channel again. */
    public void reload() {
        if (channel == null) return;
        player.startLoad(channel.getHeaders(), channel.getUrl(), 15000);
        saveKeep();
    }

    /** Keeps the channel playing, its group and line as "live@@@group@@@channel@@@url", to resume it at the next start. */
    public void saveKeep() {
        app.prefs.PrefsHelper.put("keep", getLive().getName() + "@@@" + group.getName() + "@@@" + channel.getName() + "@@@" + channel.getUrl());
    }

    /** The groups, the hidden ones kept apart, and the channels of the group shown. */
    public final app.adapter.ItemAdapter groupAdapter = new app.adapter.ItemAdapter();
    public final presenter.LivePresenter channelAdapter = new presenter.LivePresenter(this);
    public final java.util.List<model.Group> hiddenGroups = new java.util.ArrayList<>();

    public void hideProgress() {
        binding.progress.setState(1);
    }

    /** Plays channel position[1] of group position[0]; without that group, shows the empty state. */
    public void setPosition(int[] position) {
        if (position[0] >= groupAdapter.items.size()) {
            binding.progress.setState(3);
            return;
        }
        onItemClick(position[0]);
        java.util.List<model.Channel> channels = ((model.Group) groupAdapter.items.get(position[0])).getChannels();
        if (position[1] < channels.size()) {
            channel = channels.get(position[1]);
            group = listed;
            reload();
            binding.info.setText(channel.getName());
            binding.info.setVisibility(View.VISIBLE);
            App.post(new LiveDelayTask(this, 2), 5000);
        }
    }

    /** The group whose channels are listed, and the group of the channel playing. */
    public model.Group listed, group;

    /** Lists the channels of the group clicked. */
    @Override
    public void onItemClick(int position) {
        listed = (model.Group) groupAdapter.items.get(position);
        channelAdapter.setItems(listed.getChannels());
    }

    /** Plays the channel clicked. */
    public void onItemClick(model.Channel item) {
        host.channel.setValue(item);
    }

    /** The channel clicked plays (TaggedListener): it becomes the channel playing, of the group listed, and is kept. */
    public void setChannel(model.Channel item) {
        channel = item;
        group = listed;
        saveKeep();
    }
}
