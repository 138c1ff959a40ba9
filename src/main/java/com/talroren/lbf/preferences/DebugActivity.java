/*
 * Debug settings screen where a tester picks the server host, the CMS base URL, the pay flag, the
 * messaging app key and the debug-display flag from preset lists, or types a custom gateway.
 * onCreate calls loadOptions first. That call replaces each option list with a fresh one from
 * DebugOptions and marks the entry matching current AppStorage state with a non-empty "IMG".
 * initLists then binds those same lists to adapters and click handlers. A preset pick writes a
 * preference through ZApplication's preference helper and closes the screen, while a typed gateway
 * is written through session from the dialog.
 */
package com.talroren.lbf.preferences;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.manager.IconCache;
import com.talroren.lbf.storage.AppStorage;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.NoScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DebugActivity extends LBFActivity {

    // 标题条
    ImageView backButton3;
    TextView versionText;
    TextView hiddenText;
    /**
     * Rows are maps read by key: "NAME" is the label, "VALUE" is what gets stored and "IMG" shows
     * the check icon. URL and CMS rows also use "TYPE", where non-empty opens the gateway editor,
     * and URL rows use "CHANNEL". These empty lists are replaced in loadOptions.
     */
    List<Map<String, Object>> urlOptions = new ArrayList<>();
    List<Map<String, Object>> payOptions = new ArrayList<>();
    List<Map<String, Object>> rongOptions = new ArrayList<>();
    List<Map<String, Object>> showOptions = new ArrayList<>();
    List<Map<String, Object>> cmsOptions = new ArrayList<>();
    /**
     * Each adapter keeps the list reference it is built with, so the adapters must be created
     * after loadOptions has reassigned the list fields.
     */
    DebugItemAdapter urlAdapter;
    DebugItemAdapter cmsAdapter;
    DebugItemAdapter payAdapter;
    DebugItemAdapter rongAdapter;
    DebugItemAdapter showAdapter;
    private NoScrollListView urlList;
    private NoScrollListView cmsList;
    private ListView payList;
    private ListView rongList;
    private NoScrollListView showList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);
        backButton3 = (ImageView) findViewById(R.id.back_button_3);
        backButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        versionText = (TextView) findViewById(R.id.version_text);
        // The version label is a fixed string and is not read from package info.
        versionText.setText("小版本: V4.1.0-1124");
        hiddenText = (TextView) findViewById(R.id.hidden_text);
        hiddenText.setVisibility(View.GONE);
        // Swapping these two calls would bind the adapters to the discarded empty lists, so every
        // section would show no rows.
        loadOptions();
        initLists();
    }

    private void initLists() {
        urlList = (NoScrollListView) findViewById(R.id.debug_url_list);
        // from and to are null because DebugItemAdapter.getView binds NAME and IMG itself instead
        // of using SimpleAdapter's column mapping.
        urlAdapter = new DebugItemAdapter(this, urlOptions, R.layout.list_debug_item, null, null);
        urlList.setFocusable(false);
        urlList.setAdapter(urlAdapter);
        // A cache color hint of 0 is transparent, so the list does not paint a solid background
        // behind rows while scrolling.
        urlList.setCacheColorHint(0);
        urlList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, Object> item = new HashMap<>();
                item = urlOptions.get(position);
                // A row with an empty TYPE is a preset: the icon cache and stored user info are
                // cleared, then the host and its request channel are saved and the screen closes.
                // A row with any TYPE instead opens the gateway editor prefilled with the current
                // server host.
                if (CommonUtils.isEmpty(item.get("TYPE"))) {
                    IconCache.clearIconCache();
                    AppUtil.clearUserInfo(ZApplication.getAppContext());
                    ZApplication.getPreferenceHelper().putValue("URL_RELEASE",
                            CommonUtils.toTrimmedString(item.get("VALUE")));
                    ZApplication.getPreferenceHelper().putValue("STATIC_REQUEST_CHANNEL",
                            CommonUtils.toTrimmedString(item.get("CHANNEL")));
                    finish();
                } else {
                    showGatewayDialog();
                }
            }
        });

        cmsList = (NoScrollListView) findViewById(R.id.debug_cms_list);
        cmsAdapter = new DebugItemAdapter(this, cmsOptions, R.layout.list_debug_item, null, null);
        cmsList.setFocusable(false);
        cmsList.setAdapter(cmsAdapter);
        cmsList.setCacheColorHint(0);
        cmsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, Object> item = new HashMap<>();
                item = cmsOptions.get(position);
                // CMS presets follow the URL flow but save only URL_RELEASE_CMS with no channel,
                // and the custom editor is prefilled with the static base URL and writes the same
                // key.
                if (CommonUtils.isEmpty(item.get("TYPE"))) {
                    IconCache.clearIconCache();
                    AppUtil.clearUserInfo(ZApplication.getAppContext());
                    ZApplication.getPreferenceHelper().putValue("URL_RELEASE_CMS",
                            CommonUtils.toTrimmedString(item.get("VALUE")));
                    finish();
                } else {
                    showGatewayDialog("URL_RELEASE_CMS", AppStorage.getInstance().getStaticBaseUrl());
                }
            }
        });

        payList = (ListView) findViewById(R.id.debug_pay_list);
        payAdapter = new DebugItemAdapter(this, payOptions, R.layout.list_debug_item, null, null);
        payList.setFocusable(false);
        payList.setAdapter(payAdapter);
        payList.setCacheColorHint(0);
        payList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, Object> item = new HashMap<>();
                item = payOptions.get(position);
                // Pay, messaging-key and display rows have no TYPE branch: the trimmed VALUE is
                // stored directly and the screen closes, without clearing any cache or user info.
                ZApplication.getPreferenceHelper().putValue("PAY_DEBUG",
                        CommonUtils.toTrimmedString(item.get("VALUE")));
                finish();
            }
        });
        // Pay and messaging-key sections are plain ListViews, so this helper sets their height
        // from their rows; the other three sections use NoScrollListView and get no such call.
        CommonUtils.fitListViewHeight(payList, 41, 1, this);

        rongList = (ListView) findViewById(R.id.debug_rong_list);
        rongAdapter = new DebugItemAdapter(this, rongOptions, R.layout.list_debug_item, null, null);
        rongList.setFocusable(false);
        rongList.setAdapter(rongAdapter);
        rongList.setCacheColorHint(0);
        rongList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, Object> item = new HashMap<>();
                item = rongOptions.get(position);
                ZApplication.getPreferenceHelper().putValue("RONG_CLOUD_APP_KEY",
                        CommonUtils.toTrimmedString(item.get("VALUE")));
                finish();
            }
        });
        CommonUtils.fitListViewHeight(rongList, 41, 1, this);

        showList = (NoScrollListView) findViewById(R.id.debug_show_list);
        showAdapter = new DebugItemAdapter(this, showOptions, R.layout.list_debug_item, null, null);
        showList.setFocusable(false);
        showList.setAdapter(showAdapter);
        showList.setCacheColorHint(0);
        showList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, Object> item = new HashMap<>();
                item = showOptions.get(position);
                ZApplication.getPreferenceHelper().putValue("SHOW_DEBUG",
                        CommonUtils.toTrimmedString(item.get("VALUE")));
                finish();
            }
        });
    }

    /**
     * Custom server-host editor that writes URL_RELEASE, the same key that preset URL rows write,
     * starting from the host currently in AppStorage.
     */
    void showGatewayDialog() {
        showGatewayDialog("URL_RELEASE", AppStorage.getInstance().getServerHost());
    }

    /**
     * key is the preference written on confirm, and current is the text the field starts with so
     * the tester edits rather than retypes.
     */
    private void showGatewayDialog(final String key, String current) {
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_common_1_line_common_button, null);
        TextView leftText = (TextView) layout.findViewById(R.id.left_text);
        leftText.setText("记录");
        TextView rightText = (TextView) layout.findViewById(R.id.right_text);
        rightText.setText("取消");
        TextView title = (TextView) layout.findViewById(R.id.divide_text);
        title.setText("更改网关");
        final EditText editText = (EditText) layout.findViewById(R.id.update_content);
        editText.setHint("网关地址");
        // Multi-line input with at least three lines lets a long gateway address wrap instead of
        // scrolling sideways.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setMinLines(3);
        editText.setText(current);
        final Dialog dialog = new Dialog(this, R.style.edittext_dialog_style);
        dialog.getWindow().setContentView(layout);
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        @SuppressWarnings("deprecation") int screenWidth = display.getWidth();
        // Dialog width is three quarters of the screen width. The multiplication happens before
        // the integer division, so a 1080 px screen gives 3240 / 4 = 810 px.
        int width = screenWidth * 3 / 4;
        dialog.setContentView(layout, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(false);
        // The back key is consumed and outside touches are ignored, so the dialog closes only
        // through its two buttons.
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        leftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm stores the trimmed field text under key, even when it is empty, and also
                // finishes the activity. Cancel only dismisses the dialog and leaves the debug
                // screen open.
                session.putValue(key,
                        CommonUtils.toTrimmedString(editText.getText()));
                dialog.dismiss();
                finish();
            }
        });
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // "IMG" marks the option that matches the current setting
    void loadOptions() {
        // Each section is matched differently: the host, CMS URL and messaging key use string
        // equality against the trimmed VALUE, pay compares the trimmed string form of isEnabled(),
        // and display compares booleans. Every matching row is marked, so duplicate values are all
        // checked, and with no match none is.
        boolean selected;
        urlOptions = DebugOptions.getUrlOptions();
        for (Map<String, Object> urlOption : urlOptions) {
            // getServerHost() is the receiver of equals, so it must return non-null, or this loop
            // throws.
            selected = AppStorage.getInstance().getServerHost().equals(CommonUtils.toTrimmedString(urlOption.get("VALUE")));
            if (selected) {
                urlOption.put("IMG", "1");
            } else {
                urlOption.put("IMG", "");
            }
        }
        cmsOptions = DebugOptions.getCmsOptions();
        for (Map<String, Object> option : cmsOptions) {
            selected = AppStorage.getInstance().getStaticBaseUrl().equals(CommonUtils.toTrimmedString(option.get("VALUE")));
            if (selected) {
                option.put("IMG", "1");
            } else {
                option.put("IMG", "");
            }
        }
        payOptions = DebugOptions.getPayOptions();
        for (Map<String, Object> stringObjectMap : payOptions) {
            selected = CommonUtils.toTrimmedString(AppStorage.getInstance().isEnabled()).equals(CommonUtils.toTrimmedString(stringObjectMap.get("VALUE")));
            if (selected) {
                stringObjectMap.put("IMG", "1");
            } else {
                stringObjectMap.put("IMG", "");
            }
        }
        rongOptions = DebugOptions.getRongOptions();
        for (Map<String, Object> rongOption : rongOptions) {
            selected = AppStorage.getInstance().getSecretKey().equals(CommonUtils.toTrimmedString(rongOption.get("VALUE")));
            if (selected) {
                rongOption.put("IMG", "1");
            } else {
                rongOption.put("IMG", "");
            }
        }
        showOptions = DebugOptions.getShowOptions();
        for (Map<String, Object> showOption : showOptions) {
            // Display rows must hold a Boolean VALUE: a missing value fails the unboxing and
            // another type fails the cast.
            selected = AppStorage.getInstance().isDebug() == ((Boolean) showOption.get("VALUE")).booleanValue();
            if (selected) {
                showOption.put("IMG", "1");
            } else {
                showOption.put("IMG", "");
            }
        }
    }

    /**
     * Row adapter that keeps its own reference to the option list to look rows up by position. It
     * inflates list_debug_item directly, which is the resource every caller passes.
     */
    class DebugItemAdapter extends SimpleAdapter {

        List<Map<String, Object>> items;

        public DebugItemAdapter(Context context, List<Map<String, Object>> items, int resource, String[] from,
                                int[] to) {
            super(context, items, resource, from, to);
            this.items = items;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row stores its views in a ViewHolder tag, so recycled rows reuse them without
            // calling findViewById again.
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.list_debug_item,
                        null);
                holder = new ViewHolder();
                holder.titleView = (TextView) convertView.findViewById(R.id.title);
                holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Map<String, Object> item = items.get(position);
            holder.titleView.setText(CommonUtils.toTrimmedString(item.get("NAME")));
            // Visibility is set in both branches because a recycled row still carries the state of
            // the row it last showed.
            if (CommonUtils.isEmpty(item.get("IMG"))) {
                holder.iconView.setVisibility(View.GONE);
            } else {
                holder.iconView.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        /**
         * Holds the label and check icon of one inflated row, kept as that row's tag.
         */
        class ViewHolder {
            TextView titleView;
            ImageView iconView;
        }
    }
}
