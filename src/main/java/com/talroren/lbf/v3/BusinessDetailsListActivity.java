/*
 * Lists fund orders in two tabs, one requesting status "C" and one "H", and opens
 * BusinessDetailJjActivity for a tapped order. The base PageListViewActivity drives the loading:
 * initRequestUrl hands it the current request bean and URL. OnGetJson turns each returned order
 * into a map of strings in the shared list before the base handling continues. The tab buttons sit
 * in a list header; switching tabs clears the list, cancels the running task and reloads with a
 * fresh page-1 request. The intent's "type" extra picks which status the first load uses.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.framework.baseactivity.PageListViewActivity;
import com.framework.baseactivity.PullToRefreshListView;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqBusinessListBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

/**
 * 交易结果列表
 */
public class BusinessDetailsListActivity extends PageListViewActivity implements View.OnClickListener {
    private View view_top;
    private TextView btn_completed;// 已完成
    private TextView btn_in;// 处理中
    private View line_red;// 红线
    private View line_red_two;// 红线2
    /**
     * Request handed to the base class by initRequestUrl; it is replaced, not edited, when the tab
     * changes.
     */
    private ReqBusinessListBean bean;
    /**
     * Starting tab taken from the intent: 0 starts with status "C", 1 with "H".
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initControllsView runs before the base onCreate, so listView, its header and bean are
        // already assigned when the base class starts.
        setContentView(R.layout.business_detailslist_layout_v3);
        setback();
        Util.setTitle(mthis, "业务明细", null);
        initControllsView();
        super.onCreate(savedInstanceState);
        initObj();
    }

    @SuppressLint("InflateParams")
    private void initControllsView() {
        view_top = LayoutInflater.from(mthis).inflate(R.layout.listview_header_business_layout_v3, null);
        btn_completed = (TextView) view_top.findViewById(R.id.btn_completed);
        btn_in = (TextView) view_top.findViewById(R.id.btn_in);
        line_red = view_top.findViewById(R.id.line_red);
        line_red_two = view_top.findViewById(R.id.line_red_two);
        btn_completed.setOnClickListener(this);
        btn_in.setOnClickListener(this);
        type = getIntent().getIntExtra("type", 0);
        bean = new ReqBusinessListBean();
        bean.setOrderType("LMF");

        bean.setFundTransType("2");
        bean.setPageCount("10");
        bean.setPageIndex("1");
        // The button whose click requests the starting status is made unclickable: btn_in requests
        // "C" and btn_completed requests "H", so tapping the active tab cannot restart the same
        // load.
        switch (type) {
            case 0:
                btn_completed.setClickable(true);
                btn_in.setClickable(false);

                btn_completed.setTextColor(getResources().getColor(R.color.textcolor_deep));
                btn_in.setTextColor(getResources().getColor(R.color.red_normal));
                line_red_two.setVisibility(View.VISIBLE);
                line_red.setVisibility(View.INVISIBLE);
                bean.setFundTransStatus("C");
                break;
            case 1:
                btn_completed.setClickable(false);
                btn_in.setClickable(true);

                btn_completed.setTextColor(getResources().getColor(R.color.red_normal));
                btn_in.setTextColor(getResources().getColor(R.color.textcolor_deep));
                line_red_two.setVisibility(View.INVISIBLE);
                line_red.setVisibility(View.VISIBLE);
                bean.setFundTransStatus("H");
                break;
        }
        listView = (PullToRefreshListView) findViewById(R.id.list);
        listView.setDividerHeight(0);
        // The header is added as a non-selectable header view, so click positions are offset from
        // indexes in list.
        listView.addHeaderView(view_top, null, false);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int index, long arg3) {

                // 前两项为列表头部
                if (index > 1) {
                    // Click position 2 maps to list.get(0). The values are strings filled by
                    // OnGetJson, so toString below never meets null.
                    @SuppressWarnings("unchecked")
                    HashMap<String, Object> map = (HashMap<String, Object>) list.get(index - 2);
                    Intent intent = new Intent(mthis, BusinessDetailJjActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", map.get("orderId").toString());
                    bundle.putString("transTypeCode", map.get("transTypeCode").toString());
                    bundle.putString("transTime", map.get("transTime").toString());
                    // The keys match what BusinessDetailJjActivity reads from its "info" bundle.
                    intent.putExtra("info", bundle);
                    mthis.startActivity(intent);
                }
            }
        });
    }

    private void initObj() {
        // Rows are drawn by getView below, which inflates its own item layout from list instead of
        // using SimpleAdapter's from/to mapping.
        adapter = new AllTradingAdapter(mthis, list, lastItem, null, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void OnGetJson() {
        // rs and its data map must be non-null here, because orderList is read from them without a
        // check.
        rs = Util.fromJson(json, new TypeReference<InfoBeanResult>() {
        });
        List<HashMap> ls = (List<HashMap>) rs.getData().get("orderList");
        // A missing orderList adds no rows, but the base handling still runs.
        if (ls != null) {
            int size = ls.size();
            for (int i = 0; i < size; i++) {
                HashMap<String, Object> map = new HashMap<String, Object>();
                HashMap maps = ls.get(i);
                // Each value is stored as a string, or "" when absent, which getView and the item
                // click rely on.
                map.put("orderId", maps.get("orderId") == null ? "" : maps.get("orderId").toString());// 订单号
                map.put("fundName", maps.get("fundName") == null ? "" : maps.get("fundName").toString());// 基金名称
                map.put("transType", maps.get("transType") == null ? "" : maps.get("transType").toString());// 交易类型
                map.put("transTime", maps.get("transTime") == null ? "" : maps.get("transTime").toString());// 时间
                map.put("transAmt", maps.get("transAmt") == null ? "" : maps.get("transAmt").toString());// 交易金额

                map.put("transStatus",
                        maps.get("transStatus") == null ? "" : maps.get("transStatus").toString());// 交易状态
                map.put("transTypeCode",
                        maps.get("transTypeCode") == null ? "" : maps.get("transTypeCode").toString());// 交易类型代码

                list.add(map);
            }
        }
        // Runs after the new rows are appended to list.
        super.OnGetJson();
    }

    @Override
    public void initRequestUrl() {
        // Hands the current bean and the list URL to the base class before its own initRequestUrl
        // runs.
        setReqInfo(bean);
        url = UrlUtil.getServiceUrl(mthis, R.string.fundtradeList);
        super.initRequestUrl();
    }

    @Override
    public void onClick(View v) {
        int resID = v.getId();
        switch (resID) {
            case R.id.btn_completed:// 已完成
                // The list is emptied and redrawn, and the running task is cancelled, before the
                // new tab's request is built.
                list.clear();
                adapter.notifyDataSetChanged();
                cancelTask(mthis);
                btn_completed.setTextColor(getResources().getColor(R.color.red_normal));
                btn_in.setTextColor(getResources().getColor(R.color.textcolor_deep));
                if (type == 0) {
                    line_red_two.setVisibility(View.INVISIBLE);
                    line_red.setVisibility(View.VISIBLE);
                } else {
                    line_red_two.setVisibility(View.INVISIBLE);
                    line_red.setVisibility(View.VISIBLE);
                }
                list.clear();
                // A fresh bean with page index 1 replaces the old one, so loading restarts from
                // the first page when reloadandInti runs.
                bean = new ReqBusinessListBean();
                bean.setOrderType("LMF");
                bean.setFundTransType("2");
                bean.setFundTransStatus("H");
                bean.setPageCount("10");
                bean.setPageIndex("1");
                reloadandInti();
                // The now-active tab is disabled so it cannot trigger a second reload.
                btn_completed.setClickable(false);
                btn_in.setClickable(true);
                break;
            case R.id.btn_in:// 处理中
                list.clear();
                adapter.notifyDataSetChanged();
                cancelTask(mthis);
                btn_completed.setTextColor(getResources().getColor(R.color.textcolor_deep));
                btn_in.setTextColor(getResources().getColor(R.color.red_normal));
                if (type == 0) {
                    line_red_two.setVisibility(View.VISIBLE);
                    line_red.setVisibility(View.INVISIBLE);
                } else {
                    line_red_two.setVisibility(View.VISIBLE);
                    line_red.setVisibility(View.INVISIBLE);
                }
                bean = new ReqBusinessListBean();
                bean.setOrderType("LMF");
                bean.setFundTransType("2");
                bean.setFundTransStatus("C");
                bean.setPageCount("10");
                bean.setPageIndex("1");
                reloadandInti();
                btn_completed.setClickable(true);
                btn_in.setClickable(false);
                break;
            default:
                break;
        }

    }

    /**
     * 全部交易适配器
     */
    class AllTradingAdapter extends SimpleAdapter {
        public AllTradingAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from,
                                 int[] to) {
            super(context, data, resource, from, to);
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HolderView hold;
            if (convertView == null) {
                // Each row layout is inflated once; recycled rows reuse their view lookups through
                // the HolderView tag.
                convertView = LayoutInflater.from(mthis).inflate(R.layout.alltrading_item_layout_v3, null);
                hold = new HolderView();
                hold.tv_type = (TextView) convertView.findViewById(R.id.tv_type);// 交易类型
                hold.tv_date = (TextView) convertView.findViewById(R.id.tv_date);// 交易时间
                hold.tv_investmentname = (TextView) convertView.findViewById(R.id.tv_investmentname);// 投资项目
                hold.img_voucher = (ImageView) convertView.findViewById(R.id.img_voucher);// 返回凭证
                hold.tv_investment_total = (TextView) convertView.findViewById(R.id.tv_investment_total);// 交易金额
                hold.tv_payment_result = (TextView) convertView.findViewById(R.id.tv_payment_result);// 交易结果
                hold.img_prompt = (ImageView) convertView.findViewById(R.id.img_prompt);// 红色后退图标
                hold.img_enter = (ImageView) convertView.findViewById(R.id.img_enter);// 后退图标
                convertView.setTag(hold);
            } else {
                hold = (HolderView) convertView.getTag();
            }

            // Here position indexes list directly; the header offset applies only in the item
            // click listener.
            @SuppressWarnings("unchecked")
            HashMap<String, Object> map = (HashMap<String, Object>) list.get(position);

            hold.tv_type.setText(map.get("transType").toString());// 交易类型
            hold.tv_date.setText(map.get("transTime").toString());// 交易时间
            hold.tv_investmentname.setText(map.get("fundName").toString());// 投资项目
            hold.tv_investment_total.setText(map.get("transAmt").toString());// 交易金额
            hold.tv_payment_result.setText(map.get("transStatus").toString());// 交易结果

            String transTypeCodeName = map.get("transTypeCode").toString();// 交易类型代码
            // Type code 024 colours the type label green; every other code, including "", colours
            // it red.
            if ("024".equals(transTypeCodeName)) {
                hold.tv_type.setTextColor(getResources().getColor(R.color.green_normal));
            } else {
                hold.tv_type.setTextColor(getResources().getColor(R.color.red_normal));
            }
            // Both icons are hidden on every row, including recycled ones.
            hold.img_prompt.setVisibility(View.GONE);
            hold.img_voucher.setVisibility(View.GONE);
            return convertView;
        }

        /**
         * 列表项视图缓存
         */
        class HolderView {
            // 交易类型
            private TextView tv_type;
            // 交易时间
            private TextView tv_date;
            // 投资项目
            private TextView tv_investmentname;
            // 交易金额
            private TextView tv_investment_total;
            // 交易结果
            private TextView tv_payment_result;
            // 返回凭证
            private ImageView img_voucher;
            // 红色后退图标
            private ImageView img_prompt;
            // 后退图标
            private ImageView img_enter;
        }
    }
}
