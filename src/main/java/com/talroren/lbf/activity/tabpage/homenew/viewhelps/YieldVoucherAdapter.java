/*
 * Renders yield-voucher rows in a list. setData copies a list into the adapter's own yieldList.
 * getView fills each row with the rate, unit and cycle, a days-and-minimum line, a click handler
 * that opens the product and logs a statistics event, and a row of outlined tag labels built at
 * runtime. The caller chooses the row layout resource through the constructor. Rows are inflated
 * from the application context and recycled through a holder stored as the view's tag.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.firstpage.ShouYiPingZhengPageBean.ShouYiPingZhengBean;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.widget.util.DensityUtil;

import java.util.ArrayList;

public class YieldVoucherAdapter extends BaseAdapter {
  public final class YieldVoucherViewHolder {
    private LinearLayout tagLayout;
    private CorlTextView yieldRateView;
    private TextView unitText, yieldCycleText, daysText, minAmountText;
    private LinearLayout clickLayout;
  }

  /**
   * Owned by the adapter and never null, so getCount works even before setData is called.
   */
  private ArrayList<ShouYiPingZhengBean> yieldList = new ArrayList<>();
  /**
   * Layout resource id inflated for each new row.
   */
  private int layout;
  private HomeMainFragment fragment;

  public YieldVoucherAdapter(int layout, HomeMainFragment fragment) {
    this.layout = layout;
    this.fragment = fragment;
  }

  @Override
  public int getCount() {
    return yieldList.size();
  }

  @Override
  public Object getItem(int position) {
    return null;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    YieldVoucherViewHolder holder;
    View view = convertView;
    if (convertView == null) {
      holder = new YieldVoucherViewHolder();
      // Inflated with a null parent, so the layout_ attributes on the XML root are not applied
      // here.
      view = LayoutInflater.from(ZApplication.getInstance2()).inflate(layout, null);
      holder.yieldRateView = (CorlTextView) view.findViewById(R.id.mcy_yield_rate);
      holder.yieldCycleText = (TextView) view.findViewById(R.id.tv_cycle);
      holder.daysText = (TextView) view.findViewById(R.id.tv_days);
      holder.minAmountText = (TextView) view.findViewById(R.id.tv_min_amount);
      holder.unitText = (TextView) view.findViewById(R.id.tv_unit);
      holder.clickLayout = (LinearLayout) view.findViewById(R.id.ll_click);
      holder.tagLayout = view.findViewById(R.id.ll_tag);
      view.setTag(holder);
    } else {
      holder = (YieldVoucherViewHolder) convertView.getTag();
    }
    final ShouYiPingZhengBean item = yieldList.get(position);
    holder.yieldRateView.setText(item.getYieldRate());
    holder.unitText.setText(item.getUnit());
    holder.yieldCycleText.setText(item.getYieldCycle());
    // Joins two value-and-suffix pairs with a bar. Days 30 with suffix "d" and amount 1000 with
    // suffix "x" give "30d | 1000x".
    holder.daysText.setText(
        item.getYieldDays()
            + item.getYieldDaysSuffix()
            + " | "
            + item.getMinAmount()
            + item.getSuffix());
    // Each rebind replaces the listener, so the captured item always matches the row. The 1-based
    // index is appended right after the label with no separator.
    holder.clickLayout.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            String code = item.getProductCode();
            ProductJumpHelper.openProduct(
                fragment, item.getProductType(), code, item.getPackageType(), item.getLink());
            ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "首页/收益凭证");
            StatisticsTracker.recordEventWithParam(
                fragment.getClass().getName(),
                "event_storey_sypz",
                "index",
                "首页/收益凭证" + (position + 1));
          }
        });

    // Clears the tags left by whichever item the recycled view showed before; without this they
    // would pile up across rebinds.
    holder.tagLayout.removeAllViews();
    // split takes a regex, so the bar is escaped. "A|B" gives two tags, and an empty string gives
    // one empty tag. The market tag must be non-null.
    String[] tags = item.getMarketTag().split("\\|");
    for (int i = 0; i < tags.length; i++) {
      TextView tagText = new TextView(ZApplication.getInstance2());
      String tag = tags[i];
      // Every tag gets the same border colour.
      String color = "#dcdcdc";
      addTagView(holder.tagLayout, tagText, tag, color);
    }
    return view;
  }

  /**
   * Replaces the contents in place, and a null list leaves the adapter empty. No change
   * notification is sent, so YieldVoucherHelper attaches the adapter only after calling this.
   */
  public void setData(ArrayList<ShouYiPingZhengBean> list) {
    yieldList.clear();
    if (list != null) {
      yieldList.addAll(list);
    }
  }

  /**
   * Styles one TextView as an outlined chip and appends it to the layout. It gets a 1dp border in
   * the given colour, 2dp corners, 5dp by 2dp padding and 3dp side margins. setTextSize treats 12
   * as sp.
   */
  private void addTagView(LinearLayout layout, TextView view, String content, String color) {
    GradientDrawable drawable = new GradientDrawable();
    drawable.setShape(GradientDrawable.RECTANGLE);
    drawable.setStroke(
        DensityUtil.dp2px(ZApplication.getInstance2(), 1.0F), Color.parseColor(color));
    drawable.setCornerRadius(DensityUtil.dp2px(ZApplication.getInstance2(), 2.0F));
    LinearLayout.LayoutParams lp =
        new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    view.setPadding(
        DensityUtil.dp2px(ZApplication.getInstance2(), 5.0F),
        DensityUtil.dp2px(ZApplication.getInstance2(), 2.0F),
        DensityUtil.dp2px(ZApplication.getInstance2(), 5.0F),
        DensityUtil.dp2px(ZApplication.getInstance2(), 2.0F));
    view.setGravity(Gravity.CENTER);
    view.setTextColor(Color.parseColor("#96969B"));

    lp.setMargins(
        DensityUtil.dp2px(ZApplication.getInstance2(), 3.0F),
        DensityUtil.dp2px(ZApplication.getInstance2(), 0.0F),
        DensityUtil.dp2px(ZApplication.getInstance2(), 3.0F),
        DensityUtil.dp2px(ZApplication.getInstance2(), 0.0F));
    view.setLayoutParams(lp);
    view.setBackgroundDrawable(drawable);
    view.setText(content);
    view.setTextSize(12.0f);
    view.setGravity(Gravity.CENTER);
    layout.addView(view);
  }
}
