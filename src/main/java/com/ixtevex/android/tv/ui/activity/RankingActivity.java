/*
 * Shows three ranking lists (daily, weekly and total), each in its own single-column RecyclerView
 * with its own RankingAdapter. initView finds the views, attaches the adapters and then calls
 * loadAllRankings, which sends one request per type to the base address saved under "adm_url";
 * onResume repeats that load. Each successful reply is parsed into RankingItem objects and passed,
 * together with its adapter, to a runnable posted on the UI thread. Server errors, parse failures
 * and request failures post a message runnable instead. The nested Listener handles a row click by
 * asking the item's site for the video through App.execute before opening VideoActivity.
 */
package com.ixtevex.android.tv.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.RankingAdapter;

import base.BaseActivity;

import bean.RankingItem;

import com.ixtevex.android.tv.App;

import app.prefs.PrefsHelper;
import app.spider.search.DetailLoadTask;
import app.spider.search.SiteViewModel;
import app.task.TaskRunnable;
import app.task.UiTaskRunnable;

import java.util.ArrayList;
import java.util.List;

import model.PlayerResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RankingActivity extends BaseActivity {

    private static final String TAG = "RankingActivity";
    
    /**
     * Each list stays null if the layout has no matching id, and its adapter is then left null as
     * well.
     */
    public RecyclerView dailyRankingList;
    public RecyclerView weeklyRankingList;
    public RecyclerView totalRankingList;
    
    public RankingAdapter dailyAdapter;
    public RankingAdapter weeklyAdapter;
    public RankingAdapter totalAdapter;

    @Override
    public final androidx.viewbinding.ViewBinding getBinding() {
        return new androidx.viewbinding.ViewBinding() {
            @Override
            public View getRoot() {
                return getLayoutInflater().inflate(vip.qlys.con.R.layout.activity_ranking, null);
            }
        };
    }

    @Override
    public final void initView() {
        setTitle("影视排行榜");
        
        // 初始化RecyclerView
        dailyRankingList = findViewById(vip.qlys.con.R.id.dailyRankingList);
        weeklyRankingList = findViewById(vip.qlys.con.R.id.weeklyRankingList);
        totalRankingList = findViewById(vip.qlys.con.R.id.totalRankingList);
        
        // 设置今日排行榜
        if (dailyRankingList != null) {
            dailyAdapter = new RankingAdapter(this);
            dailyRankingList.setAdapter(dailyAdapter);
            // A span count of 1 lays the rows out as a single column.
            dailyRankingList.setLayoutManager(new GridLayoutManager(this, 1));
            Log.d(TAG, "今日排行榜设置完成");
        }
        
        // 设置本周排行榜
        if (weeklyRankingList != null) {
            weeklyAdapter = new RankingAdapter(this);
            weeklyRankingList.setAdapter(weeklyAdapter);
            weeklyRankingList.setLayoutManager(new GridLayoutManager(this, 1));
            Log.d(TAG, "本周排行榜设置完成");
        }
        
        // 设置总榜排行榜
        if (totalRankingList != null) {
            totalAdapter = new RankingAdapter(this);
            totalRankingList.setAdapter(totalAdapter);
            totalRankingList.setLayoutManager(new GridLayoutManager(this, 1));
            Log.d(TAG, "总榜排行榜设置完成");
        }
        
        Log.d(TAG, "所有排行榜设置完成");
        
        // 加载所有排行榜数据
        loadAllRankings();
    }

    /**
     * 加载所有排行榜数据
     */
    public final void loadAllRankings() {
        // These are three independent requests, so their callbacks can finish in any order; each
        // one updates only the adapter it was given.
        loadRanking("daily", dailyAdapter);
        loadRanking("weekly", weeklyAdapter);
        loadRanking("total", totalAdapter);
    }

    /**
     * 加载指定类型的排行榜数据
     */
    public final void loadRanking(String type, final RankingAdapter adapter) {
        // Without a saved base address nothing is requested, the list keeps its current contents
        // and only a log line is written.
        String baseUrl = PrefsHelper.getStringOr("adm_url", "");
        if (TextUtils.isEmpty(baseUrl)) {
            Log.e(TAG, "API地址为空，无法加载排行榜数据");
            return;
        }

        // For example, a base of X with type weekly gives
        // X/api/ranking/getRankingList?type=weekly&limit=50.
        String url = baseUrl + "/api/ranking/getRankingList?type=" + type + "&limit=50";
        Log.d(TAG, "开始加载 " + type + " 排行榜数据，URL: " + url);
        
        ba.GetRequest<String> request = new ba.GetRequest<>(url);
        request.execute(new v9.StringCallback() {
            @Override
            public void onSuccess(aa.Response<String> response) {
                try {
                    String responseData = response.body;
                    Log.d(TAG, type + " 排行榜数据获取成功: " + responseData);
                    
                    JSONObject json = new JSONObject(responseData);
                    // getInt throws JSONException when "code" is missing, which lands in the catch
                    // below; only code 1 is treated as success.
                    int code = json.getInt("code");
                    
                    if (code == 1) {
                        JSONObject data = json.getJSONObject("data");
                        JSONArray list = data.getJSONArray("list");
                        
                        List<RankingItem> rankings = new ArrayList<>();
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject item = list.getJSONObject(i);
                            RankingItem ranking = new RankingItem();
                            // When "ranking" is missing, the rank falls back to the position plus
                            // one, so an unranked third entry gets 3.
                            ranking.ranking = item.optInt("ranking", i + 1);
                            // vod_id and vod_name are required; if either is missing from any
                            // entry, getString throws and the whole list is dropped in favour of
                            // the parse-failure message.
                            ranking.vodId = item.getString("vod_id");
                            ranking.vodName = item.getString("vod_name");
                            ranking.vodPic = item.optString("vod_pic", "");
                            ranking.vodContent = item.optString("vod_content", "");
                            ranking.vodRemarks = item.optString("vod_remarks", "");
                            
                            // 根据类型获取对应的播放量
                            switch (type) {
                                case "daily":
                                    ranking.playCount = item.optInt("daily_play_count", 0);
                                    break;
                                case "weekly":
                                    ranking.playCount = item.optInt("weekly_play_count", 0);
                                    break;
                                case "total":
                                    ranking.playCount = item.optInt("total_play_count", 0);
                                    break;
                                default:
                                    ranking.playCount = 0;
                                    break;
                            }
                            
                            // A missing site_key becomes an empty string, and Listener later
                            // passes it on unchanged to DetailLoadTask.
                            ranking.siteKey = item.optString("site_key", "");
                            rankings.add(ranking);
                        }
                        
                        // The finished list, its adapter and the type go to a runnable posted with
                        // runOnUiThread, so the adapter is updated on the UI thread.
                        runOnUiThread(new app.ui.TaskRunnable(adapter, rankings, type, 5));
                    } else {
                        // When the server sends no "msg", a default failure text is used.
                        String errorMsg = json.optString("msg", "获取排行榜失败");
                        runOnUiThread(new home.HomeTaskRunnable(RankingActivity.this, errorMsg, 19));
                    }
                } catch (JSONException e) {
                    Log.e(TAG, type + " 排行榜数据解析失败: " + e.getMessage());
                    runOnUiThread(new home.HomeTaskRunnable(RankingActivity.this, "排行榜数据解析失败", 19));
                }
            }
            
            @Override
            public void onError(aa.Response<String> response) {
                Log.e(TAG, type + " 排行榜数据获取失败: " + response.exception.getMessage());
                // The user sees a fixed message; the exception text goes only to the log.
                runOnUiThread(new home.HomeTaskRunnable(RankingActivity.this, "排行榜数据获取失败", 19));
            }
        });
    }

    @Override
    public final void onResume() {
        // Every return to this screen requests all three lists again, and the first start also
        // loads them from initView.
        super.onResume();
        Log.d(TAG, "onResume - 刷新排行榜数据");
        
        // 刷新所有排行榜数据
        loadAllRankings();
    }

    /**
     * A ranked row's click: asks the item's site (site_key) for its video (vod_id) as the video screen does (DetailLoadTask,
     * by the site's type) and opens it once the site has it; a failed request (UiTaskRunnable 25) or an empty answer (TaskRunnable 21) is told.
     */
    public static final class Listener implements View.OnClickListener {
        /**
         * The activity is used to post back to the UI thread and to start VideoActivity, while the
         * item supplies siteKey, vodId, vodName and vodPic.
         */
        public final RankingActivity activity;
        public final RankingItem item;

        public Listener(RankingActivity activity, RankingItem item) {
            this.activity = activity;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            // The site lookup runs inside App.execute, and each outcome is posted back with
            // runOnUiThread before any UI is touched.
            App.execute(() -> {
                try {
                    // the site has the video when its list holds one
                    if (((PlayerResult) new DetailLoadTask(new SiteViewModel(), item.siteKey, item.vodId).call()).getList().isEmpty()) activity.runOnUiThread(new TaskRunnable(this, 21));
                    else activity.runOnUiThread(() -> VideoActivity.start(activity, item.siteKey, item.vodId, item.vodName, item.vodPic));
                } catch (Exception e) {
                    // Any exception thrown by call or by the cast to PlayerResult ends up here.
                    activity.runOnUiThread(new UiTaskRunnable(this, 25));
                }
            });
        }
    }
}
