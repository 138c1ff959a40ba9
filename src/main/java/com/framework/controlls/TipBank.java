/*
 * Shows a centered dialog that lists banks from a list of string maps and reports the tapped row
 * to an IBankCallBackV before closing. The constructor builds the window and sizes it to three
 * quarters of the screen. It binds BandAdapter to the same list it later reads on click, then
 * installs the click listener. show() hides the soft keyboard and opens the dialog, and each row
 * shows the map's bankImg, bankName and amtDesc values, with a missing key treated as an empty
 * string.
 */
package com.framework.controlls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.framework.util.Util;
import com.talroren.lbf.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;

public class TipBank {
	private Context context;
	List listBank;
	ListView plist;
	BaseAdapter adapter;
	IBankCallBackV iBankCallBack;
	/**
	 * Receives the chosen row's bankName, bankNo, bankImg, bankAbbr and productType, each trimmed
	 * and never null.
	 */
	public interface IBankCallBackV {
		public void onBank(String bankName, String bankNo, String bankImg, String bankAbbr, String productType);
	}

	public interface IBankCallBack {
		public void onBank(String bankName, String bankNo);
	}

	private Dialog mDialog;
	DisplayImageOptions options;
	/**
	 * The context must be an Activity, since show() casts it for the keyboard call. Rows are
	 * looked up by position in list, so it must not change between construction and a click.
	 */
	public TipBank(Context context,
			final List<HashMap<String, String>> list, IBankCallBackV iBankCallBack) {
		this.iBankCallBack=iBankCallBack;
		mDialog = new Dialog(context, R.style.dialog);
		this.context = context;
		Window window = mDialog.getWindow();
		this.listBank = list;
		WindowManager.LayoutParams wl = new WindowManager.LayoutParams();

		options = new DisplayImageOptions.Builder()

				 .showImageOnLoading(R.drawable.default_pic) // resource
				 .showImageForEmptyUri(R.drawable.default_pic) // resource
				 .showImageOnFail(R.drawable.default_pic) // resource
				 .cacheInMemory(true)
				 .cacheOnDisk(true)
				 .considerExifParams(true)
				 .bitmapConfig(Bitmap.Config.RGB_565)
				 .build();

		 
		window.setAttributes(wl);
		// Window.setFlags changes only the bits in the mask, so this call clears
		// FLAG_FORCE_NOT_FULLSCREEN and leaves FLAG_FULLSCREEN as it was.
		window.setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		window.setGravity(Gravity.CENTER);
		window.setLayout(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		
		// The content view must be set before the findViewById call below, or no list would be
		// found.
		mDialog.setContentView(R.layout.tip_bank);
		
		
		WindowManager wm = (WindowManager) context
				.getSystemService(context.WINDOW_SERVICE);

		    
		// Integer math on the default display size: a 1080 by 1920 screen gives 810 by 1440.
		// Because this size is set after the WRAP_CONTENT layout above, it is the one that takes
		// effect.
		int width = (wm.getDefaultDisplay().getWidth() * 3) / 4;
		int height = (wm.getDefaultDisplay().getHeight() * 3) / 4;

		mDialog.setCanceledOnTouchOutside(true);

		mDialog.getWindow().setLayout(width, height);
		plist = (ListView) mDialog.findViewById(R.id.plist);
		adapter = new BandAdapter(context, list, R.layout.tipbank_item, null, null);
		plist.setAdapter(adapter);
		

		plist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				
				// arg2 is the row position, which indexes the same list the adapter displays.
				HashMap	map = list.get(arg2);
				String productType;
				// Every key below is read the same way: a missing or null value becomes an empty
				// string, otherwise its string form is trimmed, so the callback never sees null.
				if(map.get("productType")==null){
					productType="";
				}else{
					productType=map.get("productType").toString().trim();
				}
				String bankImg;
				if(map.get("bankImg")==null){
					bankImg="";
				}else{
					bankImg=map.get("bankImg").toString().trim();
				}
				String bankName;
				if(map.get("bankName")==null){
					bankName="";
				}else{
					bankName=map.get("bankName").toString().trim();
				}
				String bankNo;
				if(map.get("bankNo")==null){
					bankNo="";
				}else{
					bankNo=map.get("bankNo").toString().trim();
				}
				String bankAbbr;
				if(map.get("bankAbbr")==null){
					bankAbbr="";
				}else{
					bankAbbr=map.get("bankAbbr").toString().trim();
				} 
				// The callback runs before the dismissal, so a null iBankCallBack would throw here
				// and leave the dialog open.
				iBankCallBack.onBank(bankName, bankNo, bankImg, bankAbbr, productType);
				mDialog.dismiss();
			}
		});
	}

	public void show() {
		// Hides the soft keyboard first so it does not cover the list when the dialog appears.
		Util.KeyboardOff((Activity) context);

		mDialog.show();
	}
	/**
	 * Builds each row itself, so the from and to arrays passed as null are never used for binding.
	 */
	class BandAdapter extends SimpleAdapter {

		public BandAdapter(Context context,
				List data, int resource, String[] from, int[] to) {
			super(context, data, resource, from, to);
			
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Inflates a row only when no recycled view is given, and caches its three child views
			// in a ViewHolder tag so reused rows skip findViewById.
			if (convertView == null) {
				holder = new ViewHolder();
				LayoutInflater inflater = LayoutInflater.from(context);
				convertView = inflater.inflate(R.layout.tipbank_item, null);
				holder.img = (ImageView) convertView.findViewById(R.id.img);
				holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
				holder.tvDesc = (TextView) convertView.findViewById(R.id.tvDesc);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();

			}
			// Reads listBank, the same list handed to the superclass, so the row count and the
			// shown rows agree. Unlike in the click handler, values here are not trimmed.
			HashMap map = (HashMap) listBank.get(position);
			String imgurl;
			if(map.get("bankImg")==null){
				imgurl="";
			}else{
				imgurl=map.get("bankImg").toString();
			}
			String name;
			if(map.get("bankName")==null){
				name="";
			}else{
				name=map.get("bankName").toString();
			}
			String amt_desc;
			if(map.get("amtDesc")==null){
				amt_desc="";
			}else{
				amt_desc=map.get("amtDesc").toString();
			}
			 
			// An absent bankImg gives an empty URI, and the shared ImageLoader instance handles
			// the display into the reused ImageView.
			ImageLoader.getInstance().displayImage(imgurl, holder.img);
			holder.tvName.setText(name);
			holder.tvDesc.setText(amt_desc);
			return convertView;
		}

	}
	/**
	 * Per-row view cache, stored as the row view's tag.
	 */
	class ViewHolder {
		ImageView img;
		TextView tvName;
		TextView tvDesc;
	}

}
