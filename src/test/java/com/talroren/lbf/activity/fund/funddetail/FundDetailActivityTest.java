/*
 * Exercises the fund detail page that the product.fund bridge route opens. It checks the figures
 * and the chart period switch, each entry that starts another page, the share and back actions,
 * the logged-in buy and plan buttons, and an unknown code. Taps are spaced 600 ms apart because
 * the page ignores taps within 500 ms of the previous one. The helper tap checks the class of the
 * activity it started and returns that Intent for the extras checks.
 */
package com.talroren.lbf.activity.fund.funddetail;

import static com.talroren.lbf.StandIn.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.fixedtimedepositsets.FixedTimeDepositActivity;
import com.talroren.lbf.activity.fund.FundPages;
import com.talroren.lbf.activity.fund.buyfund.BuyFundActivity;
import com.talroren.lbf.activity.fund.company.CompanyDetailActivity;
import com.talroren.lbf.activity.fund.manager.FundManagerActivity;
import com.talroren.lbf.activity.fund.rose.RoseActivity;
import com.talroren.lbf.activity.kotlin.fund.baseinfo.FundBaseInfoActivity;
import com.talroren.lbf.activity.kotlin.fund.transactionrules.TransactionRulesActivity;
import com.talroren.lbf.activity.wealth.WealthPages;
import com.talroren.share.dialog.ShareDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * The detail of /product.fund?id=000001 shows the fund's values and its return over the chart's period: three
 * months first, the year (its yearRate) once "近1年" is picked; its entries open the manager, company, profile,
 * rules, period returns and questions page; logged in, its buy button opens the buy page and its 定投 the plan set-up.
 */
@RunWith(RobolectricTestRunner.class)
public class FundDetailActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void showsTheFundsValuesAndChartPeriods() throws Exception {
        FundDetailActivity page = FundPages.open(FundPages.h5("talroren://app/product.fund?id=000001"));
        // The return text ends in % once the chart data has arrived, which marks the page as
        // loaded.
        standIn.until(() -> page.binding.customTextOne.getText().toString().endsWith("%"));

        assertEquals("示例成长混合A", page.binding.includedTimer.fundNameText.getText().toString());
        assertEquals("000001", page.binding.includedTimer.fundCodeText.getText().toString());
        assertEquals("1.5772", page.binding.captionTwentyTwo.getText().toString());
        assertEquals("0.75", page.binding.valueOne.getText().toString());
        assertEquals("示例一号基金管理有限公司", page.binding.captionTen.getText().toString());
        String threeMonths = page.binding.customTextOne.getText().toString();

        // seventhRadio is the 近1年 choice; the text is polled until it differs from the three-month
        // value, and it must then read 12.34%.
        page.binding.seventhRadio.performClick();
        standIn.until(() -> !threeMonths.equals(page.binding.customTextOne.getText().toString()));
        assertEquals("12.34%", page.binding.customTextOne.getText().toString());

        // Each call of the tap helper waits 600 ms itself, so these calls can follow one another
        // directly.
        assertEquals("000001", tap(page, R.id.layout_q, FundManagerActivity.class).getStringExtra("fundCode"));
        assertEquals("CO01", tap(page, R.id.fund_name_text, CompanyDetailActivity.class).getStringExtra("companyId"));
        Intent info = tap(page, R.id.layoutV, FundBaseInfoActivity.class);
        assertEquals("000001", info.getStringExtra("proid"));
        FundBaseInfoActivity infoPage = FundPages.open(info); // 公告: each notice row reads its title
        standIn.until(() -> FundPages.texts(infoPage.getWindow().getDecorView()).contains("2026年第三季度报告"));
        assertTrue(FundPages.texts(infoPage.getWindow().getDecorView()).contains("2026年第三季度报告"));
        Intent rules = tap(page, R.id.layout_x, TransactionRulesActivity.class);
        assertEquals("000001", rules.getStringExtra("proid"));
        assertNull("fixed words under 交易规则", WealthPages.find(FundPages.open(rules), "国家"));
        assertEquals("000001", tap(page, R.id.relativeZ, RoseActivity.class).getStringExtra("proid"));
        // The question mark is tapped without the helper, so the 600 ms gap is waited here, and
        // again before the next tap.
        Thread.sleep(600);
        WealthPages.tap(page.findViewById(R.id.funds_question)); // the question mark opens the fund's questions page
        // The started page carries a url extra. The test fetches that url and reads the whole
        // body, because with the \A delimiter next() returns everything.
        try (InputStream html = new URL(FundPages.started().getStringExtra("url")).openStream()) {
            assertTrue(new Scanner(html, "UTF-8").useDelimiter("\\A").next().contains("示例页面"));
        }
        Thread.sleep(600);
        WealthPages.tap(page.binding.captionTwentyFour); // 加自选's words add the fund to the watchlist
        // The label reads 已自选 straight after the tap, with no wait.
        assertEquals("已自选", page.binding.captionTwentyFour.getText().toString());

        touch(WealthPages.find(page, "分享")); // the bar's 分享 opens the share sheet, its 返回 closes the page
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        // The share dialog is dismissed before 返回 is touched, so the back action reaches the page
        // and finishes it.
        ShadowDialog.getLatestDialog().dismiss();
        touch(WealthPages.find(page, "返回"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void buyLeadsIntoTheBuyPage() throws Exception {
        standIn.login("13800000001", "Test1234");
        FundDetailActivity page = FundPages.open(FundPages.h5("talroren://app/product.fund?id=000002"));
        standIn.until(() -> "示例稳健债券A".contentEquals(page.binding.includedTimer.fundNameText.getText()));
        // The buy button lies below the first screen, so the container is scrolled to the button's
        // top and the looper idled before visibility is checked.
        page.binding.scrollContainer.scrollTo(0, page.binding.buyButton.getTop()); // the page scrolls to its buy button
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.binding.buyButton.getGlobalVisibleRect(new Rect()));

        assertEquals("000002", tap(page, R.id.buy_button, BuyFundActivity.class).getStringExtra("productCode"));
        assertEquals("000002", tap(page, R.id.fund_code_text, FixedTimeDepositActivity.class).getStringExtra("fundCode")); // 定投: the plan set-up
    }

    @Test
    public void aMadeUpCodeGetsTheServersMessage() throws Exception {
        FundDetailActivity page = FundPages.open(FundPages.h5("talroren://app/product.fund?id=999999"));
        // The server's message arrives as a toast, so polling toast() waits for it without a fixed
        // delay.
        standIn.until(() -> FundPages.toast() != null);

        assertEquals("基金不存在: 999999", FundPages.toast());
        // No fund data was bound, so the net value stays empty.
        assertEquals("", page.binding.captionTwentyTwo.getText().toString());
    }

    /** Taps the words of a view of the page (after the page's 500 ms between taps) and returns the page it started, of type next. */
    private static Intent tap(FundDetailActivity page, int id, Class<?> next) throws InterruptedException {
        // 600 ms clears the page's 500 ms gap after whatever was tapped before.
        Thread.sleep(600);
        // The tap lands on the first TextView found depth first under the entry. The started
        // Intent is then taken from the application's queue and must name the expected class.
        WealthPages.tap(FundPages.first(page.findViewById(id), TextView.class));
        Intent started = FundPages.started();
        assertEquals(next.getName(), started.getComponent().getClassName());
        return started;
    }
}
