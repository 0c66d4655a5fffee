package j3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for an app open ad: loads at once, shown it covers the activity until dismissed. */
public class a_2 {
    private aa.z callback = new aa.z();

    /** Answers the load callback with a new ad, later on the main thread. */
    public static void b(Context context, String unit, h3.e request, final a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.f(new a_2()));
    }

    public void c(aa.z callback) {
        this.callback = callback;
    }

    /** Shows the ad full screen over the activity. */
    public void d(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            callback.e(new h3.a_2("No activity to show the ad over"));
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setOwnerActivity(activity);
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.DKGRAY);
        view.setTextColor(Color.WHITE);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> callback.c());
        dialog.show();
        callback.g();
    }

    /** The load callback. */
    public interface a_3 {
        void f(Object ad);

        void d(h3.j_2 error);
    }
}
