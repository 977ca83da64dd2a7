package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.yandex.mobile.ads.common.AdRequest;

/**
 * Stand-in for the Yandex Mobile Ads SDK (an ad service): a banner that, with no network, fills
 * each request later on the main thread and logs it.
 */
public class BannerAdView extends View {
  private static final String TAG = "BannerAdView";
  private BannerAdSize mAdSize;
  private String mAdUnitId;
  private BannerAdEventListener mListener;

  public BannerAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdSize(BannerAdSize adSize) {
    mAdSize = adSize;
  }

  public void setAdUnitId(String adUnitId) {
    mAdUnitId = adUnitId;
  }

  public void setBannerAdEventListener(BannerAdEventListener listener) {
    mListener = listener;
  }

  public void loadAd(AdRequest request) {
    Log.i(TAG, "load " + mAdUnitId + " " + mAdSize);
    new Handler(Looper.getMainLooper()).post(() -> {
      if (mListener != null) {
        mListener.onAdLoaded();
      }
    });
  }

  public void destroy() {
    Log.i(TAG, "destroy " + mAdUnitId);
    mListener = null;
  }
}
