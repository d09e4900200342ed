/*
 * Routes many unrelated callback interfaces through one final class. The constructor stores an int
 * selector and an untyped target, and each interface method casts target, and usually its
 * argument, to the types that behaviour expects. Methods shared by several interfaces of the same
 * shape (onChanged, invoke and e) switch on kind to pick a branch. The other methods ignore kind
 * and assume a single target type. A mismatched kind and target only fails with ClassCastException
 * when the callback fires.
 */
package app.dispatch;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.ixtevex.android.tv.ui.activity.LiveActivity;
import com.ixtevex.android.tv.ui.activity.Video1Activity;
import com.ixtevex.android.tv.ui.activity.VideoActivity;
import com.ixtevex.android.tv.ui.custom.CustomMic;
import com.ixtevex.android.tv.ui.custom.CustomVerticalGridView;

import java.io.File;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.EventListener;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.Script;

/**
 * One class behind several small callbacks; {@link #kind} selects which behaviour runs on {@link #target}.
 */
public final class TaggedCallback implements androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener, t1.ListenerSet.Event, b2.ExoPlayerImplInternal.PlaybackInfoUpdateListener, p2.c0.a_2, y2.BinarySearchSeeker.SeekTimestampConverter, t1.Consumer, m1.OnPermissionCallback,
        callback.ResultCallback, app.dialog.ListPicker.ItemAdapter.OnItemClickListener,
        lists.ItemAdapter.OnItemClickListener, files.FileChooser.OnFileChosen, EventListener.Factory, ContextAction {
    /**
     * Selector read only by the switching methods, for example 10 for the LiveActivity branch of
     * onChanged, 16 for the SearchFragment branch, and 11 for the CustomMic branch of e; any
     * unlisted value takes each method's default branch.
     */
    public final int kind;
    /**
     * Receiver of the behaviour; its runtime type must match the cast in whichever method is
     * invoked, which for switching methods also depends on kind.
     */
    public final Object target;

    /**
     * Arguments come in the order target, then selector, which is the reverse of the field order.
     */
    public TaggedCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onItemClick(app.record.Episode episode) {
        app.dialog.EpisodeDialog dialog = (app.dialog.EpisodeDialog) this.target;
        int i = app.dialog.EpisodeDialog.FLAG;
        // The episode is forwarded unless the dialog is single-choice and the episode is already
        // selected; a host that is neither VideoActivity nor Video1Activity gets no callback at
        // all.
        if (!dialog.isSingleChoice() || !episode.selected) {
            androidx.fragment.app.FragmentActivity activity = dialog.hostActivity;
            if (activity instanceof VideoActivity) {
                ((VideoActivity) activity).onEpisodePicked(episode);
            } else if (activity instanceof Video1Activity) {
                ((Video1Activity) activity).onEpisodePicked(episode);
            }
        }
        // Runs in every case, so tapping the already selected episode in single-choice mode just
        // closes the dialog.
        dialog.dismiss();
    }

    /**
     * Opens the file by its absolute path before closing any UI; chooser and sheet are each
     * null-checked, so this works when only one of them was shown.
     */
    public final void onFileChosen(File file) {
        app.dialog.FileDialog dialog = (app.dialog.FileDialog) this.target;
        dialog.owner.openFile(model.LocalFile.fromPath(file.getAbsolutePath()));
        files.FileChooser chooser = dialog.chooser;
        if (chooser != null) {
            chooser.dialog.dismiss();
        }
        com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet = dialog.sheet;
        if (sheet != null) {
            sheet.dismiss();
        }
    }

    /**
     * Returns true only when ViewCompat.performReceiveContent returns null, meaning nothing was
     * left unconsumed; it returns false if the receiver leaves content over or if the permission
     * request throws.
     */
    public final boolean onCommitContent(androidx.core.view.inputmethod.InputContentInfoCompat content, int flags, Bundle bundle) {
        View view = (View) this.target;
        int sdk = Build.VERSION.SDK_INT;
        boolean handled = false;
        // Bit 1 of flags asks for a read grant on API 25 and above; the grant is requested first,
        // and if that throws the content is rejected with false.
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                content.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return handled;
            }
            Parcelable parcelable = (Parcelable) content.unwrap();
            // The caller's bundle is copied, or a new one is made for null, so the extra put below
            // never changes the caller's object.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // Builds a single-item ClipData from the content URI and its description, and passes
        // source constant 2 to the builder.
        ClipData data = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        androidx.core.view.ContentInfoCompat.Builder builder;
        if (sdk >= 31) {
            builder = new androidx.core.view.ContentInfoCompat.Builder(data, 2);
        } else {
            builder = new androidx.core.view.ContentInfoCompat.Builder(data, 2);
        }
        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(bundle);
        if (androidx.core.view.ViewCompat.performReceiveContent(view, builder.build()) == null) {
            handled = true;
        }
        return handled;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 10: {
                // Kind 10: reload only when the updated entry has the same group key as the
                // current channel; with no current channel, the update is ignored.
                LiveActivity activity = (LiveActivity) this.target;
                model.LiveEntry entry = (model.LiveEntry) obj;
                model.Channel channel = activity.channel;
                if (channel != null && channel.getGroupKey().equals(entry.getGroupKey())) {
                    activity.reload();
                }
                return;
            }
            case 16: {
                // Kind 16: updates the pager, appends the items, then passes the result and
                // keyword to the host's page loader; getActivity() must be a CollectActivity or
                // the cast throws.
                app.home.SearchFragment fragment = (app.home.SearchFragment) this.target;
                model.PlayerResult result = (model.PlayerResult) obj;
                fragment.pager.update(result);
                fragment.appendResults(result.getList());
                // a further page of a site is counted in the result header too
                ((com.ixtevex.android.tv.ui.activity.CollectActivity) fragment.getActivity()).pageLoader.loadPage(result, fragment.keyword, true);
                return;
            }
            default: {
                // Every other kind expects a CategoryFragment target and a PlayerResult value.
                fragments.CategoryFragment fragment = (fragments.CategoryFragment) this.target;
                model.PlayerResult result = (model.PlayerResult) obj;
                // Read before pager.update below, so it reflects the page state that was in place
                // when this result arrived.
                boolean firstPage = fragment.pager.page == 1;
                int size = result.getList().size();
                // An empty page skips rendering but still updates the pager, applies restore state
                // and hides the spinner.
                if (size > 0) {
                    // Style precedence: folder mode forces a "list" style. Otherwise the site's
                    // style is resolved from the "style" argument when there are no filters, or
                    // from the current filter's style when there are.
                    model.Style style = fragment.getArguments().getBoolean("folder") ? new model.Style("list")
                            : app.config.VodConfig.Loader.instance.getSite(fragment.getSiteKey())
                            .getStyle(fragment.filters.isEmpty() ? (model.Style) fragment.getArguments().getParcelable("style")
                                    : fragment.getFilter().style);
                    model.Style itemStyle;
                    if (result.getList().isEmpty()) {
                        itemStyle = model.Style.defaults();
                    } else {
                        itemStyle = result.getList().get(0).getStyle(style);
                    }
                    // List-style items are appended at the adapter's end; any other style goes
                    // through showItems with the resolved item style.
                    if ("list".equals(itemStyle.getType())) {
                        androidx.leanback.widget.ArrayObjectAdapter adapter = fragment.adapter;
                        adapter.addAll(adapter.size(), result.getList());
                    } else {
                        fragment.showItems(result.getList(), itemStyle);
                    }
                }
                fragment.pager.update(result);
                model.Bookmark restore = fragment.restore;
                // A saved bookmark decides header visibility: an index above 0 hides the header,
                // and 0 or below shows it.
                if (restore != null && restore.index > 0) {
                    ((CustomVerticalGridView) fragment.binding.content).hideHeader();
                }
                model.Bookmark restoreAgain = fragment.restore;
                if (restoreAgain != null && restoreAgain.index < 1) {
                    ((CustomVerticalGridView) fragment.binding.content).showHeader();
                }
                model.Bookmark target = fragment.restore;
                // A bookmark selects its saved position; without one, only the first page of a
                // fragment not yet loaded scrolls to the top.
                if (target != null) {
                    ((CustomVerticalGridView) fragment.binding.content).setSelectedPosition(target.index);
                } else if (firstPage && !fragment.loaded) {
                    ((CustomVerticalGridView) fragment.binding.content).scrollToPosition(0);
                }
                // The bookmark applies once and is cleared so later pages do not apply it again.
                fragment.restore = null;
                // keep loading pages while the list is still short
                if (fragment.pager.hasMore && size != 0 && fragment.adapter.size() < 5) {
                    fragment.loadPage(fragment.getTypeId(), String.valueOf(++fragment.pager.page));
                }
                ((ProgressBar) ((layouts.ProgressBinding) fragment.binding.progress).progressBar).setVisibility(8);
                return;
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Hands one stored value to the listener argument: kind 2 sends media metadata, 4 timed
        // metadata, 5 device info, and any other kind a video size, so an unlisted kind must carry
        // a VideoSize target.
        switch (this.kind) {
            case 2: {
                q1.MediaMetadata details = (q1.MediaMetadata) this.target;
                q1.Player.Listener listener = (q1.Player.Listener) obj;
                int i = b2.ExoPlayerImpl.m0;
                listener.onMediaMetadataChanged(details);
                return;
            }
            case 4: {
                q1.Metadata details = (q1.Metadata) this.target;
                ((q1.Player.Listener) obj).onMetadata(details);
                return;
            }
            case 5: {
                q1.DeviceInfo device = (q1.DeviceInfo) this.target;
                ((q1.Player.Listener) obj).onDeviceInfoChanged(device);
                return;
            }
            default: {
                q1.VideoSize size = (q1.VideoSize) this.target;
                ((q1.Player.Listener) obj).onVideoSizeChanged(size);
                return;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        // Encodes each cue batch into a sample and always appends it to reader.d. It passes the
        // sample on through reader.a only when reader.k holds the sentinel Long.MIN_VALUE + 1 or
        // the sample time is at or after reader.k.
        u3.SubtitleExtractor reader = (u3.SubtitleExtractor) this.target;
        u3.CuesWithTiming cues = (u3.CuesWithTiming) obj;
        Objects.requireNonNull(reader);
        u3.SubtitleExtractor.Sample sample = new u3.SubtitleExtractor.Sample(cues.b, reader.b.encode(cues.a, cues.c));
        reader.d.add(sample);
        long seekTime = reader.k;
        if (seekTime == -9223372036854775807L || cues.b >= seekTime) {
            reader.a(sample);
        }
    }

    @Override
    public final long b(long j) {
        // Ignores kind and delegates the conversion to the stored FlacStreamMetadata's
        // getSampleNumber.
        return ((y2.FlacStreamMetadata) this.target).getSampleNumber(j);
    }

    @Override
    public final EventListener create(Call call) {
        // Returns the same stored listener for every call, so all calls share one EventListener
        // instance and its state.
        return (EventListener) this.target;
    }

    @Override
    public final void e(boolean granted, List list, List list2) {
        // Kind 11 hands the result to the mic; any other kind expects a VoiceDialog and hides its
        // indicator (GONE) when granted or shows it (VISIBLE) when denied.
        switch (this.kind) {
            case 11:
                CustomMic.onPermission((CustomMic) this.target, granted);
                return;
            default:
                ((app.dialog.VoiceDialog) this.target).binding.indicator.setVisibility(granted ? 8 : 0);
                return;
        }
    }

    @Override
    public final Object run(Context context) {
        // Executes the stored compiled script against the global scope that ScriptRuntime returns
        // for this context; as a ContextAction it runs with a Context already entered, for example
        // through ContextFactory.call.
        return ((Script) this.target).exec(context, org.mozilla.javascript.ScriptRuntime.getGlobal(context));
    }
}
