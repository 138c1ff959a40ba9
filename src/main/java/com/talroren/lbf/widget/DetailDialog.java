/*
 * Shows a cancellable dialog with either an amount detail or an added-rate line, chosen by the
 * type passed to showDetail. initViews looks up all views and wires the close icon, and showDetail
 * fills them, switches which sections are visible and shows the dialog itself, so it must run
 * after initViews.
 */
package com.talroren.lbf.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.util.CommonUtils;

/**
 * 明细弹出框
 */
public class DetailDialog extends BaseDialog {

    public DetailDialog(Context context) {
        super(context, R.style.Dialog_Theme2);
        // Unlike the confirm and info dialogs, Back and outside taps close this one.
        setCancelable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_item_addapps;
    }

    private TextView titleView;

    private TextView amountView;

    private TextView noteView;

    private TextView summaryView;

    private TextView rateView;

    private TextView rateLabelView;

    private View dividerView;

    private LinearLayout rateLayout, detailLayout, summaryLayout;

    /**
     * 构建弹出框
     *
     * @param type     1:正常显示方式,10:显示加号
     */
    public void showDetail(String title, String amount, String note, String summary, String type, String rate) {
        // The title is set for every type; any type other than "1" or "10" changes nothing else
        // and shows the sections as the previous call left them.
        titleView.setText(CommonUtils.toTrimmedString((Object) title));
        if ("1".equals(type)) {
            amountView.setText(CommonUtils.toTrimmedString((Object) amount));
            summaryView.setText(CommonUtils.toTrimmedString((Object) summary));
            if (CommonUtils.isEmpty((Object) note)) {
                noteView.setVisibility(View.GONE);
            } else {
                // The note is trimmed and wrapped in parentheses, so "0.5" becomes "(0.5)"; an
                // empty note hides the line.
                noteView.setText("(" + CommonUtils.toTrimmedString((Object) note) + ")");
                noteView.setVisibility(View.VISIBLE);
            }
            // 显示普通详情，不显示加号详情
            dividerView.setVisibility(View.GONE);
            rateLabelView.setVisibility(View.GONE);
            rateLayout.setVisibility(View.GONE);
            detailLayout.setVisibility(View.VISIBLE);
            summaryLayout.setVisibility(View.VISIBLE);
        } else if ("10".equals(type)) {
            // The rate is used untrimmed, so "1.5" becomes "+1.5%".
            rateView.setText("+" + rate + "%");
            // 显示加号详情，不显示普通详情
            dividerView.setVisibility(View.VISIBLE);
            rateLabelView.setVisibility(View.VISIBLE);
            // Type "10" shows the rate row and its label and hides the detail and summary
            // sections; type "1" does the opposite.
            rateLayout.setVisibility(View.VISIBLE);
            detailLayout.setVisibility(View.GONE);
            summaryLayout.setVisibility(View.GONE);
        }

        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void initViews() {
        ((ImageView) findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dismiss();
            }
        });

        titleView = (TextView) findViewById(R.id.tv_title);
        amountView = (TextView) findViewById(R.id.tv_label_value);
        noteView = (TextView) findViewById(R.id.tv_gain_value);
        // The note starts hidden so it stays out of view until a type "1" call supplies one.
        noteView.setVisibility(View.GONE);
        summaryView = (TextView) findViewById(R.id.tv_addprofit_desc);
        rateView = (TextView) findViewById(R.id.tv_addprofit_value);
        rateLabelView = (TextView) findViewById(R.id.tv_addprofit_title);
        dividerView = findViewById(com.umeng.umcrash.R.id.line1);

        rateLayout = (LinearLayout) findViewById(R.id.addprofit_ll);
        detailLayout = (LinearLayout) findViewById(R.id.ll_normal_detail);
        summaryLayout = (LinearLayout) findViewById(R.id.ll_desc);
    }
}
