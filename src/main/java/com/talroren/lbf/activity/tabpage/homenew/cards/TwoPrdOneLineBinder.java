/*
 * Renders a two-product row: a grid, a left and a right image, and a horizontal scroll view. One
 * RecommendProductHelper is created on the first bind and reused afterwards. Through
 * bindRecommend, it receives the item's FirstPageTwoPrdOneLineBean payload, its fragment and the
 * holder.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView;
import com.talroren.lbf.activity.tabpage.homenew.items.CouponData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.RecommendProductHelper;
import com.talroren.lbf.bean.firstpage.FirstPageTwoPrdOneLineBean;

import me.drakeet.multitype.ItemViewBinder;

public class TwoPrdOneLineBinder extends ItemViewBinder<CouponData,TwoPrdOneLineBinder.TwoPrdOneLineViewHolder> {
    @NonNull
    @Override
    protected TwoPrdOneLineViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.frame_two_prd_one_line,viewGroup,false);
        return new TwoPrdOneLineViewHolder(view);
    }
    /**
     * The helper is created lazily in onBindViewHolder and lives as long as this binder instance,
     * so every row bound here shares it.
     */
    RecommendProductHelper twoPrdHelper;
    @Override
    protected void onBindViewHolder(@NonNull TwoPrdOneLineViewHolder holder, @NonNull CouponData couponData) {
        if(twoPrdHelper == null)
            twoPrdHelper = new RecommendProductHelper();
        // This calls bindRecommend rather than bind. The CouponData payload must be a
        // FirstPageTwoPrdOneLineBean, or the cast throws ClassCastException.
        twoPrdHelper.bindRecommend((FirstPageTwoPrdOneLineBean) couponData.getData(),couponData.getFragment(),holder);
    }


    /**
     * The fields are public so the helper can fill the grid and both images directly. The grid
     * uses the same gv_order_confirm id as the advert cards, but it is kept as a plain GridView
     * without the cast.
     */
    public static class TwoPrdOneLineViewHolder extends RecyclerView.ViewHolder{
        public GridView gridView;
        public ImageView leftImage,rightImage;
        public ScrollHorizontalScrollView scrollView;
        TwoPrdOneLineViewHolder(View view){
            super(view);
            gridView = view.findViewById(R.id.gv_order_confirm);
            leftImage = view.findViewById(R.id.iv_left);
            rightImage = view.findViewById(R.id.iv_right);
            scrollView = view.findViewById(R.id.hsv_6hang6lie);
        }
    }
}
