package model;

import java.util.ArrayList;

/** The urls of one playback, in order. */
public class UrlList extends ArrayList<String> {
}
