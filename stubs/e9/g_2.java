package e9;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the rate prompt's preferences. */
public final class g_2 {
    public static SharedPreferences.Editor a(Context context) {
        return context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
    }
}
