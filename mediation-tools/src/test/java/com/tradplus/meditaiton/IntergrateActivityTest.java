/*
 * Checks the network detail screen. The first test reaches it as a user does: open the tools
 * against the local server, turn on test mode, tap the first network row, then follow the test row
 * to the unit list and check that each unit's sources all belong to that network. The second
 * builds the intent directly for a network that has no adapter and checks that it only shows a
 * toast.
 */
package com.tradplus.meditaiton;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.tradplus.ads.base.network.response.ConfigResponse;
import com.tradplus.meditaiton.response.VisualResponse;
import com.tradplus.meditaiton.tools.R;
import com.tradplus.meditaiton.utils.ImportSDKUtil;
import com.tradplus.meditaiton.utils.IntegrateUtils;
import com.tradplus.meditaiton.view.UIDInfoSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import mediation.tools.example.HostExample;

import static com.tradplus.meditaiton.ToolsTestSupport.host;
import static com.tradplus.meditaiton.ToolsTestSupport.next;
import static com.tradplus.meditaiton.ToolsTestSupport.start;
import static com.tradplus.meditaiton.ToolsTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntergrateActivityTest {

    @Test
    public void testRowListsOnlyThisNetworksUnitsInTestNetworkMode() throws Exception {
        Activity tools = HostExample.openTools(host()).get();
        // Test mode must be on before the row tap, otherwise the tools only show a toast and start
        // nothing.
        tools.findViewById(R.id.is_testmode).performClick();
        ((ViewGroup) tools.findViewById(R.id.layout_network)).getChildAt(0).performClick();
        IntergrateActivity detail = start(IntergrateActivity.class, next(tools)).get();

        assertEquals("AppLovin", ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle());
        // Id 9 and these versions match the example AppLovin classes: adapter BuildConfig
        // 9.16.11.0.1 and SDK VERSION 13.6.4.
        assertEquals("9", text(detail, R.id.tv_id));
        assertEquals("9.16.11.0.1", text(detail, R.id.tv_adapterv));
        assertEquals("13.6.4", text(detail, R.id.tv_adaptersdkv));
        assertEquals("13.6.4", text(detail, R.id.tv_currentsdkv));

        detail.findViewById(R.id.layout_test).performClick();
        // The unit list starts only after background work, so the looper is run repeatedly until
        // an activity is queued instead of being idled once.
        HostExample.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent list = next(detail);
        assertEquals(UIDInfoSetting.class.getName(), list.getComponent().getClassName());
        assertTrue(list.getBooleanExtra("ad_testnetwork", false));
        List<String> units = new ArrayList<>();
        for (VisualResponse.AdUnit unit : ((VisualResponse) list.getSerializableExtra("ad_visual_response")).getAdunit_list()) {
            units.add(unit.getAduuid());
            // The waterfall, bidding and client-side bidding lists are merged so that every source
            // in any of the three is checked against network id 9.
            List<ConfigResponse.WaterfallBean> sources = new ArrayList<>(unit.getAdconf().getWaterfall());
            sources.addAll(unit.getAdconf().getBiddingwaterfall());
            sources.addAll(unit.getAdconf().getC2sbiddingwaterfall());
            for (ConfigResponse.WaterfallBean source : sources) {
                assertEquals("9", source.getId());
            }
        }
        // Six of the nine units remain, in server order, with A1000005, A1000006 and A1000008 left
        // out.
        assertEquals("[A1000001, A1000002, A1000003, A1000004, A1000007, A1000009]", units.toString());
    }

    @Test
    public void aNetworkWithoutAdapterOnlyToasts() throws Exception {
        HostExample.openTools(host());
        IntegrateUtils.IntergrateBean unityAds = null;
        // Keeps the last bean named UnityAds, or null if there is none.
        for (IntegrateUtils.IntergrateBean bean : ImportSDKUtil.integrationList()) {
            unityAds = "UnityAds".equals(bean.getNwName()) ? bean : unityAds;
        }
        IntergrateActivity detail = start(IntergrateActivity.class, new Intent()
                .putExtra("IntergrateBean", unityAds).putExtra("ad_testnetwork", true)).get();

        // The toast appears when the screen is created, before any tap; the later tap on the test
        // row starts no activity.
        assertEquals("未集成对应Adapter", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.layout_test).performClick();
        assertNull(next(detail));
    }
}
