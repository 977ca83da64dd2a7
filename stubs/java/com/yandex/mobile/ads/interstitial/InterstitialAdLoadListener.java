package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdRequestError;

/** Stand-in for the Yandex Mobile Ads SDK (an ad service): an interstitial loader's results. */
public interface InterstitialAdLoadListener {
  void onAdLoaded(InterstitialAd interstitialAd);

  void onAdFailedToLoad(AdRequestError error);
}
