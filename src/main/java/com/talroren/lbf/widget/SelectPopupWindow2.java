/*
 * A full-screen popup offering two grids of options, loaded from AppPreferences when the popup is
 * built, with at most one selection in each grid. The selection is kept both as the selectedFirst
 * and selectedSecond fields and as the status flag on each bean, which the adapters render.
 * Confirm reports the current pair to the listener, and reset clears both grids and reports nulls.
 * show restores a previous selection by matching ids. Every dismissal plays an exit animation
 * before the window really closes.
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
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.SelectRedStrokeAdapter;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.SelectPopBean;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.button.ViewButtonRedSolid;
import com.talroren.lbf.view.button.ViewButtonRedStroke;

import java.util.List;

public class SelectPopupWindow2 extends PopupWindow {

    Context context;

    LinearLayout contentLayout;
    LinearLayout overlay;

    TextView titleView;
    GridView firstGrid;
    GridView secondGrid;

    SelectRedStrokeAdapter firstAdapter;
    SelectRedStrokeAdapter secondAdapter;

    /**
     * Field initializers run before the constructor body, so both lists are filled by the time
     * initViews builds the adapters; the beans' status flags are changed in place here.
     */
    List<SelectPopBean> firstItems = AppPreferences.getFirstSelectOptions();
    List<SelectPopBean> secondItems = AppPreferences.getSecondSelectOptions();

    SelectPopBean selectedFirst;
    SelectPopBean selectedSecond;

    ViewButtonRedStroke resetButton;
    ViewButtonRedSolid confirmButton;

    private OnSelectListener listener;

    public SelectPopupWindow2(Context context) {
        super(context);
        this.context = context;
        this.initViews();
    }

    @Override
    public void dismiss() {
        Animation transition = AnimationUtils.loadAnimation(context, R.anim.select_pop_exit);
        transition.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                SelectPopupWindow2.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentLayout.startAnimation(transition);
    }

    private void initViews() {

        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_select, null);
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        // A transparent background lets the layout's own overlay area show behind the content
        // instead of the default popup background.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(dw);

        contentLayout = contentView.findViewById(R.id.content);
        overlay = contentView.findViewById(R.id.overlay);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        firstGrid = contentView.findViewById(R.id.grid_view_select);
        secondGrid = contentView.findViewById(R.id.grid_view_select2);
        titleView = contentView.findViewById(R.id.text_view_title);

        resetButton = contentView.findViewById(R.id.button_reset);
        resetButton.setText("");
        resetButton.applyFocusState(context, false);
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts both buttons back into their inactive state, matching how the popup starts
                // before any selection.
                resetButton.applyFocusState(context, false);
                confirmButton.setFocusable(false);
                for (SelectPopBean bean : firstItems) {
                    bean.setStatus(false);
                }
                selectedFirst = null;
                firstAdapter.notifyDataSetChanged();

                for (SelectPopBean bean : secondItems) {
                    bean.setStatus(false);
                }
                selectedSecond = null;
                secondAdapter.notifyDataSetChanged();

                // Reset reports immediately, so the listener gets null for both values and the
                // popup closes.
                listener.onConfirm(selectedFirst, selectedSecond);
                dismiss();
            }
        });

        confirmButton = contentView.findViewById(R.id.button_confirm);
        confirmButton.setText("");
        confirmButton.setFocusable(false);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either value may be null when that grid has no selection, and the listener must
                // already be set.
                listener.onConfirm(selectedFirst, selectedSecond);
                dismiss();
            }
        });

        firstAdapter = new SelectRedStrokeAdapter(firstItems, context);
        secondAdapter = new SelectRedStrokeAdapter(secondItems, context);
        secondGrid.setAdapter(secondAdapter);
        firstGrid.setAdapter(firstAdapter);

        firstGrid.setOnItemClickListener(new GridView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing every flag before setting the tapped one keeps at most one selection:
                // tapping B after A clears A, marks B and makes B the selectedFirst.
                for (SelectPopBean bean : firstItems) {
                    bean.setStatus(false);
                }

                // The cast assumes the grid adapter serves SelectPopBean items, which holds for
                // adapters built from firstItems.
                SelectPopBean bean = (SelectPopBean) parent.getItemAtPosition(position);
                bean.setStatus(true);
                selectedFirst = bean;

                firstAdapter.notifyDataSetChanged();
                // Any selection in either grid turns both buttons to their active look; only reset
                // turns them back.
                confirmButton.setFocusable(true);
                resetButton.applyFocusState(context, true);
            }
        });

        secondGrid.setOnItemClickListener(new GridView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (SelectPopBean bean : secondItems) {
                    bean.setStatus(false);
                }

                SelectPopBean bean = (SelectPopBean) parent.getItemAtPosition(position);
                bean.setStatus(true);
                selectedSecond = bean;

                secondAdapter.notifyDataSetChanged();
                confirmButton.setFocusable(true);
                resetButton.applyFocusState(context, true);
            }
        });
    }

    public void show(View anchor, SelectPopBean selectedPre, SelectPopBean selectedTimeLimit) {
        // A second call while the popup is open is ignored, so the preselection below is not
        // applied again.
        if (isShowing()) return;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            showAsDropDown(anchor);
        } else {
            // From Android N the popup is sized to fill the screen below the anchor: with a 1920
            // px screen and an anchor whose top is at 300 px and whose height is 100 px, the
            // height becomes 1520 and the popup is placed at y 400.
            int screenHeight = CommonUtils.getScreenSize(ZApplication.getInstance())[1];
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            setHeight(screenHeight - location[1] - anchor.getHeight());
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
        }
        Animation transition = AnimationUtils.loadAnimation(context, R.anim.select_pop_enter);
        contentLayout.startAnimation(transition);

        selectedFirst = null;
        // Every flag is cleared first; a null selectedPre leaves nothing selected, otherwise the
        // bean whose id equals its id is marked and becomes selectedFirst. Ids are compared with
        // equals, so bean ids must not be null.
        for (SelectPopBean bean : firstItems) {
            bean.setStatus(false);
            if (selectedPre == null) {
                continue;
            }
            if (bean.getId().equals(selectedPre.getId())) {
                bean.setStatus(true);
                selectedFirst = bean;
                resetButton.applyFocusState(context, true);
                confirmButton.setFocusable(true);
            }
        }
        firstAdapter.notifyDataSetChanged();

        selectedSecond = null;
        // Same restore as the first grid, driven by selectedTimeLimit.
        for (SelectPopBean bean : secondItems) {
            bean.setStatus(false);
            if (selectedTimeLimit == null) {
                continue;
            }
            if (bean.getId().equals(selectedTimeLimit.getId())) {
                bean.setStatus(true);
                selectedSecond = bean;
                resetButton.applyFocusState(context, true);
                confirmButton.setFocusable(true);
            }
        }
        secondAdapter.notifyDataSetChanged();
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void hideGrids() {
        // Hides only the second grid and the title; the first grid stays, and selectedSecond can
        // still carry a restored value.
        secondGrid.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
    }

    public interface OnSelectListener {
       /**
        * The default confirm forwards to onSelect, so an implementer can override whichever of the
        * two it prefers.
        */
       default void onConfirm(SelectPopBean bean,SelectPopBean bean2) {
           onSelect(bean, bean2);
       }

       default void onSelect(SelectPopBean bean,SelectPopBean bean2) {
       }
    }
}
