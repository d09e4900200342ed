package y2;

/** Stand-in for media3's Extractor (not served), R8-named y2.n_2: type only. */
public interface n_2 {
}
