package h3;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the banner ad view: loaded, it shows a plain placeholder naming its unit code. */
public class g_2 extends TextView {
    public final String a;

    public g_2(Context context, String unitCode) {
        super(context);
        a = unitCode;
    }

    /** Loads the banner for the request. */
    public void b(e request) {
        setText("Ad " + a);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }
}
