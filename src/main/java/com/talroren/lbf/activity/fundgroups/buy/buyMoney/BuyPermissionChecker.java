/*
 * Decides, from a permission-check reply and the portfolio's buy detail, which compliance prompt
 * to show before a purchase, and reports the user's choice through BuyPermissionCallback.
 * checkPermissions walks the checks in a fixed order: information collection, risk review, risk
 * match, then expired ID details. It opens a dialog for the first check that applies. The Context
 * passed to checkPermissions is kept in a field and used by every dialog. The over-risk dialog is
 * the only one that can lead to a second prompt.
 */
package com.talroren.lbf.activity.fundgroups.buy.buyMoney;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.talroren.lbf.bean.FundGroup.net.RespBuyDetailPortfl;
import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.widget.ConfirmDialog;
import com.talroren.lbf.widget.InfoDialog;

import java.util.ArrayList;

// 检查权限
public class BuyPermissionChecker {
    /**
     * checkPermissions must run first, because showUpdateInfoDialog is public and builds its
     * dialog from this field.
     */
    Context context;

    /**
     * Called without a null check from every dialog button, so it must be non-null.
     */
    BuyPermissionCallback callback;

    public BuyPermissionChecker(BuyPermissionCallback callback) { this.callback = callback;}

    public interface BuyPermissionCallback {
        /**
         * The type is 0 from the information-collection dialog and 1 from the risk-review dialog.
         */
        void onSurveyChoice(int type);

        void onUpdateInfo();

        void onCancelled();
    }

    /**
     * 显示风险测评弹框
     */
    private void showRiskReviewDialog(final RespBuyPermissionsValidation permission, String order) {
        final ConfirmDialog reviewDialog = new ConfirmDialog(context);
        reviewDialog.setSubtitle("风险测评");
        reviewDialog.setContentText(order);
        reviewDialog.setTitle("暂不购买");
        reviewDialog.setRightText("立即测评");
        // Declining reports onCancelled; accepting closes the dialog and asks for risk evaluation
        // with code 1.
        reviewDialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reviewDialog.cancel();
                callback.onCancelled();
            }
        });
        reviewDialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reviewDialog.cancel();
                BuyPermissionChecker.this.callback.onSurveyChoice(1);
            }
        });
        // Exceptions raised while showing are printed and swallowed, so the caller returns
        // normally either way.
        try {
            if (!reviewDialog.isShowing()) { reviewDialog.register();}
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询投资者信息跳转检查项
     */
    public void checkPermissions(RespBuyPermissionsValidation permission, Context context, RespBuyDetailPortfl buyDetailPortfl) {
        this.context = context;
        // A null permission, or investor sub-type "P", skips every risk check and goes straight to
        // the account check at the end.
        if (null != permission && !"P".equals(permission.getSubInvestorType())) {
            // The else-if chain shows at most one dialog. For example, collectFlag "N",
            // riskReviewFlag "Y" and mapperStatus "0" give only the risk-review dialog, and the
            // mismatch check is never reached.
            if ("Y".equals(permission.getCollectFlag())) { // 个人信息收集标志位
                showSurveyDialog(permission, "根据相关法律法规和政策，您需要进行投资者测评");
            } else if ("Y".equals(permission.getRiskReviewFlag())) {
                showRiskReviewDialog(permission, "根据相关法律法规和政策，您需要进行风险测评");
            } else if (!"1".equals(permission.getMapperStatus())) {
                if ("Y".equals(permission.getLowRiskLevel())) { // 最低风险承受类别，不能购买
                    showRiskLevelDialog(permission);
                } else {
                    showOverRiskDialog(permission, buyDetailPortfl);
                }
            } else if ("1".equals(buyDetailPortfl.getIsOpenAccount())) { // 是否开通账号
                if ("N".equals(buyDetailPortfl.getValidDateFlg())) { showUpdateInfoDialog();}// 需要更新信息
            }
        } else if ("1".equals(buyDetailPortfl.getIsOpenAccount())) {
            if ("N".equals(buyDetailPortfl.getValidDateFlg())) { showUpdateInfoDialog();} // 需要更新信息
        }
    }

    /**
     * 显示个人信息收集弹出框
     */
    private void showSurveyDialog(RespBuyPermissionsValidation permission, String riskEvaMsg) {
        final ConfirmDialog questioningDialog = new ConfirmDialog(context);
        questioningDialog.setSubtitle("测评提示");
        questioningDialog.setContentText(riskEvaMsg);
        questioningDialog.setTitle("暂不购买");
        questioningDialog.setRightText("立即进行");
        // Declining reports onCancelled; proceeding reports onSurveyChoice(0).
        questioningDialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                questioningDialog.cancel();
                callback.onCancelled();
            }
        });
        questioningDialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                questioningDialog.cancel();
                callback.onSurveyChoice(0);
            }
        });
        try {
            if (!questioningDialog.isShowing()) { questioningDialog.register();}
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 风险承受能力最低类别提示框
     */
    private void showRiskLevelDialog(RespBuyPermissionsValidation permission) {
        ArrayList<String> list = permission.getValidProductRiskLevel();
        // A null list returns without any dialog or callback, so the caller gets no response for
        // this case.
        if (null == list) {return;}
        StringBuilder stringBuilder = new StringBuilder();
        for (String ss : list) {
            stringBuilder.append(ss);
            if (!ss.equals(list.get(list.size() - 1))) { stringBuilder.append("、");}
        }
        final InfoDialog riskDialog = new InfoDialog(context);
        riskDialog.setFooterText("风险提示");
        // The message is built as HTML, with the trimmed product and customer risk levels placed
        // in the red spans.
        riskDialog.setContentText(Html.fromHtml("<font size=\"15\" color=\"#19191E\">组合中含有风险等级</font><font size=\"15\" color=\"#DC2828\">"
                + CommonUtils.toTrimmedString(permission.getProductRiskLevel())
                + "</font><font size=\"15\" color=\"#19191E\">的产品,超过您目前风险承受能力</font>"
                + "<font size=\"15\" color=\"#DC2828\">"
                + CommonUtils.toTrimmedString(permission.getCustomerRiskLevel())
                + "风险承受能力最低类别投资者</font><font size=\"15\" color=\"#19191E\">，根据相关法规您不能购买当前产品</font>"));
        riskDialog.setTitle("");
        riskDialog.setRightText("暂不购买");
        // The single button only cancels, so this dialog cannot lead on to a purchase.
        riskDialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                riskDialog.cancel();
                callback.onCancelled();
            }
        });
        try {
            if (!riskDialog.isShowing()) { riskDialog.register();}
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 风险等级超出提示
     */
    private void showOverRiskDialog(RespBuyPermissionsValidation permission, final RespBuyDetailPortfl buyDetailPortfl) {
        ArrayList<String> list = permission.getValidProductRiskLevel();
        // As in the lowest-category dialog, a null list means no dialog is shown and no callback
        // is made.
        if (null == list) {return;}
        StringBuilder stringBuilder = new StringBuilder();
        for (String ss : list) {
            stringBuilder.append(ss);
            if (!ss.equals(list.get(list.size() - 1))) { stringBuilder.append("、");}
        }
        final InfoDialog riskDialog = new InfoDialog(context);
        riskDialog.setFooterText("风险提示");
        riskDialog.setContentText(Html.fromHtml("<font size=\"15\" color=\"#19191E\">组合中含有风险等级</font>"
                + "<font size=\"15\" color=\"#DC2828\">" + CommonUtils.toTrimmedString(permission.getProductRiskLevel())
                + "</font><font size=\"15\" color=\"#19191E\">的产品,已超出您的风险承受能力</font><font size=\"15\" color=\"#DC2828\">"
                + CommonUtils.toTrimmedString(permission.getCustomerRiskLevel()) + "<font size=\"15\" color=\"#19191E\">。</font>"));
        riskDialog.setTitle("暂不购买");
        riskDialog.setRightText("同意，继续购买");
        riskDialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                riskDialog.cancel();
                callback.onCancelled();
            }
        });
        // Agreeing closes the dialog without calling the callback. The only follow-up is the
        // update prompt, shown when the account flag is "1" and validDateFlg is "N".
        riskDialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                riskDialog.cancel();
                if ("1".equals(buyDetailPortfl.getIsOpenAccount())) {
                    if ("N".equals(buyDetailPortfl.getValidDateFlg())) { showUpdateInfoDialog();} // 需要更新信息
                }
            }
        });
        try {
            if (!riskDialog.isShowing()) { riskDialog.register();}
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新信息提示框
     */
    public void showUpdateInfoDialog() {
        final ConfirmDialog updateInfoDialog = new ConfirmDialog(context);
        updateInfoDialog.setSubtitle("");
        updateInfoDialog.setContentText("根据相关法规规定，您需在恒远更新证件信息，感谢理解和支持！");
        updateInfoDialog.setTitle("取消");
        updateInfoDialog.setRightText("立即更新");
        // Declining reports onCancelled and accepting reports onUpdateInfo; both close the dialog
        // before calling back.
        updateInfoDialog.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateInfoDialog.dismiss();
                callback.onCancelled();
            }
        });
        updateInfoDialog.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateInfoDialog.dismiss();
                callback.onUpdateInfo();
            }
        });
        try {
            if (!updateInfoDialog.isShowing()) { updateInfoDialog.show();}
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
