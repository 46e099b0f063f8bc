package com.tradplus.ads.open.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.core.AdCacheManager;

/**
 * Stand-in for the ad SDK: a splash, shown in the container given at load unless show names
 * another. A tap on the ad closes it.
 */
public class TPSplash {
    private final Context context;
    private final String unitId;
    private SplashAdListener listener;
    private ViewGroup adContainer;
    private TPBaseAd splashAd;

    public TPSplash(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    public void setAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(ViewGroup adContainer) {
        this.adContainer = adContainer;
        AdCacheManager.getInstance().loadAd(unitId, new AdCacheManager.LoadListener() {
            @Override
            public void onLoaded(TPAdInfo adInfo) {
                splashAd = new TPBaseAd(adInfo);
                listener.onAdLoaded(adInfo, splashAd);
            }

            @Override
            public void onFailed(TPAdError adError) {
                listener.onAdLoadFailed(adError);
            }
        });
    }

    public TPBaseAd getSplashAd() {
        return splashAd;
    }

    public boolean isReady() {
        return AdCacheManager.getInstance().getIncludeBottomReadyNum(unitId) > 0;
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

    public void onDestroy() {
        AdCacheManager.getInstance().clearAds(unitId);
    }
}
