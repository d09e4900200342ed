package y2;

/** Stand-in for media3's Extractor (not served), in the R8-named package y2: type only. */
public interface Extractor {
}
