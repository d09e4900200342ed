package s4;

/** Stand-in for an unserved library's entry type, R8-named s4.i_2, with its handler (d_2) and step (e_2): types only. */
public class i_2 {
    public interface d_2 {
        void d(i_2 entry);

        void a();
    }

    public interface e_2 {
        void a(d_2 handler, i_2 entry);
    }
}
