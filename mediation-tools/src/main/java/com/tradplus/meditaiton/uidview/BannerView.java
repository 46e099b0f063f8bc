/*
 * Test panel that loads and shows either a standard banner or a native banner for one ad unit,
 * chosen once by the constructor flag. The Load button attaches the ad view to the layout's
 * container and starts loading. The ad listener then enables Show and updates the status text, and
 * Show displays the ad and re-enables Load. Both ad types share one set of listener reactions, and
 * only the chosen one is created, so the other field stays null.
 */
package com.tradplus.meditaiton.uidview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.core.AdCacheManager;
import com.tradplus.ads.open.banner.BannerAdListener;
import com.tradplus.ads.open.banner.TPBanner;
import com.tradplus.ads.open.nativead.TPNativeBanner;
import com.tradplus.meditaiton.tools.R;

public class BannerView extends LinearLayout implements View.OnClickListener {
    private Context context;
    private TPBanner tpBanner;
    /**
     * Status texts by index: 0 idle, 1 loading, 2 loaded, 3 showing; used for both the Load button
     * and the message view.
     */
    private String[] loadState = {"Load", "Loading", "Loaded", "Showing"};
    private ViewGroup adContainer;
    private String mAdUnitId;
    private Button mbtn_show;
    private Button mbtn_load;
    /**
     * Set before the layout lookups so the private initView knows which ad object to create.
     */
    private boolean mIsNativeBanner;
    private TPNativeBanner tpNativeBanner;

    public BannerView(Context context, String mAdUnitId, boolean isNativeBannerAd) {
        super(context);
        initView(context, mAdUnitId, isNativeBannerAd);
    }

    public void initView(Context mContext, String adUnitId, boolean isNativeBannerAd) {
        this.context = mContext;
        this.mAdUnitId = adUnitId;
        this.mIsNativeBanner = isNativeBannerAd;
        // Inflating with this as root adds the layout's children to this view, which the
        // findViewById calls in initView() depend on.
        LayoutInflater.from(mContext).inflate(R.layout.tp_layout_loadad, this);
        initView();
    }

    private void initView() {
        adContainer = findViewById(R.id.ad_banner_container);
        mbtn_load = findViewById(R.id.btn_load);
        mbtn_show = findViewById(R.id.btn_show);
        if (!mIsNativeBanner) {
            tpBanner = new TPBanner(context);
            tpBanner.setAdListener(new BannerAdListener() {
                @Override
                public void onBannerRefreshed() {

                }

                @Override
                public void onAdLoaded(TPAdInfo adInfo) {
                    // banner is ready to show
                    mbtn_show.setEnabled(true);
                    // The Load button is not touched here, so after a successful load it stays
                    // disabled with the loading text until Show, a failure or a close.
                    bindTextView(R.id.tv_message, loadState[2]);
                }

                @Override
                public void onAdClicked(TPAdInfo adInfo) {

                }

                @Override
                public void onAdImpression(TPAdInfo adInfo) {

                }

                @Override
                public void onAdShowFailed(TPAdError adError, TPAdInfo adInfo) {
                    // Show failure only frees the Load button; Show stays enabled and the message
                    // keeps its last text.
                    bindTextView(mbtn_load, loadState[0], true);

                }

                @Override
                public void onAdLoadFailed(TPAdError adError) {
                    bindTextView(mbtn_load, loadState[0], true);
                    int errorCode = adError.getErrorCode();
                    String errorMsg = adError.getErrorMsg();
                    // Example: error code 5 with message "timeout" shows "onAdLoadFailed
                    // :errorCode :5, errorMsg :timeout".
                    bindTextView(R.id.tv_message, "onAdLoadFailed :errorCode :" + errorCode + ", errorMsg :" + errorMsg);
                }

                @Override
                public void onAdClosed(TPAdInfo adInfo) {
                    // Closing returns the panel to idle: Load enabled with idle text, Show
                    // disabled, message reset.
                    bindTextView(mbtn_load, loadState[0], true);
                    mbtn_show.setEnabled(false);
                    bindTextView(R.id.tv_message, loadState[0]);
                }
            });
            // Auto show is turned off so display happens through the Show button's showAd call.
            tpBanner.closeAutoShow();
        } else {
            tpNativeBanner = new TPNativeBanner(context);
            // Same listener reactions as the standard banner branch, bound to the native banner.
            tpNativeBanner.setAdListener(new BannerAdListener() {
                @Override
                public void onBannerRefreshed() {

                }

                @Override
                public void onAdLoaded(TPAdInfo adInfo) {
                    // banner is ready to show
                    mbtn_show.setEnabled(true);
                    bindTextView(R.id.tv_message, loadState[2]);
                }

                @Override
                public void onAdClicked(TPAdInfo adInfo) {

                }

                @Override
                public void onAdImpression(TPAdInfo adInfo) {

                }

                @Override
                public void onAdShowFailed(TPAdError adError, TPAdInfo adInfo) {
                    bindTextView(mbtn_load, loadState[0], true);

                }

                @Override
                public void onAdLoadFailed(TPAdError adError) {
                    bindTextView(mbtn_load, loadState[0], true);
                    int errorCode = adError.getErrorCode();
                    String errorMsg = adError.getErrorMsg();
                    bindTextView(R.id.tv_message, "onAdLoadFailed :errorCode :" + errorCode + ", errorMsg :" + errorMsg);
                }

                @Override
                public void onAdClosed(TPAdInfo adInfo) {
                    bindTextView(mbtn_load, loadState[0], true);
                    mbtn_show.setEnabled(false);
                    bindTextView(R.id.tv_message, loadState[0]);
                }
            });
            tpNativeBanner.closeAutoShow();
        }
        mbtn_load.setOnClickListener(this);
        mbtn_show.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_load) {
            if (!mIsNativeBanner) {
                // The ad view stays in the container after a load, so a second Load press must
                // detach it first; addView throws IllegalStateException for a child that already
                // has a parent.
                if (tpBanner.getParent() != null) {
                    ((ViewGroup) tpBanner.getParent()).removeView(tpBanner);
                }
                adContainer.addView(tpBanner);
                tpBanner.loadAd(mAdUnitId);
            } else {
                if (tpNativeBanner.getParent() != null) {
                    ((ViewGroup) tpNativeBanner.getParent()).removeView(tpNativeBanner);
                }
                adContainer.addView(tpNativeBanner);
                tpNativeBanner.loadAd(mAdUnitId);
            }
            // Load stays disabled until a listener callback or Show re-enables it.
            bindTextView(mbtn_load, loadState[1], false);
            bindTextView(R.id.tv_message, loadState[1]);
        } else if (id == R.id.btn_show) {
            if (!mIsNativeBanner) {
                tpBanner.showAd();
            } else {
                tpNativeBanner.showAd();
            }
            // Show frees Load for the next request right after calling showAd.
            bindTextView(mbtn_load, loadState[0], true);
            // A nonzero ready count keeps Show enabled so another cached ad can be shown without
            // loading again.
            if (AdCacheManager.getInstance().getIncludeBottomReadyNum(mAdUnitId) == 0) {
                // No ready ad left in the cache, so the show button is disabled
                mbtn_show.setEnabled(false);
            }
            bindTextView(R.id.tv_message, loadState[3]);
        }

    }


    public void onDestroy() {
        // Only the ad object matching mIsNativeBanner exists, hence the separate null checks.
        if (tpBanner != null) {
            tpBanner.onDestroy();
        }
        if(tpNativeBanner != null){
            tpNativeBanner.onDestroy();
        }
    }

    private void bindTextView(Button btn, CharSequence text, boolean isEnabled) {
        btn.setText(text);
        btn.setEnabled(isEnabled);
    }

    private void bindTextView(@IdRes int textId, CharSequence text) {
        TextView tv = findViewById(textId);
        tv.setText(text);
    }
}
