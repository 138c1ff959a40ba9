/*
 * Shows recommended products as a single-row GridView inside a horizontally scrolling view, sized
 * so that two cards fit across the screen. bindRecommend computes the card width from the display,
 * then setupGrid sizes the grid to the full row width and sets the adapter, and bindListeners
 * snaps each finished scroll to a card and updates the left and right arrow images. The fields
 * itemWidth, contentWidth, productCount and hasPaging are written while binding and read later by
 * the scroll listener, so bindRecommend has to run before any scroll callback. ProductAdapter
 * fills each card with name, up to two recommendation tags, yield, unit and cycle, and opens the
 * product on click.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.cards.TwoPrdOneLineBinder.TwoPrdOneLineViewHolder;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.firstpage.FirstPageTwoPrdOneLineBean;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.widget.util.DensityUtil;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;

/**
 * 首页新版帮助类 RecommendProductHelper
 */
public class RecommendProductHelper {
    private HomeMainFragment homeFragment;
    private TwoPrdOneLineViewHolder layoutHolder;
    private ProductAdapter adapter;
    private ArrayList<FirstPageTwoPrdOneLineBean.InnerBean> products;


    /**
     * Card width in pixels: half of the display width minus 40 dp.
     */
    private float itemWidth;

    /**
     * Number of bound products; the scroll listener treats index productCount - 1 as the last card
     * when choosing arrow images.
     */
    private int productCount = 0;
    /**
     * True only when more than two products are bound; the arrow images change only then.
     */
    private boolean hasPaging = false;
    /**
     * Full width of the grid row in pixels, used to detect that the scroll view has reached its
     * right end.
     */
    private float contentWidth;

    /**
     * Holds the same product list as the helper and keeps a ProductViewHolder in each card view's
     * tag.
     */
    class ProductAdapter extends BaseAdapter {
        private ArrayList<FirstPageTwoPrdOneLineBean.InnerBean> products;

        @Override
        public int getCount() {
            return products.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        private ProductAdapter(ArrayList<FirstPageTwoPrdOneLineBean.InnerBean> products) {
            this.products = products;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ProductViewHolder holder = null;
            // A recycled view carries its holder in its tag, so the lookups by id run only when a
            // view is first inflated.
            if (convertView == null) {
                holder = new ProductViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_twoproduct_one_line, parent, false);
                holder.titleView = convertView.findViewById(R.id.tv_one);
                holder.yieldView = convertView.findViewById(R.id.tv_two);
                holder.unitView = convertView.findViewById(R.id.tv_three);
                holder.cycleView = convertView.findViewById(R.id.baifenhao);
                holder.tagLayout = convertView.findViewById(R.id.layoutTag);
                holder.itemLayout = convertView.findViewById(R.id.item_layout);
                convertView.setTag(holder);
            } else {
                holder = (ProductViewHolder) convertView.getTag();
            }

            final FirstPageTwoPrdOneLineBean.InnerBean product = products.get(position);

            holder.titleView.setText(product.getProductName());
            // A recycled card still holds the previous product's tags, so they are cleared before
            // up to two new ones are added.
            holder.tagLayout.removeAllViews();
            if (product.getRecommendReason() != null && !product.getRecommendReason().isEmpty()) {
                TextView tagView = new TextView(ZApplication.getInstance2());
                addRecommendTag(holder.tagLayout, tagView, product.getRecommendReason(), "#FB6666");
            }
            if (product.getRecommendReason2() != null && !product.getRecommendReason2().isEmpty()) {
                TextView tagView = new TextView(ZApplication.getInstance2());
                addRecommendTag(holder.tagLayout, tagView, product.getRecommendReason2(), "#FB6666");
            }
            holder.yieldView.setText(product.getYieldRate());
            holder.unitView.setText(product.getUnit());
            holder.cycleView.setText(product.getYieldCycle());
            // These branches set the same yield, unit and cycle as above, except for a fund of
            // type 04 whose WthrTrnst is not 1, which shows getYearlyroe as its yield.
            if ("FUND".equals(product.getProductType())) {
                if ("04".equals(product.getFundType())) {
                    if ("1".equals(product.getWthrTrnst())) {
                        holder.yieldView.setText(product.getYieldRate());
                    } else {
                        holder.yieldView.setText(product.getYearlyroe());
                    }
                    holder.unitView.setText(product.getUnit());
                    holder.cycleView.setText(product.getYieldCycle());
                } else {
                    holder.yieldView.setText(product.getYieldRate());
                    holder.unitView.setText(product.getUnit());
                    holder.cycleView.setText(product.getYieldCycle());
                }
            }


            // The unit takes the yield's text colors so the two read as one value.
            holder.unitView.setTextColor(holder.yieldView.getTextColors());

            // The listener is set again on every bind, so it always refers to the product now at
            // this position.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String productCode = product.getProductCode();
                    String packageType = product.getPackageType();
                    ProductJumpHelper.openProduct(homeFragment, product.getProductType(), productCode, packageType, product.getLink());
                    ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "recommend|\u9996\u9875/\u5229\u5f97\u63a8\u8350");
                    StatisticsTracker.recordEventWithParam(homeFragment.getClass().getName(), "event_home_recommend", "index", "\u9996\u9875/\u9996\u9875\u5355\u697c\u5c42\u53cc\u4ea7\u54c1\uff1a" + (position + 1));
                }
            });
            return convertView;
        }

    }
    /**
     * Styles the given TextView as an outlined tag with a 0.5 dp border and 2 dp corners in
     * textColor and appends it to layoutTag; the text color itself is always #FB6666, whatever
     * textColor is.
     */
    private void addRecommendTag(LinearLayout layoutTag, TextView textView, String content, String textColor) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setStroke(DensityUtil.dip2px(ZApplication.getInstance2(), 0.5f), Color.parseColor(textColor));
        background.setCornerRadius(DensityUtil.dip2px(ZApplication.getInstance2(), 2f));

        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setPadding(DensityUtil.dip2px(ZApplication.getInstance2(), 5f), DensityUtil.dip2px(ZApplication.getInstance2(), 2f), DensityUtil.dip2px(ZApplication.getInstance2(), 5f), DensityUtil.dip2px(ZApplication.getInstance2(), 2f));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#FB6666"));
        textViewParams.setMargins(DensityUtil.dip2px(ZApplication.getInstance2(), 3f), DensityUtil.dip2px(ZApplication.getInstance2(), 0f), DensityUtil.dip2px(ZApplication.getInstance2(), 3f), DensityUtil.dip2px(ZApplication.getInstance2(), 0f));

        textView.setLayoutParams(textViewParams);

        textView.setBackgroundDrawable(background);
        textView.setText(content);
        // Size is in sp; the text keeps to one line of at most 6 ems and ends in an ellipsis when
        // longer.
        textView.setTextSize(10);
        textView.setMaxLines(1);
        textView.setMaxEms(6);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER);
        layoutTag.addView(textView);
    }
    /**
     * 绑定recommend数据
     */
    public void bindRecommend(FirstPageTwoPrdOneLineBean bean, HomeMainFragment fragment, TwoPrdOneLineViewHolder holder) {
        // The fragment and holder are kept because the adapter and the scroll listener read them
        // later.
        this.homeFragment = fragment;
        this.layoutHolder = holder;


        float density = fragment.getResources().getDisplayMetrics().density;
        // For a 1080 px display at density 3, 1080 - 120 = 960 px remain, so each card is 480 px
        // wide.
        float screenWidth = ((WindowManager) fragment.getContext().getSystemService("window")).getDefaultDisplay().getWidth() - 40 * density;
        itemWidth = screenWidth / 2;
        float width_px = density * 200;
        // A placeholder width that setupGrid replaces whenever there is a product list.
        contentWidth = width_px;
        // With no product list nothing more is bound, and the grid and listeners keep whatever an
        // earlier bind set.
        if (bean.getRecommendation_chanpinX2() != null) {
            products = bean.getRecommendation_chanpinX2();
            productCount = products.size();

            setupGrid(products);
            bindListeners();
        }

    }

    private void setupGrid(ArrayList<FirstPageTwoPrdOneLineBean.InnerBean> products) {

        float density = homeFragment.getResources().getDisplayMetrics().density;
        float width_px = density * 10;
        // Row width is all cards plus a 10 dp gap between each pair; with 480 px cards, density 3
        // and 4 products, that is 1920 + 3 * 30 = 2010 px.
        float total_width_px = itemWidth * products.size() + (products.size() - 1) * width_px;

        contentWidth = total_width_px;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (int) total_width_px, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutHolder.gridView.setLayoutParams(params); // 设置GirdView布局参数,横向布局的关键
        layoutHolder.gridView.setColumnWidth((int) itemWidth); // 设置列表项宽
        layoutHolder.gridView.setHorizontalSpacing((int) width_px); // 设置列表项水平间距
        layoutHolder.gridView.setStretchMode(GridView.NO_STRETCH);
        // One column per product keeps every card on a single row, which the outer scroll view
        // moves sideways.
        layoutHolder.gridView.setNumColumns(products.size()); // 设置列数量=列表集合数
        adapter = new ProductAdapter(products);
        layoutHolder.gridView.setAdapter(adapter); //设置适配器


        // Two cards fill the screen, so the arrows appear only when there are more.
        if (products.size() <= 2) {
            hasPaging = false;
            layoutHolder.leftImage.setVisibility(View.GONE);
            layoutHolder.rightImage.setVisibility(View.GONE);
        } else {
            hasPaging = true;
            layoutHolder.leftImage.setVisibility(View.VISIBLE);
            layoutHolder.rightImage.setVisibility(View.VISIBLE);
        }

    }

    public final class ProductViewHolder {
        RelativeLayout itemLayout;
        TextView titleView;
        CorlTextView yieldView;
        TextView unitView;
        TextView cycleView;
        LinearLayout tagLayout;
    }

    public void bindListeners() {
        // The scroll view is given a Handler made on the calling thread.
        layoutHolder.scrollView.setHandler(new Handler());
        layoutHolder.scrollView.setOnScrollStateChangedListener(new ScrollHorizontalScrollView.OnScrollStateChangedListener() {
            @Override
            public void onScrollStateChanged(int currentX) {

                float density = homeFragment.getResources().getDisplayMetrics().density;
                float screenWidth = homeFragment.getResources().getDisplayMetrics().widthPixels;
                // Rounds the scroll offset to the nearest card; with 480 px cards an offset of 700
                // gives 1.46, so card 1.
                int i = Math.round(currentX / itemWidth);

                // At the right end the index moves one further so the snap does not pull the view
                // back from the end; with a 2010 px row on a 1080 px screen this applies from 930
                // px on.
                if (layoutHolder.scrollView.getScrollX() >= (contentWidth - screenWidth)) {
                    i++;
                }
                if (i == 0) {
                    layoutHolder.scrollView.smoothScrollTo(0, 0);
                } else {
                    // Scrolls to i card widths plus 20 dp, for example 480 + 60 = 540 px for card
                    // 1 at density 3.
                    layoutHolder.scrollView.smoothScrollTo((int) (i * itemWidth + 20 * density), 0);
                }
                // At card 0 the left arrow uses banner_left_unself, at the last card the right
                // arrow uses banner_right_unself, and in between both arrows use their _self
                // images.
                if (hasPaging) {
                    if (i == 0) {
                        layoutHolder.leftImage.setImageResource(R.mipmap.banner_left_unself);
                        layoutHolder.rightImage.setImageResource(R.mipmap.banner_right_self);
                    } else if (i == productCount - 1) {
                        layoutHolder.leftImage.setImageResource(R.mipmap.banner_left_self);
                        layoutHolder.rightImage.setImageResource(R.mipmap.banner_right_unself);
                    } else {
                        layoutHolder.leftImage.setImageResource(R.mipmap.banner_left_self);
                        layoutHolder.rightImage.setImageResource(R.mipmap.banner_right_self);
                    }
                }
                Logger.debug("dushiguang", "count======" + i);
                Logger.debug("dushiguang", "scroleft======" + currentX);


            }
        });
        // Opens the tapped product and records the event with a one-based position.
        layoutHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                ProductJumpHelper.openProduct(homeFragment, products.get(position).getProductType(), products.get(position).getProductCode(), products.get(position).getPackageType(), products.get(position).getLink());
                ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "\u9996\u9875/\u73b0\u91d1\u7406\u8d22PLUS");
                StatisticsTracker.recordEventWithParam(homeFragment.getClass().getName(), "event_home_cash_manage_plus", "productArea", "\u9996\u9875/\u73b0\u91d1\u7406\u8d22PLUS: " + (position + 1));

            }
        });
    }

}
