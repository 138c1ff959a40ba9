/*
 * Holds one order row. The constructor looks up the child views once, bind fills five text views
 * from an OrderDetailBean and keeps that bean, and setDetailClickListener makes the detail area
 * open the trade detail screen. The listener reads the stored bean when clicked, so a recycled
 * holder opens the order it shows at that moment.
 */
package com.talroren.lbf.view.InComeVoucher.InComeProoforderList;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.incomevouchers.incomeprooforderlists.InComeProoforderActivity;
import com.talroren.lbf.bean.inComeVoucher.OrderDetailBean;
import com.talroren.lbf.util.NumberUtils;

/**
 * 收益凭证订单列表
 */
public class InComeProoforderListItem  extends RecyclerView.ViewHolder{
    private View rootView;
    /**
     * The last bound order, read at click time rather than captured when the listener is set.
     */
    private OrderDetailBean orderDetail;//订单详情

    public InComeProoforderListItem(View itemView) {
        super(itemView);
        this.rootView = itemView;
        findViews();
    }

    private TextView productNameText;
    private TextView amountText;
    private TextView transTimeText;
    private TextView messageText;
    private TextView statusText;
    private RelativeLayout detailLayout;

    /**
     * Looked up once per holder so bind does no view searches.
     */
    private void findViews() {
        productNameText = rootView.findViewById(R.id.tv_product_name);
        transTimeText = rootView.findViewById(R.id.tv_trans_time);
        amountText = rootView.findViewById(R.id.tv_amount);
        messageText = rootView.findViewById(R.id.tv_fail_message);
        statusText = rootView.findViewById(R.id.tv_order_status);
        detailLayout=rootView.findViewById(R.id.rl_proof_detail);
    }

    /**
     * Parses the text as a double and formats it with NumberUtils; null, empty or non-numeric
     * input such as "abc" throws inside the try and yields "0.00".
     */
    public String formatAmount(String amount) {
        try {
            return NumberUtils.format(Double.parseDouble(amount));
        } catch (Exception e) {
            return new String("0.00");
        }
    }

    public void bind(OrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
        productNameText.setText(orderDetail.getProductName());
        transTimeText.setText(orderDetail.getTransTime());
        // The unit 元 is appended after formatting, so a bad amount shows as "0.00元".
        amountText.setText(formatAmount(orderDetail.getTransAmt()) + "元");
        messageText.setText(orderDetail.getRetMessage());
        statusText.setText(orderDetail.getTransStatusDesc());
    }


    /**
     * 设置点击事件-凭证详情
     */
    public void setDetailClickListener(InComeProoforderActivity activity) {
        // Replaces any previous listener, since the adapter calls this on every bind.
        detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a click before any bind has stored an order.
                if(orderDetail!=null){
                    Bundle bundle = new Bundle();
                    // Only orderId and productType come from the bean; the other entries are fixed
                    // values for this list.
                    bundle.putString("orderId", orderDetail.getOrderId());
                    bundle.putString("orderType", "SYPZ");
                    bundle.putString("intoType", "NOT_FIRST");
                    bundle.putString("productType",orderDetail.getProductType());
                    bundle.putString("sceneCode", "APP_ORDER");
                    activity.openPage(TradDetailActivity.class.getName(), bundle);
                }
            }
        });
    }

}
