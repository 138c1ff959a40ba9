/*
 * The generic base for home section items. The payload of type T and the owning HomeMainFragment
 * are set separately and start null. Binders read them back and cast the data as needed.
 */
package com.talroren.lbf.activity.tabpage.homenew.items;

import android.app.Activity;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页各个区域的数据封装, 包含数据本身和便于数据处理过程中调用Context的引用
 */
public class HomeSectionData<T> {

    private T data;

    private HomeMainFragment fragment;

    public T getData() {
        return data;
    }

    public HomeMainFragment getFragment() {
        return fragment;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setFragment(HomeMainFragment fragment) {
        this.fragment = fragment;
    }

    public void attachActivity(Activity activity) {
    }

}
