package d3;

/** Stand-in for one of media3's single-format extractors (not served), R8-named d3.b_2: type only. */
public final class b_2 implements y2.Extractor {
}
