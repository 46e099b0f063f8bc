package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.core.AdCacheManager;
import com.tradplus.ads.open.RewardAdExListener;

/**
 * Stand-in for the ad SDK: a rewarded video, shown over the whole screen; closing it rewards.
 */
public class TPReward {
    private final String unitId;
    private RewardAdListener listener;

    public TPReward(Context context, String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void setRewardAdExListener(RewardAdExListener rewardAdExListener) {
    }

    public void loadAd() {
        AdCacheManager.getInstance().loadAd(unitId, new AdCacheManager.LoadListener() {
            @Override
            public void onLoaded(TPAdInfo adInfo) {
                listener.onAdLoaded(adInfo);
            }

            @Override
            public void onFailed(TPAdError adError) {
                listener.onAdFailed(adError);
            }
        });
    }

    public boolean isReady() {
        return AdCacheManager.getInstance().getIncludeBottomReadyNum(unitId) > 0;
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

    public void onDestroy() {
        AdCacheManager.getInstance().clearAds(unitId);
    }
}
