/*
 * Shows the result of a fund redemption appointment. initViews reads the order identifiers from
 * the intent extras, builds a trade-detail request and hands it to the presenter. The presenter
 * replies through showTradeDetail, which fills in the product name, share count and a highlighted
 * arrival date. Its two buttons open the trade record page, or, for the "LMF" order type only, the
 * assets fund page.
 */
package com.talroren.lbf.activity.assets.redeemfund.result;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.net.ReqFundNewTradeDetail;
import com.talroren.lbf.bean.net.RespFundNewTradeDetail;
import com.talroren.lbf.databinding.ActivityRedeemFundAppointmentResultBinding;
import com.talroren.lbf.util.ADIUtils;
import com.talroren.lbf.util.ColorUtils;

/**
 * 基金赎回预约结果
 */
public class RedeemFundAppointmentResultActivity extends ViewActivity implements RedeemFundAppointmentView {

    private RedeemFundAppointmentPresenter presenter;
    private ActivityRedeemFundAppointmentResultBinding binding;
    /**
     * sceneCode, orderType and orderId start as empty strings, while the other three start as
     * null; initViews overwrites all six only when extras exist. Because orderType starts empty,
     * orderType.equals in the click handler runs even without extras.
     */
    String sceneCode = "", orderType = "", orderId = "", equityNo, productType, intoType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redeem_fund_appointment_result;
    }

    /**
     * 打开交易记录详情
     */
    private void openTradeDetail() {
        // Passes orderId, orderType, sceneCode and intoType to the trade detail page; equityNo and
        // productType are not forwarded.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("orderType", orderType);
        bundle.putString("sceneCode", sceneCode);
        bundle.putString("intoType", intoType);
        jumpToPage(TradDetailActivity.class.getName(), bundle);
    }

    /*
     * 显示交易详情
     */
    @Override
    public void showTradeDetail(RespFundNewTradeDetail detail) {
        binding.tvProductName.setText(detail.getProductName());
        // Strips any minus sign from the amount, so "-100.00" is shown as "100.00份".
        String sValue = detail.getTransAmt().replace("-", "");
        binding.tvShare.setText(sValue + "份");
        String string = detail.getProfitDate();
        if (!ADIUtils.isEmpty(string)) {
            String sText = "预计 " + string + "资金到账";
            SpannableString spannableString = new SpannableString(sText);
            int sLenth = string.length();
            // The colour starts at index 3, the length of "预计 ", so only the date is tinted. A
            // trailing "24:00前" (6 characters) is left uncoloured: a 16-character value colours
            // characters 3 to 12.
            if (string.endsWith("24:00前")) {
                sLenth = sLenth - "24:00前".length();
            }
            //ForegroundColorSpan 为文字前景色
            int index = 3;  //这里是要修改的表示范围的参数
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.redOrg));//设置文字颜色
            spannableString.setSpan(foregroundColorSpan, index, sLenth + index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//把颜色span进行绑定
            binding.tvArrivalTip.
                    setText(spannableString);
        }
    }

    @Override
    protected void initViews() {
        // binding is assigned only here; initListeners and showTradeDetail use it, so they depend
        // on this having run first.
        binding = (ActivityRedeemFundAppointmentResultBinding) dataBinding;
        presenter = new RedeemFundAppointmentPresenterImpl(this);
        setTitleText("预约结果");
        binding.btnRedeemFundsResultConfirm.setText("确认");
        binding.btnForward.setText("查看交易记录");
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            orderId = ADIUtils.toText(bundle.get("orderId"));
            sceneCode = ADIUtils.toText(bundle.getString("sceneCode"));
            equityNo = ADIUtils.toText(bundle.getString("equityNo"));
            orderType = ADIUtils.toText(bundle.getString("orderType"));
            productType = ADIUtils.toText(bundle.getString("productType"));
            intoType = ADIUtils.toText(bundle.getString("intoType"));
            String titlePage = ColorUtils.getString(R.string.title_buy_fund);
            // The request title defaults to the fund purchase title and switches to the money
            // title only when orderType is "SYPZ".
            if ("SYPZ".equals(orderType)) {
                titlePage = ColorUtils.getString(R.string.title_buy_money);
            }
            ReqFundNewTradeDetail redeemFundDetail = new ReqFundNewTradeDetail("fundNewTradeDetail", titlePage);
            redeemFundDetail.setOrderId(orderId);
            redeemFundDetail.setSceneCode(sceneCode);
            redeemFundDetail.setEquityNo(equityNo);
            redeemFundDetail.setOrderType(orderType);
            redeemFundDetail.setProductType(productType);
            // With no extras, no request is sent and showTradeDetail is never triggered from this
            // screen.
            presenter.requestTradeDetail(redeemFundDetail);
        }
    }

    @Override
    protected void initListeners() {
        binding.btnForward.setOnClickListener(this);
        binding.btnRedeemFundsResultConfirm.setOnClickListener(this);
    }

    @Override
    public void onClickWidget(View view) {
        // Rapid repeat taps are dropped, so a double tap cannot open two pages.
        if (ADIUtils.isFastClick()) {
            return;
        }
        int sId = view.getId();
        if (sId == R.id.btnForward) {
            openTradeDetail();
        } else if (sId == R.id.btnRedeemFundsResult_confirm) {
            // The confirm button only navigates for "LMF" orders; for any other order type,
            // tapping it does nothing here.
            if (orderType.equals("LMF")) {
                openPage("assetsfund.AssetsFundActivity");
            }
        }
    }

    @Override
    public void nextPage() {

    }
}
