/*
 * Binds list rows through BindingListAdapter using the given binding variable id and layout;
 * bindItemView adds no extra per-row work.
 */
package com.talroren.lbf.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.talroren.library.adapter.BindingListAdapter;

import java.util.List;

public class ListBindingAdapter extends BindingListAdapter {
    public ListBindingAdapter(int BRInt, int layoutId, List items) {
        super(BRInt, layoutId, items);
    }

    @Override
    protected void bindItemView(int position, View convertView, ViewGroup parent, ViewDataBinding binding) {

    }
}
