/*
 * Drives the fund search screen. With no text typed, it shows hot recommended funds, search
 * history tags and a shortcut icon grid, which SearchPresenter fills through the SearchDataView
 * callbacks. Once text is typed, that area is hidden and paged results appear: each text change
 * requests page 1, pull-to-refresh reloads page 1 and load-more asks for the next page. These
 * paths share pageIndex, keyword and loadMorePending, and showSearchResult drops replies for an
 * outdated keyword. Tapping a result saves the keyword to history, logs a statistics event and
 * opens a page chosen by product type; favourite taps on rows arrive as Handler messages and are
 * confirmed by tagged replies.
 */
package com.talroren.lbf.activity.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.activity.fundgroups.fundgroupsdetail.FundGroupDetailActivity;
import com.talroren.lbf.fund.FundSearchAdapter;
import com.talroren.lbf.bean.FundGroup.RtnPortflFollow;
import com.talroren.lbf.bean.net.RespFundSearch;
import com.talroren.lbf.bean.net.RespFundSearchItem;
import com.talroren.lbf.bean.net.RespQryRecommendFundItem;
import com.talroren.lbf.bean.net.RespQryRecommendIcon;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbf.util.search.history.SearchHistory;
import com.talroren.lbf.view.MyEditText;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.library.adapter.BaseListAdapter;
import com.talroren.widgets.flexbox.widget.TagFlowLayout;
import com.talroren.widgets.tag.listener.TagSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends ViewActivity
        implements com.talroren.lbf.activity.fund.search.SearchView, MyEditText.OnTextChangerListener, SearchDataView, PullToRefreshLayoutLbf.OnRefreshListener,
        AdapterView.OnItemClickListener {

    private TagFlowLayout hotTagLayout;
    private TagFlowLayout historyTagLayout;
    private StringTagAdapter hotTagAdapter;
    private StringTagAdapter historyTagAdapter;
    private RecyclerView iconRecyclerView;
    private RecommendIconAdapter iconAdapter;

    private TextView hotExpandView;
    private TextView historyExpandView;

    private MyEditText searchEditText;
    private ImageView clearIcon;
    private Button clearHistoryButton;
    private TextView cancelText;

    private PullToRefreshLayoutLbf refreshLayout;

    private PullableListView resultListView;
    private FundSearchAdapter resultAdapter;

    private ScrollView resultScrollView;

    private List<String> hotNames;
    private List<String> highlightedNames;
    private ArrayList<RespQryRecommendFundItem> recommendFundItems;
    private List<String> historyNames;
    private List<String> historyHighlights;

    private SearchPresenter presenter;
    private String keyword;
    /**
     * From state 1, the next tap on hotExpand sets the label to "收起", fold mode to 0 and the state
     * to 0; from state 0 it sets "展开", fold mode 1 and state 1.
     */
    private int hotExpandState = 1; // 0 收起 1展开
    /**
     * Same two-state cycle for the history tags; clearing the history resets it to 1.
     */
    private int historyExpandState = 1; // 0 收起 1展开
    /**
     * Page last requested: set to 1 on a new keyword or refresh, raised by onLoadMore before
     * sending, and lowered again by showError32 when that load-more fails.
     */
    private int pageIndex = 1;
    /**
     * True only while a load-more request is outstanding, so showError32 knows whether to roll
     * pageIndex back; both reply paths clear it.
     */
    private boolean loadMorePending = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews() {
        // The presenter gets this activity as its SearchDataView, so every reply comes back
        // through the callbacks below.
        this.presenter = new SearchPresenter(this);
        // shareComment must exist before openResult writes the product id into it for the
        // statistics event.
        shareComment = new EventBrowseComment();
        setupViews();
    }

    private void setupViews() {
        actionBar.hide();
        this.hotTagLayout = findViewById(R.id.hotTagLayout);
        this.historyTagLayout = findViewById(R.id.historyTagLayout);
        this.iconRecyclerView = findViewById(R.id.recyclerView);
        this.hotExpandView = findViewById(R.id.hotExpand);
        historyExpandView = findViewById(R.id.historyExpand);
        resultScrollView = findViewById(com.umeng.umcrash.R.id.scrollView);
        clearIcon = findViewById(R.id.clearIcon);
        searchEditText = findViewById(R.id.searchText);
        clearHistoryButton = findViewById(R.id.clearHistory);
        cancelText = findViewById(R.id.cancelView);
        refreshLayout = this.findViewById(R.id.refresh_view);
        // Both gestures start enabled; showSearchResult turns load-more off when a later page
        // comes back empty.
        refreshLayout.canRefresh = true;
        refreshLayout.canLoadMore = true;
        resultListView = findViewById(R.id.result_listView);
        this.resultAdapter = new FundSearchAdapter(this, new ArrayList());
        // The adapter posts favourite taps to messageHandler. That handler already exists here
        // because field initializers run at construction, before initViews.
        this.resultAdapter.setHandler(this.messageHandler);
        this.resultListView.setAdapter(this.resultAdapter);
        this.iconRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Disabling nested scrolling keeps the icon grid from scrolling on its own inside the
        // surrounding scroll view.
        iconRecyclerView.setNestedScrollingEnabled(false);
        iconAdapter = new RecommendIconAdapter(this, iconClickCallback);
        this.iconRecyclerView.setAdapter(iconAdapter);

        this.hotNames = new ArrayList<>();
        this.highlightedNames = new ArrayList<>();
        // The adapter receives hotNames and highlightedNames, which showRecommendFunds2 later
        // fills in place before calling refresh().
        this.hotTagAdapter = new StringTagAdapter(this, hotNames, highlightedNames);
        this.hotTagAdapter.setSelectListener(new TagSelectListener<String>() {
            @Override
            public void onSelect(String item) {
                // Compares the tapped tag text with each recommended fund's icon name and opens
                // the link of every match.
                for (RespQryRecommendFundItem fundItem : recommendFundItems) {
                    if (item.equals(fundItem.getIconName())) {
                        String iconUrl = fundItem.getIconUrl();
                        UrlOpener.openUrl(SearchActivity.this, iconUrl);
                    }

                }
            }
        });
        hotTagLayout.setAdapter(hotTagAdapter);

        this.historyNames = new ArrayList<>();
        this.historyHighlights = new ArrayList<>();
        historyTagAdapter = new StringTagAdapter(this, historyNames, historyHighlights);
        // Stored history decides whether the history section starts hidden; onItemClick makes it
        // visible again.
        ArrayList<String> history = SearchHistory.loadHistory();
        if (history.isEmpty()) {
            findViewById(R.id.historyLayout).setVisibility(View.GONE);
        } else {
            historyNames.addAll(history);
        }
        historyTagAdapter.setSelectListener(new TagSelectListener<String>() {
            @Override
            public void onSelect(String item) {
                // Picking a history tag only puts the term in the box with the cursor at its end;
                // nothing is opened directly.
                SearchActivity.this.searchEditText.setText(item);
                SearchActivity.this.searchEditText.setSelection(item.length());
            }
        });
        historyTagLayout.setAdapter(historyTagAdapter);
    }

    RecommendIconAdapter.IconClickListener iconClickCallback = new RecommendIconAdapter.IconClickListener() {
        @Override
        public void onIconClick(String iconUrl) {
            UrlOpener.openUrl(SearchActivity.this, iconUrl);
        }
    };

    //打开基金详情
    private void openFundDetail(String code) {
        // An empty code opens nothing; otherwise the code goes to the fund detail page under
        // "proId".
        if (!CommonUtils.isEmpty((Object) code)) {
            Bundle bundle = new Bundle();
            bundle.putString("proId", code);
            jumpToPage("funddetail.FundDetailActivity", bundle);
        }
    }

    /**
     * 打开基金组合详情
     */
    private void openFundGroupDetail(String code, String targetName) {
        Bundle bundle = new Bundle();
        bundle.putString("FUND_GROUP_CODE", code);
        // The group code travels under "FUND_GROUP_CODE"; targetName is the result's template URL,
        // as openResult passes it.
        jumpToPageIfLoggedIn(FundGroupDetailActivity.class.getName(), bundle, targetName);
    }

    private void openRecharge(String code) {
        // The code only gates the jump; the recharge page is started without it.
        if (!CommonUtils.isEmpty((Object) code)) {
            startPage(RechargeActivity.class.getName());
        }
    }

    @Override
    protected void initListeners() {
        // Both recommendation requests fire once at startup; only the fund request shows a loading
        // indicator.
        presenter.requestRecommendFunds();
        presenter.requestRecommendIcons();
    }

    @Override
    protected void initData() {
        // onClickWidget receives these clicks and dispatches on the view id.
        this.hotExpandView.setOnClickListener(this);
        this.historyExpandView.setOnClickListener(this);
        clearIcon.setOnClickListener(this);
        searchEditText.setOnTextChangerListener(this);
        resultListView.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        clearHistoryButton.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    @Override
    public void onTextChanged2(String str) {
        // The passed string is ignored; the trimmed box text becomes the shared keyword that
        // refresh, load-more, history and statistics use.
        keyword = searchEditText.getText().toString().trim();
        // Empty input brings back the recommendation area instead of searching; earlier result
        // rows stay in the adapter.
        if (keyword.isEmpty()) {
            clearIcon.setVisibility(View.GONE);
            resultScrollView.setVisibility(View.VISIBLE);
            return;
        }
        // Every non-empty change restarts at page 1, and showSearchResult later discards replies
        // to earlier keystrokes.
        pageIndex = 1;
        resultScrollView.setVisibility(View.GONE);
        clearIcon.setVisibility(View.VISIBLE);
        this.presenter.requestFundSearch("1", keyword);
    }

    public void showRecommendFunds2(ArrayList<RespQryRecommendFundItem> items) {
        // Created on first delivery. Items are appended, so each delivery adds hot tags rather
        // than replacing them.
        if (recommendFundItems == null) {
            recommendFundItems = new ArrayList<>();
        }
        recommendFundItems.addAll(items);
        for (RespQryRecommendFundItem item : items) {
            hotNames.add(item.getIconName());
            // Only items flagged "Y" are copied into the highlight list that the tag adapter was
            // given.
            if ("Y".equals(item.getLightTag())) {
                highlightedNames.add(item.getIconName());
            }
        }
        hotTagAdapter.refresh();
    }

    @Override
    public void showRecommendFunds(ArrayList<RespQryRecommendFundItem> items) {
        showRecommendFunds2(items);
    }

    @Override
    public void showIcons(ArrayList<RespQryRecommendIcon.IconItem> icons) {
        // Skipped when the layout has no iconLayout. An empty list hides the section; otherwise
        // the icons are appended and the section is shown.
        if (findViewById(R.id.iconLayout) != null) {
            if (icons.isEmpty()) {
                findViewById(R.id.iconLayout).setVisibility(View.GONE);
            } else {
                iconAdapter.addIcons(icons);
                iconAdapter.notifyDataSetChanged();
                findViewById(R.id.iconLayout).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClickWidget(View v) {
        if (v.getId() == R.id.hotExpand) {
            // Folding toggles only when the tags wrap onto more than two lines; with two or fewer
            // lines the tap does nothing.
            if (hotTagLayout.getFlexLines().size() > 2) {
                if (hotExpandState == 1) {
                    hotExpandView.setText("收起");
                    hotTagLayout.setFoldMode(0);
                    hotExpandState = 0;
                } else if (hotExpandState == 0) {
                    hotExpandView.setText("展开");
                    hotTagLayout.setFoldMode(1);
                    hotExpandState = 1;
                }
            }
        } else if (v.getId() == R.id.historyExpand) {
            if (historyTagLayout.getFlexLines().size() > 2) {
                if (historyExpandState == 1) {
                    historyExpandView.setText("收起");
                    historyTagLayout.setFoldMode(0);
                    historyExpandState = 0;
                } else if (historyExpandState == 0) {
                    historyExpandView.setText("展开");
                    historyTagLayout.setFoldMode(1);
                    historyExpandState = 1;
                }
            }
        } else if (v.getId() == R.id.clearIcon) {
            searchEditText.setText("");
        } else if (v.getId() == R.id.clearHistory) {
            // Clears both in-memory lists and the stored history, resets the fold label and state
            // to their starting values, and hides the section.
            historyNames.clear();
            historyHighlights.clear();
            historyExpandView.setText("展开");
            historyExpandState = 1;
            SearchHistory.clearHistory();
            findViewById(R.id.historyLayout).setVisibility(View.GONE);
            historyTagAdapter.refresh();
        } else if (v.getId() == R.id.cancelView) {
            onBackPressed();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (adapterView.getId() == R.id.result_listView) {
            // Stores the current keyword, not the row's text, then reloads the tags from
            // SearchHistory so they match what it keeps.
            SearchHistory.addHistory(keyword);
            historyNames.clear();
            historyNames.addAll(SearchHistory.loadHistory());
            historyTagAdapter.refresh();
            findViewById(R.id.historyLayout).setVisibility(View.VISIBLE);
            // Position i indexes the adapter's current items directly.
            RespFundSearchItem item = (RespFundSearchItem) this.resultAdapter.getItems().get(i);
            openResult(item.getProductType(), item.getFundcode(), item.getProdPackTemUrl(), i);
        }
    }

    @Override
    public void showSearchResult(RespFundSearch resp) {
        // Both animations stop whatever the outcome, since this reply may answer a refresh, a
        // load-more or a typed search.
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
        loadMorePending = false;
        // Drops replies for a keyword the user has since changed. For example, typing "ab" sends
        // requests for "a" and then "ab"; a late "a" reply no longer matches and is ignored.
        if (!keyword.equals(resp.getRespId())) {
            return;
        }
        ArrayList<RespFundSearchItem> items = resp.getFundSearchList();
        if (items != null) {
            // Page 1 replaces the rows. Later pages append, and an empty later page turns
            // load-more off until a non-empty reply turns it back on.
            if (pageIndex == 1) {
                if (items.isEmpty()) {
                    this.showMessage(getResources().getString(R.string.search_module1_string7));
                    this.resultAdapter.replaceItems(new ArrayList());
                } else {
                    refreshLayout.canLoadMore = true;
                    this.resultAdapter.replaceItems(items);
                }
            } else {
                if (items.isEmpty()) {
                    refreshLayout.canLoadMore = false;
                } else {
                    refreshLayout.canLoadMore = true;
                    this.resultAdapter.addItems(items);
                }
            }
        } else {
            // A null list shows the no-result message but leaves the current rows in place.
            this.showMessage(getResources().getString(R.string.search_module1_string7));
        }
    }

    @Override
    public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
        // pageIndex rises before the request, so with page 1 shown this asks for "2". With no
        // keyword nothing is sent.
        if (!keyword.isEmpty()) {
            loadMorePending = true;
            this.presenter.requestFundSearch("" + (++pageIndex), keyword);
        }
    }

    @Override
    public void showError32(String error) {
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
        // Only a failed load-more rolls back. If page 3 was requested and failed, pageIndex
        // returns to 2, so the next pull asks for 3 again; the guard keeps it at 1 or above.
        if (loadMorePending && pageIndex > 1) {
            pageIndex--;
        }
        loadMorePending = false;
        this.showMessage(error);
    }

    public void toggleFavorite(BaseListAdapter adapter, String code, String isOptional, String productType, String tag, int index) {
        // Plain funds and groups keep separate local favourite records; productType "group" picks
        // which one applies below.
        boolean hasCode = AppUtil.hasCode(this, code);
        boolean hasGroupCode = AppUtil.hasGroupCode(this, code);
        boolean loginState = UserSession.isLogin();
        if ("group".equals(productType)) {
            // Logged-out users only change the local flag and refresh the list; nothing is sent.
            if (!loginState) {
                AppUtil.updateGroupCodeWithFlag(this, isOptional, hasGroupCode, code);
                adapter.notifyDataSetChanged();
            } else if ("1".equals(isOptional) || hasGroupCode) {
                this.presenter.requestPortflFollow(code, "0", "portflFollow/0/" + index);
            } else {
                // An addition is applied locally and shown at once, then sent as type "1"; for row
                // 4 the tag is "portflFollow/1/4".
                AppUtil.updateGroupCode("1", code);
                adapter.notifyDataSetChanged();
                this.presenter.requestPortflFollow(code, "1", "portflFollow/1/" + index);
            }
        } else {
            if (!loginState) {
                AppUtil.updateCodeWithFlag(this, isOptional, hasCode, code);
                adapter.notifyDataSetChanged();
            } else if ("1".equals(isOptional) || hasCode) {
                // Same rules for single funds. From messageHandler the tag reads
                // "fundSearch/0/index", and updateOptionalStatus handles the success reply.
                this.presenter.updateSelfChoiceFund(code, "0", tag + "/0/" + index);
            } else {
                AppUtil.updateCode("1", code);
                adapter.notifyDataSetChanged();
                this.presenter.updateSelfChoiceFund(code, "1", tag + "/1/" + index);
            }
        }
    }

    @Override
    public void updateOptionalStatus(String tag) {
        try {
            // Tags follow module/state/index, for example "fundSearch/0/3": state "0" clears row
            // 3's flag and the stored code. Replies with state "1" need nothing, because
            // toggleFavorite already applied the addition.
            if (tag.contains("/")) {
                String[] tags = tag.split("/");
                String state = tags[1];
                if ("0".equals(state)) {
                    int index = Integer.parseInt(tags[2]);
                    String moduleTag = tags[0];
                    if ("fundSearch".equals(moduleTag)) {
                        RespFundSearchItem item = (RespFundSearchItem) this.resultAdapter.getItems().get(index);
                        item.setIsoptional("0");
                        AppUtil.updateCode("0", item.getFundcode());
                        this.resultAdapter.getItems().set(index, item);
                        this.resultAdapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            // A malformed tag, or an index no longer in the list, is printed and otherwise
            // ignored.
            e.printStackTrace();
        }
    }

    //组合关注请求的回调
    @Override
    public void onPortflFollowResult(RtnPortflFollow resp) {
        try {
            // Same tag layout as updateOptionalStatus, but any module prefix is accepted;
            // "portflFollow/0/2" clears row 2's flag and the stored group code.
            if (resp.getRespId().contains("/")) {
                String[] strings = resp.getRespId().split("/");
                String state = strings[1];
                if ("0".equals(state)) {
                    int index = Integer.parseInt(strings[2]);
                    RespFundSearchItem item = (RespFundSearchItem) resultAdapter.getItems().get(index);
                    item.setIsoptional("0");
                    AppUtil.updateGroupCode("0", item.getFundcode());
                    resultAdapter.getItems().set(index, item);
                    resultAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
        if (!keyword.isEmpty()) {
            // Refresh restarts at page 1 for the current keyword; with no keyword the gesture
            // sends nothing.
            pageIndex = 1;
            this.presenter.requestFundSearch("1", keyword);
        }
    }

    private void openResult(String productType, String code, String prodTemUrl, int index) {
        // The event records the clicked position, the keyword, and the product code set on
        // shareComment before navigating.
        EventInfoItemEvent event = new EventInfoItemEvent();
        event.setEventId("event_search_result");
        event.setEventAct("click");
        shareComment.setProductId(code);
        event.setComment(shareComment);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("index", "" + index);
        hashMap.put("name", keyword);
        StatisticsTracker.recordEventWithMap(SearchActivity.class.getName(), event, hashMap);
        // Product type picks the destination: "LHB" opens recharge, "group" opens group detail
        // with the template URL, and any other type opens fund detail.
        if ("LHB".equals(productType)) {
            openRecharge(code);
        } else if ("group".equals(productType)) {
            openFundGroupDetail(code, prodTemUrl);
        } else {
            this.openFundDetail(code);
        }
    }

    Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Message 100001 carries the row index in arg1; that row's current flag and type
            // decide whether toggleFavorite adds or removes.
            if (message.what == 100001) {
                RespFundSearchItem item = (RespFundSearchItem) resultAdapter.getItems().get(message.arg1);
                toggleFavorite(resultAdapter, item.getFundcode(), item.getIsoptional(), item.getProductType(), "fundSearch", message.arg1);
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

}
