/*
 * Shows the accepted result of an appointment sell order and lets the user cancel it or finish.
 * initViews reads the order id and asset type from the launching intent, asks an
 * AppointDetailPresenterImpl built with this page for the order detail, and styles the two buttons
 * by asset type. The page implements AppointDetailView; in showAppointDetail it fills the fund
 * name, the amount and up to three timeline lines, each with its date coloured. assetType is
 * shared state. It decides the button styling, whether the first timeline entry is shown, how the
 * third is worded, and which page the finish button opens.
 */
package com.talroren.lbf.activity.privateplacement;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zenmeto.R;
import com.syreno.libs.base.bean.BaseLBFResponse;
import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.pp.response.RespAppointOrderDetail;
import com.talroren.lbf.bean.publics.TimeLineBean;
import com.talroren.lbf.bean.publics.trade.SummaryBean;
import com.talroren.lbf.presenter.appoint.AppointDetailPresenter;
import com.talroren.lbf.presenter.appoint.AppointDetailView;
import com.talroren.lbf.presenter.appoint.AppointDetailPresenterImpl;
import com.talroren.lbf.databinding.ActivityFundAppointTradResultBinding;
import com.talroren.lbf.util.ADIUtils;

import java.util.List;

/**
 * 描述：预约结果页
 */
public class PPFundAppointTradResultActivity extends ViewActivity implements AppointDetailView {
    ActivityFundAppointTradResultBinding binding;
    AppointDetailPresenter presenter;

    /**
     * Read from the ORDER_ID extra and used both for the detail query and when forwarding to the
     * detail page on cancel. It stays null when the page is opened without extras.
     */
    private String orderId;

    /**
     * 资产类型 11私募 1公募
     */
    private String assetType = "11";

    @Override
    public void nextPage() {
    }

    /**
     * Shows the toast and closes this result page once a cancel has succeeded.
     */
    @Override
    public void onCancelSuccess(BaseLBFResponse baseLBFResponse) {
        showToast("撤销成功");
        finish();
    }

    @Override
    public void showAppointDetail(RespAppointOrderDetail respAppointOrderDetail) {
        // A null detail leaves every view as the layout and initViews set it.
        if (respAppointOrderDetail == null) {
            return;
        }
        if (respAppointOrderDetail.getFundInfo() != null) {
            binding.i.setText(respAppointOrderDetail.getFundInfo().getFundName());
        }
        // This status text is set whenever a detail arrives, even when fund info is missing.
        binding.h.setText("预约卖出已受理");
        SummaryBean summary = respAppointOrderDetail.getSummary();
        if (summary != null) {
            // Value and unit are joined with no separator between them.
            binding.l.setText(summary.getValueFormat() + summary.getUnit());
        }
        // Returning on an absent or empty timeline means beanList below holds at least one entry
        // before get(0).
        if (respAppointOrderDetail.getTimeLine() == null || respAppointOrderDetail.getTimeLine().getTimeLineList()
                .isEmpty()) {
            return;
        }
        List<TimeLineBean.TimeLineListBean> beanList = respAppointOrderDetail.getTimeLine().getTimeLineList();
        // Only asset types other than "11" show entry 0, and this is the only place g is made
        // visible.
        if (!this.assetType.equals("11")) {
            binding.g.setVisibility(View.VISIBLE);
            TimeLineBean.TimeLineListBean bean = beanList.get(0);
            String date = bean.getDateFormat();
            String describe = bean.getDescribe();
            StringBuffer sb = new StringBuffer();
            sb.append("预计 ").append(date).append(" ").append(describe);
            SpannableString spannableString = new SpannableString(sb.toString());
            // "预计 " is three characters, so the date starts at index 3. For example, a
            // 10-character date is coloured over indices 3 to 13, end exclusive.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131100358)),
                    3, 3 + date.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.g.setText(spannableString);
        }

        // The entries below are shown only when the list holds them.
        if (beanList.size() < 2) {
            return;
        }
        TimeLineBean.TimeLineListBean bean2 = beanList.get(1);
        StringBuffer sb2 = new StringBuffer();
        String date2 = bean2.getDateFormat();
        String describe2 = bean2.getDescribe();
        sb2.append("预计 ").append(date2).append(" ").append(describe2);
        SpannableString spannableString2 = new SpannableString(sb2.toString());
        // The prefix is again three characters, so this span also starts at index 3.
        spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131100358)),
                3, 3 + date2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.j.setText(spannableString2);
        if (beanList.size() < 3) {
            return;
        }
        TimeLineBean.TimeLineListBean bean3 = beanList.get(2);
        StringBuffer sb3 = new StringBuffer();
        String date3 = bean3.getDateFormat();
        String describe3 = bean3.getDescribe();
        sb3.append("预计 ");
        sb3.append(date3);
        // For "11", the suffix " 24:00前" is joined straight onto the description. Other types get
        // a single space, as entries 0 and 1 do.
        if (assetType.equals("11")) {
            sb3.append(" 24:00前");
        } else {
            sb3.append(" ");
        }
        sb3.append(describe3);
        SpannableString spannableString3 = new SpannableString(sb3.toString());
        // The colour covers only the date, never the 24:00前 suffix.
        spannableString3.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131100358)),
                3, 3 + date3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.k.setText(spannableString3);
    }

    @Override
    protected void initViews() {
        // dataBinding comes from ViewActivity, and the cast expects it to match this page's
        // layout.
        binding = (ActivityFundAppointTradResultBinding) dataBinding;
        presenter = new AppointDetailPresenterImpl(this);

        binding.b.setFocusable(true);

        // The detail query runs only when the intent carries extras. Without them, orderId stays
        // null and assetType keeps its "11" default.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            orderId = bundle.getString("ORDER_ID");
            // The default of "11" applies when the extra is absent, which selects the title-style
            // branch below.
            assetType = bundle.getString("ASSET_TYPE", "11");
            presenter.queryOrderDetail(orderId, assetType);
        }

        // This runs after the extras are read, so the styling follows the launching asset type.
        if (assetType.equals("11")) {
            setTitleStyle("3");
            applyTitleStyle();
        } else {//非私募
            binding.b.setTextColor(ContextCompat.getColor(context, 2131100032));
            binding.b.setBackground(ContextCompat.getDrawable(context, 2131231903));
            binding.a.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.a.setBackground(ContextCompat.getDrawable(context, 2131231836));
        }

        // These three are made visible for every asset type.
        binding.f.setVisibility(View.VISIBLE);
        binding.b.setVisibility(View.VISIBLE);
        binding.a.setVisibility(View.VISIBLE);

        setTitleText("预约结果");
    }


    @Override
    protected void initListeners() {
        // Both buttons share this activity as their listener, so onClickWidget tells them apart by
        // view id.
        binding.b.setOnClickListener(this);
        binding.a.setOnClickListener(this);
    }


    @Override
    public void onError(BaseResponse baseResponse) {
    }

    @Override
    public void onClickWidget(View v) {
        // Clicks that ADIUtils.isFastClick() flags are dropped before any navigation.
        if (ADIUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_cancel:
                Bundle bundle = new Bundle();
                bundle.putString("ORDER_ID", orderId);
                bundle.putString("ASSET_TYPE", assetType);
                // Passes the same order id and asset type on, then finishes this page so it is not
                // left beneath the detail page.
                startActivityWithBundle("com.talroren.lbf.activity.privateplacement.PPAppointTradDetailActivity",
                        bundle);
                finish();
                break;
            case R.id.btn_finish:
                // Every branch finishes with result 4. Only "11" and "1" also open a
                // destination page.
                if (assetType.equals("11")) {
                    // finish() only schedules the close, so the activity started after it still
                    // launches.
                    setResult(4);
                    finish();
                    startActivityByName("com.talroren.lbf.activity.privateplacement.PPPositionActivity");
                } else if (assetType.equals("1")) {
                    setResult(4);
                    finish();
                    startActivityByName("assetsfund.AssetsFundActivity");
                } else {
                    setResult(4);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131558478;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
