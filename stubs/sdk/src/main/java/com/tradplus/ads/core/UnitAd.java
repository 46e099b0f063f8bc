// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.core;

/**
 * What the ad objects of one unit share. Its loaded ads wait in the
 * AdCacheManager, and destroying the object drops them.
 */
public abstract class UnitAd {
    protected final String unitId;

    protected UnitAd(String unitId) {
        this.unitId = unitId;
    }

    public boolean isReady() {
        return AdCacheManager.getInstance().getIncludeBottomReadyNum(unitId) > 0;
    }

    public void onDestroy() {
        AdCacheManager.getInstance().clearAds(unitId);
    }
}
