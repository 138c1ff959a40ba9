/*
 * A full-screen popup that lists options by their "NAME" value over a clickable mask, reports the
 * tapped option to the listener and then closes. Selection state lives in the caller's maps as an
 * "IMG" entry. showAtAnchor marks the map equal to selitem with "1" and clears the others. The
 * adapter colours rows by that entry, and the click handler ignores marked rows. Showing and
 * closing each run an animation on the list, and the real dismissal waits for the hide animation
 * to end.
 */
package com.talroren.lbf.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;

import java.util.List;
import java.util.Map;

/**
 * 选项列表窗口
 */
public class SelectPopupWindow extends PopupWindow {

    private ListView listView;
    List<Map<String, Object>> items;
    NameAdapter adapter;
    OnSelectListener listener;
    private String nameKey = "NAME";
    Context context;
    LinearLayout maskLayout;

    public interface OnSelectListener {
        void onSelect(Map<String, Object> object);
    }

    // Constructor
    public SelectPopupWindow(Context context, List<Map<String, Object>> items, OnSelectListener listener) {
        super(context);
        this.items = items;
        this.context = context;
        this.listener = listener;
        initViews();
    }

    @Override
    public void dismiss() {
        // Closing is deferred until the hide animation ends, so the popup stays visible while the
        // list animates out, and each extra call starts the animation again.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.popup_view_hide);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The qualified super call reaches PopupWindow.dismiss instead of re-entering this
                // override, which would loop through the animation forever.
                SelectPopupWindow.super.dismiss();
            }
        });
        listView.startAnimation(animation);
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.window_for_select, null);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // A fully transparent background keeps the popup's own frame invisible, so only the
        // inflated layout and its mask are drawn.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        maskLayout = (LinearLayout) view.findViewById(R.id.dialog_overlay);
        maskLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        listView = (ListView) view.findViewById(R.id.select_list);
        // The layout and the null from/to arrays passed to SimpleAdapter do not drive row binding,
        // because getView inflates and fills each row itself.
        adapter = new NameAdapter(context, items, R.layout.item_name_column, null, null);
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only unmarked rows react; tapping the current selection neither notifies the
                // listener nor closes the popup.
                if (CommonUtils.isEmpty(items.get(position).get("IMG"))) {
                    listener.onSelect(items.get(position));
                    dismiss();
                }
            }
        });

    }

    /**
     * 显示在固定控件下
     *
     */
    public void showAtAnchor(View anchor, Map<String, Object> selitem) {

        // A call made while the popup is already showing returns before any selection marking or
        // animation.
        if (isShowing()) {
            return;
        }
        // Before Android N the popup simply drops down from the anchor. From N on it is sized and
        // placed by hand. For example, if size[1] is 1920 and the anchor's top is at 300 with a
        // height of 100, the popup gets a height of 1520 and is shown at y 400.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            showAsDropDown(anchor);
        } else {
            int[] size = CommonUtils.getScreenSize(ZApplication.getInstance2());
            int[] pos = new int[2];
            anchor.getLocationInWindow(pos);
            int height = size[1] - pos[1] - anchor.getHeight();
            setHeight(height);
            showAtLocation(anchor, Gravity.NO_GRAVITY, 0, pos[1] + anchor.getHeight());
        }

        if (selitem != null) {
            try {
                for (Map<String, Object> item : items) {
                    // Map.equals compares every entry, including any "IMG" flag. Passing the very
                    // map taken from items always matches, while a copy matches only if all its
                    // entries agree; if nothing matches, every item is cleared.
                    if (selitem.equals(item)) {
                        item.put("IMG", "1");
                    } else {
                        item.put("IMG", "");
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {

            }

        }

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.popup_view_show);
        listView.startAnimation(animation);
    }

    class NameAdapter extends SimpleAdapter {

        public NameAdapter(Context context, List<? extends Map<String, ?>> data, int resource,
                           String[] from, int[] to) {
            super(context, data, resource, from, to);
        }

        class ViewHolder {
            TextView nameView;
            ImageView checkView;
        }

        @Override
        @SuppressLint("InflateParams")
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_name_column, null);
                holder = new ViewHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.text);
                holder.checkView = (ImageView) convertView.findViewById(R.id.img);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Reads from the outer items list rather than the adapter's own data, which is the
            // same list object passed in at construction.
            Map<String, Object> map = items.get(position);

            holder.nameView.setText(CommonUtils.toTrimmedString(map.get(nameKey)));

            // A marked row shows the check icon and the selected text colour; an unmarked row
            // hides the icon and uses the normal colour.
            if (CommonUtils.isEmpty(map.get("IMG"))) {
                holder.checkView.setVisibility(View.GONE);
                holder.nameView.setTextColor(ResourceUtils.getColor2(R.color.text_normal));
            } else {
                holder.checkView.setVisibility(View.VISIBLE);
                holder.nameView.setTextColor(ResourceUtils.getColor2(R.color.text_selected));
            }

            return convertView;
        }
    }

}
