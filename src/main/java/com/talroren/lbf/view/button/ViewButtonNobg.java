/*
 * Shows a label from an inflated layout inside a LinearLayout and keeps its text in a field so a
 * state change can write it back. Each constructor calls initView, which sets label. applyState
 * then only recolors the label and never touches a background.
 */
package com.talroren.lbf.view.button;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.util.CommonUtils;

public class ViewButtonNobg extends LinearLayout {
	TextView label;
	String text = "";

	public ViewButtonNobg(Context context) {
		super(context);
		initView(context);
	}

	/**
	 * The layout is inflated with no parent, so its root's own params are dropped and the
	 * full-width, wrap-height params below apply; text starts as the label's inflated text passed
	 * through CommonUtils.toTrimmedString.
	 */
	void initView(Context context) {
		View view = LayoutInflater.from(context).inflate(
				2131493656, null);
		label = (TextView) view.findViewById(R.id.label);
		text = CommonUtils.toTrimmedString(label.getText());
		this.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public TextView getBtnLable() {
		return this.label;
	}

	public void setText(int resId) {
		text = CommonUtils.toTrimmedString(getResources().getText(resId));
		label.setText(text);
	}

	public void setTextSize(int resId) {
		if (this.label != null) {
			label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(resId));
		}
	}

	public void setText(String text) {
		this.text = text;
		label.setText(text);
	}

	public ViewButtonNobg(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ViewButtonNobg(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * State 0 picks color_text_DC2828 and any other value, say 1, picks color_text_96969B; text is
	 * rewritten from the field, replacing any text set directly on getBtnLable().
	 */
	public void applyState(Context context,int radioState) {
		if (radioState==0) {
			label.setText(text);
			label.setTextColor(context.getResources().getColor(R.color.color_text_DC2828));
		} else {
			label.setText(text);
			label.setTextColor(context.getResources().getColor(R.color.color_text_96969B));
		}
	}

}
