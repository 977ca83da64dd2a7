package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

/** Stand-in for the Yandex Mobile Ads SDK (an ad service): a shown interstitial's events. */
public interface InterstitialAdEventListener {
  void onAdShown();

  void onAdFailedToShow(AdError adError);

  void onAdDismissed();

  void onAdClicked();

  void onAdImpression(ImpressionData impressionData);
}
