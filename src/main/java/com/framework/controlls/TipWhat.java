/*
 * Shows a fixed-width dialog listing four labelled options as a multi-select checklist, then
 * reports which were chosen. Each option is a map with a "tv" label and a "flag" string of "0" or
 * "1"; tapping a row toggles the flag, and the custom adapter redraws that row's check image from
 * it. The button walks the list in order, joins the labels whose flag is "1" with commas and shows
 * the text through Util.showTip. The list field is shared by the adapter and both click handlers,
 * so the rows always show the current selection state.
 */
package com.framework.controlls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.framework.util.Util;
import com.talroren.lbf.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TipWhat {
	public TipWhat(final Activity context) {

		mDialog = new Dialog(context,R.style.dialog);
		this.context = context;
		Window window = mDialog.getWindow();
		list=new ArrayList();
		// Every option starts unselected with flag "0".
		Map mapc = new HashMap();
		
		
			mapc.put("tv", "去玩");
			mapc.put("flag", "0");
			list.add(mapc);
			mapc = new HashMap();
			mapc.put("tv", "结婚");
			mapc.put("flag", "0");
			list.add(mapc);
			mapc = new HashMap();
			mapc.put("tv", "交友");
			mapc.put("flag", "0");
			list.add(mapc);
			mapc = new HashMap();
			mapc.put("tv", "看房");
			mapc.put("flag", "0");
			list.add(mapc);
			
		WindowManager.LayoutParams wl = new WindowManager.LayoutParams();
		// from and to are null because getView is overridden and binds each row itself, so
		// SimpleAdapter's own column binding is never reached.
		adapter=new WhatAdapter(context, list,
				R.layout.what_item,
				null, null);
		window.setAttributes(wl);
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
									WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		
		window.setGravity(Gravity.CENTER);
		window.setLayout(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		mDialog
		.setContentView(R.layout.tip_what);
		// 300 is in raw pixels, so the dialog's physical width changes with screen density.
		mDialog.getWindow().setLayout(300,
				LayoutParams.WRAP_CONTENT);
		
		 listView = (ListView)mDialog.findViewById(R.id.qlist);
		btn=(Button) mDialog.findViewById(R.id.btn);
		btn.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				String s="";
				int count=list.size();
				// Trace: with the first and third options flagged, s becomes "A,C," and the trim
				// below turns it into "A,C"; with nothing flagged s stays empty and an empty tip
				// is shown.
				for(int i=0;i<count;i++){
					HashMap value = (HashMap)list.get(i);
					String flag=value.get("flag").toString();
					if("1".equals(flag)){
						String tv=value.get("tv").toString();
						s+=tv+",";
					}
				
				}
				// Any non-empty s ends with a comma, so this drops exactly that trailing one.
				if(s.contains(",")){
					s=s.substring(0,s.length()-1);
				}
				Util.showTip(context, s);
				
				
				
			}
		});
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OnItemClickListener() {

			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				HashMap value = (HashMap)list.get(arg2);
				String flag=value.get("flag").toString();
				if("1".equals(flag)){
					value.put("flag", "0");
				}else{
					value.put("flag", "1");
				}
				
				// Re-inserting the same map at the same index keeps row order;
				// notifyDataSetChanged then makes the ListView rebind rows from the updated flags.
				list.remove(arg2);
				list.add(arg2,value);
				adapter.notifyDataSetChanged();
			}
			
		});
		
	}
	
	public void show() {
		mDialog.show();
	}
	String[]mArrayWhat=new String[] { "去玩", "结婚", "交友","看房"};
	
	ListView listView;
	Button btn;
	private Dialog mDialog;
	private Context context;
	List list;
	BaseAdapter adapter ;
	 class WhatAdapter extends SimpleAdapter{
			public WhatAdapter(Context context,
					List<? extends Map<String, ?>> data, int resource,
					String[] from, int[] to) {
				super(context, data, resource, from, to);
			
			}
			/**
			 * Row data is read from the outer list field rather than SimpleAdapter's data; both
			 * refer to the same list because the constructor passed list in.
			 */
			public View getView(final int position, View convertView, ViewGroup parent)
			{
			    ViewHolder h;
			  
			    if(convertView == null){//没有可复用的视图，则新建
			        h = new ViewHolder();
			          
			        // Inflating with a null parent means the ListView's layout params are not
			        // applied to the item root.
			        convertView = LayoutInflater.from(context).inflate(R.layout.what_item, null);
			        h.tv=(TextView)convertView.findViewById(R.id.tv1);
			        h.img=(ImageView)convertView.findViewById(R.id.img);
			        convertView.setTag(h);
			    }else{
			        h = (ViewHolder)convertView.getTag();//复用已有视图
			    }
			
			    HashMap value = (HashMap)list.get(position);
			    String tv=value.get("tv").toString();
			    String flag=value.get("flag").toString();
			    
			    h.tv.setText(tv);
			    
			    // Flag "1" shows the checked image; any other value shows the unchecked one.
			    if("1".equals(flag))h.img.setBackgroundResource(R.drawable.umeng_socialize_oauth_check_on);
			    else h.img.setBackgroundResource(R.drawable.umeng_socialize_oauth_check_off);
			   
			    return convertView;
			}
	 }
				
		/**
		 * Caches a row's two child views on its tag so recycled rows skip findViewById.
		 */
		class ViewHolder
		{
		    TextView tv;
		    ImageView img;
		   
		}

		
}
