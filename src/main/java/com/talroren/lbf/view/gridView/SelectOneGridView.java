/*
 * Shows the bean list from AppPreferences.getSelectPopList() as a grid, where a click on an
 * enabled bean marks only that bean as selected. The grid's adapter and this view share one list,
 * so each method edits bean flags in place and then calls notifyDataSetChanged to redraw.
 * disableItemsBelow decides which beans accept clicks, clearSelection resets the status flags, and
 * the optional SelectCallback hears only of new selections.
 */
package com.talroren.lbf.view.gridView;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.SelectRedEmptyAdapter;
import com.talroren.lbf.bean.SelectPopBean;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.CommonUtils;

import java.util.List;

public class SelectOneGridView extends LinearLayout {

    private GridView gridView = null;

    private SelectRedEmptyAdapter adapter;
    private List<SelectPopBean> beans;

    private int selectedPosition;

    private SelectCallback callback = null;

    public SelectCallback getSelectOneGridViewCallBack() {
        return callback;
    }

    public void setSelectOneGridViewCallBack (SelectCallback callback) {
        this.callback = callback;
    }

    /**
     * Inflates the grid layout without a parent, then adds it to this layout at full width and
     * content height, so the grid is ready once any constructor returns.
     */
    private void init (Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        beans = AppPreferences.getSelectPopList();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_grid_view_one_select, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        gridView = (GridView)view.findViewById(R.id.gridView);
        adapter = new SelectRedEmptyAdapter(beans, context);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedPosition = i;
                SelectPopBean selectPopBean=(SelectPopBean)adapterView.getItemAtPosition(i);
                // Beans whose isDisenable() is false ignore clicks; disableItemsBelow sets this
                // for ids below its bound.
                if (!selectPopBean.isDisenable()) {
                    return;
                }

                // Clicking the bean that is already selected changes nothing and fires no
                // callback.
                if (selectPopBean.isStatus()) {
                } else {
                    // Clears every status first so that only the clicked bean stays selected.
                    for (SelectPopBean pop : beans) {
                        pop.setStatus(false);
                    }
                    selectPopBean.setStatus(true);
                    adapter.notifyDataSetChanged();
                    //回调
                    if (callback != null) {
                        // Reports the adapter position, for example 2 for the third cell.
                        callback.onItemSelected(i);
                    }
                }
            }
        });

        addView(view, layoutParams);
    }

    public SelectOneGridView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SelectOneGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SelectOneGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Resets all status flags and redraws without calling the callback.
     */
    public void clearSelection() {
        for (SelectPopBean pop:beans ) {
            pop.setStatus(false);
        }
        adapter.notifyDataSetChanged();
    }

    public interface SelectCallback {
        void onItemSelected(int index);
    }

    /**
     * @Description: 使小于该值的项目变为不可用
     */
    public void disableItemsBelow(String id) {
        // 遍历整个bean，小于id的禁用，大于等于id的启用
        for (int i = 0;i < beans.size(); i++) {
            // Both ids go through CommonUtils.parseNumber. With id "3", beans with ids 1 and 2 are
            // disabled and keep their status, while ids 3 and up are enabled and deselected.
            if (CommonUtils.parseNumber((Object) beans.get(i).getId()) < CommonUtils.parseNumber((Object) id)) {
                beans.get(i).setDisenable(false);
            } else {
                beans.get(i).setDisenable(true);
                beans.get(i).setStatus(false);
            }
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
