/*
 * Shows a five-tab ranking screen in which each tab hosts its own child activity, and keeps the
 * tab indicators coloured to match the selected tab. onCreate builds the header, the sort button,
 * the five indicators and the TabHost, then selects the tab passed in the "tab" intent extra. The
 * sort button opens a TipFucker chooser, and the chosen index is forwarded together with the
 * current tab index to the application-wide lurid object. onDestroy clears several stored sort
 * preferences back to 0.
 */
package com.talroren.lbf.v3;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.talroren.lbf.application.ZApplication;
import com.framework.controlls.TipFucker;
import com.framework.util.Util;
import com.talroren.lbf.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends ActivityGroup so that its local activity manager can run the child activities that serve
 * as tab contents.
 */
public class PaiActivity extends ActivityGroup {
    private TabHost tabHost;
    ImageView icon1;
    ImageView icon2;
    ImageView icon3;
    ImageView icon4;
    ImageView icon5;

    TextView title1;
    TextView title2;
    TextView title3;
    TextView title4;
    TextView title5;
    private TableControl control;

    /**
     * Index of the tab to open first, read from the "tab" extra with a default of 0; only 0 to 4
     * match a tab and a highlight case.
     */
    int where;
    /**
     * Raw list of the three sort labels handed to the TipFucker chooser; their order here is the
     * order it receives.
     */
    List dList;
    ImageView sortIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.asdasd);

        ImageView back = (ImageView) findViewById(R.id.toback);

        // The back arrow only finishes this activity, which also ends the child tab activities it
        // hosts.
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.top_title)).setText("业绩排行");

        dList = new ArrayList();
        dList.add("默认");
        dList.add("从高到低");
        dList.add("从低到高");
        sortIcon = (ImageView) findViewById(R.id.ivv);
        sortIcon.setBackgroundResource(R.drawable.ic_paixu2_normal);
        sortIcon.setVisibility(View.VISIBLE);
        sortIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Built on getCurrentActivity(), the child activity of the visible tab, instead of
                // on this group; 6 and dList are passed through unchanged.
                TipFucker gggg = new TipFucker(getCurrentActivity(), 6, dList,
                        new TipFucker.Idu() {

                            @Override
                            public void iur(int index) {
                                // The current tab is read when a choice is made, not when the
                                // chooser opens, so the index goes to whichever tab is showing at
                                // that moment.
                                int s = tabHost.getCurrentTab();
                                // Sends two indices, the tab (0 to 4, in the order the tabs are
                                // added below) and the chosen entry, to the application
                                // singleton's lurid field.
                                ZApplication.getInstance().lurid.notifydata(s, index);
                            }
                        });
                gggg.show();

            }
        });
        where = getIntent().getIntExtra("tab", 0);
        // Each indicator is inflated separately from the same layout, because one view instance
        // can have only one parent and so cannot be shared between tabs.
        RelativeLayout tab1 = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.actions, null);
        icon1 = (ImageView) tab1.findViewById(R.id.icon);
        icon1.setBackgroundColor(getResources().getColor(R.color.g_bj));
        title1 = (TextView) tab1.findViewById(R.id.title);
        title1.setText("股票");
        RelativeLayout tab2 = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.actions, null);
        icon2 = (ImageView) tab2.findViewById(R.id.icon);
        title2 = (TextView) tab2.findViewById(R.id.title);
        title2.setText("混合");
        RelativeLayout tab3 = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.actions, null);
        icon3 = (ImageView) tab3.findViewById(R.id.icon);
        title3 = (TextView) tab3.findViewById(R.id.title);
        title3.setText("债券");
        RelativeLayout tab4 = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.actions, null);
        icon4 = (ImageView) tab4.findViewById(R.id.icon);
        title4 = (TextView) tab4.findViewById(R.id.title);
        title4.setText("货币");

        RelativeLayout tab5 = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.actions, null);
        icon5 = (ImageView) tab5.findViewById(R.id.icon);
        title5 = (TextView) tab5.findViewById(R.id.title);
        title5.setText("QDII");
        tabHost = (TabHost) findViewById(R.id.view_tab_host);
        // Tabs whose content is an Intent need the local activity manager passed to setup; without
        // it TabHost cannot start the child activities.
        tabHost.setup(this.getLocalActivityManager());
        // Each tag also serves as the tabId the change listener below compares against, so a tag
        // and its string in the listener must be changed together.
        TabHost.TabSpec ts1 = tabHost.newTabSpec("股票");
        ts1.setIndicator(tab1);
        ts1.setContent(new Intent(this, StocksActivity.class));
        // Tabs are added in this order, so indices 0 to 4 map to ts1 to ts5; both the where switch
        // and getCurrentTab() rely on this mapping.
        tabHost.addTab(ts1);

        TabHost.TabSpec ts2 = tabHost.newTabSpec("混合");
        ts2.setIndicator(tab2);
        ts2.setContent(new Intent(this, HunheActivity.class));
        tabHost.addTab(ts2);

        TabHost.TabSpec ts3 = tabHost.newTabSpec("债券");
        ts3.setIndicator(tab3);
        ts3.setContent(new Intent(this, ZhaiActivity.class));
        tabHost.addTab(ts3);

        TabHost.TabSpec ts4 = tabHost.newTabSpec("货币");
        ts4.setIndicator(tab4);
        ts4.setContent(new Intent(this, MoneyActivity.class));
        tabHost.addTab(ts4);
        TabHost.TabSpec ts5 = tabHost.newTabSpec("QDII");
        ts5.setIndicator(tab5);
        ts5.setContent(new Intent(this, DQActivity.class));
        tabHost.addTab(ts5);

        tabHost.getTabWidget().setBackgroundResource(R.color.white);
        // Runs before the change listener is registered, so the initial selection does not reach
        // that listener and is coloured by the switch below.
        tabHost.setCurrentTab(where);
        // Every indicator is reset to white with deep text first, so only the case matched next
        // stays highlighted in red.
        icon1.setBackgroundColor(getResources().getColor(R.color.white));
        icon2.setBackgroundColor(getResources().getColor(R.color.white));
        icon3.setBackgroundColor(getResources().getColor(R.color.white));
        icon4.setBackgroundColor(getResources().getColor(R.color.white));
        icon5.setBackgroundColor(getResources().getColor(R.color.white));
        title1.setTextColor(getResources().getColor(R.color.textcolor_deep));
        title2.setTextColor(getResources().getColor(R.color.textcolor_deep));
        title3.setTextColor(getResources().getColor(R.color.textcolor_deep));
        title4.setTextColor(getResources().getColor(R.color.textcolor_deep));
        title5.setTextColor(getResources().getColor(R.color.textcolor_deep));

        // For example, where = 2 selects the third tab and colours icon3 and title3 red; a value
        // outside 0 to 4 matches no case and leaves every indicator plain.
        switch (where) {
            case 0:

                icon1.setBackgroundColor(getResources().getColor(R.color.red_normal));
                title1.setTextColor(getResources().getColor(R.color.red_normal));
                break;
            case 1:
                icon2.setBackgroundColor(getResources().getColor(R.color.red_normal));
                title2.setTextColor(getResources().getColor(R.color.red_normal));
                break;
            case 2:

                icon3.setBackgroundColor(getResources().getColor(R.color.red_normal));
                title3.setTextColor(getResources().getColor(R.color.red_normal));
                break;
            case 3:

                icon4.setBackgroundColor(getResources().getColor(R.color.red_normal));
                title4.setTextColor(getResources().getColor(R.color.red_normal));
                break;
            case 4:

                icon5.setBackgroundColor(getResources().getColor(R.color.red_normal));
                title5.setTextColor(getResources().getColor(R.color.red_normal));
                break;

        }

        // Repeats the reset-then-highlight steps each time the selection changes, keyed by the tag
        // of the newly selected tab instead of by an index.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {
                icon1.setBackgroundColor(getResources().getColor(R.color.white));
                icon2.setBackgroundColor(getResources().getColor(R.color.white));
                icon3.setBackgroundColor(getResources().getColor(R.color.white));
                icon4.setBackgroundColor(getResources().getColor(R.color.white));
                icon5.setBackgroundColor(getResources().getColor(R.color.white));
                title1.setTextColor(getResources().getColor(R.color.textcolor_deep));
                title2.setTextColor(getResources().getColor(R.color.textcolor_deep));
                title3.setTextColor(getResources().getColor(R.color.textcolor_deep));
                title4.setTextColor(getResources().getColor(R.color.textcolor_deep));
                title5.setTextColor(getResources().getColor(R.color.textcolor_deep));

                if (tabId.equals("股票")) {
                    icon1.setBackgroundColor(getResources().getColor(R.color.red_normal));
                    title1.setTextColor(getResources().getColor(R.color.red_normal));
                } else if (tabId.equals("混合")) {
                    icon2.setBackgroundColor(getResources().getColor(R.color.red_normal));
                    title2.setTextColor(getResources().getColor(R.color.red_normal));
                } else if (tabId.equals("债券")) {
                    icon3.setBackgroundColor(getResources().getColor(R.color.red_normal));
                    title3.setTextColor(getResources().getColor(R.color.red_normal));
                } else if (tabId.equals("货币")) {
                    icon4.setBackgroundColor(getResources().getColor(R.color.red_normal));
                    title4.setTextColor(getResources().getColor(R.color.red_normal));
                } else {
                    icon5.setBackgroundColor(getResources().getColor(R.color.red_normal));
                    title5.setTextColor(getResources().getColor(R.color.red_normal));
                }

            }
        });

        // The wrapper gets the fully built TabHost, so it sees all five tabs and the listener
        // already registered.
        control = new TableControl(tabHost);

    }



    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // The preference writes run after super.onDestroy and use this activity as the context.
        super.onDestroy();
        // reset the stored sort selections of the ranking pages
        Util.writePreferences(PaiActivity.this, "paixu_index", 0);
        // Each key is written to 0 separately, so any page that reads one of them later starts
        // again from its first sort option.
        Util.writePreferences(PaiActivity.this, "zhangfu_index0", 0);
        Util.writePreferences(PaiActivity.this, "zhangfu_index1", 0);
        Util.writePreferences(PaiActivity.this, "zhangfu_index2", 0);
        Util.writePreferences(PaiActivity.this, "zhangfu_index4", 0);
    }
}
