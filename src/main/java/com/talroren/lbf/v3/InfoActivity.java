package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.framework.baseactivity.PageListViewActivity;
import com.framework.baseactivity.PullToRefreshListView;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqInfoBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

public class InfoActivity extends PageListViewActivity  implements View.OnClickListener{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The list view is looked up and its click listener attached before super.onCreate. The
		// adapter is assigned only after it.
		setContentView(R.layout.info_layout_v3);
		initControllsView();
		 setback();
	     Util.setTitle(mthis, "我的消息", null);
		super.onCreate(savedInstanceState);
		
		adapter= new InfoAdapter( mthis, list, R.layout.info_item_v3, null, null);
	}
	
	/**解析json */
	@SuppressWarnings("unchecked")
	@Override 
	public void OnGetJson() {
		rs=Util.fromJson(json, new TypeReference<InfoBeanResult>() {
		});
		
		// Each raw message map is copied into a String map with every field present, null turning
		// into "", so getView can call toString on these keys without a null check.
		List<HashMap<String, String>> ls= (List<HashMap<String, String>>) rs.getData().get("messageList");
		
		if(ls!=null){
			int size =ls.size();
			// The no-data tip is only ever made visible here. An empty messageList shows it, and
			// nothing in this class hides it again.
			if(size==0){
				findViewById(R.id.tip_nodata).setVisibility(View.VISIBLE);
			}
			
			for(int i =0;i<size;i++){
				HashMap<String, String> map= new HashMap<String, String>();
				Map maps= ls.get(i);
				map.put("messageId", maps.get("messageId") == null ? "" : maps.get("messageId").toString());
				map.put("staus", maps.get("staus") == null ? "" : maps.get("staus").toString());
				map.put("title", maps.get("title") == null ? "" : maps.get("title").toString());
				map.put("secTitle", maps.get("secTitle") == null ? "" : maps.get("secTitle").toString());
				map.put("sendDate", maps.get("sendDate") == null ? "" : maps.get("sendDate").toString());
				list.add(map);
			}
			
			
		}
		
		
		super.OnGetJson();
		
	}
	
	@Override
	public void initRequestUrl() {
		ReqInfoBean hb= new ReqInfoBean();
		setReqInfo(hb);
		url= UrlUtil.getServiceUrl(mthis,R.string.qryMsgList);
		
		super.initRequestUrl();
	}
	
	
	private void initControllsView() {
		listView = (PullToRefreshListView) findViewById(R.id.list_info);
		listView.setDividerHeight(0);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
					// The position is offset by one, as in the list's row numbering. The message
					// is marked "1" locally before the detail opens, so its icon changes on the
					// next redraw without another request.
					HashMap<String, String> hash= (HashMap<String, String>) list.get(position-1);
					hash.put("staus", "1");
					Intent intent = new Intent(mthis,InfoDetailActivity.class);
					intent.putExtra("msgId", hash.get("messageId").toString());
					mthis.startActivity(intent);
					adapter.notifyDataSetChanged();
			}
		});
		
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}
	
	class InfoAdapter extends SimpleAdapter{

		public InfoAdapter(Context context, List<? extends Map<String, ?>> data,
				int resource, String[] from, int[] to) {
			super(context, data, resource, from, to);
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView( int position,View view, ViewGroup parent) {
			 HolderView hold;
			if (view == null ) {
				view=LayoutInflater.from(mthis).inflate(R.layout.info_item_v3, null);
				hold = new HolderView();
				hold.img_ic = (ImageView) view.findViewById(R.id.img_ic);
				hold.tv_top_left=(TextView) view.findViewById(R.id.tv_top_left);
				hold.tv_top_right=(TextView) view.findViewById(R.id.tv_top_right);
				hold.tv_bottom=(TextView) view.findViewById(R.id.tv_bottom);
				
				view.setTag(hold);
			}else {
				hold=(HolderView)view.getTag();
			}
			Map data=   (Map) list.get(position);
			hold.tv_bottom.setText(data.get("secTitle").toString());
			hold.tv_top_left.setText(data.get("title").toString());
			hold.tv_top_right.setText(data.get("sendDate").toString());
			
			String staus = data.get("staus").toString();
			// Status "0" shows icon_info_read. Any other value, including "1" set on click and ""
			// for a missing field, shows icon_info_noread.
			if("0".equals(staus)){
				hold.img_ic.setBackgroundResource(R.drawable.icon_info_read);
			}else{
				hold.img_ic.setBackgroundResource(R.drawable.icon_info_noread);
			}
			
			return view;
		}
		class HolderView{
			TextView tv_top_left,tv_top_right,tv_bottom;
			/** 左边的小图标*/
			ImageView img_ic;
		}
		
	}
}
