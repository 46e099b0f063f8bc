package com.tradplus.ads.base;

import android.content.Context;

/**
 * Stand-in for the ad SDK: holds the context the SDK works with.
 */
public class GlobalTradPlus {
    private static final GlobalTradPlus INSTANCE = new GlobalTradPlus();
    private Context context;

    public static GlobalTradPlus getInstance() {
        return INSTANCE;
    }

    public void refreshContext(Context context) {
        this.context = context;
    }
}
