package t1;

/** Stand-in for media3's ListenerSet (not served), R8-named t1.m_2: a_2 is its Event. */
public final class m_2 {
    public interface a_2 {
        void invoke(Object listener);
    }
}
