/*
 * Base class for the rows of ProductAdapter. Each subclass fills its row in bind from the item,
 * listener, fragment and user state. The item is null for the placeholder row shown when the list
 * is empty, so every bind must handle null.
 */
package com.talroren.lbf.activity.tabpage.ldb;

import android.support.annotation.NonNull;
import android.view.View;

import com.talroren.lbf.adapter.base.BaseRecycleAdapter;
import com.talroren.lbf.bean.net.RespQueryLDBProductInfoList;
import com.talroren.lbf.fragment.base.BaseFragment;

/**
 * ProductAdapter 各行的公共基类；空列表占位行的 item 为 null
 */
public abstract class BaseProductViewHolder extends BaseRecycleAdapter.ViewHolder {
    public BaseProductViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(RespQueryLDBProductInfoList.LDBProductInfoListItem item, ProductAdapter.ProductAdapterListener listener, BaseFragment fragment, String userState);
}
