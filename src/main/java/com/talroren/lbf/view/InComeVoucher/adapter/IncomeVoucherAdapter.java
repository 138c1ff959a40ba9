/*
 * Feeds a RecyclerView with one banner header row followed by one row per income-proof bean, bound
 * through IncomeVoucherViewHolder. Position 0 is the header (view type 0) and every later position
 * maps to voucherList at position minus one. addVouchers stores both the vouchers and the banner
 * maps, and the banner is built from those maps only when the header holder is created. So the
 * banner appears only if addVouchers ran before that. onCreateViewHolder saves the pager, dot
 * group and banner layout in fields that setupBanner and onBindViewHolder then use. With two or
 * more banners, a Handler loop advances the pager every autoPlayDelay milliseconds until the
 * activity is finishing.
 */
package com.talroren.lbf.view.InComeVoucher.adapter;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.incomevouchers.incomevoucherlists.InComeVoucherActivity;
import com.talroren.lbf.ui.news.BannerPagerAdapter;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.inComeVoucher.IncomeProofBean;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;
import com.talroren.lbf.view.viewpager.ViewPagerClick;
import com.talroren.lbf.widget.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IncomeVoucherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 收益凭证列表
    private List<IncomeProofBean> voucherList = new ArrayList<>();
    private InComeVoucherActivity activity;
    private ViewPagerClick bannerPager;
    private RadioGroup indicatorGroup;
    private RelativeLayout emptyLayout;
    /**
     * Acts as a flag in getItemViewType: when non-zero, positions below this count get the header
     * type.
     */
    private int headerCount = 1;
    /**
     * When non-zero, positions past the last voucher row get view type 2.
     */
    private int hasFooter = 1;
    /**
     * Created in startAutoPlay; it stays null until then, so scheduleAutoPlay can run only after
     * startAutoPlay.
     */
    private Handler autoPlayHandler = null;
    private long autoPlayDelay = 5000;
    /**
     * Message code that marks auto-play messages, so removeMessages cancels only those.
     */
    private int autoPlayWhat = 1;
    /**
     * Each map is read by the keys "picUrl" and "linkUrl"; a null or empty list collapses and
     * hides the header.
     */
    private List<Map> bannerData;

    public IncomeVoucherAdapter(InComeVoucherActivity activity) {
        this.activity = activity;
    }

    /**
     * The extra slot is the header row, so three vouchers give a count of 4.
     */
    @Override
    public int getItemCount() {
        if (null != voucherList) {
            return voucherList.size() + 1;
        } else {
            return 1;
        }
    }

    /**
     * With headerCount 1 and three vouchers, position 0 gives 0, positions 1 to 3 give 1, and
     * position 4 or more gives 2.
     */
    @Override
    public int getItemViewType(int position) {
        int realCount = voucherCount();
        if (headerCount != 0 && position < headerCount) {
            return 0;
        }
        if (hasFooter != 0 && position >= realCount + headerCount) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                // emptyLayout is the banner area of the header created most recently.
                if (bannerData == null || bannerData.size() == 0) {
                    ((BannerViewHolder) holder).setHeaderVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);
                }
                break;
            case 1:
                IncomeVoucherViewHolder holder1 = (IncomeVoucherViewHolder) holder;
                // Subtracting one skips the header, so position 1 binds voucherList index 0.
                holder1.bindData(voucherList.get(position - 1));
                // Set again on every bind because holders are recycled between rows.
                holder1.setDetailClickListener(activity);
                break;
            case 2:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View header = LayoutInflater.from(activity).inflate(R.layout.include_income_voucher_list_header, parent, false);
                // These views are saved in fields because setupBanner and onBindViewHolder reach
                // them later, not through the holder.
                bannerPager = (ViewPagerClick) header.findViewById(R.id.viewpager_header);
                indicatorGroup = (RadioGroup) header.findViewById(R.id.ll_indicator_group);
                emptyLayout = (RelativeLayout) header.findViewById(R.id.rl_viewpager);
                // Must come after the three lookups above, since setupBanner writes into
                // indicatorGroup and bannerPager; with no banner data it returns at once.
                setupBanner(bannerData);
                if (bannerData == null || bannerData.size() == 0) {
                    // Zero width and height collapse the header so the list starts directly with
                    // the vouchers.
                    header.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                } else {
                    header.setLayoutParams(new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                return new IncomeVoucherAdapter.BannerViewHolder(header);
            case 1:
                View normal = LayoutInflater.from(activity).inflate(R.layout.item_income_voucher, parent, false);
                normal.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new IncomeVoucherViewHolder(normal);
            case 2:
                return null;
            default:
                return null;
        }
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        BannerViewHolder(View itemView) {
            super(itemView);
            // These lookups find the header's title and search views inside itemView.
            TextView viewById = (TextView) itemView.findViewById(R.id.tv_other_title);
            RelativeLayout viewById1 = (RelativeLayout) itemView.findViewById(R.id.rl_search);
        }

        /**
         * Changes the visibility of the whole header row, not only the banner.
         */
        public void setHeaderVisibility(int visibility) {
            itemView.setVisibility(visibility);
        }
    }

    private int voucherCount() {
        return voucherList.size();
    }


    private void startAutoPlay() {

        // The no-argument Handler binds to the Looper of the calling thread. Each message moves
        // one page and then queues the next, forming the loop.
        autoPlayHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Checking isFinishing ends the loop once the activity is closing, since no new
                // message is queued after that.
                if (msg.what == autoPlayWhat && !activity.isFinishing()) {
                    scrollToNextBanner();

                    scheduleAutoPlay();
                }
            }
        };
        scheduleAutoPlay();
    }

    private void scrollToNextBanner() {
        int currentItem = bannerPager.getCurrentItem();
        // Passing false jumps to the next page without the scroll animation.
        bannerPager.setCurrentItem(currentItem + 1, false);
    }

    /**
     * Vouchers are appended to the current list, but the banner list is replaced outright. data
     * must not be null because addAll is called on it.
     */
    public void addVouchers(List<IncomeProofBean> data, List<Map> bannerData) {
        voucherList.addAll(data);
        this.bannerData = bannerData;
    }

    /**
     * 自动轮播定时器
     */
    public void scheduleAutoPlay() {
        // Removing any pending message first keeps at most one queued, so repeated calls restart
        // the delay rather than speeding up the rotation.
        autoPlayHandler.removeMessages(autoPlayWhat);
        Message message = Message.obtain();
        message.what = autoPlayWhat;
        autoPlayHandler.sendMessageDelayed(message, autoPlayDelay);
    }

    /**
     * Empties only the voucher rows; bannerData is kept.
     */
    public void clear() {
        voucherList.clear();
    }

    /**
     * Builds one ImageView page per banner map and collects the link URLs in the same order, so a
     * page index also indexes its link.
     */
    private void setupBanner(List<Map> data) {

        if (data == null || data.size() == 0) {
            return;
        }
        final List<String> linkUrls = new ArrayList<>();
        if (data != null) {
            indicatorGroup.removeAllViews();
            //只有一个就不显示指示器了并且不滚动
            if (data.size() == 1) {
                ArrayList<ImageView> imageViews = new ArrayList<ImageView>();
                ImageView imageView = new ImageView(activity);
                imageView.setTag("0");
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.loadUrl((String) data.get(0).get("picUrl"), imageView);
                imageViews.add(imageView);
                linkUrls.add((String) data.get(0).get("linkUrl"));
                BannerPagerAdapter adatper = new BannerPagerAdapter(imageViews);
                bannerPager.setAdapter(adatper);
                bannerPager.setScroll(true);
                bannerPager.setOnPageItemClickListener(new ViewPagerClick.OnPageItemClickListener() {
                    @Override
                    public void onPageItemClick(int index) {
                        if (bannerData != null) {
                            // The modulo maps any pager index back to a banner; for example, index
                            // 7 with 3 links opens link 1.
                            String toUrl = linkUrls.get(index % linkUrls.size());
                            UrlOpener.openWebview(activity, toUrl);
                        }
                    }
                });
            }
            //正常图片轮播
            else {
                final ArrayList<ImageView> pageViews = new ArrayList<>();
                final int bannerSize = data.size();
                // One params object is shared by every dot: 8 dp square with an 8 dp left margin.
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(DensityUtil.dpToPx(activity, 8.0F), DensityUtil.dpToPx(activity, 8.0F));
                params.setMargins(DensityUtil.dpToPx(activity, 8.0F), 0, 0, 0);
                for (int i = 0; i < bannerSize; i++) {
                    // The pages and dots are built with the application context rather than the
                    // activity.
                    ImageView imageIndexView = new ImageView(ZApplication.getInstance2());
                    imageIndexView.setTag(i + "");
                    imageIndexView.setScaleType(ImageView.ScaleType.FIT_XY);
                    ImageLoader.loadUrl((String) data.get(i).get("picUrl"), imageIndexView);
                    pageViews.add(imageIndexView);
                    linkUrls.add((String) data.get(i).get("linkUrl"));
                    RadioButton radioBtn = new RadioButton(ZApplication.getInstance2());
                    // Disabled so a tap does not check a dot; only onPageSelected changes the
                    // checked dot.
                    radioBtn.setEnabled(false);
                    radioBtn.setButtonDrawable(null);
                    radioBtn.setLayoutParams(params);
                    radioBtn.setBackgroundResource(R.drawable.shape_dot_selector);
                    indicatorGroup.addView(radioBtn);
                }

                bannerPager.setOnPageItemClickListener(new ViewPagerClick.OnPageItemClickListener() {
                    @Override
                    public void onPageItemClick(int index) {
                        if (bannerData != null) {
                            String toUrl = linkUrls.get(index % linkUrls.size());
                            UrlOpener.openWebview(activity, toUrl);
                        }
                    }
                });
                // Checks the first dot to match the starting page chosen below.
                if (indicatorGroup.getChildAt(0) != null) {
                    ((RadioButton) indicatorGroup.getChildAt(0)).setChecked(true);
                }

                BannerPagerAdapter adatper = new BannerPagerAdapter(pageViews);
                bannerPager.setAdapter(adatper);
                // Starting at size × 10 keeps the first banner selected under modulo: with 3
                // banners the start is item 30, and 30 % 3 = 0. It also leaves earlier pages to
                // swipe back to.
                bannerPager.setCurrentItem(data.size() * 10, false);
                //设置ViewPager滑动监听器
                bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        ((RadioButton) indicatorGroup.getChildAt(position % pageViews.size())).setChecked(true);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                // Auto-play starts only in this branch, that is, for two or more banners.
                startAutoPlay();
            }
        }
    }

}
