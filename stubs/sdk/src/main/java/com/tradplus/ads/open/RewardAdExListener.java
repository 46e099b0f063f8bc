package com.tradplus.ads.open;

import com.tradplus.ads.base.bean.TPAdInfo;

/**
 * Stand-in for the ad SDK: what a rewarded video played a second time reports. The stand-in plays
 * each ad once, so it never calls these.
 */
public interface RewardAdExListener {
    void onAdAgainImpression(TPAdInfo adInfo);

    void onAdAgainVideoStart(TPAdInfo adInfo);

    void onAdAgainVideoEnd(TPAdInfo adInfo);

    void onAdAgainVideoClicked(TPAdInfo adInfo);

    void onAdPlayAgainReward(TPAdInfo adInfo);
}
