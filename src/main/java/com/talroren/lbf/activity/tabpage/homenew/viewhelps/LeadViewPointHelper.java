/*
 * Shows a home-page row of viewpoint cards inside a horizontal scroll view, snapping the scroll to
 * card edges and opening a card's link on tap. bind must run first: it takes the scroll view and
 * grid from the holder, sizes cards from the screen density, builds the grid and adapter through
 * setupGrid, then installs the listeners. The scroll listener and the click handler share the card
 * list and the widths that setupGrid computes.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.cards.viewpoint.ViewPointViews;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.firstpage.FirstPageLeadViewPointBean;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;

import java.util.ArrayList;

/**
 * 专业观点帮助类
 */
public class LeadViewPointHelper {

    private ScrollHorizontalScrollView scrollView;
    private GridView gridView;
    private ArrayList<FirstPageLeadViewPointBean.LeadViewPointBean> viewPoints;

    private float itemWidth;//单个item的宽度
    private float totalWidth;//totalWidth即所有item与间距的总长度
    private HomeMainFragment fragment;
    private LeadViewPointAdapter adapter;


    public void bind(FirstPageLeadViewPointBean first, HomeMainFragment fragment, ViewPointViews views){

        scrollView = views.scrollView;
        gridView = views.gridView;
        // The fragment must be stored before setupGrid runs, because setupGrid reads the density
        // from its resources.
        this.fragment = fragment;
        float density = fragment.getResources().getDisplayMetrics().density;
        itemWidth = 315 * density ;
        // This value is provisional: setupGrid replaces it with the measured total before any
        // listener can read it.
        totalWidth = 130 * density;

        viewPoints = first.getViewpoint_group1();
        setupGrid(viewPoints);

        setupListeners(fragment);
    }

    public void setupListeners(final HomeMainFragment fragment){

        scrollView.setHandler(new Handler());


        scrollView.setOnScrollStateChangedListener(new ScrollHorizontalScrollView.OnScrollStateChangedListener(){


            @Override
            public void onScrollStateChanged(int startScrollerX) {

                float density = fragment.getResources().getDisplayMetrics().density;
                float screenWidth = fragment.getResources().getDisplayMetrics().widthPixels;

                // Picks the card nearest to where the scroll began; with density 2 (cards 630px
                // wide), a start of 700px gives round(1.11) = 1.
                int currentStep = Math.round(startScrollerX / itemWidth);

                //如果是最后一个页面，则需要特殊传参（因为无特殊传参最后一页无法显示,因为分页与水平滚动条的移动长度并不一致）
                if (scrollView.getScrollX() >= (totalWidth - screenWidth)) {

                    // Example: at density 2, three cards give a totalWidth of 1950px, so on a
                    // 1080px-wide screen any scroll of 870px or more counts as the end and moves
                    // one card further.
                    currentStep = currentStep + 1;
                }

                if( currentStep == 0 ){
                    scrollView.smoothScrollTo(0,0);
                } else {
                    // The snap target is the card's left edge plus a 10dp offset; step 1 at
                    // density 2 gives 630 + 20 = 650px.
                    scrollView.smoothScrollTo((int) (currentStep * itemWidth + 10 * density), 0);


                }


            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, final View view, int position, long id) {

                // position indexes viewPoints directly, which is the same list the adapter
                // renders, so the tapped cell and its data match.
                FirstPageLeadViewPointBean.LeadViewPointBean viewPoint = viewPoints.get(position);
                String linkValue = viewPoint.getLink();
                // Cards without a link ignore the tap and record no statistics.
                if(TextUtils.isEmpty(linkValue)){
                    return;
                }

                UrlOpener.open(fragment.getActivity(), linkValue);

                // Two trackers record the same tap; only the second carries the card's 1-based
                // position.
                ZApplication.getPreferenceHelper().recordEvent("UM_EVENT_ENTRENCE_VALUE", "viewpoint"+"|"+"首页/示例观点");
                StatisticsTracker.recordEventWithParam(fragment.getClass().getName(), "event_home_viewpoint", "index", "首页/示例观点："+(position + 1));
            }
        });

    }

    private void setupGrid(ArrayList<FirstPageLeadViewPointBean.LeadViewPointBean> info){

        float density = fragment.getResources().getDisplayMetrics().density;
        totalWidth = ( itemWidth ) * info.size() + 15 * density * (info.size() - 1);//totalWidth即所有item与间距的总长度
        // The grid's width is the card widths plus one 15dp gap: at density 2, three cards give
        // 1890 + 30 = 1920px.
        int gridWid = (int) (itemWidth * info.size() + 15 * density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridWid, LinearLayout.LayoutParams.WRAP_CONTENT);
        gridView.setLayoutParams(params);
        gridView.setColumnWidth((int) itemWidth);//单个item的宽度
        gridView.setHorizontalSpacing((int) (15 * density));    //item间距
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);

        int count = info.size();
        // One column per card keeps all the cards in a single row, which the outer scroll view
        // pans across.
        gridView.setNumColumns(count);

        adapter = new LeadViewPointAdapter(info);
        gridView.setAdapter(adapter);


    }

    /**
     * 优化用的ViewHolder
     *
     */
    public final class ViewHolder {

        TextView titleView;
        ImageView iconView;
    }

    /**
     * Binds each card's image and summary text, recycling rows through ViewHolder tags.
     */
    class LeadViewPointAdapter extends BaseAdapter {

        /**
         * 数据
         */
        private ArrayList<FirstPageLeadViewPointBean.LeadViewPointBean> items;


        public LeadViewPointAdapter(ArrayList<FirstPageLeadViewPointBean.LeadViewPointBean> items_){

            this.items = items_;
        }
        @Override
        public int getCount() {
            return items.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // A new row is inflated and its child views are looked up once, then cached in the tag
            // so that recycled rows skip findViewById.
            if( convertView == null ){

                holder = new ViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_lead_viewpoint_item, parent,false);
                holder.titleView = (TextView) convertView.findViewById(R.id.tvTitle);
                holder.iconView = (ImageView) convertView.findViewById(R.id.ivIcon);
                convertView.setTag(holder);
            } else {

                holder = (ViewHolder) convertView.getTag();
            }

            //设置图片显示
            ImageLoader.loadUrl(items.get(position).getSrc(),holder.iconView);

            // The image and text are set on every call, recycled rows included, so no content from
            // an earlier position stays visible.
            holder.titleView.setText(items.get(position).getSummary());

            return convertView;
        }

    }

}
