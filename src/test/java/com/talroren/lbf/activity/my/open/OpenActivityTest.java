/*
 * Opens an account step by step through the real pages under Robolectric, with the StandIn rule as
 * the backend. Each page is taken from the one before it with Pages.next and driven by taps. The
 * full flow ends on the result page and a reloaded card list that holds one card. The other two
 * tests each start on a later page with hand-made extras. One checks that an empty name only gets
 * a toast; the other checks that leaving the SMS page while the account is still pending starts no
 * result page.
 */
package com.talroren.lbf.activity.my.open;

import static com.talroren.lbf.activity.my.open.Pages.next;
import static com.talroren.lbf.activity.my.open.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.kotlin.ocr.firstpage.OCRFirstPageActivity;
import com.talroren.lbf.activity.my.MyBankCardActivity;
import com.talroren.lbf.activity.my.OpenBindResultNoAnimaActivity;
import com.talroren.lbf.activity.my.openbindbank.OpenBindBankActivity;
import com.talroren.lbf.activity.my.openbindbanko.OpenBindBankoActivity;
import com.talroren.lbf.activity.my.opennext.OpenNextActivity;
import com.talroren.lbf.bean.my.RespOpenConfirmBean;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.AdiEditText;
import com.talroren.lbf.view.PwdEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Opening an account as a user without one: my bank cards (empty) -> add a card -> the OCR notice ->
 * fill in by hand -> name and ID -> password -> card (清除 empties it), bank, area and reserved mobile -> SMS code ->
 * result (a wrong code first gets the stand-in's message); the card list then shows the card.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenActivityTest {
    /**
     * Each test logs in through this rule, reads the SMS codes it sends from its backend, and
     * waits on it with until.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void opensAnAccountWithACard() throws Exception {
        standIn.login("13900000002", "Demo5678");
        MyBankCardActivity cards = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        View addCard = cards.findViewById(R.id.addCardLayout);
        // The add-card row appears only once the empty card list has loaded, so the test waits
        // before it measures or taps the row.
        standIn.until(() -> addCard.getVisibility() == View.VISIBLE);
        assertTrue("add-card row of no height", addCard.getHeight() > 0);
        tap(addCard);
        // Each step gets the next page as the given class from the page that started it, so the
        // pages form a chain from the card list onward.
        OCRFirstPageActivity notice = next(standIn, cards, OCRFirstPageActivity.class);
        tap(notice.findViewById(R.id.layoutContinue));

        OpenActivity open = next(standIn, notice, OpenActivity.class);
        open.binding.editForm.nameInput.setText("李四");
        // An 18-digit ID number goes with the name; the empty-name test leaves out the name but
        // keeps this number.
        open.binding.editForm.cardInput.setText("110105198506124561");
        tap(open.binding.editForm.confirmButton);

        OpenNextActivity password = next(standIn, open, OpenNextActivity.class);
        ((PwdEditText) password.findViewById(R.id.open_next_password)).setText("246810");
        tap(password.findViewById(R.id.submitButton));

        OpenBindBankActivity card = next(standIn, password, OpenBindBankActivity.class);
        TextView agreement = card.findViewById(R.id.open_bind_agreement);
        // The agreement text fills in only after loading, and its first link has to be tapped
        // before the card number can be entered.
        standIn.until(() -> agreement.length() > 0);
        Pages.tapFirstLink(agreement); // the lead-in text unlocks the card number
        AdiEditText cardNo = card.findViewById(R.id.open_bind_card_no);
        assertEquals("请选择所属银行", ((TextView) card.findViewById(R.id.open_bind_bank_name)).getHint().toString()); // the bank row tells what it takes
        cardNo.setText("6217");
        tap(card.findViewById(R.id.clear_button)); // 清除 empties the card number
        assertEquals("", cardNo.getText().toString());
        // A full 16-digit number lets the page look up the bank, whose name shows up in the bank
        // row, so the test waits for it.
        cardNo.setText("6217000000005678");
        TextView bank = card.findViewById(R.id.open_bind_bank_name);
        standIn.until(() -> bank.length() > 0);
        assertEquals("示例建设银行", bank.getText().toString());
        // The area row opens a dialog; the test waits for its city spinner to go away and then
        // confirms the area shown by default.
        tap(card.findViewById(R.id.row3_layout));
        Dialog areas = ShadowDialog.getLatestDialog();
        standIn.until(() -> areas.findViewById(R.id.pb_city).getVisibility() == View.GONE);
        areas.findViewById(R.id.confirm_btn).performClick();
        ((AdiEditText) card.findViewById(R.id.open_bind_mobile)).setText("13900000002");
        tap(card.findViewById(R.id.confirm_button));

        OpenBindBankoActivity sms = next(standIn, card, OpenBindBankoActivity.class);
        AdiEditText code = sms.findViewById(R.id.open_banko_code);
        String sent = standIn.backend.lastSmsCode("13900000002");
        // The wrong code is whichever of 000000 and 000001 differs from the one sent, so it can
        // never match: if 000000 was sent, 000001 is typed.
        code.setText(sent.equals("000000") ? "000001" : "000000");
        tap(sms.findViewById(R.id.confirm_button));
        Pages.awaitToast(standIn, "短信验证码错误或已失效");
        assertEquals("短信验证码错误或已失效", Pages.toast());
        code.setText(sent);
        tap(sms.findViewById(R.id.confirm_button));

        OpenBindResultNoAnimaActivity result = next(standIn, sms, OpenBindResultNoAnimaActivity.class);
        // The result page gets the outcome as its openAccountResult extra, where T marks a
        // success.
        assertEquals("T", result.getIntent().getStringExtra("openAccountResult"));

        // A new card-list page loads the cards again, so it shows the card the flow just bound.
        MyBankCardActivity after = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        ListView list = after.findViewById(R.id.cardListView);
        standIn.until(() -> list.getCount() > 0);
        assertEquals(1, list.getCount());
        assertTrue(after.findViewById(R.id.cardlistLayout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void anEmptyNameGetsThePagesMessage() throws Exception {
        standIn.login("13900000002", "Demo5678");
        // The ISOCR OFF extra opens the hand-filled form directly, without the OCR notice page.
        Intent intent = new Intent().putExtra("ISOCR", "OFF");
        OpenActivity open = Robolectric.buildActivity(OpenActivity.class, intent).setup().get();
        open.binding.editForm.cardInput.setText("110105198506124561");
        tap(open.binding.editForm.confirmButton);

        // With no name, the page shows its own prompt as a toast and starts no next page.
        assertEquals(ResourceUtils.getString(R.string.type_identity_name), Pages.awaitToast(standIn, ResourceUtils.getString(R.string.type_identity_name)));
        assertNull(shadowOf(open).getNextStartedActivity());
    }

    @Test
    public void leavingTheSmsPageWhileTheAccountIsPendingStopsItsQueries() throws Exception {
        standIn.login("13900000002", "Demo5678");
        // These extras carry what the earlier pages would pass on (name, ID number and password),
        // so the card page can be built directly.
        Intent password = new Intent().putExtra("name", "李四").putExtra("codeNo", "110105198506124561").putExtra("pass", "246810");
        OpenBindBankActivity card = Robolectric.buildActivity(OpenBindBankActivity.class, password).setup().get();
        TextView agreement = card.findViewById(R.id.open_bind_agreement);
        standIn.until(() -> agreement.length() > 0);
        Pages.tapFirstLink(agreement);
        ((AdiEditText) card.findViewById(R.id.open_bind_card_no)).setText("6217000000005678");
        TextView bank = card.findViewById(R.id.open_bind_bank_name);
        standIn.until(() -> bank.length() > 0);
        tap(card.findViewById(R.id.row3_layout));
        Dialog areas = ShadowDialog.getLatestDialog();
        standIn.until(() -> areas.findViewById(R.id.pb_city).getVisibility() == View.GONE);
        areas.findViewById(R.id.confirm_btn).performClick();
        ((AdiEditText) card.findViewById(R.id.open_bind_mobile)).setText("13900000002");
        tap(card.findViewById(R.id.confirm_button));
        // A one-element array lets the lambda keep the intent it polls for.
        Intent[] sms = new Intent[1];
        standIn.until(() -> (sms[0] = shadowOf(card).getNextStartedActivity()) != null);
        // The controller is kept so the test can pause, stop and destroy the page later.
        ActivityController<OpenBindBankoActivity> page = Robolectric.buildActivity(OpenBindBankoActivity.class, sms[0]).setup();

        // The confirmation is handed straight to the page, with the order id taken from the SMS
        // intent's id extra.
        RespOpenConfirmBean confirmed = new RespOpenConfirmBean(); // the bank took the code and is still opening the account
        confirmed.setCustAUTOrderId(sms[0].getStringExtra("id"));
        page.get().onOpenConfirm(confirmed);
        Pages.settle(standIn, 1000); // the stand-in says the order is pending: the page asks again in 3 s
        page.pause().stop().destroy(); // the user leaves
        // Four steps of 3 s each, 12 s in all, cover several of the page's re-queries after the
        // page is destroyed.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Pages.settle(standIn, 500);
        }
        assertNull(shadowOf(page.get()).getNextStartedActivity()); // no result page after the user left
    }
}
