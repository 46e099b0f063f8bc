// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.base;

import com.tradplus.ads.base.util.TestDeviceUtil;

/**
 * Its name, version and test mode. The version is 13.5.0.1 unless the
 * system property {@value #VERSION_PROPERTY} names another.
 */
public class TradPlus {
    public static final String VERSION_PROPERTY = "adsdk.version";
    private static final TradPlus INSTANCE = new TradPlus();

    public static TradPlus invoker() {
        return INSTANCE;
    }

    public static String getTradPlusName() {
        return "ad SDK stand-in";
    }

    public static String getTradPlusVersion() {
        return System.getProperty(VERSION_PROPERTY, "13.5.0.1");
    }

    /**
     * The stand-in runs in test mode while the device is marked as a test device.
     */
    public boolean isTestMode() {
        return TestDeviceUtil.getInstance().isTestDevice();
    }
}
