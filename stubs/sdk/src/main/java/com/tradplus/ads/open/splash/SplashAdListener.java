// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.open.splash;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

/**
 * What a splash reports.
 */
public interface SplashAdListener {
    void onAdLoaded(TPAdInfo adInfo, TPBaseAd splashAd);

    void onAdLoadFailed(TPAdError adError);

    void onAdImpression(TPAdInfo adInfo);

    void onAdShowFailed(TPAdInfo adInfo, TPAdError adError);

    void onAdClicked(TPAdInfo adInfo);

    void onAdClosed(TPAdInfo adInfo);

    void onZoomOutStart(TPAdInfo adInfo);

    void onZoomOutEnd(TPAdInfo adInfo);
}
