/*
 * Shows a centred success dialog whose single button, like any other way of closing it, ends the
 * hosting activity. show() first hides the soft keyboard through Util, then displays the dialog.
 * The context must be an Activity, because the dismiss listener, the button and show() all cast
 * it.
 */
package com.framework.controlls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.framework.util.Util;
import com.talroren.lbf.R;

public class TipSuccess {
	public TipSuccess(final Context context) {

		mDialog = new Dialog(context,R.style.dialog);
		this.context = context;
		Window window = mDialog.getWindow();
		
		WindowManager.LayoutParams wl = new WindowManager.LayoutParams();
		
		window.setAttributes(wl);
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
									WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		
		window.setGravity(Gravity.CENTER);
		window.setLayout(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		mDialog
		.setContentView(R.layout.tip_success);
		mDialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// Any dismissal, not only the button, finishes the activity.
		this.mDialog.setOnDismissListener(new OnDismissListener(){

			public void onDismiss(DialogInterface arg0) {
				((Activity)context).finish();
				
			}
			
		});
		
		btn=(Button) mDialog.findViewById(R.id.btn);
		btn.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				
				// Dismissing also fires the listener above, which finishes the activity as well.
				mDialog.dismiss();
				((Activity)context).finish();
				
			}
		});
	}
	
	public void show() {
		// The keyboard is hidden before showing so it cannot cover the dialog.
		Util.KeyboardOff((Activity)context);
		mDialog.show();
	}
	Button btn;
	private Dialog mDialog;
	private Context context;
}
