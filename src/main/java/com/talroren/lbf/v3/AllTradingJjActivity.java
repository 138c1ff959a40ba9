/*
 * Shows fund trade records from the fundtradeList service under two header tabs: btn_completed
 * requests fund trade status "H" and btn_in requests "C". The intent's int extra "type" picks the
 * starting tab. initRequestUrl always sends the current bean field, so a tab click builds a new
 * bean, clears the shared list, calls cancelTask and reloads. OnGetJson appends each "orderList"
 * record as a string map. The adapter colors each row's type label by transTypeCode, and tapping a
 * row opens its detail with orderId, type code and time.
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
 * 描述：基金交易记录
 */
public class AllTradingJjActivity extends PageListViewActivity implements View.OnClickListener {

    /**
     * listView is assigned before super.onCreate runs, and adapter only after it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.all_trading_jj_layout_v3);
        setback();
        Util.setTitle(mthis, "全部交易", null);
        initControllsView();
        super.onCreate(savedInstanceState);
        initObj();
    }

    private View view_top;
    private TextView btn_completed;
    private TextView btn_in;
    private View line_red;
    private View line_red_two;
    /**
     * Starting tab: 1 means btn_completed with status "H", and 0 means btn_in with status "C". The
     * value is 1 when the extra is absent.
     */
    private int type = 1;
    /**
     * Request bean read by initRequestUrl; a tab change replaces it with a new one rather than
     * modifying it.
     */
    private ReqBusinessListBean bean;

    @SuppressLint("InflateParams")
    private void initControllsView() {
        view_top = LayoutInflater.from(mthis).inflate(R.layout.listview_header_business_layout_v3, null);
        btn_completed = (TextView) view_top.findViewById(R.id.btn_completed);
        btn_in = (TextView) view_top.findViewById(R.id.btn_in);
        line_red = view_top.findViewById(R.id.line_red);
        line_red_two = view_top.findViewById(R.id.line_red_two);
        btn_completed.setOnClickListener(this);
        btn_in.setOnClickListener(this);
        type = getIntent().getIntExtra("type", 1);
        bean = new ReqBusinessListBean();
        bean.setOrderType("LMF");
        bean.setFundTransType("1");
        bean.setPageCount("10");
        bean.setPageIndex("1");
        // The active tab is drawn red with its underline shown and is made unclickable, so tapping
        // it again starts no reload. A type other than 0 or 1 matches neither case, which leaves
        // the bean without a status and the header as laid out.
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
        // Passing false makes the header row unselectable, so it does not act as a list item.
        listView.addHeaderView(view_top, null, false);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Positions 0 and 1 are skipped, and position 2 is list index 0, so position 3
                // opens list.get(1).
                if (arg2 > 1) {
                    HashMap<String, Object> map = (HashMap<String, Object>) list.get(arg2 - 2);
                    Intent intent = new Intent(mthis, BusinessDetailJjActivity.class);
                    // The detail screen receives a Bundle under "info" holding orderId,
                    // transTypeCode and transTime.
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", map.get("orderId").toString());
                    String type=map.get("transTypeCode").toString();
                    bundle.putString("transTypeCode", type);
                    bundle.putString("transTime", map.get("transTime").toString());
                    intent.putExtra("info", bundle);
                    mthis.startActivity(intent);
                }
            }
        });
    }

    private void initObj() {
        // from and to are null because getView binds every field itself.
        adapter = new AllTradingAdapter(mthis, list, lastItem, null, null);
    }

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
            // Every key read here is set in OnGetJson, with "" for missing values.
            HashMap<String, Object> map = (HashMap<String, Object>) list.get(arg0);
            hold.tv_type.setText(map.get("transType").toString());
            hold.tv_date.setText(map.get("transTime").toString());
            hold.tv_investmentname.setText(map.get("fundName").toString());
            hold.tv_investment_total.setText(map.get("transAmt").toString());
            hold.tv_payment_result.setText(map.get("transStatus").toString());
            String transTypeCode=map.get("transTypeCode").toString();

            // Code "024" colors the type label green and every other code colors it red. Both
            // icons are hidden on every row.
            if("024".equals(transTypeCode)){
                hold.tv_type.setTextColor(getResources().getColor(R.color.green_normal));
            }else{
                hold.tv_type.setTextColor(getResources().getColor(R.color.red_normal));
            }
            hold.img_prompt.setVisibility(View.GONE);
            hold.img_voucher.setVisibility(View.GONE);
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
        rs = Util.fromJson(json, new TypeReference<InfoBeanResult>() {
        });
        // Reads the "orderList" array from the parsed data map; a null array adds no rows.
        List<HashMap<String, Object>> ls = (List<HashMap<String, Object>>) rs.getData().get("orderList");
        if (ls != null) {
            int size = ls.size();
            for (int i = 0; i < size; i++) {
                HashMap<String, Object> map = new HashMap<>();
                HashMap<String, Object> maps = ls.get(i);
                // Missing fields are stored as "", so getView's toString calls never see a null
                // value.
                map.put("orderId", maps.get("orderId") == null ? "" : maps.get("orderId").toString());
                map.put("fundName", maps.get("fundName") == null ? "" : maps.get("fundName").toString());
                map.put("transType", maps.get("transType") == null ? "" : maps.get("transType").toString());
                map.put("transTime", maps.get("transTime") == null ? "" : maps.get("transTime").toString());
                map.put("transAmt", maps.get("transAmt") == null ? "" : maps.get("transAmt").toString());
                map.put("transStatus", maps.get("transStatus") == null ? "" : maps.get("transStatus").toString());
                map.put("transTypeCode", maps.get("transTypeCode") == null ? "" : maps.get("transTypeCode").toString());
                // Rows are appended; the list is cleared only by the tab clicks in onClick.
                list.add(map);
            }

        }
        super.OnGetJson();
    }

    @Override
    public void initRequestUrl() {
        // Sends whichever bean initControllsView or onClick assigned last.
        setReqInfo(bean);
        url = UrlUtil.getServiceUrl(mthis, R.string.fundtradeList);
        super.initRequestUrl();
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            // Switching tabs empties the list and refreshes the adapter so old rows disappear,
            // calls cancelTask, and swaps the tab styling and clickability before building the new
            // bean and reloading.
            case R.id.btn_completed:
                list.clear();
                adapter.notifyDataSetChanged();
                cancelTask(mthis);
                btn_completed.setTextColor(getResources().getColor(R.color.red_normal));
                btn_in.setTextColor(getResources().getColor(R.color.textcolor_deep));
                line_red_two.setVisibility(View.INVISIBLE);
                line_red.setVisibility(View.VISIBLE);
                btn_completed.setClickable(false);
                btn_in.setClickable(true);
                bean=new ReqBusinessListBean();
                bean.setOrderType("LMF");
                bean.setFundTransType("1");
                // This tab requests status "H" and the other branch requests "C", which matches
                // the starting choice in initControllsView.
                bean.setFundTransStatus("H");
                bean.setPageCount("10");
                // The new bean restarts paging at page index 1 with 10 records per page.
                bean.setPageIndex("1");
                reloadandInti();
                break;
            case R.id.btn_in:
                list.clear();
                adapter.notifyDataSetChanged();
                cancelTask(mthis);
                btn_completed.setTextColor(getResources().getColor(R.color.textcolor_deep));
                btn_in.setTextColor(getResources().getColor(R.color.red_normal));
                line_red_two.setVisibility(View.VISIBLE);
                line_red.setVisibility(View.INVISIBLE);
                btn_completed.setClickable(true);
                btn_in.setClickable(false);
                bean=new ReqBusinessListBean();
                bean.setOrderType("LMF");
                bean.setFundTransType("1");
                bean.setFundTransStatus("C");
                bean.setPageCount("10");
                bean.setPageIndex("1");
                reloadandInti();
                break;
        }
    }
}
