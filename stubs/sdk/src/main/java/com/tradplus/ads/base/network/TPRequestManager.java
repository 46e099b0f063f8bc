// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.base.network;

import android.content.Context;
import android.text.TextUtils;

import com.tradplus.ads.common.FSAdUrlGenerator;

/**
 * Asks the visual-test server for the app's ad units.
 */
public class TPRequestManager {
    private static final TPRequestManager INSTANCE = new TPRequestManager();

    public static TPRequestManager getInstance() {
        return INSTANCE;
    }

    /**
     * The query carries what the SDK knows, and the network id when one is given.
     */
    public void requestVisual(Context context, String url, String networkId, BaseHttpRequest.OnHttpLoaderListener listener) {
        String visualUrl = new FSAdUrlGenerator(context).generateUrlString(url)
                + (TextUtils.isEmpty(networkId) ? "" : "&networkid=" + networkId);
        BaseHttpRequest.get(visualUrl, null, body -> body, listener);
    }
}
