/*
 * Adapter that fetches its own rows: loadSampleData sends one order query, and the reply lands in
 * onResponse, which replaces the list and redraws it. The adapter is both the response listener
 * and the error handler of its RequestDispatcher, so network errors reach handle, are only logged,
 * and leave the current rows in place. Each row shows the fund name, amount, time and status text
 * as the response gives them.
 */
package com.talroren.lbf.adapter.fixedtimedeposit.orders;

import android.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FixedTimeDeposit.FixInvestOrderListBean;
import com.talroren.lbf.bean.FixedTimeDeposit.FixOrderInfoBean;
import com.talroren.lbf.bean.FixedTimeDeposit.ReqFixedInvestOrderList;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.presenter.request.RequestDispatcher;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.library.callback.ErrorHandler;
import com.talroren.library.callback.ResponseListener;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 定投订单列表：数据取自定投订单查询（/qryFixInvestOrderList.app，交易类型 039）
 */
public class FixedDepositOrderAdapter extends RecyclerView.Adapter<FixedDepositOrderAdapter.OrderHolder>
        implements ResponseListener<BaseResponse>, ErrorHandler<Exception> {
    private final Fragment fragment;
    private final List<FixOrderInfoBean> orderList = new ArrayList<>();
    /**
     * Passes this for both roles, so replies and exceptions both come back to this adapter.
     */
    private final RequestDispatcher requester = new RequestDispatcher(this, this);

    public FixedDepositOrderAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 查询第一页定投订单，结果到达后刷新列表
     */
    public void loadSampleData() {
        // The path is given as both constructor arguments, and the paging values are strings: page
        // 1 with 10 orders.
        ReqFixedInvestOrderList req = new ReqFixedInvestOrderList("/qryFixInvestOrderList.app", "/qryFixInvestOrderList.app");
        req.setTransType("039");
        req.setPageIndex("1");
        req.setPageCount("10");
        requester.request(req, FixInvestOrderListBean.class);
    }

    @Override
    public void onResponse(BaseResponse response) {
        // Any code other than "000" shows the server message and keeps the rows already shown.
        if (!"000".equals(response.getRespCode())) {
            ToastUtils.showShortToast(response.getRespMessage());
            return;
        }
        // The cast relies on the reply class requested in loadSampleData.
        List<FixOrderInfoBean> list = ((FixInvestOrderListBean) response).getList();
        // Clearing first makes each reply replace the rows, so repeated loads never duplicate
        // them; a null list leaves the table empty.
        orderList.clear();
        if (list != null) {
            orderList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void handle(Exception error) {
        Logger.error("FixedDepositOrderAdapter", "qryFixInvestOrderList", error);
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    @Override
    public OrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Needs the fragment to be attached, since its activity supplies the inflater.
        return new OrderHolder(LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_fixed_deposit_order, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderHolder holder, int position) {
        FixOrderInfoBean order = orderList.get(position);
        holder.fundNameView.setText(order.getFundName());
        holder.amountView.setText(order.getTransAmt());
        holder.timeView.setText(order.getTransTime());
        holder.statusView.setText(order.getTransStatusDes());
    }

    /**
     * Looks up the four text views once per holder, so binding only has to set text.
     */
    static class OrderHolder extends RecyclerView.ViewHolder {
        final TextView fundNameView;
        final TextView amountView;
        final TextView timeView;
        final TextView statusView;

        OrderHolder(View itemView) {
            super(itemView);
            fundNameView = itemView.findViewById(R.id.tv_fund_name);
            amountView = itemView.findViewById(R.id.tv_trans_amt);
            timeView = itemView.findViewById(R.id.tv_trans_time);
            statusView = itemView.findViewById(R.id.tv_status);
        }
    }
}
