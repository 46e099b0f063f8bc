// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.core.AdCacheManager;

/**
 * A banner, the view the ad shows in.
 */
public class TPBanner extends FrameLayout {
    private BannerAdListener listener;
    private String unitId;
    private boolean autoShow = true;

    public TPBanner(Context context) {
        super(context);
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void closeAutoShow() {
        autoShow = false;
    }

    /**
     * Unlike the SDK, which requests ads from the mediated networks, this stub fetches nothing; it
     * takes the first source in the unit's installed config.
     */
    public void loadAd(String unitId) {
        this.unitId = unitId;
        AdCacheManager.getInstance().loadAd(unitId, adInfo -> {
            listener.onAdLoaded(adInfo);
            if (autoShow) {
                showAd();
            }
        }, adError -> listener.onAdLoadFailed(adError));
    }

    public void showAd() {
        TPAdInfo adInfo = AdCacheManager.getInstance().takeAd(unitId);
        if (adInfo == null) {
            listener.onAdShowFailed(AdCacheManager.noAdReady(unitId), null);
            return;
        }
        removeAllViews();
        addView(AdCacheManager.createAdView(getContext(), adInfo));
        listener.onAdImpression(adInfo);
    }

    public void onDestroy() {
        removeAllViews();
        AdCacheManager.getInstance().clearAds(unitId);
    }
}
