/*
 * Checks the ad unit list in two ways. Fed by the server through the tools screen, it shows each
 * unit's type and id, and a click sends that unit to the detail screen. Fed a hand-built response
 * through its intent, it derives each unit's ad type from the config's type and secondary type.
 */
package com.tradplus.meditaiton;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tradplus.ads.base.network.response.ConfigResponse;
import com.tradplus.meditaiton.response.VisualResponse;
import com.tradplus.meditaiton.tools.R;
import com.tradplus.meditaiton.view.UIDInfoSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.tradplus.meditaiton.ToolsTestSupport.host;
import static com.tradplus.meditaiton.ToolsTestSupport.next;
import static com.tradplus.meditaiton.ToolsTestSupport.row;
import static com.tradplus.meditaiton.ToolsTestSupport.start;
import static com.tradplus.meditaiton.ToolsTestSupport.text;
import static com.tradplus.meditaiton.ToolsTestSupport.unitList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class UIDInfoSettingTest {

    @Test
    public void listsTheServersUnitsAndOpensOneWithItsAdType() throws Exception {
        UIDInfoSetting list = unitList(host());
        RecyclerView units = list.findViewById(R.id.recyview);
        assertEquals(9, units.getAdapter().getItemCount());

        View row = row(units, 2);
        assertEquals("native-banner", text(row, R.id.tv_adtype));
        assertEquals("A1000003", text(row, R.id.tv_adUnitId));
        row.performClick();
        Intent unit = next(list);
        assertEquals(UIDInfoActivity.class.getName(), unit.getComponent().getClassName());
        assertEquals("native-banner", unit.getStringExtra("ad_Type"));
        assertEquals("A1000003", unit.getStringExtra("adUnitId"));
        // The whole unit travels as JSON under adUnit; its name shows the clicked unit was the one
        // sent.
        assertEquals("Footer native banner", com.alibaba.fastjson.JSON.parseObject(unit.getStringExtra("adUnit")).getString("name"));
        // getBooleanExtra defaults to true here, so this passes only if the list puts the extra in
        // as false.
        assertFalse(unit.getBooleanExtra("ad_testnetwork", true));
    }

    @Test
    public void adTypeComesFromTheSecondaryTypeElseFromTheConfigsType() {
        VisualResponse response = new VisualResponse();
        response.setAdunit_list(new ArrayList<>());
        // Each pair is a config type and a secondary type; the last one, with a null type, makes a
        // unit with no config at all.
        Object[][] units = {{"native", 2}, {"native", 3}, {"native", 4}, {"native", 5}, {"interstitial-video", 0},
                {"banner", 1}, {null, 0}};
        for (Object[] type : units) {
            VisualResponse.AdUnit unit = new VisualResponse.AdUnit();
            if (type[0] != null) {
                ConfigResponse config = new ConfigResponse();
                config.setAdType((String) type[0]);
                config.setSecType((Integer) type[1]);
                unit.setAdconf(config);
            }
            response.getAdunit_list().add(unit);
        }
        // The response goes in through the ad_visual_response extra, so no server answer is
        // involved.
        UIDInfoSetting list = start(UIDInfoSetting.class, new Intent().putExtra("ad_visual_response", response)).get();

        List<String> adTypes = new ArrayList<>();
        for (int i = 0; i < units.length; i++) {
            row(list.findViewById(R.id.recyview), i).performClick();
            adTypes.add(next(list).getStringExtra("ad_Type"));
        }
        // Traced in order: native with 2, 3 and 4 gives native-banner, native-draw and
        // native-splash, and with 5 an empty type. Interstitial-video with 0 gives rewarded-video,
        // banner stays banner, and a unit without a config gives an empty type.
        assertEquals("[native-banner, native-draw, native-splash, , rewarded-video, banner, ]", adTypes.toString());
    }
}
