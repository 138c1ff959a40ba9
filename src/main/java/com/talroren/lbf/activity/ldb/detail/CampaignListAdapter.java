/*
 * Binds campaign entries to list rows through a view holder. Each row shows the campaign
 * description and an icon loaded from its tag URL. A link marker appears only when links are
 * enabled and the campaign has a URL. The layout used depends on layoutStyle.
 */
package com.talroren.lbf.activity.ldb.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.CampaignBean;
import com.talroren.lbf.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CampaignListAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * Starts empty and only grows through addCampaigns. Nothing removes entries.
	 */
	private List<CampaignBean> campaigns = new ArrayList<>();
	private boolean showLink = false;
	private int layoutStyle = 0;
	public CampaignListAdapter(Context context,boolean showLink,int layoutStyle){
		this.context = context;
		this.showLink = showLink;
		inflater = LayoutInflater.from(this.context);
		this.layoutStyle = layoutStyle;
	}
	/**
	 * A null or empty list is ignored. Entries are appended with no duplicate check.
	 */
	public void addCampaigns(List<CampaignBean> campaigns){
		if(campaigns!=null&&campaigns.size()>0)
			this.campaigns.addAll(campaigns);
	}
	@Override
	public int getCount() {
		return campaigns.size();
	}

	@Override
	public Object getItem(int position) {
		return campaigns.get(position);
	}

	@Override
	public long getItemId(int position) {
		return campaigns.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CampaignViewHolder holder;
		if(convertView==null){
			// Style 0 inflates the standard row layout, and any other value inflates the alternate
			// one. The style is fixed for the adapter's life, so recycled views always match it.
			if (layoutStyle==0){
				convertView = inflater.inflate(R.layout.list_item_campaign, null);
			}else{
				convertView = inflater.inflate(R.layout.list_item_campaignransom, null);
			}
			holder = new CampaignViewHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.icon_campaign_icon);
			holder.title = (TextView) convertView.findViewById(R.id.campaign_text);
			holder.linkIcon = (ImageView) convertView.findViewById(R.id.iv_link);
			// The holder is stored on the view, so a recycled row skips the findViewById lookups.
			convertView.setTag(holder);
		}else{
			holder = (CampaignViewHolder) convertView.getTag();
		}

		CampaignBean campaign = campaigns.get(position);

		//加载活动图标
		if(campaign.getCampaignTag()!=null&&!campaign.getCampaignTag().isEmpty()){
			ImageLoader.loadUrl(campaign.getCampaignTag(),holder.icon);
		}
		// Visibility is set on every bind in both branches, so a recycled row never carries over
		// the previous campaign's link marker.
		if(showLink){
			//有链接时显示图标，否则不显示
			if(campaign.getCampaignUrl()!=null&&!campaign.getCampaignUrl().isEmpty()){
				holder.linkIcon.setVisibility(View.VISIBLE);
			}else{
				holder.linkIcon.setVisibility(View.GONE);
			}
		}
		else{
			//使图标不显示
			holder.linkIcon.setVisibility(View.GONE);
		}
		//显示文字
		holder.title.setText(campaign.getCampaignDesc());
		return convertView;
	}
	class CampaignViewHolder{
		ImageView icon;
		TextView title;
		ImageView linkIcon;
	}

}
