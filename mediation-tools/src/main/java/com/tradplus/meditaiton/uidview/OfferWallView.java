/*
 * A test panel for one offer-wall ad unit, built as a LinearLayout. It inflates the shared load-ad
 * layout, reveals the offer-wall controls and creates one TPOfferWall, and then sends every button
 * click through onClick by view id. Load results come back through the ad listener, which updates
 * the message text and the load button and enables show. Currency and user-id results come back
 * through the balance listener, which writes them only to the log. The owner must call onDestroy
 * to release the TPOfferWall.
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
    private TPOfferWall tpOfferwall;
    private String mAdUnitId;
    private Context context;
    private  Button mbtn_load;
    private  Button mbtn_show;
    private  Button mbtn_isReady;

    /**
     * The listeners pick labels by index: 0 is the idle load label, 1 is shown while loading, 2 is
     * success and 3 is failure, so reordering the array changes every label.
     */
    private String[] loadState = {"Load","Loading","Loaded","LoadFailed"};

    private LinearLayout layout_offerwall;

    public OfferWallView(Context context, String adUnitId) {
        super(context);
        initView(context,adUnitId);
    }

    public void initView(Context context, String adUnitId) {
        this.context = context;
        mAdUnitId = adUnitId;
        // Passing this as the root attaches the inflated children to this view, which initTextView
        // needs before it can find them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.tp_layout_loadad, this);
        initTextView();
        
    }

    private void initTextView() {
        mbtn_load = findViewById(R.id.btn_load);
        mbtn_show = findViewById(R.id.btn_show);
        mbtn_isReady = findViewById(R.id.btn_isReady);
        layout_offerwall = findViewById(R.id.layout_offerwall);
        // SplashView inflates the same layout and never sets these rows visible, so the offer-wall
        // rows and the isReady row are shown explicitly here.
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
        
        // The TPOfferWall is created after the buttons are looked up, because its callbacks write
        // to mbtn_load and mbtn_show.
        tpOfferwall = new TPOfferWall(context,mAdUnitId);
        tpOfferwall.setAdListener(new OfferWallAdListener() {
            @Override
            public void onAdLoaded(final TPAdInfo tpAdInfo) {
                // On success the message reads Loaded, the load button goes back from Loading to
                // Load, and show becomes clickable.
                bindTextView(R.id.tv_message, loadState[2]);
                bindTextView(mbtn_load, loadState[0]);
                mbtn_show.setEnabled(true);
            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdFailed(TPAdError tpAdError) {
                bindTextView(mbtn_load, loadState[0]);
                // With no error object the message falls back to the bare failure label.
                if(tpAdError != null) {
                    final int errorCode = tpAdError.getErrorCode();
                    final String errorMsg = tpAdError.getErrorMsg();
                    // For example, errorCode 7 with errorMsg "x" gives "LoadFailed, errorCode:7,
                    // errorMsg:x".
                    bindTextView(R.id.tv_message, loadState[3] + ", errorCode:" + errorCode + ", errorMsg:" + errorMsg);
                } else {
                    bindTextView(R.id.tv_message, loadState[3]);
                }
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdReward(TPAdInfo tpAdInfo) {

            }

            @Override
            public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                // A video error also resets the load button, so a new load can be started from an
                // idle label.
                bindTextView(mbtn_load, loadState[0]);
                int errorCode = tpAdError.getErrorCode();
                String errorMsg = tpAdError.getErrorMsg();
                bindTextView(R.id.tv_message, "onAdVideoError :errorCode :" + errorCode + ", errorMsg :" + errorMsg);
            }

        });

        tpOfferwall.setOffWallBalanceListener(new OffWallBalanceListener() {
            @Override
            public void currencyBalanceSuccess(int amount, String msg) {
                // Every balance callback only logs under the tag TradPlusData, prefixed with the
                // TPOfferWall's string form; no view is updated.
                Log.d("TradPlusData", tpOfferwall + "广告位 currencyBalanceSuccess SDK Data :  amount = " + amount + " msg = " + msg);

            }

            @Override
            public void currencyBalanceFailed(String msg) {
                Log.d("TradPlusData", tpOfferwall + "广告位 currencyBalanceFailed SDK Data :  msg = " + msg);

            }

            @Override
            public void spendCurrencySuccess(int amount, String msg) {
                Log.d("TradPlusData", tpOfferwall + "广告位 spendCurrencySuccess SDK Data : amount = "+amount+" msg = " + msg);
            }

            @Override
            public void spendCurrencyFailed(String msg) {
                Log.d("TradPlusData", tpOfferwall + "广告位 spendCurrencyFailed SDK Data :  msg = " + msg);
            }

            @Override
            public void awardCurrencySuccess(int amount, String msg) {
                Log.d("TradPlusData", tpOfferwall + "广告位 awardCurrencySuccess SDK Data : amount = "+amount+" msg = " + msg);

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

    private void bindTextView(Button button, CharSequence text, boolean btnEnabled) {
        button.setText(text);
        button.setEnabled(btnEnabled);
    }

    private void bindTextView(Button button, CharSequence text) {
        button.setText(text);
    }


    /**
     * The id must belong to a TextView, or a subclass of it, in the inflated layout, because the
     * result of findViewById is cast to TextView.
     */
    private void bindTextView(@IdRes int id, CharSequence text) {
        ((TextView) findViewById(id)).setText(text);
    }

    public void onDestroy() {
        if (tpOfferwall != null){
            tpOfferwall.onDestroy();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Loading shows on both the button and the message until onAdLoaded, onAdFailed or
        // onAdVideoError replaces it.
        if(id == R.id.btn_load){
            tpOfferwall.loadAd();
            bindTextView(mbtn_load, loadState[1]);
            bindTextView(R.id.tv_message, loadState[1]);

        } else if (id == R.id.btn_isReady) {
            boolean ready = tpOfferwall.isReady();
            // Each check sets the show button's enabled state from the current readiness, so it
            // can also disable show after an earlier load.
            mbtn_show.setEnabled(ready);
            bindTextView(R.id.tv_message, "是否有可用广告" + ready);

        } else if (id == R.id.btn_show) {
            // The cast requires the Context given to the constructor to be an Activity; an empty
            // string is passed as the second argument.
            tpOfferwall.showAd((Activity) context,"");
        }else if(id == R.id.btn_balance){
            tpOfferwall.getCurrencyBalance();
        }else if(id == R.id.btn_spend){
            // Spend and award always use the fixed amount 10, and their results arrive only as log
            // lines from the balance listener.
            tpOfferwall.spendCurrency(10);
        }
        else if(id == R.id.btn_award){
            tpOfferwall.awardCurrency(10);
        }else if(id == R.id.btn_userid){
            // A fixed user id is sent, and the outcome is logged through setUserIdSuccess or
            // setUserIdFailed.
            tpOfferwall.setUserId("testuser");
        }
    }

}
