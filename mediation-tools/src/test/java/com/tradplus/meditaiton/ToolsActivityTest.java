/*
 * Checks the tools' main screen as HostExample opens it against the local server: the base info
 * block, the user-setting rows, the network list and its order, how test mode gates a row tap, the
 * ad-unit info intent, and the global switches that are on only while the tools are open. Each
 * test opens a new tools activity from the host, then reads views or the intent that a click
 * queued. Row positions used by the gating test follow the order the list test checks.
 */
package com.tradplus.meditaiton;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.tradplus.ads.base.network.TPSettingManager;
import com.tradplus.ads.base.util.TestDeviceUtil;
import com.tradplus.meditaiton.response.VisualResponse;
import com.tradplus.meditaiton.tools.R;
import com.tradplus.meditaiton.utils.IntegrateUtils;
import com.tradplus.meditaiton.utils.ToolsDataManager;
import com.tradplus.meditaiton.view.GlobalSetting;
import com.tradplus.meditaiton.view.PermissionsSetting;
import com.tradplus.meditaiton.view.UIDInfoSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mediation.tools.example.HostExample;

import static com.tradplus.meditaiton.ToolsTestSupport.host;
import static com.tradplus.meditaiton.ToolsTestSupport.next;
import static com.tradplus.meditaiton.ToolsTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ToolsActivityTest {

    @Test
    public void baseInfoShowsTheAppTheSdkTheDeviceAndThePublicIp() throws Exception {
        Activity tools = HostExample.openTools(host()).get();

        assertEquals(tools.getPackageName(), text(tools, R.id.tv_package_name));
        assertEquals("13.5.0.1", text(tools, R.id.tv_tp_version));
        assertEquals("true", text(tools, R.id.tv_tp_init));
        assertEquals(HostExample.APP_ID, text(tools, R.id.tv_tp_appid));
        // Only non-empty is checked for the advertising id.
        assertFalse(text(tools, R.id.tv_gaid).isEmpty());
        assertEquals(Build.PRODUCT, text(tools, R.id.tv_product));
        assertEquals(Build.MANUFACTURER, text(tools, R.id.tv_manufacturer));
        assertEquals(Build.VERSION.RELEASE, text(tools, R.id.tv_os_version));
        // The IP field holds the loopback address of the local server, a newline, then the default
        // locale's country code.
        assertEquals("127.0.0.1\n" + Locale.getDefault().getCountry(), text(tools, R.id.tv_ipv4));
    }

    @Test
    public void userSettingRowsOpenThePrivacyAndPermissionsScreens() throws Exception {
        Activity tools = HostExample.openTools(host()).get();

        tools.findViewById(R.id.tv_privacy_setting).performClick();
        // Each row tap queues an intent for its screen; only the target class is checked, not the
        // screen itself.
        assertEquals(GlobalSetting.class.getName(), next(tools).getComponent().getClassName());
        tools.findViewById(R.id.tv_permissions_setting).performClick();
        assertEquals(PermissionsSetting.class.getName(), next(tools).getComponent().getClassName());
    }

    @Test
    public void networksAreListedCompleteThenPartialThenMissing() throws Exception {
        Activity tools = HostExample.openTools(host()).get();
        List<String> rows = rows(tools);

        // Complete rows come first with both versions, then SDK without adapter, then adapter
        // without SDK, then an empty row and a label row, then AdColony with bare labels and no
        // versions.
        assertEquals("AppLovin SDK 13.6.4 Adapter 9.16.11.0.1", rows.get(0));
        // 1.4.0 is built from the three parts of the VersionInfo that the example MobileAds
        // returns.
        assertEquals("Google Next Gen SDK 1.4.0 Adapter 2.16.11.0.1", rows.get(1));
        assertEquals("Pangle SDK 8.3.0.4 Adapter 19.16.11.0.1", rows.get(2));
        assertEquals("Toutiao SDK 7.8.1.5 Adapter 17.16.11.0.1", rows.get(3));
        assertEquals("Google AdManager Next Gen SDK Found Missing Adapter", rows.get(4));
        assertEquals("UnityAds SDK Found Missing Adapter", rows.get(5));
        assertEquals("Vungle Missing SDK Adapter Found", rows.get(6));
        assertEquals("", rows.get(7));
        assertEquals("未识别接入的", rows.get(8));
        assertEquals("AdColony SDK Adapter", rows.get(9));
        // The next-gen Google SDK is there, so the legacy Google entries are left out.
        assertFalse(rows.toString().contains("Google Admob"));
    }

    /**
     * Joins each row's texts, trims them and collapses runs of whitespace, so empty labels leave
     * no double spaces and an all-empty row becomes the empty string.
     */
    private static List<String> rows(Activity tools) {
        ViewGroup networks = tools.findViewById(R.id.layout_network);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < networks.getChildCount(); i++) {
            rows.add(String.join(" ", HostExample.texts(networks.getChildAt(i))).trim().replaceAll("\\s+", " "));
        }
        return rows;
    }

    @Test
    public void testModeGatesTheNetworkDetail() throws Exception {
        Activity tools = HostExample.openTools(host()).get();
        ViewGroup networks = tools.findViewById(R.id.layout_network);
        CheckBox testMode = tools.findViewById(R.id.is_testmode);

        // Without test mode, a tap on a complete row only toasts and starts nothing.
        networks.getChildAt(0).performClick();
        assertEquals("请开启测试模式", ShadowToast.getTextOfLatestToast());
        assertNull(next(tools));

        // The checkbox turns on both the tools' test-mode flag and the SDK's test-device flag.
        testMode.performClick();
        assertTrue(ToolsDataManager.getInstance().isCheckTestMode());
        assertTrue(TestDeviceUtil.getInstance().isTestDevice());
        networks.getChildAt(0).performClick();
        Intent detail = next(tools);
        assertEquals(IntergrateActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("AppLovin", ((IntegrateUtils.IntergrateBean) detail.getSerializableExtra("IntergrateBean")).getNwName());
        // The intent carries the row's bean and the test-network flag that IntergrateActivityTest
        // relies on.
        assertTrue(detail.getBooleanExtra("ad_testnetwork", false));

        // A partial row only asks for a correct integration, test mode or not.
        networks.getChildAt(5).performClick();
        // Row 5 is the UnityAds row, which has its SDK but no adapter.
        assertEquals("请根据SDK下载平台正确集成", ShadowToast.getTextOfLatestToast());
        assertNull(next(tools));
        testMode.performClick();
        // Unchecking clears both flags again.
        assertFalse(ToolsDataManager.getInstance().isCheckTestMode() || TestDeviceUtil.getInstance().isTestDevice());
    }

    @Test
    public void adUnitInfoCarriesTheServersAnswer() throws Exception {
        Activity tools = HostExample.openTools(host()).get();

        tools.findViewById(R.id.ll_adUnitId_info).performClick();
        Intent intent = next(tools);
        assertEquals(UIDInfoSetting.class.getName(), intent.getComponent().getClassName());
        VisualResponse response = (VisualResponse) intent.getSerializableExtra("ad_visual_response");
        // Nine units, the same nine that AdPanelsTest walks through row by row.
        assertEquals(9, response.getAdunit_list().size());
        assertEquals("A1000001", response.getAdunit_list().get(0).getAduuid());
    }

    @Test
    public void leavingTheToolsSwitchesToolsModeAndAutoloadBack() throws Exception {
        ActivityController<ToolsActivity> tools = HostExample.openTools(host());
        // While the tools are open, tools mode and the global autoload switch-off are both on.
        assertTrue(TestDeviceUtil.getInstance().isTools());
        assertTrue(TPSettingManager.getInstance().isGlobalCloseAutoload());

        // Destroying the tools activity must turn both switches back off for the host.
        tools.pause().stop().destroy();
        assertFalse(TestDeviceUtil.getInstance().isTools());
        assertFalse(TPSettingManager.getInstance().isGlobalCloseAutoload());
    }
}
