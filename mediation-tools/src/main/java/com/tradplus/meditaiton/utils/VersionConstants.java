/*
 * Holds the display names of the ad networks as plain string constants, plus a package prefix; the
 * class has no logic. The constant names and their texts do not always agree, so code that matches
 * or shows these values works with the text, not with the constant's name.
 */
package com.tradplus.meditaiton.utils;

public class VersionConstants {

    /**
     * Same text as the private tp_package in IntegrateUtils, but public here.
     */
    public static final String tp_package = "com.tradplus.ads";
    public static final String ADMOB = "Google Admob";
    public static final String GAM = "Google AdManager";
    /**
     * The constant is named FACEBOOK, but its text is Meta.
     */
    public static final String FACEBOOK = "Meta";
    public static final String PANGLE = "Pangle";
    public static final String VUNGLE = "Vungle";
    public static final String MINTEGRAL = "Mintegral";
    public static final String INMOBI = "InMobi";
    public static final String STARTAPP = "StartApp";
    public static final String VERVE = "Verve";
    public static final String YANDEX = "Yandex";
    public static final String MYTARGET = "MyTarget";
    public static final String BIGO = "Bigo";
    public static final String KWAIADS = "KwaiAds";
    public static final String TAURUSX = "TaurusX";
    /**
     * The only text here that begins with a lowercase letter.
     */
    public static final String ZMATICOO = "zMaticoo";
    public static final String YSO = "Yso";
    public static final String ALGORIX = "Algorix";
    public static final String APPLOVIN ="AppLovin";
    public static final String UNITYADS = "UnityAds";
    public static final String IRONSOURCE = "IronSource";
    public static final String HUAWEI = "Huawei";
    public static final String COLUMBUS = "Columbus";
    public static final String BEESADS = "BeesAds";

    /**
     * The blank line only groups the constants visually and has no effect on their values.
     */
    public static final String TAPJOY = "Tapjoy";
    public static final String ADCOLONY = "AdColony";
    public static final String CHARTBOOST = "ChartBoost";
    public static final String FYBER = "Fyber";
    public static final String MAIO = "Maio";
    public static final String CRITEO = "Criteo";
    public static final String OGURY = "Ogury";
    public static final String APPNEXT = "AppNext";
    public static final String SMAATO = "Smaato";
    public static final String AWESOME ="Awesome";
    public static final String KIDOZ = "Kidzo";
    public static final String HELIUM = "Helium";
    public static final String AMAZON = "Amazon";
    /**
     * GDT holds Tencent and CSJ holds Toutiao, so these texts share nothing with their constant
     * names.
     */
    public static final String GDT ="Tencent";
    public static final String CSJ ="Toutiao";
    public static final String KUAISHOU = "Kuaishou";
    public static final String SIGMOB = "Sigmob";
    public static final String MIMO = "Mimo";
    public static final String BAIDU = "Baidu";
    public static final String TAPTAP = "TapTap";
    public static final String BEIZI = "Beizi";
    public static final String TANX = "TanX";
    public static final String VIVO = "Vivo";
    public static final String OPPO = "Oppo";
    public static final String HONOR = "Honor";
    public static final String MOLOCO = "Moloco";
}
