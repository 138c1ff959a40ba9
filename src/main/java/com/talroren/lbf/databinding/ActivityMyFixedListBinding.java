/*
 * Finds the my_fixed_list screen's views by id once in the constructor and exposes them as public
 * final fields; inflate is the entry point. The layout has no variables or observable fields, so
 * the binding hooks below do nothing.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talroren.lbf.R;

/**
 * activity_my_fixed_list 的数据绑定：按 id 取视图
 */
public class ActivityMyFixedListBinding extends ViewDataBinding {
    public final LinearLayout llEndFixed;
    public final LinearLayout llNoFixedData;
    public final RecyclerView recycleView;
    public final Button submitButton;
    public final TextView tvEndFixed;
    public final TextView tvFixedAmount;
    public final TextView tvFixedNumber;

    public ActivityMyFixedListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.llEndFixed = root.findViewById(R.id.ll_end_fixed);
        this.llNoFixedData = root.findViewById(R.id.ll_no_fixed_data);
        this.recycleView = root.findViewById(R.id.recycle_view);
        this.submitButton = root.findViewById(R.id.submitButton);
        // tvEndFixed is looked up by R.id.title_text, not by an id matching its name, so it points
        // at whatever view carries title_text.
        this.tvEndFixed = root.findViewById(R.id.title_text);
        this.tvFixedAmount = root.findViewById(R.id.tv_fixed_amount);
        this.tvFixedNumber = root.findViewById(R.id.tv_fixed_number);
        // Clearing the tag before setRootTag lets the framework record this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    public static ActivityMyFixedListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_fixed_list, parent, false);
        // parent must be non-null when attachToParent is true; with false the caller attaches the
        // returned root itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityMyFixedListBinding(null, root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Always refuses, as the layout declares no variables.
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

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
