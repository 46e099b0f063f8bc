package com.tradplus.ads.toutiao;

/** Example host: a class of the network SDK or adapter that the example app carries. */
public final class BuildConfig {
    public static final String VERSION_NAME = "17.16.11.0.1";
}
