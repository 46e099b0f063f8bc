// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.base.network;

/**
 * The SDK-wide settings.
 */
public class TPSettingManager {
    private static final TPSettingManager INSTANCE = new TPSettingManager();
    private boolean globalCloseAutoload;

    public static TPSettingManager getInstance() {
        return INSTANCE;
    }

    public void setGlobalCloseAutoload(boolean globalCloseAutoload) {
        this.globalCloseAutoload = globalCloseAutoload;
    }

    public boolean isGlobalCloseAutoload() {
        return globalCloseAutoload;
    }
}
