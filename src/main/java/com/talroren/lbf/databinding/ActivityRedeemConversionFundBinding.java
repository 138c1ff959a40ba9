/*
 * Binds the activity_redeem_conversion_fund layout by looking up eight views by id in the
 * constructor and holding them in final fields. The inflate helper creates the root, optionally
 * adds it to the parent, then wraps it. Variable setting, field observation and binding passes are
 * all no-ops, so view state is driven entirely by the code that holds this binding.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talroren.lbf.R;

/**
 * activity_redeem_conversion_fund 的数据绑定：按 id 取视图
 */
public class ActivityRedeemConversionFundBinding extends ViewDataBinding {
    public final LinearLayout llChangeTop;
    public final LinearLayout llConversionTab;
    public final LinearLayout llRedeemTab;
    public final TextView tvConversionDesc;
    public final TextView tvConversionTab;
    public final TextView tvRedeemTab;
    public final View viewSelectConversion;
    public final View viewSelectRedeem;

    /**
     * Any id missing from the inflated layout leaves its field null, because findViewById returns
     * null rather than throwing.
     */
    public ActivityRedeemConversionFundBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.llChangeTop = root.findViewById(R.id.ll_change_top);
        this.llConversionTab = root.findViewById(R.id.ll_conversion_tab);
        // Uses the camel-case id llRedeemTab while its neighbours use snake-case ids. Both must
        // match the layout exactly for the lookup to succeed.
        this.llRedeemTab = root.findViewById(R.id.llRedeemTab);
        this.tvConversionDesc = root.findViewById(R.id.tv_conversion_desc);
        this.tvConversionTab = root.findViewById(R.id.tv_conversion_tab);
        this.tvRedeemTab = root.findViewById(R.id.tv_redeem_tab);
        this.viewSelectConversion = root.findViewById(R.id.view_select_conversion);
        this.viewSelectRedeem = root.findViewById(R.id.view_select_redeem);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * The parent is used for layout params during inflation, then gets the root added only when
     * attachToParent is true. That call requires a non-null parent.
     */
    public static ActivityRedeemConversionFundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_redeem_conversion_fund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityRedeemConversionFundBinding(null, root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Always returns false, since no variable id is recognised.
     */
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

    /**
     * Always false because no binding pass is ever pending, and executeBindings and invalidateAll
     * do nothing.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
