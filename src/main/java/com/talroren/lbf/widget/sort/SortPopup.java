/*
 * Fixed list of five sort options shown as a drop-down popup. The rows are built once in the
 * constructor. A click dismisses the popup and, if a listener is set, reports a new SortLabelBean
 * whose id and label come from the same index. setSelectedIndex only recolours rows, and
 * getSortType maps an index and a direction code to a signed number starting at 1.
 */
package com.talroren.lbf.widget.sort;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talroren.lbf.bean.publics.SortLabelBean;
import com.talroren.lbf.widget.sort.listener.SortPopupListener;

/**
 * 持仓列表排序弹窗：每行一个排序项，选中后回调排序项与序号
 */
public class SortPopup extends PopupWindow {
    /**
     * Array order defines each option's index, which becomes the bean id and, plus one, the sort
     * type.
     */
    private static final String[] SORT_LABELS = {"默认排序", "持有金额", "最新收益", "持有收益", "累计收益"};

    private final LinearLayout listLayout;
    private SortPopupListener listener;

    public SortPopup(Context context) {
        super(context);
        listLayout = new LinearLayout(context);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        listLayout.setBackgroundColor(Color.WHITE);
        // 12dp in pixels, truncated, used as padding on all four sides of each row.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < SORT_LABELS.length; i++) {
            final int index = i;
            TextView item = new TextView(context);
            item.setText(SORT_LABELS[i]);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses even when no listener is set.
                    dismiss();
                    if (listener != null) {
                        // A new bean is built on every click, so listeners may keep it.
                        SortLabelBean bean = new SortLabelBean();
                        bean.setId(index);
                        bean.setLabel(SORT_LABELS[index]);
                        listener.onSortSelected(bean, index);
                    }
                }
            });
            listLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(listLayout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setOnSortListener(SortPopupListener listener) {
        this.listener = listener;
    }

    /** 高亮当前排序项 */
    public void setSelectedIndex(int index) {
        // Colours every row, so an index outside 0 to 4, such as -1, leaves all rows dark gray.
        for (int i = 0; i < listLayout.getChildCount(); i++) {
            ((TextView) listLayout.getChildAt(i)).setTextColor(i == index ? Color.RED : Color.DKGRAY);
        }
    }

    public static String[] getSortLabels() {
        // Returns a copy so callers can't change the shared labels.
        return SORT_LABELS.clone();
    }

    /**
     * 排序类型：排序项序号从1起，降序("-1")取负；越界的序号按默认排序
     */
    public static int getSortType(int index, String sortCode) {
        // Worked cases: index 2 with "-1" gives -3; index 0 with any other code gives 1; index 7
        // falls back to 1, or -1 with "-1".
        int type = index < 0 || index >= SORT_LABELS.length ? 1 : index + 1;
        // Only the exact string "-1" negates; a null code keeps the value positive.
        return "-1".equals(sortCode) ? -type : type;
    }
}
