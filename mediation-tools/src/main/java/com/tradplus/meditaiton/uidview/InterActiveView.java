/*
 * Test panel for an interactive ad on one ad unit, taking its Load and Show buttons and status
 * text from the load layout while showing the ad in a container supplied by the caller. Load sets
 * fixed size and close parameters, then starts loading; listener callbacks update the texts and
 * enable Show. Show clears the caller's container and inserts the ad view before calling showAd.
 * Call onDestroy to release the ad object.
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
import com.tradplus.ads.open.interactive.InterActiveAdListener;
import com.tradplus.ads.open.interactive.TPInterActive;
import com.tradplus.meditaiton.tools.R;

import java.util.HashMap;
import java.util.Map;

public class InterActiveView extends LinearLayout implements View.OnClickListener {

    private Context context;
    /**
     * Owned by the caller; each Show press removes every child it holds, not only a previous ad.
     */
    private ViewGroup adContainer;
    private String mAdUnitId;
    private TPInterActive tpInterActive;

    private Button mbtn_show;
    private Button mbtn_load;
    /**
     * Status texts by index: 0 idle, 1 loading, 2 loaded, 3 load failed.
     */
    private String[] loadState = {"Load", "Loading", "Loaded", "LoadFailed"};

    public InterActiveView(Context context, String mAdUnitId, ViewGroup adContainer) {
        super(context);
        initView(context, mAdUnitId, adContainer);
    }

    public void initView(Context mContext, String adUnitId, ViewGroup adContainer) {
        this.context = mContext;
        this.mAdUnitId = adUnitId;
        this.adContainer = adContainer;
        LayoutInflater.from(mContext).inflate(R.layout.tp_layout_loadad, this);
        initTextView();
    }

    private void initTextView() {
        mbtn_load = findViewById(R.id.btn_load);
        mbtn_show = findViewById(R.id.btn_show);
        mbtn_load.setOnClickListener(this);
        mbtn_show.setOnClickListener(this);

        // Created after the button fields are assigned, so callbacks that touch them find them
        // set; the ad unit id is bound here, which is why loadAd takes no argument.
        tpInterActive = new TPInterActive(context, mAdUnitId);
        tpInterActive.setAdListener(new InterActiveAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo adInfo) {
                bindTextView(R.id.tv_message, loadState[2]);
                // Restores the Load text through the two-argument overload, which leaves the
                // enabled state unchanged.
                bindTextView(mbtn_load,loadState[0]);
                mbtn_show.setEnabled(true);
            }

            @Override
            public void onAdClicked(TPAdInfo adInfo) {

            }

            @Override
            public void onAdImpression(TPAdInfo adInfo) {

            }

            @Override
            public void onAdFailed(TPAdError errorInfo) {
                // Only the failure state is shown here; the error code and message are not
                // displayed.
                bindTextView(mbtn_load,loadState[0]);
                bindTextView(R.id.tv_message, loadState[3]);
            }

            @Override
            public void onAdClosed(TPAdInfo adInfo) {

            }

            @Override
            public void onAdVideoError(TPAdInfo adInfo, TPAdError errorInfo) {
                bindTextView(mbtn_load,loadState[0]);
                int errorCode = errorInfo.getErrorCode();
                String errorMsg = errorInfo.getErrorMsg();
                // Example: code 3 with message "timeout" shows "onAdVideoError :errorCode :3,
                // errorMsg :timeout".
                bindTextView(R.id.tv_message, "onAdVideoError :errorCode :" + errorCode + ", errorMsg :" + errorMsg);
            }

            @Override
            public void onAdVideoStart(TPAdInfo adInfo) {

            }

            @Override
            public void onAdVideoEnd(TPAdInfo adInfo) {

            }
        });

    }

    private void bindTextView(Button btn, CharSequence text, boolean isEnabled) {
        btn.setText(text);
        btn.setEnabled(isEnabled);
    }

    /**
     * Text-only overload: the Load button stays clickable while loading, since nothing here
     * disables it.
     */
    private void bindTextView(Button btn, CharSequence text) {
        btn.setText(text);
    }

    private void bindTextView(@IdRes int textId, CharSequence text) {
        TextView tv = findViewById(textId);
        tv.setText(text);
    }

    public void onDestroy() {
        if (tpInterActive != null) {
            tpInterActive.onDestroy();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_load) {

            // Rebuilt and set before every load: width 120, height 120 and need_close true, stored
            // as boxed Integer and Boolean values.
            final Map<String, Object> smap = new HashMap<>();
            smap.put("width", 120);
            smap.put("height", 120);
            smap.put("need_close", true);
            tpInterActive.setCustomParams(smap);
            tpInterActive.loadAd();
            bindTextView(mbtn_load, loadState[1]);
            bindTextView(R.id.tv_message, loadState[1]);
        } else if(id == R.id.btn_show){
            // Cleared even when no ad view is available, so a Show press without a loaded ad
            // empties the container.
            adContainer.removeAllViews();
            View interAdView = tpInterActive.getInterActiveAd();
            if(interAdView != null){
                // Detaching first avoids the IllegalStateException addView throws when the view
                // already has a parent, as after a previous show.
                if (interAdView.getParent() != null) {
                    ((ViewGroup) interAdView.getParent()).removeView(interAdView);
                }
                adContainer.addView(interAdView);
                tpInterActive.showAd("");
            }
        }
    }

}
