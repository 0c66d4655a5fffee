/*
 * When the Complete screen's music ends, this swaps the cards so Play shows and Pause is gone, the
 * same state a pause leaves; the player itself is not touched.
 */
package listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.norlavex.supercleaner.ui.Complete_Activity;

/** Shows Play again when the music ends. */
public class MusicCompletionListener implements MediaPlayer.OnCompletionListener {
    private final Complete_Activity screen;

    public MusicCompletionListener(Complete_Activity screen) {
        this.screen = screen;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        screen.pauseCard.setVisibility(View.GONE);
        screen.playCard.setVisibility(View.VISIBLE);
    }
}
