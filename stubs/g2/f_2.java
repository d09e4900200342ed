package g2;

/** Stand-in for media3's DrmSessionEventListener (not served), R8-named g2.f_2; a_2 is one of its events. */
public interface f_2 {
    interface a_2 {
        void a();
    }
}
