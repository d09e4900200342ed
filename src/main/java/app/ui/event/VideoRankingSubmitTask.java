/*
 * Reports one play of the current video to a ranking endpoint built from the adm_url preference,
 * once per activity and only after a second of valid playback. rankingBlocked, rankingSubmitted,
 * playStartTime and the player on VideoActivity decide whether to run. The request fields come
 * from vodInfo, videoItem, the intent's pic extra and the binding's summary and remarks texts, and
 * are posted with VideoRankingCallback.
 */
package app.ui.event;

import android.text.TextUtils;
import android.util.Log;

import com.ixtevex.android.tv.ui.activity.VideoActivity;

import java.util.Objects;

import app.prefs.PrefsHelper;
import app.http.PostRequest;
import app.http.base.BodyRequest;
import app.model.VideoItem;
import app.model.VodInfo;

public final class VideoRankingSubmitTask implements Runnable {
    public final VideoActivity activity;
    public VideoRankingSubmitTask(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VodInfo currentVodInfo;
        // rankingSubmitted makes the task one-shot; a blocked or already-submitted activity skips
        // everything.
        if (!this.activity.rankingBlocked && !this.activity.rankingSubmitted) {
            long playDuration = System.currentTimeMillis() - this.activity.playStartTime;
            // This early return does not set rankingSubmitted, so a later run may still submit.
            // For example, 10,000 ms at start and 10,900 ms now give 900 ms, which is below the
            // 1000 ms floor. A player duration of 0 or less also counts as invalid.
            if (playDuration < 1000 || this.activity.player.getDuration() <= 0) {
                Log.d("VideoActivity", "播放时长不足或视频无效，不提交榜单，播放时长: " + playDuration + "ms");
                return;
            }
            Log.d("VideoActivity", "播放正常，提交榜单数据，播放时长: " + playDuration + "ms");
            VodInfo currentVod = activity.vodInfo;
            // Without a vodInfo carrying both id and name, or without adm_url, no request is made,
            // yet the flag at the end is still set.
            if (!(currentVod == null || TextUtils.isEmpty(currentVod.getVodId()) || TextUtils.isEmpty(this.activity.vodInfo.getVodName()))) {
                String admUrl = PrefsHelper.getStringOr("adm_url", "");
                if (!TextUtils.isEmpty(admUrl)) {
                    // adm_url is joined to api/ranking/addPlayCount with one slash, so a trailing
                    // slash in the preference would be doubled.
                    String url = admUrl + "/" + "api/ranking" + "/addPlayCount";
                    Log.d("VideoActivity", "提交排行榜数据到: " + url);
                    String vodContent = "";
                    try {
                        if (this.activity.binding.contentText != null && this.activity.binding.contentText.getText() != null) {
                            vodContent = this.activity.binding.contentText.getText().toString();
                            // 清理内容中的前缀
                            if (vodContent.startsWith("Summary: ")) {
                                // The two prefixes are 9 and 3 characters long, so each substring
                                // removes exactly the prefix.
                                vodContent = vodContent.substring(9);
                            } else if (vodContent.startsWith("简介：")) {
                                vodContent = vodContent.substring(3);
                            }
                            // 限制内容长度，避免过长
                            if (vodContent.length() > 500) {
                                // A 700-character summary is cut to 500 characters and "..." is
                                // appended, giving 503.
                                vodContent = vodContent.substring(0, 500) + "...";
                            }
                        }
                    } catch (Exception e) {
                        // Reading the text can fail without stopping the submit; vodContent keeps
                        // whatever it held.
                        Log.w("VideoActivity", "获取视频简介失败: " + e.getMessage());
                    }
                    String vodRemarks = "";
                    try {
                        if (this.activity.binding.remarksText != null && this.activity.binding.remarksText.getText() != null) {
                            vodRemarks = this.activity.binding.remarksText.getText().toString();
                        }
                    } catch (Exception e2) {
                        Log.w("VideoActivity", "获取视频副标题失败: " + e2.getMessage());
                    }
                    // Title order: the activity's title, then vodInfo's name, then an empty
                    // string.
                    String vodName = this.activity.getVodTitle();
                    if (TextUtils.isEmpty(vodName)) {
                        if ((currentVodInfo = this.activity.vodInfo) != null && !TextUtils.isEmpty(currentVodInfo.getVodName())) {
                            vodName = this.activity.vodInfo.getVodName();
                        } else {
                            vodName = "";
                        }
                    }
                    // A missing pic extra becomes "" through Objects.toString. From there the
                    // picture falls back to videoItem's non-empty pic, then to vodInfo's pic if
                    // non-null, and otherwise stays "".
                    String vodPic = Objects.toString(this.activity.getIntent().getStringExtra("pic"), "");
                    if (TextUtils.isEmpty(vodPic)) {
                        VideoItem item = this.activity.videoItem;
                        if (item != null && !TextUtils.isEmpty(item.getPic())) {
                            vodPic = this.activity.videoItem.getPic();
                        } else if (this.activity.vodInfo.getVodPic() != null) {
                            vodPic = this.activity.vodInfo.getVodPic();
                        }
                    }
                    try {
                        BodyRequest request = new PostRequest<>(url);
                        request.params.put("vod_id", this.activity.vodInfo.getVodId(), new boolean[0]);
                        request.params.put("vod_name", vodName, new boolean[0]);
                        request.params.put("vod_pic", vodPic, new boolean[0]);
                        request.params.put("vod_content", vodContent, new boolean[0]);
                        request.params.put("vod_remarks", vodRemarks, new boolean[0]);
                        request.params.put("site_key", this.activity.vodInfo.getSiteKey(), new boolean[0]);
                        // VideoRankingCallback receives the outcome; rankingSubmitted does not
                        // depend on it.
                        request.execute(new VideoRankingCallback());
                    } catch (Exception e3) {
                        Log.e("VideoActivity", "提交排行榜数据时发生异常: " + e3.getMessage());
                    }
                }
            }
            // Reached after any attempt, sent or not, so an activity gets at most one submit after
            // a qualifying play.
            this.activity.rankingSubmitted = true;
            return;
        }
    }
}
