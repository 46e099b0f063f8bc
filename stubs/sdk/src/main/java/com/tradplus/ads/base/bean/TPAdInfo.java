// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.base.bean;

import com.tradplus.ads.base.network.response.ConfigResponse;

/**
 * The unit and the source an ad came from.
 */
public class TPAdInfo {
    public String tpAdUnitId;
    public String adNetworkId;
    public String adSourceName;
    public String adSourceId;

    public TPAdInfo(String tpAdUnitId, ConfigResponse.WaterfallBean source) {
        this.tpAdUnitId = tpAdUnitId;
        this.adNetworkId = source.getId();
        this.adSourceName = source.getName();
        this.adSourceId = source.getAdsource_placement_id();
    }
}
