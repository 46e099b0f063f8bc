package com.tradplus.ads.network;

/**
 * Stand-in for the ad SDK: the scheme its requests use.
 */
public class Networking {
    public static String getScheme() {
        return "https";
    }
}
