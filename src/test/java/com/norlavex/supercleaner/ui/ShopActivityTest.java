package com.norlavex.supercleaner.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ShopActivityTest extends ScreenTestBase {
    private static Shop_Activity openShop() {
        Shop_Activity shop = Robolectric.buildActivity(Shop_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shop;
    }

    @Test
    public void offersInTheDatabaseAreListedAndTappingOneOpensItsLink() {
        Shop_Activity shop = openShop();
        assertEquals(View.INVISIBLE, shop.progressBar.getVisibility());
        assertEquals(2, shop.recyclerView.getChildCount());
        assertEquals("Cleaner Pro", ((TextView) shop.recyclerView.getChildAt(0)).getText().toString());
        assertEquals("Sound Pack", ((TextView) shop.recyclerView.getChildAt(1)).getText().toString());

        shop.recyclerView.getChildAt(1).performClick();
        Intent view = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://shop.example.com/pack", view.getDataString());
    }

    @Test
    public void unreadableDatabaseShowsItsMessage() {
        System.setProperty("supercleaner.database", "missing.json");
        Shop_Activity shop = openShop();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("missing.json"));
        assertEquals(View.INVISIBLE, shop.progressBar.getVisibility());
    }

    @Test
    public void backOpensComplete() {
        Shop_Activity shop = openShop();
        shop.onBackPressed();
        assertEquals(Complete_Activity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shop.isFinishing());
    }
}
