/*
 * Fragment that shows a paged list of research articles, with pull-down refresh and pull-up
 * loading of more pages, and acts as the view for ResearchPresenterImpl. The first load and each
 * refresh ask for page one, and load-more works out the next page from the last response that held
 * items. Results come back through showResearchList, which replaces or appends adapter items, or
 * shows an empty-state header when page one is empty. hideLoading then stops both pull indicators.
 * Item clicks open the article URL in a web view screen and record a statistics event.
 */
package com.talroren.lbf.activity.information.research;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.talroren.lbf.R;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.net.RespQueryDepthInformation;
import com.talroren.lbf.bean.net.RespQueryDepthInformationItem;
import com.talroren.lbf.fragment.base.BaseFragment;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.ui.news.NewsAdapter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

import java.util.ArrayList;

/** 投研资讯列表 */
public class ResearchMainActivity extends BaseFragment
        implements PullToRefreshLayoutLbf.OnRefreshListener, AdapterView.OnItemClickListener, ResearchView {

    private ResearchPresenter presenter = null;
    /** 下拉刷新的对象 */
    private PullToRefreshLayoutLbf refreshLayout = null;
    /** 列表对象 */
    private PullableListView listView = null;
    /** 适配器 */
    private NewsAdapter adapter = null;
    /** 最近一次请求返回的数据 */
    private RespQueryDepthInformation lastResponse = null;
    /** 空数据时显示的头部视图 */
    private View emptyView = null;

    @Override public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
        // 请求最新的首页
        refreshLayout.canPullUp = true;
        // The page argument is ignored on refresh, because the presenter always asks for page one;
        // pull-up is turned back on above in case the last page had turned it off.
        this.presenter.requestPage(null, true);
    }

    @Override public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
        // 加载下一页
        if (this.lastResponse == null) {
            // Until one response with items has arrived, there is no page to go on from, so only
            // the spinner is stopped.
            refreshLayout.finishLoadMore(0);
            return;
        }
        // pageIndex and size come back as strings, and size is read as the last page number: with
        // pageIndex "2" and size "5", nextPage is 3, and 3 ≤ 5 requests "3". Text that is not a
        // number throws NumberFormatException.
        int nextPage = Integer.parseInt(this.lastResponse.getPageIndex()) + 1;
        // 判断是否已经到最后一页了
        if (nextPage <= Integer.parseInt(this.lastResponse.getSize())) {
            presenter.requestPage(nextPage + "", false);
        } else {
            // Past the last page, no request is sent and pull-up is turned off until the next
            // refresh or response.
            refreshLayout.finishLoadMore(0);
            refreshLayout.canPullUp = false;
        }
    }

    @Override protected void initViews() {
        // 初始化Presenter
        presenter = new ResearchPresenterImpl(this);
        // 初始化下拉刷新元素
        refreshLayout = (PullToRefreshLayoutLbf) findRootView(R.id.refresh_view);
        refreshLayout.canPullDown = true;
        refreshLayout.canPullUp = true;
        refreshLayout.setOnRefreshListener(this);
        // 初始化List视图
        listView = (PullableListView) findRootView(R.id.news_list_view);
        // 初始化适配器
        adapter = new NewsAdapter(getActivity(), new ArrayList<RespQueryDepthInformationItem>());
        // The adapter starts empty and is filled by showResearchList.
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override protected void initData() {
        // 显示加载并请求第一页数据
        this.showLoading(null);
        this.presenter.requestPage(null, true);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // While the empty-state header is shown, clicks are ignored. This is because a header
        // would shift position away from the adapter index.
        if (listView.getHeaderViewsCount() == 0) {
            // position is used directly as an adapter index, which holds only while no header is
            // present.
            ArrayList<RespQueryDepthInformationItem> items = (ArrayList<RespQueryDepthInformationItem>) adapter.getItems();
            String url = items.get(position).getEssayUrl();
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            // The article URL is handed to the web view screen under the key "url".
            navigateTo("webview.WebviewCommonActivity", bundle);

            ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "资讯/投研/列表:"+ items.get(position).getNewsTitle());
            StatisticsTracker.recordEventWithParam(ResearchMainActivity.class.getName(), "event_information_research_list",
                    "name", "资讯/投研/列表:"+ CommonUtils.toTrimmedString((Object) items.get(position).getEssayName()));
        }
    }

    //    ============ ResearchView ==============
    @Override public void showResearchList(RespQueryDepthInformation data, boolean isRefresh) {
        // lastResponse changes only when a page holds items, so load-more always goes on from the
        // last page that had data.
        if (data != null && data.getEssayBeanList() != null && !data.getEssayBeanList().isEmpty()) {
            this.lastResponse = data;
            if (emptyView != null) {
                // Once real items arrive, the empty-state header is taken away.
                listView.removeHeaderView(emptyView);
            }
            if (isRefresh) {
                this.adapter.replaceItems(data.getEssayBeanList());
            } else {
                this.adapter.addItems(data.getEssayBeanList());
            }
        }else if(data != null && "1".equals(data.getPageIndex())){
            if (emptyView == null) {
                emptyView = createPlaceholderView();
            }
            // The header is removed before it is added so that repeated empty refreshes do not
            // stack headers.
            listView.removeHeaderView(emptyView);
            listView.addHeaderView(emptyView);
            // Old items are cleared so that only the empty-state header shows.
            this.adapter.replaceItems(new ArrayList<>());
        }
    }

    @Override public void hideLoading() {
        super.hideLoading();
        // The presenter calls this after every response, success or error, so both pull indicators
        // stop and pull-up is turned on again each time.
        refreshLayout.finishLoadMore(0);
        refreshLayout.finishRefresh(0);
        refreshLayout.canPullUp = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_research_frag;
    }
}
