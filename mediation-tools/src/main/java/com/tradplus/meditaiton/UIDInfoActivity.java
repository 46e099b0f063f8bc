/*
 * Shows one ad unit's type, id, bidding list and waterfall list, plus a test view for that ad
 * type. onCreate parses the unit JSON from the intent and clears the cached config. It then
 * installs the unit's adconf through TradPlusConfigUtils so the ad views load against it. In
 * test-network mode a checkbox instead picks bidding or waterfall, installing a config with the
 * other lists emptied. initType adds the matching ad view and both lists; a tap on a list item
 * outside test mode opens NetworkAdUnitActivity for that entry, and onDestroy destroys whichever
 * ad views were built.
 */
package com.tradplus.meditaiton;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tradplus.ads.base.config.ConfigLoadManager;
import com.tradplus.ads.base.config.TradPlusConfigUtils;
import com.tradplus.ads.base.network.response.ConfigResponse;
import com.tradplus.ads.common.serialization.JSON;
import com.tradplus.meditaiton.response.VisualResponse;
import com.tradplus.meditaiton.tools.R;
import com.tradplus.meditaiton.uidview.BannerView;
import com.tradplus.meditaiton.uidview.InterActiveView;
import com.tradplus.meditaiton.uidview.NativeView;
import com.tradplus.meditaiton.uidview.OfferWallView;
import com.tradplus.meditaiton.uidview.SplashView;
import com.tradplus.meditaiton.uidview.VideoView;
import com.tradplus.meditaiton.utils.LinearViewAdAdapter;
import com.tradplus.meditaiton.view.NetworkAdUnitActivity;

import java.util.ArrayList;
import java.util.List;

public class UIDInfoActivity extends Activity {
    private RecyclerView mRecyclerViewBidding;
    private RecyclerView mRecyclerViewWaterFall;
    private String adType;
    private String adUnitId;
    /**
     * The raw JSON is kept so setView can parse a fresh copy each time instead of altering adUnit.
     */
    private String adUnitStr;
    private static final String TAG = "AdUnitId";
    /**
     * Parsed once and never trimmed, so the lists and the data forwarded by bindButton always keep
     * every entry.
     */
    private VisualResponse.AdUnit adUnit;
    private boolean isTestNetwork;
    private CheckBox cb_isbidding;
    private BannerView bannerView;
    private NativeView nativeView;
    private BannerView nativeBannerView;
    private VideoView interstitialView;
    private VideoView rewardView;
    private SplashView splashView;
    private SplashView nativeSplashView;
    private OfferWallView offerWallView;
    private InterActiveView interActiveView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uidinfo);
        adType = getIntent().getStringExtra("ad_Type");
        adUnitId = getIntent().getStringExtra("adUnitId");
        adUnitStr = getIntent().getStringExtra("adUnit");
        adUnit = JSON.parseObject(adUnitStr, VisualResponse.AdUnit.class);
        // Clears the cached config before this screen installs the config for its own unit.
        ConfigLoadManager.getInstance().clearConfigResponse();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(adType + "广告位信息");
        bindTextView(R.id.tv_adType, adType);
        bindTextView(R.id.tv_adUnitId, adUnitId);
        mRecyclerViewBidding = findViewById(R.id.recyview_bidding);
        mRecyclerViewBidding.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewWaterFall = findViewById(R.id.recyview_waterfall);
        mRecyclerViewWaterFall.setLayoutManager(new LinearLayoutManager(this));
        Log.i(TAG, "adType: " + adType);
        isTestNetwork = getIntent().getBooleanExtra("ad_testnetwork", false);
        if (isTestNetwork) {
            cb_isbidding = findViewById(R.id.cb_isbidding);
            cb_isbidding.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    setView(b);
                }
            });
            cb_isbidding.setVisibility(View.VISIBLE);
            // Starts in waterfall mode: the waterfall list is shown and the installed config has
            // no bidding entries.
            setView(false);
        } else {
            // Outside test mode the full adconf is installed unchanged.
            TradPlusConfigUtils.getInstance().setConfigByUnitId(adUnitId, adUnit.getAdconf());
        }
        initType(adUnitId);
    }

    private void setView(boolean isChecked) {
        mRecyclerViewBidding.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        mRecyclerViewWaterFall.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        // A fresh parse means lists cleared by an earlier toggle are back before this toggle
        // clears its own set.
        VisualResponse.AdUnit adUnit = JSON.parseObject(adUnitStr, VisualResponse.AdUnit.class);
        // Checked keeps only bidding and c2s bidding entries, e.g. a unit with 2 bidding, 1 c2s
        // and 5 waterfall entries is installed with 3 entries. Unchecked keeps only the 5
        // waterfall entries.
        if (isChecked) {
            adUnit.getAdconf().getWaterfall().clear();
        } else {
            adUnit.getAdconf().getC2sbiddingwaterfall().clear();
            adUnit.getAdconf().getBiddingwaterfall().clear();
        }
        // The cache is cleared again so the newly trimmed config replaces what was installed
        // before.
        ConfigLoadManager.getInstance().clearConfigResponse();
        TradPlusConfigUtils.getInstance().setConfigByUnitId(adUnitId, adUnit.getAdconf());
    }

    private void initType(String adUnitId) {
        // The type strings are all distinct, so at most one view is built; an unknown type builds
        // none but the lists are still filled.
        if (adType.equals("banner")) {
            bannerView = new BannerView(this, adUnitId, false);
            bindLayoutView(R.id.tp_layout_banner, bannerView);
        }
        if (adType.equals("native")) {
            nativeView = new NativeView(this, adUnitId);
            bindLayoutView(R.id.tp_layout_banner, nativeView);
        }
        if (adType.equals("native-banner")) {
            nativeBannerView = new BannerView(this, adUnitId, true);
            bindLayoutView(R.id.tp_layout_banner, nativeBannerView);
        }
        if (adType.equals("interstitial")) {
            interstitialView = new VideoView(this, adUnitId, false);
            bindLayoutView(R.id.tp_layout_banner, interstitialView);
        }
        if (adType.equals("rewarded-video")) {
            rewardView = new VideoView(this, adUnitId, true);
            bindLayoutView(R.id.tp_layout_banner, rewardView);
        }
        if (adType.equals("splash")) {
            // The splash and interactive views also get the activity's splash container view.
            splashView = new SplashView(this, adUnitId, findViewById(R.id.ad_splash_container), true);
            bindLayoutView(R.id.tp_layout_banner, splashView);
        }
        if (adType.equals("native-splash")) {
            nativeSplashView = new SplashView(this, adUnitId, findViewById(R.id.ad_splash_container), false);
            bindLayoutView(R.id.tp_layout_banner, nativeSplashView);
        }
        if (adType.equals("offerwall")) {
            offerWallView = new OfferWallView(this, adUnitId);
            bindLayoutView(R.id.tp_layout_banner, offerWallView);
        }
        if (adType.equals("interactive")) {
            interActiveView = new InterActiveView(this, adUnitId, findViewById(R.id.ad_splash_container));
            bindLayoutView(R.id.tp_layout_banner, interActiveView);
        }
        // Bidding entries come first, then c2s bidding entries, which is the order the list shows.
        List<ConfigResponse.WaterfallBean> bidding = new ArrayList<>();
        bidding.addAll(adUnit.getAdconf().getBiddingwaterfall());
        bidding.addAll(adUnit.getAdconf().getC2sbiddingwaterfall());
        mRecyclerViewBidding.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerViewBidding.setAdapter(new LinearViewAdAdapter(this, bidding, new LinearViewAdAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // In test-network mode tapping a list item does nothing.
                if (!isTestNetwork) {
                    // positions index the combined bidding + c2s bidding list
                    bindButton(bidding.get(position), NetworkAdUnitActivity.class);
                }
            }
        }));
        mRecyclerViewWaterFall.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerViewWaterFall.setAdapter(new LinearViewAdAdapter(this, adUnit.getAdconf().getWaterfall(), new LinearViewAdAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (!isTestNetwork) {
                    // Waterfall positions map directly onto the unit's waterfall list.
                    bindButton(adUnit.getAdconf().getWaterfall().get(position), NetworkAdUnitActivity.class);
                }
            }
        }));
    }

    private void bindLayoutView(int layoutID, View v) {
        LinearLayout layout = findViewById(layoutID);
        layout.addView(v);
    }

    private void bindTextView(@IdRes int textViewId, CharSequence text) {
        TextView textView = findViewById(textViewId);
        textView.setText(text);
    }

    private void bindButton(ConfigResponse.WaterfallBean bean, Class clz) {
        // The waterfall entry and the unit are passed as JSON strings, and the unit is the
        // untrimmed one.
        Intent intent = new Intent(this, clz);
        intent.putExtra("ad_Type", adType);
        intent.putExtra("adUnitId", adUnitId);
        intent.putExtra("waterfall", JSON.toJSONString(bean));
        intent.putExtra("adUnit", JSON.toJSONString(adUnit));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        if (bannerView != null) {
            bannerView.onDestroy();
        }
        if (nativeView != null) {
            nativeView.onDestroy();
        }
        if (nativeBannerView != null) {
            nativeBannerView.onDestroy();
        }
        if (interstitialView != null) {
            interstitialView.onDestroy();
        }
        if (rewardView != null) {
            rewardView.onDestroy();
        }
        if (splashView != null) {
            splashView.onDestroy();
        }
        if (nativeSplashView != null) {
            nativeSplashView.onDestroy();
        }
        if (offerWallView != null) {
            offerWallView.onDestroy();
        }
        if (interActiveView != null) {
            interActiveView.onDestroy();
        }
        super.onDestroy();
    }
}
