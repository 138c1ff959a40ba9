/*
 * Shows the user's optional funds as a paged, pull-to-refresh list, with a sort header above it
 * and a recommended-fund header list that appears when recommendations arrive. Every full reload
 * re-reads fund codes from the "code" preference, resets pageIndex to 1 and asks MyFundPresenter
 * for a page. onDataLoaded then either fills the recommendation header (respId APP_HOTTOPIC_1) or
 * replaces or appends rows of fundList. An empty first page, while showEmptyHeader is true, adds
 * the empty-state header and calls loadOptionalRecommend, whose reply returns through
 * onDataLoaded. Starring a recommended fund changes local codes or the server and reloads the
 * list; removals are finished in onOptionalUpdated.
 */
package com.talroren.lbf.activity.fund.theme;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.adapter.MapListAdapter;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.lbf.widget.FilterPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的自选
 *
 */

public class QryMyFundActivity extends ViewActivity implements MyFundView {
    PullToRefreshLayoutLbf refreshLayout;
    PullableListView fundListView;
    MapListAdapter fundAdapter;
    private MyFundPresenter presenter = null;
    /**
     * Rows of the main list, shared with fundAdapter; keys are lower-case: fundname, fundcode,
     * nownav, rose, navdate.
     */
    List<Map<String, Object>> fundList = new ArrayList<Map<String, Object>>();
    /**
     * Fund codes sent with every my-fund request, refreshed from the "code" preference before each
     * full reload.
     */
    String fundCode = "";
    private String orderBy = "2";// 排序
    private String dateType = "1";// 时间
    /**
     * 1-based page of the last my-fund request; reset to 1 on every full reload and stepped back
     * when a load-more fails.
     */
    int pageIndex = 1;
    /** True while a load-more request is pending, so only its failure steps pageIndex back. */
    boolean loadingMore = false;
    View emptyHeaderView;
    LinearLayout headerContainer;
    View fundHeaderView;
    ListView fundHeaderList;
    MapListAdapter headerAdapter;
    RelativeLayout sortButton;
    /**
     * When true, an empty first page shows the empty header and requests recommendations; the
     * removal and logged-out starring paths set it false so their reload skips that request.
     */
    boolean showEmptyHeader = true;
    FilterPopupWindow sortPopup = null;
    /**
     * Recommended funds backing headerAdapter; keys are camel-case (fundCode, yearRose,
     * isOptional), and the header click and star handlers index it by list position.
     */
    List<Map<String, Object>> headerFundList = new ArrayList<Map<String, Object>>();

    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {

        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // Pull-down always restarts from page 1, so onDataLoaded replaces fundList instead of
            // appending.
            pageIndex = 1;
            presenter.requestMyFunds(pageIndex, fundCode, orderBy, dateType);
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // The flag is set before the request so onLoadFailed can undo the pre-increment; e.g.
            // after page 1 this asks for page 2, and a failure returns pageIndex to 1.
            loadingMore = true;
            presenter.requestMyFunds(++pageIndex, fundCode, orderBy, dateType);
        }
    };
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (CommonUtils.isRapidClick()) return;
            try {
                // The row is read through the AdapterView, so the offset added by the empty header
                // view is accounted for.
                Map<String, Object> actionRow = (Map<String, Object>) parent.getItemAtPosition(position);
                Bundle bundle = new Bundle();
                // Rows with productType LHB open the recharge page; all others open fund detail
                // with the lower-case fundcode key used by fundList.
                if (CommonUtils.toTrimmedString(actionRow.get("productType")).equals("LHB")) {
                    startPage(RechargeActivity.class.getName());
                } else {
                    if (!CommonUtils.toTrimmedString(actionRow.get("productType")).equals("LHB")) {
                        bundle.putString("proId", CommonUtils.toTrimmedString(actionRow.get("fundcode")));
                        jumpToPage("funddetail.FundDetailActivity", bundle);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    AdapterView.OnItemClickListener headerItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (CommonUtils.isRapidClick()) return;
            try {
                // Reads headerFundList by position rather than through the adapter; the key here
                // is camel-case fundCode, unlike the main list.
                Map<String, Object> actionRow = headerFundList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("proId", CommonUtils.toTrimmedString(actionRow.get("fundCode")));
                jumpToPage("funddetail.FundDetailActivity", bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fundlist;
    }

    @Override
    protected void initViews() {
        setTitleText("我的自选");
        getLeftImageView().setBackgroundResource(R.mipmap.fuzzy_query);
        getLeftImageView().setVisibility(View.VISIBLE);
        getLeftImageView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                jumpToPage("search.SearchActivity", null);
            }
        });
        // Created before the list and header setup, since the refresh, sort and star handlers all
        // call it.
        presenter = new MyFundPresenter(this);
        refreshLayout = (PullToRefreshLayoutLbf) this.findViewById(R.id.refresh_view);
        // Both pulls start enabled; onDataLoaded turns pull-up off on a short page and both pulls
        // off on an empty first page.
        refreshLayout.pullUpEnabled = true;
        refreshLayout.pullDownEnabled = true;
        fundListView = (PullableListView) this.findViewById(R.id.content_view);
        // Empty-state view reused as a list header: it is added on an empty first page and removed
        // before each reload, and its image also opens search.
        emptyHeaderView = this.createEmptyView();
        emptyHeaderView.setBackgroundResource(R.color.background_gray);
        ImageView emptyIamge = (ImageView) emptyHeaderView.findViewById(R.id.iv_empty);
        emptyIamge.setVisibility(View.VISIBLE);
        emptyIamge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                jumpToPage("search.SearchActivity", null);
            }
        });

        // initFundListView needs fundListView found above; onResume later relies on fundAdapter,
        // fundHeaderView and emptyHeaderView built here.
        initFundListView();
        initSortHeader();
        initHeaderList();
    }

    @Override
    public void onOptionalUpdated(String respId) {
        try {
            // respId looks like managerCustSelfChoiceFund/0/3: segment 1 is the deal type and
            // segment 2 the header row, so only removals act here, and this example would clear
            // row 3.
            if (respId.contains("/")) {
                String[] segs = respId.split("/");
                String directProductFlag = "0";
                if (directProductFlag.equals(segs[1])) {
                    int prodIndex = Integer.parseInt(segs[2]);
                    Map<String, Object> prodMap = headerFundList.get(prodIndex);
                    String prodCode = CommonUtils.toTrimmedString(prodMap.get("fundCode"));
                    // The row is marked not optional and its code dropped locally, so the star
                    // redraws unselected before the reload returns.
                    prodMap.put("isOptional", "0");
                    AppUtil.updateCode(directProductFlag, prodCode);
                    headerFundList.set(prodIndex, prodMap);
                    headerAdapter.notifyDataSetChanged();
                    fundListView.removeHeaderView(emptyHeaderView);
                    // Without this, the reload after a removal could find an empty list, request
                    // recommendations again and replace headerFundList.
                    showEmptyHeader = false;
                    loadFundList();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen re-enables the empty-state recommendation flow, then rebuilds
        // the list from page 1.
        showEmptyHeader = true;
        reloadOnResume();
    }

    private void reloadOnResume() {
        try {
            fundCode = CommonUtils.toTrimmedString((Object) ZApplication.getPreferenceHelper().getString("code"));
            // The recommendation header is hidden and old rows cleared first, so stale data is not
            // shown while the new page loads.
            fundHeaderView.setVisibility(View.GONE);
            fundList.clear();
            fundAdapter.notifyDataSetChanged();
            fundListView.removeHeaderView(emptyHeaderView);
            loadFundList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initHeaderList() {
        fundHeaderView = LayoutInflater.from(this).inflate(R.layout.view_recommend_fund_header, null);
        fundHeaderList = (ListView) fundHeaderView.findViewById(R.id.fund_list_view);
        fundHeaderList.setOnItemClickListener(headerItemClickListener);
        HashMap<String, String> mapping = CommonUtils.buildItemMapWithImage("fundName", "fundCode", "nav", "yearRose", "fundTypeName",
                "", "", "", "");
        headerAdapter = new MapListAdapter(this, headerFundList, R.layout.view_recommend_fund_header_item, mapping, new MapListAdapter.ItemViewListener() {

            @Override
            public void onBindView(View view, final int position) {
                ImageView directImage = (ImageView) view.findViewById(R.id.strategy_more_image);
                TextView tvDirectFit = (TextView) view.findViewById(R.id.tv_direct_fit);
                TextView tvYizhao = (TextView) view.findViewById(R.id.tv_yizhao);
                TextView tfProductRose = (TextView) view.findViewById(R.id.tv_product_rose);
                TextView tfProductType = (TextView) view.findViewById(R.id.tv_product_type);
                Map<String, Object> data = headerFundList.get(position);
                final String fundCode = CommonUtils.toTrimmedString(data.get("fundCode"));
                String productRose = CommonUtils.toTrimmedString(data.get("yearRose"));
                final String isOptional = CommonUtils.toTrimmedString(data.get("isOptional"));
                tfProductType.setVisibility(View.VISIBLE);
                if (CommonUtils.isEmpty(data.get("fundTypeName"))) {
                    tfProductType.setVisibility(View.GONE);
                }
                // A fund counts as starred if the server row says isOptional "1" or its code is
                // among the local codes, so local changes show before the server confirms.
                final boolean isChecked = AppUtil.hasCode(QryMyFundActivity.this, fundCode);
                if (("1".equals(isOptional)) || isChecked) {
                    directImage.setBackgroundResource(R.mipmap.selected_favorite);
                } else {
                    directImage.setBackgroundResource(R.mipmap.unselected_strategy_optional);
                }
                directImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (UserSession.isLogin()) {
                            // A removal is only sent to the server; the row and local codes change
                            // in onOptionalUpdated once the reply succeeds, with respId carrying
                            // the row position.
                            if (("1".equals(isOptional)) || isChecked) {// 取消自选
                                presenter.updateSelfChoiceFund(fundCode, "0", "managerCustSelfChoiceFund/0/" + position);
                            } else {// 添加自选
                                // An add is applied locally and the list reloaded first, then sent
                                // to the server; the presenter does not report a failed add.
                                AppUtil.updateCode("1", fundCode);
                                headerAdapter.notifyDataSetChanged();
                                showEmptyHeader = true;
                                loadFundList();
                                presenter.updateSelfChoiceFund(fundCode, "1", "managerCustSelfChoiceFund/1/" + position);
                            }
                        } else {
                            // Without a login only the local codes change and the list is
                            // reloaded, with no server call.
                            AppUtil.updateCodeWithFlag(QryMyFundActivity.this, isOptional, isChecked, fundCode);
                            headerAdapter.notifyDataSetChanged();
                            showEmptyHeader = false;
                            loadFundList();
                        }
                    }
                });
                // A missing yearly rise shows "--"; otherwise e.g. 12.5 shows as 12.5%.
                if (AppUtil.isBlank(productRose)) {
                    tfProductRose.setText("--");
                } else {
                    tfProductRose.setText(productRose + "%");
                }
                String productType = CommonUtils.toTrimmedString(data.get("fundType"));
                // In the recommendation header the two labels appear only for fundType 04.
                if ("04".equals(productType)) {
                    tvDirectFit.setVisibility(View.VISIBLE);
                    tvYizhao.setVisibility(View.VISIBLE);
                } else {
                    tvDirectFit.setVisibility(View.GONE);
                    tvYizhao.setVisibility(View.GONE);
                }
            }
        });
        fundHeaderList.setFocusable(false);
        fundHeaderList.setAdapter(headerAdapter);
        fundHeaderList.setCacheColorHint(Color.TRANSPARENT);
        headerContainer = (LinearLayout) this.findViewById(R.id.swipe_target);
        headerContainer.addView(fundHeaderView);
        // Stays hidden until a recommendation reply with at least one row arrives.
        fundHeaderView.setVisibility(View.GONE);
    }

    private void initSortHeader() {
        // Takes the first child of the window content as the root, so the activity layout must
        // have a LinearLayout at its top; the sort header is inserted at index 0 above the rest.
        ViewGroup view = (ViewGroup) findViewById(android.R.id.content);
        LinearLayout root = (LinearLayout) view.getChildAt(0);
        final LinearLayout header = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_fund_sort_header, null);
        RelativeLayout layout = (RelativeLayout) header.findViewById(R.id.layout_header_status);
        layout.setVisibility(View.GONE);
        TextView hintLabel = (TextView) header.findViewById(R.id.label_header_status);
        hintLabel.setVisibility(View.GONE);
        final TextView sortText = (TextView) header.findViewById(R.id.text_sort_type);
        ImageView image = (ImageView) header.findViewById(R.id.image_group_header);
        image.setImageResource(R.mipmap.pull_down);
        sortButton = (RelativeLayout) header.findViewById(R.id.layout_sort);
        sortButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // sortPopup is created during setup below, so clicks normally take the else branch
                // and show it with the current orderBy and dateType.
                if (sortPopup == null) {
                    sortPopup = new FilterPopupWindow(QryMyFundActivity.this);
                } else {
                    sortPopup.show(header, orderBy, dateType);
                }
            }
        });
        sortButton.setClickable(true);
        sortPopup = new FilterPopupWindow(this);
        sortPopup.setOnConfirmListener(new FilterPopupWindow.OnFilterConfirmListener() {
            @Override
            public void onConfirm(String dataType, String sort) {
                try {
                    // dataType is a 1-based tab id: "1" picks sort-option row 0, and that row's
                    // NAME becomes the header label; any parse or lookup error is swallowed and
                    // only the label stays unchanged.
                    int tabId = CommonUtils.toInt((Object) dataType);
                    int index = tabId - 1;
                    Map row = (Map) AppPreferences.getSortOptions().get(index);
                    sortText.setText(CommonUtils.toTrimmedString(row.get("NAME")));
                } catch (Exception e) {
                }
                // The new sort and time range are kept for later refreshes and load-more, and the
                // list restarts from page 1.
                orderBy = sort;
                dateType = dataType;
                fundCode = CommonUtils.toTrimmedString((Object) ZApplication.getPreferenceHelper().getString("code"));
                pageIndex = 1;
                showLoading(null);
                presenter.requestMyFunds(pageIndex, fundCode, sort, dataType);
            }
        });
        root.addView(header, 0);
    }

    private void initFundListView() {
        // The main list binds lower-case keys, unlike the recommendation list.
        HashMap<String, String> mapping = CommonUtils.buildItemMapWithImage("fundname", "fundcode", "nownav", "rose", "fundTypeName",
                "", "", "", "");
        fundAdapter = new MapListAdapter(this, fundList, R.layout.view_fund_item, mapping, new MapListAdapter.ItemViewListener() {

            @Override
            public void onBindView(View view, int position) {
                TextView tvRose = (TextView) view.findViewById(R.id.tv_product_rose);
                TextView tvNav = (TextView) view.findViewById(R.id.tv_nav);
                TextView tvType = (TextView) view.findViewById(R.id.tv_product_type);
                TextView tvDirectFit = (TextView) view.findViewById(R.id.tv_direct_fit);
                TextView tvYizhao = (TextView) view.findViewById(R.id.tv_yizhao);
                TextView tvDate = (TextView) view.findViewById(R.id.tv_date);
                Map<String, Object> data = fundList.get(position);
                String productRose = CommonUtils.toTrimmedString(data.get("rose"));
                String productNav = CommonUtils.toTrimmedString(data.get("nownav"));
                String fundType = CommonUtils.toTrimmedString(data.get("fundType"));
                String date = CommonUtils.toTrimmedString(data.get("navdate"));
                tvType.setVisibility(View.VISIBLE);
                if (CommonUtils.isEmpty(data.get("fundTypeName"))) {
                    tvType.setVisibility(View.GONE);
                }
                // The nav date appears in parentheses only when present.
                if (!CommonUtils.isEmpty((Object) date)) {
                    tvDate.setText("(" + date + ")");
                }
                // Both labels are reset on every bind so their visibility depends only on this
                // row; they show for fundType 04 or 98.
                tvDirectFit.setVisibility(View.GONE);
                tvYizhao.setVisibility(View.GONE);
                if ("04".equals(fundType) || "98".equals(fundType)) {
                    tvDirectFit.setVisibility(View.VISIBLE);
                    tvYizhao.setVisibility(View.VISIBLE);
                }
                // An empty nav or rise shows "--"; a rise such as -0.8 shows as -0.8%.
                if (CommonUtils.isEmpty((Object) productNav)) {
                    tvNav.setText("--");
                } else {
                    tvNav.setText(productNav);
                }
                if (CommonUtils.isEmpty((Object) productRose)) {
                    tvRose.setText("--");
                } else {
                    tvRose.setText(productRose + "%");
                }
            }
        });
        fundListView.setFocusable(false);
        fundListView.setAdapter(fundAdapter);
        fundListView.setCacheColorHint(Color.TRANSPARENT);
    }

    /**
     * Shared full reload: picks up the latest codes from the "code" preference so funds added or
     * removed elsewhere are included.
     */
    private void loadFundList() {
        fundCode = CommonUtils.toTrimmedString((Object) ZApplication.getPreferenceHelper().getString("code"));
        pageIndex = 1;
        showLoading(null);
        presenter.requestMyFunds(pageIndex, fundCode, orderBy, dateType);
    }

    @Override
    public void onLoadFailed(String errorMsg) {
        // Both indicators are finished because the failure may come from either a refresh or a
        // load-more.
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
        // Only a pending load-more is rolled back: pageIndex 3 after a failed load-more becomes 2,
        // so the next pull asks for page 3 again; full reloads stay at 1.
        if (loadingMore && pageIndex > 1) {
            pageIndex--;
        }
        loadingMore = false;
        // errorMsg is empty when the failure came from an exception passed to the presenter's
        // onError2.
        showToast(errorMsg);
    }

    @Override
    public void onDataLoaded(List<Map<String, Object>> fundOptions, String respId, String userState) {
        // A null list becomes empty so the size checks below can run.
        if (fundOptions == null) {
            fundOptions = new ArrayList<Map<String, Object>>();
        }
        // userState "1" makes AppUtil.clearCode run before the rows are used.
        if ("1".equals(userState)) {
            AppUtil.clearCode();
        }
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
        // Recommendation replies refresh only the header list and its visibility; fundList and
        // pageIndex are untouched.
        if (respId.equals("APP_HOTTOPIC_1")) {
            headerFundList.clear();
            headerFundList.addAll(fundOptions);
            headerAdapter.notifyDataSetChanged();
            if (headerFundList.size() > 0) {
                fundHeaderView.setVisibility(View.VISIBLE);
            } else {
                fundHeaderView.setVisibility(View.GONE);
            }
        } else {
            // Any my-fund reply ends the load-more state, so a later failure will not roll back
            // pageIndex.
            loadingMore = false;
            if (pageIndex == 1) {
                // An empty first page, while showEmptyHeader is true, locks both pulls, shows the
                // empty header and asks for recommendations to fill the header list.
                if ((fundOptions == null || fundOptions.size() == 0) && showEmptyHeader) {
                    refreshLayout.pullUpEnabled = false;
                    refreshLayout.pullDownEnabled = false;
                    fundListView.addHeaderView(emptyHeaderView);
                    presenter.loadOptionalRecommend();
                }
            }
            // Page 1 replaces the rows; later pages are appended.
            if (pageIndex == 1) {
                fundList.clear();
            }
            fundList.addAll(fundOptions);
            try {
                // The empty header is removed and then re-added only if fundList is still empty,
                // so it is attached at most once; a failed removal is ignored.
                fundListView.removeHeaderView(emptyHeaderView);
            } catch (Exception e) {
            }
            if (fundList != null && fundList.size() < 1) {
                fundListView.addHeaderView(emptyHeaderView);
            } else {
                fundAdapter.notifyDataSetChanged();
            }
            // A short page means no more data: e.g. 7 rows against pageSize 10 disables pull-up,
            // while exactly 10 keeps it on, and the next page may then come back empty.
            if (fundOptions.size() < CommonUtils.toInt((Object) MyFundPresenter.pageSize)) {
                refreshLayout.pullUpEnabled = false;
            } else {
                refreshLayout.pullUpEnabled = true;
            }
        }
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(refreshListener);
        fundListView.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void onClickWidget(View v) {
    }

}
