/*
 * ViewGroup that measures its tag children and packs them left to right into lines, starting a new
 * line when the next tag won't fit. The lines are kept in flexLines for the adapter and for
 * onLayout. Style attributes read once from XML are exposed through getters for the adapter to
 * apply to tags. In fold mode 1, the default, the measured height covers only the first two lines,
 * and later lines are laid out with zero size.
 */
package com.talroren.widgets.flexbox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.talroren.widgets.R;
import com.talroren.widgets.tag.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签流式布局：一行放不下时换行；折叠模式（1）下只显示前两行。标签的背景、文字颜色等由属性给出
 */
public class TagFlowLayout extends ViewGroup {
    private static final int FOLDED_LINES = 2;
    /**
     * Rebuilt on every measure; onLayout depends on the lines from the latest onMeasure.
     */
    private final List<List<View>> flexLines = new ArrayList<>();
    private final int itemDefaultDrawable;
    private final int itemSelectDrawable;
    private final int itemDefaultTextColor;
    private final int itemSelectTextColor;
    private final int maxSelection;
    private final int mode;
    private final boolean defaultSelectEnabled;
    private int foldMode = 1;
    private final int spacing;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unset attributes default to 0 for drawables and colors, one selection, mode 0, and
        // default selection enabled.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        itemDefaultDrawable = ta.getResourceId(R.styleable.TagFlowLayout_tfl_itemDefaultDrawable, 0);
        itemSelectDrawable = ta.getResourceId(R.styleable.TagFlowLayout_tfl_itemSelectDrawable, 0);
        itemDefaultTextColor = ta.getColor(R.styleable.TagFlowLayout_tfl_itemDefaultTextColor, 0);
        itemSelectTextColor = ta.getColor(R.styleable.TagFlowLayout_tfl_itemSelectTextColor, 0);
        maxSelection = ta.getInt(R.styleable.TagFlowLayout_tfl_maxSelection, 1);
        mode = ta.getInt(R.styleable.TagFlowLayout_tfl_mode, 0);
        defaultSelectEnabled = ta.getBoolean(R.styleable.TagFlowLayout_tfl_defaultSelectEnabled, true);
        ta.recycle();
        // Gap of 8 dp, truncated to whole pixels, used both between tags and below each line.
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(TagAdapter adapter) {
        // The adapter is bound first so that populateTags can reach this layout.
        adapter.bindTagFlowLayout(this);
        adapter.populateTags();
    }

    /**
     * 0 全部显示，1 只显示前两行
     */
    public void setFoldMode(int foldMode) {
        this.foldMode = foldMode;
        requestLayout();
    }

    public List<List<View>> getFlexLines() {
        return flexLines;
    }

    public boolean isDefaultSelectEnabled() {
        return defaultSelectEnabled;
    }

    public int getItemDefaultDrawable() {
        return itemDefaultDrawable;
    }

    public int getItemSelectDrawable() {
        return itemSelectDrawable;
    }

    public int getItemDefaultTextColor() {
        return itemDefaultTextColor;
    }

    public int getItemSelectTextColor() {
        return itemSelectTextColor;
    }

    public int getMaxSelection() {
        return maxSelection;
    }

    public int getMode() {
        return mode;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        flexLines.clear();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Each tag counts with its trailing gap. With 300 px free, a 20 px gap and 100 px
            // tags, each tag costs 120, so a third tag that would reach 360 starts a new line.
            int w = child.getMeasuredWidth() + spacing;
            // The empty-line check puts a tag wider than the row on a line of its own instead of
            // leaving an empty line.
            if (lineWidth + w > maxWidth && !line.isEmpty()) {
                flexLines.add(line);
                line = new ArrayList<>();
                lineWidth = 0;
            }
            line.add(child);
            lineWidth += w;
        }
        if (!line.isEmpty()) {
            flexLines.add(line);
        }
        int shown = foldMode == 1 ? Math.min(FOLDED_LINES, flexLines.size()) : flexLines.size();
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < shown; i++) {
            // Each shown line adds its tallest tag plus one gap, including after the last line.
            height += lineHeight(flexLines.get(i)) + spacing;
        }
        // Width always takes the spec size; height is the sum of the shown lines, limited by the
        // parent's spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private static int lineHeight(List<View> line) {
        int height = 0;
        for (View view : line) {
            height = Math.max(height, view.getMeasuredHeight());
        }
        return height;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        for (int i = 0; i < flexLines.size(); i++) {
            List<View> line = flexLines.get(i);
            boolean hidden = foldMode == 1 && i >= FOLDED_LINES;
            int x = getPaddingLeft();
            for (View view : line) {
                if (hidden) {
                    // Lines past the fold get empty bounds at the origin, and y does not advance
                    // for them.
                    view.layout(0, 0, 0, 0);
                    continue;
                }
                view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
                x += view.getMeasuredWidth() + spacing;
            }
            if (!hidden) {
                y += lineHeight(line) + spacing;
            }
        }
    }
}
