/*
 * Base AppCompatActivity for subclasses implementing BaseActivityDelegate: onCreate inflates the
 * layout through data binding, then runs the delegate hooks in a fixed order.
 */
package com.talroren.library.activity.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;

/**
 * LBW项目使用AppCompatActivity作为基类<br>
 * 子类直接继承LBWBaseActivity进行功能性相关开发即可，只需完成必须实现的方法
 */
public abstract class LBWBaseActivity extends AppCompatActivity
        implements BaseActivityDelegate, View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * 数据绑定对象
     */
    protected ViewDataBinding binding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置布局，获取数据绑定对象
        binding = DataBindingUtil.setContentView(this, this.getLayoutId());
        // binding is assigned on the line above before any hook runs, so every hook may use it.
        this.initComponents();// 初始化组件
    }

    /**
     * 初始化组件
     */
    private void initComponents() {
        // initIntent runs first so the later hooks can rely on whatever it sets up.
        this.initIntent();// 初始化意图
        this.getLayoutId();// 获取布局id
        this.initToolbar();// 初始化Toolbar
        this.initView();// 初始化View
        this.initData();// 初始化数据
        this.initListeners();// 初始化监听事件
    }

}
