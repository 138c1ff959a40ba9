/*
 * Shows one fund company's page: the company summary, its first fund manager, and three fund lists
 * (newly issued, money-market and short-term, non-money-market). The company id arrives in the
 * launching intent, initListeners asks CompanyPresenterImpl for the page, and the presenter calls
 * back showCompanyPage. That callback stores the response in companyPage and fills every section,
 * and until then the root layout stays invisible. Row clicks open a detail page and row buttons
 * open a buy page, both indexing companyPage by position, so they rely on showCompanyPage having
 * run. initVariables must assign the list fields before initData registers listeners on them.
 */
package com.talroren.lbf.activity.fund.company;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.talroren.library.util.log.Logger;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.activity.fund.list.FundListActivity;
import com.talroren.lbf.activity.fund.list.nb.FundListNBActivity;
import com.talroren.lbf.activity.fund.manager.FundManagerActivity;
import com.talroren.lbf.adapter.fundoverview.DayGainAdapter2;
import com.talroren.lbf.adapter.fundoverview.FundXFAdapter;
import com.talroren.lbf.adapter.fundoverview.ItemActionListener;
import com.talroren.lbf.bean.fund.FundMainCompanyBean;
import com.talroren.lbf.bean.fund.FundMainManagerBean;
import com.talroren.lbf.bean.net.RespQryFundCompanyPage;
import com.talroren.lbf.bean.net.RespQryFundCompanyPageHB;
import com.talroren.lbf.bean.net.RespQryFundCompanyPageNB;
import com.talroren.lbf.bean.net.RespQryFundCompanyPageXF;
import com.talroren.lbf.databinding.ActivityCompanyDetailBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.LayoutTextView4;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.widget.LayoutFundTitle;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

/**
 * @desc 基金公司详情
 */
public class CompanyDetailActivity extends ViewActivity implements CompanyView, AdapterView.OnItemClickListener {

    /**
     * Log tag for the position messages written when rows or row buttons are clicked.
     */
    private static final String TAG = CompanyDetailActivity.class.getSimpleName();
    private CompanyPresenter presenter = null;

    // 布局容器
    private ActivityCompanyDetailBinding binding = null;

    // 布局标题
    private LayoutFundTitle xfTitle = null;
    private LayoutFundTitle hbTitle = null;
    private LayoutFundTitle nbTitle = null;
    private LayoutTextView4 incomeView = null;
    private LayoutTextView4 netValueView = null;

    // 三个列表
    private NoScrollListView xfList = null;
    private NoScrollListView hbList = null;
    private NoScrollListView nbList = null;
    // 三个适配器
    private FundXFAdapter xfAdapter = null;
    private DayGainAdapter2 hbAdapter = null;
    private DayGainAdapter2 nbAdapter = null;

    /**
     * Last successful page response. The section binders and click handlers read fund lists and
     * sizes from it, so it is null until showCompanyPage stores a bean.
     */
    private RespQryFundCompanyPage companyPage = null;
    /**
     * Read from the launching extras and left null when the intent carries none. It is still sent
     * to the presenter and to the see-all list pages.
     */
    private String companyId = null;

    /**
     * Starts as an empty bean so the header click check never meets null. bindFundManagers
     * replaces it with the first manager of the response.
     */
    FundMainManagerBean managerBean = new FundMainManagerBean();

    // ===================================================
    // 初始方法
    // ===================================================
    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_detail;
    }

    @Override
    protected void initViews() {
        setTitleText(ResourceUtils.getString2(R.string.company_detail_title));
        // Created here because initListeners uses it to start the page request.
        this.presenter = new CompanyPresenterImpl(this);
        // dataBinding comes from ViewActivity, and the cast assumes getLayoutId's layout produced
        // this binding class.
        binding = (ActivityCompanyDetailBinding) dataBinding;
        binding.setActivity(this);

        // 读取跳页数据
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.companyId = extras.getString("companyId");
        }
    }

    @Override
    protected void initData() {
        xfList.setOnItemClickListener(this);
        hbList.setOnItemClickListener(this);
        nbList.setOnItemClickListener(this);

        // The header is matched by its header_layout id in onClickWidget, which opens the manager
        // page.
        binding.headerLayout.setOnClickListener(this);
    }

    @Override
    protected void initVariables() {
        super.initVariables();

        // Binding names do not follow the sections: newly issued uses fundTitleThree, money-market
        // fundTitleOne and non-money-market fundTitleFour. fundTitleTwo is the manager heading set
        // below.
        xfTitle = binding.fundTitleThree;
        hbTitle = binding.fundTitleOne;
        nbTitle = binding.fundTitleFour;
        // The money-market and non-money-market titles can gain a jump arrow later, in their
        // binders, when more than five funds are reported.
        xfTitle.setJumpImg(false);

        incomeView = binding.leftInfoView;
        netValueView = binding.rightInfoView;

        xfList = binding.listOne;
        hbList = binding.listTwo;
        nbList = binding.listThree;

        // Adapters start empty and are filled through replaceItems once the page arrives.
        xfAdapter = new FundXFAdapter(this, new ArrayList<>());
        hbAdapter = new DayGainAdapter2(this, new ArrayList<>());
        nbAdapter = new DayGainAdapter2(this, new ArrayList<>());

        xfList.setAdapter(xfAdapter);
        hbList.setAdapter(hbAdapter);
        nbList.setAdapter(nbAdapter);

        incomeView.setTextView2Text("万份收益");
        netValueView.setTextView2Text("最新净值");
        binding.fundTitleTwo.setText(ResourceUtils.getString2(R.string.rk_fund_manager));

        setupAdapterListeners();
        // Made invisible rather than gone, so the layout keeps its space while loading.
        // showCompanyPage makes it visible.
        binding.getRoot().setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The presenter hides this loading indicator after any reply, success or failure.
        showLoading(null);
        this.presenter.requestCompanyPage(companyId);
    }

    // ===================================================
    // 点击事件
    // ===================================================
    @Override
    public void onClickWidget(View v) {
        if (v.getId() == R.id.header_layout) {
            // Navigates only once a manager with a non-empty id has been bound. With the initial
            // empty bean the tap does nothing.
            if (managerBean != null && !CommonUtils.isEmpty(managerBean.getManagerId())) {
                Bundle bundle = new Bundle();
                bundle.putString("managerId", CommonUtils.toTrimmedString(managerBean.getManagerId()));
                jumpToPage(FundManagerActivity.class.getName(), bundle);
            }

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.list_one) {
            // A header view is added only when the section is empty, so this check ignores taps on
            // the empty placeholder. Otherwise position is the index into companyPage's full list,
            // which matches the adapter because shortened sections keep the first items.
            if (xfList.getHeaderViewsCount() == 0) {
                Logger.log(TAG, "listview1 " + (position));
                openFundDetail(companyPage.getFundTypeXF().get(position).getFundCode(),
                        companyPage.getFundTypeXF().get(position).getProductType(),
                        companyPage.getFundTypeXF().get(position).getProdPackTemUrl());


            }
        } else if (parent.getId() == R.id.list_two) {
            if (hbList.getHeaderViewsCount() == 0) {
                Logger.log(TAG, "listview2 " + (position));
                openFundDetail(companyPage.getFundTypeHB().get(position).getFundCode(),
                        companyPage.getFundTypeHB().get(position).getProductType(),
                        companyPage.getFundTypeHB().get(position).getProdPackTemUrl());


            }
        } else if (parent.getId() == R.id.list_three) {
            if (nbList.getHeaderViewsCount() == 0) {
                Logger.log(TAG, "listview3 " + (position));
                openFundDetail(companyPage.getFundTypeNB().get(position).getFundCode(),
                        companyPage.getFundTypeNB().get(position).getProductType(),
                        companyPage.getFundTypeNB().get(position).getProdPackTemUrl());


            }
        }
    }

    /**
     * 打开详情页
     *
     * @param productId 货基或者基金
     * @param productType 产品类型 货基：LHB 基金:LMF
     */
    private void openFundDetail(String productId, String productType, String prodPackTemUrl) {
        Bundle bundle = new Bundle();
        // Money-market products ("LHB") go to the recharge page with no extras. Every other type
        // opens the fund detail page with proId, gated on login and carrying prodPackTemUrl.
        if (CommonUtils.toTrimmedString(productType).equals("LHB")) {
            startPage(RechargeActivity.class.getName());
        } else if (!CommonUtils.toTrimmedString(productType).equals("LHB")) {
            bundle.putString("proId", CommonUtils.toTrimmedString(productId));
            jumpToPageIfLoggedIn("funddetail.FundDetailActivity", bundle, prodPackTemUrl);

        }
    }

    /**
     * 打开购买页
     *
     * @param productId 货基或者基金
     * @param productType 产品类型 货基：LHB 基金:LMF
     */
    private void openBuyFund(String productId, String productType) {
        Bundle bundle = new Bundle();
        // Both branches pass the trimmed code as productCode; only the target page depends on
        // whether the type is "LHB".
        if (CommonUtils.toTrimmedString(productType).equals("LHB")) {
            bundle.putString("productCode", CommonUtils.toTrimmedString(productId));
            jumpToPage("buy.CurrencyBuyActivity", bundle);
        } else if (!CommonUtils.toTrimmedString(productType).equals("LHB")) {
            bundle.putString("productCode", CommonUtils.toTrimmedString(productId));
            jumpToPage("buyfund.BuyFundActivity", bundle);
        }
    }

    // ===================================================
    // 控件赋值方法
    // ===================================================
    @Override
    public void showCompanyPage(RespQryFundCompanyPage bean) {
        // A null bean leaves the page invisible and companyPage unchanged.
        if (bean != null) {
            binding.getRoot().setVisibility(View.VISIBLE);

            // Stored before the section methods run, because updateSectionTitles and the bind
            // methods read companyPage rather than the argument.
            this.companyPage = bean;
            showCompanyInfo(bean.getFundCompany());
            bindFundManagers(bean.getFundManager());
            updateSectionTitles();

            bindXfFunds();
            bindHbFunds();
            bindNbFunds();
        }
    }

    public void showCompanyInfo(FundMainCompanyBean companyBean) {
        if (companyBean != null) {
            String url = companyBean.getCompanyLogoUrl();
            // The logo is requested only for a non-empty URL; otherwise the image view is left as
            // it was. The placeholder is given as a literal resource id.
            if (url != null && !url.isEmpty()) {
                RequestCreator creater = Picasso.with(this).load(url);
                creater.placeholder(2131231123);
                creater.into(binding.logoImage);
            }
            binding.codeText.setText(companyBean.getName());
            // Each value gets its unit appended as-is. For example, a found date of 2003 renders
            // as "2003年成立" and a scale of 120 as "120亿元".
            binding.summaryText.setText(companyBean.getFoundDate() + "年成立");

            binding.dateText.setText(companyBean.getFundNumber() + "只");
            binding.valueText.setText(companyBean.getManagerNumber() + "人");
            binding.rateText.setText(companyBean.getScale() + "亿元");
        }
    }

    public void bindFundManagers(ArrayList<FundMainManagerBean> managerList) {
        // A null or empty list hides the whole manager header and leaves managerBean as it was.
        if (managerList == null || managerList.isEmpty() || managerList.size() <= 0) {
            binding.headerLayout.setVisibility(View.GONE);
            return;
        }

        // Only the first manager is shown, and it is kept for the header click.
        managerBean = managerList.get(0);
        String managerImage = managerBean.getHeadUrl();
        if (managerImage != null && !managerImage.isEmpty()) {
            RequestCreator creater = Picasso.with(this).load(managerImage);
            creater.placeholder(R.drawable.icon_manager_default);
            creater.into(binding.managerImage);
        }

        binding.nameText.setText(managerBean.getFundManagerName());
        binding.noteText.setText(managerBean.getAssumedate() + "至今");
        // The return is shown with a percent sign, so "12.5" becomes "12.5%". When
        // CommonUtils.isEmpty reports it empty, the text is hidden but keeps its space.
        if (!CommonUtils.isEmpty(managerBean.getRedound())) {
            binding.descriptionText.setText(CommonUtils.toTrimmedString(managerBean.getRedound()) + "%");
        } else {
            binding.descriptionText.setVisibility(View.INVISIBLE);
        }
    }

    private void updateSectionTitles() {
        // Counts come from the response's size fields, not from list lengths, so they can differ
        // from the number of rows shown.
        xfTitle.setText("旗下新发基金(" + companyPage.getXfSize() + "只)");
        hbTitle.setText("货币型及短期理财型基金(" + companyPage.getHbSize() + "只)");
        nbTitle.setText("非货币型基金(" + companyPage.getNbSize() + "只)");
    }

    private void setupAdapterListeners() {
        xfAdapter.setListener(new ItemActionListener() {
            @Override
            public void onItemButtonClick(int position) {
                // Same header guard as onItemClick: the button acts only when the empty
                // placeholder is absent, and position indexes the full response list.
                if (xfList.getHeaderViewsCount() == 0) {
                    Logger.log(TAG, "getFundTypeXF position=" + position);
                    openBuyFund(companyPage.getFundTypeXF().get(position).getFundCode(),
                            companyPage.getFundTypeXF().get(position).getProductType());
                }
            }
        });
        hbAdapter.setListener(new ItemActionListener() {
            @Override
            public void onItemButtonClick(int position) {
                if (hbList.getHeaderViewsCount() == 0) {
                    Logger.log(TAG, "getFundTypeHB position=" + position);
                    openBuyFund(companyPage.getFundTypeHB().get(position).getFundCode(),
                            companyPage.getFundTypeHB().get(position).getProductType());
                }
            }
        });
        nbAdapter.setListener(new ItemActionListener() {
            @Override
            public void onItemButtonClick(int position) {
                if (nbList.getHeaderViewsCount() == 0) {
                    Logger.log(TAG, "getFundTypeNB position=" + position);
                    openBuyFund(companyPage.getFundTypeNB().get(position).getFundCode(),
                            companyPage.getFundTypeNB().get(position).getProductType());
                }
            }
        });
    }

    private void bindXfFunds() {
        ArrayList<RespQryFundCompanyPageXF> xfFunds = companyPage.getFundTypeXF();
        if (xfFunds != null && !xfFunds.isEmpty()) {
            xfAdapter.replaceItems(xfFunds);
        } else {
            // Empty or null section: an empty-view header is added and the adapter is cleared,
            // which makes the click guards ignore this list.
            View emptyView = this.createEmptyView();
            xfList.removeHeaderView(emptyView);
            xfList.addHeaderView(emptyView);
            xfAdapter.replaceItems(new ArrayList<>());
        }
    }

    private void bindHbFunds() {
        ArrayList<RespQryFundCompanyPageHB> hbFunds = companyPage.getFundTypeHB();
        if (hbFunds != null && !hbFunds.isEmpty()) {
            // With more than five funds reported, only the first five rows show, the title gets a
            // jump arrow, and tapping it opens the full list. Example: hbSize 8 with 8 items shows
            // items 0–4. Math.min keeps subList in range when the list is shorter than reported,
            // so hbSize 8 with 3 items shows all 3.
            if (companyPage.getHbSize() > 5) {
                hbAdapter.replaceItems(hbFunds.subList(0, Math.min(5, hbFunds.size())));
                hbTitle.setJumpImg(true);
                hbTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // companyPage is read at tap time, so the size and name come from the
                        // latest stored response.
                        Bundle bundle = new Bundle();
                        bundle.putString("companyId", companyId);
                        bundle.putString("type", "HB");
                        bundle.putString("size", "" + companyPage.getHbSize());
                        bundle.putString("name", "" + companyPage.getFundCompany().getName());
                        jumpToPage(FundListActivity.class.getName(), bundle);
                    }
                });
            } else {
                hbAdapter.replaceItems(hbFunds);
            }
        } else {
            // Same empty handling as bindXfFunds: a placeholder header plus an emptied adapter.
            View emptyView = this.createEmptyView();
            hbList.removeHeaderView(emptyView);
            hbList.addHeaderView(emptyView);
            hbAdapter.replaceItems(new ArrayList<>());
        }
    }

    private void bindNbFunds() {
        ArrayList<RespQryFundCompanyPageNB> nbFunds = companyPage.getFundTypeNB();
        if (nbFunds != null && !nbFunds.isEmpty()) {
            // Same five-row rule as bindHbFunds, except the full list opens FundListNBActivity
            // with type "NB".
            if (companyPage.getNbSize() > 5) {
                nbAdapter.replaceItems(nbFunds.subList(0, Math.min(5, nbFunds.size())));
                nbTitle.setJumpImg(true);

                nbTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("companyId", companyId);
                        bundle.putString("type", "NB");
                        bundle.putString("size", "" + companyPage.getNbSize());
                        bundle.putString("name", "" + companyPage.getFundCompany().getName());
                        jumpToPage(FundListNBActivity.class.getName(), bundle);
                    }
                });
            } else {
                nbAdapter.replaceItems(nbFunds);
            }
        } else {
            // Same empty handling as the other sections: a placeholder header plus an emptied
            // adapter.
            View emptyView = this.createEmptyView();
            nbList.removeHeaderView(emptyView);
            nbList.addHeaderView(emptyView);
            nbAdapter.replaceItems(new ArrayList<>());
        }
    }
}
