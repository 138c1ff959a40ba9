/*
 * Walks from the fund market page, which the product.select.fund bridge route opens, to the
 * company list, the first company's page and that company's full fund list. Each step's Intent
 * extras and list counts are checked on the way. Every page is opened from the Intent the previous
 * tap left in the started queue, and lists are read only after standIn.until sees their adapters
 * filled.
 */
package com.talroren.lbf.activity.fund.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.fund.FundPages;
import com.talroren.lbf.activity.fund.companylist.CompanyListActivity;
import com.talroren.lbf.activity.fund.list.nb.FundListNBActivity;
import com.talroren.lbf.activity.fundmain.FundMainActivity;
import com.talroren.lbf.bean.net.RespQryFundCompanyPageNB;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Companies: the market's partners entry lists the companies; the first one's page shows five of its seven
 * non-money funds (best year first) and its title leads to the full list of seven.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyDetailActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void companyPageListsItsFundsAndLeadsToAllOfThem() throws Exception {
        FundMainActivity market = FundPages.open(FundPages.h5("talroren://app/product.select.fund"));
        // The view is named by its raw id; open's cast throws unless its click starts
        // CompanyListActivity.
        market.findViewById(2131296779).performClick();
        CompanyListActivity companies = FundPages.open(FundPages.started());
        ListView list = companies.findViewById(R.id.listview);
        standIn.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);

        // performItemClick with a null view runs the list's item listener for position 0, which
        // must start the page of the first company, CO01.
        list.performItemClick(null, 0, 0);
        Intent detail = FundPages.started();
        assertEquals("CO01", detail.getStringExtra("companyId"));
        CompanyDetailActivity page = FundPages.open(detail);
        ListView others = page.findViewById(R.id.list_three);
        // Once rows appear, exactly five are expected although the company has seven such funds,
        // and the first row must be 000017.
        standIn.until(() -> others.getAdapter().getCount() > 0);
        assertEquals(5, others.getAdapter().getCount());
        assertEquals("000017", ((RespQryFundCompanyPageNB) others.getAdapter().getItem(0)).getFundCode());
        assertEquals("购买", ((TextView) others.getAdapter().getView(0, null, others).findViewById(R.id.button1)).getText().toString());
        TextView funds = page.findViewById(R.id.tv_text_fc_sum_value); // the fund count under its own label
        // Both sides include the number, so a failure shows the label and value together; the test
        // passes only when the label reads 基金数量.
        assertEquals("基金数量 " + funds.getText(), ((TextView) page.findViewById(R.id.tv_text_fc_sum)).getText() + " " + funds.getText());
        // The height is read after layout, so zero means the header was laid out empty or gone.
        assertTrue("manager row of no height", page.findViewById(R.id.header_layout).getHeight() > 0);

        page.findViewById(2131297410).performClick(); // the title of the non-money funds
        Intent all = FundPages.started();
        assertEquals(FundListNBActivity.class.getName(), all.getComponent().getClassName());
        FundListNBActivity allPage = FundPages.open(all);
        ListView allList = FundPages.first(allPage.getWindow().getDecorView(), ListView.class);
        standIn.until(() -> allList.getAdapter().getCount() > 0);
        // The full list holds all seven funds, two more than the company page shows.
        assertEquals(7, allList.getAdapter().getCount());
    }
}
