// Stand-in for the Google Mobile Ads SDK's load callback (ads are a service that isn't rebuilt here).
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
  public void onAdLoaded(InterstitialAd ad) {}
}
