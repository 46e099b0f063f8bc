package com.tradplus.ads.common.util;

import android.content.Context;

/**
 * Stand-in for the ad SDK: looks resources up by name.
 */
public class ResourceUtils {
    public static int getViewIdByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
