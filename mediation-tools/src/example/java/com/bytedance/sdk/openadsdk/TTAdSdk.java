package com.bytedance.sdk.openadsdk;

/** Example host: a class of the network SDK or adapter that the example app carries. */
public class TTAdSdk {
    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
