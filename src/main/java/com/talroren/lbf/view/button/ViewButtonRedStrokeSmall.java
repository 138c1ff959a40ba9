/*
 * Presents a label from an inflated layout inside a LinearLayout, caching its text in a field so
 * the field and the label stay in step through either setText overload. Drawable ids for checked
 * and unchecked looks are kept with accessors; initView reassigns them to their initial values, so
 * setter calls count only once a constructor has finished.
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

public class ViewButtonRedStrokeSmall extends LinearLayout {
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

	public ViewButtonRedStrokeSmall(Context context) {

		super(context);
		initView(context);

	}

	/**
	 * Inflating without a parent means the params attached below, full width and wrapped height,
	 * decide the size; text starts as the inflated label text passed through
	 * CommonUtils.toTrimmedString.
	 */
	void initView(Context context) {

		View view = LayoutInflater.from(context).inflate(
				2131493667, null);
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
	
	public void setTextSize(int resId) {
		if(this.label!=null){
			label.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(resId));
		}
	}


	/**
	 * Unlike setText(int), keeps the string exactly as given, with no conversion.
	 */
	public void setText(String text) {
		this.text = text;
		label.setText(text);
	}

	public ViewButtonRedStrokeSmall(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ViewButtonRedStrokeSmall(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
}
