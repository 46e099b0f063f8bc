/*
 * Test panel that loads a native ad for one ad unit and renders it into the layout's container
 * with the native_ad_list_item layout. Load starts a request and disables itself. The listener
 * enables Show on success or re-enables Load on failure. Show renders the ad, re-enables Load and
 * disables Show once no ready ad remains in the cache. Call onDestroy when the panel is discarded.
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
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.core.AdCacheManager;
import com.tradplus.ads.open.nativead.NativeAdListener;
import com.tradplus.ads.open.nativead.TPNative;
import com.tradplus.meditaiton.tools.R;

public class NativeView extends LinearLayout implements View.OnClickListener {
    private Context context;
    private TPNative mTPNative;
    /**
     * Status texts by index: 0 idle, 1 loading, 2 loaded, 3 showing.
     */
    private String[] loadState = {"Load", "Loading", "Loaded", "Showing"};
    private ViewGroup adContainer;
    private String mAdUnitId;
    private Button mbtn_show;
    private Button mbtn_load;

    public NativeView(Context context, String mAdUnitId) {
        super(context);
        initView(context, mAdUnitId);
    }

    public void initView(Context mContext, String adUnitId) {
        this.context = mContext;
        this.mAdUnitId = adUnitId;
        // Inflating with this as root adds the layout's children here; the private initView looks
        // them up right after.
        LayoutInflater.from(mContext).inflate(R.layout.tp_layout_loadad, this);
        initView();
    }

    private void initView() {
        adContainer = findViewById(R.id.ad_banner_container);
        mbtn_load = findViewById(R.id.btn_load);
        mbtn_show = findViewById(R.id.btn_show);
        mbtn_load.setOnClickListener(this);
        mbtn_show.setOnClickListener(this);

        // The ad unit id is bound at construction, so loadAd takes no argument.
        mTPNative = new TPNative(context, mAdUnitId);
        mTPNative.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo adInfo, TPBaseAd ad) {
                // native ad is ready to show
                mbtn_show.setEnabled(true);
                // Load is left disabled with the loading text until Show, a failure or a close
                // re-enables it.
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
                // Show failure only frees Load; Show stays enabled and the message keeps its last
                // text.
                bindTextView(mbtn_load, loadState[0], true);

            }

            @Override
            public void onAdLoadFailed(TPAdError adError) {
                bindTextView(mbtn_load, loadState[0], true);
                int errorCode = adError.getErrorCode();
                String errorMsg = adError.getErrorMsg();
                // Example: code 5 with message "timeout" shows "onAdLoadFailed :errorCode :5,
                // errorMsg :timeout".
                bindTextView(R.id.tv_message, "onAdLoadFailed :errorCode :" + errorCode + ", errorMsg :" + errorMsg);
            }

            @Override
            public void onAdClosed(TPAdInfo adInfo) {
                // Returns to idle: Load enabled with idle text, Show disabled, message reset.
                bindTextView(mbtn_load, loadState[0], true);
                mbtn_show.setEnabled(false);
                bindTextView(R.id.tv_message, loadState[0]);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_load) {
            mTPNative.loadAd();
            bindTextView(mbtn_load, loadState[1], false);
            bindTextView(R.id.tv_message, loadState[1]);
        } else if (id == R.id.btn_show) {
            // Renders the ad into adContainer using the native_ad_list_item layout; this class
            // does not clear the container first.
            mTPNative.showAd(adContainer, R.layout.native_ad_list_item);
            bindTextView(mbtn_load, loadState[0], true);
            // A nonzero ready count keeps Show enabled so another cached ad can be shown without a
            // new load.
            if (AdCacheManager.getInstance().getIncludeBottomReadyNum(mAdUnitId) == 0) {
                // No ready ad left in the cache, so the show button is disabled
                mbtn_show.setEnabled(false);
            }
            bindTextView(R.id.tv_message, loadState[3]);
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

    public void onDestroy() {
        if(mTPNative != null){
            mTPNative.onDestroy();
        }
    }
}
