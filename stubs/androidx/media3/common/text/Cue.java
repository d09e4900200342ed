package androidx.media3.common.text;

/** Stand-in for media3's Cue (not served): one piece of subtitle to show. */
public class Cue {
}
