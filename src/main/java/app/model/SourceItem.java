package app.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

import okhttp3.Headers;

/** A site of the config: key, name, type, api, ext and request headers (model.Site extends it). */
public class SourceItem {
    private String key;
    private String name;
    private Integer type;
    private String api;
    private JsonElement ext;
    private JsonObject header;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public Integer getType() {
        return type == null ? 0 : type;
    }

    public String getApi() {
        return api;
    }

    /** The ext text; an ext given as a JSON object or array is its JSON text. */
    public String getExt() {
        if (ext == null || ext.isJsonNull()) return "";
        return ext.isJsonPrimitive() ? ext.getAsString() : ext.toString();
    }

    public void setExt(String ext) {
        this.ext = new JsonPrimitive(ext);
    }

    public Headers getHeaders() {
        Headers.Builder builder = new Headers.Builder();
        if (header != null) {
            for (Map.Entry<String, JsonElement> entry : header.entrySet()) {
                builder.add(entry.getKey(), entry.getValue().getAsString());
            }
        }
        return builder.build();
    }

    /** Whether the site takes pushed links: its api names a push agent. */
    public boolean isPush() {
        return api != null && api.contains("push");
    }
}
