/*
 * Builds a vertical period picker: a FlowRadioGroup gets one styled radio button per PeriodBean,
 * followed by a custom item whose edit field takes an amount with up to two decimals. init only
 * inflates the container and reads attributes, so setPeriods must run before any method that
 * touches the custom-item views or the styles. Choosing a period button reports the PeriodBean
 * with false through PeriodSelectCallback, and committing custom input reports its text with true.
 * The customSelected flag is shared state: showCustomInput and setCustomizeSelect set it, and
 * focus loss, period selection and showValue with isPeriod clear it. It decides whether focus loss
 * reports the custom text and whether getShowDataForCheck returns anything. When editable is
 * false, a click on the custom item goes to UnEditClickListener instead.
 */
package com.talroren.lbf.view.edit;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talroren.baselbf.util.CheckUtils;
import com.talroren.library.util.log.Logger;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.fixed.pub.PeriodBean;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.util.ToastUtil;
import com.talroren.lbf.view.edit.callback.PeriodSelectCallback;
import com.talroren.lbf.view.FlowRadioGroup;

import java.util.ArrayList;

public class PenRadioGroup extends LinearLayout {
    // 自定义相关属性参数
    private String title;
    private String hint;
    private boolean editable = true;
    /**
     * Upper bound enforced in afterTextChanged; it stays Float.MAX_VALUE when the attribute is
     * absent.
     */
    private float maxValue = Float.MAX_VALUE;// 最大值

    // 上下文
    private Context context;

    // 条目相关操作
    private FlowRadioGroup radioGroup;// 流式布局设置条目
    private ImageView iconImage; // 自定义图片按钮
    private TextView showText; // 点击显示的自定义文本
    private TextView titleText; // 输入框上方的title文本，输入的时候出现
    private EditText customEditText; // 自定义输入框
    private LinearLayout clickLayout; // 自定义布局
    private PeriodSelectCallback callback; // 点击事件回调

    // 自定义是否被选中
    private boolean customSelected = false;

    // 未编辑状态的点击事件回调
    UnEditClickListener unEditClickListener;

    /**
     * Each constructor calls init itself, so attributes are read once per construction path.
     */
    public PenRadioGroup(Context context) {
        super(context);
        init(context, null);
    }

    public PenRadioGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PenRadioGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 初始化
     *
     * @param context
     * @param attrs
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        setOrientation(VERTICAL);

        // 加载布局文件
        View view = LayoutInflater.from(context).inflate(2131559382, null);
        // Looked up before the inflated view is attached; it is added at full width below.
        radioGroup = view.findViewById(R.id.radioGroup);

        // 获取XML属性
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PenEditText);
            // Index 0 is the title, 2 the hint and 1 the editable flag, picked by position in the
            // PenEditText styleable; editable defaults to true.
            title = typedArray.getString(0);
            hint = typedArray.getString(2);
            editable = typedArray.getBoolean(1, true);
            // 获取最大值
            maxValue = typedArray.getFloat(3, Float.MAX_VALUE);
            typedArray.recycle();
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Gives the custom item its unselected look using the same colour and background as an
     * unchecked period button. It dereferences views that setPeriods creates, so it needs
     * setPeriods first. The title is recoloured only when one was set.
     */
    private void applyBlackStyle() {
        Logger.log("PenRadioGroup", "setCustomizeRed 设置自定义为黑色");
        customEditText.setTextColor(ContextCompat.getColor(context, 2131100393));
        showText.setTextColor(ContextCompat.getColor(context, 2131100393));
        iconImage.setBackground(ContextCompat.getDrawable(context, 2131230976));
        clickLayout.setBackgroundResource(2131232174);

        if (!CheckUtils.isEmpty(title)) {
            titleText.setTextColor(ContextCompat.getColor(context, 2131100393));
        }
    }

    /**
     * Gives the custom item its selected look, using the same colour and background ids as a
     * checked period button.
     */
    private void applyRedStyle() {
        Logger.log("PenRadioGroup", "setCustomizeRed 设置自定义为红色");
        customEditText.setTextColor(ContextCompat.getColor(context, 2131100059));
        showText.setTextColor(ContextCompat.getColor(context, 2131100059));
        iconImage.setBackground(ContextCompat.getDrawable(context, 2131230977));
        clickLayout.setBackgroundResource(2131231938);

        if (!CheckUtils.isEmpty(title)) {
            titleText.setTextColor(ContextCompat.getColor(context, 2131100059));
        }
    }

    /**
     * 设置周期条目
     *
     * @param periods
     */
    public void setPeriods(ArrayList<PeriodBean> periods) {
        // Clears the old buttons and the old custom item, so a repeated call rebuilds the group
        // and rebinds the custom-item fields to new views.
        radioGroup.removeAllViews();
        // 添加周期单选按钮
        for (int i = 0; i < periods.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            // A unique id lets the group track the checked button, and the change listener matches
            // checkedId against it.
            radioButton.setId(View.generateViewId());
            // 计算宽高：px
            int width = (int) getResources().getDimension(2131165680);
            int height = (int) getResources().getDimension(2131165675);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            params.setMargins(0, getResources().getDimensionPixelSize(2131165679), getResources().getDimensionPixelSize(2131165678), 0);
            params.gravity = Gravity.CENTER;
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setLayoutParams(params);
            radioButton.setBackground(ContextCompat.getDrawable(context, 2131232174));
            // Removing the button drawable leaves only the background and text to show the state.
            radioButton.setButtonDrawable(null);
            radioButton.setText(periods.get(i).getLabel());
            radioButton.setTextColor(ContextCompat.getColorStateList(context, 2131100379));
            radioButton.setTextSize(12);
            radioButton.setPadding(0, 0, 0, 0);
            radioButton.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            radioGroup.addView(radioButton);
        }
        // 自定义配置
        // 动态添加自定义布局
        View clickItemView = LayoutInflater.from(context).inflate(2131559383, null);
        iconImage = clickItemView.findViewById(R.id.iv_icon); // 自定义图片按钮
        showText = clickItemView.findViewById(R.id.tv_show); // 点击显示的自定义文本
        customEditText = clickItemView.findViewById(R.id.et_custom_period); // 自定义输入框
        clickLayout = clickItemView.findViewById(R.id.ll_click_layout);
        titleText = clickItemView.findViewById(R.id.tv_title);

        // hint文字
        if (customEditText != null && !TextUtils.isEmpty(hint)) {
            customEditText.setHint(hint);
        }

        // 标题文字
        if (titleText != null && !TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        clickItemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        radioGroup.addView(clickItemView);

        // 设置点击弹出编辑框事件
        clickLayout.setOnClickListener(v -> {
            // Each click gives the layout a fresh id and asks the group to check it before the
            // fast-click filter. A rapid second click still updates the selection but does not
            // reopen the input.
            clickLayout.setId(View.generateViewId());
            radioGroup.check(clickLayout.getId());
            if (ClickUtils.isFastClick()) {
                return;
            }
            showCustomInput();
        });

        // 监控radiogroup单选按钮事件
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            Logger.log("PenRadioGroup", "setOnCheckedChangeListener执行 选中的ID：" + checkedId);
            // -1 arrives when the selection is cleared, as showValue does, so nothing is restyled
            // or reported.
            if (checkedId == -1) {
                return;
            }

            // 先将自定义项恢复为未选中样式
            applyBlackStyle();

            // 点击其他按钮则回调周期按钮事件
            int index = group.indexOfChild(group.findViewById(checkedId));
            Logger.log("PenRadioGroup", "选中位置：" + index);
            if (callback != null && index >= 0 && periods.size() > index) {
                callback.onPeriodSelected(false, periods.get(index), "");
                customSelected = false;
            }

            // Restyles every child, so only the checked one keeps the selected background and
            // colour.
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof RadioButton) {
                    RadioButton radioButton = (RadioButton) child;
                    if (radioButton.getId() == checkedId) {
                        /* 从非checked到checked*/
                        // 选中状态的文本颜色
                        radioButton.setBackground(ContextCompat.getDrawable(context, 2131231938));
                        radioButton.setTextColor(ContextCompat.getColor(context, 2131100059));
                    } else {
                        /* 从checked到非checked*/
                        // 非选中状态的文本颜色
                        radioButton.setBackground(ContextCompat.getDrawable(context, 2131232174));
                        radioButton.setTextColor(ContextCompat.getColor(context, 2131100393));
                    }
                } else {
                    if (child.getId() == checkedId) {
                        if (child instanceof LinearLayout) {
                            /* 从非checked到checked*/
                            // 当前是自定义按钮，则在点击事件触发时选中状态的设置，因此这里只设置背景和颜色
                            LinearLayout customLayout = (LinearLayout) child;
                            customLayout.setBackground(ContextCompat.getDrawable(context, 2131231938));
                            TextView customTextView = customLayout.findViewById(R.id.tv_show);
                            if (customTextView != null) {
                                customTextView.setTextColor(ContextCompat.getColor(context, 2131100059));
                            }
                        }
                    } else {
                        if (child instanceof LinearLayout) {
                            /* 从checked到非checked*/
                            // 若当前是自定义按钮，则设置样式
                            LinearLayout customLayout = (LinearLayout) ((LinearLayout) child).getChildAt(0);
                            customLayout.setBackground(ContextCompat.getDrawable(context, 2131232174));
                            TextView customTextView = customLayout.findViewById(R.id.tv_show);
                            if (customTextView != null) {
                                customTextView.setTextColor(ContextCompat.getColor(context, 2131100393));
                            }
                        }
                    }
                }
            }
        });

        // Listeners are attached only in editable mode, so a read-only picker never validates or
        // commits typed text.
        if (editable && customEditText != null) {
            // 监控自定义编辑框失去焦点事件
            customEditText.setOnFocusChangeListener((v, hasFocus) -> {
                // Losing focus commits the custom input through onFocusRemoved.
                if (!hasFocus) {
                    Logger.log("PenRadioGroup", "软键盘已隐藏 hasFocus = " + hasFocus);
                    onFocusRemoved();
                }
            });

            // 设置自定义编辑的监听事件
            customEditText.addTextChangedListener(new TextWatcher() {
                // Snapshot of the text before each edit, used to roll back rejected or too-large
                // input.
                private String lastText = "";
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    lastText = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String text = s.toString();
                    // 检查输入是否为有效的金额，最多小数点后两位
                    if (!text.matches("^\\d*\\.?\\d{0,2}$")) {
                        // 非法输入，回退到之前的文本
                        int startPos = 0;
                        int endPos = s.length();
                        s.replace(startPos, endPos, lastText);
                        showText.setText(s);
                    } else {
                        // 检查以点开头的情况
                        if (text.startsWith(".")) {
                            // ".5" becomes "0.5". The insert runs this watcher again on the new
                            // text, so this pass returns.
                            s.insert(0, "0");
                            showText.setText(s);
                            return;
                        }

                        // 检查是否输入了超过两位小数
                        if (text.contains(".") && text.length() - text.indexOf(".") > 3) {
                            s.delete(text.indexOf(".") + 3, text.length());
                        }

                        if (!CheckUtils.isEmpty(text)) {
                            // Example: with maxValue 100, typing a zero after "100" gives "1000",
                            // which shows the toast and restores "100" with the cursor one place
                            // before the end.
                            if (Double.valueOf(Double.parseDouble(text)) > maxValue) {
                                ToastUtil.show("输入最大值为" + maxValue);
                                customEditText.setText(lastText);
                                if (customEditText.isFocused()) {
                                    int endPos = lastText.length();
                                    if (endPos > 0) {
                                        customEditText.setSelection(endPos - 1);
                                    }
                                }
                                return;
                            }
                        }

                        // 检查是否以零开头的情况（"0."开头的小数保留）
                        if (text.length() > 1 && text.startsWith("0") && !text.startsWith("0.")) {
                            text = text.substring(1);
                            customEditText.setText(text);
                            showText.setText(text);
                            customEditText.setSelection(text.length());
                        } else {
                            showText.setText(s);
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取当前被选中的条目index
     *
     * @return
     */
    public int getCheckedRadioButtonIndex() {
        if (radioGroup != null) {
            // Delegates to the group; -100 comes back only if the group is absent.
            return radioGroup.getCheckedRadioButtonIndex();
        } else {
            return -100;
        }
    }

    /**
     * 获取展示数据
     */
    public String getShowData() {
        // Returns an empty string when the view is absent, the text is empty or the text is the
        // placeholder, so callers get only a real value.
        if (showText == null) {
            return "";
        }
        String text = showText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (text.equals("自定义")) {
            return "";
        }
        return text;
    }

    /**
     * 获取展示数据，获取校验数据，有选中自定义的外部交互，若选中自定义则不做限制，否则返回空字符串不做处理
     *
     * @return
     */
    public String getShowDataForCheck() {
        if (showText == null) {
            return "";
        }
        // Same as getShowData, but also empty unless the custom item is currently selected.
        if(!customSelected) {
            return "";
        }
        String text = showText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (text.equals("自定义")) {
            return "";
        }
        return text;
    }

    /**
     * 选中条目
     *
     * @param value
     * @param periods
     */
    public void selectPeriod(int value, ArrayList<PeriodBean> periods) {
        // -1 means the custom entry and reports the trimmed edit text. This needs setPeriods and
        // setCallback first, since both fields are used without a null check.
        if (value == -1) {
            String text = customEditText.getText().toString().trim();
            callback.onPeriodSelected(true, null, text);
        } else {
            checkPeriodAt(value, periods);
        }
    }

    public void checkPeriodAt(int index, ArrayList<PeriodBean> periods) {
        // Any other value selects that child by position, and the callback is reported only when
        // the index also falls inside periods.
        if (radioGroup.getChildCount() >= index) {
            View view = radioGroup.getChildAt(index);
            if (view != null) {
                int id = view.getId();
                radioGroup.check(id);
                if (callback != null && periods.size() > index) {
                    // 回调为自动选择的，不代表用户自定义
                    callback.onPeriodSelected(false, periods.get(index), "");
                }
            }
        }
    }

    /**
     * 显示自定义部分
     */
    public void showCustomInput() {
        // In editable mode it marks the custom entry selected, swaps the display text for the edit
        // field, focuses it and moves the cursor to the end of the trimmed text.
        Logger.log("PenRadioGroup", "setViewClick 点击");
        // 编辑状态则触发事件
        if (editable) {
            // 设置自定义被选中
            customSelected = true;

            // 隐藏展示文本
            if (showText != null) {
                showText.setVisibility(GONE);
            }

            if (customEditText != null) {
                customEditText.setVisibility(VISIBLE);
                customEditText.setFocusable(true); // 设置为可编辑
                customEditText.requestFocus();
                // 设置光标到文字的最后
                int length = customEditText.getText().toString().trim().length();
                if (length > 0) {
                    customEditText.setSelection(length);
                }
                // 显示软键盘
                customEditText.postDelayed(() -> {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(customEditText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }, 100);
            }
        } else {
            // 不可编辑时则触发外部点击事件
            if (unEditClickListener != null) {
                unEditClickListener.onUnEditClick();
            }
        }

        // 设置标题区域显示，若文本不为空则显示title
        if (!CheckUtils.isNullOrEmpty(title)) {
            titleText.setVisibility(VISIBLE);
        }
    }

    /**
     * 失去焦点或进行自定义操作后
     */
    public void onFocusRemoved() {
        // Hides the keyboard, and if the custom entry was selected, applies the selected look and
        // reports the raw text, even when it is empty. An empty text then gets the placeholder and
        // the unselected look, which overrides the red style. Example: focus leaves an empty field
        // → callback(true, null, "") and the item turns black.
        Logger.log("PenRadioGroup", "showFocusRemove 焦点移除");
        if (editable) {
            if (customEditText != null) {
                String customText = customEditText.getText().toString();
                // 隐藏软键盘
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(customEditText.getWindowToken(), 0);
                }

                // 如果自定义是被选中才执行判断回调
                if (customSelected) {
                    // 设置自定义文本颜色
                    customEditText.setVisibility(GONE);
                    applyRedStyle();
                    // 自定义选中了则回调自定义按钮事件
                    callback.onPeriodSelected(true, null, customText);
                }

                // 隐藏输入框，显示展示文本
                customEditText.setVisibility(GONE);
                showText.setVisibility(VISIBLE);
                if (TextUtils.isEmpty(customText)) {
                    showText.setText("自定义");
                    applyBlackStyle();
                    // 为空则进行隐藏
                    if (titleText != null) {
                        titleText.setVisibility(GONE);
                    }
                } else {
                    // 不为空则进行显示
                    if (titleText != null) {
                        titleText.setVisibility(VISIBLE);
                    }
                }
            }
        } else {
            applyBlackStyle();
        }

        // 重置自定义选中为false
        customSelected = false;
    }

    /**
     * 显示选择或者自定义的字段
     *
     * @param value
     * @param isPeriod
     */
    public void showValue(String value, boolean isPeriod) {
        // The selection is cleared in both branches; an empty value shows the placeholder in
        // black, and any other value is shown in the selected colour.
        if (isPeriod) {
            customSelected = false;
        }
        if (CheckUtils.isEmpty(value)) {
            /* 设置取消选中状态 */
            radioGroup.clearCheck();
            // 日期为空则为自定义，显示自定义文本
            showText.setText("自定义");
            applyBlackStyle();
        } else {
            /* 设置取消选中状态 */
            radioGroup.clearCheck();
            showText.setText(value);
            applyRedStyle();
        }
    }

    /** 选中第 index 个周期（同 checkPeriodAt） */
    public void setCheckedAt(int index, ArrayList<PeriodBean> periods) {
        // Alias kept for callers that use the setter-style name.
        checkPeriodAt(index, periods);
    }

    /** 显示取值（同 showValue） */
    public void setCustomizeValue(String value, boolean isPeriod) {
        // Alias kept for callers that use the setter-style name.
        showValue(value, isPeriod);
    }

    /**
     * Needed before selectPeriod(-1), setCustomizeSelect, or focus loss with the custom entry
     * selected, which all call it without a null check.
     */
    public void setCallback(PeriodSelectCallback callback) {
        this.callback = callback;
    }

    /**
     * 设置自定义文本
     */
    public void setCustomizeSelect(String text) {
        // Marks the custom entry selected. In editable mode it also copies the text into the
        // field, which passes through the text watcher, and shows or hides the title by emptiness.
        // It then styles the item as selected and reports the text.
        customSelected = true;
        if (editable) {
            if (customEditText != null) {
                customEditText.setText(text);
            }

            // 文本为空显示“自定义”
            if (TextUtils.isEmpty(text)) {
                showText.setText("自定义");
                if (titleText != null) {
                    titleText.setVisibility(GONE);
                }
            } else {
                if (titleText != null) {
                    titleText.setVisibility(VISIBLE);
                }
            }
        }
        // 设置周期文本为自定义金额
        showText.setText(text);
        applyRedStyle();
        // 回调
        callback.onPeriodSelected(true, null, text);
    }

    /**
     * Called from showCustomInput when editable is false.
     */
    public void setUnEditClick(UnEditClickListener listener) {
        this.unEditClickListener = listener;
    }
}
