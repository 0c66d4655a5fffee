/*
 * Handles the result of reading the Complete screen's banner code. On success it stores the value
 * on the screen and places a banner through HomeBannerListener.placeBanner, keeping the returned
 * view in adView. On failure it only logs.
 */
package listeners;

import android.util.Log;

import com.norlavex.supercleaner.ui.Complete_Activity;

import s7.a_2;
import s7.b_2;
import s7.n;

/** Places the Complete screen's banner with the code stored under its key. */
public class CompleteBannerListener implements n {
    private final Complete_Activity screen;

    public CompleteBannerListener(Complete_Activity screen) {
        this.screen = screen;
    }

    @Override
    public void a(a_2 snapshot) {
        // The cast throws ClassCastException if the stored value is neither a String nor null.
        screen.bannerCode = (String) snapshot.a.r.getValue();
        screen.adView = HomeBannerListener.placeBanner(screen, screen.bannerCode);
    }

    @Override
    public void b(b_2 error) {
        Log.d("CompleteBannerListener", "Banner code not read: " + error.b);
    }
}
