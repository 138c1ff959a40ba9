/*
 * Binds fee-rate rows from FundXFInfo items. Each row shows three text fields, a current fee rate,
 * an original rate drawn struck through with a divider, a remark and a buy button. The fourth text
 * holds the current rate and the fifth holds the original. Which of them appear depends on whether
 * each is non-empty and nonzero. Button clicks pass the row position to the ItemActionListener
 * given to setListener.
 */
package com.talroren.lbf.adapter.fundoverview;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.fund.FundXFInfo;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.library.adapter.BaseListAdapter;

import java.util.List;

/**
 * 费率列表适配器
 * 
 */
public class FundXFAdapter extends BaseListAdapter {

    /**
     * Null until setListener is called; buy clicks do nothing while it is null.
     */
    private ItemActionListener listener = null;

    public FundXFAdapter(Context context, List<? extends FundXFInfo> data) {
        super(context, data);
    }

    /*
     * (non-Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final int pos = position;
        ViewHolder holder;

        if (null == convertView) {
            convertView = inflater.inflate(R.layout.look_fund_item3, null);

            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.text1);
            holder.subtitle = (TextView) convertView.findViewById(R.id.text2);
            holder.value = (TextView) convertView.findViewById(R.id.text3);
            holder.feeRate = (TextView) convertView.findViewById(R.id.text4);
            holder.discountRate = (TextView) convertView.findViewById(R.id.text5);
            holder.remark = (TextView) convertView.findViewById(R.id.text6);
            holder.divider = (TextView) convertView.findViewById(R.id.iv_divider);
            holder.buyButton = (ViewButtonRedSolid) convertView.findViewById(R.id.buutton);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The button label is reset from the string resource on every bind.
        holder.buyButton.setText(ResourceUtils.getString2(R.string.fundinfo_footer_buy));

        FundXFInfo info = (FundXFInfo) this.items.get(pos);

        holder.title.setText(info.getText1());
        holder.subtitle.setText(info.getText2());
        holder.value.setText(info.getText3());

        // Marks the original rate to be drawn struck through; this is applied on each bind,
        // whether the row is new or recycled.
        holder.discountRate.setPaintFlags( Paint.STRIKE_THRU_TEXT_FLAG );
        //原费率不为空且不为0时,费率和划线的原费率一起显示
        if(!CommonUtils.isEmpty((Object) info.getText5()) && Double.parseDouble(info.getText5()) != 0){
            // When both rates are present, a current rate of 0.15 and an original of 1.5 show
            // 0.15% beside a struck-through 1.5%, with the divider visible. If the current rate is
            // empty or zero, the free-of-charge label is shown and the original and divider are
            // hidden.
            if(!CommonUtils.isEmpty((Object) info.getText4()) && Double.parseDouble(info.getText4()) != 0){
                holder.divider.setVisibility(View.VISIBLE);//原费率是否显示分割线
                holder.discountRate.setVisibility(View.VISIBLE);//划线的原费率
                holder.feeRate.setText(info.getText4()+"%");
                holder.discountRate.setText(info.getText5() + "%");
            }else{
                holder.feeRate.setText("免手续费");
                holder.discountRate.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);
            }
        }else{
            // Without an original rate, only the current rate or the free-of-charge label is
            // shown. The original and divider are hidden in both branches, so a recycled row never
            // keeps them.
            if(!CommonUtils.isEmpty((Object) info.getText4()) && Double.parseDouble(info.getText4()) != 0){
                holder.feeRate.setText(info.getText4()+"%");
                holder.discountRate.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);
            }else{
                holder.feeRate.setText("免手续费");
                holder.discountRate.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);
            }
        }
        holder.remark.setText(info.getText6());

        // Only focusability follows the seventh text; the click handler below does not check this
        // field.
        if ("1".equals(info.getText7())) {
            holder.buyButton.setFocusable(true);
        } else {
            holder.buyButton.setFocusable(false);
        }

        // A fresh listener is attached on each bind so the captured pos matches the current item
        // of a recycled row.
        holder.buyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onItemButtonClick(pos);
                }
            }
        });

        return convertView;
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    static class ViewHolder {
        TextView title = null;
        TextView subtitle = null;
        TextView value = null;
        TextView feeRate = null;
        TextView discountRate = null;
        TextView remark = null;
        TextView divider = null;
        ViewButtonRedSolid buyButton = null;
    }
}
