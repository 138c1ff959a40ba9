/*
 * Binds fund transaction records (FundOrderInfoBean) into list rows with a type badge, amount,
 * status, time, sub-type name and divider. The transaction type code chooses the badge background
 * and the unit added to the amount. For code "143" it also shows a sub-type name with a fixed
 * success status. Rows are recycled through a ViewHolder in the view tag, so each bind rewrites
 * every field it may have changed.
 */
package com.talroren.lbf.adapter.qszg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.net.FundOrderInfoBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.library.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易记录查询的适配
 */
public class TradeRecordAdapter extends BaseListAdapter {

  /**
   * Instantiates a new Trade record adapter.
   *
   * @param context the context
   * @param items the items
   */
  public TradeRecordAdapter(Context context, List items) {
    super(context, items);
  }

  /**
   * Codes whose type badge gets the red background; any other code gets green. A new list is built
   * on each call.
   */
  private List<String> getHighlightCodes() {
    List<String> transCodes = new ArrayList<>();
    transCodes.add("024");
    transCodes.add("145");
    transCodes.add("142");
    transCodes.add("025");
    transCodes.add("154");
    return transCodes;
  }

  /**
   * Codes whose amount is shown in 份; this is the highlight list plus "144".
   */
  private List<String> getAlternateCodes() {
    List<String> transCodes = new ArrayList<>();
    transCodes.add("024");
    transCodes.add("145");
    transCodes.add("142");
    transCodes.add("025");
    transCodes.add("144");
    transCodes.add("154");
    return transCodes;
  }

  @Override public View getView(int position, View view, ViewGroup parent) {
    TradeRecordAdapter.ViewHolder holder;
    if (view == null) {
      holder = new TradeRecordAdapter.ViewHolder();
      view = inflater.inflate(R.layout.amount_fund_order_item, null);
      holder.transType = (TextView) view.findViewById(R.id.trade_order_typename);
      holder.transAmt = (TextView) view.findViewById(R.id.traderecode_fund_share);
      holder.statusText = (TextView) view.findViewById(R.id.traderecode_order_status);
      holder.transTime = (TextView) view.findViewById(R.id.traderecode_order_time);
      holder.subTypeName = (TextView) view.findViewById(R.id.tv_subtypename);
      holder.divider = view.findViewById(R.id.orderdivider);
      view.setTag(holder);
    } else {
      holder = (TradeRecordAdapter.ViewHolder) view.getTag();
    }
    FundOrderInfoBean bean = (FundOrderInfoBean) items.get(position);
    // The last row hides its divider; INVISIBLE still reserves the divider's space in the layout.
    if (items.size() -1 == position){
      holder.divider.setVisibility(View.INVISIBLE);
    } else {
      holder.divider.setVisibility(View.VISIBLE);
    }
    holder.transType.setText(CommonUtils.asString((Object) bean.getTransType()));
    holder.transAmt.setText(CommonUtils.asString((Object) bean.getTransAmt()));
    holder.transTime.setText(CommonUtils.asString((Object) bean.getTransTime()));

    // A type name longer than two characters is split after the second one onto two lines, so
    // "ABCD" becomes "AB\nCD"; shorter names keep the text set above.
    if (CommonUtils.asString((Object) bean.getTransType()).length()>2) {
      holder.transType.setText(CommonUtils.asString((Object) bean.getTransType()).substring(0, 2)+"\n"+CommonUtils.asString((Object) bean.getTransType()).substring(2));
    }

    String transCode = CommonUtils.asString((Object) bean.getTransTypeCode());
    String subTransCode = CommonUtils.asString((Object) bean.getSubTransTypeCode());
    // Code "143" shows its sub-type name and always reports 交易成功 whatever the record's status;
    // other codes clear the sub-type name so a recycled row does not keep it.
    if ("143".equals(transCode)) {
      holder.subTypeName.setText(CommonUtils.asString((Object) bean.getSubTransTypeName()));
      holder.statusText.setText("交易成功");
    }else {
      holder.subTypeName.setText("");
      holder.statusText.setText(CommonUtils.asString((Object) bean.getTransStatusDes()));
    }
    if (this.getHighlightCodes().contains(transCode)) {
      holder.transType.setBackgroundResource(R.drawable.base_image_icon_red);
    } else {
      holder.transType.setBackgroundResource(R.drawable.base_image_icon_green);
    }
    // Unit choice: an amount "100" with code "144" shows "100份", with code "143" and sub-code
    // "1432" also "100份", and with "143" plus any other sub-code "100元".
    if (this.getAlternateCodes().contains(transCode)) {
      holder.transAmt.setText(CommonUtils.asString((Object) bean.getTransAmt()) + "份");
    } else {
      if ("143".equals(transCode) && "1432".equals(subTransCode)) {
        holder.transAmt.setText(CommonUtils.asString((Object) bean.getTransAmt()) + "份");
      } else {
        holder.transAmt.setText(CommonUtils.asString((Object) bean.getTransAmt()) + "元");
      }
    }
    return view;
  }

  class ViewHolder {
    TextView transType;
    TextView transAmt;
    TextView statusText;
    TextView transTime;
    TextView subTypeName;
    View divider;
  }
}
