/*
 * Builds a selectable label from an inflated layout with a background container and a label.
 * applyState picks the check or uncheck drawable and a text color for the state, and rewrites the
 * label from the cached text field. Unlike the focus methods of the other views here, it never
 * touches focusable or enabled.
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

public class ViewLableRedStroke extends LinearLayout {
	TextView label;
	String text = "";
	RelativeLayout bgLayout;
	private int checkBg=2131231721;
	private int uncheckBg=2131231724;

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

	public ViewLableRedStroke(Context context) {

		super(context);
		initView(context);

	}

	void initView(Context context) {

		View view = LayoutInflater.from(context).inflate(
				2131493669, null);
		// Matches the field initializers; setter calls only stick once construction is over.
		checkBg=2131231721;
		uncheckBg=2131231724;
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
		if (this.label != null) {
			label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
					.getDimension(resId));
		}
	}

	/**
	 * Cached without conversion, so each applyState call restores exactly this string.
	 */
	public void setText(String text) {
		this.text = text;
		label.setText(text);
	}

	public ViewLableRedStroke(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ViewLableRedStroke(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * 0 shows checkBg with color_text_DC2828; any other value, such as 1, shows uncheckBg with
	 * color_text_19191E. Colors resolve through the given context, not the view's own resources.
	 */
	public void applyState(Context context, int radioState) {

		if (radioState == 0) {
			this.bgLayout.setBackgroundResource(getCheckBg());
			label.setText(text);
			label.setTextColor(context.getResources().getColor(
					R.color.color_text_DC2828));
		} else {
			this.bgLayout.setBackgroundResource(getUncheckBg());
			label.setText(text);
			label.setTextColor(context.getResources().getColor(
					R.color.color_text_19191E));
		}
	}

}
