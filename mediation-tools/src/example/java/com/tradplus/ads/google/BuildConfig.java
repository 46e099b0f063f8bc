package com.tradplus.ads.google;

/** Example host: a class of the network SDK or adapter that the example app carries. */
public final class BuildConfig {
    public static final String VERSION_NAME = "2.16.11.0.1";
}
