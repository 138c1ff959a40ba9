/*
 * Renders product detail rows in a ListView through two lookup maps. The item's own view type maps
 * to an adapter view type, which in turn maps to a layout code of 161, 162 or 163. getView
 * inflates or reuses a view with a ViewHolder for that code, then fills one or two texts from the
 * item. Every row reports itself disabled.
 */
package app.adapter.product;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talroren.lbw.bean.product.common.LbwProductDetailList;
import com.talroren.lbwealth.R;
import com.talroren.library.adapter.BaseListAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * 基金详情的Adapter
 */
public class ProductDetailAdapter extends BaseListAdapter {

    /**
     * Keys are the values returned by LbwProductDetailList.getViewType(). Values are the adapter
     * view types this adapter reports.
     */
    private HashMap<Integer, Integer> viewTypeMap = null;
    /**
     * Keys are adapter view types. Values are the layout codes that getView switches on.
     */
    private HashMap<Integer, Integer> layoutMap = null;

    public ProductDetailAdapter(Context context, List<? extends LbwProductDetailList> items,
                                HashMap<Integer, Integer> viewTypeMap, HashMap<Integer, Integer> layoutMap) {
        super(context, items);


        this.viewTypeMap = viewTypeMap;
        this.layoutMap = layoutMap;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getItemViewType(int position) {
        // A view type missing from viewTypeMap makes get return null, and intValue then throws
        // NullPointerException.
        int itemLit = ((LbwProductDetailList) items.get(position)).getViewType();
        return viewTypeMap.get(itemLit).intValue();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        int type = getItemViewType(position);
        // For example, an item whose getViewType() is 5, with viewTypeMap {5→2} and layoutMap
        // {2→162}, gets the label/value layout.
        int layoutId = layoutMap.get(type).intValue();


        ViewHolder holder = null;

        // A new view and holder are created and tagged only when convertView is null. Otherwise
        // the holder comes from the tag of a view of the same adapter type.
        switch (layoutId) {
            case 161: // 单行文本
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.lbw_adapter_layout_imgtext, null);
                    holder = new ViewHolder();
                    holder.leftText = (TextView) convertView.findViewById(R.id.textview);
                    convertView.setTag(holder);

                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                break;
            case 162: // 左右文本
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.lbw_adapter_layout_labeltext, null);
                    holder = new ViewHolder();
                    holder.leftText = (TextView) convertView.findViewById(R.id.itemLable);
                    holder.rightText = (TextView) convertView.findViewById(R.id.itemValue);
                    convertView.setTag(holder);

                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                break;
            case 163: // 分隔线
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.lbw_adapter_layout_linesolid, null);
                    holder = new ViewHolder();
                    convertView.findViewById(R.id.lineSolid);
                    convertView.setTag(holder);

                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                break;
            // Layout codes other than 161–163 leave holder null and return convertView as it was
            // passed in.
            default:
                break;
        }

        LbwProductDetailList bean = (LbwProductDetailList) items.get(position);


        // Only 161 and 162 carry text. The separator (163) needs no filling, so it falls to
        // default.
        switch (layoutId) {
            case 161:

                holder.leftText.setText(bean.getTextLeft());
                break;

            case 162:
                holder.leftText.setText(bean.getTextLeft());
                holder.rightText.setText(bean.getTextRight());
                break;

            default:
                break;
        }

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // ListView expects getItemViewType to return values from 0 to this count minus one, so
        // viewTypeMap's values must stay in that range.
        return viewTypeMap.size();
    }


    @Override
    public boolean areAllItemsEnabled() {
        // Together with isEnabled returning false, this keeps every row from being clicked or
        // selected.
        return false;
    }


    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    /**
     * rightText is only assigned for the 162 layout, and the 161 case never reads it.
     */
    static class ViewHolder {
        TextView leftText;
        TextView rightText;
    }


}
