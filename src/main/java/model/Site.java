package model;

import app.model.SourceItem;

/** A site of the registry (app.config.WallpaperLoader); its fields are SourceItem's. */
public class Site extends SourceItem {
}
