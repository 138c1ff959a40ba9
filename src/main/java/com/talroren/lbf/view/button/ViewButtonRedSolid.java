/*
 * Builds a button from an inflated layout holding a background container and a label, and ties the
 * background to focus. setFocusable swaps between the check and uncheck drawables and sets enabled
 * to match, so focus and input go on and off together. Text is kept in a field and written back to
 * the label on each switch.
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

public class ViewButtonRedSolid extends LinearLayout {
	TextView label;
	String text = "";
	RelativeLayout bgLayout;
	private int checkBg=2131231688;
	private int uncheckBg=2131231690;
	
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

	public ViewButtonRedSolid(Context context) {

		super(context);
		initView(context);

	}

	void initView(Context context) {

		View view = LayoutInflater.from(context).inflate(
				2131493665, null);
		// Reassigns the same ids as the field initializers, so setCheckBg or setUncheckBg only
		// takes effect when called after construction.
		checkBg=2131231688;
		uncheckBg=2131231690;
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
	
	public void setTextSize(int resId) {
		if(this.label!=null){
			label.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(resId));
		}
	}


	/**
	 * Stores the string as given; setText(int) instead passes the resource text through
	 * CommonUtils.toTrimmedString first.
	 */
	public void setText(String text) {
		this.text = text;
		label.setText(text);
	}

	public ViewButtonRedSolid(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ViewButtonRedSolid(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}
	
	/**
	 * Dereferences bgLayout, which initView assigns. Example: setFocusable(false) shows uncheckBg
	 * and also disables the view, so it takes no clicks until setFocusable(true).
	 */
	@Override
	public void setFocusable(boolean focusable) {

		if (focusable) {
			this.bgLayout.setBackgroundResource(getCheckBg());
			label.setText(text);
			super.setFocusable(true);
			super.setEnabled(true);
		} else {
			this.bgLayout.setBackgroundResource(getUncheckBg());
			label.setText(text);
			super.setFocusable(false);
			super.setEnabled(false);
		}
	}
}
