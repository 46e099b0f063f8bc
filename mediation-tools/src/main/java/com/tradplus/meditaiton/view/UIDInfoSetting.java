/*
 * Lists the ad units of a VisualResponse passed in by intent and opens UIDInfoActivity for the
 * tapped one. onCreate sets the RecyclerView's layout manager, then initData fills mData, then
 * initView attaches an adapter over that same list. initData must run first because the adapter
 * and its click handler read mData. A click forwards four extras to the next screen: the
 * test-network flag received here, an ad type string derived by getAdType, the unit's id and the
 * whole unit serialized to JSON.
 */
package com.tradplus.meditaiton.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tradplus.ads.common.serialization.JSON;
import com.tradplus.ads.base.network.response.ConfigResponse;
import com.tradplus.meditaiton.UIDInfoActivity;
import com.tradplus.meditaiton.response.VisualResponse;
import com.tradplus.meditaiton.tools.R;
import com.tradplus.meditaiton.utils.LinearViewAdapter;

import java.util.ArrayList;

public class UIDInfoSetting extends AppCompatActivity {

    private static final String TAG = "UIDInfoSetting";
    private VisualResponse visualResponse;
    /**
     * Read from the incoming "ad_testnetwork" extra (false when absent) and passed on unchanged to
     * each launched activity.
     */
    private boolean isTestNetwork;
    /**
     * Click positions from the adapter index straight into this list, so it must keep the
     * adapter's order.
     */
    private ArrayList<VisualResponse.AdUnit> mData;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uidinfo_setting);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("广告位信息");

        mRecyclerView = findViewById(R.id.recyview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        initData();
        initView();
    }

    private void initData() {
        // Requires the "ad_visual_response" extra; the loop below dereferences it and its ad unit
        // list without a null check.
        visualResponse = (VisualResponse) getIntent().getSerializableExtra("ad_visual_response");
        mData = new ArrayList<>();
        for (int i = 0; i < visualResponse.getAdunit_list().size(); i++) {
            mData.add(visualResponse.getAdunit_list().get(i));
        }
        isTestNetwork = getIntent().getBooleanExtra("ad_testnetwork", false);
    }

    private void initView() {
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(new LinearViewAdapter(UIDInfoSetting.this, mData, new LinearViewAdapter.OnItemClickListener() {

            @Override
            public void onClick(int position) {
                Log.i(TAG, "onClick: position : " + position);
                bindButton(mData.get(position), UIDInfoActivity.class);
            }
        }));
    }

    /**
     * Returns "" when the unit has no config. A secType above 1 picks a native variant: 2 gives
     * "native-banner", 3 gives "native-draw", 4 gives "native-splash", and any other value leaves
     * "". Otherwise the config's own ad type is used, with "interstitial-video" reported as
     * "rewarded-video".
     */
    private String getAdType(VisualResponse.AdUnit adUnit) {
        String adType = "";
        ConfigResponse configItem = adUnit.getAdconf();
        if (configItem == null) {
            return adType;
        }
        int secType = configItem.getSecType();

        if (secType > 1) {
            switch (secType) {
                case 2:
                    adType = "native-banner";
                    break;
                case 3:

                    adType = "native-draw";
                    break;
                case 4:
                    adType = "native-splash";
                    break;
            }
        } else {
            String type = configItem.getAdType();
            if (TextUtils.equals("interstitial-video", type)) {
                adType = "rewarded-video";
            } else {
                adType = configItem.getAdType();
            }
        }

        return adType;
    }

    private void bindButton(VisualResponse.AdUnit adUnit, Class className) {
        final Intent intent = new Intent(UIDInfoSetting.this, className);
        intent.putExtra("ad_testnetwork", isTestNetwork);
        intent.putExtra("ad_Type", getAdType(adUnit));
        intent.putExtra("adUnitId", adUnit.getAduuid());
        intent.putExtra("adUnit", JSON.toJSONString(adUnit));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
