/*
 * Builds a button from an inflated layout with a background container and a label. applyFocusState
 * drives both appearance and input: it picks the check or uncheck drawable and a matching text
 * color, and sets focusable and enabled together. The label text is cached in a field and restored
 * on each call.
 */
package com.talroren.lbf.view.button;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.util.CommonUtils;

public class ViewButtonRedStroke extends LinearLayout {
	TextView label;
	String text = "";
	RelativeLayout bgLayout;
	private int checkBg=2131231721;
	private int uncheckBg=2131231719;
	
	public int getCheckBg() {
		return checkBg;
	}

	public int getUncheckBg() {
		return uncheckBg;
	}

	public void setCheckBg(int resId) {
		this.checkBg = resId;
	}

	public void setUncheckBg(int resId) {
		this.uncheckBg = resId;
	}

	public ViewButtonRedStroke(Context context) {

		super(context);
		initView(context);

	}

	void initView(Context context) {

		View view = LayoutInflater.from(context).inflate(
				2131493666, null);
		// Same ids as the field initializers; the setters only count after construction, since
		// initView reassigns them.
		checkBg=2131231721;
		uncheckBg=2131231719;
		this.bgLayout = (RelativeLayout) view.findViewById(R.id.bt);
		this.label = (TextView) view.findViewById(R.id.label);
		text = CommonUtils.toTrimmedString(label.getText());
		this.addView(view, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

	}

	public TextView getBtnLable() {
		return this.label;
	}

	public void setText(int resId) {
		text = CommonUtils.toTrimmedString(getResources().getText(resId));
		label.setText(text);
	}
	
	/**
	 * getDimension returns pixels, so the size is applied in COMPLEX_UNIT_PX to avoid scaling it
	 * twice.
	 */
	public void setTextSize(int resId) {
		if(this.label!=null){
			label.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(resId));
		}
	}


	public void setText(String text) {
		this.text = text;
		label.setText(text);
	}

	public ViewButtonRedStroke(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ViewButtonRedStroke(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
	
	/**
	 * Colors come from the passed context rather than the view's own resources. True gives checkBg
	 * with color_text_DC2828 and enables the view; false gives uncheckBg with color_text_96969B
	 * and disables it, while the text stays the cached one.
	 */
	public void applyFocusState(Context context,boolean focusable) {

		if (focusable) {
			this.bgLayout.setBackgroundResource(getCheckBg());
			label.setText(text);
			label.setTextColor(context.getResources().getColor(R.color.color_text_DC2828));
			super.setFocusable(true);
			super.setEnabled(true);
		} else {
			this.bgLayout.setBackgroundResource(getUncheckBg());
			label.setTextColor(context.getResources().getColor(R.color.color_text_96969B));
			label.setText(text);
			super.setFocusable(false);
			super.setEnabled(false);
		}
	}
}
