/*
 * Shows a full-screen popup below an anchor view with two radio groups, built from the gender and
 * age option lists in AppPreferences, plus reset and confirm buttons. initViews inflates the
 * layout and adds one radio button per option. Each button's view id is set to the option's ID, so
 * checked ids are option ids. show positions the window, slides the content in and preselects
 * buttons. Confirm passes both checked ids as strings to the listener, then calls the overridden
 * dismiss, which closes the window only after the slide-out animation ends.
 */
package com.talroren.lbf.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.FlowRadioGroup;

import java.util.List;
import java.util.Map;

/**
 * 筛选悬浮窗
 */
public class FilterPopupWindow extends PopupWindow {
    Context						context;
    LinearLayout				contentLayout;
    LinearLayout 				maskLayout;
    
    FlowRadioGroup firstGroup;
    FlowRadioGroup secondGroup;

    TextView resetButton;
    TextView confirmButton;

    /**
     * Field initialisers run after super(context) but before the rest of the constructor, so both
     * lists are loaded by the time initViews reads them.
     */
    List<Map<String, Object>> firstOptions = AppPreferences.getGenderOptions();
    List<Map<String, Object>> secondOptions = AppPreferences.getAgeOptions();

    /**
     * Not null-checked: confirm must not be tapped before setOnConfirmListener has been called.
     */
    private OnFilterConfirmListener confirmListener;

    public FilterPopupWindow(Context context) {
        super(context);
        this.context = context;

        initViews();
    }

    @Override
    public void dismiss() {
        // As in the catalog popup, the real dismissal waits for the slide-out animation to end on
        // contentLayout.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_top);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {
                FilterPopupWindow.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationStart(Animation arg0) {
            }
        });
        contentLayout.startAnimation(animation);
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_image_filter, null);
        setContentView(view);

        // A full-screen, transparent, focusable window lets the top mask catch taps outside the
        // filter panel.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        contentLayout = (LinearLayout)view.findViewById(R.id.linearlayout_catalog_content);
        maskLayout = (LinearLayout)view.findViewById(R.id.linearlayout_top_mask);
        // Only the top mask closes the popup when tapped.
        this.maskLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        firstGroup = (FlowRadioGroup)view.findViewById(R.id.radioGroup_gender);
        secondGroup = (FlowRadioGroup)view.findViewById(R.id.radioGroup_age);

        resetButton = (TextView)view.findViewById(R.id.text_reset);
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset checks the button with option id 1 in the first group and id 2 in the
                // second. It does not notify the listener or close the popup.
                firstGroup.checkById(1);
                secondGroup.checkById(2);
            }
        });

        confirmButton = (TextView)view.findViewById(R.id.text_complete);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checked ids are the option IDs assigned in the loops below, passed as
                // trimmed strings in first-group, second-group order.
                confirmListener.onConfirm(CommonUtils.toTrimmedString(Integer.valueOf(firstGroup.getCheckedRadioButtonId())),
                        CommonUtils.toTrimmedString(Integer.valueOf(secondGroup.getCheckedRadioButtonId())));
                dismiss();
            }
        });

        int[] screenWidth = CommonUtils.getScreenSize(context);
        // Each button is a quarter of the screen width less 100 px, with weight 1. A 1080 px wide
        // screen gives (1080 - 100) / 4 = 245 px. One params object is shared by every button in
        // both groups.
        int width = (screenWidth[0] - 100) / 4;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                width, ViewGroup.LayoutParams.WRAP_CONTENT, 1);

        for (Map<String, Object> map : firstOptions) {
            View radioButtonView = LayoutInflater.from(context).inflate(R.layout.view_flow_radio_button, null);
            RadioButton button = (RadioButton)radioButtonView.findViewById(R.id.flow_radio_button);
            button.setText(CommonUtils.toTrimmedString(map.get("NAME")));
            // Each option map supplies NAME as the label and ID as the view id. Two options with
            // the same ID would give two buttons with the same id in one group.
            button.setId(CommonUtils.toInt(map.get("ID")));
            firstGroup.addView(radioButtonView, params);
        }

        for (Map<String, Object> map : secondOptions) {
            View radioButtonView = LayoutInflater.from(context).inflate(R.layout.view_flow_radio_button, null);
            RadioButton button = (RadioButton)radioButtonView.findViewById(R.id.flow_radio_button);
            button.setText(CommonUtils.toTrimmedString(map.get("NAME")));
            button.setId(CommonUtils.toInt(map.get("ID")));
            secondGroup.addView(radioButtonView, params);
        }
    }

    public void show(View view, String firstSelected, String secondSelected) {
        // Unlike the catalog popup, a call while the popup is showing returns at once and leaves
        // the selections unchanged.
        if (isShowing()) {
            return;
        }

        // Same placement as the catalog popup: a drop-down before Android N; from N on, a window
        // sized from the anchor's bottom to the screen's bottom.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            showAsDropDown(view);
        } else {
            int[] output = CommonUtils.getScreenSize(ZApplication.getInstance2());
            int[] spinnerLocation = new int[2];
            view.getLocationInWindow(spinnerLocation);
            setHeight(output[1] - spinnerLocation[1] - view.getHeight());

            showAtLocation(view, Gravity.NO_GRAVITY, 0, spinnerLocation[1] + view.getHeight());
        }

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_top);
        contentLayout.startAnimation(animation);

        firstGroup.checkById(CommonUtils.toInt((Object) secondSelected));
        secondGroup.checkById(CommonUtils.toInt((Object) firstSelected));
    }

    public void setOnConfirmListener(OnFilterConfirmListener listener) {
        this.confirmListener = listener;
    }

    public interface OnFilterConfirmListener {
        void onConfirm(String firstId, String secondId);
    }
}
