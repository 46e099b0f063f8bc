// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.common;

import android.content.Context;
import android.os.Build;

import com.tradplus.ads.base.TradPlus;
import com.tradplus.ads.open.TradPlusSdk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Builds a request URL whose query carries what the SDK knows.
 */
public class FSAdUrlGenerator {
    protected Context mContext;
    protected StringBuilder mStringBuilder;
    protected boolean mFirstParam;

    public FSAdUrlGenerator(Context context) {
        mContext = context;
    }

    /**
     * The given URL is the base; the parameters follow it.
     */
    public String generateUrlString(String serverHostname) {
        mStringBuilder = new StringBuilder(serverHostname);
        mFirstParam = true;
        setApiVersion("1.2");
        ClientMetadata clientMetadata = ClientMetadata.getInstance(mContext);
        addBaseParams(clientMetadata, false);
        addDefaultMap(clientMetadata);
        addCustomMapParams();
        return getFinalUrlString();
    }

    protected void addParam(String key, String value) {
        if (value == null) {
            return;
        }
        mStringBuilder.append(mFirstParam ? "?" : "&").append(key).append("=");
        try {
            mStringBuilder.append(URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        mFirstParam = false;
    }

    protected void setApiVersion(String apiVersion) {
        addParam("api_version", apiVersion);
    }

    /**
     * The app id and package name; the program passes withGaid false, so no GAID is added.
     */
    protected void addBaseParams(ClientMetadata clientMetadata, boolean withGaid) {
        addParam("appid", TradPlusSdk.getAppId());
        addParam("package", clientMetadata.getAppPackageName());
    }

    protected void addDefaultMap(ClientMetadata clientMetadata) {
        addParam("sdk_version", TradPlus.getTradPlusVersion());
        addParam("os_version", Build.VERSION.RELEASE);
    }

    /**
     * The stand-in takes no custom parameters from the app, so there are none to add.
     */
    protected void addCustomMapParams() {
    }

    protected String getFinalUrlString() {
        return mStringBuilder.toString();
    }
}
