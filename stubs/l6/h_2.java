package l6;

import android.content.Context;

/** Stand-in for the app store's update service on this device. */
public final class h_2 {
    /** The newest version code that the store knows; 0, none. Only a test sets it. */
    public static int a;

    private final Context context;

    public h_2(Context context) {
        this.context = context;
    }

    public b_2 zza_2() {
        return new b_2(context, a);
    }
}
