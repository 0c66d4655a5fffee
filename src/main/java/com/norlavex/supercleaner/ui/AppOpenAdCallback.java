/*
 * Callback attached to the app open ad just before it is shown. It ties the ad's events back to
 * the manager and to the activity the ad was shown on. The g override only logs. The e and c
 * overrides clear the manager's ad and showing flag, then ask the manager to load a replacement.
 */
package com.norlavex.supercleaner.ui;

import aa.z;

import android.app.Activity;
import android.util.Log;

public final class AppOpenAdCallback extends z {
  public final Activity activity;
  public final MyApplication.AdShowListener showListener;
  public final MyApplication.AppOpenAdManager appOpenManager;

  public AppOpenAdCallback(MyApplication.AppOpenAdManager manager,
                           MyApplication.AdShowListener showListener,
                           Activity activity) {
    super();
    this.appOpenManager = manager;
    this.showListener = showListener;
    this.activity = activity;
  }

  @Override
  public void g() {
    Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
  }

  @Override
  public void e(h3.a_2 adError) {
    appOpenManager.appOpenAd = null;
    appOpenManager.isShowing = false;
    Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.b);

    // With appOpenAd now null, loadAd passes its availability check and starts a fresh request,
    // unless a load is already in progress.
    appOpenManager.loadAd(activity);
  }

  @Override
  public void c() {
    // Set the reference to null so isAdAvailable() returns false.
    appOpenManager.appOpenAd = null;
    appOpenManager.isShowing = false;

    Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
    appOpenManager.loadAd(activity);
  }
}
