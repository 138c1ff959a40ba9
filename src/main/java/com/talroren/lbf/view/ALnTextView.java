/*
 * Text view that inserts a line break after the first four characters of any text longer than
 * four, so the text shows on two lines.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.talroren.lbf.util.TextUtil;

/**
 * 把字符串截断后再换行显示
 */
public class ALnTextView extends TextView{

	public ALnTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ALnTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ALnTextView(Context context) {
		super(context);
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		if(TextUtil.asString(text).length() > 4) {
			// For example, "ABCDEF" becomes "ABCD\nEF". String concatenation yields a plain
			// String, so any spans in the original text are lost.
			text = text.subSequence(0, 4) + "\n" + text.subSequence(4, text.length());
		}
		super.setText(text, type);
	}
	
}
