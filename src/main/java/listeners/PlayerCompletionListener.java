/*
 * When the cleaning sound finishes, moves from the Player screen to Complete by starting
 * Complete_Activity and then finishing the Player screen.
 */
package listeners;

import android.content.Intent;
import android.media.MediaPlayer;

import com.norlavex.supercleaner.ui.Complete_Activity;
import com.norlavex.supercleaner.ui.Player_activity;

/** Opens the Complete screen when the cleaning sound ends. */
public class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    private final Player_activity screen;

    public PlayerCompletionListener(Player_activity screen) {
        this.screen = screen;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        screen.startActivity(new Intent(screen, Complete_Activity.class));
        // PlayerActivityTest checks both the started intent and isFinishing, so neither step can
        // be dropped.
        screen.finish();
    }
}
