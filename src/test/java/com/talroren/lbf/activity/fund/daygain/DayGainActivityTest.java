/*
 * Opens DayGainActivity directly for a money fund, with the extras the fund detail's gain row
 * passes. It checks that the carry-over note shows, that the gains list sits below the tabs, and
 * that tapping the note opens a dialog. The binding is taken from the content view's first child,
 * the root the activity bound.
 */
package com.talroren.lbf.activity.fund.daygain;

import static com.talroren.lbf.activity.fund.trade.TradePages.open;
import static com.talroren.lbf.activity.fund.trade.TradePages.tap;
import static com.talroren.lbf.activity.fund.trade.TradePages.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.databinding.DayGainBinding;
import com.talroren.lbf.widget.InfoDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A fund's daily gains (from the fund detail's gain row: extras productType, productId): for a money fund (type 04)
 * the page shows the 收益结转 note, whose tap explains the daily and monthly carry-over.
 */
@RunWith(RobolectricTestRunner.class)
public class DayGainActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void aMoneyFundsCarryOverNoteExplainsItself() throws Exception {
        DayGainActivity page = open(DayGainActivity.class, "productType", "04", "productId", "000021");
        // getBinding returns null for a view that was not bound, which would make the next line
        // throw.
        DayGainBinding binding = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(View.VISIBLE, binding.buttonsContainer.getVisibility());
        // getLocationInWindow fills x then y, so index 1 compares vertical positions, and a larger
        // y lies lower on screen.
        int[] tabs = new int[2], gains = new int[2]; // the gains list lies below the tabs
        page.findViewById(R.id.id_7f09086c).getLocationInWindow(tabs);
        page.findViewById(R.id.id_7f0905ff).getLocationInWindow(gains);
        assertTrue(gains[1] > tabs[1]);
        tap(binding.buttonsContainer);
        // The dialog can appear after the tap's own work, so the test waits until the latest
        // dialog is an InfoDialog.
        standIn.until(() -> ShadowDialog.getLatestDialog() instanceof InfoDialog);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("收益结转"));
    }
}
