/*
 * Row view describing one ad network's integration state from an IntegrateUtils.IntergrateBean. It
 * shows the name and, depending on whether the network SDK and its TradPlus adapter are present,
 * either both versions or a found/missing pair with the missing part in red. Rows with both parts
 * open IntergrateActivity for that network, but only while the tools' test mode is on; rows with
 * one part only show a toast.
 */
package com.tradplus.meditaiton.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;

import com.tradplus.meditaiton.IntergrateActivity;
import com.tradplus.meditaiton.tools.R;
import com.tradplus.meditaiton.utils.IntegrateUtils;
import com.tradplus.meditaiton.utils.ToolsDataManager;

public class NetworkInfoView extends LinearLayout implements View.OnClickListener {

    private Context context;
    /**
     * Kept so onClick can pass the same bean to IntergrateActivity as an intent extra.
     */
    private IntegrateUtils.IntergrateBean mIntergrate;

    public NetworkInfoView(Context context, IntegrateUtils.IntergrateBean intergrate) {
        super(context);
        init(context, intergrate);
    }

    public void init(Context mContext, IntegrateUtils.IntergrateBean intergrate) {
        context = mContext;
        mIntergrate = intergrate;
        LayoutInflater.from(context).inflate(R.layout.layout_network, this);
        initView(intergrate);
    }

    private void initView(IntegrateUtils.IntergrateBean mIntergrate) {
        String name = mIntergrate.getNwName();
        boolean hasNW = mIntergrate.isHasNW();
        boolean hasTP = mIntergrate.isHasTP();
        String adapterCode = mIntergrate.getAdapterCode();
        String networkCode = mIntergrate.getNetworkCode();

        Log.i("ImportSDK", "~~~~~~~~~~nwName: " + name + ", hasNW :" + hasNW + " , hasTP :" + hasTP + ", adapterCode : " + adapterCode + " , networkCode :" + networkCode);

        bindTextView(R.id.network, name);
        // With neither the SDK nor the adapter present, no branch runs, so the row shows only the
        // name and has no click handler.
        if (hasTP && hasNW) {
            bindTextView(R.id.tv_network_version, networkCode);
            bindTextView(R.id.tv_adapter_version, adapterCode);
            // Only the complete case uses this class's own onClick; the partial cases install a
            // separate listener that only shows a toast.
            setOnClickListener(this);
        } else if (hasNW && !hasTP) {
            bindTextView(R.id.tv_sdk, "SDK Found");
            bindTextMissingView(R.id.tv_adapter, "Missing Adapter");
            setClickListener();
        } else if (!hasNW && hasTP) {
            bindTextView(R.id.tv_adapter, "Adapter Found");
            bindTextMissingView(R.id.tv_sdk, "Missing SDK");
            setClickListener();
        }
    }

    private void setClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "请根据SDK下载平台正确集成", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Test mode is read at click time, not at construction, so enabling it later takes effect
        // without rebuilding the row.
        boolean checkTestMode = ToolsDataManager.getInstance().isCheckTestMode();
        if (checkTestMode) {
            Intent intent = new Intent(context, IntergrateActivity.class);
            intent.putExtra("IntergrateBean", mIntergrate);
            intent.putExtra("ad_testnetwork", true);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "请开启测试模式", Toast.LENGTH_SHORT).show();
        }
    }

    private void bindTextView(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        textView.setText(text);
    }

    private void bindTextMissingView(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        textView.setText(text);
        // Differs from bindTextView only by the red text colour that marks the missing part.
        textView.setTextColor(Color.RED);
    }

}
