/*
 * Shows the detail page for one product, named by the "proId" extra. initViews wires the binding,
 * presenter and renderer, then asks the presenter for the detail. The presenter calls back
 * showDetail, showFundChart or showShareProduct. showDetail lays out the page by income type, fund
 * type and buy status. Rate-tab chart data is read from a preference cache keyed by product and
 * tab while under ten minutes old, and is requested again otherwise. The chart views post messages
 * to one shared handler that updates the header figures, and clicks go through onClickWidget once
 * the detail has arrived.
 */
package com.talroren.lbf.activity.securitiestrader.securitiestraderdetail;

import com.talroren.lbf.R;
import com.talroren.lbf.util.PreferenceCache;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fund.rose.RoseActivity;
import com.talroren.lbf.activity.securitiestrader.profit.BrokerHistoryActivity;
import com.talroren.lbf.activity.securitiestrader.securitiestraderate.SecuritiesTradeRateActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.SecuritiesTrader.SecuritiesTraderDetailsBean;
import com.talroren.lbf.bean.net.RespFundTotalList;
import com.talroren.lbf.bean.net.RespQryFundTraChart;
import com.talroren.lbf.bean.net.RespShareProduct;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.databinding.SecuritiesTraderBaseBinding;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.view.CharPad;
import com.talroren.lbf.view.CharPadHq;
import com.talroren.lbf.view.CharPadValuation;
import com.talroren.lbf.view.CountView;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.view.pullable.PullableScrollView;
import com.talroren.share.bean.umeng.ShareContent;
import com.talroren.share.common.umeng.ShareChannel;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * description : 券商资管详情页
 */
public class SecuritiesTraderActivity extends ViewActivity implements SecuritiesTraderView {

    /**
     * Income type from the last detail; "浮动收益" and "固定收益" each select a different layout in
     * showDetail.
     */
    private String incomeType;
    private CountView estChangeView;
    private CharPad chartPad;
    private CharPadValuation valuationPad;
    private String productId;
    private ViewButtonRedSolid  buyButton;
    /**
     * False until the first tap on the 2131296442 view; from then on, redraws of that chart turn
     * its animation off first.
     */
    private boolean rateChartShown=false;
    SecuritiesTraderPresenter presenter;
    SecuritiesTraderRenderer  renderer;
    SecuritiesTraderBaseBinding binding;
    SecuritiesTraderDetailsBean detailBean;
    /**
     * Starts as an empty response so the handler can call getHsList before any chart arrives;
     * showFundChart replaces it.
     */
    RespQryFundTraChart chartResponse = new RespQryFundTraChart();

    /**
     * 处理接收返回数据
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages come from chartPad, valuationPad and hqPad, which all get this handler in
            // initViews. Codes other than 10001 and 10002 are ignored, and a failure in either
            // branch is printed rather than thrown.
            switch (msg.what) {
                case 10002: {
                    try {
                        // 展示时间停止滚动
                        renderer.updateStatusBar(View.GONE, ResourceUtils.getString2(2131756172), ResourceUtils.getString2(2131756171));
                        Bundle msgData = msg.getData();
                        // 净值为空时展示占位文案
                        if (CommonUtils.isEmpty((Object) msgData.getString("estNav"))) {
                            binding.includeHeader.buyCount.setText(ResourceUtils.getString2(2131756161));
                        } else {
                            // Animates the header figure to estNav with four decimal places;
                            // estChange below uses two.
                            binding.includeHeader.buyCount.animateTo(msgData.getString("estNav"), "%1$01.4f");
                        }
                        if (CommonUtils.isEmpty((Object) msgData.getString("estChange"))) {
                            estChangeView.setText(ResourceUtils.getString2(2131756161));
                        } else {
                            estChangeView.animateTo(msgData.getString("estChange"), "%1$01.2f");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 10001: {
                    try {
                        // 展示时间可滚动
                        renderer.updateStatusBar(View.VISIBLE, ResourceUtils.getString2(2131756199), ResourceUtils.getString2(2131756200));
                        // 接收返回值
                        Bundle msgData = msg.getData();
                        // 放入Bundled对象中的数据为实时价格
                        binding.includeHeader.buyCount.animateTo(msgData.getString("name"), "%1$01.2f");
                        // The change figure is updated only when the last chart response carried a
                        // non-empty hsList; otherwise estChangeView keeps its previous text.
                        if (chartResponse.getHsList() != null && chartResponse.getHsList().size() > 0) {
                            // 放入Bundled对象中的数据为涨跌幅度
                            estChangeView.animateTo(msgData.getString("nameHushen"), "%1$01.2f");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    };

    class TabCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        /**
         * <p>Called when the checked radio button has changed. When the
         * selection is cleared, checkedId is {@link View#NO_ID}.</p>
         *
         * @param group     the group in which the checked radio button has changed
         * @param checkedId the unique identifier of the newly checked radio button
         */
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Each of the four header tabs maps to its own date-type code, which showRateTab uses
            // in the cache key and in the chart request; any other id, including View.NO_ID when
            // the selection clears, does nothing.
            switch (checkedId) {
                case 2131298094:
                    showRateTab(binding.includeHeader.firstTab, "5");
                    break;
                case 2131298098:
                    showRateTab(binding.includeHeader.secondTab, "3");
                    break;
                case 2131298101:
                    showRateTab(binding.includeHeader.thirdTab, "4");
                    break;
                case 2131298104:
                    showRateTab(binding.includeHeader.fourthTab, "6");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 格式化申购开始日期时间
     * @param createDate20DigitString 申购开始日期时间
     * @return yyyyMMddHHmmss->11月01日11:13开抢
     */
    private String formatUseDate(String createDate20DigitString){
        // Expects digits laid out as year (0-3), month (4-5), day (6-7), hour (8-9) and minute
        // (10-11); the month loses a leading zero, so month digits 0 and 7 become 7, while day,
        // hour and minute keep theirs.
        String createDate16DigitString = "";
        if (createDate20DigitString.length() > 11) {
            createDate16DigitString = new StringBuilder()
                    .append(createDate20DigitString.substring(4, 6).startsWith("0") ? createDate20DigitString.substring(4, 6).substring(1) : createDate20DigitString.substring(4, 6))
                    .append("月")
                    .append(createDate20DigitString.substring(6, 8))
                    .append("日")
                    .append(createDate20DigitString.substring(8, 10))
                    .append(":")
                    .append(createDate20DigitString.substring(10, 12))
                    .append("开抢")
                    .toString();
        } else {
            // Input of 11 characters or fewer is returned unchanged.
            createDate16DigitString = createDate20DigitString;
        }
        return createDate16DigitString;
    }

    @Override
    protected void initData() {
        // Registers this activity for every clickable header, footer and buy view; the taps arrive
        // in onClickWidget.
        buyButton.setOnClickListener(this);
        binding.includeHeader.secondLayout.setOnClickListener(this);
        binding.includeHeader.seventhLayout.setOnClickListener(this);
        binding.includeFooter.favoriteButton.setOnClickListener(this);
        binding.includeFooter.shareButton.setOnClickListener(this);
        binding.includeFooter.backButton.setOnClickListener(this);
        binding.includeHeader.subtitleText.setOnClickListener(this);
        binding.includeHeader.titleText.setOnClickListener(this);
        // scrollListener fades the footer icons and title as the page scrolls.
        binding.scrollView.setOnScrollChangedListener(scrollListener);
        binding.includeHeader.tabGroup.setOnCheckedChangeListener(new TabCheckedChangeListener());
    }

    /**
     * 资管详情返回后发送入口统计，并清除记录的入口值
     */
    public void reportBrokerEntrance() {
        String enterValue = CommonUtils.toTrimmedString((Object) PreferenceCache.getValue("UM_EVENT_ENTRENCE_VALUE"));

        if (!CommonUtils.isEmpty((Object) enterValue)) {
            HashMap entryMap = new HashMap<>();
            entryMap.put("entrence2_0", enterValue);
            // Joins entry value and product: entry X with code 001 and abbreviation Abc gives
            // X:001Abc. detailBean must already be set, which showDetail does before calling here.
            entryMap.put("productIdAndName2_0", enterValue + ":" + detailBean.getFundCode() + detailBean.getFundNameAbbr());
            EventInfoItemEvent eInfoItemEvent = new EventInfoItemEvent();
            eInfoItemEvent.setEventId("event_entrence_broker");
            StatisticsTracker.recordEventWithMap(SecuritiesTraderActivity.class.getName(), eInfoItemEvent, entryMap);
        }

        // Removed whether or not it was reported, so each stored entry value is sent at most once.
        PreferenceCache.remove("UM_EVENT_ENTRENCE_VALUE");
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onClickWidget(View view) {
        // Taps that come too fast, or before showDetail has stored the detail, are ignored, since
        // most branches read detailBean.
        if (CommonUtils.isRapidClick()) {
            return;
        }
        if (detailBean == null) {
            return;
        }
        boolean isLogin = UserSession.isLogin();
        switch (view.getId()) {
            // Any of these three ids closes the page.
            case R.id.actionbar_back:
            case 2131296291:
            case 2131296292:
                finish();
                break;

            // Switches the header chart to getRateList2 with its label and swaps the two toggles'
            // backgrounds and text colours; animation is turned off only from the second tap on
            // this view onward, so the first draw can animate.
            case 2131296442:
                binding.includeHeader.bidVolume.setText("万份收益（元）");
                binding.includeHeader.titleText.setBackgroundResource(2131230965);
                binding.includeHeader.subtitleText.setBackgroundResource(2131230995);
                binding.includeHeader.subtitleText.setTextColor(getResources().getColor(R.color.color_text_19191E));
                binding.includeHeader.titleText.setTextColor(getResources().getColor(R.color.color_ffffff));
                if(rateChartShown){
                    binding.includeHeader.hqPad.setAnima(false);
                }
                presenter.drawRateChart(detailBean.getRateList2(), binding.includeHeader.hqPad);
                rateChartShown=true;
                break;

            // Switches back to getRateList1, the list showDetail draws first for type E products,
            // always without animation.
            case 2131296452:
                binding.includeHeader.bidVolume.setText("七日年化（％）");
                binding.includeHeader.subtitleText.setBackgroundResource(2131230963);
                binding.includeHeader.titleText.setBackgroundResource(2131230997);
                binding.includeHeader.titleText.setTextColor(getResources().getColor(R.color.color_text_19191E));
                binding.includeHeader.subtitleText.setTextColor(getResources().getColor(R.color.color_ffffff));
                binding.includeHeader.hqPad.setAnima(false);
                presenter.drawRateChart(detailBean.getRateList1(), binding.includeHeader.hqPad);
                break;

            //购买
            case R.id.btn_next:
                // Signed-in users go to the buy page with the product id under "productCode";
                // others are sent to the login flow and stay here.
                if (isLogin) {
                    //购买券商资管
                    Bundle bundle = new Bundle();
                    bundle.putString("productCode", this.productId);
                    jumpToPage("buysecuritiestrader.BuySecuritiesTraderActivity", bundle);
                } else {
                    AppUtil.requireLogin(this, new Refreshable() {
                        @Override
                        public void refresh() {

                        }
                    });
                }
                break;

            case 2131297514: {
                //交易收益率详情
                Bundle bundle = new Bundle();
                // Passes the product id as "proid" together with the detail's income type.
                bundle.putString("proid", productId);
                bundle.putString("incomeType", detailBean.getIncomeType());
                jumpToPage(SecuritiesTradeRateActivity.class.getName(), bundle);
                break;
            }

            //收益排行
            case 2131297529: {
                Bundle bundle = new Bundle();
                bundle.putString("proid", productId);
                jumpToPage(RoseActivity.class.getName(), bundle);
                break;
            }
            //历史表现
            case 2131297293:
                // Opens only for products whose income type is known and isn't "固定收益"; for
                // fixed-income products the tap does nothing. The detail's fund type goes along as
                // productType.
                if (detailBean.getIncomeType() != null && !detailBean.getIncomeType().equals("固定收益")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("productId", productId);
                    bundle.putString("productType", detailBean.getFundType());//详情接口中的fundType
                    jumpToPage(BrokerHistoryActivity.class.getName(), bundle);
                }
                break;

        }
    }


    @Override
    protected void onDestroy() {

        // Stops work the chart views run on their own; an exception from stopping chartPad's
        // thread is swallowed, so hqPad is still stopped.
        super.onDestroy();
        try {
            // 关闭线程
            if (chartPad != null) {
                chartPad.stopThread();
            }
        } catch (Exception e) {
        }

        //关闭新版图表线程
        CharPadHq hqPad = binding.includeHeader.hqPad;
        if (hqPad != null) {
            hqPad.stopAnimation();
        }
    }

    @Override
    protected void initViews() {
        binding = (SecuritiesTraderBaseBinding) dataBinding;
        binding.setSecuritiesTraderActivity(this);
        // The presenter is built before the renderer, which takes it as an argument.
        presenter = new SecuritiesTraderPresenter(this);
        renderer = new SecuritiesTraderDetailPresenter(this, this, binding, presenter);
        estChangeView = binding.includeHeader.followCount;
        chartPad = binding.includeHeader.pad;
        valuationPad = binding.includeHeader.valuationPad;
        buyButton = binding.confirmButton;
        // 设置标题
        binding.includeFooter.headerTitle.setText("券商资管详情");
        binding.includeFooter.headerSubtitle.setText("券商资管详情");
        binding.includeFooter.tipLayout.setVisibility(View.GONE);
        binding.includeFooter.loadingLayout.setVisibility(View.GONE);
        binding.includeFooter.noticeLayout.setVisibility(View.GONE);
        buyButton.setText("立即购买");
        // All three chart views post to the same handler, so any of them can update the header
        // figures.
        chartPad.setHandler(handler);
        valuationPad.setHandler(handler);
        binding.includeHeader.hqPad.setHandler(handler);
        // Without extras no detail is requested and productId stays null; detailBean is then never
        // set, so every click is ignored.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            productId = CommonUtils.toTrimmedString(bundle.get("proId"));
            presenter.requestDetail(productId);
            shareComment = new EventBrowseComment();
            shareComment.setProductId(productId);
        }

        // The second tab is the default; showDetail also loads its "3" chart for floating-income
        // products that aren't type E.
        binding.includeHeader.secondTab.setChecked(true);
        binding.includeHeader.contentLayout.setFocusable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_securities_trader;
    }

    @Override
    public void showDetail(SecuritiesTraderDetailsBean securitiesTraderDetailsBean) {
        // A null detail leaves the page and detailBean unchanged.
        if (securitiesTraderDetailsBean == null) {
            return;
        }
        // Stored before reportBrokerEntrance, which reads the fund code and name from it.
        this.detailBean = securitiesTraderDetailsBean;

        // 获取入口，发送统计保存统计的值
        reportBrokerEntrance();

        incomeType = securitiesTraderDetailsBean.getIncomeType();//收益类型

        //控制浮动收益和固定收益布局显隐
        if("浮动收益".equals(incomeType)){
            binding.includeHeader.thirteenthLayout.setVisibility(View.GONE);
            binding.includeHeader.twelfthLayout.setVisibility(View.VISIBLE);
        } else if("固定收益".equals(incomeType)){
            //开放式还是截止式
            if("1".equals(securitiesTraderDetailsBean.getProidType())){
                binding.includeHeader.lowText.setText("到期后自动退出");
            } else {
                binding.includeHeader.lowText.setText("到期不取自动滚存");
            }
            binding.includeHeader.thirteenthLayout.setVisibility(View.VISIBLE);
            binding.includeHeader.twelfthLayout.setVisibility(View.GONE);
        }

        //渲染一般信息
        renderer.renderDetail(securitiesTraderDetailsBean);
        renderer.refreshLayout();

        //——————控制icon显示——————
        binding.includeHeader.firstIcon.setVisibility(View.VISIBLE);
        //是否是净值产品,同时基金种类为E
        if ("浮动收益".equals(incomeType)){

            // Type E floating products draw getRateList1 into hqPad and show its section; other
            // floating products load the tab chart through showRateTab and show the trade-rate
            // section instead.
            if ("E".equals(securitiesTraderDetailsBean.getFundType())){
                List<HashMap<String, Object>> rateList1 = securitiesTraderDetailsBean.getRateList1();
                presenter.drawRateChart(rateList1, binding.includeHeader.hqPad);
                binding.includeHeader.fifthLayout.setVisibility(View.VISIBLE);

                //交易收益率
                binding.includeHeader.eleventhLayout.setVisibility(View.GONE);
            } else {
                //切换到默认标签并加载走势
                showRateTab(binding.includeHeader.secondTab, "3");

                //非净值产品
                binding.includeHeader.eleventhLayout.setVisibility(View.VISIBLE);
                binding.includeHeader.fifthLayout.setVisibility(View.GONE);
            }
            //申购开始时间布局显示
            binding.includeHeader.sixthLayout.setVisibility(View.VISIBLE);
            //控制购买按钮显示状态
            if ("1".equals(securitiesTraderDetailsBean.getBuyStatus())){
                // setFocusable also enables or disables this button, so "停止购买" takes no taps.
                buyButton.setFocusable(true);
                buyButton.setText("立即购买");
            } else {
                buyButton.setFocusable(false);
                buyButton.setText("停止购买");
            }
        } else {
            //申购开始时间布局隐藏
            binding.includeHeader.sixthLayout.setVisibility(View.GONE);
            //控制购买按钮显示状态
            if ("1".equals(securitiesTraderDetailsBean.getBuyStatus())){
                // Here the income type is anything but "浮动收益", including null; buy status "1"
                // keeps the buy label.
                buyButton.setClickable(true);
                buyButton.setText("立即购买");
            } else if ("0".equals(securitiesTraderDetailsBean.getBuyStatus())){ //带开抢时间
                // Both dates are parsed as doubles. A blank or non-numeric value throws here and
                // ends showDetail early.
                double systemDate = Double.valueOf(CommonUtils.toTrimmedString(securitiesTraderDetailsBean.getSystemDate()));//当前时间
                double useDate = Double.valueOf(CommonUtils.toTrimmedString(securitiesTraderDetailsBean.getUsedate()));//申购开始时间
                // Shows the formatted start only while a start is set and the system value hasn't
                // passed it: system 100 with start 200, or both 200, shows the start; system 300
                // with start 200, or start 0, shows "停止购买".
                if (0 != useDate && !(systemDate - useDate > 0)) {//申购还没开始
                    buyButton.setText(formatUseDate(securitiesTraderDetailsBean.getUsedate()));
                } else {
                    buyButton.setText("停止购买");
                }
                buyButton.setFocusable(false);
            } else {
                // Any other buy status, including null, stops buying.
                buyButton.setFocusable(false);
                buyButton.setText("停止购买");
            }
        }
        // 风险揭示文案
        binding.includeHeader.descriptionText.setText(CommonUtils.toTrimmedString((Object) securitiesTraderDetailsBean.getRiskInstruction()));
        //控制净值化显示
        if ("R5".equals(CommonUtils.toTrimmedString((Object) securitiesTraderDetailsBean.getFundSector()))){
            // The fourteenth section shows only for fund sector "R5", compared after trimming.
            binding.includeHeader.fourteenthLayout.setVisibility(View.VISIBLE);
        } else {
            binding.includeHeader.fourteenthLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFundChart(RespQryFundTraChart respQryFundTraChart) {
        // A null response or a response without a chart list is ignored.
        if (respQryFundTraChart == null || respQryFundTraChart.getFundTotalList() == null) {
            return;
        }
        // Stored so the handler's 10001 branch can check its hsList; renderChart runs before
        // drawCharts.
        this.chartResponse = respQryFundTraChart;
        renderer.renderChart(chartResponse);
        renderer.drawCharts();
    }

    @Override
    public void showShareProduct(RespShareProduct respShareProduct) {
        // Hands the response to shareMiniProgram as share content; it arrives after
        // onChannelSelected requests it.
        shareMiniProgram((ShareContent) respShareProduct);
    }

    /**
     * 切换收益率标签
     */
    public void showRateTab(RadioButton radioButton, String dateType) {
        // Every tab selection shows the line chart and hides the valuation chart.
        chartPad.setVisibility(View.VISIBLE);
        valuationPad.setVisibility(View.GONE);


        // A tab's tag is null until its first selection, so chartPad's tag is 0 on that tab's
        // first selection and 1 on later ones.
        if (radioButton.getTag() == null) {
            radioButton.setTag(0);
            chartPad.setTag(0);
        } else {
            chartPad.setTag(1);
        }

        // The cache key is the product id followed by the date type, so product A1 on tab "3"
        // reads key A13.
        String  productAndDateString = CommonUtils.toTrimmedString((Object) ZApplication.getPreferenceHelper().getValue(productId + dateType));

        JSONObject jsonObject, dataJson;
        JSONArray jsonArray;
        try {
            // 缓存无值,发送请求
            if (AppUtil.isBlank(productAndDateString)|| "{}".equals(productAndDateString)) {
                // Each request path returns at once; the result comes back later through
                // showFundChart.
                presenter.requestChart(productId, dateType);
                return;
            }

            // 缓存有值
            jsonObject = new JSONObject(productAndDateString);
            // The cached text must hold a "data" object with fundTotalList, hsList and a
            // millisecond "date"; a missing part throws, and the outer catch then requests the
            // chart.
            dataJson = (JSONObject) jsonObject.get("data");
            jsonArray = dataJson.optJSONArray("fundTotalList");
            List<RespFundTotalList> hislist = JsonUtils.parseFundTotalList(jsonArray.toString());
            jsonArray = dataJson.optJSONArray("hsList");
            List<RespFundTotalList> reallist = JsonUtils.parseFundTotalList(jsonArray.toString());
            long time = 0;
            try {
                // A stamp that can't be parsed forces a fresh request.
                time = Long.parseLong(dataJson.get("date").toString());
            } catch (Exception e) {
                e.printStackTrace();
                presenter.requestChart(productId, dateType);
                return;
            }
            // With date 1,000,000 and now 1,600,001, the age is 600,001 ms, over the 600,000 ms
            // limit, so the chart is requested; an age of exactly 600,000 still uses the cache.
            long time2 = System.currentTimeMillis();
            // 超过10分钟,请求数据
            if (time2 - time > 10 * 60 * 1000) {
                presenter.requestChart(productId, dateType);
                return;
            }
            if (null == hislist) {
                presenter.requestChart(productId, dateType);
                return;
            }
            // A fresh cache renders directly, with hsList as the real list and fundTotalList as
            // the history, and makes no request or loading call.
            renderer.renderFundChart(reallist, hislist);
        } catch (Exception e) {
            e.printStackTrace();
            presenter.requestChart(productId, dateType);
        }
    }

    @Override
    public void onChannelSelected(ShareChannel shareChannel) {
        super.onChannelSelected(shareChannel);
        // After the base handling, fetches share content for this product; it returns through
        // showShareProduct.
        presenter.requestShareProduct(productId);
    }

    @Override
    protected void loadData() {
    }

    PullableScrollView.OnScrollChangedListener scrollListener = new PullableScrollView.OnScrollChangedListener() {

        @Override
        public void onScrollStateChanged(ScrollView scrollView, int state) {
        }

        @Override
        public void onScrollChanged(ScrollView scrollView, int x, int y, int oldX, int oldY) {
            // Nothing fades until eighthLayout has a height, so there is no fade before layout.
            RelativeLayout mask = binding.includeHeader.eighthLayout;
            if (mask != null && mask.getHeight() > 0) {
                int firstLayoutHeight = binding.includeHeader.firstLayout.getHeight();
                // The fade distance is the first layout's height less 50: a height of 450 gives
                // maxScroll 400, and y 100 gives scale 0.25, so the normal icon shows at 0.75 and
                // the collapsed icon and title at 0.25.
                int maxScroll = firstLayoutHeight - 50;
                if (y < maxScroll) {
                    float scale = new Float(y) / new Float(maxScroll);
                    binding.includeFooter.normalIcon.setAlpha(1 - scale);
                    binding.includeFooter.collapsedIcon.setAlpha(scale);
                    binding.includeFooter.collapsedTitle.setAlpha(scale);
                } else {
                    // At or past maxScroll the collapsed header is fully shown.
                    binding.includeFooter.normalIcon.setAlpha(0f);
                    binding.includeFooter.collapsedIcon.setAlpha(1f);
                    binding.includeFooter.collapsedTitle.setAlpha(1f);
                }
            }
        }
    };
}
