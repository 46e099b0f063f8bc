// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.base.bean;

/**
 * A loaded ad object.
 */
public class TPBaseAd {
    private final TPAdInfo adInfo;

    public TPBaseAd(TPAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public String toString() {
        return "TPBaseAd{" + adInfo.adSourceName + " for " + adInfo.tpAdUnitId + "}";
    }
}
