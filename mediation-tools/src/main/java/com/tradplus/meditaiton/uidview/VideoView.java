/*
 * Presents a load/show test panel for one ad unit. It is backed by either a TPReward or a
 * TPInterstitial, chosen once at construction by isReward. Clicks on the inflated load, show and
 * isReady buttons drive the chosen ad object. Its listener callbacks write status back to the load
 * button and the message text using the loadState labels. The code turns the show button on when a
 * load succeeds or when isReady reports true. The owner must call onDestroy to release whichever
 * ad object was created.
 */
package com.tradplus.meditaiton.uidview;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.RewardAdExListener;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;
import com.tradplus.ads.open.interstitial.TPInterstitial;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.tradplus.ads.open.reward.TPReward;
import com.tradplus.meditaiton.tools.R;

public class VideoView extends LinearLayout implements View.OnClickListener {
    /**
     * Status labels indexed by phase: 0 is the idle text of the load button, 1 shows while a load
     * is pending, 2 after success and 3 after failure.
     */
    private String[] loadState = new String[]{"Load", "Loading", "Loaded", "LoadFailed"};
    private Context context;
    private String mAdUnitId;
    private boolean mIsReward;
    private TPReward tpReward;
    private TPInterstitial mTPInterstitial;
    private Button mbtn_load;
    private Button mbtn_show;
    private Button mbtn_isReady;

    public VideoView(Context context, String adid, boolean isReward) {
        super(context);
        initView(context, adid, isReward);
    }

    /**
     * The context is kept for the ad objects and for showAd, which casts it to Activity, so Show
     * only works when it is an Activity.
     */
    public void initView(Context context, String adid, boolean isReward) {
        this.context = context;
        mAdUnitId = adid;
        mIsReward = isReward;
        // Inflating with this view as the root attaches the layout's children here, and the
        // findViewById calls in initTextView rely on that.
        LayoutInflater.from(context).inflate(R.layout.tp_layout_loadad, this);
        initTextView();
    }

    private void initTextView() {
        mbtn_load = findViewById(R.id.btn_load);
        mbtn_show = findViewById(R.id.btn_show);
        mbtn_isReady = findViewById(R.id.btn_isReady);
        final LinearLayout ll_showisready = findViewById(R.id.ll_showisready);
        mbtn_isReady.setVisibility(VISIBLE);
        ll_showisready.setVisibility(VISIBLE);
        mbtn_load.setOnClickListener(this);
        mbtn_show.setOnClickListener(this);
        mbtn_isReady.setOnClickListener(this);
        Log.i("VideoView", "mIsReward: " + mIsReward);
        // Only one of tpReward and mTPInterstitial is created. onClick checks mIsReward to pick
        // the same one, so the other stays null.
        if (mIsReward) {//  TradPlus Ad Reward
            tpReward = new TPReward(context, mAdUnitId);
            tpReward.setAdListener(new RewardAdListener() {
                @Override
                public void onAdLoaded(final TPAdInfo adInfo) {
                    bindTextView(R.id.tv_message, loadState[2]);
                    bindTextView(mbtn_load, loadState[0]);
                    mbtn_show.setEnabled(true);
                }

                @Override
                public void onAdImpression(TPAdInfo adInfo) {

                }

                @Override
                public void onAdFailed(TPAdError adError) {
                    bindTextView(mbtn_load, loadState[0]);
                    bindTextView(R.id.tv_message, loadState[3]);
                }

                @Override
                public void onAdClicked(TPAdInfo adInfo) {

                }

                @Override
                public void onAdClosed(TPAdInfo adInfo) {

                }

                @Override
                public void onAdReward(TPAdInfo adInfo) {

                }

                @Override
                public void onAdVideoStart(TPAdInfo adInfo) {

                }

                @Override
                public void onAdVideoEnd(TPAdInfo adInfo) {

                }

                // Besides showing the error code and message, this handler also resets the load
                // button label to Load.
                @Override
                public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                    bindTextView(mbtn_load, loadState[0]);
                    int errorCode = tpAdError.getErrorCode();
                    String errorMsg = tpAdError.getErrorMsg();
                    bindTextView(R.id.tv_message, "onAdVideoError :errorCode :" + errorCode
                            + ", errorMsg :" + errorMsg);
                }
            });
            // This extra listener reports repeated plays of a rewarded ad. Every callback is
            // empty, so those events change nothing on screen.
            tpReward.setRewardAdExListener(new RewardAdExListener() {
                @Override
                public void onAdAgainImpression(TPAdInfo tpAdInfo) {

                }

                @Override
                public void onAdAgainVideoStart(TPAdInfo tpAdInfo) {

                }

                @Override
                public void onAdAgainVideoEnd(TPAdInfo tpAdInfo) {

                }

                @Override
                public void onAdAgainVideoClicked(TPAdInfo tpAdInfo) {

                }

                @Override
                public void onAdPlayAgainReward(TPAdInfo tpAdInfo) {

                }
            });
        } else {//  TradPlus Ad Interstitial
            mTPInterstitial = new TPInterstitial(context, mAdUnitId);
            mTPInterstitial.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(final TPAdInfo adInfo) {
                    bindTextView(mbtn_load, loadState[0]);
                    bindTextView(R.id.tv_message, loadState[2]);
                    mbtn_show.setEnabled(true);
                }

                @Override
                public void onAdFailed(TPAdError adError) {
                    bindTextView(mbtn_load, loadState[0]);
                    bindTextView(R.id.tv_message, loadState[3]);
                }

                @Override
                public void onAdImpression(TPAdInfo adInfo) {

                }

                @Override
                public void onAdClicked(TPAdInfo adInfo) {

                }

                @Override
                public void onAdClosed(TPAdInfo adInfo) {

                }

                // Only the message changes here; the load button keeps whatever label it currently
                // has.
                @Override
                public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                    int errorCode = tpAdError.getErrorCode();
                    String errorMsg = tpAdError.getErrorMsg();
                    bindTextView(R.id.tv_message, "onAdVideoError :errorCode :" + errorCode
                            + ", errorMsg :" + errorMsg);
                }

                @Override
                public void onAdVideoStart(TPAdInfo adInfo) {

                }

                @Override
                public void onAdVideoEnd(TPAdInfo adInfo) {

                }
            });
        }
    }

    private void bindTextView(Button button, CharSequence text, boolean enabled) {
        button.setText(text);
        button.setEnabled(enabled);
    }

    private void bindTextView(Button button, CharSequence text) {
        button.setText(text);
    }

    /**
     * Looks the view up on every call. The id must name a TextView inside the inflated layout,
     * otherwise the call fails.
     */
    private void bindTextView(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        textView.setText(text);
    }

    /**
     * Releases only the ad object that was created, since the other one is null.
     */
    public void onDestroy() {
        if (tpReward != null)
            tpReward.onDestroy();
        if (mTPInterstitial != null)
            mTPInterstitial.onDestroy();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The label switches to Loading as soon as loadAd returns; the listener callbacks replace
        // it later.
        if (id == R.id.btn_load) {//  Load
            if (mIsReward)
                tpReward.loadAd();
            else
                mTPInterstitial.loadAd();
            bindTextView(mbtn_load, loadState[1]);
            bindTextView(R.id.tv_message, loadState[1]);
        } else if (id == R.id.btn_isReady) {//  IsReady
            if (mIsReward) {
                boolean ready = tpReward.isReady();
                mbtn_show.setEnabled(ready);
                bindTextView(R.id.tv_message, "是否有可用广告" + ready);
            } else {
                boolean ready = mTPInterstitial.isReady();
                mbtn_show.setEnabled(ready);
                bindTextView(R.id.tv_message, "是否有可用广告" + ready);
            }
        } else if (id == R.id.btn_show) {//  Show
            // Casts the stored context to Activity and passes an empty string as the second showAd
            // argument.
            if (mIsReward)
                tpReward.showAd((Activity) context, "");
            else
                mTPInterstitial.showAd((Activity) context, "");
        }
    }
}
