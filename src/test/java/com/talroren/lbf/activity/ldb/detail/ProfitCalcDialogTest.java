/*
 * Shows the ladder-rate calculator in mode 1 on a bare Activity, with an amount supplied but no
 * days, and checks that its confirm gives 0.00.
 */
package com.talroren.lbf.activity.ldb.detail;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The ladder-rate calculator (mode 1) with its amount filled in and no days typed yet. */
@RunWith(RobolectricTestRunner.class)
public class ProfitCalcDialogTest {
    @Test
    public void theConfirmWaitsForTheDays() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        TextView min = new TextView(page);
        // The minimum is passed as the TextView's tag, with a thousands comma.
        min.setTag("1,000");
        ProfitCalcDialog calc = new ProfitCalcDialog(page, 1, "", "", "", min, new ArrayList<>(), "30");
        calc.show();
        StandIn.touch(calc.getDialog().findViewById(R.id.ConfirmButton));
        // With no days typed the result stays 0.00 after the tap.
        assertEquals("0.00", calc.getResultView().getText().toString());
    }
}
