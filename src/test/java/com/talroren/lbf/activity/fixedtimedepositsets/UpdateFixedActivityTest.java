/*
 * Checks that an auto-invest plan's amount can be changed and that the new amount is saved. Each
 * test logs in through the `standIn` rule, starts `NetService` by hand and opens
 * `UpdateFixedActivity`: the first test reaches it from `FixedDetailActivity`, the second opens it
 * directly with extras. The page's private `binding` is read by reflection, and `submit` drives
 * the form and its confirm dialog. After each step, `plan()` reads the stored amount back from the
 * user data held by `standIn`, so every assertion compares the screen with what was saved. The
 * second test reaches two private fields deep to check the status helper's state.
 */
package com.talroren.lbf.activity.fixedtimedepositsets;

import static com.talroren.lbf.activity.fund.trade.TradePages.USER;
import static com.talroren.lbf.activity.fund.trade.TradePages.next;
import static com.talroren.lbf.activity.fund.trade.TradePages.open;
import static com.talroren.lbf.activity.fund.trade.TradePages.payWith;
import static com.talroren.lbf.activity.fund.trade.TradePages.tap;
import static com.talroren.lbf.activity.fund.trade.TradePages.texts;
import static com.talroren.lbf.activity.fund.trade.TradePages.toast;
import static com.talroren.lbf.activity.fund.trade.TradePages.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;

import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.fixed.FixedDetailActivity;
import com.talroren.lbf.activity.fixedtimedepositresults.FixedTimeDepositResultActivity;
import com.talroren.lbf.databinding.ActivitySetFixedtimedepositBinding;
import com.talroren.lbf.service.net.NetService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/**
 * Changing an auto-invest plan from the newer plan detail's modify entry (extras fundCode, protocol): the page shows
 * the plan's amount; an amount below the minimum gets the page's message and changes nothing; a new amount with the
 * trade password reaches the result page, and the detail shows the new amount.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateFixedActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Reads the first entry of the user's `fundPlans` list on each call, so it always sees the
     * latest saved amount. get(0) throws if that list is empty.
     */
    private Map<?, ?> plan() throws Exception {
        return (Map<?, ?>) ((List<?>) user(standIn, USER).get("fundPlans")).get(0);
    }

    /**
     * The field is private, so it is read by reflection. A renamed field fails here with
     * NoSuchFieldException, which is a ReflectiveOperationException.
     */
    private static ActivitySetFixedtimedepositBinding binding(UpdateFixedActivity page) throws ReflectiveOperationException {
        java.lang.reflect.Field f = UpdateFixedActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (ActivitySetFixedtimedepositBinding) f.get(page);
    }

    /** Submits the amount: the submit button, then the confirm dialog's OK. */
    private void submit(ActivitySetFixedtimedepositBinding form, String amount) throws Exception {
        form.d.setText(amount);
        tap(form.a);
        // Captured right after the tap, so this is the dialog that the tap opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until a newer dialog replaces it or it closes, so the caller's next step (the
        // toast check or payWith) sees the state after the OK.
        standIn.until(() -> ShadowDialog.getLatestDialog() != confirm || !confirm.isShowing());
    }

    @Test
    public void changesTheAmountFromThePlanDetail() throws Exception {
        standIn.login(USER, "Test1234");
        Robolectric.buildService(NetService.class).create(); // the application starts it; its queue carries these pages' requests
        FixedDetailActivity detail = open(FixedDetailActivity.class, "lead_order_No", "FP0001");
        // The plan's reply arrives asynchronously; the modify tap waits for the fund name so it
        // acts on a loaded plan.
        standIn.until(() -> "示例稳健债券A".equals(detail.binding.tvFundName.getText().toString()));
        tap(detail.binding.tvFixedUpdate);
        UpdateFixedActivity page = next(detail, UpdateFixedActivity.class);
        ActivitySetFixedtimedepositBinding form = binding(page);
        // Both fields fill in from the reply; submitting before the saved 500.00 shows would race
        // that fill.
        standIn.until(() -> "500.00".equals(form.d.getText().toString()) && "示例稳健债券A".equals(form.F.getText().toString()));
        assertTrue(form.a.getGlobalVisibleRect(new Rect())); // 确定 shows below the form

        // 50 is below the plan's minimum, so the page stops with its toast and the stored amount
        // stays 500.00.
        submit(form, "50");
        assertEquals("定投金额不能低于最低定投金额", toast(standIn));
        assertEquals("500.00", plan().get("amount"));

        submit(form, "800");
        payWith("135790");
        // The stored amount is checked only after the page starts its next activity, which follows
        // the reply.
        standIn.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals("800.00", plan().get("amount"));
        FixedTimeDepositResultActivity result = next(page, FixedTimeDepositResultActivity.class);
        assertTrue(texts(result.getWindow().getDecorView()).contains("定投计划修改成功"));

        // A fresh detail page reloads the plan, and its date line carries the new amount with 元.
        FixedDetailActivity again = open(FixedDetailActivity.class, "lead_order_No", "FP0001");
        standIn.until(() -> again.binding.tvFixedDateDesc.getText().toString().contains("800.00元"));
    }

    @Test
    public void theSavedAmountLoadsWithoutAnInputError() throws Exception {
        standIn.login(USER, "Test1234");
        Robolectric.buildService(NetService.class).create();
        // Opens the page with the plan detail's extras, skipping the detail page.
        UpdateFixedActivity page = open(UpdateFixedActivity.class, "fundCode", "000002", "protocol", "FP0001"); // as the plan detail gives them
        ActivitySetFixedtimedepositBinding form = binding(page);
        standIn.until(() -> "500.00".equals(form.d.getText().toString()) && "示例稳健债券A".equals(form.F.getText().toString()));
        // statusHelper is private, and so is StatusHelper's state, so both are read by reflection.
        java.lang.reflect.Field helper = UpdateFixedActivity.class.getDeclaredField("statusHelper");
        helper.setAccessible(true);
        java.lang.reflect.Field state = StatusHelper.class.getDeclaredField("state");
        state.setAccessible(true);
        assertEquals(0, state.get(helper.get(page))); // 8: the amount's text change threw
    }
}
