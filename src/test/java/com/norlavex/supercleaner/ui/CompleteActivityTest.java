/*
 * Robolectric tests of the Complete screen. Each test opens a fresh screen through
 * ScreenTestBase.open, after the host setup has given music_raw a length of 2000 ms. The tests
 * click the play, pause, restart, done, back and shop controls and check card visibility, the
 * MediaPlayer state and the next started activity.
 */
package com.norlavex.supercleaner.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;

public class CompleteActivityTest extends ScreenTestBase {
    private Complete_Activity screen;

    @Before
    public void openComplete() {
        screen = open(Complete_Activity.class);
    }

    /**
     * The Play and Pause cards must be exact opposites: one VISIBLE and the other GONE.
     */
    private void assertPlayShown(boolean playShown) {
        assertEquals(playShown ? View.VISIBLE : View.GONE, screen.playCard.getVisibility());
        assertEquals(playShown ? View.GONE : View.VISIBLE, screen.pauseCard.getVisibility());
    }

    @Test
    public void playPausesAndResumesTheMusic() {
        // The code stored for this screen's key is already set by the time open returns, because
        // open idles the main thread.
        assertEquals("complete-banner-0003", screen.bannerCode);
        screen.playCard.performClick();
        // The player exists only after the first Play tap, so it is captured here to check later
        // that resuming reuses the same player.
        MediaPlayer player = screen.player;
        assertTrue(player.isPlaying());
        assertPlayShown(false);

        // Moving the clock 500 ms, well inside the 2000 ms length, makes the pause happen
        // mid-track.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        screen.pauseCard.performClick();
        assertFalse(player.isPlaying());
        assertPlayShown(true);
        int pausedAt = player.getCurrentPosition();

        screen.playCard.performClick();
        assertSame(player, screen.player);
        assertTrue(player.isPlaying());
        // Resuming continues from the paused position instead of starting again at zero.
        assertEquals(pausedAt, player.getCurrentPosition());
    }

    @Test
    public void pauseBeforeAnyPlayChangesNothing() {
        // Pause before any Play must neither create a player nor swap the cards.
        screen.pauseCard.performClick();
        assertNull(screen.player);
        assertPlayShown(true);
    }

    @Test
    public void endOfTheMusicShowsPlay() {
        screen.playCard.performClick();
        // 3 s is past the 2000 ms music length, so MusicCompletionListener has run and Play shows
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertPlayShown(true);
    }

    @Test
    public void restartDoneAndBackOpenHome() {
        // Each pass opens its own screen because the previous one is finishing: way 0 is Restart,
        // 1 is Done and 2 is Back.
        for (int way = 0; way < 3; way++) {
            Complete_Activity complete = open(Complete_Activity.class);
            if (way == 0) {
                complete.restartCard.performClick();
            } else if (way == 1) {
                complete.doneCard.performClick();
            } else {
                complete.onBackPressed();
            }
            assertEquals(Home_Activity.class.getName(), shadowOf(complete).getNextStartedActivity().getComponent().getClassName());
            assertTrue(complete.isFinishing());
        }
    }

    @Test
    public void buttonOpensShop() {
        screen.shopButton.performClick();
        assertEquals(Shop_Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
