/*
 * Drives a fund search screen. Typing a non-empty query resets paging and asks SearchPresenter for
 * page 1. Pull-to-refresh repeats page 1 and pull-up asks for the next page, while
 * showSearchResult drops replies whose id no longer matches the current query. A scroll panel
 * holds the local search history and the recommended funds, which are filled once the presenter's
 * recommend request returns. List rows post Handler messages to add or remove a fund from the
 * watchlist. When logged in, that goes to the presenter with an id "source/flag/position", which
 * comes back through updateOptionalStatus so the right row is updated.
 */
package com.talroren.lbf.activity.fund.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.fund.FundSearchAdapter;
import com.talroren.lbf.fund.FundTextAdapter;
import com.talroren.lbf.fund.RecommendFundAdapter;
import com.talroren.lbf.bean.net.RespFundSearch;
import com.talroren.lbf.bean.net.RespFundSearchItem;
import com.talroren.lbf.bean.net.RespQryRecommendFundItem;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.search.history.SearchHistory;
import com.talroren.lbf.view.MyEditText;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.library.adapter.BaseListAdapter;
import com.talroren.library.util.log.Logger;
import com.umeng.umcrash.R;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends ViewActivity implements SearchView, MyEditText.OnTextChangerListener, PullToRefreshLayoutLbf.OnRefreshListener, AdapterView.OnItemClickListener{
    private static final String TAG = SearchActivity.class.getSimpleName();
    /**
     * Created in initViews and used by initListeners to request recommended funds, so initViews
     * must have run before initListeners.
     */
    private SearchPresenter presenter = null;
    private MyEditText searchEdit = null;
    private ImageView searchIcon = null;
    private ImageView clearIcon = null;
    private Button clearHistoryButton = null;

    private PullToRefreshLayoutLbf refreshLayout;
    private PullableListView resultListView;

    private ScrollView scrollView = null;
    private RelativeLayout historyLayout = null;
    private NoScrollListView recommendListView = null;
    private NoScrollListView historyListView = null;

    private RecommendFundAdapter recommendAdapter = null;
    private FundTextAdapter historyAdapter = null;
    private FundSearchAdapter searchAdapter  = null;
    /**
     * Trimmed text of the search box, updated on every text change. Results are only accepted when
     * their response id equals it, and a result click saves it to history.
     */
    private String searchKey = "";
    /**
     * 1-based page last requested. onLoadMore increments it before sending, and showError
     * decrements it if that request fails. For example, a failed load of page 3 leaves it at 2, so
     * the next pull-up asks for page 3 again.
     */
    private int pageNo = 1;
    /**
     * True only while a load-more request is outstanding, so an error rolls back pageNo only in
     * that case and not after a page-1 search.
     */
    private boolean loadingMore = false;

    /**
     * Handles watchlist toggles posted by the adapters, using arg1 as the row position. 100001
     * reads from the search result list and 100002 from the recommend list. The 100002 case needs
     * showRecommendFunds to have created recommendAdapter first.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 100001:
                    RespFundSearchItem item = (RespFundSearchItem) searchAdapter.getItems().get(msg.arg1);
                    toggleOptional(searchAdapter,item.getFundcode(), item.getIsoptional(), "fundSearch",  msg.arg1 );
                    break;
                case 100002:
                    RespQryRecommendFundItem item2 = (RespQryRecommendFundItem) recommendAdapter.getItems().get(msg.arg1);
                    toggleOptional(recommendAdapter, item2.getFundcode(), item2.getIsoptional(),"qryRecommendFund", msg.arg1);
                    break;
            }
        }
    };

    /**
     * 根据产品代码进入产品详情界面
     * @param proId   产品代码
     */
    private void openFundDetail(String proId) {
        if(CommonUtils.isEmpty((Object) proId)){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("proId",proId);
        jumpToPage("funddetail.FundDetailActivity", bundle);
    }

    private void openProduct(String proType, String proId) {
        // Any type other than LHB, including null, opens the fund detail page; only LHB opens
        // recharge.
        if(!"LHB".equals(proType))
        {
            openFundDetail(proId);
        }else{
            openRecharge(proId);
        }
    }
    /**
     * 产品代码不为空时进入利海宝充值界面
     * @param proId   产品代码
     */
    private void openRecharge(String proId) {
        if(CommonUtils.isEmpty((Object) proId)){
            return;
        }
        // The code is only checked for emptiness; the recharge page is opened without it.
        startPage(RechargeActivity.class.getName());
    }

    @Override
    protected int getLayoutId() {
        return 2131493569;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Recommended funds are requested once, while listeners are set up; the reply arrives
        // through showRecommendFunds.
        presenter.requestRecommendFund();
    }

    /**
     * 点击事件监听器
     */
    @Override
    protected void initData() {
        clearIcon.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        searchEdit.setOnTextChangerListener(this);
        clearHistoryButton.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(this);
        resultListView.setOnItemClickListener(this);
        recommendListView.setOnItemClickListener(this);
        historyListView.setOnItemClickListener(this);
    }


    @Override
    public void onTextChange(String str) {
        // The key is read from the edit text itself and trimmed, so whitespace-only input counts
        // as empty and starts no search.
        searchKey = searchEdit.getText().toString().trim();
        Logger.info(TAG, "searchKey=" + searchKey);
        if(searchKey.isEmpty())
        {
            clearIcon.setVisibility(View.GONE);
        }else {
            // A new query always restarts at page 1 and hides the recommend/history scroll panel
            // so the result list shows.
            pageNo = 1;
            loadingMore = false;
            scrollView.setVisibility(View.GONE);
            clearIcon.setVisibility(View.VISIBLE);
            presenter.searchFunds("1", searchKey);
        }
    }


    @Override
    public void showError(String message) {
        // Both pull states are finished so the refresh layout does not keep spinning after a
        // failed request.
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
        if(loadingMore){
            pageNo--;
            loadingMore = false;
        }
        showMessage(message);
    }

    /**
     * 刷新本地缓存的自选基金
     */
    @Override
    public void updateOptionalStatus(String param) {

        try {
            // param has the form source/flag/position built in toggleOptional; for example,
            // fundSearch/0/4 means row 4 of the search list was removed. Only flag 0 changes a row
            // here, because an add already updated the local codes before its request was sent.
            if(param.contains("/")){
                String [] params = param.split("/");
                if("0".equals(params[1])){
                    int position = Integer.parseInt(params[2]);
                    if("fundSearch".equals(params[0])){
                        RespFundSearchItem  item = (RespFundSearchItem) searchAdapter.getItems().get(position);
                        item.setIsoptional("0");
                        AppUtil.updateCode("0",item.getFundcode());
                        searchAdapter.getItems().set(position,item);
                        searchAdapter.notifyDataSetChanged();
                    }else if("qryRecommendFund".equals(params[0])){
                        RespQryRecommendFundItem item = (RespQryRecommendFundItem) recommendAdapter.getItems().get(position);
                        item.setIsoptional("0");
                        AppUtil.updateCode("0",item.getFundcode());
                        recommendAdapter.getItems().set(position,item);
                        recommendAdapter.notifyDataSetChanged();
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initVariables() {
        searchEdit      = (MyEditText)findViewById(R.id.input_search_query);
        searchEdit.setHint("\u8bf7\u8f93\u5165\u57fa\u91d1\u4ee3\u7801/\u7b80\u79f0/\u540d\u79f0");
        searchIcon      = (ImageView) findViewById(R.id.img_search);
        clearIcon       = (ImageView) findViewById(R.id.img_clear);
        clearHistoryButton  = (Button) findViewById(R.id.afm_clear_history);

        refreshLayout = (PullToRefreshLayoutLbf) findViewById(R.id.refresh_view);
        // Both pull directions start enabled; showSearchResult later turns load-more off when a
        // later page comes back empty.
        refreshLayout.canRefresh = true;
        refreshLayout.canLoadMore = true;
        resultListView = (PullableListView) findViewById(R.id.af_result_list);

        scrollView = (ScrollView)findViewById(R.id.scrollView);
        RelativeLayout recommendLayout = (RelativeLayout)findViewById(R.id.af_recommend_layout);
        historyLayout = (RelativeLayout)findViewById(R.id.af_histur_layout);
        recommendListView = (NoScrollListView) findViewById(R.id.af_list_recommend);
        historyListView = (NoScrollListView) findViewById(R.id.af_list_history);


        // The search adapter starts empty and is given the Handler so its rows can post toggle
        // messages to mHandler.
        searchAdapter = new FundSearchAdapter(this, new ArrayList<RespFundSearchItem>());
        searchAdapter.setHandler(mHandler);
        resultListView.setAdapter(searchAdapter);

        /**初始化历史搜索**/
        ArrayList<String> list = SearchHistory.getHistory();
        // With no stored history the section is hidden, and historyAdapter stays null until the
        // clear button sets an empty one.
        if(list.isEmpty()){
            historyLayout.setVisibility(View.GONE);
        }else{
            historyAdapter = new FundTextAdapter(this,list);
            historyListView.setAdapter(historyAdapter);
        }
    }

    @Override
    public void onClickWidget(View v) {
        switch (v.getId()) {
            case R.id.afm_clear_history:
                // The stored history is cleared, then the old list is swapped for an empty adapter
                // so no stale entries remain on screen.
                SearchHistory.clear();
                historyLayout.setVisibility(View.GONE);
                historyAdapter = new FundTextAdapter(this, new ArrayList<String>());
                historyListView.setAdapter( historyAdapter);
                break;
            case R.id.img_clear:
                searchEdit.setText("");
                break;
            case R.id.img_search:
                break;
        }
    }

    /**
     * 列表的item点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.af_result_list) {
            // The current query is saved to history only when a result is opened, not on every
            // search.
            SearchHistory.add(searchKey);
            RespFundSearchItem item = (RespFundSearchItem) searchAdapter.getItems().get(position);
            openProduct(item.getProductType(), item.getFundcode() );
        } else if (parent.getId() == R.id.af_list_recommend) {
            RespQryRecommendFundItem item = (RespQryRecommendFundItem) recommendAdapter.getItems().get(position);
            openProduct(item.getProductType(), item.getFundcode() );
        } else if (parent.getId() == R.id.af_list_history) {
            // Fills the search box with the chosen history entry and moves the cursor to its end.
            List temp = historyAdapter.getItems();
            searchEdit.setText((CharSequence) temp.get(position));
            searchEdit.setSelection(((String) temp.get(position)).length());
        }
    }

    @Override
    protected void initViews() {
        setTitleText("\u641c\u7d22");
        // The presenter is bound to this activity as its SearchView.
        presenter = new SearchPresenter(this);
    }

    /**
     * 本地自选功能
     */
    public void toggleOptional(BaseListAdapter adapter, String code, String optional, String respId, int position) {

        // hasCode tells whether the fund code is already in the local watchlist store.
        boolean hasCode = AppUtil.hasCode(this, code);
        // When logged out, only the local store changes and the list is redrawn; no request is
        // sent.
        if (!UserSession.isLogin()) {
            AppUtil.updateCodeWithFlag(this, optional, hasCode, code);
            adapter.notifyDataSetChanged();
        } else {
            // When logged in, a fund marked optional or already stored locally is removed with
            // flag 0. The row only changes once the server replies through updateOptionalStatus.
            // For example, row 2 of the recommend list sends id qryRecommendFund/0/2.
            if ("1".equals(optional) || hasCode) {
                presenter.updateSelfChoiceFund(code, "0", respId + "/" + "0" + "/" + position);
            } else {
                // An add shows at once: the code is stored locally and the list redrawn before the
                // request with flag 1 is sent.
                AppUtil.updateCode("1", code);
                adapter.notifyDataSetChanged();
                presenter.updateSelfChoiceFund(code, "1", respId + "/" + "1" + "/" + position);
            }
        }
    }

    @Override
    public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
        // With an empty query nothing is requested and pageNo stays unchanged.
        if(!searchKey.isEmpty()){
            pageNo++;
            loadingMore = true;
            presenter.searchFunds(pageNo+"", searchKey);
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
        // Refresh restarts paging at page 1 for the current query.
        if(!searchKey.isEmpty()){
            pageNo = 1;
            loadingMore = false;
            presenter.searchFunds("1", searchKey);
        }
    }


    @Override
    public void showSearchResult(RespFundSearch response) {
        // The pull states are finished before the id check, so even a stale reply stops the
        // spinners.
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
        // A reply for an older query, such as when the user kept typing, is dropped here, leaving
        // loadingMore and the list untouched.
        if(!searchKey.equals(response.getRespId())){
            return;
        }
        loadingMore = false;
        ArrayList<RespFundSearchItem> searchItems = response.getFundSearchList();
        if(null != searchItems){
            // Page 1 replaces the whole list; an empty page 1 clears it and shows a no-result
            // message.
            if(pageNo == 1){
                if(searchItems.isEmpty()){
                    showMessage(getResources().getString(2131755865));
                    searchAdapter.replaceItems(new ArrayList<RespFundSearchItem>());
                }else {
                    refreshLayout.canLoadMore = true;
                    searchAdapter.replaceItems(searchItems);
                }
            }else {
                // For a later page, an empty reply turns load-more off because the end was
                // reached; otherwise the rows are appended.
                if(searchItems.isEmpty()) {
                    refreshLayout.canLoadMore = false;
                } else {
                    refreshLayout.canLoadMore = true;
                    searchAdapter.addItems(searchItems);
                }
            }
        }else {
            // A null list shows the same message but keeps the rows already shown.
            showMessage(getResources().getString(2131755865));
        }
    }

    @Override
    public void showRecommendFunds(ArrayList<RespQryRecommendFundItem> list) {
        // Each call builds a new adapter with the Handler, which the 100002 toggle case reads
        // from.
        recommendAdapter = new RecommendFundAdapter(this, list);
        recommendAdapter.setHandler(mHandler);
        recommendListView.setAdapter(recommendAdapter);
    }
}
