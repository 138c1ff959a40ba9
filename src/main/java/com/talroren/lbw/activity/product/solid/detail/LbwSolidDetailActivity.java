/*
 * Shows one fixed-income product, with its type fixed as "CstGSProd". initIntent reads the product
 * code, initToolbar builds the presenter and the expandable section adapter, and initListeners
 * requests the detail. The reply comes back through showDetail. showDetail fills the header and
 * risk views, then rebuilds and expands the section groups. The urlOpened flag is set when the
 * risk re-check link is opened. On return, onSessionValid reloads the detail and skips rebuilding
 * the sections. Scrolling fades in the title background.
 */
package com.talroren.lbw.activity.product.solid.detail;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ScrollView;

import app.adapter.product.detail.ExpandableDetailAdapter;
import app.util.AppUtils;

import com.talroren.lbw.activity.product.base.LbwDetailBaseActivity;
import com.talroren.lbw.bean.net.LbwRespGetFixedGoodsDetail;
import com.talroren.lbw.bean.net.LbwRespGetRiskDescByFund;
import com.talroren.lbw.bean.net.LbwRespQueryComplianceInfo;
import com.talroren.lbw.bean.product.LbwRiskLevelBean;
import com.talroren.lbw.bean.product.detail.LbwBeanProductDetailParent;
import com.talroren.lbw.widget.scrollview.LBWMyScrollView;
import com.talroren.lbw.widget.textview.LbwTextViewWithIconClick;
import com.talroren.lbwealth.R;
import com.talroren.lbwealth.binding.LbwSolidDetailBaseBinding;

import java.util.ArrayList;
import java.util.List;

public class LbwSolidDetailActivity extends LbwDetailBaseActivity implements SolidDetailView {
    private LbwSolidDetailBaseBinding binding;

    /**
     * Empty until a detail reply arrives; bindDetail then sets it from the server's goods name.
     */
    private String productName = null;
    private String productCode = null;

    private ExpandableDetailAdapter adapter;
    private List<LbwBeanProductDetailParent> parents;
    private SolidDetailPresenter presenter;
    /**
     * Null until bindDetail runs. The re-check icon and the re-check click both read it.
     */
    private LbwRiskLevelBean riskLevel;

    @Override
    public String getProductCode() {
        return productCode;
    }

    @Override
    public String getProductName() {
        return productName;
    }

    @Override
    public String getProductType() {
        return "CstGSProd";
    }

    @Override
    public int getLayoutId() {
        return R.layout.lbw_activity_solid_detail;
    }

    @Override
    public void initData() {
        binding.amountUnitView.setOnClickListener(this);
        binding.bottomSubscribeInclude.selfChooseButton.setOnClickListener(this);
        binding.bottomSubscribeInclude.appointmentButton.setOnClickListener(this);
        binding.bottomSubscribeInclude.serviceButton.setOnClickListener(this);
        binding.bottomSubscribeInclude.buyButton.setOnClickListener(this);
        binding.recheckView.setOnClickListener(this);

        binding.scrollView.setOnScrollChangedListener(scrollListener);
        binding.expandView.setOnChildClickListener(childClickListener);
        // Shows the dialog for whichever risk level the most recent detail reply provided.
        binding.recheckView.setIconClickListener(new LbwTextViewWithIconClick.IconClickListener() {
            @Override
            public void onIconClick() {
                showRiskLevelDialog(riskLevel, false);
            }
        });
    }

    @Override
    public void initIntent() {
        Bundle data = getIntent().getExtras();
        if (data != null) {
            // bindDetail later replaces this with the goods code the server returns.
            productCode = AppUtils.toSafeString(data.getString("PRODUCT_CODE"));
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initToolbar() {
        // Created here because initListeners, which calls loadDetail, depends on it.
        presenter = new SolidDetailPresenter(this);
        binding = (LbwSolidDetailBaseBinding) super.binding;
        binding.radioDetailButton.setChecked(true);

        binding.bottomSubscribeInclude.appointmentLayout.setVisibility(View.VISIBLE);
        // This screen only offers an appointment: the buy button and its tip are hidden.
        binding.bottomSubscribeInclude.buyButton.setVisibility(View.GONE);
        binding.bottomSubscribeInclude.buyTipView.setVisibility(View.GONE);

        parents = new ArrayList<>();
        adapter = new ExpandableDetailAdapter(this, parents);
        binding.expandView.setAdapter(adapter);

        // The appointment button starts enabled, with the appointment label.
        setAppointmentState(false);
    }

    @Override
    public void initListeners() {
        // Also called by onSessionValid to reload the detail after the re-check page.
        presenter.loadDetail(productCode);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClickWidget(View v) {
        super.onClickWidget(v);
        // Cleared on every click and set again only when the re-check link actually opens.
        urlOpened = false;

        if (v.getId() == R.id.lbw_back) {
            onBackPressed();
        } else if (v.getId() == R.id.lbw_recheck) {
            String condition = binding.recheckView.getText().toString();
            // Empty re-check text means there is nothing to open, so the flag stays cleared.
            if (AppUtils.isEmpty(condition)) {
                return;
            }
            // Set before opening, so that when the session is confirmed on return the detail
            // reloads but the section groups are not rebuilt.
            urlOpened = true;
            openUrl(riskLevel.getSkipUrl());
        } else if (v.getId() == R.id.lbw_appointment) {
            // The reply reaches onAppointmentResult through the inherited appointment presenter.
            presenter.requestAppointment(productCode, "GS");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSessionValid() {
        super.onSessionValid();
        // Other valid-session events do not reload the detail.
        if (urlOpened) {
            initListeners();
        }
    }

    private void expandAllGroups() {
        // getCount counts visible rows, expanded children included. Collapsing first makes the
        // count equal the group count: with 3 groups of 2 children all expanded it is 9, and after
        // collapsing it is 3.
        collapseAllGroups();
        int count = binding.expandView.getCount();
        for (int i = 0; i < count; i++) {
            binding.expandView.expandGroup(i);
        }
    }

    private void collapseAllGroups() {
        // The visible row count is at least the group count, so every group index is covered.
        int count = binding.expandView.getCount();
        for (int i = 0; i < count; i++) {
            binding.expandView.collapseGroup(i);
        }
    }

    private void setAppointmentState(boolean isSoldOut) {
        if (isSoldOut) {
            binding.bottomSubscribeInclude.appointmentButton.setEnabled(false);
            binding.bottomSubscribeInclude.appointmentButton.setText(getString(R.string.lbw_tv_sold_out));
        } else {
            binding.bottomSubscribeInclude.appointmentButton.setEnabled(true);
            binding.bottomSubscribeInclude.appointmentButton.setText(getString(R.string.lbw_tv_appointment));
        }
    }

    @Override
    public void showDetail(Object data) {
        if (data instanceof LbwRespGetFixedGoodsDetail) {
            LbwRespGetFixedGoodsDetail resp = (LbwRespGetFixedGoodsDetail) data;

            bindDetail(resp);

            // Sections are rebuilt only on a normal load. A reload after the re-check link
            // refreshes the header, and the flag is then reset.
            if (!urlOpened) {
                showSections(resp);
            }
            urlOpened = false;
        }
    }

    private void bindDetail(LbwRespGetFixedGoodsDetail resp) {
        productCode = AppUtils.toSafeString(resp.getGoodsCode());
        // This local shadows the field. The field is assigned from it further down.
        String productName = AppUtils.toSafeString(resp.getGoodsname());

        String benchMark = resp.getRate();
        // Missing rate, term, minimum amount and review values are shown as "--".
        benchMark = AppUtils.isEmpty(benchMark) ? "--" : benchMark;

        String term = resp.getProjlimit();
        term = AppUtils.isEmpty(term) ? "--" : term;
        String termUnit = AppUtils.toSafeString(resp.getProjlimitUnit());

        String minAmount = resp.getMinmoney();
        minAmount = AppUtils.isEmpty(minAmount) ? "--" : minAmount;
        String amountUnit = AppUtils.toSafeString(resp.getMinmoneyUnit());

        String productReview = resp.getProductReview();
        productReview = AppUtils.isEmpty(productReview) ? "--" : productReview;

        riskLevel = resp.getRiskLevelBean();

        this.productName = productName;

        binding.titleView.setText(productName);
        binding.benchmarkView.setText1(benchMark);
        binding.termView.setText1(term);

        String termUnitText;
        // A unit is appended in parentheses after two spaces. For example, unit "M" gives "<limit
        // label>  (M)".
        if (AppUtils.isEmpty(termUnit)) {
            termUnitText = getString(R.string.lbw_tv_product_new_limit);
        } else {
            termUnitText = getString(R.string.lbw_tv_product_new_limit) + "  (" + termUnit + ")";
        }
        binding.termUnitView.setText(termUnitText);

        binding.amountView.setText1(minAmount);
        binding.amountView.setText2(amountUnit);
        binding.markView.setText2(productReview);

        bindRiskLevel(binding.riskView, binding.conditionView, binding.recheckView, riskLevel);

        showDescription(riskLevel.getProdRisklevelDesc());
    }

    private void showSections(LbwRespGetFixedGoodsDetail resp) {
        // The inherited toParentList builds the groups from the section list; 1 is passed as its
        // second argument.
        List<LbwBeanProductDetailParent> details = toParentList(resp.getSectionList(), 1);

        parents.clear();
        parents.addAll(details);
        // The adapter is notified before expanding, so the list view knows about the new groups.
        adapter.notifyDataSetChanged();

        expandAllGroups();
    }

    private void showDescription(String sContent) {
        // An empty description leaves the risk notice layout as it is.
        if (AppUtils.isEmpty(sContent)) {
            return;
        }

        // Wrap-content height lets the notice layout show the text, which is limited to two lines.
        binding.riskNoticeLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.riskNoticeView.setTextContent(sContent);
        binding.riskNoticeView.setMaxLines(2);
    }

    @Override
    public void onAppointmentResult(Object data) {
        // Only compliance info replies are handled; they go to the inherited handleComplianceInfo.
        if (data != null && data instanceof LbwRespQueryComplianceInfo) {
            LbwRespQueryComplianceInfo resp = (LbwRespQueryComplianceInfo) data;
            handleComplianceInfo(resp);
        }
    }

    @Override
    public void showRiskDesc(Object data) {
        if (data != null && data instanceof LbwRespGetRiskDescByFund) {
            LbwRespGetRiskDescByFund resp = (LbwRespGetRiskDescByFund) data;
            String desc = AppUtils.toSafeString(resp.getRiskDesc());
            showDialog(desc);
        }
    }

    @Override
    public void setSelfChoose(String cServState) {

    }

    ExpandableListView.OnChildClickListener childClickListener = new ExpandableListView.OnChildClickListener() {

        @Override
        public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
            // Only children of type 6 do anything here: their content is used as the PDF name, and
            // their sub-content as the PDF URL.
            LbwBeanProductDetailParent parentDetail = parents.get(groupPosition);
            if (parentDetail != null && parentDetail.getChildList().size() > 0) {
                int chileType = parentDetail.getChildList().get(childPosition).getChildType();
                if (chileType == 6) {
                    String pdffileName = AppUtils.toSafeString(parentDetail.getChildList().get(childPosition).getContent());
                    String position = AppUtils.toSafeString(parentDetail.getChildList().get(childPosition).getContentSub());
                    Bundle data = new Bundle();
                    data.putString("FILE_PDF_NAME", pdffileName);
                    data.putString("FILE_PDF_URL", position);
                    navigateToPageWithData("PdfViewReaderActivity", data);
                }
            }
            // Returns false, so the click is not reported as consumed.
            return false;

        }
    };
    /**
     * Measured lazily on the first scroll event, and kept once it is positive.
     */
    int headerHeight = 0;
    LBWMyScrollView.ScrollChangedListener scrollListener = new LBWMyScrollView.ScrollChangedListener() {
        @Override
        public void onScrollChanged2(ScrollView scrollView, int x, int y, int oldx, int oldy) {

            float alpha;
            // The header may measure 0 when it has not been laid out yet. In that case 300 is
            // used.
            if (headerHeight <= 0) {
                headerHeight = binding.layoutTop.getMeasuredHeight();
                //如果获取头部位置高度为0，则先给个默认值
                if (headerHeight <= 0) {
                    headerHeight = 300;
                }
            }
            float top = y;
            // Opacity is the scroll offset divided by the header height, capped at 1. With a 300
            // header, y=150 gives 0.5 and y=450 gives 1.
            float topRatio = top / headerHeight;
            alpha = topRatio;
            if (alpha > 1) {
                alpha = 1;
            }
            binding.titleBgView.setAlpha(alpha);
        }
    };

}
