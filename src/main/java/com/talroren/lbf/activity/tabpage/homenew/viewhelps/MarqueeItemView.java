/*
 * Builds one row of the scrolling stock-index marquee per data item. createView inflates a new
 * layout on each call and sets the index name and last value. It sets an arrow and colour by
 * comparing the last value with the previous close, the change computed by subtractToString, and
 * the change percent. The view fields are overwritten on each call, so they refer only to the most
 * recently built row.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.firstpage.FirstPageMarqueeBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.leadcustomizationtextview.CustomizationTextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 滚动的指数显示组件
 */
public class MarqueeItemView extends MarqueeDataAdapter<RelativeLayout, FirstPageMarqueeBean.FirstPageMarqueeInnerBean> {
    private LayoutInflater inflater;
    private TextView nameView;
    private CustomizationTextView lastIndexView;
    private CustomizationTextView changeView;
    private CustomizationTextView percentView;
    private ImageView arrowView;

    public MarqueeItemView(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RelativeLayout createView(FirstPageMarqueeBean.FirstPageMarqueeInnerBean data) {
        // Inflated with no parent, so the row's root layout attributes are not applied here.
        RelativeLayout linearLayout=(RelativeLayout)inflater.inflate(R.layout.first_page_head_marquee_view_item,null);

        nameView = (TextView) linearLayout.findViewById(R.id.tv_name);
        nameView.setText(data.getIndexName());
        lastIndexView = (CustomizationTextView) linearLayout.findViewById(R.id.tv_lastindex);
        arrowView = (ImageView) linearLayout.findViewById(R.id.iv_up_down);

        lastIndexView.setText(data.getLastIndex());
        // Float.valueOf throws on null or non-numeric index strings; such values set neither
        // arrow nor colour.
        try {
        float lastIndex = Float.valueOf(data.getLastIndex());
        float preIndex = Float.valueOf(data.getPrecloseIndex());
        // Falling sets a down arrow and green text, rising sets only the up arrow with the colour
        // left unchanged, and equal values set neither.
        if(preIndex > lastIndex) {
            arrowView.setImageResource(R.drawable.background_color_down);
            lastIndexView.setTextColor(ResourceUtils.getColor2(R.color.green));
        } else {
            if(preIndex < lastIndex) {
                arrowView.setImageResource(R.drawable.background_color_up);
            }
        }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        changeView = (CustomizationTextView) linearLayout.findViewById(R.id.tv_index);
        // Computed from the raw strings, so it still produces text when the float parse above
        // failed.
        String subText = subtractToString(data.getLastIndex(), data.getPrecloseIndex());
        changeView.setText(subText);
        percentView = (CustomizationTextView) linearLayout.findViewById(R.id.tv_per);
        percentView.setText(data.getChangePercent());
        return linearLayout;
    }

    /**
     * 减法运算
     * @param minuend 被减数
     * @param subtrahend 减数
     * @return 字符串
     */
    public static String subtractToString(String minuend, String subtrahend) {
        try {
            // "0" is passed as the default for both operands before parsing.
            minuend = CommonUtils.valueOrDefault(minuend, "0");
            subtrahend = CommonUtils.valueOrDefault(subtrahend, "0");
            BigDecimal bigNumAmt = new BigDecimal(minuend);
            BigDecimal bigNumGiveUpAmt = new BigDecimal(subtrahend);
            // Floors to two decimals toward negative infinity: 3050.126 − 3040.5 = 9.626 gives
            // "9.62", while a change of −9.626 gives "-9.63".
            String subStr = new DecimalFormat("0.00").format(bigNumAmt.subtract(bigNumGiveUpAmt).setScale(2, BigDecimal.ROUND_FLOOR));
            return subStr;
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse failure returns "0", not the two-decimal "0.00" form.
            return "0";
        }
    }

}
