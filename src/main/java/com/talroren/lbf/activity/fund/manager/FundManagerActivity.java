/*
 * Shows one fund manager's profile and the funds they have managed, either by loading a known
 * manager directly or by first loading the list of managers for a fund. Intent extras fill
 * managerId, fundManagerId and fundCode, and initListeners then asks FundManagerPresenter for a
 * detail or a list. The presenter answers through showManagerDetail or showManagerList. A list
 * reply picks a manager, requests that manager's detail and, when there are several managers, lays
 * them out as a single scrollable row whose taps request another detail. Tapping a history row
 * opens either the recharge page or a fund detail page for that fund's code.
 */
package com.talroren.lbf.activity.fund.manager;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.adapter.fundoverview.FundManagerHistoryAdapter;
import com.talroren.lbf.adapter.fundoverview.FundManagerListAdapter;
import com.talroren.lbf.bean.fund.FundMainManagerBean;
import com.talroren.lbf.bean.fund.FundManagerHistoryBean;
import com.talroren.lbf.bean.net.RespQryManagerList;
import com.talroren.lbf.bean.net.RespQryManagerListItem;
import com.talroren.lbf.databinding.ActivityFundManagerBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.library.util.log.Logger;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

/** 基金经理信息 */
public class FundManagerActivity extends ViewActivity
        implements FundManagerView {
    private static final String TAG = FundManagerActivity.class.getSimpleName();
    private FundManagerPresenter presenter = null;
    private ActivityFundManagerBinding binding = null;
    /**
     * These four views are filled by showManager with the name, redound, assumedate and resume of
     * the first entry in a detail reply.
     */
    private TextView nameText = null;
    private TextView redoundText = null;
    private TextView assumedateText = null;
    private TextView resumeText = null;
    private GridView managerGrid;
    /**
     * Replaced as a whole by showManagerList. The grid adapter only sees the new list through
     * replaceItems in layoutGrid.
     */
    private ArrayList<RespQryManagerListItem> managers = new ArrayList<>();
    FundManagerListAdapter managerAdapter;
    private NoScrollListView historyList = null;
    private FundManagerHistoryAdapter historyAdapter = null;
    /**
     * When managerId is set, a single manager's detail is loaded and no list is fetched.
     * fundManagerId is the manager to preselect in a list, and it is taken from the first list
     * entry when it is empty.
     */
    private String managerId = null;
    private String fundManagerId = null;
    private String fundCode = null;

    @Override
    public void onClickWidget(View view) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_manager;
    }

    @Override
    protected void initVariables() {
        // Every view here is read from binding, which initViews assigns, so initViews must have
        // run before this.
        super.initVariables();
        nameText = binding.titleText;
        redoundText = binding.descriptionText;
        assumedateText = binding.valueText;
        resumeText = binding.labelText;
        historyList = binding.listView;
        managerScrollView = binding.tabScrollView;
        managerGrid = binding.gridView;
        // Starts on the still-empty managers list. layoutGrid later pushes the real items and the
        // selected id through replaceItems and setSelectedManagerId.
        managerAdapter = new FundManagerListAdapter(this, managers, fundManagerId);
        managerGrid.setAdapter(managerAdapter);
        // Starts empty. Each showManager call replaces the rows with the shown manager's history,
        // or with an empty list.
        historyAdapter = new FundManagerHistoryAdapter(this, new ArrayList<>());
        historyList.setAdapter(historyAdapter);
    }

    @Override
    protected void initViews() {
        setTitleText("基金经理");
        presenter = new FundManagerPresenterImpl(this);
        binding = (ActivityFundManagerBinding) dataBinding;
        binding.setActivity(this);
        // With no extras, all three ids stay null and initListeners sends no request.
        final Bundle extras = getIntent().getExtras();
        if (null != extras) {
            managerId = extras.getString("managerId");
            fundManagerId = extras.getString("fundManagerId");
            fundCode = extras.getString("fundCode");
            Logger.log(TAG, "managerId=" + managerId);
        }
    }

    HorizontalScrollView managerScrollView;

    @Override
    protected void initListeners() {
        super.initListeners();
        // managerId takes priority: the manager row is hidden and only the detail is requested.
        // Otherwise a non-empty fundCode triggers the list query. If neither is present, nothing
        // is loaded.
        if (null != managerId) {
            managerScrollView.setVisibility(View.GONE);
            showLoading(null);
            presenter.requestManagerDetail(managerId, fundCode);
        } else if (!CommonUtils.isEmpty(fundCode)) {
            managerScrollView.setVisibility(View.VISIBLE);
            showLoading(null);
            presenter.requestManagerList(fundManagerId, fundCode);
        }
    }

    @Override
    protected void initData() {
        managerGrid.setOnItemClickListener(managerClickListener);
        historyList.setOnItemClickListener(historyClickListener);
    }

    @Override
    public void showManagerDetail(RespQryManagerList response) {
        // A null reply or an empty manager list returns without touching the screen, so the
        // previous profile stays visible.
        if (null == response
                || null == response.getFundManagerList()
                || response.getFundManagerList().isEmpty()) {
            return;
        }
        showManager(response);
    }

    @Override
    public void showManagerList(RespQryManagerList response) {
        if (null == response
                || null == response.getFundManagerList()
                || response.getFundManagerList().isEmpty()) {
            return;
        }
        managers = response.getFundManagerList();
        // Example: with no preselected id and a list of managers A and B, fundManagerId becomes
        // A's id and A's detail is requested next.
        if (CommonUtils.isEmpty(fundManagerId)) {
            fundManagerId = managers.get(0).getManagerId();
        }
        presenter.requestManagerDetail(fundManagerId, fundCode);
        // The selector row appears only for two or more managers. With exactly one manager the
        // scroll view is hidden.
        if (managers.size() > 1) {
            layoutGrid();
        } else {
            managerScrollView.setVisibility(View.GONE);
        }
    }

    private void layoutGrid() {
        managerAdapter.setSelectedManagerId(fundManagerId);
        managerAdapter.replaceItems(managers);

        float density = CommonUtils.getDensity(this);

        // Each manager gets a 75dp column plus 10dp spacing, so 85dp each. With 3 managers at
        // density 2.0, the grid is 510px wide, with 150px columns and 20px gaps.
        int w = (int) (managers.size() * 85 * density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.WRAP_CONTENT);
        managerGrid.setLayoutParams(params);

        managerGrid.setColumnWidth((int) (75 * density));
        managerGrid.setHorizontalSpacing((int) (10 * density));
        // NO_STRETCH keeps the columns at their set width. Setting the column count to the list
        // size puts every manager in one row, which the horizontal scroll view can scroll.
        managerGrid.setStretchMode(GridView.NO_STRETCH);
        managerGrid.setNumColumns(managers.size());
    }

    AdapterView.OnItemClickListener managerClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The adapter's selection is updated at tap time, before the reply arrives. The
            // fundManagerId field itself is not changed.
            final RespQryManagerListItem manager = (RespQryManagerListItem) parent.getItemAtPosition(position);
            managerAdapter.setSelectedManagerId(manager.getManagerId());
            showLoading(null);
            presenter.requestManagerDetail(manager.getManagerId(), fundCode);
        }
    };
    AdapterView.OnItemClickListener historyClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            FundManagerHistoryBean bean = (FundManagerHistoryBean) parent.getItemAtPosition(position);
            // Rows with no fund code do nothing when tapped.
            if (bean == null || CommonUtils.isEmpty(bean.getFundCode())) {
                return;
            }
            Bundle mBundle = new Bundle();
            // Rows with product type "LHB" open RechargeActivity with the code as productCode. All
            // other rows go to the fund detail page under the key proId, together with the row's
            // prodPackTemUrl.
            if (CommonUtils.toTrimmedString(bean.getProductType()).equals("LHB")) {
                mBundle.putString("productCode", CommonUtils.toTrimmedString(bean.getFundCode()));
                jumpToPage(RechargeActivity.class.getName(), mBundle);
            } else {
                mBundle.putString("proId", CommonUtils.toTrimmedString(bean.getFundCode()));
                jumpToPageIfLoggedIn("funddetail.FundDetailActivity", mBundle, bean.getProdPackTemUrl());
            }
        }
    };

    private void showManager(RespQryManagerList response) {

        // Only the first entry of the reply is shown, even if the list holds more.
        final FundMainManagerBean detail = response.getFundManagerList().get(0);
        String headUrl = detail.getHeadUrl();
        // A non-empty URL loads with the default avatar as placeholder and on error. Otherwise the
        // default avatar is loaded directly.
        if (null != detail.getHeadUrl() && !detail.getHeadUrl().isEmpty()) {
            final RequestCreator creator = Picasso.with(this).load(headUrl);
            creator.placeholder(R.drawable.image_manager_default);
            creator.error(R.drawable.image_manager_default);
            creator.into(binding.avatarImage);
        } else {
            Picasso.with(this).load(R.drawable.image_manager_default).into(binding.avatarImage);
        }
        nameText.setText(CommonUtils.toTrimmedString(detail.getFundManagerName()));
        // Example: a redound of " 12.5 " is shown as "12.5%". When redound or assumedate is empty,
        // its view keeps its previous text.
        if (!CommonUtils.isEmpty(detail.getRedound())) {
            redoundText.setText(CommonUtils.toTrimmedString(detail.getRedound()) + "%");
        }
        if (!CommonUtils.isEmpty(detail.getAssumedate())) {
            assumedateText.setText(CommonUtils.toTrimmedString(detail.getAssumedate()) + "至今");
        }
        // Two full-width spaces are prepended to indent the resume's first line.
        resumeText.setText("　　" + CommonUtils.toTrimmedString(detail.getResume()));
        // If the new manager has no history, the history list is cleared.
        if (null == detail.getFundManagerHistoryList()
                || detail.getFundManagerHistoryList().isEmpty()) {
            historyAdapter.replaceItems(new ArrayList<>());
            return;
        }
        historyAdapter.replaceItems(detail.getFundManagerHistoryList());
    }
}
