/*
 * Shows the details of one fund order and lets the user revoke it with a trade password.
 * initControllsView reads the order id and type code from the "info" bundle of the starting
 * intent. getBusinessDetail then fetches the order, fills the views, and uses the returned flag to
 * decide whether the revoke button is shown. Tapping that button opens a password dialog whose
 * confirm button calls ReqFundRevoke, which reuses the order id and the intent's type code. Both
 * requests show the server message for any response code other than "000" and "777".
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqBusinessDetailBean;
import com.talroren.lbf.bean.ReqFundRevokeBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import org.codehaus.jackson.type.TypeReference;

// 资产业务详情
public class BusinessDetailJjActivity extends LBFActivity implements View.OnClickListener {
    private TextView tv_date;
    private TextView tv_assets_name;
    private TextView tv_assets_type;
    /**
     * Revoke button; it is shown or hidden only after the detail response arrives, according to
     * flag.
     */
    private TextView btn_chechan;
    private TextView tv_budiness_type;

    private TextView tv_apply_value;
    private TextView tv_count_value;
    private TextView tv_redemptionperiod_value;
    private TextView tv_state_value;
    private TextView tv_counterfee_value;

    private String orderId;
    /**
     * Type name returned by the detail request, shown in the business type label.
     */
    private String transType;
    /**
     * Type code taken from the intent; it is sent as the business code of the revoke request.
     */
    private String transType1;
    private String transTime;
    /**
     * Only the exact value "F" hides the button; an empty or missing flag leaves it visible.
     */
    private String flag;// 撤单标识，F-隐藏撤单按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base class's onCreate, and the views are looked up before
        // the detail request, because that request's callback writes into them.
        setContentView(R.layout.business_detail_jj_layout_v3);
        super.onCreate(savedInstanceState);
        setback();
        Util.setTitle(mthis, "业务详情", null);
        initControllsView();
        getBusinessDetail();
    }

    private void initControllsView() {
        tv_date = (TextView) findViewById(R.id.tv_date);// 时间
        tv_assets_name = (TextView) findViewById(R.id.tv_assets_name);// 资产名称
        tv_assets_type = (TextView) findViewById(R.id.tv_assets_type);// 资产类型
        btn_chechan = (TextView) findViewById(R.id.btn_chechan);// 撤单
        tv_budiness_type = (TextView) findViewById(R.id.tv_budiness_type);// 业务类型

        tv_apply_value = (TextView) findViewById(R.id.tv_apply_value);// 申请金额
        tv_count_value = (TextView) findViewById(R.id.tv_count_value);// 实际交易金额
        tv_redemptionperiod_value = (TextView) findViewById(R.id.tv_redemptionperiod_value);// 赎回到账标识
        tv_state_value = (TextView) findViewById(R.id.tv_state_value);// 交易状态
        tv_counterfee_value = (TextView) findViewById(R.id.tv_counterfee_value);// 手续费
        btn_chechan.setOnClickListener(this);
        // The caller must supply the "info" bundle with orderId and transTypeCode, as the list
        // screen does; without the bundle, bun is null and the next line throws.
        Bundle bun = getIntent().getBundleExtra("info");
        orderId = bun.getString("orderId");
        transType1 = bun.getString("transTypeCode");
        transTime = bun.getString("transTime");
    }

    @Override
    public void onClick(View v) {
        int resID = v.getId();
        switch (resID) {
            case R.id.btn_chechan:
                // Only the revoke button is registered with this listener.
                showDialog();
                break;

            default:
                break;
        }
    }

    /**
     * 获取业务详情
     */
    private void getBusinessDetail() {
        ReqBusinessDetailBean bean = new ReqBusinessDetailBean();
        // The order type is fixed to "LMF", the same value the list screen sends.
        bean.setOrderType("LMF");
        bean.setOrderId(orderId);
        // The request bean is serialised to JSON and appended to the service URL after "?".
        String url = UrlUtil.getServiceUrl(mthis, R.string.fundTradeDetail) + "?" + Util.getObjectoJson(bean);
        Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener() {
            @Override
            public void onGetBinError(String errorMessage) {
            }

            @Override
            public void onGetFinish(String json) {
                InfoBeanResult rs = Util.fromJson(json, new TypeReference<InfoBeanResult>() {
                });
                // Only code "000" fills the views; a null data map leaves them as laid out.
                if (rs != null && "000".equals(rs.getRespCode())) {
                    if (rs.getData() != null) {

                        // Every field falls back to "" when its key is missing, so the text
                        // setters below never receive null.
                        transType = rs.getData().get("transType") == null ? "" : rs.getData().get("transType").toString();// 类型
                        String date = rs.getData().get("transTime") == null ? "" : rs.getData().get("transTime").toString();// 日期
                        String fundCode = rs.getData().get("fundCode") == null ? "" : rs.getData().get("fundCode").toString();// 基金代码
                        String fundName = rs.getData().get("fundName") == null ? "" : rs.getData().get("fundName").toString();// 基金名称
                        String fundType = rs.getData().get("fundType") == null ? "" : rs.getData().get("fundType").toString();// 基金类型
                        String applyValue = rs.getData().get("applyAmt") == null ? "" : rs.getData().get("applyAmt").toString();// 申请金额
                        String applyState = rs.getData().get("transStatus") == null ? "" : rs.getData().get("transStatus").toString();// 状态
                        String applyCount = rs.getData().get("fundUnits") == null ? "" : rs.getData().get("fundUnits").toString();// 实际交易金额

                        String redPeriod = rs.getData().get("exceedFlag") == null ? "" : rs.getData().get("exceedFlag").toString();// 赎回到账标识
                        flag = rs.getData().get("flag") == null ? "" : rs.getData().get("flag").toString();
                        String counterFee = rs.getData().get("fee") == null ? "" : rs.getData().get("fee").toString();// 手续费
                        String transTypeCodeName = rs.getData().get("transTypeCode") == null ? "" : rs.getData().get("transTypeCode").toString();// 业务类型编号

                        tv_date.setText(date);
                        tv_assets_name.setText(fundName);
                        tv_budiness_type.setText("业务类型：" + transType);
                        // The type code chooses the unit suffixes. 022 shows the applied value in
                        // 元 and the traded value in 份. 024 and 1432 show both in 份. 1431 and any
                        // other code, including "", show both in 元. For example, applyAmt 100 and
                        // fundUnits 98.5 under 022 show "100元" and "98.5份".
                        if (transTypeCodeName.equals("022")) {
                            tv_apply_value.setText(applyValue + "元");
                            tv_count_value.setText(applyCount + "份");
                        } else if (transTypeCodeName.equals("024")) {
                            tv_apply_value.setText(applyValue + "份");
                            tv_count_value.setText(applyCount + "份");
                        } else if (transTypeCodeName.equals("1431")) {
                            tv_apply_value.setText(applyValue + "元");
                            tv_count_value.setText(applyCount + "元");
                        } else if (transTypeCodeName.equals("1432")) {
                            tv_apply_value.setText(applyValue + "份");
                            tv_count_value.setText(applyCount + "份");
                        } else {
                            tv_apply_value.setText(applyValue + "元");
                            tv_count_value.setText(applyCount + "元");
                        }

                        tv_state_value.setText(applyState);
                        // Fund code and type are joined into one label as "(code) type".
                        tv_assets_type.setText("(" + fundCode + ") " + fundType);
                        tv_redemptionperiod_value.setText(redPeriod);
                        tv_counterfee_value.setText(counterFee + "元");
                        if ("F".equals(flag)) {
                            btn_chechan.setVisibility(View.GONE);
                        } else {
                            btn_chechan.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (rs != null && !"000".equals(rs.getRespCode()) && !"777".equals(rs.getRespCode())) {
                    Util.showTip(mthis, rs.getRespMessage());
                }
            }

            @Override
            public void onGet(int bytes) {
            }
        });

    }

    @SuppressLint("InflateParams")
    private void showDialog() {
        View viewDialog = LayoutInflater.from(mthis).inflate(R.layout.dialog_business_detail_v3, null);
        final EditText edit_pwd = (EditText) viewDialog.findViewById(R.id.edit_pwd);// 密码
        TextView btn_cancle = (TextView) viewDialog.findViewById(R.id.btn_cancle);// 取消
        TextView btn_sure = (TextView) viewDialog.findViewById(R.id.btn_sure);// 确定

        // A new dialog is built on every tap, so the password field always starts empty.
        final Dialog dialog = new Dialog(mthis, R.style.dialog);
        WindowManager wm = (WindowManager) mthis.getSystemService(Context.WINDOW_SERVICE);
        // Width is three quarters of the display width, so 1080 px gives 810 px; the height wraps
        // the content.
        int width = wm.getDefaultDisplay().getWidth() * 3 / 4;
        dialog.setContentView(viewDialog, new LinearLayout.LayoutParams(width,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(false);

        // 屏蔽返回键
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                // Returning true for the back key consumes it, so the dialog closes only through
                // its two buttons.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the check, so after an empty password shows the tip,
                // the user must tap revoke again to retry.
                dialog.dismiss();
                String pwd = edit_pwd.getText().toString();
                if (!TextUtils.isEmpty(pwd)) {
                    ReqFundRevoke(edit_pwd.getText().toString());
                } else {
                    Util.showTip(mthis, "请先输入交易密码");
                }

            }
        });
        dialog.show();
    }

    /**
     * Sends the revoke for orderId with the entered password. The business code comes from the
     * intent, not from the detail response.
     */
    private void ReqFundRevoke(String pwd) {
        ReqFundRevokeBean bean = new ReqFundRevokeBean();
        bean.setBussCode(transType1);
        bean.setRequestno(orderId);
        bean.setDealpwd(pwd);
        String url = UrlUtil.getServiceUrl(mthis, R.string.fundRevoke) + "?" + Util.getObjectoJson(bean);
        Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener() {
            @Override
            public void onGetBinError(String errorMessage) {
            }

            @Override
            public void onGetFinish(String json) {
                InfoBeanResult rs = Util.fromJson(json, new TypeReference<InfoBeanResult>() {
                });
                // A successful response shows its message only when it also carries data; the
                // detail views are not reloaded afterwards.
                if (rs != null && "000".equals(rs.getRespCode())) {
                    if (rs.getData() != null) {
                        Util.showTip(mthis, rs.getRespMessage());
                    }
                } else if (rs != null && !"000".equals(rs.getRespCode()) && !"777".equals(rs.getRespCode())) {
                    Util.showTip(mthis, rs.getRespMessage());
                }
            }

            @Override
            public void onGet(int bytes) {
            }
        });

    }

}
