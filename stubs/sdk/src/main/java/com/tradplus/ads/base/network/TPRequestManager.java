package com.tradplus.ads.base.network;

import android.content.Context;
import android.text.TextUtils;

import com.tradplus.ads.common.FSAdUrlGenerator;

import java.util.Map;

/**
 * Stand-in for the ad SDK: asks the visual-test server for the app's ad units.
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
        new BaseHttpRequest() {
            @Override
            protected int requestType() {
                return 2;
            }

            @Override
            protected String generateURL() {
                return visualUrl;
            }

            @Override
            protected Map<String, String> addHeaders() {
                return null;
            }

            @Override
            protected byte[] postContent() {
                return null;
            }

            @Override
            protected Object parseResult(String result) {
                return result;
            }
        }.request(listener);
    }
}
