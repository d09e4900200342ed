/*
 * A second task-code dispatcher in the same form as TaskRunnable: the constructor stores a target
 * and a code, and run casts the target to the type that code expects and performs one short action
 * on it. Unlike TaskRunnable, run has no outer catch, so any exception leaves run directly.
 * Several cases do more than a single call. Case 3 recreates an activity and uses reflection below
 * API 28. Case 11 tears down a texture surface. Case 24, which TaskRunnable code 20 posts, decides
 * whether to open the notice card. The default case moves the player view into a full-screen
 * dialog.
 */
package app.task;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;

import com.google.net.cronet.okhttptransport.CronetInterceptor;
import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.ui.activity.CastActivity;
import com.ixtevex.android.tv.ui.activity.HistoryActivity;
import com.ixtevex.android.tv.ui.activity.HomeActivity;
import com.ixtevex.android.tv.ui.activity.LiveActivity;
import com.ixtevex.android.tv.ui.activity.NoticeCardActivity;
import com.ixtevex.android.tv.ui.activity.RankingActivity;
import com.ixtevex.android.tv.ui.activity.VideoActivity;
import com.ixtevex.android.tv.ui.custom.CustomTypeView;

import app.analytics.EventCollector;
import app.analytics.EventNotifier;
import app.analytics.PlaybackListener;
import app.compat.RecreateHelper;
import app.compat.ResetRunnable;
import app.compat.ResumeRunnable;
import app.player.VideoPlayer;
import app.dialog.FullScreenDialog;
import common.KotlinIntrinsics;
import app.player.TextureHolder;
import app.popup.DialogHolder;
import app.popup.PendingCommand;
import app.popup.PlayerDialog;
import app.prefs.PrefsHelper;
import app.query.QueryTrigger;
import app.record.RecordStore;
import app.session.PlaybackSession;
import app.session.SessionManager;
import app.stream.StreamPeriod;
import app.ui.event.HistoryPresenter;
import upgrade.UpgradeChecker;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import vip.qlys.con.R;

public final class UiTaskRunnable implements Runnable {
    /**
     * Codes 0 to 28 each have their own case; any other value reaches the default branch, which
     * treats the target as a DialogHolder.
     */
    public final int taskId;
    public final Object target;

    public UiTaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.taskId;
        Object obj = this.target;
        switch (id) {
            case 0:
                MenuRelauncher.relaunch((MenuRelauncher) obj);
                return;
            case 1:
                ((Toolbar) obj).invalidateMenu();
                return;
            // Calls the detach callback directly and passes null where a view would normally be
            // given.
            case 2:
                ((View.OnAttachStateChangeListener) obj).onViewDetachedFromWindow(null);
                return;
            case 3:
                // An activity that is already finishing is left alone.
                Activity activity = (Activity) obj;
                if (!activity.isFinishing()) {
                    Class<?> cls = RecreateHelper.activityThreadClass;
                    boolean recreated = true;
                    // From API 28 the platform's recreate is used directly. Below that, the
                    // reflective path runs only when the helper has the methods it needs: relaunch
                    // is either unsupported or its method was found, and at least one of the
                    // schedule or handle methods exists.
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate();
                    } else if ((!RecreateHelper.isRelaunchSupported() || RecreateHelper.relaunchMethod != null)
                            && (RecreateHelper.scheduleMethod != null || RecreateHelper.handleMethod != null)) {
                        try {
                            // Reads the activity's token and its record through reflected fields.
                            // If either is null, recreated becomes false and the plain recreate
                            // call below runs instead.
                            Object token = RecreateHelper.tokenField.get(activity);
                            if (token != null) {
                                Object activityRecord = RecreateHelper.activityRecordField.get(activity);
                                if (activityRecord != null) {
                                    Application application = activity.getApplication();
                                    // The lifecycle callbacks are registered, and a ResumeRunnable
                                    // carrying the token is posted, before the relaunch is
                                    // attempted. A ResetRunnable with the same application and
                                    // callbacks is posted afterward on both the success path and
                                    // the failure path.
                                    RecreateHelper.Callbacks callbacks = new RecreateHelper.Callbacks(activity);
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    RecreateHelper.mainHandler.post(new ResumeRunnable(callbacks, token));
                                    try {
                                        if (RecreateHelper.isRelaunchSupported()) {
                                            RecreateHelper.relaunchMethod.invoke(activityRecord, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } catch (Throwable th) {
                                        RecreateHelper.mainHandler.post(new ResetRunnable(application, callbacks));
                                        // The error is rethrown after the reset is posted. The
                                        // outer catch turns it into recreated = false, so a failed
                                        // relaunch still ends in one plain recreate call.
                                        throw th;
                                    }
                                    RecreateHelper.mainHandler.post(new ResetRunnable(application, callbacks));
                                } else {
                                    recreated = false;
                                }
                            } else {
                                recreated = false;
                            }
                        } catch (Throwable unused) {
                            recreated = false;
                        }
                    } else {
                        recreated = false;
                    }
                    // Example: on API 26 with a null token, recreated is false here, so
                    // activity.recreate runs once.
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            case 4:
                // Sends ON_PAUSE and then ON_STOP, in that order, to the process lifecycle, moving
                // it from resumed down to created.
                androidx.lifecycle.LifecycleRegistry lifecycleOwner = (androidx.lifecycle.LifecycleRegistry) ((androidx.lifecycle.ProcessLifecycleOwner) obj).getLifecycle();
                lifecycleOwner.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                lifecycleOwner.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                return;
            case 5:
                EventCollector eventCollector = (EventCollector) obj;
                // The same stamp is passed to both sendEvent and the notifier, so the event and
                // its notification carry the same stamp. 1028 is passed as it stands. The handler
                // is flushed after the send.
                PlaybackListener.EventStamp eventStamp = eventCollector.currentEventStamp();
                eventCollector.sendEvent(eventStamp, 1028, new EventNotifier(eventStamp, 1));
                eventCollector.playbackHandler.flush();
                return;
            case 6:
                ((SessionManager.Listener) (PlaybackSession.Callback) obj).onRelease();
                return;
            case 7:
                androidx.media3.exoplayer.rtsp.f_2.e((androidx.media3.exoplayer.rtsp.f_2) obj);
                return;
            case 8:
                ((HandlerThread) obj).quit();
                return;
            case 9:
                SsMediaSource ssMediaSource = (SsMediaSource) obj;
                // reading the static field makes sure the class is initialised
                int ssInit = SsMediaSource.P;
                ssMediaSource.startLoadingManifest();
                return;
            // Only sets the stopped flag; nothing is released here.
            case 10:
                ((StreamPeriod) obj).stopped = true;
                return;
            case 11:
                TextureHolder textureHolder = (TextureHolder) obj;
                // Listeners are told about the release only when a Surface exists, and before
                // either object is released. Both fields are then nulled, so a second run finds
                // nothing and does nothing.
                Surface surface = textureHolder.surface;
                if (surface != null) {
                    for (TextureHolder.Listener surfaceListener : textureHolder.listeners) {
                        surfaceListener.onSurfaceReleased();
                    }
                }
                SurfaceTexture surfaceTexture = textureHolder.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                textureHolder.surfaceTexture = null;
                textureHolder.surface = null;
                return;
            case 12:
                KotlinIntrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 13:
                ((androidx.room.InvalidationTracker) obj).refreshVersionsSync();
                return;
            case 14:
                QueryTrigger queryTrigger = (QueryTrigger) obj;
                KotlinIntrinsics.checkNotNullParameter(queryTrigger, "this$0");
                queryTrigger.task.execute();
                return;
            case 15:
                ((View) obj).requestLayout();
                return;
            case 16:
                CronetInterceptor.b((CronetInterceptor) obj);
                return;
            case 17:
                // Clears the boot_live preference, then starts the live screen with the
                // application instance as the context.
                PrefsHelper.putValue("boot_live", Boolean.FALSE);
                LiveActivity.start(App.instance);
                return;
            case 18:
                RecordStore.saveAll((List) obj);
                return;
            case 19:
                VideoPlayer videoPlayer = (VideoPlayer) obj;
                // Nothing happens without a danmaku view. The view is moved to the player's
                // position only when both the player and the view report ready, but the show or
                // hide step follows the AppUtils setting whether or not that seek happened.
                if (videoPlayer.danmakuView != null) {
                    if (videoPlayer.isDanmakuReady() && videoPlayer.danmakuView.isPrepared()) {
                        videoPlayer.danmakuView.seekTo(videoPlayer.getCurrentPosition());
                    }
                    if (app.util.AppUtils.isDanmakuShow()) {
                        videoPlayer.danmakuView.show();
                    } else {
                        videoPlayer.danmakuView.hide();
                    }
                }
                return;
            case 20:
                // Shows the exception's message as a toast; a null message is passed to ToastUtils
                // as it is.
                ToastUtils.show(((Exception) obj).getMessage());
                return;
            case 21:
                ((CastActivity) obj).finish();
                return;
            case 22:
                HistoryPresenter historyPresenter = (HistoryPresenter) obj;
                historyPresenter.activity.adapter.setItems(RecordStore.loadAll());
                ToastUtils.show("获取本地记录成功");
                // Shows the clear button only when the adapter holds at least one item (0 is
                // VISIBLE, 8 is GONE), and makes it focusable in both cases.
                HistoryActivity historyActivity = historyPresenter.activity;
                ((ImageView) historyActivity.binding.clearImage).setVisibility(historyActivity.adapter.getItemCount() <= 0 ? 8 : 0);
                ((ImageView) historyPresenter.activity.binding.clearImage).setFocusable(true);
                return;
            case 23:
                ((HomeActivity) obj).binding.infoImage.setImageResource(R.drawable.ic_home_info_unread);
                return;
            case 24:
                Activity homeActivity = ((HomeActivity.Refresher) obj).activity;
                int homeInit = HomeActivity.$r8$clinit;
                // The notice opens only if the upgrade check found no update this session,
                // custom_config holds a non-empty "notice", and today's yyyy-MM-dd string differs
                // from notice_disable_date. Malformed JSON counts as no notice. The match is plain
                // string equality, so the stored date needs the same pattern.
                if (!UpgradeChecker.hasUpdate) {
                    // A missing preference defaults to "{}", and that value skips parsing. Any
                    // other text is parsed, and JSON without a notice key gives an empty string.
                    String customConfig = PrefsHelper.getStringOr("custom_config", "{}");
                    String optString;
                    try {
                        if (!customConfig.equals("{}")) {
                            optString = new JSONObject(customConfig).optString("notice", "");
                        } else {
                            optString = "";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        optString = "";
                    }
                    // Example: if notice_disable_date holds today's formatted string, the two
                    // strings match and nothing opens; on a later day they differ and the notice
                    // card starts again.
                    if (!TextUtils.isEmpty(optString) && !new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()).equals(PrefsHelper.getStringOr("notice_disable_date", ""))) {
                        homeActivity.startActivity(new Intent(homeActivity, NoticeCardActivity.class));
                    }
                }
                return;
            case 25:
                // Shows a fixed short message on the ranking activity.
                Toast.makeText(((RankingActivity.Listener) obj).activity, "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25", 0).show();
                return;
            case 26:
                // Hides the panel with GONE (8), so it also takes no space in the layout.
                View panel = (LinearLayout) obj;
                int videoInit = VideoActivity.$r8$clinit;
                panel.setVisibility(8);
                return;
            case 27:
                PendingCommand pendingCommand = (PendingCommand) obj;
                // Passes the stored payload to the stored target's submit method.
                pendingCommand.target.submit(pendingCommand.payload);
                return;
            // Clears the view's pending flag; nothing else changes here.
            case 28:
                ((CustomTypeView) obj).pending = false;
                return;
            default:
                // Runs only when the player dialog has no full-screen dialog yet and the
                // application's current value is set; otherwise it does nothing.
                PlayerDialog playerDialog = ((DialogHolder) obj).dialog;
                if (playerDialog.fullScreenDialog == null && App.instance.current != null) {
                    // The view is removed from any old parent before it is passed to
                    // FullScreenDialog, because an Android view can have only one parent.
                    if (playerDialog.getParent() != null) {
                        ((ViewGroup) playerDialog.getParent()).removeView(playerDialog);
                    }
                    FullScreenDialog fullScreenDialog = new FullScreenDialog(playerDialog);
                    WindowManager.LayoutParams attributes = fullScreenDialog.dialog.getWindow().getAttributes();
                    // The window is 80% of the screen in each direction, with no dimming. Example:
                    // a screen 1080 pixels tall gives 1080 × 0.8 = 864, cast to int.
                    attributes.height = (int) (ResourceUtils.screenHeight() * 0.8f);
                    attributes.width = (int) (ResourceUtils.getScreenWidth() * 0.8f);
                    fullScreenDialog.dialog.getWindow().setAttributes(attributes);
                    fullScreenDialog.dialog.getWindow().setDimAmount(0.0f);
                    fullScreenDialog.dialog.show();
                    // The new dialog is recorded before the pending task runs through App.execute,
                    // so the null check above blocks a second dialog on a later run.
                    playerDialog.fullScreenDialog = fullScreenDialog;
                    App.execute(playerDialog.pendingTask);
                    return;
                }
                return;
        }
    }
}
