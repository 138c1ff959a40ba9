/*
 * Lighter base for framework fragments. It reuses one inflated root across onCreateView calls,
 * runs initData before initViews in onViewCreated, and drops rapid repeat clicks before forwarding
 * to onClickView. Visibility changes and onResume call onShown or onHidden. Both run the
 * overridable onInitView and onInitData hooks, and onShown first rewrites a fixed cache entry. A
 * loading dialog is created on demand and cancelled by hideLoading and onDestroy. Navigation goes
 * through PageRouter, or through UrlOpener when a URL is given.
 */
package com.talroren.lbf.fragment.base;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.presenter.view.LoadingView;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CacheManager;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbf.widget.LoadingDialog;

import java.util.ArrayList;

public abstract class SimpleBaseFragment extends Fragment implements View.OnTouchListener, View.OnClickListener, LoadingView {
    public String mTag = "BaseFragment-->" + getClass().getSimpleName() + "<----->";
    /**
     * Set in onActivityCreated. onShown writes through it, so it must be assigned before the
     * fragment is shown or resumed.
     */
    public CacheManager mUserPrefs;
    private View mRootView = null;
    protected LoadingDialog mLoadingDialog = null;

    public SimpleBaseFragment() {
        new ArrayList<>();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }


    @Override
    public boolean hasCachedData() {
        return false;
    }

    @Override
    public void clearSession() {

    }


    public void showToast(String msg) {
        PageRouter.startPageWithArgs(getActivity(), msg, null);
    }

    public void setRootView(View view) {
        mRootView = view;
    }

    public View createPlaceholderView() {
        // Minimum height is a fifth of element 0 from getScreenSize, so 1920 gives 384.
        View v = LayoutInflater.from(getActivity()).inflate(2131493657, null);
        v.setMinimumHeight(CommonUtils.getScreenSize(getActivity())[0] / 5);
        return v;
    }


    public void showEmptyState() {}

    /**
     * Unchecked cast: the caller's target type decides T, so a wrong type fails with
     * ClassCastException at the caller's assignment, not inside this method.
     */
    public <T extends View> T findRootView(int id) {
        return (T) getRootView().findViewById(id);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mUserPrefs = CacheManager.getInstance(getActivity());
        mUserPrefs.put("LOGINTAB_KEY", "LOGINTAB_VALUE");
    }

    @Override
    public void onClick(View v) {
        // Clicks that CommonUtils reports as rapid repeats are dropped; the rest go to
        // onClickView.
        if (!CommonUtils.isRapidClick()) {
            onClickView(v);
        }
    }

    public abstract void onClickView(View v);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate only once; later calls reuse the cached root.
        if (getRootView() == null) {
            setRootView(inflater.inflate(getLayoutId(), container, false));
        }

        // Detach the cached root view from any previous parent before reusing it
        ViewGroup parent = (ViewGroup) getRootView().getParent();
        if (parent != null)
            parent.removeView(getRootView());

        // The root view consumes its own touch events
        getRootView().setOnTouchListener(this);
        return getRootView();
    }

    public View getRootView() {
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs the hidden-state hooks before cancelling any loading dialog.
        onHidden();
        if (mLoadingDialog != null)
            mLoadingDialog.cancel();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing runs onShown, and hiding runs onHidden. Both end in the onInitView and
        // onInitData hooks.
        if (!hidden) {
            onShown();
        } else {
            onHidden();
        }
    }

    public void onEvent2(String event) {

    }

    public void onHidden() {
        onInitView();
        onInitData();
    }

    public void onShown() {
        mUserPrefs.put("LOGINTAB_KEY", "LOGINTAB_VALUE");
        onInitView();
        onInitData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also fires for hidden fragments, so the hidden state decides which hook pair
        // runs.
        if (!isHidden()) {
            onShown();
        } else {
            onHidden();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Data is initialised before views here, which is the reverse of BaseFragment's order.
        initData();
        initViews();
    }

    public void onInitView() {

    }

    public void onInitData() {

    }


    public void navigateTo(String pageName, Bundle bundle) {
        PageRouter.startPageWithArgs(getActivity(), pageName, bundle);
    }


    @Override
    public void showError(String error) {
        AppUtil.showToast(getActivity(), error);
    }


    public void navigateToOrLogin(String pageName, Bundle bundle, String url) {
        // An empty url means in-app navigation by page name. A non-empty url is opened by
        // UrlOpener, and pageName and bundle are not passed on.
        if (CommonUtils.isEmpty((Object) url)) {
            PageRouter.startPageWithArgs(getActivity(), pageName, bundle);
        } else {
            UrlOpener.open(getActivity(), url);
        }
    }


    @Override
    public void showLoading(String hits) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Unlike BaseFragment, the dialog is cancelled without checking the activity state.
        if (mLoadingDialog != null) {
            mLoadingDialog.cancel();
        }
    }

}
