package j4;

/** Stand-in for an unidentified unserved library's task (R8-named j4.f_2): runs its action a. */
public class f_2 {
    public Action a;

    public interface Action {
        void a();
    }
}
