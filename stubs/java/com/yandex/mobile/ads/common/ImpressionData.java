package com.yandex.mobile.ads.common;

/** Stand-in for the Yandex Mobile Ads SDK (an ad service): data of one recorded impression. */
public class ImpressionData {
}
