package bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import model.Style;

/** A filter of a category: the key its value is sent under, its name, its values and the style it shows items in. */
public class Filter {
    public String key;
    public String name;
    @SerializedName("value")
    public List<FilterValue> values;
    public Style style;
}
