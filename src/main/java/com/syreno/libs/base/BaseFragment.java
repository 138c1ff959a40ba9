/*
 * Base fragment that inflates a data-binding layout chosen by the subclass and keeps the binding
 * and its root view in protected fields. It then calls the subclass hooks initView and initData
 * before returning the root, so both hooks can already use binding and rootView.
 */
package com.syreno.libs.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.talroren.baselbf.app.AppHelper;
import com.talroren.baselbf.base.BaseApplication;
import com.talroren.library.util.log.LogHelper;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected View rootView = null;
    protected ViewDataBinding binding = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        LogHelper.print(BaseFragment.class.getName(),"onCreateView "+BaseFragment.class.getName());

        AppHelper.init(BaseApplication.getInstance());
        // initView runs before initData, so data setup can rely on views the first hook
        // configured.
        initView();
        initData();

        return rootView;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Empty default, so subclasses can use this fragment as a click listener and override only
     * when they need to.
     */
    @Override
    public void onClick(View v) {

    }
}
