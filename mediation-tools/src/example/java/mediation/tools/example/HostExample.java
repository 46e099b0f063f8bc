package mediation.tools.example;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.tradplus.ads.base.network.BaseHttpRequest;
import com.tradplus.ads.open.TradPlusSdk;
import com.tradplus.meditaiton.ToolsActivity;
import com.tradplus.meditaiton.tools.R;
import com.tradplus.meditaiton.utils.ImportSDKUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Example host app, run under Robolectric: it does what a host app does to open the tools and
 * prints what the tools screen shows. The network SDK and adapter classes beside it are the ones
 * this host carries.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    public static final String APP_ID = "8C1E5F0A2B7D4E9F";

    @Test
    public void run() throws Exception {
        HttpServer server = startLocalServer();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TradPlusSdk.initSdk(host, APP_ID);
        ToolsActivity tools = openTools(host).get();
        ViewGroup networks = tools.findViewById(R.id.layout_network);

        System.out.println("== Base info");
        String[] labels = {"package", "SDK version", "SDK init", "app id", "GAID", "product", "manufacturer",
                "OS version", "IP, country"};
        List<String> info = texts(tools.findViewById(R.id.layout_base_setting));
        for (int i = 0; i < labels.length; i++) {
            System.out.println(labels[i] + ": " + info.get(i).replace('\n', ' '));
        }
        System.out.println("== Networks");
        for (int i = 0; i < networks.getChildCount(); i++) {
            System.out.println(String.join("  ", texts(networks.getChildAt(i))));
        }
        server.stop(0);
    }

    /**
     * Opens the tools as a host app does, and waits for the integration check, the public IP and
     * the ad units from the server.
     */
    public static ActivityController<ToolsActivity> openTools(Activity host) throws InterruptedException {
        ImportSDKUtil.getInstance().showTestTools(host, APP_ID);
        ActivityController<ToolsActivity> tools = Robolectric.buildActivity(ToolsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        ViewGroup networks = tools.get().findViewById(R.id.layout_network);
        TextView ip = tools.get().findViewById(R.id.tv_ipv4);
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> networks.getChildCount() > 0 && ip.length() > 0 && !loading.isShowing());
        return tools;
    }

    /**
     * The local server answers the SDK's requests, with the data file that ships with it.
     */
    public static HttpServer startLocalServer() throws Exception {
        HttpServer server = mediation.tools.server.LocalServer.start(0, Paths.get("../stubs/server/visualtest.txt"));
        System.setProperty(BaseHttpRequest.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    /**
     * Lets the main looper run what the background work posts, until the condition holds.
     */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /**
     * The texts of the view's text views, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
