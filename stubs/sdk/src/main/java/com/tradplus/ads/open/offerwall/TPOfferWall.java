// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.open.offerwall;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.core.AdCacheManager;
import com.tradplus.ads.core.UnitAd;

import java.util.HashMap;
import java.util.Map;

/**
 * An offer wall, shown over the whole screen, and a currency balance per
 * user id that award and spend change. The success answers carry the new balance.
 */
public class TPOfferWall extends UnitAd {
    private static final Map<String, Integer> BALANCES = new HashMap<>();
    private OfferWallAdListener listener;
    private OffWallBalanceListener balanceListener;
    private String userId;

    public TPOfferWall(Context context, String unitId) {
        super(unitId);
    }

    public void setAdListener(OfferWallAdListener listener) {
        this.listener = listener;
    }

    public void setOffWallBalanceListener(OffWallBalanceListener balanceListener) {
        this.balanceListener = balanceListener;
    }

    public void loadAd() {
        AdCacheManager.getInstance().loadAd(unitId, adInfo -> listener.onAdLoaded(adInfo),
                adError -> listener.onAdFailed(adError));
    }

    public void showAd(Activity activity, String sceneId) {
        TPAdInfo adInfo = AdCacheManager.getInstance().takeAd(unitId);
        if (adInfo == null) {
            listener.onAdVideoError(null, AdCacheManager.noAdReady(unitId));
            return;
        }
        AdCacheManager.showFullScreen(activity, adInfo, dialog -> listener.onAdClosed(adInfo));
        listener.onAdImpression(adInfo);
    }

    public void setUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            balanceListener.setUserIdFailed("user id is empty");
            return;
        }
        this.userId = userId;
        balanceListener.setUserIdSuccess();
    }

    public void getCurrencyBalance() {
        if (userId == null) {
            balanceListener.currencyBalanceFailed("no user id set");
            return;
        }
        balanceListener.currencyBalanceSuccess(balance(), "balance of " + userId);
    }

    public void awardCurrency(int amount) {
        if (userId == null) {
            balanceListener.awardCurrencyFailed("no user id set");
            return;
        }
        BALANCES.put(userId, balance() + amount);
        balanceListener.awardCurrencySuccess(balance(), "awarded " + amount);
    }

    public void spendCurrency(int amount) {
        if (userId == null) {
            balanceListener.spendCurrencyFailed("no user id set");
            return;
        }
        if (amount > balance()) {
            balanceListener.spendCurrencyFailed("balance " + balance() + " is below " + amount);
            return;
        }
        BALANCES.put(userId, balance() - amount);
        balanceListener.spendCurrencySuccess(balance(), "spent " + amount);
    }

    private int balance() {
        Integer balance = BALANCES.get(userId);
        return balance == null ? 0 : balance;
    }
}
