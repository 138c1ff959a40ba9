/*
 * Builds PlacementDetailPresenterImpl around a recording view from standIn.view and asks it for
 * fund PF0001's trend. The test then waits until showFundTrend has been called and reads the
 * recorded argument. The recorded trend must carry the index name, more than one point, and the
 * expected net value on its last point.
 */
package com.talroren.lbw.activity.product.placement.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talroren.lbf.StandIn;
import com.talroren.lbw.bean.net.LbwRespGetPvoFundTrend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The private fund detail's chart data: the page itself stops on the first commit's blank colour literal in its
 * chart set-up (README), so its presenter asks for the trend as the page does and hands the view the stand-in's points.
 */
@RunWith(RobolectricTestRunner.class)
public class PlacementDetailPresenterTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void chartGetsTheFundsTrend() throws Exception {
        standIn.login("13800000001", "Test1234");
        // The second argument is passed empty.
        new PlacementDetailPresenterImpl(standIn.view(PlacementDetailView.class)).requestFundTrend("PF0001", "");
        // The request answers asynchronously, so the test blocks until the recording view sees
        // showFundTrend.
        standIn.await("showFundTrend");
        // calls maps a view method's name to its argument array; the trend is the first argument.
        LbwRespGetPvoFundTrend trend = (LbwRespGetPvoFundTrend) standIn.calls.get("showFundTrend")[0];
        assertEquals("示例沪深300", trend.getIndexName());
        assertTrue(trend.getTrendBeanList().size() > 1);
        // The last point of the list is checked, so the order of the points matters as well as
        // their count.
        assertEquals("1.2345", trend.getTrendBeanList().get(trend.getTrendBeanList().size() - 1).getNav());
    }
}
