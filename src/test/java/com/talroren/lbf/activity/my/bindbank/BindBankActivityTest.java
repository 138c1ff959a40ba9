/*
 * Binds a second card and then unbinds it. From the card list it goes to the bind page, which
 * fills the holder's name, opens the banks' limits, and resolves the bank from the card number.
 * After the area and mobile come the SMS page, using the code standIn.backend issued, and the
 * result page, whose extra reports success. A fresh card list then shows two cards. The second
 * card's detail page folds and shows its details, refuses a wrong trade password with a hint
 * dialog, and with the right password unbinds the card and goes back to a list of one.
 */
package com.talroren.lbf.activity.my.bindbank;

import static com.talroren.lbf.activity.my.open.Pages.next;
import static com.talroren.lbf.activity.my.open.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.my.MyBankCardActivity;
import com.talroren.lbf.activity.my.bankdetail.BankCardDetailActivity;
import com.talroren.lbf.activity.my.banklimit.BankLimitActivity;
import com.talroren.lbf.activity.my.bindbanko.BindBankoActivity;
import com.talroren.lbf.activity.my.bindresult.BindResultNoAnimaActivity;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.widget.PasswordHintDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A real-name user binds a second card from my bank cards (its 支持的银行卡 opens the banks' limits; card, bank, area,
 * mobile, SMS code), sees it listed, then unbinds it from its detail page (whose right icon shows the folded details
 * again) with the trade password (a wrong one is refused with the stand-in's message and the card stays).
 */
@RunWith(RobolectricTestRunner.class)
public class BindBankActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void bindsASecondCardAndUnbindsIt() throws Exception {
        standIn.login("13800000001", "Test1234");
        MyBankCardActivity cards = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        ListView list = cards.findViewById(R.id.cardListView);
        // The user starts with one bound card, which the test relies on so that the new card shows
        // as the second row.
        standIn.until(() -> list.getCount() == 1);
        assertTrue("add-card row of no height", cards.findViewById(R.id.bindLayout).getHeight() > 0);
        tap(cards.findViewById(R.id.bindLayout));

        BindBankActivity bind = next(standIn, cards, BindBankActivity.class);
        TextView name = bind.findViewById(R.id.bind_name);
        // The holder's name is filled from the user's real-name data; binding is only for the
        // holder's own cards.
        standIn.until(() -> name.length() > 0);
        assertEquals("张三", name.getText().toString());
        tap(bind.findViewById(R.id.account_assurance)); // 支持的银行卡: the banks and their limits
        // An empty proType means the limits page lists every bank without filtering by product.
        assertEquals("", next(standIn, bind, BankLimitActivity.class).getIntent().getStringExtra("proType"));
        // The agreement is ticked before the form is filled, which lets the submit go ahead.
        tap(bind.findViewById(R.id.agreement_layout));
        ((AdiEditText) bind.findViewById(R.id.bind_card_no)).setText("6225880000004321");
        TextView bank = bind.findViewById(R.id.bind_bank_name);
        // The bank name fills in after a lookup on the typed card number, and the area step waits
        // for it.
        standIn.until(() -> bank.length() > 0);
        tap(bind.findViewById(R.id.res_area_layout));
        Dialog areas = ShadowDialog.getLatestDialog();
        // The progress bar turning gone shows that the cities have loaded, so confirming picks a
        // real entry.
        standIn.until(() -> areas.findViewById(R.id.pb_city).getVisibility() == View.GONE);
        areas.findViewById(R.id.confirm_btn).performClick();
        ((AdiEditText) bind.findViewById(R.id.bind_mobile)).setText("13800000001");
        ViewButtonRedSolid submit = bind.findViewById(R.id.submit_button);
        assertEquals(submit.findViewById(R.id.bt), submit.getBtnLable().getParent()); // its word lies on its face
        tap(submit);

        // Submitting the bind page sends the SMS and opens the code page, and the code must be the
        // one standIn.backend last issued for the mobile.
        BindBankoActivity sms = next(standIn, bind, BindBankoActivity.class);
        ((AdiEditText) sms.findViewById(R.id.bind_banko_code)).setText(standIn.backend.lastSmsCode("13800000001"));
        tap(sms.findViewById(R.id.submit_button));
        BindResultNoAnimaActivity result = next(standIn, sms, BindResultNoAnimaActivity.class);
        // The result page gets "T" under openAccountResult when the bind succeeded.
        assertEquals("T", result.getIntent().getStringExtra("openAccountResult"));

        MyBankCardActivity two = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        ListView twoList = two.findViewById(R.id.cardListView);
        standIn.until(() -> twoList.getCount() == 2);
        assertEquals(2, twoList.getCount());
        // Position 1 is the newly bound card, which follows the existing card at position 0.
        twoList.performItemClick(null, 1, 1);

        BankCardDetailActivity detail = next(standIn, two, BankCardDetailActivity.class);
        assertEquals("示例招商银行", ((TextView) detail.findViewById(R.id.bankcard_name_tv)).getText().toString());
        // The type label in the header is empty because the card type is shown once, inside the
        // folded details.
        assertEquals("", ((TextView) detail.findViewById(R.id.bankcard_dc_flag_tv)).getText().toString()); // the type reads once, in the details
        assertTrue("details of no height", detail.findViewById(R.id.detail_card_layout).getHeight() > 0);
        tap(detail.findViewById(R.id.detail_card_toggle_btn));
        // The toggle folds the details and the right action bar icon opens them again; the
        // visibility check proves the icon undoes the fold.
        tap(detail.findViewById(R.id.actionbar_right)); // the right icon shows the card's details again
        assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_card_layout).getVisibility());
        tap(detail.findViewById(R.id.my_bankcard_unbund_tv));
        Dialog password = ShadowDialog.getLatestDialog();
        ((PwdEditText) password.findViewById(R.id.pwd)).setText("111111");
        tap(password.findViewById(R.id.btnNext));
        // A refused trade password raises a PasswordHintDialog, and the wait is for it to become
        // the latest dialog.
        standIn.until(() -> ShadowDialog.getLatestDialog() instanceof PasswordHintDialog);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("交易密码错误", ((TextView) refused.findViewById(R.id.tv_title_title)).getText().toString());
        // The hint dialog is dismissed so that the card can be unbound again on the same detail
        // page.
        refused.findViewById(R.id.btn_primary).performClick();

        // The second attempt types into the password dialog held from the first tap, so the page
        // must show that same dialog again.
        tap(detail.findViewById(R.id.my_bankcard_unbund_tv));
        ((PwdEditText) password.findViewById(R.id.pwd)).setText("135790");
        tap(password.findViewById(R.id.btnNext));
        // A successful unbind starts a fresh card list from the detail page, and that list should
        // hold the original card only.
        MyBankCardActivity after = next(standIn, detail, MyBankCardActivity.class);
        ListView afterList = after.findViewById(R.id.cardListView);
        standIn.until(() -> afterList.getCount() == 1);
        assertEquals(1, afterList.getCount());
    }
}
