/*
 * Tests the search page opened from an H5 link in Robolectric against the StandIn backend, through
 * FundPages helpers. The entries list is checked first; then text typed into the search field
 * drives a query whose results replace the hot tags, a result tap records the keyword in the
 * history and starts the fund's detail, and an unknown code empties the results and shows a toast.
 */
package com.talroren.lbf.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.fund.FundPages;
import com.talroren.lbf.activity.fund.funddetail.FundDetailActivity;
import com.talroren.lbf.activity.kotlin.themefund.ThemeFundActivity;
import com.talroren.lbf.bean.net.RespFundSearchItem;
import com.talroren.lbf.util.search.history.SearchHistory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Search of /common.search: an entry's word opens its page; a code finds its fund, whose tap keeps the keyword in the
 * history and opens the fund's detail; a made-up code gets the empty result and the code's message.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void findsAFundByCodeAndNothingForAMadeUpOne() throws Exception {
        // FundPages.h5 makes the app link into an intent that open builds the page from.
        SearchActivity page = FundPages.open(FundPages.h5("talroren://app/common.search"));
        ListView results = page.findViewById(R.id.result_listView);
        RecyclerView entries = page.findViewById(R.id.recyclerView);
        // Waits for the backend's entries, then expects exactly three.
        standIn.until(() -> entries.getAdapter().getItemCount() > 0);
        assertEquals(3, entries.getAdapter().getItemCount());
        // getChildAt(1) is the second laid-out row, which exists only while the entries are on
        // screen.
        TextView theme = entries.getChildAt(1).findViewById(R.id.tv_text); // a tap on an entry's word opens its page
        assertEquals("主题基金", theme.getText().toString());
        ((View) theme.getParent()).performClick();
        assertEquals(ThemeFundActivity.class.getName(), FundPages.started().getComponent().getClassName());

        ((TextView) page.findViewById(R.id.searchText)).setText("000003");
        standIn.until(() -> results.getAdapter().getCount() > 0);
        assertEquals(1, results.getAdapter().getCount());
        assertTrue("suggestions over the results", results.isShown() && !page.findViewById(R.id.hotTagLayout).isShown());
        assertEquals("示例指数增强A", ((RespFundSearchItem) results.getAdapter().getItem(0)).getText1());

        // performItemClick with a null view, position 0 and id 0 runs the list's item click for
        // the first result.
        results.performItemClick(null, 0, 0);
        // The keyword is in the history as soon as the result is tapped, before the detail page is
        // built.
        assertTrue(SearchHistory.loadHistory().contains("000003"));
        Intent detail = FundPages.started();
        assertEquals(FundDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("000003", detail.getStringExtra("proId"));

        ((TextView) page.findViewById(R.id.searchText)).setText("999999");
        // The toast comes first; settle runs before the count is read, so the emptied list is
        // checked, not the earlier single result.
        standIn.until(() -> FundPages.toast() != null);
        FundPages.settle();
        assertEquals(0, results.getAdapter().getCount());
        // The toast is the page's own string resource for a code with no result.
        assertEquals(page.getString(R.string.search_module1_string7), FundPages.toast());
    }
}
