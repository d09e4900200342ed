package app.region;

import java.util.List;

/** A province; its cities are linked in after loading. */
public final class Province {
    public final String code;
    public final String name;
    public List<City> cities;

    public Province(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
