package d4;

/** Stand-in for one of media3's single-format extractors (not served), R8-named d4.a_2: type only. */
public final class a_2 implements y2.Extractor {
}
