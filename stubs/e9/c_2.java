package e9;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;

/** Stand-in for the Later button: remembers now as the start of the remind interval. */
public final class c_2 implements DialogInterface.OnClickListener {
    private final Context context;
    private final f_2 listener;

    public c_2(Context context, f_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        g_2.a(context).putLong("android_rate_remind_interval", new Date().getTime()).apply();
        if (listener != null) {
            listener.a(which);
        }
    }
}
