/*
 * A category whose id and name Gson maps from the JSON keys type_id and type_name; reset sets both
 * to empty strings, not null.
 */
package app.bean;

import com.google.gson.annotations.SerializedName;

/** A category (type) of a site. */
public class VodType {
    @SerializedName("type_id")
    private String typeId;
    @SerializedName("type_name")
    private String typeName;

    /** Empties the type. */
    public void reset() {
        typeId = "";
        typeName = "";
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
