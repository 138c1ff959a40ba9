/*
 * Bottom dialog with two wheels, bound to this object through data binding: the left wheel lists
 * PeriodBean types and the right wheel lists the children of the selected type. show builds the
 * dialog once, then loads both wheels from periodList at the saved leftIndex and rightIndex and
 * sets valuePick. Turning the left wheel reloads the right one, and confirm reads both wheels'
 * positions and calls onPicked. The indices persist across shows, so reopening the dialog starts
 * at the last confirmed choice.
 */
package com.talroren.lbf.view.leadwheelpicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.fixed.pub.PeriodBean;
import com.talroren.lbf.databinding.ViewTwoWheelPickerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 两级周期选择（左：周期类型，右：其子项），底部弹出；确认时回调所选文字和取值
 */
public abstract class PickerViewModel {
    /** 弹窗顶部显示的文字：标题，无标题时为当前所选 */
    public final ObservableField<String> valuePick = new ObservableField<>();

    private final Context context;
    private final List<PeriodBean> periodList;
    /**
     * Saved wheel positions, reset to 0 before use when out of range.
     */
    private int leftIndex;
    private int rightIndex;
    private String title = "";
    private Dialog dialog;
    private ViewTwoWheelPickerBinding binding;

    public PickerViewModel(Context context, List<PeriodBean> periodList, int leftIndex, int rightIndex) {
        this.context = context;
        // Null becomes an empty list, which makes show return without opening anything.
        this.periodList = periodList == null ? new ArrayList<PeriodBean>() : periodList;
        this.leftIndex = leftIndex;
        this.rightIndex = rightIndex;
    }

    /** 确认所选：左右两级的文字和取值；无子项时右侧同左侧、取值为空 */
    public abstract void onPicked(String first, String second, String periodType, String periodValue);

    public void setPickerTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public void show() {
        show(title);
    }

    public void show(String title) {
        // With an empty list there is no left item to select.
        if (periodList.isEmpty()) {
            return;
        }
        // The dialog and binding are created on the first show and reused afterwards.
        if (dialog == null) {
            createDialog();
        }
        // For example, leftIndex 5 with three types becomes 0, and so does -1.
        leftIndex = clamp(leftIndex, periodList.size());
        binding.pickerLeft.setData(labels(periodList));
        binding.pickerLeft.setSelectedItemPosition(leftIndex);
        List<PeriodBean> children = children(leftIndex);
        // The right index is checked against the children of the chosen type; with no children it
        // becomes 0 and the right wheel is empty.
        rightIndex = clamp(rightIndex, children.size());
        binding.pickerRight.setData(labels(children));
        binding.pickerRight.setSelectedItemPosition(rightIndex);
        // A non-empty title takes precedence; otherwise the header shows the current selection.
        valuePick.set(title != null && !title.isEmpty() ? title : currentText());
        dialog.show();
    }

    private void createDialog() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_two_wheel_picker, null, false);
        // Binding this object lets the layout read valuePick.
        binding.setViewModel(this);
        binding.pickerLeft.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolling(int offset) {
            }

            @Override
            public void onWheelSelected(int position) {
                leftIndex = position;
                // Choosing a new type resets the child position to the first item, because the
                // previous index may not exist in the new list.
                rightIndex = 0;
                binding.pickerRight.setData(labels(children(position)));
                binding.pickerRight.setSelectedItemPosition(0);
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
            }
        });
        binding.pickerRight.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolling(int offset) {
            }

            @Override
            public void onWheelSelected(int position) {
                rightIndex = position;
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
            }
        });
        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the positions from the wheels rather than the saved indices, and resets
                // out-of-range values to 0.
                leftIndex = clamp(binding.pickerLeft.getCurrentItemPosition(), periodList.size());
                PeriodBean left = periodList.get(leftIndex);
                List<PeriodBean> children = children(leftIndex);
                // When there are no children, the second label repeats the first and its value
                // stays empty.
                String second = left.getLabel();
                String secondValue = "";
                if (!children.isEmpty()) {
                    rightIndex = clamp(binding.pickerRight.getCurrentItemPosition(), children.size());
                    second = children.get(rightIndex).getLabel();
                    secondValue = children.get(rightIndex).getValue();
                }
                dialog.dismiss();
                onPicked(left.getLabel(), second, left.getValue(), secondValue);
            }
        });
        dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Bottom gravity together with MATCH_PARENT width makes the dialog span the bottom
            // edge of the screen.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private String currentText() {
        PeriodBean left = periodList.get(leftIndex);
        List<PeriodBean> children = children(leftIndex);
        // With no children, or with a child label equal to the parent's, only the parent label is
        // shown; otherwise labels A and B give "A B".
        if (children.isEmpty() || left.getLabel() != null && left.getLabel().equals(children.get(rightIndex).getLabel())) {
            return left.getLabel();
        }
        return left.getLabel() + " " + children.get(rightIndex).getLabel();
    }

    private List<PeriodBean> children(int index) {
        List<PeriodBean> children = periodList.get(index).getChildren();
        // A null child list is treated as empty.
        return children == null ? new ArrayList<PeriodBean>() : children;
    }

    private static List<String> labels(List<PeriodBean> beans) {
        List<String> labels = new ArrayList<>();
        for (PeriodBean bean : beans) {
            labels.add(bean.getLabel());
        }
        return labels;
    }

    private static int clamp(int index, int size) {
        // Any out-of-range index maps to 0, not to the nearest end; for example, clamp(7, 3) is 0,
        // and with size 0 the result is also 0.
        return index < 0 || index >= size ? 0 : index;
    }
}
