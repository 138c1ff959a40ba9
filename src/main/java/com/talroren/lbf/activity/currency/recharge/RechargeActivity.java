/*
 * Hosts the 利活宝 recharge screen and chooses which content fragment fills it. On each resume a
 * logged-out user gets RechargeDetailFragment at once. For a logged-in user,
 * RechargePresenterImpl.getData runs and its reply comes back through showFirstBuyState, which
 * picks RechargeDetailFragment for "1" or DetailFragment for "0". The activity also listens on
 * EventBus for the product code DetailFragment posts and stores it in shareComment, the statistics
 * object handed to every fragment it builds.
 */
package com.talroren.lbf.activity.currency.recharge;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.leadstatistics.bean.EventBrowseComment;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.base.fragment.FragmentFactory;
import com.talroren.lbf.activity.currency.recharge.detail.DetailFragment;
import com.talroren.lbf.activity.currency.recharge.lhb.RechargeDetailFragment;
import com.talroren.lbf.bean.recharge.RespIsFirstBuyLhb;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.eventbus.EventBusUtils;
import com.talroren.lbf.util.eventbus.KeyValuePair;
import com.umeng.umcrash.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 利活宝充值界面
 */
public class RechargeActivity extends ViewActivity implements RechargeView {

    /**
     * Set in initViews; onResume calls it whenever the user is logged in.
     */
    RechargePresenter presenter = null;

    /**
     * 此变量仅保存当前页面的Tab
     */
    String currentFragmentTag = "a";

    /**
     * Swaps the content area only when the tag differs from the one last shown, so repeated
     * resumes or responses for the same state do not rebuild the fragment. The bundle built here
     * is handed to the factory.
     */
    private void showFragment(String tag) {
        // The starting value "a" never equals a class name, so the first call always builds a
        // fragment. For example, two resumes that both pick RechargeDetailFragment replace the
        // content only once.
        if (!currentFragmentTag.equals(tag)) {
            Fragment fragment;
            Bundle bundle = new Bundle();
            bundle.putParcelable("common", shareComment);

            FragmentTransaction transaction = this.getFragmentManager().beginTransaction();

            fragment = FragmentFactory.getFragment(tag, bundle);
            transaction.replace(R.id.content, fragment);
            transaction.commit();
            currentFragmentTag = tag;
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131493560;
    }

    @Override
    protected void initViews() {
        setTitleText("利活宝");
        presenter = new RechargePresenterImpl(this);
        shareComment=new EventBrowseComment();
        EventBusUtils.register(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClickWidget(View v) {
    }

    @Override
    public TextView getTitleView() {
        return getSubtitleView();
    }

    @Override
    public void showFirstBuyState(RespIsFirstBuyLhb respBody) {
        if (respBody == null) {
            return;
        }
        // Any other value, null included, leaves the current content unchanged.
        if ("1".equals(respBody.getIsFirst())) {
            showFragment(RechargeDetailFragment.class.getName());
        } else if ("0".equals(respBody.getIsFirst())) {
            showFragment(DetailFragment.class.getName());
        }
    }

    @Override
    public void showError21(String error) {
        showError(error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyValuePair of) {
        // Only pairs tagged "RechargeActivity" carry the product code, as posted at the end of
        // DetailFragment.showProductDetail; all other pairs are ignored.
        if("RechargeActivity".equals(of.getValue())){
            shareComment.setProductId(of.getKey());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged-out users skip the first-buy query entirely.
        if (UserSession.isLogin()) {
            presenter.getData();
        } else {
            showFragment(RechargeDetailFragment.class.getName());
        }
    }
}
