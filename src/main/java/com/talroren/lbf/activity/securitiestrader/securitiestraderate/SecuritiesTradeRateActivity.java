/*
 * Screen that shows the trading rules and fee rates for one product. initViews reads the product
 * id from the intent extras and creates the presenter. initListeners sends the rate query for that
 * id. The presenter then calls showRateInfo, which fills the text fields and binds the pur and
 * repur rate lists to two adapters. It then sizes each list to fit all of its rows.
 */
package com.talroren.lbf.activity.securitiestrader.securitiestraderate;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.SecuritiesTrader.ReqRateBean;
import com.talroren.lbf.bean.SecuritiesTrader.SecuritiesTradeRateInfoBean;
import com.talroren.lbf.databinding.PullRefreshScrollBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ResourceUtils;

import java.util.ArrayList;

public class SecuritiesTradeRateActivity extends ViewActivity implements RateView {
    private PullRefreshScrollBinding binding;
    private TextView minAmountView;
    private TextView addAmountView;
    private TextView brokersTermView;
    private TextView fundPeriodView;
    private TextView meritayView;
    private TextView manageRateView;
    private TextView trusteeRateView;
    private ListView purListView;
    private ListView repurListView;
    private RateAdapter purAdapter;
    private RateAdapter repurAdapter;
    /**
     * Both lists are taken straight from the response bean and handed to the adapters by
     * reference. A null list shows as zero rows.
     */
    private ArrayList<SecuritiesTradeRateInfoBean.ListRateBean> purRateList;
    private ArrayList<SecuritiesTradeRateInfoBean.ListRateBean> repurRateList;
    private RatePresenter presenter;
    private SecuritiesTradeRateInfoBean rateInfo;
    /**
     * Sent as the fund code in the rate query. It stays null when the intent has no extras.
     */
    private String proId;

    @Override
    protected int getLayoutId() {
        return R.layout.pull_refresh_scroll;
    }

    @Override
    protected void initVariables() {
        // Reads views from binding, which is assigned only in initViews, so this must run after
        // initViews. The mapping pairs generic layout ids with rate fields; for example, titleText
        // shows the add amount. Changing a pair here moves a value to a different view.
        minAmountView = binding.amountText;
        addAmountView = binding.titleText;
        brokersTermView = binding.valueText;
        fundPeriodView = binding.rateText;
        purListView = binding.firstListView;
        repurListView = binding.secondListView;
        meritayView = binding.footerText;
        manageRateView = binding.changeText;
        trusteeRateView = binding.labelText;
    }

    @Override
    protected void initViews() {
        setTitleText("交易规则");
        // dataBinding is cast to the binding class for pull_refresh_scroll, the layout that
        // getLayoutId returns, so the two must stay in step.
        binding = (PullRefreshScrollBinding) dataBinding;
        presenter = new RatePresenter(this);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            proId = bundle.getString("proid");
            bundle.getString("incomeType");
        }
    }

    @Override
    protected void initListeners() {
        // handleResponse matches this same reqQuanRateInfo id before it calls showRateInfo. If
        // only one side is changed, the reply is silently dropped.
        ReqRateBean request = new ReqRateBean("reqQuanRateInfo", ResourceUtils.getString2(R.string.reqQuanRateInfo));
        request.setFundCode(proId);
        presenter.queryRateInfo(request);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClickWidget(View v) {

    }

    @Override
    public void showRateInfo(SecuritiesTradeRateInfoBean rateInfo) {
        this.rateInfo = rateInfo;
        fillViews();
        purRateList = this.rateInfo.getPurRateList();
        repurRateList = this.rateInfo.getRepurRateList();
        purAdapter = new RateAdapter(purRateList);
        repurAdapter = new RateAdapter(repurRateList);
        // Adapters must be set before setListHeight runs, because it reads the rows through
        // listView.getAdapter().
        purListView.setAdapter(purAdapter);
        repurListView.setAdapter(repurAdapter);
        // The header stays hidden until a successful reply has been shown.
        binding.headerLayout.setVisibility(View.VISIBLE);
        setListHeight(purListView);
        setListHeight(repurListView);
    }

    private void fillViews() {
        // Each of the first four fields falls back to a "－－" placeholder when the value is empty.
        if(CommonUtils.isEmpty(rateInfo.getMinAmount()))
            minAmountView.setText("－－");
        else {
            // Double.valueOf throws on a non-numeric amount. Because showRateInfo runs inside the
            // try block in handleResponse, the exception is printed there. Every view after this
            // one is then left unfilled, and the header and lists are never shown.
            String minAmount = NumberFormatUtils.formatTwoDecimals(Double.valueOf(CommonUtils.normalizeZeroAmount(rateInfo.getMinAmount())));
            minAmountView.setText(minAmount);
        }
        // The add amount gets a suffix meaning "integer multiple of", and the fund period gets a
        // suffix meaning days.
        if (CommonUtils.isEmpty(rateInfo.getAddAmount()))
            addAmountView.setText("－－");
        else
            addAmountView.setText(rateInfo.getAddAmount() + "的整数倍");
        if (CommonUtils.isEmpty(rateInfo.getBrokersTerm()))
            brokersTermView.setText("－－");
        else
            brokersTermView.setText(rateInfo.getBrokersTerm());
        if (CommonUtils.isEmpty(rateInfo.getFundPeriod()))
            fundPeriodView.setText("－－");
        else
            fundPeriodView.setText(rateInfo.getFundPeriod() + "天");

        // These three rates and the product description are set as given, with no placeholder for
        // empty values.
        meritayView.setText(rateInfo.getMeritay());

        manageRateView.setText(rateInfo.getManageRate());

        trusteeRateView.setText(rateInfo.getTrusteeRate());

        binding.dateText.setText(rateInfo.getProdPresent());
    }

    /**
     * Builds one item_securities_trade_rate row per rate entry. Recycled rows are reused through a
     * RateViewHolder kept in the view tag.
     */
    class RateAdapter extends BaseAdapter {
        ArrayList<SecuritiesTradeRateInfoBean.ListRateBean> rates;
        public RateAdapter(ArrayList<SecuritiesTradeRateInfoBean.ListRateBean> rates){
            this.rates = rates;
        }

        @Override
        public int getCount() {
            return rates == null ? 0 : rates.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RateViewHolder holder;
            View view = convertView;
            if(convertView == null){
                holder = new RateViewHolder();
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_securities_trade_rate, null);
                holder.amountText = (TextView) view.findViewById(R.id.tv_amountdesc);
                holder.rateText = (TextView) view.findViewById(R.id.tv_value);
                view.setTag(holder);
            }else{
                holder = (RateViewHolder) view.getTag();
            }
            holder.amountText.setText(rates.get(position).getAmountdesc());

            // When both values are present, the trimmed disValue is followed by the ratevalue. The
            // first part is grey, and the second is orange and struck through. For example, "0.6%"
            // and "1.5%" give "0.6%1.5%": characters 0 to 4 are grey, and characters 4 to 8 are
            // orange with a strike. Otherwise only ratevalue is shown.
            if (!TextUtils.isEmpty(rates.get(position).getDisValue()) && !TextUtils.isEmpty(rates.get(position).getRatevalue())) {
                String buffer = CommonUtils.toTrimmedString(rates.get(position).getDisValue()) + CommonUtils.toTrimmedString(rates.get(position).getRatevalue());
                SpannableString spannableString = new SpannableString(buffer);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grey_777777)), 0, CommonUtils.toTrimmedString(rates.get(position).getDisValue()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange_ea604e)), CommonUtils.toTrimmedString(rates.get(position).getDisValue()).length(), buffer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StrikethroughSpan(), CommonUtils.toTrimmedString(rates.get(position).getDisValue()).length(), buffer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.rateText.setText(spannableString);
            } else {
                holder.rateText.setText(rates.get(position).getRatevalue());
            }

            return view;
        }
    }

    /**
     * 按所有子项测量的高度设置ListView高度
     */
    private void setListHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // Each row is built fresh and measured with a spec of 0, which is
            // MeasureSpec.UNSPECIFIED, so the row reports its natural height.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows, so the list shows every row without
        // scrolling itself. For example, three rows of 48 px with a 2 px divider give 144 + 2 × 2
        // = 148 px.
        params.height = totalHeight
                + (listView.getDividerHeight() * (listView.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Caches the two row text views so that recycled rows skip findViewById.
     */
    class RateViewHolder {
        TextView amountText;
        TextView rateText;
    }
}
