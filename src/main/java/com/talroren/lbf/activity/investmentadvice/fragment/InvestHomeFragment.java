/*
 * Hosts the investment advice tab and picks which child page fills the fl_content container. After
 * the views are set up, the presenter loads the main data and calls back showMainView. That method
 * passes the whole reply to either the questionnaire page or the main page as a serialized
 * argument. Hiding the fragment saves the login state and user id. Showing or resuming it compares
 * them with the current login to decide whether to reload.
 */
package com.talroren.lbf.activity.investmentadvice.fragment;

import android.os.Bundle;

import android.support.v4.app.FragmentTransaction;

import com.syreno.libs.user.LocalUserInfo;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.investmentadvice.contract.InvestHomePresenter;
import com.talroren.lbf.activity.investmentadvice.contract.InvestHomeView;
import com.talroren.lbf.activity.investmentadvice.presenter.InvestHomePresenterImpl;
import com.talroren.lbf.bean.investmentadvice.response.LDInvestQsResultBean;
import com.talroren.lbf.bean.investmentadvice.response.RespInvestMain;
import com.talroren.lbf.fragment.base.MainBaseFragment;
import com.talroren.lbf.util.ClickUtils;

/**
 * 投顾建议主界面
 */
public class InvestHomeFragment extends MainBaseFragment implements InvestHomeView {
    /**
     * Assigned in initViews, and initData calls it, so initViews has to run first.
     */
    private InvestHomePresenter presenter;
    /**
     * 主页面
     */
    private InvestMainFragment mainFragment;
    /**
     * 开通投顾页面
     */
    private OpenInvestAdviceFragment openAdviceFragment;
    /**
     * Last reply that was shown. It stays null until the first showMainView, and while it is null
     * refreshIfLoginChanged reloads without checking login.
     */
    private RespInvestMain investMain;

    @Override
    protected void initData() {
        presenter.loadInvestMain();
    }

    @Override
    protected void initViews() {
        mainFragment = new InvestMainFragment();
        openAdviceFragment = new OpenInvestAdviceFragment();
        presenter = new InvestHomePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invest_home;
    }

    /**
     * 登录之后刷新
     */
    public void refreshIfLoginChanged() {
        // No data yet means nothing is on screen, so the page loads whatever the login state is.
        if(investMain == null){
            presenter.loadInvestMain();
            return;
        }
        boolean nowLogined = LocalUserInfo.isLoggedIn();
        String currentId = LocalUserInfo.getUserId();

        // When the user is logged out, nothing is reloaded and the current child page stays.
        if (nowLogined) {
            // 如果当前登录账号跟上次登录账号不一样就要刷新页面
            if (!currentId.equals(lastUserId)) {
                presenter.loadInvestMain();
            }else{
                //  用户id一样，可能登录前跟登录后状态不同，所以也要刷新界面
                if(!wasLoggedIn) {
                    presenter.loadInvestMain();
                }
            }
        }
    }

    /**
     * Saved each time the fragment is hidden and read on the next show or resume. Before any hide
     * they keep their defaults, false and null, so a logged-in user's id never equals lastUserId
     * and a reload follows.
     */
    private boolean wasLoggedIn;
    private String lastUserId;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.debug(TAG,"onHiddenChanged hidden = " + hidden);
        if (!hidden) {
            refreshIfLoginChanged();
        }else{
            wasLoggedIn = LocalUserInfo.isLoggedIn();
            lastUserId = LocalUserInfo.getUserId();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.debug(TAG,"onPause ");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug(TAG,"onResume ");
        // Resume runs the same login comparison as becoming visible again.
        refreshIfLoginChanged();
    }

    /**
     * 展示主页面
     */
    @Override
    public void showMainView(RespInvestMain investMain) {
        if(investMain == null){
            return;
        }
        // A reply that comes once the page's state is saved is dropped; the reload on resume
        // shows the page instead.
        if (isStateSaved()) {
            return;
        }
        this.investMain = investMain;
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        LDInvestQsResultBean ldQstn = investMain.getLdQstn();
        Bundle bundle = new Bundle();
        // Both child pages read the reply back under this key in their initData.
        bundle.putSerializable("jump_data", investMain);


        // With no questionnaire in the reply the main page is shown. A review flag of "Y" shows
        // the questionnaire page, and any other flag also shows the main page.
        if (ClickUtils.isEmpty(ldQstn)) {
            mainFragment.setArguments(bundle);
            transaction.replace(R.id.fl_content, mainFragment);
        } else if (ldQstn.getReviewFlag().equals("Y")) {
            openAdviceFragment.setArguments(bundle);
            transaction.replace(R.id.fl_content, openAdviceFragment);
        } else {
            mainFragment.setArguments(bundle);
            transaction.replace(R.id.fl_content, mainFragment);
        }
        transaction.commit();

    }
}
