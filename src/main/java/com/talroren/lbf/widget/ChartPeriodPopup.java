/*
 * Popup that lists chart periods vertically; each period is a map, and its labelKey value is the
 * row text. show rebuilds the rows each time, marks the selected one red and drops the list below
 * the anchor. A tap dismisses the popup and passes that period's map to the listener.
 */
package com.talroren.lbf.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * 图表的“更多”区间弹窗：列出各区间的labelKey文字，点选后回调该区间的参数
 */
public class ChartPeriodPopup extends PopupWindow {
    private final Context context;
    private final String labelKey;
    /**
     * Kept by reference, so changes to the caller's list appear on the next show call.
     */
    private final List<Map<String, Object>> periods;
    private final PeriodSelectListener listener;
    private final LinearLayout content;

    public ChartPeriodPopup(Context context, String labelKey, List<Map<String, Object>> periods,
                            PeriodSelectListener listener) {
        super(context);
        this.context = context;
        this.labelKey = labelKey;
        this.periods = periods;
        this.listener = listener;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background set, outside touch allowed and focus on, a tap outside or the back key
        // closes the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * @param xOffset  相对anchor右侧的偏移
     * @param selected 当前选中的区间（文字或参数表），选中项标红
     */
    public void show(int xOffset, View anchor, Object selected) {
        // Rows are cleared first because show can run many times on one popup; without this, rows
        // would stack up as duplicates.
        content.removeAllViews();
        // 12dp converted to pixels, for example 36px at density 3.0; rows get 24dp horizontal and
        // 12dp vertical padding.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (final Map<String, Object> period : periods) {
            // String.valueOf turns a missing label into the text "null" rather than throwing.
            String label = String.valueOf(period.get(labelKey));
            // selected may be the period map itself or its label, compared by string form;
            // selected "3M" matches the period whose label is 3M. A null selected marks no row.
            boolean isSelected = selected != null && (selected.equals(period) || label.equals(String.valueOf(selected)));
            TextView item = new TextView(context);
            item.setText(label);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding * 2, padding, padding * 2, padding);
            item.setTextColor(isSelected ? Color.RED : Color.DKGRAY);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // The listener is called without a null check, so one must be passed to the
                    // constructor.
                    listener.onPeriodSelected(period);
                }
            });
            content.addView(item);
        }
        // The x offset is the anchor width minus xOffset, so the popup starts xOffset pixels left
        // of the anchor's right edge; a width of 300 and an xOffset of 100 place it at 200.
        showAsDropDown(anchor, anchor.getWidth() - xOffset, 0);
    }

    public interface PeriodSelectListener {
        void onPeriodSelected(Map<String, Object> period);
    }
}
