/*
 * Feeds a RecyclerView with fixed-investment plans laid out as one header row, one row per plan
 * and one footer row. addData appends plans and may replace the banner list, and clearData drops
 * the plans; neither notifies the RecyclerView, so the owner has to after calling them.
 * getItemViewType maps a position to header, plan or footer, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it. The header shows an empty state when there are
 * no plans, and the footer shows a banner only when there are both plans and banners. Tapping a
 * plan opens its detail page through the owning fragment, and tapping the banner opens the
 * banner's link.
 */
package com.talroren.lbf.adapter.ManagerFixedTimeDeposit.CurrentFixedTimeDepositAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fixedtimedepositdetail.FixedTimeDepositDetailActivity;
import com.talroren.lbf.bean.FixedTimeDeposit.FixInvestPlanBean;
import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositList;
import com.talroren.lbf.fragment.base.BaseFragment;
import com.talroren.lbf.util.ADIUtils;
import com.talroren.lbf.util.FormatUtils;
import com.talroren.lbf.util.ColorUtils;
import com.talroren.lbf.util.image.ImageLoadUtils;
import com.talroren.lbf.util.router.RouterUtils;

import java.util.ArrayList;
import java.util.List;

public class CurrentFixedTimeDepositAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owning fragment; supplies the Activity used for inflating, sizing and opening links, and
     * opens the detail page.
     */
    private BaseFragment fragment;
    /**
     * Bind code subtracts 1 from the adapter position to get a plan index, so that arithmetic
     * relies on this staying 1.
     */
    private int headerCount = 1;//头部显示的数量
    private int footerCount = 1;//底部显示的数量
    /**
     * Appended to by addData; each plan row reads index position minus one.
     */
    public List<FixInvestPlanBean> fixInvestPlans = new ArrayList<>();
    /**
     * Banner data for the footer; only its first element is ever displayed.
     */
    private List<FixedTimeDepositList.BannerInfoBean> bannerList;

    public CurrentFixedTimeDepositAdapter(BaseFragment fragment) {
        super();
        this.fragment = fragment;
    }

    private int getFixedCount(){
        return fixInvestPlans.size();
    }

    /**
     * Appends rather than replaces, so passing the same page twice doubles the rows unless
     * clearData runs first. A null plan list is ignored, and a null banner list keeps the banners
     * already held.
     */
    public void addData(List<FixInvestPlanBean> fixList, List<FixedTimeDepositList.BannerInfoBean> bannerInfos) {
        if (fixList!=null){
            fixInvestPlans.addAll(fixList);
        }
        if (bannerInfos!=null){
            bannerList=bannerInfos;
        }
    }

    /**
     * Leaves bannerList in place, so the banners from the last addData show again once new plans
     * arrive.
     */
    public void clearData() {
        fixInvestPlans.clear();
    }

    @Override
    public int getItemCount() {
        // Header and footer are always counted: 0 plans gives 2 rows, and 3 plans give 5.
        if(fixInvestPlans!=null) {
            return footerCount + headerCount + fixInvestPlans.size();
        }
        return footerCount + headerCount ;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 plans, position 0 is the header (type 0), positions 1 to 3 are plans (type 1) and
        // position 4 is the footer (type 2).
        int fixedCount = getFixedCount();
        if (headerCount != 0 && position < headerCount) {
            return 0;//头部
        } else if (footerCount != 0 && position >= (headerCount + fixedCount) ) {
            return 2;//底部
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            headerHolder.titleView.setVisibility(View.GONE);
            headerHolder.emptyTextView.setText("暂无定投计划");
            // The header doubles as the empty state; its empty block hides as soon as any plan
            // exists.
            if(fixInvestPlans.size()>0){//有数据的时候
                headerHolder.emptyLayout.setVisibility(View.GONE);
            }else {//显示暂无数据的图片
                // The empty-state block is stretched to the size ADIUtils.getScreenSize reports,
                // so it fills the screen area below the header.
                headerHolder.emptyLayout.setVisibility(View.VISIBLE);
                ADIUtils.getScreenSize(fragment.getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ADIUtils.getScreenSize(fragment.getActivity())[0], ADIUtils.getScreenSize(fragment.getActivity())[1]);
                headerHolder.emptyLayout.setLayoutParams(layoutParams);
            }
        } else if(holder instanceof CurrentFixedTimeDepositHolder) {
            //定投计划
            CurrentFixedTimeDepositHolder fixHolder = (CurrentFixedTimeDepositHolder) holder;
            String s;
            // Skips the header row: adapter position 1 reads plan index 0.
            int position1 = position-1;
            // Cycle label: when the cycle type is null or differs from the cycle, the two are
            // joined (type "A" and cycle "B" give "AB"). When they are equal only the type is
            // shown, so the text is not repeated.
            if (fixInvestPlans.get(position1).getTradeCycleType()==null||!fixInvestPlans.get(position1).getTradeCycleType().equals(fixInvestPlans.get(position1).getTradeCycle())){
                s=fixInvestPlans.get(position1).getTradeCycleType()+fixInvestPlans.get(position1).getTradeCycle();
            }else {
                s=fixInvestPlans.get(position1).getTradeCycleType();
            }
            fixHolder.fundNameView.setText(fixInvestPlans.get(position1).getFundName());
            // The balance string goes through parseAmount and then formatAmount, so it is
            // displayed in FormatUtils' format rather than as received.
            fixHolder.balanceView.setText(FormatUtils.formatAmount(FormatUtils.parseAmount(fixInvestPlans.get(position1).getBalance())));
            fixHolder.cycleView.setText(s);
            fixHolder.noteView.setText(fixInvestPlans.get(position1).getNote());
            // States "1" and "2" show the state description, in the theme and yellow_pressed
            // colours; any other state shows the next debit date instead. Every branch sets the
            // visibility of both views, so a recycled holder never shows both.
            if("1".equals(fixInvestPlans.get(position1).getState())){
                fixHolder.stateView.setText(fixInvestPlans.get(position1).getStateDesc());
                fixHolder.stateView.setVisibility(View.VISIBLE);
                fixHolder.nextPayDateView.setVisibility(View.GONE);
                fixHolder.stateView.setTextColor(ColorUtils.getColor(R.color.theme));
            }else if("2".equals(fixInvestPlans.get(position1).getState())){
                fixHolder.stateView.setText(fixInvestPlans.get(position1).getStateDesc());
                fixHolder.stateView.setVisibility(View.VISIBLE);
                fixHolder.nextPayDateView.setVisibility(View.GONE);
                fixHolder.stateView.setTextColor(ColorUtils.getColor(R.color.yellow_pressed));
            }else {
                fixHolder.nextPayDateView.setText("下次扣款:"+fixInvestPlans.get(position1).getNextPayDate());
                fixHolder.nextPayDateView.setVisibility(View.VISIBLE);
                fixHolder.stateView.setVisibility(View.GONE);
            }
            // The listener keeps the index captured at bind time and passes protocol, tradeAcco
            // and fundCode to the detail page in a Bundle.
            fixHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putString("protocol",fixInvestPlans.get(position1).getProtocol());
                    bundle.putString("tradeAcco",fixInvestPlans.get(position1).getTradeAcco());
                    bundle.putString("fundCode",fixInvestPlans.get(position1).getFundCode());
                    fragment.openPage(FixedTimeDepositDetailActivity.class.getName(),bundle);
                }
            });
            // Note rows are hidden when the plan has no note and shown again otherwise, so a
            // recycled holder does not keep the visibility its earlier binding left.
            if(TextUtils.isEmpty(fixInvestPlans.get(position1).getNote())){
                fixHolder.noteLine.setVisibility(View.INVISIBLE);
                fixHolder.noteLayout.setVisibility(View.GONE);
            }else {
                fixHolder.noteLine.setVisibility(View.VISIBLE);
                fixHolder.noteLayout.setVisibility(View.VISIBLE);
            }
        } else if(holder instanceof BottomViewHolder) {
            BottomViewHolder bottomViewHolder = (BottomViewHolder) holder;
            // The banner needs both at least one plan and at least one banner; in every other case
            // the container is collapsed.
            if(fixInvestPlans.size()>0){
                if(bannerList!=null&&bannerList.size()>0){
                    bottomViewHolder.bannerLayout.setVisibility(View.VISIBLE);
                    // Restores full width and wrapped height, because an earlier bind of this
                    // recycled holder may have collapsed it to 0 by 0.
                    bottomViewHolder.bannerLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // Sizes the image with 70 and 375 passed to ADIUtils.resizeView, so it keeps a
                    // fixed shape relative to the screen width.
                    ADIUtils.resizeView(fragment.getActivity(), bottomViewHolder.bannerImage,70, 375);
                    // Loads only the first banner; its click opens that same banner's URL through
                    // RouterUtils.
                    ImageLoadUtils.loadImage(bannerList.get(0).getBannerPicUrl(), bottomViewHolder.bannerImage);
                    bottomViewHolder.bannerImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url =bannerList.get(0).getBannerUrl();
                            RouterUtils.openUrl(fragment.getActivity(),url);
                        }
                    });
                }else {
                    // Collapses the banner area by giving it zero size rather than by changing its
                    // visibility.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, 0);
                    bottomViewHolder.bannerLayout.setLayoutParams(layoutParams);
                }
            }else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, 0);
                bottomViewHolder.bannerLayout.setLayoutParams(layoutParams);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Every inflated row gets full-width, wrap-content LinearLayout params, replacing the
        // params set at inflation.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // getItemViewType yields only 0, 1 or 2; any other value falls through to return null.
        switch (viewType) {
            case 0:
                //header头部视图
                View viewHeader = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_current_fixed_deposit_header, parent, false);
                viewHeader.setLayoutParams(layoutParams);
                return new HeaderViewHolder(viewHeader);

            case 1:
                //content内容视图
                View viewContent = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_current_fixed_deposit, parent, false);
                viewContent.setLayoutParams(layoutParams);
                return new CurrentFixedTimeDepositHolder(viewContent);

            case 2:
                //content footer底部视图
                View viewFooter = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_fixed_deposit_banner, parent, false);
                viewFooter.setLayoutParams(layoutParams);
                return new BottomViewHolder(viewFooter);

        }
        return null;
    }

    //Header头部view
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Title view, which onBindViewHolder hides on every header bind.
         */
        TextView titleView;
        TextView emptyTextView;
        /**
         * Empty-state container; it is shown and sized from ADIUtils.getScreenSize when there are
         * no plans.
         */
        RelativeLayout emptyLayout;
        HeaderViewHolder(View headerView) {
            super(headerView);
            titleView=headerView.findViewById(R.id.tv_title);
            emptyTextView =headerView.findViewById(R.id.tv_nothing);
            emptyLayout = headerView.findViewById(R.id.fragment_fixed_bg);
        }

    }

    /**
     * Footer row: the banner container, whose size is switched between wrap and zero, and the
     * banner image.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        LinearLayout bannerLayout;
        ImageView bannerImage;
        BottomViewHolder(View bottomView) {
            super(bottomView);
            bannerImage=bottomView.findViewById(R.id.detail_banner);
            bannerLayout = bottomView.findViewById(R.id.head_linear);
        }

    }


}
