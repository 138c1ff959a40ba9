/*
 * Shows a paged list of notices for one product, identified by the "proid" extra, with a header
 * button whose icon follows Util.fundCode's result. onCreate puts a HisBean carrying proid into rb
 * and the qryFundNoticeList URL into url before super.onCreate, then installs NoticeAdapter.
 * OnGetJson appends each response's annoList maps to list. NoticeAdapter renders that list, and
 * the item click handler reads it to open NoticeDetailActivity with the notice's title, date and
 * text.
 */
package com.talroren.lbf.v3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.framework.baseactivity.PageListViewActivity;
import com.framework.baseactivity.PullToRefreshListView;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.logic.entity.HisBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

/**
 * 公告
 *
 */
public class NoticeActivity extends PageListViewActivity {

    RelativeLayout layout_shake;
    ImageView ivshake;
    /**
     * proid identifies the product whose notices are requested; sddd holds the "code" preference
     * read in onCreate; ti is the title extra, reused as fundName in the detail intent.
     */
    String proid, sddd;
    String ti;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.notice_v3);
        initAllController();
        setback();
        ti = getIntent().getStringExtra("title");
        Util.setTitle(mthis, ti + "-公告", null);
        proid = getIntent().getStringExtra("proid");
        HisBean hb = new HisBean();
        hb.setProId(proid);
        // rb and url are assigned before super.onCreate, so they are already set when the base
        // class's onCreate runs; adapter is assigned only afterwards.
        rb = hb;
        url = UrlUtil.getServiceUrl(mthis, R.string.qryFundNoticeList);
        super.onCreate(savedInstanceState);
        adapter = new NoticeAdapter(mthis, list, R.layout.notice_item, null, null);
        sddd = Util.readPreferences(mthis, "code", "");
        layout_shake = (RelativeLayout) findViewById(R.id.layout_shake);
        ivshake = (ImageView) findViewById(R.id.ivshake);
        layout_shake.setVisibility(View.VISIBLE);
        ivshake.setVisibility(View.VISIBLE);
        ivshake.setBackgroundResource(R.drawable.ic_add_zixuan);
        layout_shake.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Util.fundCode is given proid, and its boolean result picks the icon: true shows
                // the checked drawable, false the add drawable.
                boolean flag;
                flag = Util.fundCode(mthis, proid);

                if (flag) {
                    ivshake.setBackgroundResource(R.drawable.ic_zixuan_checked);
                } else {
                    ivshake.setBackgroundResource(R.drawable.ic_add_zixuan);
                }
            }
        });

        // A plain substring test on the stored code string sets the checked icon at start whenever
        // proid appears anywhere in it.
        if (sddd.contains(proid)) {
            ivshake.setBackgroundResource(R.drawable.ic_zixuan_checked);
        }

    }

    @Override
    public void OnGetJson() {
        rs = Util.fromJson(json, new TypeReference<InfoBeanResult>() {
        });
        // Rows from annoList are appended to list, which is not cleared here, before the base
        // handler runs; a null parse adds nothing.
        if (rs != null) {
            HashMap map = (HashMap) rs.getData();
            list.addAll((List) map.get("annoList"));
        }
        super.OnGetJson();
    }

    private void initAllController() {
        listView = (PullToRefreshListView) findViewById(R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Click positions are one higher than list indices, so position 1 reads list entry
                // 0; missing keys become empty strings in the extras.
                HashMap map = (HashMap) list.get(position - 1);
                String title = map.get("annotitle") == null ? "" : map.get("annotitle").toString();
                String annodate = map.get("annodate") == null ? "" : map.get("annodate").toString();
                String s = map.get("annoftxt") == null ? "" : map.get("annoftxt").toString();
                Intent i = new Intent(mthis, NoticeDetailActivity.class);
                i.putExtra("title", title);
                i.putExtra("annodate", annodate);
                i.putExtra("annoftxt", s);
                i.putExtra("fundName", ti);
                startActivity(i);
            }
        });
    }

    class NoticeAdapter extends SimpleAdapter {

        /**
         * from and to are passed as null, so the row views are filled by getView rather than by
         * SimpleAdapter's own binding.
         */
        public NoticeAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);

        }

        @Override
        public int getCount() {
            // Counts the activity's list field, the same list given to the constructor.
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return super.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a new notice_item view and ViewHolder are built only when
            // convertView is null; otherwise the holder stored in the view's tag is reused.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mthis).inflate(R.layout.notice_item, null);
                holder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);
                holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Each row shows the notice's annotitle and annodate, with missing keys shown as empty
            // text.
            HashMap map = (HashMap) list.get(position);
            String title = map.get("annotitle") == null ? "" : map.get("annotitle").toString();
            String s = map.get("annodate") == null ? "" : map.get("annodate").toString();

            holder.tvTitle.setText(title);
            holder.tvDate.setText(s);

            return convertView;
        }

    }

    class ViewHolder {
        TextView tvTitle;
        TextView tvDate;
    }

}
