// Stand-in for the User Messaging Platform consent SDK (no registry serves it): no consent form can be
// had here, so every form is reported dismissed at once, with no error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
  private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation();

  public interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError formError);
  }

  public static ConsentInformation getConsentInformation(Context context) {
    return CONSENT_INFORMATION;
  }

  public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
    listener.onConsentFormDismissed(null);
  }
}
