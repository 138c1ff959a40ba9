/*
 * Shows the result of an appointment sell order. initViews reads the order id and asset type from
 * the intent, asks AppointDetailPresenterImpl for the order detail and styles the screen by asset
 * type. The presenter reports back through showAppointDetail, which fills in the fund name, the
 * amount and up to three timeline rows, each with its date coloured. Asset type "11" is the
 * default throughout; it decides the title style, which timeline rows appear and where the finish
 * button leads.
 */
package com.talroren.lbf.activity.assets.tradresult;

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
import com.talroren.lbf.util.ClickUtils;

import java.util.List;

public class PPFundAppointTradResultActivity extends ViewActivity implements AppointDetailView {

    private String orderId;
    private String assetType;

    AppointDetailPresenter presenter;


    ActivityFundAppointTradResultBinding binding;

    /**
     * Defaults the asset type to "11", and this value holds when the activity starts without
     * extras.
     */
    public PPFundAppointTradResultActivity() {
        this.assetType = "11";
    }

    @Override
    protected void bindListeners() {
        binding.b.setOnClickListener(this);
        binding.a.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return 2131558476;
    }

    @Override
    protected void initViews() {
        binding = (ActivityFundAppointTradResultBinding) dataBinding;
        presenter = new AppointDetailPresenterImpl(this);

        binding.b.setFocusable(true);
        // The detail is requested only when extras exist; otherwise orderId stays null and no
        // result is filled in.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            orderId = bundle.getString("ORDER_ID");
            // getString with a default returns "11" when the key is missing or null, so assetType
            // is never null for the equals checks below.
            assetType = bundle.getString("ASSET_TYPE", "11");
            presenter.queryOrderDetail(orderId, assetType);
        }

        // Type "11" uses title style "3"; other types keep the default title and recolour both
        // buttons instead.
        if (assetType.equals("11")) {
            setTitleStyle("3");
            applyTitleStyle();
        } else {
            binding.b.setTextColor(ContextCompat.getColor(context, 2131100059));
            binding.b.setBackground(ContextCompat.getDrawable(context, 2131231956));

            binding.a.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.a.setBackground(ContextCompat.getDrawable(context, 2131231866));
        }
        binding.f.setVisibility(View.VISIBLE);
        binding.b.setVisibility(View.VISIBLE);
        binding.a.setVisibility(View.VISIBLE);
        setTitleText("预约结果");
    }


    @Override
    public void showAppointDetail(RespAppointOrderDetail respAppointDetail) {
        // A null detail leaves the screen exactly as initViews set it up.
        if (respAppointDetail == null) {
            return;
        }

        if (respAppointDetail.getFundInfo() != null) {
            binding.i.setText(respAppointDetail.getFundInfo().getFundName());
        }


        // The status line is fixed text and is not taken from the response.
        binding.h.setText("预约卖出已受理");

        SummaryBean summaryBean = respAppointDetail.getSummary();

        if (summaryBean != null) {
            // The formatted value and the unit are joined with no separator.
            binding.l.setText(summaryBean.getValueFormat() + summaryBean.getUnit());
        }

        if (null != respAppointDetail.getTimeLine()) {
            List<TimeLineBean.TimeLineListBean> timeLineList = respAppointDetail.getTimeLine().getTimeLineList();
            if (!timeLineList.isEmpty()) {

                // Only non-"11" types show the first timeline entry, in view g.
                if (!assetType.equals("11")) {
                    binding.g.setVisibility(View.VISIBLE);
                    TimeLineBean.TimeLineListBean firstTimeLine = timeLineList.get(0);

                    String firstStr = firstTimeLine.getDateFormat();

                    StringBuffer firstBf = new StringBuffer();

                    firstBf.append("预计 ").append(firstStr).append(" ").append(firstTimeLine.getDescribe());

                    SpannableString firstSpannableString = new SpannableString(firstBf.toString());
                    // The prefix "预计 " is three characters long, so the span from 3 to 3 plus the
                    // date's length colours only the date; a 10-character date covers characters 3
                    // to 12, because the end index 13 is exclusive.
                    firstSpannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131100393)), 3, firstStr.length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.g.setText(firstSpannableString);

                }


                // With fewer than two entries nothing more is filled in; the second entry always
                // goes to view j and the third to view k.
                if (timeLineList.size() < 2) {
                    return;
                }
                TimeLineBean.TimeLineListBean secondTimeLine = timeLineList.get(1);
                StringBuffer secondBf = new StringBuffer();

                String secondStr = secondTimeLine.getDateFormat();

                secondBf.append("预计 ").append(secondStr).append(" ").append(secondTimeLine.getDescribe());

                SpannableString secondSpannableString = new SpannableString(secondBf.toString());
                secondSpannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131100393)), 3, secondStr.length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.j.setText(secondSpannableString);

                if (timeLineList.size() < 3) {
                    return;
                }
                TimeLineBean.TimeLineListBean timeLineListBean = timeLineList.get(2);

                StringBuffer thirdBf = new StringBuffer();

                String thirdStr = timeLineListBean.getDateFormat();

                thirdBf.append("预计 ").append(thirdStr);
                // For type "11" the third row gets a fixed " 18:00前" after the date, and the span
                // still covers only the date because its length comes from thirdStr alone.
                if (assetType.equals("11")) {
                    thirdBf.append(" 18:00前");
                } else {
                    thirdBf.append(" ");
                }

                thirdBf.append(timeLineListBean.getDescribe());

                SpannableString thirdSpannableString = new SpannableString(thirdBf.toString());
                thirdSpannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131100393)), 3, thirdStr.length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.k.setText(thirdSpannableString);
            }
        }
    }

    @Override
    public void onClickWidget(View v) {
        // Taps repeated within ClickUtils's fast-click window are ignored, so one quick double tap
        // cannot open two pages.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            // Every type selects tab 4; types "11" and "1" also open their own position page, and
            // other types only switch the tab.
            case R.id.btn_finish:
                if (assetType.equals("11")) {
                    selectTab(4);
                    openPage("com.talroren.lbf.activity.privateplacement.PPPositionActivity");
                } else if (assetType.equals("1")) {
                    selectTab(4);
                    openPage("assetsfund.AssetsFundActivity");
                } else {
                    selectTab(4);
                }

                break;
            // Passes the same order id and asset type on so the detail page can load this order,
            // then closes this result screen.
            case R.id.btn_cancel:
                Bundle bundle = new Bundle();
                bundle.putString("ORDER_ID", orderId);
                bundle.putString("ASSET_TYPE", assetType);
                openPageWithExtras("com.talroren.lbf.activity.privateplacement.PPAppointTradDetailActivity", bundle);
                finish();
                break;
        }
    }

    @Override
    public void nextPage() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showCancelSuccess(BaseLBFResponse response) {
        // A successful cancel closes the result screen after the toast.
        showToast("撤销成功");
        finish();
    }

    @Override
    public void showError(BaseResponse respData) {

    }


}
