/*
 * Tests the cleaning screen, with sound_raw given a length of 100000 ms by the host. Playback
 * starts on setup, and each second of playback reaches the seek bar, the progress bar and the
 * percentage text. Dragging seeks, Stop and Back return to Home with CLEAR_TOP, and the end of the
 * sound opens Complete. Stopping the screen releases the player and ends the updates.
 */
package com.norlavex.supercleaner.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class PlayerActivityTest extends ScreenTestBase {
    /**
     * A field, so a test can drive lifecycle steps such as pause and stop on the same screen;
     * JUnit creates a new controller for each test.
     */
    private final ActivityController<Player_activity> controller = Robolectric.buildActivity(Player_activity.class);

    private static void play(int seconds) {
        // Advancing the main looper's clock runs ProgressUpdater's one-second posts and moves the
        // player's position forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void assertOpensHomeAndFinishes(Player_activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Home_Activity.class.getName(), next.getComponent().getClassName());
        // The bitwise check requires CLEAR_TOP and also allows other flags.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void soundPlaysFromTheStartAndItsSecondsFillTheBarsAndText() {
        Player_activity screen = controller.setup().get();
        assertTrue(screen.player.isPlaying());
        // A max of 100 matches the 100-second sound, so one second is one percent.
        assertEquals(100, screen.seekBar.getMax());
        assertEquals("player-banner-0002", screen.bannerCode);

        // Seven one-second steps let ProgressUpdater repost each time, ending at 7000 / 1000 = 7
        // on both bars and "7%" in the text.
        for (int second = 1; second <= 7; second++) {
            play(1);
        }
        assertEquals(7, screen.seekBar.getProgress());
        assertEquals(7, screen.progressBar.getProgress());
        assertEquals("7%", screen.percentageText.getText().toString());
    }

    @Test
    public void draggingTheSeekBarSeeks() {
        Player_activity screen = controller.setup().get();
        // fromUser is true, as a drag would report; 42 seconds becomes 42 * 1000 = 42000 ms.
        shadowOf(screen.seekBar).getOnSeekBarChangeListener().onProgressChanged(screen.seekBar, 42, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(42000, screen.player.getCurrentPosition());
    }

    @Test
    public void stopAndBackOpenHome() {
        Player_activity screen = controller.setup().get();
        screen.stopCard.performClick();
        assertOpensHomeAndFinishes(screen);

        // A fresh screen is opened because the first one is finishing after Stop.
        screen = open(Player_activity.class);
        screen.onBackPressed();
        assertOpensHomeAndFinishes(screen);
    }

    @Test
    public void endOfTheSoundOpensComplete() {
        Player_activity screen = controller.setup().get();
        // 100 s is the full sound length, so PlayerCompletionListener runs.
        play(100);
        assertEquals(Complete_Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void stoppedScreenReleasesThePlayerAndStopsTheUpdates() {
        Player_activity screen = controller.setup().get();
        play(3);
        // Stopping the screen releases the player and sets the field to null; ProgressUpdater then
        // stops reposting when it finds player null.
        controller.pause().stop();
        assertNull(screen.player);

        play(3);
        // Three more seconds leave the bar at 3, the last value before the stop.
        assertEquals(3, screen.seekBar.getProgress());
        // Duration.ZERO means nothing is scheduled on the main looper, so the update loop has
        // ended.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
