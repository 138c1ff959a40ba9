/*
 * Abstract fragment base that works like the one in the fragment package but extends Fragment
 * directly. It inflates a data-binding layout, then calls initView before loadData. It swaps child
 * fragments into a container with optional slide animations. It keeps one lazily created loading
 * dialog, which is cancelled on every pause.
 */
package com.talroren.lbf.activity.base.fragmentx;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.baselbf.view.BaseView;
import com.talroren.lbf.R;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.util.ToastUtil;
import com.talroren.lbf.widget.loading.LoadingDialog2;
import com.talroren.library.util.log.Logger;

public abstract class ViewFragment extends Fragment implements View.OnClickListener, BaseView {
    protected View rootView = null;
    protected ViewDataBinding binding = null;
    protected LoadingDialog2 progressDialog = null;

    public void addFragment(int resId, String fragmentClassName, Bundle bundle, int animType) {
        FragmentManager fragmentManager = getFragmentManager();
        // Without a fragment manager, for example when the fragment is not attached, the call
        // returns and nothing is shown.
        if (fragmentManager == null) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        // animType 0 slides the new fragment in from the right and 1 from the left; any other
        // value uses no custom animation.
        if (animType == 0) {
            transaction.setCustomAnimations(R.anim.right_in, R.anim.left_out);
        } else if (animType == 1) {
            transaction.setCustomAnimations(R.anim.left_in, R.anim.right_out);
        }
        // The container's current fragment is replaced by the one FragmentFactory builds from the
        // class name and bundle, committed without a back-stack entry.
        transaction.replace(resId, FragmentFactory.create(fragmentClassName, bundle));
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
            // The dialog is built on the fragment context from API 23 and on the activity below
            // that; later calls reuse the same dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {    // 版本 6.0
                progressDialog = new LoadingDialog2(getContext());
            } else {
                progressDialog = new LoadingDialog2(getActivity());
            }
        }
        progressDialog.show();
        // Logged under the fragment's tag, which is null when the fragment was added without one.
        Logger.debug(getTag(), " loadingAnim.show()");
    }

    @Override
    public void closeProgress() {
        if (progressDialog == null) return;
        Activity activity = getActivity();
        // The cancel is skipped once the host activity is detached or finishing.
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
        AppPreferences.getInstance(ZApplication.getContext());
        // initView runs before loadData, so loading code can rely on the views being set up.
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
