/*
 * Resolves the three views of the activity_update_plan_name layout by id and exposes them as
 * public final fields. inflate creates the tree, optionally attaches it and returns a new binding.
 * With no variables or observed fields, the remaining overrides are fixed no-ops.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.talroren.lbf.R;

/**
 * activity_update_plan_name 的数据绑定：按 id 取视图
 */
public class ActivityUpdatePlanNameBinding extends ViewDataBinding {
    public final TextView btnConfirm;
    public final EditText editName;
    /**
     * The view with id flow_tags must be a RadioGroup, or this assignment throws
     * ClassCastException when the constructor runs.
     */
    public final RadioGroup flowTags;

    public ActivityUpdatePlanNameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnConfirm = root.findViewById(R.id.btn_confirm);
        this.editName = root.findViewById(R.id.edit_name);
        this.flowTags = root.findViewById(R.id.flow_tags);
        root.setTag(null);
        setRootTag(root);
    }

    public static ActivityUpdatePlanNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; it is attached afterwards and must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_update_plan_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityUpdatePlanNameBinding(null, root);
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
