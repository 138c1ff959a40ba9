/*
 * Checks the fund ranking page as its app link opens it, for mixed funds (typeCode=02) at
 * durationIndex=4. The first test reads the top row, then picks the first entry of the period
 * picker and compares the fund codes before and after. The second test logs in, taps the follow
 * icon on the first row, then opens the watchlist page and looks for that fund's code. Both tests
 * read the page's fundList rows directly and wait through the StandIn rule until rows are present.
 */
package com.talroren.lbf.activity.fund.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.fund.FundPages;
import com.talroren.lbf.activity.fund.myoptional.MyOptionalActivity;
import com.talroren.lbf.activity.wealth.WealthPages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The ranking of /product.fund.ranklist: the mixed funds by their return over the year; picking "近1周"
 * ranks them by the week, in another order; logged in, a row's follow icon puts the fund in the watchlist.
 */
@RunWith(RobolectricTestRunner.class)
public class PerformanceRankingActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void ranksByThePeriodTheUserPicks() throws Exception {
        PerformanceRankingActivity page = FundPages.open(FundPages.h5("talroren://app/product.fund.ranklist?typeCode=02&durationIndex=4"));
        standIn.until(() -> page.fundList.size() > 0);
        assertEquals("近1年", page.nameText.getText().toString());
        // The year's order is kept so the week's list can later be told apart from it.
        List<Object> year = codes(page.fundList);
        assertEquals("000007", year.get(0)); // 24.38% over the year, the best mixed fund
        assertEquals("24.38", page.fundList.get(0).get("rose"));

        WealthPages.tap(page.nameText); // the period's words open its picker
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ListView) picker.findViewById(R.id.lists)).performItemClick(null, 0, 0);
        // Both parts must hold. A list still in the year's order keeps the wait going, and so does
        // a list only partly refilled, where the sizes differ.
        standIn.until(() -> !codes(page.fundList).equals(year) && page.fundList.size() == year.size());

        assertEquals("近1周", page.nameText.getText().toString());
        List<Object> week = codes(page.fundList);
        assertNotEquals(year, week);
        // With assertNotEquals above, this shows the week holds the same funds in a different
        // order.
        assertTrue(week.containsAll(year));
    }

    @Test
    public void followFromTheListShowsInTheWatchlist() throws Exception {
        standIn.login("13800000001", "Test1234");
        PerformanceRankingActivity page = FundPages.open(FundPages.h5("talroren://app/product.fund.ranklist?typeCode=02&durationIndex=4"));
        standIn.until(() -> page.fundList.size() > 0);
        page.listView.getAdapter().getView(0, null, page.listView).findViewById(R.id.icAddCollection).performClick(); // 000007
        FundPages.settle();

        MyOptionalActivity watchlist = FundPages.open(FundPages.h5("talroren://app/account.selfselect?index=1"));
        ListView list = watchlist.findViewById(R.id.my_optional_listview);
        // The watchlist may already hold other funds, so the test waits for more than one row and
        // then checks containment, not position.
        standIn.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        List<Object> codes = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            codes.add(((Map<?, ?>) list.getAdapter().getItem(i)).get("fundcode"));
        }
        assertTrue(codes.toString(), codes.contains("000007"));
    }

    /**
     * Maps rows to their fundcode values in list order; a row without that key contributes null.
     */
    private static List<Object> codes(List<Map<String, Object>> rows) {
        List<Object> codes = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            codes.add(row.get("fundcode"));
        }
        return codes;
    }
}
