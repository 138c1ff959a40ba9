/*
 * Base for androidx Fragment screens. It inflates getLayoutId() once and keeps the result in
 * fragmentView, so a later onCreateView returns that same view, detached from its old parent.
 * onViewCreated calls initView and then initData, and clicks reach the subclass's onViewClick only
 * when ClickUtils.isFastClick returns false. Visibility changes and onResume route to refreshData
 * or hideData, while progress, toast and navigation methods cover the BaseView callbacks.
 */
package com.talroren.lbf.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talroren.baselbf.view.BaseView;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.LoginGuard;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.lbf.widget.loading.LoadingDialog2;

public abstract class BaseNotV4Fragment extends Fragment implements View.OnTouchListener, View.OnClickListener, BaseView{
    public AppPreferences prefs;

    protected LoadingDialog2 loadingDialog=null;

    private View fragmentView=null;

    /**
     * Subclass hooks: the layout id is used once in onCreateView, onViewClick runs after filtered
     * clicks, and initView and initData run from onViewCreated.
     */
    protected abstract int getLayoutId();
    public abstract void onViewClick(View view);
    protected abstract void initView();
    protected abstract void initData();

    /**
     * Inflates the no-data layout with no parent and sets its minimum height to a fifth of
     * params[0] from ClickUtils.getScreenSize; for example, a value of 1920 gives 384 pixels.
     */
    public View getEmptyView()
    {
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.talroren_main_nodata, null);
        int[] params = ClickUtils.getScreenSize(this.getActivity());
        emptyView.setMinimumHeight(params[0]/5);
        return emptyView;
    }

    public void setTitleText(String title)
    {

    }

    /**
     * T is chosen by the caller's target type, so a wrong type fails with ClassCastException at
     * the assignment. The call throws NullPointerException before onCreateView has set
     * fragmentView.
     */
    public <T extends View> T findViewById(int resId) {
        return (T) getFragmentView().findViewById(resId);
    }

    public View getFragmentView() {
        return fragmentView;
    }


    /**
     * Empty hooks that hideData and refreshData call; subclasses override them to close their own
     * animations.
     */
    public void endAnim() {

    }

    public void endAllAnim() {
    }



    public void setFragmentView(View fragmentView) {
        this.fragmentView = fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        prefs= AppPreferences.getInstance(this.getActivity());
        prefs.putString("LOGINTAB_KEY", "LOGINTAB_VALUE");
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped here, so onViewClick implementations get clicks that
        // have already been filtered.
        if (ClickUtils.isFastClick()) {
            return;
        }
        onViewClick(v);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing the stored view keeps its state when the view is recreated, which is why it must
        // be detached from its previous parent below.
        if (getFragmentView() == null) {
            setFragmentView(inflater.inflate(getLayoutId(), container, false));
        }
        ViewGroup parent = (ViewGroup) getFragmentView().getParent();
        if(null!=parent){
            parent.removeView(getFragmentView());
        }
        getFragmentView().setOnTouchListener(this);
        return getFragmentView();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshData();
        } else {
            hideData();
        }
    }

    public void hideData() {
        endAnim();
        endAllAnim();
    }

    public void refreshData() {
        // Needs prefs from onActivityCreated, which the lifecycle runs before onResume and any
        // hide change.
        prefs.putString("LOGINTAB_KEY", "LOGINTAB_VALUE");
        endAnim();
        endAllAnim();
    }

    @Override
    public void nextPage() {

    }

    @Override
    public void jumpLogin() {

    }

    @Override
    public boolean showNetError(String s) {
        return false;
    }

    @Override
    public void showToast(String text) {
        LoginGuard.showToast(this.getActivity(), text);
    }

    @Override
    public void showProgress(String text) {
        if(null==loadingDialog){
            loadingDialog=new LoadingDialog2(this.getActivity());
        }
        // Shown without an isShowing check, and the text argument is unused.
        loadingDialog.show();
    }

    @Override
    public void closeProgress() {
        if(null!=loadingDialog){
            loadingDialog.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.isHidden()) {
            refreshData();
        } else {
            hideData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideData();
        // After hideData, the loading dialog is cancelled directly so it does not outlive the
        // fragment.
        if(null!=loadingDialog){
            loadingDialog.cancel();
        }
    }

    public void start(String page) {
        ActivityNavigator.start(getActivity(), page, null);
    }

    /**
     * A non-empty url wins: it opens through WebNavigator and page and bundle are ignored.
     * Otherwise ActivityNavigator starts page with bundle.
     */
    public void start(String page, Bundle bundle,String url) {
        if (ClickUtils.isEmpty(url)) {
            ActivityNavigator.start(getActivity(), page, bundle);
        } else {
            WebNavigator.openUrl(getActivity(), url);
        }
    }
}
