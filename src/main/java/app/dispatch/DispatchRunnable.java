/*
 * Runs one deferred piece of work chosen by an integer code. The constructor stores an action
 * number, a target and an argument, and run() switches on the number, casts both objects to the
 * types that case expects, and does the work. The cases cover several areas: applying an ExoPlayer
 * playback-info update, forwarding results and errors to callbacks, swapping a render surface, and
 * notifying Room observers. Others check for an upgrade, download a wallpaper, build a payment
 * dialog, and refresh history, search, weather, danmaku and video-list screens. Cases share no
 * state beyond the objects passed in, so each action code must be paired with a target and
 * argument of the matching types, or a ClassCastException is thrown.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.ui.activity.HistoryActivity;
import com.ixtevex.android.tv.ui.activity.HomeActivity;
import com.ixtevex.android.tv.ui.activity.SearchActivity;
import com.ixtevex.android.tv.ui.activity.Video1Activity;
import com.ixtevex.android.tv.ui.activity.VideoActivity;

import adapter.SearchHistoryAdapter;
import app.ui.event.VideoRequestCallback;
import app.ui.event.Video1RequestCallback;
import app.ui.event.HistoryPresenter;
import app.ui.event.KeepPresenter;
import app.ui.event.VideoListPresenter;
import app.ui.event.Video1ListPresenter;
import model.PlayerResult;
import bean.Resource;
import channel.ChannelHandler;
import app.ui.click.ActionClickListener;
import click.DialogClickListener;
import app.ui.click.TaskClickListener;
import config.ConfigLoader;
import app.danmaku.DanmakuLoader;
import app.player.binding.PaymentDialogBinding;
import dialog.AlertDialogBuilder;
import app.home.SimpleHomeFragment;
import app.net.HttpFetcher;
import loader.ListLoader;
import androidx.media3.common.Timeline;
import model.bundle.AppLogTags;
import app.dialog.ComboDialog;
import common.KotlinIntrinsics;
import app.prefs.PrefsHelper;
import query.QueryRunner;
import report.ErrorReporter;
import response.ConfigResponse;
import result.ResultHolder;
import result.ResultRenderer;
import result.ResultSink;
import result.ResultSource;
import site.ConfigHolder;
import app.secure.PaymentDialog;
import app.secure.SecureStrings;
import app.task.DeliverResultTask;
import app.player.TextureHolder;
import upgrade.UpgradeChecker;
import app.util.DownloadTask;
import app.io.FileUtils;
import app.util.ToastUtils;
import wallpaper.CallbackTask;
import wallpaper.FailureTask;
import app.config.VodConfig;
import wallpaper.WallpaperSetter;
import app.weather.WeatherIcons;
import app.util.CommonUtils;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.logging.Logger;

import org.json.JSONObject;

import vip.qlys.con.R;

import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.ExoPlayerImplInternal;
import androidx.media3.exoplayer.PlaylistTimeline;

// Runs one of several deferred actions, chosen by {@code action}, on {@code target} with {@code argument}.
public final class DispatchRunnable implements Runnable {
    /**
     * The case number read by run(); codes without their own case, such as 4, negatives or
     * anything above 28, go to the default branch.
     */
    public final int action;
    /**
     * The object acted on; run() casts it without checking, so its runtime type must match what
     * the chosen action expects or a ClassCastException is thrown.
     */
    public final Object target;
    /**
     * The payload for the action, cast in run() to the type that case expects; some cases accept
     * null, such as a null weather info in actions 20 and 28 or a null price in action 24.
     */
    public final Object argument;

    /**
     * Every case ends with break, return or a throw, so exactly one branch runs per call.
     */
    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ExoPlayerImplInternal.PlaybackInfoUpdate positionUpdate = 
                        (ExoPlayerImplInternal.PlaybackInfoUpdate) this.argument;
                ExoPlayerImpl exoPlayerImpl = 
                        (ExoPlayerImpl) this.target;
                // Each acknowledged operation lowers the pending count. For example, with 3
                // pending and an update carrying 2 acks, remaining is 1 and the update is not
                // applied yet, though its flags below are still recorded.
                int remaining = exoPlayerImpl.pendingOperationAcks - positionUpdate.operationAcks;
                exoPlayerImpl.pendingOperationAcks = remaining;
                // Discontinuity and play-when-ready reasons are stored on the player rather than
                // in locals, so they survive across updates that arrive while acks are still
                // pending.
                if (positionUpdate.positionDiscontinuity)
                {
                    exoPlayerImpl.pendingDiscontinuityReason = positionUpdate.discontinuityReason;
                    exoPlayerImpl.pendingDiscontinuity = true;
                }
                if (positionUpdate.hasPlayWhenReadyChangeReason)
                {
                    exoPlayerImpl.pendingPlayWhenReadyChangeReason = positionUpdate.playWhenReadyChangeReason;
                }
                // The new playback info is published only once every pending operation is
                // acknowledged; until then, intermediate updates just accumulate their flags.
                if (remaining == 0)
                {
                    Timeline timeline = positionUpdate.playbackInfo.timeline;
                    // When the timeline goes from non-empty to empty, the masked position is reset
                    // to index -1 and 0 ms, so no stale seek position carries into the empty
                    // playlist.
                    if (!exoPlayerImpl.playbackInfo.timeline.isEmpty() && timeline.isEmpty())
                    {
                        exoPlayerImpl.maskingWindowIndex = -1;
                        exoPlayerImpl.maskingWindowPositionMs = 0L;
                    }
                    if (!timeline.isEmpty())
                    {
                        // A non-empty timeline here must be an PlaylistTimeline, otherwise the cast
                        // throws ClassCastException.
                        List timelines = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        
                        // The child-timeline count must equal the snapshot count, because the loop
                        // below gives snapshot n the child timeline at the same index n.
                        KotlinIntrinsics.checkState(timelines.size() == exoPlayerImpl.mediaSourceHolderSnapshots.size());
                        
                        for (int n = 0; n < timelines.size(); n++) {
                            ((ExoPlayerImpl.MediaSourceHolderSnapshot) exoPlayerImpl.mediaSourceHolderSnapshots.get(n)).timeline = ((Timeline) timelines.get(n));
                        }
                    }
                    long windowStartPositionUs;
                    boolean positionDiscontinuity;
                    // A discontinuity can be reported only if this update or an earlier pending
                    // one flagged it.
                    if (exoPlayerImpl.pendingDiscontinuity)
                    {
                        // If the period is unchanged and the discontinuity starts exactly at the
                        // current position, nothing visibly moved and the flag is dropped; for
                        // example, the same period with both values at 5000000 µs gives false.
                        if (positionUpdate.playbackInfo.periodId.equals(exoPlayerImpl.playbackInfo.periodId) && positionUpdate.playbackInfo.discontinuityStartPositionUs == exoPlayerImpl.playbackInfo.positionUs) {
                            positionDiscontinuity = false;
                        } else {
                            positionDiscontinuity = true;
                        }
                        if (positionDiscontinuity)
                        {
                            // For a content period in a non-empty timeline, the period position is
                            // converted to a window position; for an ad or an empty timeline, the
                            // raw discontinuity start is used as is.
                            if (!timeline.isEmpty() && !positionUpdate.playbackInfo.periodId.isAd())
                            {
                                windowStartPositionUs = exoPlayerImpl.periodPositionUsToWindowPositionUs(timeline, positionUpdate.playbackInfo.periodId, positionUpdate.playbackInfo.discontinuityStartPositionUs);
                            }
                            else
                            {
                                windowStartPositionUs = positionUpdate.playbackInfo.discontinuityStartPositionUs;
                            }
                        }
                        else
                        {
                            // -9223372036854775807 is Long.MIN_VALUE + 1, the value media3 uses as
                            // C.TIME_UNSET, meaning no start position is reported.
                            windowStartPositionUs = -9223372036854775807L;
                        }
                    }
                    else
                    {
                        windowStartPositionUs = -9223372036854775807L;
                        positionDiscontinuity = false;
                    }
                    // Cleared before publishing, so the next batch of updates starts without a
                    // leftover discontinuity.
                    exoPlayerImpl.pendingDiscontinuity = false;
                    exoPlayerImpl.updatePlaybackInfo(positionUpdate.playbackInfo, 1, exoPlayerImpl.pendingPlayWhenReadyChangeReason, positionDiscontinuity, exoPlayerImpl.pendingDiscontinuityReason, windowStartPositionUs, -1, false);
                }
                break;

            case 1:
                ResultHolder.ResultCallback boolCallback = (ResultHolder.ResultCallback) this.target;
                ResultSource.ResultData boolResultData = (ResultSource.ResultData) this.argument;
                ResultHolder boolResultHolder = boolCallback.holder;
                int logLevel = AppLogTags.level;
                // Delivers the success value to the holder that owns this callback; action 2 is
                // the matching error path to the same holder.
                boolResultHolder.onResult(boolResultData);
                break;

            case 2:
                ResultHolder.ResultCallback errorCallback = (ResultHolder.ResultCallback) this.target;
                Exception error = (Exception) this.argument;
                ResultHolder errorHolder = errorCallback.holder;
                int errorLogLevel = AppLogTags.level;
                // Routes the exception to the error handler of the holder that action 1 delivers
                // results to.
                errorHolder.onError(error);
                break;

            case 3:
                ResultSource.ResultListener resultListener = (ResultSource.ResultListener) this.target;
                ResultSource.ResultData resultData = (ResultSource.ResultData) this.argument;
                Object sinkLock = ResultSink.lock;
                // The listener must be a ResultRenderer.ResultWrapper; its outer object's callback
                // supplies the handler on which the result is delivered.
                ResultHolder.ResultCallback wrapperCallback = ((ResultRenderer.ResultWrapper) resultListener).outer.callback;
                Handler callbackHandler = wrapperCallback.handler;
                if (callbackHandler != null) {
                    // The result is re-posted as action 4 of DeliverResultTask on the callback's
                    // handler. With no handler, the result is dropped.
                    callbackHandler.post(new DeliverResultTask(wrapperCallback, resultData, 4));
                }
                break;

            case 5:
                ChannelHandler.ChannelMessage msg = (ChannelHandler.ChannelMessage) this.target;
                String errorMsg = (String) this.argument;
                ChannelHandler channelHandler = msg.handler;
                int channelLogLevel = AppLogTags.level;
                // Passes the string argument to the handler that owns the message.
                channelHandler.onMessage(errorMsg);
                break;

            case 6:
                TextureHolder textureHolder = (TextureHolder) this.target;
                SurfaceTexture newTexture = (SurfaceTexture) this.argument;
                // The previous texture and surface are captured before the fields are overwritten,
                // so they can still be released afterwards.
                SurfaceTexture oldTexture = textureHolder.surfaceTexture;
                Surface oldSurface = textureHolder.surface;
                Surface newSurface = new Surface(newTexture);
                textureHolder.surfaceTexture = newTexture;
                textureHolder.surface = newSurface;
                // Listeners are moved to the new surface before the old texture and surface are
                // released, so none is left holding a released surface while being notified.
                for (TextureHolder.Listener listener : textureHolder.listeners) {
                    listener.onSurfaceChanged(newSurface);
                }
                // Both old values can be null, as on a first assignment, and then there is nothing
                // to release.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                break;

            case 7:
                androidx.room.MultiInstanceInvalidationClient roomDb = (androidx.room.MultiInstanceInvalidationClient) this.target;
                String[] tables = (String[]) this.argument;
                KotlinIntrinsics.checkNotNullParameter(roomDb, "this$0");
                KotlinIntrinsics.checkNotNullParameter(tables, "$tables");
                androidx.room.InvalidationTracker tracker = roomDb.getInvalidationTracker();
                // The tracker gets a copy of the table names, not the caller's array itself.
                String[] tableCopy = Arrays.copyOf(tables, tables.length);
                Objects.requireNonNull(tracker);
                KotlinIntrinsics.checkNotNullParameter(tableCopy, "tables");
                // Observers of the remote-instance type are not notified here
                tracker.notifyObserversByTableNames(tableCopy);
                break;

            case 8:
                QueryRunner queryRunner = (QueryRunner) this.target;
                String query = (String) this.argument;
                KotlinIntrinsics.checkNotNullParameter(queryRunner, "this$0");
                KotlinIntrinsics.checkNotNullParameter(query, "$query");
                // Only the runner's callback is invoked; the query string is checked for null but
                // not passed on.
                queryRunner.callback.onQuery();
                break;

            case 9:
                Runnable runnable = (Runnable) this.target;
                CommonUtils.requireNonNull(this.argument);
                KotlinIntrinsics.checkNotNullParameter(runnable, "$command");
                KotlinIntrinsics.checkNotNullParameter(null, "this$0");
                throw null;

            case 10:
                ConfigLoader configLoader = (ConfigLoader) this.target;
                ConfigResponse configResponse = (ConfigResponse) this.argument;
                Logger configLogger = ConfigLoader.logger;
                // Hands the received response to the loader's own handling.
                configLoader.handleResponse(configResponse);
                return;

            case 11:
                UpgradeChecker upgradeChecker = (UpgradeChecker) this.target;
                Activity activity = (Activity) this.argument;
                Objects.requireNonNull(upgradeChecker);
                try {
                    // The fetched text passes through SecureStrings.decryptIfJson before parsing.
                    // Any failure from fetching, decrypting or parsing ends in the catch below,
                    // where it is only printed.
                    String upgradeJson = SecureStrings.decryptIfJson(HttpFetcher.fetchText(upgradeChecker.getUpgradeUrl()), "版本更新", true);
                    JSONObject upgradeResponse = new JSONObject(upgradeJson);
                    // An update is considered only when code is 1 and a data object exists; the
                    // upgradetext key then gates reading the rest.
                    if (upgradeResponse.optInt("code") == 1 && upgradeResponse.has("data")) {
                        JSONObject versionData = upgradeResponse.getJSONObject("data");
                        if (versionData.has("upgradetext")) {
                            // getInt and getString throw JSONException when a key is missing, so
                            // an entry lacking enforce, packagesize, downloadurl, version or
                            // newversion aborts the check. packagesize is read only to require
                            // that key.
                            upgradeChecker.enforce = versionData.getInt("enforce");
                            versionData.getString("packagesize");
                            upgradeChecker.downloadUrl = versionData.getString("downloadurl");
                            String currentVersion = versionData.getString("version");
                            String newVersion = versionData.getString("newversion");
                            String upgradeMessage = versionData.getString("upgradetext");
                            // Versions are compared for string equality, not order: "1.2" against
                            // "1.3" and "1.3" against "1.2" both count as an update, while
                            // identical strings do not.
                            if (!currentVersion.equals(newVersion)) {
                                UpgradeChecker.hasUpdate = true;
                                // The follow-up is handed to App.post as an ActivityTask with
                                // action 2, carrying the activity, the new version and the upgrade
                                // message.
                                App.post(new ActivityTask(upgradeChecker, activity, newVersion, upgradeMessage, 2));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;

            case 12:
                app.callback.RequestCallback imageRequest = (app.callback.RequestCallback) this.target;
                Throwable throwable = (Throwable) this.argument;
                // Converts the throwable into a message through the error_config_get string
                // resource and reports it as the callback's error.
                imageRequest.onError(ToastUtils.format(R.string.error_config_get, throwable));
                break;

            // Starts the config load and reports its outcome to the callback passed as the
            // argument.
            case 13:
                ((VodConfig) this.target).load((app.callback.RequestCallback) this.argument);
                break;

            case 14:
                WallpaperSetter wallpaperSetter = (WallpaperSetter) this.target;
                app.callback.RequestCallback imageRequest14 = (app.callback.RequestCallback) this.argument;
                Objects.requireNonNull(wallpaperSetter);
                try {
                    Log.d("TAG", "setWall: " + VodConfig.Loader.instance.getUrl());
                    // The wallpaper is downloaded into the file for index 0. A non-empty file
                    // triggers refresh(0); a missing or empty file falls back to applying the
                    // configured URL as a resource.
                    File downloadedFile = FileUtils.getFile(0);
                    wallpaperSetter.downloadTo(downloadedFile);
                    if (downloadedFile.exists() && downloadedFile.length() > 0) {
                        WallpaperSetter.refresh(0);
                    } else {
                        wallpaperSetter.apply(Resource.create(VodConfig.Loader.instance.getUrl(), 2));
                    }
                    Objects.requireNonNull(imageRequest14);
                    // Success is reported through a posted CallbackTask, and only then is the
                    // config saved.
                    App.post(new CallbackTask(imageRequest14, 3));
                    wallpaperSetter.config.save();
                } catch (Throwable e) {
                    App.post(new FailureTask(imageRequest14, e, 2));
                    wallpaperSetter.apply(Resource.create(VodConfig.Loader.instance.getUrl(), 2));
                    e.printStackTrace();
                }
                return;
            case 15:
                ListLoader.Callback listCallback = (ListLoader.Callback) this.target;
                List homeDataList = (List) this.argument;
                // Passes the loaded list straight to the callback, without copying it.
                listCallback.onLoaded(homeDataList);
                break;
            case 16:
                File wallpaperFile = (File) this.target;
                String wallpaperUrl = (String) this.argument;
                try {
                    // The URL goes through SecureStrings.ensureScheme before the request, and the
                    // whole response body is read into memory and written to the file. Only
                    // IOException is caught, so other exceptions leave run().
                    FileUtils.writeBytes(wallpaperFile, HttpFetcher.newCall(SecureStrings.ensureScheme(wallpaperUrl)).execute().body().bytes());
                } catch (IOException wallpaperError) {
                    wallpaperError.printStackTrace();
                }
                return;
            case 17:
                PaymentDialog paymentDialog = (PaymentDialog) this.target;
                Activity paymentActivity = (Activity) this.argument;
                Objects.requireNonNull(paymentDialog);
                // The service contact string is read from the site config up front and shown in
                // the desc view after the dialog is displayed.
                String qqNumber = ConfigHolder.get().getData().getSiteConfig().getService_qq();
                LayoutInflater inflater = LayoutInflater.from(paymentActivity);
                View paymentView = inflater.inflate(R.layout.dialog_payment, null, false);
                // id always holds the view currently being looked up, so when a lookup returns
                // null the exception below names the first missing view; for example, if desc is
                // absent, id is R.id.desc when control falls through.
                int id = R.id.alipay;
                TextView alipayText = (TextView) app.util.AppUtils.findChildById(paymentView, R.id.alipay);
                if (alipayText != null) {
                    id = R.id.cancel;
                    TextView cancelText = (TextView) app.util.AppUtils.findChildById(paymentView, R.id.cancel);
                    if (cancelText != null) {
                        id = R.id.desc;
                        TextView descText = (TextView) app.util.AppUtils.findChildById(paymentView, R.id.desc);
                        if (descText != null) {
                            id = R.id.version;
                            TextView versionText = (TextView) app.util.AppUtils.findChildById(paymentView, R.id.version);
                            if (versionText != null) {
                                id = R.id.wechat;
                                TextView wechatText = (TextView) app.util.AppUtils.findChildById(paymentView, R.id.wechat);
                                if (wechatText != null) {
                                    // The binding is built only after all five lookups succeeded,
                                    // so none of its view fields is null.
                                    paymentDialog.binding = new PaymentDialogBinding((LinearLayout) paymentView, alipayText, cancelText, descText, versionText, wechatText);
                                    String description = "请选择支付方式";
                                    versionText.setText(description);
                                    // Each of the three buttons gets its own listener class with a
                                    // distinct action code, all bound to the same dialog.
                                    paymentDialog.binding.wechat.setOnClickListener(new ActionClickListener(paymentDialog, 5));
                                    paymentDialog.binding.alipay.setOnClickListener(new DialogClickListener(paymentDialog, 4));
                                    paymentDialog.binding.cancel.setOnClickListener(new TaskClickListener(paymentDialog, 6));
                                    AlertDialogBuilder builder = new AlertDialogBuilder(paymentActivity, 0).setView(paymentDialog.binding.root);
                                    // With cancelable set to false, the back key and outside
                                    // touches do not dismiss the dialog.
                                    builder.params.cancelable = false;
                                    paymentDialog.dialog = builder.create();
                                    paymentDialog.dialog.show();
                                    paymentDialog.binding.desc.setText(qqNumber);
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when a view lookup returned null; getResourceName turns the stored
                // id into a readable resource name for the message.
                String missingId = paymentView.getResources().getResourceName(id);
                String paymentError = "Missing required view with ID: ".concat(missingId);
                throw new NullPointerException(paymentError);
            case 18:
                ErrorReporter errorReporter = (ErrorReporter) this.target;
                PlayerResult playerResult = (PlayerResult) this.argument;
                Objects.requireNonNull(errorReporter);
                try {
                    // Reports the result's name, site key and URL. Any throwable, including one
                    // from a null site, goes to onError() without the exception itself.
                    errorReporter.report(playerResult.getName(), playerResult.getSite().getKey(), playerResult.getUrl());
                } catch (Throwable t) {
                    errorReporter.onError();
                }
                break;

            case 19:
                HistoryPresenter historyAdapter = (HistoryPresenter) this.target;
                List historyList = (List) this.argument;
                app.ui.adapter.HistoryAdapter historyListAdapter = historyAdapter.activity.adapter;
                // The adapter is emptied, taken out of delete mode and redrawn before the cloud
                // list is added, so the fetched records replace the old items instead of merging
                // with them.
                historyListAdapter.items.clear();
                historyListAdapter.setDelete(false);
                historyListAdapter.notifyDataSetChanged();
                historyAdapter.activity.adapter.addAll(historyList);
                ToastUtils.show("获取云端记录成功");
                HistoryActivity historyActivity = historyAdapter.activity;
                ImageView imageView = (ImageView) historyActivity.binding.clearImage;
                // 8 and 0 are View.GONE and View.VISIBLE, so the clear button is hidden when the
                // list is empty and shown otherwise.
                int visibility = historyActivity.adapter.getItemCount() <= 0 ? 8 : 0;
                imageView.setVisibility(visibility);
                ((ImageView) historyAdapter.activity.binding.clearImage).setFocusable(true);
                break;
            case 20:
                HomeActivity homeActivity = (HomeActivity) this.target;
                app.weather.WeatherHelper.WeatherInfo weatherInfo = (app.weather.WeatherHelper.WeatherInfo) this.argument;
                int homeRequestCode = HomeActivity.REQUEST_CODE;
                Objects.requireNonNull(homeActivity);
                try {
                    // Any of these views may be absent from the layout, so each write below is
                    // null-checked; any other exception is logged with its message and not
                    // rethrown.
                    ImageView weatherIcon = (ImageView) homeActivity.findViewById(R.id.mini_weather_icon);
                    TextView weatherAddress = (TextView) homeActivity.findViewById(R.id.mini_weather_location);
                    TextView weatherCondition = (TextView) homeActivity.findViewById(R.id.mini_weather_condition);
                    TextView weatherTemp = (TextView) homeActivity.findViewById(R.id.mini_weather_temp);
                    // A null weather info shows a fixed condition, temperature and icon, while the
                    // location still comes from getLocationName().
                    if (weatherInfo == null) {
                        String defaultLocation = homeActivity.getLocationName();
                        if (weatherAddress != null) {
                            weatherAddress.setText(defaultLocation);
                        }
                        if (weatherCondition != null) {
                            weatherCondition.setText("晴");
                        }
                        if (weatherTemp != null) {
                            weatherTemp.setText("25°");
                        }
                        if (weatherIcon != null) {
                            weatherIcon.setImageResource(R.drawable.ic_weather_100);
                        }
                    } else {
                        String displayLocation = homeActivity.getLocationName();
                        if (weatherAddress != null) {
                            weatherAddress.setText(displayLocation);
                        }
                        if (weatherCondition != null) {
                            weatherCondition.setText(weatherInfo.text);
                        }
                        if (weatherTemp != null) {
                            weatherTemp.setText(weatherInfo.temp);
                        }
                        // A non-zero iconRes is used directly; zero means no resource was set, so
                        // the icon code is mapped through WeatherIcons.iconRes instead.
                        int iconRes = weatherInfo.iconRes;
                        if (iconRes != 0) {
                            if (weatherIcon != null) {
                                weatherIcon.setImageResource(iconRes);
                            }
                        } else {
                            iconRes = WeatherIcons.iconRes(weatherInfo.icon);
                            if (weatherIcon != null) {
                                weatherIcon.setImageResource(iconRes);
                            }
                        }
                    }
                } catch (Exception weatherError) {
                    Log.e("HomeActivity", CommonUtils.newBuilder("更新天气显示失败: ").append(weatherError.getMessage()).toString());
                }
                break;
            case 21:
                SearchActivity searchActivity = (SearchActivity) this.target;
                String keyword = (String) this.argument;
                SearchHistoryAdapter searchHistoryAdapter = searchActivity.adapter;
                // Each keyword is kept once: an existing entry is moved to the front, and a new
                // one is inserted there.
                int existingIndex = searchHistoryAdapter.items.indexOf(keyword);
                if (existingIndex == -1) {
                    searchHistoryAdapter.items.add(0, keyword);
                    searchHistoryAdapter.notifyItemRangeInserted(0, 1);
                } else {
                    searchHistoryAdapter.items.remove(existingIndex);
                    searchHistoryAdapter.items.add(0, keyword);
                    // Moving an entry shifts every position up to its old index, so the whole list
                    // range is reported as changed.
                    searchHistoryAdapter.notifyItemRangeChanged(0, searchHistoryAdapter.items.size());
                }
                // Keep at most eight keywords
                if (searchHistoryAdapter.items.size() > 8) {
                    // For example, with eight saved keywords and a new one inserted at 0, the list
                    // holds nine, and the oldest, now at index 8, is dropped. Moving an existing
                    // keyword never grows the list, so this only fires after an insert.
                    searchHistoryAdapter.items.remove(8);
                    searchHistoryAdapter.notifyItemRemoved(8);
                }
                ((SearchActivity) searchHistoryAdapter.listener).onDataChanged(searchHistoryAdapter.getItemCount());
                // The whole list is saved as JSON under the "keyword" preference on every change,
                // so the stored order matches the on-screen order.
                PrefsHelper.put("keyword", App.instance.gson.toJson(searchHistoryAdapter.items));
                return;
            case 22:
                KeepPresenter keepPresenter = (KeepPresenter) this.target;
                List filmList = (List) this.argument;
                // Appends the loaded items to the activity's adapter without clearing it first.
                keepPresenter.activity.adapter.addAll(filmList);
                break;

            case 23:
                Video1ListPresenter video1ListPresenter = (Video1ListPresenter) this.target;
                List videoDataList = (List) this.argument;
                Video1Activity video1Activity = video1ListPresenter.activity;
                // Hands the list, together with the activity, to Video1Activity's static showList.
                Video1Activity.showList(video1Activity, videoDataList);
                return;

            case 24:
                Video1RequestCallback comboPresenter = (Video1RequestCallback) this.target;
                String comboPrice = (String) this.argument;
                // The result is ignored if the activity is already destroyed or finishing, since
                // it may arrive after the screen has gone away.
                if (!comboPresenter.activity.isDestroyed() && !comboPresenter.activity.isFinishing()) {
                    ToastUtils.cancel();
                    // A non-null price opens the combo dialog. A null price is treated as an empty
                    // package list: a toast is shown and the activity is finished.
                    if (comboPrice != null) {
                        Video1Activity videoActivity = comboPresenter.activity;
                        int requestKey = Video1Activity.REQUEST_CODE;
                        if (!videoActivity.isDestroyed() && !videoActivity.isFinishing()) {
                            // The dialog receives the config's money value along with the fetched
                            // price, and its first entry, index 0, is preselected before showing.
                            String defaultPrice = videoActivity.config.getMoney();
                            ComboDialog combo = new ComboDialog(videoActivity, defaultPrice, comboPrice);
                            ComboDialog.ComboClickAdapter listenerAdapter = combo.adapter;
                            listenerAdapter.selected = 0;
                            combo.show();
                        }
                    } else {
                        ToastUtils.show("获取套餐列表为空" + comboPrice);
                        comboPresenter.activity.finish();
                    }
                }
                return;

            case 25:
                VideoActivity videoActivity32 = (VideoActivity) this.target;
                DanmakuLoader danmakuLoader = (DanmakuLoader) this.argument;
                // Nothing happens unless the danmaku view exists, the activity is not destroyed,
                // and a danmaku source has been set.
                if (videoActivity32.binding.danmaku != null && !videoActivity32.isDestroyed() && videoActivity32.danmakuSource != null) {
                    // Data counts as present only when the loader's data and its item list are
                    // both non-null and the list is non-empty.
                    boolean hasDanmuData = danmakuLoader.data != null && 
                                           danmakuLoader.data.getItems() != null && 
                                           !danmakuLoader.data.getItems().isEmpty();
                    if (hasDanmuData) {
                        Log.d("DanmuDebug", "弹幕数据加载完成，循序渐进显示");
                        String toastMessage = app.util.AppUtils.isDanmakuShow() ? "弹幕加载完成" : "弹幕就绪，可启用";
                        ToastUtils.show(toastMessage);
                        // The view is prepared with the loader and the activity's danmaku context
                        // even when display is off, so it is ready if display is enabled later.
                        videoActivity32.binding.danmaku.prepare(danmakuLoader, videoActivity32.danmakuContext);
                        // When AppUtils.isDanmakuShow() is true, the view starts fully transparent and fades to
                        // opaque over 800 ms. Otherwise the data is only set, not started.
                        if (app.util.AppUtils.isDanmakuShow()) {
                            videoActivity32.binding.danmaku.setAlpha(0.0f);
                            videoActivity32.binding.danmaku.start();
                            ValueAnimator fadeAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
                            fadeAnimator.setDuration(800);
                            fadeAnimator.addUpdateListener(new app.animation.VideoDanmakuFadeListener(videoActivity32, 3));
                            fadeAnimator.start();
                            Log.d("DanmuDebug", "弹幕开始循序渐进显示");
                        }
                    } else {
                        Log.i("DanmuDebug", "弹幕数据不存在");
                        // With no items, the danmaku view is hidden (8 is View.GONE).
                        videoActivity32.binding.danmaku.setVisibility(8);
                    }
                }
                return;

            case 26:
                VideoListPresenter videoListPresenter = (VideoListPresenter) this.target;
                List videoListData = (List) this.argument;
                // Hands the list, together with the presenter's activity, to VideoActivity's
                // static showList.
                VideoActivity.showList(videoListPresenter.activity, videoListData);
                return;

            case 27:
                VideoRequestCallback comboListPresenter = (VideoRequestCallback) this.target;
                String errorMsg27 = (String) this.argument;
                // On a live activity, any current toast is cancelled, the failure is shown, and
                // the activity is finished; a destroyed or finishing activity is left alone.
                if (!comboListPresenter.activity.isDestroyed() && !comboListPresenter.activity.isFinishing()) {
                    ToastUtils.cancel();
                    ToastUtils.show("获取套餐列表失败" + errorMsg27);
                    comboListPresenter.activity.finish();
                }
                return;

            case 28:
                SimpleHomeFragment homeFragment = (SimpleHomeFragment) this.target;
                app.weather.WeatherHelper.WeatherInfo weatherInfo28 = (app.weather.WeatherHelper.WeatherInfo) this.argument;
                int fragmentRequestCode = SimpleHomeFragment.REQUEST_CODE;
                Objects.requireNonNull(homeFragment);
                try {
                    String currentCity;
                    // A null weather info fills every view with fixed placeholders, including a
                    // three-day forecast. Otherwise, values come from the info and from the
                    // fragment's own helpers.
                    if (weatherInfo28 == null) {
                        currentCity = homeFragment.getCityName();
                        TextView cityName = homeFragment.binding.infoText;
                        if (cityName != null) {
                            cityName.setText(currentCity);
                        }
                        TextView weatherCond = (TextView) homeFragment.binding.extraHolder;
                        if (weatherCond != null) {
                            weatherCond.setText("晴");
                        }
                        TextView tempText = (TextView) homeFragment.binding.extraView;
                        if (tempText != null) {
                            tempText.setText("25°");
                        }
                        ImageView mainIcon = (ImageView) homeFragment.binding.thumbView;
                        if (mainIcon != null) {
                            mainIcon.setImageResource(R.drawable.ic_weather_100);
                        }
                        // extraHolder is the same view that received the condition text above, so
                        // this later tip text is what it ends up showing.
                        TextView tipText = (TextView) homeFragment.binding.extraHolder;
                        if (tipText != null) {
                            tipText.setText("天气晴，温度适宜");
                        }
                        LinearLayout weatherLayout = (LinearLayout) homeFragment.binding.bottomGroup;
                        if (weatherLayout != null) {
                            weatherLayout.setBackgroundResource(R.drawable.weather_bg_day_sunny);
                        }
                        ImageView today = (ImageView) homeFragment.binding.hintIcon;
                        if (today != null) {
                            today.setImageResource(R.drawable.ic_weather_101);
                        }
                        ImageView tomorrow = (ImageView) homeFragment.binding.overlayView;
                        if (tomorrow != null) {
                            tomorrow.setImageResource(R.drawable.ic_weather_101);
                        }
                        ImageView dayAfter = (ImageView) homeFragment.binding.dataHolder;
                        if (dayAfter != null) {
                            dayAfter.setImageResource(R.drawable.ic_weather_101);
                        }
                        TextView tomorrowDate = homeFragment.binding.hintText;
                        if (tomorrowDate != null) {
                            tomorrowDate.setText("明天");
                        }
                        TextView dayAfterDate = homeFragment.binding.durationText;
                        if (dayAfterDate != null) {
                            dayAfterDate.setText("后天");
                        }
                        TextView dayThreeDate = homeFragment.binding.sizeText;
                        if (dayThreeDate != null) {
                            dayThreeDate.setText("大后天");
                        }
                        TextView tomorrowTemp = homeFragment.binding.timeText;
                        if (tomorrowTemp != null) {
                            tomorrowTemp.setText("24°");
                        }
                        TextView dayAfterTemp = homeFragment.binding.speedText;
                        if (dayAfterTemp != null) {
                            dayAfterTemp.setText("22°");
                        }
                        TextView dayThreeTemp = homeFragment.binding.titleText;
                        if (dayThreeTemp != null) {
                            String dayThreeTempText = "20°";
                            dayThreeTemp.setText(dayThreeTempText);
                        }
                    } else {
                        currentCity = homeFragment.getCityName();
                        TextView cityName = homeFragment.binding.infoText;
                        if (cityName != null) {
                            cityName.setText(currentCity);
                        }
                        TextView weatherCond = (TextView) homeFragment.binding.extraHolder;
                        if (weatherCond != null) {
                            weatherCond.setText(weatherInfo28.text);
                        }
                        TextView tempText = (TextView) homeFragment.binding.extraView;
                        if (tempText != null) {
                            tempText.setText(weatherInfo28.temp);
                        }
                        int mainIconRes;
                        // A non-zero iconRes is used directly; zero falls back to mapping the icon
                        // code through WeatherIcons.iconRes.
                        if (weatherInfo28.iconRes != 0) {
                            mainIconRes = weatherInfo28.iconRes;
                            ImageView mainIcon = (ImageView) homeFragment.binding.thumbView;
                            if (mainIcon != null) {
                                mainIcon.setImageResource(mainIconRes);
                            }
                        } else {
                            mainIconRes = WeatherIcons.iconRes(weatherInfo28.icon);
                            ImageView mainIcon = (ImageView) homeFragment.binding.thumbView;
                            if (mainIcon != null) {
                                mainIcon.setImageResource(mainIconRes);
                            }
                        }
                        // The background is chosen from the icon code by resolveBackgroundRes,
                        // independently of which main icon was picked.
                        int background = homeFragment.resolveBackgroundRes(weatherInfo28.icon);
                        LinearLayout weatherLayout = (LinearLayout) homeFragment.binding.bottomGroup;
                        if (weatherLayout != null) {
                            weatherLayout.setBackgroundResource(background);
                        }
                        // The forecast views are filled by the fragment's own method here, instead
                        // of the fixed placeholders used in the null branch.
                        homeFragment.updateForecastViews();
                        String tip28 = homeFragment.buildWeatherTip(weatherInfo28);
                        // As in the null branch, extraHolder already holds the condition text, so
                        // the built tip replaces it.
                        TextView tipText = (TextView) homeFragment.binding.extraHolder;
                        if (tipText != null) {
                            tipText.setText(tip28);
                        }
                    }
                } catch (Exception weatherError28) {
                    // Errors are logged under the fragment's tag and swallowed, so views updated
                    // before the failure keep their new values.
                    Log.e("SimpleHomeFragment", 
                            CommonUtils.newBuilder("更新天气显示失败: ").append(weatherError28.getMessage()).toString());
                }
                return;
            // Any action without its own case, including 4, lands here. The target must be a
            // DownloadTask and the argument an Exception, whose message is passed to the download
            // callback.
            default:
                ((DownloadTask) this.target).callback.error(((Exception) this.argument).getMessage());
        }
    }

    /**
     * The parameters come in the order target, argument, action; all three fields are final, so an
     * instance's action and inputs are fixed once it is built.
     */
    public DispatchRunnable(final Object target, final Object argument, final int action) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }
}
