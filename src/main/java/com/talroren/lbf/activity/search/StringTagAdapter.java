/*
 * Builds plain-text tag views for the hot and history tag layouts. Each view gets its size and
 * styling here, while the TagAdapter base is given the highlight list. Null or empty strings count
 * as disabled items, and a tag matches an item when their texts are equal.
 */
package com.talroren.lbf.activity.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.talroren.lbf.util.DensityUtils;
import com.talroren.widgets.tag.TagAdapter;

import java.util.List;

/**
 * 字符串标签适配器
 */

public class StringTagAdapter extends TagAdapter<StringTagView, String> {

  private Context context2;

  StringTagAdapter(
      Context context, List<String> items, List<String> itemHighlights) {
    super(context, items, itemHighlights);
    this.context2 = context;
  }

  @Override
  protected boolean isItemDisabled(String item) {
    return TextUtils.isEmpty(item);
  }

  @Override
  protected boolean matchesSelection(StringTagView tagView, String item) {
    // TextUtils.equals also treats two nulls as equal.
    return TextUtils.equals(tagView.getItem(), item);
  }

  @Override
  protected StringTagView createView(String item) {
    StringTagView tagView = new StringTagView(getContext());
    // Padding is 10dp left and right and 5dp top and bottom, converted to pixels with context2.
    tagView.setPadding(
            DensityUtils.dpToPx(context2, 10.0F), DensityUtils.dpToPx(context2, 5.0F), DensityUtils.dpToPx(context2, 10.0F), DensityUtils.dpToPx(context2, 5.0F));
    TextView textView = tagView.getTextView();
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
    textView.setGravity(Gravity.CENTER);
    // The drawables and colours come from fields the TagAdapter base provides.
    tagView.setItemDefaultDrawable(defaultDrawable);
    tagView.setItemSelectDrawable(selectDrawable);
    tagView.setItemDefaultTextColor(defaultTextColor);
    tagView.setItemSelectTextColor(selectTextColor);
    tagView.setItem(item);
    return tagView;
  }
}
