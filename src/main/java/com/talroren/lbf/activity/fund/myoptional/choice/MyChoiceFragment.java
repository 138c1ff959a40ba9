/*
 * Shows one paged list of portfolios inside a pull-to-refresh layout: self-chosen ones for type
 * "0", the user's own for any other type. Every load goes through MyChoicePresenter.requestChoices
 * with the current page, code list, sort order and date type, and the presenter answers through
 * the MyChoiceView callbacks. showChoices merges a page and sets load-more from the reported
 * total, showError rolls back the page, and showLoginPrompt swaps in a login panel. Loads start
 * again from page 1 on refresh, on being shown, on confirming the filter popup and on a matching
 * EventBus event; load-more steps the page forward.
 */
package com.talroren.lbf.activity.fund.myoptional.choice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.login.LoginActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.FundGroup.RtnMyChoiceListBean;
import com.talroren.lbf.fragment.base.SimpleBaseFragment;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.eventbus.EventBusUtils;
import com.talroren.lbf.util.eventbus.KeyValuePair;
import com.talroren.lbf.widget.FilterPopupWindow;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyChoiceFragment extends SimpleBaseFragment implements MyChoiceView {
    private MyChoicePresenter presenter;
    private MyChoiceAdapter adapter;
    private PullAndRefreshLayout refreshLayout;
    private RelativeLayout emptyLayout;
    private LinearLayout headerContainer;
    private RecyclerView recyclerView;
    private Button loginButton;
    private LinearLayout loginLayout;
    private TextView emptyText;

    private RelativeLayout sortLayout;
    private FilterPopupWindow picker = null;

    /**
     * Set from the "ChoiceType" argument in initData; "0" selects the self-chosen list and its
     * empty-list text, anything else the user's own portfolios.
     */
    private String choiceType;
    /**
     * The sort order and date type are sent with every request and are replaced only when the
     * filter popup is confirmed.
     */
    private String orderBy = "2";
    private String dateType = "1";
    private String codeList = "";
    /**
     * 1-based page of the last request. showChoices replaces the list only when it is 1 and
     * appends otherwise, so any full reload must reset it first.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_optional;
    }

    /**
     * The type travels in the arguments bundle, which the system keeps when it re-creates the
     * fragment.
     */
    public static MyChoiceFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("ChoiceType", type);
        MyChoiceFragment fragment = new MyChoiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initHeader() {
        // Inflated with no parent, so its root has no layout params from a parent until addView
        // places it in headerContainer.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.header_chiose, null);
        (layout.findViewById(R.id.layout_fund_chioce_header)).setVisibility(View.GONE);

        TextView tvHeaderName = (TextView) layout.findViewById(R.id.header_fund);
        TextView tvHeaderNav = (TextView) layout.findViewById(R.id.fundName);
        tvHeaderName.setVisibility(View.GONE);
        tvHeaderNav.setText("组合名称");

        TextView headTitle = (TextView) layout.findViewById(R.id.header_yue_rate);
        ImageView icon = layout.findViewById(R.id.ricon);
        icon.setImageResource(R.drawable.fund_group_sort_icon);
        // INVISIBLE rather than GONE keeps the space the icon takes in the header.
        icon.setVisibility(View.INVISIBLE);
        sortLayout = (RelativeLayout) layout.findViewById(R.id.header_rate);
        sortLayout.setClickable(true);

        picker = new FilterPopupWindow(getActivity());

        picker.setOnConfirmListener(new FilterPopupWindow.OnFilterConfirmListener() {
            @Override
            public void onConfirm(String dataType, String orderByWay) {
                try {
                    // dateType is 1-based: "1" reads entry 0 of getDateTypes and shows its NAME as
                    // the column title. Any failure, such as a non-numeric or out-of-range value,
                    // leaves the title as it was.
                    Map temp = (Map) AppPreferences.getDateTypes().get(CommonUtils.toInt((Object) dataType) - 1);
                    headTitle.setText(CommonUtils.toTrimmedString(temp.get("NAME")));
                } catch (Exception e) {
                }

                orderBy = orderByWay;
                dateType = dataType;
                // The stored code list is read again, so the request reflects any change since
                // initViews.
                codeList = CommonUtils.toTrimmedString((Object) ZApplication.getPreferenceHelper().getValue("code"));
                // Reset before requesting, so showChoices replaces the list instead of appending
                // to it.
                pageIndex = 1;
                showLoading((String) null);
                presenter.requestChoices(choiceType, String.valueOf(pageIndex), codeList, orderByWay, dataType);
            }
        });

        // Index 0 puts the header above anything already in the container.
        headerContainer.addView(layout, 0);
    }

    private void requestData() {
        // Same request as the other call sites, using the stored filter values and whatever page
        // is current.
        presenter.requestChoices(choiceType, String.valueOf(pageIndex), codeList, orderBy, dateType);
    }

    @Override
    public void onShown() {
        super.onShown();
        // Each time the fragment is shown it reloads page 1, so returning to a tab refreshes it
        // with the current filters.
        pageIndex = 1;
        presenter.requestChoices(choiceType, String.valueOf(pageIndex), codeList, orderBy, dateType);
    }

    @Override
    protected void initViews() {
        codeList = CommonUtils.toTrimmedString((Object) ZApplication.getPreferenceHelper().getValue("code"));
    }

    @Override
    protected void initData() {
        presenter = new MyChoicePresenterImpl(this);
        adapter = new MyChoiceAdapter(this);
        // Read before initHeader and before any request, both of which use choiceType.
        choiceType = getArguments().getString("ChoiceType");

        refreshLayout = findRootView(R.id.refresh_layout);
        recyclerView = findRootView(R.id.recycler_view);
        emptyLayout = findRootView(R.id.layout_empty);
        headerContainer = findRootView(R.id.layout_header_container);
        loginButton = findRootView(R.id.btn_login);
        loginLayout = findRootView(R.id.ly_mybank_skip_login);
        emptyText = findRootView(R.id.tv_empty);

        refreshLayout.setOnRefreshListener(refreshListener);
        loginButton.setOnClickListener(this);

        // The manager reports that it cannot scroll vertically, so the list itself does not
        // scroll; paging comes from the pull-to-refresh layout's load-more instead.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getBaseContext(),
            LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // 禁止滑动
                return false;
            }
        });

        if("0".equals(choiceType)){
            emptyText.setText("暂无数据");
        }else{
            emptyText.setText("您还没有组合\n点击右上角“+”开始创建基金组合");
        }

        recyclerView.setAdapter(adapter);

        // Registered here and unregistered in onDestroy, so events arrive only between those two
        // points.
        EventBusUtils.register(this);
        // Must follow the findRootView calls, since initHeader adds its view to headerContainer.
        initHeader();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销监听
        EventBusUtils.unregister(this);
    }

    /**
     * Only events whose value is "MyOptionalActivity" cause a reload, and the reload starts
     * again from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyValuePair event) {
        //刷新基金组合
        if ("MyOptionalActivity".equals(event.getValue())) {
            pageIndex = 1;
            requestData();
        }
    }

    OnRefreshListener refreshListener = new OnRefreshListener() {

        @Override
        public void onRefresh(PullAndRefreshLayout refreshLayout) {
            // The rows are cleared at once, before any reply, so the list is empty while the first
            // page loads.
            adapter.clearItems();
            adapter.notifyDataSetChanged();
            pageIndex = 1;
            presenter.requestChoices(choiceType, String.valueOf(pageIndex), codeList, orderBy, dateType);
        }

        @Override
        public void onLoadMore(PullAndRefreshLayout refreshLayout) {
            // The page is raised before the request. A failed request steps it back in showError.
            pageIndex++;
            presenter.requestChoices(choiceType, String.valueOf(pageIndex), codeList, orderBy, dateType);
        }
    };

    @Override
    public void showError(String msg) {
        // Any load failure replaces the list with the empty view, whichever page was being loaded.
        emptyLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // The guard keeps the page at 1 or above; e.g. a failed load of page 3 returns it to 2, so
        // the next load-more asks for 3 again.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void showLoginPrompt() {
        // Hides the whole refresh layout, list included; showChoices makes it visible again and
        // hides this panel.
        loginLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_login: {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            }
            break;
        }
    }

    @Override
    public void showChoices(RtnMyChoiceListBean bean) {
        // The layouts are reset before the null check, so a null reply still removes the login
        // panel and the empty view.
        emptyLayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        loginLayout.setVisibility(View.GONE);
        if (bean == null) {
            return;
        }
        if (pageIndex == 1) {
            adapter.clearItems();
        }

        if (bean.getPortflList() != null && bean.getPortflList().size() > 0) {
            adapter.addItems(bean.getPortflList());
        }
        // Only for the self-chosen endpoint: a userState of "1" makes AppUtil.clearGroupCode run.
        if (bean.getRespId().equals("/qryPortflSelfChoice.app") && "1".equals(bean.getUserState())) {
            AppUtil.clearGroupCode();
        }
        // Decided on the merged list, so an empty later page keeps the earlier rows visible.
        if (adapter.getItems().size() <= 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();

        int totalPage = 1;
        try {
            // getSize is read as the total page count; a missing or bad value keeps 1, which turns
            // load-more off. E.g. with size "3", pages 1 and 2 leave load-more on and page 3 turns
            // it off.
            totalPage = Integer.parseInt(bean.getSize());
        } catch (Exception e) {
            com.orhanobut.logger.Logger.t(mTag).d("F-->I 数据转换错误", new Object[0]);
        }

        if (pageIndex >= totalPage) {
            refreshLayout.disableLoadmore();
        } else {
            refreshLayout.setEnableLoadmore(true);
        }
        // Both indicators are stopped, whichever gesture started the load.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
    }
}
