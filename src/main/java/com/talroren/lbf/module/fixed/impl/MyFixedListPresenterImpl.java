/*
 * Same request and reply flow as FixedListPresenterImpl, only pointed at the my-plans endpoint.
 */
package com.talroren.lbf.module.fixed.impl;

import com.talroren.lbf.module.fixed.MyFixedListPresenter;
import com.talroren.lbf.module.fixed.MyFixedListView;

/**
 * 查询我的定投列表（fundCode 为空时不按基金过滤）：code "0" 交给页面展示，其余交给 onError
 */
public class MyFixedListPresenterImpl extends FixedListPresenterImpl implements MyFixedListPresenter {

    public MyFixedListPresenterImpl(MyFixedListView view) {
        super(view, "/queryMyFixedList.app");
    }

    @Override
    public void loadMyFixedList(String fundCode) {
        // Delegates unchanged, so it posts the same fundCode body.
        loadFixedList(fundCode);
    }
}
