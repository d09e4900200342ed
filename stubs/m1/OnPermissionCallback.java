package m1;

import java.util.List;

/** Stand-in for a permission library's result callback (not served), in the R8-named package m1. */
public interface OnPermissionCallback {
    void e(boolean allGranted, List granted, List denied);
}
