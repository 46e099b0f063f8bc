/*
 * Checks the privacy screen: the answer text shown after the GDPR dialog, and that the CCPA and
 * COPPA boxes write the SDK's flags and come back checked when the screen is built again. The
 * first test resets both flags through TradPlusSdk before building the screen, so the boxes start
 * unchecked and each click turns its flag on.
 */
package com.tradplus.meditaiton;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.tradplus.ads.open.TradPlusSdk;
import com.tradplus.meditaiton.tools.R;
import com.tradplus.meditaiton.view.GlobalSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.tradplus.meditaiton.ToolsTestSupport.host;
import static com.tradplus.meditaiton.ToolsTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GlobalSettingTest {

    @Test
    public void gdprDialogAnswersAndPrivacyBoxesAreStoredAndReadBack() throws Exception {
        TradPlusSdk.setCCPADoNotSell(host(), false);
        TradPlusSdk.setCOPPAIsAgeRestrictedUser(host(), false);
        GlobalSetting privacy = Robolectric.buildActivity(GlobalSetting.class).setup().get();

        // Tapping the GDPR row opens an alert dialog and makes the answer text visible; under the
        // default locale the positive button leads to the non-EU message.
        privacy.findViewById(R.id.tv_set_gdpr).performClick();
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.tv_gdpr).getVisibility());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The answer text is set through the main looper, so it is idled before reading.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("非欧盟地区无需设置。弹窗仅作为展示示列。", text(privacy, R.id.tv_gdpr));

        // Each row is tapped before its checkbox; the flags are then read back through the SDK,
        // where 1 means set.
        privacy.findViewById(R.id.tv_set_ccpa).performClick();
        privacy.findViewById(R.id.cb_ccpa).performClick();
        privacy.findViewById(R.id.tv_set_coppa).performClick();
        privacy.findViewById(R.id.cb_copa).performClick();
        assertEquals(1, TradPlusSdk.isCCPADoNotSell(privacy));
        assertEquals(1, TradPlusSdk.isCOPPAAgeRestrictedUser(privacy));
        assertEquals("是儿童，应用面向儿童。", text(privacy, R.id.cb_copa));

        // A second, freshly built screen must show both boxes checked, so the state comes from the
        // SDK rather than from the first screen's views.
        GlobalSetting reopened = Robolectric.buildActivity(GlobalSetting.class).setup().get();
        assertTrue(((CheckBox) reopened.findViewById(R.id.cb_ccpa)).isChecked());
        assertTrue(((CheckBox) reopened.findViewById(R.id.cb_copa)).isChecked());
        assertEquals("ccpa已授权上报。是否是美国加州地区，需要开发者在初始化SDK前进行判断。", text(reopened, R.id.cb_ccpa));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void gdprAnswerForEuTraffic() {
        GlobalSetting privacy = Robolectric.buildActivity(GlobalSetting.class).setup().get();

        privacy.findViewById(R.id.tv_set_gdpr).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("欧盟地区需在初始化前设置GDPR弹窗。弹窗仅作为展示示列。", text(privacy, R.id.tv_gdpr));
    }
}
