/*
 * A left-column tab cell with two looks: a plain label, or a selected label with the chosen value
 * and a clear icon. setData writes the label into both texts, and setValueMode picks which look is
 * visible and whether clearing is allowed. Tapping the visible, clearable icon sends an empty
 * change to the ScreenDispatcher listener keyed by leftTabType. It then returns the cell to the
 * plain look and sends a reset to key 6.
 */
package com.talroren.lbf.view.AdcanceScreen.Item;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.view.AdcanceScreen.dispatch.ScreenDispatcher;

/**
 *
 * 高级筛选的最左侧栏的每一项，有圆角背景
 *
 */
public class AdcanceScreenTabItem extends RelativeLayout {

    private Context context;

    //对应的tab类型
    private int leftTabType;

    //未选中项的view
    private TextView defaultText;

    //选中项的view与
    private TextView selectedText;
    private TextView valueText;

    //清除按钮
    private ImageView clearIcon;

    /**
     * Mirrors clearable; setValueMode sets both together, and getCanResetData exposes this one.
     */
    private boolean canResetData;

    //是否可清除
    private boolean clearable;

    public AdcanceScreenTabItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Attaches the inflated layout to this cell, so the lookups below find its children.
        LayoutInflater.from(context).inflate(R.layout.advance_screen_tab_view_item,this,true);
        defaultText = findViewById(R.id.default_text);
        RelativeLayout selectLayout = findViewById(R.id.selected_layout);
        clearIcon = findViewById(R.id.clear_icon);
        selectedText = findViewById(R.id.selected_text);
        valueText = findViewById(R.id.value_text);

        clearIcon.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing is ignored unless the icon is actually shown and clearable is
                        // set; clearable follows the reset mode passed to setValueMode.
                        if (clearIcon.isShown() && clearable) {
                            // Sends an empty value to the listener registered under leftTabType,
                            // with 0 as the tab argument, before the local state changes.
                            ScreenDispatcher.getInstance().dispatchChange(leftTabType,"",0);
                            clearIcon.setVisibility(View.GONE);
                            // Back to the plain look; this also clears clearable, so a second tap
                            // does nothing.
                            setValueMode("",false);
                            // After the change, the listener registered under key 6 gets a reset.
                            ScreenDispatcher.getInstance().dispatchReset(6);
                        }
                    }
                }
        );
    }

    public AdcanceScreenTabItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * 数据传递的接口
     *
     * @param value String
     */
    public void setData(String value) {
        // Only defaultText is checked; the other texts are found in the same initViews call.
        if (defaultText != null) {
            defaultText.setText(value);
            selectedText.setText(value);
        }
    }

    /**
     * 设置是否显示清除按钮的状态
     *
     * @param canReset 是否能清除
     */
    public void setValueMode(String value, boolean canReset) {
        canResetData = canReset;
        clearable = canReset;
        // With canReset true, the value text and clear icon replace the plain label; for example
        // setValueMode("50", true) shows 50 beside the selected label.
        if (canReset) {
            defaultText.setVisibility(GONE);
            selectedText.setVisibility(VISIBLE);
            valueText.setVisibility(VISIBLE);
            clearIcon.setVisibility(VISIBLE);
            valueText.setText(value);
        } else {
            defaultText.setVisibility(VISIBLE);
            selectedText.setVisibility(GONE);
            valueText.setVisibility(GONE);
            clearIcon.setVisibility(GONE);
            // The old value is cleared so it cannot reappear in the plain state.
            valueText.setText("");
        }
    }

    /**
     * 获取是否能清除的标识符
     *
     * @return the canResetData
     */
    public boolean getCanResetData() {
        return canResetData;
    }

    public int getLeftTabType() {
        return leftTabType;
    }
}
