/*
 * Shows a monthly income report card and lets the user share it as an image. initViews reads the
 * month from the launch extras and asks ReportPresenterImpl for the report. The presenter answers
 * through onReportMonthHome, which stores the report, fills the header and calls refreshReport.
 * refreshReport flips between a rate view and a best- or worst-day view on each run, choosing
 * texts and the background by whether the rate value starts with a minus sign. Sharing renders the
 * shareArea layout to a JPEG file and passes it to the timeline or friend share helper.
 */
package com.talroren.lbf.activity.my.income;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jaeger.library.StatusBarUtil;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.my.income.RespReportMonthHome;
import com.talroren.lbf.mvp.income.ReportPresenter;
import com.talroren.lbf.mvp.income.ReportView;
import com.talroren.lbf.mvp.income.impl.ReportPresenterImpl;
import com.talroren.lbf.databinding.ActivitySunlightIncomeBinding;
import com.talroren.lbf.util.TimeUtils;
import com.talroren.lbf.util.text.ColoredTextUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.share.file.ShareFileHelper;
import com.talroren.share.common.umeng.ShareHelper;

/**
 * 收益阳光页面
 */
public class SunlightIncomeActivity extends ViewActivity implements ReportView, View.OnClickListener {
    /**
     * Has an empty body, so no further page is requested from this screen.
     */
    @Override
    public void nextPage() {
    }

    ReportPresenter presenter;
    LinearLayout shareArea;
    LinearLayout shareTimelineButton;
    LinearLayout shareFriendButton;
    TextView closeButton;

    ActivitySunlightIncomeBinding binding;
    RespReportMonthHome report;
    /**
     * Used only when the activity starts without extras. If extras exist but lack "month", the
     * empty-string default from getString is requested instead.
     */
    String month = "202305";

    /**
     * Starts false, so the first refreshReport, triggered when the report arrives, shows the rate
     * view.
     */
    private boolean rateToggled = false;
    /**
     * These defaults are replaced by the server's content lines when the list has entries.
     */
    private String headlineText = "有播种就会有收获";
    private String lossMessage = "投资有盈有亏是常态，放平心态，静待花开~";
    private String gainMessage = "胜不骄，为了财富的增值，继续努力吧~";

    @Override
    protected void initViews() {
        // dataBinding is cast to this screen's generated binding class, which has to match the
        // layout returned by getLayoutId.
        binding = (ActivitySunlightIncomeBinding) dataBinding;
        presenter = new ReportPresenterImpl(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            month = bundle.getString("month", "");
        }
        // The request goes out before the share views are looked up; its result arrives later
        // through onReportMonthHome.
        presenter.requestReportMonthHome(month);

        shareArea = findViewById(R.id.share_area);
        shareTimelineButton = findViewById(R.id.btn_share_timeline);
        shareFriendButton = findViewById(R.id.btn_share_friend);
        closeButton = findViewById(R.id.tv_close_btn);
    }

    @Override
    protected void initListeners() {
        shareTimelineButton.setOnClickListener(this);
        shareFriendButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        binding.toggleView.setOnClickListener(this);
    }

    /**
     * 设置状态栏
     */
    protected void setStatusBar() {
        StatusBarUtil.g(this, 0, null);
        StatusBarUtil.e(this, true);
    }

    @Override
    public void onReportMonthHome(RespReportMonthHome data) {
        if (data == null) {
            return;
        }

        try {
            // With a two-line list, the headline and loss texts are replaced, then get(2) throws
            // and gainMessage keeps its default. A failing getContentList call is caught the same
            // way, keeping all three defaults.
            if (!data.getContentList().isEmpty()) {
                headlineText = data.getContentList().get(0);
                lossMessage = data.getContentList().get(1);
                gainMessage = data.getContentList().get(2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stored before refreshReport runs, because refreshReport returns early while report is
        // null.
        report = data;
        binding.tvMonth.setText(data.getMonth());
        binding.tvYear.setText(report.getYear());
        binding.tvAccountName.setText(data.getAccountName());
        ImageLoader.loadImage(report.getAvatar(), R.drawable.icon_default_avatar_circle, R.drawable.icon_default_avatar_circle, binding.ivAvatar);
        refreshReport();
    }

    String shareImagePrefix = "lead_share_img";

    @Override
    public void onClickWidget(View v) {
        switch (v.getId()) {
            case R.id.btn_share_timeline:
                share(true);
                break;
            case R.id.btn_share_friend:
                share(false);
                break;
            case R.id.tv_close_btn:
                finish();
                break;
            // Each click re-runs refreshReport, which switches to the other view.
            case R.id.i_hide_report:
                refreshReport();
                break;
            default:
                break;
        }
    }

    private void share(boolean isTimeLine) {
        // The name is the current time string followed by a fixed prefix and a .jpeg extension, so
        // it varies with the time string.
        String fileName = TimeUtils.currentTimeString() + shareImagePrefix + ".jpeg";
        Logger.log(tag, "share fileName = " + fileName);
        if (isTimeLine) {
            ShareHelper.shareToTimeline(activity, ShareFileHelper.saveViewToFile(activity, shareArea, fileName));
        } else {
            ShareHelper.shareToFriend(activity, ShareFileHelper.saveViewToFile(activity, shareArea, fileName));
        }
    }

    private void refreshReport() {
        if (report == null) {
            return;
        }
        // Flipped first, so every call shows the view opposite to the one currently displayed.
        rateToggled = !rateToggled;
        if (rateToggled) {
            binding.tvRateTitle.setText(String.format("%s总收益率", report.getMonth()));
            ColoredTextUtils.setColoredText(binding.tvRate, report.getRateValueFormat());
            binding.layoutRate.setVisibility(View.VISIBLE);
            binding.layoutDay.setVisibility(View.GONE);
            // A rate beginning with "-" counts as a loss. In the rate view a gain shows the
            // headline text rather than gainMessage.
            if (report.getRateValue().startsWith("-")) {
                binding.tvMessage.setText(lossMessage);
            } else {
                binding.tvMessage.setText(headlineText);
            }
        } else {
            binding.layoutRate.setVisibility(View.GONE);
            binding.layoutDay.setVisibility(View.VISIBLE);
            if (report.getRateValue().startsWith("-")) {
                ColoredTextUtils.setColoredText(binding.tvDayValue, report.getLoss());
                binding.tvMessage.setText(lossMessage);
                binding.tvDayLabel.setText("最惨交易日\n一天亏了");
                binding.layoutBackground.setBackground(ContextCompat.getDrawable(activity, R.mipmap.sg_big_pic_loss));
            } else {
                ColoredTextUtils.setColoredText(binding.tvDayValue, report.getGain());
                binding.tvMessage.setText(gainMessage);
                binding.tvDayLabel.setText("最幸运交易日\n一天赚了");
                binding.layoutBackground.setBackground(ContextCompat.getDrawable(activity, R.mipmap.sg_big_pic_gain));
            }
        }
        binding.layoutContent.invalidate();
        // Posted so the scroll runs after the layout pass triggered by the visibility changes,
        // letting it reach the bottom of the resized content.
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The flag is cleared and setStatusBar runs before super.onCreate, so both take place
        // ahead of the base class's creation work.
        defaultStatusBar = false;
        setStatusBar();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sunlight_income;
    }
}
