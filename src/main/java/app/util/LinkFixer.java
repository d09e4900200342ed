package app.util;

/** Makes a pasted link playable: trimmed, with a scheme. */
public final class LinkFixer {
    public static String fix(String link) {
        link = link.trim();
        return link.contains("://") ? link : "http://" + link;
    }
}
