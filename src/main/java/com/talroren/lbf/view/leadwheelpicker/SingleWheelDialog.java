/*
 * Shows a dialog with one picker wheel over a caller's list of labels and passes the confirmed
 * label to a subclass's onConfirm. The constructors only store their arguments; onCreate inflates
 * the layout, and initViews fills the wheel, wires the buttons and sizes the window to full width.
 * A scroll-state listener blocks confirm while the wheel moves.
 */
package com.talroren.lbf.view.leadwheelpicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.talroren.lbf.R;

import java.util.List;

public abstract class SingleWheelDialog extends Dialog implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel: {
                cancel();
                break;
            }
            case R.id.tv_confirm: {
                // A confirm click during scrolling is ignored, so the label handed to onConfirm is
                // never one the wheel is still passing over.
                if(!confirmable) {
                    return;
                }
                String selected = "";
                if(null != wheelPicker && null != items) {
                    // The current wheel position indexes the same list the wheel was given, so it
                    // maps straight to a label.
                    int position = wheelPicker.getCurrentItemPosition();
                    selected = items.get(position);
                }
                onConfirm(selected);

                cancel();
                break;
            }
            default:
                break;
        }

    }

    private WheelPicker wheelPicker;
    private TextView cancelButton;
    private TextView confirmButton;
    private boolean confirmable = true;
    private Context context;
    private List<String> items;
    private int selectedIndex;
    /**
     * 0 means no override; only a positive value changes the wheel's item text size.
     */
    private int textSize = 0;

    public SingleWheelDialog(@NonNull Context context, List<String> items, int selectedIndex) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.items = items;
        this.selectedIndex = selectedIndex;

    }

    /**
     * Same as the three-argument constructor, but also sets a text size that initViews applies
     * when it is above 0.
     */
    public SingleWheelDialog(@NonNull Context context, List<String> items, int selectedIndex,int textSize) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.textSize=textSize;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_wheel);

        initViews();
    }

    private void initViews() {
        wheelPicker = (WheelPicker) findViewById(R.id.wheel_picker);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);

        wheelPicker.setData(items);
        wheelPicker.setOnClickListener(this);
        wheelPicker.setAtmospheric(true);
        wheelPicker.setCurved(true);
        // selectedIndex is applied as given, so it should lie within items.
        wheelPicker.setSelectedItemPosition(selectedIndex);
        wheelPicker.setSelectedItemTextColor(context.getResources().getColor(R.color.colorPrimary));
        if(textSize>0){
            wheelPicker.setItemTextSize(textSize);
        }
        wheelPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolling(int scrollOffsetY) {

            }

            // Left empty: the selection is read from the wheel position when confirm is clicked,
            // not tracked here.
            @Override
            public void onWheelSelected(int position) {

            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                // State 0 is treated as idle; any other state disables confirm until the wheel
                // stops.
                if(state == 0) {
                    SingleWheelDialog.this.confirmable = true;
                } else {
                    SingleWheelDialog.this.confirmable = false;
                }
            }
        });

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        setCanceledOnTouchOutside(true);
        setWindowBottom();

    }

    /**
     * 调整窗口
     */
    private void setWindowBottom() {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.x = 0;
        // Pushes the window down by the screen height in pixels; the final position depends on the
        // gravity from the dialog theme.
        attributes.y = height;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(attributes);
    }


    /**
     * on confirm
     *
     * @param selected selected value
     */
    public abstract void onConfirm(String selected);
}
