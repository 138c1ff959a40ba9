/*
 * Base class for DialogFragment screens. onCreateView inflates getLayoutId() once and reuses that
 * root on later calls, and onViewCreated then runs initViews before initData. It owns a lazily
 * created loading dialog, plus a list of dialog fragments and a current dialog. These are
 * dismissed on destroy, on hide, on resume while hidden and whenever the page becomes visible.
 * Sharing runs in order: showShareDialog registers this fragment as the channel callback,
 * onChannelSelected stores the channel, and share records a statistics event before dispatching.
 * Page statistics are reported on visible resume and on hide.
 */
package com.talroren.lbf.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.presenter.view.LoadingView;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.CacheManager;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.lbf.view.anim.LoadingDialogUtil;
import com.talroren.lbf.widget.LoadingDialog;
import com.talroren.library.util.log.Logger;
import com.talroren.share.bean.umeng.ShareContent;
import com.talroren.share.common.umeng.ChannelCallback;
import com.talroren.share.common.umeng.ShareChannel;
import com.talroren.share.dialog.ShareDialog;
import com.talroren.share.miniprogram.MiniProgramShare;

import java.util.ArrayList;
import java.util.List;

/**
 * base fragment
 *
 */
public abstract class BaseFragment extends DialogFragment
        implements View.OnTouchListener, View.OnClickListener, LoadingView, ChannelCallback {
    public String mTag = "BaseFragment-->" + getClass().getSimpleName() + "<----->";
    public String TAG = getClass().getSimpleName() + "-->";
    /**
     * Set in onActivityCreated. refreshOnVisible writes through it, so it must be assigned before
     * the page is refreshed.
     */
    public CacheManager mPrefs;
    /**
     * This field and context hold the same Context, and onAttach sets both together.
     */
    public Context mContext;
    public Context context;
    /**
     * Cached root view, kept across onCreateView calls so the layout is inflated once. setRootView
     * and setFragmentView both write it.
     */
    private View mRootView = null;
    protected ViewDataBinding mBinding = null;
    protected ViewDataBinding baseBinding = null;
    protected LoadingDialog mLoadingDialog = null;
    private ShareDialog mShareDialog = null;
    protected ShareChannel mShareChannel;
    public EventBrowseComment mShareComment;
    /**
     * dismissCurrentDialog dismisses this dialog and removes it from mDialogs. dismissAllDialogs
     * dismisses and clears the whole list.
     */
    DialogFragment mCurrentDialog;
    List<DialogFragment> mDialogs = new ArrayList<>();

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch on the root view, which keeps touches from reaching
        // views behind the fragment.
        return true;
    }

    @Override
    public boolean hasCachedData() {
        return false;
    }

    @Override
    public void clearSession() {}

    @Override
    public void showEmptyState() {}

    public void showToast(String msg) {
        PageRouter.startPageWithArgs(getActivity(), msg, null);
    }

    public void setTitle(String title) {

    }

    public void setRootView(View view) {
        mRootView = view;
    }

    public void showToastRes(int resId) {
        PageRouter.openHomeTab(getActivity(), resId);
    }

    public void dismissAllDialogs() {
        // Each dialog is dismissed and then removed in its own committed transaction. A null entry
        // returns at once, which leaves that entry and any later ones in the list.
        for (DialogFragment dialog : mDialogs) {
            if (dialog == null) {
                return;
            }

            try {
                dialog.dismiss();
                // If the fragment is detached, getActivity() is null, and the exception is
                // swallowed so the loop moves on to the next dialog.
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.remove(dialog);
                ft.commit();
                LoadingDialogUtil.dismissAll();
            } catch (Exception e) {
            }
        }

        mDialogs.clear();
    }

    /**
     * Same steps for the single current dialog. It is then unlinked from both mCurrentDialog and
     * mDialogs, so dismissAllDialogs will not handle it again.
     */
    public void dismissCurrentDialog() {
        try {
            if (null == mCurrentDialog) {
                return;
            }
            mCurrentDialog.dismiss();
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.remove(mCurrentDialog);
            ft.commit();
            LoadingDialogUtil.dismiss(mCurrentDialog);
            mDialogs.remove(mCurrentDialog);
            mCurrentDialog = null;
        } catch (Exception e) {
        }
    }

    public View createPlaceholderView() {
        View v = LayoutInflater.from(getActivity()).inflate(2131493657, null);
        // Minimum height is a fifth of element 0 from getScreenSize, so 1080 gives 216.
        v.setMinimumHeight(CommonUtils.getScreenSize(getActivity())[0] / 5);
        return v;
    }

    public View findRootView(int id) {
        // Searches only the cached root view, which is null before onCreateView has run.
        return getRootView().findViewById(id);
    }

    public View findViewById(int id) {
        return findRootView(id);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cache manager is fetched here, and the fixed key/value pair is written again on
        // every activity creation.
        mPrefs = CacheManager.getInstance(getActivity());
        mPrefs.put("LOGINTAB_KEY", "LOGINTAB_VALUE");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtils.isRapidClick()) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate only the first time; later calls return the cached root.
        if (getRootView() == null) {
            setRootView(inflater.inflate(getLayoutId(), container, false));
        }

        // Detach the cached root view from any previous parent before reusing it
        ViewGroup parent = (ViewGroup) getRootView().getParent();
        if (parent != null) {
            parent.removeView(getRootView());
        }

        // The root view consumes its own touch events
        getRootView().setOnTouchListener(this);
        return getRootView();
    }

    public View getRootView() {
        return mRootView;
    }

    public void nextPage() {
    }

    public void closeProgress() {
        hideLoading();
    }

    /** 记录页面统计 */
    public void recordPageStatistics(String eventId) {
        StatisticsTracker.recordEvent(getClass().getName(), eventId);
    }

    public View getFragmentView() {
        return mRootView;
    }

    public void setFragmentView(View view) {
        mRootView = view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses every tracked dialog so none outlives the fragment.
        dismissDialogs();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible refreshes, which also dismisses dialogs. Becoming hidden dismisses
        // dialogs and reports a page pause with an empty comment.
        if (!hidden) {
            refreshOnVisible();
        } else {
            dismissDialogs();
            StatisticsTracker.onPagePauseNamed(getActivity(), getClass().getName(), new EventBrowseComment());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also fires for hidden fragments. Only a visible one refreshes and reports a
        // page resume, and a hidden one just closes its dialogs.
        if (!isHidden()) {
            refreshOnVisible();
            StatisticsTracker.onPageResumeNamed(getActivity(), getClass().getName(), new EventBrowseComment());
        } else {
            dismissDialogs();
        }
    }

    public void dismissDialogs() {
        // The current dialog goes first, so it has left mDialogs before the bulk pass.
        dismissCurrentDialog();
        dismissAllDialogs();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs before initData, so initData can use whatever initViews set up.
        initViews();
        initData();
    }

    public void refreshOnVisible() {
        // Rewrites the cache entry from onActivityCreated and closes open dialogs each time the
        // page becomes visible.
        mPrefs.put("LOGINTAB_KEY", "LOGINTAB_VALUE");
        dismissCurrentDialog();
        dismissAllDialogs();
    }

    public void showShareDialog() {
        // A new ShareDialog replaces any earlier one, and this fragment receives the chosen
        // channel through onChannelSelected.
        mShareDialog = new ShareDialog(getActivity(), 0);
        mShareDialog.setShareListener(this);
        mShareDialog.show();
    }

    @Override
    public void showLoading(String hit) {
        // Created on first use and reused after that.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
        }
        mLoadingDialog.show();
    }

    public void navigateTo(String pageName, Bundle bundle) {
        PageRouter.startPageWithArgs(getActivity(), pageName, bundle);
    }

    public void openPage(String page) {
        openPage(page, null);
    }

    public void openPage(String page, Bundle bundle) {
        ActivityNavigator.startActivity(getActivity(), page, bundle);
    }

    public void openActivity(String page) {
        openPage(page, null);
    }

    public void start(String page) {
        openPage(page, null);
    }

    public void start(String page, Bundle bundle) {
        openPage(page, bundle);
    }

    public boolean showNetError(String msg) {
        return false;
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(error, Toast.LENGTH_SHORT);
    }

    private void shareMiniProgram(ShareContent shareContent) {
        // Builds a mini-program share from the content's web URL, mini-program name, path, title,
        // description and image. A null content shares nothing.
        if (shareContent != null) {
            MiniProgramShare.MiniProgramShareBuilder builder = new MiniProgramShare.MiniProgramShareBuilder();
            builder.setWebpageUrl(shareContent.getH5Url());
            builder.setMiniprogramType(0);
            builder.setUserName(shareContent.getWxMiniName());
            builder.setPath(shareContent.getWxMiniUrl());
            builder.setTitle(shareContent.getShareTitle());
            builder.setDescription(shareContent.getShareContent());
            builder.setContext(getActivity());
            builder.setImageUrl(shareContent.getWxMiniImageUrl());
            MiniProgramShare miniProgramShare = builder.build();
            miniProgramShare.share();
        }
    }

    @Override
    public void hideLoading() {
        // There is nothing to cancel if showLoading never ran, and a missing or finishing activity
        // also skips the cancel.
        if (mLoadingDialog == null) {
            return;
        }
        Activity activity = getActivity();
        if ((activity == null) || activity.isFinishing()) {
            return;
        }
        mLoadingDialog.cancel();
    }


    @Override
    public void onChannelSelected(ShareChannel shareChannel) {
        // share reads mShareChannel, so this callback must run before share is called. The dialog
        // is cancelled once a channel is chosen.
        mShareChannel = shareChannel;
        mShareDialog.cancel();
    }
    public void share(final ShareContent shareContent) {
        // mShareChannel is read at once, so calling share before a channel is chosen throws.
        Logger.printMessage(getClass().getName() + "----->", mShareChannel.name());
        Logger.printObject(getClass().getName() + "------", mShareChannel);
        // Every call records an analytic_share event carrying share type 01 and the content's
        // product id, share id and title, before the sharing path is chosen.
        mShareComment = new EventBrowseComment();
        mShareComment.setShareType("01");
        mShareComment.setProductId(shareContent.getProductId());
        mShareComment.setShareId(shareContent.getShareId());
        mShareComment.setShareTitle(shareContent.getShareTitle());
        EventInfoItemEvent itemEvent = new EventInfoItemEvent();
        itemEvent.setComment(mShareComment);
        itemEvent.setEventId("analytic_share");
        StatisticsTracker.recordItemEvent(getClass().getName(), itemEvent);
        // Only the WX channel with share type 1 takes the mini-program path and returns early.
        // Every other case goes through mShareDialog, and only if one exists.
        if ("WX".equals(mShareChannel.name())) {
            // 分享小程序
            if ("1".equals(shareContent.getShareType())) {
                shareMiniProgram(shareContent);
                return;
            }
        }
        if (mShareDialog != null) {
            mShareDialog.share(getActivity(), shareContent);
        }
    }
}
