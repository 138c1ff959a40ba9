/*
 * Supplies a dropdown menu with up to four columns, each a single-choice list of strings built by
 * createColumn and configured through the nested Builder. The menu count and titles come from the
 * titles array, but columns are only built for positions 0 to 3. Picking an item in any column
 * writes the item and the column index into the shared FilterManager singleton, records the column
 * as selectedPosition, and reports that index to the OnMenuSelectedListener with empty strings for
 * the other two arguments.
 */
package com.talroren.lbf.widget.dropdown;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.widget.util.DensityUtil;
import com.talroren.lbf.widget.common.FilterManager;
import com.talroren.lbf.widget.views.LayoutCheckView;
import com.talroren.library.util.log.Logger;
import com.talroren.widgets.dropdownmenu.adapter.MenuAdapter;
import com.talroren.widgets.dropdownmenu.listener.OnItemSelectListener;
import com.talroren.widgets.dropdownmenu.listener.OnMenuSelectedListener;
import com.talroren.widgets.dropdownmenu.typeview.SingleListView;

import java.util.ArrayList;

public class DropdownMenuAdapter implements MenuAdapter {
    private final Context context;
    private String[] titles;
    private OnMenuSelectedListener listener;
    /**
     * The constructor replaces these default lists with the builder's list objects, so the adapter
     * holds the same lists the builder filled.
     */
    ArrayList<String> firstItems = new ArrayList<>();
    ArrayList<String> secondItems = new ArrayList<>();
    ArrayList<String> thirdItems = new ArrayList<>();
    ArrayList<String> fourthItems = new ArrayList<>();
    /**
     * Index of the column where an item was last picked; this is the value passed to the listener.
     */
    private int selectedPosition;
    /**
     * Passed to setList for the second column only; the other three columns pass 0.
     */
    private int initialPosition;

    public DropdownMenuAdapter(Builder builder) {
        this.context = builder.context;
        this.firstItems = builder.firstItems;
        this.secondItems = builder.secondItems;
        this.thirdItems = builder.thirdItems;
        this.fourthItems = builder.fourthItems;
        this.titles = builder.titles;
        this.listener = builder.listener;
        this.initialPosition = builder.initialPosition;
    }

    @Override
    public int getBottomMargin(int position) {
        // The fourth column gets no bottom margin; every other column keeps 140 dp, converted to
        // pixels by DensityUtil.
        if (position == 3) {
            return 0;
        }
        return DensityUtil.dip2px(context, 140);
    }

    private void notifySelectionChanged() {
        if (listener != null) {
            listener.onMenuSelected(selectedPosition, "", "");
        }
    }

    @Override
    public int getMenuCount() {
        // Titles must be set on the builder, because a null array throws here.
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public View getView(int position, FrameLayout parentView) {
        // The existing child is only kept for positions outside 0 to 3; each call for positions 0
        // to 3 builds a fresh column.
        View view = parentView.getChildAt(position);

        switch (position) {
            case 0: {
                view = createColumn(0, firstItems, 0);
                break;
            }
            case 1: {
                view = createColumn(1, secondItems, initialPosition);
                break;
            }
            case 2: {
                view = createColumn(2, thirdItems, 0);
                break;
            }
            case 3: {
                view = createColumn(3, fourthItems, 0);
                break;
            }

        }

        return view;
    }

    private View createColumn(final int position, ArrayList<String> items, int selPosition) {

        // The adapter starts with a null list, and the column's items are passed in later through
        // setList.
        SingleListView singleListView = new SingleListView<String>(context)
                .adapter(new CheckItemAdapter<String>(null, context) {
                    @Override
                    public String getText(String obj) {
                        String item = obj;
                        return item;
                    }

                    @Override
                    protected void styleItemView(LayoutCheckView view) {
                        // This repeats the 15 dp vertical padding that CheckItemAdapter already
                        // sets just before calling this hook.
                        final int padding = DensityUtil.dip2px(DropdownMenuAdapter.this.context, 15);
                        view.setPadding(0, padding, 0, padding);
                    }

                })
                .onItemSelect(new OnItemSelectListener<String>() {
                    @Override
                    public void onItemSelect(String item) {
                        // The shared FilterManager gets the item as both item and label, plus the
                        // column index, before the listener is notified, so a listener can read
                        // these values from it.
                        FilterManager.getInstance().item = item;
                        FilterManager.getInstance().position = position;
                        FilterManager.getInstance().label = item;
                        Logger.log("testuser", "item=====" + item + "==position=====" + position);
                        // position is the column index captured when the column was built, not the
                        // row picked within the list.
                        selectedPosition = position;
                        notifySelectionChanged();
                    }

                });

        singleListView.setPadding(DensityUtil.dip2px(context, 15), 0, DensityUtil.dip2px(context, 15), 0);
        singleListView.setList(items, selPosition);
        singleListView.setBackgroundColor(context.getResources().getColor(R.color.green_e7));

        return singleListView;
    }

    /**
     * Collects menu data before build. Each add*Items method appends, so calling one twice joins
     * both lists. Context and titles must be set, because the adapter uses both without null
     * checks.
     */
    public static class Builder {
        Context context;
        ArrayList<String> firstItems = new ArrayList<>();
        ArrayList<String> secondItems = new ArrayList<>();
        ArrayList<String> thirdItems = new ArrayList<>();
        ArrayList<String> fourthItems = new ArrayList<>();
        String[] titles;
        OnMenuSelectedListener listener;
        /**
         * Stays 0 unless setInitialPosition is called.
         */
        int initialPosition;

        public Builder setTitles(String[] titles) {
            this.titles = titles;
            return this;
        }

        public Builder addThirdItems(ArrayList<String> items) {
            this.thirdItems.addAll(items);
            return this;
        }

        public Builder addSecondItems(ArrayList<String> items) {
            this.secondItems.addAll(items);
            return this;
        }

        public Builder addFirstItems(ArrayList<String> items) {
            this.firstItems.addAll(items);
            return this;
        }

        public Builder setListener(OnMenuSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder addFourthItems(ArrayList<String> items) {
            this.fourthItems.addAll(items);
            return this;
        }

        public Builder setInitialPosition(int initialPosition) {
            this.initialPosition = initialPosition;
            return this;
        }

        public DropdownMenuAdapter build() {
            return new DropdownMenuAdapter(this);
        }

    }

}
