package listeners;

import com.norlavex.supercleaner.ui.Player_activity;

/** Copies the player's position in whole seconds to the seek bar every second, while the screen has a player. */
public class ProgressUpdater implements Runnable {
    private final Player_activity screen;

    public ProgressUpdater(Player_activity screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.player != null) {
            screen.seekBar.setProgress(screen.player.getCurrentPosition() / 1000);
            screen.handler.postDelayed(this, 1000);
        }
    }
}
