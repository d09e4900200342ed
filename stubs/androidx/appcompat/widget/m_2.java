package androidx.appcompat.widget;

/** Stand-in for media3's FormatHolder (not served), R8-named m_2: the format just read (c). */
public class m_2 {
    public Object c;
}
