/*
 * Lists the bank cards a fund can be redeemed to. Each row shows a check icon, the bank logo and
 * name, the card tail, the available share and, for reservation redemptions, a redemption date.
 * One RedeemType held by the adapter, set at construction or through setRedeemType, decides the
 * wording and whether the date line appears, for all rows alike. Rows are recycled through a
 * ViewHolder kept in the view tag.
 */
package com.talroren.lbf.adapter.qszg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.net.FundRedeemBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.DateUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.library.adapter.BaseListAdapter;

import java.util.List;

/**
 * Description : 基金赎回选择银行卡
 */

public class RedeemFundAdapter extends BaseListAdapter {
    /**
     * When null, getView skips both type branches, so the label and date keep whatever the layout
     * or a recycled row last had.
     */
    private RedeemType redeemType;

    public RedeemFundAdapter(Context context, List items, RedeemType redeemType) {
        super(context, items);
        this.redeemType = redeemType;
    }

    /**
     * 预约赎回设置 RedeemType
     */
    public void setRedeemType(RedeemType redeemType) {
        // Only stores the value; visible rows change the next time getView binds them.
        this.redeemType = redeemType;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.redeemfund_select_bankcard_item, null);
            holder.checkIcon = (ImageView) view.findViewById(R.id.img_fundredeem_check);
            holder.bankLogo = (ImageView) view.findViewById(R.id.img_fund_bank_icon);
            holder.bankName = (TextView) view.findViewById(R.id.tv_fund_bank_name);
            holder.bankTail = (TextView) view.findViewById(R.id.tv_bank_shortname);
            holder.amountLabel = (TextView) view.findViewById(R.id.fund_amt_1);
            holder.shareText = (TextView) view.findViewById(R.id.fund_amt);
            holder.redeemDate = (TextView) view.findViewById(R.id.select_fund_avaible_date);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        FundRedeemBean bean = (FundRedeemBean) items.get(position);

        // 右边的确定是否选中图片
        if (CommonUtils.toBoolean(bean.isImgCheck(), false)) {
            holder.checkIcon.setImageResource(R.drawable.cbox_select);
        } else {
            holder.checkIcon.setImageResource(R.drawable.cbox_origin);
        }

        // 设置 银行图标
        ImageLoader.loadUrlResized(bean.getBankUrl(), holder.bankLogo, 70, 70);

        // 设置 银行名称
        holder.bankName.setText(bean.getBankName());
        // 设置银行 尾号
        holder.bankTail.setText("尾号" + bean.getBankTail());

        // 份额
        holder.shareText.setText(bean.getCurrshare());
        // 根据当前页面 设置 不同文本
        if (redeemType == RedeemType.TODAY) {
            holder.amountLabel.setText("可赎份额");
            holder.redeemDate.setVisibility(View.GONE);
        } else if (redeemType == RedeemType.BESPEAK) {
            holder.amountLabel.setText("可预约份额");
            holder.redeemDate.setVisibility(View.VISIBLE);
            // Redeem status "0" shows the ready-made description; any other status parses
            // getRedeemDate as yyyyMMdd and shows it as MM-dd followed by 赎回.
            if ("0".equals(bean.getRedeemStatus())) {
                holder.redeemDate.setText(bean.getRedeemDateDesc());
            } else {
                holder.redeemDate.setText(DateUtils.formatDate(DateUtils.parseDate(bean.getRedeemDate(), "yyyyMMdd"), "MM-dd") + "赎回");
            }
        }
        return view;
    }

    class ViewHolder {
        ImageView checkIcon;
        ImageView bankLogo;
        TextView bankName;
        TextView bankTail;
        TextView amountLabel;
        TextView shareText;
        TextView redeemDate;
    }

    /**
     * 预约赎回 分为当日赎回 预约赎回
     */
    public enum RedeemType {
        TODAY,
        BESPEAK
    }
}
