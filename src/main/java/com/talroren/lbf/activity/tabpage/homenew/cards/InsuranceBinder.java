/*
 * Renders the insurance card of the home feed, a grid inside a horizontal scroll view.
 * onCreateViewHolder inflates the layout and looks up those two views. On each bind, a new
 * InsuranceSectionBinder receives the item's FirstPageInsuranceBean payload, its fragment and the
 * holder, and fills them.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView;
import com.talroren.lbf.activity.tabpage.homenew.items.RecommendData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.InsuranceSectionBinder;
import com.talroren.lbf.bean.firstpage.FirstPageInsuranceBean;

import me.drakeet.multitype.ItemViewBinder;

public class InsuranceBinder extends ItemViewBinder<RecommendData,InsuranceBinder.InsuranceViewHolder> {

    @NonNull
    @Override
    protected InsuranceViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.frame_insurance,viewGroup,false);
        return new InsuranceViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull InsuranceViewHolder holder, @NonNull RecommendData recommendData) {
        // The item is a RecommendData, but its payload must be a FirstPageInsuranceBean, or the
        // cast throws ClassCastException at bind time.
        new InsuranceSectionBinder().bind((FirstPageInsuranceBean) recommendData.getData(),recommendData.getFragment(),holder);
    }


    /**
     * Only scrollView and gridView are exposed to the section binder.
     */
    public static class InsuranceViewHolder extends RecyclerView.ViewHolder{
        public ScrollHorizontalScrollView scrollView;
        public GridView gridView;
        InsuranceViewHolder(View view){
            super(view);
            scrollView = view.findViewById(R.id.hsv_6hang6lie);
            gridView = view.findViewById(R.id.gv_fund);
            LinearLayout phoneLayout = view.findViewById(2131297854);
        }
    }
}
