/*
 * Shows one fund's holdings as a paged list under a header of three totals supplied by the caller,
 * and switches between current ("C") and historical ("H") holdings. initControllsView reads the
 * "info" bundle, builds the request bean and wires the tabs and row taps; initObj then binds the
 * adapter to the inherited list. initRequestUrl and OnGetJson override base-class hooks: the first
 * hands over the bean and service URL, the second turns each reply into string maps appended to
 * the shared list. A tab click clears that list, cancels the running load, builds a new bean and
 * reloads.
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
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.framework.baseactivity.PageListViewActivity;
import com.framework.baseactivity.PullToRefreshListView;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqFundShareListBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

/**
 * 基金详情
 *
 */
public class FundNextActivity extends PageListViewActivity implements View.OnClickListener{

    /**
     * Request parameters for the share list. Each tab switch replaces it with a new instance, so
     * paging starts again from page "1".
     */
    ReqFundShareListBean bean;
    private TextView tv_alltrading;
    private View view_top;
    private TextView tv_total_assets;
    private TextView tv_current_earnings;
    private TextView tv_cumulative_gain;
    private TextView btn_current_assets;
    private View line_red;
    private TextView btn_historical_assets;
    private View line_red_two;
    private String fundCode;
    /**
     * 0 means current holdings and 1 means history. It comes from the intent and then from tab
     * clicks, and it decides what a row tap opens.
     */
    private int type = 0;
    private String expectTotalAsset;
    private String lastDayGain;
    private String sumgain;

    /**
     * The views, listView and bean are set up before super.onCreate, so the base class starts with
     * them in place. initObj runs afterwards and creates the adapter over the inherited list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.fund_layout_v3);
        setback();
        initControllsView();
        super.onCreate(savedInstanceState);
        initObj();
    }

    /**
     * Requires an "info" bundle extra; if it is missing, bundle.getInt throws a
     * NullPointerException. The lint suppression covers inflating the header with no parent.
     */
    @SuppressLint("InflateParams")
    private void initControllsView() {
        tv_alltrading = (TextView) findViewById(R.id.tv_alltrading);
        view_top = LayoutInflater.from(mthis).inflate(R.layout.fixedincome_header_layout_v3, null);
        tv_total_assets = (TextView) view_top.findViewById(R.id.tv_total_assets);
        tv_current_earnings = (TextView) view_top.findViewById(R.id.tv_current_earnings);
        tv_cumulative_gain = (TextView) view_top.findViewById(R.id.tv_cumulative_gain);
        btn_current_assets = (TextView) view_top.findViewById(R.id.btn_current_assets);
        btn_historical_assets = (TextView) view_top.findViewById(R.id.btn_historical_assets);
        line_red = view_top.findViewById(R.id.line_red);
        line_red_two = view_top.findViewById(R.id.line_red_two);

        btn_current_assets.setOnClickListener(this);
        btn_historical_assets.setOnClickListener(this);

        tv_alltrading.setOnClickListener(this);
        // The all-trading link starts hidden; when it is clicked, onClick opens
        // AllTradingJjActivity.
        tv_alltrading.setVisibility(View.GONE);
        btn_current_assets.setClickable(false);
        btn_historical_assets.setClickable(true);
        Bundle bundle = getIntent().getBundleExtra("info");
        // getInt returns 0 when "type" is absent, which selects the current-holdings tab.
        type = bundle.getInt("type");
        String fundName = bundle.getString("fundName");
        fundCode = bundle.getString("fundCode");
        expectTotalAsset = bundle.getString("expectTotalAsset");
        lastDayGain = bundle.getString("lastDayGain");
        sumgain = bundle.getString("sumgain");
        Util.setTitle(mthis, fundName, null);
        bean = new ReqFundShareListBean();
        bean.setFundCode(fundCode);
        bean.setPageCount("10");	//列表显示10条
        bean.setPageIndex("1");		//当前页

        // Highlights the chosen tab and makes only the other tab clickable, so tapping the active
        // tab does nothing. The flag "C" or "H" chooses which holdings the server returns.
        switch (type) {
            case 0://资产明细
                btn_current_assets.setClickable(false);
                btn_historical_assets.setClickable(true);
                btn_current_assets.setTextColor(getResources().getColor(R.color.red_normal));
                btn_historical_assets.setTextColor(getResources().getColor(R.color.textcolor_deep));
                line_red_two.setVisibility(View.INVISIBLE);
                line_red.setVisibility(View.VISIBLE);
                bean.setAssetFlag("C");
                break;
            case 1://历史明细
                btn_current_assets.setClickable(true);
                btn_historical_assets.setClickable(false);
                btn_current_assets.setTextColor(getResources().getColor(R.color.textcolor_deep));
                btn_historical_assets.setTextColor(getResources().getColor(R.color.red_normal));
                line_red_two.setVisibility(View.VISIBLE);
                line_red.setVisibility(View.INVISIBLE);
                bean.setAssetFlag("H");
                break;
        }

        listView = (PullToRefreshListView) findViewById(R.id.list);
        // Passing false for isSelectable keeps the header out of item selection. The header still
        // takes a list position, which the tap handler below allows for.
        listView.addHeaderView(view_top, null, false);
        listView.setDividerHeight(0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The handler treats positions 0 and 1 as non-data rows and maps position p to
                // list index p-2. For example, a tap at position 2 opens the first loaded holding.
                if (position >1) {
                    HashMap<String,Object> map = (HashMap<String,Object>) list.get(position-2);
                    if (type == 0) {
                        // In current mode, a row whose totalShare is "0.00" opens nothing.
                        // OnGetJson also stores "0.00" when the field is missing.
                        if (!map.get("totalShare").toString().equals("0.00")) {
                            Intent intent = new Intent(mthis, PositionDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            // OnGetJson sets every key read here, so toString never meets a null
                            // value for these rows.
                            bundle.putString("fundCode", map.get("fundCode").toString());
                            bundle.putString("tradeacco", map.get("tradeacco").toString());
                            bundle.putString("fundName", map.get("fundName").toString());
                            bundle.putString("fundType", map.get("fundType").toString());
                            bundle.putString("marketValue", map.get("marketValue").toString());
                            bundle.putString("bankName", map.get("bankName").toString());
                            bundle.putString("bankTail", map.get("bankTail").toString());
                            bundle.putString("bankUrl", map.get("bankUrl").toString());
                            bundle.putString("totalShare", map.get("totalShare").toString());
                            bundle.putString("sharetype", map.get("sharetype").toString());
                            bundle.putString("fundTypeCode", map.get("fundTypeCode").toString());
                            intent.putExtra("info", bundle);
                            mthis.startActivity(intent);

                        }
                    } else {
                        // History rows open the fund's detail page, keyed only by the fund code,
                        // which is passed as "proId".
                        Intent intent = new Intent(mthis, FundDetailActivity.class);
                        intent.putExtra("proId", map.get("fundCode").toString());
                        mthis.startActivity(intent);
                    }
                }
            }
        });

        // The totals are the caller's strings shown as they are; list loads never change them.
        tv_total_assets.setText(expectTotalAsset);
        tv_current_earnings.setText(lastDayGain);
        tv_cumulative_gain.setText(sumgain);
    }

    /**
     * The adapter holds the same list object that OnGetJson appends to and onClick clears. Because
     * of this, notifyDataSetChanged shows both changes.
     */
    private void initObj() {
        adapter = new FundNextAdapter(list, mthis);
    }

    @Override
    public void OnGetJson() {
        // Parses the raw json into rs. The "accList" entry of its data holds one map per holding
        // on this page.
        rs = Util.fromJson(json, new TypeReference<InfoBeanResult>() {
        });
        List<HashMap> ls = (List<HashMap>) rs.getData().get("accList");
        // A reply without accList adds no rows, but super.OnGetJson is still called below.
        if (ls != null) {
            int size = ls.size();
            for (int i = 0; i < size; i++) {
                HashMap<String, Object> map = new HashMap<String, Object>();
                HashMap maps = ls.get(i);
                // Each field is copied as a string. A missing value becomes "", except totalShare,
                // which becomes "0.00". This lets the adapter and the tap handler call toString
                // without null checks.
                map.put("fundCode", maps.get("fundCode") == null ? "" : maps.get("fundCode").toString());
                map.put("fundType", maps.get("fundType") == null ? "" : maps.get("fundType").toString());
                map.put("fundName", maps.get("fundName") == null ? "" : maps.get("fundName").toString());
                map.put("sharetype", maps.get("sharetype") == null ? "" : maps.get("sharetype").toString());
                map.put("totalShare", maps.get("totalShare") == null ? "0.00" : maps.get("totalShare").toString());
                map.put("marketValue", maps.get("marketValue") == null ? "" : maps.get("marketValue").toString());
                map.put("bankNo", maps.get("bankNo") == null ? "" : maps.get("bankNo").toString());
                map.put("bankName", maps.get("bankName") == null ? "" : maps.get("bankName").toString());
                map.put("dayNav", maps.get("dayNav") == null ? "" : maps.get("dayNav").toString());
                map.put("tradeacco", maps.get("tradeacco") == null ? "" : maps.get("tradeacco").toString());
                map.put("bankUrl", maps.get("bankUrl") == null ? "" : maps.get("bankUrl").toString());
                map.put("bankTail", maps.get("bankTail") == null ? "" : maps.get("bankTail").toString());
                map.put("fundTypeCode", maps.get("fundTypeCode") == null ? "" : maps.get("fundTypeCode").toString());
                list.add(map);
            }
        }
        // Called only after this page's rows are appended, so the base-class step sees them.
        super.OnGetJson();
    }

    @Override
    public void initRequestUrl() {
        // Hands the current bean to the base class before the URL is built. Because onClick
        // replaces bean, a reload uses the new flag and page "1".
        setReqInfo(bean);
        url = UrlUtil.getServiceUrl(mthis, R.string.fundShareList);
        super.initRequestUrl();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_current_assets://资产明细
                type = 0;
                // The list is cleared, the adapter notified and the pending load cancelled before
                // the request is rebuilt. This keeps rows from the old tab out of the new listing.
                list.clear();
                adapter.notifyDataSetChanged();
                cancelTask(mthis);
                btn_current_assets.setTextColor(getResources().getColor(R.color.red_normal));
                btn_historical_assets.setTextColor(getResources().getColor(R.color.textcolor_deep));
                line_red_two.setVisibility(View.INVISIBLE);
                line_red.setVisibility(View.VISIBLE);
                btn_current_assets.setClickable(false);
                btn_historical_assets.setClickable(true);
                // A new bean is built rather than the old one edited, so any paging state left in
                // the old bean is dropped.
                bean = new ReqFundShareListBean();
                bean.setFundCode(fundCode);
                bean.setAssetFlag("C");
                bean.setPageCount("10");	//列表显示10条
                bean.setPageIndex("1");		//当前页
                // Starts the load for the newly selected tab with the rebuilt bean.
                reloadandInti();
                break;
            // Mirror of the current-holdings case, with type 1 and flag "H".
            case R.id.btn_historical_assets://历史明细
                type = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                cancelTask(mthis);
                btn_current_assets.setTextColor(getResources().getColor(R.color.textcolor_deep));
                btn_historical_assets.setTextColor(getResources().getColor(R.color.red_normal));
                line_red_two.setVisibility(View.VISIBLE);
                line_red.setVisibility(View.INVISIBLE);
                btn_current_assets.setClickable(true);
                btn_historical_assets.setClickable(false);
                bean = new ReqFundShareListBean();
                bean.setFundCode(fundCode);
                bean.setAssetFlag("H");
                bean.setPageCount("10");	//列表显示10条
                bean.setPageIndex("1");		//当前页
                reloadandInti();
                break;
            case R.id.tv_alltrading://全部交易
                Intent intent = new Intent(mthis, AllTradingJjActivity.class);
                mthis.startActivity(intent);
                break;
        }
    }

    /**
     * Renders each holding map into a fund_item_next_layout_v3 row and reuses recycled rows
     * through HolderView.
     */
    class FundNextAdapter extends BaseAdapter {

        private Context mContext;
        private LayoutInflater inflater;
        /**
         * The activity's own list instance, so additions and clears made there show here after a
         * notify.
         */
        private List<HashMap<String, Object>> list;

        public FundNextAdapter(List<HashMap<String, Object>> list,
                               Context mContext) {
            super();
            this.list = list;
            this.mContext = mContext;
            this.inflater = LayoutInflater.from(mContext);

        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return list.size();
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HolderView hold;
            // Only a newly inflated row looks up its child views. A recycled row gets them from
            // the holder stored in its tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.fund_item_next_layout_v3, null);
                hold = new HolderView();
                hold.tv_fundname = (TextView) convertView.findViewById(R.id.tv_fundname);
                hold.tv_fundtype = (TextView) convertView.findViewById(R.id.tv_fundtype);//名称前面 基金代码
                hold.tv_marketvalue_value = (TextView) convertView.findViewById(R.id.tv_marketvalue_value);
                hold.tv_currentearnings_value = (TextView) convertView.findViewById(R.id.tv_currentearnings_value);
                hold.img_bank = (ImageView) convertView.findViewById(R.id.img_bank);
                hold.tv_bankname = (TextView) convertView.findViewById(R.id.tv_bankname);
                hold.tv_banknum = (TextView) convertView.findViewById(R.id.tv_banknum);//尾号
                convertView.setTag(hold);
            } else {
                hold = (HolderView) convertView.getTag();
            }
            HashMap<String, Object> map = list.get(position);
            String fundCode = map.get("fundCode").toString();
            String fundType = map.get("fundType").toString();
            // For example, fundCode "000001" and fundType "债券型" give "（000001）债券型".
            hold.tv_fundtype.setText("（" + fundCode + "）" + fundType);
            hold.tv_fundname.setText(map.get("fundName").toString());
            hold.tv_marketvalue_value.setText(map.get("marketValue").toString());
            // This label shows the share count taken from totalShare.
            hold.tv_currentearnings_value.setText(map.get("totalShare").toString());
            hold.tv_bankname.setText(map.get("bankName").toString());
            // For example, bankTail "1234" gives "尾号1234".
            hold.tv_banknum.setText("尾号" + map.get("bankTail").toString());
            // ImageLoader loads the bank logo from bankUrl into the row's image view; the value is
            // "" when the reply had none.
            ImageLoader.getInstance().displayImage(map.get("bankUrl").toString(), hold.img_bank);
            return convertView;
        }

        /**
         * Caches one row's child views so getView skips findViewById on recycled rows.
         */
        class HolderView {
            TextView tv_fundname;
            TextView tv_fundtype;
            TextView tv_marketvalue_value;
            TextView tv_currentearnings_value;

            ImageView img_bank;
            TextView tv_bankname;
            TextView tv_banknum;
        }
    }

}
