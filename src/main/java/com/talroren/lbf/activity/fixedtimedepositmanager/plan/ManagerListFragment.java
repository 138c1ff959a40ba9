/*
 * Shows the user's fixed-investment plans as a paged list with pull-to-refresh, load-more, an
 * empty state and an optional banner. initData creates the presenter, looks up the views and
 * registers with EventBus. initViews then requests page 1, so it depends on initData having run
 * first. Replies come back through showList or showError, which update the paging state held in
 * pageIndex and totalPages and switch between the list and the empty view. An EventBus event
 * naming the manager activity, or a pull-to-refresh, clears the adapter and reloads from page 1.
 */
package com.talroren.lbf.activity.fixedtimedepositmanager.plan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.fixeddeposit.FixedDepositAdapter;
import com.talroren.lbf.bean.FixedTimeDeposit.FixInvestPlanBean;
import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositList;
import com.talroren.lbf.fragment.base.SimpleBaseFragment;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.eventbus.EventBusUtils;
import com.talroren.lbf.util.eventbus.KeyValuePair;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.orhanobut.logger.Logger;

public class ManagerListFragment extends SimpleBaseFragment implements ManagerView {
    // 日志识别
    private static final String TAG = ManagerListFragment.class.getSimpleName();

    private ImageView bannerImage;
    private LinearLayout searchLayout;
    private RelativeLayout emptyView;
    private LinearLayout bannerLayout;

    private RecyclerView recyclerView;
    private PullAndRefreshLayout refreshLayout;
    private FixedDepositAdapter adapter;
    private ManagerPresenter presenter;

    /**
     * Link of the first banner, opened when the banner image is clicked. It stays null until a
     * banner arrives.
     */
    private String bannerUrl;
    /**
     * totalPages comes from the reply's size field. pageIndex is the last page requested and
     * starts at 1.
     */
    private int totalPages = 0;
    private int pageIndex = 1;


    public static ManagerListFragment newInstance(String fundCode) {
        Bundle args = new Bundle();
        args.putString("fundCode", fundCode);

        ManagerListFragment fragment = new ManagerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the first banner entry is used. A null or empty list hides the whole banner area.
     */
    private void showBanner(List<FixedTimeDepositList.BannerInfoBean> bannerPicList) {
        if (bannerPicList != null && bannerPicList.size() > 0) {
            // Sizes the image through CommonUtils.setViewWidthRatio with 70 and 375 before loading
            // it.
            CommonUtils.setViewWidthRatio(getActivity(), bannerImage, 70, 375);
            ImageLoader.loadUrl(bannerPicList.get(0).getBannerPicUrl(), bannerImage);
            bannerUrl = bannerPicList.get(0).getBannerUrl();

            bannerLayout.setVisibility(View.VISIBLE);
        } else {
            bannerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initViews() {
        getArguments().getString("fundCode");
        presenter.queryPlanList(pageIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fixed_time_deposit_list;
    }

    @Override
    protected void initData() {

        presenter = new ManagerPresenter(this);

        refreshLayout = (PullAndRefreshLayout) findRootView(R.id.refresh_layout);
        emptyView = (RelativeLayout) findRootView(R.id.rl_empty_view);
        searchLayout = (LinearLayout) findRootView(R.id.ll_header);
        bannerImage = (ImageView) findRootView(R.id.iv_product_description);
        bannerLayout = (LinearLayout) findRootView(R.id.id_sale_banner);

        refreshLayout.setOnRefreshListener(refreshListener);
        searchLayout.setOnClickListener(this);
        bannerImage.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        this.recyclerView = (RecyclerView) findRootView(R.id.recyclerView);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setNestedScrollingEnabled(false);

        this.adapter = new FixedDepositAdapter(this);
        this.recyclerView.setAdapter(this.adapter);
        EventBusUtils.register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyValuePair event) {
        // Matches on the event value, then drops the current rows and resets paging to page 1
        // before reloading.
        if ("ManagerFixedTimeDepositActivity".equals(event.getValue())) {
            Logger.t(TAG).d("EventBus--Get--" + event.getValue());
            adapter.clear();
            pageIndex = 1;
            presenter.queryPlanList(pageIndex);
            refreshLayout.finishRefresh();
        }
    }

    private void showDepositList(FixedTimeDepositList dataBeans) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();

        // New rows are appended, not replaced, so a refresh must clear the adapter before asking
        // for page 1.
        if (dataBeans.getList() != null) {
            adapter.addPlans(dataBeans.getList(),dataBeans.getBannerPicList());
            adapter.notifyDataSetChanged();
        }

        List<FixInvestPlanBean> plans = adapter.plans;
        // A null plan list counts as non-empty here, so the list stays visible.
        if (plans != null && plans.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

        }

        // Example: with totalPages 3, loading page 3 makes pageIndex 3, which stops load-more.
        // After page 2, load-more stays on.
        if (pageIndex >= totalPages) {
            refreshLayout.showNoMoreData();
        } else {
            refreshLayout.setEnableLoadmore(true);
        }
    }

    @Override
    public void showError(String error) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        // Example: if loading page 2 fails, pageIndex falls back to 1, so the next load-more asks
        // for page 2 again. Page 1 is never rolled back.
        if (pageIndex > 1) {
            pageIndex--;
        }
        List<FixInvestPlanBean> plans = adapter.plans;
        if (plans != null && plans.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // With no rows left, the banner is hidden as well.
            showBanner(null);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_product_description:
                UrlOpener.openWebview(getActivity(), bannerUrl);
                break;
            case R.id.ll_header:
                // The header only shows a toast with a fixed text.
                showToast("search.SearchActivity");
                break;
            default:

                break;
        }
    }

    @Override
    public void showList(FixedTimeDepositList dataBeans) {
        // A null reply leaves the list, paging and banner as they were.
        if (dataBeans==null)
            return;
        // Must be set before showDepositList, which compares pageIndex against it.
        totalPages = CommonUtils.toInt((Object) dataBeans.getSize());
        showDepositList(dataBeans);
        showBanner(dataBeans.getBannerPicList());
    }

    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onLoadMore(PullAndRefreshLayout pullAndRefreshLayout) {
            // pageIndex is advanced before the request and is rolled back in showError if it fails.
            presenter.queryPlanList(++pageIndex);
        }

        @Override
        public void onRefresh(PullAndRefreshLayout pullAndRefreshLayout) {
            // Rows are cleared before the request because showDepositList appends.
            adapter.clear();
            pageIndex = 1;
            presenter.queryPlanList(pageIndex);
        }
    };
}
