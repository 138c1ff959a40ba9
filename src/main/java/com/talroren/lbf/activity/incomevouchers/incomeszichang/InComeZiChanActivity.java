/*
 * Shows the customer's income-voucher asset summary (expected total, current gain, cumulative
 * gain) above a tabbed, paged asset list. Network work goes through InComeZiChanPresenterImpl,
 * which calls back showTotalAsset and showAssetList. initViews itself requests only the total;
 * list pages are requested from the tab and refresh listeners. Those listeners share pageIndex,
 * assetFlag and the adapter with the render path: a refresh or a tab change resets pageIndex to 1
 * and clears the adapter, while load-more increments pageIndex. pageCount, taken from each list
 * response, decides whether load-more stays enabled.
 */
package com.talroren.lbf.activity.incomevouchers.incomeszichang;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.incomevouchers.incomeprooforderlists.InComeProoforderActivity;
import com.talroren.lbf.activity.incomevouchers.incomeschicang.InComeChiCangActivity;
import com.talroren.lbf.bean.inComeVoucher.IcAssetBean;
import com.talroren.lbf.bean.inComeVoucher.IncomeIcTotalAssetBean;
import com.talroren.lbf.bean.inComeVoucher.IncomeIcTotalAssetListBean;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.InComeVoucher.InComeDetail.ScrollListView;
import com.talroren.lbf.view.InComeVoucher.InComeZiChan.ZiChanAdapter;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class InComeZiChanActivity extends ViewActivity implements InComeZiChanView {

    /** 资产能列表显示容器 */
    private RelativeLayout listContainer;
    /** 预期总资产显示控件 */
    private TextView expectTotalAssetView;
    /** 当前收益显示控件 */
    private TextView currentGainView;
    /** 累计收益显示控件 */
    private TextView sumGainView;
    /** 资产列表 */
    private ScrollListView listView;
    /** 持有和结清处理适配器 */
    private ZiChanAdapter adapter;
    /**
     * Each tab's content description supplies the asset flag sent with list requests.
     */
    private TabLayout tabLayout;
    private PullAndRefreshLayout refreshLayout;
    private InComeZiChanPresenterImpl presenter;
    /** 资产列表数据 */
    private IncomeIcTotalAssetListBean assetList;
    /** 总资产数据 */
    private IncomeIcTotalAssetBean totalAsset;
    /** 当前页号 */
    private int pageIndex = 1;
    /** 客户号 */
    private String custId;
    /**
     * Flag sent with every list request until a tab selection replaces it.
     */
    private String assetFlag = "C";
    /**
     * Header added to the list when a page comes back with no items.
     */
    private View emptyView;
    /**
     * Parsed from each list response's size field and compared with pageIndex to decide when to
     * stop load-more; it stays 0 until a parse succeeds.
     */
    private int pageCount;

    /**
     * Must run before any list response arrives, because renderAssetList adds and removes this
     * header.
     */
    private void initEmptyView() {
        emptyView = createEmptyView("暂无相关资产", R.mipmap.no_income_release);
    }

    @Override protected void initViews() {
        setTitleText("收益凭证");
        initEmptyView();
        // Captured once and used for total-asset requests; the list request reads the member id
        // from UserSession itself.
        custId = UserSession.getMemberId();

        // The subtitle acts as a link to the full transaction list.
        getSubtitleView().setText("全部交易");
        getSubtitleView().setVisibility(View.VISIBLE);
        getSubtitleView().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                jumpToPage(InComeProoforderActivity.class.getName(), null);
            }
        });

        listContainer = (RelativeLayout) findViewById(R.id.income_zichan_list_container);
        expectTotalAssetView = (TextView) findViewById(R.id.income_total_asset_tv);
        currentGainView = (TextView) findViewById(R.id.income_current_gain_tv);
        sumGainView = (TextView) findViewById(R.id.income_sum_gain_tv);

        presenter = new InComeZiChanPresenterImpl(this);

        listView = (ScrollListView) findViewById(R.id.income_list_view);
        listView.setFocusable(false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps for which CommonUtils.isRapidClick() is true are dropped.
                if (CommonUtils.isRapidClick()) { return; }
                // getItemAtPosition counts header views, so tapping the empty-view header yields
                // no IcAssetBean and the check below ignores the tap.
                Object item = parent.getItemAtPosition(position);
                if (item instanceof IcAssetBean) {
                    Bundle bundle = new Bundle();
                    // The detail screen receives the product code under the key "code".
                    bundle.putString("code", ((IcAssetBean) item).getProCode());
                    jumpToPage(InComeChiCangActivity.class.getName(), bundle);
                }
            }
        });

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The listener is attached before the tabs are filled, so any selection that fillTabs
        // triggers reaches tabListener.
        tabLayout.setOnTabSelectedListener(tabListener);
        CommonUtils.fillTabs(AppPreferences.getAssetTabs(this), tabLayout);
        refreshLayout = (PullAndRefreshLayout) findViewById(R.id.risk_pull_and_refresh_layout);
        refreshLayout.setOnRefreshListener(refreshListener);

        // No list request is made here; list pages come from tabListener and refreshListener.
        presenter.requestTotalAsset(custId);
    }

    @Override protected void initData() {

    }

    @Override protected int getLayoutId() {
        return R.layout.income_zichan;
    }

    @Override public void onClickWidget(View v) {

    }

    /**
     * 刷新状态改变监听器
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        // The spinner is stopped at once and pageIndex is advanced before the request; after page
        // 1, the request is sent with "2", and renderAssetList appends the new rows.
        @Override public void onLoadMore(PullAndRefreshLayout layout) {
            refreshLayout.finishLoadMore();
            pageIndex++;
            presenter.requestAssetList(pageIndex + "", assetFlag);
        }

        // Clearing the adapter first keeps page 1 from being appended below the old rows; both the
        // summary and the first page are fetched again.
        @Override public void onRefresh(PullAndRefreshLayout layout) {
            refreshLayout.finishRefresh();
            pageIndex = 1;
            if (null != adapter) {
                adapter.clear();
                // The adapter is given the current flag so its rows match the active tab.
                adapter.setType(assetFlag);
            }
            presenter.requestTotalAsset(custId);
            presenter.requestAssetList(pageIndex + "", assetFlag);
        }
    };

    TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override public void onTabSelected(TabLayout.Tab tab) {
            pageIndex = 1;
            // The trimmed description becomes the flag for this request and for every later
            // refresh and load-more until another tab is chosen.
            assetFlag = CommonUtils.toTrimmedString(tab.getContentDescription());
            // The presenter hides this on every response, whether or not it succeeds.
            showLoading((String) null);
            if (null != adapter) {
                adapter.clear();
                adapter.setType(assetFlag);
            }
            presenter.requestAssetList(pageIndex + "", assetFlag);
        }

        @Override public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override public void showTotalAsset(IncomeIcTotalAssetBean result) {
        totalAsset = result;
        // A null result is stored, but the text views keep their previous values.
        if (totalAsset == null) {
            return;
        }
        expectTotalAssetView.setText(totalAsset.getExpectTotalAsset());
        currentGainView.setText(totalAsset.getCurrentGain());
        sumGainView.setText(totalAsset.getSumGain());
    }

    @Override public void showAssetList(IncomeIcTotalAssetListBean result) {
        if (result == null) {
            return;
        }
        try {
            // If size is not numeric, a toast shows the exception and pageCount keeps its old
            // value (0 at first), so renderAssetList treats the page as the last one.
            pageCount = Integer.valueOf(result.getSize());
        } catch (Exception e) {
            showToast(e.toString());
        }
        renderAssetList(result);
    }

    /**
     * 生成空数据提示视图
     */
    @Override public View createEmptyView(String text, int imageRes) {
        // Inflated without a parent view from a fixed layout id.
        View view = LayoutInflater.from(this).inflate(2131493659, null);
        // The default text is replaced only when text is non-empty; the image is always set.
        if (!CommonUtils.isEmpty((Object) text)) {
            ((TextView) view.findViewById(R.id.empty_txt)).setText(text);
        }
        ((ImageView) view.findViewById(R.id.empty_img)).setImageResource(imageRes);
        return view;
    }

    /**
     * 渲染资产列表
     */
    private void renderAssetList(IncomeIcTotalAssetListBean result) {
        assetList = result;
        // Visibility depends only on the page just received, not on the rows the adapter already
        // holds.
        if (this.assetList.getList() != null && this.assetList.getList().size() != 0) {
            listContainer.setVisibility(View.VISIBLE);
        } else {
            listContainer.setVisibility(View.GONE);
        }
        // The adapter is created on the first response, which is why the listeners skip clear()
        // while it is null; later pages are appended.
        if (adapter == null) {
            adapter = new ZiChanAdapter(this);
            adapter.addItems(assetList.getList());
            listView.setAdapter(adapter);
        } else {
            adapter.addItems(assetList.getList());
            adapter.notifyDataSetChanged();
        }
        // Copy of the page just requested, used for the end-of-list test below.
        int tmpIndex = 1;
        try {
            tmpIndex = Integer.valueOf(pageIndex);
        } catch (Exception e) {

        }

        try {
            // Removed first so that repeated empty pages never stack several headers; the
            // exception is swallowed.
            listView.removeHeaderView(emptyView);
        } catch (Exception ex) {

        }

        // An empty page puts the empty-view header above any rows that are already shown.
        if (assetList != null && (result.getList() == null || result.getList().size() < 1)) {
            listView.addHeaderView(emptyView);
        } else {
            adapter.notifyDataSetChanged();
        }

        // With pageCount 3, page 2 keeps load-more enabled and page 3 (or an empty result with
        // pageCount 0) ends it.
        if (tmpIndex >= pageCount) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setEnableLoadmore(true);
        }
    }

}
