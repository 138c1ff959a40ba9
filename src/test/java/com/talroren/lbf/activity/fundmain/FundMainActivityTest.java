/*
 * Opens two pages from H5 links through FundPages.open and checks what they list and where taps
 * lead, reading each started intent from FundPages.started. The market test waits for the ListView
 * to fill, checks its count and first item, and then taps the rankings, a market hot and the hots'
 * more link. The channel test runs on a tall screen so that lower storeys lay out. It waits for a
 * storey title, checks the joined page text, waits for the served picture, and retries a touch on
 * that picture until an activity starts.
 */
package com.talroren.lbf.activity.fundmain;

import static com.talroren.lbf.StandIn.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.fund.FundPages;
import com.talroren.lbf.activity.fund.theme.PerformanceRankingActivity;
import com.talroren.lbf.activity.kotlin.fund.channel.FundChannelActivity;
import com.talroren.lbf.activity.wealth.WealthPages;
import com.talroren.lbf.bean.fund.FundMainProductListBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The fund market of H5 /product.select.fund lists the catalogue and leads to the rankings, and its market hots to
 * their pages; the fund channel of /product.fund.channel lists the best funds of its storeys, and its entries show
 * their pictures, which open their pages.
 */
@RunWith(RobolectricTestRunner.class)
public class FundMainActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void listsTheSeedFundsBestYearFirst() throws Exception {
        FundMainActivity page = FundPages.open(FundPages.h5("talroren://app/product.select.fund"));
        // The list and, later, the more link are looked up by literal numeric resource ids.
        ListView products = page.findViewById(2131296799);
        standIn.until(() -> products.getAdapter().getCount() > 0);

        ListAdapter adapter = products.getAdapter();
        // 31 entries are expected. The first has the top year return, 27.89, which matches the
        // ordering the test's name describes.
        assertEquals(31, adapter.getCount());
        assertEquals("示例红利指数", ((FundMainProductListBean) adapter.getItem(0)).getFundname());
        assertEquals("27.89", ((FundMainProductListBean) adapter.getItem(0)).getFundRose());

        WealthPages.tap(WealthPages.find(page, "业绩排行")); // the rankings' words open them
        Intent next = FundPages.started();
        assertEquals(PerformanceRankingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(FundPages.texts(page.getWindow().getDecorView()).contains("示例一号基金管理有限公司"));

        Thread.sleep(600);
        WealthPages.tap(WealthPages.find(page, "示例：消费")); // a market hot, and the hots' more, open their pages
        // The expected URL is the rule's backend base URL plus the page path, carried as the
        // started intent's url extra.
        assertEquals(standIn.backend.baseUrl() + "/html5/fund/market-hot-consume", FundPages.started().getStringExtra("url"));
        Thread.sleep(600);
        WealthPages.tap(page.findViewById(2131296789));
        assertEquals(standIn.backend.baseUrl() + "/html5/fund/market-hots", FundPages.started().getStringExtra("url"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void channelListsTheBestFundsOfItsStoreys() throws Exception {
        FundChannelActivity page = FundPages.open(FundPages.h5("talroren://app/product.fund.channel"));
        standIn.until(() -> FundPages.texts(page.getWindow().getDecorView()).contains("稳健之选"));

        String texts = FundPages.texts(page.getWindow().getDecorView());
        // The whole joined text is the failure message, so a mismatch shows everything the page
        // holds.
        assertTrue(texts, texts.contains("热门基金||示例红利指数|27.89|%|近一年"));
        assertTrue(texts, texts.contains("示例信用增利债券|5.72|%|近一年")); // the best bond fund over the year
        ImageView picture = ((View) WealthPages.find(page, "基金排行").getParent()).findViewById(R.id.iv_theme);
        // Robolectric reports -1 from getCreatedFromResId for a drawable that was not created from
        // a resource id.
        standIn.until(() -> picture.getDrawable() instanceof BitmapDrawable && shadowOf(picture.getDrawable()).getCreatedFromResId() == -1); // the served picture, not the app's placeholder
        // A one-element array lets the lambda hand the started intent out, since a lambda cannot
        // assign a local variable.
        Intent[] ranking = new Intent[1];
        standIn.until(() -> { // the storeys are built anew for each of the page's replies, and a storey let go drops the tap: again
            // The picture view is looked up again on every try, so each touch goes to the storey
            // currently attached.
            touch(((View) WealthPages.find(page, "基金排行").getParent()).findViewById(R.id.iv_theme));
            return (ranking[0] = FundPages.started()) != null;
        });
        assertEquals(PerformanceRankingActivity.class.getName(), ranking[0].getComponent().getClassName());
    }
}
