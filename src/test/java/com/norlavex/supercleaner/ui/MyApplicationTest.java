/*
 * Tests the app-open ad kept by MyApplication's appOpenManager. An ad loads on first launch and
 * shows when the app returns from the background. It is replaced after it is dismissed, replaced
 * instead of shown once older than four hours, and replaced when it cannot show. A last test
 * checks that a screen started while the ad shows does not become the application's current
 * activity.
 */
package com.norlavex.supercleaner.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class MyApplicationTest extends ScreenTestBase {
    /**
     * Robolectric builds the application named in the manifest, so this cast also checks that
     * MyApplication is declared there.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /** Sends the whole app to the background and brings it back, as a person switching apps would. */
    private static void backgroundAndForeground(ActivityController<?> screen) {
        // Stopping the only started screen sends the process lifecycle to the background; restart
        // and resume then bring it back to the foreground.
        screen.pause().stop();
        // ProcessLifecycleOwner posts its background dispatch with a delay shorter than a second,
        // and this idle lets it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adLoadedOnFirstForegroundShowsOnTheNextAndLoadsAnotherWhenDismissed() throws Exception {
        ActivityController<?> home = Start.launch();
        j3.a_2 loaded = app.appOpenManager.appOpenAd;
        assertNotNull(loaded);
        // No dialog shows on first launch: the ad has only loaded.
        assertNull(ShadowDialog.getLatestDialog());

        backgroundAndForeground(home);
        // The ad shows as a dialog owned by Home, which was the current activity when the app came
        // back.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertSame(home.get(), ad.getOwnerActivity());

        ad.dismiss();
        // The idle lets the dismiss callback run, which clears isShowing and starts a new load.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.appOpenManager.isShowing);
        assertNotNull(app.appOpenManager.appOpenAd);
        // assertNotSame shows that a newly loaded ad has replaced the one that was shown.
        assertNotSame(loaded, app.appOpenManager.appOpenAd);
    }

    @Test
    public void adLoadedOverFourHoursAgoIsLoadedAgainInsteadOfShown() throws Exception {
        ActivityController<?> home = Start.launch();
        j3.a_2 expired = app.appOpenManager.appOpenAd;
        // Moves the load time back by 4*60*60*1000 + 1 = 14400001 ms, just past four hours.
        app.appOpenManager.loadTime -= 4 * 60 * 60 * 1000 + 1;

        backgroundAndForeground(home);
        // The expired ad is not shown; a fresh one is loaded in its place and reported as
        // available.
        assertNull(ShadowDialog.getLatestDialog());
        assertNotSame(expired, app.appOpenManager.appOpenAd);
        assertTrue(app.appOpenManager.isAdAvailable());
    }

    @Test
    public void adThatCannotShowIsClearedAndAnotherLoads() throws Exception {
        Activity home = Start.launch().get();
        j3.a_2 loaded = app.appOpenManager.appOpenAd;
        // Home is finishing, so showing the ad on it is expected to fail.
        home.finish();

        // Called directly, rather than through foregrounding, with the finishing Home.
        MyApplication.AppOpenAdManager.showIfAvailable(app.appOpenManager, home);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(app.appOpenManager.isShowing);
        assertNotSame(loaded, app.appOpenManager.appOpenAd);
    }

    @Test
    public void screenStartedWhileTheAdShowsIsNotTakenAsCurrent() throws Exception {
        ActivityController<?> home = Start.launch();
        backgroundAndForeground(home);
        assertTrue(app.appOpenManager.isShowing);

        // While isShowing is true, starting Player must leave currentActivity at Home and show no
        // second dialog.
        open(Player_activity.class);
        assertSame(home.get(), app.currentActivity);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
