/*
 * Builds the private-fund wealth page, which has a banner carousel above a RecyclerView whose
 * sections are drawn by MultiTypeAdapter binders picked by model class. initVariables finds the
 * views, creates the WealthPresenter, registers the binders and requests the page. The reply
 * arrives in showWealthPage, which rebuilds the items from the server's storey list and stores the
 * compliance info. checkCompliance, reached through canOpenDetail, lets product detail open only
 * for a logged-in user whose stored flags pass. Otherwise it sends the user to login, a web page
 * or a dialog. Pull-to-refresh and the login callback both query the page again.
 */
package com.talroren.lbf.activity.wealth;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.risk.dialog.GetInfoDialog;
import app.risk.dialog.RiskPromptDialog;
import app.util.AppUtils;

import com.talroren.library.util.log.Logger;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.wealth.item.FundListBinder;
import com.talroren.lbf.activity.wealth.item.ProductListBinder;
import com.talroren.lbf.activity.wealth.item.ServiceItemBinder;
import com.talroren.lbf.activity.wealth.item.SolidListBinder;
import com.talroren.lbf.activity.wealth.item.StockListBinder;
import com.talroren.lbf.activity.wealth.item.WealthEntryBinder;
import com.talroren.lbf.activity.wealth.model.BaseWealthModel;
import com.talroren.lbf.activity.wealth.model.ComplianceModel;
import com.talroren.lbf.activity.wealth.model.FundModel;
import com.talroren.lbf.activity.wealth.model.PlacementModel;
import com.talroren.lbf.activity.wealth.model.SolidModel;
import com.talroren.lbf.activity.wealth.model.StockModel;
import com.talroren.lbf.activity.wealth.model.WealthEntry;
import com.talroren.lbf.activity.wealth.sections.WealthLinks;
import com.talroren.lbf.bean.wealth.LbfRespQueryComplianceInfo;
import com.talroren.lbf.bean.wealth.RespGetWealthPage;
import com.talroren.lbf.bean.wealth.WealthBean;
import com.talroren.lbf.bean.wealth.WealthInnerBean;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbw.activity.product.current.LbwCurrentActivity;
import com.talroren.lbw.activity.product.placement.LbwPlacementActivity;
import com.talroren.lbw.activity.product.solid.LbwSolidActivity;
import com.talroren.lbw.activity.product.stock.LbwStockActivity;
import com.talroren.widgets.customerbanner.MBannerView;
import com.talroren.widgets.customerbanner.creator.Holder;
import com.talroren.widgets.customerbanner.creator.HolderCreator;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class WealthActivity extends ViewActivity implements WealthView, WealthLinks.UrlGate {

    private PullAndRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private WealthPresenter presenter;

    private MultiTypeAdapter adapter;
    /**
     * This is the adapter's backing list. showWealthPage clears and refills it, then notifies the
     * adapter once.
     */
    private Items items;
    private MBannerView banner;

    /**
     * Set by showWealthPage, this stays null until the first page arrives. While it is null,
     * checkCompliance refuses without prompting the user.
     */
    private LbfRespQueryComplianceInfo complianceInfo;

    /**
     * Load-more is switched off in initVariables, so only onRefresh does real work here.
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onLoadMore(final PullAndRefreshLayout layout) {
            Logger.log("zhangsan","=----------");
        }

        @Override
        public void onRefresh(final PullAndRefreshLayout layout) {
            presenter.queryHeightPage();
        }
    };

    @Override
    protected void initListeners() {
        // This is a second page query besides the one in initVariables. It relies on the presenter
        // created there already existing.
        presenter.queryHeightPage();
    }

    @Override
    protected void initData() {
        // These four product entries and the float's close button all route to onClick below.
        findViewById(R.id.iv_thathuilv).setOnClickListener(this);
        findViewById(R.id.iv_thatfund).setOnClickListener(this);
        findViewById(R.id.iv_thatgupiao).setOnClickListener(this);
        findViewById(R.id.iv_thatgudong).setOnClickListener(this);
        findViewById(R.id.iv_proxyClose).setOnClickListener(this);
    }

    /**
     * One holder is used per banner page. createView must run first because it sets the
     * bannerImage field that updateUI loads into.
     */
    public class BannerHolder implements Holder<WealthInnerBean> {
        private ImageView bannerImage;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.viewholder_image, null);
            bannerImage = (ImageView) view.findViewById(R.id.ivBanner);
            // The image is sized with the same 360/750 ratio call that initVariables applies to
            // the banner view itself.
            CommonUtils.setViewWidthRatio(WealthActivity.this.getApplicationContext(), bannerImage, 360, 750);
            return view;
        }

        @Override
        public void updateUI(Context context, int position, WealthInnerBean bean) {
            ImageLoader.loadUrl(bean.getImg_url(), this.bannerImage);
        }
    }

    /**
     * 此处验证合格投资者状态，是否填写信息获取单，是否进行风险评测
     * 如果都满足，则返回true代表可以购买产品
     *
     * @return 合格投资者状态，是否填写信息获取单，是否进行风险评测满足结果
     */
    public boolean checkCompliance() {
        // Without a login the checks are skipped; the login callback reloads the page so
        // complianceInfo refreshes.
        if (!UserSession.isLogin()) {
            Refreshable listener = new Refreshable() {
                @Override
                public void refresh() {
                    presenter.queryHeightPage();
                }
            };
            AppUtil.requireLogin(this, listener);
            return false;
        }

        // Without compliance info from a loaded page, the check fails and shows the user nothing.
        if (complianceInfo == null) {
            return false;
        }

        // The checks run in a fixed order: qualified investor, then info collection, then risk
        // assessment. Only the first failing one redirects, and every redirect uses the same
        // skipUrl.
        if (!"Y".equals(complianceInfo.getQualInvestorFlag())) {
            openWebView(complianceInfo.getSkipUrl());
            return false;
        }

        if (!"Y".equals(complianceInfo.getInfoCollectionFlag())) {
            showInfoCollectionDialog(complianceInfo.getSkipUrl());
            return false;
        }

        // 判断是否做了风险测评
        if ("Y".equals(complianceInfo.getRiskFlag()) && !"Y".equals(complianceInfo.getRiskReviewFlag())) {
            // This passes only when the risk flag is "Y" and the review flag is not "Y". Risk "Y"
            // with review "N" returns true, while risk "Y" with review "Y" falls through to the
            // risk dialog.
            return true;
        }
        showRiskDialog(complianceInfo.getSkipUrl());
        return false;
    }


    @Override
    public boolean canOpenDetail() {
        return checkCompliance();
    }

    /**
     * An empty URL is dropped silently. Otherwise the URL is passed under the "url" key to the
     * common web view page.
     */
    protected void openWebView(String url) {
        if(AppUtils.isEmpty(url)){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        jumpToPage("webview.WebviewCommonActivity", bundle);
    }

    @Override
    public void onClickWidget(View v) {

    }

    @Override
    protected void initVariables() {
        recyclerView = (RecyclerView) findViewById(R.id.musicRecyclerView);
        refreshLayout = (PullAndRefreshLayout) findViewById(R.id.refreshLayout);
        banner = (MBannerView) findViewById(R.id.bannerView);

        // With load-more off, the refresh listener's onRefresh is the only path that reloads.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(refreshListener);


        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        presenter = new WealthPresenter(this);

        items = new Items();

        adapter = new MultiTypeAdapter(items);
        // Each model class maps to one binder. showWealthPage builds yangguangsimu as
        // PlacementModel (FundListBinder), gaoduangushou as ComplianceModel (ProductListBinder),
        // simuguaquan as SolidModel (SolidListBinder), lideying as StockModel (StockListBinder)
        // and kefu as FundModel (ServiceItemBinder).
        adapter.register(WealthEntry.class, new WealthEntryBinder());
        adapter.register(PlacementModel.class, new FundListBinder());
        adapter.register(ComplianceModel.class, new ProductListBinder());
        adapter.register(SolidModel.class, new SolidListBinder());
        adapter.register(StockModel.class, new StockListBinder());
        adapter.register(FundModel.class, new ServiceItemBinder());

        recyclerView.setAdapter(adapter);

        CommonUtils.setViewWidthRatio(this, banner, 360, 750);

        // This query runs after the adapter is attached, so showWealthPage always has an adapter
        // to notify.
        presenter.queryHeightPage();

        // The float starts hidden and only setFloatVisible("1") shows it.
        findViewById(R.id.rl_proxyFloat).setVisibility(View.GONE);

        //添加风险声明
        TextView risk = (TextView) findViewById(R.id.tv_stock_risk);
        // Html.fromHtml turns the font tags into colored spans, so the three amounts render in
        // red.
        risk.setText(Html.fromHtml("根据《私募投资基金监督管理暂行办法》规定，示例公司只向符合“净资产不低于<font color=\"#dc2828\">1000万元</font>的单位”或“金融资产不低于<font color=\"#dc2828\">300万元</font>或者最近三年个人年均收入不低于<font color=\"#dc2828\">50万元</font>的个人”推荐产品。"));

        presenter.queryAgreementConfig();
        setTitleText("私募");
    }

    /**
     * Choice 0 closes the dialog and opens skipUrl, choice 1 only closes it, and any other value
     * leaves it open.
     */
    private void showInfoCollectionDialog(final String skipUrl) {
        final GetInfoDialog dialog = new GetInfoDialog(this);
        dialog.setListener(new GetInfoDialog.ChoiceListener() {
            @Override
            public void onChoice(int type) {
                if (1 == type) {
                    dialog.cancel();
                }
                if (type == 0) {
                    dialog.cancel();
                    openWebView(skipUrl);
                }
            }
        });
        dialog.show();
    }

    private void showRiskDialog(final String skipUrl) {
        final RiskPromptDialog dialog = new RiskPromptDialog(this);
        // This dialog works like the info dialog: choice 0 opens skipUrl, choice 1 just closes.
        // Its text comes from the risk_no string resource.
        dialog.setContent(ResourceUtils.getString4(R.string.risk_no));
        dialog.setListener(new RiskPromptDialog.RiskPromptListener() {
            @Override
            public void onChoice(int type) {
                if (1 == type) {
                    dialog.cancel();
                }
                if (type == 0) {
                    dialog.cancel();
                    openWebView(skipUrl);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void setFloatVisible(String flag) {
        // Only the exact string "1" shows the float; null or any other value hides it.
        if("1".equals(flag)){
            findViewById(R.id.rl_proxyFloat).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.rl_proxyFloat).setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        // The base handler runs first. After it, the four entries open their product screens by
        // class name with no extras.
        super.onClick(v);
        int id = v.getId();
        switch (id) {
            case R.id.iv_thathuilv:
                jumpToPage(LbwPlacementActivity.class.getName(), null);
                break;

            case R.id.iv_thatfund:
                jumpToPage(LbwSolidActivity.class.getName(), null);
                break;

            case R.id.iv_thatgupiao:
                jumpToPage(LbwStockActivity.class.getName(), null);
                break;

            case R.id.iv_thatgudong:
                jumpToPage(LbwCurrentActivity.class.getName(), null);
                break;
            case R.id.iv_proxyClose:
                // Closing hides the float only until the next setFloatVisible("1").
                findViewById(R.id.rl_proxyFloat).setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    private void setupBanner(final ArrayList<WealthInnerBean> banners) {
        this.banner.setPages(banners, new HolderCreator<BannerHolder>() {
            @Override
            public BannerHolder createHolder() {
                return new BannerHolder();
            }
        });
        // The listener keeps the same list passed to setPages, so a click position indexes the
        // page that was shown.
        this.banner.setBannerPageClickListener(new MBannerView.OnPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // Only non-empty URLs are opened through WealthLinks.
                if (!AppUtils.isEmpty(banners.get(position).getUrl())) {
                    WealthLinks.openUrl(WealthActivity.this, banners.get(position).getUrl());
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        this.banner.stopAutoPlay();
    }

    @Override
    public void showWealthPage(RespGetWealthPage resp, LbfRespQueryComplianceInfo complianceInfo) {
        // Refreshing ends before parsing starts, so the pull gesture finishes even if the loop
        // below throws.
        refreshLayout.finishRefreshing();
        // Every reply replaces all sections. Data from a storey missing in this reply disappears.
        items.clear();
        this.complianceInfo = complianceInfo;
        // Any exception stops the loop but keeps the sections added so far. The adapter is still
        // notified below.
        try {
            for (WealthBean storeyBean : resp.getStoreyList()) {
                String code = storeyBean.getCode();
                if ("banner".equals(code)) {
                    // A storey with an empty group is skipped whole, so its section header is not
                    // added either.
                    if (storeyBean == null || storeyBean.getBanner_group() == null || storeyBean.getBanner_group().size() < 1) {
                        continue;
                    }
                    setupBanner(storeyBean.getBanner_group());
                    banner.setVisibility(View.VISIBLE);
                }
                else if ("yangguangsimu".equals(code)) {
                    if (storeyBean == null || storeyBean.getYangguangsimu_group1() == null || storeyBean.getYangguangsimu_group1().size() < 1) {
                        continue;
                    }
                    // Each product section adds a header entry first and then its model, so the
                    // list alternates between headers and bodies.
                    WealthEntry wealthEntry = new WealthEntry(storeyBean.getStoreyName(), "", storeyBean.getCode(), this);
                    items.add(wealthEntry);
                    BaseWealthModel wealthModel = new PlacementModel();
                    // All section models receive the same four calls before being added:
                    // navigator, value, activity and attach.
                    wealthModel.setNavigator(this);
                    wealthModel.setValue(storeyBean);
                    wealthModel.setActivity(this);
                    wealthModel.attach(this);
                    items.add(wealthModel);
                }
                else if ("gaoduangushou".equals(code)) {
                    if (storeyBean == null || storeyBean.getGaoduangushou_group1() == null || storeyBean.getGaoduangushou_group1().size() < 1) {
                        continue;
                    }
                    WealthEntry wealthEntry = new WealthEntry(storeyBean.getStoreyName(), "", storeyBean.getCode(), this);
                    items.add(wealthEntry);
                    BaseWealthModel wealthModel = new ComplianceModel();
                    wealthModel.setNavigator(this);
                    wealthModel.setValue(storeyBean);
                    wealthModel.setActivity(this);
                    wealthModel.attach(this);
                    items.add(wealthModel);
                }
                else if ("simuguaquan".equals(code)) {
                    if (storeyBean == null || storeyBean.getSimuguquan_group1() == null || storeyBean.getSimuguquan_group1().size() < 1) {
                        continue;

                    }
                    WealthEntry wealthEntry = new WealthEntry(storeyBean.getStoreyName(), "", storeyBean.getCode(), this);
                    items.add(wealthEntry);
                    BaseWealthModel wealthModel = new SolidModel();
                    wealthModel.setNavigator(this);
                    wealthModel.setValue(storeyBean);
                    wealthModel.setActivity(this);
                    wealthModel.attach(this);
                    items.add(wealthModel);
                }
                else if ("lideying".equals(code)) {
                    if (storeyBean == null || storeyBean.getLideying_group1() == null || storeyBean.getLideying_group1().size() < 1) {
                        continue;
                    }
                    WealthEntry wealthEntry = new WealthEntry(storeyBean.getStoreyName(), "", storeyBean.getCode(), this);
                    items.add(wealthEntry);
                    BaseWealthModel wealthModel = new StockModel();
                    wealthModel.setNavigator(this);
                    wealthModel.setValue(storeyBean);
                    wealthModel.setActivity(this);
                    wealthModel.attach(this);
                    items.add(wealthModel);
                }
                // This is a separate if rather than an else-if, and it adds only the model with no
                // WealthEntry header.
                if ("kefu".equals(code)) {
                    if (storeyBean == null || storeyBean.getKefu_group1() == null || storeyBean.getKefu_group1().size() < 1) {
                        continue;
                    }
                    BaseWealthModel wealthModel = new FundModel();
                    wealthModel.setNavigator(this);
                    wealthModel.setValue(storeyBean);
                    wealthModel.setActivity(this);
                    wealthModel.attach(this);
                    items.add(wealthModel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A single notify after the rebuild redraws the whole list, including after a caught
        // exception.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_fragment_wealth_page_lbw;
    }

    @Override
    protected void initViews() {

    }
}
