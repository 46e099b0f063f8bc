/*
 * Test screen for a single network placement. onCreate decodes the ad unit and one waterfall entry
 * from JSON intent extras and rebuilds the unit's config so that entry is its only source. It
 * registers that config with TradPlusConfigUtils under a combined unit id, then adds one ad view
 * matching the ad type string. The config must be stored before initType builds the view, since
 * the view is created with the same combined id. onDestroy forwards to whichever view field was
 * set.
 */
package com.tradplus.meditaiton.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.tradplus.ads.base.config.TradPlusConfigUtils;
import com.tradplus.ads.common.serialization.JSON;
import com.tradplus.ads.base.network.response.ConfigResponse;
import com.tradplus.meditaiton.response.VisualResponse;
import com.tradplus.meditaiton.tools.R;
import com.tradplus.meditaiton.uidview.BannerView;
import com.tradplus.meditaiton.uidview.InterActiveView;
import com.tradplus.meditaiton.uidview.NativeView;
import com.tradplus.meditaiton.uidview.OfferWallView;
import com.tradplus.meditaiton.uidview.SplashView;
import com.tradplus.meditaiton.uidview.VideoView;

import java.util.ArrayList;

public class NetworkAdUnitActivity extends AppCompatActivity implements View.OnClickListener {

    private String adType;
    private String adUnitId;
    private String networkId;
    private String networkName;
    private String[] loadState = {"Load", "Loading", "Loaded", "LoadFailed"};
    private boolean isBidding;
    private VisualResponse.AdUnit adUnit;
    private ConfigResponse.WaterfallBean waterfallBean;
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
        setContentView(R.layout.activity_network_ad_unit);
        Intent intent = getIntent();
        adType = intent.getStringExtra("ad_Type");
        adUnit = JSON.parseObject(intent.getStringExtra("adUnit"), VisualResponse.AdUnit.class);
        waterfallBean = JSON.parseObject(intent.getStringExtra("waterfall"), ConfigResponse.WaterfallBean.class);
        // The id used from here on is the extra's unit id with the source's placement id appended,
        // e.g. unit id "abc" and placement id "123" give "abc123"; the labels, the stored config
        // and the ad view all use this combined value.
        adUnitId = intent.getStringExtra("adUnitId") + waterfallBean.getAdsource_placement_id();
        networkId = waterfallBean.getId();
        networkName = waterfallBean.getName();

        // sort type 9 marks a bidding source
        if (waterfallBean.getNew_sort_type() == 9) {
            isBidding = true;
        } else {
            isBidding = false;
        }

        resetWaterfalls();

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(networkName);
        bindTextView(R.id.tv_adType, adType);
        bindTextView(R.id.tv_adUnitId, adUnitId);
        bindTextView(R.id.tv_networkname, networkName);
        bindTextView(R.id.tv_network_id, networkId);

        initType(adUnitId);


    }

    /**
     * Empties the bidding, client-side bidding and plain waterfall lists of the unit's config,
     * then puts the chosen entry back into exactly one of them. A non-bidding entry goes to the
     * plain waterfall; a bidding entry goes to the server bidding list if that list was non-empty
     * before clearing, otherwise to the client-side bidding list. For example, a bidding entry
     * from a unit whose bidding list held two entries ends up alone in biddingwaterfall. If the
     * config or any list is null, the method returns there, leaving earlier lists cleared and
     * storing nothing.
     */
    private void resetWaterfalls() {
        ConfigResponse adconf = adUnit.getAdconf();
        if (adconf == null) return;
        ArrayList<ConfigResponse.WaterfallBean> biddingwaterfall = adconf.getBiddingwaterfall();
        if (biddingwaterfall == null) return;
        // Must be read before clear(), because afterwards the size is always zero and the
        // server-bidding choice below would be lost.
        boolean hasServerBidding = biddingwaterfall.size() > 0;
        biddingwaterfall.clear();
        ArrayList<ConfigResponse.WaterfallBean> c2sbiddingwaterfall = adconf.getC2sbiddingwaterfall();
        if (c2sbiddingwaterfall == null) return;
        c2sbiddingwaterfall.clear();
        ArrayList<ConfigResponse.WaterfallBean> waterfall = adconf.getWaterfall();
        if (waterfall == null) return;
        waterfall.clear();
        if (!isBidding) {
            waterfall.add(waterfallBean);
        } else {
            if (hasServerBidding) {
                biddingwaterfall.add(waterfallBean);
            } else {
                c2sbiddingwaterfall.add(waterfallBean);
            }
        }
        // The modified config object is stored under the combined adUnitId, the same key the ad
        // view is later created with.
        TradPlusConfigUtils.getInstance().setConfigByUnitId(adUnitId, adconf);
    }


    /**
     * Each branch compares the whole type string, so at most one view is made: "native-banner"
     * matches only its own branch, not "banner" or "native", and an unknown type adds no view.
     * Every view goes into the same tp_layout_banner container; splash, native-splash and
     * interactive views also receive ad_splash_container.
     */
    private void initType(String adId) {
        if (adType.equals("banner")) {
            bannerView = new BannerView(this, adId, false);
            bindLayoutView(R.id.tp_layout_banner, bannerView);
        }
        if (adType.equals("native")) {
            nativeView = new NativeView(this, adId);
            bindLayoutView(R.id.tp_layout_banner, nativeView);
        }
        if (adType.equals("native-banner")) {
            nativeBannerView = new BannerView(this, adId, true);
            bindLayoutView(R.id.tp_layout_banner, nativeBannerView);
        }
        if (adType.equals("interstitial")) {
            interstitialView = new VideoView(this, adId, false);
            bindLayoutView(R.id.tp_layout_banner, interstitialView);
        }
        if (adType.equals("rewarded-video")) {
            rewardView = new VideoView(this, adId, true);
            bindLayoutView(R.id.tp_layout_banner, rewardView);
        }
        if (adType.equals("splash")) {
            splashView = new SplashView(this, adId, findViewById(R.id.ad_splash_container), true);
            bindLayoutView(R.id.tp_layout_banner, splashView);
        }
        if (adType.equals("native-splash")) {
            nativeSplashView = new SplashView(this, adId, findViewById(R.id.ad_splash_container), false);
            bindLayoutView(R.id.tp_layout_banner, nativeSplashView);
        }
        if (adType.equals("offerwall")) {
            offerWallView = new OfferWallView(this, adId);
            bindLayoutView(R.id.tp_layout_banner, offerWallView);
        }
        if (adType.equals("interactive")) {
            interActiveView = new InterActiveView(this, adId, findViewById(R.id.ad_splash_container));
            bindLayoutView(R.id.tp_layout_banner, interActiveView);
        }
    }

    private void bindTextView(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        textView.setText(text);
    }

    private void bindTextView(Button view, CharSequence text) {
        view.setText(text);
    }

    /**
     * Requires layoutId to name a LinearLayout in the current content view.
     */
    private void bindLayoutView(int layoutId, View view) {
        LinearLayout layout = findViewById(layoutId);
        layout.addView(view);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the field matching the ad type was assigned in initType, so the null checks let
        // this one sequence cover all nine kinds of view.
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
    }

    @Override
    public void onClick(View v) {

    }


}
