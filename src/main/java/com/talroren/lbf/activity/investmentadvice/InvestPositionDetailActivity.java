/*
 * Shows the detail of one held product. initViews reads INVEST_PRODUCT_CODE from the extras, asks
 * the presenter for the position detail and places a PerformanceTrendFragment for the same code
 * into rl_view_trend. The presenter replies through showDetail, which fills the summary figures
 * and the fund list. The stored product code is passed as jump_data to the sell screen, the
 * stage-increase screen and the fragment, and directly to StrategyDetailActivity.start2.
 */
package com.talroren.lbf.activity.investmentadvice;

import android.os.Bundle;
import android.view.View;

import android.support.v4.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.investmentadvice.contract.InvestPositionDetailPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.InvestPositionDetailView;
import com.talroren.lbf.activity.investmentadvice.presenter.InvestPositionDetailPresenterImpl;
import com.talroren.lbf.activity.investmentadvice.fragment.PerformanceTrendFragment;
import com.talroren.lbf.adapter.investmentadvice.InvestPositionFundAdapter;
import com.talroren.lbf.bean.investmentadvice.response.InvestPositionDetailBean;
import com.talroren.lbf.bean.investmentadvice.response.RespInvestProductDetail;
import com.talroren.lbf.databinding.ActivityInvestPositionDetailBinding;
import com.talroren.lbf.util.text.ColoredTextUtils;

/**
 * 持仓详情
 */

public class InvestPositionDetailActivity extends ViewActivity implements InvestPositionDetailView {

  InvestPositionDetailPresenter presenter;

  /**
   * View binding for this layout, cast from the dataBinding that the base class provides before
   * initViews runs.
   */
  ActivityInvestPositionDetailBinding binding;

  private String productCode;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_invest_position_detail;
  }

  @Override
  protected void initViews() {
    setTitleText("资产详情");
    presenter = new InvestPositionDetailPresenterImpl(this);
    binding = (ActivityInvestPositionDetailBinding) dataBinding;
    // Assumes the launching intent carries extras; without them getExtras() returns null and this
    // line throws.
    productCode = getIntent().getExtras().getString("INVEST_PRODUCT_CODE");
    presenter.queryPositionDetail(productCode);

    // Called after productCode is set, because the fragment's arguments carry that code.
    addPerformanceFragment();

    binding.tvSettlementBtn.setText("转出");
    binding.tvSettlementBtn.setUncheckBg(R.drawable.bg_lizhi_stroke_1666f5);
  }

  @Override
  protected void initListeners() {
    binding.tvSettlementBtn.setOnClickListener(this);
    binding.tvHoldDayOverBtn.setOnClickListener(this);
    binding.ivSctegtyDetail.setOnClickListener(this);
  }


  @Override
  public void onClickWidget(View v) {
    Bundle bundle;
    switch (v.getId()) {
      case R.id.tv_settlement_btn:
        bundle = new Bundle();
        bundle.putString("jump_data", productCode);
        openActivityWithExtras("com.talroren.lbf.activity.investmentadvice.InvestSellActivity", bundle);
        break;
      case R.id.tv_hold_day_over_btn:
        bundle = new Bundle();
        bundle.putString("jump_data", productCode);
        openActivityWithExtras("com.talroren.lbf.activity.investmentadvice.InvestStageIncreaseActivity", bundle);
        break;
      case R.id.iv_sctegty_detail:
        StrategyDetailActivity.start2(context, productCode);
        break;
    }
  }

  /**
   * 加载绩效历史走势图、基金列表界面
   */
  private void addPerformanceFragment() {
    // With no context, no fragment is added and the trend area stays empty.
    if (context == null) {
      return;
    }
    Fragment performanceFragment = new PerformanceTrendFragment();
    Bundle bundle = new Bundle();
    bundle.putString("jump_data", productCode);
    performanceFragment.setArguments(bundle);
    // replace swaps out any fragment already in rl_view_trend. The commit is carried out
    // asynchronously by the fragment manager.
    getSupportFragmentManager().beginTransaction().replace(R.id.rl_view_trend, performanceFragment).commit();
  }

  @Override
  public void showDetail(InvestPositionDetailBean detailBean) {
    if (detailBean == null) {
      return;
    }

    // For a position that cannot be redeemed, the transfer-out button is set to non-focusable.
    if (!detailBean.isRedeem()) {
      binding.tvSettlementBtn.setFocusable(false);
    }

    InvestPositionDetailBean.SummaryBean summaryBean = detailBean.getSummary();
    if (summaryBean != null) {
      // The summary's product is read without a null check, so a summary is expected to always
      // include it.
      RespInvestProductDetail product = summaryBean.getProduct();
      binding.tvStctegtyName.setText(product.getProductName());
      binding.tvHoldTotalMoney.setText(summaryBean.getMarketValueFormat());

      ColoredTextUtils.setColoredText(binding.tvHoldPoslessDyMoney, summaryBean.getDayProfitFormat());
      Double pendPayment = summaryBean.getOnloadAmt();
      // The pending-buy line follows the same rule as the holdings screen: hidden for null or
      // zero, otherwise shown in yuan.
      if (pendPayment == null || pendPayment == 0) {
        binding.tvHoldPoslessRemainMoney.setVisibility(View.GONE);
      } else {
        binding.tvHoldPoslessRemainMoney.setVisibility(View.VISIBLE);
        binding.tvHoldPoslessRemainMoney.setText("买入待确认"+summaryBean.getOnloadAmtFormat()+"元");
      }

    }

    // A null or empty fund list leaves the RecyclerView with no adapter.
    if(detailBean.getFundList() != null && !detailBean.getFundList().isEmpty()) {
      // Nested scrolling is turned off so the fund list does not scroll on its own inside the
      // page.
      binding.lvFundList.setNestedScrollingEnabled(false);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      binding.lvFundList.setLayoutManager(layoutManager);
      InvestPositionFundAdapter adapter = new InvestPositionFundAdapter(context, detailBean.getFundList());
      binding.lvFundList.setAdapter(adapter);
    }
  }

  @Override
  public void nextPage() {

  }
}
