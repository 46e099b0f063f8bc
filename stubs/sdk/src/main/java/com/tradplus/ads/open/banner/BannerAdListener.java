// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.open.banner;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

/**
 * What a banner reports.
 */
public interface BannerAdListener {
    void onAdLoaded(TPAdInfo adInfo);

    void onAdLoadFailed(TPAdError adError);

    void onAdImpression(TPAdInfo adInfo);

    void onAdShowFailed(TPAdError adError, TPAdInfo adInfo);

    void onAdClicked(TPAdInfo adInfo);

    void onAdClosed(TPAdInfo adInfo);

    void onBannerRefreshed();
}
