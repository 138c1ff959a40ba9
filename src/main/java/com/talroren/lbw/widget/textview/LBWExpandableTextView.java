/*
 * Keeps the collapsed line count in collapsedLines and flips expanded on each click, switching the
 * real max lines between that count and Integer.MAX_VALUE. The XML constructor seeds the count
 * from the inflated maxLines; with the one-argument constructor it stays MAX_VALUE until
 * setMaxLines is called, so clicks change nothing visible. Calling setOnClickListener later
 * replaces the toggle.
 */
package com.talroren.lbw.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 可展开的文本：收起时显示setMaxLines给定的行数，点击在展开与收起之间切换。
 */
public class LBWExpandableTextView extends TextView implements View.OnClickListener {
    private int collapsedLines = Integer.MAX_VALUE;
    private boolean expanded = false;

    public LBWExpandableTextView(Context context) {
        super(context);
        setOnClickListener(this);
    }

    public LBWExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getMaxLines() > 0) {
            collapsedLines = getMaxLines();
        }
        setOnClickListener(this);
    }

    public void setTextContent(String content) {
        setText(content);
    }

    @Override
    public void setMaxLines(int maxLines) {
        collapsedLines = maxLines;
        expanded = false;
        super.setMaxLines(maxLines);
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        // Calls super to skip the override, which would otherwise overwrite collapsedLines and
        // lose the collapsed count.
        super.setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
    }
}
