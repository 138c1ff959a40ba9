/*
 * For a highlighted chart entry, shows the date and two percentages cut to two decimals, taken
 * from the LbwPvoFundTrendBean at that entry's index, then hands layout to MarkerView. Callers
 * supply the beans through setLineDataList before highlights occur and set a label through
 * setRateName. getOffset keeps the marker above the point, on its left or right side.
 */
package app.ui.chart;

import android.content.Context;
import android.widget.TextView;

import app.util.AppUtils;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.talroren.lbw.bean.product.LbwPvoFundTrendBean;
import com.talroren.lbwealth.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom implementation of the MarkerView.
 */
public class TrendMarkerView extends MarkerView {
    
    private TextView fundNetValue;// 收益率名称
    private TextView time;
    // 净值涨跌幅
    private TextView fundRate;
    // 基准涨跌幅
    private TextView hsRate;
    /**
     * refreshContent indexes this list by the entry's x, so its order must match the chart's x
     * values.
     */
    List<LbwPvoFundTrendBean> lineDataList;
    private String rateName;
    private float offsetX = 0f;
    private float offsetY = 0f;

    public TrendMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
	    lineDataList = new ArrayList<>();
	    fundNetValue =  findViewById(R.id.lbw_rate_name);
	    time = findViewById(R.id.time);
	    fundRate = findViewById(R.id.fundRate);
	    hsRate = findViewById(R.id.hsRate);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
    
	    int xCount = (int) e.c();
	    if (lineDataList != null && lineDataList.size() > 0) {
	    	// An empty list, or an index at or past its size, leaves the TextViews showing the
	    	// previous entry's texts.
	    	if (lineDataList.size() > xCount) {
			    LbwPvoFundTrendBean propertyBean = lineDataList.get(xCount);
			    // A null bean returns before super.refreshContent, so the marker is not laid out
			    // again for this entry.
			    if (propertyBean == null) {
	    		return;
		        }
			    time.setText(AppUtils.toSafeString(propertyBean.getPriceDate()));
			    // Truncates rather than rounds, so "3.456" shows as "3.45%"; a null or blank value
			    // shows just "%".
			    String rate = AppUtils.formatTwoDecimals(AppUtils.toSafeString(propertyBean.getCumulativeNavRat())) + "%";
			    fundRate.setText(rate);
			    String hsRt = AppUtils.formatTwoDecimals(AppUtils.toSafeString(propertyBean.getCloseRat())) + "%";
			    hsRate.setText(hsRt);
	        }
	    }
	    super.refreshContent(e, highlight);
    }

    public void setOffsetXY(float x, float y) {
    	offsetX = x;
    	offsetY = y;
    }

    public List<LbwPvoFundTrendBean> getLineDataList() {
    	return lineDataList;
    }

	@Override
	public MPPointF getOffset() {
		// The side sticks: a zero or negative offsetX puts the marker its width plus 20 px left of
		// the point and stays negative, until setOffsetXY passes a positive x, which moves it 20
		// px right.
		if (offsetX <= 0) {
			offsetX = -(getWidth() + 20);
		} else {
			offsetX = 20;
		}
		// Any y from setOffsetXY is overwritten, so the marker always sits its height plus 20 px
		// above the point.
		offsetY = -(getHeight() + 20);
		return new MPPointF(offsetX, offsetY);
	}

    public String getRateName() {
        return rateName;
    }

	public void setLineDataList(List<LbwPvoFundTrendBean> lineDataList) {
		this.lineDataList = lineDataList;
	}

	public void setRateName(String rateName) {
    	if (!AppUtils.isEmpty(rateName)) {
			if (!rateName.contains("")) {
				rateName = rateName + "";
			}
		}
		fundNetValue.setText(AppUtils.toSafeString(rateName));
        this.rateName = rateName;
    }

}
