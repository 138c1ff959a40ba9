/*
 * Shows one order's detail screen. onCreate builds the adapter and loading dialog, binds the
 * views, then posts a query keyed either by the "equityNo" intent extra or by the product code.
 * The success callback fills the header texts and sets a progress bar of invested days against
 * total days, with one-third and two-thirds markers. It also appends the returned rows to the list
 * that OrderAdapter renders. productCode and productName are shared between the load and the click
 * handler, which opens the profit detail screen only once a product code is known, from the intent
 * or from the response.
 */
package com.talroren.lbf.activity.ldb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.talroren.lbf.bean.OrderDetailGsBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.talroren.lbf.listener.ResultListener;
import com.talroren.lbf.net.HttpRequest;
import com.talroren.lbf.util.ApiUtils;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ImageOptions;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.anim.LoadingDialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

//订单类详情页
public class OrderDetailActivity extends LBFActivity implements View.OnClickListener {

    private NoScrollListView listView;
    private OrderAdapter orderAdapter;
    /**
     * Rows from the server; the same list instance is handed to OrderAdapter, so adding to it and
     * then calling notifyDataSetChanged is how the list on screen updates.
     */
    private List<HashMap<String, Object>> orderList;
    /**
     * Created in initData, shown at the start of loadOrderDetail, and dismissed and set to null by
     * dismissLoading.
     */
    private DialogFragment loadingDialog9 = null;
    private TextView tvProductName, tvRate, tvExpireDays, tvValueDate, tvExpireDate, tvValueDateDesc, tvExpireDateDesc, tvExpectAccount, tvProStatus, tvOneThird, tvTwoThirds, tvTotalDays;
    private ProgressBar progressBar;
    private RelativeLayout rlProfitDetail;

    /**
     * Starts as the "productCode" intent extra and is replaced by the code in the response, so a
     * query made by equity number still enables the profit detail click.
     */
    private String productCode;
    private String productName;

    /**
     * Builds the request bean with page index 1 and either an equity number or a product code,
     * never both; an empty equity number falls back to the product code read in initViews.
     */
    private void loadOrderDetail() {
        String equityNo = CommonUtils.toTrimmedString(getIntent().getStringExtra("equityNo"));
        OrderDetailGsBean bean = new OrderDetailGsBean();
        bean.setOrderType("");
        if (CommonUtils.isEmpty(equityNo)) {//按产品查询
            bean.setProductCode(productCode);
        } else {//按权益编号查询
            bean.setEquityNo(equityNo);
        }

        bean.setPageIndex("1");
        LoadingDialogUtil.show(loadingDialog9, getSupportFragmentManager());
        // Both success and failure dismiss the dialog first, so the loading overlay goes away
        // whatever the outcome.
        HttpRequest.post(self, ApiUtils.buildApiUrl(self, R.string.ldb_datum_queryGsForProCoupleList), AppUtil.toJson(bean), new ResultListener() {
            @Override
            public void onSuccess(String result) {
                dismissLoading();
                InfoBeanResult object = AppUtil.parseJson(result, new TypeReference<InfoBeanResult>() {
                });
                // Only a non-null result with code "000" fills the screen; any other code except
                // "777" shows the server message as a toast, and an unparsable reply shows
                // nothing.
                if (object != null && "000".equals(object.getRespCode())) {

                    if (object.getData() != null) {
                        // Rows are appended rather than swapped in, so running this load a second
                        // time would add another copy of the earlier rows.
                        List<HashMap<String, Object>> list = (List<HashMap<String, Object>>) object.getData().get("list");
                        if (list != null)
                            orderList.addAll(list);
                        orderAdapter.notifyDataSetChanged();

                        productCode = CommonUtils.toTrimmedString(object.getData().get("productCode"));
                        productName = null == object.getData().get("productName") ? "" : object.getData().get("productName").toString();
                        String rate = null == object.getData().get("") ? "" : object.getData().get("").toString();
                        // Day counts default to "0" when absent, so the parseInt calls below still
                        // get a number to parse.
                        String expireDays = null == object.getData().get("invExpires") ? "0" : object.getData().get("invExpires").toString();
                        String investedDays = null == object.getData().get("investedDays") ? "0" : object.getData().get("investedDays").toString();
                        String valueDate = null == object.getData().get("valueDate") ? "" : object.getData().get("valueDate").toString();
                        String expiresDate = null == object.getData().get("expiresDate") ? "" : object.getData().get("expiresDate").toString();
                        String valueDateDesc = null == object.getData().get("valueDateDesc") ? "" : object.getData().get("valueDateDesc").toString();
                        String expiresDateDesc = null == object.getData().get("expiresDateDesc") ? "" : object.getData().get("expiresDateDesc").toString();
                        String expectToAccount = null == object.getData().get("expectToAccount") ? "" : object.getData().get("expectToAccount").toString();
                        String proStatus = null == object.getData().get("proStatus") ? "" : object.getData().get("proStatus").toString();


                        tvProductName.setText(productName);
                        tvRate.setText(rate + "%");
                        tvExpireDays.setText(expireDays + "");
                        tvValueDate.setText(valueDate + "");
                        tvExpireDate.setText(expiresDate + "");
                        tvProStatus.setText(proStatus);
                        tvExpectAccount.setText(expectToAccount);
                        tvValueDateDesc.setText(valueDateDesc);
                        tvExpireDateDesc.setText(expiresDateDesc);

                        // totalDays becomes the bar maximum and investedDays the current value, so
                        // 30 total and 12 invested fills 40% of the bar.
                        int totalDays = Integer.parseInt(expireDays);
                        progressBar.setMax(totalDays);
                        progressBar.setProgress(Integer.parseInt(investedDays));
                        //刻度：三分之一、三分之二及总天数
                        int temp = (totalDays - totalDays % 3) / 3;
                        // The markers use the largest multiple of three not above the total: 10
                        // days gives (10 - 10 % 3) / 3 = 3, so the scale reads 3, 6 and 10.
                        tvOneThird.setText(temp + "");
                        tvTwoThirds.setText(temp * 2 + "");
                        tvTotalDays.setText(totalDays+"");
                    }
                } else if (object != null && !"000".equals(object.getRespCode()) && !"777".equals(object.getRespCode())) {
                    AppUtil.showToast(self, object.getRespMessage());
                }

            }

            @Override
            public void onFailure(String message) {
                dismissLoading();

            }
        });
    }

    /**
     * Drops the reference after dismissing, so the activity does not keep holding the dialog once
     * it is gone.
     */
    private void dismissLoading() {
        LoadingDialogUtil.dismiss(loadingDialog9);
        loadingDialog9 = null;
    }

    /**
     * Depends on initData having run first, because orderAdapter is attached to the list here and
     * would otherwise be null; also reads the product code that loadOrderDetail uses when no
     * equity number is given.
     */
    private void initViews() {
        tvProductName = (TextView) findViewById(R.id.tvProductName);
        tvRate = (TextView) findViewById(R.id.tvRate);
        tvExpireDays = (TextView) findViewById(R.id.tvExpireDays);
        tvValueDate = (TextView) findViewById(R.id.tvValueDate);
        tvExpireDate = (TextView) findViewById(R.id.tvExpireDate);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        tvValueDateDesc = (TextView) findViewById(R.id.tvValueDateDesc);
        listView = (NoScrollListView) findViewById(R.id.lvOrderList);
        tvExpectAccount = (TextView) findViewById(R.id.tvExpectAccount);
        tvProStatus = (TextView) findViewById(R.id.tvProStatus);
        tvExpireDateDesc = (TextView) findViewById(R.id.tvExpireDateDesc);
        rlProfitDetail = (RelativeLayout) findViewById(R.id.rlProfitDetail);
        tvOneThird = (TextView) findViewById(R.id.tvOneThird);
        tvTwoThirds = (TextView) findViewById(R.id.tvTwoThirds);
        tvTotalDays = (TextView) findViewById(R.id.tvTotalDays);

        rlProfitDetail.setOnClickListener(this);

        listView.setAdapter(orderAdapter);
        productCode = CommonUtils.toTrimmedString(getIntent().getStringExtra("productCode"));
    }

    private void initData() {
        orderList = new ArrayList<>();
        orderAdapter = new OrderAdapter(orderList, self);
        loadingDialog9 = LoadingDialogUtil.create(self, LoadingDialogUtil.FRAME_IDS, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlProfitDetail: {
                if (CommonUtils.isEmpty(productCode)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("productId", productCode);
                bundle.putString("productName", productName);
                startActivityWithExtras("detail.ProfitDetailActivity", bundle);
                break;
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_detail);
        super.onCreate(savedInstanceState);

        initBackButton();
        AppUtil.setTitleText(self, "", null);

        // initData must run before initViews, which attaches the adapter, and initViews before
        // loadOrderDetail, which reads productCode and writes to the bound views.
        initData();
        initViews();
        loadOrderDetail();
    }

    /**
     * Renders each row map into item_list_order; it shares its data list with the activity rather
     * than holding a copy.
     */
    class OrderAdapter extends BaseAdapter {

        private List<HashMap<String, Object>> data;
        private LayoutInflater inflater;
        private Context context;

        public OrderAdapter(List<HashMap<String, Object>> data, Context context) {
            this.context = context;
            this.data = data;
            inflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {

            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return data.size();
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Reuses recycled row views: a new row inflates the layout and stores its looked-up
            // views in a ViewHolder tag, and a recycled one reads the holder back, so the
            // findViewById calls run once per row view.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_list_order, null);
                holder.tvOrderId = (TextView) convertView.findViewById(R.id.tvOrderId);
                holder.tvTransTime = (TextView) convertView.findViewById(R.id.tvTransTime);
                holder.ivBankLogo = (ImageView) convertView.findViewById(R.id.ivBankLogo);
                holder.tvBankName = (TextView) convertView.findViewById(R.id.tvBankName);
                holder.tvTransAmt = (TextView) convertView.findViewById(R.id.tvTransAmt);
                holder.tvGainExpires = (TextView) convertView.findViewById(R.id.tvGainExpires);
                holder.tvRepayAmt = (TextView) convertView.findViewById(R.id.tvRepayAmt);
                holder.ivBankLogo2 = (ImageView) convertView.findViewById(R.id.ivBankLogo2);
                holder.tvBankTail = (TextView) convertView.findViewById(R.id.tvBankTail);
                holder.tvEquityAmount = (TextView) convertView.findViewById(R.id.tvEquityAmount);
                holder.tvPayMoney = (TextView) convertView.findViewById(R.id.tvPayMoney);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            HashMap<String, Object> temp = data.get(position);

            // Missing keys show as empty text instead of the word "null".
            holder.tvOrderId.setText(null == temp.get("orderId")?"":temp.get("orderId").toString());
            holder.tvTransTime.setText(null == temp.get("transTime")?"":temp.get("transTime").toString());
            holder.tvRepayAmt.setText(null == temp.get("repaySumAmt")?"":temp.get("repaySumAmt").toString()+"");
            holder.tvGainExpires.setText(null == temp.get("gainExpires")?"":temp.get("gainExpires").toString()+"");
            holder.tvTransAmt.setText(null == temp.get("transAmt")?"":temp.get("transAmt").toString()+"");
            // Visibility is set in both branches because a recycled row may still carry the state
            // left by an earlier position.
            if (CommonUtils.isEmpty(temp.get("equityAmount"))) {
                holder.tvEquityAmount.setVisibility(View.GONE);
            } else {
                holder.tvEquityAmount.setVisibility(View.VISIBLE);
                holder.tvEquityAmount.setText(CommonUtils.toTrimmedString(temp.get("equityAmount")));
            }
            holder.tvPayMoney.setText(CommonUtils.toTrimmedString(temp.get("payMoney")));
            // Bank name and tail number are joined into one label that is written to both bank
            // text views.
            String bankNo = null == temp.get("bankTail") ? "" : temp.get("bankTail").toString();
            String bankName = null == temp.get("bankName") ? "" : temp.get("bankName").toString();
            holder.tvBankName.setText(bankName+""+bankNo+")");
            holder.tvBankTail.setText(bankName+""+bankNo+")");
            String bankUrl = null==temp.get("bankUrl")?"":temp.get("bankUrl").toString();
            // The same logo URL is loaded into both image views.
            ImageLoader.getInstance().displayImage(bankUrl, holder.ivBankLogo, ImageOptions.create());
            ImageLoader.getInstance().displayImage(bankUrl, holder.ivBankLogo2, ImageOptions.create());
            return convertView;
        }

        class ViewHolder {
            TextView tvOrderId;
            TextView tvTransTime;
            ImageView ivBankLogo;
            TextView tvBankName;
            TextView tvTransAmt;
            TextView tvGainExpires;
            TextView tvRepayAmt;
            ImageView ivBankLogo2;
            TextView tvBankTail;
            TextView tvEquityAmount;
            TextView tvPayMoney;
        }
    }

}
