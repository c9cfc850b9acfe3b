// Stand-in for the Google Mobile Ads SDK's full-screen callback (ads are a service that isn't rebuilt here).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
  public void onAdShowedFullScreenContent() {}

  public void onAdDismissedFullScreenContent() {}
}
