/*
 * Checks that the permissions screen lists one row per permission the app's package declares, and
 * one placeholder row when it declares none. The second test empties the declared permissions
 * through Robolectric's package manager before building the screen.
 */
package com.tradplus.meditaiton;

import android.app.Application;
import android.view.ViewGroup;

import com.tradplus.meditaiton.tools.R;
import com.tradplus.meditaiton.view.PermissionsSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.tradplus.meditaiton.ToolsTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionsSettingTest {

    @Test
    public void listsTheDeclaredAndroidPermissions() {
        ViewGroup rows = Robolectric.buildActivity(PermissionsSetting.class).setup().get().findViewById(R.id.permissions_setting);

        // The test app declares only INTERNET, so there is exactly one row.
        assertEquals(1, rows.getChildCount());
        assertEquals("android.permission.INTERNET", text(rows.getChildAt(0), R.id.package_permissions));
    }

    @Test
    public void saysSoWhenTheAppDeclaresNone() {
        Application app = RuntimeEnvironment.getApplication();
        // Setting the array to null, not to an empty array, exercises the screen's null case.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions = null;
        ViewGroup rows = Robolectric.buildActivity(PermissionsSetting.class).setup().get().findViewById(R.id.permissions_setting);

        // Even with nothing declared, one row is still shown, carrying the placeholder text.
        assertEquals(1, rows.getChildCount());
        assertEquals("no permissions", text(rows.getChildAt(0), R.id.package_permissions));
    }
}
