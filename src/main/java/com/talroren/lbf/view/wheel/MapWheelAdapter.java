package com.talroren.lbf.view.wheel;

import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.widget.AreaSelectDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * WheelAdapter implementation for a list of maps
 */
public class MapWheelAdapter implements WheelAdapter {

    /**
     * The items source
     */
    private List<Map<String, Object>> items;

    /**
     * The maximum length of items to be shown
     */
    private int maximumLength;

    /**
     * Constructor
     *
     * @param items         the items source
     * @param maximumLength the maximum length of items to be shown
     */
    public MapWheelAdapter(List<Map<String, Object>> items, int maximumLength) {
        if (items == null) {
            this.items = new ArrayList<>();
            this.maximumLength = 0;
        } else {
            this.items = items;
            this.maximumLength = maximumLength;
        }

    }

    /**
     * Default constructor
     */
    public MapWheelAdapter(List<Map<String, Object>> items) {
        this(items, -1);
    }

    @Override
    public int getItemsCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < items.size()) {
            String str = CommonUtils.toTrimmedString(items.get(index).get(AreaSelectDialog.AREA_NAME_KEY));
            int length = CommonUtils.toInt(str.length());
            return length > 5 ? str.substring(0, 4) + ".." : str;
        }
        return null;
    }

    @Override
    public int getMaximumLength() {
        return maximumLength;
    }
}
