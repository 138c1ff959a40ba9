/*
 * A share sheet dialog pinned to the bottom of the screen that fills a grid with the channels
 * ShareHelper.buildShareList returns for shareType and reports the tapped channel to a
 * ChannelCallback. A grid tap records selectedIndex. A later share(activity, content) call sends
 * the content through ShareHelper.share2 on the channel at that index, together with shareFlag.
 * The shareCallback listener passed to share2 shows a toast on error and cancels the dialog on a
 * result.
 */
package com.talroren.share.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talroren.share.R;
import com.talroren.share.ShareItemAdapter;
import com.talroren.share.bean.umeng.ShareBean;
import com.talroren.share.bean.umeng.ShareContent;
import com.talroren.share.common.umeng.ChannelCallback;
import com.talroren.share.common.umeng.ShareHelper;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

public class ShareDialog extends Dialog implements View.OnClickListener,AdapterView.OnItemClickListener{
	
	private View contentView = null;
	private GridView shareGrid = null;
	private TextView cancelButton = null;
	private Context context = null;
	private ArrayList<ShareBean> shareList = null;
	private ChannelCallback shareListener = null;
	/**
	 * Set only in onItemClick; it stays 0 until a tap, so share called before any tap uses the
	 * first channel in shareList.
	 */
	private int selectedIndex = 0;
	private int shareType = 0;
	/**
	 * Stays 0 when the two-argument constructor is used; it is passed unchanged to
	 * ShareHelper.share2.
	 */
	private int shareFlag = 0;
	
	
	public ShareDialog(Context context,int shareType) {
		super(context,R.style.dialog_umeng_share);
		this.context = context;
		this.shareType = shareType;
		contentView = LayoutInflater.from(context).inflate(R.layout.dialog_umeng_share, null);
		setContentView(contentView);
		  
		Window dialogWindow = this.getWindow();  
		// Bottom gravity plus a MATCH_PARENT width makes the dialog span the full screen width
		// along the bottom edge.
		dialogWindow.setGravity(Gravity.BOTTOM); 
		dialogWindow.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT); 
		
		// Order matters: initViews looks up shareGrid and cancelButton, which bindListeners and
		// loadShareData dereference.
		initViews();
		bindListeners();
		loadShareData();
	}
	
	public ShareDialog(Context context,int shareType,int shareFlag) {
		super(context,R.style.dialog_umeng_share);
		this.context = context;
		this.shareType = shareType;
		this.shareFlag = shareFlag;
		contentView = LayoutInflater.from(context).inflate(R.layout.dialog_umeng_share, null);
		setContentView(contentView);
		
		Window dialogWindow = this.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		
		initViews();
		bindListeners();
		loadShareData();
	}
	
	private void bindListeners(){
		cancelButton.setOnClickListener(this);
		shareGrid.setOnItemClickListener(this);
	}
	
	private void initViews(){
		shareGrid = (GridView)contentView.findViewById(R.id.dialog_center);
		cancelButton = (TextView)contentView.findViewById(R.id.dialog_bottom);
		LinearLayout layout = (LinearLayout)contentView.findViewById(R.id.nullLayout);
		// Tapping the view with id nullLayout dismisses the dialog.
		layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Only the cancel button is handled here; grid taps arrive through onItemClick instead.
		if(v.getId() == R.id.dialog_bottom){
			this.cancel();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Without a ChannelCallback the tap is ignored and selectedIndex keeps its previous value.
		if(shareListener!=null&&shareList != null){
			selectedIndex = position;
			shareListener.onChannelSelected(shareList.get(selectedIndex).getChannel());
		}
	}
	
	/**
	 * 显示分享信息
	 */
	private void loadShareData(){
		// The list is kept in a field so onItemClick and share can map a grid position back to its
		// channel.
		shareList = ShareHelper.buildShareList(shareType);
		ShareItemAdapter adapter = new ShareItemAdapter(context, shareList);
		shareGrid.setAdapter(adapter);
	} 
	
	UMShareListener shareCallback = new UMShareListener() {

		@Override
		public void onCancel(SHARE_MEDIA platform) {
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable throwable) {
			// The toast text is the fixed prefix followed by the throwable's message.
			Toast.makeText(context, "失败"+throwable.getMessage(), Toast.LENGTH_LONG).show();
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
			// A result closes the dialog, while onCancel and onStart leave it open.
			ShareDialog.this.cancel();
		}

		@Override
		public void onStart(SHARE_MEDIA platform) {

		}
	};
	
	public void share(Activity activity,ShareContent content){
		// A null activity or content returns silently without sharing.
		if(activity == null || content == null){
			return;
		}
		ShareHelper.share2(activity, shareList.get(selectedIndex).getChannel(), content,shareCallback,shareFlag);
	}
	
	public void setShareListener(ChannelCallback shareListener) {
		this.shareListener = shareListener;
	}
	
	
}
