/*
 * Backs the income-voucher list, whose position 0 is a header holding a banner ViewPager and whose
 * later positions map to vouchers.get(position - 1). setData appends vouchers and replaces the
 * banner list, and the header is collapsed when there are no banners. With two or more banners,
 * setupBanner builds one page and one indicator dot per banner, and a Handler advances the pager
 * every 5 seconds while the header is attached to the window. With exactly one banner it shows a
 * single page with no dots and no auto-scroll.
 */
package com.talroren.lbf.view.InComeVoucher.InComeVoucherList;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.incomevouchers.incomevoucherlists.InComeVoucherActivity;
import com.talroren.lbf.ui.news.BannerPagerAdapter;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.inComeVoucher.IncomeProofBean;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.view.viewpager.ViewPagerClick;
import com.talroren.lbf.widget.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 收益凭证列表
 */
public class InComeVoucherListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<IncomeProofBean> vouchers = new ArrayList<>();
    private InComeVoucherActivity activity;
    /**
     * One header row sits before the vouchers, which is why getItemCount adds 1 and binding reads
     * position - 1.
     */
    private int headerCount = 1;
    private int footerCount = 1;

    public InComeVoucherListAdapter(InComeVoucherActivity activity) {
        this.activity = activity;
    }

    private int getVoucherCount() {
        return vouchers.size();
    }

    /**
     * @param data    收益凭证
     * @param banners banner
     */
    public void setData(List<IncomeProofBean> data, List<Map> banners) {
        // Vouchers are appended while banners are replaced by reference, and no notify is sent, so
        // the caller refreshes the RecyclerView.
        vouchers.addAll(data);
        this.bannerData = banners;
    }

    public void clearData() {
        vouchers.clear();
    }

    @Override
    public int getItemCount() {
        // With 3 vouchers the count is 4: row 0 is the header and rows 1 to 3 are vouchers.
        return vouchers != null ? vouchers.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        int orderCount = getVoucherCount();
        // With 3 vouchers, position 0 gives 0 and positions 1 to 3 give 1; since getItemCount ends
        // at headerCount + orderCount - 1, the type 2 branch is not reached.
        if (headerCount != 0 && position < headerCount) {
            return 0;
        } else if (footerCount != 0 && position >= headerCount + orderCount) {
            return 2;
        } else {
            return 1;
        }
    }

    //region banner 自动轮播
    private Handler autoScrollHandler = null;
    /**
     * Milliseconds between automatic page advances.
     */
    private long autoScrollDelay = 5000;
    /**
     * Message code used to post and remove the scroll message, so only this message is cancelled.
     */
    private int autoScrollWhat = 1;
    /**
     * These header views are captured in onCreateViewHolder for the single header and used later
     * by binding and setupBanner.
     */
    private ViewPagerClick viewPager;
    private RadioGroup indicatorGroup;
    private RelativeLayout headerLayout;
    private List<Map> bannerData;

    private void initAutoScroll() {
        // Pending messages on the old handler are removed before it is replaced; otherwise the old
        // handler would keep scrolling alongside the new one.
        if (autoScrollHandler != null) {
            autoScrollHandler.removeMessages(autoScrollWhat);
        }
        // Created from adapter callbacks on the UI thread, so it is bound to that thread's Looper
        // and can touch the pager.
        autoScrollHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Each tick advances one page and schedules the next, which gives a loop that runs
                // until the message is removed.
                if (msg.what == autoScrollWhat) {
                    scrollToNext();
                    scheduleAutoScroll();
                }
            }
        };
        scheduleAutoScroll();
    }

    public void scheduleAutoScroll() {

        // Removing first keeps at most one pending message, so calls from both the tick and the
        // attach listener cannot double the scroll speed.
        autoScrollHandler.removeMessages(autoScrollWhat);
        Message message = Message.obtain();
        message.what = autoScrollWhat;
        autoScrollHandler.sendMessageDelayed(message, autoScrollDelay);
    }

    // 滚动至下一张
    private void scrollToNext() {
        int currentPage = viewPager.getCurrentItem();
        // Jumps without animation to the next index; dots and links use index modulo banner count.
        viewPager.setCurrentItem(currentPage + 1, false);
    }
    //endregion

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RelativeLayout bannerLayout;

        HeaderViewHolder(View headerView) {
            super(headerView);
            this.titleView = headerView.findViewById(R.id.tv_title);
            this.bannerLayout = headerView.findViewById(R.id.rl_top_banner);
        }

        public void setItemVisibility(int visibility) {
            itemView.setVisibility(visibility);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            // Without banners, both the header item and its banner layout are hidden.
            if (bannerData == null || bannerData.size() == 0) {
                ((HeaderViewHolder) holder).setItemVisibility(View.GONE);
                headerLayout.setVisibility(View.GONE);
            } else {
                ((HeaderViewHolder) holder).setItemVisibility(View.VISIBLE);
                ((HeaderViewHolder) holder).bannerLayout.setVisibility(View.VISIBLE);
                // Restores full-width params, because creation may have set 0x0 when the header
                // was made with no banners.
                holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                // Builds the pager only if it has no adapter yet, for instance when banners
                // arrived after the header was first created empty.
                if (viewPager.getAdapter() == null) {
                    setupBanner(bannerData);
                }
            }

        } else if (holder instanceof InComeVoucherListItem) {
            ((InComeVoucherListItem) holder).bind(vouchers.get(position - 1));
            ((InComeVoucherListItem) holder).setDetailClickListener(activity);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(this.activity);
            View headerView = inflater.inflate(R.layout.included_viewpager_layout, parent, false);
            // Stored in fields so setupBanner and later binds work on this header's views.
            viewPager = headerView.findViewById(R.id.vp_index_top_banner);
            indicatorGroup = headerView.findViewById(R.id.indicator_group_normal);
            headerLayout = headerView.findViewById(R.id.rl_top_banner);
            setupBanner(bannerData);
            ViewGroup.LayoutParams params;
            if (bannerData != null && bannerData.size() != 0) {
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            } else {
                // A 0x0 size collapses the header so it takes no space when there are no banners.
                params = new LinearLayout.LayoutParams(0, 0);
            }
            headerView.setLayoutParams(params);
            // Auto-scroll pauses while the header is off-window and resumes when it returns; the
            // handler stays null until a setup with two or more banners.
            headerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (autoScrollHandler != null) {
                        scheduleAutoScroll();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (autoScrollHandler != null) {
                        autoScrollHandler.removeMessages(autoScrollWhat);
                    }
                }
            });
            return new HeaderViewHolder(headerView);
        } else if (viewType == 1) {
            View inComeVoucherListItem = LayoutInflater.from(activity).inflate(R.layout.layout_incomevoucher_list_item, parent, false);
            inComeVoucherListItem.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            InComeVoucherListItem orderView = new InComeVoucherListItem(inComeVoucherListItem);
            return orderView;
        } else {
            return null;
        }
    }

    private void setupBanner(final List<Map> banners) {
        // Returns early with null or empty banners, leaving the pager without an adapter.
        if (banners == null || banners.isEmpty() || banners.size() == 0) {
            return;
        }
        // 初始化指示器
        if (banners == null) {
            return;
        }
        // Clears old dots so a repeated setup does not add duplicates.
        indicatorGroup.removeAllViews();
        int bannerSize = banners.size();

        // A single banner gets one page and a click link, with no dots and no auto-scroll.
        if (bannerSize == 1) {
            ArrayList<ImageView> bannerViews = new ArrayList<>();
            final ArrayList<String> links = new ArrayList<>();
            // 添加图片

            final ImageView imageView = new ImageView(activity);
            imageView.setTag("0");
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Each banner map supplies its image under "picUrl" and its target under "linkUrl",
            // both cast to String.
            ImageLoader.loadUrl((String) banners.get(0).get("picUrl"), imageView);

            bannerViews.add(imageView);
            links.add((String) banners.get(0).get("linkUrl"));
            BannerPagerAdapter bannerAdapter = new BannerPagerAdapter(bannerViews);
            viewPager.setAdapter(bannerAdapter);
            viewPager.setScroll(true);
            viewPager.setOnPageItemClickListener(new ViewPagerClick.OnPageItemClickListener() {
                @Override
                public void onPageItemClick(int position) {
                    if (bannerData == null) {
                        return;
                    }
                    // With one link, every position modulo 1 is 0, so the only link opens.
                    String link = links.get(position % links.size());
                    WebNavigator.openUrl(activity, link);
                }
            });
        } else {
            ArrayList<ImageView> bannerViews = new ArrayList<>();
            final ArrayList<String> links = new ArrayList<>();
            // Each dot is an 8dp square with an 8dp left margin.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(DensityUtil.dpToPx(activity, 8),
                    DensityUtil.dpToPx(activity, 8));
            params.setMargins(DensityUtil.dpToPx(activity, 8), 0, 0, 0);// 设置指示器的外边距
            // 添加图片
            for (int i = 0; i < bannerSize; i++) {

                final ImageView imageView = new ImageView(ZApplication.getContext());
                imageView.setTag(i + "");
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.loadUrl((String) banners.get(i).get("picUrl"), imageView);
                bannerViews.add(imageView);
                links.add((String) banners.get(i).get("linkUrl"));
                RadioButton radioButton = new RadioButton(ZApplication.getContext());
                // Disabled and stripped of its button drawable, so the background selector draws
                // the dot and taps cannot change it.
                radioButton.setEnabled(false);
                radioButton.setButtonDrawable(null);
                radioButton.setLayoutParams(params);
                radioButton.setBackgroundResource(R.drawable.indicator_background_selector);
                indicatorGroup.addView(radioButton);
            }
            viewPager.setOnPageItemClickListener(new ViewPagerClick.OnPageItemClickListener() {
                @Override
                public void onPageItemClick(int position) {
                    if (bannerData == null) {
                        return;
                    }
                    // Maps the pager index to a banner; with 3 banners, page 32 opens link 32 % 3
                    // = 2.
                    String link = links.get(position % links.size());
                    WebNavigator.openUrl(activity, link);
                }
            });
            // The first dot is checked to match the start page set below, which maps to banner 0.
            if (indicatorGroup.getChildAt(0) != null) {
                ((RadioButton) indicatorGroup.getChildAt(0)).setChecked(true);

            }

            BannerPagerAdapter bannerAdapter = new BannerPagerAdapter(bannerViews);

            viewPager.setAdapter(bannerAdapter);

            // Starts at a multiple of the banner count; with 3 banners the start page is 30, and
            // 30 % 3 = 0 points at the first banner.
            viewPager.setCurrentItem(banners.size() * 10, false);

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    ((RadioButton) indicatorGroup.getChildAt(position % links.size())).setChecked(true);
                }
            });
            // 初始化自动滚动
            initAutoScroll();
        }
    }
}
