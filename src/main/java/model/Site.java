package model;

import app.model.SourceItem;

/** A site of the registry (app.config.VodConfig); its fields are SourceItem's. */
public class Site extends SourceItem {

    private Style style;

    /** The site's own style, else the given one, else the default one. */
    public Style getStyle(Style style) {
        return this.style != null ? this.style : style != null ? style : Style.defaults();
    }
}
