/*
 * Shows the details of one integrated ad network, passed in the launching intent, and lets the
 * user fetch that network's visual config and open the UID settings screen with it. onCreate reads
 * the serialized bean and the test-network flag, and initView fills the toolbar and text fields
 * from the bean. initView also wires the test row to requestConfigData. That method shows a
 * loading dialog and requests the config with the derived network id. On success it parses the
 * JSON into a VisualResponse and hands it, with the test flag, to UIDInfoSetting.
 */
package com.tradplus.meditaiton;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.tradplus.ads.base.network.BaseHttpRequest;
import com.tradplus.ads.common.serialization.JSON;
import com.tradplus.meditaiton.network.HttpVisualRequest;
import com.tradplus.meditaiton.response.VisualResponse;
import com.tradplus.meditaiton.tools.R;
import com.tradplus.meditaiton.utils.DialogUtils;
import com.tradplus.meditaiton.utils.IntegrateUtils;
import com.tradplus.meditaiton.view.UIDInfoSetting;

public class IntergrateActivity extends AppCompatActivity {

    /**
     * Read from the "IntergrateBean" extra; when it is null, initView returns at once, so the
     * toolbar, text fields and test-row listener are all left unset.
     */
    private IntegrateUtils.IntergrateBean mIntergrateBean;
    /**
     * Set only in initView's non-empty adapter-code branch, which is also the only place the test
     * row gets its click listener, so requestConfigData always runs after it is assigned.
     */
    private String networkId;
    /**
     * Shown when a request starts and dismissed by whichever of the three listener callbacks
     * fires.
     */
    private Dialog loadingView;
    /**
     * Not used for display here; forwarded unchanged to UIDInfoSetting as the same
     * "ad_testnetwork" extra.
     */
    private boolean isTestNetwork;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intergrate);
        mIntergrateBean = (IntegrateUtils.IntergrateBean) getIntent().getSerializableExtra("IntergrateBean");
        isTestNetwork = getIntent().getBooleanExtra("ad_testnetwork",false);
        initView();
    }

    private void initView() {
        if (mIntergrateBean == null)return;
        Toolbar toolbar = findViewById(R.id.toolbar);
        String nwName = mIntergrateBean.getNwName();
        toolbar.setTitle(nwName);
        String adapterCode = mIntergrateBean.getAdapterCode();
        // An empty or null adapter code only shows a long toast; the id and version fields stay
        // blank and tapping the test row does nothing.
        if (TextUtils.isEmpty(adapterCode)){
            Toast.makeText(this,"未集成对应Adapter",Toast.LENGTH_LONG).show();
        }else {
            networkId = mIntergrateBean.getAdapterCode().substring(0,adapterCode.indexOf("."));
            TextView view_id = findViewById(R.id.tv_id);
            view_id.setText(networkId);
            TextView tv_adapterv = findViewById(R.id.tv_adapterv);
            tv_adapterv.setText(adapterCode);

            TextView tv_adaptersdkv = findViewById(R.id.tv_adaptersdkv);
            tv_adaptersdkv.setText(mIntergrateBean.getNetworkAdapter());

            TextView tv_currentsdkv = findViewById(R.id.tv_currentsdkv);
            tv_currentsdkv.setText(mIntergrateBean.getNetworkCode());

            findViewById(R.id.layout_test).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestConfigData();
                }
            });
        }
    }

    /**
     * A new dialog and request object are created on each tap; the response is cast to String, so
     * the loader must deliver the body as text.
     */
    private void requestConfigData() {
        loadingView = DialogUtils.showDialog(IntergrateActivity.this);
        HttpVisualRequest httpVisualRequest = new HttpVisualRequest(IntergrateActivity.this,networkId);
        httpVisualRequest.request(new BaseHttpRequest.OnHttpLoaderListener() {
            @Override
            public void loadSuccess(Object response) {
                VisualResponse visualResponse = JSON.parseObject((String) response, VisualResponse.class);
                Log.i("VisualRequest", "loadSuccess: " + response);
                startUIDInfoSetting(visualResponse);
                // The dialog is dismissed only after the next activity has been started, so it
                // stays up while the intent is built.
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
     * The parsed response goes in as an extra, so VisualResponse must be serializable or
     * parcelable for putExtra to accept it.
     */
    private void startUIDInfoSetting(VisualResponse response) {
        Intent intent = new Intent(IntergrateActivity.this, UIDInfoSetting.class);
        intent.putExtra("ad_visual_response",response);
        intent.putExtra("ad_testnetwork",isTestNetwork);
        startActivity(intent);
    }
}
