package listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.norlavex.supercleaner.ui.Home_Activity;

import l6.b_2;

/** Starts the update flow for Home with request code 1612 when the store has an update. */
public class UpdateInfoListener implements OnSuccessListener<Boolean> {
    private final Home_Activity home;
    private final b_2 manager;

    public UpdateInfoListener(Home_Activity home, b_2 manager) {
        this.home = home;
        this.manager = manager;
    }

    @Override
    public void onSuccess(Boolean updateAvailable) {
        if (updateAvailable) {
            manager.b(home, 1612);
        }
    }
}
