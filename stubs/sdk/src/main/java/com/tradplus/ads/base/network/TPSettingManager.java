package com.tradplus.ads.base.network;

/**
 * Stand-in for the ad SDK: the SDK-wide settings.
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
