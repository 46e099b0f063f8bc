/*
 * Holds a fixed table of 65 ad network entries, built once during class initialization and only
 * read afterwards. Each Entry couples three kinds of data: the class names whose presence marks a
 * network's SDK, four parallel arrays that say slot by slot where a runtime version string can be
 * found, and two literal version strings for the adapter and the supported SDK. The type string in
 * each slot decides how the class, method and field slots beside it are read, so the four arrays
 * only make sense together and by index. The public static entries() is the only way to reach the
 * table, and each call returns a fresh outer array that points to the same shared Entry objects.
 */
package com.tradplus.meditaiton.utils;

/**
 * Static table of ad network adapters, one Entry per network display name. Each entry holds the
 * class names used to detect the network's SDK and to read its runtime version. It is data only:
 * nothing in this class loads a class, calls a method or checks a value.
 */
public final class GeneratedAdapterCatalog {
    /**
     * Every field is final, but the five String[] fields are the very arrays passed to the
     * constructor. Their contents can still be changed through any Entry that has been handed out.
     */
    public static final class Entry {
        /**
         * The only field that is unique across the table. initManagerClassName, adapterVersion and
         * supportedNetworkVersion all repeat between entries (for example, two entries share
         * "5.3.0"), so displayName is the one key that picks out a single entry. Values contain
         * spaces and mixed case, and some variants of one network differ only by trailing words,
         * so a match must use the whole string with exact case. A prefix match or a
         * case-insensitive match can find more than one entry. The table is ordered by this
         * string, so a search that halves the range with String.compareTo reaches any of the 65
         * names in at most 7 comparisons.
         */
        public final String displayName;
        /**
         * A fully qualified class name kept as text; nothing here loads it. In the table it never
         * appears among any entry's sdkMarkerClassNames, so finding the SDK markers says nothing
         * about whether this class is present, and the two checks stay separate. Package paths do
         * not follow one pattern: most sit under an "ads" segment and some do not, and the package
         * word often differs from displayName in spelling. So this value cannot be rebuilt from
         * displayName and has to be read from this field.
         */
        public final String initManagerClassName;
        /**
         * Class names whose presence marks the network's SDK. Different entries can share them.
         * Both Appic entries list the same three classes in a different order, and Pangle and
         * Toutiao both list com.bytedance.sdk.openadsdk.TTAdConstant. So the presence of one
         * shared class does not pick out a single entry.
         */
        public final String[] sdkMarkerClassNames;
        /**
         * Its length sets how many version slots an entry has: zero for one entry, two for two
         * entries, and one for the rest. Index i here and in the method, field and type arrays
         * together describe one slot. In CONSTANT rows this slot holds a dotted literal instead of
         * a class name, and in both CONSTANT entries the first literal equals that entry's
         * supportedNetworkVersion. The class named here is not always among the entry's
         * sdkMarkerClassNames: two entries name a BuildConfig class that their marker list lacks.
         * So the presence of the markers does not mean this class can be found.
         */
        public final String[] runtimeVersionClassNames;
        /**
         * Empty in FIELD and CONSTANT rows. In CHAINED_METHOD rows this is the first of two names
         * (getInstance, getAdManager), and the second name is kept in runtimeVersionFieldNames at
         * the same index.
         */
        public final String[] runtimeVersionMethodNames;
        /**
         * Not always a field name. It is empty in METHOD, CONSTANT and GOOGLE_VERSION_INFO rows.
         * CHAINED_METHOD rows store a second method name here (getSdkVerName, getSDKVersion), and
         * the STRING_ARG_METHOD row stores "awesome". Read this slot according to the type at the
         * same index, not by its name.
         */
        public final String[] runtimeVersionFieldNames;
        /**
         * Tells how the other three slots at the same index are read. The values used in the table
         * are METHOD, FIELD, CONSTANT, STRING_ARG_METHOD, CHAINED_METHOD and GOOGLE_VERSION_INFO.
         * They are plain strings, so a misspelled type still compiles, and nothing in this class
         * rejects it.
         */
        public final String[] runtimeVersionTypes;
        /**
         * True only for the four Google entries; every other entry has false.
         */
        public final boolean requiresSdkMarkerForAdapter;
        /**
         * Every value ends in ".16.11.0.1" after a per-network leading number, for example
         * "9.16.11.0.1" for AppLovin. Values can repeat: all four Google entries use "2.16.11.0.1".
         */
        public final String adapterVersion;
        /**
         * Usually a single version, but Mintegral holds the comma-separated pair
         * "16.9.72,17.1.81". Code that treats this value as one version string would compare
         * against the whole pair. Mopub's value is empty.
         */
        public final String supportedNetworkVersion;

        /**
         * Private, so only the ENTRIES initializer builds Entry objects. Arguments are stored as
         * given, with no copying and no null or length check. Keeping the four runtime-version
         * arrays the same length therefore depends on each table row being written correctly.
         */
        private Entry(String displayName, String initManagerClassName, String[] sdkMarkerClassNames,
              String[] runtimeVersionClassNames, String[] runtimeVersionMethodNames,
              String[] runtimeVersionFieldNames, String[] runtimeVersionTypes,
              boolean requiresSdkMarkerForAdapter,
              String adapterVersion, String supportedNetworkVersion) {
            // Every field is assigned exactly once, here. The constructor runs only from the
            // ENTRIES initializer during class initialization, and Java's class-initialization
            // rules make these final values visible to any thread that later reads the table
            // through entries(). displayName is stored with no uniqueness check, so the table's
            // unique names come only from how its rows are written. A new row that reused an
            // existing name would give two entries that a lookup by name could not tell apart.
            this.displayName = displayName;
            // Only the name is stored, and a repeated value is accepted with no complaint. Two
            // pairs of rows in the table share an init manager, so code that groups or indexes
            // entries by this value gets two entries under each of those keys.
            this.initManagerClassName = initManagerClassName;
            // The array passed in becomes the field itself. A caller that writes into
            // entry.sdkMarkerClassNames changes what every later caller of entries() sees, because
            // entries() copies only the outer array. In the table, marker lists run from one class
            // up to eleven.
            this.sdkMarkerClassNames = sdkMarkerClassNames;
            // Stored with no length check against the three arrays that follow, so each row must
            // pass four arrays of equal length. A typical METHOD slot has a class name here, a
            // getter name such as getVersion in the method array, "" in the field array and
            // "METHOD" in the type array. If one array in a row came up a slot short, any code
            // that walks all four by a shared index would read past its end.
            this.runtimeVersionClassNames = runtimeVersionClassNames;
            // Every unused slot in the table holds "" and none holds null, so code that reads a
            // slot has to test isEmpty() to skip an unused one, not test for null. A null check
            // alone would treat "" as a method name and look up a method with an empty name.
            this.runtimeVersionMethodNames = runtimeVersionMethodNames;
            // Unused slots here are also "". In FIELD rows the names are upper-case constants:
            // VERSION, VERSION_NAME, SDK_VERSION or SDK_VERSION_NAME. The same name recurs across
            // entries (VERSION_NAME is used in four slots), so only the class slot at the same
            // index tells those slots apart.
            this.runtimeVersionFieldNames = runtimeVersionFieldNames;
            // Across the table's 66 slots: METHOD fills 44, FIELD 11, GOOGLE_VERSION_INFO 4,
            // CONSTANT 3, CHAINED_METHOD 3 and STRING_ARG_METHOD 1. Within each of the two entries
            // that have two slots, both slots use the same type. That is a property of the current
            // rows, not a rule that the constructor checks.
            this.runtimeVersionTypes = runtimeVersionTypes;
            // In the table this flag is true in exactly the rows whose only type is
            // GOOGLE_VERSION_INFO, and false in every row with any other type. Code that keys on
            // one of these two is therefore picking the same four entries today. Changing the flag
            // or the type in one row without the other would end that match.
            this.requiresSdkMarkerForAdapter = requiresSdkMarkerForAdapter;
            // Stored as a plain string. Apart from the four entries that share a leading 2, each
            // entry's leading number is different, and the table is ordered by name, not by this
            // number. A plain String comparison is lexical: "10.16.11.0.1" sorts before
            // "9.16.11.0.1" because '1' comes before '9'. So ordering these values needs a numeric
            // comparison segment by segment.
            this.adapterVersion = adapterVersion;
            this.supportedNetworkVersion = supportedNetworkVersion;
        }
    }

    /**
     * Sorted by displayName in case-sensitive ordinal order, so uppercase comes before lowercase.
     * For example, "AppNext" comes before "Appic", and "Google AdManager Next Gen" before "Google
     * Admob". entries() hands out this same order. Every displayName is unique, but
     * initManagerClassName is not: AdManagerInit and GoogleInitManager each appear twice. In each
     * pair one entry carries the com.google.android.gms.ads marker set and the other the
     * com.google.android.libraries.ads.mobile.sdk set. Honor is the only entry with all four
     * runtime-version arrays empty, so its supportedNetworkVersion is the only version it carries.
     */
    private static final Entry[] ENTRIES = new Entry[]{new Entry("AdColony",
            "com.tradplus.ads.adcolony.AdColonyInitManager", new String[]{"com.adcolony.sdk.AdColony", "com.adcolony.sdk.AdColonyAppOptions"},
            new String[]{"com.adcolony.sdk.AdColony"}, new String[]{"getSDKVersion"}, new String[]{""},
            new String[]{"METHOD"}, false, "4.16.11.0.1", "4.8.0"),
            new Entry("AdFly",
                    "com.tradplus.ads.adfly.AdFlyInitManager", new String[]{"com.adfly.sdk.core.AdFlySdk", "com.adfly.sdk.core.SdkConfiguration", "com.adfly.sdk.core.SdkInitializationListener"},
                    new String[]{"com.adfly.sdk.core.AdFlySdk"}, new String[]{"getVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "52.16.11.0.1", "0.14.3"),
            new Entry("Algorix",
                    "com.tradplus.ads.algorix.AlgorixInitManager", new String[]{"com.alxad.api.AlxAdSDK", "com.alxad.api.AlxSdkInitCallback"},
                    new String[]{"com.alxad.api.AlxAdSDK"}, new String[]{"getNetWorkVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "68.16.11.0.1", "3.8.2"),
            new Entry("Amazon",
                    "com.tradplus.ads.amazon.AmazonInitManager", new String[]{"com.amazon.device.ads.AdRegistration", "com.amazon.device.ads.DTBAdNetwork", "com.amazon.device.ads.DTBAdNetworkInfo", "com.amazon.device.ads.DTBAdRequest", "com.amazon.device.ads.MRAIDPolicy"},
                    new String[]{"com.amazon.device.ads.AdRegistration"}, new String[]{"getVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "70.16.11.0.1", "9.9.5"),
            new Entry("AppLovin",
                    "com.tradplus.ads.applovin.carouselui.adapter.AppLovinInitManager", new String[]{"com.applovin.sdk.AppLovinMediationProvider", "com.applovin.sdk.AppLovinPrivacySettings", "com.applovin.sdk.AppLovinSdk", "com.applovin.sdk.AppLovinSdkConfiguration", "com.applovin.sdk.AppLovinSdkInitializationConfiguration", "com.applovin.sdk.AppLovinSdkSettings"},
                    new String[]{"com.applovin.sdk.AppLovinSdk"}, new String[]{""}, new String[]{"VERSION"},
                    new String[]{"FIELD"}, false, "9.16.11.0.1", "13.6.4"),
            new Entry("AppNext",
                    "com.tradplus.appnext.AppNextInitManager", new String[]{"com.appnext.base.Appnext", "com.appnext.core.Ad"},
                    new String[]{"2.7.6.473", "2.6.5.473"}, new String[]{"", ""}, new String[]{"", ""},
                    new String[]{"CONSTANT", "CONSTANT"}, false, "36.16.11.0.1", "2.7.6.473"),
            new Entry("Appic",
                    "com.tradplus.ads.appic.AppicInitManager", new String[]{"com.ap.android.trunk.sdk.core.APSDK", "com.ap.android.trunk.sdk.core.utils.APSDKListener", "com.ap.android.trunk.sdk.core.others.APAdError"},
                    new String[]{"com.ap.android.trunk.sdk.core.APSDK"}, new String[]{"getSdkVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "54.16.11.0.1", "5.1.0.24"),
            new Entry("Appic CN",
                    "com.tradplus.ads.appic.cn.AppicInitManager", new String[]{"com.ap.android.trunk.sdk.core.APSDK", "com.ap.android.trunk.sdk.core.others.APAdError", "com.ap.android.trunk.sdk.core.utils.APSDKListener"},
                    new String[]{"com.ap.android.trunk.sdk.core.APSDK"}, new String[]{"getSdkVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "61.16.11.0.1", "5.2.0.25"),
            new Entry("Awesome",
                    "com.tradplus.ads.awesome.AwesomeInitManager", new String[]{"tv.superawesome.sdk.publisher.AwesomeAds", "tv.superawesome.sdk.publisher.SAVersion", "tv.superawesome.sdk.publisher.SAVideoAd"},
                    new String[]{"tv.superawesome.sdk.publisher.SAVersion"}, new String[]{"getSDKVersion"}, new String[]{"awesome"},
                    new String[]{"STRING_ARG_METHOD"}, false, "47.16.11.0.1", "8.5.0"),
            new Entry("Baidu",
                    "com.tradplus.ads.baidu.BaiduInitManager", new String[]{"com.baidu.mobads.sdk.api.AdSettings", "com.baidu.mobads.sdk.api.BDAdConfig", "com.baidu.mobads.sdk.api.BDDialogParams", "com.baidu.mobads.sdk.api.MobadsPermissionSettings"},
                    new String[]{"com.baidu.mobads.sdk.api.AdSettings"}, new String[]{"getSDKVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "43.16.11.0.1", "9.460"),
            new Entry("Beesads",
                    "com.tradplus.ads.beesads.BeesadsInitManager", new String[]{"com.beesads.sdk.BeesPrivacySettings", "com.beesads.sdk.BeesSdk", "com.beesads.sdk.listener.OnSdkInitializationListener", "org.wgt.ads.common.error.AdsError"},
                    new String[]{"com.beesads.sdk.BeesSdk"}, new String[]{""}, new String[]{"VERSION"},
                    new String[]{"FIELD"}, false, "69.16.11.0.1", "2.0.5"),
            new Entry("Beizi",
                    "com.tradplus.ads.beizi.BeiziInitManager", new String[]{"com.beizi.fusion.BeiZiCustomController", "com.beizi.fusion.BeiZis"},
                    new String[]{"com.beizi.fusion.BeiZis"}, new String[]{"getSdkVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "58.16.11.0.1", "5.2.2.4"),
            new Entry("Bigo",
                    "com.tradplus.ads.bigo.BigoInitManager", new String[]{"sg.bigo.ads.BigoAdSdk", "sg.bigo.ads.ConsentOptions", "sg.bigo.ads.api.AdConfig"},
                    new String[]{"sg.bigo.ads.BigoAdSdk"}, new String[]{"getSDKVersionName"}, new String[]{""},
                    new String[]{"METHOD"}, false, "57.16.11.0.1", "6.1.0"),
            new Entry("Bluesea",
                    "com.tradplus.ads.bluesea.BlueseaInitManager", new String[]{"com.blueseasx.sdk.BlueseasxSDK", "com.blueseasx.sdk.Consent", "com.blueseasx.sdk.MediationInfo"},
                    new String[]{"com.blueseasx.sdk.BlueseasxSDK"}, new String[]{"getVersionName"}, new String[]{""},
                    new String[]{"METHOD"}, false, "87.16.11.0.1", "1.9.0"),
            new Entry("CB",
                    "com.tradplus.ads.chartboostx.CBInitManager", new String[]{"com.chartboost.sdk.Chartboost", "com.chartboost.sdk.callbacks.StartCallback", "com.chartboost.sdk.events.StartError", "com.chartboost.sdk.privacy.model.CCPA", "com.chartboost.sdk.privacy.model.COPPA", "com.chartboost.sdk.privacy.model.GDPR"},
                    new String[]{"com.chartboost.sdk.Chartboost"}, new String[]{"getSDKVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "15.16.11.0.1", "9.14.1"),
            new Entry("Columbus",
                    "com.tradplus.ads.columbus.ColumbusInitManager", new String[]{"com.zeus.gmc.sdk.mobileads.columbus.ad.AdGlobalSdk"},
                    new String[]{"com.zeus.gmc.sdk.mobileads.columbus.ad.AdGlobalSdk"}, new String[]{"getColumbusVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "76.16.11.0.1", "4.0.9.1"),
            new Entry("Criteo",
                    "com.tradplus.criteo.CriteoInitManager", new String[]{"com.criteo.publisher.Criteo", "com.criteo.publisher.CriteoInitException", "com.criteo.publisher.model.AdUnit"},
                    new String[]{"com.criteo.publisher.Criteo"}, new String[]{"getVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "32.16.11.0.1", "5.0.2"),
            new Entry("Facebook",
                    "com.tradplus.ads.facebook.FacebookInitManager", new String[]{"com.facebook.ads.AdSettings", "com.facebook.ads.AudienceNetworkAds", "com.facebook.ads.BuildConfig"},
                    new String[]{"com.facebook.ads.BuildConfig"}, new String[]{""}, new String[]{"VERSION_NAME"},
                    new String[]{"FIELD"}, false, "1.16.11.0.1", "6.22.0"),
            new Entry("Fusion",
                    "com.tradplus.ads.fusion.FusionInitManager", new String[]{"com.leyou.fusionsdk.FusionAdSDK", "com.leyou.fusionsdk.IFusionAdSDKListener", "com.leyou.fusionsdk.api.AdSdk", "com.leyou.fusionsdk.controller.CustomController", "com.leyou.fusionsdk.model.FusionConfig"},
                    new String[]{"com.leyou.fusionsdk.FusionAdSDK"}, new String[]{"getSdkVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "62.16.11.0.1", "3.0.13"),
            new Entry("Fyber",
                    "com.tradplus.ads.fyber.FyberInitManager", new String[]{"com.fyber.inneractive.sdk.external.InneractiveAdManager", "com.fyber.inneractive.sdk.external.OnFyberMarketplaceInitializedListener"},
                    new String[]{"com.fyber.inneractive.sdk.external.InneractiveAdManager"}, new String[]{"getVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "24.16.11.0.1", "8.4.7"),
            new Entry("Google AdManager",
                    "com.tradplus.ads.google.AdManagerInit", new String[]{"com.google.ads.mediation.admob.AdMobAdapter", "com.google.android.gms.ads.AdRequest", "com.google.android.gms.ads.AgeRestrictedTreatment", "com.google.android.gms.ads.MobileAds", "com.google.android.gms.ads.RequestConfiguration", "com.google.android.gms.ads.VersionInfo", "com.google.android.gms.ads.admanager.AdManagerAdRequest", "com.google.android.gms.ads.initialization.AdapterStatus", "com.google.android.gms.ads.initialization.InitializationStatus", "com.google.android.gms.ads.initialization.OnInitializationCompleteListener"},
                    new String[]{"com.google.android.gms.ads.MobileAds"}, new String[]{"getVersion"}, new String[]{""},
                    new String[]{"GOOGLE_VERSION_INFO"}, true, "2.16.11.0.1", "25.5.0"),
            new Entry("Google AdManager Next Gen",
                    "com.tradplus.ads.google.AdManagerInit", new String[]{"com.google.android.libraries.ads.mobile.sdk.banner.AdSize", "com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest", "com.google.android.libraries.ads.mobile.sdk.common.AdRequest", "com.google.android.libraries.ads.mobile.sdk.common.AgeRestrictedTreatment", "com.google.android.libraries.ads.mobile.sdk.common.VersionInfo", "com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus", "com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener", "com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest", "com.google.android.libraries.ads.mobile.sdk.MobileAds", "com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration", "com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig"},
                    new String[]{"com.google.android.libraries.ads.mobile.sdk.MobileAds"}, new String[]{"getVersion"}, new String[]{""},
                    new String[]{"GOOGLE_VERSION_INFO"}, true, "2.16.11.0.1", "1.4.0"),
            new Entry("Google Admob",
                    "com.tradplus.ads.google.GoogleInitManager", new String[]{"com.google.ads.mediation.admob.AdMobAdapter", "com.google.android.gms.ads.AdRequest", "com.google.android.gms.ads.AdSize", "com.google.android.gms.ads.AgeRestrictedTreatment", "com.google.android.gms.ads.MobileAds", "com.google.android.gms.ads.RequestConfiguration", "com.google.android.gms.ads.VersionInfo", "com.google.android.gms.ads.initialization.AdapterStatus", "com.google.android.gms.ads.initialization.InitializationStatus", "com.google.android.gms.ads.initialization.OnInitializationCompleteListener"},
                    new String[]{"com.google.android.gms.ads.MobileAds"}, new String[]{"getVersion"}, new String[]{""},
                    new String[]{"GOOGLE_VERSION_INFO"}, true, "2.16.11.0.1", "25.5.0"),
            new Entry("Google Next Gen",
                    "com.tradplus.ads.google.GoogleInitManager", new String[]{"com.google.android.libraries.ads.mobile.sdk.common.AgeRestrictedTreatment", "com.google.android.libraries.ads.mobile.sdk.common.VersionInfo", "com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus", "com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener", "com.google.android.libraries.ads.mobile.sdk.MobileAds", "com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration", "com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig"},
                    new String[]{"com.google.android.libraries.ads.mobile.sdk.MobileAds"}, new String[]{"getVersion"}, new String[]{""},
                    new String[]{"GOOGLE_VERSION_INFO"}, true, "2.16.11.0.1", "1.4.0"),
            new Entry("Helium",
                    "com.tradplus.ads.helium.HeliumInitManager", new String[]{"com.chartboost.chartboostmediationsdk.ChartboostMediationSdk", "com.chartboost.core.ChartboostCore", "com.chartboost.core.error.ChartboostCoreException", "com.chartboost.core.initialization.ModuleInitializationResult", "com.chartboost.core.initialization.ModuleInitializationStatus", "com.chartboost.core.initialization.ModuleObserver", "com.chartboost.core.initialization.SdkConfiguration", "com.chartboost.core.consent.ConsentManagementPlatform", "com.chartboost.core.environment.PublisherMetadata"},
                    new String[]{"com.chartboost.chartboostmediationsdk.ChartboostMediationSdk"}, new String[]{"getVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "30.16.11.0.1", "5.3.0"),
            new Entry("Honor",
                    "com.tradplus.ads.honor.HonorInitManager", new String[]{"com.hihonor.adsdk.base.HnAds", "com.hihonor.adsdk.base.init.HnAdConfig", "com.hihonor.adsdk.base.init.HnCustomController"},
                    new String[]{}, new String[]{}, new String[]{},
                    new String[]{}, false, "80.16.11.0.1", "1.0.29.300"),
            new Entry("Huawei",
                    "com.tradplus.ads.huawei.HuaweiInitManager", new String[]{"com.huawei.hms.ads.AdParam", "com.huawei.hms.ads.BiddingParam", "com.huawei.hms.ads.HwAds", "com.huawei.hms.ads.RequestOptions", "com.huawei.hms.ads.InformationController"},
                    new String[]{"com.huawei.hms.ads.HwAds"}, new String[]{"getSDKVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "41.16.11.0.1", "13.4.86.300"),
            new Entry("Inmobi",
                    "com.tradplus.ads.inmobix.InmobiInitManager", new String[]{"com.inmobi.compliance.InMobiPrivacyCompliance", "com.inmobi.sdk.InMobiSdk", "com.inmobi.sdk.SdkInitializationListener"},
                    new String[]{"com.inmobi.sdk.InMobiSdk"}, new String[]{"getVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "23.16.11.0.1", "11.4.1"),
            new Entry("IronSource",
                    "com.tradplus.ads.ironsource.IronSourceInitManager", new String[]{"com.ironsource.mediationsdk.IronSource", "com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener", "com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener", "com.ironsource.mediationsdk.logger.IronSourceError", "com.unity3d.ironsourceads.InitListener", "com.unity3d.ironsourceads.InitRequest", "com.unity3d.ironsourceads.IronSourceAds"},
                    new String[]{"com.unity3d.ironsourceads.IronSourceAds"}, new String[]{"getSdkVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "10.16.11.0.1", "9.6.0"),
            new Entry("Kidoz",
                    "com.tradplus.ads.kidoz.KidozInitManager", new String[]{"com.kidoz.sdk.api.KidozSDK", "com.kidoz.sdk.api.interfaces.SDKEventListener"},
                    new String[]{"com.kidoz.sdk.api.KidozSDK"}, new String[]{"getSDKVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "37.16.11.0.1", "8.9.7"),
            new Entry("Kuaishou",
                    "com.tradplus.ads.kwad_ads.KuaishouInitManager", new String[]{"com.kwad.sdk.api.KsAdSDK", "com.kwad.sdk.api.KsCustomController", "com.kwad.sdk.api.KsInitCallback", "com.kwad.sdk.api.SdkConfig"},
                    new String[]{"com.kwad.sdk.api.KsAdSDK"}, new String[]{"getSDKVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "20.16.11.0.1", "5.9.10.1"),
            new Entry("Kwai",
                    "com.tradplus.ads.kwai.KwaiInitManager", new String[]{"com.kwai.network.sdk.KwaiAdSDK", "com.kwai.network.sdk.api.KwaiInitCallback", "com.kwai.network.sdk.api.SdkConfig", "com.kwai.network.sdk.constant.ErrorCode", "com.kwai.network.sdk.core.KwaiCustomController"},
                    new String[]{"com.kwai.network.sdk.KwaiAdSDK"}, new String[]{"getSDKVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "75.16.11.0.1", "1.2.26"),
            new Entry("Magnite",
                    "com.tradplus.ads.magnite.MagniteInitManager", new String[]{"com.magnite.sdk.adsbase.MagniteSDK"},
                    new String[]{"com.magnite.sdk.adsbase.MagniteSDK"}, new String[]{"getVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "83.16.11.0.1", "1.0.2"),
            new Entry("Maio",
                    "com.tradplus.ads.maio.MaioInitManager", new String[]{"jp.maio.sdk.android.FailNotificationReason", "jp.maio.sdk.android.MaioAds", "jp.maio.sdk.android.MaioAdsListenerInterface"},
                    new String[]{"jp.maio.sdk.android.MaioAds"}, new String[]{"getSdkVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "31.16.11.0.1", "1.1.16"),
            new Entry("Maticoo",
                    "com.tradplus.ads.maticoo.MaticooInitManager", new String[]{"com.maticoo.sdk.InitConfiguration", "com.maticoo.sdk.core.MaticooAds", "com.zmaticoo.sdk.flow.model.ComponentError"},
                    new String[]{"com.maticoo.sdk.core.MaticooAds"}, new String[]{"getSDKVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "55.16.11.0.1", "2.0.7.1"),
            new Entry("Mimo",
                    "com.tradplus.ads.mimo.MimoInitManager", new String[]{"com.miui.zeus.mimo.sdk.BuildConfig", "com.miui.zeus.mimo.sdk.MimoSdk"},
                    new String[]{"com.miui.zeus.mimo.sdk.BuildConfig"}, new String[]{""}, new String[]{"VERSION_NAME"},
                    new String[]{"FIELD"}, false, "46.16.11.0.1", "5.3.4"),
            new Entry("Mintegral",
                    "com.tradplus.ads.mintegral.MintegralInitManager", new String[]{"com.mbridge.msdk.MBridgeConstans", "com.mbridge.msdk.MBridgeSDK", "com.mbridge.msdk.foundation.same.net.Aa", "com.mbridge.msdk.mbbid.out.BidConstants", "com.mbridge.msdk.mbbid.out.BidListennning", "com.mbridge.msdk.mbbid.out.BidManager", "com.mbridge.msdk.mbbid.out.BidResponsed", "com.mbridge.msdk.out.MBConfiguration", "com.mbridge.msdk.out.MBridgeSDKFactory", "com.mbridge.msdk.out.SDKInitStatusListener"},
                    new String[]{"com.mbridge.msdk.out.MBConfiguration"}, new String[]{""}, new String[]{"SDK_VERSION"},
                    new String[]{"FIELD"}, false, "18.16.11.0.1", "16.9.72,17.1.81"),
            new Entry("Moloco",
                    "com.tradplus.ads.moloco.MolocoInitManager", new String[]{"com.moloco.sdk.publisher.Initialization", "com.moloco.sdk.publisher.MediationInfo", "com.moloco.sdk.publisher.Moloco", "com.moloco.sdk.publisher.MolocoAd", "com.moloco.sdk.publisher.MolocoInitStatus", "com.moloco.sdk.publisher.MolocoInitializationListener", "com.moloco.sdk.publisher.init.MolocoInitParams", "com.moloco.sdk.publisher.privacy.MolocoPrivacy"},
                    new String[]{"com.moloco.sdk.BuildConfig"}, new String[]{""}, new String[]{"SDK_VERSION_NAME"},
                    new String[]{"FIELD"}, false, "82.16.11.0.1", "4.12.0"),
            new Entry("Mopub",
                    "com.tradplus.ads.mopub.MopubInitManager", new String[]{"com.mopub.common.MoPub", "com.mopub.common.SdkConfiguration", "com.mopub.common.SdkInitializationListener", "com.mopub.common.privacy.PersonalInfoManager"},
                    new String[]{"com.mopub.common.MoPub", "com.mopub.mobileads.base.BuildConfig"}, new String[]{"", ""}, new String[]{"SDK_VERSION", "VERSION_NAME"},
                    new String[]{"FIELD", "FIELD"}, false, "3.16.11.0.1", ""),
            new Entry("MyTarget",
                    "com.tradplus.mytarget.MyTargetInitManager", new String[]{"com.my.target.common.MyTargetManager", "com.my.target.common.MyTargetPrivacy", "com.my.target.common.MyTargetVersion"},
                    new String[]{"com.my.target.common.MyTargetVersion"}, new String[]{""}, new String[]{"VERSION"},
                    new String[]{"FIELD"}, false, "33.16.11.0.1", "5.47.1"),
            new Entry("Octopus",
                    "com.tradplus.ads.octopus.OctopusInitManager", new String[]{"com.octopus.ad.Octopus", "com.octopus.ad.OctopusAdSdkController"},
                    new String[]{"com.octopus.ad.Octopus"}, new String[]{"getSdkVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "72.16.11.0.1", "1.6.0.5"),
            new Entry("Ogury",
                    "com.tradplus.ads.ogury.OguryInitManager", new String[]{"com.ogury.core.OguryError", "com.ogury.core.OguryLog", "com.ogury.sdk.Ogury", "com.ogury.sdk.OguryChildPrivacyTreatment", "com.ogury.sdk.OguryOnStartListener"},
                    new String[]{"com.ogury.sdk.Ogury"}, new String[]{"getSdkVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "34.16.11.0.1", "6.3.1"),
            new Entry("OkSpin",
                    "com.tradplus.ads.okspin.OkSpinInitManager", new String[]{"com.spin.ok.gp.OkSpin", "com.spin.ok.gp.utils.Error"},
                    new String[]{"com.spin.ok.gp.OkSpin"}, new String[]{"getVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "59.16.11.0.1", "2.4.1"),
            new Entry("Opera",
                    "com.tradplus.ads.opera.OperaInitManager", new String[]{"com.opera.ads.AdError", "com.opera.ads.OperaAds", "com.opera.ads.initialization.OnSdkInitCompleteListener", "com.opera.ads.initialization.SdkInitConfig"},
                    new String[]{"com.opera.ads.OperaAds"}, new String[]{"getVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "85.16.11.0.1", "2.8.1"),
            new Entry("Opos",
                    "com.tradplus.ads.opos.OposInitManager", new String[]{"com.opos.ad.overseas.base.cmn.ext.RegionTool", "com.opos.overseas.ad.api.AdLoaderManager", "com.opos.overseas.ad.api.IInitCallback", "com.opos.overseas.ad.api.params.InitParams", "com.opos.overseas.ad.strategy.api.response.ChannelAppInfoData"},
                    new String[]{"com.opos.overseas.ad.api.AdLoaderManager"}, new String[]{"getInstance"}, new String[]{"getSdkVerName"},
                    new String[]{"CHAINED_METHOD"}, false, "86.16.11.0.1", "3.26.0"),
            new Entry("Oppo",
                    "com.tradplus.ads.oppo.OppoInitManager", new String[]{"com.heytap.msp.mobad.api.InitParams", "com.heytap.msp.mobad.api.MobAdManager", "com.heytap.msp.mobad.api.MobCustomController", "com.heytap.msp.mobad.api.listener.IInitListener"},
                    new String[]{"com.heytap.msp.mobad.api.MobAdManager"}, new String[]{"getInstance"}, new String[]{"getSdkVerName"},
                    new String[]{"CHAINED_METHOD"}, false, "79.16.11.0.1", "7.7.2"),
            new Entry("Pangle",
                    "com.tradplus.ads.fpangolin.PangleInitManager", new String[]{"com.bytedance.sdk.openadsdk.TTAdConstant", "com.bytedance.sdk.openadsdk.api.PAGConstant", "com.bytedance.sdk.openadsdk.api.bidding.PAGBiddingRequest", "com.bytedance.sdk.openadsdk.api.init.PAGConfig", "com.bytedance.sdk.openadsdk.api.init.PAGSdk"},
                    new String[]{"com.bytedance.sdk.openadsdk.api.init.PAGSdk"}, new String[]{"getSDKVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "19.16.11.0.1", "8.3.0.4"),
            new Entry("Pubmatic",
                    "com.tradplus.ads.pubmatic.PubmaticInitManager", new String[]{"com.pubmatic.sdk.common.OpenWrapSDK", "com.pubmatic.sdk.common.OpenWrapSDKConfig", "com.pubmatic.sdk.common.OpenWrapSDKInitializer", "com.pubmatic.sdk.common.POBError"},
                    new String[]{"com.pubmatic.sdk.common.OpenWrapSDK"}, new String[]{"getVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "88.16.11.0.1", "5.4.0"),
            new Entry("Sigmob",
                    "com.tradplus.ads.sigmob.SigmobInitManager", new String[]{"com.sigmob.windad.OnInitializationListener", "com.sigmob.windad.OnStartListener", "com.sigmob.windad.WindAdOptions", "com.sigmob.windad.WindAds", "com.sigmob.windad.WindCustomController"},
                    new String[]{"com.sigmob.windad.WindAds"}, new String[]{"getVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "21.16.11.0.1", "4.25.86"),
            new Entry("Smaato",
                    "com.tradplus.ads.smaato.SmaatoInitManager", new String[]{"com.smaato.sdk.core.Config", "com.smaato.sdk.core.SmaatoSdk", "com.smaato.sdk.core.log.LogLevel"},
                    new String[]{"com.smaato.sdk.core.SmaatoSdk"}, new String[]{"getVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "38.16.11.0.1", "23.2.1"),
            new Entry("StartApp",
                    "com.tradplus.startapp.StartAppInitManager", new String[]{"com.startapp.sdk.adsbase.StartAppAd", "com.startapp.sdk.adsbase.StartAppSDK"},
                    new String[]{"com.startapp.sdk.adsbase.StartAppSDK"}, new String[]{"getVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "28.16.11.0.1", "5.3.0"),
            new Entry("TapTap",
                    "com.tradplus.ads.taptap.TapTapInitManager", new String[]{"com.tapsdk.tapad.TapAdConfig", "com.tapsdk.tapad.TapAdCustomController", "com.tapsdk.tapad.TapAdSdk"},
                    new String[]{"com.tapsdk.tapad.TapAdSdk"}, new String[]{"getVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "63.16.11.0.1", "5.3.0.4"),
            new Entry("Tapjoy",
                    "com.tradplus.ads.tapjoy.TapjoyInitManager", new String[]{"com.tapjoy.TJConnectListener", "com.tapjoy.TJPrivacyPolicy", "com.tapjoy.Tapjoy", "com.tapjoy.TapjoyConnectFlag"},
                    new String[]{"com.tapjoy.Tapjoy"}, new String[]{"getVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "6.16.11.0.1", "13.1.2"),
            new Entry("Taurusx",
                    "com.tradplus.ads.taurusx.TaurusxInitManager", new String[]{"com.taurusx.tax.api.TaurusXAds"},
                    new String[]{"com.taurusx.tax.api.TaurusXAds"}, new String[]{"getSdkVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "74.16.11.0.1", "1.19.1"),
            new Entry("Tax",
                    "com.tradplus.ads.tanx.TaxInitManager", new String[]{"com.alimm.tanx.core.SdkConstant", "com.alimm.tanx.core.TanxCoreSdk", "com.alimm.tanx.core.TanxInitListener", "com.alimm.tanx.core.config.TanxConfig", "com.alimm.tanx.ui.TanxSdk"},
                    new String[]{"com.alimm.tanx.core.SdkConstant"}, new String[]{"getSdkVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "73.16.11.0.1", "3.5.6"),
            new Entry("Tencent",
                    "com.tradplus.ads.txadnet.TencentInitManager", new String[]{"com.qq.e.comm.managers.GDTAdSdk", "com.qq.e.comm.managers.setting.GlobalSetting", "com.qq.e.comm.managers.status.SDKStatus"},
                    new String[]{"com.qq.e.comm.managers.status.SDKStatus"}, new String[]{"getIntegrationSDKVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "16.16.11.0.1", "4.712.1582"),
            new Entry("Toutiao",
                    "com.tradplus.ads.toutiao.ToutiaoInitManager", new String[]{"com.bytedance.sdk.openadsdk.TTAdConfig", "com.bytedance.sdk.openadsdk.TTAdConstant", "com.bytedance.sdk.openadsdk.TTAdSdk", "com.bytedance.sdk.openadsdk.TTCustomController"},
                    new String[]{"com.bytedance.sdk.openadsdk.TTAdSdk"}, new String[]{"getAdManager"}, new String[]{"getSDKVersion"},
                    new String[]{"CHAINED_METHOD"}, false, "17.16.11.0.1", "7.8.1.5"),
            new Entry("UnityAds",
                    "com.tradplus.ads.unity.adapter.UnityAdsInitManager", new String[]{"com.unity3d.ads.InitializationConfiguration", "com.unity3d.ads.InitializationListener", "com.unity3d.ads.UnityAds", "com.unity3d.ads.metadata.MetaData"},
                    new String[]{"com.unity3d.ads.UnityAds"}, new String[]{"getVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "5.16.11.0.1", "4.20.1"),
            new Entry("Verve",
                    "com.tradplus.ads.verve.VerveInitManager", new String[]{"net.pubnative.lite.sdk.HyBid", "net.pubnative.lite.sdk.UserDataManager"},
                    new String[]{"net.pubnative.lite.sdk.HyBid"}, new String[]{"getSDKVersionInfo"}, new String[]{""},
                    new String[]{"METHOD"}, false, "53.16.11.0.1", "3.9.2"),
            new Entry("Vivo",
                    "com.tradplus.ads.vivo.VivoInitManager", new String[]{"com.vivo.mobad.BuildConfig", "com.vivo.mobilead.manager.VInitCallback", "com.vivo.mobilead.manager.VivoAdManager", "com.vivo.mobilead.model.VAdConfig", "com.vivo.mobilead.model.VCustomController", "com.vivo.mobilead.model.VLocation", "com.vivo.mobilead.unified.base.VivoAdError"},
                    new String[]{"com.vivo.mobad.BuildConfig"}, new String[]{""}, new String[]{"VERSION_NAME"},
                    new String[]{"FIELD"}, false, "78.16.11.0.1", "6.1.7.2"),
            new Entry("Vungle",
                    "com.tradplus.ads.vungle.VungleInitManager", new String[]{"com.vungle.ads.InitializationListener", "com.vungle.ads.VungleAds", "com.vungle.ads.VungleError", "com.vungle.ads.VunglePrivacySettings"},
                    new String[]{"com.vungle.ads.VungleAds"}, new String[]{"getSdkVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "7.16.11.0.1", "7.7.8"),
            new Entry("WN",
                    "com.tradplus.wn.ads.WNInitManager", new String[]{"com.wn.sdk.webview.project.open.WAppAdSdk"},
                    new String[]{"com.wn.sdk.webview.project.open.WAppAdSdk"}, new String[]{""}, new String[]{"SDK_VERSION"},
                    new String[]{"FIELD"}, false, "81.16.11.0.1", "1.0.0"),
            new Entry("Yandex",
                    "com.tradplus.ads.yandex.YandexInitManager", new String[]{"com.yandex.mobile.ads.common.InitializationListener", "com.yandex.mobile.ads.common.YandexAds"},
                    new String[]{"com.yandex.mobile.ads.common.YandexAds"}, new String[]{"getLibraryVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "50.16.11.0.1", "8.5.0"),
            new Entry("YouDao",
                    "com.tradplus.ads.youdao.YouDaoInitManager", new String[]{"com.youdao.sdk.common.YoudaoSDK"},
                    new String[]{"4.2.16"}, new String[]{""}, new String[]{""},
                    new String[]{"CONSTANT"}, false, "25.16.11.0.1", "4.2.16"),
            new Entry("Yso",
                    "com.tradplus.ads.yso.YsoInitManager", new String[]{"com.ysocorp.ysonetwork.YsoNetwork"},
                    new String[]{"com.ysocorp.ysonetwork.YsoNetwork"}, new String[]{"getSdkVersion"}, new String[]{""},
                    new String[]{"METHOD"}, false, "77.16.11.0.1", "1.3.9")};

    /**
     * No instances; the table is reached only through the static entries().
     */
    private GeneratedAdapterCatalog() {
    }

    /**
     * Returns a copy of the table, so sorting, replacing or nulling elements in the returned array
     * leaves ENTRIES unchanged. The copy is shallow: the Entry objects and their String[] fields
     * are the same ones every caller sees.
     */
    public static Entry[] entries() {
        // Each call allocates a new 65-element array, never null and never empty, in the same
        // displayName order as the table. Code that walks the table many times can keep one
        // returned copy instead of calling this in a loop, since the Entry objects it points to
        // are the same every time.
        return ENTRIES.clone();
    }
}
