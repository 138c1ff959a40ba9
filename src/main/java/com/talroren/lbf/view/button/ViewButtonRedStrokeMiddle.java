/*
 * Wraps an inflated layout's label in a LinearLayout and keeps its text in a field, with setters
 * for text from a string or a string resource and for size from a dimension resource. The check
 * and uncheck drawable ids are held with getters and setters, and initView assigns them again
 * after the field initializers, so only setter calls made after construction change them.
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

public class ViewButtonRedStrokeMiddle extends LinearLayout {
	TextView label;
	String text = "";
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

	public ViewButtonRedStrokeMiddle(Context context) {

		super(context);
		initView(context);

	}

	/**
	 * Every constructor calls this after super, so label is non-null once construction ends; the
	 * inflated root has no parent and gets full-width, wrap-height params from addView.
	 */
	void initView(Context context) {

		View view = LayoutInflater.from(context).inflate(
				2131493668, null);
		checkBg=2131231721;
		uncheckBg=2131231719;
		RelativeLayout bgLayout = (RelativeLayout) view.findViewById(R.id.bt);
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
	 * Takes a dimension resource id; getDimension already returns pixels, hence COMPLEX_UNIT_PX.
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

	public ViewButtonRedStrokeMiddle(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ViewButtonRedStrokeMiddle(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
}
