/*
 * Checks that the report row layout binds under both data binding runtimes, android.databinding
 * and androidx. Each test inflates the row, sets a report, forces the binding and reads the root's
 * first two children. A plain Application keeps the app's own application class out of the setup.
 */
package com.talroren.lbf.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.wealth.GoodsReportBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates the report row through each runtime's DataBindingUtil, sets the report variable and
 * checks that the bound text views show it once the pending bindings have run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class DataBindingRuntimeTest {

    /**
     * Only the title and created date are set, and the assertions expect exactly these strings
     * back.
     */
    private static GoodsReportBean report() {
        GoodsReportBean report = new GoodsReportBean();
        report.setReportTitle("Quarterly report");
        report.setCreatedDate("2020-06-30");
        return report;
    }

    /**
     * The root must be a ViewGroup whose child at that index is a TextView; per the assertions,
     * index 0 shows the title and index 1 the date.
     */
    private static String text(android.view.View root, int child) {
        return ((TextView) ((ViewGroup) root).getChildAt(child)).getText().toString();
    }

    @Test
    public void oldRuntimeBindsReportRow() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        android.databinding.ViewDataBinding binding = android.databinding.DataBindingUtil.inflate(
                inflater, R.layout.adapter_report_wealth, null, false);
        assertTrue(binding instanceof GoodsReportBinding2);
        // setVariable returns true only when the id names a variable of this binding, so a wrong
        // id fails here instead of leaving the views empty.
        assertTrue(binding.setVariable(2, report()));
        // Bindings normally run later; this runs them now so the texts can be read at once.
        binding.executePendingBindings();
        assertEquals("Quarterly report", text(binding.getRoot(), 0));
        assertEquals("2020-06-30", text(binding.getRoot(), 1));
    }

    @Test
    public void androidxRuntimeBindsReportRow() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        androidx.databinding.ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(
                inflater, R.layout.adapter_report_wealth, null, false);
        assertTrue(binding instanceof AdapterReportWealthBindingImpl);
        assertTrue(binding.setVariable(6, report()));
        binding.executePendingBindings();
        assertEquals("Quarterly report", text(binding.getRoot(), 0));
        assertEquals("2020-06-30", text(binding.getRoot(), 1));
    }
}
