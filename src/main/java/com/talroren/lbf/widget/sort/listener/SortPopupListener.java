/*
 * Gets a freshly built SortLabelBean whose id equals the index also passed.
 */
package com.talroren.lbf.widget.sort.listener;

import com.talroren.lbf.bean.publics.SortLabelBean;

/**
 * 排序弹窗选中回调
 */
public interface SortPopupListener {
    void onSortSelected(SortLabelBean sortBean, int index);
}
