// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.open;

import com.tradplus.ads.base.bean.TPAdInfo;

/**
 * What a rewarded video played a second time reports. The stand-in plays
 * each ad once, so it never calls these.
 */
public interface RewardAdExListener {
    void onAdAgainImpression(TPAdInfo adInfo);

    void onAdAgainVideoStart(TPAdInfo adInfo);

    void onAdAgainVideoEnd(TPAdInfo adInfo);

    void onAdAgainVideoClicked(TPAdInfo adInfo);

    void onAdPlayAgainReward(TPAdInfo adInfo);
}
