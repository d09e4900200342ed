/*
 * Loads site content for a screen and publishes parsed results to observers. Requests go either to
 * a spider from the loaded config (type 3) or over HTTP through fetchContent. fillDetail then runs
 * a second request when list items come back without names, and publishResult tags each item with
 * its source and posts the result to detailResult. submitTask runs background work on a fresh
 * two-thread pool. resolveLinks records each link task in the shared links list so that onCleared
 * can stop their downloads along with the executor.
 */
package app.spider.search;

import android.text.TextUtils;

import app.dispatch.ResultTask;
import app.lifecycle.ResultHolder;
import androidx.lifecycle.ViewModel;
import app.link.LinkTask;
import app.config.VodConfig;
import app.model.Flag;
import app.model.FlagEpisode;
import model.PlayerResult;
import app.model.SourceItem;
import app.model.VideoItem;
import app.net.HttpFetcher;
import app.prefs.QueryEncoder;
import app.util.UrlMatcher;

import com.github.catvod.crawler.SpiderDebug;
import com.ixtevex.android.tv.App;
import com.xunlei.downloadlib.XLTaskHelper;

import home.HomeTaskRunnable;

import app.collections.ParamMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

public final class SiteViewModel extends ViewModel {
   public ResultHolder<PlayerResult> detailResult;
   /**
    * Null until submitTask first runs, and replaced on each later call.
    */
   public ExecutorService executor;
   public ResultHolder<PlayerResult> homeResult;
   public ResultHolder<PlayerResult> categoryResult;
   /** The link episodes resolved, whose download tasks run while the screen lives. */
   public final List<LinkTask.UrlTask> links = new java.util.concurrent.CopyOnWriteArrayList<>();

   public final String fetchContent(SourceItem source, ParamMap<String, String> params, boolean quick) throws IOException {
      String siteExt = source.getExt();
      // An ext that starts with "http" is fetched, and the body is stored back on the source, so
      // later calls send that content instead of the link. A non-200 reply sends no "extend"
      // parameter at all.
      if (siteExt.startsWith("http")) {
         Response res = HttpFetcher.newCall(source.getExt(), source.getHeaders()).execute();
         if (res.code() != 200) {
            res.close();
            siteExt = "";
         } else {
            source.setExt(res.body().string());
            siteExt = source.getExt();
         }
      }

      // Quick calls are cut to 1000 characters, so they never take the POST branch. For example,
      // 1500 characters become 1000, which is not more than 1000.
      if (quick && siteExt.length() > 1000) {
         siteExt = siteExt.substring(0, 1000);
      }

      if (!siteExt.isEmpty()) {
         // Writes into the caller's map, so the caller sees the added "extend" entry.
         params.put("extend", siteExt);
      }

      Call call;
      // Values longer than 1000 characters are sent in a POST form body
      if (siteExt.length() > 1000) {
         String url = source.getApi();
         Headers headers = source.getHeaders();
         FormBody.Builder builder = new FormBody.Builder();
         Iterator<Map.Entry<String, String>> formIterator = params.entrySet().iterator();

         while (formIterator.hasNext()) {
            Map.Entry<String, String> entry = formIterator.next();
            builder.add(entry.getKey(), entry.getValue());
         }

         FormBody form = builder.build();
         call = HttpFetcher.client().newCall((new Request.Builder()).url(url).headers(headers).post(form).build());
      } else {
         call = HttpFetcher.newFormCall(source.getApi(), source.getHeaders(), params);
      }

      return call.execute().body().string();
   }

   /**
    * Replaces link items in each flag with the items their links resolve to. Each flag
    * gets its own pool of 10 threads. Resolved items are appended after the remaining non-link
    * items, so the original order is not kept.
    */
   public final void resolveLinks(List<Flag> flags) throws InterruptedException, ExecutionException {
      Iterator<Flag> flagIterator = flags.iterator();

      while (flagIterator.hasNext()) {
         Flag flag = flagIterator.next();
         ExecutorService executor = Executors.newFixedThreadPool(10);
         List tasks = new ArrayList();
         Iterator<FlagEpisode> itemIterator = flag.getItems().iterator();

         // Link items are taken out and replaced by the items their tasks return
         while (itemIterator.hasNext()) {
            FlagEpisode item = itemIterator.next();
            String text = item.getUrl();
            // An item counts as a link when its URL matches the URL pattern anywhere in the text,
            // or is a torrent URL.
            boolean isUrl = UrlMatcher.urlPattern.matcher(text).find() || UrlMatcher.isTorrentUrl(text);
            if (isUrl) {
               LinkTask.UrlTask task = new LinkTask.UrlTask(item);
               tasks.add(task);
               // Added to the shared list as well, so onCleared can reach the task even after this
               // method has returned.
               links.add(task);
               // The item is removed through the iterator, which avoids changing the list while it
               // is being walked.
               itemIterator.remove();
            }
         }

         // Each flag waits at most 30 seconds. Tasks still running
         // then are cancelled, and get() below throws for them, which ends the whole method once
         // the flag's pool is shut down.
         try {
         Iterator futureIterator = executor.invokeAll(tasks, 30, TimeUnit.SECONDS).iterator();

         while (futureIterator.hasNext()) {
            Future future = (Future) futureIterator.next();
            flag.getItems().addAll((Collection) future.get());
         }

         } finally {
         // Runs even when get throws, so a flag's pool is never left running.
         executor.shutdownNow();
         }
      }
   }

   @Override
   public final void onCleared() {
      // Stops any pending submitTask work before the holders go away.
      if (this.executor != null) {
         this.executor.shutdownNow();
      }
      // The links' download tasks stop with the screen.
      for (LinkTask.UrlTask link : links) {
         // Tasks whose task field is still null are skipped.
         if (link.task != null) App.execute(new HomeTaskRunnable(XLTaskHelper.instance(), link.task, 28));
      }
   }

   public final void publishResult(SourceItem source, PlayerResult result) {
      // An empty result posts nothing, so observers keep what they already have.
      if (result.getList().isEmpty()) {
         return;
      }

      for (VideoItem item : result.getList()) {
         // Each item records the source it came from.
         item.source = source;
      }
      this.detailResult.post(result);
   }

   public final void submitTask(ResultHolder<PlayerResult> holder, Callable<PlayerResult> task) {
      if (this.executor != null) {
         // The previous pool is interrupted, so work from an earlier request stops before the new
         // one starts.
         this.executor.shutdownNow();
      }

      this.executor = Executors.newFixedThreadPool(2);
      this.executor.execute(new ResultTask(this, holder, task, 5));
   }

   public final PlayerResult fillDetail(SourceItem source, PlayerResult result) throws IOException {
      // Runs only for types 0 to 2, with a non-empty list whose first item has an empty name.
      // Later items are not checked.
      if (source.getType() <= 2 && !result.getList().isEmpty() && result.getList().get(0).getName().length() <= 0) {
         List ids = new ArrayList();
         Iterator<VideoItem> itemIterator = result.getList().iterator();

         while (itemIterator.hasNext()) {
            ids.add(itemIterator.next().getVodId());
         }

         ParamMap<String, String> params = new ParamMap<>();
         boolean isHomeVideo = source.getType() == 0;
         params.put("ac", isHomeVideo ? "videolist" : "detail");
         // The ids are joined with commas. For example, items 12 and 34 give "12,34".
         params.put("ids", TextUtils.join(",", ids));
         String content = HttpFetcher.newFormCall(source.getApi(), source.getHeaders(), params).execute().body().string();

         PlayerResult detailResult = PlayerResult.parse(source.getType(), content);
         // The list is replaced on the same object that is returned, so the caller's reference
         // sees the detailed items.
         result.setList(detailResult.getList());
      }
      return result;
   }

   public final void searchByKeyword(SourceItem source, String keyword, boolean isQuick) throws Exception {
      PlayerResult result;
      String content;
      if (source.getType() == 3) {
         // Type 3 sources go through the config's spider with the keyword encoded, and they skip
         // fillDetail.
         content = VodConfig.Loader.instance
                 .getSpider(source)
                 .searchContent(QueryEncoder.encode(keyword), isQuick);
         SpiderDebug.log(source.getKey() + "," + content);
         result = PlayerResult.fromJson(content);
      } else {
         ParamMap<String, String> params = new ParamMap<>();
         params.put("wd", keyword);
         // Sent as the text "true" or "false".
         params.put("quick", String.valueOf(isQuick));
         // Always passes quick=true, so ext is cut to 1000 characters.
         content = this.fetchContent(source, params, true);
         SpiderDebug.log(source.getKey() + "," + content);
         result = PlayerResult.parse(source.getType(), content);
         this.fillDetail(source, result);
      }

      this.publishResult(source, result);
   }

   /**
    * All three holders exist from construction, while executor stays null until submitTask runs.
    */
   public SiteViewModel() {
      this.homeResult = new ResultHolder<>();
      this.categoryResult = new ResultHolder<>();
      this.detailResult = new ResultHolder<>();
   }
}
