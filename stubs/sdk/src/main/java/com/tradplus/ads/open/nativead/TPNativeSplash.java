// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.core.AdCacheManager;

/**
 * A native splash, the view the ad is rendered in.
 */
public class TPNativeSplash extends FrameLayout {
    private TPNativeAdRender render;
    private NativeSplashAdListener listener;
    private String unitId;
    private boolean autoShow = true;

    public TPNativeSplash(Context context) {
        super(context);
    }

    public void setNativeAdRender(TPNativeAdRender render) {
        this.render = render;
    }

    public void setAdListener(NativeSplashAdListener listener) {
        this.listener = listener;
    }

    public void closeAutoShow() {
        autoShow = false;
    }

    public void loadAd(String unitId) {
        this.unitId = unitId;
        AdCacheManager.getInstance().loadAd(unitId, adInfo -> {
            listener.onAdLoaded(adInfo);
            if (autoShow) {
                showAd();
            }
        }, adError -> listener.onAdLoadFailed(adError));
    }

    /**
     * Nothing is shown while no ad waits.
     */
    public void showAd() {
        TPAdInfo adInfo = AdCacheManager.getInstance().takeAd(unitId);
        if (adInfo == null) {
            return;
        }
        removeAllViews();
        addView(render.renderAd(adInfo, () -> listener.onAdClosed(adInfo)));
        listener.onAdImpression(adInfo);
    }

    public void onDestroy() {
        removeAllViews();
        AdCacheManager.getInstance().clearAds(unitId);
    }
}
