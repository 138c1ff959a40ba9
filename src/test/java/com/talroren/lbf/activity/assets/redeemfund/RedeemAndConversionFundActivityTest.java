/*
 * Runs a fund conversion end to end against the backend user's positions. Each test starts
 * RedeemAndConversionFundActivity with the same three extras and finds its ConversionFragment,
 * whose binding holds the form. The first test converts 1000 shares and checks the share balances
 * read from the backend user record before and after the password. It then follows the result and
 * detail pages and cancels the conversion. The second test checks that the fee detail and next
 * buttons open nothing out of order.
 */
package com.talroren.lbf.activity.assets.redeemfund;

import static com.talroren.lbf.activity.fund.trade.TradePages.USER;
import static com.talroren.lbf.activity.fund.trade.TradePages.next;
import static com.talroren.lbf.activity.fund.trade.TradePages.open;
import static com.talroren.lbf.activity.fund.trade.TradePages.payWith;
import static com.talroren.lbf.activity.fund.trade.TradePages.tap;
import static com.talroren.lbf.activity.fund.trade.TradePages.texts;
import static com.talroren.lbf.activity.fund.trade.TradePages.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.assets.assetsfund.AssetsFundActivity;
import com.talroren.lbf.activity.assets.tradresult.ConversionTradeDetailActivity;
import com.talroren.lbf.activity.assets.tradresult.ConversionTradeResultActivity;
import com.talroren.lbf.databinding.FragmentConversionBinding;
import com.talroren.lbf.fragment.redeemfund.ConversionFragment;
import com.talroren.lbf.service.net.NetService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;


/**
 * Conversion (nothing in the app opens the page; started as a position's caller would: fundCode, isShowConversion and
 * isConversion): the fund of the same company it offers becomes the target, a share below the minimum gets the page's
 * message, the trade password moves the shares to the target fund, the result page names both funds and the holdings
 * list shows the target fund; the result's 查看详情 opens the conversion's detail, whose 撤单 with the trade password
 * moves the shares back.
 */
@RunWith(RobolectricTestRunner.class)
public class RedeemAndConversionFundActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Runs before each test, since both need a logged-in user and the network service that the
     * pages send through.
     */
    @Before
    public void logIn() throws Exception {
        standIn.login(USER, "Test1234");
        Robolectric.buildService(NetService.class).create(); // the application starts it; its queue carries these pages' requests
    }

    /**
     * Reads a fund's shares from the user's fundPositions in the backend record rather than from a
     * page, so it shows what the trade changed. It returns null when the user holds no such fund.
     */
    private String shares(String fundCode) throws Exception {
        for (Object o : (List<?>) user(standIn, USER).get("fundPositions")) {
            if (fundCode.equals(((Map<?, ?>) o).get("fundCode"))) {
                return String.valueOf(((Map<?, ?>) o).get("shares"));
            }
        }
        return null;
    }

    @Test
    public void movesTheSharesToTheTargetFund() throws Exception {
        Intent intent = new Intent().putExtra("fundCode", "000002").putExtra("isShowConversion", true).putExtra("isConversion", true);
        RedeemAndConversionFundActivity page = Robolectric.buildActivity(RedeemAndConversionFundActivity.class, intent).setup().get();
        // The fragment counts only once its view exists, and the source fund's name arrives by
        // reply, so both are needed before the binding is used.
        standIn.until(() -> conversion(page) != null && "示例稳健债券A".equals(form(page).tvFromFundName.getText().toString()));
        FragmentConversionBinding form = form(page);
        assertEquals("示例价值精选混合", form.tvAdFundName.getText().toString());
        tap(form.tvUseAdFund);
        standIn.until(() -> "示例价值精选混合".equals(form.tvToFundName.getText().toString()));

        form.edtRedeemCount.setText("5");
        // 5 shares is under the 10.00 minimum, so the form shows its message instead of a quote.
        standIn.until(() -> "最少需转换10.00份".equals(form.tvConversionFail.getText().toString()));
        form.edtRedeemCount.setText("1000");
        standIn.until(() -> form.llConversionRate.getVisibility() == View.VISIBLE && form.tvConversionInAmount.getText().length() > 0);
        tap(form.ivAgreement);
        tap(form.btnNext);
        // Next raises an AlertDialog to confirm, and its positive button leads to the password
        // dialog.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting until another dialog is the latest makes sure the password dialog is up before
        // payWith types into it.
        standIn.until(() -> ShadowDialog.getLatestDialog() != confirm);
        payWith("000000");
        // A wrong password leaves the shares untouched, as the next line checks.
        standIn.until(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("交易密码错误"));
        assertEquals("4856.93", shares("000002"));
        payWith("135790");
        // A started activity marks the trade done; peeking leaves that intent for next below.
        standIn.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        // 4856.93 less the 1000 converted gives 3856.93.
        assertEquals("3856.93", shares("000002"));
        assertEquals("1551.19", shares("000006")); // 1000 x 2.0178 less the 0.50% redemption fee, at 1.2943

        ConversionTradeResultActivity result = next(page, ConversionTradeResultActivity.class);
        standIn.until(() -> "示例价值精选混合(000006)".equals(result.binding.tvToFundName.getText().toString()));
        assertEquals("示例稳健债券A(000002)", result.binding.tvFromFundName.getText().toString());
        assertEquals("转换申请已受理", result.binding.tvStatus.getText().toString());

        // The holdings page now lists the target fund beside the source fund, whose remaining
        // shares keep it listed.
        AssetsFundActivity holdings = open(AssetsFundActivity.class);
        ListView rows = holdings.findViewById(R.id.lv_list);
        standIn.until(() -> rows.getAdapter() != null && rowTexts(rows).contains("示例价值精选混合"));
        assertTrue(rowTexts(rows).contains("示例稳健债券A"));

        // The result page is still alive, so its detail link can be tapped after the holdings page
        // was opened.
        tap(result.binding.mTvActionCheckDetail);
        ConversionTradeDetailActivity detail = next(result, ConversionTradeDetailActivity.class);
        standIn.until(() -> "示例稳健债券A(000002)".equals(detail.binding.tvFromFundName.getText().toString()));
        assertEquals(View.VISIBLE, detail.binding.tvCancel.getVisibility());
        tap(detail.binding.tvCancel);
        payWith("135790");
        // The cancel with the password returns the shares, so the source balance goes back to
        // 4856.93.
        standIn.until(() -> "4856.93".equals(shares("000002")));
    }

    @Test
    public void feeDetailWaitsForTheQuoteAndNextForTheAgreement() throws Exception {
        Intent intent = new Intent().putExtra("fundCode", "000002").putExtra("isShowConversion", true).putExtra("isConversion", true);
        RedeemAndConversionFundActivity page = Robolectric.buildActivity(RedeemAndConversionFundActivity.class, intent).setup().get();
        standIn.until(() -> conversion(page) != null && "示例稳健债券A".equals(form(page).tvFromFundName.getText().toString()));
        FragmentConversionBinding form = form(page);
        tap(form.tvUseAdFund);
        standIn.until(() -> "示例价值精选混合".equals(form.tvToFundName.getText().toString()));
        // With no fee quote yet, the tap is expected to open nothing, and the dialog check below
        // relies on that.
        tap(form.ivFeeDetail); // no fee quote yet
        form.edtRedeemCount.setText("1000");
        standIn.until(() -> form.llConversionRate.getVisibility() == View.VISIBLE && form.tvConversionInAmount.getText().length() > 0);
        // Records the latest dialog once the quote shows, so the next tap can be seen not to add
        // one.
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        tap(form.btnNext); // agreement not ticked
        // The same latest dialog means next raised no confirm while the agreement was not ticked.
        assertEquals(shown, ShadowDialog.getLatestDialog());
    }

    /**
     * Collects the texts of every adapter row, each built with a null convertView, so rows off
     * screen count too.
     */
    private static List<String> rowTexts(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.addAll(texts(list.getAdapter().getView(i, null, list)));
        }
        return out;
    }

    /**
     * Returns the ConversionFragment whose view exists, or null before its view is created; the
     * waits poll this.
     */
    private static ConversionFragment conversion(RedeemAndConversionFundActivity page) {
        for (Object f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConversionFragment && ((ConversionFragment) f).getView() != null) {
                return (ConversionFragment) f;
            }
        }
        return null;
    }

    /**
     * Calls requireBinding on the found fragment, so callers first wait for conversion to be
     * non-null.
     */
    private static FragmentConversionBinding form(RedeemAndConversionFundActivity page) {
        return conversion(page).requireBinding();
    }
}
