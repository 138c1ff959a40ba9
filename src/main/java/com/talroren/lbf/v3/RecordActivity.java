/*
 * Shows a paged list of trade records for the "productId" given in the intent, on top of
 * PageListViewActivity. onCreate binds the inherited listView before super.onCreate and sets the
 * adapter afterwards. initRequestUrl fills the request bean and url. OnGetJson turns the inherited
 * json text into flat string maps appended to the shared list, then hands over to the parent.
 * RecordAdapter draws each map into three text views.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.framework.baseactivity.PageListViewActivity;
import com.framework.baseactivity.PullToRefreshListView;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqfsTradeRecord;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

public class RecordActivity extends PageListViewActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.record_v3);
        setback();
        Util.setTitle(mthis, "交易记录", null);
        initAllController();
        super.onCreate(savedInstanceState);
        // The from and to arrays are null because getView below binds every field itself.
        adapter = new RecordAdapter(mthis, list, R.layout.record_item_v3, null, null);
    }

    @Override
    public void OnGetJson() {
        // Throws if the reply has no data map; a missing productInvestList just adds no rows.
        rs = (InfoBeanResult) Util.fromJson(json, new TypeReference<InfoBeanResult>() {
        });
        List<HashMap> ls = (List<HashMap>) rs.getData().get("productInvestList");
        if (ls != null) {
            int size = ls.size();
            for (int i = 0; i < size; i++) {
                HashMap<String, String> map = new HashMap<String, String>();
                HashMap maps = ls.get(i);
                // Each field is copied as a String, with a missing value stored as "" so the
                // adapter never shows "null".
                map.put("clientPhone", maps.get("clientPhone") == null ? "" : maps.get("clientPhone").toString());
                map.put("investFund", maps.get("investFund") == null ? "" : maps.get("investFund").toString());
                map.put("investTime", maps.get("investTime") == null ? "" : maps.get("investTime").toString());
                // Rows are appended to the inherited list, which this method never clears.
                list.add(map);
            }
        }
        super.OnGetJson();
    }

    @Override
    public void initRequestUrl() {
        String productId = getIntent().getStringExtra("productId");
        ReqfsTradeRecord bean = new ReqfsTradeRecord();
        bean.setProductId(productId);
        // Requests pages of ten starting at page "1"; both values are sent as strings in the bean.
        bean.setPageCount("10");
        bean.setPageIndex("1");
        setReqInfo(bean);
        url = UrlUtil.getServiceUrl(mthis, R.string.fsTradeRecord);
        super.initRequestUrl();
    }

    private void initAllController() {
        listView = (PullToRefreshListView) findViewById(R.id.listView);
        listView.setDividerHeight(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTask(mthis);
    }

    /**
     * Replaces SimpleAdapter's own binding: clientPhone goes to tvTitle, investFund to tvPrice and
     * investTime to tvDate.
     */
    class RecordAdapter extends SimpleAdapter {

        public RecordAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from,
                             int[] to) {
            super(context, data, resource, from, to);
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mthis).inflate(R.layout.record_item_v3, null);
                holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
                holder.tvPrice = (TextView) convertView.findViewById(R.id.tvPrice);
                holder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Reads the outer list, the same object passed to the constructor, so new rows appear
            // once the adapter is refreshed.
            HashMap<String, Object> map = (HashMap) list.get(position);
            holder.tvTitle.setText(map.get("clientPhone") == null ? "" : map.get("clientPhone").toString());
            holder.tvPrice.setText(map.get("investFund") == null ? "" : map.get("investFund").toString());
            holder.tvDate.setText(map.get("investTime") == null ? "" : map.get("investTime").toString());
            return convertView;
        }
    }

    class ViewHolder {
        TextView tvTitle;
        TextView tvPrice;
        TextView tvDate;
    }
}
