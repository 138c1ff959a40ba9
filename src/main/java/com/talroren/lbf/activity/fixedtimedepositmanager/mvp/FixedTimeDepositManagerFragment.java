/*
 * Shows a paged list of plans: the presenter fetches one page at a time, showList records the page
 * count, and renderList appends rows and settles the pull-to-refresh state. currentPage is the
 * shared cursor. Pull-down and the EventBus reload both reset it to 1 and clear the adapter before
 * asking for page 1, while pull-up advances it by one. The EventBus subscription lasts from
 * initData until onDestroy.
 */
package com.talroren.lbf.activity.fixedtimedepositmanager.mvp;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.fixeddeposit.FixedDepositAdapter;
import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositList;
import com.talroren.lbf.fragment.base.SimpleBaseFragment;
import com.talroren.lbf.util.eventbus.EventBusUtils;
import com.talroren.lbf.util.eventbus.KeyValuePair;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FixedTimeDepositManagerFragment extends SimpleBaseFragment implements ManagerViewContract {
    private static final String TAG = FixedTimeDepositManagerFragment.class.getSimpleName();
    private FixedTimeDepositManagerPresenter presenter;
    private PullAndRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Page count from the last response; it stays 0 until showList runs, and renderList compares
     * it with currentPage.
     */
    private int totalPages = 0;
    private int currentPage = 1;
    private FixedDepositAdapter adapter;

    public static FixedTimeDepositManagerFragment newInstance(String text) {
        Bundle bundle = new Bundle();
        bundle.putString("text", text);

        FixedTimeDepositManagerFragment fragment = new FixedTimeDepositManagerFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initViews() {
        // Uses presenter, so initData must already have run; this asks for page 1 on first
        // display.
        presenter.requestPlanList(currentPage);
    }

    @Override
    protected void initData() {
        presenter = new FixedTimeDepositManagerPresenter(this);

        refreshLayout = (PullAndRefreshLayout) findRootView(R.id.refreshFrameLayout);
        refreshLayout.setOnRefreshListener(refreshListener);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        recyclerView = (RecyclerView) findRootView(R.id.recyclerView);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new FixedDepositAdapter(this);
        recyclerView.setAdapter(adapter);

        // Paired with the unregister in onDestroy so the bus drops this fragment when it is
        // destroyed.
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyValuePair keyValue) {
        // Only a pair whose value is exactly this string triggers a reload, and other events are
        // ignored; rows are cleared first so page 1 is not appended after old ones.
        if ("ManagerFixedTimeDepositActivity".equals(keyValue.getValue())) {
            com.orhanobut.logger.Logger.t(TAG).d("EventBus--Get--" + keyValue.getValue(), new Object[0]);
            adapter.clear();
            currentPage = 1;
            presenter.requestPlanList(currentPage);
        }
    }

    OnRefreshListener refreshListener =
            new OnRefreshListener() {
                @Override
                public void onLoadMore(PullAndRefreshLayout refreshLayout) {
                    // The cursor advances before the request, so renderList compares the new index
                    // with totalPages when the reply comes back.
                    currentPage++;
                    presenter.requestPlanList(currentPage);
                }

                @Override
                public void onRefresh(PullAndRefreshLayout refreshLayout) {
                    // Clearing before the request keeps renderList, which only appends, from
                    // duplicating rows already shown.
                    adapter.clear();
                    currentPage = 1;
                    presenter.requestPlanList(currentPage);
                }
            };

    private void renderList(FixedTimeDepositList depositList) {
        // Both spinners are stopped, whichever gesture started the load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (depositList != null) {
            adapter.addPlans(depositList.getList(), null);
            adapter.notifyDataSetChanged();
        }

        // Example: with totalPages 3, pages 1 and 2 keep load-more enabled and page 3 shows the
        // no-more-data footer; a totalPages of 0 also lands here.
        if (currentPage >= totalPages) {
            refreshLayout.showNoMoreData();
        } else {
            refreshLayout.setEnableLoadmore(true);
        }
    }

    @Override
    public void showError(String errorText) {}

    @Override
    public void onClickView(View view) {}

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fixed_deposit_manager;
    }

    @Override
    public void showList(FixedTimeDepositList timeDepositList) {
        // A null list is dropped before totalPages or the refresh layout is touched.
        if (timeDepositList == null) {
            return;
        }

        // getSize is read as the total page count, since renderList compares it with currentPage.
        totalPages = CommonUtils.toInt((Object) timeDepositList.getSize());

        renderList(timeDepositList);
    }
}
// end of FixedTimeDepositManagerFragment.java
