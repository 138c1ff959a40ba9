/*
 * Shows a list of trade records from the queryFsTradeList service, under a header filled from
 * three strings passed in the launching intent's "bundle" extra. initRequestUrl supplies the
 * request bean and URL, and OnGetJson turns each returned record into a string map appended to the
 * shared list that the adapter reads. Tapping a row opens its detail screen by orderId. Inside a
 * row, the prompt icon shows the record's server message in a dialog, and the voucher icon fetches
 * an HTML page and shows it in a WebView dialog.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.framework.baseactivity.PageListViewActivity;
import com.framework.baseactivity.PullToRefreshListView;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqAllTradingGsBean;
import com.talroren.lbf.bean.net.ReqQueryFsBenefitFile;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

/**
 * 描述：全部交易记录
 */
public class AllTradingGsActivity extends PageListViewActivity {
    /**
     * initControllsView assigns listView before super.onCreate runs, and initObj assigns adapter
     * after it, so during the base class's onCreate listView is set but adapter is not yet.
     */
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.all_trading_layout_v3);
        setback();
        Util.setTitle(mthis, "全部交易", null);
        initControllsView();
        super.onCreate(savedInstanceState);
        initObj();
    }

    /**
     * Header view placed above the list rows; its three text views show the values the caller
     * passed in.
     */
    private View view_top;
    private TextView tv_investment_count;
    private TextView tv_accumulated_investment;
    private TextView tv_cumulative_payment;

    @SuppressLint("InflateParams")
    private void initControllsView() {
        // Inflated with a null parent because it becomes a list header rather than a child of a
        // layout.
        view_top = LayoutInflater.from(mthis).inflate(R.layout.alltrading_gs_header_layout_v3, null);
        tv_investment_count = (TextView) view_top.findViewById(R.id.tv_investment_count);
        tv_accumulated_investment = (TextView) view_top.findViewById(R.id.tv_accumulated_investment);
        tv_cumulative_payment = (TextView) view_top.findViewById(R.id.tv_cumulative_payment);
        listView = (PullToRefreshListView) findViewById(R.id.list);
        listView.setDividerHeight(0);
        listView.addHeaderView(view_top);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Positions 0 and 1 are skipped, and position 2 maps to list index 0, so tapping
                // position 5 opens the detail for list.get(3); this offset must match the rows
                // placed ahead of the data.
                if (arg2 > 1) {
                    HashMap<String, Object> map = (HashMap<String, Object>) list.get(arg2 - 2);
                    Intent intent = new Intent(mthis,
                            BusinessDetailGsActivity.class);
                    // The detail screen receives only the orderId, as a plain string extra.
                    intent.putExtra("orderId", map.get("orderId").toString());
                    mthis.startActivity(intent);
                }
            }
        });


        // The launching intent must carry a Bundle under "bundle". Its nowDate, outAsset and
        // inAsset strings are shown as given, with no formatting.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        String nowDate = bundle.getString("nowDate");
        String outAsset = bundle.getString("outAsset");
        String inAsset = bundle.getString("inAsset");
        tv_investment_count.setText(nowDate);
        tv_accumulated_investment.setText(outAsset);
        tv_cumulative_payment.setText(inAsset);

    }

    private void initObj() {
            // Binds to the same list that OnGetJson fills. from and to are null because getView
            // below binds every field itself, so SimpleAdapter's own binding is not used for rows.
            adapter = new AllTradingAdapter(mthis, list, lastItem, null, null);
    }

    /**
     * Row adapter that reuses recycled row views through a HolderView stored as the view's tag.
     */
    class AllTradingAdapter extends SimpleAdapter {

        public AllTradingAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from,
                int[] to) {
            super(context, data, resource, from, to);
        }

        @SuppressWarnings("unchecked")
        @SuppressLint("InflateParams")
        @Override
        public View getView(int arg0, View view, ViewGroup arg2) {
            HolderView hold;
            // A new row inflates its layout once and caches its child views in the tag; a recycled
            // row reads them back, which avoids repeated findViewById calls.
            if (view == null) {
                view = LayoutInflater.from(mthis).inflate(R.layout.alltrading_item_layout_v3, null);
                hold = new HolderView();
                hold.tv_type = (TextView) view.findViewById(R.id.tv_type);
                hold.tv_date = (TextView) view.findViewById(R.id.tv_date);
                hold.tv_investmentname = (TextView) view.findViewById(R.id.tv_investmentname);
                hold.img_voucher = (ImageView) view.findViewById(R.id.img_voucher);
                hold.tv_investment_total = (TextView) view.findViewById(R.id.tv_investment_total);
                hold.tv_payment_result = (TextView) view.findViewById(R.id.tv_payment_result);
                hold.img_prompt = (ImageView) view.findViewById(R.id.img_prompt);
                hold.img_enter = (ImageView) view.findViewById(R.id.img_enter);
                view.setTag(hold);
            } else {
                hold = (HolderView) view.getTag();
            }
            // Every key read here is filled in OnGetJson, with "" when the server sent no value,
            // so each toString call gets a string.
            final HashMap<String, Object> map = (HashMap<String, Object>) list.get(arg0);
            final String productName = map.get("productName").toString();
            final String orderId = map.get("orderId").toString();
            hold.tv_type.setText(map.get("transType").toString());
            hold.tv_date.setText(map.get("transTime").toString());
            hold.tv_investmentname.setText(productName);
            hold.tv_investment_total.setText(map.get("transAmt").toString());
            hold.tv_payment_result.setText(map.get("transStatus").toString());
            String status = map.get("transStatusCode").toString();
            // The status code picks the icon: codes 3, 5, 6 and 8 show the voucher icon, 2 and 4
            // show the prompt icon, and any other code, including "", hides both. Each branch sets
            // both visibilities because a recycled row keeps the previous row's state.
            if ("3".equals(status) || "5".equals(status) || "6".equals(status) || "8".equals(status)) {
                hold.img_prompt.setVisibility(View.GONE);
                hold.img_voucher.setVisibility(View.VISIBLE);
            } else if ("2".equals(status) || "4".equals(status)) {
                hold.img_prompt.setVisibility(View.VISIBLE);
                hold.img_voucher.setVisibility(View.GONE);
            } else {
                hold.img_prompt.setVisibility(View.GONE);
                hold.img_voucher.setVisibility(View.GONE);
            }
            hold.tv_type.setTextColor(mthis.getResources().getColor(R.color.red_normal));
            // Listeners are replaced on every bind so a recycled row acts on its current record;
            // the final locals capture this row's values.
            hold.img_prompt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    showDialog(map.get("retMessage").toString());
                }
            });
            hold.img_voucher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    reqFsProductDetail(orderId, productName);
                }
            });

            return view;
        }

        class HolderView {
            private TextView tv_type;
            private TextView tv_date;
            private TextView tv_investmentname;
            private ImageView img_voucher;
            private TextView tv_investment_total;
            private TextView tv_payment_result;
            private ImageView img_enter;
            private ImageView img_prompt;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void OnGetJson() {
        // Parses the raw response into InfoBeanResult and reads the "list" array from its data
        // map; a null array adds nothing.
        rs = Util.fromJson(json, new TypeReference<InfoBeanResult>() {
        });
        List<HashMap<String, Object>> ls = (List<HashMap<String, Object>>) rs.getData().get("list");
        if (ls != null) {
            int size = ls.size();
            for (int i = 0; i < size; i++) {
                HashMap<String, Object> map = new HashMap<>();
                HashMap<String, Object> maps = ls.get(i);
                // Each field is copied as a string, and a missing value is stored as "", so
                // getView and the click handlers can call toString without null checks.
                map.put("orderId", maps.get("orderId") == null ? "" : maps.get("orderId").toString());
                map.put("custId", maps.get("custId") == null ? "" : maps.get("custId").toString());
                map.put("productId", maps.get("productId") == null ? "" : maps.get("productId").toString());
                map.put("productName", maps.get("productName") == null ? "" : maps.get("productName").toString());
                map.put("transAmt", maps.get("transAmt") == null ? "" : maps.get("transAmt").toString());
                map.put("transType", maps.get("transType") == null ? "" : maps.get("transType").toString());
                map.put("transStatus", maps.get("transStatus") == null ? "" : maps.get("transStatus").toString());
                map.put("transTime", maps.get("transTime") == null ? "" : maps.get("transTime").toString());
                map.put("repayMoney", maps.get("repayMoney") == null ? "" : maps.get("repayMoney").toString());
                map.put("repayInterest", maps.get("repayInterest") == null ? "" : maps.get("repayInterest").toString());
                map.put("repayMoneyTime",
                        maps.get("repayMoneyTime") == null ? "" : maps.get("repayMoneyTime").toString());
                map.put("repayInterestTime",
                        maps.get("repayInterestTime") == null ? "" : maps.get("repayInterestTime").toString());
                map.put("retMessage", maps.get("retMessage") == null ? "" : maps.get("retMessage").toString());
                map.put("transStatusCode",
                        maps.get("transStatusCode") == null ? "" : maps.get("transStatusCode").toString());
                // Rows are appended rather than replacing the list, so rows loaded earlier stay in
                // place.
                list.add(map);
            }

        }
        // The base class is called only after list has been filled.
        super.OnGetJson();
    }

    @Override
    public void initRequestUrl() {
        // Requests order type LDB, 10 records per page, starting at page index 1; all values are
        // strings.
        ReqAllTradingGsBean bean = new ReqAllTradingGsBean();
        bean.setOrderType("LDB");
        bean.setPageCount("10");
        bean.setPageIndex("1");
        setReqInfo(bean);
        // The endpoint comes from a string resource through UrlUtil and is set before the base
        // method runs.
        url = UrlUtil.getServiceUrl(mthis, R.string.queryFsTradeList);
        super.initRequestUrl();
    }

    /**
     * Shows txt in a modal dialog that only its button closes: touches outside are ignored and the
     * back key is consumed.
     */
    @SuppressLint("InflateParams")
    private void showDialog(String txt) {
        View viewDialog = LayoutInflater.from(mthis).inflate(R.layout.dialog_failedpay_v3, null);
        TextView btn_true = (TextView) viewDialog.findViewById(R.id.btn_true);
        TextView tv_msg = (TextView) viewDialog.findViewById(R.id.tv_msg);
        tv_msg.setText(txt);
        // 创建dialog
        final Dialog dialog = new Dialog(mthis, R.style.dialog);
        dialog.getWindow().setContentView(viewDialog);
        WindowManager wm = (WindowManager) mthis.getSystemService(Context.WINDOW_SERVICE);
        // The dialog width is three quarters of the display width in integer arithmetic, so a
        // 1080-pixel display gives 810 pixels.
        int width = wm.getDefaultDisplay().getWidth() * 3 / 4;
        dialog.setContentView(viewDialog, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true swallows the back key, which leaves btn_true as the only way out.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        btn_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Loads htmlPage as a URL in a WebView inside an alert dialog, which closes on the delete
     * button, the back key or a touch outside.
     */
    @SuppressLint({"InflateParams", "SetJavaScriptEnabled"})
    private void showSubscriptionDialog(String htmlPage) {

        View viewDialog = LayoutInflater.from(mthis).inflate(R.layout.dialog_subscription_v3, null);
        // 在View中获取控件
        WebView webview = (WebView) viewDialog.findViewById(R.id.webview);
        ImageView btn_delete = (ImageView) viewDialog.findViewById(R.id.btn_delete);
        webview.loadUrl(htmlPage);
        // 创建dialog
        final Dialog dialog = new AlertDialog.Builder(this).create();
        // show() runs before the content is replaced, so the custom view is set after AlertDialog
        // installs its own layout and is the view that ends up displayed.
        dialog.show();
        dialog.getWindow().setContentView(viewDialog);
        dialog.setContentView(viewDialog, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Both branches return false, so no key is consumed and back cancels the dialog as
                // usual.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                return false;
            }
        });
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 查询交易凭证并弹窗显示
     */
    private void reqFsProductDetail(String orderId, String productName) {
        // The request URL is the service URL, then "?", then the text Util.getObjectoJson returns
        // for this bean.
        ReqQueryFsBenefitFile bean = new ReqQueryFsBenefitFile();
        bean.setProductName(productName);
        bean.setOrderId(orderId);
        String url = UrlUtil.getServiceUrl(mthis, R.string.queryFsBenefitFile) + "?" + Util.getObjectoJson(bean);
        Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener() {
            @Override
            public void onGetFinish(String bt) {
                InfoBeanResult result = Util.fromJson(bt,
                        new TypeReference<InfoBeanResult>() {
                        });

                // A null parse result is ignored and no message is shown.
                if (result != null) {

                    // A null code, "000" or "777" shows no tip, but only "000" with a non-null
                    // data map opens the page dialog. Any other code shows the server's
                    // respMessage as a tip.
                    if (result.getRespCode() == null
                            || "000".equals(result.getRespCode())
                            || "777".equals(result.getRespCode())) {

                        if (result.getRespCode() != null
                                && "000".equals(result.getRespCode())) {
                            if (result.getData() != null) {// 正常响应
                                // A missing htmlPage still opens the dialog, with "" as the URL.
                                String s = result.getData()
                                        .get("htmlPage") == null ? "" : result.getData()
                                        .get("htmlPage").toString();
                                showSubscriptionDialog(s);
                            }
                        }
                    } else {
                        Util.showTip(mthis,
                                result.getRespMessage());
                    }

                }

            }

            // Transport errors and progress updates are ignored, so a failed request leaves the
            // screen unchanged.
            @Override
            public void onGetBinError(String msg) {

            }

            @Override
            public void onGet(int percent) {

            }
        });

    }
}
