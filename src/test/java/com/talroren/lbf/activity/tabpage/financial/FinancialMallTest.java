/*
 * Robolectric tests that drive the mall in two ways: through whole activities, where HomeActivity,
 * FinancialActivity and InsuranceActivity fetch their data from the StandIn rule's backend and the
 * test polls with standIn.until until the awaited words appear, and through single adapters or
 * holders bound by hand inside a bare Activity. Started intents are read from the activity
 * shadow's queue, so each started() check has to follow the tap that produces it. The main looper
 * is idled after each scroll, bind or gesture so that layout and posted work have run before any
 * view or holder is looked up.
 */
package com.talroren.lbf.activity.tabpage.financial;

import static com.talroren.lbf.activity.wealth.WealthPages.find;
import static com.talroren.lbf.activity.wealth.WealthPages.open;
import static com.talroren.lbf.activity.wealth.WealthPages.scrollTo;
import static com.talroren.lbf.activity.wealth.WealthPages.started;
import static com.talroren.lbf.activity.wealth.WealthPages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.HomeActivity;
import com.talroren.lbf.activity.tabpage.financial.adapter.HoriStyleAdapter;
import com.talroren.lbf.activity.tabpage.financial.adapter.Style5Adapter;
import com.talroren.lbf.activity.tabpage.financial.adapter.StyleItem7Adapter;
import com.talroren.lbf.activity.tabpage.financial.adapter2.BannerBinder;
import com.talroren.lbf.activity.tabpage.financial.items.Link;
import com.talroren.lbf.activity.tabpage.financial.items.StyleItem5;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * The home tab's mall entry opens the financial mall with the stand-in's storeys, its products priced from the
 * catalogues; a fund opens its detail; the insurance storey's "more" opens the insurance page, whose product opens its web page.
 * A pull-up at the mall's foot ends its loading state (the mall has no further page); a price whose suffix lacks 起
 * and a banner storey without banners show. A tapped link of a sideways storey reaches the adapter's listener; a
 * top-ten list with no products yet shows none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FinancialMallTest {
    /**
     * The rule provides the login, the backend whose baseUrl the URL assertions build on, and the
     * until polling every activity-level test depends on.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void mallProductsAndInsuranceOpenWhereTheyPoint() throws Exception {
        standIn.login("13800000001", "Test1234");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView storeys = home.findViewById(R.id.mRecyclerView);
        // Polls because the home storeys arrive from the backend asynchronously; scrollTo yields
        // null until a view reading 理财商城 is bound.
        standIn.until(() -> scrollTo(storeys, "理财商城") != null);
        View icon = find(storeys, "理财商城");
        // Stops at the grid's direct child so the findViewById below searches only this icon's
        // item and cannot reach another icon's gif.
        while (!(icon.getParent() instanceof AdapterView)) {
            icon = (View) icon.getParent();
        }
        // Empties the queue of intents started while home set up, so started() returns the mall's
        // intent.
        shadowOf(home).clearNextStartedActivities();
        icon.findViewById(R.id.gif).performClick();
        FinancialActivity mall = open(started());
        RecyclerView list = mall.findViewById(R.id.rv_content);
        standIn.until(() -> find(mall, "示例成长混合A") != null);
        assertNotNull(find(mall, "+12.34%")); // the fund's year rate in the catalogue

        tap(find(mall, "示例成长混合A"));
        Intent fund = started();
        assertEquals("com.talroren.lbf.activity.fund.funddetail.FundDetailActivity", fund.getComponent().getClassName());
        assertEquals("000001", fund.getStringExtra("proId"));

        // With, say, 12 items this is position 10: the last item (11) is the closing space, so any
        // storey placed after insurance would shift this index.
        int more = list.getAdapter().getItemCount() - 2; // the insurance storey's "more" row, before the closing space
        list.scrollToPosition(more);
        // Without this idle the scrolled-to holder is not laid out yet and
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        View moreRow = list.findViewHolderForAdapterPosition(more).itemView;
        assertTrue(moreRow.getHeight() > 0); // the row reads 查看更多
        moreRow.performClick();
        InsuranceActivity insurance = open(started());
        standIn.until(() -> find(insurance, "示例综合意外险") != null);
        assertTrue("刷新 over the products", !insurance.findViewById(R.id.txt_refresh).isShown());
        tap(find(insurance, "示例综合意外险"));
        Intent page = started();
        assertEquals("com.talroren.lbf.activity.webview.WebviewCommonActivity", page.getComponent().getClassName());
        assertEquals(standIn.backend.baseUrl() + "/html5/home/insurance-accident", page.getStringExtra("url"));
    }

    @Test
    public void aPullUpAtTheMallsFootEnds() throws Exception {
        // No login here; the mall loads its storeys for a visitor.
        FinancialActivity mall = Robolectric.buildActivity(FinancialActivity.class).setup().get();
        standIn.until(() -> find(mall, "示例成长混合A") != null);
        RecyclerView list = mall.findViewById(R.id.rv_content);
        // The list sits at its end before the gesture, so the drag acts on the pull layout's foot.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        PullToRefreshLayoutLbf layout = mall.findViewById(R.id.pullToRefreshLayout);
        long now = SystemClock.uptimeMillis();
        // Down at y=900, then 14 moves from 850 to 200 in 50-pixel steps stamped now+150 to
        // now+800, then an up at now+900: a 700-pixel upward drag.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 900, 0));
        for (int y = 850; y >= 200; y -= 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000 - y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 900, MotionEvent.ACTION_UP, 100, 200, 0));
        // Runs the callbacks the release posted so the layout's state has settled before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // LOADING would still be set if nothing ended the load that the pull-up began.
        assertNotEquals("still loading", PullToRefreshLayoutLbf.LOADING, layout.getState());
    }

    @Test
    public void aPriceWithout起Shows() {
        Activity page = Robolectric.setupActivity(Activity.class);
        Style5Adapter products = new Style5Adapter(null);
        // Gson parses this lenient JSON with single quotes; the string '99' becomes minAmount and
        // the suffix 元 has no 起.
        products.setData(Collections.singletonList(new Gson().fromJson("{minAmount: '99', suffix: '元', src: '/html5/home/mall.png'}", StyleItem5.Bean.class)));
        Style5Adapter.Style5ViewHolder row = products.onCreateViewHolder(new FrameLayout(page), 0);
        products.onBindViewHolder(row, 0);
        // The amount is shown with two decimals followed by the suffix: 99 becomes 99.00元.
        assertEquals("99.00元", row.getPriceView().getText().toString());
    }

    @Test
    public void anEmptyBannerStoreyShowsNoDots() {
        Activity page = Robolectric.setupActivity(Activity.class);
        BannerBinder.BannerHolder banner = new BannerBinder.BannerHolder(null,
                LayoutInflater.from(page).inflate(R.layout.list_banner, new FrameLayout(page), false));
        banner.bindData(Collections.<Link>emptyList());
        // Attaching the view and idling lets the holder's layout and posted work run before the
        // dots are counted.
        page.setContentView(banner.itemView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, banner.getIndicators().getChildCount());
    }

    @Test
    public void aTappedSidewaysLinkReachesTheListener() throws Exception {
        Activity page = Robolectric.setupActivity(Activity.class);
        // A one-slot array acts as a writable holder, because the lambda may only capture
        // effectively final locals.
        View[] tapped = new View[1];
        HoriStyleAdapter links = new HoriStyleAdapter((position, view, code) -> tapped[0] = view);
        links.setLinks(Collections.singletonList(new Link("/html5/home/mall", "h5", "/html5/home/mall.png", "M01", "")));
        RecyclerView list = new RecyclerView(page);
        // A horizontal manager lays the links out sideways, as the storey shows them.
        list.setLayoutManager(new LinearLayoutManager(page, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(links);
        page.setContentView(list);
        // The RecyclerView adds no child until this layout pass, so getChildAt(0) below depends on
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        // Sends a real down and up rather than performClick, so the tap goes through the item's
        // own touch handling.
        StandIn.touch(list.getChildAt(0).findViewById(R.id.image_iv));
        assertNotNull("no tap reported", tapped[0]);
        // The view given to the listener carries its Link in its tag, which is how the code M01 is
        // traced back.
        assertEquals("M01", ((Link) tapped[0].getTag()).getCode());
    }

    @Test
    public void aTopTenListWithNoProductsYetShowsNone() {
        Activity page = Robolectric.setupActivity(Activity.class);
        // androidx classes here, which StyleItem7Adapter's type requires, while the other tests
        // use the support-library RecyclerView.
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(page);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(page));
        list.setAdapter(new StyleItem7Adapter());
        page.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        // No children after layout means an adapter given no products binds no rows.
        assertEquals(0, list.getChildCount());
    }
}
