// Stand-in for the Yandex Mobile Ads SDK class ImpressionData, made for running the app here.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
