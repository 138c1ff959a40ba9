/*
 * Holds what each home section needs: the page context, the section's data, and the HomePresenter
 * used for further requests. All three are final and set once.
 */
package com.talroren.lbf.activity.tabpage.hometask.model;

import android.content.Context;

import com.talroren.lbf.presenter.home.HomePresenter;

/**
 * 首页各区域的数据：数据本身、所在页面的 Context，以及区域内再次请求所用的首页 presenter
 */
public class HomeItem<T> {
    private final Context context;
    private final T data;
    /**
     * May be null, as in LeadBottomItem, which passes no presenter.
     */
    private final HomePresenter extra;

    public HomeItem(Context context, T data, HomePresenter extra) {
        this.context = context;
        this.data = data;
        this.extra = extra;
    }

    public Context getContext() {
        return context;
    }

    public T getData() {
        return data;
    }

    public HomePresenter getExtra() {
        return extra;
    }
}
