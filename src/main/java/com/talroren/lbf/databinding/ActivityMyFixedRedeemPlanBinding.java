/*
 * Looks up the redeem-plan screen's views once in the constructor, wrapping the title bar and the
 * empty-state block in small holder classes that search only inside those sub-views. The layout
 * has no variables or observable fields, so the binding hooks below do nothing. inflate builds the
 * view without a parent, leaving the caller to attach it.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.talroren.lbf.R;

/**
 * activity_my_fixed_redeem_plan 的数据绑定：按 id 取视图
 */
public class ActivityMyFixedRedeemPlanBinding extends ViewDataBinding {
    public final View bottomContainer;
    public final LayoutTitle layoutTitle;
    public final View planContainer;
    public final RecyclerView recycleViewFixedPlan;
    public final NestedScrollView scrollView;
    public final TabLayout tabLayout;
    public final TextView tvEndFixed;
    public final ViewEmpty viewEmpty;

    public ActivityMyFixedRedeemPlanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.bottomContainer = root.findViewById(R.id.bottom_container);
        // The layout must contain layout_title, since LayoutTitle calls findViewById on the view
        // it receives; a null here would throw.
        this.layoutTitle = new LayoutTitle(root.findViewById(R.id.layout_title));
        this.planContainer = root.findViewById(R.id.plan_container);
        this.recycleViewFixedPlan = root.findViewById(R.id.recycle_view_fixed_plan);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.tvEndFixed = root.findViewById(R.id.tv_end_fixed);
        // The same holds for view_empty: the lookup result is passed straight into ViewEmpty.
        this.viewEmpty = new ViewEmpty(root.findViewById(R.id.view_empty));
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * With a null parent the root gets no layout params from a container, so the caller must
     * supply them when adding it.
     */
    public static ActivityMyFixedRedeemPlanBinding inflate(LayoutInflater inflater) {
        return new ActivityMyFixedRedeemPlanBinding(null, inflater.inflate(R.layout.activity_my_fixed_redeem_plan, null, false));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /** 标题栏部分 */
    public static class LayoutTitle {
        public final ImageView actionbarBack;
        public final RelativeLayout actionbarRlTitle;
        public final TextView actionbarText;

        LayoutTitle(View view) {
            this.actionbarBack = view.findViewById(R.id.actionbar_back);
            this.actionbarRlTitle = view.findViewById(R.id.actionbar_rl_title);
            this.actionbarText = view.findViewById(R.id.actionbar_text);
        }
    }

    /** 空数据部分 */
    public static class ViewEmpty {
        public final ImageView emptyImg;
        public final TextView emptyTxt;
        public final LinearLayout layoutData;

        ViewEmpty(View view) {
            this.emptyImg = view.findViewById(R.id.empty_img);
            this.emptyTxt = view.findViewById(R.id.empty_txt);
            this.layoutData = view.findViewById(R.id.layout_data);
        }
    }
}
