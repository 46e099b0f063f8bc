/*
 * Checks the tools entry point and the integration check. showTestTools must refuse an empty app
 * id or a too-low SDK version, and otherwise start the tools screen with the app id. The
 * integration check fills entries per catalog network; check() hides chosen classes, and the tests
 * read the entries by network name.
 */
package com.tradplus.meditaiton.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.tradplus.ads.base.TradPlus;
import com.tradplus.meditaiton.ToolsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import mediation.tools.example.HostExample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImportSDKUtilTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own host and its
     * own record of started activities.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void showTestToolsOpensToolsWithTheAppId() {
        // With the property cleared the SDK reports its default version, which passes the version
        // check.
        System.clearProperty(TradPlus.VERSION_PROPERTY);
        ImportSDKUtil.getInstance().showTestTools(host, "app-1");

        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ToolsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("app-1", intent.getStringExtra("app_id"));
    }

    @Test
    public void showTestToolsChecksTheAppIdAndTheSdkVersion() {
        assertRefused("", "AppId cannot be null!必须传入APPID");
        System.setProperty(TradPlus.VERSION_PROPERTY, "9.0.0.0");
        // A lower four-part version and a five-part one with a lower start are both refused with
        // the same message.
        assertRefused("app-1", "Tools工具版本和SDK版本不兼容，需更新TPSDK到V9.0.0.1");
        System.setProperty(TradPlus.VERSION_PROPERTY, "8.9.1.0.1");
        assertRefused("app-1", "Tools工具版本和SDK版本不兼容，需更新TPSDK到V9.0.0.1");

        System.setProperty(TradPlus.VERSION_PROPERTY, "9.0.0.1");
        ImportSDKUtil.getInstance().showTestTools(host, "app-1");
        assertNotNull(shadowOf(host).getNextStartedActivity());
        // No version at all skips the check.
        System.setProperty(TradPlus.VERSION_PROPERTY, "");
        ImportSDKUtil.getInstance().showTestTools(host, "app-1");
        assertNotNull(shadowOf(host).getNextStartedActivity());
        // System properties are JVM-wide, so this keeps the version from reaching later tests.
        System.clearProperty(TradPlus.VERSION_PROPERTY);
    }

    private void assertRefused(String appId, String message) {
        try {
            ImportSDKUtil.getInstance().showTestTools(host, appId);
            // fail throws an AssertionError, which the NullPointerException catch does not
            // swallow.
            fail("opened the tools");
        } catch (NullPointerException e) {
            assertEquals(message, e.getMessage());
        }
        // A refusal must also leave no screen started.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void pangleAndToutiaoDropEachOtherWhenOnlyOneAdapterIsThere() throws Exception {
        // Hiding one init manager of the pair drops that entry, and the other entry has both
        // isHasTP and isHasNW set.
        check("com.tradplus.ads.toutiao.ToutiaoInitManager");
        assertNull(bean("Toutiao"));
        assertTrue(bean("Pangle").isHasTP() && bean("Pangle").isHasNW());

        check("com.tradplus.ads.fpangolin.PangleInitManager");
        assertNull(bean("Pangle"));
        assertTrue(bean("Toutiao").isHasTP() && bean("Toutiao").isHasNW());

        // With neither class hidden, both entries stay.
        check();
        assertNotNull(bean("Pangle"));
        assertNotNull(bean("Toutiao"));
    }

    @Test
    public void googleEntriesFollowTheNextGenSdkAndNeedTheirSdkForTheAdapter() throws Exception {
        // With nothing hidden the two older entries are left out, and the next-gen entry has
        // isHasTP set.
        check();
        assertNull(bean("Google Admob"));
        assertNull(bean("Google AdManager"));
        assertTrue(bean("Google Next Gen").isHasTP());

        // Hiding the next-gen SDK's entry class brings the two older entries back.
        check("com.google.android.libraries.ads.mobile.sdk.MobileAds");
        // The Google adapter loads, but without their Google SDK markers the entries do not count it.
        for (String name : new String[]{"Google Admob", "Google AdManager"}) {
            assertFalse(name, bean(name).isHasTP() || bean(name).isHasNW());
        }
    }

    @Test
    public void versionsComeFromEachProbeAndTheAdapterBuildConfig() throws Exception {
        check();
        assertVersions("AppLovin", "13.6.4", "9.16.11.0.1");
        assertVersions("Pangle", "8.3.0.4", "19.16.11.0.1");
        assertVersions("Toutiao", "7.8.1.5", "17.16.11.0.1");
        assertVersions("Google Next Gen", "1.4.0", "2.16.11.0.1");
        // A network found nowhere keeps the catalog's placeholders.
        assertVersions("AdColony", "Unknown", "");
        assertEquals("4.8.0", bean("AdColony").getNetworkAdapter());
        // The catalog names no supported SDK version for Mopub.
        assertEquals("", bean("Mopub").getNetworkAdapter());
    }

    private void assertVersions(String name, String sdkVersion, String adapterVersion) {
        assertEquals(name, sdkVersion, bean(name).getNetworkCode());
        assertEquals(name, adapterVersion, bean(name).getAdapterCode());
    }

    /**
     * Runs the integration check on a fresh catalog, with a class loader that lacks the given
     * classes of the example host.
     */
    private void check(String... hiddenClasses) throws InterruptedException {
        List<String> hidden = Arrays.asList(hiddenClasses);
        // Delegates to the host's loader except for the hidden names, which fail as if those
        // classes were absent.
        ClassLoader loader = new ClassLoader(host.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (hidden.contains(name)) {
                    throw new ClassNotFoundException(name);
                }
                return super.loadClass(name, resolve);
            }
        };
        // Lookups made through this context's class loader therefore see the hidden classes as
        // missing.
        Context context = new ContextWrapper(host) {
            @Override
            public ClassLoader getClassLoader() {
                return loader;
            }
        };
        AtomicBoolean done = new AtomicBoolean();
        // Rebuilding the catalog first brings back entries that an earlier check dropped.
        ImportSDKUtil.loadCatalogNetworks(context);
        ImportSDKUtil.integrationChecking(context, () -> done.set(true));
        HostExample.waitFor(done::get);
        // If waitFor returns before the callback has run, this assertion fails the test.
        assertTrue(done.get());
    }

    private static IntegrateUtils.IntergrateBean bean(String name) {
        for (IntegrateUtils.IntergrateBean bean : ImportSDKUtil.integrationList()) {
            if (name.equals(bean.getNwName())) {
                return bean;
            }
        }
        // Null means the entry was dropped from the list, which is how the asserts above use it.
        return null;
    }
}
