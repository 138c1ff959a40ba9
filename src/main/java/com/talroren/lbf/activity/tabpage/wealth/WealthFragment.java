/*
 * Shows the wealth tab: a banner pager, a vertical list of product sections built from the
 * server's page response, four fixed entry tiles, and a notice that can be dismissed. A
 * WealthPresenterImpl created in initViews loads the page and the legal-check config. Its results
 * come back through showPage and setTipVisible. showPage also stores the compliance info that
 * checkCompliance later reads. Every section item receives this fragment as navigator and
 * fragment, and canAccess runs checkCompliance, which may send the user to login, a web page or a
 * dialog before allowing access.
 */
package com.talroren.lbf.activity.tabpage.wealth;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.wealth.adapter.WealthBeanAdapter;
import com.talroren.lbf.activity.tabpage.wealth.adapter.WealthBlockAdapter;
import com.talroren.lbf.activity.tabpage.wealth.adapter.WealthListAdapter;
import com.talroren.lbf.activity.tabpage.wealth.adapter.WealthPanelAdapter;
import com.talroren.lbf.activity.tabpage.wealth.adapter.WealthSectionAdapter;
import com.talroren.lbf.activity.tabpage.wealth.adapter.WealthShortcutAdapter;
import com.talroren.lbf.activity.tabpage.wealth.item.BaseWealthItem;
import com.talroren.lbf.activity.tabpage.wealth.item.WealthBannerItem;
import com.talroren.lbf.activity.tabpage.wealth.item.WealthCardItem;
import com.talroren.lbf.activity.tabpage.wealth.item.WealthEntry;
import com.talroren.lbf.activity.tabpage.wealth.item.WealthGridItem;
import com.talroren.lbf.activity.tabpage.wealth.item.WealthListItem;
import com.talroren.lbf.activity.tabpage.wealth.item.WealthTipItem;
import com.talroren.lbf.activity.tabpage.wealth.list.WealthLinkHelper;
import com.talroren.lbf.bean.wealth.LbfRespQueryComplianceInfo;
import com.talroren.lbf.bean.wealth.RespGetWealthPage;
import com.talroren.lbf.bean.wealth.WealthBean;
import com.talroren.lbf.bean.wealth.WealthInnerBean;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.fragment.base.BaseFragment;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbw.activity.product.current.LbwCurrentActivity;
import com.talroren.lbw.activity.product.placement.LbwPlacementActivity;
import com.talroren.lbw.activity.product.solid.LbwSolidActivity;
import com.talroren.lbw.activity.product.stock.LbwStockActivity;
import com.talroren.widgets.customerbanner.MBannerView;
import com.talroren.widgets.customerbanner.creator.BannerHolder;
import com.talroren.widgets.customerbanner.creator.BannerHolderCreator;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.util.ResourceUtils;
import app.util.AppUtils;
import app.risk.dialog.GetInfoDialog;
import app.risk.dialog.RiskPromptDialog;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class WealthFragment extends BaseFragment implements WealthView, WealthLinkHelper.AccessChecker {
    private RecyclerView recyclerView;
    private PullAndRefreshLayout refreshLayout;

    private MultiTypeAdapter adapter;
    /**
     * The MultiTypeAdapter is built on this object, and showPage clears and refills it in place
     * before notifying the adapter.
     */
    private Items items;
    /**
     * Created in initViews. The refresh listener, the login callback and refreshOnVisible all call
     * it without a null check, so they depend on initViews having run first.
     */
    private WealthPresenterImpl presenter;
    private MBannerView banner;
    /**
     * Holds the last compliance info passed to showPage. It is null until the first page arrives,
     * and checkCompliance refuses access while it is null.
     */
    private LbfRespQueryComplianceInfo complianceInfo;

    /**
     * Pull-to-refresh reloads the whole page. Load-more is switched off in initViews, so
     * onLoadMore only logs.
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onLoadMore(PullAndRefreshLayout parentView) {
            Logger.log("testuser", "=----------");
        }

        @Override
        public void onRefresh(PullAndRefreshLayout parentView) {
            presenter.loadWealthPage();
        }
    };

    //弹出 获取信息dialog
    private void showInfoCollectionDialog(final String url) {
        final GetInfoDialog dialog = new GetInfoDialog(getContext());

        dialog.setListener(new GetInfoDialog.ChoiceListener() {
            @Override
            public void onChoice(int choice) {
            // Choice 0 closes the dialog and opens the url in the web view, choice 1 only closes
            // it, and any other value does nothing.
            if (1 == choice) {
                dialog.cancel();
            }
            if (choice == 0) {
                dialog.cancel();
                openWebView(url);
            }
            }
        });
        dialog.show();
    }

    /**
     * 弹出 风险预告知dialog
     * @param url 跳转地址
     */
    private void showRiskDialog(final String url) {
            final RiskPromptDialog dialog = new RiskPromptDialog(getContext());
            dialog.setContent(ResourceUtils.getString(R.string.risk_tip_dialog));
            // Choices are handled the same way as in the info-collection dialog; the content is
            // the risk notice text from resources.
            dialog.setListener(new RiskPromptDialog.RiskPromptListener() {
                @Override
                public void onChoice(int choice) {
                    if (1 == choice) {
                        dialog.cancel();
                    }
                    if (choice == 0) {
                        dialog.cancel();
                        openWebView(url);
                    }
                }
            });
            dialog.show();
    }

    /**
     * The click handler reads from the same list passed to the banner, so the position maps
     * straight to an entry. A null or empty url there is ignored.
     */
    private void setupBanner(final ArrayList<WealthInnerBean> banners) {
        // The creator returns a new holder on each call because each BannerViewHolder keeps the
        // single ImageView it inflated.
        banner.setPages(banners, new BannerHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        banner.setBannerPageClickListener(new MBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                if (banners.get(position).getUrl() != null && !banners.get(position).getUrl().isEmpty()) {
                    // The url is opened through WealthLinkHelper, with this fragment passed along
                    // with it.
                    WealthLinkHelper.openLink(WealthFragment.this, banners.get(position).getUrl());
                }
            }
        });
    }

    protected void openWebView(String url) {
        // Empty urls stop here, so the dialogs and compliance branches can pass getSkipUrl()
        // without checking it first.
        if (AppUtils.isEmpty((Object) url)) return;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // The target activity is named by a string and receives the address under the key "url".
        navigateTo("webview.WebviewCommonActivity", bundle);
    }

    @Override
    protected void initViews() {
        recyclerView = (RecyclerView) findRootView(R.id.recyclerview);
        refreshLayout = (PullAndRefreshLayout) findRootView(R.id.refreshLayout);
        banner = (MBannerView) findRootView(R.id.recyclerview_banner_mbanner);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(refreshListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // The presenter must exist before the load call below and before any refresh gesture
        // reaches the listener.
        presenter = new WealthPresenterImpl(this);
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Each item class that showPage adds is bound to the adapter registered beside it here. A
        // new item type added in showPage also needs its own register call here.
        adapter.register(WealthEntry.class, new WealthShortcutAdapter());
        adapter.register(WealthTipItem.class, new WealthBlockAdapter());
        adapter.register(WealthBannerItem.class, new WealthListAdapter());
        adapter.register(WealthCardItem.class, new WealthPanelAdapter());
        adapter.register(WealthListItem.class, new WealthSectionAdapter());
        adapter.register(WealthGridItem.class, new WealthBeanAdapter());
        recyclerView.setAdapter(adapter);
        // These four tiles and the notice's close icon all route to onClick below.
        findRootView(R.id.rl_buy_list).setOnClickListener(this);
        findRootView(R.id.rl_gop).setOnClickListener(this);
        findRootView(R.id.rl_wealth_trust).setOnClickListener(this);
        findRootView(R.id.rl_financial_current).setOnClickListener(this);
        //关闭温馨提示
        findRootView(R.id.iv_close_tip).setOnClickListener(this);
        // The banner is sized with the same 360 and 750 arguments used for each banner image in
        // BannerViewHolder.
        CommonUtils.setViewWidthRatio(getContext(), banner, 360, 750);
        presenter.loadWealthPage();
        // The notice starts hidden. setTipVisible shows it only when the value is "1".
        findRootView(R.id.ll_zyx_tip).setVisibility(View.GONE);
        TextView txtTips = (TextView) findRootView(R.id.tv_tips);
        // The notice text is HTML so that the three amounts can be coloured through font tags.
        txtTips.setText(Html.fromHtml("根据《私募投资基金监督管理暂行办法》规定，示例财富只向符合“净资产不低于<font color=\"#dc2828\">1000万元</font>的单位”或“金融资产不低于<font color=\"#dc2828\">300万元</font>或者最近三年个人年均收入不低于<font color=\"#dc2828\">50万元</font>的个人”推荐产品。"));
        presenter.queryLegalCheckConfig();
    }

    @Override
    public void setTipVisible(String value) {
        // Only the exact string "1" shows the notice; null or any other value hides it.
        if ("1".equals(value)) {
            findRootView(R.id.ll_zyx_tip).setVisibility(View.VISIBLE);
        } else {
            findRootView(R.id.ll_zyx_tip).setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wealth;
    }

    @Override
    protected void initData() {
        presenter.loadWealthPage();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each tile opens its product activity by class name, with no extras.
        switch (v.getId()){
            case R.id.iv_close_tip:
            // Closing the notice is not remembered; a later setTipVisible("1") shows it again.
            findRootView(R.id.ll_zyx_tip).setVisibility(View.GONE);
            break;
            case R.id.rl_buy_list:
            navigateTo(LbwPlacementActivity.class.getName(), null);
            break;
            case R.id.rl_gop:
            navigateTo(LbwSolidActivity.class.getName(), null);
            break;
            case R.id.rl_wealth_trust:
            navigateTo(LbwStockActivity.class.getName(), null);
            break;
            case R.id.rl_financial_current:
            navigateTo(LbwCurrentActivity.class.getName(), null);
            break;

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Returning to the tab restarts banner scrolling and queries the legal config again, so
        // the notice can change. The presenter null check covers a call that arrives before
        // initViews. Hiding the tab pauses the banner.
        if (!hidden) {
            banner.start();
            if (presenter != null) {
                presenter.queryLegalCheckConfig();
            }
        } else {
            banner.pause();
        }
    }

    @Override
    public void refreshOnVisible() {
        super.refreshOnVisible();
        // The page is reloaded each time this visibility hook runs, in addition to the loads in
        // initViews and initData.
        presenter.loadWealthPage();
    }

    @Override
    public boolean canAccess() {
        // Asking for access can itself open login, a web page or a dialog, because this delegates
        // to checkCompliance.
        return checkCompliance();
    }

    /**
     * Returns true only for a logged-in user whose cached info has qualInvestorFlag Y,
     * infoCollectionFlag Y, riskFlag Y and riskReviewFlag not Y. For example, flags Y, Y, Y, N
     * allow access, while Y, Y, N, N or Y, Y, Y, Y show the risk dialog and return false. Every
     * refusing branch after the null check uses the same skipUrl.
     */
    public boolean checkCompliance(){
        // A user who is not logged in is sent to log in, and the page reloads after login. The
        // guard then returns false without reading any cached compliance info.
        if (!UserSession.isLogin()) {
            AppUtil.requireLogin(getActivity(), new Refreshable() {
                @Override
                public void refresh() {
                    // After a successful login the whole page is reloaded, which also refreshes
                    // the compliance info.
                    presenter.loadWealthPage();
                }
            });
            return false;
        }

        //合法合规性检查
        if (complianceInfo == null) {
            // No page has arrived yet, so access is refused without any prompt.
            return false;
        }
        if (!"Y".equals(complianceInfo.getQualInvestorFlag())) {
            // A user who is not a qualified investor is sent straight to the skip url in the web
            // view, with no dialog.
            openWebView(complianceInfo.getSkipUrl());
            return false;
        } else if (!"Y".equals(complianceInfo.getInfoCollectionFlag())) {
            // Information still has to be collected, so the user is asked through the info dialog
            // before the skip url opens.
            showInfoCollectionDialog(complianceInfo.getSkipUrl());
            return false;
        } else if ("Y".equals(complianceInfo.getRiskFlag()) && !"Y".equals(complianceInfo.getRiskReviewFlag())) {
            // This is the only branch that grants access.
            return true;
        } else {
            // Every remaining flag combination ends here, including riskFlag not Y and
            // riskReviewFlag Y.
            showRiskDialog(complianceInfo.getSkipUrl());
            return false;
        }
    }

    @Override
    public void showPage(RespGetWealthPage respGetWealthPage, LbfRespQueryComplianceInfo complianceInfo) {
        // The refresh spinner is stopped first, so it ends even if building the list below throws.
        refreshLayout.finishRefresh();
        // The list is rebuilt from scratch each time, so a storey missing from the new response
        // disappears from the screen.
        items.clear();
        // Saved before parsing, so checkCompliance sees the latest info even if the storey list
        // fails to build.
        this.complianceInfo = complianceInfo;
        try {
            // Storeys are added in server order. Each recognised code with a non-empty group adds
            // a WealthEntry header and one section item. kefu adds only its item, banner fills the
            // pager instead of the list, and unknown codes are skipped. For example, non-empty
            // banner, yangguangsimu and kefu storeys give three rows: a header, a WealthTipItem
            // and a WealthGridItem, with the banner shown above them.
            for (WealthBean bean : respGetWealthPage.getStoreyList()) {
                String code = bean.getCode();
                if ("banner".equals(code)) {
                    if (bean == null || bean.getBanner_group() == null || bean.getBanner_group().size() < 1) {
                        continue;
                    }
                    setupBanner(bean.getBanner_group());
                    // The banner becomes visible only after its pages are set.
                    banner.setVisibility(View.VISIBLE);
                } else if ("yangguangsimu".equals(code)) {//阳光私募
                    if (bean == null || bean.getYangguangsimu_group1() == null || bean.getYangguangsimu_group1().size() < 1) {
                        continue;
                    }
                    WealthEntry title = new WealthEntry(bean.getStoreyName(), "", bean.getCode(), this);
                    items.add(title);
                    // Before being added, each section item gets this fragment as navigator and
                    // fragment plus the hosting activity. The same four calls repeat for every
                    // storey type below.
                    BaseWealthItem block = new WealthTipItem<>();
                    block.setNavigator(this);
                    block.setValue(bean);
                    block.attachActivity(getActivity());
                    block.setFragment(this);
                    items.add(block);
                } else if ("gaoduangushou".equals(code)) {//高端固收
                    if (bean == null || bean.getGaoduangushou_group1() == null || bean.getGaoduangushou_group1().size() < 1) {
                        continue;
                    }
                    WealthEntry titleAll = new WealthEntry(bean.getStoreyName(), "", bean.getCode(), this);
                    items.add(titleAll);
                    BaseWealthItem bannerItem = new WealthBannerItem<>();
                    bannerItem.setNavigator(this);
                    bannerItem.setValue(bean);
                    bannerItem.attachActivity(getActivity());
                    bannerItem.setFragment(this);
                    items.add(bannerItem);
                } else if ("simuguaquan".equals(code)) {//私募股权
                    if (bean == null || bean.getSimuguquan_group1() == null || bean.getSimuguquan_group1().size() < 1) {
                        continue;
                    }
                    WealthEntry titleGoodSimu = new WealthEntry(bean.getStoreyName(), "", bean.getCode(), this);
                    items.add(titleGoodSimu);
                    BaseWealthItem card = new WealthCardItem<>();
                    card.setNavigator(this);
                    card.setValue(bean);
                    card.attachActivity(getActivity());
                    card.setFragment(this);
                    items.add(card);
                } else if ("lideying".equals(code)) {
                    if (bean == null || bean.getLideying_group1() == null || bean.getLideying_group1().size() < 1) {
                        continue;
                    }
                    WealthEntry wealthEntry = new WealthEntry(bean.getStoreyName(), "", bean.getCode(), this);
                    items.add(wealthEntry);
                    BaseWealthItem recommendAllItem = new WealthListItem<>();
                    recommendAllItem.setNavigator(this);
                    recommendAllItem.setValue(bean);
                    recommendAllItem.attachActivity(getActivity());
                    recommendAllItem.setFragment(this);
                    items.add(recommendAllItem);
                }  else if ("kefu".equals(code)) {
                    if (bean == null || bean.getKefu_group1() == null || bean.getKefu_group1().size() < 1) {
                        continue;
                    }
                    // The kefu storey gets no header row, only its grid item.
                    BaseWealthItem gridItem = new WealthGridItem<>();
                    gridItem.setNavigator(this);
                    gridItem.setValue(bean);
                    gridItem.attachActivity(getActivity());
                    gridItem.setFragment(this);
                    items.add(gridItem);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A single full notification redraws the rebuilt list.
        adapter.notifyDataSetChanged();
    }

    /**
     * Holds one inflated banner page. createView stores its ImageView and bindView loads the
     * entry's image url into that stored view, so createView must run before bindView.
     */
    public class BannerViewHolder implements BannerHolder<WealthInnerBean> {

        private ImageView imageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_banner_item, null);
            imageView = (ImageView) view.findViewById(R.id.banner_image);
            // Each image gets the same 360 and 750 ratio call as the banner view in initViews.
            CommonUtils.setViewWidthRatio(getContext(), imageView, 360, 750);
            return view;
        }

        @Override
        public void bindView(Context context, int position, WealthInnerBean data) {
            ImageLoader.loadUrl(data.getImg_url(), imageView);
        }

    }
}
