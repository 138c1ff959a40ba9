/*
 * Shows the detail screen for one income-voucher product. It reads a product code from the
 * launching intent and asks an IncomeDetailPresenter for the product. From the returned bean it
 * fills the header fields, marketing tags, a four-point date timeline, the summary and file lists,
 * the trade rules and the buy button. initViews binds every view and listener before requestDetail
 * is sent, so showProductDetail finds its views bound. The timeline needs both the data and the
 * pixel positions of two marker images, so the layout listener and showProductDetail share
 * layoutReady and the date lists, and whichever runs second draws the texts.
 */
package com.talroren.lbf.activity.incomevouchers.incomedetails;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.leadstatistics.bean.EventBrowseComment;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.incomevouchers.InComeDivideLayout;
import com.talroren.lbf.activity.incomevouchers.incomesvoucherbuy.InComeVoucherBuyActivity;
import com.talroren.lbf.bean.inComeVoucher.IncomeProofProductDetailBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.view.InComeVoucher.InComeDetail.AbstractListAdapter;
import com.talroren.lbf.view.InComeVoucher.InComeDetail.FileListAdapter;
import com.talroren.lbf.view.InComeVoucher.InComeDetail.ScrollListView;
import com.talroren.lbf.view.InComeVoucher.InComeDetail.TradeRuleListAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

// 收益凭证详情页面
public class InComeDetailActivity extends ViewActivity implements IncomeDetailView {

    /**
     * Support action bar that holds the custom title view; the app-bar offset listener rewrites
     * its title while the page scrolls.
     */
    private ActionBar actionBar2;

    private AppBarLayout appBarLayout;
    private TabLayout tabLayout;

    private ImageView tabStartImage;   // 用于定位日期标记
    private ImageView tabEndImage;   // 用于定位日期标记

    private Button buyButton;  // 产品购买

    private String productCode;    // 产品代码

    private TextView productNameView;    // 产品名称
    private TextView productCodeView;    // 产品代码
    private TextView yieldView;    // 预期收益率
    private TextView yieldTypeView;    // 收益类型
    private TextView closePeriodView;    // 封闭期
    private TextView minValueView;    // 产品最小购买金额
    private TextView addAmountView;    // 产品增加金额
    private TextView firstTagView;    // 第一个标签
    private TextView secondTagView;    // 第二个标签
    private TextView thirdTagView;    // 第三个标签
    private TextView remainingAmountView;
    private TextView salesCountView;
    private TextView earningCalculateView;
    private ImageView firstTagImage;
    private ImageView secondTagImage;
    private ImageView thirdTagImage;

    private ImageView flagImage; // 用户标记

    private LinearLayout marketingTagLayout; // 营销标签布局，无标签时隐藏
    private LinearLayout loggedInInfoLayout;    // 登录后显示，未登录时隐藏
    private LinearLayout loggedInExtraLayout;    // 登录后显示，未登录时隐藏
    private LinearLayout tradeRuleLayout;    // 交易规则 布局
    private ImageView loginIcon;
    private TextView loginText;
    /**
     * Cached result of UserSession.isLogin(), refreshed in onCreate and again in onRestart; it
     * decides which login-dependent views are visible.
     */
    private boolean loggedIn;

    private List<Integer> flagXList = new ArrayList<Integer>();    // 日期标记的横坐标
    /**
     * Set true once flagXList is filled. Together with dateList it decides whether the timeline
     * texts are drawn by the layout listener or by showProductDetail.
     */
    private boolean layoutReady = false;
    /**
     * Pixel value of R.dimen.dp_55, added to each marker image's x to get a flag position.
     */
    private int indicatorOffset;

    private ScrollListView tradeRuleListView;
    private ScrollListView abstractListView;
    private ScrollListView fileListView;

    private InComeDivideLayout labelDivideLayout; //  日期标签
    private InComeDivideLayout dateDivideLayout; //  日期
    private InComeDivideLayout timeDivideLayout;
    private InComeDivideLayout weekDivideLayout;

    /**
     * Four parallel lists with one entry per timeline point, in the order raise start, raise end,
     * value date, due date. They stay null until the first detail response arrives.
     */
    private List<String> labelList;
    private List<String> dateList;
    private List<String> timeList;
    private List<String> weekList;

    private IncomeDetailPresenter presenter;
    /**
     * Shown as the toolbar title once the app bar has scrolled up; null until the detail arrives.
     */
    private String productName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_in_come_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so the login state is already known for any view setup
        // the base class starts.
        loggedIn = UserSession.isLogin();
        super.onCreate(savedInstanceState);
    }

    // 返回页面时按登录状态刷新显示
    @Override
    protected void onRestart() {
        // Same visibility switch as at the end of initViews7, so the page reflects a login made on
        // the login page; the two blocks must stay in step.
        super.onRestart();
        loggedIn = UserSession.isLogin();
        if (loggedIn) {
            loginText.setVisibility(View.GONE);
            loginIcon.setVisibility(View.VISIBLE);
            loggedInInfoLayout.setVisibility(View.VISIBLE);
            loggedInExtraLayout.setVisibility(View.VISIBLE);
        } else {
            loginText.setVisibility(View.VISIBLE);
            loginIcon.setVisibility(View.GONE);
            loggedInInfoLayout.setVisibility(View.GONE);
            loggedInExtraLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews() {
        // Without extras, productCode stays null and shareComment is not created, yet
        // requestDetail is still sent with that null code.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            productCode = CommonUtils.toTrimmedString(b.get("productCode"));
            // shareComment is an inherited field; it is tagged with the same product code.
            shareComment = new EventBrowseComment();
            shareComment.setProductId(productCode);
        }

        presenter = new IncomeDetailPresenter(this);
        // Converted to whole pixels once here so the layout listener can add it directly to view x
        // positions.
        indicatorOffset = getResources().getDimensionPixelOffset(R.dimen.dp_55);
        initActionBar2();
        initViews7();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClickWidget(View v) {
    }

    /**
     * Replaces the default action bar content with a full-width custom view that carries a back
     * button and a title, and hides its share controls.
     */
    private void initActionBar2() {
        actionBar2 = getSupportActionBar();
        if (null != actionBar2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Removes the action bar shadow; setElevation on the action bar only has an effect
                // from Lollipop on.
                actionBar2.setElevation(0);
            }
            actionBar2.setDisplayUseLogoEnabled(false);
            actionBar2.setDisplayShowHomeEnabled(false);
            actionBar2.setDisplayHomeAsUpEnabled(false);
            actionBar2.setDisplayShowTitleEnabled(false);
            actionBar2.setDisplayShowCustomEnabled(true);

            View customActionBarView = getLayoutInflater().inflate(R.layout.actionbar_custom_view, null);
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            // The custom view is inflated without a parent and given MATCH_PARENT params so it
            // fills the bar. The cast that follows expects the bar to be Toolbar-based, and
            // zeroing the content insets lets the view reach both edges.
            actionBar2.setCustomView(customActionBarView, layoutParams);
            ((Toolbar) customActionBarView.getParent()).setContentInsetsAbsolute(0, 0);


            ((TextView) actionBar2.getCustomView().findViewById(R.id.titleTextView)).setText("固收详情");
            // Back icon simply finishes this activity.
            actionBar2.getCustomView().findViewById(R.id.backImageView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Share icon and text are INVISIBLE rather than GONE, so they keep their space in the
            // custom bar layout.
            actionBar2.getCustomView().findViewById(R.id.shareImageView).setVisibility(View.INVISIBLE);
            actionBar2.getCustomView().findViewById(R.id.shareTextView).setVisibility(View.INVISIBLE);

        }
    }

    /**
     * 初始化界面控件
     */
    private void initViews7() {
        // Binds every view once; the listeners below and showProductDetail rely on these fields
        // being non-null.
        tradeRuleLayout = (LinearLayout) findViewById(R.id.expectedReturnRateLayout);
        marketingTagLayout = (LinearLayout) findViewById(R.id.marketingLabelLayout);
        abstractListView = (ScrollListView) findViewById(R.id.productCasesList);
        tradeRuleListView = (ScrollListView) findViewById(R.id.jiaoyiRuleList);
        flagImage = (ImageView) findViewById(R.id.flagImage);
        loggedInExtraLayout = (LinearLayout) findViewById(R.id.loggedInExtraLayout);
        loggedInInfoLayout = (LinearLayout) findViewById(R.id.loggedInInfoLayout);
        loginIcon = (ImageView) findViewById(R.id.loginIcon);
        loginText = (TextView) findViewById(R.id.loginTextView);
        // Opens the login page by name; onRestart re-reads the session when the user comes back.
        loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                startPage("login.LoginActivity");
            }
        });

        // 提示文字末尾两个字设为红色
        String loginTipText = loginText.getText().toString();
        // The span starts at length minus 2, so the layout text must be at least two characters
        // long.
        SpannableStringBuilder builder = new SpannableStringBuilder(loginTipText);
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(0xffff0000);
        builder.setSpan(greenSpan, loginTipText.length() - 2,
                loginTipText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginText.setText(builder);

        tabStartImage = (ImageView) findViewById(R.id.tabStartImage);
        tabEndImage = (ImageView) findViewById(R.id.tabEndImage);

        labelDivideLayout = (InComeDivideLayout) findViewById(R.id.dateLabelLayout);
        dateDivideLayout = (InComeDivideLayout) findViewById(R.id.dateDividerLayout);
        timeDivideLayout = (InComeDivideLayout) findViewById(R.id.timeDividerLayout);
        weekDivideLayout = (InComeDivideLayout) findViewById(R.id.weekdayDividerLayout);
        ImageView tabStartLineImage = (ImageView) findViewById(R.id.tabStartImage);
        fileListView = (ScrollListView) findViewById(R.id.productFileList);
        buyButton = (Button) findViewById(R.id.proBuyButton);
        tabLayout = (TabLayout) findViewById(R.id.productDetailTabLayout);
        productNameView = (TextView) findViewById(R.id.productNameView);
        productCodeView = (TextView) findViewById(R.id.productCodeView);
        yieldView = (TextView) findViewById(R.id.yieldView);
        yieldTypeView = (TextView) findViewById(R.id.yieldTypeView);
        closePeriodView = (TextView) findViewById(R.id.closePeriodView);
        minValueView = (TextView) findViewById(R.id.minValueView);
        addAmountView = (TextView) findViewById(R.id.addAmountView);
        firstTagView = (TextView) findViewById(R.id.firstTagView);
        secondTagView = (TextView) findViewById(R.id.secondTagView);
        thirdTagView = (TextView) findViewById(R.id.thirdTagView);
        remainingAmountView = (TextView) findViewById(R.id.remainingAmountView);
        salesCountView = (TextView) findViewById(R.id.salesCountView);
        earningCalculateView = (TextView) findViewById(R.id.earningCalculateView);
        firstTagImage = (ImageView) findViewById(R.id.firstTagImage);
        secondTagImage = (ImageView) findViewById(R.id.secondTagImage);
        thirdTagImage = (ImageView) findViewById(R.id.thirdTagImage);

        // The summary tab is added at index 0 and selected. The files tab is added later at index
        // 1 with a zero count, which showProductDetail updates.
        tabLayout.addTab(tabLayout.newTab().setText("产品概要"), 0, true);
        appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);

        // 布局完成后记录日期标记的位置
        tabStartImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener stays registered and fires on every layout pass; layoutReady makes
                // this body run only on the first one.
                if (!layoutReady) {
                    // Four x positions, one per timeline point. The two sale-window points come
                    // from the marker images plus indicatorOffset, and the outer two are 0. For
                    // example, a start image at x=120 with an offset of 165 gives 285.
                    flagXList.add(0);
                    flagXList.add((int) tabStartImage.getX() + indicatorOffset);
                    flagXList.add((int) tabEndImage.getX() + indicatorOffset);
                    flagXList.add(0);
                    // All four divide layouts receive the same list instance.
                    labelDivideLayout.setFlagXs(flagXList);
                    dateDivideLayout.setFlagXs(flagXList);
                    timeDivideLayout.setFlagXs(flagXList);
                    weekDivideLayout.setFlagXs(flagXList);
                    layoutReady = true;

                 //若来源列表时（先拿到了数据,但UI未准备好之前没拿到位置），所以这里要在加载一下

                    if (dateList != null && dateList.size() > 0) {
                        labelDivideLayout.layoutFlagTexts(labelList);
                        dateDivideLayout.layoutFlagTexts(dateList);
                        timeDivideLayout.layoutFlagTexts(timeList);
                        weekDivideLayout.layoutFlagTexts(weekList);
                    }
                }
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and grows negative as it
                // collapses. At -30 the generic title shows; at -100 the product name shows, or
                // null before the detail arrives.
                if (verticalOffset > -40) {
                    ((TextView) actionBar2.getCustomView().findViewById(R.id.titleTextView)).setText("收益凭证详情");
                } else {
                    ((TextView) actionBar2.getCustomView().findViewById(R.id.titleTextView)).setText(productName);
                }
            }
        });

        tabLayout.addTab(tabLayout.newTab().setText("相关文件 0"), 1);
        // Sends productCode to the purchase page; showProductDetail overwrites that code with the
        // one from the response.
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("productCode", productCode);
                jumpToPage(InComeVoucherBuyActivity.class.getName(), bundle);
            }
        });
        // Position 0 shows the summary list and position 1 the file list. Both lists stay in the
        // page; only their visibility changes.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    abstractListView.setVisibility(View.VISIBLE);
                    fileListView.setVisibility(View.GONE);
                } else if (tab.getPosition() == 1) {
                    abstractListView.setVisibility(View.GONE);
                    fileListView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Mirrors the switch in onRestart. Logged-in users see the info and extra layouts and the
        // icon; others see the tappable login text.
        if (loggedIn) {
            loginText.setVisibility(View.GONE);
            loginIcon.setVisibility(View.VISIBLE);
            loggedInInfoLayout.setVisibility(View.VISIBLE);
            loggedInExtraLayout.setVisibility(View.VISIBLE);
        } else {
            loginText.setVisibility(View.VISIBLE);
            loginIcon.setVisibility(View.GONE);
            loggedInInfoLayout.setVisibility(View.GONE);
            loggedInExtraLayout.setVisibility(View.GONE);
        }
        // Sent last, after all views and listeners exist.
        presenter.requestDetail(productCode);
    }

    /**
     * Converts a yuan amount to units of ten thousand with two decimals: "50000" gives "5.00", and
     * "12345" gives 1.2345, then "1.23" after HALF_UP. Dividing by 10000 always has an exact
     * decimal result, so divide needs no scale; a null or non-numeric amount makes the BigDecimal
     * constructor throw.
     */
    private String formatTenThousand(String amount) {

        BigDecimal amountBig = new BigDecimal(amount);
        BigDecimal tenThousandBig = new BigDecimal("10000");
        BigDecimal scaleAmount = amountBig.divide(tenThousandBig);

        DecimalFormat mFormat = new DecimalFormat("0.00");
        mFormat.setRoundingMode(RoundingMode.HALF_UP);
        return mFormat.format(scaleAmount);
    }


    // 把字符串拆成两部分：前 5 个字符为日期，第 7 个字符起为时间
    private String[] splitDateParts(String s) {
        // Returns two nulls for null or empty input. Otherwise characters 0 to 4 are the date and
        // everything from index 6 on is the time, with index 5 skipped. A value like "05-20 10:00"
        // yields "05-20" and "10:00". Non-empty input shorter than six characters makes substring
        // throw.
        String[] dateParts = new String[2];
        if (TextUtils.isEmpty(s)) {
            return dateParts;
        }
        String date = s.substring(0, 5);
        String time = s.substring(6, s.length());
        dateParts[0] = date;
        dateParts[1] = time;
        return dateParts;
    }

    /**
     * Empty or null input gives "0.00", and text that does not parse leaves t at 0, which also
     * gives "0.00". Otherwise the value is rounded half-up to two places, so "3.456" gives "3.46".
     */
    public String formatYield(String yield) {
        if (TextUtils.isEmpty(yield)) {   // 判断是否为空字符串
            return "0.00";
        }
        double t = 0;
        try {
            t = Double.parseDouble(yield);
        } catch (Exception ex) {
        }
        BigDecimal b1 = new BigDecimal(t);
        BigDecimal yieldRate = b1.setScale(2, BigDecimal.ROUND_HALF_UP);   // 保留两位小数，四舍五入
        return yieldRate.toString();
    }

    /**
     * Any exception, including the one from parsing null, returns "0.00"; otherwise the number
     * goes to NumberFormatUtils.formatMoney.
     */
    public String formatAmount(String amount) {
        try {
            double t = Double.parseDouble(amount);
            return NumberFormatUtils.formatMoney(t);
        } catch (Exception ex) {

        }
        return "0.00";
    }

    /**
     * Called by the presenter with a successful response. Fills each section from the bean in turn
     * and ends by setting the buy button.
     */
    @Override
    public void showProductDetail(IncomeProofProductDetailBean resp) {
        // 隐藏 或者是 显示 用户标记
        if ("2".equals(CommonUtils.toTrimmedString((Object) resp.getUserFlagList()))) {
            // Reached only when the trimmed text of the user flag list is exactly "2"; any other
            // text hides the flag.
            flagImage.setVisibility(View.VISIBLE);
        } else {
            flagImage.setVisibility(View.GONE);
        }
        // productCode is replaced by the response's code, which the buy button then sends.
        productCode = resp.getProductCode();
        productName = resp.getProductName();
        productNameView.setText(resp.getProductName());
        productCodeView.setText(resp.getProductCode());
        yieldView.setText(formatYield(resp.getYield()));        // 预期收益率
        yieldTypeView.setText(resp.getYieldType());   // 收益率类型
        closePeriodView.setText(resp.getClosePeriod());        // 封闭期

        // 金额以万为单位显示
        minValueView.setText(formatTenThousand(resp.getMinValue()));
        addAmountView.setText(formatTenThousand(resp.getAddAmount()));

        // Up to three tags fill the fixed slots in order, and tags after index 2 are ignored. Each
        // filled slot also has its tag image made visible.
        if (resp.getMarketingTagList() != null && resp.getMarketingTagList().size() > 0) {
            for (int i = 0; i < resp.getMarketingTagList().size(); i++) {
                if (i == 0) {
                    firstTagImage.setVisibility(View.VISIBLE);
                    firstTagView.setText(CommonUtils.toTrimmedString((Object) resp.getMarketingTagList().get(i)));
                } else if (i == 1) {
                    secondTagImage.setVisibility(View.VISIBLE);
                    secondTagView.setText(CommonUtils.toTrimmedString((Object) resp.getMarketingTagList().get(i)));
                } else if (i == 2) {
                    thirdTagImage.setVisibility(View.VISIBLE);
                    thirdTagView.setText(CommonUtils.toTrimmedString((Object) resp.getMarketingTagList().get(i)));
                }
            }
        }

        // With no tags the whole tag row is hidden.
        if (resp.getMarketingTagList() == null || resp.getMarketingTagList().size() == 0) {
            marketingTagLayout.setVisibility(View.GONE);
        }

        // Labels follow the same order as the four entries of flagXList: raise start, raise end,
        // value date, due date.
        labelList = new ArrayList<>();
        labelList.add("募集开始");
        labelList.add("募集截止");
        labelList.add("起息日");
        labelList.add("到期日");
        dateList = new ArrayList<>();

        // Sale-window dates are split into date and time parts; value and due dates are used whole
        // and get empty time slots.
        dateList.add(splitDateParts((String) resp.getMjStartTime().get("date"))[0]);
        dateList.add(splitDateParts((String) resp.getMjEndTime().get("date"))[0]);
        dateList.add((String) resp.getValueDate().get("date"));
        dateList.add((String) resp.getDueDate().get("date"));
        timeList = new ArrayList<>();
        timeList.add(splitDateParts((String) resp.getMjStartTime().get("date"))[1]);
        timeList.add(splitDateParts((String) resp.getMjEndTime().get("date"))[1]);
        timeList.add("");
        timeList.add("");
        weekList = new ArrayList<>();
        weekList.add((String) resp.getMjStartTime().get("week"));
        weekList.add((String) resp.getMjEndTime().get("week"));
        weekList.add((String) resp.getValueDate().get("week"));
        weekList.add((String) resp.getDueDate().get("week"));
        // Otherwise the global-layout listener draws these lists once the marker positions are
        // known.
        if (layoutReady) {    // 布局已完成时直接显示
            labelDivideLayout.layoutFlagTexts(labelList);
            dateDivideLayout.layoutFlagTexts(dateList);
            timeDivideLayout.layoutFlagTexts(timeList);
            weekDivideLayout.layoutFlagTexts(weekList);
        }

        // The remaining amount goes through formatAmount, so a missing or unparsable value shows
        // as 0.00.
        String balanceText = "剩余额度：" + formatAmount(resp.getRemainingAmount()) + "元";
        remainingAmountView.setText(balanceText);
        // An empty or null sales count shows as 0.
        String countText = TextUtils.isEmpty(resp.getSalesCount()) ? "已购买：0笔" : "已购买：" + resp.getSalesCount() + "笔";
        salesCountView.setText(countText);
        earningCalculateView.setText(resp.getEarningCalculate());
        AbstractListAdapter proListAdapter = new AbstractListAdapter(this);
        proListAdapter.setItems(resp.getAbstractList());
        abstractListView.setAdapter(proListAdapter);
        // 相关文件
        if (resp.getFileList() != null) {
            // With a null file list, the tab keeps its initial count of 0 and no adapter or click
            // handler is set.
            tabLayout.getTabAt(1).setText("相关文件 " + resp.getFileList().size());  // 更新文件数量
            // keys and urls are parallel lists: the row at position i opens the file at urls[i]
            // titled keys[i].
            final List<String> keys = new ArrayList<String>();
            final List<String> urls = new ArrayList<String>();

            for (int i = 0; i < resp.getFileList().size(); i++) {
                keys.add((String) resp.getFileList().get(i).get("key"));
                urls.add((String) resp.getFileList().get(i).get("url"));
            }

            FileListAdapter stringListAdapter = new FileListAdapter(this);
            stringListAdapter.setItems(keys);
            fileListView.setAdapter(stringListAdapter);
            fileListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String url = urls.get(position);
                    String name = keys.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("FILE_PDF_URL", url);
                    bundle.putString("FILE_PDF_NAME", name);
                    // Opens the PDF viewer page by name with the file's URL and name.
                    jumpToPage("PdfViewReaderActivity", bundle);
                }
            });
        }

        // 交易规则为空时隐藏交易规则布局
        if (resp.getTradeRuleList() == null || resp.getTradeRuleList().size() == 0) {
            tradeRuleLayout.setVisibility(View.GONE);
        }

        // The adapter is set even when the list is empty and its layout is hidden.
        TradeRuleListAdapter jiaoyiListAdapter = new TradeRuleListAdapter(this);
        jiaoyiListAdapter.setItems(resp.getTradeRuleList());
        tradeRuleListView.setAdapter(jiaoyiListAdapter);
        updateBuyButton(resp);
    }

    // 根据产品状态设置购买按钮
    private void updateBuyButton(IncomeProofProductDetailBean bean) {
        // A null product status is handled like any other unknown status.
        if(bean!=null){
            // Status "1" shows the sale start date plus a not-yet-on-sale suffix and disables the
            // button in grey. Status "2" enables it for immediate purchase. Any other status shows
            // sold out and disables it.
            String productStatus = bean.getProductStatus();
            switch (productStatus == null ? "" : productStatus) {
                case "1":
                    // Uses the same raise-start date string as the timeline, without splitting it.
                    buyButton.setText(bean.getMjStartTime().get("date")+ "开售");
                    buyButton.setBackgroundColor(getResources().getColor(R.color.gray_text));
                    buyButton.setEnabled(false);
                    break;
                case "2":
                    buyButton.setText("立即购买");
                    buyButton.setEnabled(true);
                    break;
                default:
                    buyButton.setText("售罄");
                    buyButton.setBackgroundColor(getResources().getColor(R.color.nodata_text_color));
                    buyButton.setEnabled(false);
                    break;
            }
        }
    }
}
