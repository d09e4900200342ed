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

    /** Tells the callback which permissions are granted, and asks the activity for the others. */
    public void e(m1.i_2 callback) {
        java.util.List<String> granted = new java.util.ArrayList<>(), denied = new java.util.ArrayList<>();
        for (String permission : permissions) {
            (androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) == 0 ? granted : denied).add(permission);
        }
        if (!denied.isEmpty()) androidx.core.app.ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), 0);
        callback.e(denied.isEmpty(), granted, denied);
    }
}
