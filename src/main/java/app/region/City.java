package app.region;

import java.util.List;

/** A city of a province; its areas are linked in after loading. */
public final class City {
    public final String code;
    public final String name;
    public final String provinceCode;
    public List<Area> areas;

    public City(String code, String name, String provinceCode) {
        this.code = code;
        this.name = name;
        this.provinceCode = provinceCode;
    }
}
