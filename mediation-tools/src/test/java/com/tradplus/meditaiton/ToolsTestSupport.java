package com.tradplus.meditaiton;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.tradplus.ads.base.TradPlus;
import com.tradplus.ads.base.config.ConfigLoadManager;
import com.tradplus.ads.base.util.TestDeviceUtil;
import com.tradplus.ads.open.TradPlusSdk;
import com.tradplus.meditaiton.tools.R;
import com.tradplus.meditaiton.utils.ToolsDataManager;
import com.tradplus.meditaiton.view.UIDInfoSetting;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import mediation.tools.example.HostExample;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the local server, a host app with the SDK stand-in set up, and the steps
 * that follow the program from screen to screen.
 */
final class ToolsTestSupport {
    private static HttpServer server;

    /**
     * A plain host activity, with the SDK inited and the state of earlier tests cleared.
     */
    static Activity host() throws Exception {
        if (server == null) {
            server = HostExample.startLocalServer();
        }
        System.clearProperty(TradPlus.VERSION_PROPERTY);
        ToolsDataManager.getInstance().setCheckTestMode(false);
        TestDeviceUtil.getInstance().setTestDevice(false);
        ConfigLoadManager.getInstance().clearConfigResponse();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TradPlusSdk.initSdk(host, HostExample.APP_ID);
        return host;
    }

    static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * The row's view as the list's adapter creates and binds it.
     */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * The ad unit list with the server's answer, opened from the tools' "ad unit info" row.
     */
    static UIDInfoSetting unitList(Activity host) throws Exception {
        ToolsActivity tools = HostExample.openTools(host).get();
        tools.findViewById(R.id.ll_adUnitId_info).performClick();
        return start(UIDInfoSetting.class, next(tools)).get();
    }

    /**
     * The intent that the ad unit list sends for the unit in the given row of the server's data.
     */
    static Intent unitIntent(Activity host, int position) throws Exception {
        UIDInfoSetting list = unitList(host);
        row(list.findViewById(R.id.recyview), position).performClick();
        return next(list);
    }
}
