package e.d.b.a;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: k opens the app's SharedPreferences, s reads an int from them.
 */
public class a {

    /**
     * Null until k runs, so k must come before any s.
     */
    private static SharedPreferences a;

    public static void k(Context context) {
        // DetectionTest writes the lock value to this same file name.
        a = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The int stored under key, else def. */
    public static int s(String key, int def) {
        // SharedPreferences throws ClassCastException if a non-int is stored under key.
        return a.getInt(key, def);
    }
}
