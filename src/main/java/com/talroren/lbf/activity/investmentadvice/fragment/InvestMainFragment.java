/*
 * Shows the investment advice main page: header list, strategy list, service grid, banners and a
 * paged list of expert articles, with a title bar that fades in on scroll. Data comes either from
 * the argument passed by the host page or from the presenter, which reports back through
 * showMainView and onDocsLoaded. Pull-to-refresh and every resume ask the presenter to refresh.
 * Clicking a strategy stores it in selectedProduct, goes through a login gate and a product check,
 * and then opens the detail page for the stored product. The arrow on the article button keeps
 * spinning through repeated handler messages until articles arrive or a toast is shown.
 */
package com.talroren.lbf.activity.investmentadvice.fragment;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syreno.libs.user.LocalUserInfo;
import com.drabenia.netrequest.config.ServerConfig;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.investmentadvice.StrategyDetailActivity;
import com.talroren.lbf.activity.investmentadvice.contract.InvestMainPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.InvestMainView;
import com.talroren.lbf.activity.investmentadvice.presenter.InvestMainPresenterImpl;
import com.talroren.lbf.activity.tabpage.helper.BannerHelper;
import com.talroren.lbf.activity.tabpage.helper.ServiceGridHelper;
import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView;
import com.talroren.lbf.adapter.investmentadvice.InvestDocAdapter;
import com.talroren.lbf.adapter.investmentadvice.MainStrategyAdapter;
import com.talroren.lbf.adapter.investmentadvice.MainStrategyHeadAdapter;
import com.talroren.lbf.bean.investmentadvice.response.RespInvestDocList;
import com.talroren.lbf.bean.investmentadvice.response.RespInvestMain;
import com.talroren.lbf.bean.publics.BannerBean;
import com.talroren.lbf.bean.publics.DocBean;
import com.talroren.lbf.bean.publics.ProductBean;
import com.talroren.lbf.callback.LoginCallback;
import com.talroren.lbf.common.product.check.BuyCallback;
import com.talroren.lbf.common.product.check.ProductCheckRequest;
import com.talroren.lbf.fragment.base.MainBaseFragment;
import com.talroren.lbf.listener.OnItemClickListener2;
import com.talroren.lbf.util.DensityUtils;
import com.talroren.lbf.util.LoginGuard;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.lbf.view.ObservableScrollView;
import com.talroren.library.util.log.LogUtil;
import com.talroren.widgets.customerbanner.MBannerView;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;

import java.util.List;

/**
 * 投顾建议主界面
 */
public class InvestMainFragment extends MainBaseFragment implements InvestMainView, ObservableScrollView.ScrollViewListener {

    /**
     * Created in initViews and used by initData, the refresh listener, onResume and the article
     * loader.
     */
    private InvestMainPresenter presenter;
    RecyclerView headList;

    ObservableScrollView scrollView;
    RecyclerView strategyList;
    /**
     * Latest article reply; its total decides when loadNextDocPage wraps back to page 1.
     */
    RespInvestDocList docData;
    RecyclerView docRecyclerView;
    GridView serviceGrid;
    ScrollHorizontalScrollView serviceScrollView;
    MBannerView bannerView;
    private PullAndRefreshLayout refreshLayout;

    /**
     * Measured for the title fade height and given focus in setupScrollListener.
     */
    RelativeLayout headerLayout;

    /**
     * 标题
     */
    TextView titleView;
    /**
     * 头部布局高度的一半，用于计算title透明度
     */
    private int halfHeight;

    /**
     * Strategy last clicked. The product check success callback reads its code, not the id the
     * check was started with.
     */
    private ProductBean selectedProduct;



    /**
     * 加载期间循环旋转箭头
     */
    private Handler rotateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1001 reposts itself every 300 ms, the same as one arrow animation, so the
            // arrow keeps turning until removeMessages breaks the loop.
            if (msg.what == 1001) {
                animateArrow();
                rotateHandler.sendEmptyMessageDelayed(1001, 300);
            }
        }
    };

    /**
     * 刷新或者加载更多
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(PullAndRefreshLayout layout) {
            presenter.refresh();
        }

        // Load-more is switched off in initViews.
        @Override
        public void onLoadMore(PullAndRefreshLayout layout) {

        }
    };
    LinearLayout docMoreButton;
    /**
     * Rotated by animateArrow while a page of articles is loading.
     */
    ImageView arrowImage;

    private void openStrategyDetail(String id) {
        // The check runs for the clicked code and calls onSuccess when it passes. onSuccess then
        // returns early if selectedProduct is null and otherwise opens the detail page with its
        // code.
        ProductCheckRequest loginCheck = new ProductCheckRequest(InvestMainFragment.this.getActivity(), this);

        loginCheck.check(id, new BuyCallback() {
            @Override
            public void onSuccess() {
                if (selectedProduct == null) {
                    return;
                }

                StrategyDetailActivity.start2(getContext(), selectedProduct.getCode());
            }
        });
    }

    /**
     * 滚动监听，用于title出现隐藏
     */
    private void setupScrollListener() {
        ViewTreeObserver observer;
        headerLayout.setFocusable(true);
        headerLayout.setFocusableInTouchMode(true);
        headerLayout.requestFocus();
        observer = headerLayout.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed on its first call so the height is measured once, after layout
                        // has given the header a real size.
                        headerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // The scroll listener is attached only after this value is set, so
                        // onScrollChanged2 always sees the measured half height instead of the
                        // default zero.
                        halfHeight = headerLayout.getHeight() / 2;
                        scrollView.setScrollViewListener(InvestMainFragment.this);
                    }
                });
    }

    private void animateArrow() {
        // Each call runs one 300 ms turn from 180 back to 0 degrees.
        ObjectAnimator animatorView = ObjectAnimator.ofFloat(arrowImage, "rotation", 180f, 0f);
        animatorView.setDuration(300);
        animatorView.start();
    }

    /**
     * 1-based number of the article page last requested; 0 means no page has been requested yet.
     */
    int docPageIndex = 0;

    /**
     * 加载专家观点下一页
     */
    private void loadNextDocPage() {
        // Pages hold 5 articles. The method moves one page ahead and wraps to 1 once the new page
        // would start past the total. With a total of 12, pages 1, 2 and 3 load; the next call
        // sets 4, finds (4-1)*5 = 15 >= 12, and goes back to 1. Without earlier data it always
        // asks for page 1.
        docPageIndex++;
        if (docData != null) {
            if ((docPageIndex - 1) * 5 >= docData.getTotal()) {
                docPageIndex = 1;
            }
        } else {
            docPageIndex = 1;
        }
        presenter.loadDocs("", docPageIndex);
    }

    private void showDocs(List<DocBean> docs) {
        if (docs == null) {
            return;
        }

        // At most 5 articles are shown even if the reply holds more, matching the page size used
        // in loadNextDocPage.
        if(docs.size() > 5){
            docs = docs.subList(0,5);
        }
        // A new adapter replaces the old one, so only the latest page's articles are listed.
        InvestDocAdapter docAdapter = new InvestDocAdapter(getContext(), docs);
        // Copy the click listener can capture; it maps an adapter position back to the trimmed
        // list.
        List<DocBean> finalDocs = docs;
        docAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(int position, View view, String data) {
                DocBean bean = finalDocs.get(position);
                if (bean != null) {
                    // The article's url is appended to the configured server base URL to form the
                    // page address.
                    String url = ServerConfig.get().getBaseUrl() + bean.getUrl();
                    WebNavigator.openWebPage(getContext(), url, bean.getTitle());
                }
            }
        });
        docRecyclerView.setAdapter(docAdapter);
    }


    @Override
    protected void initData() {
        // The host page passes its reply under jump_data, so the first render needs no request of
        // its own. Article page 1 is then requested because docPageIndex starts at 0.
        if (getArguments() != null) {
            RespInvestMain mainData = (RespInvestMain) getArguments().getSerializable("jump_data");
            showMainView(mainData);
        }

        loadNextDocPage();
    }

    @Override
    protected void initViews() {
        presenter = new InvestMainPresenterImpl(this);
        titleView = (TextView) findViewById(R.id.tv_title2);
        headerLayout = (RelativeLayout) findViewById(R.id.rl_name);
        bannerView  = (MBannerView) findViewById(R.id.banner_view);

        refreshLayout = (PullAndRefreshLayout) findViewById(R.id.refresh_layout);
        // Only pull-to-refresh is used here.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(refreshListener);

        headList = (RecyclerView) findViewById(R.id.head_view_list);
        // Header items are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        headList.setLayoutManager(manager);

        strategyList = (RecyclerView) findViewById(R.id.strategy_list);
        LinearLayoutManager manager2 = new LinearLayoutManager(getContext());
        strategyList.setLayoutManager(manager2);

        docRecyclerView = (RecyclerView) findViewById(R.id.doc_list);
        LinearLayoutManager docLayoutManager = new LinearLayoutManager(getContext());
        docRecyclerView.setLayoutManager(docLayoutManager);

        scrollView = (ObservableScrollView) findViewById(R.id.scroll_view);
        serviceGrid = (GridView) findViewById(R.id.gv_advice_service);
        serviceScrollView = (ScrollHorizontalScrollView) findViewById(R.id.scroll_service);
        arrowImage = (ImageView) findViewById(R.id.iv_arrow);

        docMoreButton = (LinearLayout) findViewById(R.id.button_expert_more);
        docMoreButton.setOnClickListener(this);

        // Must come after the findViewById calls, since it uses headerLayout and scrollView.
        setupScrollListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advice;
    }


    /**
     * @param x    水平滚动值
     * @param y    垂直滚动值
     */
    @Override
    public void onScrollChanged2(ObservableScrollView view, int x, int y, int oldx, int oldy) {
        // Three bands. Up to 10 px the title is hidden. Up to halfHeight it fades in. Beyond that
        // it stays fully opaque white.
        if (y <= 10) {
            titleView.setVisibility(View.GONE);
            titleView.setBackgroundColor(Color.argb(0xff, 0xff, 0xff, 0xff));
            titleView.setAlpha(1f);
        } else if (y > 10 && y <= halfHeight) {
            titleView.setVisibility(View.VISIBLE);
            // Progress divides by the full header height, so at y = halfHeight it reaches 127.5,
            // about half opacity. For example, halfHeight 100 and y 50 give 50/200*255 = 63.75, a
            // background alpha of 63 and a view alpha of 0.25.
            float progress = y / ((float) halfHeight * 2) * 255;

            titleView.setBackgroundColor(Color.argb((int) progress, 0xff, 0xff, 0xff));
            titleView.setAlpha(progress / 255f);
        } else {
            titleView.setBackgroundColor(Color.argb(0xff, 0xff, 0xff, 0xff));
            titleView.setAlpha(1f);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.button_expert_more: {
                // Requests the next article page and starts the arrow spin; onDocsLoaded or
                // showToast stops it.
                loadNextDocPage();
                rotateHandler.sendEmptyMessage(1001);
            }
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the main data, which comes back through showMainView.
        presenter.refresh();

    }

    @Override
    public void onDocsLoaded(RespInvestDocList docList) {
        // The spin loop stops whether or not a list arrived.
        rotateHandler.removeMessages(1001);
        // A null reply keeps the previous articles and page data.
        if (docList != null) {
            docData = docList;
            showDocs(docList.getList());
        }
    }

    /**
     * 请求结束刷新列表 刷新完毕
     */
    @Override
    public boolean showNetError(String error) {
        super.showNetError(error);
        // Ends the pull-to-refresh spinner so a failed request does not leave it running.
        refreshLayout.finishRefresh();
        return true;
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);

        // A toast also stops the arrow spin loop.
        rotateHandler.removeMessages(1001);
    }


    /**
     * 展示主界面数据
     *
     * @param mainData 主界面数据
     */
    @Override
    public void showMainView(RespInvestMain mainData) {
        LogUtil.debug(TAG, "showLiZhiMainView");
        // The spinner stops before the null check, so an empty reply still ends a refresh.
        refreshLayout.finishRefresh();
        if (mainData == null) {
            return;
        }

        //头部列表
        if(mainData.getHeads() != null){
            // Each non-null section gets a fresh adapter; a null section leaves the previous
            // adapter in place.
            MainStrategyHeadAdapter headAdapter = new MainStrategyHeadAdapter(this, mainData.getHeads());
            headList.setAdapter(headAdapter);
        }

        if (mainData.getRiskMoList() != null) {
            final MainStrategyAdapter strategyAdapter = new MainStrategyAdapter(this, mainData.getRiskMoList());
            strategyList.setAdapter(strategyAdapter);
            strategyAdapter.setItemClickListener(new MainStrategyAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int pos, View view, ProductBean bean) {
                    // Stored before the code check so the success callback in openStrategyDetail
                    // can read it later.
                    selectedProduct = bean;
                    String id = selectedProduct.getCode();

                    if (id == null) {
                        return;
                    }

                    // A logged-out user goes through LoginGuard first, and the product check runs
                    // from its OnLogin callback.
                    if (LocalUserInfo.isLoggedIn()) {
                        openStrategyDetail(id);
                    } else {
                        LoginGuard.checkLogin(InvestMainFragment.this.getActivity(), new LoginCallback() {
                            @Override
                            public void OnLogin() {
                                openStrategyDetail(id);
                            }
                        });
                    }
                }
            });
        }

        if (mainData.getServiceList() != null && mainData.getServiceList().size() > 0) {
            // The grid helper gets sizes of 260, 110 and 10 dp, converted to pixels for this
            // screen.
            int width = DensityUtils.dp2px(getContext(), 260f);
            ServiceGridHelper serviceGridHelper = new ServiceGridHelper();
            serviceGridHelper.setSize(width, DensityUtils.dp2px(getContext(), 110f), DensityUtils.dp2px(getContext(), 10f));
            serviceGridHelper.bind(this, mainData.getServiceList(), serviceGrid, serviceScrollView);
        }

        // banner数据
        List<BannerBean> banners = mainData.getBanners();
        // A null or empty banner list hides the banner view; otherwise the view is shown and
        // bound.
        if (banners == null) {
            bannerView.setVisibility(View.GONE);
        } else if (banners.isEmpty()) {
            bannerView.setVisibility(View.GONE);
        } else{
            bannerView.setVisibility(View.VISIBLE);
            BannerHelper bannerHelper = new BannerHelper();
            bannerHelper.bind(this,banners,bannerView);
            bannerHelper.banner.setIndicatorContainerPosition(9);
        }
    }


}
