/*
 * A LinearLayout wrapping an inflated password field and an eye icon that toggles whether the text
 * is masked. initViews inflates the layout, starts in masked mode and wires the icon to
 * toggleListener. The remaining methods pass hint, text, size, drawables and text watchers through
 * to the inner AdiEditText.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.util.CommonUtils;

/**
 * 带加密字符显示／隐藏选项的密码输入框
 */
public class PwdEditText extends LinearLayout {
	ImageView eyeIcon;
	AdiEditText passwordInput;
	
	public PwdEditText(Context context) {
		super(context);
		initViews(context);
	}
	
	public PwdEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public PwdEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	void initViews(Context context) {
		// Inflated without a parent, so the root's XML layout params are ignored and addView
		// supplies MATCH_PARENT width and WRAP_CONTENT height below.
		View rootView = LayoutInflater.from(context).inflate(R.layout.password_input_layout, null);
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		eyeIcon = (ImageView)rootView.findViewById(R.id.eye_icon);
		passwordInput = (AdiEditText)rootView.findViewById(R.id.txtpassword);
		
		// The field starts masked, matching the closed-eye icon; the toggle checks this exact
		// input type.
		passwordInput.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD); // 密文
		eyeIcon.setImageResource(R.drawable.ic_eye_closed);

		addView(rootView, lp);
		setupToggle();
	}
	
	public void addTextWatcher(TextWatcher w) {
		passwordInput.addTextChangedListener(w);
	}

	/** 密码输入框 */
	public EditText getPwdValue() {
		return passwordInput;
	}

	public String getText() {
		if(null != passwordInput) {
			// The text is trimmed; with no inner field the result is "".
			return CommonUtils.toTrimmedString(passwordInput.getText());
		}
		return "";
	}

	public void setCompoundDrawables(int id) {
		Drawable[] drawables = passwordInput.getCompoundDrawables();
		Drawable leftDrawable = getResources().getDrawable(id);
		// Only the left drawable is replaced; top, right and bottom are kept from indexes 1 to 3
		// of the current array.
		passwordInput.setCompoundDrawables(leftDrawable, drawables[1],drawables[2],drawables[3]);
	}

	public void setHint(String hint) {
		this.passwordInput.setHint(hint);
	}

	public void setText(String text) {
		this.passwordInput.setText(text);
		// Setting text also shows the soft keyboard for the field.
		CommonUtils.showKeyboard(passwordInput);
	}

	public void setTextSize(int id) {
		if(null != passwordInput) {
			// id is a dimension resource; getDimension returns pixels, so the size is applied in
			// PX units.
			passwordInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(id));
		}
	}
	
	/**
	 * The field initializer runs before the constructor body calls initViews, so setupToggle
	 * always finds this listener assigned.
	 */
	View.OnClickListener toggleListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The exact masked type is what marks the hidden state, so any other input type counts
			// as visible. Visible mode uses the email variation of the text class.
			if (passwordInput.getInputType() == (InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
				passwordInput.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
				eyeIcon.setImageResource(R.drawable.ic_eye_opened);
			} else {
				passwordInput.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
				eyeIcon.setImageResource(R.drawable.ic_eye_closed);
			}
			// Moves the cursor after the last character once the input type has changed.
			passwordInput.setSelection(passwordInput.getText().length());
		}
	};

	void setupToggle() {
		eyeIcon.setOnClickListener(toggleListener);
	}
	
	public void addNonNullTextWatcher(TextWatcher w) {
		// Unlike addTextWatcher, a null watcher or a missing inner field is ignored here.
		if(null != passwordInput && null != w) {
			passwordInput.addTextChangedListener(w);
		}
	}
}
