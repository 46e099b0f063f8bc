/*
 * Main tools screen. It draws edge to edge under a transparent status bar and binds the settings
 * views. It marks tools mode in TestDeviceUtil and turns off global autoload, and onDestroy turns
 * both back off. It loads the catalog networks and starts an asynchronous integration check whose
 * success rebuilds the network list. It also fetches a general visual config into visualResponse,
 * which the ad unit button later passes to UIDInfoSetting. mTitleBar is set in bindLayout and only
 * then adjusted by setTitleBarHeight, so bindLayout must run first.
 */
package com.tradplus.meditaiton;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;

import com.tradplus.ads.base.TradPlus;
import com.tradplus.ads.base.network.BaseHttpRequest;
import com.tradplus.ads.base.network.TPRequestManager;
import com.tradplus.ads.base.network.TPSettingManager;
import com.tradplus.ads.base.util.TestDeviceUtil;
import com.tradplus.ads.common.serialization.JSON;
import com.tradplus.ads.common.util.ResourceUtils;
import com.tradplus.ads.open.TradPlusSdk;
import com.tradplus.meditaiton.network.HttpVisualRequest;
import com.tradplus.meditaiton.response.VisualResponse;
import com.tradplus.meditaiton.tools.R;
import com.tradplus.meditaiton.utils.DialogUtils;
import com.tradplus.meditaiton.utils.ImportSDKUtil;
import com.tradplus.meditaiton.utils.IntegrateUtils;
import com.tradplus.meditaiton.utils.ToolsDataManager;
import com.tradplus.meditaiton.view.BaseSettingView;
import com.tradplus.meditaiton.view.NetworkInfoView;
import com.tradplus.meditaiton.view.UIDInfoSetting;
import com.tradplus.meditaiton.view.UserSettingView;

import java.util.ArrayList;
import java.util.List;

public class ToolsActivity extends Activity {
    private ProgressDialog loadingView;
    /**
     * Stays null until the config request succeeds; a click on the ad unit button forwards
     * whatever it holds at that moment.
     */
    private VisualResponse visualResponse;
    private ViewGroup mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor needs API 21. LAYOUT_FULLSCREEN lets content draw under the status
        // bar, which is why setTitleBarHeight later pushes the title bar down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_tools);
        bindLayout();
        TestDeviceUtil.getInstance().setTools(true);
        // Reverted in onDestroy, so autoload is off only while this screen exists.
        TPSettingManager.getInstance().setGlobalCloseAutoload(true);
        addNetWorkName();
        ImportSDKUtil.integrationChecking(this, new ImportSDKUtil.IntergrateListener() {
            @Override
            public void onSuccess() {
                Log.i("ToolsActivity", "onSuccess: ");
                // The view rebuild is posted with runOnUiThread so it runs on the main thread
                // whichever thread the listener is called on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bindIntergrateLayout();
                    }
                });

            }
        });
        requestConfigData();
        setTitleBarHeight();
    }

    private void setTitleBarHeight() {
        if (!isFinishing()) {
            // Only when content starts at the top of the window, under the status bar, does the
            // title bar need extra space.
            if (isImmersiveStatusBar()) {
                int stateH = getStatusBarHeight();
                ViewGroup.MarginLayoutParams mTitleBarParams = (ViewGroup.MarginLayoutParams) mTitleBar.getLayoutParams();
                // The status bar height is added to the existing margin, e.g. 8px plus 63px gives
                // 71px; running this twice would add it twice.
                mTitleBarParams.topMargin += stateH;
                mTitleBar.setLayoutParams(mTitleBarParams);
            }
        }
    }

    private boolean isImmersiveStatusBar() {
        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        int[] locations = new int[2];
        rootView.getLocationInWindow(locations);
        // A window y of 0 for the content view means nothing sits above it, so it lies beneath the
        // status bar.
        if (locations[1] == 0) {
            return true;
        }
        return false;
    }

    private int getStatusBarHeight() {
        int result = 0;
        try {
            Resources resources = getResources();
            // getIdentifier gives 0 when the dimen is absent, and the lookup then throws; the
            // catch leaves result at 0 so the margin is unchanged.
            int resourceId = resources.getIdentifier("status_bar_height", "dimen",
                    "android");
            result = resources.getDimensionPixelSize(resourceId);
        } catch (Exception e) {
        }
        return result;
    }

    private void requestConfigData() {
        loadingView = DialogUtils.showDialog(this);
        // Passes an empty network id, so this request is not tied to one network; the response is
        // only stored, not opened.
        TPRequestManager.getInstance().requestVisual(this, HttpVisualRequest.getVisualURL(), "", new BaseHttpRequest.OnHttpLoaderListener() {
            @Override
            public void loadSuccess(Object data) {
                visualResponse = JSON.parseObject((String) data, VisualResponse.class);
                Log.i("VisualRequest", "loadSuccess: " + data);
                loadingView.dismiss();
            }

            @Override
            public void loadError(int code, String error) {
                loadingView.dismiss();
                Log.i("VisualRequest", "loadError: ");
            }

            @Override
            public void loadCanceled() {
                loadingView.dismiss();
                Log.i("VisualRequest", "loadCanceled: ");
            }
        });
    }


    private void checkAvailable() {
        if (TextUtils.isEmpty(TradPlus.getTradPlusName())) {
            Toast.makeText(this, "未集成TradPlus SDK, 无法使用Tools", Toast.LENGTH_LONG).show();
        }
        if (!TradPlusSdk.getIsInit()) {
            Toast.makeText(this, "TradPlus SDK 未初始化成功, 无法使用Tools", Toast.LENGTH_LONG).show();
        }
    }

    private void startUIDInfoSetting(VisualResponse visualResponse) {
        Intent intent = new Intent(this, UIDInfoSetting.class);
        intent.putExtra("ad_visual_response", visualResponse);
        startActivity(intent);
    }

    private void bindLayout() {
        // The app_id extra is passed to BaseSettingView; it may be null if the caller set none.
        String appId = getIntent().getStringExtra("app_id");
        bindLayoutView(R.id.layout_base_setting, new BaseSettingView(this, appId));
        bindLayoutView(R.id.layout_user_setting, new UserSettingView(this));
        bindButton(R.id.ll_adUnitId_info, UIDInfoSetting.class);
        bindCheckBox(R.id.is_testmode);
        // The title bar id is looked up by resource name at runtime and is needed by
        // setTitleBarHeight.
        mTitleBar = findViewById(ResourceUtils.getViewIdByName(this, "title_bar"));
    }

    private void bindIntergrateLayout() {

        List<IntegrateUtils.IntergrateBean> mIntergrateBeans = ImportSDKUtil.integrationList();
        // With no list the current rows are kept untouched.
        if (mIntergrateBeans == null) {
            return;
        }

        LinearLayout layout_network = findViewById(R.id.layout_network);
        // Clearing first keeps rows from piling up if the success callback fires more than once.
        layout_network.removeAllViews();

        List<IntegrateUtils.IntergrateBean> completeList = new ArrayList<>();
        List<IntegrateUtils.IntergrateBean> partialList = new ArrayList<>();
        List<IntegrateUtils.IntergrateBean> missingList = new ArrayList<>();

        for (int index = 0; index < mIntergrateBeans.size(); index++) {
            IntegrateUtils.IntergrateBean bean = mIntergrateBeans.get(index);
            boolean hasTP = bean.isHasTP();
            boolean hasNW = bean.isHasNW();
            // Beans with both flags are complete, beans with neither are missing, and beans with
            // exactly one go to the partial list.
            if (hasTP && hasNW) {
                completeList.add(bean);
            } else if (!hasNW && !hasTP) {
                missingList.add(bean);
            } else {
                partialList.add(bean);
            }
        }

        // Rows are added complete first, then partial, then missing; the divider and header appear
        // only when the missing list has entries.
        bindIntegrationList(layout_network, completeList);
        bindIntegrationList(layout_network, partialList);
        if (missingList.size() > 0) {
            bindUnknownIntegrationDivider(layout_network);
            bindIntegrationList(layout_network, missingList);
        }
    }

    private void bindIntegrationList(LinearLayout layout_network, List<IntegrateUtils.IntergrateBean> beans) {
        for (int i = 0; i < beans.size(); i++) {
            layout_network.addView(new NetworkInfoView(this, beans.get(i)));
        }
    }

    private void bindUnknownIntegrationDivider(LinearLayout layout_network) {
        View divider = new View(this);
        divider.setBackgroundColor(Color.parseColor("#E3E2E2"));
        // The divider is 1dp tall and spans the full width, above a 30dp header row.
        layout_network.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp2px(1)));

        TextView textView = new TextView(this);
        textView.setText("未识别接入的");
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(dp2px(10), 0, 0, 0);
        textView.setBackgroundColor(Color.parseColor("#40808080"));
        layout_network.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp2px(30)));

    }

    private int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 30dp at density 2.75 is
        // 82.5 + 0.5 = 83px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void bindLayoutView(int layoutID, View v) {
        LinearLayout layout = findViewById(layoutID);
        layout.addView(v);
    }

    private void bindButton(@IdRes int buttonId, Class clz) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens UIDInfoSetting with the stored visualResponse.
                startUIDInfoSetting(visualResponse);
            }
        });
    }

    private void bindCheckBox(@IdRes int checkBoxId) {
        CheckBox checkBox = findViewById(checkBoxId);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The same checked value goes to both ToolsDataManager and TestDeviceUtil so the
                // two stay in step.
                ToolsDataManager.getInstance().setCheckTestMode(b);
                TestDeviceUtil.getInstance().setTestDevice(b);
            }
        });
    }

    private void bindTextView(@IdRes int textViewId, CharSequence text) {
        TextView textView = findViewById(textViewId);
        textView.setText(text);
    }

    private void addNetWorkName() {
        ImportSDKUtil.loadCatalogNetworks(this);
    }

    @Override
    protected void onDestroy() {
        // Undoes the tools flag and the autoload setting made in onCreate before the activity is
        // torn down.
        TestDeviceUtil.getInstance().setTools(false);
        TPSettingManager.getInstance().setGlobalCloseAutoload(false);
        super.onDestroy();
    }
}
