/*
 * A two-button view that asks the server for a verification code and then shows a countdown on
 * both buttons. A button wired through setInterceptorAtLeft or setInterceptorAtRight first asks
 * its Interceptor whether to go ahead. If so, it sends the Interceptor's bean as JSON in the query
 * string and then calls alter. When the reply's mark is "0", the handler gets 60 and ticks once
 * per delayMillis, showing the number and keeping both buttons disabled until the count drops
 * below zero. At that point the labels captured at inflation come back; any other mark shows the
 * server's description in a dialog and starts no countdown.
 */
package com.talroren.lbf.v2.custom;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.YanBean;
import com.talroren.lbf.logic.entity.CommonBeanResult;

import java.util.HashMap;

import org.codehaus.jackson.type.TypeReference;

public class VoiceVerify extends LinearLayout {

	Activity context;

	LayoutInflater inflater;

	ViewGroup root;

	Button leftBut;
	Button rightBut;

	/**
	 * Tick interval of the countdown in milliseconds. It is static, so changing it affects every
	 * instance.
	 */
	static int delayMillis = 1000;

	/**
	 * Filled in initView from the inflated buttons so the countdown can put the original labels
	 * back when it ends.
	 */
	String leftText = null;
	String rightText = null;

	public VoiceVerify(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public VoiceVerify(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context c) {
		// The cast means this view must be created with an Activity context; any other Context
		// throws ClassCastException here.
		context = (Activity) c;
		inflater = LayoutInflater.from(context);
		// Inflating with this as the parent attaches the layout to this LinearLayout, so root is
		// this view itself and the buttons are found inside it.
		root = (ViewGroup) inflater.inflate(R.layout.verify_code, this);

		leftBut = (Button) root.findViewById(R.id.left);
		rightBut = (Button) root.findViewById(R.id.right);

		leftText = leftBut.getText().toString();
		rightText = rightBut.getText().toString();

	}

	Interceptor interceptor = null;


	public void setInterceptorAtRight(final Interceptor interceptor) {
		rightBut.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// before() decides whether the request is sent at all. alter is called right after
				// httpReq returns, whether or not the reply later starts the countdown.
				if (interceptor.before()) {
					httpReq(interceptor.getBean());
					interceptor.alter();
				}
			}
		});
	}

	public void setInterceptorAtLeft(final Interceptor interceptor) {
		leftBut.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (interceptor.before()) {
					httpReq(interceptor.getBean());
					interceptor.alter();
				}
			}
		});
	}

	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// Example trace: sendEmptyMessage(60) shows 60, then 59 one second later, and so on
			// down to 0, which posts -1 and lands in the restore branch. That is 61 ticks, about
			// 61 seconds. Buttons are disabled only if either is still enabled.
			if (msg.what >= 0) {
				leftBut.setText(String.valueOf(msg.what));
				rightBut.setText(String.valueOf(msg.what));

				if (leftBut.isEnabled() || rightBut.isEnabled()) {
					leftBut.setEnabled(false);
					rightBut.setEnabled(false);
				}
				// The pre-decrement writes the new value into msg.what and posts a fresh empty
				// message carrying it; only the number is carried over.
				sendEmptyMessageDelayed(--msg.what, delayMillis);
			} else {
				// The number is set and then at once replaced by the saved labels, so the user
				// only sees the original text.
				leftBut.setText(String.valueOf(msg.what));
				rightBut.setText(String.valueOf(msg.what));
				leftBut.setText(leftText);
				rightBut.setText(rightText);
				leftBut.setEnabled(true);
				rightBut.setEnabled(true);
			}
		}
	};

	private void httpReq(YanBean bean) {

		String json = Util.getObjectoJson(bean);

		// The serialized bean is appended raw after "?" to the service URL resolved from the
		// bean's target.
		String url = UrlUtil.getServiceUrl(context, bean.getTarget()) + "?"
				+ json;

		Util.getBin(context, url, Util.LoadingType.SYSTEMLOADING, true,
				true, new OnGetBinListener() {

					@Override
					public void onGetBinError(String msg) {
						Util.showTip(context, "获取验证码失败" + msg);
					}

					@Override
					public void onGet(int percent) {

					}

					@Override
					public void onGetFinish(String bt) {

						CommonBeanResult bean = Util.fromJson(
								bt,
								new TypeReference<CommonBeanResult<HashMap>>() {
								});

						// If the reply cannot be parsed, nothing is shown and the buttons stay as
						// they are.
						if (bean != null) {

							if (bean.getResult() != null) {

								HashMap map = (HashMap) bean.getResult();

								// A missing mark becomes "", which is not "0", so it takes the
								// dialog path rather than starting the countdown.
								String mark = (map.get("mark") == null) ? "" : map
										.get("mark").toString();
								String description = (map.get("description") == null) ? ""
										: map.get("description").toString();
								if (!"0".equals(mark)) {
									MessageDialog confirm = new MessageDialog(
											context);
									confirm.setTitle("提示");
									confirm.setMessage(description);
									confirm.setOkButtonClickListener(

											new View.OnClickListener() {

												@Override
												public void onClick(View v) {
													confirm.dismiss();
												}
											}
											);
									confirm.show();
								} else {
									// Success: the server's description is shown as a tip and the
									// 60-step countdown starts.
									Util.showTip(context, description);
									handler.sendEmptyMessage(60);
								}

							} else {
								Util.showTip(context, "获取验证码失败");

							}

						}

					}
				});

	}

	/**
	 * Callback contract for a button: before gates the request, getBean supplies the request body
	 * and target, and alter runs after the request is issued.
	 */
	public interface Interceptor {

		public abstract boolean before();

		public abstract void alter();

		public abstract YanBean getBean();
	}

}
