package e9;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import hotchemi.android.rate.OnClickButtonListener;

/** Stand-in for the Rate button: opens the app's store page, then stops prompting as No does. */
public final class b_2 extends d_2 {
    public b_2(e options, Context context, OnClickButtonListener listener) {
        super(context, listener);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri page = Uri.parse("market://details?id=" + context.getPackageName());
        context.startActivity(new Intent(Intent.ACTION_VIEW, page));
        super.onClick(dialog, which);
    }
}
