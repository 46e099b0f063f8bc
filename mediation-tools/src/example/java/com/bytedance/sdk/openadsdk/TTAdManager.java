package com.bytedance.sdk.openadsdk;

/** Example host: a class of the network SDK or adapter that the example app carries. */
public class TTAdManager {
    public String getSDKVersion() {
        return "7.8.1.5";
    }
}
