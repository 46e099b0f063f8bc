/*
 * Shows one ad unit: its type and id, a preview view chosen by the type, and two lists of
 * waterfall entries. One list merges the bidding and c2s bidding entries; the other holds the
 * ordinary waterfall. The unit arrives as JSON in the intent. onCreate parses it, clears the
 * cached config and installs the unit's ad config into TradPlusConfigUtils for the preview to use.
 * In test-network mode a checkbox switches between a bidding-only and a waterfall-only config,
 * each built by reparsing the JSON and clearing the other lists. Outside that mode, tapping an
 * entry opens NetworkAdUnitActivity with the entry and the unit. onDestroy tears down whichever
 * preview was created.
 */
package com.tradplus.meditaiton;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tradplus.ads.base.config.ConfigLoadManager;
import com.tradplus.ads.base.config.TradPlusConfigUtils;
import com.tradplus.ads.common.serialization.JSON;
import com.tradplus.ads.network.response.ConfigResponse;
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

public class UIDInfoActivity extends AppCompatActivity {

    private static final String TAG = "AdUnitId";
    private String adType;
    private String adUnitId;
    /**
     * Kept as raw JSON so setView can parse a fresh copy on each toggle; clearing lists on that
     * copy leaves the adUnit field, which feeds both lists and the intent extras, untouched.
     */
    private String adUnitStr;
    /**
     * Parsed once in onCreate; it supplies the list contents and the "adUnit" extra sent by
     * bindButton.
     */
    private VisualResponse.AdUnit adUnit;
    private RecyclerView mRecyclerViewBidding;
    private RecyclerView mRecyclerViewWaterFall;

    /**
     * Only one of these preview fields can be set, because initType compares adType against
     * distinct strings; the rest stay null for onDestroy to skip.
     */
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
        // Clearing the cached config before setConfigByUnitId, here and in setView, leaves only
        // the config installed for this unit in effect.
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
        // Runs before isTestNetwork is read, but the item-click handlers it sets up read the field
        // at click time, so they see the value assigned on the next line.
        initType(adUnitId);
        isTestNetwork = getIntent().getBooleanExtra("ad_testnetwork",false);
        if (isTestNetwork){
            cb_isbidding = findViewById(R.id.cb_isbidding);
            cb_isbidding.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    setView(b);
                }
            });
            cb_isbidding.setVisibility(View.VISIBLE);
            // Starts unchecked-consistent: the waterfall list is visible and the installed config
            // has both bidding lists cleared.
            setView(false);
        }else {
            // Outside test-network mode the full config, with bidding, c2s bidding and waterfall
            // lists all intact, is installed once.
            TradPlusConfigUtils.getInstance().setConfigByUnitId(null,adUnitId,adUnit.getAdconf());
        }
    }

    private CheckBox cb_isbidding;
    private boolean isTestNetwork;
    /**
     * When isTest is true the merged bidding list is shown and the installed config has its
     * waterfall emptied; when false, the waterfall list is shown and both bidding lists are
     * emptied.
     */
    private void setView(boolean isTest) {
        mRecyclerViewBidding.setVisibility(isTest ? View.VISIBLE : View.GONE );
        mRecyclerViewWaterFall.setVisibility(isTest? View.GONE : View.VISIBLE);
        VisualResponse.AdUnit adUnit = JSON.parseObject(adUnitStr, VisualResponse.AdUnit.class);
        if (isTest) {
            adUnit.getAdconf().getWaterfall().clear();
        }else {
            adUnit.getAdconf().getC2sbiddingwaterfall().clear();
            adUnit.getAdconf().getBiddingwaterfall().clear();
        }
        ConfigLoadManager.getInstance().clearConfigResponse();
        TradPlusConfigUtils.getInstance().setConfigByUnitId(null,adUnitId,adUnit.getAdconf());
    }
    /**
     * If adType matches none of the nine strings, no preview is added but both lists are still
     * built; the splash, native-splash and interactive previews also get the splash container to
     * render into.
     */
    private void initType(String adUnitId) {
        if (adType.equals("banner")){
             bannerView= new BannerView(this,adUnitId,false);
            bindLayoutView(R.id.tp_layout_banner,bannerView);
        }if (adType.equals("native")){
             nativeView= new NativeView(this,adUnitId);
            bindLayoutView(R.id.tp_layout_banner,nativeView);
        }if (adType.equals("native-banner")){
             nativeBannerView=new BannerView(this,adUnitId,true);
            bindLayoutView(R.id.tp_layout_banner,nativeBannerView);
        }if (adType.equals("interstitial")){
             interstitialView =new VideoView(this,adUnitId,false);
            bindLayoutView(R.id.tp_layout_banner,interstitialView);
        }if (adType.equals("rewarded-video")){
             rewardView= new VideoView(this,adUnitId,true);
            bindLayoutView(R.id.tp_layout_banner,rewardView);
        }if (adType.equals("splash")){
             splashView =new SplashView(this,adUnitId,(ViewGroup) findViewById(R.id.ad_splash_container),true);
            bindLayoutView(R.id.tp_layout_banner,splashView);
        }if (adType.equals("native-splash")) {
             nativeSplashView =new SplashView(this,adUnitId,(ViewGroup) findViewById(R.id.ad_splash_container),false);
            bindLayoutView(R.id.tp_layout_banner,nativeSplashView);
        }if (adType.equals("offerwall")) {
             offerWallView = new OfferWallView(this,adUnitId);
            bindLayoutView(R.id.tp_layout_banner,offerWallView);
        }if (adType.equals("interactive")){
             interActiveView =new InterActiveView(this,adUnitId,(ViewGroup) findViewById(R.id.ad_splash_container));
            bindLayoutView(R.id.tp_layout_banner, interActiveView);
        }

        // Bidding entries come first, then c2s bidding, so adapter positions index this merged
        // list, e.g. with 2 bidding and 3 c2s entries, position 3 is the second c2s entry.
        ArrayList<ConfigResponse.WaterfallBean> list=new ArrayList<>();
        list.addAll(adUnit.getAdconf().getBiddingwaterfall());
        list.addAll(adUnit.getAdconf().getC2sbiddingwaterfall());

        mRecyclerViewBidding.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerViewBidding.setAdapter(new LinearViewAdAdapter(this, list, new LinearViewAdAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // In test-network mode taps are ignored, so no network detail screen opens.
                if (!isTestNetwork)
                bindButton(list.get(position),NetworkAdUnitActivity.class);
            }
        }));

        mRecyclerViewWaterFall.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter is given the waterfall list from the adUnit field itself, so the click
        // handler's get(position) reads the same list the rows were built from.
        mRecyclerViewWaterFall.setAdapter(new LinearViewAdAdapter(this, adUnit.getAdconf().getWaterfall(), new LinearViewAdAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (!isTestNetwork)
                bindButton(adUnit.getAdconf().getWaterfall().get(position),NetworkAdUnitActivity.class);
            }
        }));
    }

    private void bindLayoutView(int id, View view) {
        LinearLayout line_layout = findViewById(id);
        line_layout.addView(view);
    }

    private void bindTextView(@IdRes int id, CharSequence text) {
        TextView view = findViewById(id);
        view.setText(text);
    }

    /**
     * Both the entry and the whole unit are sent as JSON strings, which the receiving activity
     * must parse back.
     */
    private void bindButton(ConfigResponse.WaterfallBean waterfallBean , Class clz) {
        Intent intent = new Intent(UIDInfoActivity.this, clz);
        intent.putExtra("ad_Type", adType);
        intent.putExtra("adUnitId", adUnitId);
        intent.putExtra("waterfall", JSON.toJSONString(waterfallBean));
        intent.putExtra("adUnit", JSON.toJSONString(adUnit));
        startActivity(intent);
    }

    /**
     * Only the single preview created in initType is non-null, so at most one onDestroy call runs
     * before super.onDestroy.
     */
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
