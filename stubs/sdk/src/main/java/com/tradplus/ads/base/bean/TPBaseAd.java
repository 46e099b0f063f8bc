package com.tradplus.ads.base.bean;

/**
 * Stand-in for the ad SDK: a loaded ad object.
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
