package g.b.a;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for XXPermissions (not served): checks the asked permissions with the platform. The
 * system prompt is a device part and is not rebuilt, so permissions not held are reported denied.
 */
public class j_2 {
    private static boolean debugMode;
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private j_2(Activity activity) {
        this.activity = activity;
    }

    /** Sets the debug mode. */
    public static void g(boolean debug) {
        debugMode = debug;
    }

    /** A request from activity. */
    public static j_2 h(Activity activity) {
        return new j_2(activity);
    }

    /** Adds permissions to ask for. */
    public j_2 e(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /** Answers callback.a(granted, true) when all are held, else callback.b(denied, false). */
    public void f(d_2 callback) {
        // No prompt is shown and, when any permission is missing, the held ones go unreported.
        // XXPermissions asks first, then reports both groups.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.a(permissions, true);
        } else {
            callback.b(denied, false);
        }
    }
}
