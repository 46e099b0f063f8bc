/*
 * Detects which ad-network adapters and network SDKs are packaged in the host app and reports
 * their versions for a test-tools screen. showTestTools checks the app id and the TradPlus
 * version, then opens ToolsActivity. The static intergrateBeanList is shared by every method here:
 * loadCatalogNetworks fills it from the generated catalog, or checkChannelName adds one network at
 * a time. integrationChecking fills it from the catalog if it is still empty, removes overlapping
 * entries, probes each bean's classes, records presence flags and versions, and then calls the
 * listener. Callers read the results through integrationList, which returns null while the list is
 * empty.
 */
package com.tradplus.meditaiton.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.tradplus.ads.base.TradPlus;
import com.tradplus.ads.common.util.LogUtil;
import com.tradplus.meditaiton.ToolsActivity;
import com.tradplus.meditaiton.task.TPTaskManager;

import dalvik.system.DexFile;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ImportSDKUtil {

    public static final String TAG = "ImportSDK ";
    /**
     * Created lazily on the first getInstance call; every other member except showTestTools is
     * static, so this instance holds no detection state.
     */
    private static ImportSDKUtil instance;
    private String channalName;
    /**
     * Holds the context most recently passed to integrationChecking.
     */
    private static Context mContext;


    /**
     * Returns the single shared instance, creating it on the first call.
     */
    public static ImportSDKUtil getInstance() {
        if (instance == null) {
            instance = new ImportSDKUtil();
        }
        return instance;
    }

    /**
     * 展示Tools
     *
     * @param context
     * @param appID
     */
    public void showTestTools(Context context, String appID) {
        // A null or empty app id fails here, before the SDK version is read or any activity is
        // started.
        if (TextUtils.isEmpty(appID)) {
            throw new NullPointerException("AppId cannot be null!必须传入APPID");
        } else {
            String tradPlusVersion = TradPlus.getTradPlusVersion();
            // The compatibility check is skipped when the SDK reports an empty version, and the
            // tools screen opens anyway.
            if (!TextUtils.isEmpty(tradPlusVersion)) {
                long tradPlusVersionLong = Long.parseLong(tradPlusVersion.replace(".", ""));
                // With the dots gone, an old version such as 8.10.0.1 reads above 9001, so its
                // first part is checked as well.
                if (tradPlusVersionLong < 9001 || tradPlusVersionLong == 89101
                        || Integer.parseInt(tradPlusVersion.split("\\.")[0]) < 9) {
                    // Both an incompatible version and a missing app id surface as
                    // NullPointerException, so the caller cannot tell them apart by exception
                    // type.
                    throw new NullPointerException("Tools工具版本和SDK版本不兼容，需更新TPSDK到V9.0.0.1");
                }
            }
            // ToolsActivity receives the app id under the "app_id" extra key.
            Intent intent = new Intent(context, ToolsActivity.class);
            intent.putExtra("app_id", appID);
            context.startActivity(intent);
        }
    }

    /**
     * Shared by every static method here. Entries keep their insertion order, and
     * integrationChecking may remove entries and set flags and versions on the remaining beans in
     * place.
     */
    public static List<IntegrateUtils.IntergrateBean> intergrateBeanList = new ArrayList<>();

    // Rebuilds the list from the generated adapter catalog.
    public static void loadCatalogNetworks(Context context) {
        // Clearing first means repeated calls do not duplicate catalog entries, but it also drops
        // any beans added earlier through checkChannelName.
        intergrateBeanList.clear();
        for (GeneratedAdapterCatalog.Entry entry : GeneratedAdapterCatalog.entries()) {
            IntegrateUtils.IntergrateBean bean = new IntegrateUtils.IntergrateBean();
            // The marker classes decide whether the network SDK is present, the init-manager class
            // decides whether the adapter is present, and the four parallel runtime-version arrays
            // drive version lookup in integrationChecking.
            bean.setCatalogPackage(entry.displayName,
                    entry.initManagerClassName,
                    entry.sdkMarkerClassNames,
                    entry.runtimeVersionClassNames,
                    entry.runtimeVersionMethodNames,
                    entry.runtimeVersionFieldNames,
                    entry.runtimeVersionTypes,
                    entry.requiresSdkMarkerForAdapter);
            // Placeholders: the adapter code stays empty and the network code stays "Unknown"
            // unless integrationChecking finds the matching classes and replaces them.
            bean.setAdapterCode("");
            bean.setNetworkAdapter(entry.supportedNetworkVersion);
            bean.setNetworkCode("Unknown");
            intergrateBeanList.add(bean);
        }
    }

    /**
     * Adds one bean for a display name. Matching is exact and case-sensitive, and switching on a
     * null name throws NullPointerException. Calling it twice with the same name adds two beans.
     */
    public static void checkChannelName(String channalName, Context context) {
        IntegrateUtils.IntergrateBean _bean = new IntegrateUtils.IntergrateBean();
        // Some display names map to constants with different names, e.g. "Meta" to
        // PACKAGE_FACEBOOK, "Toutiao" to PACKAGE_CSJ and "Tencent" to PACKAGE_GDT.
        switch (channalName) {
            case "Amazon":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_AMAZON);
                break;
            case "AdColony":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_ADCOLONY);
                break;
            case "Algorix":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_ALGORIX);
                break;
            case "AppLovin":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_APPLOVIN);
                break;
            case "AppNext":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_APPNEXT);
                break;
            case "Awesome":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_AWESOME);
                break;
            case "Beizi":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_BEIZI);
                break;
            case "Bigo":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_BIGO);
                break;
            case "Baidu":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_BAIDU);
                break;
            case "ChartBoost":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_CHARTBOOST);
                break;
            case "Columbus":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_COLUMBUS);
                break;
            case "Criteo":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_CRITEO);
                break;
            case "Meta":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_FACEBOOK);
                break;
            case "UnityAds":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_UNITY);
                break;
            case "Fyber":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_FYBER);
                break;
            case "Google Admob":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_GOOGLE);
                break;
            case "Google AdManager":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_GAM);
                break;
            case "Helium":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_HELIUM);
                break;
            case "Huawei":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_HUAWEI);
                break;
            case "InMobi":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_INMOBI);
                break;
            case "IronSource":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_IRONSOURCE);
                break;
            case "Kidzo":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_KIDOZ);
                break;
            case "Kuaishou":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_KUAISHOU);
                break;
            case "Maio":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_MAIO);
                break;
            case "Mintegral":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_MTG);
                break;
            case "Mimo":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_MIMO);
                break;
            case "MyTarget":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_MYTARGET);
                break;
            case "Ogury":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_OGURY);
                break;

            case "Sigmob":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_SIGMOB);
                break;
            case "Smaato":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_SMAATO);
                break;
            case "StartApp":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_STARTAPP);
                break;
            case "TanX":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_TANX);
                break;
            case "TapTap":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_TAPTAP);
                break;
            case "Tapjoy":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_TAPJOY);
                break;
            case "Toutiao":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_CSJ);
                break;
            case "Pangle":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_PANGLE);
                break;
            case "Tencent":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_GDT);
                break;
            case "Verve":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_VERVE);
                break;
            case "Vungle":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_VUNGLE);
                break;
            case "Yandex":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_YANDEX);
                break;
            case "zMaticoo":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_ZMATICOO);
                break;
            case "KwaiAds":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_KWAIADS);
                break;
            case "TaurusX":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_TAURUSX);
                break;
            case "Yso":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_YSO);
                break;
            case "BeesAds":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_BEESADS);
                break;
            case "Vivo":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_VIVO);
                break;
            case "Oppo":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_OPPO);
                break;
            case "Honor":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_HONOR);
                break;
            case "Moloco":
                _bean.setPackage(channalName, IntegrateUtils.NetworkIntegratePackage.PACKAGE_MOLOCO);
                break;
        }

        //防止Dev填写不正确
        if (_bean.getNetworkIntegratePackage() != null) {
            // Reached with a non-null package only when one of the cases matched; an unknown name
            // adds nothing and raises no error.
            intergrateBeanList.add(_bean);
        }
    }

    /**
     * Called once after every bean has been checked. It is never called when the checking run
     * throws.
     */
    public interface IntergrateListener {
        void onSuccess();
    }

    private static boolean hasMeta = false;


    public static void integrationChecking(Context context, final IntergrateListener integrationListener) {
        // Stored before the task is queued, so mContext holds the latest caller's context even
        // while an earlier run is still in progress.
        mContext = context;
        Log.i(TAG,"start integration Checking: ");
        LogUtil.json("Integration Checking", "start integration Checking", "tools");
        // The work is handed to TPTaskManager.run_proxy as a Runnable, and results reach the
        // caller only through the listener, so the list should be read from onSuccess.
        TPTaskManager.getInstance().run_proxy(new Runnable() {
            @Override
            public void run() {
                try {
                    // The catalog is loaded only when the list is empty, so a list built
                    // beforehand with checkChannelName is checked as it stands.
                    if (intergrateBeanList.size() == 0) {
                        loadCatalogNetworks(context);
                    }
                    ClassLoader apkClassLoader = context.getClassLoader();
                    // Names from the base and split APKs serve as a fallback when the class loader
                    // cannot resolve an adapter class. The Google next-gen probe below uses the
                    // loader only.
                    Set<String> apkClasses = collectDexClassNames(context);
                    boolean googleNextGenSdkAvailable = classExists(GOOGLE_NEXT_GEN_SDK_CLASS, apkClassLoader);
                    boolean pangleAdapterAvailable = hasClass(PANGLE_INIT_MANAGER_CLASS, apkClassLoader, apkClasses);
                    boolean toutiaoAdapterAvailable = hasClass(TOUTIAO_INIT_MANAGER_CLASS, apkClassLoader, apkClasses);
                    // Iterating from the end lets remove(i) drop an entry without shifting entries
                    // not yet visited. For example, with three beans, removing index 2 leaves
                    // indexes 1 and 0 valid.
                    for (int i = intergrateBeanList.size() - 1; i >= 0; i--) {
                        IntegrateUtils.IntergrateBean bean = intergrateBeanList.get(i);
                        // Drops one side of an overlap. The next-gen Google SDK removes both
                        // Google entries; a Pangle adapter without a Toutiao adapter removes
                        // Toutiao; a Toutiao adapter without a Pangle adapter removes Pangle. When
                        // both or neither adapter is present, both entries stay.
                        if ((googleNextGenSdkAvailable && isLegacyGoogleEntry(bean))
                                || (pangleAdapterAvailable && !toutiaoAdapterAvailable && isLegacyToutiaoEntry(bean))
                                || (toutiaoAdapterAvailable && !pangleAdapterAvailable && isPangleEntry(bean))) {
                            intergrateBeanList.remove(i);
                            continue;
                        }
                        String className = bean.getInitManagerClassName();
                        // SDK presence is tested through the class loader only, and one matching
                        // marker class is enough.
                        boolean hasSdk = hasSdkMarker(bean.getSdkMarkerClassNames(), apkClassLoader);
                        // A bean without an init-manager class name can never count as having an
                        // adapter.
                        boolean hasTP = !TextUtils.isEmpty(className)
                                && (classExists(className, apkClassLoader) || apkClasses.contains(className));
                        LogUtil.json("integrationChecking i : " + i + ",className :" + className,"tools");
                        // A bean that requires the SDK marker keeps hasTP false when its adapter
                        // class exists but no marker class does. In that case its adapter code
                        // stays "".
                        if (hasTP && (!bean.isRequiresSdkMarkerForAdapter() || hasSdk)) {
                            bean.setHasTP(true);
                            // The adapter version is read from the BuildConfig in the adapter
                            // class's own package.
                            bean.setAdapterCode(resolveRuntimeAdapterVersion(className, apkClassLoader));
                            LogUtil.json("Integration Checked setHasTP i : " + i + ",className :" + className,"tools");
                            Log.i(TAG, "setHasTP i : " + i + ",className :" + className);
                        }
                        LogUtil.json("Integration Checking setHasNW i : " + i + ",network :" + bean.getNwName(),"tools");
                        // Checked independently of the adapter, so a network can be reported as
                        // present even when no adapter was found.
                        if (hasSdk) {
                            bean.setHasNW(true);
                            bean.setNetworkCode(resolveRuntimeNetworkVersion(bean, apkClassLoader));
                            LogUtil.json("Integration Checked setHasNW i : " + i + ",network :" + bean.getNwName(),"tools");
                            Log.i(TAG, "setHasNW i : " + i + ",network :" + bean.getNwName());
                        }
                    }

                    // Reached only after the whole loop finishes. Any Throwable skips it, leaving
                    // the listener uncalled and the list partly updated.
                    integrationListener.onSuccess();
                } catch (Throwable throwable) {
                    LogUtil.error("Integration Checking", "integrationChecking error", "tools", throwable);
                    Log.e(TAG, "integrationChecking error", throwable);
                }
            }
        });

    }

    /**
     * Class names probed before the loop to decide which overlapping entries to remove.
     */
    private static final String GOOGLE_NEXT_GEN_SDK_CLASS =
            "com.google.android.libraries.ads.mobile.sdk.MobileAds";
    private static final String PANGLE_INIT_MANAGER_CLASS =
            "com.tradplus.ads.fpangolin.PangleInitManager";
    private static final String TOUTIAO_INIT_MANAGER_CLASS =
            "com.tradplus.ads.toutiao.ToutiaoInitManager";

    private static boolean isLegacyGoogleEntry(IntegrateUtils.IntergrateBean bean) {
        String networkName = bean.getNwName();
        return "Google Admob".equals(networkName)
                || "Google AdManager".equals(networkName);
    }

    private static boolean isLegacyToutiaoEntry(IntegrateUtils.IntergrateBean bean) {
        return "Toutiao".equals(bean.getNwName());
    }

    private static boolean isPangleEntry(IntegrateUtils.IntergrateBean bean) {
        return "Pangle".equals(bean.getNwName());
    }

    /**
     * Tries the class loader first and falls back to the dex name set.
     */
    private static boolean hasClass(String className, ClassLoader classLoader, Set<String> apkClasses) {
        return classExists(className, classLoader) || apkClasses.contains(className);
    }

    /**
     * A null or empty marker array means no SDK; blank names inside the array are skipped.
     */
    private static boolean hasSdkMarker(String[] classNames, ClassLoader classLoader) {
        if (classNames == null || classNames.length == 0) {
            return false;
        }
        for (String className : classNames) {
            if (!TextUtils.isEmpty(className) && classExists(className, classLoader)) {
                return true;
            }
        }
        return false;
    }

    /**
     * For example, "com.tradplus.ads.toutiao.ToutiaoInitManager" leads to
     * "com.tradplus.ads.toutiao.BuildConfig" and its VERSION_NAME field.
     */
    private static String resolveRuntimeAdapterVersion(String adapterClassName, ClassLoader classLoader) {
        if (TextUtils.isEmpty(adapterClassName)) {
            return "";
        }
        int packageEnd = adapterClassName.lastIndexOf(".");
        // A name with no dot (-1) or only a leading dot (0) has no package, so no version is
        // derived.
        if (packageEnd <= 0) {
            return "";
        }
        String buildConfigClass = adapterClassName.substring(0, packageEnd) + ".BuildConfig";
        String version = resolveFieldVersion(buildConfigClass, "VERSION_NAME", classLoader);
        return TextUtils.isEmpty(version) ? "" : version;
    }

    /**
     * The four arrays are parallel, and index i across them describes one probe. Probes run in
     * order, then the BuildConfig fallback, then the fixed "Unknown" texts.
     */
    private static String resolveRuntimeNetworkVersion(IntegrateUtils.IntergrateBean bean, ClassLoader classLoader) {
        String[] classNames = bean.getRuntimeVersionClassNames();
        String[] methodNames = bean.getRuntimeVersionMethodNames();
        String[] fieldNames = bean.getRuntimeVersionFieldNames();
        String[] types = bean.getRuntimeVersionTypes();
        // Any missing array returns "Unknown" immediately, skipping the BuildConfig fallback as
        // well.
        if (classNames == null || methodNames == null || fieldNames == null || types == null) {
            return "Unknown";
        }
        // Only indexes present in all four arrays are probed. For example, lengths 3, 2, 3 and 3
        // give two probes.
        int length = Math.min(Math.min(classNames.length, methodNames.length), Math.min(fieldNames.length, types.length));
        for (int i = 0; i < length; i++) {
            String version = resolveRuntimeNetworkVersion(classNames[i], methodNames[i], fieldNames[i], types[i], classLoader);
            // The first probe that yields a non-empty string wins; later probes are not tried.
            if (!TextUtils.isEmpty(version)) {
                return version;
            }
        }
        String buildConfigVersion = resolveBuildConfigVersion(bean.getSdkMarkerClassNames(), classLoader);
        if (!TextUtils.isEmpty(buildConfigVersion)) {
            return buildConfigVersion;
        }
        // An AdColony marker gets a distinct text when neither the probes nor the BuildConfig
        // fields yield a version.
        if (isAdColony(bean.getSdkMarkerClassNames())) {
            return "Unknown (SDK not initialized)";
        }
        return "Unknown";
    }

    private static boolean isAdColony(String[] sdkMarkerClassNames) {
        if (sdkMarkerClassNames == null) {
            return false;
        }
        for (String className : sdkMarkerClassNames) {
            if ("com.adcolony.sdk.AdColony".equals(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Markers are tried in order, and for each marker the field names are tried in the order
     * listed. For example, a marker "a.b.Sdk" yields "a.b.BuildConfig" and reads VERSION_NAME
     * first.
     */
    private static String resolveBuildConfigVersion(String[] sdkMarkerClassNames, ClassLoader classLoader) {
        if (sdkMarkerClassNames == null || sdkMarkerClassNames.length == 0) {
            return "";
        }
        String[] versionFieldNames = new String[]{"VERSION_NAME", "SDK_VERSION_NAME", "SDK_VERSION", "VERSION"};
        for (String className : sdkMarkerClassNames) {
            if (TextUtils.isEmpty(className)) {
                continue;
            }
            int packageEnd = className.lastIndexOf(".");
            if (packageEnd <= 0) {
                continue;
            }
            String buildConfigClass = className.substring(0, packageEnd) + ".BuildConfig";
            for (String fieldName : versionFieldNames) {
                String version = resolveFieldVersion(buildConfigClass, fieldName, classLoader);
                if (!TextUtils.isEmpty(version)) {
                    return version;
                }
            }
        }
        return "";
    }

    /**
     * Only public fields are visible to getField. Any failure, such as a missing class, a missing
     * field or an access error, yields "", which callers treat as "try the next source".
     */
    private static String resolveFieldVersion(String className, String fieldName, ClassLoader classLoader) {
        try {
            Class<?> clazz = Class.forName(className, false, classLoader);
            Field field = clazz.getField(fieldName);
            Object version = field.get(null);
            return version == null ? "" : version.toString();
        } catch (Throwable throwable) {
            return "";
        }
    }

    /**
     * The type selects how the version is read. An empty string means nothing was found, and the
     * caller moves on to the next probe.
     */
    private static String resolveRuntimeNetworkVersion(String className, String methodName, String fieldName, String type, ClassLoader classLoader) {
        if (TextUtils.isEmpty(className) || TextUtils.isEmpty(type)) {
            return "";
        }
        try {
            // For CONSTANT, the class-name slot holds the version text itself, so it is returned
            // without loading anything.
            if ("CONSTANT".equals(type)) {
                return className;
            }
            Class<?> clazz = Class.forName(className, false, classLoader);
            // METHOD calls a public no-argument method with a null receiver, so only a static
            // method succeeds.
            if ("METHOD".equals(type)) {
                Method method = clazz.getMethod(methodName);
                Object version = method.invoke(null);
                return version == null ? "" : version.toString();
            }
            // For STRING_ARG_METHOD, the field-name slot is passed as the single String argument.
            if ("STRING_ARG_METHOD".equals(type)) {
                Method method = clazz.getMethod(methodName, String.class);
                Object version = method.invoke(null, fieldName);
                return version == null ? "" : version.toString();
            }
            if ("FIELD".equals(type)) {
                Field field = clazz.getField(fieldName);
                Object version = field.get(null);
                return version == null ? "" : version.toString();
            }
            // CHAINED_METHOD calls a static getter named by methodName, then a no-argument method
            // named by fieldName on the returned object.
            if ("CHAINED_METHOD".equals(type)) {
                Method getter = clazz.getMethod(methodName);
                Object instance = getter.invoke(null);
                if (instance == null) {
                    return "";
                }
                Method method = instance.getClass().getMethod(fieldName);
                Object version = method.invoke(instance);
                return version == null ? "" : version.toString();
            }
            // Joins the three parts with dots, e.g. 22, 6 and 0 give "22.6.0".
            if ("GOOGLE_VERSION_INFO".equals(type)) {
                Method getter = clazz.getMethod(methodName);
                Object versionInfo = getter.invoke(null);
                if (versionInfo == null) {
                    return "";
                }
                Method major = versionInfo.getClass().getMethod("getMajorVersion");
                Method minor = versionInfo.getClass().getMethod("getMinorVersion");
                Method micro = versionInfo.getClass().getMethod("getMicroVersion");
                return major.invoke(versionInfo) + "." + minor.invoke(versionInfo) + "." + micro.invoke(versionInfo);
            }
        } catch (Throwable throwable) {
            LogUtil.error("Integration Checking", "resolveRuntimeNetworkVersion error: " + className, "tools", throwable);
            Log.e(TAG, "resolveRuntimeNetworkVersion error: " + className, throwable);
        }
        return "";
    }

    private static Set<String> collectDexClassNames(Context context) {
        Set<String> classNames = new HashSet<String>();
        List<String> apkPaths = new ArrayList<String>();
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Falls back to the package code path when the application info has no source directory.
        if (applicationInfo != null && !TextUtils.isEmpty(applicationInfo.sourceDir)) {
            apkPaths.add(applicationInfo.sourceDir);
        } else {
            apkPaths.add(context.getPackageCodePath());
        }
        // Split APKs are scanned only from API 21, where splitSourceDirs exists; their classes
        // join the same set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && applicationInfo != null
                && applicationInfo.splitSourceDirs != null) {
            for (String splitSourceDir : applicationInfo.splitSourceDirs) {
                if (!TextUtils.isEmpty(splitSourceDir)) {
                    apkPaths.add(splitSourceDir);
                }
            }
        }
        // A path that cannot be opened is logged and skipped, so the set may be partial. The set
        // also removes duplicate names across APKs.
        for (String apkPath : apkPaths) {
            DexFile dexFile = null;
            try {
                dexFile = new DexFile(apkPath);
                Enumeration<String> entries = dexFile.entries();
                while (entries.hasMoreElements()) {
                    classNames.add(entries.nextElement());
                }
            } catch (Throwable throwable) {
                Log.e(TAG, "collectDexClassNames error: " + apkPath, throwable);
            } finally {
                // Closed in finally so a failure while reading entries still releases the file;
                // errors from close are ignored.
                if (dexFile != null) {
                    try {
                        dexFile.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        return classNames;
    }

    /**
     * Passing false for initialize means probing does not run the class's static initializers. Any
     * Throwable, including a null name or a missing dependency, counts as absent.
     */
    private static boolean classExists(String className, ClassLoader classLoader) {
        try {
            Class.forName(className, false, classLoader);
            return true;
        } catch (Throwable throwable) {
            return false;
        }
    }


    /**
     * Returns the live shared list rather than a copy, and null while it is empty, so callers must
     * handle null.
     */
    public static List<IntegrateUtils.IntergrateBean> integrationList() {
        if (intergrateBeanList.size() > 0) {
            return intergrateBeanList;
        }
        return null;
    }


    /**
     * Checks that the manifest declares a non-empty applovin.sdk.key meta-data entry.
     */
    protected static boolean checkMetaData(Context context) {
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, appInfo stays null and the check below returns false.
            e.printStackTrace();
        }
        //checking the metadata
        if (appInfo == null || appInfo.metaData == null
                || TextUtils.isEmpty(appInfo.metaData.getString("applovin.sdk.key"))) {
            // Logs the meta-data tag to add to the manifest and reports the key as missing.
            Log.i(TAG, "Your 'AndroidManifest.xml' Missing \n" +
                    "<meta-data\n" +
                    "      android:name=\"applovin.sdk.key\"\n" +
                    "      android:value=\"YOUR SDK KEY\" />");
            return false;
        }
        return true;
    }

    static private boolean hasMetaData = true;

}
