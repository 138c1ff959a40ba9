/*
 * Shows a two-wheel picker dialog in which the right wheel's entries depend on the entry chosen on
 * the left, and hands the chosen labels and codes to a subclass's onConfirm. The constructor turns
 * the option beans into a list of left labels and a map from each left label to its right labels.
 * onCreate then builds the views, seeds leftCode and rightCode from the starting indexes and fills
 * both wheels. Choosing a left entry swaps the right wheel's data and resets it to its first
 * entry. Scroll-state callbacks from either wheel block the confirm button while a wheel is
 * moving.
 */
package com.talroren.lbf.view.leadwheelpicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FixedTimeDeposit.FixInvestCycelConfigInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class CycleSelectDialog extends Dialog implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel: {
                cancel();
                break;
            }
            case R.id.tv_confirm: {
                // A click while either wheel is still scrolling (state not 0) is dropped, so the
                // reported entry is the one the wheel settled on.
                if (!confirmable) {
                    return;
                }
                String leftSelected = "";
                String rightSelected = "";
                if (null != leftPicker && null != leftItems) {
                    // The wheel position indexes leftItems directly, which works because
                    // loadOptions appends labels in the same order as options.
                    int position = leftPicker.getCurrentItemPosition();
                    leftSelected = leftItems.get(position);
                }

                if (null != rightPicker && null != rightItems) {
                    int position = rightPicker.getCurrentItemPosition();
                    rightSelected = rightItems.get(position);
                }

                // The codes come from the fields kept up to date by the wheel listeners, not from
                // the positions read just above.
                onConfirm(leftSelected, rightSelected, leftCode, rightCode);
                cancel();
                break;
            }
            default:
                break;
        }
    }

    private WheelPicker leftPicker;
    private WheelPicker rightPicker;
    private TextView cancelButton;
    private TextView confirmButton;
    /**
     * Created here because loadOptions fills it from the constructor, before any view exists.
     */
    private List<String> leftItems = new ArrayList<>();
    private List<String> rightItems;
    private boolean confirmable = true;
    private int leftIndex;
    private int rightIndex;

    /**
     * Maps each left label to its right labels. If two left beans share a label, the later bean's
     * right labels replace the earlier ones.
     */
    private Map<String, List<String>> itemsByLeft = new ArrayMap<>();
    /**
     * 需要转换的对象
     */
    private List<FixInvestCycelConfigInfo.leftBean> options;
    /**
     * 上下文
     */
    private Context context;
    /**
     * 当前左侧选中的ID
     */
    private String leftCode;
    /**
     * 当前右侧选中的ID
     */
    private String rightCode;

    /**
     * leftIndex must be valid for options, and rightIndex must be valid for that entry's right
     * list, because initViews indexes both without checks.
     */
    public CycleSelectDialog(@NonNull Context context,  List<FixInvestCycelConfigInfo.leftBean> options, int leftIndex, int rightIndex) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.leftIndex = leftIndex;
        this.rightIndex = rightIndex;
        this.options = options;
        loadOptions(options);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_double_wheel);

        initViews();
    }

    private void setupLeftWheel() {
        leftPicker.setData(leftItems);
        leftPicker.setOnClickListener(this);
        leftPicker.setAtmospheric(true);
        leftPicker.setCurved(true);
        leftPicker.setSelectedItemPosition(leftIndex);
        leftPicker.setSelectedItemTextColor(context.getResources().getColor(R.color.colorPrimary));
        leftPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolling(int scrollOffsetY) {

            }

            @Override
            public void onWheelSelected(int position) {
                CycleSelectDialog.this.leftIndex = position;
                // Looks the right labels up by the selected left label. For example, selecting
                // position 2 loads the right labels stored under leftItems.get(2), moves the right
                // wheel to 0 and takes rightCode from that bean's first right entry, so an empty
                // right list fails here.
                rightItems = itemsByLeft.get(leftItems.get(position));
                rightPicker.setData(rightItems);
                rightPicker.setSelectedItemPosition(0);
                leftCode = options.get(position).getLeftCode();
                rightCode = options.get(position).getRightList().get(0).getRightCode();
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                // State 0 is treated as idle; any other state disables confirm until scrolling
                // stops.
                if (state == 0) {
                    confirmable = true;
                } else {
                    confirmable = false;
                }
            }
        });
    }

    private void setupRightWheel() {
        // On first setup this uses the starting leftIndex from the constructor; later changes go
        // through the left listener instead.
        rightItems = itemsByLeft.get(leftItems.get(leftIndex));
        rightPicker.setData(rightItems);
        rightPicker.setOnClickListener(this);
        rightPicker.setAtmospheric(true);
        rightPicker.setCurved(true);
        rightPicker.setSelectedItemPosition(rightIndex);
        rightPicker.setSelectedItemTextColor(context.getResources().getColor(R.color.colorPrimary));
        rightPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolling(int scrollOffsetY) {

            }

            @Override
            public void onWheelSelected(int position) {
                // Reads from the bean at the leftIndex field, which the left listener updates, so
                // the code matches the right list currently shown.
                rightCode = options.get(leftIndex).getRightList().get(position).getRightCode();
            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                if (state == 0) {
                    confirmable = true;
                } else {
                    confirmable = false;
                }
            }
        });
    }

    private void initViews() {
        leftPicker = (WheelPicker) findViewById(R.id.wheel_picker1);
        rightPicker = (WheelPicker) findViewById(R.id.wheel_picker2);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Seeded before the wheels are set up so that confirming without moving either wheel still
        // passes the starting codes rather than null.
        leftCode = options.get(leftIndex).getLeftCode();
        rightCode = options.get(leftIndex).getRightList().get(rightIndex).getRightCode();
        setupLeftWheel();
        setupRightWheel();

        setCanceledOnTouchOutside(true);
        adjustWindow();
    }

    private void adjustWindow() {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.x = 0;
        // Offsets the window by the full screen height in pixels; where it ends up depends on the
        // gravity set by the dialog theme.
        attributes.y = height;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(attributes);
    }

    /**
     * Runs once from the constructor. Each left bean adds one left label and one list of right
     * labels in bean order.
     */
    private void loadOptions(List<FixInvestCycelConfigInfo.leftBean> all) {
        for (FixInvestCycelConfigInfo.leftBean leftBean : all) {
            leftItems.add(leftBean.getLeftValue());
            List<FixInvestCycelConfigInfo.RightBean> rightBeans = leftBean.getRightList();
            List<String> rightValues = new ArrayList<>();
            for (FixInvestCycelConfigInfo.RightBean r : rightBeans) {
                rightValues.add(r.getRightValue());
            }
            itemsByLeft.put(leftBean.getLeftValue(), rightValues);
        }
    }

    /**
     * on confirm selected
     *
     * @param leftSelected  选中的left的value
     * @param rightSelected 选中的right的value
     * @param leftCode      选中的left的ID
     * @param rightCode     选中的right的ID
     */
    public abstract void onConfirm(String leftSelected, String rightSelected, String leftCode, String rightCode);
}
