/*
 * Drives each ad unit's test panel in UIDInfoActivity, opened with the intent that a tap on a row
 * of the unit list starts, through the load, readiness, show, failure, offer-wall and teardown
 * paths. Each test clicks panel buttons and then idles the main looper so that results posted
 * there reach the views before the assertions. AdCacheManager's ready count for a unit id is how
 * the tests see whether an ad object is still held for that unit.
 */
package com.tradplus.meditaiton;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.tradplus.ads.base.config.ConfigLoadManager;
import com.tradplus.ads.core.AdCacheManager;
import com.tradplus.meditaiton.tools.R;
import com.tradplus.meditaiton.view.UIDInfoSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static com.tradplus.meditaiton.ToolsTestSupport.host;
import static com.tradplus.meditaiton.ToolsTestSupport.next;
import static com.tradplus.meditaiton.ToolsTestSupport.row;
import static com.tradplus.meditaiton.ToolsTestSupport.start;
import static com.tradplus.meditaiton.ToolsTestSupport.text;
import static com.tradplus.meditaiton.ToolsTestSupport.unitIntent;
import static com.tradplus.meditaiton.ToolsTestSupport.unitList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdPanelsTest {

    @Test
    public void everyPanelLoadsReportsReadinessAndShows() throws Exception {
        UIDInfoSetting list = unitList(host());
        // Nine rows, one per ad unit in the server's answer (ToolsActivityTest expects nine units
        // there); each pass opens that row's panel from the intent its click queued.
        for (int i = 0; i < 9; i++) {
            row(list.findViewById(R.id.recyview), i).performClick();
            Intent intent = next(list);
            String unitId = intent.getStringExtra("adUnitId");
            Activity unit = start(UIDInfoActivity.class, intent).get();
            String type = intent.getStringExtra("ad_Type");

            // The load label is read before idling, while the load is still pending; the ad type
            // is passed as the assertion message so a failure names the panel.
            click(unit, R.id.btn_load);
            // A native splash sets no loading label.
            if (!type.equals("native-splash")) {
                assertEquals(type, "Loading", text(unit, R.id.btn_load));
            }
            // Runs the work the load posted to the main looper; without this the message would not
            // yet read Loaded and the show button would not be enabled.
            idle();
            assertEquals(type, "Loaded", text(unit, R.id.tv_message));
            assertTrue(type, unit.findViewById(R.id.btn_show).isEnabled());
            // Only panels that show the readiness button are asked; for the others this check is
            // skipped.
            if (unit.findViewById(R.id.btn_isReady).getVisibility() == View.VISIBLE) {
                click(unit, R.id.btn_isReady);
                assertEquals(type, "是否有可用广告true", text(unit, R.id.tv_message));
            }
            click(unit, R.id.btn_show);
            // After show, the test expects no ready ad left in the cache for that unit id.
            assertEquals(type, 0, AdCacheManager.getInstance().getIncludeBottomReadyNum(unitId));
        }
    }

    @Test
    public void aShownSplashTakesItsContainer() throws Exception {
        // Row 5 is the splash unit here; after show, exactly one ad view must sit in the splash
        // container.
        Activity unit = start(UIDInfoActivity.class, unitIntent(host(), 5)).get();

        click(unit, R.id.btn_load);
        idle();
        click(unit, R.id.btn_show);
        assertEquals("Showing", text(unit, R.id.tv_message));
        ViewGroup container = unit.findViewById(R.id.ad_splash_container);
        assertEquals(1, container.getChildCount());
        // A tap on the ad closes it, and the panel empties the container.
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aFailedLoadShowsTheSdksError() throws Exception {
        // Each expected message pairs with the row at the same index: rows 0 and 5 put error code
        // 3 and their unit id in the text, while row 3 shows only LoadFailed.
        String[] expected = {"onAdLoadFailed :errorCode :3, errorMsg :no ad source configured for unit A1000001",
                "LoadFailed", "LoadFailed, errorCode:3, errorMsg:no ad source configured for unit A1000006"};
        int[] rows = {0, 3, 5};
        for (int i = 0; i < rows.length; i++) {
            Activity unit = start(UIDInfoActivity.class, unitIntent(host(), rows[i])).get();
            // Clearing the cached config after the panel opens leaves the unit with no ad source,
            // so the load fails with code 3 instead of loading.
            ConfigLoadManager.getInstance().clearConfigResponse();

            click(unit, R.id.btn_load);
            idle();
            assertEquals(expected[i], text(unit, R.id.tv_message));
        }
    }

    @Test
    public void offerWallButtonsReachTheCurrencyCalls() throws Exception {
        // Row 7 is the offer-wall unit; the four buttons are clicked in the same order the log
        // pattern below expects.
        Activity unit = start(UIDInfoActivity.class, unitIntent(host(), 7)).get();

        click(unit, R.id.btn_userid);
        click(unit, R.id.btn_award);
        click(unit, R.id.btn_spend);
        click(unit, R.id.btn_balance);
        StringBuilder log = new StringBuilder();
        // The SDK's results are read back from the TradPlusData log tag, one message per line.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TradPlusData")) {
            log.append(item.msg).append('\n');
        }
        // (?s) lets .* cross newlines, so the pattern only requires the four success messages in
        // this order with anything between them, and a numeric amount on the award line.
        assertTrue(log.toString(), log.toString().matches("(?s).*setUserIdSuccess.*awardCurrencySuccess SDK Data : amount = "
                + "\\d+.*spendCurrencySuccess.*currencyBalanceSuccess.*"));
    }

    @Test
    public void leavingAUnitDestroysItsAdObject() throws Exception {
        // The controller is kept so the activity can be driven through pause, stop and destroy
        // afterwards.
        ActivityController<UIDInfoActivity> unit = start(UIDInfoActivity.class, unitIntent(host(), 0));

        click(unit.get(), R.id.btn_load);
        idle();
        // One ready ad for A1000001 after the load; after the activity is destroyed the count must
        // be zero.
        assertEquals(1, AdCacheManager.getInstance().getIncludeBottomReadyNum("A1000001"));
        unit.pause().stop().destroy();
        assertEquals(0, AdCacheManager.getInstance().getIncludeBottomReadyNum("A1000001"));
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Runs only what is already queued on the main looper; unlike HostExample.waitFor it does not
     * sleep or retry for background work.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
