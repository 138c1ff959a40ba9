/*
 * Screen listing current funds with pull-down refresh. Once the session is valid, and on each
 * refresh, it asks the presenter for data and shows the returned list, or an empty layout when
 * there is none. Tapping an "LDY" fund sends a logged-out user to login; otherwise it stores the
 * target page and runs the inherited compliance check. When that check reaches the risk-review
 * hook, the stored page is opened. A confirmed qualified-investor request fetches compliance info
 * again with pendingCheck set, so the check reruns on the fresh flags.
 */
package com.talroren.lbw.activity.product.current;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import app.adapter.product.CurrentFundAdapter;
import app.adapter.product.OnItemClickListener;

import com.talroren.lbw.activity.product.base.verify.LbwVerifyBaseActivity;
import com.talroren.lbw.activity.product.lideying.LbwLiDeYingDetailActivity;
import com.talroren.lbw.bean.product.LbwBeanCurrent;
import com.talroren.lbw.data.user.LbwLocalUserInfo;
import com.talroren.lbw.view.pullable.LBWPullToRefreshLayoutLbf;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;
import com.talroren.lbwealth.binding.ListRefreshBinding;

import java.util.ArrayList;
import java.util.List;

public class LbwCurrentActivity extends LbwVerifyBaseActivity implements CurrentView, OnItemClickListener, LBWPullToRefreshLayoutLbf.OnRefreshListener {
    /**
     * Typed view of the base binding, set in initToolbar and null before then.
     */
    private ListRefreshBinding binding9 = null;
    private CurrentPresenter presenter;
    private List<LbwBeanCurrent> fundList;//具体商品
    private CurrentFundAdapter adapter;
    /**
     * Target bundle and activity name saved by openProductDetail, then used and cleared by
     * onRiskReviewRequired.
     */
    private Bundle pendingPath;
    private String pendingActivityName;

    private void addBottomView() {
        View conent = LayoutInflater.from(this).inflate(R.layout.lbw_view_bottom_company, null);
        // The footer is not selectable, and it shifts no item positions because it comes after the
        // items.
        binding9.listView.addFooterView(conent, null, false);
    }

    private void setupAdapter() {
        // The adapter starts on the same list object as fundList; showFundList replaces its items
        // later.
        adapter = new CurrentFundAdapter<>(ConstantsHolder.TWO, R.layout.lbw_adapter_current, fundList);
        binding9.listView.setAdapter(adapter);
        binding9.listView.setFocusable(false);
        binding9.listView.setCacheColorHint(0);
    }

    private void updateEmptyView(int dataSize) {
        // Example: zero funds shows emptyLayout; one or more funds hides it.
        if (dataSize > 0) {
            binding9.emptyLayout.setVisibility(View.GONE);
        } else {
            binding9.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.lbw_activity_current;
    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onItemClick(View view, int itemPosition) {
        if (fundList != null && fundList.size() > 0) {
            LbwBeanCurrent getterBean=fundList.get(itemPosition);
            Bundle pathBundle = new Bundle();
            pathBundle.putString("PRODUCT_CODE", getterBean.getFundCode());
            // Only funds of type "LDY" open a detail page; other types are ignored.
            if("LDY".equals(getterBean.getFundType())){
                openProductDetail(getterBean, pathBundle, LbwLiDeYingDetailActivity.class.getName());
            }
        }
    }
    @Override
    public void showFundList(List<LbwBeanCurrent> fundList, String skipUrl) {
        // A null list is shown as empty, so this method never leaves fundList null.
        if (fundList == null) {
            fundList = new ArrayList<>();
        }
        this.fundList = fundList;
        adapter.replaceItems(fundList);
        updateEmptyView(fundList.size());
    }


    @Override
    public void initView() {
        setTitleText(ResourceUtils.getString4(R.string.lbw_tv_lideying_title));
    }

    @Override
    public void onQualifiedInvestorChecked() {
        // Closes the dialog that onQualifiedConfirmed left open; pendingCheck makes the next
        // compliance reply rerun checkCompliance.
        dialog.dismiss();
        pendingCheck=true;
        presenter.requestComplianceInfo("","");
    }

    @Override
    public void initData() {
        // Relies on initToolbar having already created binding9 and the adapter.
        binding9.refreshLayout.setOnRefreshListener(this);
        binding9.listView.setOnItemClickListener(this);
        adapter.setItemClickListener(this);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // Every step below needs the typed binding, and initData uses the presenter and adapter
        // created here.
        binding9 = (ListRefreshBinding) binding;
        presenter = new CurrentPresenterImpl(this);
        fundList = new ArrayList<>();
        binding9.refreshLayout.canPullDown = true;
        binding9.refreshLayout.canPullUp = false;
        binding9.refreshLayout.setHideShowImge(true);
        setupAdapter();
        addBottomView();
    }

    @Override
    public int initComponents() {
        return R.layout.lbw_layout_actionbar_white;
    }

    @Override
    protected void onSessionValid() {
        super.onSessionValid();
        // The presenter's handleResponse closes the loader after each reply.
        showLoading(null);
        presenter.getData();
    }

    @Override
    public void onClickWidget(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The size check keeps positions beyond the fund items, such as the footer row, out.
        if (fundList != null && fundList.size() > position) {
            LbwBeanCurrent getterBean = (LbwBeanCurrent) parent.getItemAtPosition(position);
            Bundle pathBundle = new Bundle();
            pathBundle.putString("PRODUCT_CODE", getterBean.getFundCode());
            if("LDY".equals(getterBean.getFundType())){
                openProductDetail(getterBean, pathBundle, LbwLiDeYingDetailActivity.class.getName());
            }
        }
    }

    //需要合规校验的跳转
    private void openProductDetail(LbwBeanCurrent getterBean, Bundle bundle, String activityName) {
        // Logged-out users go to login and nothing is stored; otherwise the target is kept until
        // the compliance check decides.
        if (!LbwLocalUserInfo.getISLoginWithUserStatus()) {
            navigateToPage("LbwLoginActivity");
        } else {
            pendingPath=bundle;
            pendingActivityName = activityName;
            // Does nothing if no compliance reply has arrived yet.
            checkCompliance();
        }
    }

    @Override
    public void onRefresh(LBWPullToRefreshLayoutLbf pullToRefreshLayout) {
        presenter.getData();
    }

    @Override
    public void onLoadMore(LBWPullToRefreshLayoutLbf pullToRefreshLayout) {

    }

    @Override
    public void hideLoading() {
        // Ends both refresh states at once, so the spinner stops whichever gesture started the
        // load.
        binding9.refreshLayout.finishRefresh(0);
        binding9.refreshLayout.finishLoadMore(0);
        super.hideLoading();
    }
    @Override
    public void onQualifiedConfirmed() {
        presenter.requestQualifiedInvestor();
    }

    @Override
    public void onRiskReviewRequired() {
        // Opens the page stored by openProductDetail and then clears it, so a later call without a
        // new tap passes nulls.
        navigateToPageWithData(pendingActivityName, pendingPath);
        pendingActivityName=null;
        pendingPath = null;
    }


}
