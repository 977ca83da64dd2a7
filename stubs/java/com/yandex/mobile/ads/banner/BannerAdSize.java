package com.yandex.mobile.ads.banner;

import android.content.Context;

/** Stand-in for the Yandex Mobile Ads SDK (an ad service): a banner's size, its width in dp. */
public final class BannerAdSize {
  private final int mWidth;

  private BannerAdSize(int width) {
    mWidth = width;
  }

  public static BannerAdSize stickySize(Context context, int width) {
    return new BannerAdSize(width);
  }

  @Override
  public String toString() {
    return "sticky " + mWidth + "dp";
  }
}
