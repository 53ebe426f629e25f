/*
 * Receives the result of an interstitial ad load and stores it on the activity's interstitialAd
 * field, logging under tag "_ad_ins".
 */
package app.quote;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.belnotix.charulipi.QuoteEditActivity;

public final class InterstitialAdCallback extends InterstitialAdLoadCallback {
    public final QuoteEditActivity activity;

    public InterstitialAdCallback(QuoteEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("_ad_ins", adError.getMessage());
        // Clearing the field on failure keeps an earlier ad from staying there after a failed
        // load.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Log.d("_ad_ins", "Ad was loaded");
        activity.interstitialAd = interstitialAd;
    }
}
