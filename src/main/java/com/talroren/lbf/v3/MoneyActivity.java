/*
 * Shows a ranked, pull-to-refresh list of funds fetched from the qryProdRanking service, with
 * product type "04" and a sort order taken from the "paixu_index" preference or from ieu
 * callbacks. onCreate and fucker both build a QryBean into rb and ask the base list activity to
 * load. OnGetJson appends the returned "fundRoseList" rows to list, and StockAdapter draws them.
 * orderBy is shared state that onCreate, onResume and ieu all rewrite before a query is built. A
 * row click opens the fund detail screen, and the left icon toggles the fund via Util.fundCode and
 * redraws.
 */
package com.talroren.lbf.v3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.talroren.lbf.application.ZApplication;
import com.framework.baseactivity.PageListViewActivity;
import com.framework.baseactivity.PullToRefreshListView;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.QryBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

/**
 * 基金排行列表
 */
public class MoneyActivity extends PageListViewActivity implements ZApplication.Iuri
{
    /**
     * Header strip above the list; only looked up here, and its sort icon img_pai is hidden in
     * initAllController.
     */
    RelativeLayout layout_pai;

    /**
     * Column titles, fixed to the seven-day annualised yield and per-ten-thousand return labels.
     */
    TextView tvpai, tvpai2;

    /**
     * Names of the rise periods, from daily to one-year; filled in onCreate but not read anywhere
     * in this class.
     */
    List typeList;

    /**
     * Sort code sent as orderBy in every query: "3" for preference index 0 or ieu flag 0, "2" for
     * 1, and "1" for any other value.
     */
    String orderBy = "3";

    /**
     * Date type sent with each query; nothing in this class changes it from "1".
     */
    String dateType = "1";

    /**
     * Copy of the "code" preference (empty if absent), refreshed in onCreate and onResume.
     */
    String sddd;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The layout must be set before initAllController, since findViewById only searches the
        // current content view.
        setContentView(R.layout.testlist);
        initAllController();
        // Registers this activity as the application's iuri receiver so ieu calls reach it;
        // onDestroy undoes this.
        ZApplication.getInstance().iuri = this;
        sddd = Util.readPreferences(mthis, "code", "");
        // The stored index becomes a sort code by string comparison: index + "" equals "2" only
        // when index is 2, so 2 gives "1", 1 gives "2" and everything else, including the default
        // 0, gives "3".
        int index = Util.readPreferencesInt(mthis, "paixu_index", 0);
        if ("2".equals(index + ""))
        {
            orderBy = "1";
        }
        else if ("1".equals(index + ""))
        {
            orderBy = "2";
        }
        else
        {
            orderBy = "3";
        }
        // Added to the application's lurid collection and removed again in onDestroy.
        ZApplication.getInstance().lurid.add(this);
        typeList = new ArrayList<String>();
        typeList.add("日涨幅");
        typeList.add("周涨幅");
        typeList.add("月涨幅");
        typeList.add("季涨幅");
        typeList.add("半年涨幅");
        typeList.add("一年涨幅");

        // rb, url and adapter are assigned before super.onCreate so the base class finds them
        // already set.
        QryBean hb = new QryBean();
        hb.setProType("04");
        hb.setOrderBy(orderBy);
        hb.setDateType(dateType);
        rb = hb;
        url = UrlUtil.getServiceUrl(mthis, R.string.qryProdRanking);
        // from and to are null because StockAdapter.getView binds every view itself rather than
        // using SimpleAdapter's mapping.
        adapter = new StockAdapter(mthis, list, R.layout.pai_item_v3, null, null);
        super.onCreate(savedInstanceState);

        // Attached after super.onCreate, once listView has been set up.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The row is read at position - 1, so the clicked view's position is one above its
                // index in list; a missing fundcode sends an empty proId.
                HashMap<String, Object> map = (HashMap<String, Object>) list.get(position - 1);
                String s = map.get("fundcode") == null ? "" : map.get("fundcode").toString();
                Intent i = new Intent(mthis, FundDetailActivity.class);
                i.putExtra("proId", s);
                startActivity(i);
            }
        });
    }

    /**
     * Rereads the sort preference and the "code" preference each time the screen returns, then
     * reruns the query through fucker. A change made on another screen is therefore picked up
     * here.
     */
    @Override
    protected void onResume()
    {
        super.onResume();

        int index = Util.readPreferencesInt(mthis, "paixu_index", 0);
        if ("2".equals(index + ""))
        {
            orderBy = "1";
        }
        else if ("1".equals(index + ""))
        {
            orderBy = "2";
        }
        else
        {
            orderBy = "3";
        }
        sddd = Util.readPreferences(mthis, "code", "");
        // Redraws the current rows first, so the favourite icons reflect any change made elsewhere
        // before the new data arrives.
        adapter.notifyDataSetChanged();
        fucker();
    }

    @Override
    protected void onDestroy()
    {
        ZApplication.getInstance().lurid.remove(this);
        // Cleared only if still pointing at this instance, so a newer instance that has since
        // registered keeps its callback.
        if (ZApplication.getInstance().iuri == this)
        {
            ZApplication.getInstance().iuri = null;
        }
        super.onDestroy();
    }

    /**
     * Handles the ranking response held in json before control goes back to the base class.
     */
    @Override
    public void OnGetJson()
    {
        // A null rs skips both branches, with no rows added and no tip shown.
        rs = Util.fromJson(json, new TypeReference<InfoBeanResult>()
        {
        });
        if (rs != null)
        {
            String code = rs.getRespCode();
            // "000" is the success code; any other code shows the server's message.
            if ("000".equals(code))
            {
                // 成功

                HashMap<String, Object> map = (HashMap<String, Object>) rs.getData();

                // Rows are appended to list as returned; their order is the order the server
                // sends.
                list.addAll((List<HashMap<String, Object>>) map.get("fundRoseList"));
            }
            else
            {
                Util.showTip(mthis, rs.getRespMessage());
            }
        }
        // Always called, on success or failure, after list has been updated.
        super.OnGetJson();
    }

    /**
     * Looks up the views from testlist and sets the fixed header text.
     */
    private void initAllController()
    {
        listView = (PullToRefreshListView) this.findViewById(R.id.pl);
        layout_pai = (RelativeLayout) this.findViewById(R.id.layout_pai);
        tvpai = (TextView) this.findViewById(R.id.tvpai);
        tvpai2 = (TextView) this.findViewById(R.id.tvpai2);
        tvpai.setText("七日年化");
        tvpai2.setText("万份收益");
        // The sort icon is hidden, so the header does not offer sorting.
        this.findViewById(R.id.img_pai).setVisibility(View.GONE);
    }

    /**
     * Rebuilds the query with the current orderBy and dateType and reloads through the base
     * class's reloadandInti.
     */
    public void fucker()
    {
        QryBean hb = new QryBean();
        hb.setProType("04");
        hb.setOrderBy(orderBy);
        hb.setDateType(dateType);
        rb = hb;
        reloadandInti();
    }

    /**
     * Reacts only when where is 3, mapping flag to orderBy the same way as the stored index (0 to
     * "3", 1 to "2", others to "1") and then requerying; other where values are ignored.
     */
    @Override
    public void ieu(int where, int flag)
    {
        if (where == 3)
        {
            if (flag == 0)
            {
                orderBy = "3";
            }
            else if (flag == 1)
            {
                orderBy = "2";
            }
            else
            {
                orderBy = "1";
            }
            fucker();
        }

    }

    /**
     * 基金排行定制列表适配器
     */
    class StockAdapter extends SimpleAdapter
    {
        /**
         * Wraps list, and its getCount reads the outer list field directly, so rows appended in
         * OnGetJson are counted at once.
         */
        public StockAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to)
        {
            super(context, data, resource, from, to);
        }

        @Override
        public int getCount()
        {
            return list.size();
        }

        @Override
        public Object getItem(int position)
        {
            return super.getItem(position);
        }

        @Override
        public long getItemId(int position)
        {
            return super.getItemId(position);
        }

        /**
         * Uses a ViewHolder kept in the view tag so recycled rows skip the findViewById lookups.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent)
        {
            ViewHolder holder;
            if (convertView == null)
            {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mthis).inflate(R.layout.pai_item_v3, null);
                holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
                holder.tvNum = (TextView) convertView.findViewById(R.id.tvNum);
                holder.tvRi = (TextView) convertView.findViewById(R.id.tvRi);
                holder.tvJing = (TextView) convertView.findViewById(R.id.tvJing);
                holder.ivLeft = (ImageView) convertView.findViewById(R.id.ivLeft);
                convertView.setTag(holder);
            }
            else
            {
                holder = (ViewHolder) convertView.getTag();
            }
            // A new listener is set on every bind because the recycled view may now show another
            // row; position is captured as final for it.
            holder.ivLeft.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Here list is read at position without the offset used by the item click
                    // listener.
                    HashMap<String, Object> map = (HashMap<String, Object>) list.get(position);
                    String fundcode = (map.get("fundcode") == null ? "" : map.get("fundcode").toString());
                    // Util.fundCode's boolean result is stored as flag "1" or "0" in the row map,
                    // then the whole list is redrawn.
                    boolean ff = Util.fundCode(mthis, fundcode);
                    if (ff)
                    {
                        map.put("flag", "1");
                    }
                    else
                    {
                        map.put("flag", "0");
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            // Missing fields become empty strings, except rose and flag, which default to "0".
            HashMap<String, Object> map = (HashMap<String, Object>) list.get(position);
            String fundcode = (map.get("fundcode") == null ? "" : map.get("fundcode").toString());
            String fundname = (map.get("fundname") == null ? "" : map.get("fundname").toString());
            String nownav = (map.get("nownav") == null ? "" : map.get("nownav").toString());
            String rose = (map.get("rose") == null ? "0" : map.get("rose").toString());
            String flag = (map.get("flag") == null ? "0" : map.get("flag").toString());
            // An empty rose is also forced to "0" so Double.parseDouble below receives a number.
            if (TextUtils.isEmpty(rose))
            {
                rose = "0";
            }
            if (TextUtils.isEmpty(flag))
            {
                flag = "0";
            }

            // The favourite icon depends only on Util.isContainFundCode for this fund code, not on
            // the row's flag value.
            boolean contain = Util.isContainFundCode(mthis, fundcode);
            if (contain == true)
            {
                holder.ivLeft.setBackgroundResource(R.drawable.ic_zixuan_press);
            }
            else
            {
                holder.ivLeft.setBackgroundResource(R.drawable.ic_zixuan_normal);
            }
            holder.tvNum.setText(fundcode);
            holder.tvTitle.setText(fundname);
            holder.tvJing.setText(nownav);
            // rose is shown as sent with a percent sign; for example "-1.25" shows as "-1.25%".
            holder.tvRi.setText(rose + "%");
            // Only values below zero are green; zero and positive values are red, so "0" shows
            // "0%" in red.
            if (Double.parseDouble(rose) < 0)
            {
                holder.tvRi.setTextColor(mthis.getResources().getColor(R.color.green_normal));
            }
            else
            {
                holder.tvRi.setTextColor(mthis.getResources().getColor(R.color.red_normal));
            }

            return convertView;
        }
    }

    /**
     * Caches the row's four text views and favourite icon between binds.
     */
    class ViewHolder
    {
        TextView tvTitle, tvNum, tvRi, tvJing;

        ImageView ivLeft;
    }

}
