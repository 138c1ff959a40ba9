/*
 * Holds typed references to the views of activity_finger_print_device: a switch image, bound-time
 * and device-name texts, and an unbind text. inflate creates the tree, the constructor resolves
 * each id, and every override reports nothing to do.
 */
package com.talroren.lbf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.talroren.lbf.R;

/**
 * activity_finger_print_device 的数据绑定：按 id 取视图（开关与解绑用页面点击处理比较的 id）
 */
public class ActivityFingerPrintDeviceBinding extends ViewDataBinding {
    public final ImageView switchImage;
    public final TextView tvBoundTime;
    public final TextView tvDeviceName;
    public final TextView tvUnbind;

    public ActivityFingerPrintDeviceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.switchImage = root.findViewById(R.id.switchImage);
        this.tvBoundTime = root.findViewById(R.id.tv_bound_time);
        this.tvDeviceName = root.findViewById(R.id.tv_device_name);
        // tvUnbind is resolved from the unbindText id, not from an id that matches its field name.
        this.tvUnbind = root.findViewById(R.id.unbindText);
        root.setTag(null);
        setRootTag(root);
    }

    public static ActivityFingerPrintDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_finger_print_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityFingerPrintDeviceBinding(null, root);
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
