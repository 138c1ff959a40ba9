/*
 * Binds the high-end exclusive layout and exposes its two buttons as public final fields, looked
 * up by id once in the constructor. inflate creates the view tree and the binding in one call, and
 * no data is bound by expression.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.talroren.lbf.R;

/**
 * activity_high_end_exclusive 的数据绑定：按 id 取视图
 */
public class ActivityHighEndExclusiveBinding extends ViewDataBinding {
    public final Button shareButton;
    public final Button signButton;

    public ActivityHighEndExclusiveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.shareButton = root.findViewById(R.id.shareButton);
        this.signButton = root.findViewById(R.id.signButton);
        root.setTag(null);
        setRootTag(root);
    }

    public static ActivityHighEndExclusiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that parent only supplies layout parameters. With attachToParent
        // true the root is added afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_high_end_exclusive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityHighEndExclusiveBinding(null, root);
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
