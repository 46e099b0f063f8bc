package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.core.AdCacheManager;

/**
 * Stand-in for the ad SDK: a native ad, shown in the app's layout inside the app's container.
 */
public class TPNative {
    private final Context context;
    private final String unitId;
    private NativeAdListener listener;

    public TPNative(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdCacheManager.getInstance().loadAd(unitId, new AdCacheManager.LoadListener() {
            @Override
            public void onLoaded(TPAdInfo adInfo) {
                listener.onAdLoaded(adInfo, new TPBaseAd(adInfo));
            }

            @Override
            public void onFailed(TPAdError adError) {
                listener.onAdLoadFailed(adError);
            }
        });
    }

    public void showAd(ViewGroup container, int layoutId) {
        TPAdInfo adInfo = AdCacheManager.getInstance().takeAd(unitId);
        if (adInfo == null) {
            listener.onAdShowFailed(AdCacheManager.noAdReady(unitId), null);
            return;
        }
        ViewGroup adLayout = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, container, false);
        adLayout.addView(AdCacheManager.createAdView(context, adInfo));
        container.removeAllViews();
        container.addView(adLayout);
        listener.onAdImpression(adInfo);
    }

    public void onDestroy() {
        AdCacheManager.getInstance().clearAds(unitId);
    }
}
