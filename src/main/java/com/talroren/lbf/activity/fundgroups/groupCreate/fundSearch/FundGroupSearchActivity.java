/*
 * Lets the user search funds by keyword, pick up to fifteen of them, and send the picked list back
 * to the group-creation page. A non-empty keyword asks FundSearchPresenter for page 1.
 * Pull-to-refresh asks for page 1 again, and pull-up asks for the next page; showSearchResult
 * turns each reply into addable rows in the observable items list. Add and remove taps from
 * FundSearchItem change the static selectedFunds list, which the rows also read to tell whether a
 * fund is already picked. refreshItems then switches the list to show only the picked funds. Back
 * and the subtitle button both route to FundGroupCreateOneActivity with the picked list under
 * FUND_PRODUCT_LIST.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.fundSearch;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.fundSearch.item.FundSearchItem;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.FundGroupCreateOneActivity;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.FundGroup.FundSearchBean;
import com.talroren.lbf.bean.net.RespPortflFundSearch;
import com.talroren.lbf.databinding.FundSearchBinding;
import com.talroren.lbf.view.MyEditText;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FundGroupSearchActivity extends ViewActivity implements FundSearchView,
        FundSearchItem.FundSelectListener, MyEditText.OnTextChangerListener, PullToRefreshLayoutLbf.OnRefreshListener {

    /**
     * Static so that FundSearchItem.isAlreadySelected can read it; it outlives this activity and
     * is replaced only when the intent carries FUND_PRODUCT_LIST.
     */
    public static List<FundSearchBean> selectedFunds = new ArrayList<>();
    private FundSearchBinding binding = null;
    private FundSearchPresenter presenter = null;
    /**
     * Rows bound to the list view; they hold either search results, which are not removable, or
     * picked funds, which are removable, and each rebuild clears the list first.
     */
    public final ObservableList<ViewTypeItem> items = new ObservableArrayList<>();
    private String keyword = "";// 输入的基金信息，包括简称、代码及全称
    /**
     * Last page whose results were shown; it only moves forward in showSearchResult during a
     * load-more.
     */
    private int pageIndex = 1;
    /**
     * Tells showSearchResult whether a reply is a first page, which replaces the rows, or a next
     * page, which appends to them; onLoadMore sets it, and a new keyword or a refresh clears it.
     */
    private boolean loadingMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_group_search;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        setTitleText("选择基金");
        binding.mSearchInput.setHint("请输入基金代码／简称／名称");
        // Pulling stays off until a keyword is typed, so refresh and load-more cannot fire for an
        // empty search.
        binding.mListView.setEnablePullRefresh(false);
        binding.mListView.setEnablePullLoad(false);
    }

    /**
     * Routes the picked list back before the normal back handling, so the back key and the
     * subtitle button both return the selection.
     */
    public void onBackPressed() {
        showEmptyState();
        super.onBackPressed();
    }

    @Override
    protected void initViews() {
        binding = (FundSearchBinding) dataBinding;
        presenter = new FundSearchPresenter(this);
        binding.setActivity(this);
        // Without FUND_PRODUCT_LIST the static list keeps what it already held; with it, the
        // passed list becomes the shared selection.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("FUND_PRODUCT_LIST") != null) {
            selectedFunds = (List<FundSearchBean>) getIntent().getExtras().get("FUND_PRODUCT_LIST");
            if (selectedFunds == null) {
                selectedFunds = new ArrayList<>();
            }
        }
        // The subtitle works as a done button that takes the same path as back.
        getSubtitleView().setVisibility(View.VISIBLE);
        getSubtitleView().setText("完成");
        getSubtitleView().setOnClickListener(
                v -> {
                    onBackPressed();
                }
        );

    }

    @Override
    protected void initData() {
        binding.mClearButton.setOnClickListener(this);
        binding.mSearchInput.setOnTextChangerListener(this);
        binding.mListView.setOnRefreshListener(this);
    }

    @Override
    public void onTextChanged2(String content) {
        // The content argument is not used; the text is read again from the input and trimmed, so
        // input of only spaces counts as empty.
        keyword = binding.mSearchInput.getText().toString().trim();
        // An empty keyword only hides the clear button and leaves the rows already shown as they
        // are.
        if (keyword.isEmpty()) {
            binding.mClearButton.setVisibility(View.GONE);
        } else {
            // A new keyword restarts as a first-page search from page 1 and hides the container,
            // so results take the place of the picked list.
            pageIndex = 1;
            loadingMore = false;
            binding.mClearButton.setVisibility(View.VISIBLE);
            binding.mContainer.setVisibility(View.GONE);

            binding.mListView.setEnablePullLoad(true);
            binding.mListView.setEnablePullRefresh(true);

            // The page is sent as a string, e.g. pageIndex 1 becomes "1".
            presenter.searchFunds(pageIndex + "", keyword);
        }
    }

    @Override
    public void onClickWidget(View view) {
        if (view.getId() == R.id.clearButton) {
            binding.mSearchInput.setText("");
        }
    }

    @Override
    public void onAdd(FundSearchBean searchBean) {
        // The cap is fifteen: with 15 funds already picked, the add is refused with a message and
        // nothing changes.
        if (selectedFunds != null && selectedFunds.size() >= 15) {
            showMessage("添加失败，您添加的基金已超过15只");
            return;
        }
        selectedFunds.add(searchBean);
        refreshItems();
    }

    @Override
    public void onRemove(FundSearchBean searchBean) {
        selectedFunds.remove(searchBean);
        refreshItems();
    }

    /**
     * Rebuilds the rows from selectedFunds as removable items and puts the search UI back to its
     * start; when no fund is left it also clears keyword and page and hides the container.
     */
    private void refreshItems() {
        items.clear();

        for (FundSearchBean bean : selectedFunds) {
            items.add(new FundSearchItem(this, bean, this, true));
        }

        binding.mContainer.setVisibility(View.VISIBLE);
        // Emptying the input and turning pull off keeps the picked list from being paged like
        // search results.
        binding.mSearchInput.setText("");
        binding.mListView.setEnablePullRefresh(false);
        binding.mListView.setEnablePullLoad(false);
        if (selectedFunds.size() < 1) {
            keyword = "";
            pageIndex = 1;
            binding.mClearButton.setVisibility(View.GONE);
            binding.mContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Ends any running pull animation after success or failure, since the presenter calls
        // hideLoading on both paths.
        binding.mListView.finishLoadMore(0);
        binding.mListView.finishRefresh(0);
    }

    @Override
    public void showEmptyState() {
        Bundle bundle = new Bundle();
        // The shared list itself is cast and passed as the Serializable payload.
        bundle.putSerializable("FUND_PRODUCT_LIST", (Serializable) selectedFunds);
        PageRouter.startPageClearTopWithArgs(this, FundGroupCreateOneActivity.class.getName(), bundle);
    }

    // 搜索基金产品
    @Override
    public void showSearchResult(RespPortflFundSearch searchBean) {
        // The animations stop before the keyword check, so they also end for stale replies.
        binding.mListView.finishLoadMore(0);
        binding.mListView.finishRefresh(0);

        // A reply whose id differs from the current keyword belongs to an earlier search and is
        // dropped, so results for text the user has since changed are not shown.
        if (!keyword.equals(searchBean.getRespId())) {
            return;
        }
        ArrayList<FundSearchBean> list = searchBean.getFundSearchList();
        if (list != null) {
            // On a first page the rows are replaced; an empty first page shows a message and
            // leaves load-more as it was.
            if (!loadingMore) {
                // 第一页
                items.clear();
                if (list.isEmpty()) {
                    showMessage(getResources().getString(2131755865));
                } else {
                    binding.mListView.setEnablePullLoad(true);
                }
            } else {
                // 加载下一页
                pageIndex++;
                if (list.isEmpty()) {
                    binding.mListView.setEnablePullLoad(false);
                } else {
                    binding.mListView.setEnablePullLoad(true);
                }
            }
            // Result rows are built as not selectable, so their state depends on the fund's
            // group-support flag and on whether it is already picked.
            for (FundSearchBean bean : list) {
                items.add(new FundSearchItem(this, bean, this, false));
            }
        } else {
            showMessage(getResources().getString(2131755865));
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayoutLbf) {

        // Reloads page 1 for the current keyword, and does nothing when the keyword is empty.
        if (!keyword.isEmpty()) {
            pageIndex = 1;
            loadingMore = false;
            presenter.searchFunds(pageIndex + "", keyword);
        }
    }

    /**
     * The next page is requested. The page number advances only when its results arrive.
     */
    @Override
    public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayoutLbf) {
        // Asks for pageIndex + 1 and leaves pageIndex unchanged, e.g. it sends "3" while page 2 is
        // shown.
        if (!keyword.isEmpty()) {
            loadingMore = true;
            presenter.searchFunds((pageIndex + 1) + "", keyword);
        }
    }
}
