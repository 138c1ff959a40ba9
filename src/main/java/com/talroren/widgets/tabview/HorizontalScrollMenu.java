/*
 * Builds a horizontally scrolling row of pill-shaped radio buttons from a list of strings and
 * reports which one is selected. The constructor inflates the layout and keeps the radio group and
 * text colors. setItems then creates one button per string and checks the first. The group's check
 * listener repaints the backgrounds and maps the checked button back to its list index for
 * OnChangeListener.
 */
package com.talroren.widgets.tabview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talroren.widgets.R;

import java.util.ArrayList;
import java.util.List;

public class HorizontalScrollMenu extends LinearLayout {
    private Context context;
    /**
     * Buttons in creation order; a button's index here is the index passed to
     * OnChangeListener.onChange.
     */
    private List<RadioButton> buttons = new ArrayList<>();
    private RadioGroup radioGroup;
    private ColorStateList textColors;
    private OnChangeListener onChangeListener;
    /**
     * Drawable resource applied to whichever button is checked; it is read at each check change,
     * so setCheckedBackground affects the next selection, not the current one.
     */
    private int checkedBackground;
    private HorizontalScrollView scrollView;
    private List<String> items;

    public HorizontalScrollMenu(Context context) {
        this(context, null);
    }

    private RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
            // Every child is reset to the unchecked drawable first, so only the newly checked pill
            // shows the checked background.
            resetBackgrounds();
            radioButton.setBackgroundResource(checkedBackground);
            // Buttons are matched by reference and were added in item order, so checking the third
            // button reports onChange(2).
            for (int i = 0; i < buttons.size(); i++) {
                if (buttons.get(i) == radioButton && onChangeListener != null) {
                    onChangeListener.onChange(i);
                }
            }
        }
    };

    @SuppressLint("ResourceType")
    public HorizontalScrollMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.horizontal_scroll_menu, this, true);
        radioGroup = (RadioGroup) v.findViewById(R.id.rg_items);
        // The text color selector is a color state list kept among drawable resources, which is
        // why the constructor suppresses the ResourceType lint check.
        textColors = getResources().getColorStateList(R.drawable.selector_menu_item_text);

        scrollView = (HorizontalScrollView) v.findViewById(R.id.hsv_menu);
        checkedBackground = R.drawable.circle_ffe4e4;

    }

    private void addButtons(List<String> items) {
        if (items == null || items.size() == 0) return;
        // The listener is registered before any button is added, so checking the first button at
        // the end already fires it.
        radioGroup.setOnCheckedChangeListener(checkedChangeListener);
        for (String item : items) {
            RadioGroup.LayoutParams rp = new RadioGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Margins and padding below are raw pixel values, while the text size is given in sp.
            rp.setMargins(20, 20, 20, 20);
            RadioButton rb = (RadioButton) LayoutInflater.from(context).inflate(R.layout.menu_item, null);
            rb.setPadding(32, 12, 32, 12);
            rb.setTextColor(textColors);
            rb.setText(item);
            rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            rb.setGravity(Gravity.CENTER);
            radioGroup.addView(rb, rp);
            buttons.add(rb);
        }
        // Checking the first button runs the check listener. An OnChangeListener set before
        // setItems therefore receives onChange(0) at once, and one set afterward does not.
        buttons.get(0).setChecked(true);
    }


    private void resetBackgrounds() {
        if (radioGroup == null) return;
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setBackgroundResource(R.drawable.circle_f0f0f0);
        }
    }

    /**
     * Each call appends new buttons after any existing ones and checks the first button of the
     * whole group.
     */
    public void setItems(List<String> items) {
        this.items = items;
        addButtons(items);
    }

    public OnChangeListener getOnChangeListener() {
        return onChangeListener;
    }

    public void setCheckedBackground(int checkedBackground) {
        this.checkedBackground = checkedBackground;
    }

    /**
     * Only buttons created by later setItems calls pick up the new colors; existing buttons keep
     * the list they were given.
     */
    public void setColorList(int resId) {
        textColors = getResources().getColorStateList(resId);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public HorizontalScrollMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setSwiped(boolean swiped) {
    }
}
