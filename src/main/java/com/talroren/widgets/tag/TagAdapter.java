/*
 * An abstract adapter that turns a data list into tag views inside a TagFlowLayout.
 * bindTagFlowLayout must come before populateTags or refresh, because both use the layout and the
 * style values it copies. populateTags clears the layout and adds one view per non-null item,
 * marks preselected items as selected and forwards taps to the select listener. Subclasses supply
 * createView, isItemDisabled and matchesSelection.
 */
package com.talroren.widgets.tag;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.talroren.widgets.flexbox.widget.BaseTagView;
import com.talroren.widgets.flexbox.widget.TagFlowLayout;
import com.talroren.widgets.tag.listener.TagClickListener;
import com.talroren.widgets.tag.listener.TagSelectListener;

import java.util.List;
import java.util.Map;

public abstract class TagAdapter<V extends BaseTagView<T>, T> {
    private List<T> dataList;
    /**
     * Filled in populateTags; the shown code never removes entries, even when populateTags clears
     * the layout.
     */
    private Map<V, T> viewDataMap;
    private TagFlowLayout tagFlowLayout;
    private Context context;
    private TagSelectListener<T> selectListener;
    /**
     * Stays true until bindTagFlowLayout copies the layout's own setting.
     */
    private boolean defaultSelectEnabled = true;
    private List<T> preselectedList;
    protected int defaultDrawable;
    protected int selectDrawable;
    protected int defaultTextColor;
    protected int selectTextColor;

    public TagAdapter(Context context, List<T> dataList, List<T> preselectedList) {
        this.context = context;
        this.dataList = dataList;
        this.preselectedList = preselectedList;
        this.viewDataMap = new ArrayMap<>();
    }

    public Context getContext() {
        return context;
    }

    public void refresh() {
        populateTags();
    }

    public void setSelectListener(TagSelectListener<T> selectListener) {
        this.selectListener = selectListener;
    }


    public void bindTagFlowLayout(TagFlowLayout tagFlowLayout) {
        // A null layout throws at once, with a message saying the TagFlowLayout is not
        // initialised.
        if (tagFlowLayout == null)
            throw new NullPointerException("未初始化TagFlowLayout");

        this.tagFlowLayout = tagFlowLayout;
        defaultSelectEnabled = tagFlowLayout.isDefaultSelectEnabled();
        defaultDrawable = tagFlowLayout.getItemDefaultDrawable();
        selectDrawable = tagFlowLayout.getItemSelectDrawable();
        defaultTextColor = tagFlowLayout.getItemDefaultTextColor();
        selectTextColor = tagFlowLayout.getItemSelectTextColor();

        tagFlowLayout.getMaxSelection();
        tagFlowLayout.getMode();
    }

    public void populateTags() {
        // A null or empty dataList returns early, leaving any existing tag views in the layout
        // untouched.
        if (dataList != null && dataList.size() > 0) {
            tagFlowLayout.removeAllViews();
            for (T item : dataList) {
                // Null items get no view and no map entry.
                if (item == null)
                    continue;
                BaseTagView<T> itemView = createView(item);
                // Unchecked cast, so createView has to return an instance of V.
                applyPreselection((V) itemView);
                itemView.setListener(new TagClickListener<T>() {
                    @Override
                    public void onTagClick(T date) {
                        // A tap is ignored if it happens before
                        // setSelectListener has been called.
                        if (selectListener != null)
                            selectListener.onTagSelected(date);
                    }
                });
                viewDataMap.put((V) itemView, item);
                tagFlowLayout.addView(itemView);
            }
        }
    }

    /**
     * Selects the view for the first preselected item that is not disabled and that
     * matchesSelection accepts, then stops. With preselection [a, b] and a disabled, the view for
     * b is selected.
     */
    private void applyPreselection(V itemView) {
        if (!defaultSelectEnabled)
            return;
        if (preselectedList != null && preselectedList.size() > 0) {
            for (T item : preselectedList) {
                if (isItemDisabled(item))
                    continue;
                if (matchesSelection(itemView, item)) {
                    itemView.setItemSelected(true);
                    return;
                }
            }
        }
    }

    protected  abstract BaseTagView<T> createView(T data);

    protected abstract boolean isItemDisabled(T item);

    /**
     * Decides whether a created view stands for a given preselected item; applyPreselection relies
     * on it.
     */
    protected abstract boolean matchesSelection(V view, T item);
}
