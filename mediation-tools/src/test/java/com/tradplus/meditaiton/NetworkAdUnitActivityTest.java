/*
 * Checks the single-source screen, opened from a row of a unit's waterfall or bidding list. Its
 * unit id is the unit's id joined with the source's placement, and assertSources from
 * UIDInfoActivityTest checks how many sources that id has in each of three lists. One test loads
 * and shows a banner; the other checks which list a bidding source ends up in.
 */
package com.tradplus.meditaiton;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tradplus.ads.base.config.ConfigLoadManager;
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
import static com.tradplus.meditaiton.UIDInfoActivityTest.assertSources;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetworkAdUnitActivityTest {

    @Test
    public void aWaterfallRowTestsThatSourceAloneUnderIdAndPlacement() throws Exception {
        NetworkAdUnitActivity source = source(0, R.id.recyview_waterfall);

        // A1000001 joined with placement al-banner-01; the config for that id must hold this one
        // source in the first list and nothing in the others.
        assertEquals("A1000001al-banner-01", text(source, R.id.tv_adUnitId));
        assertEquals("AppLovin", text(source, R.id.tv_networkname));
        assertEquals("9", text(source, R.id.tv_network_id));
        assertSources("A1000001al-banner-01", 1, 0, 0);

        // Load, idle so the result is posted, then show; the banner container's first child holds
        // a text view naming the network and the placement.
        source.findViewById(R.id.btn_load).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        source.findViewById(R.id.btn_show).performClick();
        ViewGroup ad = source.findViewById(R.id.ad_banner_container);
        assertEquals("Test ad from AppLovin (al-banner-01)",
                ((TextView) ((ViewGroup) ad.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void aBiddingSourceGoesBackToTheBiddingListItCameFrom() throws Exception {
        // The first bidding row of unit row 0 is a Pangle source; under its new id it stays a
        // bidding entry.
        source(0, R.id.recyview_bidding);
        assertSources("A1000001pg-banner-01", 0, 1, 0);
        assertEquals("Pangle", ConfigLoadManager.getInstance().getConfigResponse("A1000001pg-banner-01")
                .getBiddingwaterfall().get(0).getName());

        // For unit row 2, the first bidding-list source lands in the third list instead, the list
        // kind that source came from.
        source(2, R.id.recyview_bidding);
        assertSources("A1000003al-nbanner-01", 0, 0, 1);
    }

    /**
     * The single-source screen for the first row of a unit's list, opened as the unit screen does.
     */
    private static NetworkAdUnitActivity source(int unitRow, int listId) throws Exception {
        // The unit screen is started from the intent of the given unit-list row, and the tapped
        // list row's intent in turn starts the source screen.
        Activity unit = start(UIDInfoActivity.class, unitIntent(host(), unitRow)).get();
        row(unit.findViewById(listId), 0).performClick();
        return start(NetworkAdUnitActivity.class, next(unit)).get();
    }
}
