package listeners;

import com.norlavex.supercleaner.ui.Home_Activity;

import l6.b_2;

import u6.m_2;

/** Starts the update flow for Home with request code 1612 when the store has an update. */
public class UpdateInfoListener implements m_2.a_2<Boolean> {
    private final Home_Activity home;
    private final b_2 manager;

    public UpdateInfoListener(Home_Activity home, b_2 manager) {
        this.home = home;
        this.manager = manager;
    }

    @Override
    public void a(Boolean updateAvailable) {
        if (updateAvailable) {
            manager.b(home, 1612);
        }
    }
}
