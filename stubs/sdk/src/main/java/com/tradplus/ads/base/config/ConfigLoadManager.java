// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.base.config;

import com.tradplus.ads.base.network.response.ConfigResponse;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad unit configs the SDK holds, by unit id.
 */
public class ConfigLoadManager {
    private static final ConfigLoadManager INSTANCE = new ConfigLoadManager();
    private final Map<String, ConfigResponse> configResponses = new ConcurrentHashMap<>();

    public static ConfigLoadManager getInstance() {
        return INSTANCE;
    }

    public ConfigResponse getConfigResponse(String unitId) {
        return configResponses.get(unitId);
    }

    void putConfigResponse(String unitId, ConfigResponse configResponse) {
        configResponses.put(unitId, configResponse);
    }

    public void clearConfigResponse() {
        configResponses.clear();
    }
}
