package app.bean;

import java.util.ArrayList;
import java.util.List;

/** A site's reply: its categories. */
public class VodResult {
    public List<VodType> types = new ArrayList<>();

    public List<VodType> getTypes() {
        return types;
    }

    public void setTypes(List<VodType> types) {
        this.types = types;
    }
}
