/*
 * Vertical LinearLayout that creates a view for every element of a BindingDataSource at once,
 * inflating one data-bound view per element with no row reuse. Each row is tagged with its index
 * as a string, which onClick parses back to report the position to the OnItemClickListener. The
 * spacing and divider setters build the LayoutParams that setAdapter reads, so they must be called
 * before setAdapter to take effect. Each item above the last gets either a bottom margin or a
 * following divider line, and the last item gets neither.
 */
package com.talroren.lbf.widget.listview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import app.adapter.binding.BindingDataSource;

public class ListViewLayout extends LinearLayout implements View.OnClickListener {

    private int dividerSpacing = 10;// item间的间距（dp）
    /**
     * When true, rows are separated by a 0.5 dp grey view instead of a bottom margin.
     */
    private boolean dividerLineEnabled = false;
    private View dividerView = null;
    private LayoutParams itemParams = null;
    private LayoutParams dividerParams = null;

    private LayoutInflater inflater = null;
    private OnItemClickListener onItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public ListViewLayout(Context context) {
        this(context, null);
    }

    public ListViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListViewLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init();
    }

    private void init() {
        this.setOrientation(LinearLayout.VERTICAL);
        // Builds itemParams with the default 10 dp spacing, so setAdapter has params even if
        // setDivider is never called.
        this.setDivider(this.dividerSpacing);
    }

    public void onClick(View v) {
        if (this.onItemClickListener != null) {
            // The tag is the decimal string set in setAdapter; parsing fails for a view that has
            // no such tag.
            this.onItemClickListener.onItemClick(v, Integer.parseInt((String) v.getTag()));
        }

    }

    public void setAdapter(BindingDataSource adapter) {
        // Rows from any earlier adapter are removed first, so a null adapter or empty data leaves
        // the layout empty.
        this.removeAllViews();
        if (adapter != null) {
            int layoutId = adapter.getLayoutRes();
            List dataSet = adapter.getData();
            if (dataSet != null && !dataSet.isEmpty()) {
                this.inflater = LayoutInflater.from(this.getContext());
                // A single element is added with default params, so it gets no spacing and no
                // divider.
                if (dataSet.size() == 1) {
                    ViewDataBinding binding = DataBindingUtil.inflate(this.inflater, layoutId, null, false);
                    binding.setVariable(adapter.getVariableId(), dataSet.get(0));
                    binding.getRoot().setTag("0");
                    binding.getRoot().setOnClickListener(this);
                    this.addView(binding.getRoot());
                    adapter.bindItem(0, binding);
                } else {
                    int dataSetSize = dataSet.size();

                    int i;
                    for (i = 0; i < dataSetSize - 1; ++i) {
                        ViewDataBinding binding = DataBindingUtil.inflate(this.inflater, layoutId, null, false);
                        binding.setVariable(adapter.getVariableId(), dataSet.get(i));
                        binding.getRoot().setTag("" + i);
                        binding.getRoot().setOnClickListener(this);
                        // With lines on, each row keeps default params and gets no margin. For
                        // three elements the children are row0, line, row1, line, row2, which is
                        // five views.
                        if (!this.dividerLineEnabled) {
                            this.addView(binding.getRoot(), this.itemParams);
                        } else {
                            this.addView(binding.getRoot());
                            // A new divider view is made for each gap, and this field ends up
                            // holding only the last one.
                            this.dividerView = new View(this.getContext());
                            this.dividerView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                            this.dividerView.setLayoutParams(this.dividerParams);
                            this.addView(this.dividerView);
                        }

                        // Binding runs after the view is added, so bindItem sees a row that is
                        // already in the layout.
                        adapter.bindItem(i, binding);
                    }

                    // the last item gets neither spacing nor a divider line
                    i = dataSetSize - 1;
                    ViewDataBinding binding = DataBindingUtil.inflate(this.inflater, layoutId, null, false);
                    binding.setVariable(adapter.getVariableId(), dataSet.get(i));
                    binding.getRoot().setTag("" + i);
                    binding.getRoot().setOnClickListener(this);
                    this.addView(binding.getRoot());
                    adapter.bindItem(i, binding);
                }
            }

        }
    }

    public void setDivider(int dividerSpacing) {
        // Zero keeps the current spacing instead of clearing it; e.g. setDivider(0) after
        // setDivider(6) still gives 6 dp.
        if (dividerSpacing != 0) {
            this.dividerSpacing = dividerSpacing;
        }

        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) this.dividerSpacing, this.getResources().getDisplayMetrics());
        // Width wraps content and height matches the parent, with the spacing as the bottom
        // margin.
        this.itemParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        this.itemParams.setMargins(0, 0, 0, spacing);
    }

    public void setDividerLine(boolean isEnabled) {
        this.dividerLineEnabled = isEnabled;
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5F, this.getResources().getDisplayMetrics());
        this.dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
    }

    public void setDividerLine(int marginDp) {
        this.dividerLineEnabled = true;
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5F, this.getResources().getDisplayMetrics());
        // The margin insets both ends of the line; e.g. marginDp 16 insets it by 16 dp on the left
        // and on the right.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) marginDp, this.getResources().getDisplayMetrics());
        this.dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        this.dividerParams.setMargins(margin, 0, margin, 0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOrientationMargin(int margin) {
        // Switches to a horizontal row and puts the spacing on the right of each item instead of
        // below it. A later setDivider call brings back a bottom margin but not the vertical
        // orientation.
        this.setOrientation(LinearLayout.HORIZONTAL);
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) margin, this.getResources().getDisplayMetrics());
        this.itemParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        this.itemParams.setMargins(0, 0, spacing, 0);
    }
}
