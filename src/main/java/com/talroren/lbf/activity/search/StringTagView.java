/*
 * Tag view that shows its String item as single-line text, cutting long names off with an ending
 * ellipsis. Its constructors chain to BaseTagView with a default style of 0.
 */
package com.talroren.lbf.activity.search;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.talroren.widgets.flexbox.widget.BaseTagView;

public class StringTagView extends BaseTagView<String> {

  public StringTagView(Context context) {
    this(context, null);
  }

  public StringTagView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs, 0);
  }

  public StringTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void setItem(String item) {
    super.setItem(item);
    textView.setText(item);
    textView.setMaxLines(1);
    // valueOf("END") yields TruncateAt.END; the text is set before the line and ellipsis rules.
    textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
  }
}
