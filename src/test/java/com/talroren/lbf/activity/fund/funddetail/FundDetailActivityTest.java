package com.talroren.lbf.activity.fund.funddetail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.talroren.lbf.R;
import com.talroren.lbf.StandIn;
import com.talroren.lbf.activity.fund.FundPages;
import com.talroren.lbf.activity.fund.manager.FundManagerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The detail of /product.fund?id=000001 shows the fund's values and its return over the chart's period: three
 * months first, the year (its yearRate) once "近1年" is picked; the manager entry opens his page.
 */
@RunWith(RobolectricTestRunner.class)
public class FundDetailActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void showsTheFundsValuesAndChartPeriods() throws Exception {
        FundDetailActivity page = FundPages.open(FundPages.h5("talroren://app/product.fund?id=000001"));
        standIn.until(() -> page.binding.customTextOne.getText().toString().endsWith("%"));

        assertEquals("示例成长混合A", page.binding.includedTimer.fundNameText.getText().toString());
        assertEquals("000001", page.binding.includedTimer.fundCodeText.getText().toString());
        assertEquals("1.5772", page.binding.captionTwentyTwo.getText().toString());
        assertEquals("0.75", page.binding.valueOne.getText().toString());
        assertEquals("示例一号基金管理有限公司", page.binding.captionTen.getText().toString());
        String threeMonths = page.binding.customTextOne.getText().toString();

        page.binding.seventhRadio.performClick();
        standIn.until(() -> !threeMonths.equals(page.binding.customTextOne.getText().toString()));
        assertEquals("12.34%", page.binding.customTextOne.getText().toString());

        Thread.sleep(600); // the page ignores taps within 500 ms of the last one
        page.findViewById(R.id.layout_q).performClick();
        Intent manager = FundPages.started();
        assertEquals(FundManagerActivity.class.getName(), manager.getComponent().getClassName());
        assertEquals("000001", manager.getStringExtra("fundCode"));
    }
}
