package f;

import android.app.ActionBar;
import android.app.Activity;

/** Stand-in for the compat activity base: a platform Activity whose action bar comes as a_2. */
public class g_2 extends Activity {
    public a_2 s() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }
}
