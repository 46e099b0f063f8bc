/*
 * Builds the visual-test request URL once, in the constructor, then serves it unchanged through
 * generateURL with no headers, a null body and the raw response text as result. The inner
 * VisualUrlGenerator starts from a base URL picked by test mode and adds API version 1.2 and the
 * client metadata parameters. The constructor then appends a networkid parameter when one is
 * given. Test mode is read from TradPlus.invoker() at build time, so a later switch does not
 * change an existing request.
 */
package com.tradplus.meditaiton.network;

import android.content.Context;
import android.text.TextUtils;

import com.tradplus.ads.base.network.BaseHttpRequest;
import com.tradplus.ads.common.ClientMetadata;
import com.tradplus.ads.common.FSAdUrlGenerator;
import com.tradplus.ads.base.TradPlus;
import com.tradplus.ads.network.Networking;

import java.util.Map;

public class HttpVisualRequest extends BaseHttpRequest {

    public static final String VISUALHOST = "api.admediation.example/api/visualtest";
    public static final String VISUALHOSTTEST = "test-api.admediation.example/api/visualtest";
    public static final String VISUALCN_HOST = "test-api.admediation.example/api/visualtest";
    private String url = "";
    private Context context;

    public HttpVisualRequest(Context context, String nwId) {
        this.context = context;
        // Example: nwId "12" appends "&networkid=12" to the generated URL, while a null or empty
        // nwId appends nothing; context must already be set here, which the line above ensures.
        url = generateAdUrl() + (TextUtils.isEmpty(nwId) ? "" : "&networkid=" + nwId);
    }

    @Override
    protected int requestType() {
        return 2;
    }

    @Override
    protected String generateURL() {
        return url;
    }

    @Override
    protected Map<String, String> addHeaders() {
        return null;
    }

    @Override
    protected byte[] postContent() {
        return null;
    }

    @Override
    protected Object parseResult(String result) {
        return result;
    }

    String generateAdUrl() {
        return new VisualUrlGenerator(context).generateUrlString(getVisualHost());
    }

    public class VisualUrlGenerator extends FSAdUrlGenerator {

        public VisualUrlGenerator(Context context) {
            super(context);
        }

        /**
         * When getVisualURL returns a non-empty value, it becomes the base and serverHostname and
         * handlerType are not used.
         */
        public void initUrlString(String serverHostname, String handlerType) {


            if (!TextUtils.isEmpty(getVisualURL())) {
                mStringBuilder = new StringBuilder(getVisualURL());
            } else {
                mStringBuilder = new StringBuilder(Networking.getScheme())
                        .append("://")
                        .append(serverHostname)
                        .append(handlerType);
            }
            // Marks that no query parameter has been written to the fresh builder yet, so the
            // first one added after this call is treated as first.
            mFirstParam = true;
        }


        @Override
        public String generateUrlString(String serverHostname) {
            // Must run first: it replaces mStringBuilder and resets mFirstParam, so the parameters
            // added below start from a clean base.
            initUrlString(serverHostname, "");
            setApiVersion("1.2");
            ClientMetadata clientMetadata = ClientMetadata.getInstance(mContext);
            addBaseParams(clientMetadata, false);
            addDefaultMap(clientMetadata);
            addCustomMapParams();
            return getFinalUrlString();
        }
    }


    public String getVisualHost() {
        String url = "";
        if (TradPlus.invoker().isTestMode()) {
            url = VISUALHOSTTEST;
        } else {
            url = VISUALHOST;
        }
        return url;
    }

    public static String getVisualURL() {
        String url = "";
        if (TradPlus.invoker().isTestMode()) {
            url = "https://" + VISUALHOSTTEST;
        } else {
            url = "https://" + VISUALHOST;
        }
        return url;
    }
}
