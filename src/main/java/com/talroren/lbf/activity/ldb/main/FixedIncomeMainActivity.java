/*
 * Runs the fixed-income product screen: a banner carousel and a horizontal strip of recommended
 * products, both filled from the index-page response, a trade marquee, and a paged product list
 * filtered by a drop-down sort and term menu. Every request goes through the presenter, which
 * calls back through the FixedIncomeMainView methods. On first load the list is first requested
 * from showCycleList, after the term menu has been built. pageIndex, totalCount and refreshState
 * are shared by the pull-to-refresh listener, the menu handler, onResume and showProductList.
 * showProductList uses them to decide whether more pages exist and which refresh indicator to
 * stop.
 */
package com.talroren.lbf.activity.ldb.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.tabpage.home.viewhelps.MarqueeFactory;
import com.talroren.lbf.activity.tabpage.home.viewhelps.MarqueeTextFactory;
import com.talroren.lbf.activity.tabpage.home.viewhelps.MarqueeView;
import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView;
import com.talroren.lbf.activity.tabpage.ldb.menu.DropDownMenu;
import com.talroren.lbf.activity.tabpage.ldb.menu.MenuAdapter;
import com.talroren.lbf.activity.tabpage.ldb.menu.MenuState;
import com.talroren.lbf.activity.tabpage.ldb.menu.listener.OnMenuSelectedListener;
import com.talroren.lbf.adapter.listener.ItemMarker;
import com.talroren.lbf.bean.firstpage.PageLdbBean;
import com.talroren.lbf.bean.net.ProductInvestList;
import com.talroren.lbf.bean.net.RespLdbTradList;
import com.talroren.lbf.bean.net.RespQueryBannerItem;
import com.talroren.lbf.bean.net.RespQueryLDBProCycleItem;
import com.talroren.lbf.bean.net.RespQueryLDBProductInfoList;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbf.view.viewpager.ViewPagerClick;
import com.talroren.library.util.log.Logger;
import com.talroren.widgets.bigvbannerview.MZBannerView;
import com.talroren.widgets.bigvbannerview.holder.BannerHolder;
import com.talroren.widgets.bigvbannerview.holder.BannerHolderFactory;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FixedIncomeMainActivity extends ViewActivity implements FixedIncomeMainView, ViewPagerClick.PageItemClickListener, ViewPager.OnPageChangeListener, ItemMarker, OnMenuSelectedListener, View.OnClickListener {
    private static final String TAG = FixedIncomeMainActivity.class.getSimpleName();
    private FixedIncomeMainPresenter presenter = null;
    private RecyclerView recyclerView;
    private PullAndRefreshLayout refreshLayout;
    private NestedScrollView nestedScrollView;
    /**
     * int pageIndex 请求刷新用，
     * int totalCount 共有多少页
     * int refreshState 刷新状态
     */
    private int pageIndex = 1, totalCount, refreshState = 0;
    private RecommendAdapter productAdapter;
    private MarqueeView marqueeView;
    private MZBannerView bannerView;
    /**
     * Both widths are in pixels. columnWidth is 240dp scaled by density. contentWidth starts at
     * 200dp and is replaced by the full strip width the first time showRecommendGroups runs.
     */
    private float columnWidth, contentWidth;
    private GridView gridView;
    private ImageButton backToTopButton;
    private ScrollHorizontalScrollView horizontalScrollView;
    private DropDownMenu dropDownMenu;
    /**
     * periodMin and periodMax stay empty until a term is picked in the menu. sortType "0" is the
     * code mapped to the default sort entry in setupSortMenu.
     */
    private String periodMin = "";
    private String periodMax = "";
    private String sortType = "0";
    private ArrayMap<String, String> sortValues;

    /**
     * Backing list of RecommendAdapter, which reads and writes this outer field directly. The grid
     * click handler indexes the same list by position, so both always see the same items.
     */
    private ArrayList<PageLdbBean.recommendGroup> recommendGroups = new ArrayList<>();
    private ArrayList<RespQueryLDBProCycleItem> cycleItems = null;
    private ArrayList<String> sortNames;
    private RecycleViewAdapter investAdapter;
    /**
     * Set by the first product-list response, even an empty one; onResume reloads the index page
     * and the list only once it is true.
     */
    private boolean dataLoaded = false;
    /**
     * Set by showBanners; both banner click handlers return early while it is null or empty.
     */
    private ArrayList<RespQueryBannerItem> bannerItems = null;

    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onLoadMore(PullAndRefreshLayout pullAndRefreshLayout) {
            // Load-more advances the page and sets state 1 without clearing, so the next page's
            // rows are appended after the current ones.
            pageIndex++;
            refreshState = 1;
            presenter.requestList(periodMin, periodMax, sortType, pageIndex + "");
        }

        @Override
        public void onRefresh(PullAndRefreshLayout pullAndRefreshLayout) {
            // Refresh restarts at page 1 and clears the rows before requesting, so the response
            // replaces the list instead of appending to it.
            pageIndex = 1;
            refreshState = 0;
            investAdapter.clearItems();
            presenter.requestList(periodMin, periodMax, sortType, pageIndex + "");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ldb_main;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initVariables() {
        dropDownMenu = (DropDownMenu) findViewById(R.id.ldb_main_down_menu_view);
        refreshLayout = (PullAndRefreshLayout) findViewById(R.id.mPullAndRefreshLayout);
        refreshLayout.setOnRefreshListener(refreshListener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView = (RecyclerView) findViewById(R.id.ldb_main_sub_content_recycler);
        recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the list scrolls as part of the enclosing NestedScrollView
        // rather than on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);

        investAdapter = new RecycleViewAdapter(this);
        recyclerView.setAdapter(investAdapter);

        gridView = (GridView) findViewById(R.id.horizontal_grid_view);
        horizontalScrollView = (ScrollHorizontalScrollView) findViewById(R.id.horizontal_scroll_view_container);
        gridView.setFocusable(false);

        backToTopButton = (ImageButton) findViewById(R.id.ibtn_back_to_top);
        nestedScrollView = (NestedScrollView) findViewById(R.id.nested_scroll_view_ldb_main_content);
        marqueeView = (MarqueeView) findViewById(R.id.ldb_marquee_view);
        bannerView = (MZBannerView) findViewById(R.id.bvp_ldb_banner);

        // The presenter keeps this activity as its view and reports every response back through
        // the FixedIncomeMainView methods.
        presenter = new FixedIncomeMainPresenterImpl(this);

        setTitleText(getString(R.string.ldb_main_title));

        // Worked example: at density 3, columnWidth is 720px and contentWidth is 600px.
        float scale = getResources().getDisplayMetrics().density;

        columnWidth = (120 * 2) * scale; // 240dp
        contentWidth = 200 * scale; // 200.dp
    }

    @Override
    protected void initListeners() {
        // request
        presenter.requestIndexPage();
        presenter.requestCycleList();
        presenter.requestTradeList();
        initHorizontalScroll();
        initData();
        CommonUtils.setViewWidthRatio(this, bannerView, 108, 375);
    }


    @Override
    protected void initData() {
        backToTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A zero-velocity fling halts any fling still running, so it does not override the
                // smooth scroll back to the top.
                nestedScrollView.fling(0);
                nestedScrollView.smoothScrollTo(0, 0);
            }
        });

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The button appears once the previous scroll offset passes 400px and hides below
                // it. At exactly 400 neither branch runs, so the visibility stays unchanged.
                if (oldScrollY > 400 && backToTopButton.getVisibility() == View.GONE) {
                    backToTopButton.setVisibility(View.VISIBLE);
                } else if (oldScrollY < 400 && backToTopButton.getVisibility() == View.VISIBLE) {
                    backToTopButton.setVisibility(View.GONE);
                }
            }
        });

        bannerView.setBannerPageClickListener(new MZBannerView.OnBannerClickListener() {
            @Override
            public void onBannerClick(View view, int position) {
                if (bannerItems == null || bannerItems.isEmpty()) {
                    return;
                }
                // The position is used as a direct index here, whereas onPageClick wraps it with a
                // modulo.
                String loadUrl = bannerItems.get(position).getLoadUrl();
                UrlOpener.open(getApplication(), loadUrl);
            }

        });
    }

    /**
     * Snaps the recommended-product strip to a column boundary whenever scrolling stops, and opens
     * the product detail page when a grid cell is tapped.
     */
    public void initHorizontalScroll() {
        horizontalScrollView.setHandler(new Handler());
        horizontalScrollView.setOnScrollStateChangedListener(new ScrollHorizontalScrollView.OnScrollStateChangedListener() {
            @Override
            public void onScrollStateChanged(int scrollX) {
                float separator = 10;
                float scale = getResources().getDisplayMetrics().density;
                float screenWidth = getResources().getDisplayMetrics().widthPixels;
                // The page is the nearest whole column. Example at density 3 (columnWidth 720,
                // scrollX 1000): round(1.39) = 1, so the target is 1*720 + 10*3 = 750px. When the
                // current offset is already at or past contentWidth minus the screen width, the
                // page is bumped by one so the last column can come fully into view.
                int page = Math.round(scrollX / columnWidth);
                // fix on last page
                int lastPageBeginPos = horizontalScrollView.getScrollX();
                if (lastPageBeginPos >= contentWidth - screenWidth) {
                    page++;
                }
                if (page == 0) {
                    horizontalScrollView.smoothScrollTo(0, 0);
                } else {
                    horizontalScrollView.smoothScrollTo((int) (page * columnWidth + separator * scale), 0);
                }
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The position indexes recommendGroups, the list the grid adapter displays. The
                // trimmed product code is passed as "productId" to the detail page.
                bundle.putString("productId", CommonUtils.toTrimmedString((Object) recommendGroups.get(position).getProductCode()));

                Logger.info(FixedIncomeMainActivity.class.getName(), CommonUtils.toTrimmedString((Object) recommendGroups.get(position).getProductCode()));
                jumpToPage("detail.ProfitDetailActivity", bundle);
            }
        });
    }

    @Override
    public void onPageSelected(int position) {
        // Shows the loading indicator and requests the list with the current sortType and
        // pageIndex. The presenter's handleResponse hides the indicator when the response arrives.
        Logger.info(TAG, "position = " + position);
        showLoading(null);
        requestProducts(position);
    }

    @Override
    public void onClickWidget(View widget) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }


    @Override
    public void onPause() {
        super.onPause();
        // Autoplay stops while the screen is in the background. It restarts when showBanners calls
        // start again after the index page reloads.
        bannerView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume resets paging to page 1 and clears the rows. The index page and the list are
        // refetched only after a first list has loaded; before that, showCycleList makes the first
        // list request. The trade marquee is refreshed on every resume.
        pageIndex = 1;
        investAdapter.clearItems();
        if (dataLoaded) {
            presenter.requestIndexPage();
            investAdapter.clearItems();
            presenter.requestList(periodMin, periodMax, sortType, pageIndex + "");
        }
        presenter.requestTradeList();
    }


    /* **************************** 推荐产品 *********************** */
    class RecommendAdapter extends BaseAdapter {
        /**
         * Copies the given groups into the activity's recommendGroups; a null list leaves it
         * unchanged. The adapter keeps no list of its own, so its add and clear methods also
         * change what the grid click handler reads.
         */
        public RecommendAdapter(ArrayList<PageLdbBean.recommendGroup> recommendGroups) {
            if (recommendGroups != null) {
                FixedIncomeMainActivity.this.recommendGroups.addAll(recommendGroups);
            }
        }

        @Override
        public int getCount() {
            return FixedIncomeMainActivity.this.recommendGroups.size();
        }

        @Override
        public Object getItem(int position) {
            return FixedIncomeMainActivity.this.recommendGroups.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void addRecommendGroups(ArrayList<PageLdbBean.recommendGroup> recommendGroups) {
            if (recommendGroups != null) {
                FixedIncomeMainActivity.this.recommendGroups.addAll(recommendGroups);
            }
        }

        public void clearRecommendGroups() {
            FixedIncomeMainActivity.this.recommendGroups.clear();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ProductViewHolder holder;

            // Views are inflated and looked up once per row view and cached in its tag. Recycled
            // convertViews reuse the holder instead of calling findViewById again.
            if (convertView == null) {
                holder = new ProductViewHolder();
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_grid_financing_product, parent, false);

                holder.productName = convertView.findViewById(R.id.tv_product_name);
                holder.yearlyRoe = convertView.findViewById(R.id.tv_item_product_yearly_roe);
                holder.yieldCycle = convertView.findViewById(R.id.tv_item_product_yield_cycle);
                holder.yieldDays = convertView.findViewById(R.id.tv_item_product_yield_days);
                holder.yieldCycle = convertView.findViewById(R.id.tv_item_product_yield_cycle);
                holder.unit = convertView.findViewById(R.id.tv_item_product_unit);
                holder.incomeImage = convertView.findViewById(R.id.iv_ldb_item_profit_image);
                holder.recommendReason = convertView.findViewById(R.id.tv_ldb_item_recommend_reason);
                holder.minAmount = convertView.findViewById(R.id.tv_ldb_item_min_amount);
                convertView.setTag(holder);

            } else {
                holder = (ProductViewHolder) convertView.getTag();
            }

            final PageLdbBean.recommendGroup group = recommendGroups.get(position);

            holder.productName.setText(group.getProductName());
            holder.yearlyRoe.setText(group.getYearlyroe());
            holder.yieldCycle.setText(group.getYieldCycle());
            holder.unit.setText(group.getUnit());

            holder.yieldDays.setText(StringUtils.concat(new String[]{group.getYieldDays() + group.getYieldDaysSuffix()}));

            // Because rows are recycled, both branches must set visibility. Otherwise a reused
            // view could keep the previous row's reason or minimum-amount state.
            if (group.getRecommendReason() != null) {
                holder.recommendReason.setText(group.getRecommendReason());
                holder.recommendReason.setVisibility(View.VISIBLE);
            } else {
                holder.recommendReason.setVisibility(View.GONE);
            }

            if (group.getMinAmount() != null) {
                // Appends a fixed suffix to the minimum amount, so "1000" is shown as "1000元起投".
                holder.minAmount.setText(StringUtils.concat(new String[]{group.getMinAmount(), "元起投"}));
                holder.minAmount.setVisibility(View.VISIBLE);
            } else {
                holder.minAmount.setVisibility(View.GONE);
            }

            ImageLoader.loadUrl(group.getLdb_income_image(), holder.incomeImage);

            return convertView;
        }

    }

    public final class ProductViewHolder {
        TextView productName;
        TextView yearlyRoe;
        TextView yieldCycle;
        TextView recommendReason;
        TextView yieldDays;
        TextView minAmount;
        TextView unit;
        ImageView incomeImage;

    }


    /* **************************** 产品显示列表 *********************** */

    private void requestProducts(int position) {
        // Sends empty period bounds, rather than the stored periodMin and periodMax, together with
        // the current sortType and pageIndex.
        presenter.requestList("", "", sortType, pageIndex + "");
    }


    @Override
    public void showRequestError(String errorMsg) {
        // Both indicators are stopped because either a refresh or a load-more may be pending when
        // the error arrives.
        showError(errorMsg);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    // 更新显示
    @Override
    public void showProductInfo(RespQueryLDBProductInfoList productInfoList) {
        // A null or empty list shows the empty-message view instead of the list. Otherwise getSize
        // must hold a decimal integer, or parseInt throws NumberFormatException. On an empty
        // response totalCount keeps its previous value.
        dataLoaded = true;
        if (productInfoList == null || productInfoList.getProductList() == null || productInfoList.getProductList().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            findViewById(R.id.view_ldb_message_empty_profit_list).setVisibility(View.VISIBLE);
        } else {
            totalCount = Integer.parseInt(productInfoList.getSize());
            recyclerView.setVisibility(View.VISIBLE);
            findViewById(R.id.view_ldb_message_empty_profit_list).setVisibility(View.GONE);
        }

        // Called on empty responses too, so the refresh or load-more indicator is still finished.
        showProductList(productInfoList);
    }

    @Override
    public void showCycleList(ArrayList<RespQueryLDBProCycleItem> cycleItems) {
        // The cycles are stored so onMenuSelected can look up a chosen term's bounds by name. Once
        // the menu is built, the first list page is requested.
        this.cycleItems = cycleItems;
        setupSortMenu(cycleItems);
        requestProducts(0);
    }

    /**
     * Builds two menu columns. The first holds three fixed sort labels, mapped to the sort codes
     * "0", "1" and "2". The second holds the term names, in the order of the cycle response. This
     * activity is passed as the selection listener.
     */
    private void setupSortMenu(ArrayList<RespQueryLDBProCycleItem> cycleItems) {
        sortNames = new ArrayList<>();
        sortValues = new ArrayMap<>();
        ArrayList<String> cycleNames = new ArrayList<>();
        sortNames.add("默认排序");
        sortNames.add("各类保险");
        sortNames.add("专业推荐");
        sortValues.put("默认排序", "0");
        sortValues.put("各类保险", "1");
        sortValues.put("专业推荐", "2");
        for (RespQueryLDBProCycleItem cycleItem : cycleItems) {
            cycleNames.add(cycleItem.getName());
        }
        String[] headers = new String[]{
                "综合排序", "产品期限"
        };
        dropDownMenu.setMenuAdapter(
                new MenuAdapter
                        (
                                getApplicationContext()
                                , headers, this, sortNames, cycleNames
                        )
        );

    }

    @Override
    public void onMenuSelected(int position, String column, String column2) {
        dropDownMenu.closeMenu();
        // The selected column and label come from the shared MenuState singleton. Type 0 is the
        // sort column and type 1 is the term column. For any other type, only the header text is
        // updated and the list is reloaded.
        int type = MenuState.getInstance().selectedType;
        switch (type) {
            case 0:
                // A label that is not in sortValues yields null from ArrayMap.get, and that null
                // becomes the sortType.
                this.sortType = sortValues.get(MenuState.getInstance().selectedName);
                break;
            case 1:
                // Every cycle whose name matches the selection is copied in, so when names repeat
                // the last match sets the bounds.
                for (RespQueryLDBProCycleItem cycleItem : this.cycleItems) {
                    if (cycleItem.getName().equals(MenuState.getInstance().selectedName)) {
                        this.periodMax = cycleItem.getMax();
                        this.periodMin = cycleItem.getMin();
                    }
                }
                break;
        }
        dropDownMenu.setMenuText(type, MenuState.getInstance().selectedName);
        // Any selection restarts at page 1 with cleared rows, so filtered results are never mixed
        // with earlier pages.
        pageIndex = 1;
        investAdapter.clearItems();
        presenter.requestList(periodMin, periodMax, sortType, pageIndex + "");
    }

    private void showProductList(RespQueryLDBProductInfoList productInfoList) {
        if (productInfoList != null && productInfoList.getProductList() != null) {
            investAdapter.addItems(productInfoList.getProductList());
            investAdapter.notifyDataSetChanged();
        }
        // Example with totalCount 3: pages 1 and 2 keep load-more enabled, and page 3 marks the
        // list as having no more data.
        if (pageIndex >= totalCount) {
            refreshLayout.setNoMoreData();
        } else {
            refreshLayout.setEnableLoadmore(true);
        }
        if (refreshState == 0) {
            refreshLayout.finishRefresh();
        } else if (refreshState == 1) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showIndexPage(PageLdbBean pageLdbBean) {
        // Only the first storey is read. Banners are built only when its recommend_group1 is
        // non-null. Each advert's src becomes the image URL and its link becomes the click URL,
        // and the carousel is shown only if there is at least one advert.
        if (pageLdbBean.getStoreyList().get(0).getRecommend_group1() != null) {
            showRecommendGroups(pageLdbBean.getStoreyList().get(0).getRecommend_group1());

            ArrayList<RespQueryBannerItem> banners = new ArrayList<>();
            for (PageLdbBean.AdvertGroup advertGroup : pageLdbBean.getStoreyList().get(0).getAdvert_group1()) {
                RespQueryBannerItem item = new RespQueryBannerItem();
                item.setImgUrl(advertGroup.getSrc());
                item.setLoadUrl(advertGroup.getLink());
                banners.add(item);
            }
            if (banners.size() > 0) {
                showBanners(banners);
            }

        }
    }

    @Override
    public void showBannerItems(ArrayList<RespQueryBannerItem> bannerItems) {
    }

    /**
     * The first call sizes the grid as one row of n columns. Example with n = 3 at density 3:
     * contentWidth = 3*720 + 2*3 = 2166px and the grid width is 2160 + 3 = 2163px. Later calls
     * only swap the data and keep the first layout.
     */
    private void showRecommendGroups(ArrayList<PageLdbBean.recommendGroup> recommendGroups2) {
        if (productAdapter == null) {
            float scale = getResources().getDisplayMetrics().density;
            contentWidth = recommendGroups2.size() * columnWidth + (recommendGroups2.size() - 1) * 1 * scale;
            int itemWidth = (int) (columnWidth * recommendGroups2.size() + 1 * scale);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            gridView.setLayoutParams(params);
            gridView.setColumnWidth((int) columnWidth);
            gridView.setHorizontalSpacing((int) (1 * scale));
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            gridView.setNumColumns(recommendGroups2.size());

            productAdapter = new RecommendAdapter(recommendGroups2);
            gridView.setAdapter(productAdapter);
        } else {
            productAdapter.clearRecommendGroups();
            productAdapter.addRecommendGroups(recommendGroups2);
        }
    }

    // 显示行情动态
    @Override
    public void showTradeMarquee(RespLdbTradList tradList) {
        // Each trade record's marquee text becomes one line. A new factory is created and attached
        // on every call.
        List<ProductInvestList> investLists = tradList.getList();
        ArrayList<String> recordList = new ArrayList<>();
        for (ProductInvestList investList : investLists) {
            recordList.add(investList.getMarquee());
        }

        MarqueeFactory marqueeFactory1 = new MarqueeTextFactory(this);
        marqueeView.setMarqueeFactory(marqueeFactory1);
        marqueeView.startFlipping();
        marqueeFactory1.setTextColor(ResourceUtils.getColor(R.color.app_color19));
        marqueeFactory1.setBackgroundColor(ResourceUtils.getColor(R.color.app_color4670BD));
        marqueeFactory1.setData(recordList);
    }

    private void showBanners(ArrayList<RespQueryBannerItem> bannerItems) {
        if (bannerItems != null && bannerItems.size() > 0) {
            // The list is stored for both banner click handlers. The page indicator is hidden when
            // there is a single page, and an empty list hides the whole banner.
            this.bannerItems = bannerItems;

            bannerView.setIndicatorVisible(true);
            bannerView.setPages(bannerItems, new BannerHolderFactory() {
                @Override
                public BannerHolder createHolder() {
                    return new BannerViewHolder();
                }
            });
            if (bannerItems.size() == 1) {
                bannerView.setIndicatorVisible(false);

            }
            bannerView.start();

        } else {
            bannerView.setVisibility(View.GONE);
        }

    }

    /**
     * createView inflates the page and keeps its ImageView. bindView loads the item's image into
     * that view, so it relies on createView having run first on the same holder.
     */
    public static class BannerViewHolder implements BannerHolder<RespQueryBannerItem> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_view, null);
            imageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void bindView(Context context, int position, RespQueryBannerItem item) {
            ImageLoader.loadUrl(item.getImgUrl(), imageView);
        }
    }

    @Override
    public void onPageClick(int pagePosition) {
        String loadUrl;
        if (bannerItems == null || bannerItems.isEmpty()) {
            return;
        }
        // The modulo wraps positions past the end of the list; for example, position 5 with 3
        // items opens item 2.
        loadUrl = bannerItems.get(pagePosition % bannerItems.size()).getLoadUrl();
        UrlOpener.open(getApplicationContext(), loadUrl);

    }

}
