/*
 * Renders one row per PPRedeemShareBean: a checkbox image, a bank logo loaded from the item's icon
 * URL, the bank name, the account tail and the share amount. redeemType is fixed when the adapter
 * is built and picks the share label and whether the bespeak receipt date shows. Rows are recycled
 * through a ViewHolder kept in each view's tag.
 */
package com.talroren.lbf.adapter.position;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.publics.fund.PPRedeemShareBean;
import com.talroren.lbf.enums.RedeemType;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.library.adapter.BaseListAdapter;

import java.util.List;

/**
 * Description : 赎回选择持仓份额（银行卡/理财宝）
 */
public class RedeemShareAdapter extends BaseListAdapter<PPRedeemShareBean> {
    /**
     * Fixed for the adapter's life; switching between bespeak and ordinary redemption needs a new
     * adapter.
     */
    private final RedeemType redeemType;

    public RedeemShareAdapter(Context context, List<PPRedeemShareBean> items, RedeemType redeemType) {
        super(context, items);
        this.redeemType = redeemType;
    }

    /**
     * Returns the very list getView reads, not a copy, so selection changes made through it show
     * on the next redraw.
     */
    public List<PPRedeemShareBean> getList() {
        return items;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // The first inflation of a row looks its views up once and stores them in the tag; later
        // reuse only reads the tag back.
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

        PPRedeemShareBean bean = items.get(position);
        holder.checkIcon.setImageResource(bean.getImgCheck() ? R.drawable.cbox_select : R.drawable.cbox_origin);
        ImageLoader.loadUrl(bean.getIcon(), holder.bankLogo);
        holder.bankName.setText(bean.getBankName());
        holder.bankTail.setText(bean.getBankAccountFormat());
        holder.shareText.setText(bean.getShareFormat());
        // Both branches set the date row's visibility, because a recycled row may still carry the
        // other mode's state.
        if (redeemType == RedeemType.BESPEAK) {
            holder.amountLabel.setText("可预约份额");
            holder.redeemDate.setVisibility(View.VISIBLE);
            holder.redeemDate.setText(bean.getReceiptDateFormat());
        } else {
            holder.amountLabel.setText("可赎份额");
            holder.redeemDate.setVisibility(View.GONE);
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
}
