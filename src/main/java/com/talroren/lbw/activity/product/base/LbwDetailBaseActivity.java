/*
 * Shared behaviour for product detail screens: reaching the appointment page after a compliance
 * check, toggling the self-choose state, opening web pages, and showing risk levels and risk
 * dialogs. Subclasses supply the product code, name and type, and store the self-choose value
 * through setSelfChoose. In handleComplianceInfo, investor type P opens the appointment at once.
 * Otherwise the product-level flag and the prompt type choose between opening the appointment,
 * doing nothing, or showing a risk dialog. Every risk dialog's OK button opens the appointment.
 */
package com.talroren.lbw.activity.product.base;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.risk.dialog.RiskDialog;
import app.risk.dialog.RiskLayoutDialog;

import app.util.AppUtils;

import com.talroren.lbw.activity.product.LbwProductDetailActivity;
import com.talroren.lbw.activity.product.appointment.LbwAppointmentActivity;
import com.talroren.lbw.bean.net.LbwRespQueryComplianceInfo;
import com.talroren.lbw.bean.product.LbwRiskLevelBean;
import com.talroren.lbwealth.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class LbwDetailBaseActivity extends LbwProductDetailActivity {
    /**
     * Set to true only when openUrl actually navigates; nothing in this class sets it back to
     * false.
     */
    public boolean urlOpened = false;

    public abstract void setSelfChoose(String value);

    /**
     * The name goes through toSafeString, while the code and type are put in the bundle exactly as
     * the subclass returns them.
     */
    protected void openAppointment() {
        Bundle bundle = new Bundle();
        bundle.putString("PRODUCT_CODE", getProductCode());
        bundle.putString("PRODUCT_TYPE", getProductType());
        bundle.putString("PRODUCT_NAME", AppUtils.toSafeString(getProductName()));
        navigateToPageWithData(LbwAppointmentActivity.class.getName(), bundle);
    }

    protected void toggleSelfChoose(TextView view) {
        // The button's current text is the state: if it reads the lbw_tv_self_choose label, "1" is
        // sent; any other text, including the cancel label, sends "0".
        String contentStr = AppUtils.toSafeString(view.getText().toString());
        if (contentStr.equals(getString(R.string.lbw_tv_self_choose))) {
            setSelfChoose("1");
        } else {
            setSelfChoose("0");
        }
    }

    protected void openUrl(String skipUrl) {
        // An empty url returns before urlOpened is set, so the flag only records real navigations.
        if (AppUtils.isEmpty(skipUrl)) {
            return;
        }
        urlOpened = true;
        Bundle bundle = new Bundle();
        bundle.putString("url", skipUrl);
        navigateToPageWithData("WebviewCommonActivity", bundle);
    }

    protected void showDialog(String message) {
        // Uses prompt type 3 with no description; like every prompt dialog, its OK button still
        // opens the appointment.
        showPromptDialog(message, null, 3);
    }

    @Override
    public void onClickWidget(View view) {
        int id = view.getId();
        if (id == R.id.lbw_self_choose) {
            toggleSelfChoose((TextView) view);
        } else if (id == R.id.lbw_tv_custom) {
            AppUtils.showEmptyToast(this);
        } else if (id == R.id.lbw_layout_notice) {
            navigateToPage("LbwSelfChooseActivity");
        }
    }

    /**
     * Flips btn between the two labels and swaps the icon to match. For example, if btn reads
     * lbw_tv_self_choose, it becomes the cancel label and the gif shows lbw_self_select while
     * iconText is hidden. From the cancel label it goes back, iconText shows and the gif is set to
     * GONE. unselectView is hidden in both cases.
     */
    protected void updateSelfChooseView(TextView btn, TextView unselectView, TextView iconText, GifImageView iconIv) {
        String textValue = AppUtils.toSafeString(btn.getText().toString());
        String nextText;
        if (textValue.equals(getString(R.string.lbw_tv_self_choose))) {
            nextText = getString(R.string.lbw_tv_self_choose_cancel);
        } else {
            nextText = getString(R.string.lbw_tv_self_choose);
        }
        int iconVisibility = View.VISIBLE;
        if (nextText.equals(getString(R.string.lbw_tv_self_choose))) {
            iconVisibility = View.INVISIBLE;
        }

        unselectView.setVisibility(View.INVISIBLE);
        btn.setText(nextText);
        slideIn(btn);
        if (iconVisibility == View.VISIBLE) {
            iconIv.setVisibility(View.VISIBLE);
            iconText.setVisibility(View.INVISIBLE);
            iconIv.setImageResource(R.drawable.lbw_self_select);
        } else {
            iconText.setVisibility(View.VISIBLE);
            unselectView.setVisibility(View.INVISIBLE);
            iconIv.setVisibility(View.GONE);
        }
    }

    private void slideIn(TextView tv) {
        // Slides the text up from one view height below into place over 500 ms; if the view's
        // height is still 0, no movement is seen.
        ObjectAnimator.ofFloat(tv, "translationY", tv.getHeight(), 0).setDuration(500).start();
    }

    protected void handleComplianceInfo(LbwRespQueryComplianceInfo bean) {
        String investorType = AppUtils.toSafeString(bean.getInvestorType());

        // Investor type P skips the product-level checks; O and any other value fall through to
        // them.
        if ("P".equals(investorType)) {
            openAppointment();
            return;
        } else if ("O".equals(investorType)) {
        }
        String isExistProdLevel = bean.getIsExistProdLevel();

        // Y defers to the prompt type, and N shows a type 3 risk dialog. Any other value,
        // including null, leaves the screen unchanged.
        if ("Y".equals(isExistProdLevel)) {
            handlePromptType(bean);
        } else if ("N".equals(isExistProdLevel)) {
            showPromptDialog(bean.getRiskDesc(), bean.getRiskWarning(), 3);
        }
    }

    private void handlePromptType(LbwRespQueryComplianceInfo bean) {
        String promptType = bean.getPromptType();
        // Prompt type 1 needs no confirmation. Types 3 and 4 differ only in the dialog type passed
        // on, and an unknown type does nothing.
        if ("1".equals(promptType)) {
            openAppointment();
        } else if ("2".equals(promptType)) {
            // prompt type 2 needs no action
        } else if ("3".equals(promptType)) {
            showPromptDialog(bean.getRiskDesc(), bean.getRiskWarning(), 3);
        } else if ("4".equals(promptType)) {
            showPromptDialog(bean.getRiskDesc(), bean.getRiskWarning(), 4);
        }
    }

    protected void bindRiskLevel(TextView viewRiskName, TextView viewRiskContent, TextView customTipView, LbwRiskLevelBean bean) {
        Drawable rightDrawable = getResources().getDrawable(R.drawable.lbw_icon_question);
        int width = rightDrawable.getMinimumWidth();
        int height = rightDrawable.getMinimumHeight();
        rightDrawable.setBounds(0, 0, width, height);
        // The level name is shown only when the level code is present; with no code, "--" is shown
        // even if a name exists.
        if (!AppUtils.isEmpty(bean.getProdRisklevel())) {
            viewRiskName.setText(AppUtils.toSafeString(AppUtils.toSafeString(bean.getProdRisklevelCh())));
        } else {
            viewRiskName.setText("--");
        }
        viewRiskContent.setText(AppUtils.toSafeString(bean.getCustTypeCh()));
        // The custom tip is hidden only for customer type P; any other value, empty included,
        // shows it.
        customTipView.setVisibility("P".equals(AppUtils.toSafeString(bean.getCustType())) ? View.GONE : View.VISIBLE);

    }

    /**
     * A null bean shows nothing. The dialog is shown first, and its text and progress are filled
     * in while it is visible.
     */
    protected void showRiskLevelDialog(LbwRiskLevelBean bean, boolean animate) {
        if (bean == null) {
            return;
        }
        RiskLayoutDialog dialog = new RiskLayoutDialog(this);
        dialog.show();
        int prodRiskLevel = AppUtils.parseInt(bean.getProdRisklevel());
        int custRiskLevel = AppUtils.parseInt(bean.getCustRisklevel());
        // a level of 0 is shown as the lowest level
        int prodProCustRiskLevel = prodRiskLevel == 0 ? 1 : prodRiskLevel;
        int prodCustRiskLevel = custRiskLevel == 0 ? 1 : custRiskLevel;
        AppUtils.parseInt(bean.getCanBuylevel());

        dialog.setLevelText(AppUtils.toSafeString(bean.getCustRisklevelCh()));
        dialog.setRiskDesc(AppUtils.toSafeString(bean.getLowRiskLevelDesc()));
        // The customer level is passed before the product level; both have been raised from 0 to 1
        // above.
        dialog.setProgress(bean.getProdRisklevelDict(), prodCustRiskLevel, prodProCustRiskLevel, animate);
    }

    /**
     * Whatever the type, OK opens the appointment and then dismisses the dialog. An empty desc
     * leaves the dialog's description unset.
     */
    protected void showPromptDialog(String title, String desc, int type) {
        RiskDialog dialog = new RiskDialog(this);
        dialog.setTitle(title);
        dialog.setRiskType(type);
        if (!AppUtils.isEmpty(desc)) {
            dialog.setDesc(desc);
        }
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppointment();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The three product getters feed the bundle built in openAppointment.
     */
    public abstract String getProductCode();

    public abstract String getProductName();

    public abstract String getProductType();
}
