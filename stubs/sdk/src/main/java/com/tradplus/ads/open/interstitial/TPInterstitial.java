// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.core.AdCacheManager;
import com.tradplus.ads.core.UnitAd;

/**
 * An interstitial, shown over the whole screen until tapped.
 */
public class TPInterstitial extends UnitAd {
    private InterstitialAdListener listener;

    public TPInterstitial(Context context, String unitId) {
        super(unitId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdCacheManager.getInstance().loadAd(unitId, adInfo -> listener.onAdLoaded(adInfo),
                adError -> listener.onAdFailed(adError));
    }

    public void showAd(Activity activity, String sceneId) {
        TPAdInfo adInfo = AdCacheManager.getInstance().takeAd(unitId);
        if (adInfo == null) {
            listener.onAdVideoError(null, AdCacheManager.noAdReady(unitId));
            return;
        }
        AdCacheManager.showFullScreen(activity, adInfo, dialog -> {
            listener.onAdVideoEnd(adInfo);
            listener.onAdClosed(adInfo);
        });
        listener.onAdImpression(adInfo);
        listener.onAdVideoStart(adInfo);
    }
}
