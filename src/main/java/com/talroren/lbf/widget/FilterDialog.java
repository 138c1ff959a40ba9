/*
 * Wraps OptionListDialog to pick one filter from the list that LbfPreferences supplies, and
 * remembers the last chosen 1-based index so the next show() marks that entry. Each pick is stored
 * before the listener is told, and the listener may be set or replaced at any time.
 */
package com.talroren.lbf.widget;

import android.content.Context;

import com.talroren.lbf.preferences.LbfPreferences;

import java.util.List;
import java.util.Map;

/**
 * 自选组合筛选：选项来自LbfPreferences.getFilterList()，选中后回调序号（从1起）和排序值
 */
public class FilterDialog {
    private final OptionListDialog dialog;
    private OnSelectListener listener;
    /**
     * 1-based index of the last pick, as text. It stays null until the first choice, which leaves
     * every entry unchecked.
     */
    private String selectedIndex;

    public FilterDialog(Context context) {
        dialog = new OptionListDialog(context);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    public void show() {
        dialog.show((List<Map<String, Object>>) (List) LbfPreferences.getFilterList(), selectedIndex,
                new OptionListDialog.OnOptionListener() {
                    @Override
                    public void onOption(String index, String value) {
                        selectedIndex = index;
                        if (listener != null) {
                            listener.onSelect(index, value);
                        }
                    }
                });
    }

    public interface OnSelectListener {
        void onSelect(String type, String orderValue);
    }
}
