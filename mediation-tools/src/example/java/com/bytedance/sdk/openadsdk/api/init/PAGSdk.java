package com.bytedance.sdk.openadsdk.api.init;

/** Example host: a class of the network SDK or adapter that the example app carries. */
public class PAGSdk {
    public static String getSDKVersion() {
        return "8.3.0.4";
    }
}
