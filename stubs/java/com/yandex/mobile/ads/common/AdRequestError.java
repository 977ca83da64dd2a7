package com.yandex.mobile.ads.common;

/** Stand-in for the Yandex Mobile Ads SDK (an ad service): why an ad did not load. */
public class AdRequestError {
}
