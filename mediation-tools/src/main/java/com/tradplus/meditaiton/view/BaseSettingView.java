/*
 * Builds a read-only panel of app and device facts. Inflating the layout comes first; then fixed
 * text fields are filled from client metadata, the TradPlus SDK and android.os.Build. Last, one
 * HTTP request starts, and its success callback fills the IP field later. Every field write goes
 * through bindTextView, so each id it receives must exist in the inflated layout.
 */
package com.tradplus.meditaiton.view;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.tradplus.ads.base.network.BaseHttpRequest;
import com.tradplus.ads.common.ClientMetadata;
import com.tradplus.ads.base.TradPlus;
import com.tradplus.ads.open.TradPlusSdk;
import com.tradplus.meditaiton.network.HttpIPRequest;
import com.tradplus.meditaiton.tools.R;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseSettingView extends LinearLayout implements View.OnClickListener {

    private Context context;

    public BaseSettingView(Context context, String appId) {
        super(context);
        initView(context, appId);
    }

    public void initView(Context mContext, String appId) {
        context = mContext;
        // Inflating with this view as root attaches the layout's children to it, which the
        // findViewById calls in bindTextView rely on, so initTextView must run after this line.
        LayoutInflater.from(context).inflate(R.layout.layout_base_setting, this);
        initTextView(appId);
    }

    private void initTextView(String appId) {
        ClientMetadata mClientMetaData = ClientMetadata.getInstance(context);
        bindTextView(R.id.tv_package_name, mClientMetaData.getAppPackageName());
        bindTextView(R.id.tv_tp_version, TradPlus.getTradPlusVersion());
        boolean isInit = TradPlusSdk.getIsInit();
        // The init flag is shown as the text "true" or "false" and is read only once here, so a
        // later SDK init does not update the shown value.
        bindTextView(R.id.tv_tp_init, isInit + "");
        bindTextView(R.id.tv_tp_appid, appId);
        bindTextView(R.id.tv_gaid, mClientMetaData.getGaid());
        bindTextView(R.id.tv_product, Build.PRODUCT);
        bindTextView(R.id.tv_manufacturer, Build.MANUFACTURER);
        bindTextView(R.id.tv_os_version, Build.VERSION.RELEASE);
        new HttpIPRequest().request(new BaseHttpRequest.OnHttpLoaderListener() {
            @Override
            public void loadSuccess(Object result) {
                if (result != null) {
                    try {
                        // The result is cast to a String and parsed as JSON holding "ip" and
                        // "country"; if either key is missing, getString throws and the field
                        // keeps its layout text.
                        JSONObject json = new JSONObject((String) result);
                        String ip = json.getString("ip");
                        String country = json.getString("country");
                        bindTextView(R.id.tv_ipv4, ip + "\n" + country);
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                }
            }

            @Override
            public void loadError(int statusCode, String exception) {

            }

            @Override
            public void loadCanceled() {

            }
        });

    }

    private void bindTextView(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        textView.setText(text);
    }


    @Override
    public void onClick(View v) {


    }

}
