package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.yandex.mobile.ads.common.AdRequestConfiguration;

/**
 * Stand-in for the Yandex Mobile Ads SDK (an ad service): with no network, it fills each request
 * later on the main thread, to the listener set then; a cleared listener gets nothing.
 */
public class InterstitialAdLoader {
  private InterstitialAdLoadListener mListener;

  public InterstitialAdLoader(Context context) {
  }

  public void setAdLoadListener(InterstitialAdLoadListener listener) {
    mListener = listener;
  }

  public void loadAd(AdRequestConfiguration configuration) {
    String adUnitId = configuration.getAdUnitId();
    Log.i("InterstitialAd", "load " + adUnitId);
    new Handler(Looper.getMainLooper()).post(() -> {
      if (mListener != null) {
        mListener.onAdLoaded(new InterstitialAd(adUnitId));
      }
    });
  }
}
