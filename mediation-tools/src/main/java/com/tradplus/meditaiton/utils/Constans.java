/*
 * Shared string constants: ad unit IDs per format, key names, and the ad format names.
 */
package com.tradplus.meditaiton.utils;

public class Constans {
    public static final String BannerID = "YOUR_BANNER_AD_UNIT_ID";
    public static final String NativeID = "YOUR_NATIVE_AD_UNIT_ID";
    public static final String NativeBannerID = "YOUR_NATIVE_BANNER_AD_UNIT_ID";
    public static final String InterstitalID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String RewardedVideoID = "YOUR_REWARDED_VIDEO_AD_UNIT_ID";
    public static final String SplashID = "YOUR_SPLASH_AD_UNIT_ID";
    /**
     * Key names mix casing, such as "ad_Type" and "adUnitId". Matching on them is case-sensitive,
     * so use the constant rather than retyping the text.
     */
    public static final String AD_VISUALRESPONSE = "ad_visual_response";
    public static final String AD_TESTNETWORK = "ad_testnetwork";
    public static final String AD_TYPE = "ad_Type";
    public static final String AD_ID = "ad_Id";
    public static final String AD_UNITID = "adUnitId";
    public static final String AD_UNIT = "adUnit";
    public static final String AD_WATERFALL = "waterfall";
    public static final String ISBIDDING = "isBidding";
    public static final String NETWORKNAME = "networkName";
    public static final String NETWORKID = "networkId";

    /**
     * Multi-word format names are lowercase and hyphenated, such as "rewarded-video" and
     * "native-splash".
     */
    public static final String BANNER = "banner";
    public static final String NATIVE = "native";
    public static final String NATIVEBANNER = "native-banner";
    public static final String INTERSTITIAL = "interstitial";
    public static final String REWARDEDVIDEO = "rewarded-video";
    public static final String SPLASH = "splash";
    public static final String NATIVESPLASH = "native-splash";
    public static final String OFFERWALL = "offerwall";
    public static final String INTERACTIVE = "interactive";

    public static final String INTERGRATE = "IntergrateBean";
    /**
     * Its value "NetworkId" differs from NETWORKID's "networkId" only in case, so the two are
     * different keys.
     */
    public static final String ID = "NetworkId";

}
