/*
 * Checks small view helpers on a bare Robolectric activity: the click count cycle of
 * NoDoubleClickListener, the two labels UIDinfoView binds, and how LinearIntergrateAdapter labels,
 * colours and reports clicks on network rows. The adapter check builds beans for the three
 * found/missing combinations and binds them in a real RecyclerView.
 */
package com.tradplus.meditaiton;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tradplus.meditaiton.task.NoDoubleClickListener;
import com.tradplus.meditaiton.tools.R;
import com.tradplus.meditaiton.utils.IntegrateUtils;
import com.tradplus.meditaiton.utils.LinearIntergrateAdapter;
import com.tradplus.meditaiton.view.UIDinfoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.tradplus.meditaiton.ToolsTestSupport.row;
import static com.tradplus.meditaiton.ToolsTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * A field initializer, so each test method gets its own activity, as JUnit builds a new test
     * instance per method.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void noDoubleClickListenerReportsFirstAndSecondClicksInTurn() {
        List<Integer> counts = new ArrayList<>();
        View view = new View(activity);
        view.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v, int count) {
                counts.add(count);
            }
        });
        for (int i = 0; i < 5; i++) {
            view.performClick();
        }
        // Five clicks give 1, 2, 1, 2, 1: the count alternates and starts again at 1 after each
        // second click.
        assertEquals(Arrays.asList(1, 2, 1, 2, 1), counts);
    }

    @Test
    public void helperViewsBindTheirLayouts() {
        UIDinfoView unit = new UIDinfoView(activity, "banner", "A1");
        assertEquals("banner", text(unit, R.id.tv_adtype));
        assertEquals("A1", text(unit, R.id.tv_adUnitId));

        List<IntegrateUtils.IntergrateBean> beans = new ArrayList<>();
        // Each pair is {network SDK found, adapter found}: complete, adapter missing, SDK missing.
        for (boolean[] found : new boolean[][]{{true, true}, {true, false}, {false, true}}) {
            IntegrateUtils.IntergrateBean bean = new IntegrateUtils.IntergrateBean();
            bean.setNwName("N");
            bean.setHasNW(found[0]);
            bean.setHasTP(found[1]);
            // Every bean carries versions, yet only the complete row is expected to show them.
            bean.setNetworkCode("1.0");
            bean.setAdapterCode("2.0");
            beans.add(bean);
        }
        List<Integer> clicked = new ArrayList<>();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new LinearIntergrateAdapter(activity, beans, clicked::add));

        assertEquals("1.0 2.0", text(row(list, 0), R.id.tv_network_version) + " " + text(row(list, 0), R.id.tv_adapter_version));
        // Row 1 lacks the adapter and row 2 the SDK; each names which side is missing.
        assertEquals("SDK Found Missing Adapter", text(row(list, 1), R.id.tv_sdk) + " " + text(row(list, 1), R.id.tv_adapter));
        assertEquals("Missing SDK Adapter Found", text(row(list, 2), R.id.tv_sdk) + " " + text(row(list, 2), R.id.tv_adapter));
        // A row that showed a partial network and is recycled for a complete one loses the old labels.
        RecyclerView.ViewHolder recycled = list.getAdapter().createViewHolder(list, 0);
        // Binding the partial row first and the complete row second into one holder mirrors how a
        // RecyclerView reuses rows.
        list.getAdapter().bindViewHolder(recycled, 1);
        list.getAdapter().bindViewHolder(recycled, 0);
        assertEquals("SDK Adapter", text(recycled.itemView, R.id.tv_sdk) + " " + text(recycled.itemView, R.id.tv_adapter));
        // Checking the colour as well as the text catches a bind that resets one but not the
        // other.
        assertNotEquals(Color.RED, ((TextView) recycled.itemView.findViewById(R.id.tv_adapter)).getCurrentTextColor());
        row(list, 2).performClick();
        // The click listener receives the clicked row's position.
        assertEquals(Arrays.asList(2), clicked);
    }
}
