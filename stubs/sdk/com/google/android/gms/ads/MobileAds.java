// Stand-in for the Google Mobile Ads SDK (ads are a service that isn't rebuilt here): nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
  public static void initialize(Context context) {}
}
