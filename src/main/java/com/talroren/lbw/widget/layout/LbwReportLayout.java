/*
 * Report section container: inflates a layout holding a list and a "look more" text into itself,
 * then exposes both so callers can fill the list and attach behaviour to the text.
 */
package com.talroren.lbw.widget.layout;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbw.widget.listview.LbwListViewLayout;
import com.talroren.lbwealth.R;

public class LbwReportLayout extends LinearLayout {

    /**
     * Field initializers run after the superclass constructor has set the context and before
     * bindViews, so rootView already exists when the children are looked up.
     */
    private View rootView = LayoutInflater.from(getContext()).inflate(R.layout.lbw_layout_report, this);

    private LbwListViewLayout listViewLayout;

    private TextView lookMoreTextView;

    public LbwReportLayout(Context context) {
        this(context, null);
    }

    public LbwReportLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LbwReportLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    private void bindViews() {
        listViewLayout = rootView.findViewById(R.id.lvl_report);
        lookMoreTextView = rootView.findViewById(R.id.tv_lookmore_report);
    }

    public LbwListViewLayout getListViewLayout() {
        return listViewLayout;
    }

    public TextView getTextView() {
        return lookMoreTextView;
    }
}
