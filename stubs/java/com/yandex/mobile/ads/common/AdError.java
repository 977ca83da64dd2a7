package com.yandex.mobile.ads.common;

/** Stand-in for the Yandex Mobile Ads SDK (an ad service): why an ad was not shown. */
public class AdError {
}
