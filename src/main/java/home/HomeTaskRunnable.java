/*
 * Runs one of many small, unrelated tasks chosen by an integer code, with its two inputs held as
 * untyped objects and cast to whatever that case expects. Some cases forward player events:
 * message delivery, audio and video renderer callbacks, DRM callbacks, network type changes, seek
 * map setup and RTSP message handling, where a response is matched to its outstanding request by
 * CSeq and acted on by status and method. The rest do app work: loading a config, syncing watch
 * history into the local database, filling weather views, showing danmaku, toasts and list
 * updates. Nothing is shared between instances, and each run() call performs exactly one case.
 */
package home;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.widget.ImageView;
import android.widget.Toast;

import app.animation.Video1DanmakuFadeListener;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;

import app.weather.QWeatherApi;
import app.bean.VodResult;
import app.config.VodConfig;
import app.danmaku.DanmakuLoader;
import bean.History;
import app.home.SimpleHomeFragment;
import app.player.VideoPlayer;
import app.net.HttpFetcher;
import app.prefs.StringUtils;
import app.secure.PaymentDialog;
import app.ui.event.EventHandler;
import app.ui.event.HistoryPresenter;
import app.ui.event.Video1RequestCallback;
import app.ui.event.Video1ListPresenter;
import app.weather.WeatherIcons;
import app.util.ToastUtils;
import app.util.CommonUtils;
import app.danmaku.TimeTracker;

import app.dispatch.DispatchRunnable;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.h0_2;
import androidx.media3.exoplayer.MediaSourceList;

import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.db.AppDatabase;
import com.ixtevex.android.tv.ui.activity.CollectActivity;
import com.ixtevex.android.tv.ui.activity.RankingActivity;
import com.ixtevex.android.tv.ui.activity.Video1Activity;
import com.xunlei.downloadlib.XLTaskHelper;
import com.xunlei.downloadlib.parameter.GetTaskId;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import loader.ListLoader;

import master.flame.danmaku.ui.widget.DanmakuView;

import p2.ProgressiveMediaPeriod;
import p2.ProgressiveMediaPeriodListener;

import q1.VideoSize;

import y2.SeekMap;

/**
 * Carries the task code and its two operands in final fields; the pairing of type with the runtime
 * classes of arg1 and arg2 must match the casts in that case, or run() fails with
 * ClassCastException before any work is done.
 */
public final class HomeTaskRunnable implements Runnable {
    /**
     * Selects the switch case in run(); codes 0 to 28 have their own case, and any other value
     * falls to the default branch.
     */
    public final int type;
    /**
     * First operand, cast per case to the object whose method is called; arg2 is usually the value
     * passed to that call.
     */
    public final Object arg1;
    public final Object arg2;

    /**
     * The parameter order differs from the field order: both operands come first and the type code
     * last.
     */
    public HomeTaskRunnable(Object arg1, Object arg2, int type) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Each case casts its operands, does its work and returns; nothing is retried, so running the
     * same instance twice repeats the work.
     */
    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                SerialExecutor.Scope scope = (SerialExecutor.Scope) this.arg1;
                // Release happens in finally, so an exception from the wrapped runnable still
                // propagates but the scope is released before it does.
                Runnable runnable = (Runnable) this.arg2;
                try {
                    runnable.run();
                } finally {
                    scope.release();
                }
                return;
            }
            case 1: {
                // The observer's value is read through c() when the task runs, not when it was
                // built, and handed to the listener given as arg2.
                t1.NetworkTypeObserver source = (t1.NetworkTypeObserver) this.arg1;
                ((t1.NetworkTypeObserver.Listener) this.arg2).a(source.c());
                return;
            }
            case 2: {
                h0_2 exoPlayerImplInternal = (h0_2) this.arg1;
                PlayerMessage playerMessage = (PlayerMessage) this.arg2;
                try {
                    if (false) {
                        throw (b2.ExoPlaybackException) null;
                    }
                    // run() cannot declare the checked b2.ExoPlaybackException, so it is logged and rethrown
                    // unchecked on whatever thread runs this task.
                    exoPlayerImplInternal.deliverMessage(playerMessage);
                    return;
                } catch (b2.ExoPlaybackException e) {
                    t1.Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            case 3: {
                // The forwarding listener reaches its enclosing object through this$0 and passes
                // both halves of the pair to its h field.
                MediaSourceList.ForwardingEventListener forwardingListener = (MediaSourceList.ForwardingEventListener) this.arg1;
                Pair pair = (Pair) this.arg2;
                // pair.first must be an Integer and pair.second a p2.MediaSource.MediaPeriodId, otherwise the casts
                // throw.
                forwardingListener.this$0.h.Q((Integer) pair.first, (p2.MediaSource.MediaPeriodId) pair.second);
                return;
            }
            case 4: {
                // Cases 4 and 5 forward audio events: arg2 is passed unchanged to the object in
                // the dispatcher's b field, an exception through s and decoder counters through k.
                d2.AudioRendererEventListener.EventDispatcher dispatcher = (d2.AudioRendererEventListener.EventDispatcher) this.arg1;
                Exception exception = (Exception) this.arg2;
                dispatcher.b.s(exception);
                return;
            }
            case 5: {
                d2.AudioRendererEventListener.EventDispatcher dispatcher = (d2.AudioRendererEventListener.EventDispatcher) this.arg1;
                b2.DecoderCounters counters = (b2.DecoderCounters) this.arg2;
                dispatcher.b.k(counters);
                return;
            }
            case 6: {
                // Passes the dispatcher's a and b values to the listener given as arg2, so the
                // listener receives the identifiers stored on the dispatcher.
                g2.DrmSessionEventListener.EventDispatcher event = (g2.DrmSessionEventListener.EventDispatcher) this.arg1;
                ((g2.DrmSessionEventListener) this.arg2).E(event.a, event.b);
                return;
            }
            case 7: {
                // arg2 holds one RTSP message as lines: a start line, header lines, one empty
                // line, then body lines; the raw lines go to RtspClient.c before any parsing.
                androidx.media3.exoplayer.rtsp.RtspClient.MessageListener listener = (androidx.media3.exoplayer.rtsp.RtspClient.MessageListener) this.arg1;
                List list = (List) this.arg2;
                androidx.media3.exoplayer.rtsp.RtspClient.c(listener.this$0, list);
                Pattern statusPattern = androidx.media3.exoplayer.rtsp.RtspMessageUtil.b;
                // Whether the first line matches the status pattern decides the direction: a match
                // is a response to a request this client sent; anything else is handled as a
                // request from the server.
                if (statusPattern.matcher((CharSequence) list.get(0)).matches()) {
                    // response line
                    Matcher matcher = statusPattern.matcher((CharSequence) list.get(0));
                    app.util.Helpers.checkArgument(matcher.matches());
                    String statusText = matcher.group(1);
                    Objects.requireNonNull(statusText);
                    int status = Integer.parseInt(statusText);
                    // The first empty line ends the headers and must come after the status line,
                    // so an index of 0 or -1 fails checkArgument. Example: ["RTSP/1.0 200 OK",
                    // "CSeq: 3", "", "v=0"] gives index 2, header lines ["CSeq: 3"] and body
                    // "v=0".
                    int emptyIndex = list.indexOf("");
                    app.util.Helpers.checkArgument(emptyIndex > 0);
                    List headerLines = list.subList(1, emptyIndex);
                    androidx.media3.exoplayer.rtsp.RtspHeaders.Builder headersBuilder = new androidx.media3.exoplayer.rtsp.RtspHeaders.Builder();
                    headersBuilder.b(headerLines);
                    androidx.media3.exoplayer.rtsp.RtspHeaders headers = new androidx.media3.exoplayer.rtsp.RtspHeaders(headersBuilder);
                    String separator = androidx.media3.exoplayer.rtsp.RtspMessageUtil.h;
                    // Body lines after the blank line are joined with separator h; the body is
                    // empty when the blank line is last.
                    String body = Joiner.on(separator).join(list.subList(emptyIndex + 1, list.size()));
                    String cseqText = headers.b("CSeq");
                    Objects.requireNonNull(cseqText);
                    // These CSeq steps sit outside the try below, so a missing header or a
                    // non-numeric value propagates out of run() instead of becoming a playback
                    // error.
                    int cseq = Integer.parseInt(cseqText);
                    // g holds requests awaiting a reply, keyed by CSeq. A response with an unknown
                    // CSeq is dropped, and removing the match means a repeated response for the
                    // same CSeq is ignored.
                    m2.RtspRequest request = listener.this$0.g.get(cseq);
                    if (request != null) {
                        listener.this$0.g.remove(cseq);
                        int method = request.b;
                        Exception error;
                        try {
                            // Any status other than 200 is handled here and always returns; only
                            // 200 reaches the method switch below.
                            if (status != 200) {
                                RtspMediaSource.RtspPlaybackException failure;
                                androidx.media3.exoplayer.rtsp.RtspClient failedClient;
                                if (status != 401) {
                                    // 461 is the RTSP Unsupported Transport status. It yields
                                    // RtspMediaSource.RtspUdpUnsupportedTransportException only for method 10 requests whose
                                    // Transport header lacks "TCP"; every other 461 yields c_2.
                                    if (status == 461) {
                                        String message = androidx.media3.exoplayer.rtsp.RtspMessageUtil.j(method) + " " + status;
                                        String transport = request.c.b("Transport");
                                        Objects.requireNonNull(transport);
                                        androidx.media3.exoplayer.rtsp.RtspClient.b(listener.this$0,
                                                method == 10 && !transport.contains("TCP") ? new RtspMediaSource.RtspUdpUnsupportedTransportException(message)
                                                        : new RtspMediaSource.RtspPlaybackException(message));
                                        return;
                                    }
                                    if (status == 301 || status == 302) {
                                        androidx.media3.exoplayer.rtsp.RtspClient redirectedClient = listener.this$0;
                                        // p is reset to 0 on redirect unless it holds -1, which is
                                        // left unchanged.
                                        if (redirectedClient.p != -1) {
                                            redirectedClient.p = 0;
                                        }
                                        String location = headers.b("Location");
                                        // Without a Location header the redirect is reported
                                        // through the session info listener as an error and no
                                        // request is sent.
                                        if (location == null) {
                                            ((androidx.media3.exoplayer.rtsp.f_2.SessionInfoListener) listener.this$0.a)
                                                    .c("Redirection without new location.", null);
                                            return;
                                        }
                                        Uri uri = Uri.parse(location);
                                        // Both i and k are re-derived from the redirect target,
                                        // and a method 2 request carrying session l and no extra
                                        // headers is then sent to the new i.
                                        listener.this$0.i = androidx.media3.exoplayer.rtsp.RtspMessageUtil.i(uri);
                                        listener.this$0.k = androidx.media3.exoplayer.rtsp.RtspMessageUtil.g(uri);
                                        androidx.media3.exoplayer.rtsp.RtspClient rtspClient = listener.this$0;
                                        androidx.media3.exoplayer.rtsp.RtspClient.MessageSender sender = rtspClient.h;
                                        Uri sessionUri = rtspClient.i;
                                        sender.c(sender.a(2, rtspClient.l, ImmutableMap.of(), sessionUri));
                                        return;
                                    }
                                    // Any other non-200, non-401 status fails the client with a
                                    // message of the method name from j(method), a space and the
                                    // status, such as the name followed by " 404".
                                    failedClient = listener.this$0;
                                    failure = new RtspMediaSource.RtspPlaybackException(androidx.media3.exoplayer.rtsp.RtspMessageUtil.j(method) + " "
                                            + status);
                                } else {
                                    failedClient = listener.this$0;
                                    // A 401 leads to a retry only when k is non-null and r is
                                    // false; r is set after the retry, so while it stays true a
                                    // further 401 takes the failure path below instead of looping.
                                    if (failedClient.k != null && !failedClient.r) {
                                        ImmutableList<String> authHeaders = headers.a.get(androidx.media3.exoplayer.rtsp.RtspHeaders.a("WWW-Authenticate"));
                                        if (authHeaders.isEmpty()) {
                                            throw q1.ParserException.c("Missing WWW-Authenticate header in a 401 response.",
                                                    null);
                                        }
                                        // Each WWW-Authenticate value is parsed into o in order,
                                        // stopping at the first whose a equals 2. Example: values
                                        // parsing to a=1 then a=2 leave o as the second; if none
                                        // has a=2, o keeps the last one parsed.
                                        for (int i = 0; i < authHeaders.size(); i++) {
                                            listener.this$0.o = androidx.media3.exoplayer.rtsp.RtspMessageUtil.h(authHeaders.get(i));
                                            if (listener.this$0.o.a == 2) {
                                                break;
                                            }
                                        }
                                        listener.this$0.h.b();
                                        listener.this$0.r = true;
                                        return;
                                    }
                                    failure = new RtspMediaSource.RtspPlaybackException(androidx.media3.exoplayer.rtsp.RtspMessageUtil.j(method) + " "
                                            + status);
                                }
                                // Reports the failure on the client through RtspClient.b and ends
                                // handling of this response.
                                androidx.media3.exoplayer.rtsp.RtspClient.b(failedClient, failure);
                                return;
                            }
                            // A 200 response is handled by the method of its request. Methods 1,
                            // 3, 7, 8, 9, 11 and 12 need no action, and an unknown method throws
                            // IllegalStateException, which neither catch below handles, so it
                            // leaves run().
                            switch (method) {
                                case 1:
                                case 3:
                                case 7:
                                case 8:
                                case 9:
                                case 11:
                                case 12:
                                    return;
                                case 2:
                                    // Parsing the body as a session description may throw
                                    // q1.ParserException, which the catch below turns into a
                                    // playback error.
                                    listener.a(new m2.f_2(headers, status, m2.SessionDescription.parse(body)));
                                    return;
                                case 4: {
                                    ImmutableList publicMethods = ImmutableList.copyOf(androidx.media3.exoplayer.rtsp.RtspMessageUtil.e(headers.b("Public")));
                                    // Once n is set, the Public list is ignored; otherwise a
                                    // method 2 request is sent when the list is empty or includes
                                    // 2, and any other list is reported as an error.
                                    if (listener.this$0.n != null) {
                                        return;
                                    }
                                    if (publicMethods.isEmpty() || publicMethods.contains(Integer.valueOf(2))) {
                                        androidx.media3.exoplayer.rtsp.RtspClient rtspClient = listener.this$0;
                                        androidx.media3.exoplayer.rtsp.RtspClient.MessageSender sender = rtspClient.h;
                                        Uri sessionUri = rtspClient.i;
                                        sender.c(sender.a(2, rtspClient.l, ImmutableMap.of(), sessionUri));
                                        return;
                                    }
                                    ((androidx.media3.exoplayer.rtsp.f_2.SessionInfoListener) listener.this$0.a)
                                            .c("DESCRIBE not supported.", null);
                                    return;
                                }
                                case 5:
                                    // Method 5 calls listener.b() without reading the headers or
                                    // body.
                                    listener.b();
                                    return;
                                case 6: {
                                    String range = headers.b("Range");
                                    // A missing Range header falls back to m2.RtspSessionTiming.DEFAULT.
                                    m2.RtspSessionTiming timing = range == null ? m2.RtspSessionTiming.DEFAULT : m2.RtspSessionTiming.parseTiming(range);
                                    ImmutableList trackInfos;
                                    // An unparsable RTP-Info header falls back to the same empty
                                    // list ImmutableList.of() as a missing one, rather than failing the whole
                                    // response.
                                    try {
                                        if (false) {
                                            throw (q1.ParserException) null;
                                        }
                                        String rtpInfo = headers.b("RTP-Info");
                                        if (rtpInfo == null) {
                                            trackInfos = ImmutableList.of();
                                        } else {
                                            // RTP-Info entries are parsed against the current
                                            // session URI i, so a redirect that changed i also
                                            // changes how they are resolved.
                                            trackInfos = m2.RtspTrackTiming.parseTrackTiming(rtpInfo, listener.this$0.i);
                                        }
                                    } catch (q1.ParserException e) {
                                        trackInfos = ImmutableList.of();
                                    }
                                    listener.c(new m2.f_2(status, timing, trackInfos));
                                    return;
                                }
                                case 10: {
                                    String session = headers.b("Session");
                                    String transport = headers.b("Transport");
                                    // Both Session and Transport must be present. A missing one
                                    // raises q1.ParserException, which is caught below and reported as a c_2
                                    // failure.
                                    if (session == null || transport == null) {
                                        throw q1.ParserException.c("Missing mandatory session or transport header", null);
                                    }
                                    androidx.media3.exoplayer.rtsp.RtspMessageUtil.RtspSessionHeader sessionHeader = androidx.media3.exoplayer.rtsp.RtspMessageUtil.f(session);
                                    // The state check requires p to differ from -1; p then becomes
                                    // 1, l and m take the session id and value from the Session
                                    // header, and g() continues the session.
                                    app.util.Helpers.checkState(listener.this$0.p != -1);
                                    androidx.media3.exoplayer.rtsp.RtspClient rtspClient = listener.this$0;
                                    rtspClient.p = 1;
                                    rtspClient.l = sessionHeader.a;
                                    rtspClient.m = sessionHeader.b;
                                    rtspClient.g();
                                    return;
                                }
                                default:
                                    throw new IllegalStateException();
                            }
                        } catch (q1.ParserException e) {
                            error = e;
                        } catch (IllegalArgumentException e) {
                            error = e;
                        }
                        androidx.media3.exoplayer.rtsp.RtspClient.b(listener.this$0, new RtspMediaSource.RtspPlaybackException(error));
                    }
                } else {
                    // request from the server: answer with 405 Method Not Allowed
                    androidx.media3.exoplayer.rtsp.RtspClient.MessageSender sender = listener.this$0.h;
                    // The start line must match pattern a; the method name is passed to d and the
                    // URI parsed, but both results are discarded and only the CSeq is used later.
                    Matcher matcher = androidx.media3.exoplayer.rtsp.RtspMessageUtil.a.matcher((CharSequence) list.get(0));
                    app.util.Helpers.checkArgument(matcher.matches());
                    String methodName = matcher.group(1);
                    Objects.requireNonNull(methodName);
                    androidx.media3.exoplayer.rtsp.RtspMessageUtil.d(methodName);
                    String uriText = matcher.group(2);
                    Objects.requireNonNull(uriText);
                    Uri.parse(uriText);
                    int emptyIndex = list.indexOf("");
                    app.util.Helpers.checkArgument(emptyIndex > 0);
                    List headerLines = list.subList(1, emptyIndex);
                    androidx.media3.exoplayer.rtsp.RtspHeaders.Builder headersBuilder = new androidx.media3.exoplayer.rtsp.RtspHeaders.Builder();
                    headersBuilder.b(headerLines);
                    androidx.media3.exoplayer.rtsp.RtspHeaders headers = new androidx.media3.exoplayer.rtsp.RtspHeaders(headersBuilder);
                    String separator = androidx.media3.exoplayer.rtsp.RtspMessageUtil.h;
                    // The body is joined as in the response path, but the result is not kept.
                    Joiner.on(separator).join(list.subList(emptyIndex + 1, list.size()));
                    String cseqText = headers.b("CSeq");
                    Objects.requireNonNull(cseqText);
                    int cseq = Integer.parseInt(cseqText);
                    androidx.media3.exoplayer.rtsp.RtspClient rtspClient = sender.this$0;
                    // The reply headers are built from the client's c, its session l and the
                    // request's CSeq, and checkArgument confirms the CSeq made it into them.
                    androidx.media3.exoplayer.rtsp.RtspHeaders.Builder responseBuilder = new androidx.media3.exoplayer.rtsp.RtspHeaders.Builder(rtspClient.c,
                            rtspClient.l, cseq);
                    androidx.media3.exoplayer.rtsp.RtspHeaders responseHeaders = new androidx.media3.exoplayer.rtsp.RtspHeaders(responseBuilder);
                    app.util.Helpers.checkArgument(responseHeaders.b("CSeq") != null);
                    ImmutableList.Builder lineBuilder = new ImmutableList.Builder<>();
                    // The reply starts with "RTSP/1.0 405 Method Not Allowed", then one "name:
                    // value" line per header value, and ends with two empty strings.
                    lineBuilder.add(t1.Util.formatInvariant("%s %s %s", "RTSP/1.0", 405, "Method Not Allowed"));
                    ImmutableListMultimap<String, String> headerMap = responseHeaders.a;
                    Iterator iterator = headerMap.keySet().iterator();
                    while (iterator.hasNext()) {
                        String name = (String) iterator.next();
                        ImmutableList values = headerMap.get(name);
                        for (int i = 0; i < values.size(); i++) {
                            lineBuilder.add(t1.Util.formatInvariant("%s: %s", name, values.get(i)));
                        }
                    }
                    lineBuilder.add("");
                    lineBuilder.add("");
                    ImmutableList response = lineBuilder.build();
                    // As with incoming messages, the reply lines first go to RtspClient.c and are
                    // then written out through j.
                    androidx.media3.exoplayer.rtsp.RtspClient.c(sender.this$0, response);
                    sender.this$0.j.c(response);
                    // The counter a only grows: with a at 4, a server CSeq of 7 raises it to 8,
                    // while a CSeq of 2 leaves it at 4.
                    sender.a = Math.max(sender.a, cseq + 1);
                }
                return;
            }
            case 8: {
                ProgressiveMediaPeriod mediaPeriod = (ProgressiveMediaPeriod) this.arg1;
                SeekMap seekMap = (SeekMap) this.arg2;
                // When s is set, the supplied seek map is ignored in favour of SeekMap.Unseekable built with
                // -9223372036854775807L (Long.MIN_VALUE + 1), the sentinel this case compares j()
                // against.
                mediaPeriod.O = mediaPeriod.s == null ? seekMap : new SeekMap.Unseekable(-9223372036854775807L);
                // If the seek map reports the sentinel but P already holds a real value, O is
                // wrapped in p2.ForwardingSeekMap together with the period.
                if (seekMap.j() == -9223372036854775807L && mediaPeriod.P != -9223372036854775807L) {
                    mediaPeriod.O = new p2.ForwardingSeekMap(mediaPeriod, mediaPeriod.O);
                }
                // P is read back from whichever map O ended as, so when O was wrapped, P comes
                // from the forwarding map.
                mediaPeriod.P = mediaPeriod.O.j();
                // Q is true only when V is false and the supplied map reports the sentinel; R is
                // then 7, otherwise 1. Example: V false and j() equal to the sentinel give Q true
                // and R 7.
                boolean unknownLength = !mediaPeriod.V && seekMap.j() == -9223372036854775807L;
                mediaPeriod.Q = unknownLength;
                mediaPeriod.R = unknownLength ? 7 : 1;
                ((ProgressiveMediaPeriodListener) mediaPeriod.g).A(mediaPeriod.P, seekMap.f(), mediaPeriod.Q);
                // z() runs only while L is false.
                if (!mediaPeriod.L) {
                    mediaPeriod.z();
                }
                return;
            }
            case 9: {
                CommonUtils.requireNonNull(this.arg1);
                p2.MediaSource.MediaPeriodId periodId = q2.AdsMediaSource.k;
                throw null;
            }
            case 10: {
                // Cases 10 to 12 forward video events to the object in the dispatcher's b field:
                // an exception through t, decoder counters through u and a video size through a.
                w2.VideoRendererEventListener.EventDispatcher dispatcher = (w2.VideoRendererEventListener.EventDispatcher) this.arg1;
                Exception exception = (Exception) this.arg2;
                dispatcher.b.t(exception);
                return;
            }
            case 11: {
                w2.VideoRendererEventListener.EventDispatcher dispatcher = (w2.VideoRendererEventListener.EventDispatcher) this.arg1;
                b2.DecoderCounters counters = (b2.DecoderCounters) this.arg2;
                // synchronizes with pending counter updates
                synchronized (counters) {
                }
                dispatcher.b.u(counters);
                return;
            }
            case 12: {
                w2.VideoRendererEventListener.EventDispatcher dispatcher = (w2.VideoRendererEventListener.EventDispatcher) this.arg1;
                VideoSize videoSize = (VideoSize) this.arg2;
                dispatcher.b.a(videoSize);
                return;
            }
            case 13: {
                j4.f_2 queryTask = (j4.f_2) this.arg1;
                // Only the a field of arg1 is used, and arg2 is ignored.
                queryTask.a.a();
                return;
            }
            case 14: {
                VodConfig vodConfig = (VodConfig) this.arg1;
                app.callback.RequestCallback imageRequest = (app.callback.RequestCallback) this.arg2;
                // The JSON path is taken only when the API URL is non-empty and the config is
                // enabled; in every other case the default wallpaper is loaded.
                // A failed load leaves the config in use and reaches the callback's error on the main thread
                // (DispatchRunnable 12).
                try {
                if (!TextUtils.isEmpty(vodConfig.config.getApiUrl()) && vodConfig.config.isEnabled()) {
                    // Any exception from fetching the URL text, parsing it, taking it as a JSON
                    // object or loading from it is handled by the catch below.
                    vodConfig.loadFromJson(StringUtils.parseJson(HttpFetcher.fetchText(vodConfig.config.getApiUrl())).getAsJsonObject(), imageRequest);
                } else {
                    vodConfig.loadDefault(imageRequest);
                }
                } catch (Exception e) {
                    // The config is restored from kept before the error is posted, so the callback
                    // runs after the restore is in place.
                    vodConfig.config = vodConfig.kept;
                    com.ixtevex.android.tv.App.post(new app.dispatch.DispatchRunnable(imageRequest, e, 12));
                }
                return;
            }
            case 15: {
                List histories = (List) this.arg1;
                ListLoader.Callback listCallback = (ListLoader.Callback) this.arg2;
                Log.d("History", "开始同步云端历史记录到本地数据库，共" + histories.size() + "条");
                // Each record is written independently: an insert failure is logged and the loop
                // moves on to the read-back and the next record.
                for (History history : (List<History>) histories) {
                    Log.d("History", "同步记录详细信息:");
                    Log.d("History", "  key=" + history.getKey());
                    Log.d("History", "  vodName=" + history.getVodName());
                    Log.d("History", "  vodPic=" + history.getVodPic());
                    Log.d("History", "  vodFlag=" + history.getVodFlag());
                    Log.d("History", "  vodRemarks=" + history.getVodRemarks());
                    Log.d("History", "  episodeUrl=" + history.getEpisodeUrl());
                    Log.d("History", "  position=" + history.getPosition() + ", duration=" + history.getDuration());
                    try {
                        AppDatabase.getInstance().history().insertOrUpdate(history);
                        Log.d("History", "insertOrUpdate 执行成功");
                    } catch (Exception error) {
                        Log.e("History", "insertOrUpdate 执行失败: " + error.getMessage(), error);
                    }
                    // The check query uses the record's own cid; VodConfig.currentSiteId() is only
                    // logged for comparison.
                    Log.d("History", "验证查询使用: cid=" + history.getCid() + ", VodConfig.getCid()=" + VodConfig.currentSiteId());
                    // The read-back uses the record's own cid and key; a missing row is only
                    // logged and does not stop the loop or change the callback.
                    History watchHistory = AppDatabase.getInstance().history().findByCidAndKey(history.getCid(), history.getKey());
                    if (watchHistory != null) {
                        Log.d("History", "验证保存成功: position=" + watchHistory.getPosition() + ", remarks=" + watchHistory.getVodRemarks());
                    } else {
                        Log.e("History", "保存失败，无法找到记录: " + history.getKey());
                    }
                    // After every record, all rows for its cid are listed and logged, so n records
                    // produce n full listings.
                    List<History> records = AppDatabase.getInstance().history().findByCid(history.getCid());
                    Log.d("History", "数据库中共有" + records.size() + "条历史记录:");
                    for (History stored : records) {
                        Log.d("History", "  数据库记录: key=" + stored.getKey() + ", position=" + stored.getPosition() + ", remarks=" + stored.getVodRemarks());
                    }
                }
                // Once the loop ends, the same list goes to the callback through DispatchRunnable
                // type 15 on the App post path, whether or not single writes failed.
                App.post(new DispatchRunnable(listCallback, histories, 15));
                return;
            }
            case 16: {
                PaymentDialog paymentDialog = (PaymentDialog) this.arg1;
                Activity activity = (Activity) this.arg2;
                // Does no work here beyond posting the dialog and activity as DispatchRunnable
                // type 17 through App.post.
                App.post(new DispatchRunnable(paymentDialog, activity, 17));
                return;
            }
            case 17: {
                VideoPlayer videoPlayer = (VideoPlayer) this.arg1;
                TimeTracker timeTracker = (TimeTracker) this.arg2;
                // The position is read from the player when the task runs and pushed into the
                // tracker.
                timeTracker.updateTime(videoPlayer.getCurrentPosition());
                return;
            }
            case 18: {
                CollectActivity collectActivity = (CollectActivity) this.arg1;
                VodResult vodResult = (VodResult) this.arg2;
                try {
                    // The search key is read from the activity when the task runs, and the false
                    // flag goes to the page loader with the result.
                    collectActivity.pageLoader.loadPage(vodResult, collectActivity.getSearchKey(), false);
                } catch (Throwable ignored) {
                    // page loading failures are ignored
                }
                return;
            }
            case 19: {
                RankingActivity callback = (RankingActivity) this.arg1;
                String message = (String) this.arg2;
                // The ranking activity serves as the Toast context, and the message from arg2 is
                // shown for the short duration.
                Toast.makeText(callback, message, Toast.LENGTH_SHORT).show();
                return;
            }
            case 20: {
                EventHandler eventHandler = (EventHandler) this.arg1;
                List items = (List) this.arg2;
                // The list replaces the content through the owner's adapter submit call.
                eventHandler.owner.adapter.submit(items);
                return;
            }
            case 21: {
                Video1Activity video1Activity = (Video1Activity) this.arg1;
                DanmakuLoader danmakuLoader = (DanmakuLoader) this.arg2;
                if ((DanmakuView) video1Activity.binding.danmaku != null && !video1Activity.isDestroyed() && video1Activity.player != null) {
                    // The view, a live activity and a non-null player are all required; otherwise
                    // the loader is dropped. The data is handed to the view with startTime before
                    // the visibility check, so it is loaded even when danmaku stay hidden.
                    Log.d("DanmuDebug", "弹幕数据加载完成，循序渐进显示");
                    ((DanmakuView) video1Activity.binding.danmaku).h(danmakuLoader, video1Activity.startTime);
                    // The fade-in runs only when AppUtils.isDanmakuShow() is true. The view starts fully transparent
                    // and is animated from 0 to 1 over 800 ms.
                    if (app.util.AppUtils.isDanmakuShow()) {
                        ((DanmakuView) video1Activity.binding.danmaku).setAlpha(0f);
                        ((DanmakuView) video1Activity.binding.danmaku).show();
                        ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{0f, 1f});
                        valueAnimator.setDuration(800);
                        // Each animation frame goes to a Video1DanmakuFadeListener built with the
                        // activity and code 2.
                        valueAnimator.addUpdateListener(new Video1DanmakuFadeListener(video1Activity, 2));
                        valueAnimator.start();
                        Log.d("DanmuDebug", "弹幕开始循序渐进显示");
                    }
                }
                return;
            }
            case 22: {
                Video1ListPresenter video1ListPresenter = (Video1ListPresenter) this.arg1;
                List list = (List) this.arg2;
                // The static bind uses the presenter's activity, so the list is bound to that
                // activity rather than to arg1 itself.
                Video1Activity.bindList(video1ListPresenter.activity, list);
                return;
            }
            case 23: {
                Video1RequestCallback video1RequestCallback = (Video1RequestCallback) this.arg1;
                String error = (String) this.arg2;
                // A destroyed or finishing activity is left alone, so finish() runs at most once.
                // The loading dialog is dismissed first, then the failure message shows.
                if (!video1RequestCallback.activity.isDestroyed() && !video1RequestCallback.activity.isFinishing()) {
                    ToastUtils.cancel();
                    // The error text is appended directly after the fixed prefix, with no
                    // separator between them.
                    ToastUtils.show("获取套餐列表失败" + error);
                    video1RequestCallback.activity.finish();
                }
                return;
            }
            case 24: {
                HistoryPresenter historyPresenter = (HistoryPresenter) this.arg1;
                String json = (String) this.arg2;
                History parsed = History.fromJson(json);
                // The stored history is replaced only when parsing succeeds, a current history
                // exists and the parsed position is strictly greater. Example: a current position
                // of 120000 and a parsed 90000 keep the current one; equal positions also keep it.
                if (parsed != null && historyPresenter.owner.currentHistory != null && parsed.getPosition() > historyPresenter.owner.currentHistory.getPosition()) {
                    historyPresenter.owner.currentHistory = parsed;
                }
                return;
            }
            case 25: {
                final SimpleHomeFragment simpleHomeFragment = (SimpleHomeFragment) this.arg1;
                final QWeatherApi.ForecastDay[] forecastDayArray = (QWeatherApi.ForecastDay[]) this.arg2;
                try {
                    // At least three days are needed; a null or shorter array takes the
                    // updateForecastViews fallback instead.
                    if (forecastDayArray != null && forecastDayArray.length >= 3) {
                        if (simpleHomeFragment.binding.hintText != null) {
                            // Day 0 fills hintText, timeText and hintIcon, day 1 fills
                            // durationText, speedText and overlayView, and day 2 fills sizeText,
                            // titleText and dataHolder; each view is set only when it is non-null.
                            simpleHomeFragment.binding.hintText.setText(forecastDayArray[0].date);
                        }
                        if (simpleHomeFragment.binding.durationText != null) {
                            simpleHomeFragment.binding.durationText.setText(forecastDayArray[1].date);
                        }
                        if (simpleHomeFragment.binding.sizeText != null) {
                            simpleHomeFragment.binding.sizeText.setText(forecastDayArray[2].date);
                        }
                        if (simpleHomeFragment.binding.timeText != null) {
                            simpleHomeFragment.binding.timeText.setText(forecastDayArray[0].temperature());
                        }
                        if (simpleHomeFragment.binding.speedText != null) {
                            simpleHomeFragment.binding.speedText.setText(forecastDayArray[1].temperature());
                        }
                        if (simpleHomeFragment.binding.titleText != null) {
                            simpleHomeFragment.binding.titleText.setText(forecastDayArray[2].temperature());
                        }
                        if ((ImageView) simpleHomeFragment.binding.hintIcon != null) {
                            ((ImageView) simpleHomeFragment.binding.hintIcon).setImageResource(WeatherIcons.iconRes(forecastDayArray[0].icon));
                        }
                        if ((ImageView) simpleHomeFragment.binding.overlayView != null) {
                            ((ImageView) simpleHomeFragment.binding.overlayView).setImageResource(WeatherIcons.iconRes(forecastDayArray[1].icon));
                        }
                        if ((ImageView) simpleHomeFragment.binding.dataHolder != null) {
                            ((ImageView) simpleHomeFragment.binding.dataHolder).setImageResource(WeatherIcons.iconRes(forecastDayArray[2].icon));
                        }
                    } else {
                        simpleHomeFragment.updateForecastViews();
                    }
                } catch (Exception error) {
                    // Only the exception message is logged, and views already set before the
                    // failure keep their new values.
                    Log.e("SimpleHomeFragment", "更新天气预报显示失败: " + error.getMessage());
                }
                return;
            }
            case 26: {
                ((app.callback.RequestCallback) this.arg1).onResponse((String) this.arg2);
                return;
            }
            case 27: {
                // The bytes replace any existing content of the file, and an I/O failure
                // propagates out of run().
                kotlin.io.FilesKt.writeBytes((File) this.arg1, (byte[]) this.arg2);
                return;
            }
            case 28: {
                // Both operands are passed to the static XLTaskHelper.a, with the helper instance
                // given explicitly.
                XLTaskHelper.a((XLTaskHelper) this.arg1, (GetTaskId) this.arg2);
                return;
            }
            default: {
                CommonUtils.requireNonNull(this.arg1);
                int value = lc.a_2.a;
                throw null;
            }
        }
    }
}
