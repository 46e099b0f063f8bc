/*
 * Screen listing the permissions the app itself requests. It reads its own PackageInfo with
 * GET_PERMISSIONS and adds one PermissionsView row per matching entry to the permissions_setting
 * container.
 */
package com.tradplus.meditaiton.view;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.tradplus.meditaiton.tools.R;

public class PermissionsSetting extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions_setting);
        initPackagePermissions();
    }

    private void initPackagePermissions() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            String[] packagePermissions = packageInfo.requestedPermissions;
            if (packagePermissions != null) {
                for (int i = 0; i < packagePermissions.length; i++) {
                    // Only entries containing "android.permission" get a row; requested
                    // permissions whose names lack that text are left out.
                    if (packagePermissions[i].contains("android.permission")) {
                        PermissionsView view = new PermissionsView(this, packagePermissions[i]);
                        bindLayoutView(R.id.permissions_setting, view);
                    }
                }
            } else {
                // A null array means nothing is requested and is shown as one placeholder row; an
                // array with no matching entries shows no row at all.
                PermissionsView view = new PermissionsView(this, "no permissions");
                bindLayoutView(R.id.permissions_setting, view);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("packagePermissions", "" + e.getLocalizedMessage());
        }
    }

    private void bindLayoutView(int layoutId, View view) {
        LinearLayout layout = findViewById(layoutId);
        layout.addView(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


}
