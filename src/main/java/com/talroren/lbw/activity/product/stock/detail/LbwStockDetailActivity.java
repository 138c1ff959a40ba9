/*
 * Shows one product's details: header figures, a risk level and notice, and an expandable list of
 * sections whose file entries open a PDF viewer. productCode comes from the intent, and
 * requestDetail passes it to StockDetailPresenterImpl, which calls onDetailLoaded. onDetailLoaded
 * then binds the header and, in most cases, the sections. The inherited urlOpened flag links the
 * steps: a recheck click sets it before opening the risk-level URL, onSessionValid reloads only
 * while it is set, and onDetailLoaded then rebinds just the header and clears it. Scrolling fades
 * in the title background.
 */
package com.talroren.lbw.activity.product.stock.detail;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ScrollView;

import app.adapter.product.detail.ExpandableDetailAdapter;
import app.util.AppUtils;

import com.talroren.lbw.activity.product.base.LbwDetailBaseActivity;
import com.talroren.lbw.bean.net.LbwRespGetPeGoodsDetail;
import com.talroren.lbw.bean.net.LbwRespGetRiskDescByFund;
import com.talroren.lbw.bean.net.LbwRespQueryComplianceInfo;
import com.talroren.lbw.bean.product.LbwRiskLevelBean;
import com.talroren.lbw.bean.product.detail.LbwBeanProductDetailParent;
import com.talroren.lbw.widget.scrollview.LBWMyScrollView;
import com.talroren.lbw.widget.textview.LbwTextViewWithIconClick;
import com.talroren.lbwealth.R;
import com.talroren.lbwealth.binding.StockDetailBindingBase;

import java.util.ArrayList;
import java.util.List;

public class LbwStockDetailActivity extends LbwDetailBaseActivity implements StockDetailView {


    private StockDetailPresenterImpl presenter;
    private StockDetailBindingBase detailBinding;
    private ExpandableDetailAdapter adapter;
    private List<LbwBeanProductDetailParent> sections;
    /**
     * Null until the first detail response is bound; the recheck click and the recheck icon both
     * read it.
     */
    private LbwRiskLevelBean riskLevel;
    private String goodsName = null;
    /**
     * Set from the intent first, then replaced by the goods code in each detail response.
     */
    private String productCode = null;
    /**
     * Measured lazily on the first scroll event, since the header has no height before layout.
     */
    int headerHeight = 0;

    @Override
    public int getLayoutId() {
        return R.layout.lbw_activity_stock_detail;
    }

    @Override
    public void initListeners() {
        detailBinding.back.setOnClickListener(this);
        detailBinding.subscribeBinding.appointButton.setOnClickListener(this);
        detailBinding.subscribeBinding.callButton.setOnClickListener(this);
        detailBinding.subscribeBinding.favoriteButton.setOnClickListener(this);
        detailBinding.subscribeBinding.buyButton.setOnClickListener(this);
        detailBinding.scrollView.setOnScrollChangedListener(scrollListener);
        detailBinding.recheck.setOnClickListener(this);
        detailBinding.viewExpand.setOnGroupClickListener(groupClickListener);
        detailBinding.viewExpand.setOnChildClickListener(childClickListener);
        detailBinding.recheck.setIconClickListener(new LbwTextViewWithIconClick.IconClickListener() {
            @Override
            public void onIconClick() {
                showRiskLevelDialog(riskLevel,false);
            }
        });
    }

    @Override
    public void initIntent() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            productCode = AppUtils.toSafeString(b.get("PRODUCT_CODE"));
        }
    }

    public void initViews() {
        presenter = new StockDetailPresenterImpl(this);
        this.detailBinding = (StockDetailBindingBase) binding;
        // Review text stays empty until bindDetail fills it.
        detailBinding.mark.setText2("");
        // Only the appointment action is offered here; the buy button and its layout are hidden.
        detailBinding.subscribeBinding.appointLayout.setVisibility(View.VISIBLE);
        detailBinding.subscribeBinding.buyButton.setVisibility(View.GONE);
        detailBinding.subscribeBinding.buyLayout.setVisibility(View.GONE);
        initAdapter();
    }

    @Override
    public void requestDetail(){
        presenter.requestDetail(productCode);
    }

    private void initAdapter() {
        sections = new ArrayList<>();
        adapter = new ExpandableDetailAdapter(this, sections);
        detailBinding.viewExpand.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClickWidget(View v) {
        super.onClickWidget(v);
        // Every click clears the flag first, so only a successful recheck click leaves it set for
        // onSessionValid.
        urlOpened = false;
        int id = v.getId();
        if (id == R.id.lbw_back) {
            onBackPressed();
        } else if (id == R.id.lbw_recheck) {
            // An empty recheck label means there is nothing to recheck, so no URL is opened and
            // the flag stays cleared.
            if (AppUtils.isEmpty(detailBinding.recheck.getText().toString())) {
                return;
            }
            urlOpened = true;
            openUrl(riskLevel.getSkipUrl());
        }else if (id == R.id.lbw_appointment){
            // The reply comes back through onAppointmentResult.
            presenter.requestAppointment(productCode,"PE");
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSessionValid() {
        super.onSessionValid();
        // Reloads only when returning from the recheck URL, so ordinary resumes do not refetch.
        if (urlOpened) {
            requestDetail();
        }
    }

    @Override
    public String getProductType() {
        return "CstPEProd";
    }

    @Override
    public String getProductCode() {
        return productCode;
    }

    @Override
    public String getProductName() {
        return goodsName;
    }

    @Override
    public void initView() {
        initViews();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDetailLoaded(Object o) {
        if (o instanceof LbwRespGetPeGoodsDetail) {
            LbwRespGetPeGoodsDetail rspDetail = (LbwRespGetPeGoodsDetail) o;
            bindDetail(rspDetail);
            // 重新核验后返回时只刷新头部信息
            if (!urlOpened) {
                bindSections(rspDetail);
            }
            // Cleared after binding so the next detail load rebuilds the sections again.
            urlOpened = false;
        }
    }

    private void bindDetail(LbwRespGetPeGoodsDetail rspDetail) {
        // The code from the response replaces the intent value and is used by later appointment
        // requests.
        productCode = AppUtils.toSafeString(rspDetail.getGoodsCode());
        String title = AppUtils.toSafeString(rspDetail.getGoodsname());
        String projLimit = rspDetail.getProjlimit();
        // Missing values show as "--"; for example, an empty minimum amount displays "--" next to
        // whatever unit string came back.
        if (AppUtils.isEmpty(projLimit)) {
            projLimit = "--";
        }
        String projLimitUnit = AppUtils.toSafeString(rspDetail.getProjlimitUnit());

        String minMoney = rspDetail.getMinmoney();
        if (AppUtils.isEmpty(minMoney)) {
            minMoney = "--";
        }
        String minMoneyUnit = AppUtils.toSafeString(rspDetail.getMinmoneyUnit());

        String area = rspDetail.getInvestfield();
        if (AppUtils.isEmpty(area)) {
            area = "--";
        }

        String productReview = rspDetail.getProductReview();
        if (AppUtils.isEmpty(productReview)) {
            productReview = "--";
        }
        riskLevel = rspDetail.getRiskLevelBean();

        this.goodsName = title;
        detailBinding.title.setText(title);
        detailBinding.duration.setText1(projLimit);
        detailBinding.duration.setText2(projLimitUnit);
        detailBinding.amount.setText1(minMoney);
        detailBinding.amount.setText2(minMoneyUnit);
        detailBinding.area.setText1(area);
        detailBinding.mark.setText2(productReview);
        bindRiskLevel(detailBinding.risk, detailBinding.condition, detailBinding.recheck, riskLevel);
        // The level's own description is shown first; a later onRiskDescLoaded response can
        // replace it.
        showRiskDesc(riskLevel.getProdRisklevelDesc());
    }

    private void bindSections(LbwRespGetPeGoodsDetail rspDetail) {
        List<LbwBeanProductDetailParent> items = toParentList(rspDetail.getSectionList(), 0);
        // The list the adapter already holds is cleared and refilled in place, so
        // notifyDataSetChanged is enough to refresh it.
        sections.clear();
        sections.addAll(items);
        adapter.notifyDataSetChanged();
        expandAllGroups();
    }

    @Override
    public void onRiskDescLoaded(Object o) {
        if (o != null && o instanceof LbwRespGetRiskDescByFund) {
            LbwRespGetRiskDescByFund rsp = (LbwRespGetRiskDescByFund) o;
            String richDesc = AppUtils.toSafeString(rsp.getRiskDesc());
            showRiskDesc(richDesc);
        }
    }

    private void showRiskDesc(String richDesc) {
        // Empty text leaves the notice exactly as it was.
        if (AppUtils.isEmpty(richDesc)) {
            return;
        }
        // Wrapping the content lets the notice grow to its text.
        detailBinding.riskNoticeLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        detailBinding.riskNotice.setTextContent(richDesc);
        detailBinding.riskNotice.setMaxLines(2);
    }

    private void collapseAllGroups() {
        int groupCount = detailBinding.viewExpand.getCount();
        for (int i = 0; i < groupCount; i++) {
            detailBinding.viewExpand.collapseGroup(i);
        }
    }

    private void expandAllGroups() {
        // Collapsing first and then expanding leaves every group expanded, whatever its earlier
        // state.
        collapseAllGroups();
        int groupCount = detailBinding.viewExpand.getCount();
        for (int i = 0; i < groupCount; i++) {
            detailBinding.viewExpand.expandGroup(i);
        }
    }
    @Override
    public void onAppointmentResult(Object obj) {
        if (obj != null && obj instanceof LbwRespQueryComplianceInfo) {
            handleComplianceInfo((LbwRespQueryComplianceInfo) obj);
        }
    }

    @Override
    public void setSelfChoose(String selfChooseInfo) {

    }

    LBWMyScrollView.ScrollChangedListener scrollListener = new LBWMyScrollView.ScrollChangedListener() {

        @Override
        public void onScrollChanged2(ScrollView who, final int l, final int t, final int oldl, final int oldt) {
            // 标题栏背景随滚动距离渐显，超过头部高度后完全不透明
            if (headerHeight <= 0) {
                headerHeight = detailBinding.layoutTop.getMeasuredHeight();
                if (headerHeight <= 0) {
                    headerHeight = 300;
                }
            }
            float f = t / (float) headerHeight;
            f = f > 1 ? 1 : f;
            detailBinding.titleBg.setAlpha(f);
        }
    };

    ExpandableListView.OnGroupClickListener groupClickListener = new ExpandableListView.OnGroupClickListener() {

        @Override
        public boolean onGroupClick(ExpandableListView parent, View v,
                                    int groupPosition, long id) {
            // Returning true consumes group clicks, so the user cannot collapse the groups that
            // bindSections expands.
            return true;
        }
    };

    ExpandableListView.OnChildClickListener childClickListener = new ExpandableListView.OnChildClickListener() {

        @Override
        public boolean onChildClick(ExpandableListView parent, View v,
                                    int groupPosition, int childPosition, long id) {
            LbwBeanProductDetailParent section = sections.get(groupPosition);
            // A null section or one with no children does nothing.
            if (section == null || section.getChildList().size() <= 0) {
                return false;
            }

            // Only children of type 6 react; they open PdfViewReaderActivity with content as the
            // file name and contentSub as the URL.
            if ((section.getChildList().get(childPosition).getChildType() == 6)) {
                String fileName = AppUtils.toSafeString(section.getChildList().get(childPosition).getContent());
                String filePath = AppUtils.toSafeString(section.getChildList().get(childPosition).getContentSub());
                Bundle bundle = new Bundle();
                bundle.putString("FILE_PDF_NAME", fileName);
                bundle.putString("FILE_PDF_URL", filePath);
                navigateToPageWithData("PdfViewReaderActivity", bundle);
            }
            // Returns false in every case, so the list's default child-click handling still runs.
            return false;
        }
    };
}
