/*
 * Single-choice ListView without dividers that acts as its own click listener and reports the
 * clicked item through an optional OnItemSelectListener.
 */
package com.talroren.widgets.dropdownmenu.typeview;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.talroren.widgets.dropdownmenu.adapter.BaseListAdapter;
import com.talroren.widgets.dropdownmenu.listener.OnItemSelectListener;

import java.util.List;

/**
 * 单选列表：点选一项时勾选它并回调
 */
public class SingleListView<T> extends ListView implements AdapterView.OnItemClickListener {
    private BaseListAdapter<T> adapter;
    private OnItemSelectListener<T> listener;

    public SingleListView(Context context) {
        super(context);
        // In single-choice mode, checking one row unchecks the previous one, both on click and in
        // setList.
        setChoiceMode(CHOICE_MODE_SINGLE);
        setDivider(null);
        setOnItemClickListener(this);
    }

    /**
     * Must be called before setList or onItemClick, since both read this adapter field.
     */
    public SingleListView<T> adapter(BaseListAdapter<T> adapter) {
        this.adapter = adapter;
        setAdapter(adapter);
        return this;
    }

    public SingleListView<T> onItemSelect(OnItemSelectListener<T> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * @param checkedPosition 勾选的位置，-1为不勾选
     */
    public void setList(List<T> list, int checkedPosition) {
        adapter.setList(list);
        // A negative position leaves the current check state as it was.
        if (checkedPosition >= 0) {
            setItemChecked(checkedPosition, true);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no listener set, a click only changes the checked row.
        if (listener != null) {
            listener.onItemSelect(adapter.getItem(position));
        }
    }
}
