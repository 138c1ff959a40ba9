/*
 * Shows the user's holdings: a header with asset totals and a paged, pull-to-refresh list of
 * positions. Each onStart goes back to page 1 and asks the presenter for the first page and the
 * asset summary, and the presenter answers through showPositionList and showAssetSummary. pageNo
 * is shared by the refresh listener and showPositionList, which uses it to decide between
 * replacing and appending rows. refreshLayout.loadingShow decides whether load-more asks for
 * another page. positionList backs the adapter, so it is changed in place and then
 * notifyDataSetChanged is called.
 */
package com.talroren.lbf.activity.investmentadvice;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talroren.baselbf.util.DisclaimerFormatter;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.investmentadvice.contract.InvestPositionPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.InvestPositionView;
import com.talroren.lbf.activity.investmentadvice.presenter.InvestPositionPresenterImpl;
import com.talroren.lbf.adapter.investmentadvice.InvestPositionAdapter;
import com.talroren.lbf.bean.investmentadvice.response.RespAssetSummaryBean;
import com.talroren.lbf.bean.investmentadvice.response.RespInvestAssetPositionList;
import com.talroren.lbf.bean.publics.InvestPositionBean;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.text.ColoredTextUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class InvestPositionActivity extends ViewActivity implements InvestPositionView {

  InvestPositionPresenter presenter;

  TextView assetValueText;

  TextView pendingBuyText;

  TextView totalProfitText;

  TextView dayProfitText;
  TextView dayProfitLabel;

  TextView actionView;

  private PullToRefreshLayoutLbf refreshLayout;
  private PullableListView listView;
  private View headerView;
  /**
   * Page most recently requested. showPositionList reads it to tell a first page from a later one,
   * so it must be set before each query is sent.
   */
  private int pageNo = 1;

  InvestPositionAdapter positionAdapter;
  /**
   * Backing list held by positionAdapter. It is cleared and appended in place and never
   * reassigned, so the adapter keeps seeing the same list.
   */
  List<InvestPositionBean> positionList = new ArrayList<>();

  /**
   * Position type sent with every page query. Nothing in this class changes it.
   */
  private String positionType = "C";

  @Override
  protected int getLayoutId() {
    return R.layout.activity_invest_position;
  }

  @Override
  protected void initViews() {
    setTitleText("利智投");

    getSubtitleView().setText("全部交易");
    getSubtitleView().setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        openActivity(InvestAllTransactionActivity.class.getName());
      }
    });
    presenter = new InvestPositionPresenterImpl(this);

    actionView = (TextView) findViewById(R.id.iv_look_bond);

    refreshLayout = (PullToRefreshLayoutLbf) findViewById(R.id.refresh_view);
    // Starts with load-more and pull-down both enabled; showPositionList later switches
    // loadingShow according to how many rows have arrived.
    refreshLayout.loadingShow = true;
    refreshLayout.canPullDown = true;
    listView = (PullableListView) findViewById(R.id.position_lv);
    View header = LayoutInflater.from(this).inflate(R.layout.header_invest_position, null);

    positionAdapter = new InvestPositionAdapter(this, positionList);
    listView.setAdapter(positionAdapter);
    listView.addHeaderView(header);

    // Empty-state view, built once. It is attached as an extra list header only when the first
    // page comes back empty.
    headerView = createEmptyView();
    headerView.setBackgroundResource(R.color.c_ffffff);

    refreshLayout.setOnRefreshListener(refreshListener);

    // These views live inside the inflated list header, so they are looked up on header rather
    // than on the activity.
    assetValueText = (TextView) header.findViewById(R.id.tv_netAmt);
    pendingBuyText = (TextView) header.findViewById(R.id.tv_total_amt);

    totalProfitText = (TextView) header.findViewById(R.id.tv_total_profit);
    dayProfitText = (TextView) header.findViewById(R.id.tv_daily_profit);
    dayProfitLabel = (TextView) header.findViewById(R.id.tv_daily_title);
  }

  @Override
  protected void loadData() {
    super.loadData();
  }

  @Override
  protected void initListeners() {
    actionView.setOnClickListener(this);
    pendingBuyText.setOnClickListener(this);
  }

  @Override
  public void onClickWidget(View view) {
    // Taps that ClickUtils judges too quick after the previous one are dropped before any
    // navigation happens.
    if (ClickUtils.isFastClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.iv_look_bond:
        ActivityNavigator.openTab(context,1);
        break;
      case R.id.tv_total_amt:
        openActivity("com.talroren.lbf.activity.investmentadvice.InvestAllTransactionActivity");
        break;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override protected void onStart() {
    super.onStart();
    pageNo =1;
    // Runs on every onStart, so coming back to this screen reloads page 1 and the summary.
    presenter.queryPositionList(1, positionType);
    presenter.queryAssetSummary();
  }

  /**
   * 展示资产汇总数据
   */
  @Override
  public void showAssetSummary(RespAssetSummaryBean bean) {
    if (bean == null) {
      return;
    }

    assetValueText.setText(ClickUtils.formatDisplayText(bean.getMarketValueFormat()));
    // A null or zero pending-buy amount hides the line; any other amount shows it as formatted
    // text in yuan.
    if (bean.getOnloadAmt() == null || bean.getOnloadAmt() == 0) {
      pendingBuyText.setVisibility(View.GONE);
    } else {
      pendingBuyText.setVisibility(View.VISIBLE);
      pendingBuyText.setText("买入待确认" + bean.getOnloadAmtFormat() + "元");
    }
    ColoredTextUtils.setColoredText(totalProfitText, ClickUtils.formatDisplayText(bean.getTotalProfitFormat()));
    ColoredTextUtils.setColoredText(dayProfitText, ClickUtils.formatDisplayText(bean.getDayProfitFormat()));
    String updateDate = bean.getUpdateDate();
    // Keeps everything after the first five characters of the update date; a 10-character value
    // shows its last 5. Values of 5 characters or fewer leave the label unchanged.
    if (DisclaimerFormatter.isNotEmpty(updateDate) && updateDate.length() > 5) {
      updateDate = updateDate.substring(5);
      dayProfitLabel.setText("日收益(" + updateDate + ")");
    }
  }

  /**
   * 刷新监听
   */
  PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
    @Override
    public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
      pageNo = 1;
      presenter.queryPositionList(pageNo, positionType);
    }

    @Override
    public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
      Logger.debug(TAG, "refreshLayout.isLoadingShow = " + refreshLayout.loadingShow);
      // Load-more moves to the next page only while loadingShow is true. showPositionList turns it
      // off once all rows are loaded or the first page is empty.
      if (refreshLayout.loadingShow) {
        pageNo = pageNo + 1;
        presenter.queryPositionList(pageNo, positionType);
      }
    }
  };

  /**
   * 持仓查询结果展示
   * @param investAssetPositionList 持仓数据
   */
  @Override
  public void showPositionList(RespInvestAssetPositionList investAssetPositionList) {
    // Both the refresh and the load-more indicators are stopped, whichever one started the
    // request.
    refreshLayout.refreshFinish(0);
    refreshLayout.loadMoreFinish(0);

    // The response itself must be non-null, since it is dereferenced without a check.
    List<InvestPositionBean> positionBeanList = investAssetPositionList.getList();

    // The empty view is removed before the branch, so at most one copy is attached whatever the
    // previous result was.
    listView.removeHeaderView(headerView);
    if (pageNo == 1 && (positionBeanList == null || positionBeanList.size() == 0)) {
      // 首页无数据时显示空视图
      refreshLayout.loadingShow = false;
      refreshLayout.setHideShowImge(true);
      positionList.clear();
      listView.addHeaderView(headerView);
    } else {
      if (pageNo == 1) {
        positionList.clear();
      }
      // Here an empty result can only be a later page. The method returns without notifying the
      // adapter and leaves loadingShow unchanged.
      if (positionBeanList == null || positionBeanList.size() == 0) {
        return;
      }
      positionList.addAll(positionBeanList);
      // Load-more stays on until the collected rows equal the server total. For example, with a
      // total of 25 and 10 rows per page, the third page brings the size to 25 and turns loading
      // off.
      if (positionList.size() == investAssetPositionList.getTotal()) {
        refreshLayout.loadingShow = false;
      } else {
        refreshLayout.loadingShow = true;
      }
    }
    positionAdapter.notifyDataSetChanged();
  }

  @Override
  public void nextPage() {

  }
}
