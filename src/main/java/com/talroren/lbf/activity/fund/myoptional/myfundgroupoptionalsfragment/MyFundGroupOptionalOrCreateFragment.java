/*
 * Shows a paged list of the user's fund portfolio choices for the choice type given in the
 * fragment arguments. initView creates the presenter and adapter, finds the views and adds a
 * header holding a sort filter. Every query sends choiceType, pageNo, userCode, orderType and
 * sortBy to presenter.queryMyChoiceList. Results come back through onMyChoiceListLoaded,
 * onLoadFailed or showLoginTip. Refresh, load-more, the filter, refreshData and PlanNameEvent each
 * change this shared paging and sort state before they query.
 */
package com.talroren.lbf.activity.fund.myoptional.myfundgroupoptionalsfragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.baselbf.base.BaseLBFApplication;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.FundGroup.RtnMyChoiceListBean;
import com.talroren.lbf.callback.LoginCallback;
import com.talroren.lbf.fragment.base.BaseNotV4Fragment;
import com.talroren.lbf.preferences.LbfPreferences;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.LoginGuard;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.event.BenefitStore;
import com.talroren.lbf.util.event.PlanNameEvent;
import com.talroren.lbf.widget.FilterDialog;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link BaseNotV4Fragment} subclass.
 */
public class MyFundGroupOptionalOrCreateFragment extends BaseNotV4Fragment implements MyFundGroupOptionalView {


    private PullAndRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private RelativeLayout filterLayout;
    private RelativeLayout emptyLayout;
    private LinearLayout containerLayout;
    private FilterDialog filterDialog = null;
    private LinearLayout errorLayout;


    private String choiceType;
    private MyFundGroupOptionalPresenter presenter;
    private FundGroupOptionalAdapter adapter;
    private TextView emptyText;
    private Button loginButton;

    /**
     * Default order and sort values, sent with every query until the filter dialog replaces them.
     */
    private String orderType = "2";
    private String sortBy = "1";
    private String userCode = "";
    /**
     * One-based page number; when it is 1, the next result replaces the list instead of extending
     * it.
     */
    private int pageNo = 1;

    public MyFundGroupOptionalOrCreateFragment() {
    }

    /**
     * Must run after containerLayout is found, because the header is inserted into it at index 0,
     * above the existing content.
     */
    private void addHeaderView() {
        //头部显示
        LinearLayout headerView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fundlist_title_layout, null);
        filterLayout = headerView.findViewById(R.id.rl_headerLayout);
        RelativeLayout numLayout1 = headerView.findViewById(R.id.rl_fundlatest_title);
        TextView text1 = headerView.findViewById(R.id.tv_fundlatest_title);
        TextView text1_sub1 = headerView.findViewById(R.id.tv_fundlatest_title_sub1);
        numLayout1.setVisibility(View.GONE);
        text1.setVisibility(View.GONE);
        text1_sub1.setText("组合名称");
        final TextView selectedText = headerView.findViewById(R.id.tv_selected_info);
        ImageView arrowImage = headerView.findViewById(R.id.iv_up);
        arrowImage.setImageDrawable(ResourceUtils.getDrawable(R.drawable.bottom));
        arrowImage.setVisibility(View.INVISIBLE);
        filterLayout.setClickable(true);
        filterDialog = new FilterDialog(getActivity());
        filterDialog.setOnSelectListener(new FilterDialog.OnSelectListener() {
            @Override
            public void onSelect(String type, String orderValue) {
                //筛选内容显示
                try {
                    // type is a one-based position in the stored filter list, so type "2" reads
                    // element 1 and shows its NAME; a non-numeric or out-of-range value, or a
                    // non-map entry, is caught and leaves the label unchanged.
                    int index = ClickUtils.toInt(type);
                    Map map = (Map) LbfPreferences.getFilterList().get(index - 1);
                    String text = ClickUtils.nullToEmpty(map.get("NAME"));
                    selectedText.setText(text);
                } catch (Exception e) {

                }
                // The chosen sort replaces the stored state, the user code is read again and
                // paging restarts at 1, so the result replaces the list and later load-more pages
                // keep the same sort.
                orderType = orderValue;
                sortBy = type;
                userCode = ClickUtils.nullToEmpty(BaseLBFApplication.getStore().getString("code"));
                pageNo = 1;
                showProgress(null);
                presenter.queryMyChoiceList(choiceType, String.valueOf(pageNo), userCode, orderValue, type);

            }
        });

        containerLayout.addView(headerView, 0);
    }

    //请求数据
    private void requestData() {
        // Reuses the current page, user code and sort, so callers must set pageNo first.
        presenter.queryMyChoiceList(choiceType, String.valueOf(pageNo), userCode, orderType, sortBy);
    }

    final OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onLoadmore(PullAndRefreshLayout layout) {
            // The page is advanced before the request; a failed load rolls it back in onLoadFailed.
            pageNo++;
            presenter.queryMyChoiceList(choiceType, String.valueOf(pageNo), userCode, orderType, sortBy);
        }

        @Override
        public void onRefresh(PullAndRefreshLayout layout) {
            // The items are cleared at once, but the view is only notified when the reload arrives
            // in onMyChoiceListLoaded.
            adapter.clearItems();
            pageNo = 1;
            presenter.queryMyChoiceList(choiceType, String.valueOf(pageNo), userCode, orderType, sortBy);
        }
    };

    /**
     * 我的组合的相关回调
     */
    @Override
    public void onMyChoiceListLoaded(RtnMyChoiceListBean bean) {
        // A response always switches back to the list, hiding the empty and login-error layouts; a
        // null bean stops here, before the refresh and load-more indicators are finished.
        emptyLayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        if (bean == null) {
            return;
        }
        // On page 1 the old items are dropped, so refresh, filter and event reloads replace the
        // list rather than append to it.
        if (pageNo == 1) {
            adapter.clearItems();
        }

        if (bean.getPortflList() != null && bean.getPortflList().size() > 0) {
            adapter.addItems(bean.getPortflList());
        }
        // For the self-choice query, a user state of "1" clears the stored login.
        if (bean.getRespId().equals("/qryPortflSelfChoice.app")) {
            if ("1".equals(bean.getUserState())) {
                LoginGuard.clearLogin();
            }
        }

        //无数据时显示空视图
        if (adapter.getItems().size() <= 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        // getSize is read as the total page count and defaults to 1 when it is missing or
        // non-numeric; with size "3", pages 1 and 2 keep load-more on and page 3 marks no more
        // data.
        int totalPage = 1;
        try {
            totalPage = Integer.parseInt(bean.getSize());
        } catch (Exception e) {
        }
        if (pageNo >= totalPage) {
            refreshLayout.setNoMoreData();
        } else {
            refreshLayout.setEnableLoadmore(true);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onViewClick(View view) {

        // The retry button in the login tip starts login; its callback does nothing, so the list
        // is not reloaded from here.
        if (view.getId() == R.id.btn_retrylogin_tip) {
            LoginGuard.startLogin(getActivity(), new LoginCallback() {
                @Override
                public void OnLogin() {

                }
            });
        }
    }

    @Override
    public void onLoadFailed(String msg) {
        // Undoes the increment made by onLoadmore: if the request for page 2 fails, pageNo goes
        // back to 1 and the next load-more asks for page 2 again; page 1 never goes lower.
        if (pageNo > 1) {
            pageNo--;
        }
        // Items already loaded stay visible; the empty view appears only when nothing is loaded.
        if (adapter.getItems().size() <= 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void showLoginTip() {
        // Shows only the login tip and hides both the list and the empty view.
        errorLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        userCode = ClickUtils.nullToEmpty(BaseLBFApplication.getStore().getString("code"));
    }

    @Override
    protected void initView() {
        presenter = new MyFundGroupOptionalPresenterImpl(this);
        adapter = new FundGroupOptionalAdapter(this);
        // The fragment must be created with arguments holding "ChoiceType"; with no arguments this
        // line throws.
        choiceType = getArguments().getString("ChoiceType");

        refreshLayout = findViewById(R.id.rl_pullToRefresh);
        recyclerView = findViewById(R.id.rv_fundItems);
        emptyLayout = findViewById(R.id.rl_empty);
        containerLayout = findViewById(R.id.ll_myFund);
        loginButton = findViewById(R.id.btn_retrylogin_tip);
        errorLayout = findViewById(R.id.ll_errortip);
        emptyText = findViewById(R.id.tv_empty);

        refreshLayout.setOnRefreshListener(refreshListener);
        loginButton.setOnClickListener(this);

        // Turns off the RecyclerView's own vertical scrolling.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getBaseContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Choice type "0" gets a plain no-data message; any other type asks the user to create a
        // portfolio with the "+" button.
        if ("0".equals(choiceType)) {
            emptyText.setText("暂无数据");
        } else {
            emptyText.setText("您还没有组合\n点击右上角“+”开始创建基金组合");
        }
        recyclerView.setAdapter(adapter);

        //注册事件订阅
        BenefitStore.register(this);
        // The fragment registers for events before the header is built and stays registered until
        // onDestroy.
        addHeaderView();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BenefitStore.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlanNameEvent event) {
        // Only events from MyOptionalActivity trigger a reload, starting again from the first page.
        if ("MyOptionalActivity".equals(event.getSource())) {
            // The list is not cleared here; onMyChoiceListLoaded drops the old items because
            // pageNo is 1.
            pageNo = 1;
            requestData();
        }
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Keeps the current filter, order and user code and reloads the first page.
        pageNo = 1;
        presenter.queryMyChoiceList(choiceType, String.valueOf(1), userCode, orderType, sortBy);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_fundgroup_optional_content;
    }

}
