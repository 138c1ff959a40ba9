/*
 * Opens the account page with an extra saying the user is real-name verified, and first checks
 * that every row has been laid out with height. It then follows three rows in turn: the account
 * row to the basic-data page, the bank row to the card list and its help icon, and the limit row
 * to the banks' limits. Each destination is built from the intent its tap recorded, through
 * Pages.next, and is checked against the data held by standIn.backend.
 */
package com.talroren.lbf.activity.my.account;

import static com.talroren.lbf.activity.my.open.Pages.next;
import static com.talroren.lbf.activity.my.open.Pages.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.my.MyBankCardActivity;
import com.talroren.lbf.activity.my.banklimit.BankLimitActivity;
import com.talroren.lbf.activity.my.basicdata.BasicDataActivity;
import com.talroren.lbf.activity.my.open.Pages;
import com.talroren.lbf.activity.wealth.WealthPages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The account page as the my centre opens it (with the user's real-name state): the account row shows
 * the real-name data the stand-in holds, the bank row the user's cards (whose help icon opens the banks' limits),
 * the limit row the banks' limits.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void rowsOpenTheRealNameDataAndTheCards() throws Exception {
        standIn.login("13800000001", "Test1234");
        // The value "1" for authnameStatus is passed as the my centre passes it for a verified
        // user, so the page shows its rows for that state.
        Intent intent = new Intent().putExtra("authnameStatus", "1");
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, intent).setup().get();
        // A height above zero shows that each row was measured and laid out, not left collapsed or
        // hidden.
        for (View row : new View[]{account.binding.accountLayout, account.binding.bankLayout, account.binding.cardLayout,
                account.binding.limitLayout, account.binding.safeLayout, account.binding.logoutLayout}) {
            assertTrue("a row of no height", row.getHeight() > 0);
        }
        // WealthPages.find returns null when no view on the page shows the given text, so this
        // asserts that text is absent.
        assertEquals(null, WealthPages.find(account, "手续费")); // no dead items under the rows

        tap(account.binding.accountLayout);
        BasicDataActivity data = next(standIn, account, BasicDataActivity.class);
        TextView name = data.findViewById(R.id.name_text);
        // The name arrives from an asynchronous reply, so the test waits for any text before
        // comparing it.
        standIn.until(() -> name.length() > 0);
        assertEquals("张三", name.getText().toString());
        // Being child 0 of its parent shows that the name row is the first row the data page
        // shows.
        assertEquals(name, ((ViewGroup) name.getParent()).getChildAt(0)); // the data opens the page
        // The certificate number is expected masked, with only its first three and last three
        // digits shown.
        assertEquals("110************011", ((TextView) data.findViewById(R.id.certNumber_text)).getText().toString());
        assertTrue("phone row of no height", data.findViewById(R.id.phone_layout).getHeight() > 0);

        tap(account.binding.bankLayout);
        MyBankCardActivity cards = next(standIn, account, MyBankCardActivity.class);
        ListView list = cards.findViewById(R.id.cardListView);
        // The card list fills from a reply; the single card expected is the one the user already
        // holds.
        standIn.until(() -> list.getCount() > 0);
        assertEquals(1, list.getCount());
        View row = list.getAdapter().getView(0, null, list); // the card's type reads once
        // Joining both views with "|" tests them together: the type label holds the card type, and
        // the debit view is empty, so the type is not printed twice.
        assertEquals("储蓄卡|", ((TextView) row.findViewById(R.id.dcFlag_textview)).getText() + "|" + ((TextView) row.findViewById(R.id.debit_textview)).getText());
        tap(cards.findViewById(R.id.help_imageView));
        // From the card list's help icon, the limits page gets an empty proType, so no product
        // filter applies.
        assertEquals("", next(standIn, cards, BankLimitActivity.class).getIntent().getStringExtra("proType"));

        tap(account.binding.limitLayout);
        BankLimitActivity limits = next(standIn, account, BankLimitActivity.class);
        standIn.until(() -> Pages.shows(limits, "示例工商银行"));
        assertTrue(Pages.shows(limits, "默认限额:单笔5万元，单日20万元"));
        View grid = limits.findViewById(R.id.gridRecycler), banks = limits.findViewById(R.id.recycler);
        // The bank list must be taller than the grid above it, which shows that the grid does not
        // take the bank list's space.
        assertTrue("bank list squeezed by the grid", banks.getHeight() > grid.getHeight());
        // A fresh inflate of the sticky header layout must carry a background, so a pinned title
        // does not show the list through it.
        assertTrue("pinned title without ground", limits.getLayoutInflater().inflate(R.layout.view_sticky_header, null).getBackground() != null);
        // getGlobalVisibleRect returns true only when some part of the back icon is on screen, so
        // this checks that it sits inside the custom action bar.
        assertTrue("返回 off the bar", limits.getSupportActionBar().getCustomView().findViewById(R.id.iv_back_common).getGlobalVisibleRect(new Rect()));
        limits.findViewById(R.id.back_to_top).performClick(); // 回到顶部 scrolls back and resets the app bar that its CoordinatorLayout lays out
    }
}
