/*
 * Drop-down list of business-type labels anchored under a view. The setters only store data, the
 * highlighted position and the listeners. showBelow rebuilds every row from the current list each
 * time it opens, colouring the row at selectedPosition red. Clicking a row records it as selected
 * when singleChoice is on and reports the label and index, but leaves the popup open and the
 * colours unchanged until the next showBelow.
 */
package com.talroren.lbf.widget.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talroren.lbf.bean.publics.LabelBean;

import java.util.List;

/**
 * 交易记录的业务类型下拉：列出各类型，点选后回调该类型及位置，当前类型标红
 */
public class BusinessTypePopWindow extends PopupWindow {
    private final Context context;
    private final LinearLayout content;
    private List<LabelBean> types;
    /**
     * -1 matches no row, so nothing is highlighted; resetSelection restores this value.
     */
    private int selectedPosition = -1;
    private OnPopItemSelectListener itemListener;
    /**
     * When false, clicks still reach the listener but don't move the highlight shown on the next
     * open.
     */
    private boolean singleChoice = true;

    public BusinessTypePopWindow(Context context, List<LabelBean> types) {
        super(context);
        this.context = context;
        this.types = types;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
    }

    /**
     * Takes effect on the next showBelow; an already open popup keeps its old rows.
     */
    public void setData(List<LabelBean> types) {
        this.types = types;
    }

    /**
     * Only stored; the colour changes when showBelow next builds the rows.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setSelectPosition(int position) {
        setSelectedPosition(position);
    }

    public void resetSelection() {
        selectedPosition = -1;
    }

    public void setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
    }

    /**
     * Controls whether a touch outside the popup closes it.
     */
    public void setOutsideDismiss(boolean dismiss) {
        setOutsideTouchable(dismiss);
    }

    public void setOnPopItemSelectListener(OnPopItemSelectListener listener) {
        itemListener = listener;
    }

    public void setOnItemSelectListener(OnPopItemSelectListener listener) {
        setOnPopItemSelectListener(listener);
    }

    /**
     * Replaces any dismiss listener set before; the given listener is called on every dismiss
     * without a null check, so it must be non-null.
     */
    public void setOnPopDismissListener(final OnPopDismissListener listener) {
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onDismiss();
            }
        });
    }

    public void showBelow(View anchor) {
        // Old rows are cleared first so repeated opens don't stack duplicates.
        content.removeAllViews();
        // Row padding of 12dp in pixels, truncated; at density 3 this gives 36px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        // A null list opens an empty popup.
        if (types != null) {
            for (int i = 0; i < types.size(); i++) {
                final int position = i;
                final LabelBean type = types.get(i);
                TextView item = new TextView(context);
                item.setText(type.getLabel());
                item.setGravity(Gravity.CENTER_VERTICAL);
                item.setPadding(padding, padding, padding, padding);
                // Colour is fixed when the row is built: for example, with selectedPosition 2, the
                // third row is red and the rest dark gray.
                item.setTextColor(i == selectedPosition ? Color.RED : Color.DKGRAY);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For example, with singleChoice on, tapping row 1 sets selectedPosition
                        // to 1, so the next showBelow paints that row red.
                        if (singleChoice) {
                            selectedPosition = position;
                        }
                        // The popup is not dismissed here; closing after a pick is left to the
                        // listener or to outside touches.
                        if (itemListener != null) {
                            itemListener.onItemSelected(type, position);
                        }
                    }
                });
                content.addView(item);
            }
        }
        showAsDropDown(anchor);
    }

    /**
     * 选中某个类型；页面实现两个同义方法之一
     */
    public interface OnPopItemSelectListener {
        /**
         * Forwards to onItemSelect, which is empty. Overriding onItemSelected bypasses
         * onItemSelect, so an implementer overrides one of them.
         */
        default void onItemSelected(LabelBean type, int position) {
            onItemSelect(type, position);
        }

        default void onItemSelect(LabelBean type, int position) {
        }
    }

    public interface OnPopDismissListener {
        void onDismiss();
    }
}
