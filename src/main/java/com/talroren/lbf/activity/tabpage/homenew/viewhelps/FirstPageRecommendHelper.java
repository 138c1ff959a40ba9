/*
 * Fills the home page's horizontally scrolling recommendation card. bind stores the fragment and
 * the card's view holder, sizes cards from the screen density, lays every recommend item out in a
 * single-row grid, and then installs the listeners. The inner adapter draws each item and sends
 * taps to ProductJumpHelper along with a statistics event. The scroll listener reads cardWidth and
 * contentWidth, which fillRecommendList sets, so bind has to run before any scroll settles.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.cards.RecommendBinder;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.firstpage.FirstPageRecommendBean;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.view.CorlTextView;

import java.util.ArrayList;

public class FirstPageRecommendHelper {

  /**
   * Caches the child views of one inflated recommend item. The adapter stores it as the view's
   * tag, so a recycled view skips the findViewById lookups.
   */
  public final class RecommendViewHolder {
    TextView productName;
    CorlTextView yieldRateView;
    TextView unitText;
    TextView yieldCycleText;
    TextView reasonText;
    View divider;
    LinearLayout fundDateLayout, fundDateRangeLayout;
    TextView raiseBeginText, raiseEndText;
    RelativeLayout itemLayout;
  }

  private RecommendBinder.RecommendViewHolder pageBinding;
  private HomeMainFragment fragment;
  /**
   * Both values are in pixels. cardWidth is 150dp per card. contentWidth starts as a 200dp
   * placeholder in bind and is then replaced by the full grid width in fillRecommendList.
   */
  private float cardWidth, contentWidth;

  private RecommendAdapter adapter;

  public void bind(
      FirstPageRecommendBean bean,
      HomeMainFragment homeMainFragment,
      RecommendBinder.RecommendViewHolder holder) {
    this.fragment = homeMainFragment;
    this.pageBinding = holder;
    float density = homeMainFragment.getResources().getDisplayMetrics().density;
    // cardWidth has to be set before fillRecommendList, because that method multiplies it by the
    // item count.
    cardWidth = 150 * density;
    contentWidth = 200 * density;
    // Only group 1 of the bean is shown. This call overwrites the contentWidth assigned just
    // above.
    fillRecommendList(bean.getRecommend_group1());
    initListeners();
  }

  public void initListeners() {
    pageBinding.scrollView.setHandler(new Handler());
    pageBinding.scrollView.setOnScrollStateChangedListener(
        new ScrollHorizontalScrollView.OnScrollStateChangedListener() {
          @Override
          public void onScrollStateChanged(int scorllLength) {
            // Snap to the nearest card; at the right edge move on to the next one.
            float density = fragment.getResources().getDisplayMetrics().density;
            float screenW = fragment.getResources().getDisplayMetrics().widthPixels;
            // Worked example at density 2 with four cards: cardWidth is 300px and contentWidth is
            // 1280px. A scroll that settles at 450px gives round(1.5) = 2 cards.
            int scale = Math.round((float) scorllLength / cardWidth);
            // Adds one more card once scrollX reaches contentWidth minus the screen width. In the
            // example on a 1080px screen, that threshold is 1280 - 1080 = 200px.
            if (pageBinding.scrollView.getScrollX() >= (contentWidth - screenW)) {
              scale += 1;
            }
            if (scale == 0) {
              pageBinding.scrollView.smoothScrollTo(0, 0);
            } else {
              // The target is scale whole cards plus a 10dp offset. With scale 3 at density 2 this
              // is 3 * 300 + 20 = 920px.
              pageBinding.scrollView.smoothScrollTo((int) (scale * cardWidth + 10 * density), 0);
            }
          }
        });

    pageBinding.gridView.setOnItemClickListener(
        new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          }
        });
  }

  /**
   * Turns the grid into one row that holds every item. The width is one card plus one 10dp gap per
   * item, and the column count equals the list size. NO_STRETCH keeps each column at cardWidth, so
   * the enclosing scroll view can pan across it. data must be non-null, and an empty list gives a
   * zero-width grid.
   */
  private void fillRecommendList(ArrayList<FirstPageRecommendBean.RecommendBean> data) {
    float density = fragment.getResources().getDisplayMetrics().density;
    // For 4 items at density 2 this is 300 * 4 + 4 * 20 = 1280px, which is the contentWidth the
    // scroll listener later compares against.
    contentWidth = cardWidth * data.size() + data.size() * 10 * density;
    LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams((int) contentWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
    pageBinding.gridView.setLayoutParams(layoutParams);
    pageBinding.gridView.setColumnWidth((int) cardWidth);
    pageBinding.gridView.setHorizontalSpacing((int) (10 * density));
    pageBinding.gridView.setStretchMode(GridView.NO_STRETCH);
    pageBinding.gridView.setNumColumns(data.size());
    adapter = new RecommendAdapter(data);
    pageBinding.gridView.setAdapter(adapter);
  }

  /**
   * Maps each grid position straight to the same index in recommendList, and getItemId reports
   * that position.
   */
  class RecommendAdapter extends BaseAdapter {
    private ArrayList<FirstPageRecommendBean.RecommendBean> recommendList;

    private RecommendAdapter(ArrayList<FirstPageRecommendBean.RecommendBean> recommendList) {
      this.recommendList = recommendList;
    }

    @Override
    public int getCount() {
      return recommendList.size();
    }

    @Override
    public Object getItem(int position) {
      return null;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
      RecommendViewHolder holder;
      View view = convertView;
      // Child views are inflated and looked up only for a fresh view. A recycled view brings its
      // holder along through the tag.
      if (convertView == null) {
        holder = new RecommendViewHolder();
        view =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_homepage_remmend, parent, false);
        holder.productName = view.findViewById(R.id.tv_recommend_productName);
        holder.yieldRateView = view.findViewById(R.id.yieldRate_textView);
        holder.yieldCycleText = view.findViewById(R.id.tv_yield_cycle);
        holder.reasonText = view.findViewById(R.id.tv_reason_recommend);
        holder.divider = view.findViewById(R.id.divider);
        holder.unitText = view.findViewById(R.id.tv_unit);

        holder.fundDateLayout = view.findViewById(R.id.ll_fund_date);
        holder.fundDateRangeLayout = view.findViewById(R.id.fund_date_range);
        holder.raiseBeginText = view.findViewById(R.id.tv_begin_date);
        holder.raiseEndText = view.findViewById(R.id.tv_end_date);
        holder.itemLayout = view.findViewById(R.id.rel_item_layout);

        view.setTag(holder);
      } else {
        holder = (RecommendViewHolder) convertView.getTag();
      }
      final FirstPageRecommendBean.RecommendBean item = recommendList.get(position);
      // Module code "03" appends the yield days and a suffix to the product name. Every other
      // code, including null, shows the bare name.
      if ("03".equals(item.getModuleCode())) {
        holder.productName.setText(item.getProductName() + "-" + item.getYieldDays() + "天");
      } else {
        holder.productName.setText(item.getProductName());
      }

      // Both branches set the visibility of both date layouts. This way a recycled view never
      // keeps the date layout of the item it showed before.
      if ("FUND".equals(item.getProductType())
          && "01".equals(item.getModuleCode())) {
        holder.fundDateLayout.setVisibility(View.GONE);
        holder.fundDateRangeLayout.setVisibility(View.VISIBLE);
        holder.raiseBeginText.setText(item.getRaiseBeginDate());
        holder.raiseEndText.setText(item.getRaiseEndDate());
      } else {
        holder.fundDateLayout.setVisibility(View.VISIBLE);
        holder.fundDateRangeLayout.setVisibility(View.GONE);
      }

      holder.unitText.setText(item.getUnit());
      holder.yieldRateView.setText(item.getYieldRate());
      holder.yieldCycleText.setText(item.getYieldCycle());
      holder.reasonText.setText(item.getRecommendReason());
      // Copies the rate text's colour states onto the unit, so the unit is drawn in the same
      // colours as the rate.
      holder.unitText.setTextColor(holder.yieldRateView.getTextColors());
      // The listener captures this item and this position. Each rebind installs a new listener in
      // place of the old one.
      holder.itemLayout.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              String code = item.getProductCode();
              ProductJumpHelper.openProduct(
                  fragment,
                  item.getProductType(),
                  code,
                  item.getPackageType(),
                  item.getLink());
              ZApplication.getPreferenceHelper()
                  .putString("UM_EVENT_ENTRENCE_VALUE", "recommend|首页/示例推荐");
              // Inside this anonymous listener, getClass() resolves to the listener's own class,
              // so that class name is what gets recorded. The index parameter is 1-based.
              StatisticsTracker.recordEventWithParam(
                  getClass().getName(),
                  "event_home_recommend",
                  "index",
                  "首页/示例推荐：" + (position + 1));
            }
          });
      if (position == (recommendList.size() - 1)) {
        holder.divider.setVisibility(View.GONE);
      }
      return view;
    }
  }
}
