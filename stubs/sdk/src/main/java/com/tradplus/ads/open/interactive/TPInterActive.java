// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.open.interactive;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.core.AdCacheManager;
import com.tradplus.ads.core.UnitAd;

import java.util.HashMap;
import java.util.Map;

/**
 * An interactive ad, a view of the width and height (dp) in the custom
 * params that the app places; with need_close, a tap closes it.
 */
public class TPInterActive extends UnitAd {
    private final Context context;
    private InterActiveAdListener listener;
    private Map<String, Object> customParams = new HashMap<>();
    private TPAdInfo shownAdInfo;

    public TPInterActive(Context context, String unitId) {
        super(unitId);
        this.context = context;
    }

    public void setAdListener(InterActiveAdListener listener) {
        this.listener = listener;
    }

    public void setCustomParams(Map<String, Object> customParams) {
        this.customParams = customParams;
    }

    public void loadAd() {
        AdCacheManager.getInstance().loadAd(unitId, adInfo -> listener.onAdLoaded(adInfo),
                adError -> listener.onAdFailed(adError));
    }

    /**
     * The view of the oldest loaded ad, or null when none waits.
     */
    public View getInterActiveAd() {
        final TPAdInfo adInfo = AdCacheManager.getInstance().takeAd(unitId);
        if (adInfo == null) {
            return null;
        }
        shownAdInfo = adInfo;
        View adView = AdCacheManager.createAdView(context, adInfo);
        float density = context.getResources().getDisplayMetrics().density;
        adView.setLayoutParams(new ViewGroup.LayoutParams(size("width", density), size("height", density)));
        if (Boolean.TRUE.equals(customParams.get("need_close"))) {
            adView.setOnClickListener(v -> listener.onAdClosed(adInfo));
        }
        return adView;
    }

    private int size(String key, float density) {
        Object dp = customParams.get(key);
        return dp instanceof Integer ? (int) ((Integer) dp * density) : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void showAd(String sceneId) {
        if (shownAdInfo != null) {
            listener.onAdImpression(shownAdInfo);
        }
    }
}
