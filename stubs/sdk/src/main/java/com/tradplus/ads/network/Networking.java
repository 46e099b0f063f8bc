// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.network;

/**
 * The scheme its requests use.
 */
public class Networking {
    public static String getScheme() {
        return "https";
    }
}
