/*
 * Shows the user's fund watchlist in a pull-to-refresh list, with a sort and time-range filter
 * header above it and a recommended-fund list that appears only when the first page comes back
 * empty. All loading goes through QryMyFundPresenter: the fragment calls requestSelfChoiceList or
 * requestRecommend, and the presenter calls back onDataLoaded, onOptionalChanged or onLoadFailed.
 * The fields pageIndex, orderBy, dateType and fundCode are the query state that every request path
 * reads. initData must build the main list, the filter header and the recommend view before
 * reloadData runs, because reloadData touches recommendView and mainAdapter.
 */
package com.talroren.lbf.activity.fund.myoptional.watchlist;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.MapListAdapter;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.activity.fund.theme.MyFundPresenter;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.fragment.base.SimpleBaseFragment;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.lbf.widget.FilterPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @a: 我的自选
 */
public class MyOptionalFragment extends SimpleBaseFragment implements MyOptionalView {
    private PullableListView listView;
    private MapListAdapter mainAdapter;
    private ListView recommendListView;//推荐基金列表
    private MapListAdapter recommendAdapter;//推荐列表适配器

    private PullToRefreshLayoutLbf refreshLayout;
    private RelativeLayout sortLayout;
    private QryMyFundPresenter presenter = null;// 我的自选页的presenter
    private LinearLayout containerLayout;
    private LinearLayout topContainer;
    private FilterPopupWindow filterPopup = null;//筛选框
    private View emptyHeaderView;
    private View recommendView;//推荐view
    /**
     * Backs mainAdapter directly; onDataLoaded clears it for page 1 and appends to it for later
     * pages, then notifies the adapter.
     */
    private List<Map<String, Object>> selfChoiceList = new ArrayList<>();//列表数据
    /**
     * Backs recommendAdapter; onOptionalChanged edits rows in place by the position carried in the
     * response id, so rows must keep their order between a toggle and its response.
     */
    private List<Map<String, Object>> recommendList = new ArrayList<>();//推荐列表

    /**
     * Reassigned from the "code" preference before first-page and filter requests; the
     * pull-to-refresh and load-more paths reuse whatever value was last read.
     */
    private String fundCode = "";
    /**
     * Default sent with the first query and handed to the filter popup so it opens on the current
     * choice; onConfirm overwrites this and dateType.
     */
    private String orderBy = "2";//排序方式
    private String dateType = "1";//时间类型
    /**
     * 1-based page number; a result for page 1 replaces selfChoiceList, while larger values append
     * to it.
     */
    private int pageIndex = 1;
    private boolean emptyHeaderEnabled = true;//列表为空时是否显示空视图并请求推荐

    public MyOptionalFragment() {
    }

    /**
     * @param code1 基金代码
     * @return MyOptionalFragment
     */
    public static MyOptionalFragment newInstance(String code1) {
        // Stores the code under "fundCode"; the fundCode field in this class is assigned only from
        // the "code" preference.
        Bundle bundle = new Bundle();
        bundle.putString("fundCode", code1);

        MyOptionalFragment fragment = new MyOptionalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_optional_new;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        onEvent2("我的自选");

        //初始化presenter
        presenter = new QryMyFundPresenter(this);

        //刷新控件
        refreshLayout = (PullToRefreshLayoutLbf) findRootView(R.id.my_optional_pull_layout);
        // Both pull directions start enabled; onDataLoaded turns them off when the first page is
        // empty and recommendations are fetched.
        refreshLayout.canLoadMore = true;
        refreshLayout.canRefresh = true;
        listView = (PullableListView) findRootView(R.id.my_optional_listview);
        topContainer = (LinearLayout) findRootView(R.id.ll_my_optional);

        // One placeholder instance is reused as the list header for the empty state; tapping its
        // image opens search.
        emptyHeaderView = createPlaceholderView();
        emptyHeaderView.setBackgroundResource(R.color.white);
        ImageView addImageView = emptyHeaderView.findViewById(R.id.image_empty);
        addImageView.setVisibility(View.VISIBLE);
        addImageView.setOnClickListener(v -> navigateTo("search.SearchActivity", null));

        //刷新与加载更多
        refreshLayout.setOnRefreshListener(refreshListener);
        //列表添加点击事件
        listView.setOnItemClickListener(mainItemClickListener);

        // Order matters: initFilter adds to topContainer, found above, and reloadData needs
        // mainAdapter and recommendView, which these calls create.
        initMainList();
        initFilter();
        initRecommendList();

        reloadData();
    }

    @Override
    public void onShown() {
        super.onShown();
        // Re-enabling this each time the page is shown lets an empty result show the placeholder
        // and fetch recommendations again, undoing the false set by a logged-out toggle or a
        // removal.
        emptyHeaderEnabled = true;
        reloadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * @a: 自选列表
     */
    private void initMainList() {
        // Maps row keys to views for the adapter's default binding; the listener below then sets
        // text and visibility for each row.
        HashMap<String, String> map = CommonUtils.buildItemMapWithImage("fundname", "fundCode",
                "nownav", "rose", "fundTypeName", "", "", "", "");
        mainAdapter = new MapListAdapter(getActivity(), selfChoiceList, R.layout.my_optional_list_new_item, map, (convertView, position) -> {
            //基金代码
            TextView personFundNameTextView = convertView.findViewById(R.id.fundname);
            //涨跌幅
            TextView personFundRoseTextView = convertView.findViewById(R.id.fundrose);
            //最新净值
            TextView personNewnetpriceTextView = convertView.findViewById(R.id.newnetprice);
            //基金类型
            TextView personFundTypeNameTextView = convertView.findViewById(R.id.tv_person_tany);
            TextView personDayRoseTextView = convertView.findViewById(R.id.tv_person_day_rose);
            TextView personTenThousandRoseTextView = convertView.findViewById(R.id.tv_person_ten_thousand_rose);
            //净值日期
            TextView personFundTypeTextView = convertView.findViewById(R.id.tv_fund_type);

            // Rows are read from selfChoiceList by position, so this list and the adapter must
            // hold the same data.
            Map listData = selfChoiceList.get(position);
            String rose = CommonUtils.toTrimmedString(listData.get("rose"));
            String nownav = CommonUtils.toTrimmedString(listData.get("nownav"));
            String fundType = CommonUtils.toTrimmedString(listData.get("fundType"));
            String navdate = CommonUtils.toTrimmedString(listData.get("navdate"));
            // The lower-case "fundcode" value is what fills the name view, so each row's first
            // line shows the code.
            String fundVarietie = CommonUtils.toTrimmedString(listData.get("fundcode"));

            personFundTypeNameTextView.setVisibility(View.VISIBLE);
            // VISIBLE is set first so a recycled row is reset, then the type label is hidden when
            // fundTypeName is empty.
            if (CommonUtils.isEmpty(listData.get("fundTypeName"))) {
                personFundTypeNameTextView.setVisibility(View.GONE);
            }

            //基金代码
            personFundNameTextView.setText(fundVarietie);
            //日期
            if (!CommonUtils.isEmpty(navdate)) {
                // Wraps the date in parentheses, so a navdate of X is shown as "(X)".
                personFundTypeTextView.setText("(" + navdate + ")");
            }

            // Both extra labels start hidden and appear only for fund types "04" and "98";
            // resetting them first matters because rows are recycled.
            personDayRoseTextView.setVisibility(View.GONE);
            personTenThousandRoseTextView.setVisibility(View.GONE);
            if ("04".equals(fundType) || "98".equals(fundType)) {
                personDayRoseTextView.setVisibility(View.VISIBLE);
                personTenThousandRoseTextView.setVisibility(View.VISIBLE);
            }

            if (CommonUtils.isEmpty(nownav)) {
                personNewnetpriceTextView.setText("--");
            } else {
                personNewnetpriceTextView.setText(nownav);
            }

            // A rose of "1.25" is shown as "1.25%"; an empty value shows "--" with no percent
            // sign.
            if (CommonUtils.isEmpty(rose)) {
                personFundRoseTextView.setText("--");
            } else {
                //设置日涨幅
                personFundRoseTextView.setText(rose + "%");
            }
        });
        listView.setFocusable(false);
        listView.setAdapter(mainAdapter);
        listView.setCacheColorHint(Color.TRANSPARENT);
    }

    /**
     * 刷新请求第一页
     */
    private void loadFirstPage() {
        // Rereads the code so each reload uses the current preference value, then asks for page 1
        // with the current sort and time range.
        fundCode = CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().getString("code"));
        pageIndex = 1;

        showLoading(null);
        presenter.requestSelfChoiceList(pageIndex, fundCode, orderBy, dateType);
    }

    /**
     * 初始化推荐列表
     */
    private void initRecommendList() {
        // Inflated without a parent and added to containerLayout at the end of this method; it
        // starts hidden until onDataLoaded receives a non-empty recommendation list.
        recommendView = LayoutInflater.from(getActivity()).inflate(R.layout.recommend_fund, null);
        recommendListView = recommendView.findViewById(R.id.lv_fund_recommend);
        recommendListView.setOnItemClickListener(recommendItemClickListener);

        HashMap<String, String> map = CommonUtils.buildItemMapWithImage("fundName", "fundCode", "nav", "yearRose", "fundTypeName", "", "", "", "");
        recommendAdapter = new MapListAdapter(getActivity(), recommendList, R.layout.layout_recommend_fund_list_item, map, new MapListAdapter.ItemViewListener() {
            @Override
            public void onBindView(View convertView, final int position) {
                ImageView addTag = convertView.findViewById(R.id.iv_recommend_fund_item_add);
                TextView jingTextView = convertView.findViewById(R.id.tv_person_day_rose);
                TextView diTextView = convertView.findViewById(R.id.tv_person_ten_thousand_rose);
                TextView bondRateTextView = convertView.findViewById(R.id.fundrose);
                TextView personTanis = convertView.findViewById(R.id.tv_person_tany);

                Map data = recommendList.get(position);
                final String fundCode = CommonUtils.toTrimmedString(data.get("fundCode"));
                String yearRose = CommonUtils.toTrimmedString(data.get("yearRose"));
                final String isOptional = CommonUtils.toTrimmedString(data.get("isOptional"));

                personTanis.setVisibility(View.VISIBLE);
                if (CommonUtils.isEmpty(data.get("fundTypeName"))) {
                    personTanis.setVisibility(View.GONE);
                }

                // A fund counts as already added if the server marks isOptional as "1" or the
                // local code store has it; either way the button offers removal.
                final boolean hasCode = AppUtil.hasCode(getActivity(), fundCode);
                if ("1".equals(isOptional) || hasCode) {//已经是自选
                    addTag.setBackgroundResource(R.drawable.btn_remove_blue_selector);
                } else {//未添加
                    addTag.setBackgroundResource(R.drawable.btn_add_blue_selector);
                }

                // isOptional, hasCode and position are captured when the row binds, so a click
                // acts on the state shown at that moment.
                addTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //未登录
                        if (!UserSession.isLogin()) {
                            // Logged-out users change only the local code store; the reload then
                            // runs with emptyHeaderEnabled false, so an empty result does not
                            // request recommendations again and replace this list.
                            AppUtil.updateCodeWithFlag(getActivity(),isOptional,hasCode,fundCode);
                            recommendAdapter.notifyDataSetChanged();
                            //重新查询列表
                            emptyHeaderEnabled = false;
                            loadFirstPage();
                        } else {
                            // Removal goes to the server first, e.g. removing row 3 sends the id
                            // "managerCustSelfChoiceFund/0/3"; the local store and the row change
                            // later, in onOptionalChanged.
                            if ("1".equals(isOptional) || hasCode) {//已经是自选，取消
                                presenter.updateSelfChoiceFund(fundCode, "0", "managerCustSelfChoiceFund" + "/" + "0" + "/" + position);
                            } else {//未添加
                                // Adding updates the local store and reloads before the server
                                // call; the presenter reports failed removals but not failed adds.
                                AppUtil.updateCode("1", fundCode);
                                recommendAdapter.notifyDataSetChanged();
                                //重新查询列表
                                emptyHeaderEnabled = true;
                                loadFirstPage();
                                presenter.updateSelfChoiceFund(fundCode, "1", "managerCustSelfChoiceFund" + "/" + "1" + "/" + position);
                            }
                        }
                    }
                });

                // yearRose gets a percent sign, e.g. "8.1" shows "8.1%"; unlike the main list,
                // only type "04" shows the two extra labels here.
                if (AppUtil.isBlank(yearRose)) {
                    bondRateTextView.setText("--");
                } else {
                    bondRateTextView.setText(yearRose + "%");
                }

                String fundType = CommonUtils.toTrimmedString(data.get("fundType"));
                if ("04".equals(fundType)) {
                    jingTextView.setVisibility(View.VISIBLE);
                    diTextView.setVisibility(View.VISIBLE);
                } else {
                    jingTextView.setVisibility(View.GONE);
                    diTextView.setVisibility(View.GONE);
                }
            }
        });

        recommendListView.setFocusable(false);
        recommendListView.setAdapter(recommendAdapter);
        recommendListView.setCacheColorHint(Color.TRANSPARENT);
        containerLayout = (LinearLayout) findRootView(R.id.ll_recommend_container);
        containerLayout.addView(recommendView);
        recommendView.setVisibility(View.GONE);
    }

    /**
     * 重新加载数据
     */
    private void reloadData() {
        try {
            // Hides recommendations, empties the list and drops the placeholder header before
            // loading, so a fresh page 1 decides again whether the empty state applies; any
            // exception is only printed.
            fundCode = CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().getString("code"));
            //隐藏推荐列表控件
            recommendView.setVisibility(View.GONE);
            selfChoiceList.clear();
            mainAdapter.notifyDataSetChanged();
            listView.removeHeaderView(emptyHeaderView);
            loadFirstPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initFilter() {
        // Builds the filter header with the trade info and income type hidden, leaving the
        // time-range label and arrow.
        final LinearLayout header = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.layout_filter_list_item, null);
        ///交易视图布局
        RelativeLayout tradeInfoLayout = header.findViewById(R.id.fund_trade_info);
        tradeInfoLayout.setVisibility(View.GONE);

        TextView incomeType = header.findViewById(R.id.tv_fund_income_type);
        incomeType.setVisibility(View.GONE);

        TextView dateText =  header.findViewById(R.id.tv_filter_time_range);
        ImageView imageView = header.findViewById(R.id.iv_filter_arrow);
        imageView.setImageResource(R.drawable.arrow_bottom_gray);

        //筛选布局
        sortLayout = header.findViewById(R.id.ll_filter_content);
        // The popup is created further down in this method, so clicks normally take the show
        // branch and pass the current orderBy and dateType.
        sortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //启动筛选框
                if (filterPopup == null) {
                    filterPopup = new FilterPopupWindow(getActivity());
                } else {
                    filterPopup.show(header, orderBy, dateType);
                }
            }
        });

        sortLayout.setClickable(true);
        filterPopup = new FilterPopupWindow(getActivity());
        filterPopup.setOnConfirmListener(new FilterPopupWindow.OnFilterConfirmListener() {
            @Override
            public void onConfirm(String type, String order) {
                try {
                    // type is a 1-based index into the time-range list, so type "2" reads element
                    // 1's NAME; if the lookup throws, the label keeps its old text.
                    dateText.setText(CommonUtils.toTrimmedString(((Map) AppPreferences.getTimeRangeList().get(CommonUtils.
                            toInt(type) - 1)).get("NAME")));
                } catch (Exception e) {
                }
                // Stores the choices so later refresh and load-more requests keep using them, then
                // restarts from page 1.
                orderBy = order;
                dateType = type;
                fundCode = CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().getString("code"));
                pageIndex = 1;
                showLoading(null);
                presenter.requestSelfChoiceList(pageIndex, fundCode, order, type);
            }
        });
        // Index 0 puts the filter header above everything else in topContainer.
        topContainer.addView(header,0);
    }

    @Override
    public void onClickView(View view) {

    }

    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        /**
         * @param pullToRefreshLayout PullToRefreshLayout
         */
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // Pull-down restarts at page 1 with the stored fundCode, without rereading the
            // preference.
            pageIndex = 1;
            //重新查询自选列表
            presenter.requestSelfChoiceList(pageIndex, fundCode, orderBy, dateType);
        }

        /**
         * @param pullToRefreshLayout PullToRefreshLayout
         */
        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // Asks for the next page; onDataLoaded appends it because pageIndex is no longer 1.
            pageIndex++;
            presenter.requestSelfChoiceList(pageIndex, fundCode, orderBy, dateType);
        }
    };

    AdapterView.OnItemClickListener mainItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Returns early when CommonUtils.isRapidClick reports true, so quick repeat taps do
            // nothing.
            if (CommonUtils.isRapidClick()) return;

            try {
                @SuppressWarnings("unchecked")
                Map<String, Object> data = (Map<String, Object>) adapterView.getItemAtPosition(i);
                Bundle bundle = new Bundle();
                //判断是否是LHB产品
                if (CommonUtils.toTrimmedString(data.get("productType")).equals("LHB")) {
                    showToast(RechargeActivity.class.getName());
                } else if (!CommonUtils.toTrimmedString(data.get("productType")).equals("LHB")) {
                    bundle.putString("proId", CommonUtils.toTrimmedString(data.get("fundcode")));
                    //跳转到详情
                    navigateToOrLogin("funddetail.FundDetailActivity", bundle, CommonUtils.toTrimmedString(data.get("prodPackTemUrl")));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    AdapterView.OnItemClickListener recommendItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (CommonUtils.isRapidClick()) return;

            try {
                // The recommend list has no headers, so position indexes recommendList directly.
                Map<String, Object> data = recommendList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("proId", CommonUtils.toTrimmedString(data.get("fundCode")));
                navigateToOrLogin("funddetail.FundDetailActivity", bundle, CommonUtils.toTrimmedString(data.get("prodPackTemUrl")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onOptionalChanged(String response) {
            try {
                // The id has the form "managerCustSelfChoiceFund/flag/position", e.g.
                // "managerCustSelfChoiceFund/0/3" marks row 3 of recommendList as removed; flag
                // "1" responses do nothing here.
                if (response.contains("/")) {
                    String[] flags = response.split("/");
                    //转成int
                    if ("0".equals(flags[1])) {//取消
                        int position = Integer.parseInt(flags[2]);
                        Map<String, Object> object = recommendList.get(position);
                        String fundCode = CommonUtils.toTrimmedString(object.get("fundCode"));
                        // The row map is changed in place and the local store updated, so the
                        // row's next bind shows the add button.
                        object.put("isOptional", "0");

                        AppUtil.updateCode("0", fundCode);
                        recommendList.set(position, object);
                        recommendAdapter.notifyDataSetChanged();
                        listView.removeHeaderView(emptyHeaderView);
                        // The reload runs with emptyHeaderEnabled false, so an empty watchlist
                        // does not trigger another recommendation request that would replace
                        // recommendList.
                        emptyHeaderEnabled = false;
                        //重新查询列表
                        loadFirstPage();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    public void onLoadFailed(String errorTips) {
        // Both indicators are ended because the failure may belong to either a refresh or a
        // load-more.
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
        showError(errorTips);
    }

    @Override
    public void onDataLoaded(List<Map<String, Object>> listData, String response, String type) {
        // A null list becomes empty so the size checks and addAll below work.
        if (listData == null) {
            listData = new ArrayList<>();
        }
        // type carries the server's user state; "1" clears the locally stored codes before the
        // result is applied.
        if ("1".equals(type)) {
            AppUtil.clearCode();
        }
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
        // response is the response id; only the recommendation request uses "APP_HOTTOPIC_1", and
        // every other id is treated as a watchlist page. The recommend view is shown only when at
        // least one fund came back and is left as it was otherwise.
        if (response.equals("APP_HOTTOPIC_1")) {//推荐基金结果
            recommendList.clear();
            recommendList.addAll(listData);
            if (recommendList.size() > 0) {
                recommendAdapter.notifyDataSetChanged();
                recommendView.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty first page, with the flag on, disables both pull directions, shows the
            // placeholder and asks for recommendations.
            if (pageIndex == 1 && (listData == null || listData.size() == 0) && emptyHeaderEnabled) {
                refreshLayout.canLoadMore = false;
                refreshLayout.canRefresh = false;
                listView.addHeaderView(emptyHeaderView);
                presenter.requestRecommend();
            } else {
                // Only refresh is re-enabled here; load-more is set by the page-size check at the
                // end.
                refreshLayout.canRefresh = true;
            }
            if (pageIndex == 1) {
                selfChoiceList.clear();
            }
            selfChoiceList.addAll(listData);

            try {
                // The header is always removed and is added back only when the list is still
                // empty, so the placeholder follows the list's state; exceptions from removal are
                // ignored.
                listView.removeHeaderView(emptyHeaderView);
            } catch (Exception e) {
                //no op
            }
            if (selfChoiceList != null && selfChoiceList.size() < 1) {
                listView.addHeaderView(emptyHeaderView);
            } else {
                mainAdapter.notifyDataSetChanged();
            }

            //判断是否有更多项
            if (listData.size() < CommonUtils.toInt(MyFundPresenter.pageSize)) {
                refreshLayout.canLoadMore = false;
            } else {
                refreshLayout.canLoadMore = true;
            }
        }
    }
}
