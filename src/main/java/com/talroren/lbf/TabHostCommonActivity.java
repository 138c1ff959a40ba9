/*
 * Hosts four activities as bottom tabs inside one ActivityGroup, each indicator inflated from
 * action_item with an icon that switches between a normal and a pressed drawable. The starting tab
 * comes from the "tab" extra. The tab-change listener highlights the selected icon and stores some
 * tab indexes under "loginBackTab". A TableControl receiver registered for the
 * "com.talroren.lbf.TableControl" action lets other code switch tabs by broadcast until onDestroy
 * unregisters it. Two overlay layouts stay on top until tapped once, which writes a preference
 * flag so they stay hidden afterwards.
 */
package com.talroren.lbf;

import android.app.ActivityGroup;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.framework.util.Util;
import com.talroren.lbf.v3.AssetsActivity;
import com.talroren.lbf.v3.MainActivity;
import com.talroren.lbf.v3.MyInfoActivity;
import com.talroren.lbf.v3.ThrListActivity;

@SuppressWarnings("deprecation")
public class TabHostCommonActivity extends ActivityGroup {

	private TabHost tabHost;

	private TableControl control;
	ImageView icon1;
	ImageView icon2;
	ImageView icon3;
	ImageView icon4;
	/**
	 * Index of the first tab shown, 0 to 3; any other value makes the switch below leave every
	 * icon in its normal state.
	 */
	int where;
	RelativeLayout layout_zhiyin_jijin;
	RelativeLayout layout_zhiyin_login;
	ImageView img_jijin;
	ImageView img_my;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab);
		where = getIntent().getIntExtra("tab", 0);
		// 加载底部tab选项卡的一些信息
		RelativeLayout tab1 = (RelativeLayout) LayoutInflater.from(this)
				.inflate(R.layout.action_item, null);
		icon1 = (ImageView) tab1.findViewById(R.id.icon);
		icon1.setBackgroundResource(R.drawable.ic_jingxuan_normal);
		TextView title1 = (TextView) tab1.findViewById(R.id.title);
		title1.setText("Activity1");

		RelativeLayout tab2 = (RelativeLayout) LayoutInflater.from(this)
				.inflate(R.layout.action_item, null);
		icon2 = (ImageView) tab2.findViewById(R.id.icon);
		icon2.setBackgroundResource(R.drawable.ic_licai_normal);
		TextView title2 = (TextView) tab2.findViewById(R.id.title);
		title2.setText("Activity2");

		RelativeLayout tab3 = (RelativeLayout) LayoutInflater.from(this)
				.inflate(R.layout.action_item, null);
		icon3 = (ImageView) tab3.findViewById(R.id.icon);
		icon3.setBackgroundResource(R.drawable.ic_cichan_normal);
		TextView title3 = (TextView) tab3.findViewById(R.id.title);
		title3.setText("Activity3");

		RelativeLayout tab4 = (RelativeLayout) LayoutInflater.from(this)
				.inflate(R.layout.action_item, null);
		icon4 = (ImageView) tab4.findViewById(R.id.icon);
		icon4.setBackgroundResource(R.drawable.ic_wode_normal);
		TextView title4 = (TextView) tab4.findViewById(R.id.title);
		title4.setText("Activity4");

		tabHost = (TabHost) findViewById(R.id.view_tab_host);
		// Setup with the local activity manager must come before adding tabs whose content is an
		// Intent; the tags "Activity1" to "Activity4" given below are the ids onTabChanged matches
		// on.
		tabHost.setup(this.getLocalActivityManager());

		// 第一个tab
		TabHost.TabSpec ts1 = tabHost.newTabSpec("Activity1");
		ts1.setIndicator(tab1);
		ts1.setContent(new Intent(this, MainActivity.class));
		tabHost.addTab(ts1);

		// 第二个tab
		TabHost.TabSpec ts2 = tabHost.newTabSpec("Activity2");
		ts2.setIndicator(tab2);
		ts2.setContent(new Intent(this, ThrListActivity.class));
		tabHost.addTab(ts2);

		// 第三个tab
		TabHost.TabSpec ts3 = tabHost.newTabSpec("Activity3");
		ts3.setIndicator(tab3);
		ts3.setContent(new Intent(this, AssetsActivity.class));
		tabHost.addTab(ts3);

		// 第四个tab
		TabHost.TabSpec ts4 = tabHost.newTabSpec("Activity4");
		ts4.setIndicator(tab4);
		ts4.setContent(new Intent(this, MyInfoActivity.class));
		tabHost.addTab(ts4);

		tabHost.getTabWidget().setBackgroundResource(R.color.white);
		tabHost.setCurrentTab(where);

		// 修改tabhost选项卡的图标
		icon1.setBackgroundResource(R.drawable.ic_jingxuan_normal);
		icon2.setBackgroundResource(R.drawable.ic_licai_normal);
		icon3.setBackgroundResource(R.drawable.ic_cichan_normal);
		icon4.setBackgroundResource(R.drawable.ic_wode_normal);
		switch (where) {
		case 0:
			icon1.setBackgroundResource(R.drawable.ic_jingxuan_press);
			break;
		case 1:
			icon2.setBackgroundResource(R.drawable.ic_licai_press);
			break;
		case 2:
			icon3.setBackgroundResource(R.drawable.ic_zichan_press);
			break;
		case 3:
			icon4.setBackgroundResource(R.drawable.ic_wode_press);
			break;

		default:
			break;
		}
		// Attached after setCurrentTab above, so it runs only on later switches and the first
		// highlight comes from the switch instead.
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			@Override
			public void onTabChanged(String tabId) {
				// 修改tabhost选项卡的图标
				icon1.setBackgroundResource(R.drawable.ic_jingxuan_normal);
				icon2.setBackgroundResource(R.drawable.ic_licai_normal);
				icon3.setBackgroundResource(R.drawable.ic_cichan_normal);
				icon4.setBackgroundResource(R.drawable.ic_wode_normal);

				if (tabId.equals("Activity1")) {// 精选
					icon1.setBackgroundResource(R.drawable.ic_jingxuan_press);
					// Tabs 0, 1 and 3 store their index under "loginBackTab"; the third tab only
					// changes its icon.
					Util.writePreferences(TabHostCommonActivity.this, "loginBackTab", 0);

				} else if (tabId.equals("Activity2")) {

					//判断是否为第一次直引
					boolean iszhiyin_jijin=Util.readPreferencesBoolean(TabHostCommonActivity.this,"iszhiyin_jijin", false);
					if(iszhiyin_jijin){
						
						layout_zhiyin_jijin.setVisibility(View.GONE);
					}
					else{
						
						layout_zhiyin_jijin.setVisibility(View.VISIBLE);
					}
					icon2.setBackgroundResource(R.drawable.ic_licai_press);
					Util.writePreferences(TabHostCommonActivity.this, "loginBackTab", 1);

				} else if (tabId.equals("Activity3")) {

					icon3.setBackgroundResource(R.drawable.ic_zichan_press);

				} else if (tabId.equals("Activity4")) {// 我的
					icon4.setBackgroundResource(R.drawable.ic_wode_press);

					Util.writePreferences(TabHostCommonActivity.this, "loginBackTab", 3);
				}

			}
		});

		// A broadcast with this action and an "index" extra switches tabs while this activity
		// exists; onDestroy unregisters the same instance.
		control = new TableControl(tabHost);
		registerReceiver(control, new IntentFilter(
				"com.talroren.lbf.TableControl"));
		layout_zhiyin_login = (RelativeLayout) findViewById(R.id.layout_zhiyin_login);
		// The login overlay shows until it has been tapped once; the tap stores "iszhiyin_login"
		// so later launches skip it.
		boolean iszhiyin_login=Util.readPreferencesBoolean(TabHostCommonActivity.this,"iszhiyin_login", false);
		if(iszhiyin_login){
			
			layout_zhiyin_login.setVisibility(View.GONE);
		}
		else{
			
			layout_zhiyin_login.setVisibility(View.VISIBLE);
		}
		img_my = (ImageView) findViewById(R.id.img_my);
		
		layout_zhiyin_login.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Util.writePreferences(TabHostCommonActivity.this, "iszhiyin_login", true);
				layout_zhiyin_login.setVisibility(View.GONE);
			}
		});
		layout_zhiyin_jijin = (RelativeLayout) findViewById(R.id.layout_zhiyin_jijin);
		img_jijin = (ImageView) findViewById(R.id.img_jijin);
	
		layout_zhiyin_jijin.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Same one-time pattern for the second-tab overlay, which onTabChanged shows on
				// entering that tab until this flag is set.
				Util.writePreferences(TabHostCommonActivity.this, "iszhiyin_jijin", true);
				layout_zhiyin_jijin.setVisibility(View.GONE);
			}
		});

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(control);
	}

}
