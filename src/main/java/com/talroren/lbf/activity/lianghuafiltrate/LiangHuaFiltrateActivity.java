/*
 * Runs the quantitative fund screening screen: a dropdown filter menu, a right-hand
 * advanced-filter drawer and a paged result list with pull-to-refresh and load-more. Filter and
 * paging state live in the FundScreenDataUtil singleton. The presenter reads that state on each
 * requestSelectFund, and onDestroy resets it. Startup requests fund types, head letters and
 * concepts. The menu is built from onDataLoaded once both fund-type and head-letter data exist.
 * Every menu change or refresh sets page 1 and re-requests, and results are appended through
 * showSelectFundResult and showList.
 */
package com.talroren.lbf.activity.lianghuafiltrate;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.quantfilter.FundFilterAdapter;
import com.talroren.lbf.bean.fundScreen.FundScreenDataUtil;
import com.talroren.lbf.bean.fundScreen.SelectFundByRuleBeanList;
import com.talroren.lbf.databinding.LiangHuaFiltrateBaseBinding;
import com.talroren.lbf.view.DropMenuForFundScreen.FundScreenMenuAdapter;
import com.talroren.lbf.view.DropMenuForFundScreen.FundScreenMenuState;
import com.talroren.library.util.log.Logger;
import com.talroren.widgets.dropdownmenu.DropDownMenuForFundScreen;
import com.talroren.widgets.dropdownmenu.listener.OnMenuItemSelectedListener;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class LiangHuaFiltrateActivity extends ViewActivity implements OnMenuItemSelectedListener, FiltrateDataView,
        DropDownMenuForFundScreen.OnDrawerToggleListener {
    private FundFilterAdapter listAdapter;
    private String[] menuTitles;
    private LiangHuaFiltrateBaseBinding binding;

    private DropDownMenuForFundScreen dropDownMenu;

    private FiltratePresenter presenter;
    private boolean menuInitialized = false;
    private int listPageCount;
    private AdvanceScreenController controller;

    /**
     * Load-more and refresh both stop the layout's animation right away and rely on the
     * presenter's callback to fill the list.
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onLoadMore(PullAndRefreshLayout pullAndRefreshLayout) {
            binding.refreshLayout.finishLoadmore();
            // The page index is stored as a string, so it is parsed, incremented and written back.
            // For example, "2" becomes "3". A non-numeric value makes Integer.valueOf throw.
            int pageIndex = Integer.valueOf(FundScreenDataUtil.getInstance().getSelectFundByRuleInputBean().getPageIndex())+1;
            FundScreenDataUtil.getInstance().getSelectFundByRuleInputBean().setPageIndex(String.valueOf(pageIndex));
            FundScreenDataUtil.getInstance().getSelectFundByRuleInputBean();
            presenter.requestSelectFund();
        }

        @Override
        public void onRefresh(PullAndRefreshLayout pullAndRefreshLayout) {
            binding.refreshLayout.finishRefreshing();
            if (listAdapter != null) {
                // Clearing before the request keeps page 1 from being appended after the old rows.
                listAdapter.clear();
            }
            FundScreenDataUtil.getInstance().getSelectFundByRuleInputBean().setPageIndex("1");
            presenter.requestSelectFund();
        }
    };
    /**
     * Becomes false after the first non-null result, so controller.setupViews runs once.
     */
    boolean firstLoad = true;

    private void initFilterMenu() {
        // Both lists are filled by the startup requests. If either is still null, menuInitialized
        // stays false, and the next onDataLoaded tries again.
        if (FundScreenDataUtil.getInstance().getmFundTypeBeanList() == null
                || FundScreenDataUtil.getInstance().getmHeadLetterBeanList() == null) {
            return;
        }
        // 初始化下拉菜单

        dropDownMenu = findViewById(R.id.dropdown);
        FundScreenMenuAdapter.Builder builder = new FundScreenMenuAdapter.Builder();
        builder.setContext(this);
        builder.setTitles(menuTitles);
        builder.setCallback(this);
        builder.setMenuType(android.R.attr.resource);
        builder.setFiltrate(presenter);
        FundScreenMenuAdapter menuAdapter = builder.build();
        dropDownMenu.setMenuAdapter(menuAdapter);
        dropDownMenu.setItemClickListener4(this);
        menuInitialized = true;
    }

    private void toggleDrawer() {
        // Works only on the right-edge drawer: it opens the drawer when closed and closes it when
        // open.
        if (!binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            binding.drawerLayout.openDrawer(Gravity.RIGHT);
        } else {
            binding.drawerLayout.closeDrawer(Gravity.RIGHT);
        }
    }

    @Override
    protected void initData() {
        binding.backIcon.setOnClickListener(this);

    }

    @Override
    public void onDataLoaded() {
        // Guards against building the menu adapter twice when several startup requests report
        // their data.
        if (!menuInitialized) {
            initFilterMenu();
        }
    }

    @Override
    public void onClickWidget(View view) {
        int viewid = view.getId();
        if (viewid == R.id.backIcon) {
            this.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FundScreenDataUtil.getInstance().resetAllData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.liang_hua_filtrate_base;
    }

    @Override
    protected void initViews() {

        binding = (LiangHuaFiltrateBaseBinding) dataBinding;
        binding.refreshLayout.setEnableLoadmore(true);
        binding.refreshLayout.setOnRefreshListener(refreshListener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);

        presenter = new FiltratePresenter(this);
        menuTitles = new String[]{"基金类型", "基金公司", "成立年限", "高级筛选"};
        presenter.requestFundType();
        presenter.requestHeadLetters();
        presenter.requestFundConcept();

        // Locked closed, the drawer cannot be swiped open and opens only through toggleDrawer.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, null, 0, 0) {
            @Override
            public void onDrawerClosed(View drawerView) {
                // When the drawer closes, tab 3 gets its default title back, whatever condition
                // was chosen.
                dropDownMenu.setTabText(3, "高级筛选", false);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        binding.drawerLayout.setDrawerListener(actionBarDrawerToggle);

        // Created after the presenter so the controller gets a non-null presenter. Its views are
        // set up later, on the first result.
        controller = new AdvanceScreenController(binding, this, presenter);
        actionBar.hide();
        binding.titleText.setText("量化选基");
    }


    @Override
    public void showSelectFundResult(SelectFundByRuleBeanList selectFundByRuleBeanList) {
        if (selectFundByRuleBeanList == null) {
            return;
        }
        try {
            // getSize is read as the total page count. If parsing fails, a toast shows the
            // exception and listPageCount keeps its previous value, which starts at 0.
            listPageCount = Integer.valueOf(selectFundByRuleBeanList.getSize());// 总页数
        } catch (Exception e) {
            showToast(e.toString());
        }
        if(firstLoad){
            controller.setupViews();
        }
        firstLoad = false;
        showList(selectFundByRuleBeanList);
    }

    @Override
    public void onMenuItemSelected(int index, String info, String condition) {
        String titleConditin;
        // Each case falls back to the tab's default title when "不限" is chosen. For example, index
        // 1 with "不限" sets the tab to "基金公司", while any other text becomes the title itself. Tab 3
        // also toggles the drawer.
        dropDownMenu.closeMenu(FundScreenMenuState.getInstance().currentTab);
        switch (index) {
            case 0:
                if (info.equals("不限")) {
                    titleConditin = "基金类型";
                } else {
                    titleConditin = info;
                }
                break;
            case 1:
                if (info.equals("不限")) {
                    titleConditin = "基金公司";
                } else {
                    titleConditin = info;
                }
                break;
            case 2:
                if (info.equals("不限")) {
                    titleConditin = "成立年限";
                } else {
                    titleConditin = info;
                }
                break;
            case 3:
                if (info.equals("不限")) {
                    titleConditin = "高级筛选";
                } else {
                    titleConditin = info;
                }
                toggleDrawer();
                break;
            default:
                titleConditin = info;
                break;
        }
        // Any filter change restarts paging at page 1 with an empty list before the new request.
        if (listAdapter != null) {
            listAdapter.clear();
        }
        //更新
        FundScreenDataUtil.getInstance().getSelectFundByRuleInputBean().setPageIndex("1");
        presenter.requestSelectFund();
        dropDownMenu.setTabText(index, titleConditin, false);
    }


    private void showList(SelectFundByRuleBeanList selectFundByRuleBean) {

        // The adapter is created lazily on the first result. Later pages are appended to it and
        // then notified.
        if (listAdapter == null) {
            listAdapter = new FundFilterAdapter(this);
            listAdapter.addFunds(selectFundByRuleBean.getSelectFundByConditionBeanList(),selectFundByRuleBean.getTotalCount());
            binding.recyclerView.setAdapter(listAdapter);
        } else {
            listAdapter.addFunds(selectFundByRuleBean.getSelectFundByConditionBeanList(),selectFundByRuleBean.getTotalCount());
            listAdapter.notifyDataSetChanged();
        }
        int currentPage;
        try {
             // An unparsable page index falls back to 1.
             currentPage = Integer.valueOf(FundScreenDataUtil.getInstance().getSelectFundByRuleInputBean().getPageIndex());
        }catch (Exception e){
             currentPage = 1;
        }
        Logger.debug("FundFilter","pageIndex====="+currentPage);
        Logger.debug("FundFilter","listPageCount====="+listPageCount);
        // For example, page 3 of 3 shows the no-more-data footer, and page 2 of 3 keeps load-more
        // enabled. When listPageCount is still 0, every page counts as the last.
        if(currentPage>=listPageCount){
            binding.refreshLayout.showNoMoreData();
        }else{
            binding.refreshLayout.setEnableLoadmore(true);
        }
    }

    @Override
    public void onDrawerVisibilityChanged(boolean open) {
        // The open flag is ignored, and the drawer's state is simply flipped.
        toggleDrawer();
    }

}
