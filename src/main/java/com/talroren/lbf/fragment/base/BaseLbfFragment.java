/*
 * Base for DialogFragment screens. onCreateView inflates getLayoutId() through data binding,
 * falling back to a plain inflate when the binding is empty, and onViewCreated then calls the
 * subclass's initView and initData in that order. Visibility changes go through refreshData and
 * hideData, which both close the animation dialogs held in currentDialog and dialogs. The BaseView
 * callbacks are a lazily built LoadingDialog2 for progress, toasts, and a login jump that clears
 * the stored login before starting a new one. prefs is set in onActivityCreated and must exist
 * before refreshData runs from onResume or onHiddenChanged.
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
import com.talroren.baselbf.util.CheckUtils;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.callback.LoginCallback;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.ToastUtil;
import com.talroren.lbf.util.LoginGuard;
import com.talroren.lbf.view.anim.DialogAnimHelper;
import com.talroren.lbf.widget.loading.LoadingDialog2;
import com.talroren.share.common.umeng.ShareChannel;
import com.talroren.share.common.umeng.ShareCallback;
import com.talroren.share.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLbfFragment extends DialogFragment implements View.OnTouchListener, View.OnClickListener, BaseView, ShareCallback {
    public AppPreferences prefs;
    /**
     * The animation dialog currently shown; endAnim dismisses and removes it, then resets this
     * field to null.
     */
    DialogFragment currentDialog;//动画
    public Context appContext;
    /**
     * Log tag that includes the concrete subclass name, built per instance at construction.
     */
    public String tag="BaseLbfFragment-->"+getClass().getSimpleName()+"<----->";

    protected View rootView = null;

    /**
     * Stays null when the binding inflate gives nothing, and rootView then comes from a plain
     * inflate.
     */
    protected ViewDataBinding binding=null;
    protected LoadingDialog2 loadingDialog=null;
    protected ShareDialog shareManager = null;
    /**
     * Animation dialogs still open; endAllAnim dismisses each one and then clears the list.
     */
    List<DialogFragment> dialogs=new ArrayList<>();


    /**
     * The layout resource used both for the binding attempt and for the fallback inflate in
     * onCreateView.
     */
    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();


    /**
     * Dismisses the dialog, removes it in its own transaction, restores the helper state for it
     * and drops it from dialogs. Exceptions, including one from a missing activity, are only
     * logged, so the lifecycle callbacks that call this keep going.
     */
    public void endAnim() {
        try{
            if (null==currentDialog){
                return;
            }
            currentDialog.dismiss();
            FragmentTransaction transaction = this.getActivity().getSupportFragmentManager().beginTransaction();
            transaction.remove(currentDialog);
            transaction.commit();
            DialogAnimHelper.restore(currentDialog);
            dialogs.remove(currentDialog);
            currentDialog=null;
        }catch (Exception e){
            e.printStackTrace();
            Logger.debug(tag,e.getMessage());
        }

    }

    public void endAllAnim() {
        // The loop variable shadows the currentDialog field, so the field is left untouched. A
        // null entry returns at once, which skips the remaining dialogs and the clear at the end.
        for (DialogFragment currentDialog:dialogs){
            if (null==currentDialog){
                return;
            }
            try{
                currentDialog.dismiss();
                FragmentTransaction transaction = this.getActivity().getSupportFragmentManager().beginTransaction();
                transaction.remove(currentDialog);
                transaction.commit();
                // restoreAll runs once for each dialog in the list.
                DialogAnimHelper.restoreAll();
            }catch (Exception e) {
                e.printStackTrace();
                Logger.debug(tag,e.getMessage());
            }

        }
        dialogs.clear();
    }




    /**
     * Depends on rootView, which is set only in onCreateView; an earlier call throws
     * NullPointerException.
     */
    public View findViewById(int resId) {
        return rootView.findViewById(resId);
    }

    @Override
    public void onClick(View v)  {
        if(!ClickUtils.isFastClick()){

        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // prefs is first assigned here, and refreshData depends on it.
        prefs= AppPreferences.getInstance(this.getActivity());
        prefs.putString("LOGINTAB_KEY", "LOGINTAB_VALUE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The fallback inflates the layout again without binding, so rootView is set on both
        // paths.
        if(CheckUtils.isEmpty(binding)) {
            Logger.debug(tag,"onCreateView 执行 inflater.inflate");
            rootView = inflater.inflate(getLayoutId(), container, false);
        }else {
            Logger.debug(tag,"onCreateView 执行 baseBinding.getRoot()");
            rootView=binding.getRoot();
        }
        // Detaching from any earlier parent lets the container add the returned view without an
        // already-has-parent error.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if(null!=parent)
        {
            parent.removeView(rootView);
        }
        // Because onTouch returns true, touches no child consumes stop at this root instead of
        // reaching views beneath the fragment.
        rootView.setOnTouchListener(this);
        return rootView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }





    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the attach-time context, which jumpLogin later passes to LoginGuard.
        appContext = context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.debug(tag,"onViewCreated 执行");
        // initView runs before initData, so data loading can rely on the views being set up.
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

    @Override
    public void onResume() {
        super.onResume();
        // Follows the same path as onHiddenChanged, so a fragment that resumes while hidden closes
        // dialogs instead of refreshing.
        if (!this.isHidden()) {
            refreshData();
        } else {
            hideData();

        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Closing progress on pause keeps the loading dialog from staying over a screen that is no
        // longer in front.
        closeProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideData();
    }


    public void hideData() {
        endAnim();
        endAllAnim();
    }

    public void refreshData() {
        // Rewrites the same key as onActivityCreated on every refresh; this throws if prefs has
        // not yet been set.
        prefs.putString("LOGINTAB_KEY", "LOGINTAB_VALUE");
        endAnim();
        endAllAnim();
    }

    @Override
    public void nextPage() {

    }

    @Override
    public void jumpLogin() {
        try {
            Logger.debug(tag,"jumpLogin()");
            // The old login is cleared and a store value is written before the login flow starts;
            // the callback does nothing once login completes.
            LoginGuard.clearLogin(appContext);
            BaseLBFApplication.getStore().putInt("LOGINBACK777", 5);
            LoginGuard.startLogin(appContext, new LoginCallback() {
                @Override
                public void OnLogin() {

                }
            });
        } catch (Exception e) {
            // Failures are only logged under the class name, so jumpLogin never throws.
            Logger.error(getClass().getSimpleName(), "", e);
        }

    }

    @Override
    public boolean showNetError(String s) {
        // Only hides progress; the message itself is not shown here.
        closeProgress();
        return false;
    }

    @Override
    public void showToast(String text) {
        ToastUtil.show(text, Toast.LENGTH_SHORT);
    }


    @Override
    public void showProgress(String text) {
        try {
            // The dialog is built once per fragment and reused, and the isShowing check stops
            // repeat calls from showing it twice. The text argument is unused.
            if(null==loadingDialog){
                loadingDialog=new LoadingDialog2(this.getActivity());
            }
            if(!loadingDialog.isShowing()){
                Logger.debug(tag,"  loadingAnim.show()");
                loadingDialog.show();
            }

        }catch (Exception e){
            e.printStackTrace();
            Logger.debug(tag,e.getMessage());
        }

    }

    @Override
    public void closeProgress() {
        if(null==loadingDialog){
            return;
        }
        // Cancelling is skipped when the activity is gone or finishing, and loadingDialog is left
        // as it is.
        Activity activity = BaseLbfFragment.this.getActivity();
        if(null!=activity&&!activity.isFinishing()){
            loadingDialog.cancel();
        }

    }


    /**
     * Both overloads pass the host activity to ActivityNavigator; this one sends a null bundle.
     */
    public void start(String page) {
        ActivityNavigator.start(getActivity(), page, null);
    }

    public void start(String page, Bundle bundle) {
        ActivityNavigator.start(getActivity(), page, bundle);
    }

    @Override
    public void shareListener(ShareChannel shareChannel) {
        shareManager.cancel();
    }
}
