/*
 * Shows the fund list of one strategy product. initData reads the title and product code from the
 * intent extras, builds a request and asks the presenter for the funds. The presenter replies
 * through showFundList, which binds the list to a vertical RecyclerView. When the intent has no
 * extras, no query is sent and the list stays empty.
 */
package com.talroren.lbf.activity.investmentadvice;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.investmentadvice.contract.FundListView;
import com.talroren.lbf.activity.investmentadvice.contract.InvestGroupPresenter;
import com.talroren.lbf.activity.investmentadvice.presenter.InvestGroupPresenterImpl;
import com.talroren.lbf.adapter.investmentadvice.LiZhiInvestGroupAdapter;
import com.talroren.lbf.bean.investmentadvice.request.ReqInvestAdvisorInfo;
import com.talroren.lbf.bean.investmentadvice.response.RespStrategyFundLit;

public class InvestInvestGroupActivity extends ViewActivity implements FundListView {

  RecyclerView recyclerView;

  InvestGroupPresenter presenter;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_invest_investgroup;
  }

  @Override
  protected void initViews() {}

  @Override
  protected void initData() {
    presenter = new InvestGroupPresenterImpl(this);
    if (getIntent() != null && getIntent().getExtras() != null) {
      setTitleText(getIntent().getExtras().getString("title", ""));
      String productCode = getIntent().getExtras().getString("jump_data");
      // The request carries two values: the bare strategy-detail address, and the same address
      // with productCode added as a query parameter (code ABC gives the address followed by
      // ?productCode=ABC). A missing jump_data extra is concatenated as the literal text null.
      String url = getResources().getString(R.string.h5_url_strategy_detail)+"?productCode="+productCode;

      ReqInvestAdvisorInfo reqInvestAdvisorInfo = new ReqInvestAdvisorInfo(getResources().getString(R.string.h5_url_strategy_detail), url);
      presenter.queryFundList(reqInvestAdvisorInfo);
    }

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    recyclerView.setLayoutManager(layoutManager);
    findViewById(R.id.tv_right).setOnClickListener(this);
  }

  @Override
  protected void initListeners() {
  }

  @Override
  public void onClickWidget(View v) {

  }

  @Override
  public void nextPage() {

  }

  @Override
  public void showFundList(RespStrategyFundLit respStrategyFundLit) {
    // A null response or null list leaves the current adapter in place. Each usable result builds
    // a new adapter instead of updating the old one.
    if (respStrategyFundLit != null && respStrategyFundLit.getList() != null) {
      LiZhiInvestGroupAdapter adapter = new LiZhiInvestGroupAdapter(this, respStrategyFundLit.getList());
      recyclerView.setAdapter(adapter);
    }

  }
}
