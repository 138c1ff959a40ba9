/*
 * Fills the two fixed-income progress views with more step labels than dates, as a position's page
 * can. IndicatorSeekWithTips must lay out one date view per date it has. IndicatorSeekWithTipsPLus
 * is only checked for not throwing.
 */
package com.talroren.lbf.widget.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.LinearLayout;

import com.talroren.lbf.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The fixed-income position's progress bars, as its page fills them: a detail may lack some of its dates. */
@RunWith(RobolectricTestRunner.class)
public class IndicatorSeekWithTipsTest {
    @Test
    public void fewerDatesThanStepsShowTheDatesThereAre() {
        Activity page = Robolectric.setupActivity(Activity.class);
        IndicatorSeekWithTips seek = new IndicatorSeekWithTips(page);
        seek.setProgressListTips(Arrays.asList("起息日", "到期日", "预计到账日"));
        seek.setProgressListDateTips(Arrays.asList("2024-01-01", "2024-07-01"));
        // refreshTips rebuilds the tip rows from the lists set above, so it must run after both
        // setters.
        seek.refreshTips();
        // Three step labels but two dates give two date children, not three.
        assertEquals(2, ((LinearLayout) seek.findViewById(R.id.id_progressBar_listTips_date)).getChildCount());
        IndicatorSeekWithTipsPLus plus = new IndicatorSeekWithTipsPLus(page);
        plus.setProgressListTips(Arrays.asList("起息日", "开放赎回日", "到期日", "预计到账日"));
        plus.setProgressListDateTips(Arrays.asList("2024-01-01"));
        // There is no assertion: with four labels and one date, the check is that refresh returns
        // without an exception.
        plus.refresh();
    }
}
