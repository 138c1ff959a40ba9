/*
 * Abstract fragment base that inflates a data-binding layout and then hands setup to subclasses in
 * a fixed order: getLayoutId supplies the layout, initView wires the views and loadData starts
 * loading. It also swaps child fragments into a container with optional slide animations. It owns
 * one lazily created loading dialog, which showProgress opens and closeProgress cancels.
 * closeProgress also runs on every pause.
 */
package com.talroren.lbf.activity.base.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import com.talroren.lbf.activity.base.fragmentx.FragmentFactory;
import androidx.fragment.app.FragmentTransaction;

import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.baselbf.view.BaseView;
import com.talroren.lbf.R;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.util.ToastUtil;
import com.talroren.lbf.widget.loading.LoadingDialog2;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewFragment extends BaseFragment implements View.OnClickListener, BaseView {
    protected View rootView = null;
    protected ViewDataBinding binding = null;
    protected LoadingDialog2 progressDialog = null;
    public AppPreferences presenter;
    private List<Fragment> fragmentList = new ArrayList<>();

    public void addFragment(int resId, String fragmentName, int animType) {
        // Passes a null bundle, so this replaces whatever fragment the container holds rather than
        // stacking a new one.
        replaceFragment(resId, fragmentName, null, animType);
    }

    public void replaceFragment(int resId, String fragmentName, Bundle bundle, int animType) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        // animType 0 slides in from the right and 1 from the left; any other value keeps the plain
        // no-transition setup.
        if (animType == 0) {
            transaction.setCustomAnimations(R.anim.right_in, R.anim.left_out);
        } else if (animType == 1) {
            transaction.setCustomAnimations(R.anim.left_in, R.anim.right_out);
        }
        // FragmentFactory builds the fragment from its class name and bundle; the transaction is
        // committed at once and gets no back-stack entry.
        transaction.replace(resId, FragmentFactory.create(fragmentName, bundle));
        transaction.commit();
    }


    @Override
    public void onPause() {
        closeProgress();
        super.onPause();
    }

    @Override
    public void showProgress(String msg) {
        if (progressDialog == null) {
            // From API 23 the dialog is built on the fragment's context, and below that on the
            // host activity; either way it is created once and then reused.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {    // 版本 6.0
                progressDialog = new LoadingDialog2(getContext());
            } else {
                progressDialog = new LoadingDialog2(getActivity());
            }
        }
        progressDialog.show();
        Logger.debug(getClass().getSimpleName(), " loadingAnim.show()");
    }

    @Override
    public void closeProgress() {
        if (progressDialog == null) return;
        Activity activity = getActivity();
        // Cancelling is skipped when the host activity is gone or finishing.
        if (activity != null && !activity.isFinishing()) {
            progressDialog.cancel();
        }
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.show(toast);
    }

    @Override
    public boolean showNetError(String isShow) {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        // Preferences are fetched before initView, so subclasses can already read presenter while
        // setting up their views.
        presenter = AppPreferences.getInstance(ZApplication.getContext());
        initView();
        loadData();
        return rootView;
    }

    protected abstract void loadData();

    protected abstract void initView();

    protected abstract int getLayoutId();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void jumpLogin() {

    }
}
