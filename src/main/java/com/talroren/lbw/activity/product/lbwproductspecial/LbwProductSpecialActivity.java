/*
 * Shows a special product page that runs a server compliance check before it loads the product's
 * details. refreshData asks the presenter for compliance info, onComplianceInfo checks login, and
 * handlePromptType walks the investor, info-collection and risk gates; only when all of them pass
 * is the product info requested and bound. Each gate that fails opens a dialog that back and
 * outside taps cannot close, where index 1 closes the page. Index 0 of the qualified-investor
 * dialog re-checks status on the server and then restarts the compliance query. The loaded
 * specialInfo then feeds the appointment request, the share data and getProductCode, while advisor
 * contact data drives the custom button.
 */
package com.talroren.lbw.activity.product.lbwproductspecial;

import android.os.Bundle;
import android.view.View;

import app.risk.dialog.GetInfoDialog;
import app.risk.dialog.QualifiedInvestorDialog;
import app.risk.dialog.RiskPromptDialog;
import app.util.AppUtils;

import com.talroren.lbw.activity.product.base.LbwDetailBaseActivity;
import com.talroren.lbw.bean.net.LbwRespQueryAdvisorInfo;
import com.talroren.lbw.bean.net.LbwRespQueryComplianceInfo;
import com.talroren.lbw.bean.net.LbwRespQueryProductSpecialInfo;
import com.talroren.lbwealth.R;
import com.talroren.lbwealth.binding.ImageBindingBase;
import com.talroren.library.image.CoverImageLoader;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.share.bean.umeng.ShareInfoAdapter;
import com.talroren.share.bean.umeng.ShareInfoData;
import com.talroren.share.common.umeng.ChannelCallback;
import com.talroren.share.common.umeng.ShareChannel;
import com.talroren.share.dialog.ShareDialog;

public class LbwProductSpecialActivity extends LbwDetailBaseActivity implements ProductSpecialView, ChannelCallback {

    private ProductSpecialPresenter presenter;

    /**
     * Kept in a field, unlike the other dialogs, because checkQualifiedInvestor cancels it later,
     * when the server answers the re-check started from its index 0 choice.
     */
    private QualifiedInvestorDialog unqualifiedDialog;

    /**
     * The base class binding cast to this layout's binding type in initView; null before then.
     */
    private ImageBindingBase binding = null;
    // 响应类
    private LbwRespQueryProductSpecialInfo specialInfo = new LbwRespQueryProductSpecialInfo();
    // 产品参数
    private String productCode, productType, productOrderType;
    /**
     * Contact value and its type from onAdvisorInfo. Both stay null until an advisor response
     * arrives, and phoneType "LCS" makes the custom button show an alert instead of a toast.
     */
    private String telephone = null;
    private String phoneType = null;

    /**
     * Held so onChannelSelected can hand the share data back to the dialog the user picked a
     * channel in; replaced each time showShareDialog runs.
     */
    private ShareDialog shareDialog = null;

    @Override
    public int getLayoutId() {
        return R.layout.lbw_product_special_layout;
    }

    @Override
    public int initComponents() {
        return R.layout.lbw_layout_actionbar_white;
    }

    @Override
    public void initView() {
        super.initView();
        // Reuses the base class binding under this layout's binding type; the view setup below and
        // initListeners depend on this cast.
        binding = (ImageBindingBase) super.binding;
        presenter = new ProductSpecialPresenterImpl(this);
        // Only the appointment group of the bottom bar is shown on this page; the purchase and
        // optional groups are hidden.
        binding.bottomSubscribe.appointmentGroup.setVisibility(View.VISIBLE);
        binding.bottomSubscribe.purchaseGroup.setVisibility(View.GONE);
        binding.bottomSubscribe.optionalGroup.setVisibility(View.GONE);
        binding.bottomSubscribe.tvAppointment.setText(R.string.lbw_tv_appointment);
    }

    @Override
    public void initData() {
        // The title stays blank until onProductSpecialInfo sets the special name.
        setTitleText("");
    }

    @Override
    public void setSelfChoose(String isLike) {
        // empty
    }

    @Override
    public void initIntent() {
        Bundle bundle = this.getIntent().getExtras();
        // Without extras the three code fields stay null.
        if (bundle != null) {
            productCode = AppUtils.toSafeString(bundle.get("PRODUCT_CODE"));
            productType = AppUtils.toSafeString(bundle.get("PRODUCT_TYPE"));
            productOrderType = AppUtils.toSafeString(bundle.get("PRODUCT_ORDER_TYPE"));
        }
    }

    @Override
    public void initListeners() {
        binding.bottomSubscribe.tvCustom.setOnClickListener(this);
        binding.bottomSubscribe.tvAppointment.setOnClickListener(this);
        // rightButton is the share button; its visibility follows the product's share flag.
        rightButton.setOnClickListener(this);
    }

    /**
     * Nothing is requested here; the first request of this page goes out from refreshData through
     * the compliance query.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void refreshData() {
        super.refreshData();
        // presenter.hideLoading shows loading and sends the compliance info query; the answer
        // comes back through onComplianceInfo.
        presenter.hideLoading();
    }

    @Override
    public void checkQualifiedInvestor() {
        // Called after the server answers the qualified-investor re-check. In the shown code that
        // request is sent only from this dialog's index 0 choice, so the field is set by then. The
        // compliance query then runs again, so every gate is checked anew.
        unqualifiedDialog.cancel();
        presenter.hideLoading();
    }

    @Override
    public void onClickWidget(View v) {

        if (v.getId() == R.id.lbw_appointment) {

            if (null != specialInfo) {
                // specialInfo starts as a fresh object, so before product info arrives the product
                // id comes from that default object; productType is the PRODUCT_TYPE extra.
                presenter.requestAppointment(specialInfo.getProductId(), productType);
            }
        } else if (v.getId() == R.id.lbw_tv_custom) {// 点击投顾电话、投顾微信
            // telephone is still null here if no advisor info has arrived.
            if ("LCS".equals(phoneType)) {
                AppUtils.showAlert(this, telephone);
            } else {
                AppUtils.showToast(this, telephone);
            }
        } else if (v.getId() == R.id.iv_right) {
            showShareDialog();
        }
    }

    /**
     * Blocks the page with a dialog that back and outside taps cannot close. Index 1 closes it and
     * the page, index 0 closes it and opens skipUrl, and any other index leaves it open.
     */
    private void showInfoCollectionDialog(final String skipUrl) {
        final GetInfoDialog dialog = new GetInfoDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setListener(new GetInfoDialog.ChoiceListener() {
            @Override
            public void onChoice(int index) {
                if (1 == index) {// 狠心拒绝，按左面，返回前页
                    dialog.cancel();
                    LbwProductSpecialActivity.this.finish();
                }
                if (index == 0) {// 按右面，打开跳转地址
                    dialog.cancel();
                    openUrl(skipUrl);
                }
            }
        });
        dialog.show();
    }

    // 合格投资者提示框
    private void showUnqualifiedDialog(final String skipUrl) {
        // 弹出合格投资者弹框
        unqualifiedDialog = new QualifiedInvestorDialog(this);
        unqualifiedDialog.setCanceledOnTouchOutside(false);
        unqualifiedDialog.setCancelable(false);
        // Index 1 closes the page. Index 0 keeps the dialog open and asks the server to re-check;
        // checkQualifiedInvestor cancels it when the answer comes back.
        unqualifiedDialog.setListener(new QualifiedInvestorDialog.InvestorListener() {
            @Override
            public void onChoice(int index) {
                if (1 == index) {// 狠心拒绝，按左面，返回前面
                    unqualifiedDialog.cancel();
                    LbwProductSpecialActivity.this.finish();
                }
                if (index == 0) {
                    presenter.checkQualifiedInvestor();
                }
            }
        });
        unqualifiedDialog.show();
    }

    public void showShareDialog() {
        shareDialog = new ShareDialog(this, 1);
        shareDialog.setShareListener(this);
        shareDialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onAppointmentResult(Object object) {

        // Only compliance info results are handled here; handleComplianceInfo belongs to the base
        // class and is separate from the onComplianceInfo path used on refresh.
        if (null != object && object instanceof LbwRespQueryComplianceInfo) {
            handleComplianceInfo((LbwRespQueryComplianceInfo) object);
        }
    }

    @Override
    public void onProductSpecialInfo(LbwRespQueryProductSpecialInfo specialInfo) {
        // A null result keeps the previous specialInfo, title and image.
        if (null != specialInfo) {
            this.specialInfo = specialInfo;
            // 标题
            setTitleText(specialInfo.getSpecialName());
            CoverImageLoader.load(specialInfo.getProductImg(), binding.image);

            // The share button shows only when isShare is exactly "Y"; any other value, including
            // null, hides it.
            if ("Y".equals(specialInfo.getIsShare())) {
                rightButton.setVisibility(View.VISIBLE);
            } else {
                rightButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAdvisorInfo(LbwRespQueryAdvisorInfo info) {
        // A null answer keeps the earlier contact values.
        if (null != info) {
            telephone = info.getTelephone();
            phoneType = info.getPhoneType();
        }
    }

    /**
     * Runs the gates in a fixed order and stops at the first one that fails, showing one dialog:
     * not a qualified investor, then info collection not done, then the risk check. It returns
     * true only when all flags pass. For example, qual "Y", info "Y", risk "Y" and review "N" give
     * true, while review "Y" or risk "N" shows the risk dialog. Every dialog gets the response's
     * skipUrl.
     */
    public boolean handlePromptType(LbwRespQueryComplianceInfo response) {
        // 是否合格投资者
        if (!"Y".equals(response.getQualInvestorFlag())) {
            showUnqualifiedDialog(response.getSkipUrl());
            return false;
        }
        if (!"Y".equals(response.getInfoCollectionFlag())) {// 是否已完成信息采集
            showInfoCollectionDialog(response.getSkipUrl());
            return false;
        }
        if ("Y".equals(response.getRiskFlag()) && !"Y".equals(response.getRiskReviewFlag())) {
            return true;
        }
        showRiskDialog(response.getSkipUrl());// 风险测评提示
        return false;
    }

    /**
     * 展示风险测评对话框
     *
     * @param skipUrl 风险测评H5地址
     */
    private void showRiskDialog(final String skipUrl) {
        final RiskPromptDialog dialog = new RiskPromptDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContent(ResourceUtils.getString(R.string.lbw_tv_sell_risk_hint));
        dialog.setListener(new RiskPromptDialog.RiskPromptListener() {
            @Override
            public void onChoice(int index) {
                if (1 == index) {// 狠心拒绝，按左面，返回前页
                    dialog.cancel();
                    LbwProductSpecialActivity.this.finish();
                }
                if (index == 0) {// 按右面，查看《风险测评问卷》
                    dialog.cancel();
                    openUrl(skipUrl);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onComplianceInfo(LbwRespQueryComplianceInfo response) {

        // Any login status other than "1" ends here through onSessionExpired with an empty
        // message, so no gate dialog appears.
        if (!"1".equals(response.getUserLoginStatus())) {// 未登录
            onSessionExpired("");
            return;
        }
        // Product details load only after every gate passes, with the PRODUCT_CODE extra sent as
        // the special id.
        if (handlePromptType(response)) {
            presenter.showToast(productCode);
        }
    }

    @Override
    public String getProductType() {
        // Returns the PRODUCT_ORDER_TYPE extra, not PRODUCT_TYPE.
        return productOrderType;
    }

    @Override
    public String getProductCode() {
        // Taken from the loaded special info rather than from the intent's productCode.
        return specialInfo.getProductId();
    }

    @Override
    public String getProductName() {
        return null;
    }

    @Override
    public void onChannelSelected(ShareChannel shareChanel) {
        // Builds the share content from the current specialInfo, so before product info loads
        // these fields come from the default object.
        if (null != shareDialog) {
            ShareInfoAdapter info = new ShareInfoAdapter();
            ShareInfoData data = new ShareInfoData();
            data.setTitle(specialInfo.getShareTitle());
            data.setContent(specialInfo.getShareContent());
            data.setUrl(specialInfo.getShareUrl());
            data.setImageUrl(specialInfo.getShareImg());
            info.setInfo(data);
            shareDialog.share(this, info);
        }
    }
}
