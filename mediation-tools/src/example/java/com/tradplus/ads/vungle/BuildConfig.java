package com.tradplus.ads.vungle;

/** Example host: a class of the network SDK or adapter that the example app carries. */
public final class BuildConfig {
    public static final String VERSION_NAME = "7.16.11.0.1";
}
