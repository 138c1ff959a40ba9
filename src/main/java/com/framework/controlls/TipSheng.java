/*
 * Builds a centred dialog holding two linked wheel pickers, where the first wheel lists a fixed
 * array of twelve country names and the second shows the cities of the selected country. The
 * dialog is sized from the passed activity's display metrics, 160 pixels smaller than the screen
 * in each dimension. Changing the first wheel swaps the second wheel's adapter, and the
 * constructor's last step selects index 2 so the city wheel is filled through that listener. The
 * OnResult passed in is kept in a field.
 */
package com.framework.controlls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;

import com.framework.controlls.wheel.ArrayWheelAdapter;
import com.framework.controlls.wheel.OnWheelChangedListener;
import com.framework.controlls.wheel.WheelView;
import com.talroren.lbf.R;

public class TipSheng {
	
	 OnResult onResult;
	/**
	 * Callback contract that carries a code string and an index.
	 */
	public  interface OnResult{
     abstract public void getResult(String code,int index);
	 }
	public TipSheng(Activity context,String[]mArrProvinceName,OnResult onResult) {
		
		
		mDialog = new Dialog(context,R.style.dialog);
		this.context = context;
		this.onResult=onResult;
		Window window = mDialog.getWindow();
		DisplayMetrics dm = new DisplayMetrics();
	    // Reads the display size in pixels; a 1080x1920 screen gives a 920x1760 dialog after the
	    // 160-pixel reductions below.
	    context.getWindowManager().getDefaultDisplay().getMetrics(dm);
	    int width = dm.widthPixels;
	    int height = dm.heightPixels;
		WindowManager.LayoutParams wl = new WindowManager.LayoutParams();
		
		window.setAttributes(wl);
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
									WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		window.setGravity(Gravity.CENTER);
		window.setLayout(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		mDialog
		.setContentView(R.layout.tip_sheng);
		mDialog.getWindow().setLayout(width-160,
				height-160);
		
		final WheelView country = (WheelView) mDialog.findViewById(R.id.country);
		String countries[] = new String[] { "USA", "Canada", "Ukraine", "France", "USA",
			"Canada", "Ukraine", "France", "USA",
			"Canada", "Ukraine", "France"};
		country.setVisibleItems(10);
		country.setAdapter(new ArrayWheelAdapter<String>(countries));
		// Rows are indexed by country position, so there must be one row per entry in countries
		// (twelve here); a country index without a row would throw ArrayIndexOutOfBoundsException
		// in the listener.
		final String cities[][] = new String[][] {
			new String[] { "New York", "Washington", "Chicago", "Atlanta", "Orlando" },
			new String[] { "Ottawa", "Vancouver", "Toronto", "Windsor", "Montreal" },
			new String[] { "Kiev", "Dnipro", "Lviv", "Kharkiv" },
			new String[] { "Paris", "Bordeaux" },
			new String[] { "New York", "Washington", "Chicago", "Atlanta", "Orlando" },
			new String[] { "Ottawa", "Vancouver", "Toronto", "Windsor", "Montreal" },
			new String[] { "Kiev", "Dnipro", "Lviv", "Kharkiv" },
			new String[] { "Paris", "Bordeaux" },
			new String[] { "New York", "Washington", "Chicago", "Atlanta", "Orlando" },
			new String[] { "Ottawa", "Vancouver", "Toronto", "Windsor", "Montreal" },
			new String[] { "Kiev", "Dnipro", "Lviv", "Kharkiv" },
			new String[] { "Paris", "Bordeaux" } };
		 final	WheelView city = (WheelView) mDialog.findViewById(R.id.city);
		city.setVisibleItems(10);
		country.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// A new adapter is built on every change, then the middle city is selected: 5
				// cities give 5/2 = 2 (the third), 2 cities give index 1.
				city.setAdapter(new ArrayWheelAdapter<String>(cities[newValue]));
				city.setCurrentItem(cities[newValue].length / 2);
				
			}
		});
		
		// The listener is registered before this call so that the initial selection of index 2
		// goes through it and fills the city wheel with cities[2].
		country.setCurrentItem(2);
	}
	

	public void show() {
		mDialog.show();
	}

	
	
	private Dialog mDialog;
	private Context context;
}
