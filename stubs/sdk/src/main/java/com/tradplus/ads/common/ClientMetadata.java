// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.common;

import android.content.Context;

/**
 * What the SDK knows of the app and the device.
 */
public class ClientMetadata {
    private static ClientMetadata instance;
    private final String appPackageName;

    private ClientMetadata(Context context) {
        appPackageName = context.getPackageName();
    }

    public static synchronized ClientMetadata getInstance(Context context) {
        if (instance == null) {
            instance = new ClientMetadata(context.getApplicationContext());
        }
        return instance;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    /**
     * The advertising id comes from Google Play services, which the stand-in does not have: it
     * reports none.
     */
    public String getGaid() {
        return "";
    }
}
