/*
 * Base for screens that run as support-library dialog fragments. It inflates the subclass layout
 * once and reuses that view when the view is recreated, optionally binds it with data binding, and
 * then calls initView followed by initData. Visibility drives cleanup: onResume and
 * onHiddenChanged call refreshData when the fragment is visible and hideData when it is hidden,
 * and both dismiss the tracked animation dialogs, as onDestroy does through hideData. A loading
 * dialog is created on first use by showProgress and cancelled by closeProgress, which onPause and
 * showNetError both call.
 */
package com.talroren.lbf.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import android.support.annotation.Nullable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;

import com.talroren.baselbf.view.BaseView;
import com.talroren.baselbf.base.BaseLBFApplication;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.callback.LoginCallback;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.LoginGuard;
import com.talroren.lbf.util.ToastUtil;
import com.talroren.lbf.view.anim.DialogAnimHelper;
import com.talroren.lbf.widget.loading.LoadingDialog2;
import com.talroren.share.common.umeng.ShareCallback;
import com.talroren.share.common.umeng.ShareChannel;
import com.talroren.share.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRootFragment extends DialogFragment implements View.OnTouchListener, View.OnClickListener, BaseView, ShareCallback {
    /**
     * Built per instance from the runtime class, so logs name the concrete subclass; a subclass
     * named Foo logs as "Foo-->".
     */
    public String TAG = getClass().getSimpleName() + "-->";
    /**
     * Read only inside onCreateView, so a subclass must set it before the view is created for
     * binding to be filled.
     */
    public boolean useDataBinding = false;
    protected ViewDataBinding binding = null;
    protected ViewDataBinding baseBinding = null;
    protected ViewDataBinding mBinding = null;
    /**
     * Null until the first showProgress call, which creates it against the current Activity and
     * keeps it for later calls; closeProgress treats null as nothing to cancel.
     */
    protected LoadingDialog2 loadingDialog = null;//动画展示
    protected ShareDialog shareHelper = null;
    /**
     * Set by the first inflate or by setFragmentView, then kept across later onCreateView calls.
     */
    private View fragmentView = null;
    /**
     * The single dialog that endAnim dismisses; endAnim also drops it from dialogList and nulls
     * this field, so a second call does nothing.
     */
    DialogFragment animDialog;
    public Context context;
    public Context mContext;
    /**
     * Dialogs that endAllAnim dismisses one by one; the list is emptied after each pass.
     */
    List<DialogFragment> dialogList = new ArrayList<>();


    @Override
    public void closeProgress() {
        if (loadingDialog == null)
            return;
        Activity activity = getActivity();
        // Cancelling is skipped when there is no Activity or it is already finishing.
        if (activity != null && !activity.isFinishing()) {
            this.loadingDialog.cancel();
        }
    }

    /**
     * Each dialog is dismissed, removed through its own transaction, and followed by a
     * DialogAnimHelper.clearAll call; an exception is logged and the loop moves on to the next
     * dialog.
     */
    public void endAllAnim() {
        for (DialogFragment dialogFragment : dialogList) {
            if (dialogFragment == null) {
                return;
            }
            try {
                dialogFragment.dismiss();
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.remove(dialogFragment);
                ft.commit();
                DialogAnimHelper.clearAll();
            } catch (Exception e) {
                e.printStackTrace();
                Logger.info(TAG, e.getMessage());
            }

        }
        dialogList.clear();

    }

    public void endAnim() {
        try {
            if (animDialog == null) {
                return;
            }
            animDialog.dismiss();
            // When the fragment is detached, getActivity() returns null, and the resulting
            // exception is caught and logged below.
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.remove(animDialog);
            ft.commit();
            DialogAnimHelper.removeAnim(animDialog);
            dialogList.remove(animDialog);
            animDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.info(TAG, e.getMessage());
        }

    }

    /**
     * Delegates to the retained root view, so it can only be used once onCreateView has produced
     * that view.
     */
    public View findViewById(int resId) {
        return getFragmentView().findViewById(resId);
    }

    public View getFragmentView() {
        return fragmentView;
    }

    /**
     * Runs when the fragment is hidden or destroyed and ends both the single animation dialog and
     * the listed ones.
     */
    public void hideData() {
        endAnim();
        endAllAnim();
    }

    @Override
    public void jumpLogin() {
        try {
            Logger.info(TAG, "jumpLogin()");
            // The old login state is cleared first, then 5 is stored under a store key, and only
            // then does the login flow start with a callback that does nothing; any exception is
            // logged, not thrown.
            LoginGuard.logout(context);//清除登录信息
            BaseLBFApplication.getStore().put("LOGINBACK777", 5);
            LoginGuard.login(context, new LoginCallback() {
                @Override
                public void OnLogin() {
                }
            });
        } catch (Exception e) {
            Logger.error(getClass().getSimpleName(), "", e);
        }
    }

    @Override
    public void nextPage() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.info(TAG, "onCreateView aCache " + getClass().getName());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both fields hold the same Context; jumpLogin reads this one.
        this.context = context;
        this.mContext = context;
    }

    @Override
    public void onClick(View view) {
        Logger.info("BaseRootFragment", "onClick");
        if (ClickUtils.isFastClick()) {
        }
    }

    /**
     * Layout resource inflated once, on the first onCreateView.
     */
    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates only on the first call; later calls reuse the same view instance.
        if (getFragmentView() == null) {
            setFragmentView(inflater.inflate(getLayoutId(), container, false));
        }
        // A reused view may still hang on its old container, and handing back a view that already
        // has a parent makes the framework throw, so it is detached first.
        ViewGroup parent = (ViewGroup) getFragmentView().getParent();
        if (parent != null) {
            parent.removeView(getFragmentView());
        }
        // onTouch returns true, so touches on the root are consumed and do not reach views beneath
        // this fragment.
        getFragmentView().setOnTouchListener(this);

        // With data binding on, the binding is attached to the returned fragment view.
        if (this.useDataBinding) {
            // Bound only when useDataBinding is set; otherwise binding stays null.
            this.binding = DataBindingUtil.bind(getFragmentView());
        }

        return getFragmentView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideData();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment through a transaction refreshes it, and hiding it ends the
        // animation dialogs.
        if (!hidden) {
            refreshData();
        } else {
            hideData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        closeProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that resumes while hidden ends its animation dialogs instead of refreshing.
        if (!isHidden()) {
            refreshData();
        } else {
            hideData();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so data setup can rely on the views already being found.
        initView();
        initData();
    }


    /**
     * The base version only logs and ends the animation dialogs; it is called on every visible
     * resume and every unhide.
     */
    public void refreshData() {
        Logger.info(TAG, "refreshData()  ");
        endAnim();
        endAllAnim();
    }

    public void setFragmentView(View fragmentView) {
        this.fragmentView = fragmentView;
    }


    @Override
    public void shareListener(ShareChannel shareChannel) {
        // Cancels the share dialog whatever the channel; shareHelper must be assigned before a
        // share callback arrives.
        shareHelper.cancel();
    }

    @Override
    public boolean showNetError(String msg) {
        // Hides any loading dialog and reports false.
        closeProgress();
        return false;
    }

    @Override
    public void showProgress(String msg) {
        try {
            // The dialog is built once and then reused; show is skipped while it is already
            // showing, so repeated calls do not stack dialogs.
            if (this.loadingDialog == null) {
                this.loadingDialog = new LoadingDialog2(getActivity());
            }

            if (!loadingDialog.isShowing()) {
                Logger.info("BaseRootFragment", "  loadingAnim.show()");
                this.loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.info(TAG, e.getMessage());
        }

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg, Toast.LENGTH_SHORT);
    }

    public void start(String clazz, final Bundle params) {
        // clazz is a class name string, passed to ActivityNavigator together with params.
        ActivityNavigator.open(getActivity(), clazz, params);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Consumes every touch on the root view.
        return true;
    }

    protected abstract void initData();

    protected abstract void initView();

    /**
     * Empty hook; the base class shows no title.
     */
    public void setTitleText(String title) {

    }

}
