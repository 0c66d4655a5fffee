/*
 * Handles the read of the cleaning screen's banner code. On success it stores the code on
 * Player_activity and places the banner through HomeBannerListener.placeBanner, which adds it to
 * that screen's R.id.banner container. On failure it only logs.
 */
package listeners;

import android.util.Log;

import com.norlavex.supercleaner.ui.Player_activity;

import s7.a_2;
import s7.b_2;
import s7.n;

/** Places the cleaning screen's banner with the code stored under its key. */
public class PlayerBannerListener implements n {
    private final Player_activity screen;

    public PlayerBannerListener(Player_activity screen) {
        this.screen = screen;
    }

    @Override
    public void a(a_2 snapshot) {
        screen.bannerCode = (String) snapshot.a.r.getValue();
        screen.adView = HomeBannerListener.placeBanner(screen, screen.bannerCode);
    }

    @Override
    public void b(b_2 error) {
        Log.d("PlayerBannerListener", "Banner code not read: " + error.b);
    }
}
