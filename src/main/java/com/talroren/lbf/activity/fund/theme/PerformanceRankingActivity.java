/*
 * Shows a paged fund performance ranking whose tabs come from the presenter: initViews builds the
 * header bar, applies the default fund and holding-period selections and asks RankingPresenter for
 * the tab list. onRankingLoaded handles both the tab list and each ranking page, told apart by
 * tabCode. Selecting a tab, fund or holding period resets pageNum to 1 and requests rankings with
 * the shared tabType, fundId and durationId. Pull-down reloads page 1 and pull-up loads the next
 * page. The add/remove-favourite icon on each row uses a local record plus the presenter, and
 * removal results come back through onOptionalUpdated.
 */
package com.talroren.lbf.activity.fund.theme;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.adapter.MapListAdapter;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.lbf.widget.SelectableListDialog;
import com.talroren.lbf.widget.util.DensityUtil;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 业绩排行
 */
public class PerformanceRankingActivity extends ViewActivity implements RankingView {
    ImageView leftArrow;
    ImageView rightArrow;
    TabLayout tabLayout;
    /**
     * Tag of the selected tab; it stays null until a tab is selected, and every request path
     * checks it first.
     */
    private String tabType;
    TextView nameText;
    TextView valueText;
    RelativeLayout nameSelector;
    private RankingPresenter presenter = null;
    PullableListView listView;
    private String fundId;
    private String durationId;
    ImageView nameArrow;
    /**
     * Screen width and height, used in arrowUpdater as the starting rect for getLocalVisibleRect.
     */
    int[] screenSize;
    MapListAdapter adapter;
    PullToRefreshLayoutLbf refreshLayout;
    /**
     * Rows backing the adapter; page 1 replaces the contents and later pages append to them.
     */
    List<Map<String, Object>> fundList = new ArrayList<>();
    List<Map<String, Object>> tabList = new ArrayList<>();

    /**
     * Placeholder header added to the list only when fundList is empty after a load.
     */
    View emptyHeaderView;

    /**
     * One-based page index sent with each ranking request.
     */
    int pageNum = 1;
    float density;
    /**
     * Preferred tab id, matched against each tab's "id" when the tabs arrive; an intent extra can
     * replace it.
     */
    private String typeCode = "01";
    /**
     * Index into durationOptions as a string; it is parsed in applyDefaultSelections.
     */
    private String durationIndex = "0";

    /**
     * 基金选择
     */
    List<Map<String, Object>> fundOptions = AppPreferences.getFundOptions();
    /**
     * 选择的基金
     */
    Map<String, Object> selectedFund = new HashMap<>();
    /**
     * 持有期可选列表
     */
    List<Map<String, Object>> durationOptions = AppPreferences.getDurationOptions();
    /**
     * 选择的持有期对象
     */
    Map<String, Object> selectedDuration = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_performance_ranking;
    }

    @Override
    protected void initViews() {
        setTitleText("业绩排行");
        if (getIntent().getExtras() != null) {
            // If extras exist but a key is absent, the field becomes null; for durationIndex this
            // makes parseInt throw, so the fallback to the first option applies.
            typeCode = getIntent().getExtras().getString("typeCode");
            durationIndex = getIntent().getExtras().getString("durationIndex");
        }

        //获取屏幕的宽高
        screenSize = CommonUtils.getScreenSize(getApplicationContext());
        getLeftImageView().setImageResource(R.drawable.back_btn);
        getLeftImageView().setVisibility(View.VISIBLE);
        // The left title icon opens the fund picker; the dialog is built on the first click and
        // reused afterwards.
        getLeftImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出基金选择对话框
                if (fundPicker == null) {
                    fundPicker = new SelectableListDialog(PerformanceRankingActivity.this, fundOptions, "NAME", fundPickListener);
                }
                fundPicker.showWithSelection(selectedFund);
            }
        });

        getRightImageView().setImageResource(R.drawable.search_btn);
        getRightImageView().setVisibility(View.VISIBLE);
        // Opens the search page with an empty bundle.
        getRightImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到基金搜索界面
                Bundle bdl = new Bundle();
                jumpToPage("search.SearchActivity", bdl);
            }
        });
        presenter = new RankingPresenter(this);

        refreshLayout = (PullToRefreshLayoutLbf) findViewById(R.id.refreshable_view);
        // Both pull directions start enabled; onRankingLoaded turns pull-up off once a short page
        // arrives.
        refreshLayout.canPullUp = true;
        refreshLayout.canPullDown = true;
        listView = (PullableListView) findViewById(R.id.listview);
        listView.setPadding(0, 0, 0, 0);


        //基金列表(适配器.)
        initAdapter();

        // Created once and reused, so removeHeaderView and addHeaderView in onRankingLoaded work
        // on the same instance.
        emptyHeaderView = createEmptyView();
        //使用系统默认的根id
        LinearLayout mRoot = (LinearLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // The tab header is inflated here and inserted as the first child of the content root's
        // LinearLayout, so it sits above the list.
        LinearLayout barLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.performance_ranking_tab_header, null);
        tabLayout = (TabLayout) barLayout.findViewById(R.id.scrollview);
        // Hidden until onRankingLoaded receives a non-empty tab list.
        tabLayout.setVisibility(View.GONE);
        density = CommonUtils.getDensity(getApplicationContext());
        // Horizontal padding of 15dp converted to pixels; for example, density 2.0 gives 30px on
        // each side.
        tabLayout.setPadding((int) (15 * density), 0, (int) (15 * density), 0);

        nameSelector = (RelativeLayout) barLayout.findViewById(R.id.nameSelector);
        leftArrow = (ImageView) barLayout.findViewById(R.id.arrowLeftIv);
        rightArrow = (ImageView) barLayout.findViewById(R.id.arrowRightIv);
        nameArrow = (ImageView) barLayout.findViewById(R.id.nameArrow);
        nameText = (TextView) barLayout.findViewById(R.id.nameText);
        valueText = (TextView) barLayout.findViewById(R.id.valueText);
        valueText.setText("最新净值");

        // Tapping the holding-period label opens the duration picker, built on first use; tabs
        // with content description "2" disable this.
        nameSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (durationPicker == null) {
                    durationPicker = new SelectableListDialog(PerformanceRankingActivity.this, durationOptions, "NAME", durationPickListener);
                }
                durationPicker.showWithSelection(selectedDuration);
            }
        });
        nameSelector.setClickable(true);


        // Must run after nameText is looked up, because it writes the default duration name into
        // it.
        applyDefaultSelections();

        mRoot.addView(barLayout, 0);
        // The reply arrives in onRankingLoaded with tabCode equal to
        // RankingPresenter.rankingTabCode, and setupTabs then drives the first selection.
        presenter.loadRankingTabs();
    }

    /**
     * 应用默认的选择
     */
    private void applyDefaultSelections() {
        // An empty or null option list leaves selectedFund as an empty map and fundId as null.
        if (fundOptions != null && fundOptions.size() > 0) {
            selectedFund = fundOptions.get(0);
            fundId = CommonUtils.asString(selectedFund.get("ID"));
        }
        if (durationOptions != null && durationOptions.size() > 0) {
            try {
                // Any parse or range failure falls back to the first option; for example,
                // durationIndex "7" with 3 options throws IndexOutOfBoundsException and index 0 is
                // used.
                selectedDuration = durationOptions.get(Integer.parseInt(durationIndex));
            } catch (Exception e) {
                selectedDuration = durationOptions.get(0);
            }
            durationId = CommonUtils.asString(selectedDuration.get("ID"));
            nameText.setText(CommonUtils.asString(selectedDuration.get("NAME")));
        }
    }

    @Override
    protected void initData() {
        // Listeners are attached here, after initViews has created every view they use.
        refreshLayout.setOnRefreshListener(refreshListener);
        listView.setOnItemClickListener(itemClickListener);
        tabLayout.setOnTabSelectedListener(tabSelectedListener);
        tabLayout.setOnTouchListener(tabTouchListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding makes each row re-read AppUtil.isLocalOptional, so favourite icons show the
        // current local records.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickWidget(View v) {

    }

    @Override
    public void onRankingLoaded(List<Map<String, Object>> list, String tabCode) {
        // A null result is treated as an empty page, so both branches below can work on it.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Both pull indicators are closed whatever kind of response arrived.
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
        // The tab-list response and ranking pages share this callback, so tabCode decides which
        // one it is.
        if (tabCode.equals(RankingPresenter.rankingTabCode)) {
            tabList.clear();
            tabList.addAll(list);
            if (tabList.size() > 0) {
                // Finds the tab whose "id" equals typeCode; if none matches, for example typeCode
                // "05" among ids "01".."03", the loop ends at size and index 0 is used.
                int i = 0;
                for (; i < tabList.size(); i++) {
                    if (CommonUtils.asString(typeCode).equals(tabList.get(i).get("id"))) {
                        break;
                    }
                }
                if (i >= tabList.size()) {
                    i = 0;
                }
                CommonUtils.setupTabs(tabList, tabLayout, i);
                tabLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // A page for a tab that is no longer selected is dropped, so a late response cannot
            // mix into the current list.
            if (!tabType.equals(tabCode)) {
                return;
            }
            if (pageNum == 1) {
                fundList.clear();
            }
            fundList.addAll(list);
            // The header is removed first so that at most one empty header is ever attached,
            // whatever the previous state was.
            try {
                listView.removeHeaderView(emptyHeaderView);
            } catch (Exception e) {
            }
            if (fundList != null && fundList.size() < 1) {
                listView.addHeaderView(emptyHeaderView);
            } else {
                adapter.notifyDataSetChanged();
            }
            // A page shorter than pageSize means there are no more rows; for example, pageSize
            // "20" with 12 rows returned disables pull-up.
            if (list.size() < CommonUtils.toInt(RankingPresenter.pageSize)) {
                refreshLayout.canPullUp = false;
            } else {
                refreshLayout.canPullUp = true;
            }
        }
    }

    @Override
    public void onLoadFailed(String errorMsg) {
        // Failure closes both indicators like a success but keeps the current rows and page
        // number.
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
        showToast(errorMsg);
    }

    @Override
    public void onOptionalUpdated(String s) {
        // s is the tag passed to updateSelfChoiceFund, for example
        // "managerCustSelfChoiceFund/0/4". It splits into the name, the action and the row, so
        // this removes the favourite mark from row 4.
        try {
            if (s.contains("/")) {
                String[] split = s.split("/");
                // Only removals ("0") are handled here; additions were already recorded locally
                // before the request.
                if ("0".equals(split[1])) {
                    Map<String, Object> map = fundList.get(Integer.parseInt(split[2]));

                    String fundCode = CommonUtils.asString(map.get("fundcode"));
                    map.put("isOptional", "0");
                    AppUtil.setLocalOptional("0", fundCode);
                    //替换移除自选的基金信息
                    fundList.set(Integer.parseInt(split[2]), map);

                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // With no tab selected there is nothing to load, so the spinner is closed at once.
            if (CommonUtils.isEmpty(tabType)) {
                refreshLayout.refreshFinish(0);
                return;
            }
            pageNum = 1;
            presenter.requestRanking(pageNum, tabType, fundId, durationId);
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            if (CommonUtils.isEmpty(tabType)) {
                refreshLayout.loadMoreFinish(0);
                return;
            }
            // pageNum is incremented before the request and is not rolled back by onLoadFailed.
            pageNum++;
            presenter.requestRanking(pageNum, tabType, fundId, durationId);
        }
    };

    private void initAdapter() {
        // Maps the row layout to the keys fundname, fundcode, nownav and rose; the remaining slots
        // are empty strings.
        HashMap<String, String> fieldMap = CommonUtils.buildFieldMap(
                "fundname", "fundcode", "nownav", "rose",
                "", "", "", "", "");
        adapter = new MapListAdapter(this, fundList, R.layout.item_ranking, fieldMap, new MapListAdapter.ItemViewListener() {
            @Override
            public void onBindView(View v, final int pos) {
                final ImageView optional = v.findViewById(R.id.icAddCollection);
                TextView achievementTv = v.findViewById(R.id.tvAchievement);
                TextView netWorthTv = v.findViewById(R.id.tvNetWorth);
                // Reads from fundList directly, so pos must index the list the adapter was built
                // with.
                Map<String, Object> dataSource = fundList.get(pos);
                final String fundCode = CommonUtils.asString(dataSource.get("fundcode"));
                String achievementStr = CommonUtils.asString(dataSource.get("rose"));
                String netWorthStr = CommonUtils.asString(dataSource.get("nownav"));
                final String isOptional = CommonUtils.asString(dataSource.get("isOptional"));
                // The icon shows as a favourite if either the server flag "isOptional" is "1" or a
                // local record exists for this fund code.
                final boolean memoryOptional = AppUtil.isLocalOptional(PerformanceRankingActivity.this, fundCode);
                // 本地暂时记录是否自选
                if (!"1".equals(isOptional) && !memoryOptional) {
                    optional.setBackgroundResource(R.drawable.add_collection);
                } else {
                    optional.setBackgroundResource(R.drawable.optional);
                }
                optional.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When logged out, the favourite state lives only in the local record and
                        // is toggled from the two flags captured at bind time.
                        if (!UserSession.isLogin()) {
                            AppUtil.toggleLocalOptional(PerformanceRankingActivity.this, isOptional, memoryOptional, fundCode);
                            adapter.notifyDataSetChanged();
                        } else {
                            if ("1".equals(isOptional) || memoryOptional) {
                                // 调用接口取消自选
                                presenter.updateSelfChoiceFund(fundCode, "0", "managerCustSelfChoiceFund/0/" + pos);
                            } else {
                                // 调用接口添加自选
                                AppUtil.setLocalOptional("1", fundCode);
                                adapter.notifyDataSetChanged();
                                presenter.updateSelfChoiceFund(fundCode, "1", "managerCustSelfChoiceFund/1/" + pos);
                            }
                        }
                    }
                });
                //处理空数据
                if (CommonUtils.isEmpty(netWorthStr)) {
                    netWorthTv.setText("--");
                } else {
                    netWorthTv.setText(netWorthStr);
                }
                if (CommonUtils.isEmpty(achievementStr)) {
                    achievementTv.setText("--");
                } else {
                    achievementTv.setText(achievementStr + "%");
                }
            }
        });
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(Color.TRANSPARENT);

    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Repeated quick taps are ignored.
            if (CommonUtils.isFastClick()) {
                return;
            }
            try {
                // getItemAtPosition counts header views, so this relies on the adapter's mapping
                // of the position.
                Map<String, Object> listItem = (Map<String, Object>) parent.getItemAtPosition(position);
                Bundle bundle = new Bundle();
                // Items with productType "LHB" open RechargeActivity; every other product opens
                // fund detail with its fundcode as "proId" and its template URL, behind the login
                // check.
                if (CommonUtils.asString(listItem.get("productType")).equals("LHB")) {
                    startPage(RechargeActivity.class.getName());
                } else {
                    if (!CommonUtils.asString(listItem.get("productType")).equals("LHB")) {
                        bundle.putString("proId", CommonUtils.asString(listItem.get("fundcode")));
                        jumpToPageIfLoggedIn("funddetail.FundDetailActivity", bundle, CommonUtils.asString(listItem.get("prodPackTemUrl")));
                    }
                }
            } catch (Exception e) {

            }
        }
    };

    /**
     * tab 选择标签移动事件
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tabs whose content description is "2" switch the column titles, disable the duration
            // selector and hide its arrow; other tabs restore the duration name and "最新净值".
            if (CommonUtils.asString(tab.getContentDescription()).equals("2")) {
                nameText.setText("七日年化");
                valueText.setText("万份收益");
                nameSelector.setClickable(false);
                nameArrow.setVisibility(View.GONE);
                nameText.setPadding(0, 0, DensityUtil.dip2px(getBaseContext(), 5), 0);
                valueText.setPadding(0, 0, DensityUtil.dip2px(getBaseContext(), 5), 0);
            } else {
                nameText.setText(CommonUtils.asString(selectedDuration.get("NAME")));
                valueText.setText("最新净值");
                nameSelector.setClickable(true);
                nameArrow.setVisibility(View.VISIBLE);
                nameText.setPadding(0, 0, 0, 0);
                valueText.setPadding(0, 0, 0, 0);
            }
            // The tab's tag becomes the type sent with every later request until another tab is
            // chosen.
            tabType = CommonUtils.asString(tab.getTag());
            pageNum = 1;
            refreshLayout.canPullUp = true;// 防止 上拉加载后跳tab再次点击还是没有上拉刷新了
            showLoading(null);
            presenter.requestRanking(pageNum, tabType, fundId, durationId);
            // Tabs after the third show the left arrow; updateArrows below decides both arrows
            // again.
            if (tab.getPosition() > 2) {
                leftArrow.setVisibility(View.VISIBLE);
                //这里不统一 获取 rightArrow 是否显示 rightArrow 不一定都会显示出来 获取后单独判断
            }
            updateArrows(tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    View.OnTouchListener tabTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Every touch event schedules one check 500ms later, after scrolling has moved the
            // tabs; returning false leaves the touch to TabLayout.
            tabLayout.postDelayed(arrowUpdater, 500);
            return false;
        }
    };

    Runnable arrowUpdater = new Runnable() {
        @Override
        public void run() {
            try {
                // The TabLayout's first child is its strip of tab views.
                ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
                int leftVisibleWidth = vg.getChildAt(0).getWidth();
                // The left arrow shows once more than a third of the first tab is scrolled off;
                // for example, a 120px tab gives a threshold of 40px.
                leftVisibleWidth = leftVisibleWidth / 3;
                Rect visiblePart = new Rect(0, 0, screenSize[0], screenSize[1]);
                vg.getChildAt(0).getLocalVisibleRect(visiblePart);
                if (Math.abs(visiblePart.left) > leftVisibleWidth
                        && Math.abs(tabLayout.getScrollX()) > 0) {
                    leftArrow.setVisibility(View.VISIBLE);
                } else {
                    leftArrow.setVisibility(View.GONE);
                }
                int rightIDX = vg.getChildCount() - 1;
                visiblePart = new Rect(0, 0, screenSize[0], screenSize[1]);
                int tabWidth = vg.getChildAt(rightIDX).getWidth();
                vg.getChildAt(rightIDX).getLocalVisibleRect(visiblePart);
                // Integer division: a 100px last tab gives 100/3*2 = 66, so the right arrow shows
                // while less than 66px of it is visible.
                if (visiblePart.right < (tabWidth / 3 * 2) || tabWidth < visiblePart.right) {
                    rightArrow.setVisibility(View.VISIBLE);
                } else {
                    rightArrow.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Layout errors, such as a strip with no children, are only logged.
                Logger.error("PerformanceRankingActivity", "展示tab 的阴影", e);
            }
        }
    };

    /**
     * 基金选择回调
     */
    SelectableListDialog.OnItemSelectedListener fundPickListener = new SelectableListDialog.OnItemSelectedListener() {
        @Override
        public void onItemSelected(Map<String, Object> selected) {
            selectedFund = selected;
            // The new fundId is stored even without a tab, so the first tab selection already uses
            // it.
            fundId = CommonUtils.asString(selectedFund.get("ID"));
            // Until a tab is selected there is no type to load; the tab selection requests it.
            if (CommonUtils.isEmpty(tabType)) {
                return;
            }
            pageNum = 1;
            refreshLayout.canPullUp = true;//防止 上拉加载后跳tab再次点击还是没有上拉刷新了
            showLoading(null);
            presenter.requestRanking(pageNum, tabType, fundId, durationId);
        }
    };

    private void updateArrows(TabLayout.Tab tab) {
        //只要超出
        if (tab.getPosition() > 2) {
            leftArrow.setVisibility(View.VISIBLE);
        } else {
            leftArrow.setVisibility(View.GONE);
        }

        //原生的滚动时 标签 到倒数第一个的时候还没有完全划出
        if (tab.getPosition() >= tabLayout.getTabCount() - 2 && tabLayout.getTabCount() != 1) {
            rightArrow.setVisibility(View.GONE);
        } else {
            rightArrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 基金选择对话框
     */
    SelectableListDialog fundPicker = null;
    /**
     * 持有期选择回调
     */
    SelectableListDialog.OnItemSelectedListener durationPickListener = new SelectableListDialog.OnItemSelectedListener() {
        @Override
        public void onItemSelected(Map<String, Object> selected) {
            //赋值点击返回选中的值
            selectedDuration = selected;
            // The holding-period label updates at once, even before a tab exists to reload.
            durationId = CommonUtils.asString(selectedDuration.get("ID"));
            nameText.setText(CommonUtils.asString(selectedDuration.get("NAME")));
            if (CommonUtils.isEmpty(tabType)) {
                return;
            }
            pageNum = 1;
            refreshLayout.canPullUp = true;
            showLoading(null);
            presenter.requestRanking(pageNum, tabType, fundId, durationId);
        }
    };
    /**
     * 持有期选择对话框
     */
    SelectableListDialog durationPicker = null;
}
