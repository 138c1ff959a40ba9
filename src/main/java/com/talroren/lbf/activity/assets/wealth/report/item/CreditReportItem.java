/*
 * Adapts one GoodsReportBean to a list row. The title and created date fill the first two text
 * slots. A tap opens PdfViewStreamActivity with the bean passed in the "goodsReport" extra.
 */
package com.talroren.lbf.activity.assets.wealth.report.item;

import android.content.Context;
import android.databinding.BaseObservable;
import android.os.Bundle;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.wealth.report.pdf.PdfViewStreamActivity;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.base.ListItem;
import com.talroren.lbf.bean.wealth.GoodsReportBean;
import com.talroren.lbf.util.CommonUtils;

public class CreditReportItem extends BaseObservable implements ListItem, ViewTypeItem {
    private GoodsReportBean report = null;
    public Context context = null;
    /**
     * A tap is ignored when CommonUtils.isRapidClick() reports a rapid click.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (CommonUtils.isRapidClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            // The key must match the one PdfViewStreamActivity reads in initVariables; the bean is
            // passed as a Serializable.
            bundle.putSerializable("goodsReport", CreditReportItem.this.report);
            PageRouter.startPageWithArgs(CreditReportItem.this.context, PdfViewStreamActivity.class.getName(), bundle);
        }
    };

    public CreditReportItem(Context context, GoodsReportBean goodsReportBean) {
        this.context = context;
        // A null bean is replaced by an empty one, so the text getters never dereference null.
        if (goodsReportBean == null) {
            goodsReportBean = new GoodsReportBean();
        }
        this.report = goodsReportBean;
    }

    @Override
    public int getViewType() {
        // The row layout id also serves as the view type.
        return R.layout.adapter_credit_report_item;
    }

    @Override
    public String getText1() {
        return this.report.getReportTitle();
    }

    @Override
    public String getText2() {
        return this.report.getCreatedDate();
    }

    /**
     * Slots 3 to 7 are not used by this row and return null.
     */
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
}
