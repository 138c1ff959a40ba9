/*
 * A horizontal LinearLayout that keeps at most one CompoundButton checked among all buttons
 * anywhere in its subtree, not only direct children. init installs PassThroughHierarchyListener,
 * which gives each added button an id and the shared CheckedChangeListener, and detaches it on
 * removal. When a button becomes checked, that listener unchecks the previous one through
 * setButtonChecked while checkingInProgress is set, then setCheckedId records the id and calls
 * OnCheckedIdChangeListener. addView and onFinishInflate pick up buttons that were already checked
 * before they joined the group, and checkById changes the selection from code.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.talroren.lbf.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class MyRadioGroup extends LinearLayout {
    /**
     * Id of the checked button, or -1 when none is checked; the listener, addView, onFinishInflate
     * and checkById all read and write it.
     */
    private int checkedId = -1;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    private PassThroughHierarchyListener hierarchyListener;
    /**
     * Set while the group itself calls setChecked, so CheckedChangeListener ignores the callback
     * this causes; without it, unchecking the old button would run setCheckedId(-1) in the middle
     * of a switch.
     */
    private boolean checkingInProgress = false;

    private OnCheckedIdChangeListener checkedIdListener;

    public MyRadioGroup(Context context) {
        super(context);
        init();
    }


    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false for other types makes ViewGroup swap the params through
        // generateLayoutParams before the child is added.
        return p instanceof RadioLayoutParams;
    }

    public static class RadioLayoutParams extends LinearLayout.LayoutParams {
        public RadioLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void setBaseAttributes(TypedArray array, int widthAttr, int heightAttr) {
            if (array.hasValue(widthAttr)) {
                width = array.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = WRAP_CONTENT;
            }

            if (array.hasValue(heightAttr)) {
                height = array.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = WRAP_CONTENT;
            }
        }

        public RadioLayoutParams(int w, int h) {
            super(w, h);
        }
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        List<CompoundButton> buttons = findCheckableButtons(child);
        if (buttons != null) {
            for (CompoundButton button : buttons)
                if (button != null && button.isChecked()) {
                    checkingInProgress = true;
                    if (checkedId != -1) {
                        setButtonChecked(checkedId, false);
                    }
                    checkingInProgress = false;
                    setCheckedId(button.getId());
                }
        }

        // The hierarchy listener runs inside super.addView, so buttons get their ids and change
        // listener only after checkedId has been updated above.
        super.addView(child, index, params);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (checkedId != -1) {
            checkingInProgress = true;
            setButtonChecked(checkedId, true);
            checkingInProgress = false;
            setCheckedId(checkedId);
        }
    }

    /**
     * Only records the id and notifies; no button changes state here, which is why checkById is
     * the call that moves the selection.
     */
    public void setCheckedId(int id) {
        checkedId = id;
        if (checkedIdListener != null) {
            checkedIdListener.onCheckedChanged2(this, checkedId);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedIdChangeListener listener) {
        checkedIdListener = listener;
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        hierarchyListener.delegate = listener;
    }

    public interface OnCheckedIdChangeListener {
        public void onCheckedChanged2(MyRadioGroup group, int checkedId);
    }

    private class PassThroughHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
        private ViewGroup.OnHierarchyChangeListener delegate;

        @Override
        public void onChildViewAdded(View parent, View child) {
            // Buttons without an id get one from CommonUtils.nextId because View.NO_ID is -1, the
            // same value checkedId uses to mean none.
            if (parent == MyRadioGroup.this) {
                List<CompoundButton> buttons = findCheckableButtons(child);
                if (buttons != null) {
                    for (CompoundButton button : buttons) {
                        if (button != null) {
                            if (button.getId() == View.NO_ID)
                                button.setId(CommonUtils.nextId());
                            button.setOnCheckedChangeListener(checkedChangeListener);
                        }
                    }
                }
            }

            if (delegate != null)
                delegate.onChildViewAdded(parent, child);
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            // Detaching stops a removed button from changing this group's state; checkedId is left
            // as it is.
            if (parent == MyRadioGroup.this) {
                List<CompoundButton> buttons = findCheckableButtons(child);
                if (buttons != null) {
                    for (CompoundButton button : buttons) {
                        if (button != null)
                            button.setOnCheckedChangeListener(null);
                    }
                }
            }

            if (delegate != null)
                delegate.onChildViewRemoved(parent, child);
        }
    }

    /**
     * Shared by every button in the group. A button being checked becomes the checked id after the
     * old one is cleared; unchecking the checked button resets the id to -1.
     */
    private class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Callbacks caused by the group's own setChecked calls are dropped here.
            if (checkingInProgress) {
                return;
            }

            // An uncheck matters only for the recorded button; unchecking any other button leaves
            // the state alone.
            if (!isChecked) {
                if (buttonView.getId() == checkedId) {
                    setCheckedId(-1);
                }
                return;
            }

            // Example: A is checked and the user checks B; with the guard on, A is unchecked and
            // its callback ignored, then checkedId becomes B's id and the listener is told once.
            checkingInProgress = true;
            if (checkedId != -1) {
                setButtonChecked(checkedId, false);
            }
            checkingInProgress = false;

            int id = buttonView.getId();
            setCheckedId(id);
        }
    }

    @Override
    public MyRadioGroup.RadioLayoutParams generateLayoutParams(
            AttributeSet attrs) {
        // XML children get RadioLayoutParams, so they pass checkLayoutParams without conversion.
        return new RadioLayoutParams(getContext(), attrs);
    }


    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new RadioLayoutParams(RadioLayoutParams.WRAP_CONTENT,
                RadioLayoutParams.WRAP_CONTENT);
    }

    public MyRadioGroup(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init();
    }


    private void init() {
        // super is called directly because this class's own setOnHierarchyChangeListener only sets
        // the delegate.
        checkedId = -1;
        setOrientation(HORIZONTAL);
        checkedChangeListener = new CheckedChangeListener();
        hierarchyListener = new PassThroughHierarchyListener();
        super.setOnHierarchyChangeListener(hierarchyListener);
    }

    /**
     * Depth-first search that returns null, not an empty list, when the view holds no
     * CompoundButton, which is why every caller checks for null; a CompoundButton's own children
     * are not searched.
     */
    private List<CompoundButton> findCheckableButtons(View view) {
        if (view instanceof CompoundButton) {
            List<CompoundButton> list2 = new ArrayList<>();
            list2.add((CompoundButton)view);
            return list2;
        }

        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            List<CompoundButton> originList = null;
            for (int i = 0; i < vg.getChildCount(); i++) {
                List<CompoundButton> list = findCheckableButtons(vg.getChildAt(i));

                if (list != null) {
                    if (originList == null) {
                        originList = new ArrayList<>();
                    }
                    originList.addAll(list);
                }
            }

            return originList;
        }

        return null;
    }

    /**
     * The same non-negative id returns early. Another id is checked through its button, whose
     * change listener clears the old button and records the id; setCheckedId then records and
     * notifies once more. With -1 the record is cleared and the listener told, but no button
     * changes.
     */
    public void checkById(int id) {
        if (id != -1 && (id == checkedId)) {
            return;
        }

        if (id != -1) {
            setButtonChecked(id, true);
        }

        setCheckedId(id);
    }

    private void setButtonChecked(int id, boolean checked) {
        // findViewById also searches nested groups; ids that are missing or belong to a view that
        // is not a CompoundButton are ignored.
        View checkedButton = this.findViewById(id);
        if (checkedButton != null && checkedButton instanceof CompoundButton) {
            ((CompoundButton) checkedButton).setChecked(checked);
        }
    }
}
