/*
 * Binds the fund trade detail layout by looking up its views by id once in the constructor and
 * exposing them as public final fields. The static inflate builds the view tree and the binding
 * together. There are no binding expressions, observed fields or variables, so callers fill the
 * views themselves.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talroren.lbf.R;

/**
 * activity_fund_trad_detail 的数据绑定：按 id 取视图
 */
public class ActivityFundTradDetailBinding extends ViewDataBinding {
    public final LinearLayout llResult;
    public final RecyclerView recycleTradMessage;
    public final RecyclerView recycleView;
    public final TextView tvAmount;
    public final TextView tvCancel;
    public final TextView tvFailMessage;
    public final TextView tvName;
    public final TextView tvType;
    public final TextView tvUnit;
    public final View viewLine1;

    public ActivityFundTradDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Field names are camel-case forms of the snake-case ids. A missing id leaves its field
        // null, and a view of another type throws ClassCastException on assignment.
        this.llResult = root.findViewById(R.id.ll_result);
        this.recycleTradMessage = root.findViewById(R.id.recycle_trad_message);
        this.recycleView = root.findViewById(R.id.recycle_view);
        this.tvAmount = root.findViewById(R.id.tv_amount);
        this.tvCancel = root.findViewById(R.id.tv_cancel);
        this.tvFailMessage = root.findViewById(R.id.tv_fail_message);
        this.tvName = root.findViewById(R.id.tv_name);
        this.tvType = root.findViewById(R.id.tv_type);
        this.tvUnit = root.findViewById(R.id.tv_unit);
        this.viewLine1 = root.findViewById(R.id.view_line1);
        // Drops the root's plain tag, then setRootTag records this binding on the root view.
        root.setTag(null);
        setRootTag(root);
    }

    public static ActivityFundTradDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters during inflation. The root is added to it
        // afterwards only when attachToParent is true, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.activity_fund_trad_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityFundTradDetailBinding(null, root);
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
}
