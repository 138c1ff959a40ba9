/*
 * Binds the fund position detail layout by looking up each view by id once, in the constructor,
 * and keeping the results in public final fields that callers use directly. The views of the
 * included header are gathered in the nested ViewContent, which is built from the same root. There
 * are no binding expressions, no observed fields and no variables, and executeBindings writes
 * nothing, so callers set all view content through these fields. The activity reference is only
 * stored and returned.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.CustomScrollViewPager;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.FundPositionDetailActivity;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

/**
 * activity_fund_position_detail 的数据绑定：按 id 取视图；viewContent 为包含的 activity_fund_position_detail_header
 */
public class ActivityFundPositionDetailBinding extends ViewDataBinding {
    /**
     * Each lookup searches the whole tree under root, and an id missing from the layout leaves its
     * field null. The generic result of findViewById is cast on assignment, so a view of another
     * type throws ClassCastException while the binding is built.
     */
    public final RelativeLayout titleLayout;
    public final RelativeLayout contentLayout;
    public final PullToRefreshLayoutLbf refreshLayout;
    public final TextView btnBuy;
    public final TextView btnRedeem;
    public final TextView btnFixedTime;
    /**
     * Holds the header views. It is created after the top-level lookups and from the same root, so
     * its ids are searched across the full layout, not only inside the included header.
     */
    public final ViewContent viewContent;
    /**
     * Plain field with no change notification, so replacing it does not refresh any view.
     */
    private FundPositionDetailActivity activity;

    public ActivityFundPositionDetailBinding(DataBindingComponent bindingComponent, View root) {
        // A local field count of zero matches onFieldChange, which never handles a change.
        super(bindingComponent, root, 0);
        this.titleLayout = root.findViewById(R.id.moneyImg); // 每日收益, the case FundPositionDetailActivity compares
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.refreshLayout = root.findViewById(R.id.refreshLayout);
        this.btnBuy = root.findViewById(R.id.btnBuy);
        this.btnRedeem = root.findViewById(R.id.btnRedeem);
        this.btnFixedTime = root.findViewById(R.id.btnFixedTime);
        this.viewContent = new ViewContent(root);
        // Drops whatever plain tag inflation left on the root, then setRootTag records this
        // binding on the root view.
        root.setTag(null);
        setRootTag(root);
    }

    public static ActivityFundPositionDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that parent only supplies layout parameters, and attaches by hand
        // below. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_fund_position_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding component is always null on this path.
        return new ActivityFundPositionDetailBinding(null, root);
    }

    public FundPositionDetailActivity getActivity() {
        return activity;
    }

    public void setActivity(FundPositionDetailActivity activity) {
        this.activity = activity;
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

    /** 包含的 activity_fund_position_detail_header 部分 */
    public static class ViewContent {
        public final CustomScrollViewPager viewPager;
        public final TabLayout tabEssence;
        public final NoScrollListView listView;
        public final TextView notice;
        public final LinearLayout moreContent;
        public final LinearLayout moreLayout;
        public final LinearLayout fundNameLayout;
        public final LinearLayout bonusLayout;
        public final LinearLayout incomeLayout;
        public final ImageView ivArrow;
        public final View viewOfList;
        public final TextView bonus;
        public final TextView tvNewNavLable;
        public final TextView tvLable2;
        public final TextView tvRoseLable;
        public final TextView tvFundtype;
        public final TextView tvFundrisk;
        public final TextView tvSumGain;
        public final TextView tvRose;
        public final TextView tvPositionUnits;
        public final TextView tvPositionGain;
        public final TextView tvNewNav;
        public final TextView tvHeadProductName;
        public final TextView tvHeadCode;
        public final TextView tvFundname;
        public final TextView tvFundcode;
        public final TextView tvFundMarketVal;
        public final TextView tvFundDetail;
        public final TextView tvDayGain;
        public final TextView tvCurrshare;
        public final TextView tvAllRecord;

        /**
         * Package-private, so it is built only by the enclosing binding's constructor with its
         * root view. Every field is looked up from that view, and a missing id leaves the field
         * null.
         */
        ViewContent(View view) {
            this.viewPager = view.findViewById(R.id.viewPager);
            this.tabEssence = view.findViewById(R.id.tabEssence);
            this.listView = view.findViewById(R.id.listView);
            this.notice = view.findViewById(R.id.notice);
            this.moreContent = view.findViewById(R.id.moreContent);
            this.moreLayout = view.findViewById(R.id.moreLayout);
            this.fundNameLayout = view.findViewById(R.id.fundNameLayout);
            this.bonusLayout = view.findViewById(R.id.bonusLayout);
            this.incomeLayout = view.findViewById(R.id.incomeLayout);
            this.ivArrow = view.findViewById(R.id.ivArrow);
            this.viewOfList = view.findViewById(R.id.viewOfList);
            this.bonus = view.findViewById(R.id.bonus);
            this.tvNewNavLable = view.findViewById(R.id.tvNewNavLable);
            this.tvLable2 = view.findViewById(R.id.tvLable2);
            this.tvRoseLable = view.findViewById(R.id.tvRoseLable);
            this.tvFundtype = view.findViewById(R.id.tvFundtype);
            this.tvFundrisk = view.findViewById(R.id.tvFundrisk);
            this.tvSumGain = view.findViewById(R.id.tvSumGain);
            this.tvRose = view.findViewById(R.id.tvRose);
            this.tvPositionUnits = view.findViewById(R.id.tvPositionUnits);
            this.tvPositionGain = view.findViewById(R.id.tvPositionGain);
            this.tvNewNav = view.findViewById(R.id.tvNewNav);
            this.tvHeadProductName = view.findViewById(R.id.tvHeadProductName);
            this.tvHeadCode = view.findViewById(R.id.tvHeadCode);
            this.tvFundname = view.findViewById(R.id.tvFundname);
            this.tvFundcode = view.findViewById(R.id.tvFundcode);
            this.tvFundMarketVal = view.findViewById(R.id.tvFundMarketVal);
            this.tvFundDetail = view.findViewById(R.id.tvFundDetail);
            this.tvDayGain = view.findViewById(R.id.tvDayGain);
            this.tvCurrshare = view.findViewById(R.id.tvCurrshare);
            // The field name and the id differ here: tvAllRecord is looked up by tvTradeRecord.
            // Renaming either one needs this line changed too.
            this.tvAllRecord = view.findViewById(R.id.tvTradeRecord);
        }
    }
}
