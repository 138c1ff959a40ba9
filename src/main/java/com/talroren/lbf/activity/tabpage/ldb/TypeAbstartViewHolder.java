/*
 * Base holder for the fixed income list. The adapter casts every holder to this type and calls
 * bind with the item, the listener, the fragment and the tab type; the item is null for the empty
 * row.
 */
package com.talroren.lbf.activity.tabpage.ldb;

import android.view.View;

import androidx.annotation.NonNull;

import com.talroren.lbf.adapter.base.BaseRecycleAdapter;
import com.talroren.lbf.bean.net.RespQueryLDBProductInfoList;
import com.talroren.lbf.fragment.base.BaseFragment;

public abstract class TypeAbstartViewHolder extends BaseRecycleAdapter.ViewHolder {
    public TypeAbstartViewHolder(@NonNull View itemView) {
        super(itemView);
    }
    public abstract void bind(RespQueryLDBProductInfoList.LDBProductInfoListItem item, RecycleViewAdapter.QualifiedUrlListener listener, BaseFragment fragment, String tabType);
}
