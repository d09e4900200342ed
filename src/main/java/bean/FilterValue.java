package bean;

import com.google.gson.annotations.SerializedName;

/** One value of a category filter, and whether it is chosen. */
public class FilterValue {
    @SerializedName("n")
    public String name;
    @SerializedName("v")
    public String value;
    public boolean selected;

    public String getValue() {
        return value;
    }
}
