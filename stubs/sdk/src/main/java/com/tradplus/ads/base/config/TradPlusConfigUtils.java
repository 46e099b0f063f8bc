// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.base.config;

import com.tradplus.ads.base.network.response.ConfigResponse;

/**
 * Installs an ad unit's config, which later loads of that unit use.
 */
public class TradPlusConfigUtils {
    private static final TradPlusConfigUtils INSTANCE = new TradPlusConfigUtils();

    public static TradPlusConfigUtils getInstance() {
        return INSTANCE;
    }

    public void setConfigByUnitId(String unitId, ConfigResponse configResponse) {
        ConfigLoadManager.getInstance().putConfigResponse(unitId, configResponse);
    }
}
