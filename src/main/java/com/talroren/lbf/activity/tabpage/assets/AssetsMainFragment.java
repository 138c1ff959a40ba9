/*
 * Shows the logged-in user's asset summary, per-product holdings, an activity banner and a row of
 * recommended products. AssetsPresenter fetches the data on first layout, on pull-to-refresh and
 * each time the page becomes visible, and its result comes back through showTotalAssets. That
 * method caches the response in assetData and then renders from it. The show/hide toggle stores a
 * "0"/"1" flag in UserSession and redraws from the cached data without a new request. Every amount
 * setter takes that flag, and "0" swaps figures for masking strings. hideLoading also ends the
 * pull-to-refresh animation, so every request the presenter answers closes it.
 */
package com.talroren.lbf.activity.tabpage.assets;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.assetsqszg.AssetsQszgActivity;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.adapter.FundListAdapter;
import com.talroren.lbf.bean.FundBeanAssert;
import com.talroren.lbf.bean.RespTotalAssetList;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.fragment.base.MainBaseFragment;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 资产主页面
 */
public class AssetsMainFragment extends MainBaseFragment implements AssetsView {
    ImageView visibilityIcon;
    ImageView helpIcon;
    ImageView bannerImage;
    ImageView backgroundImage;

    TextView headerText;
    TextView totalAssetText;
    TextView accumulatedWealthText;
    TextView yesterdayIncomeText;
    TextView lhbIncomeText;
    TextView lhbAssetsText;
    TextView redBagLabel;
    TextView redBagText;
    TextView ldbIncomeText;
    TextView ldbAssetsText;
    TextView fundIncomeText;
    TextView fundAssetsText;
    TextView bxlcIncomeText;
    TextView bxlcAssetsText;
    TextView qszgIncomeText;
    TextView qszgAssetsText;

    AssetsPresenterApi presenter;
    FundListAdapter productAdapter;

    GridView productGrid;

    PullToRefreshLayoutLbf refreshLayout;
    HorizontalScrollView bannerScroll;

    RelativeLayout rechargeLayout;//充值
    RelativeLayout equityLayout;//权益
    RelativeLayout fixedIncomeLayout;//固收
    RelativeLayout assetsFundLayout;//基金
    RelativeLayout curProductLayout;//活钱
    RelativeLayout qszgLayout;

    LinearLayout investedPanel;//已投资面版
    LinearLayout emptyPanel;//未投资面板
    LinearLayout toggleLayout;

    /**
     * Replaced as a whole by each successful response. The toggle and click handlers read whatever
     * object is current, including the one built here before any response.
     */
    RespTotalAssetList assetData = new RespTotalAssetList("", "");//资产数据
    /**
     * Filled in place by showTotalAssets, which then notifies productAdapter. The list is never
     * swapped for a new one.
     */
    List<FundBeanAssert> products = new ArrayList<>();//推荐产品列表

    AdapterView.OnItemClickListener productClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                // Ignores taps that come too soon after the last one, and ignores items with no
                // fund code.
                if (CommonUtils.isRapidClick()) {
                    return;
                }

                FundBeanAssert bean = (FundBeanAssert) parent.getItemAtPosition(position);

                if (CommonUtils.isEmpty(bean.getFundcode())) return;

                Bundle paras = new Bundle();
                // Chooses the screen by product type. LHB opens recharge with no extras, FUND
                // passes the code as "proId", and LDB passes it as "productId". Any other type
                // does nothing.
                if ("LHB".equals(bean.getProductType())) {
                    navigateTo(RechargeActivity.class.getName(), paras);
                } else if ("FUND".equals(bean.getProductType())) {
                    paras.putString("proId", CommonUtils.toTrimmedString(bean.getFundcode()));
                    navigateTo("funddetail.FundDetailActivity", paras);
                } else if ("LDB".equals(bean.getProductType())) {
                    paras.putString("productId", CommonUtils.toTrimmedString(bean.getFundcode()));
                    navigateTo("detail.ProfitDetailActivity", paras);
                }
            } catch (Exception e) {
                // Logs any exception from the cast or the navigation, so a bad item cannot crash
                // the grid.
                Logger.error("AssetsMainFragment------fundItemClickListener", "资产首页推荐产品点击事件", e);
            }

        }
    };

    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayoutLbf) {
            // Starts a new request; the pull animation ends when the presenter's response calls
            // hideLoading.
            presenter.getData();
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayoutLbf) {

        }

    };

    @Override
    protected int getLayoutId() {
        return R.layout.assets_main_fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Presenter and adapter are created before bindViews because the grid can only take its
        // adapter once bindViews has looked it up.
        presenter = new AssetsPresenter(this);
        productAdapter = new FundListAdapter(getActivity(), products);
        bindViews();
        productGrid.setAdapter(productAdapter);

        showLoading("3");
        presenter.getData();
    }

    private void refreshIncomes(String amountOpen) {

        // Each product row is drawn the same way: holdings or a marketing line in one view, and
        // yesterday's income in another. The fund row takes its marketing text from
        // getLmfMarketingHS.
        setIncomeText(lhbAssetsText, lhbIncomeText,
                assetData.getLhbAssetsIncome(),
                assetData.getLhbYesterdayIncome(),
                amountOpen,
                assetData.getLhbMarketingHS());

        setIncomeText(ldbAssetsText, ldbIncomeText,
                assetData.getLdbAssetsIncome(),
                assetData.getLdbYesterdayIncome(),
                amountOpen,
                assetData.getLdbMarketingHS());

        setIncomeText(fundAssetsText, fundIncomeText,
                assetData.getFundAssetsIncome(),
                assetData.getFundYesterdayIncome(),
                amountOpen,
                assetData.getLmfMarketingHS());

        setIncomeText(bxlcAssetsText, bxlcIncomeText,
                assetData.getBxlcAssetsIncome(),
                assetData.getBxlcYesterdayIncome(),
                amountOpen,
                assetData.getBxlcMarketingHS());

        setIncomeText(qszgAssetsText, qszgIncomeText,
                assetData.getQszgAssetsIncome(),
                assetData.getQszgYesterdayIncome(),
                amountOpen,
                assetData.getQszgMarketingHS());

        // The red-bag total shows in red with its label only for userState "1" and a positive
        // total; otherwise the label is hidden and the marketing line shows in dark text. This
        // text does not depend on amountOpen.
        if ("1".equals(assetData.getUserState()) &&
                Double.parseDouble(NumberFormatUtils.removeCommas(CommonUtils.toTrimmedString(assetData.getRedBagTotal()))) > 0) {
            redBagLabel.setVisibility(View.VISIBLE);
            redBagText.setText(assetData.getRedBagTotal());
            redBagText.setTextColor(ResourceUtils.getColor2(R.color.font_red_light));
        } else {
            redBagLabel.setVisibility(View.GONE);
            redBagText.setText(assetData.getHbMarketingHS());
            redBagText.setTextColor(ResourceUtils.getColor2(R.color.font_black_dark));
        }
    }


    /**
     * 显示数据汇总
     *
     * @param amountOpen 1-显示金额 0-不显示
     */
    public void refreshSummary(String amountOpen) {

        setAmountText(accumulatedWealthText, assetData.getAccumulatedWealth(), amountOpen);
        setAmountText(yesterdayIncomeText, assetData.getYesterdayIncome(), amountOpen);

        // Any flag except "0", including null, shows the real sum.
        if (!"0".equals(amountOpen)) {
            totalAssetText.setText(CommonUtils.toTrimmedString(assetData.getSumAsset()));
        } else {
            totalAssetText.setText(ResourceUtils.getString2(R.string.mork_amount));
        }
        // Runs after the masking choice and overrides it. For example, a sum of "0.00" shows
        // assets_tats_sts whether or not amounts are hidden. The sum must parse as a number once
        // commas are removed, or parseDouble throws.
        if (Double.parseDouble(NumberFormatUtils.removeCommas(CommonUtils.toTrimmedString(assetData.getSumAsset()))) <= 0) {
            totalAssetText.setText(ResourceUtils.getString2(R.string.assets_tats_sts));
        }

    }

    @Override
    public void refreshOnVisible() {
        super.refreshOnVisible();
        showLoading("3");
        // Refetches each time the page becomes visible, so figures stay current after returning
        // from other screens.
        presenter.getData();

    }

    private void bindViews() {
        refreshLayout = (PullToRefreshLayoutLbf) findRootView(R.id.pullToRefresh);

        investedPanel = (LinearLayout) findRootView(R.id.positionsLayout);
        emptyPanel = (LinearLayout) findRootView(R.id.noInvested);

        toggleLayout = (LinearLayout) findRootView(R.id.icoIsShow);

        visibilityIcon = (ImageView) findRootView(R.id.icoShow);
        bannerImage = (ImageView) findRootView(R.id.userActivity);
        helpIcon = (ImageView) findRootView(R.id.icoHelp);
        backgroundImage = (ImageView) findRootView(R.id.assets_top_image);

        rechargeLayout = (RelativeLayout) findRootView(R.id.rlMyRecharge);
        equityLayout = (RelativeLayout) findRootView(R.id.rlEquity);
        fixedIncomeLayout = (RelativeLayout) findRootView(R.id.rlFixedIncome);
        assetsFundLayout = (RelativeLayout) findRootView(R.id.rlFund);
        curProductLayout = (RelativeLayout) findRootView(R.id.rlCurProduct);
        qszgLayout = (RelativeLayout) findRootView(R.id.rl_qszg);

        headerText = (TextView) findRootView(R.id.goLogin);
        totalAssetText = (TextView) findRootView(R.id.totalAssets);
        accumulatedWealthText = (TextView) findRootView(R.id.tvSumProfit);
        yesterdayIncomeText = (TextView) findRootView(R.id.tvYestodayProfit);

        lhbIncomeText = (TextView) findRootView(R.id.tvYestodayProfit1);
        lhbAssetsText = (TextView) findRootView(R.id.tvSumAssert1);
        redBagLabel = (TextView) findRootView(R.id.red_bag_title);
        redBagText = (TextView) findRootView(R.id.tvBonus);
        ldbIncomeText = (TextView) findRootView(R.id.tvYestodayProfit2);
        ldbAssetsText = (TextView) findRootView(R.id.tvSumAssert2);
        fundIncomeText = (TextView) findRootView(R.id.tvYestodayProfit3);
        fundAssetsText = (TextView) findRootView(R.id.tvSumAssert3);
        bxlcIncomeText = (TextView) findRootView(R.id.tvYestodayProfit4);
        bxlcAssetsText = (TextView) findRootView(R.id.tvSumAssert4);
        qszgIncomeText = (TextView) findRootView(R.id.tv_yestoday_profit_link);
        qszgAssetsText = (TextView) findRootView(R.id.tv_sum_assert_link);

        productGrid = (GridView) findRootView(R.id.fundPics);
        bannerScroll = (HorizontalScrollView) findRootView(R.id.userActivity_slv);

        // The fragment itself handles these clicks in onClick; the grid gets its own item
        // listener.
        helpIcon.setOnClickListener(this);
        toggleLayout.setOnClickListener(this);
        rechargeLayout.setOnClickListener(this);
        equityLayout.setOnClickListener(this);
        fixedIncomeLayout.setOnClickListener(this);
        assetsFundLayout.setOnClickListener(this);
        curProductLayout.setOnClickListener(this);
        qszgLayout.setOnClickListener(this);
        bannerImage.setOnClickListener(this);
        headerText.setOnClickListener(this);

        productGrid.setOnItemClickListener(productClickListener);
        productGrid.setFocusable(false);
        // Pull-down refresh is turned on here; load-more is handled by the listener's onLoadMore.
        refreshLayout.refreshEnabled = true;
        refreshLayout.setState(PullToRefreshLayoutLbf.INIT);
        refreshLayout.setOnRefreshListener(refreshListener);

        // The initial icon follows the stored flag: "0" shows the hidden icon, and any other
        // value, including unset, shows the visible one.
        if ("0".equals(UserSession.getAssetsIsOpen())) {
            visibilityIcon.setBackgroundResource(R.drawable.assern_zc_hide);
        } else {
            visibilityIcon.setBackgroundResource(R.drawable.assern_zc_show);
        }
    }

    @Override
    public void dismissDialogs() {
        super.dismissDialogs();
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        showError(errorMsg);
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isRapidClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.icoHelp: { // 帮助
                CommonUtils.showMessageDialog(getActivity(), getString(R.string.notice),
                        getString(R.string.assets_assets_in_help_info), "", false);
                break;
            }
            case R.id.icoIsShow: { // 资产数据显示
                // Only "1" switches to hidden; any other stored value, including unset, switches
                // to shown. Both branches redraw from the cached assetData without a network
                // request.
                if ("1".equals(UserSession.getAssetsIsOpen())) {
                    UserSession.setAssetsIsOpen("0");
                    refreshIncomes("0");
                    refreshSummary("0");
                    visibilityIcon.setBackgroundResource(R.drawable.assern_zc_hide);
                } else {
                    UserSession.setAssetsIsOpen("1");
                    refreshIncomes("1");
                    refreshSummary("1");
                    visibilityIcon.setBackgroundResource(R.drawable.assern_zc_show);
                }
                break;
            }
            case R.id.goLogin: { // 登录
                // Passes no callback, so this case only asks for login.
                AppUtil.requireLogin(getActivity(), null);
                break;
            }
            case R.id.rlCurProduct: { // 活钱增益页面点击事件
                // As in the other gated rows, the navigation is wrapped in a Refreshable handed to
                // AppUtil.requireLogin rather than run directly. The product code is read from
                // assetData when the callback runs.
                AppUtil.requireLogin(getActivity(), new Refreshable() {
                    @Override
                    public void refresh() {
                        Bundle paras = new Bundle();
                        paras.putString("persFinaProCode", CommonUtils.toTrimmedString(assetData.getBxlcProductCode()));
                        navigateTo("CurProDetailActivity", paras);
                    }
                });

                break;
            }
            case R.id.rlEquity: { // 我的权益
                AppUtil.requireLogin(getActivity(), new Refreshable() {
                    @Override
                    public void refresh() {
                        openActivity("equity.MyEquityActivity");
                    }
                });
                break;
            }
            case R.id.rlFixedIncome: { // 固定收益页面点击事件
                AppUtil.requireLogin((Activity) getActivity(), new Refreshable() {
                    @Override
                    public void refresh() {
                        openActivity("fixedincome.FixedIncomeActivity");
                    }
                });
                break;
            }
            case R.id.rlFund: { // 我的基金
                AppUtil.requireLogin(getActivity(), new Refreshable() {
                    @Override
                    public void refresh() {
                        openActivity("assetsfund.AssetsFundActivity");
                    }
                });
                break;
            }
            case R.id.rlMyRecharge: { // 充值页面点击事件
                // Recharge opens directly without the login wrapper used by the other rows.
                openActivity(RechargeActivity.class.getName());
                break;
            }
            case R.id.userActivity: {
                // The banner leads nowhere unless the response carried an activity URL.
                if (assetData != null && !CommonUtils.isEmpty(assetData.getActivityUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", assetData.getActivityUrl());
                    navigateTo("webview.WebviewCommonActivity", bundle);
                }

                break;
            }
            case R.id.rl_qszg: {
                AppUtil.requireLogin((Activity) getActivity(), new Refreshable() {
                    @Override
                    public void refresh() {
                        openActivity(AssetsQszgActivity.class.getName());
                    }
                });
                break;
            }
        }
    }

    public void setAmountText(TextView view, String data, String amountOpen) {
        // As in refreshSummary, only "0" masks, here with assets_pormaction_hide_prompt.
        if (!"0".equals(amountOpen)) {
            view.setText(CommonUtils.toTrimmedString(data));
        } else {
            view.setText(ResourceUtils.getString2(R.string.assets_pormaction_hide_prompt));
        }
    }

    private void setIncomeText(TextView amountClo, TextView incomClo, String amount, String income,
                               String amountOpen, String marketHotSpot) {
        // Holdings show only for an invested user (userState "1") with a positive amount;
        // otherwise the row shows the marketing line, which is never masked. For example, amount
        // "1,200.50" with amountOpen "0" prints mork_amount.
        if ("1".equals(assetData.getUserState()) &&
                Double.parseDouble(NumberFormatUtils.removeCommas(CommonUtils.toTrimmedString(amount))) > 0) {
            amountClo.setText(CommonUtils.toTrimmedString(amount));
            if ("0".equals(amountOpen)) {
                amountClo.setText(ResourceUtils.getString2(R.string.mork_amount));
            }
        } else {
            amountClo.setText(marketHotSpot);
        }
        // Any nonzero income is shown, negative included; zero hides the view. For example,
        // "-3.20" with amountOpen "0" is visible but shows the hide prompt, while "0.00" is
        // hidden.
        if (Double.parseDouble(NumberFormatUtils.removeCommas(CommonUtils.toTrimmedString(income))) != 0) {
            incomClo.setVisibility(View.VISIBLE);
            incomClo.setText(CommonUtils.toTrimmedString(income));
            if ("0".equals(amountOpen)) {
                incomClo.setText(ResourceUtils.getString2(R.string.assets_pormaction_hide_prompt));
            }
        } else {
            incomClo.setVisibility(View.GONE);
        }
    }


    @Override
    public void showTotalAssets(RespTotalAssetList data) {
        // A null response leaves the screen and cached data unchanged.
        if (data == null) return;

        String isShowAmount = UserSession.getAssetsIsOpen();

        // Stored before drawing because refreshSummary and refreshIncomes read the field, not the
        // parameter.
        assetData = data;
        // 背景
        CommonUtils.setViewWidthRatio(getActivity(), backgroundImage, 2, 3);

        // A userState other than "1" clears the saved user info and shows the empty panel over a
        // background from the response URL. INVISIBLE keeps the hidden panel's space in the
        // layout.
        if ("1".equals(data.getUserState())) {
            emptyPanel.setVisibility(View.INVISIBLE);
            investedPanel.setVisibility(View.VISIBLE);

            refreshSummary(isShowAmount);

            ImageLoader.loadResourceResized(R.drawable.assets_in_top_image,
                    backgroundImage, 750, 500);
        } else {
            AppUtil.clearUserInfo(getActivity());
            emptyPanel.setVisibility(View.VISIBLE);
            investedPanel.setVisibility(View.INVISIBLE);

            ImageLoader.loadUrlSizedRounded(data.getBackgroundUrl(), backgroundImage,
                    R.drawable.assets_in_top_image, R.drawable.assets_in_top_image,
                    750, 500);
        }

        // 活动banner
        if ("Y".equals(data.getRecommendIsOpen())) {
            bannerImage.setVisibility(View.VISIBLE);
            bannerScroll.setVisibility(View.VISIBLE);
            // Sizes the banner to a 150:750 ratio, matching the 750×150 image load below.
            CommonUtils.setViewWidthRatio(getActivity(), bannerImage, 150, 750);
            ImageLoader.loadUrlResized(data.getActivityViewUrl(), bannerImage, 750, 150);
        } else {
            bannerImage.setVisibility(View.GONE);
            bannerScroll.setVisibility(View.GONE);
        }


        // 推荐产品
        if (data.getProductList() != null) {
            products.clear();
            products.addAll(data.getProductList());
            productAdapter.notifyDataSetChanged();

            float urlImageWidth = 230;
            float productImageMargin = 10;
            float densityF = CommonUtils.getDensity(getActivity());
            // The grid is one row as wide as all items: each column is 230 dp plus spacing of 10
            // dp, so 3 items at density 2.0 give (3 × 230 + 2 × 10) × 2 = 1420 px. The spacing
            // between columns is included in this width.
            int width = (int) ((products.size() * urlImageWidth
                    + Math.max(0, products.size() - 1) * productImageMargin) * densityF);
            android.widget.LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            productGrid.setLayoutParams(params);
            productGrid.setColumnWidth((int) (urlImageWidth * densityF));
            productGrid.setStretchMode(GridView.NO_STRETCH);
            productGrid.setHorizontalSpacing((int) (productImageMargin * densityF));
            int count = productAdapter.getCount();
            // One column per product keeps the products in a single horizontal row inside the
            // fixed-width grid.
            productGrid.setNumColumns(count);
        }

        // Runs for every user state; for users who are not invested, setIncomeText falls back to
        // the marketing lines.
        refreshIncomes(isShowAmount);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Ends the pull animation too, since the presenter calls hideLoading for every response it
        // handles.
        refreshLayout.refreshFinish(0);
    }
}
