// Stand-in for Google Mobile Ads' LoadAdError (ads are not served here): why a load failed.
package com.google.android.gms.ads;

public class LoadAdError {
  public final int code;
  public final String message;
  public final String domain;

  public LoadAdError(int code, String message, String domain) {
    this.code = code;
    this.message = message;
    this.domain = domain;
  }

  public String getMessage() {
    return message;
  }
}
