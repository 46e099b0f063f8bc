/*
 * Checks which ad network adapters and SDKs are packaged in the host app, and opens the test tools
 * screen. Callers first register networks by name with checkChannelName, which appends a bean
 * carrying that network's package pair to the shared static list. integrationChecking then walks
 * the class names in the app's dex, marks each bean whose adapter class or network package it
 * finds, and reads version strings by building the adapter through reflection. integrationList
 * hands the same list back, so its contents are complete only after the listener's onSuccess has
 * fired. showTestTools refuses to launch ToolsActivity when the bundled TradPlus version is too
 * old.
 */
package com.tradplus.meditaiton.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.tradplus.ads.base.adapter.TPInitMediation;
import com.tradplus.ads.mobileads.TradPlus;
import com.tradplus.meditaiton.ToolsActivity;
import com.tradplus.meditaiton.task.TPTaskManager;

import dalvik.system.DexFile;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class ImportSDKUtil {

    public static final String TAG = "ImportSDK ";
    private static ImportSDKUtil instance;
    private String channalName;
    private static boolean hasMeta = false;
    private static boolean hasMetaData = true;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ImportSDKUtil getInstance() {
        if(instance == null)
            instance = new ImportSDKUtil();
        return instance;
    }

    /**
     * Throws NullPointerException when appId is null or empty, and again when the SDK version is
     * incompatible; in both cases no activity is started.
     */
    public void showTestTools(Context context, String appId) {
        if(TextUtils.isEmpty(appId)) {
            throw new NullPointerException("AppId cannot be null!\u5fc5\u987b\u4f20\u5165APPID");
        }

        String tpVersion = TradPlus.getTradPlusVersion();
        if (!TextUtils.isEmpty(tpVersion)) {
            long verCode = Long.parseLong(tpVersion.replace(".", ""));
            // 89101 is rejected by exact match, even though it is above 9001, and so is any
            // version whose first part is below 9, such as 8.10.0.1.
            if (verCode < 9001 || verCode == 89101 || Integer.parseInt(tpVersion.split("\\.")[0]) < 9) {
                throw new NullPointerException("Tools\u5de5\u5177\u7248\u672c\u548cSDK\u7248\u672c\u4e0d\u517c\u5bb9\uff0c\u9700\u66f4\u65b0TPSDK\u5230V9.0.0.1");
            }
        }
        // The app id reaches ToolsActivity as the "app_id" extra.
        Intent intent = new Intent(context, ToolsActivity.class);
        intent.putExtra("app_id", appId);
        context.startActivity(intent);
    }
    /**
     * Shared static registry of networks to check. checkChannelName fills it and
     * integrationChecking updates the beans in place. Nothing here clears it, so registering the
     * same name twice adds a second bean for it.
     */
    public static List<IntegrateUtils.IntergrateBean> intergrateBeanList = new ArrayList<>();

    /**
     * Maps a display name to its package pair and registers it. Matching is exact and
     * case-sensitive. A name with no case leaves the bean without a package, so the bean is
     * dropped: "admob" adds nothing, while "Google Admob" adds one bean. A null name throws
     * NullPointerException from the string switch.
     */
    public static void checkChannelName(String netowrkName, Context context ){
        IntegrateUtils.IntergrateBean bean = new IntegrateUtils.IntergrateBean();
        switch (netowrkName) {
            case "AdColony":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_ADCOLONY);
                break;
            case "AdFly":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_ADFLY);
                break;
            case "Appic":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_APPIC);
                break;
            case "AppLovin":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_APPLOVIN);
                break;
            case "AppNext":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_APPNEXT);
                break;
            case "Awesome":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_AWESOME);
                break;
            case "Baidu":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_BAIDU);
                break;
            case "ChartBoost":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_CHARTBOOST);
                break;
            case "Criteo":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_CRITEO);
                break;
            case "Meta":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_FACEBOOK);
                break;
            case "UnityAds":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_UNITY);
                break;
            case "Fyber":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_FYBER);
                break;
            case "Google Admob":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_GOOGLE);
                break;
            case "Google AdManager":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_GAM);
                break;
            case "Helium":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_HELIUM);
                break;
            case "Huawei":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_HUAWEI);
                break;
            case "InMobi":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_INMOBI);
                break;
            case "IronSource":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_IRONSOURCE);
                break;
            case "Kidzo":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_KIDOZ);
                break;
            case "Klevin":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_KLEVIN);
                break;
            case "Kuaishou":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_KUAISHOU);
                break;
            case "Maio":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_MAIO);
                break;
            case "Max":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_MAX);
                break;
            case "Mintegral":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_MTG);
                break;
            case "Mimo":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_MIMO);
                break;
            case "MyTarget":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_MYTARGET);
                break;
            case "Ogury":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_OGURY);
                break;
            case "Sigmob":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_SIGMOB);
                break;
            case "Smaato":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_SMAATO);
                break;
            case "StartApp":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_STARTAPP);
                break;
            case "Tapjoy":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_TAPJOY);
                break;
            case "Toutiao":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_CSJ);
                break;
            case "Pangle":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_PANGLE);
                break;
            case "Tencent":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_GDT);
                break;
            case "Verve":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_VERVE);
                break;
            case "Vungle":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_VUNGLE);
                break;
            case "YouDao":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_YOUDAO);
                break;
            case "Yandex":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_YANDEX);
                break;
            case "zMaticoo":
                bean.setPackage(netowrkName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_ZMATICOO);
                break;
        }
        if(bean.getNetworkIntegratePackage()!=null){
            intergrateBeanList.add(bean);
        }
    }
    /**
     * Holds the dex entry enumeration of the latest scan. It is static and is overwritten by each
     * run.
     */
    public static Enumeration<String> enumeration;
    private static Context mContext;
    /**
     * Scans the installed APK's classes inside the task handed to TPTaskManager.run_proxy. Results
     * are written into intergrateBeanList, and listener.onSuccess signals that they are complete.
     * onSuccess runs only when the whole loop finishes; any exception that escapes the loop is
     * logged and the listener is not called.
     */
    public static void integrationChecking(Context context, IntergrateListener listener){
        mContext = context;
        Log.i(TAG,"start integration Checking: ");
        TPTaskManager.getInstance().run_proxy(new Runnable() {
            @Override
            public void run() {
                DexFile dexfile = null;
                try {
                    dexfile = new DexFile(context.getPackageCodePath());//注意这里是在安装目录就是data/app路径下去读取apk，而不是运行时的data/data路径
                    enumeration = dexfile.entries();
                    Log.i(TAG,"run: ");
                    while (enumeration.hasMoreElements()) {//遍历
                        String className = enumeration.nextElement();
                        for (int i = 0; i< intergrateBeanList.size(); i++) {

                            // Each package value holds two parts joined by "@". Part 0 is the
                            // adapter class name, compared exactly; part 1 is matched as a
                            // substring of class names to detect the network's own SDK. A value
                            // without "@" throws ArrayIndexOutOfBoundsException here, which ends
                            // the whole scan through the outer catch.
                            String[] packKet = intergrateBeanList.get(i).getNetworkIntegratePackage().getValue().split("@");
                            // The hasTP check keeps a bean from being handled twice, so versions
                            // are read from its adapter at most once per scan.
                            if (className.equals(packKet[0]) && !intergrateBeanList.get(i).isHasTP()) {
                                intergrateBeanList.get(i).setHasTP(true);
                                Log.i(TAG,"setHasTP i : " + i + ",className :" + className + "");
                                try {
                                    // create already swallows reflection failures and returns
                                    // null. The surrounding catch also absorbs anything the
                                    // version getters throw, which leaves the bean marked as found
                                    // but without versions.
                                    TPInitMediation item = create(className);
                                    if (item != null) {
                                        String networkVersionName = item.getNetworkVersionName();
                                        String adapterVersionCode = item.getAdapterVersionCode();
                                        String networkVersionCode = item.getNetworkVersionCode();
                                        String networkVersion = item.printAdapterVersion();

                                        Log.i(TAG, "========== networkVersionName:" + networkVersionName + ", adapterVersionCode: " + adapterVersionCode + ", networkVersionCode: " + networkVersionCode);

                                        // A null getter result leaves the bean's existing value in
                                        // place instead of overwriting it with null.
                                        if (adapterVersionCode != null) {
                                            intergrateBeanList.get(i).setAdapterCode(adapterVersionCode);
                                        }
                                        if (networkVersionCode != null) {
                                            intergrateBeanList.get(i).setNetworkCode(networkVersionCode);
                                        }
                                        if (networkVersion != null) {
                                            intergrateBeanList.get(i).setNetworkAdapter(networkVersion);
                                        }
                                    }
                                } catch (Throwable throwable) {
                                }

                                // Stops checking further beans for this class name, so one class
                                // marks at most one bean, and the network test below is skipped
                                // for it.
                                break;
                            }

                            // Substring match: a class whose name contains part 1 marks the SDK as
                            // present on the first bean, in list order, that matches and is not
                            // yet marked.
                            if(className.contains(packKet[1]) && !intergrateBeanList.get(i).isHasNW()) {
                                intergrateBeanList.get(i).setHasNW(true);
                                Log.i(TAG, "setHasNW i : " + i + ",className :" + className );
                                break;
                            }
                        }
                    }
                    listener.onSuccess();
                } catch (Exception e) {
                    Log.e(TAG,"e----"+e.getLocalizedMessage());
                } finally {
                    // Closed in finally, so the dex file is released after a failed scan as well.
                    if (dexfile != null) {
                        try {
                            dexfile.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        });

    }
    /**
     * Callback for integrationChecking. It is invoked from the scan task after a complete pass and
     * never after a caught exception.
     */
    public interface IntergrateListener {
        void onSuccess();
    }
    /**
     * Returns the shared list itself, not a copy, so callers see later updates to it. An empty
     * registry gives null rather than an empty list.
     */
    public static List<IntegrateUtils.IntergrateBean> integrationList(){
        if(intergrateBeanList.size()>0){

            return intergrateBeanList;
        }
        return null;
    }

    /**
     * Reads the app's own manifest meta-data and returns true only if "applovin.sdk.key" holds a
     * non-empty string. A failed package lookup, a missing meta-data bundle or a blank key each
     * log the expected manifest entry and return false.
     */
    protected static boolean checkMetaData(Context context) {
        ApplicationInfo ai = null;
        try {
            ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (ai == null || ai.metaData == null || TextUtils.isEmpty(ai.metaData.getString("applovin.sdk.key"))) {
            Log.i(TAG,"" +
                    "Your 'AndroidManifest.xml' Missing \n" +
                    "<meta-data\n" +
                    "      android:name=\"applovin.sdk.key\"\n" +
                    "      android:value=\"YOUR SDK KEY\" />");
            return false;
        }
        return true;
    }

    /**
     * Synchronized wrapper that turns any failure of reflective construction into a printed stack
     * trace and a null result. Failures include a missing class, a wrong type and a constructor
     * that throws.
     */
    private static synchronized TPInitMediation create(String className) {
        try {
            return internalCreate(className);
        } catch (Throwable throwable) {
                throwable.printStackTrace();
            return null;
        }
    }
    private static TPInitMediation internalCreate(String className) throws Exception {
        // asSubclass throws ClassCastException when the named class is not a TPInitMediation, so a
        // class that only matched a package string is rejected.
        Class<? extends TPInitMediation> mediationClass = Class.forName(className).asSubclass(TPInitMediation.class);
        // A null parameter array selects the no-argument constructor; setAccessible lets a
        // non-public one be invoked.
        Constructor<?> constructor = mediationClass.getDeclaredConstructor((Class[]) null);
        constructor.setAccessible(true);
        return (TPInitMediation) constructor.newInstance();
    }

}
