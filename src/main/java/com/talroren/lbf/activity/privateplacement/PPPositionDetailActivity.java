/*
 * Shows the detail screen of one private placement holding. initViews builds a two-page tab pager
 * (cumulative return chart, NAV trend chart) and a companion fragment, and every onResume asks the
 * presenter for the position detail. The presenter returns it through showPositionDetail, which
 * stores it in positionDetail and refreshes labels, button states and the date selector row. The
 * click handlers and the period popup then read positionDetail to decide whether adding, redeeming
 * or the reports screen can proceed, and they reload the NAV fragment at index 1 through the
 * shared dateAdapter and popupParams.
 */
package com.talroren.lbf.activity.privateplacement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import android.support.design.widget.TabLayout;
import com.syreno.libs.utils.TextViewUtils;
import com.drabenia.netrequest.util.ImageUrlHelper;
import com.talroren.library.util.log.Logger;
import com.talroren.library.util.config.ConfigStore;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.privateplacement.fragment.PPNavTrendFragment;
import com.talroren.lbf.activity.privateplacement.fragment.PPPerformanceTrendFragment;
import com.talroren.lbf.adapter.privateplacement.SelectDateAdapter;
import com.talroren.lbf.config.client.ClientInfo;
import com.talroren.lbf.bean.fund.pub.DividendMethodInfo;
import com.talroren.lbf.bean.pp.response.RespPositionDetail;
import com.talroren.lbf.bean.pp.response.SummaryDetailBean;
import com.talroren.lbf.bean.pp.response.pub.PPFundInfo;
import com.talroren.lbf.bean.pp.response.pub.RedeemShareStatus;
import com.talroren.lbf.bean.publics.LabelBean;
import com.talroren.lbf.module.pay.dialog.PayVerifyDialog;
import com.talroren.lbf.module.position.impl.PositionDetailPresenterImpl;
import com.talroren.lbf.module.position.PositionDetailPresenter;
import com.talroren.lbf.module.position.PositionDetailView;
import com.talroren.lbf.databinding.ActivityPrivatePlacementPositionDetailBinding;
import com.talroren.lbf.enums.ParityBitEnum;
import com.talroren.lbf.fragment.asset.PositionCompanionFragment;
import com.talroren.lbf.listener.OnItemClickListener2;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.text.ColoredTextUtils;
import com.talroren.lbf.util.navigation.FundDetailNavigator;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.lbf.widget.ChartPeriodPopup;
import com.talroren.lbf.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 私募-持仓详情
 */
public class PPPositionDetailActivity extends ViewActivity implements PositionDetailView {
    /**
     * Cast from dataBinding in initViews; every view access goes through it, so nothing may use it
     * before initViews has run.
     */
    ActivityPrivatePlacementPositionDetailBinding binding;
    /**
     * Created in initViews; onResume calls requestPositionDetail on it and the answer comes back
     * through the PositionDetailView callbacks, mainly showPositionDetail.
     */
    PositionDetailPresenter presenter;
    /**
     * Built lazily by initLabelPopup, and only when more than five date labels arrive; later calls
     * reuse it, so its entries come from the first response that needed it.
     */
    ChartPeriodPopup labelPopup;
    /**
     * Index 0 is the performance trend page and index 1 the NAV trend page; several methods cast
     * fragments[1] to PPNavTrendFragment, so this order must match tabTitles and the position
     * check in the tab listener.
     */
    Fragment[] fragments;
    /**
     * Titles in the same order as fragments; TabPagerAdapter returns them as page titles.
     */
    String[] tabTitles;
    /**
     * 基金详情
     */
    RespPositionDetail positionDetail;
    /**
     * Read from the INVEST_PRODUCT_CODE extra in initViews, then passed to both chart fragments,
     * the companion fragment and every navigation bundle, mostly through ClickUtils.safeString.
     */
    String productCode;
    /**
     * Rebuilt on each showRateTypes call; popupListener and the item listener both update the
     * current instance.
     */
    SelectDateAdapter dateAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_placement_position_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place while the base class
        // performs its creation steps.
        titleStyle = "3";
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting on every resume means that returning from the add, redeem or other screens
        // reloads the data, so showPositionDetail can run many times during the activity's life.
        presenter.requestPositionDetail(productCode);
    }

    @Override
    protected void initViews() {
        setTitleText("持仓详情");
        setTitleStyle("3");
        applyTitleStyle();

        presenter = new PositionDetailPresenterImpl(this);
        binding = (ActivityPrivatePlacementPositionDetailBinding) dataBinding;
        // 设置标签
        productCode = getIntent().getExtras().getString("INVEST_PRODUCT_CODE");
        // The performance fragment gets the fixed arguments "T" and "PMF" along with the product
        // code; the NAV fragment gets only the code and loads data later through loadNavData.
        fragments = new Fragment[]{PPPerformanceTrendFragment.newInstance(productCode, "T", "PMF"), PPNavTrendFragment.newInstance(productCode)};
        tabTitles = new String[]{"累计收益", "净值走势"};
        // Must follow the two assignments above, because setupTabs and its adapter read fragments
        // and tabTitles.
        setupTabs();
        // 设置后端伴随组件
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Puts the companion fragment into the Fl_asset container with the fixed arguments "LD",
        // "3" and "11"; replace leaves only one fragment in that container.
        fragmentTransaction.replace(R.id.Fl_asset, PositionCompanionFragment.newInstance("LD", "3", "11", productCode));
        fragmentTransaction.commit();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListeners() {
        // The activity itself handles every click; onClickWidget dispatches by view id.
        binding.layoutTransactionRecord.setOnClickListener(this);
        binding.layoutProtocolList.setOnClickListener(this);
        binding.tvFundIntro.setOnClickListener(this);
        binding.layoutAdd.setOnClickListener(this);
        binding.ivAddWhenHoldShareTips.setOnClickListener(this);
        binding.layoutRedeem.setOnClickListener(this);
        binding.tvFundIntro.setOnClickListener(this);
        binding.layoutDividend.setOnClickListener(this);
        binding.layoutTradeable.setOnClickListener(this);
        binding.tvIncomeDetails.setOnClickListener(this);
        binding.tvCostProfitStatement.setOnClickListener(this);
        binding.layoutReports.setOnClickListener(this);
    }

    @Override
    public void onClickWidget(View v) {
        // Drops rapid repeated taps so one double tap does not open two screens or dialogs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        Bundle bundle;
        switch (v.getId()) {
            case R.id.Bt_tradeable:
                // 可转让
                DialogUtils.showAlert(context, ResourceUtils.getString(2131821396), "确认", "温馨提示");
                break;
            case R.id.Ll_protocol_list:
                // 协议列表
                bundle = new Bundle();
                bundle.putString("PRODUCT_CODE", ClickUtils.safeString(productCode));
                // The protocol list screen is opened with IS_show_sign set to true.
                bundle.putBoolean("IS_show_sign", true);
                ActivityNavigator.open(context, "com.talroren.lbf.activity.privateplacement.PPProtocolListActivity", bundle);
                break;
            case R.id.Tv_details:
                // 持仓收益明细
                bundle = new Bundle();
                bundle.putString("PRODUCT_CODE", ClickUtils.safeString(productCode));
                // "11" is the same asset type value passed to the companion fragment, the fund
                // detail navigator and the transaction record screen.
                bundle.putSerializable("assetType", "11");
                openActivity("com.talroren.lbf.activity.privateplacement.PPAssetIncomeListActivity", bundle);
                break;
            case R.id.Iv_more://基金介绍
                // Does nothing until positionDetail and its fund info are loaded.
                if (positionDetail == null || positionDetail.getFundInfo() == null) {
                    return;
                }
                String name = positionDetail.getFundInfo().getFundName();
                // The fund name comes from the loaded fund info, so this branch needs a completed
                // detail request.
                FundDetailNavigator.Companion.openFundDetail(context, "11", ClickUtils.safeString(productCode), name);
                break;
            case R.id.topAddicon:
                // 交易记录
                bundle = new Bundle();
                bundle.putString("PRODUCT_CODE", ClickUtils.safeString(productCode));
                // The product name is read from the on-screen fund name text, which
                // showPositionDetail fills from the fund info.
                bundle.putString("PRODUCT_NAME", ClickUtils.safeString(binding.tvFundName.getText().toString()));
                bundle.putString("assetType", "11");
                ActivityNavigator.open(context, "com.talroren.lbf.activity.privateplacement.PPFundTransactionActivity", bundle);
                break;
            case R.id.leftToRightIcon:
                // 合格投资者认定
                String info = ConfigStore.getValue("qualifiedInvestorsFundDetail");
                if (!ClickUtils.isEmptyText(info)) {
                    info = ImageUrlHelper.resolve(info);
                    StringBuffer htmlURL = new StringBuffer(info).append("?fundCode=").append(productCode);
                    WebNavigator.openWeb(context, htmlURL.toString());
                }
                break;
            case R.id.Bt_reports:// 产品报告
                bundle = new Bundle();
                bundle.putString("PRODUCT_CODE", ClickUtils.safeString(productCode));
                // The whole position detail is passed as a Serializable under jump_data;
                // PPProductReportsActivity reads only its report list and shows its empty state if
                // the object is null.
                bundle.putSerializable("jump_data", positionDetail);
                ActivityNavigator.open(context, "com.talroren.lbf.activity.privateplacement.PPProductReportsActivity", bundle);
                break;
            case R.id.iv_add_when_hold_share_tips:
                // Shows the message held in positionDetail; the icon is only visible when
                // getShowAddWhenHoldShareDialog was true in the last response, and the button
                // listener adds no action.
                DialogUtils.showDialog(context, positionDetail.getAddWhenHoldShareDialogMessage(), "温馨提示", "知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
            case R.id.Iv_buy://追加
                // Adding needs a loaded detail, a fund that allows adding and a true verify flag;
                // this is the same condition that showPositionDetail uses to show the button at
                // full opacity, so a dimmed button does nothing here.
                if (positionDetail == null || !positionDetail.getFundInfo().getAdd() || !positionDetail.getVerify()) {
                    return;
                }

                // When adding must go through the trade account, the message dialog comes first
                // and the buy flow starts only from its confirm button.
                if (positionDetail.getAppendByTradeAccount()) {
                    DialogUtils.showDialog(context, positionDetail.getAppendByTradeAccountMsg(), "温馨提示", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startBuyFlow();
                        }
                    });
                } else {
                    startBuyFlow();
                }

                break;
            case R.id.Tv_cost_profit_statement_dr:
                // Explains the diluted cost method; the first button adds no action, the second
                // opens the hold-profit page.
                DialogUtils.showTwoActionDialog(context, "采用摊薄成本法计算。基金部分赎回时，不扣减收益，只扣减成本，赎回时导致成本的增加或降低会引起持仓收益率变动。计算公式为：持仓收益率=持仓收益/持仓成本。持仓收益率在赎回前未扣除业绩报酬，数据仅供参考！", "持仓收益率说明", "确定", "了解详情", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The page address is the client's base URL plus a fixed path.
                        String url = ClientInfo.getInstance().getBaseUrl() + "/report/h5/hold-profit";
                        WebNavigator.openWebPage(context, url, "示例平台");
                    }
                });
                break;
            case R.id.Iv_reSubscription://赎回
                // Does nothing until the detail and its redeem status have loaded.
                if (positionDetail == null || positionDetail.getRedeemShare() == null) {
                    return;
                }
                // Normal redemption wins when both flags are true; when neither is true nothing
                // opens, matching the 0.6 alpha set in showPositionDetail.
                if (positionDetail.getRedeemShare().getNormalRedeem()) {
                    // 普通赎回
                    bundle = new Bundle();
                    bundle.putString("PRODUCT_CODE", ClickUtils.safeString(productCode));
                    openActivity("com.talroren.lbf.activity.privateplacement.PPlacementSellActivity", bundle);
                } else if (positionDetail.getRedeemShare().getAppointRedeem()) {
                    // 预约赎回
                    bundle = new Bundle();
                    bundle.putString("PRODUCT_CODE", ClickUtils.safeString(productCode));
                    openActivity("com.talroren.lbf.activity.privateplacement.PPAppointRedeemActivity", bundle);
                }
                break;
            default:
                break;
        }
    }

    //tab选中
    private TabLayout.OnTabSelectedListener tabLayoutSelectListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            Logger.log(logTag, "onTabSelected =" + tab.getPosition());
            // Position 1 is the NAV page, which needs the date selector and update time; every
            // other position shows the income details link instead.
            if (tab.getPosition() == 1) {//净值走势默认显示更新时间以及日期选择
                binding.layoutDateSelect.setVisibility(View.VISIBLE);
                binding.tvUpdateTime.setVisibility(View.VISIBLE);
                binding.tvIncomeDetails.setVisibility(View.GONE);
            } else {
                binding.layoutDateSelect.setVisibility(View.GONE);
                binding.tvUpdateTime.setVisibility(View.GONE);
                binding.tvIncomeDetails.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            Logger.log(logTag, "onTabUnselected =" + tab.getPosition());
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            Logger.log(logTag, "onTabReselected =" + tab.getPosition());

        }
    };

    /**
     * Serves the prebuilt fragments array rather than creating pages, so the page count is
     * fragments.length and titles come from tabTitles.
     */
    class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            Logger.log(logTag, "Fragment getItem position =" + position);
            // Returns the instance built in initViews, which is the one other methods reach
            // through fragments[1].
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

    }

    private void setupTabs() {

        TabLayout tabLayout = binding.tabLayout;
        tabLayout.addOnTabSelectedListener(tabLayoutSelectListener);
        //设置指示器颜色
        tabLayout.setSelectedTabIndicatorColor(ResourceUtils.getColor(2131099841));

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // The first tab is added in the selected state; the rest are added unselected at their
        // index.
        for (int i = 0; i < tabTitles.length; i++) {
            if (i == 0) {
                tabLayout.addTab(tabLayout.newTab().setText(tabTitles[i]), i, true);
            } else {
                tabLayout.addTab(tabLayout.newTab().setText(tabTitles[i]), i);
            }
        }
        binding.tabLayout.setSelectedTabIndicator(getResources().getDrawable(2131231362));
        binding.viewPager.setAdapter(adapter);

        // With only two pages, a limit of 2 keeps both pages alive, so switching tabs does not
        // destroy either chart.
        binding.viewPager.setOffscreenPageLimit(2);
        // setupWithViewPager fills the tab row from the adapter's page titles and keeps tab
        // selection and page in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.viewPager.setCurrentItem(0, true);
        binding.viewPager.setScrollable(false);
        binding.viewPager.invalidate();
    }

    @Override
    public void showPositionDetail(RespPositionDetail data) {
        // A null response is ignored and the screen keeps showing the previous data.
        if (data == null) {
            return;
        }
        // Stored first because updateDividendTips, showRateTypes and the click handlers all read
        // the field.
        positionDetail = data;
        PPFundInfo fundInfo = positionDetail.getFundInfo();
        if (fundInfo != null) {
            binding.tvFundName.setText(fundInfo.getFundName());
            binding.tvFundCode.setText(fundInfo.getFundCode());
            if (TextUtils.isEmpty(fundInfo.getRiskLevelName())) {
                binding.tvRiskLevel.setVisibility(View.GONE);
            } else {
                binding.tvRiskLevel.setVisibility(View.VISIBLE);
                binding.tvRiskLevel.setText(fundInfo.getRiskLevelName());
            }

            // A disabled add button stays clickable but is dimmed to 0.6 and relabelled;
            // onClickWidget checks the same flags before acting.
            if (fundInfo.getAdd() && positionDetail.getVerify()) {
                binding.layoutAdd.setAlpha(1f);
                binding.tvAdd.setText("追加");
            } else {
                binding.layoutAdd.setAlpha(0.6f);
                binding.tvAdd.setText("当前不可追加");
            }
        }

        // 持仓不可追加提示
        if (positionDetail.getShowHasHoldShareNotAddDialog()) {
            binding.layoutHoldShareTips.setVisibility(View.VISIBLE);
            binding.tvHoldShareTips.setText(positionDetail.getHasHoldShareNotAddDialogMessage());
        } else {
            binding.layoutHoldShareTips.setVisibility(View.GONE);
        }

        // 追加提示图标
        if (positionDetail.getShowAddWhenHoldShareDialog()) {
            binding.ivAddWhenHoldShareTips.setVisibility(View.VISIBLE);
        } else {
            binding.ivAddWhenHoldShareTips.setVisibility(View.GONE);
        }

        // 不可赎回时置灰
        RedeemShareStatus redeemShare = positionDetail.getRedeemShare();
        if (redeemShare != null) {
            // Redeem is shown at full opacity if either normal or appointment redemption is
            // allowed; with no redeem status the alpha is left unchanged.
            if (redeemShare.getAppointRedeem() || redeemShare.getNormalRedeem()) {
                binding.layoutRedeem.setAlpha(1f);
            } else {
                binding.layoutRedeem.setAlpha(0.6f);
            }
        }


        //红利再投服务样式
        updateDividendTips();

        SummaryDetailBean asset = positionDetail.getAsset();
        if (asset != null) {
            binding.tvTotalWorth.setText(asset.getTotalWorthValueFormat());// 总市值
            binding.tvTotalProfit.setText(asset.getTotalProfitFormat());//总收益

            // Without a profit date the labels have no suffix; with profit date text D the label
            // reads 最新收益(D), and the NAV label gets the NAV date text in the same way.
            if (TextUtils.isEmpty(asset.getProfitDateFormat())) {
                binding.tvProfitLabel.setText("最新收益");// 日期
                binding.tvNavLabel.setText("最新净值");// 日期

            } else {
                binding.tvProfitLabel.setText(String.format("最新收益(%s)", asset.getProfitDateFormat()));// 日期
                binding.tvNavLabel.setText(String.format("最新净值(%s)", ClickUtils.safeString(asset.getNavDateFormat())));// 日期

            }
            binding.tvNav.setText(asset.getNavFormat());//  最新净值

            binding.tvHoldShare.setText(asset.getHoldShareFormat());//持有份额
            // The NAV update row is hidden when the NAV text is empty or the placeholder "--".
            if (ClickUtils.isEmptyText(asset.getNavFormat()) || asset.getNavFormat().equals("--")) {
                binding.layoutNavUpdate.setVisibility(View.GONE);//  更新净值
            } else {
                binding.layoutNavUpdate.setVisibility(View.VISIBLE);//  更新净值
            }
            // These three values go through ColoredTextUtils instead of plain setText.
            ColoredTextUtils.setColoredText(binding.tvHoldProfitRate, asset.getHoldProfitRateFormat());//  持仓参考收益率
            ColoredTextUtils.setColoredText(binding.tvDayProfit, asset.getDayProfitFormat());//  日收益
            ColoredTextUtils.setColoredText(binding.tvHoldProfit, asset.getHoldProfitFormat());//  持有收益
        }
        //设置净值走势日期选项
        showRateTypes(positionDetail.getRateTypeList());
        //显示分红信息
        DividendMethodInfo dividendMethodInfo = positionDetail.getDividendMethod();
        // With no dividend info the dividend row keeps its previous text and state.
        if (dividendMethodInfo != null) {
            StringBuffer stringBuffer = new StringBuffer();
            // The arrow and clickability follow isChange, so the row can only be tapped when the
            // method may be changed.
            if (dividendMethodInfo.isChange()) {
                binding.ivDividendArrow.setVisibility(View.VISIBLE);
                binding.layoutDividend.setClickable(true);
            } else {
                binding.ivDividendArrow.setVisibility(View.INVISIBLE);
                binding.layoutDividend.setClickable(false);
            }
            // The text is built as an optional "(修改中)" prefix followed by the method; for example
            // a changing method formatted as M shows "(修改中)M", and an empty method falls back to
            // 现金分红.
            if (dividendMethodInfo.isChanging()) {
                stringBuffer.append("(修改中)");
            }
            if (ClickUtils.isEmptyText(dividendMethodInfo.getDividendMethod())) {
                stringBuffer.append("现金分红");
            } else {
                stringBuffer.append(dividendMethodInfo.getDividendMethodFormat());
            }
            binding.tvDividendMethod.setText(stringBuffer.toString());
        }


        //更新协议列表显示
        if (positionDetail.getProtocolList() == null || positionDetail.getProtocolList().isEmpty()) {
            // The protocol row is hidden when the list is null or empty.
            binding.layoutProtocolList.setVisibility(View.GONE);
        } else {
            binding.layoutProtocolList.setVisibility(View.VISIBLE);
        }
        //属于合并展示的资产
        if (positionDetail.getMergeAsset()) {
            // Merged assets show the merge notice and hide the add text and the redeem button.
            binding.viewMergeAsset.setVisibility(View.VISIBLE);
            binding.tvAdd.setVisibility(View.GONE);
            binding.layoutRedeem.setVisibility(View.GONE);
        }
        // The appointment-only notice shows the server message only when getOnlyAppoint is true.
        if (positionDetail.getOnlyAppoint()) {
            binding.layoutOnlyAppoint.setVisibility(View.VISIBLE);
            binding.tvOnlyAppoint.setText(positionDetail.getOnlyAppointMessage());
        } else {
            binding.layoutOnlyAppoint.setVisibility(View.GONE);
        }


    }

    /**
     * Reads positionDetail, so it must run after showPositionDetail has stored the response.
     */
    private void updateDividendTips() {
        DividendMethodInfo dividendMethodInfo = positionDetail.getDividendMethod();
        if (dividendMethodInfo == null) {
            return;
        }
        if (dividendMethodInfo.isDividendTipsFlag()) {
            binding.layoutDividendTips.setVisibility(View.VISIBLE);
            binding.tvDividendTips.setText(dividendMethodInfo.getDividendTipsText());
        } else {
            binding.layoutDividendTips.setVisibility(View.GONE);
        }
    }


    /**
     * This screen has no paging, so nextPage does nothing.
     */
    @Override
    public void nextPage() {

    }

    /**
     * Holds the last choice from the period popup; it is passed back to labelPopup.show so the
     * popup can mark it, and a tap on a normal date label sets its "IMG" entry to "".
     */
    Map<String, Object> popupParams = new HashMap<>();
    //弹窗选择事件监听
    ChartPeriodPopup.PeriodSelectListener popupListener = new ChartPeriodPopup.PeriodSelectListener() {
        @Override
        public void onPeriodSelected(Map<String, Object> params) {
            // A popup choice selects cell 4, the "more" cell, reloads the NAV chart with the
            // chosen value and shows the chosen label as that cell's text.
            popupParams = params;
            dateAdapter.setSelectedPosition(4);//设置选中的item为更多
            ((PPNavTrendFragment) fragments[1]).loadNavData(popupParams.get("value").toString(), positionDetail.getFundInfo().getProductType());
            String selectLabel = params.get("label").toString();
            dateAdapter.setMoreText(selectLabel);
            dateAdapter.notifyDataSetChanged();
        }
    };

    /**
     * 初始化指标popup
     */
    private void initLabelPopup(List<LabelBean> labels) {
        // Builds the popup only once, from labels at index 4 and beyond; for example, with 7
        // labels the grid shows the first 5 and the popup lists the labels at indices 4, 5 and 6.
        if (labelPopup == null) {
            List<Map<String, Object>> favouriteParamList = new ArrayList<>();
            for (int i = 4; i < labels.size(); i++) {
                LabelBean labelBean = labels.get(i);
                // Labels that ClickUtils.toMap turns into null are skipped.
                Map<String, Object> map = ClickUtils.toMap(labelBean);
                if (map != null) {
                    favouriteParamList.add(map);
                }
            }
            labelPopup = new ChartPeriodPopup(context, "label", favouriteParamList, popupListener);
        }
    }

    /**
     * 设置净值走势的日期选项
     */
    private void showRateTypes(List<LabelBean> labels) {
        // A null or empty list returns early, so the NAV chart is not loaded and the previous
        // adapter stays.
        if (labels == null || labels.isEmpty()) {
            return;
        }

        ((PPNavTrendFragment) fragments[1]).loadNavData(positionDetail.getDefaultRateType(),
                positionDetail.getFundInfo().getProductType());

        // Above five labels only the first five go to the grid, the popup is prepared and the
        // adapter is told there are more; for example, 8 labels give a 5-item grid.
        boolean dataMoreThanFiveFlag = false;
        final List<LabelBean> labelList;
        if (labels.size() > 5) {
            labelList = labels.subList(0, 5);
            initLabelPopup(labels);
            dataMoreThanFiveFlag = true;
        } else {
            labelList = labels;
        }
        final boolean hasMore = dataMoreThanFiveFlag;
        dateAdapter = new SelectDateAdapter(context, labelList, hasMore);
        dateAdapter.setListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view, String tag) {
                dateAdapter.setSelectedPosition(position);
                // With more labels, cell 4 opens the popup instead of loading; any other tap loads
                // that label's value and resets the popup mark and the "more" text to 更多.
                if (hasMore && position == 4) {
                    showMoreLabels(labels);
                } else {
                    ((PPNavTrendFragment) fragments[1]).loadNavData(labelList.get(position).getValue(),
                            positionDetail.getFundInfo().getProductType());
                    popupParams.put("IMG", "");
                    dateAdapter.setMoreText("更多");
                    dateAdapter.notifyDataSetChanged();
                }
                dateAdapter.notifyDataSetChanged();
            }
        });
        // The span count equals the number of visible labels, so they all sit in one row.
        final GridLayoutManager layoutManager = new GridLayoutManager(context, labelList.size());
        binding.rvDateLabels.setLayoutManager(layoutManager);
        binding.rvDateLabels.setAdapter(dateAdapter);
        // Marks the label whose value equals the default rate type; if several match, the last one
        // wins, and if none match the adapter keeps its own initial selection.
        for (int i = 0; i < labels.size(); i++) {
            LabelBean labelBean = labels.get(i);
            if (positionDetail.getDefaultRateType().equals(labelBean.getValue())) {
                dateAdapter.setSelectedPosition(i);
                dateAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 设置日期选择更多指标popup
     */
    private void showMoreLabels(List<LabelBean> labels) {
        // Makes sure the popup exists, then shows it against the date row with a horizontal offset
        // of one sixth of the row's measured width, passing popupParams so the earlier choice is
        // marked.
        initLabelPopup(labels);
        //设置先前选中的更多指标参数
        int moreIndicatorWidth = TextViewUtils.measureWidth(binding.rvDateLabels, 0);
        labelPopup.show(moreIndicatorWidth / 6, binding.rvDateLabels, popupParams);
    }


    /**
     * 设置更新的文案
     */
    public void setUpdateText(String text) {
        // Empty text clears the label; any other text T is shown as 更新至T.
        if (ClickUtils.isEmptyText(text)) {
            binding.tvUpdateTime.setText("");
        } else {
            binding.tvUpdateTime.setText("更新至" + text);
        }
    }

    /**
     * The buy screen opens only after the pay verification dialog for BUY_PRIVATE_EQUITY_FUND
     * calls toNext.
     */
    private void startBuyFlow() {
        //点击购买
        PayVerifyDialog payVerifyDialog = new PayVerifyDialog(this, this, ParityBitEnum.BUY_PRIVATE_EQUITY_FUND, new PayVerifyDialog.NextCallback() {
            @Override
            public void toNext() {
                Bundle bundle = new Bundle();
                bundle.putString("PRODUCT_CODE", ClickUtils.safeString(productCode));
                openActivity("com.talroren.lbf.activity.privateplacement.PPlacementBuyActivity", bundle);
            }
        });
        payVerifyDialog.show();
    }

}
