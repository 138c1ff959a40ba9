/*
 * Abstract binding for the two-wheel picker layout. It holds final references to two WheelPicker
 * views and three TextViews, plus the bindable PickerViewModel that the concrete subclass reads
 * when it rebinds. The static inflate methods go through ViewDataBinding.inflateInternal with
 * R.layout.view_two_wheel_picker, which yields the generated implementation; callers then supply a
 * model through setViewModel.
 */
package com.talroren.lbf.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talroren.lbf.R;
import com.talroren.lbf.view.leadwheelpicker.WheelPicker;
import com.talroren.lbf.view.leadwheelpicker.PickerViewModel;

public abstract class ViewTwoWheelPickerBinding extends ViewDataBinding {

    @NonNull
    public final WheelPicker pickerLeft;

    @NonNull
    public final WheelPicker pickerRight;

    /**
     * Assigned by the subclass's setViewModel, which then notifies property id 1 so observers of
     * this binding learn of the new model.
     */
    @Bindable
    protected PickerViewModel viewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the
     * implementation passes 1.
     */
    protected ViewTwoWheelPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WheelPicker pickerLeft, WheelPicker pickerRight, TextView tvCancel, TextView tvConfirm, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickerLeft = pickerLeft;
        this.pickerRight = pickerRight;
        this.cancelText = tvCancel;
        this.confirmText = tvConfirm;
        this.valueText = tvValue;
    }

    public abstract void setViewModel(@Nullable com.talroren.lbf.view.leadwheelpicker.PickerViewModel viewModel);

    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView valueText;

    /**
     * Uses the app-wide default binding component.
     */
    public static @NonNull com.talroren.lbf.databinding.ViewTwoWheelPickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull com.talroren.lbf.databinding.ViewTwoWheelPickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null parent with attach false means the returned root is not added to any view
        // group, so the caller must attach it.
        return (ViewTwoWheelPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_two_wheel_picker, null, false, component);
    }
}
