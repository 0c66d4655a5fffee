package w6;

import android.content.Context;

/** Stand-in for the database client's set-up: the stand-in database needs none. */
public final class d_2 {
    public static void g(Context context) {}
}
