package l6;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for the store's update manager. */
public final class b_2 {
    private final Context context;
    private final int storeVersionCode;

    b_2(Context context, int storeVersionCode) {
        this.context = context;
        this.storeVersionCode = storeVersionCode;
    }

    /** The update info: whether the store has a newer version than this app's own. */
    public Task<Boolean> a() {
        try {
            int own = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            return Tasks.forResult(storeVersionCode > own);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the update flow for a result with the request code. */
    public void b(Activity activity, int requestCode) {
        Uri page = Uri.parse("market://details?id=" + activity.getPackageName());
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, page), requestCode);
    }
}
