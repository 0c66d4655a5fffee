/*
 * Tests Shop against the file named by the supercleaner.database system property, which the host
 * points at stubs/database.json. The two offers are listed with their titles, and tapping a row
 * opens its link. A missing file shows a toast naming it, and Back opens Complete.
 */
package com.norlavex.supercleaner.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ShopActivityTest extends ScreenTestBase {
    @Test
    public void offersInTheDatabaseAreListedAndTappingOneOpensItsLink() {
        Shop_Activity shop = open(Shop_Activity.class);
        // The progress bar is INVISIBLE after a successful read and also after a failed one.
        assertEquals(View.INVISIBLE, shop.progressBar.getVisibility());
        assertEquals(2, shop.recyclerView.getChildCount());
        assertEquals("Cleaner Pro", ((TextView) shop.recyclerView.getChildAt(0)).getText().toString());
        assertEquals("Sound Pack", ((TextView) shop.recyclerView.getChildAt(1)).getText().toString());

        // Tapping the second row opens the second offer's link as an ACTION_VIEW intent.
        shop.recyclerView.getChildAt(1).performClick();
        Intent view = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://shop.example.com/pack", view.getDataString());
    }

    @Test
    public void unreadableDatabaseShowsItsMessage() {
        // Overrides the host's path for this test only; Start.host sets it again before the next
        // test.
        System.setProperty("supercleaner.database", "missing.json");
        Shop_Activity shop = open(Shop_Activity.class);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("missing.json"));
        assertEquals(View.INVISIBLE, shop.progressBar.getVisibility());
    }

    @Test
    public void backOpensComplete() {
        Shop_Activity shop = open(Shop_Activity.class);
        shop.onBackPressed();
        assertEquals(Complete_Activity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shop.isFinishing());
    }
}
