package com.yandex.mobile.ads.common;

/** Stand-in for the Yandex Mobile Ads SDK (an ad service): a banner's ad request. */
public final class AdRequest {
  public static final class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
