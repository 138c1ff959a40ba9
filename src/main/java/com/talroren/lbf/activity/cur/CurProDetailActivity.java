/*
 * Shows one product's holding amount, yesterday's and total income, description texts and a yield
 * chart, and routes to the buy, redeem, info and rules pages. Each onResume resets the chart tabs
 * to the seven-day view and calls loadDetail. loadDetail posts the request and fills the views,
 * the rule URL, the redeem flag and the two rate lists. The two tab buttons then redraw the chart
 * from whichever list they select. The handler shows and hides the loading dialog around each
 * request. The redeemPending flag lets a redeem tap made before login finish on a later successful
 * load.
 */
package com.talroren.lbf.activity.cur;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.talroren.lbf.activity.webview.WebviewCommonActivity;
import com.talroren.lbf.bean.ReqQueryPrdTradeDetailBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.listener.ResultListener;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.net.HttpRequest;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.ApiUtils;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.CharPadHq;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.anim.LoadingDialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

/**
 * Screen for one product's position. The JELLY_BEAN target covers the View.setBackground calls
 * used for tab styling.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class CurProDetailActivity extends LBFActivity implements View.OnClickListener {


    private TextView buyButton;
    private TextView redeemButton;
    private RelativeLayout ruleLayout;
    private RelativeLayout infoLayout;


    private CorlTextView holdingAmountView;

    private CorlTextView yesterdayIncomeView;

    private CorlTextView totalIncomeView;

    private TextView currentDescView;

    private TextView ruleDescView;

    private TextView proNameDescView;

    private TextView sevenDayButton;
    private TextView tenThousandButton;
    private TextView titleView;
    private CharPadHq chartView;
    private String productCode;
    private List<HashMap<String, Object>> sevenDayRateList;
    private List<HashMap<String, Object>> tenThousandYieldList;
    /**
     * Kept so the hide message can dismiss it. A show message replaces it, dismissing any earlier
     * one first.
     */
    private DialogFragment loadingDialog4;
    /**
     * The chart animates while this is true. Only a tap on the ten-thousand tab clears it, so
     * seven-day taps keep animating until then.
     */
    private boolean firstLoad = true;
    /**
     * Set when redeem is tapped before login. Any other navigation tap clears it, and loadDetail
     * acts on it after the next successful load.
     */
    private boolean redeemPending = false;
    /**
     * Filled by loadDetail. It is null until the first successful load, and the rules page
     * receives whatever value it holds at tap time.
     */
    private String ruleUrl;
    /**
     * Holds the server's isRedeem value as a trimmed string. Redeem goes ahead only when it equals
     * "true" exactly.
     */
    private String redeemable;

    /**
     * super.onBackPressed runs first. Then a session flag of "1" sends the user to home tab 0; any
     * other value finishes the screen and resets the flag to "". In the "1" branch the flag is
     * left in the session.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        String isMainJumpFund = CommonUtils.toTrimmedString(session.get("FUND_MAIN_JUMP_CODE"));
        if (isMainJumpFund.equals("1")) {
            PageRouter.openHomeTab(this, 0);
        } else {
            finish();
            session.put("FUND_MAIN_JUMP_CODE", "");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cur_product_detail);

        initBackButton2();
        // The title starts empty. loadDetail replaces it with the product name once the data
        // arrives.
        AppUtil.setTitleText(self, "", null);
        initData();
        initViews();

    }

    /**
     * The on-screen back arrow goes through onBackPressed, so it follows the same session-flag
     * routing as the hardware key.
     */
    private void initBackButton2() {
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initViews() {
        holdingAmountView = (CorlTextView) findViewById(R.id.holding_amount);
        yesterdayIncomeView = (CorlTextView) findViewById(R.id.yesterday_income);
        totalIncomeView = (CorlTextView) findViewById(R.id.total_income);
        redeemButton = (TextView) findViewById(R.id.redeem_button);
        buyButton = (TextView) findViewById(R.id.buy_button);
        currentDescView = (TextView) findViewById(R.id.current_desc);
        ruleDescView = (TextView) findViewById(R.id.profit_rules);
        sevenDayButton = (TextView) findViewById(R.id.day_7);
        tenThousandButton = (TextView) findViewById(R.id.day_10000);
        ruleLayout = (RelativeLayout) findViewById(R.id.rules_layout);
        infoLayout = (RelativeLayout) findViewById(R.id.detail_info_layout);
        proNameDescView = (TextView) findViewById(R.id.product_name_info);
        titleView = (TextView) findViewById(R.id.title);
        chartView = (CharPadHq) findViewById(R.id.char_pad_hq);

        // The chart receives the same handler that shows and hides the loading dialog.
        chartView.setHandler(handler);

        buyButton.setOnClickListener(this);
        redeemButton.setOnClickListener(this);
        infoLayout.setOnClickListener(this);
        ruleLayout.setOnClickListener(this);
        tenThousandButton.setOnClickListener(this);
        sevenDayButton.setOnClickListener(this);
    }

    /**
     * Without extras productCode stays null, and it is sent as such in the request. The lists are
     * created here so that loadDetail and drawChart never see null fields.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            productCode = CommonUtils.toTrimmedString(bundle.get("persFinaProCode"));
        }
        sevenDayRateList = new ArrayList<>();
        tenThousandYieldList = new ArrayList<>();

    }

    /**
     * Taps are dropped while offline or when they follow the previous tap too closely, before any
     * case runs.
     */
    @Override
    public void onClick(View v) {
        if (!AppUtil.isNetworkConnected(this)) {
            return;
        }
        if (CommonUtils.isRapidClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.buy_button:
                redeemPending = false;
                // The callback opens the buy page with the current product code.
                AppUtil.requireLoginFromContext(getApplicationContext(), new Refreshable() {
                    @Override
                    public void refresh() {
                        Bundle bundle = new Bundle();
                        bundle.putString("productCode", productCode);
                        startActivityWithExtras("curbuy.CurProBuyActivity", bundle);
                    }
                });
                break;
            case R.id.redeem_button:
                // A logged-out tap only marks redeemPending in the login callback. The redeem page
                // then opens from loadDetail once fresh data confirms redeemable.
                if (!UserSession.isLogin()) {
                    AppUtil.requireLogin(self, new Refreshable() {
                        @Override
                        public void refresh() {
                            redeemPending = true;
                        }
                    });
                } else if ("true".equals(redeemable)) {
                    redeemPending = false;
                    Bundle bundle = new Bundle();
                    bundle.putString("productCode", productCode);
                    startActivityWithExtras("curredeem.CurRedeemActivity", bundle);
                } else {
                    AppUtil.showToast(self, getResources().getString(R.string.redeem_hint));
                }
                break;
            case R.id.detail_info_layout:
                redeemPending = false;
                Bundle bundle2 = new Bundle();
                bundle2.putString("productCode", productCode);
                startActivityWithExtras("CurProDetailInfoActivity", bundle2);
                break;
            case R.id.rules_layout:
                redeemPending = false;
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", ruleUrl);
                bundle1.putString("title", "收益及赎回规则");
                startActivityWithExtras(WebviewCommonActivity.class.getName(), bundle1);
                break;
            // Restyles the tabs with seven-day as the active one, then redraws from
            // sevenDayRateList.
            case R.id.day_7:
                titleView.setText("七日年化(％)");
                sevenDayButton.setBackground(getResources().getDrawable(R.drawable.product_detail_day_bg));
                tenThousandButton.setBackground(getResources().getDrawable(R.drawable.product_detail_10000_bg));
                tenThousandButton.setTextColor(getResources().getColor(R.color.color_59575C));
                sevenDayButton.setTextColor(getResources().getColor(R.color.white));
                if (firstLoad) {
                    chartView.setAnima(true);
                } else {
                    chartView.setAnima(false);
                }
                drawChart(sevenDayRateList);
                break;
            // Mirror of the seven-day case. This is the only place firstLoad is cleared, so later
            // tab switches draw without animation.
            case R.id.day_10000:
                titleView.setText("万份收益(元)");
                sevenDayButton.setBackground(getResources().getDrawable(R.drawable.product_detail_10000_bg));
                tenThousandButton.setBackground(getResources().getDrawable(R.drawable.product_detail_day_bg));
                tenThousandButton.setTextColor(getResources().getColor(R.color.white));
                sevenDayButton.setTextColor(getResources().getColor(R.color.color_59575C));

                if (firstLoad) {
                    chartView.setAnima(true);
                } else {
                    chartView.setAnima(false);
                }
                drawChart(tenThousandYieldList);
                firstLoad = false;
                break;
            default:
                break;
        }

    }

    /**
     * Every resume, including a return from the buy, redeem or login pages, restores the seven-day
     * tab styling and reloads the data. loadDetail draws the seven-day list, so the styling and
     * the chart stay in step.
     */
    @Override
    protected void onResume() {
        super.onResume();
        titleView.setText("七日年化(％)");
        sevenDayButton.setBackground(getResources().getDrawable(R.drawable.product_detail_day_bg));
        tenThousandButton.setBackground(getResources().getDrawable(R.drawable.product_detail_10000_bg));
        tenThousandButton.setTextColor(getResources().getColor(R.color.color_59575C));
        sevenDayButton.setTextColor(getResources().getColor(R.color.white));
        loadDetail();
    }

    /**
     * Message 99991 shows the loading dialog and 99992 hides it. The handler is created with the
     * activity, on its thread.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 显示转圈
                case 99991:
                    // Dismisses any dialog still showing before creating a new one, so overlapping
                    // loads never leave an orphaned dialog.
                    if (loadingDialog4 != null) {
                        LoadingDialogUtil.dismiss(loadingDialog4);
                    }
                    loadingDialog4 = LoadingDialogUtil.create(self, LoadingDialogUtil.FRAME_IDS, 0);
                    LoadingDialogUtil.show(loadingDialog4, getSupportFragmentManager());
                    break;
                // 隐藏转圈
                case 99992:
                    // Nulls the reference so a later show does not dismiss an already gone dialog.
                    LoadingDialogUtil.dismiss(loadingDialog4);
                    loadingDialog4 = null;
                    break;
                default:
                    break;
            }
        }

    };


    /**
     * Requests detail type "1" for productCode. Response code "000" fills the screen; "777" is
     * ignored without a message; any other code toasts the server message. Success and failure
     * both hide the loading dialog first.
     */
    private void loadDetail() {
        handler.sendEmptyMessage(99991);

        ReqQueryPrdTradeDetailBean reqBean = new ReqQueryPrdTradeDetailBean();
        reqBean.setProductCode(productCode);
        reqBean.setPrdTradeDetailType("1");
        HttpRequest.send(self, ApiUtils.buildApiUrl(self, R.string.req_myinvest_mycurrent_prodetail), AppUtil.toJson(reqBean), new ResultListener() {

            @Override
            public void onSuccess(String backMessage) {
                handler.sendEmptyMessage(99992);
                InfoBeanResult resultBean = AppUtil.parseJson(backMessage, new TypeReference<InfoBeanResult>() {
                });
                String code = resultBean.getRespCode();
                if ("000".equals(code)) {
                    HashMap<String, Object> dataMap = (HashMap<String, Object>) resultBean.getData();

                    String prdName = CommonUtils.toTrimmedString(dataMap.get("persFinaProName"));


                    // The entrance value is recorded once and then removed from the session, so
                    // only the first successful load after it is set logs the event. For example,
                    // entrance "A", code "P1" and name "N" give "A:P1N".
                    String entrence = CommonUtils.toTrimmedString(session.get("UM_EVENT_ENTRENCE_VALUE"));//获取入口信息

                    if(!CommonUtils.isEmpty(entrence)){
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("entrence2_0",entrence);
                        hashMap.put("productIdAndName2_0",entrence+":"+productCode+prdName);

                        EventInfoItemEvent infoItemEvent = new EventInfoItemEvent("event_entrence_current");
                        StatisticsTracker.recordEventWithMap(getClass().getName(),infoItemEvent,hashMap);

                        session.remove("UM_EVENT_ENTRENCE_VALUE");
                    }


                    String productType = CommonUtils.toTrimmedString(dataMap.get("persFinaProType"));
                    String insuranceCarriers = CommonUtils.toTrimmedString(dataMap.get("insuranceCarriers"));
                    String surrenderCharge = CommonUtils.toTrimmedString(dataMap.get("surrenderCharge"));
                    String insuranceClausesUrl = CommonUtils.toTrimmedString(dataMap.get("insuranceClausesUrl"));
                    String insuranceNotesUrl = CommonUtils.toTrimmedString(dataMap.get("insuranceNotesUrl"));
                    String expenseDetailUrl = CommonUtils.toTrimmedString(dataMap.get("expenseDetailUrl"));
                    String claimsInfoUrl = CommonUtils.toTrimmedString(dataMap.get("claimsInfoUrl"));
                    String redemptionProcessUrl = CommonUtils.toTrimmedString(dataMap.get("redemptionProcessUrl"));


                    String holdingAmount = CommonUtils.toTrimmedString(dataMap.get("holdingAmount"));
                    String yesterdayIncome = CommonUtils.toTrimmedString(dataMap.get("yesterdayIncome"));
                    String totalIncome = CommonUtils.toTrimmedString(dataMap.get("allIncome"));
                    String rulesIncomeDesc = CommonUtils.toTrimmedString(dataMap.get("ruleDesc"));
                    // Overwrites the fields that the rules tap and the redeem checks read.
                    ruleUrl = CommonUtils.toTrimmedString(dataMap.get("hqRuleUrl"));
                    String currentDesc = CommonUtils.toTrimmedString(dataMap.get("currentDesc"));
                    redeemable = CommonUtils.toTrimmedString(dataMap.get("isRedeem"));
                    String productName = CommonUtils.toTrimmedString(dataMap.get("persDescProName"));
                    holdingAmountView.setText(holdingAmount);
                    yesterdayIncomeView.setText(yesterdayIncome);
                    totalIncomeView.setText(totalIncome);
                    currentDescView.setText(currentDesc);
                    ruleDescView.setText(rulesIncomeDesc);
                    proNameDescView.setText(productName);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppUtil.setTitleText(self, prdName, null);
                        }
                    });
                    // A missing list leaves the previous contents in place. A present list
                    // replaces them, keeping the field lists themselves so drawChart can reuse
                    // them.
                    List<HashMap<String, Object>> sevenDays = (List<HashMap<String, Object>>) dataMap.get("rateList1");
                    if (sevenDays != null) {
                        sevenDayRateList.clear();
                        sevenDayRateList.addAll(sevenDays);
                    }
                    List<HashMap<String, Object>> tenThousands = (List<HashMap<String, Object>>) dataMap.get("rateList2");
                    if (tenThousands != null) {
                        tenThousandYieldList.clear();
                        tenThousandYieldList.addAll(tenThousands);
                    }
                    // Always draws the seven-day list, which matches the tab styling that onResume
                    // reset.
                    drawChart(sevenDayRateList);

                    // Completes a redeem tapped before login. Redeem opens only when redeemable is
                    // "true"; otherwise the hint is toasted and the flag stays set for the next
                    // load.
                    if (redeemPending) {
                        if ("true".equals(redeemable)) {
                            redeemPending = false;
                            Bundle bundle = new Bundle();
                            bundle.putString("productCode", productCode);
                            startActivityWithExtras("curredeem.CurRedeemActivity", bundle);
                        } else {
                            AppUtil.showToast(self, getResources().getString(R.string.redeem_hint));
                        }
                    }

                } else if ("777".equals(code)) {

                } else {
                    AppUtil.showToast(self, resultBean.getRespMessage());
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                handler.sendEmptyMessage(99992);
            }

        });
    }

    /**
     * The parameter receives either rate list. Fewer than 7 entries draws nothing new after
     * stopping the animation. More than 7 draws only the last 7; for example, 10 entries give
     * indices 3 to 9. "totalyield" and "dateTime" are the map keys passed to the chart, and the
     * max/min callback ignores its values.
     */
    private void drawChart(List<HashMap<String, Object>> sevenDayRateList) {
        chartView.stopAnimation();
        if (sevenDayRateList == null || sevenDayRateList.size() <= 0) {
            return;
        }
        if (sevenDayRateList.size() < 7) {
            return;
        }
        // Any exception from setData is printed and swallowed, leaving the chart as it was.
        try {
            if (sevenDayRateList.size() > 7) {
                List<HashMap<String, Object>> mData0 = sevenDayRateList.subList(sevenDayRateList.size() - 7, sevenDayRateList.size());
                chartView.setData(mData0, "totalyield", "dateTime", "", new CharPadHq.TextCallback() {
                    @Override
                    public void onTextChanged(String max, String min) {

                    }
                });
            } else {
                chartView.setData(sevenDayRateList, "totalyield", "dateTime", "", new CharPadHq.TextCallback() {
                    @Override
                    public void onTextChanged(String max, String min) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the chart animation so it does not outlive the screen.
        chartView.stopAnimation();

    }

    /**
     * Consumes the back key and routes it through onBackPressed, so the session-flag routing
     * applies to it as well.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            onBackPressed();

            return true;

        }
        return super.onKeyDown(keyCode, event);
    }
}
