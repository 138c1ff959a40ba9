/*
 * Shows fixed investment plans in a RecyclerView as one header row, one row per plan and one
 * footer row. The header row doubles as an empty state that is stretched to the screen size when
 * there are no plans. The footer shows the first banner only when both plans and banners exist.
 * getItemViewType maps positions to types 0, 1 and 2, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder fills it from the shared plans and banners lists, which
 * change only through addPlans and clear.
 */
package com.talroren.lbf.fixeddeposit;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.fixedtimedepositdetail.FixedTimeDepositDetailActivity;
import com.talroren.lbf.bean.FixedTimeDeposit.FixInvestPlanBean;
import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositList;
import com.talroren.lbf.fragment.base.SimpleBaseFragment;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbf.util.link.UrlOpener;

import java.util.ArrayList;
import java.util.List;

public class FixedDepositAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list that addPlans appends to; the plan at index i is shown at adapter position i +
     * 1 because the header takes position 0.
     */
    public List<FixInvestPlanBean> plans = new ArrayList<>();
    private SimpleBaseFragment fragment;
    private List<FixedTimeDepositList.BannerInfoBean> banners;
    /**
     * Rows before and after the plans; getItemViewType uses these to decide which positions are
     * header and footer.
     */
    private int headerCount = 1;
    private int footerCount = 1;

    public FixedDepositAdapter(SimpleBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {

        // The header and footer are counted even for an empty list, so zero plans still gives 2
        // rows: the empty state and the collapsed banner.
        if (plans != null) {
            return 2 + plans.size();
        }
        return 2;
    }

    /**
     * Example with 3 plans: position 0 is below firstItemPos 1, so type 0; positions 1 to 3 are
     * type 1; position 4 is at least endItemPos 4, so type 2.
     */
    public int getItemViewType(int position) {
        int firstItemPos = headerCount;
        int endItemPos = headerCount + getPlanCount();
        if (headerCount != 0 && position < firstItemPos) {
            return 0;
        } else if (footerCount != 0 && position >= endItemPos) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * 将数据与item视图进行绑定的时候执行 可在此为控件添加点击事件
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof EmptyPlanViewHolder) {
            EmptyPlanViewHolder emptyPlanViewHolder = (EmptyPlanViewHolder) holder;
            // The header layout is shared with other lists, so its title is hidden and only the
            // empty message is used.
            emptyPlanViewHolder.titleText.setVisibility(View.GONE);
            emptyPlanViewHolder.emptyText.setText("暂无定投计划");
            // With plans the empty container is hidden; without them it gets layout params built
            // from the first two entries of CommonUtils.getScreenSize, so the message fills that
            // area.
            if (plans.size() > 0) {
                emptyPlanViewHolder.emptyContainer.setVisibility(View.GONE);
            } else {
                emptyPlanViewHolder.emptyContainer.setVisibility(View.VISIBLE);
                CommonUtils.getScreenSize(fragment.getActivity());
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(CommonUtils.getScreenSize(fragment.getActivity())[0], CommonUtils.getScreenSize(fragment.getActivity())[1]);
                emptyPlanViewHolder.emptyContainer.setLayoutParams(param);
            }

        } else if (holder instanceof PlanItemViewHolder) {

            PlanItemViewHolder planItemViewHolder = (PlanItemViewHolder) holder;
            // Subtract the one header row to index plans; the listener below captures this
            // bind-time index and reads plans again when clicked.
            final int currentPosition = position - 1;
            // When the cycle type is non-null and equals the cycle it is shown once; otherwise the
            // two strings are joined, so type "A" with cycle "B" shows "AB".
            String tradeCycle = (plans.get(currentPosition).getTradeCycleType() != null &&
                    plans.get(currentPosition).getTradeCycleType().equals(plans.get(currentPosition).getTradeCycle())) ?
                    plans.get(currentPosition).getTradeCycleType() :
                    plans.get(currentPosition).getTradeCycleType() + plans.get(currentPosition).getTradeCycle();

            planItemViewHolder.nameText.setText(plans.get(currentPosition).getFundName());
            planItemViewHolder.balanceText.setText(NumberFormatUtils.formatWithThousandsSeparators(NumberFormatUtils.parseDoubleSafe(plans.get(currentPosition).getBalance())));
            planItemViewHolder.cycleText.setText(tradeCycle);
            planItemViewHolder.noteText.setText(plans.get(currentPosition).getNote());

            // State "1" and state "2" show the state description in different colours and hide the
            // next payment date; any other state shows the next payment date instead.
            if ("1".equals(plans.get(currentPosition).getState())) {
                planItemViewHolder.stateText.setText(plans.get(currentPosition).getStateDesc());
                planItemViewHolder.stateText.setVisibility(View.VISIBLE);
                planItemViewHolder.nextPayText.setVisibility(View.GONE);
                planItemViewHolder.stateText.setTextColor(ResourceUtils.getColor2(R.color.color66B50C));
            } else if ("2".equals(plans.get(currentPosition).getState())) {
                planItemViewHolder.stateText.setText(plans.get(currentPosition).getStateDesc());
                planItemViewHolder.stateText.setVisibility(View.VISIBLE);
                planItemViewHolder.nextPayText.setVisibility(View.GONE);
                planItemViewHolder.stateText.setTextColor(ResourceUtils.getColor2(R.color.colorTextRed));
            } else {
                planItemViewHolder.nextPayText.setText("下次扣款:" + plans.get(currentPosition).getNextPayDate());
                planItemViewHolder.nextPayText.setVisibility(View.VISIBLE);
                planItemViewHolder.stateText.setVisibility(View.GONE);
            }
            // The detail screen receives the plan's protocol, trade account and fund code under
            // these bundle keys.
            planItemViewHolder.detailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("protocol", plans.get(currentPosition).getProtocol());
                    bundle.putString("tradeAcco", plans.get(currentPosition).getTradeAcco());
                    bundle.putString("fundCode", plans.get(currentPosition).getFundCode());
                    fragment.navigateTo(FixedTimeDepositDetailActivity.class.getName(), bundle);
                }
            });

            // Without a note the divider becomes INVISIBLE, keeping its space, while the note
            // layout is GONE and takes none.
            if (TextUtils.isEmpty(plans.get(currentPosition).getNote())) {
                planItemViewHolder.divider.setVisibility(View.INVISIBLE);
                planItemViewHolder.noteLayout.setVisibility(View.GONE);
            } else {
                planItemViewHolder.divider.setVisibility(View.VISIBLE);
                planItemViewHolder.noteLayout.setVisibility(View.VISIBLE);
            }

        } else if (holder instanceof BannerViewHolder) {

            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;

            // The banner is shown only when there is at least one plan and a non-empty banner
            // list; only the first banner is used.
            if (plans.size() > 0 && banners != null && banners.size() > 0) {
                bannerViewHolder.bannerContainer.setVisibility(View.VISIBLE);
                // Restores the layout params saved in the tag when this row was last collapsed,
                // undoing the 0 by 0 size set below.
                if (bannerViewHolder.bannerContainer.getTag() instanceof ViewGroup.LayoutParams) {
                    bannerViewHolder.bannerContainer.setLayoutParams((ViewGroup.LayoutParams) bannerViewHolder.bannerContainer.getTag());
                }
                // Passes 70 and 375 to CommonUtils.setViewWidthRatio to size the image before the
                // banner picture loads into it.
                CommonUtils.setViewWidthRatio(fragment.getActivity(), bannerViewHolder.bannerImage, 70, 375);
                ImageLoader.loadUrl(banners.get(0).getBannerPicUrl(), bannerViewHolder.bannerImage);
                bannerViewHolder.bannerImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String url = banners.get(0).getBannerUrl();
                        UrlOpener.openUrl(fragment.getActivity(), url);
                    }
                });
            } else {
                // The original params are saved only the first time, so later collapses cannot
                // overwrite them with the 0 by 0 ones.
                if (bannerViewHolder.bannerContainer.getTag() == null) {
                    bannerViewHolder.bannerContainer.setTag(bannerViewHolder.bannerContainer.getLayoutParams());
                }
                // A 0 by 0 size hides the footer while getItemCount still counts it.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, 0);
                bannerViewHolder.bannerContainer.setLayoutParams(param);
            }

        }
    }

    /**
     * 加载item布局的地方 生成viewholder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载item布局
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        // Type 0 gives the empty-state header, 1 a plan row and 2 the banner footer; each view
        // gets full-width, wrap-height params, and any other type returns null.
        if (viewType == 0) {
            View v = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_header_model, parent, false);
            v.setLayoutParams(param);
            return new EmptyPlanViewHolder(v);
        } else if (viewType == 1) {
            View v = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_fixdeposit, parent, false);
            v.setLayoutParams(param);
            return new PlanItemViewHolder(v);
        } else if (viewType == 2) {
            View v = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_banner, parent, false);
            v.setLayoutParams(param);
            return new BannerViewHolder(v);
        }
        return null;
    }

    private int getPlanCount() {
        return plans.size();
    }

    /**
     * Appends plans rather than replacing them, and replaces banners as a whole; a null argument
     * leaves that part unchanged. It does not notify the RecyclerView, so rows redraw only when
     * the caller notifies.
     */
    public void addPlans(List<FixInvestPlanBean> plans, List<FixedTimeDepositList.BannerInfoBean> banners) {

        if (plans != null) {
            this.plans.addAll(plans);
        }
        if (banners != null) {
            this.banners = banners;
        }
    }


    /**
     * Only plans are emptied; banners stay, but the footer collapses while there are no plans.
     */
    public void clear() {
        plans.clear();
    }

    /**
     * Holds the header row's title, empty message and empty container, looked up once from
     * item_header_model.
     */
    public static class EmptyPlanViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView emptyText;
        RelativeLayout emptyContainer;

        EmptyPlanViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.title_text);
            emptyText = (TextView) itemView.findViewById(R.id.empty_text);
            emptyContainer = (RelativeLayout) itemView.findViewById(R.id.empty_view);
        }
    }

    /**
     * Holds the banner image and its container; the container's tag stores its layout params while
     * the banner is collapsed.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView bannerImage;
        LinearLayout bannerContainer;

        BannerViewHolder(View itemView) {
            super(itemView);
            bannerImage = (ImageView) itemView.findViewById(R.id.image);
            bannerContainer = (LinearLayout) itemView.findViewById(R.id.banner_container);
        }
    }
}
