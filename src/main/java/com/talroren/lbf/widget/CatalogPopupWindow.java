/*
 * Shows a full-screen, focusable popup that lists catalog items below an anchor view and
 * highlights the row whose name matches the selected tab name. The constructor builds every view
 * once through initViews. Each call to show stores the selected name and refreshes CatalogAdapter;
 * if the window is not yet visible, it also positions the window and slides the content in.
 * Tapping either mask or a row calls the overridden dismiss, which slides the content out and
 * closes the window only when that animation ends. A row tap first passes the chosen item to the
 * listener set with setOnItemSelectedListener.
 */
package com.talroren.lbf.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.my.picture.PictureActivity.CatalogItem;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 目录悬浮框
 */
public class CatalogPopupWindow extends PopupWindow {

    Context						context;
    /**
     * The click handler indexes into this list, and the adapter shows the same list. It may be
     * null; the adapter then shows an empty list, so there is no row to tap.
     */
    List<CatalogItem>			catalogItems;
    LinearLayout				contentLayout;
    /**
     * Name of the row to highlight, read by CatalogAdapter.getView. It starts empty and is
     * replaced on every show call.
     */
    String						selectedName = "";

    LinearLayout				topMask;
    LinearLayout				bottomMask;

    CatalogAdapter				catalogAdapter;
    ListView					listView;

    /**
     * Must be set before a row is tapped. If it is null, the call throws inside the click
     * handler's try block, the trace is printed, and the popup stays open because dismiss is
     * skipped.
     */
    private OnCatalogItemSelectedListener itemSelectedListener;

    public CatalogPopupWindow(Context context, List<CatalogItem> catalogItems) {
        super(context);
        this.context = context;
        this.catalogItems = catalogItems;

        initViews();
    }

    /**
     * Closing is deferred: the slide-out animation runs on contentLayout, and the real PopupWindow
     * dismissal happens in onAnimationEnd. isShowing therefore stays true while the animation
     * plays.
     */
    @Override
    public void dismiss() {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_top);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {
                CatalogPopupWindow.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationStart(Animation arg0) {

            }
        });
        contentLayout.startAnimation(animation);
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_image_catalog, null);
        setContentView(view);

        // The window covers the whole screen on a transparent background, so the two mask layouts
        // act as the tap-outside areas around the list.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        contentLayout = (LinearLayout) view.findViewById(R.id.linearlayout_catalog_content);
        topMask = (LinearLayout) view.findViewById(R.id.linearlayout_top_mask);
        // Both masks go through the animated dismiss rather than closing the window at once.
        topMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        bottomMask = (LinearLayout) view.findViewById(R.id.linearlayout_bottom_mask);
        bottomMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        listView = (ListView) view.findViewById(R.id.listview);
        // The adapter reads selectedName from this popup on every bind, so it must be refreshed
        // whenever selectedName changes.
        catalogAdapter = new CatalogAdapter(context, catalogItems);
        listView.setFocusable(false);
        listView.setAdapter(catalogAdapter);
        listView.setCacheColorHint(0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Position i indexes catalogItems directly, which works because the adapter
                    // renders the same list in the same order.
                    CatalogItem item = catalogItems.get(i);
                    itemSelectedListener.onItemSelected(item);
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void show(View view, String tabName) {
        // Storing the name and refreshing the list happen before the isShowing check, so calling
        // show on an open popup only moves the highlight.
        selectedName = tabName;
        catalogAdapter.notifyDataSetChanged();

        if (isShowing()) {
            return;
        }

        // Below Android N the window drops down from the anchor. From N on, the height is set to
        // the space between the anchor's bottom and the screen's bottom, and the window is placed
        // there. Example: with a 1920 px screen height, anchor top at 200 and anchor height 100,
        // the height becomes 1620 and y becomes 300.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            showAsDropDown(view);
        } else {
            int[] output = CommonUtils.getScreenSize(ZApplication.getInstance2());
            int[] spinnerLocation = new int[2];
            view.getLocationInWindow(spinnerLocation);
            setHeight(output[1] - spinnerLocation[1] - view.getHeight());

            showAtLocation(view, Gravity.NO_GRAVITY, 0, spinnerLocation[1] + view.getHeight());
        }

        // The slide-in runs on the content layout only, mirroring the slide-out in dismiss.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_top);
        contentLayout.startAnimation(animation);
    }

    public void setOnItemSelectedListener(OnCatalogItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    public interface OnCatalogItemSelectedListener {

        void onItemSelected(CatalogItem item);
    }

    public class CatalogAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<CatalogItem> items;
        private Context context;

        /**
         * A null list is replaced by an empty one so getCount returns 0. This does not change the
         * popup's own catalogItems field.
         */
        public CatalogAdapter(Context context, List<CatalogItem> items) {
            if (items == null) {
                items = new ArrayList<>();
            }
            this.inflater = LayoutInflater.from(context);
            this.items = items;
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return items.size();
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            CatalogViewHolder holder;
            // Rows are recycled: a new row is inflated and its title view cached in a holder only
            // when no old view is passed in.
            if (view == null) {
                holder = new CatalogViewHolder();
                view = inflater.inflate(R.layout.item_catalog, null);
                holder.titleView = (TextView) view.findViewById(R.id.text_catalog_name);
                view.setTag(holder);
            } else {
                holder = (CatalogViewHolder) view.getTag();
            }

            CatalogItem item = items.get(i);
            holder.titleView.setText(item.name);

            // Selection matches by trimmed name; a row is red when selected and dark grey otherwise.
            if (CommonUtils.toTrimmedString((Object) selectedName).equals(item.name)) {
                holder.titleView.setTextColor(context.getResources().getColor(R.color.materialRed));
            } else {
                holder.titleView.setTextColor(context.getResources().getColor(R.color.materialGrey900));
            }

            return view;
        }

        class CatalogViewHolder {

            private TextView titleView;

        }
    }
}
