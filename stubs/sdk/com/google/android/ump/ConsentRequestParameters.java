// Stand-in for the consent SDK's request parameters (no registry serves it): the app sets none.
package com.google.android.ump;

public final class ConsentRequestParameters {
  public static final class Builder {
    public ConsentRequestParameters build() {
      return new ConsentRequestParameters();
    }
  }
}
