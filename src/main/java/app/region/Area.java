/*
 * An immutable district record; cityCode links it to its city by code.
 */
package app.region;

/** An area (district) of a city. */
public final class Area {
    public final String code;
    public final String name;
    public final String cityCode;

    public Area(String code, String name, String cityCode) {
        this.code = code;
        this.name = name;
        this.cityCode = cityCode;
    }
}
