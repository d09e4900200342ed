package androidx.media3.exoplayer.rtsp;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/** Stand-in for media3's RtspMessageUtil (not served): line patterns, separator and header parsers. */
public final class RtspMessageUtil {
    public static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};
    /** A request line: method, URI, version. */
    public static final Pattern a = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    /** A status line: code, reason. */
    public static final Pattern b = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final String h = "\r\n";

    public static String j(int method) {
        return METHODS[method];
    }

    public static int d(String name) {
        for (int i = 1; i < METHODS.length; i++) if (METHODS[i].equals(name)) return i;
        throw new IllegalArgumentException(name);
    }

    /** The methods a Public header names. */
    public static List<Integer> e(String header) {
        List<Integer> methods = new ArrayList<>();
        if (header != null) for (String name : header.split(",\\s?")) methods.add(d(name.trim()));
        return methods;
    }

    /** The URI without its user info. */
    public static Uri i(Uri uri) {
        return uri.getUserInfo() == null ? uri : uri.buildUpon().encodedAuthority(uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort())).build();
    }

    /** The URI's user info, or null. */
    public static String g(Uri uri) {
        return uri.getUserInfo();
    }

    /** A WWW-Authenticate header: its scheme (a: 1 basic, 2 digest) and parameters. */
    public static RtspAuthenticationInfo h(String header) {
        RtspAuthenticationInfo info = new RtspAuthenticationInfo();
        info.a = header.startsWith("Digest") ? 2 : 1;
        info.parameters = header;
        return info;
    }

    /** A Session header: its id (a) and timeout in ms (b, 60 s unless given). */
    public static RtspSessionHeader f(String header) {
        RtspSessionHeader session = new RtspSessionHeader();
        String[] parts = header.split(";");
        session.a = parts[0].trim();
        session.b = 60_000;
        for (int i = 1; i < parts.length; i++) {
            String part = parts[i].trim();
            if (part.startsWith("timeout=")) session.b = Long.parseLong(part.substring(8)) * 1000;
        }
        return session;
    }

    public static final class RtspAuthenticationInfo {
        public int a;
        public String parameters;
    }

    public static final class RtspSessionHeader {
        public String a;
        public long b;
    }
}
