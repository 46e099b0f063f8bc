// Stand-in for the ad mediation SDK, for running the tools without it; not the SDK itself.
package com.tradplus.ads.base.network;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Function;

/**
 * Sends an HTTP GET off the main thread and hands the parsed body, or the
 * error, to the listener on the main thread.
 * <p>
 * The system property {@value #SERVER_PROPERTY} (for example http://127.0.0.1:8080) replaces the
 * scheme and host of every URL, keeping path and query, so that a server on this machine answers.
 */
public abstract class BaseHttpRequest {
    public static final String SERVER_PROPERTY = "adsdk.server";

    public interface OnHttpLoaderListener {
        void loadSuccess(Object data);

        void loadError(int code, String error);

        void loadCanceled();
    }

    protected abstract int requestType();

    protected abstract String generateURL();

    protected abstract Map<String, String> addHeaders();

    protected abstract byte[] postContent();

    protected abstract Object parseResult(String result);

    public void request(OnHttpLoaderListener listener) {
        get(generateURL(), addHeaders(), this::parseResult, listener);
    }

    static void get(String url, Map<String, String> headers, Function<String, Object> parser,
                    OnHttpLoaderListener listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(redirect(url)).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    String message = connection.getResponseMessage();
                    mainHandler.post(() -> listener.loadError(code, message));
                    return;
                }
                Object result = parser.apply(read(connection.getInputStream()));
                mainHandler.post(() -> listener.loadSuccess(result));
            } catch (Exception e) {
                mainHandler.post(() -> listener.loadError(-1, e.toString()));
            }
        }, "http-request").start();
    }

    static String redirect(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        URI uri = URI.create(url);
        return server + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
