// Stand-in for the Google Mobile Ads SDK's ad request (ads are a service that isn't rebuilt here).
package com.google.android.gms.ads;

public final class AdRequest {
  public static final class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
