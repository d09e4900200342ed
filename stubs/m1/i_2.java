package m1;

import java.util.List;

/** Stand-in for XXPermissions' OnPermissionCallback (not served), R8-named m1.i_2: told whether all were granted, and which were and were not. */
public interface i_2 {
    void e(boolean allGranted, List<String> granted, List<String> denied);
}
