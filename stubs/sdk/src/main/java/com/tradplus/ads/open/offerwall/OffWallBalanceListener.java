// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.open.offerwall;

/**
 * The answers to the offer wall's currency and user id calls.
 */
public interface OffWallBalanceListener {
    void currencyBalanceSuccess(int amount, String msg);

    void currencyBalanceFailed(String msg);

    void spendCurrencySuccess(int amount, String msg);

    void spendCurrencyFailed(String msg);

    void awardCurrencySuccess(int amount, String msg);

    void awardCurrencyFailed(String msg);

    void setUserIdSuccess();

    void setUserIdFailed(String msg);
}
