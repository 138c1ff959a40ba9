/*
 * An EditText for numeric amounts. A TextWatcher rewrites the text as it changes: it keeps at most
 * two decimal places, turns a bare "." into "0.", and cuts a leading zero that is not followed by
 * ".". Both gaining focus and touching the field while focused clear the text when
 * NumberFormatUtils.compareAmounts against "0" returns less than 1.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;

/**
 * 数值编辑框，会自动为其添加最大小数位的监听
 */
public class NumEditText extends EditText {

	public NumEditText(Context context) {
		super(context);
		addListeners(context);
	}

	public NumEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		addListeners(context);
	}

	public NumEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		addListeners(context);
	}
	
	private void addListeners(Context context) {
		this.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// 判断小数点后的位数,如>2,将后面的删除
				if (s.toString().contains(".")) {
					// Example: "12.345" has length 6 and "." at index 2, so 6 - 1 - 2 = 3 digits
					// follow; the text is cut to index 5, giving "12.34".
					if (s.length() - 1 - s.toString().indexOf(".") > 2) {
						CharSequence tempS = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
						// setText inside onTextChanged runs this watcher again on the shortened
						// text, which then passes the checks.
						setText(tempS);
						setSelection(tempS.length());
					}
				}
				// 如果只输入了"."，前面加上0
				if (s.toString().trim().substring(0).equals(".")) {
					CharSequence tempS = "0" + s;
					setText(tempS);
					// The cursor goes after "0.", at index 2.
					setSelection(2);
				}
				// 如果起始位是0并且第二位不是".",则无法后续输入
				if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
					// Example: "05" becomes "0", so nothing can follow a leading zero except ".".
					if (!s.toString().substring(1, 2).equals(".")) {
						CharSequence tempS = s.subSequence(0, 1);
						setText(tempS);
						setSelection(1);
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		this.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// The listener is only attached to this view, so the cast always succeeds.
				NumEditText editText = (NumEditText) v;
				if (hasFocus && !CommonUtils.isEmpty(editText.getText())
						&& NumberFormatUtils.compareAmounts(CommonUtils.toTrimmedString(editText.getText()), "0") < 1) { // 获得焦点时等于0或小于0的情况，清空输入框
					editText.setText("");
				}
			}
		});
	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Handles taps on a field that already has focus, where the focus listener does not fire
		// again.
		if (this.hasFocus() && !CommonUtils.isEmpty(this.getText())
				&& NumberFormatUtils.compareAmounts(CommonUtils.toTrimmedString(this.getText()), "0") < 1) { // 再次编辑时等于0或小于0的情况，清空输入框
			this.setText("");
		}

		return super.onTouchEvent(event);
	}
}
