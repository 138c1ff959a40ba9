/*
 * Shows a share-channel dialog as soon as the activity is created and finishes the activity when
 * that dialog is dismissed. When a channel is picked, one of two things happens: if the intent has
 * a "shareContent" extra, the content comes straight from the extras; otherwise share content is
 * requested from the server by the "themeNo" extra. The server response is shared only when its
 * code is "000". Other codes and request errors are shown as toasts.
 */
package com.talroren.lbf.v3;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.ShareBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.RespShareFriends;
import com.talroren.lbf.presenter.request.RequestDispatcher;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.ToastUtils;
import com.talroren.library.callback.ErrorHandler;
import com.talroren.library.callback.ResponseListener;
import com.talroren.share.bean.umeng.ShareInfoAdapter;
import com.talroren.share.bean.umeng.ShareInfoData;
import com.talroren.share.common.umeng.ChannelCallback;
import com.talroren.share.common.umeng.ShareChannel;
import com.talroren.share.dialog.ShareDialog;

/**
 * 分享：弹出渠道面板。带shareContent时分享传入的文案与链接，否则按themeNo向服务端取分享内容
 */
public class ShareActivity extends Activity implements ChannelCallback {

	/**
	 * Created in onCreate, then used both to list channels and to run the share once the content
	 * is ready.
	 */
	private ShareDialog shareDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shareDialog = new ShareDialog(this, 0);
		// The activity itself receives onChannelSelected.
		shareDialog.setShareListener(this);
		shareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				// Any dismissal ends the activity, which has no UI of its own besides this dialog.
				finish();
			}
		});
		shareDialog.show();
	}

	@Override
	public void onChannelSelected(ShareChannel channel) {
		String content = getIntent().getStringExtra("shareContent");
		// Any non-null "shareContent", even an empty one, skips the server request.
		if (content != null) {
			ShareInfoData data = new ShareInfoData();
			// The title is always the app name; the url, code and themeNo extras are null when
			// absent.
			data.setShareTitle(ResourceUtils.getString(R.string.app_name));
			data.setShareContent(content);
			data.setShareUrl(getIntent().getStringExtra("url"));
			data.setProductId(getIntent().getStringExtra("code"));
			data.setShareId(getIntent().getStringExtra("themeNo"));
			ShareInfoAdapter adapter = new ShareInfoAdapter();
			adapter.setInfo(data);
			shareDialog.share(this, adapter);
			return;
		}
		RequestDispatcher dispatcher = new RequestDispatcher(new ResponseListener<BaseResponse>() {
			@Override
			public void onResponse(BaseResponse response) {
				// The cast matches RespShareFriends, the class passed to request below.
				if ("000".equals(response.getRespCode())) {
					shareDialog.share(ShareActivity.this, (RespShareFriends) response);
				} else {
					ToastUtils.show(response.getRespMessage());
				}
			}
		}, new ErrorHandler<Exception>() {
			@Override
			public void handle(Exception e) {
				ToastUtils.show(e.getMessage());
			}
		});
		// The same string resource is used for both constructor arguments.
		ShareBean bean = new ShareBean(ResourceUtils.getString(R.string.SVC_SHAREFRIENDS), ResourceUtils.getString(R.string.SVC_SHAREFRIENDS));
		bean.setShareId(getIntent().getStringExtra("themeNo"));
		dispatcher.request(bean, RespShareFriends.class);
	}
}
