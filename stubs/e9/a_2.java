package e9;

import android.content.Context;

import java.util.Date;

/** Stand-in for the rate prompt's state: its context, options and the conditions of showing. */
public final class a_2 {
    public static a_2 g;

    public final Context a;
    public final e b = new e();
    /** Days since install before the first prompt. */
    public int c;
    /** Launches before the first prompt. */
    public int d;
    /** Days after Later before prompting again. */
    public int e;
    /** Prompt whatever the conditions. */
    public boolean f;

    public a_2(Context context) {
        a = context.getApplicationContext();
    }

    /** Whether at least the days have passed since the date. */
    public static boolean a(long date, int days) {
        return new Date().getTime() - date >= days * 24L * 60 * 60 * 1000;
    }
}
