/*
 * Builds a label toggle from an inflated layout with a background container and a label, using
 * three drawables: check, uncheck and disabled. applyState handles selection and changes only
 * looks, while applyFocusState handles enablement and also sets focusable and enabled. Both use
 * checkBg with white text for the on case, so a selected view and an enabled view look the same.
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

public class ViewLableRedEmpty extends LinearLayout {
	TextView label;
	String text = "";
	RelativeLayout bgLayout;
	private int checkBg=2131230962;
	private int uncheckBg=2131231713;
	private int disEnableBg=2131231715;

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

	public int getDisEnableBg() {
		return disEnableBg;
	}

	public void setDisEnableBg(int disEnableBg) {
		this.disEnableBg = disEnableBg;
	}

	public ViewLableRedEmpty(Context context) {

		super(context);
		initView(context);

	}

	void initView(Context context) {

		View view = LayoutInflater.from(context).inflate(
				2131493670, null);
		// Only the check and uncheck ids are reassigned; disEnableBg keeps its field initializer
		// until setDisEnableBg is called.
		checkBg=2131230962;
		uncheckBg=2131231713;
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
	 * Stores the string as given, so later state calls restore this exact text.
	 */
	public void setText(String text) {
		this.text = text;
		label.setText(text);
	}

	public ViewLableRedEmpty(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ViewLableRedEmpty(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * Example: 0 gives checkBg with color_FFFFFF, while 1 or any other value gives uncheckBg with
	 * color_text_19191E. Enabled state is left alone, so this can restyle a view that
	 * applyFocusState has disabled.
	 */
	public void applyState(Context context, int radioState) {

		if (radioState == 0) {
			this.bgLayout.setBackgroundResource(getCheckBg());
			label.setText(text);
			label.setTextColor(context.getResources().getColor(
					R.color.color_FFFFFF));
		} else {
			this.bgLayout.setBackgroundResource(getUncheckBg());
			label.setText(text);
			label.setTextColor(context.getResources().getColor(
					R.color.color_text_19191E));
		}
	}
	/**
	 * False switches to disEnableBg and color_dcdcdc, not uncheckBg, then clears focusable and
	 * enabled; the cached text is rewritten in both branches.
	 */
	public void applyFocusState(Context context,boolean enable) {

		if (enable) {
			this.bgLayout.setBackgroundResource(getCheckBg());
			label.setText(text);
			label.setTextColor(context.getResources().getColor(
					R.color.color_FFFFFF));
			super.setFocusable(true);
			super.setEnabled(true);
		} else {
			this.bgLayout.setBackgroundResource(getDisEnableBg());
			label.setTextColor(context.getResources().getColor(
					R.color.color_dcdcdc));
			label.setText(text);
			super.setFocusable(false);
			super.setEnabled(false);
		}
	}
	

}
