// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.core.AdCacheManager;
import com.tradplus.ads.core.UnitAd;
import com.tradplus.ads.open.RewardAdExListener;

/**
 * A rewarded video, shown over the whole screen; closing it rewards.
 */
public class TPReward extends UnitAd {
    private RewardAdListener listener;

    public TPReward(Context context, String unitId) {
        super(unitId);
    }

    public void setAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void setRewardAdExListener(RewardAdExListener rewardAdExListener) {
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
            listener.onAdReward(adInfo);
            listener.onAdClosed(adInfo);
        });
        listener.onAdImpression(adInfo);
        listener.onAdVideoStart(adInfo);
    }
}
