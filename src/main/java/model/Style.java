package model;

/** How a list shows its items: its type ("rect", "oval", "list"). */
public class Style {
    private String type;

    public Style(String type) {
        this.type = type;
    }

    public static Style defaults() {
        return new Style("rect");
    }

    public String getType() {
        return type;
    }
}
