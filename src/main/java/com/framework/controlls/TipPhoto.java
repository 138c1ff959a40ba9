/*
 * Shows a centred, content-sized dialog with three animated image buttons: one asks the hosting
 * activity for a camera photo, one asks it to pick from the album, and one dismisses the dialog.
 * The constructor builds and wires everything, so show() and close() only toggle the
 * already-prepared dialog. The two action buttons cast the stored context to CameraActivity, so
 * the caller must pass a CameraActivity instance or a click throws ClassCastException.
 */
package com.framework.controlls;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.framework.image.CameraActivity;
import com.talroren.lbf.R;

public class TipPhoto {
	private Button btnPhoto, btnAlmb;
	int flag;
	public TipPhoto(final Context context,int flag,boolean md) {
		this.flag=flag;
		
		anim = AnimationUtils.loadAnimation(context,R.anim.shake);
	
		mDialog = new Dialog(context,R.style.photo);
		this.context = context;
		Window window = mDialog.getWindow();
	    animation = AnimationUtils.loadAnimation(context,R.anim.sc);
		WindowManager.LayoutParams wl = new WindowManager.LayoutParams();
		
		window.setAttributes(wl);
		// The second argument is the mask, so only the FLAG_FORCE_NOT_FULLSCREEN bit is changed
		// here (cleared); the FLAG_FULLSCREEN bit lies outside the mask and is left as it was.
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
									WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		
		window.setGravity(Gravity.CENTER);
		window.setLayout(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		mDialog
		.setContentView(R.layout.takephoto);
		mDialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		imgcam=(ImageView) mDialog.findViewById(R.id.cam);
		imgxiang=(ImageView) mDialog.findViewById(R.id.xiang);
		end=(ImageView) mDialog.findViewById(R.id.end);
		// All three buttons share one Animation instance, so they play the entrance animation
		// together.
		imgcam.startAnimation(animation);
		imgxiang.startAnimation(animation);
		end.startAnimation(animation);
		imgcam.setOnClickListener(new OnClickListener() {
			
			// The dialog stays open after this call; the activity or a later close() has to hide
			// it.
			public void onClick(View v) {
				((CameraActivity)context).cameraGet();
				
			}
		});
		
		imgxiang.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				((CameraActivity)context).albumGet();
			}
		});
		end.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				mDialog.dismiss();
			}
		});

	}
	ImageView imgcam;
	ImageView imgxiang;
	ImageView end;
	public void show() {
		mDialog.show();
	}
	
	public void close() {
		mDialog.dismiss();
	}
	private Dialog mDialog;
	private Context context;
	 Animation anim ;
	Animation animation ;
}
