// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.config.ConfigLoadManager;
import com.tradplus.ads.base.network.response.ConfigResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Loads ads from the configs installed for their units and keeps the
 * loaded ones until they are shown.
 */
public class AdCacheManager {
    public static final int NO_AD_SOURCE = 3;
    public static final int NO_AD_READY = 4;
    private static final AdCacheManager INSTANCE = new AdCacheManager();
    private final Map<String, LinkedList<TPAdInfo>> readyAds = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * Bidding sources come first, then client-side bidding, then the waterfall; the first one
     * fills. Without a source, the load fails. The answer comes on the main thread.
     */
    public void loadAd(final String unitId, final Consumer<TPAdInfo> onLoaded, final Consumer<TPAdError> onFailed) {
        ConfigResponse config = ConfigLoadManager.getInstance().getConfigResponse(unitId);
        List<ConfigResponse.WaterfallBean> sources = new ArrayList<>();
        if (config != null) {
            addAll(sources, config.getBiddingwaterfall());
            addAll(sources, config.getC2sbiddingwaterfall());
            addAll(sources, config.getWaterfall());
        }
        final ConfigResponse.WaterfallBean source = sources.isEmpty() ? null : sources.get(0);
        mainHandler.post(() -> {
            if (source == null) {
                onFailed.accept(new TPAdError(NO_AD_SOURCE, "no ad source configured for unit " + unitId));
                return;
            }
            TPAdInfo adInfo = new TPAdInfo(unitId, source);
            readyAds.computeIfAbsent(unitId, key -> new LinkedList<>()).add(adInfo);
            onLoaded.accept(adInfo);
        });
    }

    private static void addAll(List<ConfigResponse.WaterfallBean> sources, List<ConfigResponse.WaterfallBean> list) {
        if (list != null) {
            sources.addAll(list);
        }
    }

    public int getIncludeBottomReadyNum(String unitId) {
        LinkedList<TPAdInfo> ads = readyAds.get(unitId);
        return ads == null ? 0 : ads.size();
    }

    /**
     * Removes and returns the oldest loaded ad of the unit, or null when none waits.
     */
    public TPAdInfo takeAd(String unitId) {
        LinkedList<TPAdInfo> ads = readyAds.get(unitId);
        return ads == null ? null : ads.poll();
    }

    public void clearAds(String unitId) {
        readyAds.remove(unitId);
    }

    public static TPAdError noAdReady(String unitId) {
        return new TPAdError(NO_AD_READY, "no loaded ad for unit " + unitId);
    }

    /**
     * The plain view that stands for an ad: it names the source.
     */
    public static TextView createAdView(Context context, TPAdInfo adInfo) {
        TextView view = new TextView(context);
        view.setText("Test ad from " + adInfo.adSourceName + " (" + adInfo.adSourceId + ")");
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.parseColor("#FFE082"));
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(150);
        return view;
    }

    /**
     * Shows the ad over the whole screen; a tap closes it.
     */
    public static void showFullScreen(Activity activity, TPAdInfo adInfo, DialogInterface.OnDismissListener onClose) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = createAdView(activity, adInfo);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.setOnDismissListener(onClose);
        dialog.show();
    }
}
