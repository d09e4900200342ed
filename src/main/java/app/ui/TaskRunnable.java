/*
 * Deferred task holder: the constructor stores three untyped arguments plus an int kind, and run
 * casts the arguments to the types that kind expects before doing the work. Kinds 0, 1, 3, 4 and 5
 * have their own cases, and every other value, 2 included, falls to the default branch that
 * reloads a weather callback. Callers must pass arguments in the order and types the chosen kind
 * reads, or run throws ClassCastException.
 */
package app.ui;

import android.util.Log;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import app.util.AppUtils;

import channel.ChannelHandler;

import common.KotlinIntrinsics;

import com.ixtevex.android.tv.App;
import com.tencent.smtt.sdk.QbSdk;

import app.event.ErrorNotifier;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

import channel.Payload;

import query.InterceptorProgram;
import query.QueryLogger;
import query.QueryRunner;

import adapter.RankingAdapter;

import channel.Request;

import query.Query;

import web.WeatherApiCallback;

// Runs one of several tasks, chosen by kind, on the three stored arguments.
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EmojiCompat.MetadataRepoLoader loader = (EmojiCompat.MetadataRepoLoader) this.first;
                EmojiCompat.MetadataRepoLoaderCallback loaderCallback = (EmojiCompat.MetadataRepoLoaderCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor)this.third;
                // The loader is only null-checked here and is not otherwise used.
                Objects.requireNonNull(loader);
        	    try {
        	        FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(App.instance);
        	        if (config != null) {
                        // On success the executor stays running because EmojiCompat keeps it for
                        // loading.
                        config.setLoadingExecutor(threadPoolExecutor);
                        EmojiCompat.init(config);
        	        } else {
        	            // This throw is caught by the catch below, so a missing font provider and
        	            // an init failure both reach onFailed and shut the executor down.
        	            throw new RuntimeException("EmojiCompat font provider not available on this device.");
        	        }
        	    } catch (Throwable throwable) {
        	        loaderCallback.onFailed(throwable);
        	        threadPoolExecutor.shutdown();
        	    }
                return;
            case 1:
                ErrorNotifier.Entry entry = (ErrorNotifier.Entry)this.first;
                ErrorNotifier notifier = (ErrorNotifier) this.second;
                Exception exception = (Exception)this.third;
                // Passes the entry's index and data together with the exception to the notifier.
                notifier.notifyError(entry.index, entry.data, exception);
                return;
            case 3:
                ChannelHandler.ChannelMessage channelMessage = (ChannelHandler.ChannelMessage)this.first;
                Request request = (Request)this.second;
                Payload payload = (Payload)this.third;
                ChannelHandler channelHandler = channelMessage.handler;
                // prepare runs on the handler before handle, and both calls go to the same handler
                // taken from the message.
                channelHandler.prepare();
                channelMessage.handler.handle(request, payload);
                return;
            case 4:
                QueryRunner queryRunner = (QueryRunner)this.first;
                Query query = (Query)this.second;
                InterceptorProgram program = (InterceptorProgram)this.third;
                // Each check throws if its argument is null. The interceptor program is only
                // checked and is not used further.
                KotlinIntrinsics.checkNotNullParameter(queryRunner, "this$0");
                KotlinIntrinsics.checkNotNullParameter(query, "$query");
                KotlinIntrinsics.checkNotNullParameter(program, "$queryInterceptorProgram");
                QueryLogger.Listener listener = queryRunner.callback;
                // onQuery runs only if execute returns without throwing.
                query.execute();
                listener.onQuery();
                return;
            case 5:
                RankingAdapter adapter = (RankingAdapter)this.first;
                List list = (List)this.second;
                String str = (String)this.third;
                // setItems takes the list and refreshes the view. The log reports the list size.
                adapter.setItems(list);
                Log.d("RankingActivity", str + " 排行榜数据设置完成，共 " + list.size() + " 项");
                return;

            default:
                WeatherApiCallback callback = (WeatherApiCallback)this.first;
                Map map = (Map)this.second;
                String content = (String)this.third;
                Objects.requireNonNull(callback);
                App app = App.instance;
                // A web core setting of 0 forces the system WebView, and any other value lifts
                // that force before the reload.
                if (0 == AppUtils.getWebCore()) {
                    QbSdk.forceSysWebView();
                } else {
                    QbSdk.unForceSysWebView();
                }
                WeatherApiCallback retryCallback = new WeatherApiCallback(app);
                // Reuses the old callback's owner, source, extras and listener with the stored map
                // and content, passing false as the last argument.
                retryCallback.load(callback.owner, callback.source, map, content, callback.extras, callback.listener, false);
                return;
        }
    }
}
