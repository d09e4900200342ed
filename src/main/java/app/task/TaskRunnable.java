/*
 * A single Runnable holds a task code and a target object, and when run it casts the target to the
 * type that code expects and performs one small deferred action on it, such as showing a toolbar
 * menu, releasing a playback session, scrolling a list or shutting down a script engine. The code
 * and target are set in the constructor and never change, so one instance repeats the same action
 * each time it runs. Any throwable that escapes a case is passed to rethrow and leaves run as the
 * original object. A target whose class does not match its code fails at the cast with
 * ClassCastException.
 */
package app.task;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.exoplayer.dash.DashMediaSource;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.ui.activity.CastActivity;
import com.ixtevex.android.tv.ui.activity.HomeActivity;
import com.ixtevex.android.tv.ui.activity.RankingActivity;
import com.ixtevex.android.tv.ui.activity.UserActivity;
import com.ixtevex.android.tv.ui.custom.CustomRecyclerView;
import com.ixtevex.quickjs.crawler.Spider;

import app.adapter.ItemAdapter;
import app.dialog.DialogHelper;
import app.dialog.GridHolder;
import app.dialog.ListHolder;
import app.dialog.ListPickerDialog;
import app.drag.DragHelper;
import app.executor.ExecutorHolder;
import app.io.FileUtils;
import common.KotlinIntrinsics;
import app.textfield.DropdownEndIconDelegate;
import app.textfield.EndIconAnimatedDelegate;
import app.observe.Observer;
import app.observe.ObserverRegistry;
import app.player.binding.PlayerBinding;
import app.query.QueryRunner;
import app.record.Episode;
import app.record.RecordStore;
import app.secure.SavedLogin;
import app.session.PlaybackSession;
import app.stream.EventDispatcher;
import app.stream.StreamPeriod;
import app.ui.event.UserLoginCallback;
import app.util.ClockWidget;

import java.io.Closeable;
import java.util.Arrays;
import java.util.Objects;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run: values 0 to 27 have their own case except 13, and any other
     * value, including 13, reaches the default branch.
     */
    public final int taskId;
    /**
     * The object the action works on; the class it must have depends on taskId and is checked only
     * by the cast inside run.
     */
    public final Object target;

    public TaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            int id = this.taskId;
            Object obj = this.target;
            switch (id) {
                case 0:
                    TaskHost.PendingRunnable pendingRunnable = (TaskHost.PendingRunnable) obj;
                    // The action runs at most once per assignment, because it is cleared after it
                    // returns; if it throws, the field is not cleared and the action stays
                    // pending.
                    Runnable runnable = pendingRunnable.action;
                    if (runnable != null) {
                        runnable.run();
                        pendingRunnable.action = null;
                    }
                    return;
                case 1:
                    ((Toolbar) obj).showOverflowMenu();
                    return;
                case 2:
                    ((android.view.View) obj).performLongClick();
                    return;
                case 3:
                    ((androidx.emoji2.text.EmojiCompat) obj).load();
                    return;
                case 4:
                    DashMediaSource dashMediaSource = (DashMediaSource) obj;
                    // reading the static field makes sure the class is initialised
                    int dashInit = DashMediaSource.g0;
                    dashMediaSource.processManifest(false);
                    return;
                case 5:
                    ObserverRegistry.Entry entry = (ObserverRegistry.Entry) obj;
                    // Makes delivery one-shot: the observer, if any, receives the value, then the
                    // entry leaves its registry's list and is marked removed, so a second run does
                    // nothing. This also happens when the observer is null.
                    if (!entry.removed) {
                        Observer observer = entry.observer;
                        if (observer != null) {
                            observer.onChanged(entry.value);
                        }
                        entry.registry.entries.remove(entry);
                        entry.removed = true;
                    }
                    return;
                case 6:
                    PlaybackSession playbackSession = (PlaybackSession) obj;
                    // The session is marked released before finishRelease is called, so the flag
                    // is already true while finishRelease runs.
                    playbackSession.released = true;
                    playbackSession.finishRelease();
                    return;
                case 7:
                    StreamPeriod streamPeriod = (StreamPeriod) obj;
                    // A disposed period is skipped. Otherwise the dispatcher listener must be
                    // present, and requireNonNull throws NullPointerException if it is not.
                    if (!streamPeriod.disposed) {
                        EventDispatcher.Listener listener = streamPeriod.dispatcher;
                        Objects.requireNonNull(listener);
                        listener.onRelease(streamPeriod);
                    }
                    return;
                case 8:
                    androidx.media3.ui.PlayerControlView controls = (androidx.media3.ui.PlayerControlView) obj;
                    float[] controlsInit = androidx.media3.ui.PlayerControlView.O0;
                    controls.hide();
                    return;
                case 9:
                    androidx.profileinstaller.ProfileInstaller.c((Context) obj, ExecutorHolder.executor, androidx.profileinstaller.ProfileInstaller.a, false);
                    return;
                case 10:
                    KotlinIntrinsics.checkNotNullParameter(null, "this$0");
                    throw null;
                case 11:
                    ((androidx.room.InvalidationTracker) obj).refreshVersionsAsync();
                    return;
                case 12:
                    QueryRunner queryRunner = (QueryRunner) obj;
                    KotlinIntrinsics.checkNotNullParameter(queryRunner, "this$0");
                    queryRunner.task.execute();
                    return;
                case 14:
                    SideSheetBehavior<?> sideSheetBehavior = (SideSheetBehavior<?>) obj;
                    // Applies the sheet's last stable state again, so the sheet returns to the
                    // position where it last settled.
                    sideSheetBehavior.setState(sideSheetBehavior.getLastStableState());
                    return;
                case 15:
                    ((EndIconAnimatedDelegate) obj).animateEndIcon(true);
                    return;
                case 16:
                    DropdownEndIconDelegate dropdownDelegate = (DropdownEndIconDelegate) obj;
                    // Reads the popup's real state once and passes that same value to both
                    // setPopupShown and hasPendingTouch, so each is true only while the dropdown
                    // is showing.
                    boolean popupShowing = dropdownDelegate.autoCompleteTextView.isPopupShowing();
                    dropdownDelegate.setPopupShown(popupShowing);
                    dropdownDelegate.hasPendingTouch = popupShowing;
                    return;
                case 17:
                    ((TextInputLayout) obj).requestLayout();
                    return;
                case 18:
                    RecordStore.flushPending((RecordStore) obj);
                    return;
                case 19:
                    CastActivity castActivity = (CastActivity) obj;
                    // Closes the player layout's content first, then posts the activity's delayed
                    // task to run 800 ms later.
                    FileUtils.closeQuietly(((PlayerBinding) castActivity.binding.playerLayout).content);
                    App.post(castActivity.delayedTask, 800L);
                    return;
                case 20:
                    HomeActivity.Refresher refresher = (HomeActivity.Refresher) obj;
                    // 0 is View.VISIBLE and 8 is View.GONE, so a visible overlay is hidden. Either
                    // way, UiTaskRunnable code 24 is posted 500 ms later with the same refresher,
                    // and that task decides whether to open the notice card.
                    boolean visible = refresher.activity.binding.overlay.getVisibility() == 0;
                    if (visible) {
                        refresher.activity.binding.overlay.setVisibility(8);
                    }
                    App.post(new UiTaskRunnable(refresher, 24), 500L);
                    return;
                case 21:
                    // Shows a fixed message on the ranking activity; a duration of 0 is
                    // Toast.LENGTH_SHORT.
                    Toast.makeText(((RankingActivity.Listener) obj).activity, "\u6570\u636e\u89e3\u6790\u5931\u8d25", 0).show();
                    return;
                case 22:
                    UserActivity userActivity = (UserActivity) obj;
                    int userInit = UserActivity.$r8$clinit;
                    new SavedLogin().signIn(new UserLoginCallback(userActivity));
                    return;
                case 23:
                    ((DialogHelper.Action) obj).execute();
                    return;
                // Scrolls the list to the index returned by AppUtils.getListPosition.
                case 24:
                    ((CustomRecyclerView) ((ListHolder) obj).binding.recyclerView).scrollToPosition(app.util.AppUtils.getListPosition());
                    return;
                // Scrolls the grid back to its first item.
                case 25:
                    ((CustomRecyclerView) ((GridHolder) obj).binding.recyclerView).scrollToPosition(0);
                    return;
                case 26:
                    ListPickerDialog listPickerDialog = (ListPickerDialog) obj;
                    CustomRecyclerView customRecyclerView = (CustomRecyclerView) listPickerDialog.binding.recyclerView;
                    ItemAdapter itemAdapter = listPickerDialog.adapter;
                    // Finds the first item whose selected flag is set and scrolls to it. An empty
                    // list, or one with no selection, falls back to 0. Example: flags [false,
                    // true, true] give position 1. Every item is cast to Episode.
                    int position = 0;
                    while (true) {
                        if (position >= itemAdapter.items.size()) {
                            position = 0;
                            break;
                        } else if (((Episode) itemAdapter.items.get(position)).selected) {
                            break;
                        } else {
                            position++;
                        }
                    }
                    customRecyclerView.scrollToPosition(position);
                    return;
                case 27:
                    ClockWidget clockWidget = ((ClockWidget.Ticker) obj).clock;
                    try {
                        // Sets the shared date to the current time, notifies the tick listener if
                        // there is one, then writes the formatted date into every non-null view.
                        // Any exception is swallowed, so a failed tick throws nothing out of run.
                        clockWidget.date.setTime(System.currentTimeMillis());
                        ClockWidget.Listener tickListener = clockWidget.listener;
                        if (tickListener != null) {
                            tickListener.onTick();
                        }
                        for (TextView textView : clockWidget.views) {
                            if (textView != null) {
                                textView.setText(clockWidget.format.format(clockWidget.date));
                            }
                        }
                    } catch (Exception unused) {
                    }
                    return;
                default:
                    // Default branch, reached by code 13 and by any value not listed: shuts down
                    // the spider's executor first, then destroys its context.
                    Spider spider = (Spider) obj;
                    spider.executor.shutdownNow();
                    spider.ctx.destroy();
                    return;
            }
        } catch (Throwable th) {
            // Every throwable goes through rethrow, so it leaves run as the same object, checked
            // exceptions included, even though run declares none.
            throw rethrow(th);
        }
    }

    // rethrows checked exceptions unchanged, without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast check runs at run time. The throw
        // always exits, and the RuntimeException return type exists only so a caller can write
        // throw rethrow(th).
        throw (T) thrown;
    }
}
