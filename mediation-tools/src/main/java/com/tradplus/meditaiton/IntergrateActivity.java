/*
 * Shows one ad network's integration details and lets the user fetch that network's visual config
 * and open UIDInfoSetting with it. onCreate reads the bean and the test-network flag from the
 * intent. initView fills the toolbar and text views and derives networkId from the adapter code.
 * Only after initView has set networkId does it attach the click listener that runs
 * requestConfigData, which uses that id and forwards the parsed response together with
 * isTestNetwork.
 */
package com.tradplus.meditaiton;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.tradplus.ads.base.network.BaseHttpRequest;
import com.tradplus.ads.base.network.TPRequestManager;
import com.tradplus.ads.common.serialization.JSON;
import com.tradplus.meditaiton.network.HttpVisualRequest;
import com.tradplus.meditaiton.response.VisualResponse;
import com.tradplus.meditaiton.tools.R;
import com.tradplus.meditaiton.utils.DialogUtils;
import com.tradplus.meditaiton.utils.IntegrateUtils;
import com.tradplus.meditaiton.view.UIDInfoSetting;

public class IntergrateActivity extends Activity {
    private IntegrateUtils.IntergrateBean mIntergrateBean;
    private Dialog loadingView;
    private boolean isTestNetwork;
    private String networkId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intergrate);
        // If the extra is absent the bean is null and initView returns at once, leaving the layout
        // unfilled and with no click listener.
        mIntergrateBean = (IntegrateUtils.IntergrateBean) getIntent().getSerializableExtra("IntergrateBean");
        isTestNetwork = getIntent().getBooleanExtra("ad_testnetwork", false);
        initView();
    }

    private void initView() {
        if (mIntergrateBean == null) {
            return;
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        String networkName = mIntergrateBean.getNwName();
        toolbar.setTitle(networkName);
        String networkAdapter = mIntergrateBean.getAdapterCode();
        // Returning here means the test button never gets a listener, so requestConfigData cannot
        // run without a networkId.
        if (TextUtils.isEmpty(networkAdapter)) {
            Toast.makeText(this, "未集成对应Adapter", Toast.LENGTH_LONG).show();
            return;
        }
        // networkId is the part of the adapter code before the first dot, e.g. "abc.1.0" gives
        // "abc".
        int index = networkAdapter.indexOf(".");
        networkId = networkAdapter.substring(0, index);
        TextView tv_id = findViewById(R.id.tv_id);
        tv_id.setText(networkId);

        TextView tv_adapterv = findViewById(R.id.tv_adapterv);
        tv_adapterv.setText(networkAdapter);

        TextView tv_adaptersdkv = findViewById(R.id.tv_adaptersdkv);
        tv_adaptersdkv.setText(mIntergrateBean.getNetworkAdapter());

        TextView tv_currentsdkv = findViewById(R.id.tv_currentsdkv);
        tv_currentsdkv.setText(mIntergrateBean.getNetworkCode());
        findViewById(R.id.layout_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestConfigData();
            }
        });
    }

    private void requestConfigData() {
        loadingView = DialogUtils.showDialog(this);
        TPRequestManager.getInstance().requestVisual(this, HttpVisualRequest.getVisualURL(), networkId, new BaseHttpRequest.OnHttpLoaderListener() {
            @Override
            public void loadSuccess(Object data) {
                // The listener treats the loaded data as a JSON String and hands the parsed
                // response on before closing the dialog.
                VisualResponse visualResponse = JSON.parseObject((String) data, VisualResponse.class);
                Log.i("VisualRequest", "loadSuccess: " + data);
                startUIDInfoSetting(visualResponse);
                loadingView.dismiss();
            }

            @Override
            public void loadError(int code, String error) {
                // On error or cancel the dialog is closed and only a log line is written; no
                // screen is opened.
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
     * Unlike ToolsActivity's version, this one also passes isTestNetwork so the next screen knows
     * the mode.
     */
    private void startUIDInfoSetting(VisualResponse visualResponse) {
        Intent intent = new Intent(this, UIDInfoSetting.class);
        intent.putExtra("ad_visual_response", visualResponse);
        intent.putExtra("ad_testnetwork", isTestNetwork);
        startActivity(intent);
    }
}
