// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.open.nativead;

import android.content.Context;

import com.tradplus.ads.open.banner.TPBanner;

/**
 * A banner filled by a native ad; it loads and shows as a banner does.
 */
public class TPNativeBanner extends TPBanner {
    public TPNativeBanner(Context context) {
        super(context);
    }
}
