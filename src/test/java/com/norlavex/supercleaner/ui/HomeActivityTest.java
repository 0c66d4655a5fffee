/*
 * Robolectric tests of Home. They cover the launch through the manifest's launcher, the banner,
 * the rate dialog's launch count, the policy dialog in front of the cleaning screen, the exit
 * dialog and the in-app update flow with its result. ScreenTestBase clears static state after each
 * test, including e9.a_2.g and l6.h_2.a.
 */
package com.norlavex.supercleaner.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.norlavex.supercleaner.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeActivityTest extends ScreenTestBase {
    @Test
    public void launcherShowsHomeTitledHomeAndStartsNothingElse() throws Exception {
        // Start.launch resolves the launch intent from the package manager, so this also checks
        // that the manifest names Home as the launcher.
        Activity home = Start.launch().get();
        assertTrue(home instanceof Home_Activity);
        assertEquals("Home", ((AppCompatActivity) home).getSupportActionBar().getTitle());
        // Neither Home again nor, with no newer version in the store, an update flow.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void bannerCodeStoredUnderTheKeyBecomesHomesBanner() {
        Home_Activity home = open(Home_Activity.class);
        assertEquals("home-banner-0001", home.bannerCode);
        // The banner view keeps its code in field a.
        assertEquals("home-banner-0001", home.adView.a);
        // The banner's parent must be the R.id.banner container that placeBanner adds it to.
        assertSame(home.findViewById(R.id.banner), home.adView.getParent());
    }

    @Test
    public void rateDialogShowsFromTheThirdLaunchUntilNo() {
        // The first two opens stay below the launch count that brings up the prompt; the third
        // open shows it.
        open(Home_Activity.class);
        open(Home_Activity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        open(Home_Activity.class);
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        // Negative is No here; tap idles the main thread so the button's handler has run before
        // the next open.
        tap(rate.getButton(AlertDialog.BUTTON_NEGATIVE));

        open(Home_Activity.class);
        // assertSame rather than assertNull: the dialog from the third open is still the latest
        // one, so the fourth open created no new dialog.
        assertSame(rate, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void startOpensPolicyWhereCancelClosesItAndAgreeOpensCleaning() {
        Home_Activity home = open(Home_Activity.class);
        home.startCard.performClick();
        // Cancel only dismisses the dialog; Home stays open and is not finishing.
        assertTrue(home.policyDialog.isShowing());
        home.policyDialog.findViewById(R.id.policy_cancle_btn).performClick();
        assertFalse(home.policyDialog.isShowing());
        assertFalse(home.isFinishing());

        home.startCard.performClick();
        // Agree is the path to the cleaning screen, and Home finishes after starting it.
        home.policyDialog.findViewById(R.id.policy_agree_btn).performClick();
        assertEquals(Player_activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void backAsksToExitAndYesFinishes() {
        Home_Activity home = open(Home_Activity.class);
        home.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are You Sure You Want To Exit", shadowOf(exit).getMessage());
        // Positive is Yes; tap idles the main thread so the dialog's handler runs before
        // isFinishing is checked.
        tap(exit.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(home.isFinishing());
    }

    @Test
    public void newerVersionInStoreStartsUpdateFlowWhoseResultWithDataShowsDownloading() {
        // Setting l6.h_2.a to 2 gives the newer-version case this test needs; ScreenTestBase sets
        // it back to 0 afterwards.
        l6.h_2.a = 2;
        Home_Activity home = open(Home_Activity.class);
        ShadowActivity.IntentForResult flow = shadowOf(home).getNextStartedActivityForResult();
        // 1612 is the request code that UpdateInfoListener passes to the manager.
        assertEquals(1612, flow.requestCode);

        // A cancelled result with null data shows no toast; only RESULT_OK with an Intent shows
        // "Downloading Start".
        shadowOf(home).receiveResult(flow.intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, ShadowToast.shownToastCount());
        shadowOf(home).receiveResult(flow.intent, Activity.RESULT_OK, new Intent());
        assertEquals("Downloading Start", ShadowToast.getTextOfLatestToast());
    }
}
