/*
 * Shows a province and city picker in a dialog three quarters of the screen wide, filled from an
 * area list fetched through Util.getBin. wheelInit parses the response into province names
 * (counts), per-province arrays of city names (citys) and, in codeList, per-province lists of
 * "provinceCode:cityCode" strings whose positions match the city arrays. The province wheel's
 * listener refills the city wheel and updates the selected names s and c, while the city wheel's
 * listener updates c alone. The confirm area passes s, c and the matching code to OnResult; the
 * cancel area only dismisses.
 */
package com.framework.controlls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.framework.controlls.wheel.ArrayWheelAdapter;
import com.framework.controlls.wheel.OnWheelChangedListener;
import com.framework.controlls.wheel.WheelView;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.BaseBean;
import com.talroren.lbf.logic.DBService;
import com.talroren.lbf.logic.entity.InfoBeanResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;
import org.json.JSONObject;

public class Tip_City {
	
	 OnResult onResult;
	public  interface OnResult{
     abstract public void getResult(String province,String city,String code);
	 }
	/**
	 * context must be an Activity: it is cast here for Util.setHeightWidth and again in wheelInit
	 * for Util.getBin.
	 */
	public Tip_City(final Context context, List list,final OnResult onResult) {
		
		mDialog = new Dialog(context,R.style.dialog);
		mthis=context;
		this.onResult=onResult;
		codeList=new HashMap();
		Window window = mDialog.getWindow();
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
		// Multiplying before dividing keeps integer precision: a 1080-pixel-wide display gives
		// 1080*3/4 = 810.
		int width = wm.getDefaultDisplay().getWidth()*3/4;
		int height = wm.getDefaultDisplay().getHeight()*3/4;
		Util.setHeightWidth((Activity) context);
		WindowManager.LayoutParams wl = new WindowManager.LayoutParams();
		
		window.setAttributes(wl);
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
									WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		window.setGravity(Gravity.CENTER);
		window.setLayout(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		mDialog
		.setContentView(R.layout.tip_area);
		this.mDialog.setOnDismissListener(new OnDismissListener(){

			@Override
			public void onDismiss(DialogInterface arg0) {
				// Set on any dismissal and never reset to false.
				isMiss = true;
			}
			
		});
		mDialog.getWindow().setLayout(width,
				LayoutParams.WRAP_CONTENT);
		pb=(ProgressBar) mDialog.findViewById(R.id.pb);
		 rlc=(RelativeLayout) mDialog.findViewById(R.id.rlc);
		 rlq=(RelativeLayout) mDialog.findViewById(R.id.rlq);
		rlc.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View arg0) {
				mDialog.dismiss();
				
			}
			
		});
		rlq.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View arg0) {
				// If the area list has not loaded or the province has no cities, no callback fires
				// and the dialog just closes. Otherwise the city wheel's current index picks the
				// code, which lines up because names and codes were added in the same loop order.
				if(codeList != null && codeList.size()> 0 && codeList.get(s) != null){
					String cd = codeList.get(s).get(city.getCurrentItem()).toString();
					onResult.getResult(s, c, cd);
				}
				
				mDialog.dismiss();
				
			}
			
		});
		 country = (WheelView) mDialog.findViewById(R.id.country);
		 country.setVisibleItems(6);
		  city = (WheelView) mDialog.findViewById(R.id.city);
		city.setVisibleItems(6);
		country.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// citys[newValue] is null for a province with no cities, so the city wheel is left empty.
				String[] items = citys[newValue] != null ? citys[newValue] : new String[0];
				city.setAdapter(new ArrayWheelAdapter<String>(items));
				// With no cities the province name is still recorded and c is cleared, so s stays
				// in step with the province wheel.
				if (items.length == 0) {
					s=counts[newValue];
					c="";
					return;
				}
				// The middle city is selected and recorded: 7 cities give index 7/2 = 3.
				city.setCurrentItem(items.length / 2);
				s=counts[newValue];
				c=items[items.length / 2];
			}
		});
		city.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Looks the name up in the array of the province currently shown, keeping c in
				// step with the city wheel.
				c=citys[country.getCurrentItem()][newValue];
			}
		});
		
		wheelInit();
	}
	

	public void show() {
		mDialog.show();
	}
	 WheelView country;
	WheelView city;
	RelativeLayout rlc;
	RelativeLayout rlq;
	ProgressBar pb;
	String[] counts;
	 String[][] citys;
	Map<String, List> codeList;
	String c="";
	String s="";
	/**
	 * Requests the area list with a serialized BaseBean as the query string and shows the progress
	 * bar until the success or error callback hides it. It is called from the constructor, and the
	 * wheels stay empty until the response arrives.
	 */
	public void wheelInit(){
		
		BaseBean bb = new BaseBean();
		String url = UrlUtil.getServiceUrl(mthis, R.string.qryAreaList)+"?"+ Util.getObjectoJson(bb) ;
		 pb.setVisibility(View.VISIBLE);
		 Util.getBin((Activity) mthis, url, Util.LoadingType.NOLOADING, DBService.day7, new OnGetBinListener(){

			@Override
			public void onGetBinError(String msg) {
				
				pb.setVisibility(View.GONE);
			}

			@Override
			public void onGetFinish(String bt) {
				
				try{
				pb.setVisibility(View.GONE);
				InfoBeanResult mtr = Util.fromJson(bt, new TypeReference<InfoBeanResult>() {});
				// A null result or an empty list leaves the wheels empty and codeList unfilled, a
				// case the confirm handler's guard covers.
				if(mtr==null || mtr.getData() ==null)return;
				Map m=mtr.getData();
				List mylist=(List) m.get("list");
				int size=mylist.size();
				if(size==0)return;
				 counts = new String[size];
				citys= new String[size][];
					ObjectMapper om = new ObjectMapper();
					
					for(int i=0;i<size;i++){
						HashMap<String,Object> map=(HashMap) mylist.get(i);
						
						// 每个省份条目只有一个键，键本身是省份的JSON
						Iterator itemsItr = map.keySet().iterator();
						String key=null;
						// The loop keeps the last key; for the single-key entries described above,
						// this is the province JSON used both to fetch its city list and to parse
						// its name and code.
						while (itemsItr.hasNext()) {
							Object item = itemsItr.next();
							key=item.toString().trim();
							
						}
						List mapList= (List)map.get(key);
						
						 
						 JSONObject dataJson = new JSONObject(key);
						 String province =  dataJson.getString("areaName");
						 String provincecode =  dataJson.getString("areaCode");
						 
						counts[i]=province;
						// A province without cities leaves citys[i] null and gets no codeList
						// entry, which the province listener and the confirm guard both allow for.
						if(mapList!=null && mapList.size()>0){
							List<String> tlist =  new ArrayList<>();
							List<String> tlist2 =  new ArrayList<>();
							
							for(int j =0;j<mapList.size();j++ )
							{
								HashMap<String,Object> ma = (HashMap<String, Object>) mapList.get(j);
								String st_name = ma.get("areaName").toString().trim();
								String st_code = ma.get("areaCode").toString().trim();
								tlist.add(st_name);
								// Province code P and city code C give "P:C", stored at the same
								// index as the city name in tlist.
								tlist2.add(provincecode + ":" + st_code);
							}
							// Keyed by province name, so a later province with the same name
							// replaces an earlier entry.
							codeList.put(counts[i],tlist2);
							citys[i]= tlist.toArray(new String[tlist.size()]);
							
						}	
					}
					
					country.setAdapter(new ArrayWheelAdapter<String>(counts));
					// cus and cuc hold the starting wheel positions, both 0, and s and c below are
					// set to the first province and its first city to match.
					country.setCurrentItem(cus);
					city.setAdapter(new ArrayWheelAdapter<String>(citys[0]));
					city.setCurrentItem(cuc);
					s=counts[0];
					c=citys[0][0];
				
				}catch(Exception e){
					e.printStackTrace();
				 }		
				
			}

			@Override
			public void onGet(int arg0) {
				
			}
			 
		 });
		
	}
	int cus=0;
	int cuc=0;
private Dialog mDialog;
private Context mthis;

boolean isMiss=false;
}
