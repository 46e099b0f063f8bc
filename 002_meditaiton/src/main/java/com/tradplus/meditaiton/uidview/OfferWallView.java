/*
 * Builds a test panel for one offer-wall ad unit on top of the shared tp_layout_loadad layout.
 * Construction inflates the layout, wires its buttons to onClick and creates a single TPOfferWall
 * with an ad listener and a balance listener. Each click calls one method on that object: load,
 * ready check, show, or the currency and user-id calls. Load results come back through the ad
 * listener, which rewrites the status text and the load button label; balance results are only
 * logged. The host calls onDestroy to release the ad object, and show casts the context to
 * Activity, so the view must be built with an Activity.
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
import com.tradplus.ads.open.offerwall.OffWallBalanceListener;
import com.tradplus.ads.open.offerwall.OfferWallAdListener;
import com.tradplus.ads.open.offerwall.TPOfferWall;
import com.tradplus.meditaiton.tools.R;

public class OfferWallView extends LinearLayout implements View.OnClickListener {
    private Context context;
    private LinearLayout layout_offerwall;
    private String mAdUnitId;
    private Button mbtn_load, mbtn_show, mbtn_isReady;
    private TPOfferWall tpOfferwall;
    /**
     * Labels picked by position: 0 is the idle load label, 1 is shown while loading, 2 after a
     * successful load, 3 after a failed one. Reordering the array changes every text the callbacks
     * write.
     */
    private String[] loadState = {"Load", "Loading", "Loaded", "LoadFailed"};

    public OfferWallView(Context context, String adUnitId) {
        super(context);
        initView(context, adUnitId);
    }


    /**
     * The context and unit id are stored before inflating, because initTextView builds the
     * TPOfferWall from mAdUnitId. Inflation must come before initTextView, since findViewById only
     * sees children once they are attached to this view.
     */
    public void initView(Context context, String adUnitId) {
        this.context = context;
        this.mAdUnitId = adUnitId;
        LayoutInflater.from(context).inflate(R.layout.tp_layout_loadad, this);
        initTextView();
    }

    private void initTextView() {
        mbtn_load = findViewById(R.id.btn_load);
        mbtn_show = findViewById(R.id.btn_show);
        mbtn_isReady = findViewById(R.id.btn_isReady);

        layout_offerwall = findViewById(R.id.layout_offerwall);
        // Forces the offer-wall section and the ready-check row visible whatever the inflated
        // layout declares, so the balance, spend, award, user-id and ready buttons can be reached
        // in this panel.
        layout_offerwall.setVisibility(View.VISIBLE);


        LinearLayout ll_showisready = findViewById(R.id.ll_showisready);
        mbtn_isReady.setVisibility(View.VISIBLE);
        ll_showisready.setVisibility(View.VISIBLE);

        mbtn_load.setOnClickListener(this);
        findViewById(R.id.btn_balance).setOnClickListener(this);
        findViewById(R.id.btn_spend).setOnClickListener(this);
        findViewById(R.id.btn_award).setOnClickListener(this);
        findViewById(R.id.btn_userid).setOnClickListener(this);
        mbtn_show.setOnClickListener(this);
        mbtn_isReady.setOnClickListener(this);
        // One TPOfferWall per panel, bound to mAdUnitId. Every click handler and onDestroy act on
        // this single instance.
        tpOfferwall = new TPOfferWall(context, mAdUnitId);
        tpOfferwall.setAdListener(new OfferWallAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                // On success the status reads "Loaded", the load button goes back to "Load" and
                // show is enabled. The other place here that changes show's enabled state is the
                // ready check.
                bindTextView(R.id.tv_message, loadState[2]);
                bindTextView(mbtn_load, loadState[0]);
                mbtn_show.setEnabled(true);
            }

            @Override
            public void onAdFailed(TPAdError error) {
                // A failed load resets the load label and shows "LoadFailed", but leaves the show
                // button's enabled state untouched.
                bindTextView(mbtn_load, loadState[0]);
                bindTextView(R.id.tv_message, loadState[3]);
            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdReward(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                bindTextView(mbtn_load, loadState[0]);
                // Puts the error's code and message in the status line. For example, code 5 with
                // message "x" gives "onAdVideoError :errorCode :5, errorMsg :x".
                int errorCode = tpAdError.getErrorCode();
                String errorMsg = tpAdError.getErrorMsg();
                bindTextView(R.id.tv_message, "onAdVideoError :errorCode :" + errorCode + ", errorMsg :" + errorMsg);
            }
        });
        // Balance, spend, award and user-id outcomes only reach logcat under the tag TradPlusData,
        // each prefixed with the TPOfferWall's string form. Nothing on screen changes.
        tpOfferwall.setOffWallBalanceListener(new OffWallBalanceListener() {
            @Override
            public void currencyBalanceSuccess(int amount, String msg) {
                Log.d("TradPlusData", tpOfferwall + "广告位 currencyBalanceSuccess SDK Data :  amount = " + amount + " msg = " + msg);
            }

            @Override
            public void currencyBalanceFailed(String msg) {
                Log.d("TradPlusData", tpOfferwall + "广告位 currencyBalanceFailed SDK Data :  msg = " + msg);
            }

            @Override
            public void spendCurrencySuccess(int amount, String msg) {
                Log.d("TradPlusData", tpOfferwall + "广告位 spendCurrencySuccess SDK Data : amount = " + amount + " msg = " + msg);
            }

            @Override
            public void spendCurrencyFailed(String msg) {
                Log.d("TradPlusData", tpOfferwall + "广告位 spendCurrencyFailed SDK Data :  msg = " + msg);
            }

            @Override
            public void awardCurrencySuccess(int amount, String msg) {
                Log.d("TradPlusData", tpOfferwall + "广告位 awardCurrencySuccess SDK Data : amount = " + amount + " msg = " + msg);
            }

            @Override
            public void awardCurrencyFailed(String msg) {
                Log.d("TradPlusData", tpOfferwall + "广告位 awardCurrencyFailed SDK Data :  msg = " + msg);
            }

            @Override
            public void setUserIdSuccess() {
                Log.d("TradPlusData", tpOfferwall + "广告位 setUserIdSuccess SDK Data : ");
            }

            @Override
            public void setUserIdFailed(String msg) {
                Log.d("TradPlusData", tpOfferwall + "广告位 setUserIdFailed SDK Data :  msg = " + msg);
            }
        });
    }

    public void onDestroy() {
        if (tpOfferwall != null) {
            tpOfferwall.onDestroy();
        }
    }

    private void bindTextView(Button button, CharSequence text, boolean enable) {
        button.setText(text);
        button.setEnabled(enable);
    }

    private void bindTextView(Button button, CharSequence text) {
        button.setText(text);
    }

    /**
     * Looks the view up on every call. The id must name a TextView in this view's hierarchy, or
     * the assignment fails with a ClassCastException.
     */
    private void bindTextView(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        textView.setText(text);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Ids not matched below do nothing.
        int id = view.getId();
        if (id == R.id.btn_load) {
            // Starts the request, then labels both the button and the status "Loading". The ad
            // listener later replaces both texts with the success or failure labels.
            tpOfferwall.loadAd();
            bindTextView(mbtn_load, loadState[1]);
            bindTextView(R.id.tv_message, loadState[1]);
        } else if (id == R.id.btn_isReady) {
            // The ready state is read synchronously. Show is enabled exactly when it is true, and
            // the status gets the fixed label followed by "true" or "false".
            boolean isReady = tpOfferwall.isReady();
            mbtn_show.setEnabled(isReady);
            bindTextView(R.id.tv_message, "是否有可用广告" + isReady);
        } else if (id == R.id.btn_show) {
            // Passes the stored context cast to Activity, plus an empty string as the second
            // argument.
            tpOfferwall.showAd((Activity) context, "");
        } else if (id == R.id.btn_balance) {
            tpOfferwall.getCurrencyBalance();
        } else if (id == R.id.btn_spend) {
            // Spend and award always use the fixed amount 10, and user id is always "testuser".
            // Their results arrive only through the balance listener's log lines.
            tpOfferwall.spendCurrency(10);
        } else if (id == R.id.btn_award) {
            tpOfferwall.awardCurrency(10);
        } else if (id == R.id.btn_userid) {
            tpOfferwall.setUserId("testuser");
        }

    }
}
