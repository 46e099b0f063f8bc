/*
 * Drives a splash-ad test panel. The constructor records the host container and the mode, inflates
 * tp_layout_loadad, wires the load and show buttons, and then initSplash creates exactly one ad
 * object along with its listeners. Clicks branch on isNormalSplash for load and show. The
 * listeners toast, log, and update the status text and buttons, and a close callback in either
 * mode empties adContainer. onDestroy releases whichever ad object was created.
 */
package com.tradplus.meditaiton.uidview;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;

import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.common.serialization.JSON;
import com.tradplus.ads.open.DownloadListener;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.nativead.NativeSplashAdListener;
import com.tradplus.ads.open.nativead.TPNativeAdRender;
import com.tradplus.ads.open.nativead.TPNativeSplash;
import com.tradplus.ads.open.splash.SplashAdListener;
import com.tradplus.ads.open.splash.TPSplash;
import com.tradplus.meditaiton.tools.R;

/**
 * Test panel for splash ads in one of two modes. With isNormalSplash it uses TPSplash. Otherwise
 * it uses TPNativeSplash drawn through CustomAdRender. Both modes display into adContainer.
 */
public class SplashView extends LinearLayout implements View.OnClickListener {
    private Context context;
    private String mAdUnitId;
    private Button mbtn_load, mbtn_show, mbtn_isReady;
    private TPSplash mTPSplash;
    /**
     * Tag for this panel's own listener logs. The per-layer and native callbacks log under
     * "TradPlusData" instead.
     */
    private String TAG;
    private String[] loadState = {"Load", "Loading", "Loaded", "LoadFailed"};
    /**
     * Fixed at construction. When true, only mTPSplash is created; when false, only
     * tpNativeSplash. The other field stays null for the life of the view.
     */
    private boolean isNormalSplash;
    /**
     * Container supplied by the host. The normal splash is loaded into it, the native splash view
     * is added to it on show, and both close callbacks remove all of its children.
     */
    private ViewGroup adContainer;
    private TPNativeSplash tpNativeSplash;

    /**
     * adContainer and isNormalSplash must be assigned before initView, because initSplash, called
     * from initView, reads both of them to pick and wire the ad object.
     */
    public SplashView(Context context, String adUnitId, ViewGroup adContainer, boolean isNormalSplash) {
        super(context);
        this.TAG = "SplashView";
        this.adContainer = adContainer;
        this.isNormalSplash = isNormalSplash;
        initView(context, adUnitId);
    }

    /**
     * The order matters: inflate first so initTextView can find the buttons, then initSplash,
     * whose listeners write to those buttons and to tv_message.
     */
    public void initView(Context context, String adUnitId) {
        this.context = context;
        this.mAdUnitId = adUnitId;
        LayoutInflater.from(context).inflate(R.layout.tp_layout_loadad, this);
        initTextView();
        initSplash();
    }

    private void initSplash() {
        if (isNormalSplash) {
            mTPSplash = new TPSplash(context, mAdUnitId);
            mTPSplash.setAdListener(new SplashAdListener() {
                @Override
                public void onAdClicked(TPAdInfo tpAdInfo) {
                    Log.i(TAG, "onAdClicked: " + JSON.toJSONString(tpAdInfo));
                }

                @Override
                public void onAdImpression(TPAdInfo tpAdInfo) {
                    Log.d(TAG, "onAdImpression: " + JSON.toJSONString(tpAdInfo));
                }

                @Override
                public void onAdClosed(TPAdInfo tpAdInfo) {
                    Log.i(TAG, "onAdClosed: " + JSON.toJSONString(tpAdInfo));
                    // Empties the host container after the splash closes, so no splash view is
                    // left in it before the next load.
                    adContainer.removeAllViews();
                }

                @Override
                public void onAdLoaded(TPAdInfo tpAdInfo, TPBaseAd tpBaseAd) {
                    Log.i(TAG, "onAdLoaded: " + JSON.toJSONString(tpAdInfo));
                    // Logs the loaded splash object held by mTPSplash next to the JSON form of the
                    // ad info.
                    Log.i(TAG, "onAdLoaded: splash object " + mTPSplash.getSplashAd());
                    Toast.makeText(context, "Ad Loaded " + tpAdInfo.adUnitId, Toast.LENGTH_SHORT).show();
                    // Same success handling as the native mode below: the status reads "Loaded",
                    // the load label resets and show is enabled.
                    bindTextView(R.id.tv_message, loadState[2]);
                    bindTextView(mbtn_load, loadState[0]);
                    mbtn_show.setEnabled(true);
                }

                @Override
                public void onZoomOutStart(TPAdInfo tpAdInfo) {
                    Log.i(TAG, "onZoomOutStart: " + JSON.toJSONString(tpAdInfo));
                    Toast.makeText(context, "Ad ZoomOutStart " + tpAdInfo.adUnitId, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onZoomOutEnd(TPAdInfo tpAdInfo) {
                    Log.i(TAG, "onZoomOutEnd: " + JSON.toJSONString(tpAdInfo));
                    Toast.makeText(context, "Ad ZoomOutEnd " + tpAdInfo.adUnitId, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onAdShowFailed(TPAdInfo tpAdInfo,TPAdError tpAdError) {
                    // A show failure is only logged. The buttons and status text keep their
                    // current state.
                    Log.i(TAG, "Splash onAdShowFailed: ErrorMsg :" + tpAdError.getErrorMsg() + " , ErrorCode : "+tpAdError.getErrorCode());
                }

                @Override
                public void onAdLoadFailed(TPAdError tpAdError) {
                    // A load failure resets the load button from "Loading" and shows "LoadFailed"
                    // in the status line.
                    bindTextView(mbtn_load, loadState[0]);
                    bindTextView(R.id.tv_message, loadState[3]);
                }
            });
            // Per-layer listener: the final outcome is toasted with its success flag, and every
            // other stage (start, layer start, load or failure, bidding, is-loading) is only
            // logged. None of these stages change the buttons.
            mTPSplash.setAllAdLoadListener(new LoadAdEveryLayerListener() {
                @Override
                public void onAdAllLoaded(boolean isSuccess) {
                    Toast.makeText(context, "广告位 All Loaded: " + isSuccess, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void oneLayerLoadFailed(TPAdError adError, TPAdInfo adInfo) {
                    Log.d("TradPlusData", "广告位 SDK oneLayerLoadFailed Data : " + JSON.toJSONString(adInfo));
                }

                @Override
                public void oneLayerLoaded(TPAdInfo adInfo) {
                    Log.d("TradPlusData", " oneLayerLoaded SDK Data : " + JSON.toJSONString(adInfo));
                }

                @Override
                public void onAdStartLoad(String adUnitId) {
                    Log.d("TradPlusData", " onAdStartLoad SDK Data : " + adUnitId);
                }

                @Override
                public void oneLayerLoadStart(TPAdInfo tpAdInfo) {
                    Log.d("TradPlusData", " oneLayerLoadStart SDK Data : " + JSON.toJSONString(tpAdInfo));
                }

                @Override
                public void onBiddingStart(TPAdInfo tpAdInfo) {
                    Log.d("TradPlusData", " onBiddingStart SDK Data : " + JSON.toJSONString(tpAdInfo));
                }

                @Override
                public void onBiddingEnd(TPAdInfo tpAdInfo, TPAdError adError) {
                    Log.d("TradPlusData", " onBiddingEnd SDK Data : " + JSON.toJSONString(tpAdInfo));
                }

                @Override
                public void onAdIsLoading(String mAdSourceId) {
                    Log.i("TradPlusData", "onAdIsLoading Data : " + mAdSourceId);
                }
            });
            // Download callbacks log only the ad info as JSON. The byte counts, file and app
            // names, and percent they receive are not used.
            mTPSplash.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(TPAdInfo adInfo, long totalBytes, long currBytes, String fileName, String appName) {
                    Log.d(TAG, " onDownloadStart SDK Data : " + JSON.toJSONString(adInfo));
                }

                @Override
                public void onDownloadUpdate(TPAdInfo adInfo, long totalBytes, long currBytes, String fileName, String appName, int percent) {
                    Log.d(TAG, "广告位 onDownloadUpdate SDK Data : " + JSON.toJSONString(adInfo));
                }

                @Override
                public void onDownloadPause(TPAdInfo adInfo, long totalBytes, long currBytes, String fileName, String appName) {
                    Log.d(TAG, "广告位 onDownloadPause SDK Data : " + JSON.toJSONString(adInfo));
                }

                @Override
                public void onDownloadFinish(TPAdInfo adInfo, long totalBytes, long currBytes, String fileName, String appName) {
                    Log.d(TAG, "广告位 onDownloadFinish SDK Data : " + JSON.toJSONString(adInfo));
                }

                @Override
                public void onDownloadFail(TPAdInfo adInfo, long totalBytes, long currBytes, String fileName, String appName) {
                    Log.d(TAG, "广告位 onDownloadFail SDK Data : " + JSON.toJSONString(adInfo));
                }

                @Override
                public void onInstalled(TPAdInfo adInfo, long totalBytes, long currBytes, String fileName, String appName) {
                    Log.d(TAG, "广告位 onInstalled SDK Data : " + JSON.toJSONString(adInfo));
                }
            });
        } else {
            // Built from the context alone; the unit id is supplied later in loadAd. The renderer
            // is set here so that CustomAdRender builds the layout the loaded native ad is drawn
            // into.
            tpNativeSplash = new TPNativeSplash(context);
            tpNativeSplash.setNativeAdRender(new CustomAdRender());
            tpNativeSplash.setAdListener(new NativeSplashAdListener() {
                @Override
                public void onAdClicked(TPAdInfo tpAdInfo) {
                    Toast.makeText(context, "NativeAd onAdClicked", Toast.LENGTH_SHORT).show();
                    Log.d("TradPlusData", " onAdClicked SDK Data : " + JSON.toJSONString(tpAdInfo));
                }

                @Override
                public void onAdImpression(TPAdInfo tpAdInfo) {
                    Toast.makeText(context, "NativeAd onAdImpression", Toast.LENGTH_SHORT).show();
                    Log.d("TradPlusData", " onAdImpression SDK Data : " + JSON.toJSONString(tpAdInfo));
                }

                @Override
                public void onAdLoaded(TPAdInfo tpAdInfo) {
                    // Calls the listener's base onAdLoaded before updating this panel, then
                    // applies the same button and status changes as the normal mode.
                    super.onAdLoaded(tpAdInfo);
                    Log.d("TradPlusData", " onAdLoaded SDK Data : " + JSON.toJSONString(tpAdInfo));

                    Log.i(TAG, "onAdLoaded: " + JSON.toJSONString(tpAdInfo));
                    Toast.makeText(context, "Ad Loaded " + tpAdInfo.adUnitId, Toast.LENGTH_SHORT).show();
                    bindTextView(R.id.tv_message, loadState[2]);
                    bindTextView(mbtn_load, loadState[0]);
                    mbtn_show.setEnabled(true);
                }

                @Override
                public void onAdLoadFailed(TPAdError errorCode) {

                    // In native mode a failed load only toasts and logs the message. The load
                    // button and status text are left as they were.
                    Toast.makeText(context, "NativeAd onAdLoadFailed", Toast.LENGTH_SHORT).show();
                    Log.d("TradPlusData", " onAdLoadFailed SDK Data : " + (errorCode.getErrorMsg()));
                }

                @Override
                public void onAdClosed(TPAdInfo tpAdInfo) {
                    Toast.makeText(context, "NativeAd onAdClosed", Toast.LENGTH_SHORT).show();
                    Log.d("TradPlusData", " onAdClosed SDK Data : " + JSON.toJSONString(tpAdInfo));
                    // Removes the tpNativeSplash view that the show click added, leaving the
                    // container empty.
                    adContainer.removeAllViews();
                }

                @Override
                public void onClickSkip(TPAdInfo tpAdInfo) {
                    Toast.makeText(context, "NativeAd onClickSkip", Toast.LENGTH_SHORT).show();
                    Log.d("TradPlusData", " onClickSkip SDK Data : " + JSON.toJSONString(tpAdInfo));
                }

                @Override
                public void onShowSkip(TPAdInfo tpAdInfo) {
                    Toast.makeText(context, "NativeAd onShowSkip", Toast.LENGTH_SHORT).show();
                    Log.d("TradPlusData", " onShowSkip SDK Data : " + JSON.toJSONString(tpAdInfo));
                }

                @Override
                public void onCountDown(TPAdInfo tpAdInfo, int leftTime) {
                    Toast.makeText(context, "NativeAd onCountDown", Toast.LENGTH_SHORT).show();
                    // Fires a toast on every countdown tick and logs the remaining time passed in
                    // leftTime.
                    Log.d("TradPlusData", "progress = " + leftTime + " onCountDown SDK Data : " + JSON.toJSONString(tpAdInfo));
                }
            });
            tpNativeSplash.setAllAdLoadListener(new LoadAdEveryLayerListener() {
                @Override
                public void onAdAllLoaded(boolean isSuccess) {
                    Toast.makeText(context, "广告位 All Loaded: " + isSuccess, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void oneLayerLoadFailed(TPAdError adError, TPAdInfo adInfo) {
                    Log.d("TradPlusData", "广告位 SDK oneLayerLoadFailed Data : " + JSON.toJSONString(adInfo));
                }

                @Override
                public void oneLayerLoaded(TPAdInfo adInfo) {
                    Log.d("TradPlusData", " oneLayerLoaded SDK Data : " + JSON.toJSONString(adInfo));
                }

                @Override
                public void onAdStartLoad(String adUnitId) {
                }

                @Override
                public void oneLayerLoadStart(TPAdInfo tpAdInfo) {
                    Log.d("TradPlusData", " onLoadAdStart SDK Data : " + JSON.toJSONString(tpAdInfo));
                }

                @Override
                public void onBiddingStart(TPAdInfo tpAdInfo) {
                    Log.d("TradPlusData", " onBiddingStart SDK Data : " + JSON.toJSONString(tpAdInfo));
                }

                @Override
                public void onBiddingEnd(TPAdInfo tpAdInfo, TPAdError adError) {
                    Log.d("TradPlusData", " onBiddingEnd SDK Data : " + JSON.toJSONString(tpAdInfo));
                }

                @Override
                public void onAdIsLoading(String mAdSourceId) {
                    Log.i("TradPlusData", "onAdIsLoading Data : " + mAdSourceId);
                }
            });

        }

    }

    /**
     * Inner, non-static class so that createAdLayoutView can use the outer view's context to get a
     * LayoutInflater.
     */
    public class CustomAdRender extends TPNativeAdRender{

        @Override
        public ViewGroup createAdLayoutView() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ViewGroup adLayout = (ViewGroup) inflater.inflate(R.layout.tp_native_splash_ad, null);
            TextView nativeTitleView = (TextView) adLayout.findViewById(R.id.native_title);
            setTitleView(nativeTitleView, true);
            TextView nativeSubTitleView = (TextView) adLayout.findViewById(R.id.native_text);
            setSubTitleView(nativeSubTitleView, true);
            TextView nativeCTAView = (TextView) adLayout.findViewById(R.id.native_cta_btn);
            setCallToActionView(nativeCTAView, true);
            ImageView nativeIconImageView = (ImageView) adLayout.findViewById(R.id.native_icon_image);
            setIconView(nativeIconImageView, true);
            ImageView nativeMainImageView = (ImageView) adLayout.findViewById(R.id.mopub_native_main_image);
            setImageView(nativeMainImageView, true);
            return adLayout;
        }
    }

    /**
     * Only the load and show buttons get this view as their click listener. The context is then
     * passed to the GlobalTradPlus singleton through refreshContext.
     */
    private void initTextView() {
        mbtn_load = findViewById(R.id.btn_load);
        mbtn_show = findViewById(R.id.btn_show);
        mbtn_isReady = findViewById(R.id.btn_isReady);

        mbtn_load.setOnClickListener(this);
        mbtn_show.setOnClickListener(this);

        GlobalTradPlus.getInstance().refreshContext(context);
    }

    private void bindTextView(Button button, CharSequence text) {
        button.setText(text);
    }

    private void bindTextView(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        textView.setText(text);
    }


    /**
     * Only one of the two fields is ever non-null, as set by initSplash, so at most one of these
     * branches runs.
     */
    public void onDestroy() {
        if (tpNativeSplash != null) {
            tpNativeSplash.onDestroy();
        }
        if (mTPSplash != null) {
            mTPSplash.onDestroy();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_load) {
            if (isNormalSplash) {
                // The normal splash loads straight into adContainer. The button reads "Loading"
                // until the ad listener resets it on success or failure.
                mTPSplash.loadAd(adContainer);
                bindTextView(mbtn_load, loadState[1]);
            } else {
                // closeAutoShow is called before every native load, then loadAd receives the
                // stored unit id. No "Loading" label is set in this mode.
                tpNativeSplash.closeAutoShow();
                tpNativeSplash.loadAd(mAdUnitId);
            }
        } else if (id == R.id.btn_isReady) {
            // When an ad is ready, show is enabled and the load button reads "Loaded". When not,
            // show is disabled and the load label is left as it is. Either way the status gets the
            // fixed label followed by the boolean.
            boolean isReady = mTPSplash.isReady();
            mbtn_show.setEnabled(isReady);
            if (isReady) {
                bindTextView(mbtn_load, loadState[2]);
            }
            bindTextView(R.id.tv_message, "是否有可用广告" + isReady);

        } else if (id == R.id.btn_show) {
            if (isNormalSplash) {
                // Passes null, because the container was already given to loadAd for this mode.
                mTPSplash.showAd(null);
            } else {
                // Clears the container before adding the native splash view, so it becomes the
                // only child. Because adContainer is the only parent this code attaches it to,
                // clearing first also keeps addView from throwing on a second show while it is
                // still attached.
                adContainer.removeAllViews();
                adContainer.addView(tpNativeSplash);
                tpNativeSplash.showAd();
            }
        }
    }
}
