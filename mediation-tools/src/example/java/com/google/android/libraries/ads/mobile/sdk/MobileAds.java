package com.google.android.libraries.ads.mobile.sdk;

import com.google.android.libraries.ads.mobile.sdk.common.VersionInfo;

/** Example host: a class of the network SDK or adapter that the example app carries. */
public class MobileAds {
    public static VersionInfo getVersion() {
        return new VersionInfo(1, 4, 0);
    }
}
