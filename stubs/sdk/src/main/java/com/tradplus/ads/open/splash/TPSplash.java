// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.open.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.core.AdCacheManager;
import com.tradplus.ads.core.UnitAd;

/**
 * A splash, shown in the container given at load unless show names
 * another. A tap on the ad closes it.
 */
public class TPSplash extends UnitAd {
    private final Context context;
    private SplashAdListener listener;
    private ViewGroup adContainer;
    private TPBaseAd splashAd;

    public TPSplash(Context context, String unitId) {
        super(unitId);
        this.context = context;
    }

    public void setAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(ViewGroup adContainer) {
        this.adContainer = adContainer;
        AdCacheManager.getInstance().loadAd(unitId, adInfo -> {
            splashAd = new TPBaseAd(adInfo);
            listener.onAdLoaded(adInfo, splashAd);
        }, adError -> listener.onAdLoadFailed(adError));
    }

    public TPBaseAd getSplashAd() {
        return splashAd;
    }

    public void showAd(ViewGroup container) {
        ViewGroup target = container != null ? container : adContainer;
        TPAdInfo adInfo = AdCacheManager.getInstance().takeAd(unitId);
        if (adInfo == null) {
            listener.onAdShowFailed(null, AdCacheManager.noAdReady(unitId));
            return;
        }
        View adView = AdCacheManager.createAdView(context, adInfo);
        adView.setOnClickListener(v -> listener.onAdClosed(adInfo));
        target.removeAllViews();
        target.addView(adView);
        listener.onAdImpression(adInfo);
    }
}
