package com.talroren.library.activity.base;

/**
 * LBW项目ViewPoint代理接口，规定语义
 */
public interface BaseActivityDelegate {

    /**
     * 获取布局id
     */
    int getLayoutId();

    /**
     * 初始化视图
     */
    void initView();

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 初始化意图
     */
    void initIntent();

    /**
     * 初始化Toolbar
     */
    void initToolbar();

    /**
     * 初始化监听事件
     */
    void initListeners();

}
