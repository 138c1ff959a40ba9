/*
 * A header view that inflates lbw_widget_common_list_heard into itself and shows a title and a
 * description. Both texts come from the text1 and text2 attributes of the lbw_TextViewIconTop
 * styleable and can be replaced later through the setters.
 */
package com.talroren.lbw.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbwealth.R;

public class LbwLayoutListCommonHeard extends RelativeLayout {
    /**
     * inflate with this as root attaches the layout and returns this, so contentView is this view
     * itself.
     */
    private View contentView = null;
    private TextView titleView = null;
    private TextView descriptionView = null;

    /**
     * The "" defaults are overwritten in the constructor; getText returns null for an absent
     * attribute, and TextView.setText shows null as empty text.
     */
    private CharSequence text1 = "";
    private CharSequence text2 = "";

    public LbwLayoutListCommonHeard(Context context) {
        this(context, null);
    }

    public LbwLayoutListCommonHeard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LbwLayoutListCommonHeard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.lbw_widget_common_list_heard, this);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.lbw_TextViewIconTop, 0, 0);
        try {
            text1 = ta.getText(R.styleable.lbw_TextViewIconTop_text1);
            text2 = ta.getText(R.styleable.lbw_TextViewIconTop_text2);
        } finally {
            // recycle runs in finally, so the TypedArray is given back even if reading an
            // attribute throws.
            ta.recycle();
        }

        // Must come after the attribute read, because bindViews pushes text1 and text2 into the
        // views.
        bindViews();

    }

    private void bindViews() {
        titleView = (TextView) contentView.findViewById(R.id.lbw_heard_description_title);
        descriptionView = (TextView) contentView.findViewById(R.id.lbw_heard_description);
        titleView.setText(text1);
        descriptionView.setText(text2);
    }

    /**
     * Writes straight to the view; the text1 field keeps the value read from XML.
     */
    public void setText1(CharSequence text1) {
        titleView.setText(text1);
    }

    public void setText2(CharSequence text2) {
        descriptionView.setText(text2);
    }

}
