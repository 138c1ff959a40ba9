/*
 * Runs a fragment screen with a product list filtered by term tabs, a marquee of trades, a banner
 * carousel and a horizontally scrolling recommendation grid, all fed by a FixedIncomePresenter.
 * initViews finds the views and creates the presenter, so initData and every listener depend on it
 * having run first. Results come back through the FixedIncomeView callbacks. Tab selection,
 * pull-to-refresh and load-more set rangeMin/rangeMax, pageNo and refreshMode before calling
 * loadProducts. renderProducts then reads those same fields to decide whether to clear the list
 * and which refresh indicator to stop. showPage fills the grid and the banner only from the first
 * storey of the page bean.
 */
package com.talroren.lbf.activity.tabpage.ldb;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.kotlin.fund.themes.AppBarStateChangeListener;
import com.talroren.lbf.activity.tabpage.home.viewhelps.MarqueeFactory;
import com.talroren.lbf.activity.tabpage.home.viewhelps.MarqueeTextFactory;
import com.talroren.lbf.activity.tabpage.home.viewhelps.MarqueeView;
import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView;
import com.talroren.lbf.adapter.listener.ItemMarker;
import com.talroren.lbf.bean.firstpage.PageLdbBean;
import com.talroren.lbf.bean.net.ProductInvestList;
import com.talroren.lbf.bean.net.RespLdbTradList;
import com.talroren.lbf.bean.net.RespQueryBannerItem;
import com.talroren.lbf.bean.net.RespQueryLDBProCycleItem;
import com.talroren.lbf.bean.net.RespQueryLDBProductInfoList;
import com.talroren.lbf.fragment.base.BaseFragment;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.DensityUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.WebDialogUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbf.view.viewpager.ViewPagerClick;
import com.talroren.widgets.bigvbannerview.MZBannerView;
import com.talroren.widgets.bigvbannerview.holder.BannerHolder;
import com.talroren.widgets.bigvbannerview.holder.BannerHolderFactory;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FixedIncomeMainActivity extends BaseFragment implements FixedIncomeView,
        ViewPagerClick.OnPageItemClickListener, ItemMarker, View.OnClickListener, ProductAdapter.ProductAdapterListener {
    /**
     * Stays null until initViews runs, and every load call goes through it.
     */
    private FixedIncomePresenter presenter = null;
    private AppBarLayout appBar;
    private RecyclerView productRecycler;
    private ProductAdapter productAdapter;
    private PullAndRefreshLayout refreshLayout;
    private TabLayout tabLayout;
    private GridView recommendGrid;
    private MarqueeView marqueeView;
    private MZBannerView bannerView;
    private ScrollHorizontalScrollView horizontalScroll;
    private RelativeLayout marqueeContainer;
    private RecommendAdapter recommendAdapter;

    /**
     * Set by showCycles. Tab tags are indices into this list. While it is null or empty,
     * refreshOnVisible and onLoginSuccess request the cycles again.
     */
    private ArrayList<RespQueryLDBProCycleItem> cycleItems = null;
    /**
     * Set only by setupBanner, and read by both banner click paths to map a page to its link.
     */
    private ArrayList<RespQueryBannerItem> bannerItems = null;
    /**
     * Pixel width of one recommendation column, set to 325dp times the screen density in
     * initViews.
     */
    private float itemWidth;
    /**
     * Pixel width of the grid content. initViews seeds it with 125dp and setupRecommendGrid
     * overwrites it. The snap logic compares it against the scroll position to detect the end of
     * the row.
     */
    private float scrollRange;
    /**
     * 刷新的时候监听
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(PullAndRefreshLayout pullAndRefreshLayout) {
            pageNo = 1;
            refreshMode = 0;
            presenter.loadProducts(rangeMin, rangeMax,sortType, "" + pageNo);
            presenter.loadMarquee();
        }

        @Override
        public void onLoadMore(PullAndRefreshLayout pullAndRefreshLayout) {
            pageNo++;
            refreshMode = 1;
            presenter.loadProducts(rangeMin, rangeMax,sortType, "" + pageNo);
        }
    };

    /**
     * 0 means a refresh and 1 means a load-more. showError74 and renderProducts use it to choose
     * between finishRefresh and finishLoadMore.
     */
    private int refreshMode = 0;
    /**
     * One-based page number, sent to the presenter as a string. Page 1 makes renderProducts clear
     * the adapter before adding items.
     */
    private int pageNo = 1;
    /**
     * Parsed from the response size field. While it is still 0, page 1 already counts as the last
     * page, so load-more is marked as having no more data.
     */
    private int totalPages;
    /**
     * Both range bounds stay empty until a tab is selected, and they are sent as they are.
     */
    private String rangeMax="";
    private String rangeMin="";
    /**
     * Nothing in this class changes the sort type, so every product request sends "0".
     */
    private String sortType="0";
    /**
     * A single backing list shared by RecommendAdapter and the grid click handler. Building a new
     * adapter replaces its contents.
     */
    private ArrayList<PageLdbBean.recommendAllGroup> recommendItems = new ArrayList();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fixed_income_main;
    }


    /**
     * Snaps the recommendation row to a whole card after a scroll. For example, at density 2 the
     * item width is 650px; a stop at ScrollX 900 gives round(1.38) = 1, and the view scrolls to
     * 650 + 20 = 670. Index 0 goes back to 0 without the 10dp offset.
     */
    private void initListeners() {
        horizontalScroll.setHandler(new Handler());
        horizontalScroll
                .setOnScrollStateChangedListener(new ScrollHorizontalScrollView.OnScrollStateChangedListener() {
                    @Override
                    public void onScrollStateChanged(int ScrollX) {
                        float density = getResources().getDisplayMetrics().density;
                        float screenWidth = getResources().getDisplayMetrics().widthPixels;
                        int itemIndex = Math.round(ScrollX / itemWidth);
                        // Uses the live scroll position rather than the passed value. Once the
                        // visible window reaches the end of scrollRange, it moves one card further
                        // so the last card can be reached.
                        if (horizontalScroll.getScrollX() >= (scrollRange - screenWidth)) {
                            itemIndex += 1;
                        }
                        if (itemIndex == 0) {
                            horizontalScroll.smoothScrollTo(0, 0);
                        } else {
                            horizontalScroll.smoothScrollTo((int) (itemIndex * itemWidth + density * 10), 0);
                        }

                    }
                });
        recommendGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items flagged "N" open the qualified-investor dialog instead of their link.
                // Confirming that dialog reloads the user state through RetryDialogCallback.
                if ("N".equals(recommendItems.get(position).getQualifiedInvestorFlag())) {
                    WebDialogUtils.showWebDialog(getActivity(), recommendItems.get(position).getQualifiedInvestorUrl(), new RetryDialogCallback());
                }else {
                    UrlOpener.open(getContext(), recommendItems.get(position).getLink());
                }
            }
        });
    }

    /**
     * Used by both the grid dialog and showMessageDialog. Confirm asks the presenter to reload the
     * user state, and cancel does nothing.
     */
    class RetryDialogCallback implements WebDialogUtils.WebDialogListener {
        @Override
        public void onConfirm() {
            presenter.loadUserState();
        }
        @Override
        public void onCancel() {
        }
    }

    @Override
    public void showMessageDialog(String msg) {
        WebDialogUtils.showWebDialog(getActivity(), msg,  new RetryDialogCallback());
    }


    @Override
    protected void initData() {
        showLoading("");
        presenter.loadMarquee();

        presenter.loadCycles();
        presenter.loadBanners(); // 加载banner广告

        initListeners();

        bindListeners();

        bannerView.setupPageSize(mContext, 335, 56, 30);
        bannerView.setmIndicatorRes(new int[]{R.drawable.kuailijiluo,R.drawable.kuailijiluoitem});

        // With a 1080px screen at density 3, the width is 1080 - 120 = 960 and the height is 76 *
        // 960 / 335 = 217px.
        setViewRatio(mContext, bannerView, 76, 335);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Called on pause, to mirror bannerView.start(), which is called when the banner is filled.
        bannerView.pause();

    }


    @Override
    public void refreshOnVisible() {
        super.refreshOnVisible();

        pageNo=1;
        presenter.loadMarquee();// 刷新跑马灯
        presenter.loadProducts(rangeMin,rangeMax,sortType,""+pageNo); // 刷新产品列表
        if (cycleItems == null || cycleItems.size() == 0) {
            presenter.loadCycles();
        }
        presenter.loadBanners(); // 加载banner广告


    }


    /**
     * Installs the banner click handler, the app bar state handler and the tab handler. These read
     * cycleItems and bannerItems, which are filled later by presenter callbacks.
     */
    protected void bindListeners() {
        bannerView.setBannerPageClickListener(new MZBannerView.OnBannerClickListener() {
            @Override
            public void onBannerClick(View view, int position) {
                // Guards against a click arriving before any banner data has been set.
                if (bannerItems == null || bannerItems.isEmpty()) {
                    return;
                }
                String url = bannerItems.get(position).getLoadUrl();
                UrlOpener.open(mContext, url);
            }
        });

        // Reports 0 when the app bar is expanded, 1 when it is collapsed and 2 in between to the
        // refresh layout. When collapsed, dragging the app bar is turned off; in the intermediate
        // state it is turned back on.
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    refreshLayout.setNestedScrollingEnabled(false);
                    refreshLayout.setAppBarStatue(0);

                } else if (state == State.COLLAPSED) {
                    refreshLayout.setNestedScrollingEnabled(false);
                    // The cast requires the app bar's layout params to carry an
                    // AppBarLayout.Behavior; otherwise the drag callback cannot be set.
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                    AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
                    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                            return false;
                        }
                    });
                    refreshLayout.setAppBarStatue(1);

                } else {
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                    AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
                    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                            return true;
                        }
                    });
                    refreshLayout.setAppBarStatue(2);


                }
            }
        });



        //切换期限标签后刷新产品列表
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag is the index string written by addCycleTabs. Tabs exist only after
                // showCycles has stored cycleItems, so the lookup has a list to read.
                RespQueryLDBProCycleItem cycleItem = cycleItems.get(Integer.parseInt(tab.getTag().toString()));
                rangeMax = cycleItem.getMax();
                rangeMin =cycleItem.getMin();

                // Changing the term restarts paging in refresh mode, so the old list is replaced
                // rather than appended to.
                refreshMode=0;
                pageNo=1;
                presenter.loadProducts(rangeMin,rangeMax,sortType,""+pageNo); // 刷新产品列表
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Sizes the grid to one column per item so it scrolls horizontally inside its parent. With
     * density 2, itemWidth 650 and 3 rows, scrollRange becomes 1950 + 2 * 2 = 1954, the grid width
     * becomes 1952, and there are 3 columns with 2px spacing.
     */
    private void setupRecommendGrid(ArrayList<PageLdbBean.recommendAllGroup> rows) {
        float density = mContext.getResources().getDisplayMetrics().density;
        scrollRange = (itemWidth * rows.size()) + (density * 1) * (rows.size() - 1);
        int ww = (int) (rows.size() * itemWidth + (density * 1));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ww, ViewGroup.LayoutParams.WRAP_CONTENT); //宽度，高度
        recommendGrid.setLayoutParams(params);
        recommendGrid.setColumnWidth((int) itemWidth);// 每个先设置宽度
        recommendGrid.setHorizontalSpacing((int) (density * 1)); //横向间隔
        recommendGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        recommendGrid.setNumColumns(rows.size()); // 个数
        // The adapter constructor clears and refills recommendItems, which the click handler also
        // reads by position.
        recommendAdapter = new RecommendAdapter(rows);
        recommendGrid.setAdapter(recommendAdapter);

    }

    @Override
    public void onLoginSuccess() {
        WebDialogUtils.dismissDialog();
        showLoading("");
        pageNo = 1;
        refreshMode = 0;
        presenter.loadProducts(rangeMin,rangeMax,sortType, "" + pageNo);
        presenter.loadMarquee();
        if (cycleItems == null || cycleItems.size() == 0) {
            presenter.loadCycles();
        }
    }

    @Override
    public void showError74(String respDesc) {
        showError(respDesc);
        if (refreshMode == 0) {
            refreshLayout.finishRefresh();
        } else if (refreshMode == 1) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onBannerClick(int position) {
        if (bannerItems == null || bannerItems.isEmpty()) {
            return;
        }
        int size = bannerItems.size();
        int dataIndex = position % size;
        String url = bannerItems.get(dataIndex).getLoadUrl();
        UrlOpener.open(mContext, url);
    }

    @Override
    protected void initViews() {
        appBar = (AppBarLayout) findRootView(R.id.app_bar);
        refreshLayout = (PullAndRefreshLayout) findRootView(R.id.refreshLayout);

        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setNestedScrollingEnabled(false);



        tabLayout = (TabLayout) findRootView(R.id.tab_title);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        productRecycler = (RecyclerView) findRootView(R.id.product_recycler_view);
        productRecycler.setLayoutManager(manager);
        productRecycler.setNestedScrollingEnabled(true);
        productRecycler.setFocusable(false);
        productAdapter = new ProductAdapter(this, this);
        productRecycler.setAdapter(productAdapter);
        recommendGrid = (GridView) findRootView(R.id.recommend_grid);

        horizontalScroll = (ScrollHorizontalScrollView) findRootView(R.id.horizontal_scroll);
        recommendGrid.setFocusable(false);
        marqueeView = (MarqueeView) findRootView(R.id.marqueeView);
        bannerView = (MZBannerView) findRootView(R.id.banner_view);
        marqueeContainer = (RelativeLayout) findRootView(R.id.marquee_container);
        // The presenter receives this fragment as its view, and every result comes back through
        // the FixedIncomeView methods here.
        presenter = new FixedIncomePresenterImpl(this);
        setTitle(getString(R.string.string_t_ld));

        float density = getResources().getDisplayMetrics().density;
        // The seed scrollRange of 125dp is only a starting value; setupRecommendGrid replaces it
        // once data arrives.
        itemWidth = density * 325;
        scrollRange = density * 125;
    }


    /**
     * Sets the view width to the screen width minus 40dp and the height to width * width2 /
     * height. The first int is used as the numerator and the second as the divisor, and integer
     * division truncates the height.
     */
    public void setViewRatio(Context context, View view, int width, int height) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int padding = DensityUtils.dipToPx(context, 40.0F);
        int width2 = wm.getDefaultDisplay().getWidth() - padding;
        int height2 = (width * width2) / height;

        ViewGroup.LayoutParams params;
        params = view.getLayoutParams();
        params.height = height2;
        params.width = width2;
        view.setLayoutParams(params);
    }

    @Override
    public void showCycles(ArrayList<RespQueryLDBProCycleItem> cycles) {
        this.cycleItems = cycles;
        addCycleTabs(cycles);
    }


    /**
     * When userState is "0", the list is cleared whatever the response holds. Otherwise the items
     * are added, with page 1 clearing first. The load-more end state comes from pageNo against
     * totalPages: with 3 total pages, page 3 marks no more data. Finally the indicator matching
     * refreshMode is stopped.
     */
    private void renderProducts(RespQueryLDBProductInfoList productBean) {

        if ("0".equals(productBean.getUserState()) ) {
            productAdapter.clear();
        }else if (null != productBean.getProductList()) {
            if (pageNo == 1) {
                productAdapter.clear();
            }
            productAdapter.addItems(productBean.getProductList());
        }

        productAdapter.notifyDataSetChanged();
        if (pageNo >= totalPages) {
            refreshLayout.finishLoadMoreWithNoMoreData();//Sets the full data state to load
        } else {
            refreshLayout.setEnableLoadmore(true);
        }
        if (refreshMode == 0) {
            refreshLayout.finishRefresh();
        } else if (refreshMode == 1) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Returns without changes when mContext is null. Each tab's tag and content description hold
     * its index as a string, and only the first tab is added as selected.
     */
    private void addCycleTabs(ArrayList<RespQueryLDBProCycleItem> cycles) {
        if (mContext == null) {
            return;
        }

        tabLayout. setSelectedTabIndicator(getResources().getDrawable(R.drawable.tablayout_indicator));
        // Clearing first lets a repeated cycle load replace the tabs instead of duplicating them.
        tabLayout.removeAllTabs();
        for (int i = 0; i < cycles.size(); i++) {
            RespQueryLDBProCycleItem cycleItem = cycles.get(i);
            if (i == 0) {
                tabLayout.addTab(tabLayout.newTab().setText(cycleItem.getName()).
                        setTag(i + "").setContentDescription(i+""),i, true);
            } else {
                tabLayout.addTab(tabLayout.newTab().setText(cycleItem.getName()).
                        setTag(i + "").setContentDescription(i+""),i, false);
            }
        }
    }



    @Override
    public void showProducts(RespQueryLDBProductInfoList productBean) {
        // Passes the user state to the adapter so the empty-state holder can choose between the
        // login prompt and the no-products message.
        productAdapter.setUserState(productBean.getUserState());

        findRootView(R.id.empty).setVisibility(View.GONE);
        if (null != productBean) {

            // totalPages keeps its previous value when the size is empty.
            if (!CommonUtils.isEmpty((Object) productBean.getSize())) {
                totalPages = Integer.parseInt(productBean.getSize());
            }

            productRecycler.setVisibility(View.VISIBLE);
            findRootView(R.id.empty).setVisibility(View.GONE);
        }

        renderProducts(productBean);
    }


    @Override
    public void showPage(PageLdbBean pageLdbBean) {
        if (null != pageLdbBean.getStoreyList().get(0)) {
            if (pageLdbBean.getStoreyList().get(0).getRecommend_all_group1() != null && pageLdbBean.getStoreyList().get(0).getRecommend_all_group1().size() > 0) {
                setupRecommendGrid(pageLdbBean.getStoreyList().get(0).getRecommend_all_group1());
                horizontalScroll.setVisibility(View.VISIBLE);
            } else {
                horizontalScroll.setVisibility(View.GONE);
            }

            if ((pageLdbBean.getStoreyList().get(0).getAdvert_group2() != null && pageLdbBean.getStoreyList().get(0).getAdvert_group2().size() > 0)) {

                // This local list hides the field of the same name. The field is assigned only
                // inside setupBanner.
                ArrayList<RespQueryBannerItem> bannerItems = new ArrayList<>();

                for (PageLdbBean.AdvertGroup item : pageLdbBean.getStoreyList().get(0).getAdvert_group2()) {
                    RespQueryBannerItem item1 = new RespQueryBannerItem();
                    item1.setImgUrl(item.getSrc());
                    item1.setLoadUrl(item.getLink());
                    bannerItems.add(item1);
                }

                bannerView.setVisibility(View.VISIBLE);

                if (bannerItems.size() > 0) {
                    setupBanner(bannerItems);
                }
            } else {
                bannerView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Hides the banner when there are no pages. A single page also hides the indicator. start() is
     * paired with pause() in onPause.
     */
    private void setupBanner(ArrayList<RespQueryBannerItem> banners) {
        if (banners == null || banners.size() <= 0) {
            bannerView.setVisibility(View.GONE);
            return;
        }
        this.bannerItems = banners;
        bannerView.setIndicatorVisible(true);
        bannerView.setPages(banners, new BannerHolderFactory() {
            @Override
            public BannerItemHolder createHolder() {
                return new BannerItemHolder();
            }
        });
        if (banners.size() == 1) {
            bannerView.setIndicatorVisible(false);
        }
        bannerView.start();
    }

    @Override
    public void showTrade(RespLdbTradList respLdbTradImpl) {
        if (null == respLdbTradImpl || respLdbTradImpl.getList().isEmpty()) {
            marqueeContainer.setVisibility(View.GONE);
            return;
        }

        marqueeContainer.setVisibility(View.VISIBLE);
        List<ProductInvestList> items = respLdbTradImpl.getList();
        final List<String> infos = new ArrayList<>();
        for (ProductInvestList tr : items) {
            infos.add(tr.getMarquee());

        }
        // The factory needs the activity, so without one the container is shown but the marquee is
        // not refilled.
        if (getActivity() != null) {
            MarqueeFactory marqueeFactory = new MarqueeTextFactory(getActivity());
            marqueeView.setMarqueeFactory(marqueeFactory);
            marqueeView.startFlipping();
            marqueeFactory.setTextColor(ResourceUtils.getColor2(R.color.colorGreen5));
            marqueeFactory.setData(infos);
        }

    }


    /**
     * createView keeps the ImageView that updateView later loads into, so updateView relies on
     * createView having run on the same holder.
     */
    public static class BannerItemHolder implements BannerHolder<RespQueryBannerItem> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_item_home_main_banner, null);
            imageView = view.findViewById(R.id.image);
            return view;
        }

        @Override
        public void updateView(Context context, int position, RespQueryBannerItem data) {
            ImageLoader.loadUrl(data.getImgUrl(), imageView);
        }
    }

    /**
     * Caches the views of one grid cell and is stored as the cell's tag for reuse.
     */
    public final class RecommendItemHolder {
        TextView productName;
        TextView productVal;
        TextView productValName;
        TextView unit;
        TextView recommendReason2;
        TextView recommendReason;
        TextView noQualifiedTag;
        LinearLayout qualifiedLayout;


    }

    /**
     * Reads from the outer recommendItems list rather than a copy of its own, so the count and
     * items follow whatever that list holds.
     */
    class RecommendAdapter extends BaseAdapter {
        public RecommendAdapter(ArrayList<PageLdbBean.recommendAllGroup> productInfoLists) {
            if (productInfoLists != null) {
                this.clearItems();
                recommendItems.addAll(productInfoLists);// 添加多条数据

            }
        }

        public void clearItems() {
            recommendItems.clear();
        }

        @Override
        public int getCount() {
            return recommendItems.size();
        }

        @Override
        public Object getItem(int position) {
            return recommendItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RecommendItemHolder holder;
            // Inflates and caches the views only for a new cell; a recycled cell gets its holder
            // back from the tag.
            if (convertView == null) {
                holder = new RecommendItemHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.list_view_item_fixed_income_recommend_gridview, parent, false);
                holder.productName = (TextView) convertView.findViewById(R.id.product_name);
                holder.productVal = (TextView) convertView.findViewById(R.id.product_val);
                holder.productValName = (TextView) convertView.findViewById(R.id.product_val_name);

                holder.recommendReason2 = (TextView) convertView.findViewById(R.id.recommend_reason2);
                holder.unit = (TextView) convertView.findViewById(R.id.unit);
                holder.recommendReason = (TextView) convertView.findViewById(R.id.use);

                holder.noQualifiedTag = (TextView) convertView.findViewById(R.id.no_qualified_tag);
                holder.qualifiedLayout = (LinearLayout) convertView.findViewById(R.id.qualified_layout);

                TextView title = (TextView) convertView.findViewById(R.id.recommend_title);

                convertView.setTag(holder);

            } else {
                holder = (RecommendItemHolder) convertView.getTag();
            }
            PageLdbBean.recommendAllGroup pi = recommendItems.get(position);
            holder.productName.setText(pi.getProductName());
            holder.productVal.setText(pi.getProductVal());
            holder.productValName.setText(pi.getProductValName());

            // Copies the value's colour state list to the unit so both are drawn in the same
            // colour.
            holder.unit.setTextColor(holder.productVal.getTextColors());
            holder.unit.setText(pi.getUnit());

            holder.recommendReason2.setText(pi.getRecommendReason2());
            holder.recommendReason.setText(pi.getRecommendReason());

            // "N" shows the not-qualified tag in place of the qualified layout, matching the check
            // the click handler uses.
            if ("N".equals(pi.getQualifiedInvestorFlag())) {
                holder.qualifiedLayout.setVisibility(View.GONE);
                holder.noQualifiedTag.setVisibility(View.VISIBLE);

            } else {
                holder.qualifiedLayout.setVisibility(View.VISIBLE);
                holder.noQualifiedTag.setVisibility(View.GONE);
            }

            return convertView;
        }
    }

}
