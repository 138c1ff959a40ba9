/*
 * Shows a product detail page that loads goods detail for the PRODUCT_CODE extra when data loads,
 * then binds its sections, risk level and risk description. The goods code and name from that
 * answer, not the intent code, back getProductCode and getProductName. The appointment button
 * instead sends the intent code with type "LDY". Risk level data drives the icon tap dialog, and a
 * risk description answer from the presenter opens a text dialog.
 */
package com.talroren.lbw.activity.product.lideying;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.util.AppUtils;

import com.talroren.lbw.activity.product.base.LbwDetailBaseActivity;
import com.talroren.lbw.bean.net.LbwRespGetLdyGoodsDetail;
import com.talroren.lbw.bean.net.LbwRespGetRiskDescByFund;
import com.talroren.lbw.bean.net.LbwRespQueryComplianceInfo;
import com.talroren.lbw.bean.product.LbwRiskLevelBean;
import com.talroren.lbw.widget.textview.LbwTextViewWithIconClick;
import com.talroren.lbwealth.R;
import com.talroren.lbwealth.binding.AbstractProductDetailBinding;
import com.talroren.lbf.util.ResourceUtils;

public class LbwLiDeYingDetailActivity extends LbwDetailBaseActivity implements LiDeYingView {

    private LiDeYingPresenter presenter;

    private AbstractProductDetailBinding binding = null;
    // 参数
    private String productCode;
    private String goodsCode = null;
    private String goodsName = null;
    /**
     * Null until onGoodsDetail runs; the icon tap passes it on as it is.
     */
    private LbwRiskLevelBean riskLevel;

    @Override
    public int getLayoutId() {
        return R.layout.lbw_activity_lideying_datail;
    }

    @Override
    public int initComponents() {
        return R.layout.lbw_layout_actionbar_white;
    }

    @Override
    public void initView() {
        super.initView();
        binding = (AbstractProductDetailBinding) super.binding;
        presenter = new LiDeYingPresenterImpl(this);
        binding.bottomSubscribe.appointmentGroup.setVisibility(View.VISIBLE);
        binding.bottomSubscribe.purchaseGroup.setVisibility(View.GONE);
        binding.bottomSubscribe.optionalGroup.setVisibility(View.GONE);
        binding.bottomSubscribe.tvAppointment.setText(R.string.lbw_tv_appointment);
    }

    @Override
    public void initData() {
        setTitleText(ResourceUtils.getString(R.string.lbw_tv_lideying_title));
        // Asks AppUtils to size the image view by the 185 to 375 ratio.
        AppUtils.setViewHeightByRatio(this, binding.imageView, 185, 375);
    }

    @Override
    public void initIntent() {
        Bundle bundle = this.getIntent().getExtras();
        // Without extras productCode stays null and is still sent by loadData.
        if (bundle != null) {
            productCode = AppUtils.toSafeString(bundle.get("PRODUCT_CODE"));
        }
    }

    @Override
    public void initListeners() {
        binding.bottomSubscribe.tvCustom.setOnClickListener(this);
        binding.bottomSubscribe.tvAppointment.setOnClickListener(this);
        binding.iconTextView.setOnClickListener(this);
        binding.iconTextView.setIconClickListener(new LbwTextViewWithIconClick.IconClickListener() {
            @Override
            public void onIconClick() {
                showRiskLevelDialog(riskLevel, false);
            }
        });

    }

    @Override
    public void loadData() {
        // The goods detail answer arrives in onGoodsDetail through the presenter.
        presenter.showToast(productCode);
    }

    @Override
    public void onClickWidget(View v) {
        if (v.getId() == R.id.lbw_appointment) {
            // Uses the intent code, while getProductCode returns the goods code from the detail
            // answer.
            presenter.requestAppointment(productCode, "LDY");
        } else if (v.getId() == R.id.lbw_tv_custom) {// 点击投顾电话、投顾微信
            AppUtils.showEmptyToast(this);
        }
    }

    @Override
    protected void refreshData() {
        super.refreshData();
    }

    @Override
    public String getProductType() {
        return "CstXJProd";
    }

    @Override
    public String getProductCode() {
        return goodsCode;
    }

    @Override
    public String getProductName() {
        return goodsName;
    }

    @Override
    public void onGoodsDetail(LbwRespGetLdyGoodsDetail response) {
        // A null answer leaves the page unbound and the codes unchanged.
        if (null == response) {
            return;
        }

        bindSectionList(binding.noScrollListView, response.getSectionList());
        goodsCode = AppUtils.toSafeString(response.getGoodsCode());
        goodsName = AppUtils.toSafeString(response.getGoodsname());

        // 风险等级
        riskLevel = response.getRiskLevelBean();
        bindRiskLevel(binding.descView, binding.priceView, binding.iconTextView, riskLevel);
        // Expects the answer to carry a risk level bean, since its description is read right away.
        showRiskDesc(riskLevel.getProdRisklevelDesc());
    }

    @Override
    public void onRiskDesc(Object obj) {
        // Takes Object because the view interface declares it; anything but a risk description
        // answer is ignored.
        if (null == obj || !(obj instanceof LbwRespGetRiskDescByFund)) {
            return;
        }
        LbwRespGetRiskDescByFund respGetRiskDescByFund = (LbwRespGetRiskDescByFund) obj;
        showDialog(AppUtils.toSafeString(respGetRiskDescByFund.getRiskDesc()));
    }

    @Override
    public void onAppointmentResult(Object object) {

        if (null != object && object instanceof LbwRespQueryComplianceInfo) {
            handleComplianceInfo((LbwRespQueryComplianceInfo) object);
        }
    }

    @Override
    public void setSelfChoose(String isLike) {
        // empty
    }

    private void showRiskDesc(String desc) {
        // An empty description leaves the options layout and the text untouched.
        if (AppUtils.isEmpty(desc)) {
            return;
        }
        // The height switches to wrap content so the layout fits the text, which is limited to two
        // lines.
        binding.optionsLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.expandableText.setTextContent(desc);
        binding.expandableText.setMaxLines(2);
    }
}
