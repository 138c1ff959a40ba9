/*
 * Shows one fixed-income holding: the product header, a progress bar of its dates, an income
 * histogram, side lists, and a paged list of its transactions. initListeners asks the presenter
 * for details. showDetails fills the header and then requests the trade list, and showTradeList
 * adds the returned rows to transactionList, which TransactionAdapter reads. Pull-down resets
 * pageIndex and reloads the details, so the trade list reloads from page 1; pull-up loads the next
 * page. initViews must run before initVariables, initData and initListeners, because binding, the
 * presenter and both side adapters are created there.
 */
package com.talroren.lbf.activity.assets.gushoupositiondetail;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.positiondetail.PositionDetailPresenterImpl;
import com.talroren.lbf.activity.assets.redeemldb.RedeemLdbActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.kotlin.earnings.EarningsListActivity;
import com.talroren.lbf.adapter.EquityDescAdapter;
import com.talroren.lbf.adapter.LadderAdapter;
import com.talroren.lbf.bean.EquityDescListBean;
import com.talroren.lbf.bean.fixed.ProfitRateLadderList;
import com.talroren.lbf.bean.fixed.ReqGushouPositionDetails;
import com.talroren.lbf.bean.fixed.RespGuShouDetails;
import com.talroren.lbf.bean.fixed.RespGuShouJiaoyiListBean;
import com.talroren.lbf.bean.income.IncomeDetailBean;
import com.talroren.lbf.bean.net.ReqQueryFsTradeList;
import com.talroren.lbf.databinding.GushouPositionDetailBinding;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.TextHighlighter;
import com.talroren.lbf.view.NestedListView;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.widget.InfoDialog;
import com.talroren.lbf.widget.LoadingDialog;
import com.talroren.lbf.widget.textview.MarqueeTextView;
import com.talroren.lbf.widget.views.IndicatorSeekWithTips;
import com.talroren.lbf.widget.views.IndicatorSeekWithTipsPLus;
import com.talroren.widgets.leadhistogramview.HistogramGuPositionView;
import com.talroren.widgets.leadhistogramview.model.HistogramItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** 固收产品 子类 -- 详情页 */
public class GushouPositonDetailActivity extends ViewActivity implements GuShouView {
  /**
   * Records the redeem click under this class's name. It carries shareComment, which initViews
   * only creates when the intent has extras.
   */
  private void trackRedeemEvent() {
    EventInfoItemEvent event = new EventInfoItemEvent();
    event.setEventId("event_asset_hold_fixed_redeem");
    event.setEventName("赎回");
    event.setEventAct("button");
    event.setComment(shareComment);
    StatisticsTracker.recordItemEvent(GushouPositonDetailActivity.class.getName(), event);
  }

  /**
   * Built in initViews with this activity as its view; replies come back through the overridden
   * view callbacks further down.
   */
  private GuShouPresenterImpl presenter;
  /** 交易的分页 */
  public String pageCount = "15";

  /**
   * One-based trade page. onRefresh sets it back to 1, onLoadMore adds 1, and showTradeList clears
   * the old rows only while it is 1.
   */
  private int pageIndex = 1;
  /**
   * 0 means the holding detail rows are collapsed and 1 means expanded. The expand icon toggles
   * it, and showDetails sets it back to 0 for type "7" products.
   */
  private int detailExpanded = 0;
  private GushouPositionDetailBinding binding;

  private View headerView;
  private TextView productNameText;
  private ImageView productIcon;
  private TextView profitRateTypeText;
  private TextView yieldText;
  private TextView investExpiresText;
  private TextView gainExpiresText;
  private TextView interestPeriodText;
  private TextView investAmountText;
  private TextView ldbYesterdayIncomeText;
  private TextView totalIncomeText;
  private ImageView interestIcon;
  private LinearLayout equityLayout;
  private NestedListView equityListView;
  private EquityDescAdapter equityAdapter;
  private ArrayList<EquityDescListBean> equityDescList;

  private RelativeLayout detailLayout;
  private TextView curtRedYieldText;

  private LinearLayout holdingDetailLayout;
  private LinearLayout holdingDetailLayoutBottom;
  private TextView curtYieldRateText;
  private TextView holdDayText;

  private IndicatorSeekWithTipsPLus progressSeekPlus;
  private IndicatorSeekWithTips progressSeek;

  private LinearLayout profitLayout;
  private NestedListView profitListView;
  private LadderAdapter profitRateAdapter;
  private ArrayList<ProfitRateLadderList> profitRateLadderList;

  /** 无交易记录时的提示 */
  private View emptyTradeView;

  /**
   * Last details response, null until the first showDetails. The redeem click checks it for null.
   * updateProgress and updateHistogram read it without a check, so they run only after showDetails
   * has stored it.
   */
  private RespGuShouDetails productDetails;

  private ImageView expandToggleIcon;
  private RelativeLayout redeemRow;
  private MarqueeTextView contentText;
  private HistogramGuPositionView histogramView;
  private LinearLayout histogramLayout;

  /** 交易记录 */
  private ArrayList<RespGuShouJiaoyiListBean.GuShouJiaoyi> transactionList =
      new ArrayList<RespGuShouJiaoyiListBean.GuShouJiaoyi>();
  /** 交易 */
  private TransactionAdapter transactionAdapter;
  /** 收益 */
  private RelativeLayout earningsRow;
  private LoadingDialog loadingDialog2;

  private LinearLayout equityTipsLayout;

  @Override
  protected int getLayoutId() {
    return R.layout.gushou_position_detail;
  }

  @Override
  protected void initListeners() {
    // Both constructor arguments come from the same string resource. productType is always "LDB"
    // by this point, set in initViews.
    ReqGushouPositionDetails req =
        new ReqGushouPositionDetails(
            ResourceUtils.getString2(R.string.gushouPositionDetails),
            ResourceUtils.getString2(R.string.gushouPositionDetails));
    req.setProductCode(productCode);
    req.setProductType(productType);
    // The progress dialog opens before the first details request. Pull-to-refresh does not open
    // it.
    showProgress(null);
    presenter.requestDetails(req);
  }

  @Override
  protected void initData() {
    // earningsRow lives in the header inflated in initVariables, so this must run after that.
    binding.refreshLayout.setOnRefreshListener(refreshListener);
    binding.confirmButton.setOnClickListener(this);
    earningsRow.setOnClickListener(this);
  }

  PullToRefreshLayoutLbf.OnRefreshListener refreshListener =
      new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(final PullToRefreshLayoutLbf pullToRefreshLayout) {
          // pageIndex is reset before the details reload because showDetails then calls
          // requestTradeList. With page 1, showTradeList replaces the old rows instead of
          // appending to them.
          pageIndex = 1;

          ReqGushouPositionDetails req =
              new ReqGushouPositionDetails(
                  ResourceUtils.getString2(R.string.gushouPositionDetails),
                  ResourceUtils.getString2(R.string.gushouPositionDetails));
          req.setProductCode(productCode);
          req.setProductType(productType);
          presenter.requestDetails(req);
        }

        @Override
        public void onLoadMore(final PullToRefreshLayoutLbf pullToRefreshLayout) {
          // The next page is fetched directly, without reloading the details.
          pageIndex = pageIndex + 1;
          requestTradeList();
        }
      };

  private String productType;
  private String productCode;

  public void requestTradeList() {
    ReqQueryFsTradeList req =
        new ReqQueryFsTradeList(
            ResourceUtils.getString2(R.string.queryFsTradeList),
            ResourceUtils.getString2(R.string.queryFsTradeList));
    // The order type carries productType and the product id carries productCode. Both are set in
    // initViews.
    req.setOrderType(productType);
    req.setProductId(productCode);
    req.setPageIndex(CommonUtils.toTrimmedString(pageIndex));
    req.setPageCount(pageCount);
    presenter.requestTradeList(req);
  }

  @Override
  protected void initVariables() {
    // Every header view is found here, so the header must be inflated before showDetails runs. It
    // is added to the list below, together with a footer, before any adapter exists.
    headerView = LayoutInflater.from(this).inflate(R.layout.trade_gushou_position_header, null);
    productNameText = headerView.findViewById(R.id.name_text);
    productIcon = headerView.findViewById(R.id.interest_icon);
    profitRateTypeText = headerView.findViewById(R.id.assets_title);
    yieldText = headerView.findViewById(R.id.price_text);
    investExpiresText = headerView.findViewById(R.id.gainedmoney_text);
    gainExpiresText = headerView.findViewById(R.id.investtime_text);
    investAmountText = headerView.findViewById(R.id.hasgained_text);
    ldbYesterdayIncomeText = headerView.findViewById(R.id.yesterday_text);
    totalIncomeText = headerView.findViewById(R.id.day_profit_text);
    interestIcon = headerView.findViewById(R.id.image);
    equityLayout = headerView.findViewById(R.id.equityLayout);
    equityListView = headerView.findViewById(R.id.listView);

    detailLayout = headerView.findViewById(R.id.detailLayout);
    curtRedYieldText = headerView.findViewById(R.id.cur_yield_text);

    holdingDetailLayout = headerView.findViewById(R.id.holdingDetailLayout);
    curtYieldRateText = headerView.findViewById(R.id.cur_yield_rate_text);
    holdDayText = headerView.findViewById(R.id.hold_day_text);

    progressSeekPlus = headerView.findViewById(R.id.seekBar);

    profitLayout = headerView.findViewById(R.id.profitLayout);
    profitListView = headerView.findViewById(R.id.listView2);

    expandToggleIcon = headerView.findViewById(R.id.expanded_imageview);
    holdingDetailLayoutBottom = headerView.findViewById(R.id.holdingDetailLayout_bottom);
    redeemRow = headerView.findViewById(R.id.redeemLayout);
    contentText = headerView.findViewById(R.id.attention_define);
    histogramView = headerView.findViewById(R.id.histogram);
    earningsRow = headerView.findViewById(R.id.earningsLayout);
    interestPeriodText = headerView.findViewById(R.id.interestPeriod_text);
    histogramLayout = headerView.findViewById(R.id.histogramLayout);
    equityTipsLayout = headerView.findViewById(R.id.equityTipsLayout);
    // The toggle starts with the down arrow, which matches detailExpanded being 0.
    expandToggleIcon.setOnClickListener(this);
    expandToggleIcon.setBackgroundResource(R.drawable.down_long);

    // The redeem button and title stay hidden until showDetails sees a type "7" product.
    binding.confirmButton.setVisibility(View.GONE);
    binding.confirmButton.setFocusable(false);
    binding.titleView.setVisibility(View.GONE);
    progressSeek = headerView.findViewById(R.id.seekBar2);
    binding.listView.addHeaderView(headerView);
    binding.listView.addFooterView(LayoutInflater.from(this).inflate(R.layout.trade_row_footer, null));

    // Created once and reused: showTradeList adds it as an extra list header when there are no
    // trades and removes it again on the next response.
    emptyTradeView = createIconToastView("暂无交易记录。", R.drawable.img_notransaction);
    emptyTradeView.setBackgroundColor(getResources().getColor(R.color.white));


    /** 进度条弹框 */
    loadingDialog2 = new LoadingDialog(this);
    loadingDialog2.setCancelable(false);

    // equityAdapter and profitRateAdapter come from initViews, so a null adapter here means
    // initViews has not run.
    equityListView.setAdapter(equityAdapter);
    profitListView.setAdapter(profitRateAdapter);
  }

  @Override
  protected void initViews() {
    setTitleText("订单详情");
    // Every later use of binding depends on this cast from the base class's dataBinding.
    binding = (GushouPositionDetailBinding) dataBinding;
    presenter = new GuShouPresenterImpl(this);
    // Both pull directions start enabled. showTradeList turns pull-up off once a short page
    // arrives.
    binding.refreshLayout.canPullDown = true;
    binding.refreshLayout.canPullUp = true;

    binding.confirmButton.setText("赎回");

    // These lists are shared by reference with their adapters. showDetails clears and refills them
    // instead of replacing them, so the adapters keep seeing the current data.
    equityDescList = new ArrayList<EquityDescListBean>();
    equityAdapter = new EquityDescAdapter(equityDescList, this);

    profitRateLadderList = new ArrayList<ProfitRateLadderList>();
    profitRateAdapter = new LadderAdapter(profitRateLadderList, this);

    // Without extras, productCode and shareComment stay null. The details request then carries a
    // null code, and the redeem event carries no comment.
    Bundle localBundle = getIntent().getExtras();
    if (null != localBundle) {
      productCode = localBundle.getString("productCode");
      shareComment = new EventBrowseComment();
      shareComment.setProductId(productCode);
    }
    // Always "LDB", whether or not extras were present.
    productType = "LDB";
  }

  @Override
  public void onClickWidget(final View view) {
    int id = view.getId();
    // The redeem click is always tracked. If the details say tipsFlag "1", a notice dialog appears
    // first; otherwise, including before any details have arrived, the redeem screen opens at once
    // with productId set to productCode.
    if (R.id.confirmButton == id) {
      trackRedeemEvent();
      if (productDetails != null && "1".equals(productDetails.getTipsFlag())) {
        // 提示框
        InfoDialog dialog = new InfoDialog(GushouPositonDetailActivity.this);
        dialog.setSubtitle("赎回须知");
        // The notice text goes through TextHighlighter with the tips parameters and is then parsed
        // as HTML before it is shown.
        dialog.setContentText(Html.fromHtml(TextHighlighter.highlight(productDetails.getTipsInfo(), productDetails.getTipsParamList())));
        dialog.setTitle("继续赎回");
        dialog.setRightText("再想想 ");
        // The left button dismisses the dialog before the rapid-click check. A fast second tap
        // still closes the dialog, but the redeem screen opens only once.
        dialog.setLeftClickListener(v -> {
          dialog.dismiss();
          if (CommonUtils.isRapidClick()) {
            return;
          }

          Bundle bundle = new Bundle();
          bundle.putString("productId", productCode);
          openActivity(RedeemLdbActivity.class.getName(), bundle);
        });
        // The right button only closes the dialog, and the user stays on this page.
        dialog.setRightClickListener(v -> dialog.dismiss());
        // Any exception from show is printed and swallowed, so the click then does nothing
        // visible.
        try {
          if (!dialog.isShowing()) {
            dialog.show();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        Bundle bundle = new Bundle();
        bundle.putString("productId", productCode);
        openActivity(RedeemLdbActivity.class.getName(), bundle);
      }
    } else if (R.id.expanded_imageview == id) {
      // Both holding rows are shown or hidden together, and the arrow icon flips to match.
      if (detailExpanded == 0) {
        detailExpanded = 1;
        expandToggleIcon.setBackgroundResource(R.drawable.up_long);
        holdingDetailLayoutBottom.setVisibility(View.VISIBLE);
        holdingDetailLayout.setVisibility(View.VISIBLE);
      } else {
        detailExpanded = 0;
        expandToggleIcon.setBackgroundResource(R.drawable.down_long);
        holdingDetailLayoutBottom.setVisibility(View.GONE);
        holdingDetailLayout.setVisibility(View.GONE);
      }
    } else if (R.id.earningsLayout == id) {
      // The earnings list gets the same productCode, under the key "productCode".
      Bundle bundle = new Bundle();
      bundle.putString("productCode", productCode);
      openActivity(EarningsListActivity.class.getName(), bundle);
    }
  }

  @Override
  public void showErrorMessage(String msg) {
    // Both pull indicators are finished so neither spinner is left running after a failed request,
    // and then the message is shown.
    binding.refreshLayout.refreshFinish(0);
    binding.refreshLayout.loadMoreFinish(0);
    showToast(msg);
  }

  @Override
  public void showBenefitFile(String str) {
    // The presenter's benefit-file result is treated as a URL and opened in a web view dialog.
    showUrlDialog(str);
  }

  @SuppressLint({"InflateParams", "SetJavaScriptEnabled"})
  private void showUrlDialog(String url) {

    LayoutInflater inflater2 = LayoutInflater.from(this);
    View view = inflater2.inflate(R.layout.dialog_show, null);
    WebView webView = view.findViewById(R.id.web_View);
    ImageView clostImg = view.findViewById(R.id.img_close);

    // Loading starts before the dialog is built, so the page can already be loading when it
    // appears.
    webView.loadUrl(url);

    // The dialog is shown before its window gets content. The view is then set on the window and
    // set again with wrap-content parameters, and show is called a second time at the end.
    final Dialog dialog = new Dialog(this, R.style.FullScreenDialog);
    dialog.show();
    dialog.getWindow().setContentView(view);
    dialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    dialog.setCanceledOnTouchOutside(true);
    // Returning false passes every key to the default handling, so Back still works as usual for
    // this dialog.
    dialog.setOnKeyListener(
        (dialog1, keyCode, event) -> false);
    clostImg.setOnClickListener(
        v -> dialog.dismiss());
    dialog.show();
  }

  /**
   * Reads transactionList from the outer activity directly. getItem and getItemId return fixed
   * placeholders, so rows are only usable through getView.
   */
  class TransactionAdapter extends BaseAdapter {
    /**
     * Holds the row bound most recently. The voucher click uses local copies taken in getView, so
     * each row's listener keeps its own order data.
     */
    RespGuShouJiaoyiListBean.GuShouJiaoyi product1;

    @Override
    public int getCount() {
      return transactionList.size();
    }

    @Override
    public Object getItem(int position) {
      return null;
    }

    @Override
    public long getItemId(int position) {
      return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      TransactionViewHolder holder;
      // A recycled row reuses the holder stored in its tag, so findViewById runs only for newly
      // inflated rows.
      if (convertView == null) {
        holder = new TransactionViewHolder();
        convertView = LayoutInflater.from(GushouPositonDetailActivity.this).inflate(R.layout.trade_gushou_position_row2, null);
        holder.typeText = convertView.findViewById(R.id.style_text);
        holder.amountText = convertView.findViewById(R.id.trade_money_text);
        holder.statusText = convertView.findViewById(R.id.trade_state_text);
        holder.timeText = convertView.findViewById(R.id.trade_time_text);
        holder.voucherIcon = convertView.findViewById(R.id.show_icon);
        convertView.setTag(holder);
      } else {
        holder = (TransactionViewHolder) convertView.getTag();
      }

      product1 = transactionList.get(position);

      holder.typeText.setText(CommonUtils.toTrimmedString(product1.getTransType()));
      holder.amountText.setText(product1.getTransAmt() + "元");
      holder.statusText.setText(product1.getTransStatusDesc());
      holder.timeText.setText(product1.getTransTime());

      // Trimmed type text longer than two characters is split after the second character onto a
      // new line. For example, "ABCDE" becomes "AB" and "CDE" on two lines; a text of two
      // characters or fewer stays on one line.
      if (CommonUtils.toTrimmedString(product1.getTransType()).length() > 2) {
        holder.typeText.setText(
            CommonUtils.toTrimmedString(product1.getTransType()).substring(0, 2)
                + "\n"
                + CommonUtils.toTrimmedString(product1.getTransType()).substring(2));
      }

      // "1" hides the voucher icon but keeps its space, and "0" shows it. Any other value leaves
      // whatever visibility the recycled row had.
      if ("1".equals(product1.getVoucherIsExit())) {
        holder.voucherIcon.setVisibility(View.INVISIBLE);
      } else if ("0".equals(product1.getVoucherIsExit())) {
        holder.voucherIcon.setVisibility(View.VISIBLE);
      }

      // Code "3040" gets the fixed-payment background and "3041" to "3043" get the redeem
      // background. Other codes keep the recycled row's background.
      if ("3040".equals(product1.getTransTypeCode())) {
        holder.typeText.setBackgroundResource(R.drawable.style_fixedpayment_font);
      } else if ("3041".equals(product1.getTransTypeCode())
          || "3042".equals(product1.getTransTypeCode())
          || "3043".equals(product1.getTransTypeCode())) {
        holder.typeText.setBackgroundResource(R.drawable.style_redeem_font);
      }

      // Trimmed copies are taken here so the click listener below captures this row's values.
      String orderId = CommonUtils.toTrimmedString(product1.getOrderId());
      String productName = CommonUtils.toTrimmedString(product1.getProductName());
      String transTypeCodeNum = CommonUtils.toTrimmedString(product1.getTransTypeCode());

      holder.voucherIcon.setOnClickListener(
          v -> {
            // With no network, or a repeated click too soon, the tap is ignored without a message.
            // Otherwise the progress dialog opens and the presenter is asked for this row's file.
            if (!AppUtil.isNetworkConnected(GushouPositonDetailActivity.this)) {
              return;
            }
            if (CommonUtils.isRapidClick()) {
              return;
            }

            showProgress(null);
            presenter.requestBenefitFile(orderId, productName, transTypeCodeNum);
          });

      return convertView;
    }
  }

  class TransactionViewHolder {
    TextView typeText;
    TextView amountText;
    TextView statusText;
    TextView timeText;
    ImageView voucherIcon;
  }

  /** 显示产品详细信息 */
  @Override
  public void showDetails(final RespGuShouDetails resp) {
    // A null response is ignored. The header stays as it was, and the trade list is not requested.
    if (resp == null) {
      return;
    }
    productDetails = resp;

    productNameText.setText(resp.getProductName());
    // Only market identifier "2" changes the icon; other values leave the current image.
    if ("2".equals(resp.getMktIdentify())) {
      productIcon.setImageResource(R.drawable.icon_tag_dragon);
    }
    profitRateTypeText.setText(resp.getProfitRateType());
    investExpiresText.setText(CommonUtils.toTrimmedString(resp.getInvExpires()) + "天");
    gainExpiresText.setText(resp.getGainExpires());
    interestPeriodText.setText("加息周期为：" + productDetails.getInterestPeriod());

    if (!CommonUtils.isEmpty(resp.getContent())) {
      contentText.setText(resp.getContent());
      contentText.setVisibility(View.VISIBLE);
      contentText.setFocusable(true);
    } else {
      contentText.setVisibility(View.GONE);
    }

    // Commas are removed before parsing, so "1,000.00" becomes 1000.0 and the amount is shown.
    // "0.00" parses to 0, and the text shows 赎回中 in the gold color. A string that is not a number
    // makes parseDouble throw.
    if (Double.parseDouble(NumberFormatUtils.removeCommas(resp.getInvAmt())) == 0) {
      investAmountText.setTextColor(getResources().getColor(R.color.gold_united));
      investAmountText.setTextSize(15);
      investAmountText.setText("赎回中");
    } else {
      investAmountText.setTextColor(getResources().getColor(R.color.colorAccent));
      investAmountText.setText(resp.getInvAmt());
    }

    ldbYesterdayIncomeText.setText(resp.getLdbYesterdayIncome());
    totalIncomeText.setText(resp.getLdbTotalIncome());
    // Called after productDetails is stored, because updateProgress reads its proNode.
    updateProgress(resp); // 进度条信息

    // Type "7" products show a yield range, the detail and profit sections, a collapsed holding
    // area and the redeem button. Which progress bar is visible depends on proStatus "15", the
    // same test updateProgress uses.
    if ("7".equals(resp.getProductType1())) {
      yieldText.setText(CommonUtils.toTrimmedString(resp.getYieldRateScope()));

      detailLayout.setVisibility(View.VISIBLE);
      profitLayout.setVisibility(View.VISIBLE);

      if ("15".equals(productDetails.getProStatus())) {
        progressSeekPlus.setVisibility(View.GONE);
        progressSeek.setVisibility(View.VISIBLE);
      } else {
        progressSeekPlus.setVisibility(View.VISIBLE);
        progressSeek.setVisibility(View.GONE);
      }

      // An empty current redeem yield is shown as "--".
      String curtRedYield = CommonUtils.isEmpty(resp.getCurtRedYield()) ? "--" : resp.getCurtRedYield();

      curtRedYieldText.setText(curtRedYield);
      curtYieldRateText.setText(resp.getCurtYieldRate() + "%");
      holdDayText.setText(resp.getHoldDay());
      holdingDetailLayout.setVisibility(View.VISIBLE);

      // redeemFlag only changes whether the button can take focus. The button is made visible in
      // both cases.
      if ("1".equals(productDetails.getRedeemFlag())) {
        binding.confirmButton.setFocusable(true);
      } else {
        binding.confirmButton.setFocusable(false);
      }
      binding.confirmButton.setVisibility(View.VISIBLE);
      binding.titleView.setVisibility(View.VISIBLE);

      detailExpanded = 0;
      expandToggleIcon.setBackgroundResource(R.drawable.down_long);
      redeemRow.setVisibility(View.VISIBLE);

      holdingDetailLayout.setBackgroundResource(R.color.white);
      holdingDetailLayoutBottom.setBackgroundResource(R.color.white);
      // Both holding rows start collapsed, which matches detailExpanded being 0.
      holdingDetailLayout.setVisibility(View.GONE);
      holdingDetailLayoutBottom.setVisibility(View.GONE);
    } else {
      // Other product types show the gain yield with a percent sign, so "5.2" becomes "5.2%".
      // Their holding rows are always shown, with no redeem row.
      yieldText.setText(CommonUtils.toTrimmedString(resp.getGainYield()) + "%");

      detailLayout.setVisibility(View.GONE);
      profitLayout.setVisibility(View.GONE);
      progressSeekPlus.setVisibility(View.GONE);
      progressSeek.setVisibility(View.VISIBLE);

      holdingDetailLayout.setVisibility(View.GONE);
      binding.confirmButton.setVisibility(View.GONE);
      binding.titleView.setVisibility(View.GONE);

      redeemRow.setVisibility(View.GONE);
      holdingDetailLayout.setBackgroundResource(R.color.color_ffffff);
      holdingDetailLayoutBottom.setBackgroundResource(R.color.color_ffffff);

      holdingDetailLayout.setVisibility(View.VISIBLE);
      holdingDetailLayoutBottom.setVisibility(View.VISIBLE);
    }

    // Each details response starts a trade-list load with the current pageIndex: 1 on first load
    // and after pull-down.
    requestTradeList(); // 获取交易列表

    // The interest icon shows only when interestAmt is not empty.
    if (!CommonUtils.isEmpty(resp.getInterestAmt())) {
      interestIcon.setVisibility(View.VISIBLE);
    } else {
      interestIcon.setVisibility(View.GONE);
    }

    // The equity section is visible only when the response has at least one entry.
    equityDescList.clear();
    if (resp.getEquityDescList() != null && resp.getEquityDescList().size() > 0) {
      equityLayout.setVisibility(View.VISIBLE);
      equityDescList.addAll(resp.getEquityDescList());
      equityAdapter.notifyDataSetChanged();
    } else {
      equityLayout.setVisibility(View.GONE);
    }

    // This ladder check runs after the type branch above, so it decides the final visibility of
    // profitLayout even for type "7" products.
    profitRateLadderList.clear();
    if (resp.getProfitRateLadderList() != null && resp.getProfitRateLadderList().size() > 0) {
      profitLayout.setVisibility(View.VISIBLE);
      profitRateLadderList.addAll(resp.getProfitRateLadderList());
      profitRateAdapter.notifyDataSetChanged();
    } else {
      profitLayout.setVisibility(View.GONE);
    }

    // Runs last, after productDetails holds this response.
    updateHistogram();
  }

  private void updateHistogram() {
    // Each income bean becomes one histogram item. Both rates go through normalizeZeroAmount
    // before parseFloat, and a value that is not a number makes parseFloat throw. A null or empty
    // bean list hides the whole histogram area.
    if (productDetails.getIncomeDetailBeanList() != null && productDetails.getIncomeDetailBeanList().size() > 0) {
      List<HistogramItem> list = new ArrayList<HistogramItem>();

      for (IncomeDetailBean bean : productDetails.getIncomeDetailBeanList()) {
        HistogramItem item = new HistogramItem();
        item.setDate(bean.getMmddIncomeDate());
        item.setIncomeRate(Float.parseFloat(CommonUtils.normalizeZeroAmount(bean.getIncomeRate())));
        item.setInterestIncomeRate(Float.parseFloat(CommonUtils.normalizeZeroAmount(bean.getInterestIncomeRate())));
        list.add(item);
      }

      // The order is flipped, so beans [a, b, c] reach the histogram as [c, b, a].
      Collections.reverse(list);

      histogramView.setData(list);

      histogramLayout.setVisibility(View.VISIBLE);

      // The equity tips row is shown only when the histogram has data and there is more than one
      // equity entry.
      if (productDetails.getEquityDescList() != null && productDetails.getEquityDescList().size() > 1) {
        equityTipsLayout.setVisibility(View.VISIBLE);
      } else {
        equityTipsLayout.setVisibility(View.GONE);
      }

    } else {
      histogramLayout.setVisibility(View.GONE);
    }
  }

  /** 更新进度条 */
  private void updateProgress(final RespGuShouDetails resp) {
    // There are three label sets: type "7" with status "15" (three labels), type "7" with any
    // other status (four labels), and every other type (three labels). A null date is skipped
    // rather than padded, so later dates move up one position in the date list.
    if ("7".equals(resp.getProductType1())) {
      if ("15".equals(resp.getProStatus())) {
        List<String> progressList = new ArrayList<String>();
        progressList.add("起息日");
        progressList.add("开放赎回日");
        progressList.add("已全部赎回");

        List<String> progressDateList = new ArrayList<String>();

        if (resp.getValueDate() != null) {
          progressDateList.add(resp.getValueDate().getDate());
        }
        if (resp.getRedemptionDateMap() != null) {
          progressDateList.add(resp.getRedemptionDateMap().getDate());
        }
        if (resp.getExpectToAccountDate() != null) {
          progressDateList.add(resp.getExpectToAccountDate().getDate());
        }

        progressSeek.setProgressListTips(progressList);
        progressSeek.setProgressListDateTips(progressDateList);
        // The status "15" bar is always placed at step 3, whatever the dates are.
        progressSeek.seekBar.setCurrentProgress(3);
        progressSeek.seekBar.setTipText(CommonUtils.toTrimmedString(resp.getProStatusDesc()));
        progressSeek.refreshTips();
      } else {
        // 进度条组件
        List<String> progressList = new ArrayList<String>();
        progressList.add("起息日");
        progressList.add("开放赎回日");
        progressList.add("到期日");
        progressList.add("预计到账日");

        // 进度条tips
        List<String> progressDateList = new ArrayList<String>();
        if (resp.getValueDate() != null) {
          progressDateList.add(resp.getValueDate().getDate());
        }
        if (resp.getRedemptionDateMap() != null) {
          progressDateList.add(resp.getRedemptionDateMap().getDate());
        }
        if (resp.getExpiresDate() != null) {
          progressDateList.add(resp.getExpiresDate().getDate());
        }
        if (resp.getExpectToAccountDate() != null) {
          progressDateList.add(resp.getExpectToAccountDate().getDate());
        }

        // 转成我方的标识
        HashMap<String, Integer> progressMap = new HashMap<String, Integer>();
        // The status code is mapped to a step. "13" goes to 0. "11" goes to 1, or to 2 when
        // proNode is "2", and in that case "14" also goes to 2. "9" goes to 3 and "10" to 4. Any
        // other or null status falls back to 0; for example, "9" gives step 3.
        progressMap.put("13", 0);
        if ("2".equals(productDetails.getProNode())) {
          progressMap.put("11", 2);
          progressMap.put("14", 2);
        } else {
          progressMap.put("11", 1);
        }
        progressMap.put("9", 3);
        progressMap.put("10", 4);

        int progressIndex = 0;
        Integer mIndex = progressMap.get(resp.getProStatus());
        if (mIndex != null) {
          progressIndex = Integer.valueOf(progressMap.get(resp.getProStatus())); // 取得我方对应的下标
        }
        // This path updates the plus bar and calls refresh; the other two paths call refreshTips
        // on progressSeek.
        progressSeekPlus.setProgressListTips(progressList);
        progressSeekPlus.setProgressListDateTips(progressDateList);
        progressSeekPlus.seekBar.setCurrentProgress(progressIndex);
        progressSeekPlus.seekBar.setTipText(CommonUtils.toTrimmedString(resp.getProStatusDesc()));
        progressSeekPlus.refresh();
      }
    } else {
      // 进度条组件
      List<String> progressList = new ArrayList<String>();
      progressList.add("起息日");
      progressList.add("到期日");
      progressList.add("预计到账日");

      // 进度条tips
      List<String> progressDateList = new ArrayList<String>();
      if (resp.getValueDate() != null) {
        progressDateList.add(resp.getValueDate().getDate());
      }
      if (resp.getExpiresDate() != null) {
        progressDateList.add(resp.getExpiresDate().getDate());
      }
      if (resp.getExpectToAccountDate() != null) {
        progressDateList.add(resp.getExpectToAccountDate().getDate());
      }

      // 转成我方的标识
      HashMap<String, Integer> progressMap = new HashMap<String, Integer>();
      // For other product types, "12" goes to 0, "11" to 1, "9" to 2 and "10" to 3, and any other
      // status falls back to step 0.
      progressMap.put("12", 0);
      progressMap.put("11", 1);
      progressMap.put("9", 2);
      progressMap.put("10", 3);

      int progressIndex = 0;
      Integer mIndex = progressMap.get(resp.getProStatus());
      if (mIndex != null) {
        progressIndex = Integer.valueOf(progressMap.get(resp.getProStatus())); // 取得我方对应的下标
      }
      progressSeek.setProgressListTips(progressList);
      progressSeek.setProgressListDateTips(progressDateList);
      progressSeek.seekBar.setCurrentProgress(progressIndex);
      progressSeek.seekBar.setTipText(CommonUtils.toTrimmedString(resp.getProStatusDesc()));
      progressSeek.refreshTips();
    }
  }

  // 显示交易列表
  @Override
  public void showTradeList(final RespGuShouJiaoyiListBean resp) {
    // Page 1 replaces the rows and later pages append. A null page list adds nothing but still
    // finishes both pull indicators.
    if (pageIndex == 1) {
      transactionList.clear();
    }
    if (resp.getList() != null) {
      transactionList.addAll(resp.getList());
    }

    binding.refreshLayout.refreshFinish(0);
    binding.refreshLayout.loadMoreFinish(0);

    // The empty-state header is removed first, ignoring any exception, and added back only if the
    // list is still empty. This keeps it from being added twice.
    try {
      binding.listView.removeHeaderView(emptyTradeView);
    } catch (Exception e) {

    }

    if (transactionList != null && transactionList.size() < 1) {
      binding.listView.addHeaderView(emptyTradeView);
    }

    // Pull-up stays on only when the returned page has at least as many rows as
    // PositionDetailPresenterImpl.pageSize parses to. A shorter or null page turns it off until a
    // later full page turns it back on.
    if (resp.getList() != null && resp.getList().size() >= CommonUtils.toIntOrDefault(PositionDetailPresenterImpl.pageSize)) {
      binding.refreshLayout.canPullUp = true;
    } else {
      binding.refreshLayout.canPullUp = false;
    }

    // The adapter is created and attached on the first trade response, after the header and footer
    // views are already in place.
    if (transactionAdapter == null) {
      transactionAdapter = new TransactionAdapter();
      binding.listView.setAdapter(transactionAdapter);
    }
    transactionAdapter.notifyDataSetChanged();
  }
}
