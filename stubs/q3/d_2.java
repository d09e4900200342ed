package q3;

/** Stand-in for one of media3's single-format extractors (not served), R8-named q3.d_2: type only. */
public final class d_2 implements y2.Extractor {
}
