/*
 * Entry screen for the ad tools. On create it adds the base and user setting panels and wires the
 * ad-unit button and the test-mode checkbox. It sets the test-device tools flag, which onDestroy
 * clears again. It then passes a fixed list of network names to ImportSDKUtil.checkChannelName and
 * starts an integration check. When that check succeeds, one NetworkInfoView per integrated
 * network is added on the main thread. In parallel it fetches the visual config with an empty
 * network id and keeps the result in a field, which the ad-unit button hands to UIDInfoSetting.
 */
package com.tradplus.meditaiton;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;

import com.tradplus.ads.base.network.BaseHttpRequest;
import com.tradplus.ads.common.serialization.JSON;
import com.tradplus.ads.mobileads.TradPlus;
import com.tradplus.ads.mobileads.util.TestDeviceUtil;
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

public class ToolsActivity extends AppCompatActivity {

    /**
     * Built fresh by addNetWorkName on every onCreate; held only so that method can walk it.
     */
    private ArrayList<String> intergrateNetName;
    /**
     * Stays null until loadSuccess runs; a tap on the ad-unit button before then, or after an
     * error or cancel, passes null to UIDInfoSetting.
     */
    private VisualResponse visualResponse;
    /**
     * The value of DialogUtils.showDialog, dismissed by each of the three request callbacks.
     */
    private ProgressDialog loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools);
        bindLayout();
        // Turned on here and turned off in onDestroy, so it spans exactly this activity's
        // lifetime.
        TestDeviceUtil.getInstance().setTools(true);
        addNetWorkName();
        // The success callback posts to the UI thread, so bindIntergrateLayout touches views on
        // the main thread whichever thread the callback arrives on; if it is already the main
        // thread, the Runnable runs immediately.
        ImportSDKUtil.integrationChecking(this, new ImportSDKUtil.IntergrateListener() {
            @Override
            public void onSuccess() {
                Log.i("ToolsActivity", "onSuccess: ");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bindIntergrateLayout();
                    }
                });
            }
        });
        // Runs right after the integration check is started, so the two requests proceed
        // independently and can finish in either order.
        requestConfigData();
    }

    private void requestConfigData() {
        loadingView = DialogUtils.showDialog(this);
        // An empty network id is sent, unlike IntergrateActivity, which passes the adapter-code
        // prefix of one network.
        HttpVisualRequest httpVisualRequest = new HttpVisualRequest(ToolsActivity.this,"");
        httpVisualRequest.request(new BaseHttpRequest.OnHttpLoaderListener() {
            @Override
            public void loadSuccess(Object response) {
                // Overwrites any earlier response; later button taps pick up the newest value.
                visualResponse = JSON.parseObject((String) response, VisualResponse.class);
                Log.i("VisualRequest", "loadSuccess: " + response);
                loadingView.dismiss();
            }

            @Override
            public void loadError(int code, String message) {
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

    /**
     * The two checks are independent, so both toasts can show; neither stops the rest of the
     * screen from working.
     */
    private void checkAvailable() {
        if (TextUtils.isEmpty(TradPlus.getTradPlusName())){
            Toast.makeText(this,"未集成TradPlus SDK, 无法使用Tools",Toast.LENGTH_LONG).show();
        }
        if (!TradPlusSdk.getIsInit()){
            Toast.makeText(this,"TradPlus SDK 未初始化成功, 无法使用Tools",Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Unlike IntergrateActivity, no "ad_testnetwork" extra is added, so the receiver gets only the
     * response.
     */
    private void startUIDInfoSetting(VisualResponse response) {
        Intent intent = new Intent(ToolsActivity.this, UIDInfoSetting.class);
        intent.putExtra("ad_visual_response",response);
        startActivity(intent);
    }
    private void bindLayout() {
        // The "app_id" extra is null when the launcher did not supply it, and is passed to
        // BaseSettingView as is.
        String appId = getIntent().getStringExtra("app_id");
        bindLayoutView(R.id.layout_base_setting,new BaseSettingView(this,appId));
        bindLayoutView(R.id.layout_user_setting,new UserSettingView(this));
        // The click handler built in bindButton always opens UIDInfoSetting with the current
        // visualResponse, whatever class is passed here.
        bindButton(R.id.ll_adUnitId_info, com.tradplus.meditaiton.view.UIDInfoSetting.class);
        bindCheckBox(R.id.is_testmode);
    }
    /**
     * Walks the integration list in order, skipping four named networks when isHasTP is false;
     * every other entry gets a view. A second call would append a second set of views, because
     * bindLayoutView only adds.
     */
    private void bindIntergrateLayout() {
        List<IntegrateUtils.IntergrateBean> integrationList = ImportSDKUtil.integrationList();
        for (int i=0 ;i< integrationList.size();i++) {
            IntegrateUtils.IntergrateBean intergrateBean = integrationList.get(i);
            String nwName = intergrateBean.getNwName();
            boolean hasTP = intergrateBean.isHasTP();
            if ("AdFly".equals(nwName) && !hasTP){
                continue;
            }
            if ("Appic".equals(nwName) && !hasTP){
                continue;
            }
            if ("Max".equals(nwName) && !hasTP){
                continue;
            }
            if ("zMaticoo".equals(nwName) && !hasTP){
                continue;
            }
            bindLayoutView(R.id.layout_network,new NetworkInfoView(this,intergrateBean));
        }
    }

    /**
     * Appends rather than replaces, so the container's earlier children stay and new views land at
     * the end.
     */
    private void bindLayoutView(int id,View view) {
        LinearLayout line_layout = findViewById(id);
        line_layout.addView(view);
    }

    private void bindButton(@IdRes int id,Class clz) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startUIDInfoSetting(visualResponse);
            }
        });
    }
    /**
     * Each toggle writes the same value to both ToolsDataManager and TestDeviceUtil; nothing is
     * written until the user first changes the box, so its initial state from the layout is not
     * pushed.
     */
    private void bindCheckBox(@IdRes int id) {
        ((CheckBox) findViewById(id)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                ToolsDataManager.getInstance().setCheckTestMode(isCheck);
                TestDeviceUtil.getInstance().setNeedTestDevice(isCheck);
            }
        });
    }
    private void bindTextView(@IdRes int id, CharSequence text) {
        TextView view = findViewById(id);
        view.setText(text);
    }

    /**
     * Thirty-nine display names are added in this fixed order, and each is passed in turn to
     * ImportSDKUtil.checkChannelName with this activity.
     */
    private void addNetWorkName() {
        intergrateNetName = new ArrayList<>();
        intergrateNetName.add("AdColony");
        intergrateNetName.add("AdFly");
        intergrateNetName.add("Appic");
        intergrateNetName.add("AppLovin");
        intergrateNetName.add("Awesome");
        intergrateNetName.add("AppNext");
        intergrateNetName.add("Baidu");
        intergrateNetName.add("ChartBoost");
        intergrateNetName.add("Criteo");
        intergrateNetName.add("Meta");
        intergrateNetName.add("UnityAds");
        intergrateNetName.add("Fyber");
        intergrateNetName.add("Google Admob");
        intergrateNetName.add("Google AdManager");
        intergrateNetName.add("Helium");
        intergrateNetName.add("Huawei");
        intergrateNetName.add("InMobi");
        intergrateNetName.add("IronSource");
        intergrateNetName.add("Kidzo");
        intergrateNetName.add("Klevin");
        intergrateNetName.add("Kuaishou");
        intergrateNetName.add("Maio");
        intergrateNetName.add("Max");
        intergrateNetName.add("Mimo");
        intergrateNetName.add("Mintegral");
        intergrateNetName.add("MyTarget");
        intergrateNetName.add("Ogury");
        intergrateNetName.add("Sigmob");
        intergrateNetName.add("Smaato");
        intergrateNetName.add("StartApp");
        intergrateNetName.add("Tapjoy");
        intergrateNetName.add("Toutiao");
        intergrateNetName.add("Pangle");
        intergrateNetName.add("Tencent");
        intergrateNetName.add("Verve");
        intergrateNetName.add("Vungle");
        intergrateNetName.add("Yandex");
        intergrateNetName.add("YouDao");
        intergrateNetName.add("zMaticoo");
        for (int i=0 ;i< intergrateNetName.size();i++) {
            String nwName = intergrateNetName.get(i);
            ImportSDKUtil.checkChannelName(nwName,this);
        }
    }

    /**
     * The tools flag is cleared before super.onDestroy, which ends the window opened in onCreate.
     */
    @Override
    protected void onDestroy() {
        TestDeviceUtil.getInstance().setTools(false);
        super.onDestroy();
    }
}
