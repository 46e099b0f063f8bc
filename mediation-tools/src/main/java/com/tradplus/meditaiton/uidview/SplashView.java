/*
 * A test panel that loads a splash ad for one ad unit and shows it in a container the caller
 * supplies. In standard mode the container is handed to TPSplash at load time and show calls
 * showAd. In native mode auto-show is switched off before loading, and on show the TPNativeSplash
 * view itself is put into the container. Callbacks update the message text and load button, show
 * toasts and logs, and empty the container when the ad closes. The owner must call onDestroy to
 * release whichever ad object was created.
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
import com.tradplus.ads.open.nativead.NativeSplashAdListener;
import com.tradplus.ads.open.nativead.TPNativeAdRender;
import com.tradplus.ads.open.nativead.TPNativeSplash;
import com.tradplus.ads.open.splash.SplashAdListener;
import com.tradplus.ads.open.splash.TPSplash;
import com.tradplus.meditaiton.tools.R;

/**
 * Test panel for one splash ad unit. It uses either a standard TPSplash or a native TPNativeSplash
 * drawn through CustomAdRender, and only one of them is ever created, chosen by isNormalSplash.
 */
public class SplashView extends LinearLayout implements View.OnClickListener {
    private TPSplash mTPSplash;
    private String mAdUnitId;
    private TPNativeSplash tpNativeSplash;
    private Context context;
    private  Button mbtn_load;
    private  Button mbtn_show;
    private  Button mbtn_isReady;

    /**
     * Index 4, Showing, is written to the message on every show click; indexes 0 to 3 are the same
     * idle, loading, loaded and failed labels that OfferWallView uses.
     */
    private String[] loadState = {"Load","Loading","Loaded","LoadFailed","Showing"};

    private ViewGroup adContainer;

    /**
     * Only the standard-mode callbacks log under this tag; the native-mode callbacks log under
     * TradPlusData.
     */
    private String TAG = "SplashView";

    private boolean isNormalSplash;

    public SplashView(Context context, String adUnitId,ViewGroup ad_container,boolean isNormalSplash) {
        super(context);
        // Both fields are set before initView, because initSplash reads isNormalSplash, and the
        // listeners and click handling use adContainer.
        this.adContainer = ad_container;
        this.isNormalSplash = isNormalSplash;
        initView(context,adUnitId);
    }

    public void initView(Context context, String adUnitId) {
        this.context = context;
        mAdUnitId = adUnitId;
        LayoutInflater.from(context).inflate(R.layout.tp_layout_loadad, this);
        // initTextView runs first so the buttons exist before any listener can touch them, and so
        // the SDK receives the context before an ad object is built.
        initTextView();
        initSplash();

    }

    private void initSplash() {
        if (isNormalSplash){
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
                    // Emptying the container on close removes the finished splash's views so the
                    // caller's container is left blank.
                    adContainer.removeAllViews();
                }

                @Override
                public void onAdLoaded(TPAdInfo tpAdInfo, TPBaseAd splashAd) {
                    Log.i(TAG, "onAdLoaded: " + JSON.toJSONString(tpAdInfo));
                    // This logs the ad object that mTPSplash holds, alongside the ad info passed
                    // to the callback.
                    Log.i(TAG, "onAdLoaded: splash object " + mTPSplash.getSplashAd());
                    Toast.makeText(context, "Ad Loaded " + tpAdInfo.tpAdUnitId, Toast.LENGTH_SHORT).show();
                    bindTextView(R.id.tv_message, loadState[2]);
                    bindTextView(mbtn_load, loadState[0]);
                    mbtn_show.setEnabled(true);
                }

                @Override
                public void onZoomOutStart(TPAdInfo tpAdInfo) {
                    Log.i(TAG, "onZoomOutStart: " + JSON.toJSONString(tpAdInfo));
                    Toast.makeText(context, "Ad ZoomOutStart " + tpAdInfo.tpAdUnitId, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onZoomOutEnd(TPAdInfo tpAdInfo) {
                    Log.i(TAG, "onZoomOutEnd: " + JSON.toJSONString(tpAdInfo));
                    Toast.makeText(context, "Ad ZoomOutEnd " + tpAdInfo.tpAdUnitId, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onAdShowFailed(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                    // A show failure is only logged, so the message keeps the Showing text that
                    // the show click set.
                    Log.i(TAG, "Splash onAdShowFailed: ErrorMsg :" + tpAdError.getErrorMsg() + " , ErrorCode : " + tpAdError.getErrorCode());
                }


                @Override
                public void onAdLoadFailed(TPAdError tpAdError) {
                    // The failure path mirrors OfferWallView: the button resets, and the message
                    // becomes, for example, "LoadFailed, errorCode:7, errorMsg:x", or just
                    // "LoadFailed" when no error object is given.
                    bindTextView(mbtn_load, loadState[0]);
                    if(tpAdError != null) {
                        final int errorCode = tpAdError.getErrorCode();
                        final String errorMsg = tpAdError.getErrorMsg();
                        bindTextView(R.id.tv_message, loadState[3] + ", errorCode:" + errorCode + ", errorMsg:" + errorMsg);
                    } else {
                        bindTextView(R.id.tv_message, loadState[3]);
                    }
                }
            });
        }else {
            // The native splash is built without an ad unit id; the id is supplied later, in
            // onClick, through loadAd(mAdUnitId).
            tpNativeSplash = new TPNativeSplash(context);
            CustomAdRender mSplashAdRender = new CustomAdRender();
            // The renderer is set before any load, so native ads are drawn with the layout built
            // by CustomAdRender.createAdLayoutView.
            tpNativeSplash.setNativeAdRender(mSplashAdRender);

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
                    // The listener's base onAdLoaded is called before this panel's own handling.
                    super.onAdLoaded(tpAdInfo);

                    Log.d("TradPlusData", " onAdLoaded SDK Data : " + JSON.toJSONString(tpAdInfo));
                    Log.i(TAG, "onAdLoaded: " + JSON.toJSONString(tpAdInfo));
                    Toast.makeText(context, "Ad Loaded " + tpAdInfo.tpAdUnitId, Toast.LENGTH_SHORT).show();
                    bindTextView(R.id.tv_message, loadState[2]);
                    bindTextView(mbtn_load, loadState[0]);
                    mbtn_show.setEnabled(true);

                }

                @Override
                public void onAdLoadFailed(TPAdError tpAdError) {
                    bindTextView(mbtn_load, loadState[0]);
                    if(tpAdError != null) {
                        final int errorCode = tpAdError.getErrorCode();
                        final String errorMsg = tpAdError.getErrorMsg();
                        bindTextView(R.id.tv_message, loadState[3] + ", errorCode:" + errorCode + ", errorMsg:" + errorMsg);
                    } else {
                        bindTextView(R.id.tv_message, loadState[3]);
                    }

                }

                @Override
                public void onAdClosed(TPAdInfo tpAdInfo) {
                    Toast.makeText(context, "NativeAd onAdClosed", Toast.LENGTH_SHORT).show();
                    Log.d("TradPlusData", " onAdClosed SDK Data : " + JSON.toJSONString(tpAdInfo));

                    // As in standard mode, closing empties the container; here that also detaches
                    // the TPNativeSplash view that the show click added.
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
                public void onCountDown(TPAdInfo tpAdInfo, int progress) {
                    // A toast and a log line are produced on every countdown tick, with progress
                    // as reported by the SDK.
                    Toast.makeText(context, "NativeAd onCountDown", Toast.LENGTH_SHORT).show();
                    Log.d("TradPlusData", "progress = " + progress + " onCountDown SDK Data : " + JSON.toJSONString(tpAdInfo));

                }
            });
        }
    }


    /**
     * An inner, non-static class, so createAdLayoutView can use the enclosing view's context to
     * inflate the native splash layout.
     */
    public class CustomAdRender extends TPNativeAdRender {

        public CustomAdRender() {
        }

        @Override
        public ViewGroup createAdLayoutView() {
            LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null root leaves the view unattached; it is returned for the SDK to
            // place.
            ViewGroup mAdView  = (ViewGroup) mLayoutInflater.inflate(R.layout.tp_tool_native_splash_ad, null);

            TextView nativeTitleView = mAdView.findViewById(R.id.native_title);
            // Each child found in the inflated layout is registered with the renderer by its role:
            // title, subtitle, call-to-action, icon and main image.
            setTitleView(nativeTitleView, true);

            TextView nativeSubTitleView = mAdView.findViewById(R.id.native_text);
            setSubTitleView(nativeSubTitleView, true);

            TextView nativeCTAView = mAdView.findViewById(R.id.native_cta_btn);
            setCallToActionView(nativeCTAView, true);

            ImageView nativeIconImageView = mAdView.findViewById(R.id.native_icon_image);
            setIconView(nativeIconImageView, true);

            ImageView nativeMainImageView = mAdView.findViewById(R.id.mopub_native_main_image);
            setImageView(nativeMainImageView, true);

            return mAdView;

        }
    }


    /**
     * Only the load and show buttons are wired to onClick here, and the offer-wall and isReady
     * rows keep their visibility from the layout.
     */
    private void initTextView() {
        mbtn_load = findViewById(R.id.btn_load);
        mbtn_show = findViewById(R.id.btn_show);
        mbtn_isReady = findViewById(R.id.btn_isReady);
        mbtn_load.setOnClickListener(this);
        mbtn_show.setOnClickListener(this);
        // The SDK's global instance is given this panel's context before either splash object is
        // constructed in initSplash.
        GlobalTradPlus.getInstance().refreshContext(context);

    }

    private void bindTextView(Button button, CharSequence text) {
        button.setText(text);
    }

    private void bindTextView(@IdRes int id, CharSequence text) {
        ((TextView) findViewById(id)).setText(text);
    }

    public void onDestroy() {
        // Each field is checked for null because only the one matching isNormalSplash is ever
        // created.
        if (tpNativeSplash != null){
            tpNativeSplash.onDestroy();
        }
        if (mTPSplash != null) {
            mTPSplash.onDestroy();
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if(id == R.id.btn_load){
            if (isNormalSplash){
                // Standard mode gives the container to the SDK at load time and shows Loading on
                // the button; the native branch leaves the labels alone until a callback arrives.
                mTPSplash.loadAd(adContainer);
                bindTextView(mbtn_load, loadState[1]);

            }else {
                // With auto-show off, the loaded native splash waits for the show click instead of
                // appearing on its own.
                tpNativeSplash.closeAutoShow();   //close autoShow
                tpNativeSplash.loadAd(mAdUnitId);
            }

        } else if (id == R.id.btn_isReady) {
            // The load label changes to Loaded only when an ad is ready; otherwise it keeps its
            // current text.
            boolean ready = mTPSplash.isReady();
            mbtn_show.setEnabled(ready);
            if (ready){
                bindTextView(mbtn_load, loadState[2]);
            }
            bindTextView(R.id.tv_message, "是否有可用广告" + ready);

        } else if (id == R.id.btn_show) {
            if (isNormalSplash){
                // No container is passed here; the container was already handed to loadAd.
                mTPSplash.showAd(null);
            } else {
                // Clearing the container first detaches any earlier copy of the TPNativeSplash
                // view, since Android throws when a view that already has a parent is added again.
                adContainer.removeAllViews();
                adContainer.addView(tpNativeSplash);      
                tpNativeSplash.showAd();
            }
            // The message reads Showing in both modes, whatever the show call then does.
            bindTextView(R.id.tv_message, loadState[4]);
        }

    }

}
