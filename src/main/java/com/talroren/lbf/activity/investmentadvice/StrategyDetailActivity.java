/*
 * Shows one investment-advice strategy: product header figures, tags, plan and operation notes,
 * trade rules, a holdings pie chart with a type list, a performance-trend fragment and a paged
 * list of Q&A documents, plus views that open related screens or start a purchase. The product
 * code arrives in the launch bundle (see start2) and is read in initViews; each onResume calls
 * refreshData, which reloads the fragment and asks the presenter for the detail and the
 * distribution. The presenter is built with this activity as its view, and the show methods bind
 * what it delivers into the data-binding layout. productDetail is filled only by
 * showProductDetail, and onClickWidget ignores every tap until it is set. A Handler message loop
 * spins the refresh icon while another page of documents loads, and it stops when a document list
 * or a toast arrives.
 */
package com.talroren.lbf.activity.investmentadvice;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.drabenia.netrequest.config.ServerConfig;
import com.talroren.lbf.util.StringUtil;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ActivityRouter;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.investmentadvice.contract.StrategyDetailPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.StrategyDetailView;
import com.talroren.lbf.activity.investmentadvice.fragment.PerformanceTrendFragment;
import com.talroren.lbf.activity.investmentadvice.presenter.StrategyDetailPresenterImpl;
import com.talroren.lbf.adapter.investmentadvice.DetailPositionTypeAdapter;
import com.talroren.lbf.adapter.investmentadvice.InvestDocAdapter;
import com.talroren.lbf.bean.investmentadvice.response.RespInvestDocList;
import com.talroren.lbf.bean.investmentadvice.response.RespInvestProductDetail;
import com.talroren.lbf.bean.investmentadvice.response.RespProductDistribution;
import com.talroren.lbf.bean.publics.DocBean;
import com.talroren.lbf.bean.publics.FundTypeListBean;
import com.talroren.lbf.bean.publics.ServiceRatesBean;
import com.talroren.lbf.bean.publics.TradeRule;
import com.talroren.lbf.callback.LoginCallback;
import com.talroren.lbf.common.product.check.BuyCallback;
import com.talroren.lbf.common.product.check.ProductCheckRequest;
import com.talroren.lbf.module.pay.dialog.PayVerifyDialog;
import com.talroren.lbf.databinding.ActivityLizhiStrategyDetailBinding;
import com.talroren.lbf.enums.DocProductType;
import com.talroren.lbf.enums.ParityBitEnum;
import com.talroren.lbf.listener.OnItemClickListener2;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.util.LoginUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.text.ColoredTextUtils;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.view.textview.ExpandLayout;
import com.talroren.library.util.log.Logger;
import com.talroren.widgets.leadpictureselect.lib.utils.DoubleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description：投顾策略详情
 */

public class StrategyDetailActivity extends ViewActivity implements StrategyDetailView {
    /**
     * Latest detail delivered to showProductDetail, null until then; the click handlers, the buy
     * flow and loadNextDocPage all read from it.
     */
    RespInvestProductDetail productDetail;
    ActivityLizhiStrategyDetailBinding binding;
    StrategyDetailPresenter presenter;
    /**
     * Overridden with an empty body, so calls to it have no effect on this screen.
     */
    @Override
    public void nextPage() {

    }
    ViewSubmittButton btnInvest;
    LinearLayout layoutOperation, layoutPolicyDynamics, layoutProductInfo, layoutFundLibrary, layoutTradeRule, layoutStageIncrease, layoutPositionModify;
    TextView tvTogglePosition;
    ExpandLayout expandOperationDesc;
    PieChart pieChart;
    RelativeLayout layoutPositionDetail;
    RecyclerView recyclerDocs, recyclerPositionType;
    PerformanceTrendFragment performanceTrendFragment;
    /**
     * 内涵代码
     */
    private String investProductCode = "T02583";
    // 换一批时刷新图标循环旋转，直到文档列表返回
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1001 rotates the icon once and re-posts itself after 300 ms, the same length
            // as the rotation, so the icon keeps turning; only removeMessages(1001) in showDocList
            // and showToast ends the loop.
            if (msg.what == 1001) {
                rotateRefreshIcon();
                handler.sendEmptyMessageDelayed(1001, 300);
            }
        }
    };
    /**
     * Current Q&A page, starting at 0 so the first "换一批" tap asks for page 1; it is not reset when
     * the activity resumes.
     */
    int docPage = 0;

    /**
     * 交易规则展示
     */
    private void showTradeRule(TradeRule tradeRule) {
        // A null rule leaves every trade-rule text view as it was.
        if (tradeRule == null) {
            return;
        }
        // Each of the three info texts is set only when non-empty, so an empty field keeps the
        // previous text.
        if (StringUtil.isNotEmpty(tradeRule.getBuyInfo()))
            binding.tvBuyInfo.setText(tradeRule.getBuyInfo());
        if (StringUtil.isNotEmpty(tradeRule.getConfirmInfo())) {
            binding.tvConfirmInfo.setText(tradeRule.getConfirmInfo());
        }
        if (StringUtil.isNotEmpty(tradeRule.getProfitInfo())) {
            binding.tvProfitInfo.setText(tradeRule.getProfitInfo());
        }
        String serviceRateType = "";//管理费，
        String serviceRate = "";//1.8
        List<ServiceRatesBean> serviceRatesBeens = tradeRule.getServiceRates();
        // Only the first service rate is shown; its value is multiplied by 100 and concatenated as
        // a double, so 0.25 becomes "25.0". With no rates both parts stay empty and the text
        // starts with "：%/年。".
        if (serviceRatesBeens != null && !tradeRule.getServiceRates().isEmpty()) {
            ServiceRatesBean srb = tradeRule.getServiceRates().get(0);
            serviceRateType = srb.getChrgTp();
            serviceRate = "" + srb.getVal() * 100.0;
        }
        // The fixed fee sentences follow the rate in one string, with a line break before the
        // trading-fee part.
        StringBuffer TradeRules = new StringBuffer().append(serviceRateType).append("：").append(serviceRate).append("%/年。").append("投顾服务费按日计提，按月或者转出时收取。").append("\n").append("交易费用：买入费用1折起，赎回费用按照成份基金赎回费率收取。").append("详细规则见交易规则更多说明。");
        binding.tvTradeRuleDesc.setText(TradeRules.toString());
    }


    /**
     * Static launcher; the "INVEST_PRODUCT_CODE" key must match the one initViews reads, or the
     * code never reaches the screen.
     */
    public static void start2(Context mContext, String InsideCode) {
        Bundle bundle = new Bundle();
        bundle.putString("INVEST_PRODUCT_CODE", InsideCode);
        ActivityRouter.startActivity(mContext, StrategyDetailActivity.class.getName(), bundle);
    }

    /**
     * 调用购买
     */
    private void showPayVerify() {
        // Verification dialog for a mutual-fund purchase; the buy screen opens only when it calls
        // toNext, and it gets the code from productDetail rather than from investProductCode.
        PayVerifyDialog payVerifyPopup = new PayVerifyDialog(this, this, ParityBitEnum.BUY_MUTUAL_FUND, new PayVerifyDialog.NextCallback() {
            @Override
            public void toNext() {
                Bundle bundle = new Bundle();
                bundle.putString("INVEST_PRODUCT_CODE", productDetail.getProductCode());
                openActivity("com.talroren.lbf.activity.investmentadvice.InvestBuyActivity", bundle);
            }
        });
        payVerifyPopup.startVerify();
    }

    private void loadNextDocPage() {
        docPage++;
        // Pages hold three items. The page counter wraps to 1 once the page would start at or past
        // the number of Q&A items in the detail, so with 7 items the pages go 1, 2, 3, then back to
        // 1 ((4 - 1) * 3 = 9 >= 7). productDetail must be set before this runs; onClickWidget
        // returns early while it is null.
        List<DocBean> docQaList = productDetail.getDocQaList();
        // A null or empty Q&A list always yields page 1, because every page start is at or past a
        // size of 0.
        if (docQaList == null || (docPage - 1) * 3 >= docQaList.size()) docPage = 1;
        // The request uses investProductCode, while the wrap limit comes from the list inside
        // productDetail; showDocList renders the reply.
        presenter.requestDocQaList(investProductCode, docPage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lizhi_strategy_detail;
    }

    @Override
    protected void initViews() {
        // The cast holds only because getLayoutId returns the layout this binding class is
        // generated from.
        binding = (ActivityLizhiStrategyDetailBinding) dataBinding;
        binding.setHandler(this);
        setTitleText("投顾策略详情");
        presenter = new StrategyDetailPresenterImpl(this);
        btnInvest = findViewById(R.id.btn_invest);
        // The code from the launch bundle replaces the default; if extras exist but lack the key,
        // getString returns null and the later requests carry a null code.
        if (getIntent() != null && getIntent().getExtras() != null)
            investProductCode = getIntent().getExtras().getString("INVEST_PRODUCT_CODE");
        layoutOperation = binding.layoutOperation;
        expandOperationDesc = binding.expandOperationDesc;
        layoutPolicyDynamics = binding.layoutPolicyDynamics;
        layoutProductInfo = binding.layoutProductInfo;
        layoutFundLibrary = binding.layoutFundLibrary;
        layoutTradeRule = binding.layoutTradeRule;
        layoutStageIncrease = binding.layoutStageIncrease;
        pieChart = binding.pieChart;
        tvTogglePosition = binding.tvTogglePosition;
        layoutPositionDetail = binding.layoutPositionDetail;
        recyclerPositionType = binding.recyclerPositionType;
        layoutPositionModify = binding.layoutPositionModify;

        // Nested scrolling is turned off on both lists so they do not take scroll gestures from
        // the page that contains them.
        LinearLayoutManager containerPositionLayoutManager = new LinearLayoutManager(this);
        recyclerPositionType.setLayoutManager(containerPositionLayoutManager);
        recyclerPositionType.setNestedScrollingEnabled(false);

        recyclerDocs = binding.recyclerDocs;
        LinearLayoutManager containerTradeLayoutManager = new LinearLayoutManager(this);
        recyclerDocs.setLayoutManager(containerTradeLayoutManager);
        recyclerDocs.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListeners() {
        btnInvest.setOnClickListener(this);
        // The buy button starts non-focusable; showProductDetail makes it focusable once a detail
        // has loaded.
        btnInvest.setFocusable(false);
        layoutPolicyDynamics.setOnClickListener(this);
        layoutProductInfo.setOnClickListener(this);
        layoutFundLibrary.setOnClickListener(this);
        layoutTradeRule.setOnClickListener(this);
        layoutStageIncrease.setOnClickListener(this);
        tvTogglePosition.setOnClickListener(this);
        layoutPositionModify.setOnClickListener(this);
        binding.layoutChangeDocs.setOnClickListener(this);
    }

    /**
     * Runs on every resume, so returning from a buy or detail screen reloads the fragment, detail
     * and distribution; Q&A items are not requested here but come inside the detail.
     */
    private void refreshData() {
        loadPerformanceFragment();
        presenter.requestProductDetail(investProductCode);
        presenter.requestProductDistribution(investProductCode);
    }

    private void checkBeforeBuy() {//点击购买
        // A null product code skips the check without any message; otherwise payment verification
        // opens only after the check calls onPassed.
        String insideCode = productDetail.getProductCode();
        ProductCheckRequest checkRequest = new ProductCheckRequest(activity, this);
        if (insideCode != null) {
            checkRequest.check(insideCode, new BuyCallback() {
                @Override
                public void onPassed() {
                    showPayVerify();
                }
            });
        }
    }

    /**
     * PieChart中使用占比传数据
     */
    private PieData buildPieData(List<FundTypeListBean> fundTypeListBeans) {
        // Each slice is its share of the summed afterPer values, so 0.3 and 0.7 give 30 and 70,
        // and 1 and 3 give 25 and 75; each label carries the type name and the formatted share.
        List<PieEntry> xValues = new ArrayList<>();
        //colors颜色
        List<Integer> colors = new ArrayList<>();
        float sum = 0;
        for (FundTypeListBean bean : fundTypeListBeans) {
            sum += bean.getAfterPer();
        }
        // colors is filled in the same order as xValues, so slice i gets colors.get(i); fund type
        // codes "01" to "05" each have their own color and any other code uses the fallback.
        for (FundTypeListBean bean : fundTypeListBeans) {
            float value = bean.getAfterPer();
            xValues.add(new PieEntry(value / sum * 100, bean.getFundTypeName() + "　 " + bean.getAfterPerFormat()));
            if (bean.getFundType().equals("01")) {
                colors.add(getResources().getColor(R.color.color_d25));
            } else if (bean.getFundType().equals("02")) {
                colors.add(getResources().getColor(R.color.appTitle));
            } else if (bean.getFundType().equals("03")) {
                colors.add(getResources().getColor(R.color.color_0ad));
            } else if (bean.getFundType().equals("04")) {
                colors.add(getResources().getColor(R.color.fund_type_stock));
            } else if (bean.getFundType().equals("05")) {
                colors.add(getResources().getColor(R.color.color_26c));
            } else {
                colors.add(getResources().getColor(R.color.color_855));
            }
        }

        //xValues是饼图中每个部分的占比和名称
        PieDataSet dataSet = new PieDataSet(xValues, "");
        dataSet.Z0(0);
        dataSet.Q0(false);// 设置不显示扇形里面的文字
        // The spacing set below, 5f * densityDpi / 160f, converts 5 dp to pixels, for example 15
        // px at 480 dpi.
        dataSet.P0(colors);
        //饼图和线之间的距离
        dataSet.Y0(5f * (getResources().getDisplayMetrics().densityDpi / 160f));
        PieData pieData = new PieData(dataSet);
        pieData.t(getResources().getColor(R.color.color_90));
        return pieData;
    }

    /**
     * 打开交易规则页面
     */
    private void openTradeRule() {
        // Any exception while building the URL, such as one from a null trade rule, lands in the
        // catch and no page opens.
        try {
            StringBuffer params = new StringBuffer();
            TradeRule tradeRule = productDetail.getTradeRule();
            // Trade-rule fields become query parameters and the service rates are appended as
            // JSON, all after the server base URL and the rule page path.
            params.append("?buy=").append(tradeRule.getInConfirmDay()).append("&sell=").append(tradeRule.getOutConfirmDay()).append("&rule=").append(tradeRule.getDiffRate()).append("&moneyAccountDay=").append(tradeRule.getMoneyAccountDay());
            params.append("&serviceRates=").append(JsonUtils.toJson(tradeRule.getServiceRates()));
            String url = ServerConfig.getInstance().getBaseUrl() + "/html5/advicer/rule" + params.toString();
            Logger.debug(TAG, "gotoTradeRule url= " + url);
            WebNavigator.openWeb(activity, url, "交易规则");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadPerformanceFragment() {
        // A new fragment replaces whatever the frame holds on every refresh, so the trend reloads
        // with the current code under "jump_data".
        performanceTrendFragment = new PerformanceTrendFragment();
        Bundle bundle = new Bundle();
        //投顾组合 入参为组合代码
        bundle.putString("jump_data", investProductCode);
        performanceTrendFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.performance_trend_frame, performanceTrendFragment).commit();
    }

    private void rotateRefreshIcon() {
        // Turns from 180 to 0 degrees over 300 ms, matching the handler's re-post delay so
        // successive turns join up.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivRefreshDocs, "rotation", 180, 0);
        animator.setDuration(300L).start();
    }

    private void bindDocList(List<DocBean> docBeanList) {
        // A null list leaves the old adapter and its items on screen.
        if (docBeanList != null) {
            // At most three items are shown, matching the three-item pages in loadNextDocPage.
            if (docBeanList.size() > 3) {
                docBeanList = docBeanList.subList(0, 3);
            }
            InvestDocAdapter adapter = new InvestDocAdapter(this, docBeanList);
            // The click handler indexes the capped list, so positions match what the adapter
            // shows.
            List<DocBean> finalDocBeanList = docBeanList;
            adapter.setOnItemClickListener(new OnItemClickListener2() {
                @Override
                public void onItemClick(int position, View itemView, String obj) {
                    DocBean docBean = finalDocBeanList.get(position);
                    if (docBean != null) {
                        // Document URLs are paths appended to the server base URL.
                        WebNavigator.openWeb(activity, ServerConfig.getInstance().getBaseUrl() + docBean.getUrl(), docBean.getTitle());
                    }
                }
            });
            recyclerDocs.setAdapter(adapter);
        }
    }

    /**
     * 绑定网络数据
     */
    private void bindProductDetail(RespInvestProductDetail bean) {
        binding.tvProductName.setText(bean.getProductName());
        binding.tvCompany.setText(bean.getCompany());
        //绑定产品收益数据
        String ftzd = bean.getHead1Val();
        // An empty head value shows as "0"; a single value such as "12.5%" loses its percent sign
        // to give "12.5", while a range containing " - " is passed on unchanged.
        if (com.talroren.lbf.util.StringUtils.isEmpty(ftzd)) {
            ftzd = "0";
        } else {
            if (!ftzd.contains(" - ")) {
                ftzd = ftzd.replace("%", "");
            }
        }
        ColoredTextUtils.setRateText(activity, binding.tvHead1Val, binding.tvHead1Unit, ftzd);
        binding.tvHead1Name.setText(bean.getHead1Name());
        //绑定投顾的数据
        ColoredTextUtils.setColoredRate(binding.tvDayRate, bean.getDayRateFormat());
        binding.tvHead2Name.setText(bean.getHead2Name());
        // Head 2 gets rate coloring only when it contains "%"; any other text is set as is.
        if (!ClickUtils.isEmpty(bean.getHead2Val()) && bean.getHead2Val().contains("%")) {
            ColoredTextUtils.setColoredRate(binding.tvHead2Val, bean.getHead2Val());
        } else {
            binding.tvHead2Val.setText(bean.getHead2Val());
        }
        binding.tvOperationDays.setText(bean.getOperationDays() + "天");//运行周期
        String navDate = bean.getNavDate();//日涨跌幅日期
        // Without a nav date the label keeps its current text.
        if (StringUtil.isNotEmpty(navDate)) {
            binding.tvDayRateLabel.setText("日涨跌幅(" + navDate + ")");
        }
        DocBean docBean = bean.getDocProduct();
        // The product document's title and intro are set only when present, so missing ones keep
        // the earlier text.
        if (!ClickUtils.isNull(docBean)) {
            if (StringUtil.isNotEmpty(docBean.getTitle())) {
                binding.tvProductTitle.setText(docBean.getTitle());
            }

            if (StringUtil.isNotEmpty(docBean.getIntroduction())) {
                binding.tvProductIntro.setText(docBean.getIntroduction());
            }
        }
        //绑定夏普比率，最大回撤，波动率
        binding.tvSharpeRate.setText(bean.getSharpeRateFormat());//夏普比
        binding.tvMaxDrawdown.setText(bean.getMaxDrawdownFormat());//最大回撤
        binding.tvVolatility.setText(bean.getYearlyVolatilityFormat());//波动率
    }

    /**
     * 展开持仓详情等
     */
    private void togglePositionDetail() {
        // The open or closed state lives only in the label text: the view opens only when the
        // label reads exactly "展开持仓详情", and any other text is treated as already open.
        if (tvTogglePosition.getText().toString().equals("展开持仓详情")) {
            layoutPositionDetail.setVisibility(View.VISIBLE);
            tvTogglePosition.setText("收起持仓详情");
        } else {
            layoutPositionDetail.setVisibility(View.GONE);
            tvTogglePosition.setText("展开持仓详情");
        }
    }

    private void setupPieChart(com.github.mikephil.charting.charts.PieChart mChart, PieData pieData) {
        // 设置饼图的镂空大小、透明程度
        // 镂空小孔的半径
        mChart.setHoleRadius(60f);
        // 半透明的半径（覆盖在原点绘制的半径）
        mChart.setTransparentCircleRadius(40f);
        // 图表右下角描述标签，默认为“Description Label”
        mChart.setDescription(null);
        // 绘制中间文字
        mChart.setDrawCenterText(true);
        // 是否画洞
        mChart.setDrawHoleEnabled(true);
        // 旋转初始角度
        mChart.setRotationAngle(90f);
        // 是否允许点击
        mChart.setTouchEnabled(false);
        // 中间文字大小
        mChart.setCenterTextSize(10f);
        mChart.setCenterTextColor(getResources().getColor(R.color.color_606));
        // 设置饼图数据
        mChart.setData(pieData);
        // 动画
        mChart.animateXY(1000, 1000);
        // 不绘制扇形上的文字
        mChart.setDrawSliceText(false);
        mChart.t(null);
        // 设置饼图示例表（默认为右上方）
        Legend l = mChart.getLegend();
        // 设置饼图示例表位置
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_CENTER);
        // 设置饼图示例表样式
        l.setForm(Legend.LegendForm.CIRCLE);
        //设置饼图中展示文字颜色
        l.setTextColor(getResources().getColor(R.color.color_877));
        l.i(12f); //设置图标字号
        l.J(5f);//图标的一排和一排的间距
    }

    private void bindTags(String riskName, List<String> tags) {
        LinearLayout linearLayout = binding.layoutTags;
        // Cleared first so repeated detail loads do not stack tags.
        linearLayout.removeAllViews();
        //待添加第一个风险等级
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F);
        // The risk level, when present, comes first with its own text color and background; the
        // plain tags after it keep the inflated layout's style.
        if (StringUtil.isNotEmpty(riskName)) {
            View partView = LayoutInflater.from(activity).inflate(R.layout.view_tag_vposition, null);
            RadioButton radioButton = (RadioButton) partView.findViewById(R.id.radioButton);
            radioButton.setText(ClickUtils.toDisplayText(riskName));
            radioButton.setTextColor(ResourceUtils.getColor(R.color.color_08e));
            radioButton.setBackground(ResourceUtils.getDrawable(R.drawable.shape_550s08e444));
            linearLayout.addView(partView, layoutParams);
        }
        // Every tag view shares the same params with weight 1, so spare room along the layout is
        // split evenly among them.
        if (tags != null) {
            for (String tag : tags) {
                View partView = LayoutInflater.from(activity).inflate(R.layout.view_tag_vposition, null);
                RadioButton radioButton = (RadioButton) partView.findViewById(R.id.radioButton);
                radioButton.setText(ClickUtils.toDisplayText(tag));
                linearLayout.addView(partView, layoutParams);
            }
        }
    }

    @Override
    public void onClickWidget(View v) {
        // Taps in quick succession are dropped by the shared fast-click guard.
        if (ClickUtils.isFastDoubleClick()) return;
        //productDetail如果为空则不能继续 产品编号触发后续页面的请求，
        if (productDetail == null) return;
        switch (v.getId()) {
            //调仓详情
            case R.id.layout_position:
                Bundle bundle = new Bundle();
                bundle.putString("jump_data", productDetail.getProductCode());
                openActivity(StrategyPositionModifyActivity.class.getName(), bundle);
                break;
            //策略组合详情
            case R.id.layout_product_info:
                // productDetail is non-null here because of the early return above, so a missing
                // product document is the only case that does nothing.
                RespInvestProductDetail serviceInfoBean = productDetail;
                if (serviceInfoBean != null) {
                    DocBean docBean = serviceInfoBean.getDocProduct();
                    if (docBean == null) {
                        return;
                    }
                    WebNavigator.openWeb(activity, ServerConfig.getInstance().getBaseUrl() + docBean.getUrl(), docBean.getTitle());
                }
                break;
            //交易规则
            case R.id.layout_trade_rule:
                openTradeRule();
                break;
            //购买
            case R.id.btn_invest:
                //购买时判断是否登录
                LoginUtils.checkLogin(StrategyDetailActivity.this, new LoginCallback() {
                    @Override
                    public void OnLogin() {
                        checkBeforeBuy();
                    }
                });
                break;
            //展开/收起持仓详情
            case R.id.btn_show_detail:
                togglePositionDetail();
                break;
            //阶段涨幅
            case R.id.layout_invest_modify:
                Bundle bundle2 = new Bundle();
                bundle2.putString("jump_data", productDetail.getProductCode());
                openActivity("com.talroren.lbf.activity.investmentadvice.InvestStageIncreaseActivity", bundle2);
                break;
            //策略动态
            case R.id.layout_invest_more:
                Bundle bundle100 = new Bundle();
                bundle100.putString("jump_data", productDetail.getProductCode());
                bundle100.putString("docType", "" + DocProductType.DOC_PRODUCT);
                bundle100.putString("titleText", "策略动态");
                openActivity(PolicyDynamicsListActivity.class.getName(), bundle100);
                break;
            //备选基金库
            case R.id.layout_invest_redemption:
                Bundle bundle3 = new Bundle();
                bundle3.putString("jump_data", productDetail.getProductCode());
                openActivity(FundAlternateLibraryActivity.class.getName(), bundle3);
                break;
            //换一批
            case R.id.tv_vsg_more:
                // Requests the next page first and then starts the spin loop, which showDocList or
                // showToast stops.
                loadNextDocPage();
                handler.sendEmptyMessage(1001);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume sends fresh requests, and their responses overwrite what the previous load
        // bound.
        refreshData();
    }

    @Override
    public void showToast(String toastMsg) {
        super.showToast(toastMsg);
        // Any toast shown through this view also stops the refresh spinner.
        handler.removeMessages(1001);
    }

    @Override
    public void showProductDistribution(RespProductDistribution resp) {
        // Without a type list nothing changes, the date included.
        if (resp != null && resp.getTypeList() != null) {
            binding.tvDistributionDate.setText(resp.getDate());
            PieData pieData = buildPieData(resp.getTypeList());
            setupPieChart(pieChart, pieData);
            setupPieChart(pieChart, pieData);
            // The same type list feeds both the chart and the list below it, so their order
            // matches.
            DetailPositionTypeAdapter detailPositionTypeAdapter = new DetailPositionTypeAdapter(this, resp.getTypeList());
            recyclerPositionType.setAdapter(detailPositionTypeAdapter);
        }
    }

    @Override
    public void showDocList(RespInvestDocList resp) {
        // Stops the spinner before binding, even when resp is null.
        handler.removeMessages(1001);
        if (resp != null) {
            bindDocList(resp.getList());
        }
    }

    @Override
    public void showProductDetail(RespInvestProductDetail responseBean) {
        if (responseBean == null) return;
        // The buy button becomes focusable now that a detail exists; taps are still gated on
        // productDetail in onClickWidget.
        btnInvest.setFocusable(true);
        try {
            //保存组合基本信息 不需要判断空
            productDetail = responseBean;
            bindProductDetail(responseBean);
            String riskName = responseBean.getRiskName();
            List<String> tag = responseBean.getTagList();
            bindTags(riskName, tag);
            //产品计划进程
            DocBean productSchedule = responseBean.getDocPlan();
            // The plan block shows only when the plan document has a non-empty introduction;
            // otherwise it is hidden and its "详情" link cleared.
            if (productSchedule != null && !StringUtil.isEmpty(productSchedule.getIntroduction())) {
                binding.expandPlanIntro.setContent(productSchedule.getIntroduction());
                binding.expandPlanIntro.setExpandMoreStr("详情");
                binding.layoutPlan.setVisibility(View.VISIBLE);
            } else {
                binding.expandPlanIntro.setExpandMoreStr("");
                binding.layoutPlan.setVisibility(View.GONE);
            }
            // The operation block needs both a plan document and a non-empty operation
            // description; otherwise it is hidden and its link cleared.
            if (productSchedule != null && !StringUtil.isEmpty(responseBean.getOperationDesc())) {
                layoutOperation.setVisibility(View.VISIBLE);
                expandOperationDesc.setContent(responseBean.getOperationDesc());
                expandOperationDesc.setExpandMoreStr("详情");
            } else {
                layoutOperation.setVisibility(View.GONE);
                expandOperationDesc.setExpandMoreStr("");
            }
            //交易规则
            if (responseBean.getTradeRule() != null) {
                showTradeRule(responseBean.getTradeRule());
            }
            //投顾问答
            bindDocList(responseBean.getDocQaList());
            //最小购买金额
            String amoun = responseBean.getTradeRule().getMinInAmount();
            // Minimums under 100 show as 100, so "50" becomes "100元起购" while "1000" stays
            // "1000元起购".
            if (DoubleUtils.parseDouble(amoun) < 100) amoun = "100";
            btnInvest.setText(amoun + "元起购");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
