/*
 * Base fragment that inflates its layout through data binding and wires up a cache manager before
 * handing control to subclasses. onCreateView runs in a fixed order: inflate getLayoutId(), keep
 * the root view, fetch the CacheManager, then call initData() followed by initViews(). The
 * fragment also serves as a LoadingView, creating one LoadingDialog on first use and reusing it.
 * replaceFragment swaps the fragment in a container by fully qualified class name through
 * FragmentFactory, with an optional choice between two custom animation pairs.
 */
package com.talroren.lbf.activity.base.fragment;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.presenter.view.LoadingView;
import com.talroren.lbf.util.CacheManager;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.widget.LoadingDialog;

import java.util.ArrayList;

/**
 * <p>文件描述：<p> 绑定Fragment
 */
public abstract class DataBindingFragment extends FragmentBase implements View.OnClickListener, LoadingView {
    /**
     * Assigned in onCreateView before initData() and initViews() run, so subclasses can use it
     * inside both hooks but not before the view is created.
     */
    public CacheManager cacheManager;
    /**
     * 根View
     */
    protected View rootView = null;

    /**
     * 数据绑定工具类
     */
    protected ViewDataBinding binding = null;

    /**
     * 加载框
     */
    protected LoadingDialog loadingDialog = null;

    public DataBindingFragment() {
        // 列表创建后未被保存
        new ArrayList<>();
    }

    protected abstract void initData();

    protected abstract void initViews();

    @Override
    public void onClick(View v) {

    }

    public void onMessage(String message) {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        cacheManager = CacheManager.getInstance(ZApplication.getInstance2());

        // 初始化数据
        initData();
        // 初始化视图
        initViews();
        return rootView;
    }

    /**
     * 判断是否有缓存数据
     *
     * @return 判断是否有缓存数据
     */
    @Override
    public boolean hasCachedData() {
        // Default reports no cached data; subclasses override when they keep some.
        return false;
    }

    /**
     * 清除Session
     */
    @Override
    public void clearSession() {

    }

    protected abstract int getLayoutId();

    /**
     * fragmentName must be a class name that Class.forName can resolve. animName 0 and 1 each
     * select a fixed enter/exit animation pair; any other value, for example 2, leaves only
     * TRANSIT_NONE.
     */
    public void replaceFragment(int containerId, String fragmentName, Bundle arguments, int animName) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        if (0 == animName) {
            transaction.setCustomAnimations(2130837513, 2130837512);
        } else if (1 == animName) {
            transaction.setCustomAnimations(2130837511, 2130837514);
        }
        // replace removes whatever fragments currently sit in containerId before adding the new
        // one.
        transaction.replace(containerId, FragmentFactory.getFragment(fragmentName, arguments));
        transaction.commit();
    }

    public void replaceFragment(int containerId, String fragmentName, int animName) {
        // Passes null arguments, so FragmentFactory does not call setArguments.
        replaceFragment(containerId, fragmentName, null, animName);
    }

    @Override
    public void showLoading(String message) {
        // The dialog is built once and reused on later calls, so each show reopens the same
        // instance.
        if (this.loadingDialog == null) {
            // android.app.Fragment.getContext() exists only from API 23, so older devices fall
            // back to the host activity as the dialog context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.loadingDialog = new LoadingDialog(this.getContext());
            } else {
                this.loadingDialog = new LoadingDialog(this.getActivity());
            }
        }

        this.loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Nothing has been shown yet, so there is nothing to cancel.
        if (this.loadingDialog == null) {
            return;
        }

        Activity activity = this.getActivity();
        // Cancel is skipped when the fragment is detached or its activity is finishing, because
        // the dialog's window may already be gone.
        if (activity != null && !activity.isFinishing()) {
            this.loadingDialog.cancel();
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void showEmptyState() {}
}
