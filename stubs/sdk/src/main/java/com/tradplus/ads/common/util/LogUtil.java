// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.common.util;

import android.util.Log;

/**
 * Its log, handing on to android.util.Log.
 */
public class LogUtil {
    private static final String TAG = "AdSdk";

    public static void json(String message, String module) {
        Log.d(TAG, module + ": " + message);
    }

    public static void json(String title, String message, String module) {
        Log.d(TAG, module + ": " + title + ": " + message);
    }

    public static void error(String title, String message, String module, Throwable throwable) {
        Log.e(TAG, module + ": " + title + ": " + message, throwable);
    }
}
