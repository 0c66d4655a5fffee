package f;

import android.app.ActionBar;

/** Stand-in for the compat action bar: hands on to the platform ActionBar. */
public class a_2 {
    private final ActionBar bar;

    a_2(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows the Up arrow. */
    public void a(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }

    /** Sets the title. */
    public void b(CharSequence title) {
        bar.setTitle(title);
    }
}
