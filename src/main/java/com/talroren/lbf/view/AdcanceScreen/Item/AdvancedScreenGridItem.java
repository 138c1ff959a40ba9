/*
 * A plain grid cell that holds one string. It shows the string as its title and marks selection by
 * showing the check icon and switching the title color. getData returns the stored string, or an
 * empty string while none is set.
 */
package com.talroren.lbf.view.AdcanceScreen.Item;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;

/**
 *
 * 高级筛选中grid的item
 *
 */
public class AdvancedScreenGridItem extends LinearLayout {

    private Context context;

    private TextView titleView;

    private ImageView checkIcon;

    /**
     * The raw value passed to setData; GridWidthSingleText reads it back through getData to look
     * up a date type.
     */
    private String data;

    public AdvancedScreenGridItem(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflates into this cell itself, so the two lookups below search the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.advanced_screen_grid_item,this,true);
        titleView = findViewById(R.id.item_title);
        checkIcon = findViewById(R.id.check_icon);
    }

    public AdvancedScreenGridItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public AdvancedScreenGridItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * 设置选中与否的选中样式
     *
     * @param selected booleaan
     */
    public void setChecked(boolean selected) {
        // Checked and unchecked differ in both the icon visibility and the title color; callers
        // reset to false before setting true.
        if (selected) {
            checkIcon.setVisibility(View.VISIBLE);
            titleView.setTextColor(getResources().getColor(R.color.water_blue));
        } else {
            checkIcon.setVisibility(View.GONE);
            titleView.setTextColor(getResources().getColor(R.color.font_black_dark));
        }
    }

    /**
     * 获取当前的data
     *
     * @return String
     */
    public String getData() {
        return data == null ? "" : data;
    }

    /**
     * 设置当前的data
     */
    public void setData(String data) {
        this.data = data;
        // The field is stored before this check, so getData returns the new value even if no title
        // view is found.
        if (titleView != null) {
            titleView.setText(data);
        }
    }
}
