/*
 * Wraps an inflated layout that holds an LbwEditView and an underline image, and forwards input
 * settings (hint, type, length, size, text, watchers) to that edit field. Every constructor runs
 * initView, which assigns both child references, so each other method relies on that having
 * happened first. setShowType recolours the field's text and the underline together, so one call
 * switches the whole visual state. Nothing is stored in the wrapper beyond the two child
 * references.
 */
package com.talroren.lbw.widget.editview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util.AppUtils;

import com.talroren.lbwealth.R;
import com.talroren.lbf.util.ResourceUtils;

public class LbwDeleteEditView extends LinearLayout {

    private LbwEditView editView;
    private ImageView lineView;

    public LbwDeleteEditView(Context context) {
        super(context);
        initView(context);
    }

    public LbwDeleteEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LbwDeleteEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化当前界面
     */
    void initView(Context context) {
        // Inflated with no parent, so the XML root's own layout params are dropped; the
        // match-parent width and wrap-content height built next are the ones used when the view is
        // added.
        View view = LayoutInflater.from(context).inflate(R.layout.lbw_view_delete_edit, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lineView = view.findViewById(R.id.line);
        editView = view.findViewById(R.id.edit);
        addView(view, layoutParams);
    }

    /**
     * 获取editview的实例，设置长度等限制
     */
    public LbwEditView getEdit() {
        return editView;
    }

    /**
     * 获取输入的文字
     */
    public String getText() {
        // Returns an empty string when the field is absent; otherwise the field's current text
        // passes through AppUtils.toSafeString.
        if (editView != null) {
            return AppUtils.toSafeString(editView.getText());
        }
        return "";
    }

    /**
     * 用于显示左侧图标
     */
    public void setCompoundDrawables(int leftResourceId) {
        // getCompoundDrawables returns four slots (left, top, right, bottom); only the left one is
        // replaced, and the rest are passed back unchanged. LbwEditView's override then sizes the
        // new left icon to its iconSize square.
        Drawable[] drawable = editView.getCompoundDrawables();
        Drawable left = getResources().getDrawable(leftResourceId);
        Drawable top = drawable[1];
        Drawable right = drawable[2];
        Drawable bottom = drawable[3];
        editView.setCompoundDrawables(left, top, right, bottom);
    }

    @Override
    public void setFocusable(boolean focusable) {
        // One flag drives focusable, enabled and focusable-in-touch-mode on both the field and
        // this container, so passing false also disables input rather than only blocking focus.
        editView.setFocusable(focusable);
        editView.setEnabled(focusable);
        editView.setFocusableInTouchMode(focusable);
        super.setFocusable(focusable);
        super.setEnabled(focusable);
        super.setFocusableInTouchMode(focusable);
    }

    public void setHint(String hint) {
        editView.setHint(hint);
    }

    /**
     * 设置显示文字的类型，Password还是纯数字或者字符串等
     */
    public void setInputType(int type) {
        editView.setInputType(type);
    }

    /**
     * 设置允许输入字符的最大长度的
     */
    public void setMaxLength(int length) {
        // setFilters replaces any filters already on the field with this single length filter.
        editView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    /**
     * 设置EditView的最小高度
     */
    public void setMinHeight(int pixelHeight) {
        editView.setMinHeight(pixelHeight);
    }

    /**
     * 设置EditView的最小行数
     */
    public void setMinLines(int minLines) {
        editView.setMinLines(minLines);
    }

    /**
     * 根据EditView的状态设置底部条颜色等
     */
    public void setShowType(LbwEditView.EditStyle editStyle) {
        // DEFAULT and any other value share the last branch; only the underline colour separates
        // UNFOCUS from DEFAULT, because both use the same text colour.
        switch (editStyle) {
            case WARNING:
                editView.setTextColor(ResourceUtils.getColor(R.color.lbw_color_font_A01E23));
                lineView.setBackgroundColor(ResourceUtils.getColor(R.color.lbw_color_bg_A01E23));
                break;
            case UNFOCUS:
                editView.setTextColor(ResourceUtils.getColor(R.color.lbw_color_font_19191E));
                lineView.setBackgroundColor(ResourceUtils.getColor(R.color.lbw_color_bg_DCDCDC));
                break;
            case DEFAULT:
            default:
                editView.setTextColor(ResourceUtils.getColor(R.color.lbw_color_font_19191E));
                lineView.setBackgroundColor(ResourceUtils.getColor(R.color.lbw_color_bg_19191E));
                break;
        }
    }

    public void setSingleLine(boolean single) {
        editView.setSingleLine(single);
    }

    /**
     * 在EditView中显示文字内容
     */
    public void setText(String txt) {
        // Besides setting the text, this calls AppUtils.showKeyboardDelayed on the field every
        // time.
        editView.setText(txt);
        AppUtils.showKeyboardDelayed(editView);
    }

    /**
     * 设置EditView中的内容是否可编辑
     */
    public void setTextEnable(boolean enable) {
        editView.setEnabled(enable);
    }

    /**
     * 设置EditView中的文字的大小
     */
    public void setTextSize(int size) {
        if (editView != null) {
            // The argument is a dimension resource id, not a size; getDimension resolves it to
            // pixels, hence COMPLEX_UNIT_PX. For example, a 16dp resource at density 2 becomes 32
            // px.
            editView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(size));
        }
    }

    /**
     * 为当前editview添加TextWatcher
     */
    public void addTextWatcher(TextWatcher watcher) {
        // A null watcher is ignored without error.
        if (editView != null && watcher != null) {
            editView.addTextChangedListener(watcher);
        }
    }
}
