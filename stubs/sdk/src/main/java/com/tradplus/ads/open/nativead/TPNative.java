// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.core.AdCacheManager;
import com.tradplus.ads.core.UnitAd;

/**
 * A native ad, shown in the app's layout inside the app's container.
 */
public class TPNative extends UnitAd {
    private final Context context;
    private NativeAdListener listener;

    public TPNative(Context context, String unitId) {
        super(unitId);
        this.context = context;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdCacheManager.getInstance().loadAd(unitId, adInfo -> listener.onAdLoaded(adInfo, new TPBaseAd(adInfo)),
                adError -> listener.onAdLoadFailed(adError));
    }

    /**
     * The SDK renders the network's native assets into this layout; the stub only inflates it and
     * appends a text view naming the source.
     */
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
}
