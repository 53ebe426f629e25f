// Stand-in for Google Mobile Ads' InterstitialAd (ads are not served here): a load hands the
// callback a stand-in ad at once, and showing it shows nothing.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
  public static void load(Context context, String adUnitId, AdRequest request,
      InterstitialAdLoadCallback callback) {
    callback.onAdLoaded(new InterstitialAd());
  }

  public void show(Activity activity) {
  }
}
