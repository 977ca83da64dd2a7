package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.util.Log;

import com.yandex.mobile.ads.common.ImpressionData;

/**
 * Stand-in for the Yandex Mobile Ads SDK (an ad service): a loaded interstitial. show() reports it
 * shown and its impression, then dismissed, as if the user closed it at once.
 */
public class InterstitialAd {
  private final String mAdUnitId;
  private InterstitialAdEventListener mListener;

  InterstitialAd(String adUnitId) {
    mAdUnitId = adUnitId;
  }

  public void setAdEventListener(InterstitialAdEventListener listener) {
    mListener = listener;
  }

  public void show(Activity activity) {
    Log.i("InterstitialAd", "show " + mAdUnitId);
    InterstitialAdEventListener listener = mListener;
    if (listener != null) {
      listener.onAdShown();
      listener.onAdImpression(new ImpressionData());
      listener.onAdDismissed();
    }
  }
}
