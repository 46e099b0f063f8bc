// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.open.nativead;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

/**
 * What a native splash reports. An app overrides what it needs.
 */
public abstract class NativeSplashAdListener {
    public void onAdLoaded(TPAdInfo adInfo) {
    }

    public void onAdLoadFailed(TPAdError adError) {
    }

    public void onAdImpression(TPAdInfo adInfo) {
    }

    public void onAdClicked(TPAdInfo adInfo) {
    }

    public void onAdClosed(TPAdInfo adInfo) {
    }

    public void onClickSkip(TPAdInfo adInfo) {
    }

    public void onShowSkip(TPAdInfo adInfo) {
    }

    public void onCountDown(TPAdInfo adInfo, int progress) {
    }
}
