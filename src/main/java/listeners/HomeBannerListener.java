package listeners;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.norlavex.supercleaner.R;
import com.norlavex.supercleaner.ui.Home_Activity;

import s7.a_2;
import s7.b_2;
import s7.n;

/** Places Home's banner with the code stored under its key. */
public class HomeBannerListener implements n {
    private final Home_Activity home;

    public HomeBannerListener(Home_Activity home) {
        this.home = home;
    }

    @Override
    public void a(a_2 snapshot) {
        home.bannerCode = (String) snapshot.a.r.getValue();
        home.adView = placeBanner(home, home.bannerCode);
    }

    @Override
    public void b(b_2 error) {
        Log.d("HomeBannerListener", "Banner code not read: " + error.b);
    }

    /** Builds the banner view with the code, places it in the screen's banner container and loads it. */
    static h3.g_2 placeBanner(Activity screen, String code) {
        h3.g_2 banner = new h3.g_2(screen, code);
        ((ViewGroup) screen.findViewById(R.id.banner)).addView(banner);
        banner.b(new h3.e(new h3.e.a_2()));
        return banner;
    }
}
