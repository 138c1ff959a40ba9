/*
 * Shows a pull-to-refresh list of funds loaded through a presenter with trade type "YG", and opens
 * a fund's detail screen only after a tap passes login and compliance callbacks. initToolbar
 * builds the binding, presenter, adapter and list setup that initData and hideLoading later
 * dereference, and onSessionValid issues the first load with a loading indicator. A tap stores
 * selectedPosition and asks the presenter for the login state. The later callbacks carry no
 * position, so onRiskReviewRequired opens the detail page from that stored value. Each list
 * response replaces the adapter items and toggles the empty layout.
 */
package com.talroren.lbw.activity.product.placement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import app.adapter.product.ProductTagAdapter;
import app.util.AppUtils;

import com.talroren.lbw.activity.product.base.ProductListPresenter;
import com.talroren.lbw.activity.product.base.ProductListView;
import com.talroren.lbw.activity.product.base.verify.LbwVerifyBaseActivity;
import com.talroren.lbw.activity.product.placement.detail.LbwPlacementDetailActivity;
import com.talroren.lbw.bean.net.LbwRespProductList;
import com.talroren.lbw.bean.product.LbwPvofundBean;
import com.talroren.lbw.view.pullable.LBWPullToRefreshLayoutLbf;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;
import com.talroren.lbwealth.binding.AbstractListWithHeaderBinding;

import java.util.ArrayList;
import java.util.List;

public class LbwPlacementActivity extends LbwVerifyBaseActivity implements ProductListView {

    /**
     * Null until initPresenterAndAdapter casts the base binding, so any use before initToolbar
     * would throw a NullPointerException.
     */
    private AbstractListWithHeaderBinding listBinding = null;

    private ProductTagAdapter adapter;
    private ProductListPresenter presenter;

    /**
     * Read from the intent extras; when it is null or empty, the screen title falls back to a
     * string resource.
     */
    private String productName;

    private List<LbwPvofundBean> fundList;
    /**
     * Only ever set back to 1 here, and pull-up is disabled, so only the first page is requested.
     */
    int pageIndex = 1;

    /**
     * Passed unchanged with every loadPage call, both on refresh and on session validation.
     */
    private String tradeType="YG";

    /**
     * Pull-down resets to the first page and reloads it. onLoadMore stays empty because canPullUp
     * is set to false in initToolbar.
     */
    LBWPullToRefreshLayoutLbf.OnRefreshListener refreshListener = new LBWPullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(LBWPullToRefreshLayoutLbf lBWPullToRefreshLayoutLbf) {
            pageIndex = 1;
            presenter.loadPage(pageIndex,tradeType);
        }

        @Override
        public void onLoadMore(LBWPullToRefreshLayoutLbf lBWPullToRefreshLayoutLbf) {
        }
    };

    /**
     * -1 means nothing selected yet; openPlacementDetail returns early for any negative value.
     */
    private int selectedPosition = -1;

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions at or past the item count belong to the footer row from addBottomFooter,
            // so they are ignored before get could throw.
            if (position >=adapter.getItems().size()){
                return;
            }
            // Stored before the asynchronous login check, because the callback that finally opens
            // the detail page receives no position.
            selectedPosition = position;
            LbwPvofundBean bean = (LbwPvofundBean) adapter.getItems().get(position);

            if (null != bean) {
                // The answer comes back through showLoginState.
                presenter.checkLoginState("", "");

            }

        }
    };

    @Override
    public void showLoginState(int state) {
        // A state of 1 sends the user to the login screen. Any other value continues to the
        // compliance check.
        if (state != 1) {
            checkCompliance();
        } else {
            navigateToPage("LbwLoginActivity");
        }
    }
    @Override
    public void onQualifiedInvestorChecked() {
        dialog.dismiss();
        pendingCheck = true;
        presenter.requestComplianceInfo("","");
    }

    @Override
    public int getLayoutId() {
        return R.layout.lbw_activity_placement;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onClickWidget(View view) {

    }

    @Override
    public void initData() {

        listBinding.refreshLayout.setOnRefreshListener(refreshListener);
        listBinding.listView.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void initIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            productName = bundle.getString("PRODUCT_NAME");
        }
    }

    @Override
    public void initToolbar() {
        // The presenter and adapter are created here, so this must run before initData attaches
        // listeners that use listBinding.
        super.initToolbar();
        initPresenterAndAdapter();

        listBinding.refreshLayout.canPullDown = true;
        listBinding.refreshLayout.canPullUp = false;
        listBinding.refreshLayout.setHideShowImge(true);
        if (AppUtils.isEmpty((Object) productName)) {
            productName = getString(R.string.lbw_tv_fund_pri);
        }
        titleText.setText(productName);
        listBinding.listView.setAdapter(adapter);
        listBinding.listView.setFocusable(false);
        // A cache colour hint of 0 makes the list's scrolling cache transparent instead of drawing
        // a solid colour behind rows.
        listBinding.listView.setCacheColorHint(0);

        addBottomFooter();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public int initComponents() {
        return R.layout.lbw_layout_actionbar_white;
    }

    @Override
    protected void onSessionValid() {
        super.onSessionValid();
        // The loading indicator shown here is cleared by hideLoading once the presenter delivers a
        // response.
        showLoading(null);
        presenter.loadPage(pageIndex,tradeType);
    }

    @Override
    public void onQualifiedConfirmed() {
        presenter.requestQualifiedInvestor();
    }

    @Override
    public void onRiskReviewRequired() {
        // Uses the position recorded on the earlier tap; if no item was tapped, the -1 makes
        // openPlacementDetail do nothing.
        openPlacementDetail(selectedPosition);
    }

    private void initPresenterAndAdapter() {
        listBinding = (AbstractListWithHeaderBinding) binding;

        presenter = new PlacementPresenter(this);
        fundList = new ArrayList<LbwPvofundBean>();
        // openPlacementDetail indexes fundList directly, so a click position is valid only while
        // the adapter keeps its items in this same list instance.
        adapter = new ProductTagAdapter<>(ConstantsHolder.TWO, R.layout.lbw_adapter_lbw_placement, fundList);
    }

    @Override
    public void showProductList(Object obj, String notice) {
        // Responses of any other type are ignored, leaving the current list and empty view
        // unchanged.
        if (obj != null && obj instanceof LbwRespProductList) {
            LbwRespProductList resp = (LbwRespProductList) obj;
            if (resp != null) {
                adapter.replaceItems(resp.getPvoFundList());
                // A response with zero funds shows the empty layout; otherwise the layout is
                // hidden.
                updateEmptyView(resp.getPvoFundList().size());
            }
        }
    }



    @Override
    public void hideLoading() {
        // Stops both pull animations immediately before the base class hides its own loading
        // indicator.
        listBinding.refreshLayout.finishRefresh(0);
        listBinding.refreshLayout.finishLoadMore(0);
        super.hideLoading();
    }

    /**
     * 打开基金详情页
     */
    private void openPlacementDetail(int position) {
        // Negative means no item has been selected yet.
        if (position < 0) {
            return;
        }

        String code = fundList.get(position).getFundCode();
        // A fund without a code opens nothing, and the tap has no visible effect.
        if (!AppUtils.isEmpty((Object) code)) {
            Bundle bundle = new Bundle();
            bundle.putString("PRODUCT_CODE", code);
            navigateToPageWithData(LbwPlacementDetailActivity.class.getName(), bundle);
        }
    }

    /**
     * 更新空界面显示
     */
    private void updateEmptyView(int plist) {
        // Any count of zero or less shows the empty layout; for example, 3 funds hide it.
        if (plist <= 0) {
            listBinding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            listBinding.emptyLayout.setVisibility(View.GONE);
        }
    }

    private void addBottomFooter() {
        View view = LayoutInflater.from(this).inflate(R.layout.lbw_view_bottom_company, null);
        // Passing false for isSelectable keeps the footer from acting as a list item.
        listBinding.listView.addFooterView(view, null, false);
    }

}
