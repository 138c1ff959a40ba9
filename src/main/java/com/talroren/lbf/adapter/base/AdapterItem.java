/*
 * Two items that return the same id share one view type.
 */
package com.talroren.lbf.adapter.base;

/**
 * BindingAdapter 的列表项：getViewType() 返回该项的布局 id
 */
public interface AdapterItem {
    int getViewType();
}
