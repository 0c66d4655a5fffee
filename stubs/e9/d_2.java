package e9;

import android.content.Context;
import android.content.DialogInterface;

import hotchemi.android.rate.OnClickButtonListener;

/** Stand-in for the No button: stops prompting. */
public class d_2 implements DialogInterface.OnClickListener {
    final Context context;
    private final OnClickButtonListener listener;

    public d_2(Context context, OnClickButtonListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        g_2.a(context).putBoolean("android_rate_is_agree_show_dialog", false).apply();
        if (listener != null) {
            listener.onClickButton(which);
        }
    }
}
