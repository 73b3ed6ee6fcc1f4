// Stand-in for the player's user-agent helper (not served by a registry).
package helpers;

import android.content.Context;
import android.os.Build;

public final class UserAgents {
    /** The given name with the device's Android version. */
    public static String build(Context context, String name) {
        return name + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
