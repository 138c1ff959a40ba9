/*
 * Fills a campaign list view and a campaign dialog from the same campaign list. A click on the
 * bound trigger view then opens the dialog. The list itself is disabled, so taps on it do nothing.
 */
package com.talroren.lbf.activity.ldb.detail;

import android.app.Activity;
import android.view.View;

import com.talroren.lbf.bean.CampaignBean;
import com.talroren.lbf.view.NestedListView;
import com.talroren.lbf.widget.CampaignDialog;

import java.util.List;

public class CampaignDialogHelper implements View.OnClickListener{
	
	private CampaignListAdapter adapter;
	private NestedListView listView;
	private Activity activity;
	private CampaignDialog dialog;
	public CampaignDialogHelper(final Activity activity,NestedListView listView){
		this.activity = activity;
		this.listView = listView;
		//此处使listview不可点击
		this.listView.setEnabled(false);
		dialog = new CampaignDialog(activity);
	}
	/**
	 * 设置活动列表及弹出框内容
	 */
	public void showCampaigns(List<CampaignBean> campaigns){
		// A new adapter is built on each call, so calling again replaces the rows instead of
		// appending to them.
		adapter = new CampaignListAdapter(this.activity,false,0);
		adapter.addCampaigns(campaigns);
		listView.setAdapter(adapter);
		dialog.setCampaigns(campaigns);
	}
	@Override
	public void onClick(View v) {
		dialog.show();
	}
	/**
	 * A null trigger is ignored, which leaves the dialog with no way to open from a click.
	 */
	public void bindTrigger(View showButton){
		if(showButton!=null)
			showButton.setOnClickListener(this);
	}
}
