/*
 * Drives the high-end asset pages under Robolectric against the backend that the StandIn rule
 * holds, with a fixed 360x640dp screen so that scroll positions and visibility checks give the
 * same layout on each run. The first test logs in and opens the asset list with a product-type
 * extra. It then walks the pages: list to holding, holding to report PDF, holding to report list,
 * then the asset-note dialog and the trade list. Each new page is built from the intent the
 * previous page started, and each check waits on its text with standIn.until. The second test
 * delays one backend route and adds a report to the seeded data, then refreshes the holding page
 * and counts the report rows.
 */
package com.talroren.lbf.activity.assets.wealth;

import static com.talroren.lbf.activity.wealth.WealthPages.awaitStarted;
import static com.talroren.lbf.activity.wealth.WealthPages.find;
import static com.talroren.lbf.activity.wealth.WealthPages.open;
import static com.talroren.lbf.activity.wealth.WealthPages.tap;
import static com.talroren.lbf.activity.wealth.WealthPages.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.assets.wealth.highend.HighendActivity;
import com.talroren.lbf.activity.assets.wealth.list.AssetListActivity;
import com.talroren.lbf.activity.assets.wealth.report.pdf.PdfViewStreamActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backendstandin.Backend;

/**
 * The my tab's high-end fixed-income entry opens the asset list; a holding opens its asset page with its orders and
 * credit reports; a report downloads as a PDF into the viewer; the report list and the trading list show the stand-in's data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HighEndAssetsTest {
    /**
     * Supplies login, the polling until, and the backend object whose private routes and seed the
     * second test edits; both tests call login before building any page.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void holdingShowsItsOrdersAndReports() throws Exception {
        standIn.login("13800000001", "Test1234");
        // The productType extra picks which holdings the list asks for; the private-equity part
        // below builds a second list with PEEY.
        Intent entry = new Intent().putExtra("productType", "CHMT_FDIE"); // as the my tab's FDIE entry gives it
        AssetListActivity assets = Robolectric.buildActivity(AssetListActivity.class, entry).setup().get();
        standIn.until(() -> find(assets, "示例高端固收一号") != null);
        assertNotNull(find(assets, "1,000,000.00元"));

        tap(find(assets, "示例高端固收一号"));
        // Robolectric does not launch started activities by itself, so awaitStarted waits for the
        // next started intent and open builds the activity from it.
        Activity holding = open(awaitStarted(standIn));
        // Waits for both the report title and the 申购 order text, so later taps only run once both
        // parts of the page are drawn.
        standIn.until(() -> find(holding, "示例高端固收一号2026年三季度报告") != null && find(holding, "申购") != null);
        assertNotNull("the rate reads one %", find(holding, "6.50%"));

        tap(find(holding, "示例高端固收一号2026年三季度报告"));
        Intent report = awaitStarted(standIn);
        assertEquals(PdfViewStreamActivity.class.getName(), report.getComponent().getClassName());
        PdfViewStreamActivity pdf = open(report);
        View progress = pdf.findViewById(2131298046); // the page's progress bar (PdfViewBinding2)
        // Polls until the progress bar is no longer VISIBLE; the next line then requires GONE, so
        // INVISIBLE would still fail.
        standIn.until(() -> progress.getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, progress.getVisibility());
        assertNotEquals("请求失败，请稍后重试", ShadowToast.getTextOfLatestToast());

        View more = holding.findViewById(2131297238); // the reports' "more", in reach when the page scrolls to it
        ((ScrollView) holding.findViewById(2131298077)).scrollTo(0, more.getTop());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(more.getGlobalVisibleRect(new Rect()));
        more.performClick();
        Activity reports = open(awaitStarted(standIn));
        standIn.until(() -> find(reports, "示例高端固收一号2026年半年度报告") != null);
        assertNotNull(find(reports, "示例高端固收一号2026年三季度报告"));

        // The holding activity stays alive after later pages are built from it, so its views can
        // still be tapped here.
        tap(find(holding, "说明")); // the red bar: the asset note
        standIn.until(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "资产说明") != null);
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "资产说明"));

        // Returns to the first asset list, whose 全部交易 entry opens the trade list for the same
        // holdings.
        tap(find(assets, "全部交易"));
        Activity trades = open(awaitStarted(standIn));
        standIn.until(() -> find(trades, "示例高端固收一号") != null);
        assertNotNull(find(trades, "+1,000,000.00"));

        // the user's private-equity holding (the my tab's PEEY entry): its red bar's 说明 gives that asset's note
        AssetListActivity equities = Robolectric.buildActivity(AssetListActivity.class, new Intent().putExtra("productType", "PEEY")).setup().get();
        standIn.until(() -> find(equities, "示例私募股权一号") != null);
        tap(find(equities, "示例私募股权一号"));
        Activity equity = open(awaitStarted(standIn));
        tap(find(equity, "说明"));
        // texts gathers the dialog's visible strings; waiting on 持仓份额 means the private-equity
        // note has filled in before its title is checked.
        standIn.until(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("持仓份额"));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("资产说明"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRefreshWhoseDetailComesLastListsEachReportOnce() throws Exception {
        standIn.login("13800000001", "Test1234");
        HighendActivity holding = Robolectric.buildActivity(HighendActivity.class, new Intent().putExtra("PRODUCTCODE", "GS0001")).setup().get();
        standIn.until(() -> find(holding, "示例高端固收一号2026年三季度报告") != null && find(holding, "申购") != null);

        // routes is a private map in Backend keyed by request name; reflection swaps the
        // asset-detail handler for a slower one.
        java.lang.reflect.Field field = Backend.class.getDeclaredField("routes"); // the asset's detail answers after its trades
        field.setAccessible(true);
        Map<String, Object> routes = (Map<String, Object>) field.get(standIn.backend);
        Object detail = routes.get("fixedProdAssetDetail");
        Class<?> handler = Class.forName("backendstandin.Backend$Handler");
        // The proxy sleeps 1500 ms on each call, then forwards the same arguments to the original
        // handler. It calls the interface's first declared method, so the detail reply lands after
        // the page's other replies.
        routes.put("fixedProdAssetDetail", Proxy.newProxyInstance(handler.getClassLoader(), new Class<?>[]{handler}, (proxy, method, args) -> {
            Thread.sleep(1500);
            Method handle = handler.getDeclaredMethods()[0];
            handle.setAccessible(true);
            return handle.invoke(detail, args);
        }));
        field = Backend.class.getDeclaredField("seed"); // and a new report is out
        field.setAccessible(true);
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("goodsCode", "GS0001");
        report.put("attachsId", "AT1009");
        report.put("reportCode", "R1009");
        report.put("reportTitle", "示例高端固收一号2026年年度报告");
        report.put("createdDate", "2026-12-01");
        ((List<Object>) ((Map<String, Object>) field.get(standIn.backend)).get("goodsReports")).add(report);

        // Called directly with null, as the refresh layout's callback would be, to start a reload
        // while the delayed route is in place.
        holding.onRefresh(null);
        standIn.until(() -> find(holding, "示例高端固收一号2026年年度报告") != null);
        AdapterView<?> reports = (AdapterView<?>) find(holding, "示例高端固收一号2026年年度报告").getParent().getParent();
        // The two reports already shown plus the added one make 3; a refresh that added rows again
        // when the late detail reply arrived would give a larger count.
        assertEquals(3, reports.getAdapter().getCount());
    }
}
