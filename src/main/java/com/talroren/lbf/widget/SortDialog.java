/*
 * Shows the fund sort options from AppPreferences in an OptionListDialog, checking the entry whose
 * 1-based position the caller passes as sortOrder. A tap forwards the tapped position and its
 * VALUE to the listener. Unlike FilterDialog it keeps no selection of its own, so the caller must
 * pass the current one each time.
 */
package com.talroren.lbf.widget;

import android.content.Context;
import android.view.View;

import com.talroren.lbf.preferences.AppPreferences;

import java.util.List;
import java.util.Map;

/**
 * 自选基金排序：选项来自AppPreferences.getFundSortOptions()，选中后回调序号（从1起）和排序字段
 */
public class SortDialog {
    private final OptionListDialog dialog;
    private OnSortSelectListener listener;

    public SortDialog(Context context) {
        dialog = new OptionListDialog(context);
    }

    public void setOnSortSelectListener(OnSortSelectListener listener) {
        this.listener = listener;
    }

    /**
     * @param sortField 当前排序字段
     * @param sortOrder 当前选中项的序号（从1起）
     */
    @SuppressWarnings("unchecked")
    public void show(View anchor, String sortField, String sortOrder) {
        dialog.show((List<Map<String, Object>>) (List) AppPreferences.getFundSortOptions(), sortOrder,
                new OptionListDialog.OnOptionListener() {
                    @Override
                    public void onOption(String index, String value) {
                        if (listener != null) {
                            // The 1-based position arrives in the parameter named sortName, and
                            // the option's VALUE arrives in sortValue.
                            listener.onSortSelected(index, value);
                        }
                    }
                });
    }

    public interface OnSortSelectListener {
        void onSortSelected(String sortName, String sortValue);
    }
}
