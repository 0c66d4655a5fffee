package h3;

import android.content.Context;

/** Stand-in for the ads client: there is nothing to set up, so initialising tells the listener at once. */
public final class l_2 {
    public static void a(Context context, m3.b_2 listener) {
        listener.a();
    }
}
