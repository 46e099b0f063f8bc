/*
 * Describes a request to a fixed public IP-lookup address with no headers and an empty body,
 * returning the response text unchanged so callers receive the raw string.
 */
package com.tradplus.meditaiton.network;

import com.tradplus.ads.base.network.BaseHttpRequest;

import java.util.Map;

public class HttpIPRequest extends BaseHttpRequest {
    @Override
    protected int requestType() {
        return 2;
    }

    @Override
    protected String generateURL() {

        return "https://api.myip.com";
    }

    @Override
    protected Map<String, String> addHeaders() {
        return null;
    }

    @Override
    protected byte[] postContent() {
        return new byte[0];
    }

    @Override
    protected Object parseResult(String result) {
        return result;
    }
}
