/*
 * Base support Fragment that mirrors LBWBaseActivity: onCreateView inflates the layout via data
 * binding, stores the binding and its root, then runs the BaseActivityDelegate hooks before
 * returning the root view to the fragment framework.
 */
package com.talroren.library.activity.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

/**
 * LBW项目使用Fragment作为基类<br>
 * 子类直接继承LBWBaseFragment进行功能性相关开发即可，只需完成必须实现的方法
 */
public abstract class LBWBaseFragment extends Fragment
        implements BaseActivityDelegate, View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * 根视图
     */
    protected View rootView = null;
    /**
     * 数据绑定对象
     */
    protected ViewDataBinding binding = null;

    /**
     * 初始化组件
     */
    private void initComponents() {
        // Hooks run in the same order as in LBWBaseActivity, all from inside onCreateView.
        this.initIntent();// 初始化意图
        this.getLayoutId();// 获取布局
        this.initToolbar();// 初始化Toolbar
        this.initView();// 初始化View
        this.initData();// 初始化数据
        this.initListeners();// 初始化监听事件
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; container only supplies layout parameters, and the returned view
        // is added to it by the fragment framework.
        binding = DataBindingUtil.inflate(inflater, this.getLayoutId(), container, false);
        rootView = binding.getRoot();
        this.initComponents();// 初始化组件
        return rootView;
    }
}
