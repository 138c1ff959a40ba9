/*
 * Builds a cycle label: it finds the parent period whose value equals code, then the child inside
 * it whose value equals childCode, writes the label plus "申请" to the TextView and returns the
 * label alone.
 */
package com.talroren.lbf.utils.period;

import android.widget.TextView;

import com.talroren.lbf.bean.fixed.pub.FixPeriodBean;
import com.talroren.lbf.bean.fixed.pub.PeriodBean;

/**
 * 周期文案：按周期代码和子代码取出“周期 + 日”文案（两者相同时只取一个），写到 textView（“…申请”）并返回
 */
public class PeriodTextFormatter {

    public static String format(TextView textView, FixPeriodBean period, String code, String childCode) {
        String cycle = "";
        if (period != null && period.getPeriodList() != null) {
            for (PeriodBean parent : period.getPeriodList()) {
                // code must be non-null or equals throws; parents with no children are skipped.
                if (!code.equals(parent.getValue()) || parent.getChildren() == null) {
                    continue;
                }
                for (PeriodBean child : parent.getChildren()) {
                    if (childCode.equals(child.getValue())) {
                        cycle = parent.getLabel();
                        // Equal labels are kept once, e.g. parent "每月" with child "每月" gives "每月",
                        // while parent "每月" with child "5日" gives "每月5日".
                        if (!parent.getLabel().equals(child.getLabel())) {
                            cycle += child.getLabel();
                        }
                        // break leaves only the child loop, so a later parent with the same value
                        // can still overwrite cycle.
                        break;
                    }
                }
            }
        }
        // With no match, cycle stays empty and the view shows just "申请".
        textView.setText(cycle + "申请");
        return cycle;
    }
}
