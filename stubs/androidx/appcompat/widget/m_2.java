package androidx.appcompat.widget;

/** Stand-in for media3's FormatHolder (not served), R8-named m_2: the format just read (c). */
public class m_2 {
    public Object c;

    /** Also XXPermissions' request builder (not served), R8-named m_2 as well: the activity and permissions asked for. */
    public android.app.Activity activity;
    public String[] permissions = {};

    public m_2() {
    }

    public m_2(android.app.Activity activity) {
        this.activity = activity;
    }

    public m_2 i(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * Tells the callback which permissions are granted: at once where all are, else once the user has answered the
     * activity's question for the others (through its activity result registry).
     */
    public void e(m1.OnPermissionCallback callback) {
        java.util.List<String> granted = new java.util.ArrayList<>(), denied = new java.util.ArrayList<>();
        for (String permission : permissions) {
            (androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) == 0 ? granted : denied).add(permission);
        }
        if (denied.isEmpty()) {
            callback.e(true, granted, denied);
            return;
        }
        java.util.List<androidx.activity.result.ActivityResultLauncher<String[]>> request = new java.util.ArrayList<>();
        request.add(((androidx.activity.ComponentActivity) activity).getActivityResultRegistry().register("permissions " + System.nanoTime(),
                new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), answers -> {
                    request.get(0).unregister();
                    for (java.util.Map.Entry<String, Boolean> answer : answers.entrySet()) {
                        if (answer.getValue() && denied.remove(answer.getKey())) granted.add(answer.getKey());
                    }
                    callback.e(denied.isEmpty(), granted, denied);
                }));
        request.get(0).launch(denied.toArray(new String[0]));
    }
}
