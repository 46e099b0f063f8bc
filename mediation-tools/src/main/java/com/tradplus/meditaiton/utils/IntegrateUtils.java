/*
 * Lists ad networks as pairs of dotted Java names and carries what was found for each network.
 * NetworkIntegratePackage gives every network one constant whose value joins two names with '@': a
 * class under com.tradplus before it, and a package or class of the network's own SDK after it.
 * IntergrateBean is a mutable, serializable record for one network. It holds a display name, three
 * presence flags and two version strings, plus either an enum constant set through setPackage or a
 * group of name arrays set through setCatalogPackage. Neither type reads the other's data; the
 * code that fills the beans gives the flags their meaning.
 */
package com.tradplus.meditaiton.utils;

import java.io.Serializable;

public class IntegrateUtils {
    /**
     * Most first halves of the enum values start with this prefix. The AppNext, Criteo, MyTarget
     * and StartApp entries start with com.tradplus but not com.tradplus.ads, so a prefix test
     * against this string does not match them.
     */
    private static final String tp_package = "com.tradplus.ads";

    /**
     * Each value is one string in the shape first@second; for example, PACKAGE_BIGO holds
     * com.tradplus.ads.bigo.BigoInitManager before the '@' and sg.bigo.ads after it. Every entry
     * here has exactly one '@'. The second half is sometimes a package (com.tapjoy) and sometimes
     * a full class (com.kidoz.sdk.api.KidozSDK).
     */
    public enum NetworkIntegratePackage {
        PACKAGE_ADCOLONY("com.tradplus.ads.adcolony.AdColonyInitManager@com.adcolony.sdk"),
        PACKAGE_ALGORIX("com.tradplus.ads.algorix.AlgorixInitManager@com.alxad.api"),
        PACKAGE_APPLOVIN("com.tradplus.ads.applovin.carouselui.adapter.AppLovinInitManager@com.applovin.sdk"),
        PACKAGE_APPNEXT("com.tradplus.appnext.AppNextInitManager@com.appnext"),
        PACKAGE_AWESOME("com.tradplus.ads.awesome.AwesomeInitManager@tv.superawesome.sdk"),
        PACKAGE_BEIZI("com.tradplus.ads.beizi.BeiziInitManager@com.beizi.fusion"),
        PACKAGE_BIGO("com.tradplus.ads.bigo.BigoInitManager@sg.bigo.ads"),
        PACKAGE_BAIDU("com.tradplus.ads.baidu.BaiduInitManager@com.baidu.mobads.sdk.api"),
        PACKAGE_CHARTBOOST("com.tradplus.ads.chartboostx.CBInitManager@com.chartboost.sdk"),
        PACKAGE_CRITEO("com.tradplus.criteo.CriteoInitManager@com.criteo.publisher.Criteo"),
        PACKAGE_FACEBOOK("com.tradplus.ads.facebook.FacebookInitManager@com.facebook.ads"),
        PACKAGE_UNITY("com.tradplus.ads.unity.adapter.UnityAdsInitManager@com.unity3d.ads"),
        PACKAGE_FYBER("com.tradplus.ads.fyber.FyberInitManager@com.fyber.inneractive.sdk"),
        /**
         * PACKAGE_GOOGLE and PACKAGE_GAM have the same text after the '@' and differ only before
         * it, so the second half alone cannot tell these two constants apart.
         */
        PACKAGE_GOOGLE("com.tradplus.ads.google.GoogleInitManager@com.google.android.gms.ads"),
        PACKAGE_GAM("com.tradplus.ads.google.AdManagerInit@com.google.android.gms.ads"),
        PACKAGE_HELIUM("com.tradplus.ads.helium.HeliumInitManager@com.chartboost.chartboostmediationsdk.ad"),
        PACKAGE_HUAWEI("com.tradplus.ads.huawei.HuaweiInitManager@com.huawei.hms.ads.HwAds"),
        PACKAGE_INMOBI("com.tradplus.ads.inmobix.InmobiInitManager@com.inmobi.sdk.InMobiSdk"),
        PACKAGE_IRONSOURCE("com.tradplus.ads.ironsource.IronSourceInitManager@com.ironsource.mediationsdk"),
        PACKAGE_KIDOZ("com.tradplus.ads.kidoz.KidozInitManager@com.kidoz.sdk.api.KidozSDK"),
        PACKAGE_KUAISHOU("com.tradplus.ads.kwad_ads.KuaishouInitManager@com.kwad.sdk.api.KsAdSDK"),
        PACKAGE_MAIO("com.tradplus.ads.maio.MaioInitManager@jp.maio.sdk.android.MaioAds"),
        PACKAGE_MIMO("com.tradplus.ads.mimo.MimoInitManager@com.miui.zeus.mimo.sdk"),
        PACKAGE_MTG("com.tradplus.ads.mintegral.MintegralInitManager@com.mbridge.msdk.MBridgeSDK"),
        PACKAGE_MYTARGET("com.tradplus.mytarget.MyTargetInitManager@com.my.target.ads"),
        PACKAGE_OGURY("com.tradplus.ads.ogury.OguryInitManager@com.ogury.sdk.Ogury"),
        PACKAGE_SIGMOB("com.tradplus.ads.sigmob.SigmobInitManager@com.sigmob.windad"),
        PACKAGE_SMAATO("com.tradplus.ads.smaato.SmaatoInitManager@com.smaato.sdk.core.SmaatoSdk"),
        PACKAGE_STARTAPP("com.tradplus.startapp.StartAppInitManager@com.startapp.sdk.adsbase.StartAppSDK"),
        PACKAGE_TAPTAP("com.tradplus.ads.taptap.TapTapInitManager@com.tapsdk.tapad"),
        PACKAGE_TAPJOY("com.tradplus.ads.tapjoy.TapjoyInitManager@com.tapjoy"),
        PACKAGE_CSJ("com.tradplus.ads.toutiao.ToutiaoInitManager@com.ss.android"),
        PACKAGE_PANGLE("com.tradplus.ads.fpangolin.PangleInitManager@com.pgl.ssdk"),
        PACKAGE_GDT("com.tradplus.ads.txadnet.TencentInitManager@com.qq.e.comm.managers"),
        PACKAGE_VERVE("com.tradplus.ads.verve.VerveInitManager@net.pubnative.lite.sdk.HyBid"),
        PACKAGE_VUNGLE("com.tradplus.ads.vungle.VungleInitManager@com.vungle.ads"),
        PACKAGE_YANDEX("com.tradplus.ads.yandex.YandexInitManager@com.yandex.mobile.ads.common.YandexAds"),
        PACKAGE_ZMATICOO("com.tradplus.ads.maticoo.MaticooInitManager@com.maticoo.sdk.core.MaticooAds"),
        PACKAGE_KWAIADS("com.tradplus.ads.kwai.KwaiInitManager@com.kwai.network.sdk"),
        PACKAGE_TAURUSX("com.tradplus.ads.taurusx.TaurusxInitManager@com.taurusx.tax.api"),
        PACKAGE_YSO("com.tradplus.ads.yso.YsoInitManager@com.ysocorp.ysonetwork"),
        PACKAGE_COLUMBUS("com.tradplus.ads.columbus.ColumbusInitManager@com.zeus.gmc.sdk.mobileads.columbus"),
        PACKAGE_BEESADS("com.tradplus.ads.beesads.BeesadsInitManager@com.beesads.sdk"),
        PACKAGE_AMAZON("com.tradplus.ads.amazon.AmazonInitManager@com.amazon.device.ads"),
        PACKAGE_TANX("com.tradplus.ads.tanx.TaxInitManager@com.alimm.tanx.core"),
        PACKAGE_VIVO("com.tradplus.ads.vivo.VivoInitManager@com.vivo.mobilead"),
        PACKAGE_OPPO("com.tradplus.ads.oppo.OppoInitManager@com.heytap.msp.mobad.api"),
        PACKAGE_HONOR("com.tradplus.ads.honor.HonorInitManager@com.hihonor.adsdk.base"),
        PACKAGE_MOLOCO("com.tradplus.ads.moloco.MolocoInitManager@com.moloco.sdk");
        
        private final String value;

        NetworkIntegratePackage(String value) {
            this.value = value;
        }

        /**
         * Returns the whole combined string; splitting it at the '@' is left to the caller.
         */
        public String getValue() {
            return this.value;
        }
    }

    /**
     * One record of results for a single network. Every field starts at its Java default except
     * hasMeta, and most fields can be changed at any time through a setter, so a bean may be
     * filled in several steps.
     */
    public static class IntergrateBean implements Serializable {
        private NetworkIntegratePackage networkIntegratePackage;
        /**
         * hasTP and hasNW start false and change only through their setters. They are independent
         * of each other, so all four combinations can occur.
         */
        private boolean hasTP = false;
        private boolean hasNW = false;
        /**
         * Unlike the other two flags, hasMeta starts true, so a bean reports it as present until
         * setHasMeta(false) is called.
         */
        private boolean hasMeta = true;
        private String networkAdapter;
        private String networkCode;
        private String adapterCode;
        private String nwName;
        private String initManagerClassName;
        /**
         * sdkMarkerClassNames and the four runtimeVersion arrays are written only by
         * setCatalogPackage. Nothing here checks that they are non-null or that their lengths
         * agree.
         */
        private String[] sdkMarkerClassNames;
        private String[] runtimeVersionClassNames;
        private String[] runtimeVersionMethodNames;
        private String[] runtimeVersionFieldNames;
        private String[] runtimeVersionTypes;
        /**
         * Stays false unless setCatalogPackage passes true.
         */
        private boolean requiresSdkMarkerForAdapter;

        public String getNetworkAdapter() {
            return this.networkAdapter;
        }

        public void setNetworkAdapter(String networkAdapter) {
            this.networkAdapter = networkAdapter;
        }

        public String getNetworkCode() {
            return this.networkCode;
        }

        public void setNetworkCode(String networkCode) {
            this.networkCode = networkCode;
        }

        public String getAdapterCode() {
            return this.adapterCode;
        }

        public void setAdapterCode(String adapterCode) {
            this.adapterCode = adapterCode;
        }

        public boolean isHasMeta() {
            return this.hasMeta;
        }

        public void setHasMeta(boolean hasMeta) {
            this.hasMeta = hasMeta;
        }

        /**
         * Sets only the name and the enum constant. The catalog fields keep whatever an earlier
         * setCatalogPackage stored, so a reused bean can hold both kinds of data.
         */
        public void setPackage(String nwName, NetworkIntegratePackage networkIntegratePackage) {
            this.nwName = nwName;
            this.networkIntegratePackage = networkIntegratePackage;
        }

        /**
         * Describes a network by names instead of by an enum constant. The arrays are stored as
         * passed, not copied, so later writes to them by the caller show through the getters.
         * networkIntegratePackage is left untouched, so on a fresh bean getNetworkIntegratePackage
         * still returns null after this call.
         */
        public void setCatalogPackage(String nwName, String initManagerClassName,
                                      String[] sdkMarkerClassNames,
                                      String[] runtimeVersionClassNames,
                                      String[] runtimeVersionMethodNames,
                                      String[] runtimeVersionFieldNames,
                                      String[] runtimeVersionTypes,
                                      boolean requiresSdkMarkerForAdapter) {
            this.nwName = nwName;
            this.initManagerClassName = initManagerClassName;
            this.sdkMarkerClassNames = sdkMarkerClassNames;
            this.runtimeVersionClassNames = runtimeVersionClassNames;
            this.runtimeVersionMethodNames = runtimeVersionMethodNames;
            this.runtimeVersionFieldNames = runtimeVersionFieldNames;
            this.runtimeVersionTypes = runtimeVersionTypes;
            this.requiresSdkMarkerForAdapter = requiresSdkMarkerForAdapter;
        }

        public NetworkIntegratePackage getNetworkIntegratePackage() {
            return this.networkIntegratePackage;
        }
        
        public void setNetworkIntegratePackage(NetworkIntegratePackage networkIntegratePackage) {
            this.networkIntegratePackage = networkIntegratePackage;
        }

        public boolean isHasTP() {
            return this.hasTP;
        }

        public void setHasTP(boolean hasTP) {
            this.hasTP = hasTP;
        }

        public boolean isHasNW() {
            return this.hasNW;
        }

        public void setHasNW(boolean hasNW) {
            this.hasNW = hasNW;
        }
        
        public String getNwName() {
            return this.nwName;
        }
        
        /**
         * Overwrites the name that setPackage or setCatalogPackage stored; whichever of the three
         * runs last wins.
         */
        public void setNwName(String nwName) {
            this.nwName = nwName;
        }

        public String getInitManagerClassName() {
            return this.initManagerClassName;
        }

        /**
         * Returns the stored array itself, so a caller that changes its elements changes the bean.
         */
        public String[] getSdkMarkerClassNames() {
            return this.sdkMarkerClassNames;
        }

        public String[] getRuntimeVersionClassNames() {
            return this.runtimeVersionClassNames;
        }

        public String[] getRuntimeVersionMethodNames() {
            return this.runtimeVersionMethodNames;
        }

        public String[] getRuntimeVersionFieldNames() {
            return this.runtimeVersionFieldNames;
        }

        public String[] getRuntimeVersionTypes() {
            return this.runtimeVersionTypes;
        }

        public boolean isRequiresSdkMarkerForAdapter() {
            return this.requiresSdkMarkerForAdapter;
        }
    }
    
}
