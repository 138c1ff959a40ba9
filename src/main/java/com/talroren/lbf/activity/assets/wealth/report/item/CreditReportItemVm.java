/*
 * Adapts one wealth report to a list row. The title and creation date fill text slots 1 and 2, the
 * other slots return null, and the row layout resource is the view type. The public clickListener
 * opens the PDF viewer activity, passing the report and the context captured by the constructor.
 */
package com.talroren.lbf.activity.assets.wealth.report.item;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.wealth.report.pdf.PdfViewStreamActivity;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.adapter.base.AdapterItem;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.bean.wealth.GoodsReportBean;
import com.talroren.lbf.util.ClickUtils;

/**
 * 描述: (客户财富报告列表,item数据-ViewModel)
 */
public class CreditReportItemVm extends BaseObservable implements ListItem, AdapterItem {
    private GoodsReportBean report = null;
    public Context context = null;

    public CreditReportItemVm(Context context, GoodsReportBean bean) {
        this.context = context;
        // A null bean becomes an empty report, so the getters and the click handler always have an
        // object to read and put in the bundle.
        this.report = bean == null ? new GoodsReportBean() : bean;
    }

    @Override
    public String getText1() {
        return report.getReportTitle();
    }

    @Override
    public String getText2() {
        return report.getCreatedDate();
    }

    @Override
    public String getText3() {
        return null;
    }

    @Override
    public String getText4() {
        return null;
    }

    @Override
    public String getText5() {
        return null;
    }

    @Override
    public String getText6() {
        return null;
    }

    @Override
    public String getText7() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.item_goods_report_layout;
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When ClickUtils.isFastClick reports a fast click, the tap is ignored, so a quick
            // double tap does not open the viewer twice.
            if (ClickUtils.isFastClick()) return;    // 快速点击
            Bundle bundle = new Bundle();
            // The viewer gets the report under the "goodsReport" key, which needs GoodsReportBean
            // to be Serializable.
            bundle.putSerializable("goodsReport", report);
            ActivityNavigator.startActivity(context, PdfViewStreamActivity.class.getName(), bundle);
        }
    };
}
