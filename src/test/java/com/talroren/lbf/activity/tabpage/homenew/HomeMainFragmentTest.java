package com.talroren.lbf.activity.tabpage.homenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.HomeActivity;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

/**
 * The home tab lists the stand-in's storeys; each entry opens the page its link names: an H5 URI through
 * CommonPage, a page name through PageRouter, a web page on the stand-in, a recommended product by its code.
 * The top bar's search opens the search page. Logged in, a pull to refresh reloads the page with the user's
 * unread-message mark, and the top bar's messages open the message list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeMainFragmentTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private HomeActivity home;

    @Test
    public void entriesOpenThePagesTheirLinksName() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.mRecyclerView);
        standIn.until(() -> find(list, "示例稳健债券A") != null);
        shadowOf(home).clearNextStartedActivities();

        Intent channel = tapIcon(list, "基金代销");
        assertEquals("com.talroren.lbf.activity.kotlin.fund.channel.FundChannelActivity", channel.getComponent().getClassName());
        Intent ranking = tapIcon(list, "排行榜");
        assertEquals("01", ranking.getStringExtra("typeCode"));
        assertEquals("com.talroren.lbf.activity.allmessages.MessagesListActivity", tapIcon(list, "消息").getComponent().getClassName());
        Intent web = tapIcon(list, "活动");
        assertEquals("com.talroren.lbf.activity.webview.WebviewCommonActivity", web.getComponent().getClassName());
        try (InputStream page = new URL(web.getStringExtra("url")).openStream()) {
            assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("示例页面"));
        }

        tap(scrollTo(list, "示例稳健债券A"));
        Intent fund = shadowOf(home).getNextStartedActivity();
        assertEquals("com.talroren.lbf.activity.fund.funddetail.FundDetailActivity", fund.getComponent().getClassName());
        assertEquals("000002", fund.getStringExtra("proId"));
        tap(scrollTo(list, "示例稳健组合"));
        assertEquals("ZH0001", shadowOf(home).getNextStartedActivity().getStringExtra("FUND_GROUP_CODE"));
        tap(scrollTo(list, "示例稳盈90天A"));
        assertEquals("LDB001", shadowOf(home).getNextStartedActivity().getStringExtra("productId"));

        home.findViewById(R.id.searchLayout).performClick();
        assertEquals("com.talroren.lbf.activity.search.SearchActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        View unread = home.findViewById(R.id.viewTagWhite);
        assertEquals(View.INVISIBLE, unread.getVisibility());
        standIn.login("13800000001", "Test1234");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the last refresh's header closes
        ((PullAndRefreshLayout) home.findViewById(R.id.pullAndRefreshContent)).startRefresh();
        standIn.until(() -> unread.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, unread.getVisibility());
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.messageWhite).performClick();
        assertEquals("com.talroren.lbf.activity.allmessages.MessagesListActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private TextView scrollTo(RecyclerView list, String text) {
        for (int i = 0; find(list, text) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return find(list, text);
    }

    /** Taps the nearest view up from view that takes taps, or its item in a list. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.hasOnClickListeners()) {
            view.performClick();
        } else {
            AdapterView<?> items = (AdapterView<?>) view.getParent();
            items.performItemClick(view, items.getPositionForView(view), 0);
        }
    }

    private Intent tapIcon(RecyclerView list, String name) {
        View label = find(list, name);
        View item = label;
        while (!(item.getParent() instanceof AdapterView)) {
            item = (View) item.getParent();
        }
        item.findViewById(R.id.gif).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
