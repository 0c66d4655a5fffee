package e9;

import android.content.Context;
import android.content.DialogInterface;

import hotchemi.android.rate.OnClickButtonListener;

import java.util.Date;

/** Stand-in for the Later button: remembers now as the start of the remind interval. */
public final class c_2 implements DialogInterface.OnClickListener {
    private final Context context;
    private final OnClickButtonListener listener;

    public c_2(Context context, OnClickButtonListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        g_2.a(context).putLong("android_rate_remind_interval", new Date().getTime()).apply();
        if (listener != null) {
            listener.onClickButton(which);
        }
    }
}
