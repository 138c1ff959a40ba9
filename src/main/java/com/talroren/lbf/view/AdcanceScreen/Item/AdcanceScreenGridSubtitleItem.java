/*
 * A grid cell that shows one FundConceptBean. Its special name is the title, and its getWeekRose
 * value is shown with a percent sign in a color chosen by sign. setChecked toggles the check icon
 * and the title color. getData returns the bean's special id, or an empty string before any bean
 * is set. Each constructor stores the context and inflates the views, so the views exist before
 * setData runs.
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
import com.talroren.lbf.bean.fundScreen.FundConceptBean;

/**
 *
 * 高级筛选中的高级选股，带有说明和涨幅的item
 *
 */
public class AdcanceScreenGridSubtitleItem extends LinearLayout {

    /**
     * Used only to inflate the layout; each constructor assigns it before calling initViews.
     */
    private Context context;

    private TextView titleText;

    private TextView rateText;

    private ImageView checkIcon;

    /**
     * Stays null until setData; getData falls back to an empty string while it is null.
     */
    private FundConceptBean data;

    public AdcanceScreenGridSubtitleItem(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // attachToRoot is true, so the inflated children belong to this item and the findViewById
        // calls below search them.
        LayoutInflater.from(context).inflate(R.layout.adcance_screen_gird_item_with_subtitle,this,true);
        titleText = findViewById(R.id.view_gird_subtitle_item_text);
        rateText = findViewById(R.id.item_rate);
        checkIcon = findViewById(R.id.view_gird_subtitle_item_img);
    }

    public AdcanceScreenGridSubtitleItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public AdcanceScreenGridSubtitleItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * 设置选中与否的选中样式
     *
     * @param selected boolean
     */
    public void setChecked(boolean selected) {
        // Selection is shown by two changes together, the icon visibility and the title color, and
        // unselecting reverses both.
        if (selected) {
            checkIcon.setVisibility(View.VISIBLE);
            titleText.setTextColor(getResources().getColor(R.color.water_blue));
        } else {
            checkIcon.setVisibility(View.GONE);
            titleText.setTextColor(getResources().getColor(R.color.font_black_dark));
        }
    }

    /**
     * 获取当前的data
     *
     * @return String
     */
    public String getData() {
        return data == null ? "" : data.getSpecialId();
    }

    /**
     * 设置当前的data
     */
    public void setData(FundConceptBean data) {
        this.data = data;
        // The field is replaced even when the bean is null, so getData then returns an empty
        // string while the texts keep their old content.
        if (titleText != null && this.data != null) {
            // The color is set before the text; for example -1.2 is shown as -1.2% in the drop
            // color, and 3.5 as 3.5% in the rise color.
            updateRateColor(this.data.getWeekRose());
            titleText.setText(this.data.getSoecialName());
            rateText.setText(this.data.getWeekRose() + "%");
        }
    }

    //根据涨跌情况更新文字颜色
    private void updateRateColor(String data) {

        // A null value leaves the text with whatever color it already has.
        if (data == null)
            return;
        // Only a leading minus sign counts as a drop, so zero and unsigned values get the rise
        // color.
        if (data.startsWith("-")) {
            rateText.setTextColor(getResources().getColor(R.color.hold_drop));
        } else {
            rateText.setTextColor(getResources().getColor(R.color.hold_rose));
        }
    }
}
