/*
 * Covers the strict-selection tab for one logged-in user. strictTab builds a fresh HomeActivity,
 * switches to the tab and waits for a known fund. strict finds the TabStrictFragment among the
 * activity's fragments. row scrolls the fund RecyclerView item by item to find a name, and fundRow
 * turns a miss into a failure. The follow icon is identified by the drawable resource its
 * background was created from. Following a fund therefore shows as the icon changing from
 * ic_fund_add to ic_fund_already, in the first tab and in a second activity built afterwards.
 */
package com.talroren.lbf.activity.tabpage.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.HomeActivity;
import com.talroren.lbf.activity.fund.myoptional.MyOptionalActivity;
import com.talroren.lbf.service.net.NetService;
import com.talroren.lbf.util.link.UrlOpener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The strict-selection tab lists the stand-in's funds and entries; a fund followed there shows in the watchlist
 * (opened as the my tab's service entry opens it) and in the tab opened again; an entry and the top image open their web
 * pages; the type switch, the row that reads 按类型, shows the theme tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TabStrictFragmentTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void followingAFundIsKeptAndEntriesOpenTheirPages() throws Exception {
        Robolectric.buildService(NetService.class).create(); // the app starts it for its plain-JSON requests
        standIn.login("13800000001", "Test1234");
        HomeActivity home = strictTab();
        View fund = fundRow(home, "示例稳健债券A");
        assertEquals(R.drawable.ic_fund_add, icon(fund));
        fund.findViewById(R.id.rl_change_optional).performClick();
        // The click's effect is awaited by polling the icon rather than checked at once.
        standIn.until(() -> icon(fund) == R.drawable.ic_fund_already);
        assertEquals(R.drawable.ic_fund_already, icon(fund));

        // A second HomeActivity built from scratch must also show the fund as followed, so the
        // state is not held only in the first tab's views.
        assertEquals(R.drawable.ic_fund_already, icon(fundRow(strictTab(), "示例稳健债券A")));
        // UrlOpener resolves the link into an intent on home. The test builds MyOptionalActivity
        // itself from that intent, since Robolectric does not launch started activities.
        UrlOpener.open(home, "talroren://page/account.selfselect?index=1");
        Intent selfSelect = shadowOf(home).getNextStartedActivity();
        MyOptionalActivity watchlist = Robolectric.buildActivity(MyOptionalActivity.class, selfSelect).setup().get();
        ListView funds = watchlist.findViewById(R.id.my_optional_listview);
        // The count must exceed the header views plus one, so more than one item beyond the
        // headers is present before codes are read.
        standIn.until(() -> funds.getAdapter() != null && funds.getAdapter().getCount() > funds.getHeaderViewsCount() + 1);
        List<Object> codes = new ArrayList<>();
        // Reading starts after the header views; each remaining item is cast to a Map and read by
        // its fundcode key.
        for (int i = funds.getHeaderViewsCount(); i < funds.getAdapter().getCount(); i++) {
            codes.add(((Map<?, ?>) funds.getAdapter().getItem(i)).get("fundcode"));
        }
        assertTrue(codes.toString(), codes.contains("000002"));

        RecyclerView labels = strict(home).getBinding().recycleTop;
        shadowOf(home).clearNextStartedActivities();
        // The first label's container is clicked, and the started intent's url extra must be that
        // entry's page on the backend.
        labels.getChildAt(0).findViewById(R.id.label_container).performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(standIn.backend.baseUrl() + "/html5/home/strict-long-term", page.getStringExtra("url"));
        strict(home).getBinding().imgStrictTop.performClick();
        assertEquals(standIn.backend.baseUrl() + "/html5/product/leadstrictselection", shadowOf(home).getNextStartedActivity().getStringExtra("url"));
        assertEquals("按类型", strict(home).getBinding().tvShowTypeName.getText().toString());
        assertEquals(strict(home).getBinding().llChangeType, strict(home).getBinding().tvShowTypeName.getParent()); // the switch is the row that reads it
        assertFalse(strict(home).getBinding().btnLogo.isShown()); // the browser row shows in browser mode only
        strict(home).getBinding().llChangeType.performClick(); // by theme: the type tabs
        assertEquals("混合型", ((TextView) strict(home).getBinding().tabContainer.getChildAt(0)).getText().toString());
    }

    /**
     * Each call builds a new HomeActivity, so checks on its result see what the app fetched or
     * kept, not views left from an earlier call.
     */
    private HomeActivity strictTab() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.buttom_carefully).performClick();
        // The tab lists its home-page funds, then those of its first category (示例短债债券C is one).
        standIn.until(() -> row(home, "示例短债债券C") != null);
        return home;
    }

    /**
     * Throws an AssertionError when the activity holds no TabStrictFragment, so callers never
     * receive null.
     */
    private static TabStrictFragment strict(HomeActivity home) {
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof TabStrictFragment) {
                return (TabStrictFragment) page;
            }
        }
        throw new AssertionError("no strict-selection tab");
    }

    /**
     * Same search as row, but a missing fund fails the test with its name.
     */
    private static View fundRow(HomeActivity home, String name) {
        View row = row(home, name);
        if (row == null) {
            throw new AssertionError(name + " not listed");
        }
        return row;
    }

    /** The fund list's row of the fund name, scrolled into view; null when not listed. */
    private static View row(HomeActivity home, String name) {
        RecyclerView funds = strict(home).getBinding().recycleStrictFund;
        // The adapter null check sits in the loop condition, so an unset adapter yields null
        // rather than an exception.
        for (int i = 0; funds.getAdapter() != null && i < funds.getAdapter().getItemCount(); i++) {
            // Scrolling to each position and idling makes that row a child. Every child on screen
            // is then compared, so a row can match before its own index is reached.
            funds.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            for (int c = 0; c < funds.getChildCount(); c++) {
                TextView fundName = funds.getChildAt(c).findViewById(R.id.tv_fund_name);
                        // contentEquals compares the name with the CharSequence the TextView
                        // holds, so spanned text matches by its characters.
                        if (name.contentEquals(fundName.getText())) {
                    return funds.getChildAt(c);
                }
            }
        }
        return null;
    }

    /**
     * Returns the resource id that the shadow of the icon's background records, so callers can
     * compare it with R.drawable ids.
     */
    private static int icon(View row) {
        return shadowOf(row.findViewById(R.id.img_change_optional).getBackground()).getCreatedFromResId();
    }
}
