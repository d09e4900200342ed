/*
 * Parses danmaku comments on top of the danmaku library's BaseDanmakuParser. The constructor gets
 * text through loadContent, which reads a file, fetches over HTTP, or passes the source through
 * unchanged. That text then becomes DanmakuData, either from a JSON "danmuku" array via
 * parseJsonDanmaku or from XML via the Simple XML Persister. Load and parse exceptions fall back
 * to an empty XML document or an empty DanmakuData, and the result is stored once in the final
 * data field.
 */
package app.danmaku;

import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;

import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

import model.DanmakuData;

import app.net.HttpFetcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simpleframework.xml.core.Persister;

import app.io.FileUtils;

/**
 * 弹幕加载器
 * 支持XML和JSON格式弹幕数据
 */
public final class DanmakuLoader extends BaseDanmakuParser {
    public BaseDanmaku settings;

    public final DanmakuData data;

    public float fontScale;
    public float scrollSpeed;
    public int displayLimit;
    /**
     * Chooses a path by prefix: "file" sources are read from disk, "http" sources are fetched, and
     * anything else is returned unchanged as the content itself. A null source throws inside the
     * try and yields the empty XML document.
     */
    public final String loadContent(String source)  {
        try {
            if (source.startsWith("file")) {
                return FileUtils.readText(source);
            }
            if (source.startsWith("http")) {
                String content = HttpFetcher.fetchText(source);

                if (content != null && !content.trim().isEmpty()) {
                    String trimmedContent = content.trim();

                    // 非JSON响应按XML处理
                    if (!trimmedContent.startsWith("{") && !trimmedContent.startsWith("[")) {
                        if (content.contains("<danmaku>")) {
                            // 兼容旧格式<danmaku>标签，转换为<i>
                            content = content.replace("<danmaku>", "<i>").replace("</danmaku>", "</i>");
                        }
                        // 检查是否包含弹幕数据
                        if (!content.contains("<d ") && !content.contains("<d>")) {
                            Log.i("Danmu", "XML格式正确但无弹幕数据");
                        }
                        return content;
                    }

                    Log.d("DanmuDebug", "检测到JSON格式响应");
                    try {
                        JSONObject apiResponse = new JSONObject(trimmedContent);
                        // Only a reply with code 200 whose data object holds api_url is followed,
                        // and any other JSON object is returned as is. When code is 200, a data
                        // value that is not an object makes getJSONObject throw into the catch
                        // below.
                        if (apiResponse.has("code") && apiResponse.has("data")) {
                            int code = apiResponse.getInt("code");
                            if (code == 200 && apiResponse.getJSONObject("data").has("api_url")) {
                                // API返回弹幕文件URL，需要进一步请求
                                String danmuApiUrl = apiResponse.getJSONObject("data").getString("api_url");
                                Log.d("DanmuDebug", "从API URL获取弹幕: " + danmuApiUrl);

                                // 如果原始URL中包含url参数，将其追加到API URL后
                                if (source.contains("url=")) {
                                    // For example, a source ending in "?url=abc&t=1" yields
                                    // "abc&t=1", the cut at "&" leaves "abc", and that text is
                                    // appended directly to api_url without encoding.
                                    String originalUrl = source.substring(source.indexOf("url=") + 4);
                                    int endIndex = originalUrl.indexOf("&");
                                    if (endIndex != -1) {
                                        originalUrl = originalUrl.substring(0, endIndex);
                                    }
                                    danmuApiUrl = danmuApiUrl + originalUrl;
                                    Log.d("DanmuDebug", "构造的最终URL: " + danmuApiUrl);
                                }

                                // The new URL goes through the same file, http and JSON handling,
                                // so a reply that again carries api_url triggers another fetch.
                                return loadContent(danmuApiUrl);
                            }
                        }
                        return content;
                    } catch (JSONException jsonEx) {
                        Log.w("Danmu", "JSON解析失败: " + jsonEx.getMessage());
                        // 如果JSON解析失败，返回空的XML
                        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><i></i>";
                    }
                }
                Log.w("Danmu", "弹幕数据为空");
                return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><i></i>";
            }
            return source;
        } catch (Exception e) {
            Log.w("Danmu", "弹幕请求失败: " + e.getMessage());
            // 返回空的XML而不是抛出异常
            return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><i></i>";
        }
    }
    public DanmakuLoader(String source)  {
        DanmakuData danDanData = null;
        String danmakuContent = loadContent(source);

        if (danmakuContent != null && !danmakuContent.trim().isEmpty()) {
            String trimmedContent = danmakuContent.trim();

            // 检查是否为JSON格式弹幕
            if (trimmedContent.startsWith("{")) {
                try {
                    JSONObject jsonObj = new JSONObject(trimmedContent);
                    if (jsonObj.has("danmuku")) {
                        Log.d("DanmuDebug", "解析JSON格式弹幕数据");
                        danDanData = parseJsonDanmaku(jsonObj);
                    }
                } catch (JSONException e) {
                    Log.w("Danmu", "JSON弹幕数据解析失败: " + e.getMessage());
                }
            }

            // 如果不是JSON格式弹幕或JSON解析失败，尝试XML解析
            if (danDanData == null) {
                try {
                    // Persister maps the XML onto DanmakuData. Any read failure is printed and
                    // replaced by an empty DanmakuData instead of propagating.
                    danDanData = new Persister().read(DanmakuData.class, danmakuContent);
                } catch (Exception e) {
                    e.printStackTrace();
                    danDanData = new DanmakuData();
                }
            }
        } else {
            danDanData = new DanmakuData();
        }

        this.data = danDanData;
    }
    
    /**
     * Collects entries in a local list and stores them through reflection only after the loop. An
     * exception on any item, such as an element that is not an array, therefore discards all
     * entries and returns a DanmakuData whose a field was not set here.
     */
    public final DanmakuData parseJsonDanmaku(JSONObject jsonObj) {
        DanmakuData danmakuData = new DanmakuData();
        
        try {
            ArrayList<DanmakuData.DanmakuEntry> entries = new ArrayList<>();
            
            // 获取弹幕数组
            if (jsonObj.has("danmuku")) {
                JSONArray danmakuArray = jsonObj.getJSONArray("danmuku");
                
                for (int i = 0; i < danmakuArray.length(); i++) {
                    JSONArray danmakuItem = danmakuArray.getJSONArray(i);
                    
                    // 每个弹幕数组格式: [时间, 位置, 颜色, 未使用字段, 内容]
                    if (danmakuItem.length() >= 5) {
                        float time = (float) danmakuItem.optDouble(0, 0.0);
                        String position = danmakuItem.optString(1, "right");
                        String color = danmakuItem.optString(2, "#FFFFFF");
                        String content = danmakuItem.optString(4, "");
                        
                        if (!content.isEmpty()) {
                            // 转换位置参数
                            int mode;
                            // Maps "top" to 5, "bottom" to 4, and "right" or any other text to 1,
                            // ignoring case.
                            switch (position.toLowerCase()) {
                                case "top":
                                    mode = 5;
                                    break;
                                case "bottom":
                                    mode = 4;
                                    break;
                                case "right":
                                default:
                                    mode = 1;
                                    break;
                            }
                            
                            // 转换颜色
                            String colorValue = "16777215"; // 默认白色
                            try {
                                if (color.startsWith("#")) {
                                    color = color.substring(1);
                                }
                                // For example, "#FF0000" becomes "FF0000" and then 16711680. A
                                // value such as "red" fails parseLong and keeps 16777215.
                                colorValue = String.valueOf(Long.parseLong(color, 16));
                            } catch (Exception e) {
                                // 使用默认白色
                            }
                            
                            // 构建参数字符串: 时间,模式,25,颜色
                            String params = time + "," + mode + "," + "25" + "," + colorValue;
                            
                            DanmakuData.DanmakuEntry entry = new DanmakuData.DanmakuEntry();
                            entry.params = params;
                            entry.text = content;
                            entries.add(entry);
                        }
                    }
                }
            }
            
            // 使用反射设置DanmakuData的a字段
            Field aField = DanmakuData.class.getDeclaredField("a");
            aField.setAccessible(true);
            aField.set(danmakuData, entries);
            
            Log.d("DanmuDebug", "JSON弹幕解析完成，共" + entries.size() + "条");
            
        } catch (Exception e) {
            Log.e("Danmu", "JSON弹幕解析异常: " + e.getMessage());
        }
        
        return danmakuData;
    }

    /**
     * Returns true for any non-null string that contains a dot anywhere, so "a.b/c" counts even
     * without a file extension.
     */
    public final boolean hasFileExtension(String url) {
        return url != null && url.contains(".");
    }
}
