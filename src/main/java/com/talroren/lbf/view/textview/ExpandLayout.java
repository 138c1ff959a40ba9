/*
 * Two stacked text views: the content, limited to three lines with an end ellipsis, and a toggle
 * shown only when it has text and the content is collapsed. Tapping the toggle lifts the line
 * limit and hides the toggle.
 */
package com.talroren.lbf.view.textview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开的说明文字：收起时显示3行，点“详情”展开全文；展开文字为空时不可展开
 */
public class ExpandLayout extends LinearLayout {
    private static final int COLLAPSED_LINES = 3;
    private final TextView contentView;
    private final TextView moreView;
    private boolean expanded;

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new TextView(context);
        contentView.setMaxLines(COLLAPSED_LINES);
        contentView.setEllipsize(TextUtils.TruncateAt.END);
        addView(contentView);
        moreView = new TextView(context);
        moreView.setVisibility(GONE);
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle hides itself once expanded, so a tap only ever moves from collapsed
                // to expanded.
                expanded = !expanded;
                contentView.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
                moreView.setVisibility(expanded ? GONE : VISIBLE);
            }
        });
        addView(moreView);
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
    }

    public void setExpandMoreStr(String text) {
        moreView.setText(text);
        // Empty text hides the toggle; non-empty text shows it only while collapsed. The toggle
        // stays hidden until this is called with text.
        moreView.setVisibility(TextUtils.isEmpty(text) || expanded ? GONE : VISIBLE);
    }
}
