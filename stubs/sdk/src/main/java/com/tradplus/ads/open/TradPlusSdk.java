// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.open;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Its init, app id and privacy settings.
 */
public class TradPlusSdk {
    private static final List<String> EU_COUNTRIES = Arrays.asList("AT", "BE", "BG", "CY", "CZ", "DE", "DK",
            "EE", "ES", "FI", "FR", "GR", "HR", "HU", "IE", "IT", "LT", "LU", "LV", "MT", "NL", "PL", "PT",
            "RO", "SE", "SI", "SK");
    private static boolean isInit;
    private static String appId;
    private static int ccpaDoNotSell = -1;
    private static int coppaAgeRestrictedUser = -1;

    public interface TPGDPRAuthListener {
        void onAuthResult(int level);
    }

    public static void initSdk(Context context, String appId) {
        TradPlusSdk.appId = appId;
        isInit = !TextUtils.isEmpty(appId);
    }

    public static boolean getIsInit() {
        return isInit;
    }

    public static String getAppId() {
        return appId;
    }

    /**
     * Traffic is from the EU when the device's country is an EU member.
     */
    public static boolean isEUTraffic(Context context) {
        return EU_COUNTRIES.contains(context.getResources().getConfiguration().getLocales().get(0).getCountry());
    }

    /**
     * 1 means do not sell, 0 means sell, -1 means not set.
     */
    public static int isCCPADoNotSell(Context context) {
        return ccpaDoNotSell;
    }

    public static void setCCPADoNotSell(Context context, boolean doNotSell) {
        ccpaDoNotSell = doNotSell ? 1 : 0;
    }

    /**
     * 1 means an age-restricted user, 0 means not, -1 means not set.
     */
    public static int isCOPPAAgeRestrictedUser(Context context) {
        return coppaAgeRestrictedUser;
    }

    public static void setCOPPAIsAgeRestrictedUser(Context context, boolean ageRestricted) {
        coppaAgeRestrictedUser = ageRestricted ? 1 : 0;
    }

    /**
     * Asks the user whether data may be uploaded; the listener gets 0 for yes and 1 for no.
     */
    public static void showUploadDataNotifyDialog(Context context, TPGDPRAuthListener listener, String privacyUrl) {
        new AlertDialog.Builder(context)
                .setTitle("GDPR")
                .setMessage("May this app upload data to show personalised ads?"
                        + (TextUtils.isEmpty(privacyUrl) ? "" : "\n" + privacyUrl))
                .setPositiveButton("Yes", (dialog, which) -> listener.onAuthResult(0))
                .setNegativeButton("No", (dialog, which) -> listener.onAuthResult(1))
                .show();
    }
}
