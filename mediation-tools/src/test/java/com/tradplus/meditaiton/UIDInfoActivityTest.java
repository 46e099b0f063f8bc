/*
 * Checks the ad unit detail screen, started with the intent the unit list sends for the server's
 * first unit. It checks what the screen shows, which ad sources it installs as that unit's config,
 * and where its rows lead. host() empties the SDK's config store first, so the counts seen come
 * from this test alone.
 */
package com.tradplus.meditaiton;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tradplus.ads.base.config.ConfigLoadManager;
import com.tradplus.ads.base.network.response.ConfigResponse;
import com.tradplus.meditaiton.tools.R;
import com.tradplus.meditaiton.view.NetworkAdUnitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.tradplus.meditaiton.ToolsTestSupport.host;
import static com.tradplus.meditaiton.ToolsTestSupport.next;
import static com.tradplus.meditaiton.ToolsTestSupport.row;
import static com.tradplus.meditaiton.ToolsTestSupport.start;
import static com.tradplus.meditaiton.ToolsTestSupport.text;
import static com.tradplus.meditaiton.ToolsTestSupport.unitIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class UIDInfoActivityTest {

    @Test
    public void showsTheUnitInstallsItsWholeConfigAndOpensASource() throws Exception {
        UIDInfoActivity unit = start(UIDInfoActivity.class, unitIntent(host(), 0)).get();

        assertEquals("banner", text(unit, R.id.tv_adType));
        assertEquals("A1000001", text(unit, R.id.tv_adUnitId));
        // Outside test-network mode the box is hidden and the whole config is installed: 1
        // waterfall and 1 bidding source.
        assertEquals(View.GONE, unit.findViewById(R.id.cb_isbidding).getVisibility());
        View bidding = row(unit.findViewById(R.id.recyview_bidding), 0);
        assertEquals("Pangle", text(bidding, R.id.network_name));
        assertEquals("pg-banner-01", text(bidding, R.id.tv_network_id));
        assertSources("A1000001", 1, 1, 0);

        row(unit.findViewById(R.id.recyview_waterfall), 0).performClick();
        Intent source = next(unit);
        // A waterfall row opens the network ad unit screen with the ad type and that row's source
        // as JSON.
        assertEquals(NetworkAdUnitActivity.class.getName(), source.getComponent().getClassName());
        assertEquals("banner", source.getStringExtra("ad_Type"));
        assertEquals("al-banner-01", com.alibaba.fastjson.JSON.parseObject(source.getStringExtra("waterfall"))
                .getString("adsource_placement_id"));
    }

    @Test
    public void inTestNetworkModeTheBoxSwitchesBiddingAndWaterfallConfigs() throws Exception {
        // The extra is added to the list's own intent before the screen starts.
        Intent intent = unitIntent(host(), 0).putExtra("ad_testnetwork", true);
        UIDInfoActivity unit = start(UIDInfoActivity.class, intent).get();
        RecyclerView bidding = unit.findViewById(R.id.recyview_bidding);
        View box = unit.findViewById(R.id.cb_isbidding);

        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals(View.GONE, bidding.getVisibility());
        // In test-network mode only one list's sources are installed at a time; while the box is
        // unchecked that is the waterfall alone.
        assertSources("A1000001", 1, 0, 0);
        box.performClick();
        assertEquals(View.VISIBLE, bidding.getVisibility());
        // Checking the box swaps in the bidding source and drops the waterfall one.
        assertSources("A1000001", 0, 1, 0);

        row(bidding, 0).performClick();
        // A bidding row starts no screen.
        assertNull(next(unit));
    }

    /**
     * If no config was installed for the unit, config is null and the first size call throws,
     * which also fails the test.
     */
    static void assertSources(String unitId, int waterfall, int bidding, int c2sBidding) {
        ConfigResponse config = ConfigLoadManager.getInstance().getConfigResponse(unitId);
        assertEquals(waterfall, config.getWaterfall().size());
        assertEquals(bidding, config.getBiddingwaterfall().size());
        assertEquals(c2sBidding, config.getC2sbiddingwaterfall().size());
    }
}
