/*
 * Renders a card with three side-by-side headline columns over a non-scrolling fund list and a
 * "more" text. Unlike most sibling binders, it does not pass a single payload object. Instead it
 * passes the item's map, its fragment, the holder and the item's card helper to one
 * JingPinViewHelper. That helper is created on the first bind and kept in a field, so every later
 * row bound through this binder instance reuses it.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.items.JingPinData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.JingPinViewHelper;
import com.talroren.lbf.view.NoScrollListView;

import me.drakeet.multitype.ItemViewBinder;

public class FundListBinder extends ItemViewBinder<JingPinData,FundListBinder.FundListViewHolder> {
    @NonNull
    @Override
    protected FundListViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.frame_jingpin, viewGroup,false);
        return new FundListViewHolder(view);
    }

    /**
     * The field is null until the first onBindViewHolder call. After that it stays set for the
     * life of this binder instance. Any state the helper keeps is therefore shared by all cards
     * this binder binds, including recycled holders.
     */
    JingPinViewHelper fundListHelper;
    @Override
    protected void onBindViewHolder(@NonNull FundListViewHolder viewHolder, @NonNull JingPinData baseData) {
        if(fundListHelper == null)
            fundListHelper = new JingPinViewHelper();
        // The map comes from getJingPinMap, not getData, so no cast is needed. The card helper is
        // passed through as well, for the view helper to use.
        fundListHelper.bind(baseData.getJingPinMap(),baseData.getFragment(),viewHolder,baseData.getCardHelper());
    }

    /**
     * Holds three parallel column groups (first, second, third), each with a title, an info
     * layout, a label and a value text, plus the list and the "more" text. The helper addresses
     * each column by these field names, so renaming or swapping the ids here changes which column
     * it fills.
     */
    public static class FundListViewHolder extends RecyclerView.ViewHolder{
        public TextView firstTitleText;
        public LinearLayout firstInfoLayout;
        public TextView firstLabelText,firstValueText;

        public TextView secondTitleText;
        public LinearLayout secondInfoLayout;
        public TextView secondLabelText,secondValueText;

        public TextView thirdTitleText;
        public LinearLayout thirdInfoLayout;
        public TextView thirdLabelText,thirdValueText;

        public NoScrollListView itemListView;
        public TextView moreText;

        FundListViewHolder(View view){
            super(view);
            FrameLayout firstFrameLayout = view.findViewById(R.id.fl_first);
            firstTitleText = view.findViewById(R.id.tv_title_first);
            firstInfoLayout = view.findViewById(R.id.ll_left_info);
            firstValueText = view.findViewById(R.id.tv_value_first);
            firstLabelText = view.findViewById(R.id.tv_value_name_first);
            FrameLayout secondFrameLayout = view.findViewById(R.id.fl_second);
            secondTitleText = view.findViewById(R.id.tv_title_second);
            secondInfoLayout = view.findViewById(R.id.ll_center_info);
            secondValueText = view.findViewById(R.id.tv_value_second);
            secondLabelText = view.findViewById(R.id.tv_value_name_second);
            FrameLayout thirdFrameLayout = view.findViewById(R.id.fl_third);
            thirdTitleText = view.findViewById(R.id.tv_title_third);
            thirdInfoLayout = view.findViewById(R.id.ll_right_info);
            thirdValueText = view.findViewById(R.id.tv_value_third);
            thirdLabelText = view.findViewById(R.id.tv_value_name_third);
            itemListView = view.findViewById(R.id.lv_fund_list);
            moreText = view.findViewById(R.id.tv_more);

        }
    }

}
