package com.norlavex.supercleaner.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import h3.e;
import h3.l_2;

import java.util.Date;

/**
 * Tracks the started activity and shows an app open ad whenever the process comes to the
 * foreground.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public interface AdShowListener {}

    public Activity currentActivity;

    public AppOpenAdManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered in onCreate so currentActivity is already set when the process start event
        // fires.
        this.registerActivityLifecycleCallbacks(this);
        l_2.a(this, new MyApplication.InitCallback());

        // The process ON_START fires when the app as a whole comes to the foreground, not for
        // every activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenManager = new AppOpenAdManager();
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        AppOpenAdManager.showIfAvailable(appOpenManager, currentActivity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {

        // Activities started while an ad is showing belong to the ad, so they are not tracked
        if (!AppOpenAdManager.isShowingAd(appOpenManager)) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    public static final class AppOpenAdManager {
        /*
         * Keep references to the ad and showing state to ensure they can be updated according to
         * various events in the ad lifecycle.
         */
        public j3.a_2 appOpenAd = null;
        public boolean isLoading = false;
        public boolean isShowing = false;

        /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
        public long loadTime = 0;

        /** Request an ad. */
        public void loadAd(Context context) {
            // Prevents parallel requests and keeps a loaded ad from being replaced before it
            // expires.
            if (isLoading || isAdAvailable()) {
                return;
            }
            isLoading = true;
            e request = new e(new e.a_2());

            j3.a_2.b(
                    context,
                    "ca-app-pub-0000000000000000/0000000000",
                    request,
                    new j3.a_2.a_3() {
                        @Override
                        public void f(Object loaded) {
                            appOpenAd = (j3.a_2) loaded;
                            isLoading = false;
                            // This timestamp drives the four-hour expiry: 14400000 ms = 4 × 60 ×
                            // 60 × 1000.
                            loadTime = (new Date()).getTime();
                            Log.d("AppOpenAdManager", "onAdLoaded.");
                        }

                        @Override
                        public void d(h3.j_2 error) {
                            // Only the loading flag is reset, so a later foreground event can
                            // request again.
                            isLoading = false;
                            Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error.b);
                        }
                    });
        }

        /** Check if ad exists and can be shown. */
        public boolean isAdAvailable() {
            // A loaded ad expires after four hours
            return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
        }

        /** Check if ad is already showing. */
        public static boolean isShowingAd(AppOpenAdManager manager) {
            return manager.isShowing;
        }

        public static void showIfAvailable(AppOpenAdManager manager, Activity activity) {
            // The stub has no methods, so nothing is told when the ad closes.
            MyApplication.AdShowListener onShowAdCompleteListener = new AdShowListenerStub();

            if (manager.isShowing) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }

            if (!manager.isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                // A missing or expired ad starts a load and nothing is shown this time. A later
                // foreground event can show it.
                manager.loadAd(activity);
                return;
            }

            Log.d("AppOpenAdManager", "Will show ad.");
            manager.appOpenAd.c(new AppOpenAdCallback(manager, onShowAdCompleteListener, activity));
            // The flag is set before show so activities started while the ad is up are not stored
            // as currentActivity.
            manager.isShowing = true;
            manager.appOpenAd.d(activity);
        }


    }

  public static final class InitCallback implements m3.b_2 {
        @Override
        public void a() {

        }
    }

}
