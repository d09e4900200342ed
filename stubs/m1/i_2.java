package m1;

import java.util.List;

/** Stand-in for a permission library's result callback (not served), R8-named m1.i_2. */
public interface i_2 {
    void e(boolean allGranted, List granted, List denied);
}
