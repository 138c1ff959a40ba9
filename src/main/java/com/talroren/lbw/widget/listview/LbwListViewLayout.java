/*
 * Fills a LinearLayout with one data-bound child per list item from a BindingDataSource, without
 * any view recycling. The setDivider, setOrientationMargin and setDividerLine calls only prepare
 * layout params and flags, and setAdapter reads them when it rebuilds the children, so they must
 * be called before it to take effect. Each child root is tagged with its index as a string, and
 * onClick parses that tag back to report the position to the registered listener.
 */
package com.talroren.lbw.widget.listview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.adapter.binding.BindingDataSource;

import java.util.List;

/**
 * 线性布局作为ListView，实现布局中View的重复，View用适配器模式数据绑定变量填充进去
 *
 */
public class LbwListViewLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Spacing in dp, converted to pixels in setDivider; init applies this default of 10.
     */
    private int dividerSize = 10;
    private boolean showDividerLine = false;
    /**
     * Holds only the most recently added divider, since each loop pass creates a new View.
     */
    private View dividerView = null;
    /**
     * One object shared by every non-last child when no divider line is shown; setDivider and
     * setOrientationMargin replace it rather than change it, so children already added keep the
     * old one.
     */
    private LinearLayout.LayoutParams itemParams = null;
    /**
     * Null until a setDividerLine overload runs, and those overloads are the only way
     * showDividerLine becomes true, so setAdapter never reads it while it is null.
     */
    private LinearLayout.LayoutParams dividerLineParams = null;

    private LayoutInflater layoutInflater = null;
    private ItemClickListener onItemClickListener = null;

    public interface ItemClickListener {
        /**
         * 点击事件
         *
         * @param view     view
         * @param position 位置
         */
        void onItemClick(View view, int position);
    }

    public LbwListViewLayout(Context context) {
        this(context, null);
    }

    public LbwListViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LbwListViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    private void init() {
        this.setOrientation(LinearLayout.VERTICAL);

        // Builds itemParams from the default 10 dp, so setAdapter has spacing even if setDivider
        // is never called.
        this.setDivider(this.dividerSize);
    }

    @Override
    public void onClick(View v) {
        if (this.onItemClickListener != null) {
            // The tag must be the decimal string that setAdapter set; a view with a null or
            // non-numeric tag would make the cast or the parse throw.
            this.onItemClickListener.onItemClick(v, Integer.parseInt((String) v.getTag()));
        }
    }

    /**
     * 使用适配器的数据动态填充子项布局
     *
     * @param dataSource 数据源
     */
    public void setAdapter(BindingDataSource dataSource) {
        // Old children are removed first, so a null or empty source leaves the layout empty.
        this.removeAllViews();

        if (dataSource == null) {
            return;
        }

        int layoutId = dataSource.getLayoutRes();
        List<?> list = dataSource.getData();
        if (list == null || list.isEmpty()) {
            return;
        }

        this.layoutInflater = LayoutInflater.from(this.getContext());

        // With a single item there is no spacing or divider, and the root is added with default
        // params.
        if (list.size() == 1) {// 仅一项数据项
            ViewDataBinding dataBindingItem =
                    DataBindingUtil.inflate(this.layoutInflater, layoutId, null, false);
            dataBindingItem.setVariable(dataSource.getVariableId(), list.get(0));

            dataBindingItem.getRoot().setTag("0");
            dataBindingItem.getRoot().setOnClickListener(this);

            this.addView(dataBindingItem.getRoot());

            // bindItem gets each binding after its root is added, with the same index that the tag
            // holds.
            dataSource.bindItem(0, dataBindingItem);
            return;
        }


        // Example: five items give count 4, so indexes 0 to 3 get spacing or a line, and index 4
        // is added plainly at the end.
        int count = list.size() - 1;// 除去最后一项，其他的布局中都包含分割线
        for (int i = 0; i < count; i++) {
            ViewDataBinding dataBindingItem =
                    DataBindingUtil.inflate(this.layoutInflater, layoutId, null, false);
            dataBindingItem.setVariable(dataSource.getVariableId(), list.get(i));

            dataBindingItem.getRoot().setTag("" + i);
            dataBindingItem.getRoot().setOnClickListener(this);

            // Without a divider line the spacing comes from the margin in itemParams; with one,
            // the item takes default params and a gray full-width line follows it.
            if (!this.showDividerLine) {
                this.addView(dataBindingItem.getRoot(), this.itemParams);
            } else {
                this.addView(dataBindingItem.getRoot());

                this.dividerView = new View(this.getContext());
                this.dividerView.setBackgroundColor(Color.parseColor("#DCDCDC"));
                // The same dividerLineParams object is reused for every divider view.
                this.dividerView.setLayoutParams(this.dividerLineParams);
                this.addView(this.dividerView);
            }

            dataSource.bindItem(i, dataBindingItem);
        }

        // 最后一个数据项
        ViewDataBinding dataBindingItem =
                DataBindingUtil.inflate(this.layoutInflater, layoutId, null, false);
        dataBindingItem.setVariable(dataSource.getVariableId(), list.get(count));

        dataBindingItem.getRoot().setTag(count + "");
        dataBindingItem.getRoot().setOnClickListener(this);

        this.addView(dataBindingItem.getRoot());

        dataSource.bindItem(count, dataBindingItem);
    }

    /**
     * 设置分割符间距
     *
     * @param size size
     */
    public void setDivider(int size) {
        // A size of 0 keeps the previous dividerSize, so setDivider(0) just rebuilds the params
        // from it.
        if (size != 0) {
            this.dividerSize = size;
        }

        // Example: 10 dp at density 2.0 gives 20 px, and the cast drops any fraction.
        int dip = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                this.dividerSize, this.getResources().getDisplayMetrics());
        this.itemParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        // Only the bottom margin is set, which spaces the items vertically.
        this.itemParams.setMargins(0, 0, 0, dip);
    }

    /**
     * 设置水平间距和分割符
     *
     * @param size size
     */
    public void setOrientationMargin(int size) {
        // Switches to a row and overwrites itemParams with a right margin instead, so a later
        // setDivider call brings back a bottom margin while the orientation stays horizontal.
        this.setOrientation(LinearLayout.HORIZONTAL);

        int dip = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                size, this.getResources().getDisplayMetrics());
        this.itemParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        this.itemParams.setMargins(0, 0, dip, 0);
    }

    /**
     * 设置分割线
     *
     * @param showLine showLine
     */
    public void setDividerLine(boolean showLine) {
        // Passing false still rebuilds dividerLineParams, but setAdapter then ignores them.
        this.showDividerLine = showLine;

        // 0.5 dp becomes the line height in pixels, for example 1 px at density 2.0 after the
        // cast.
        int dip = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                0.5f, this.getResources().getDisplayMetrics());
        this.dividerLineParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dip
        );
    }

    /**
     * 设置分割线
     *
     * @param lineMargin lineMargin线距离左右的间距
     */
    public void setDividerLine(int lineMargin) {
        this.showDividerLine = true;

        int dip = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                0.5f, this.getResources().getDisplayMetrics());

        // The margin is converted from dp in place and applied equally on the left and right,
        // which insets the line.
        lineMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                lineMargin, this.getResources().getDisplayMetrics());

        this.dividerLineParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dip
        );
        this.dividerLineParams.setMargins(lineMargin, 0, lineMargin, 0);
    }

    /**
     * 设置点击事件
     *
     * @param listener listener
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        // Null is allowed and makes onClick ignore taps.
        this.onItemClickListener = listener;

    }
}
