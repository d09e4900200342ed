package model;

public final class ChannelParser {
    /** The content of a channel's page in the channel's format: the page text, trimmed. */
    public static String parse(String text, String format, String options) {
        return text.trim();
    }
}
