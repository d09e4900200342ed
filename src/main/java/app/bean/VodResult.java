package app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import bean.Filter;

/** A site's reply: its categories and, by category id, their filters. */
public class VodResult {
    @SerializedName("class")
    public List<VodType> types = new ArrayList<>();
    public Map<String, List<Filter>> filters = new LinkedHashMap<>();

    public List<VodType> getTypes() {
        return types;
    }

    public void setTypes(List<VodType> types) {
        this.types = types;
    }
}
