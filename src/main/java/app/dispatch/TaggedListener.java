/*
 * Routes several callback interfaces through one class that holds an int selector and an untyped
 * target; each method casts target to the type it expects. Only e and invoke switch on kind, and
 * the rest assume a single target type. The behaviours are: returning subtitle output buffers to a
 * decoder's pool, starting playback of a selected live channel on the IJK or Exo backend, posting
 * permission-driven tasks, stepping the subtitle size down, forwarding player events, flattening a
 * jsoup traversal into text, scoring codecs, and initialising a Rhino shell Global.
 */
package app.dispatch;

import android.text.TextUtils;

import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.ui.activity.CastActivity;
import com.ixtevex.android.tv.ui.activity.HomeActivity;
import com.ixtevex.android.tv.ui.activity.LiveActivity;
import com.ixtevex.android.tv.ui.activity.SettingActivity;
import com.ixtevex.android.tv.ui.custom.CustomUpDownView;

import settings.SettingTask;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.tools.shell.Global;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

/**
 * One class behind several small callbacks; {@link #kind} selects which behaviour runs on {@link #target}.
 */
public final class TaggedListener implements t1.ListenerSet.Event, j2.MediaCodecUtil.ScoreProvider, androidx.media3.decoder.DecoderOutputBuffer.Owner, CustomUpDownView.SubListener,
        callback.ResultCallback, m1.OnPermissionCallback, org.jsoup.select.NodeVisitor, ContextAction {
    /**
     * Read only by e and invoke; any value other than the one each checks takes the default
     * branch.
     */
    public final int kind;
    /**
     * Receiver of the behaviour; its runtime type must match the cast in the method that is
     * invoked.
     */
    public final Object target;

    public TaggedListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The target must be the QueuedSubtitleDecoder whose pool receives this buffer.
     */
    public final void g(androidx.media3.decoder.DecoderOutputBuffer buffer) {
        app.subtitle.QueuedSubtitleDecoder decoder = (app.subtitle.QueuedSubtitleDecoder) this.target;
        androidx.media3.extractor.text.SubtitleOutputBuffer output = (androidx.media3.extractor.text.SubtitleOutputBuffer) buffer;
        Objects.requireNonNull(decoder);
        // The buffer's fields are reset before it goes back to the decoder's pool, so the next user starts
        // from empty values.
        output.a = 0;
        output.b = 0L;
        output.c = null;
        // The buffer is added back only after the reset, so a pooled buffer never carries old
        // cues.
        decoder.availableOutputBuffers.add(output);
    }

    @Override
    public final void onChanged(Object obj) {
        // Starts playback of a newly observed channel. A non-empty message is only toasted, type 1
        // goes through playResult, and a blocked URL shows toast code 0; anything else is handed
        // directly to the active backend and then loaded.
        LiveActivity activity = (LiveActivity) this.target;
        model.Channel channel = (model.Channel) obj;
        app.player.VideoPlayer videoPlayer = activity.player;
        // The timeout is 15000 when the live has no options, otherwise the live's own timeout
        // value; for example, options present with timeout 8000 gives 8000.
        int timeout = activity.getLive().getOptions().isEmpty() ? 15000 : activity.getLive().getTimeout().intValue();
        Objects.requireNonNull(videoPlayer);
        boolean empty = TextUtils.isEmpty(channel.message);
        String str = "";
        if ((empty ? "" : channel.message).length() > 0) {
            app.util.ToastUtils.show(!TextUtils.isEmpty(channel.message) ? channel.message : str);
        } else if (channel.getType().intValue() == 1) {
            // Type 1 wraps the channel into a PlayerResult with its name, a one-URL source and
            // headers serialised to JSON.
            model.PlayerResult result = new model.PlayerResult();
            result.setTitle(channel.getName());
            model.UrlList urls = new model.UrlList();
            urls.add(channel.getUrl());
            result.setSource(urls);
            result.setHeaders(app.prefs.StringUtils.toJson(channel.getHeaders()));
            videoPlayer.playResult(result, false);
            // The channel is recorded only after playback was handed off, never for message or
            // blocked channels.
            activity.setChannel(channel);
        } else if (videoPlayer.isBlocked(channel.getUrl())) {
            app.util.ToastUtils.showCode(0);
        } else {
            ia.TaggedLogger.a("f").e(videoPlayer.playerType + "," + channel.getUrl());
            if (videoPlayer.isIjk()) {
                IjkVideoView ijkView = videoPlayer.ijkView;
                if (ijkView != null) {
                    ijkView.setMediaSource(ijk.IjkSources.create(channel.getHeaders(), channel.getUrl()));
                }
            }
            if (videoPlayer.isExo()) {
                b2.ExoPlayerImpl exo = videoPlayer.exo;
                if (exo != null) {
                    int playerType = videoPlayer.playerType;
                    p2.MediaSource source = player.ExoSources.create(channel.getHeaders(), channel.getUrl(), null,
                            Collections.emptyList(), null, channel.getFormat(), playerType);
                    // Exo calls are checked to be on the application thread before the playlist is
                    // replaced.
                    exo.verifyApplicationThread();
                    List list = Collections.singletonList(source);
                    exo.verifyApplicationThread();
                    exo.verifyApplicationThread();
                    // The source list is replaced before prepare below, so prepare works on the
                    // new channel.
                    exo.setMediaSources(list, -1, -9223372036854775807L, true);
                }
            }
            if (videoPlayer.isExo()) {
                b2.ExoPlayerImpl exo = videoPlayer.exo;
                if (exo != null) {
                    exo.prepare();
                }
            }
            // startLoad runs for either backend, after the backend already holds the new source,
            // with the timeout computed above.
            videoPlayer.startLoad(channel.getHeaders(), channel.getUrl(), timeout);
            activity.setChannel(channel);
        }
    }

    @Override
    public final void e(boolean isDown, List list, List list2) {
        switch (this.kind) {
            case 6: {
                HomeActivity homeActivity = (HomeActivity) this.target;
                int i = HomeActivity.FLAG;
                Objects.requireNonNull(homeActivity);
                // Kind 6 posts a HomeActivity task that carries the boolean result.
                HomeActivity.PermissionTask task = new HomeActivity.PermissionTask(homeActivity, isDown);
                App.post(new config.TaggedTask(task, 3));
                return;
            }
            default: {
                SettingActivity settingActivity = (SettingActivity) this.target;
                int i2 = SettingActivity.FLAG;
                Objects.requireNonNull(settingActivity);
                // Any other kind posts a SettingTask for a SettingActivity target; the boolean is
                // not passed on.
                SettingTask task = new SettingTask(settingActivity);
                App.post(new config.TaggedTask(task, 2));
                return;
            }
        }
    }

    @Override
    public final void onSub() {
        CastActivity castActivity = (CastActivity) this.target;
        int i = CastActivity.FLAG;
        Objects.requireNonNull(castActivity);
        // Steps the size down by one with a floor of 14: 20 becomes 19, and any stored size below
        // 15 becomes 14. The label, the saved preference and the applied size all get the same
        // value.
        int max = Math.max(app.util.AppUtils.getSubtitleSize() - 1, 14);
        castActivity.binding.control.size.setText(String.valueOf(max));
        app.util.AppUtils.putSubtitleSize(max);
        castActivity.applySize(max);
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 1: {
                // Kind 1 reads this$0.N at call time, so each listener sees the value current when
                // the event is dispatched.
                b2.ExoPlayerImpl.ComponentListener listener = (b2.ExoPlayerImpl.ComponentListener) this.target;
                ((q1.Player.Listener) obj).onMediaMetadataChanged(listener.this$0.N);
                return;
            }
            default: {
                // Any other kind sends the stored cue group.
                s1.CueGroup cues = (s1.CueGroup) this.target;
                ((q1.Player.Listener) obj).onCues(cues);
                return;
            }
        }
    }

    /**
     * Intentionally empty; only head() appends output.
     */
    @Override
    public final void tail(org.jsoup.nodes.Node node, int i) {
    }

    /**
     * Appends the whole text of each text node and a newline for each br element, and nothing for
     * other nodes, so a traversal flattens HTML into text with line breaks.
     */
    @Override
    public final void head(org.jsoup.nodes.Node node, int i) {
        ((StringBuilder) this.target).append(node instanceof org.jsoup.nodes.TextNode ? ((org.jsoup.nodes.TextNode) node).getWholeText() : node.nodeName().equals("br") ? "\n" : "");
    }

    @Override
    public final int d(Object obj) {
        // Scores 1 when the codec supports the stored format and isSeamlessAdaptationSupported
        // returns true with false as its second argument; otherwise it scores 0.
        q1.Format format = (q1.Format) this.target;
        j2.MediaCodecInfo codec = (j2.MediaCodecInfo) obj;
        Pattern pattern = j2.MediaCodecUtil.a;
        return codec.isFormatSupported(format) && codec.isSeamlessAdaptationSupported(format, false) ? 1 : 0;
    }

    /**
     * Initialises the stored shell Global in the given Context and returns null; it relies on
     * being run with a Context already entered.
     */
    @Override
    public final Object run(Context context) {
        ((Global) this.target).init(context);
        return null;
    }
}
