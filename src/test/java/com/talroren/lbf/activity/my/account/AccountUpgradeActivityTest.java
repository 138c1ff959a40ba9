/*
 * Drives account upgrade from start to finish: the first page fills the holder's name from a
 * reply, resolves the bank from the card number, takes a city from the area dialog and sends an
 * SMS code. A wrong code must leave the page in place with the reply's toast; the code that
 * standIn.backend last issued then moves on to the confirm page. After confirm come the loading
 * and result pages, each reached through Pages.next from the intent the previous page started.
 * Finally the result page's button starts the positions page and finishes itself.
 */
package com.talroren.lbf.activity.my.account;

import static com.talroren.lbf.activity.my.open.Pages.next;
import static com.talroren.lbf.activity.my.open.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.my.open.Pages;
import com.talroren.lbf.view.wheel.WheelView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Account upgrade from its first page to its result: card (its bank from the BIN), city, reserved mobile and
 * SMS code (a wrong code gets the stand-in's message and the page stays), the holdings to merge, the merge's
 * status, and the result's button that leads to the private-placement positions.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountUpgradeActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void upgradesTheAccountToItsResult() throws Exception {
        standIn.login("13800000001", "Test1234");
        Pages.startServices(); // the plain-JSON requests go through NetService's queue
        AccountUpgradeActivity page = Robolectric.buildActivity(AccountUpgradeActivity.class).setup().get();
        // The name shows only after the account reply, and later steps rely on that reply having
        // arrived.
        standIn.until(() -> "张三".equals(page.binding.secondSelectLayout.getText()));
        assertEquals("张三", page.binding.secondSelectLayout.getText());

        page.binding.firstEditText.setText("6225880000004321");
        // Typing the card number sets off a bank lookup; the bank name appears in firstTextView
        // once the reply comes.
        standIn.until(() -> page.binding.firstTextView.length() > 0);
        assertEquals("示例招商银行", page.binding.firstTextView.getText().toString());
        tap(page.findViewById(R.id.etOpenCity));
        // The area picker is a Dialog, so it is read as the latest dialog rather than as a started
        // activity.
        Dialog areas = ShadowDialog.getLatestDialog();
        WheelView cities = areas.findViewById(R.id.w_area_select_city);
        // Confirm only means something once the city wheel has items; the wait on the wheel's
        // adapter keeps the tap from confirming an empty list.
        standIn.until(() -> cities.getAdapter() != null && cities.getAdapter().getItemsCount() > 0);
        areas.findViewById(R.id.tv_area_select_confirm).performClick();
        // Confirming without turning the wheels takes its first entries, and the city expected
        // here is that first entry.
        assertEquals("北京市", page.binding.thirdSelectLayout.getText());
        page.binding.secondEditText.setText("13800000001");
        tap(page.findViewById(R.id.sendSmsButton));
        // The send button turning disabled marks that the SMS reply was handled and the countdown
        // has started; the sure step needs that reply.
        standIn.until(() -> !page.binding.sendSmsButton.isEnabled()); // the page has the code's id from the reply

        page.binding.thirdEditText.setText("000000");
        tap(page.findViewById(R.id.btnSure));
        assertEquals("短信验证码错误或已失效", Pages.awaitToast(standIn, "短信验证码错误或已失效"));
        // A null next activity shows that the wrong code left the flow where it was.
        assertEquals(null, shadowOf(page).getNextStartedActivity());

        // lastSmsCode returns the code standIn.backend issued for that number, so the right code
        // is typed without knowing it in advance.
        page.binding.thirdEditText.setText(standIn.backend.lastSmsCode("13800000001"));
        tap(page.findViewById(R.id.btnSure));
        ConfirmAccountUpgradeActivity confirm = next(standIn, page, ConfirmAccountUpgradeActivity.class);
        standIn.until(() -> confirm.binding.descriptionText.length() > 0);
        // The tap on iv comes before the sure button, as the confirm page asks; the loading page
        // only follows when both taps happen in this order.
        tap(confirm.findViewById(R.id.iv));
        tap(confirm.findViewById(R.id.btnSure));
        AccountUpgradeLoadingActivity loading = next(standIn, confirm, AccountUpgradeLoadingActivity.class);
        // The loading page starts the result page on its own once the merge status is known, so
        // the test only waits for that next activity.
        AccountUpgradeResultActivity result = next(standIn, loading, AccountUpgradeResultActivity.class);
        assertEquals(View.VISIBLE, result.binding.secondLayout.getVisibility());

        // The button both starts the positions activity and finishes the result page; the class is
        // matched by its name string.
        tap(result.findViewById(R.id.pp_submit_btn));
        assertEquals("com.talroren.lbf.activity.privateplacement.PPPositionActivity",
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }
}
