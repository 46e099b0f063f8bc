// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * What the SDK knows of the app and the device.
 */
public class ClientMetadata {
    private static ClientMetadata instance;
    private final Context context;
    private final String appPackageName;

    private ClientMetadata(Context context) {
        this.context = context;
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
     * The advertising id, kept as the device's ad-id service keeps one: a random UUID made on the
     * first call and stored in the app's preferences, so every later start gives the same id.
     */
    public synchronized String getGaid() {
        SharedPreferences preferences = context.getSharedPreferences("adsdk_ad_id", Context.MODE_PRIVATE);
        String gaid = preferences.getString("gaid", null);
        if (gaid == null) {
            gaid = UUID.randomUUID().toString();
            preferences.edit().putString("gaid", gaid).apply();
        }
        return gaid;
    }
}
