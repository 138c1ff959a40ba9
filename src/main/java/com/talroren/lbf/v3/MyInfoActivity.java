/*
 * Shows the user's profile screen: avatar, name, unread message count, bank card count and
 * verification states, with rows that open related screens. onResume rereads the "islogin"
 * preference. When logged in it calls getInfo, which fetches the customer record and fills both
 * the String fields and the views; otherwise it resets the views to logged-out placeholders.
 * onClick rereads the same flag, and logged-out taps go through Util.isLogin with a callback that
 * performs the intended action afterwards. The avatar change runs from the TipPhoto dialog through
 * the inherited callbacks selPicCallback and submitFinishCallback.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.view.CircleImageView;
import com.framework.controlls.TipPhoto;
import com.framework.image.CameraActivity;
import com.framework.interfaces.ILoginCallBack;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.BaseBean;
import com.talroren.lbf.logic.DBService;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.Map;

import org.codehaus.jackson.type.TypeReference;

@SuppressLint("ClickableViewAccessibility")
public class MyInfoActivity extends CameraActivity implements View.OnClickListener {
	private CircleImageView img_user;
	private ImageView toinfo,img_origin1,img_origin2;
	private ImageView img_certified,img_not_authenticated,img_member_iron;
	private TextView tv_user_name,tv_info_count,tv_certified,tv_not_authenticated,tv_member_iron,tv_bankcard_count;
	private RelativeLayout layout_certified,layout_not_authenticated,layout_member_iron,
						   layout_bankcard,layout_account,layout_risk_assessment,layout_share,layout_more;//我的银行卡,我的账户,风险测评,分享有礼,更多
	private TipPhoto tip;
	/**
	 * Set once an avatar upload finishes; from then on getInfo no longer replaces img_user with
	 * the server pictureUrl, so the new picture stays shown.
	 */
	private boolean isUpdateHead=false;
	/**
	 * Filled from the qryCustInfo response in getInfo, with missing keys becoming "" (or "0" for
	 * bindNumber and messageCount); onClick reads the status fields to choose a target screen.
	 */
	private String nickName,name,certificateType,certificateNumber,custMobile,authnameStatus,authMobPhoneStatus,pictureUrl,ifEvaluation,bindNumber,messageCount;
	/**
	 * Copy of the "islogin" preference, reread in onResume and at the start of each onClick.
	 */
	private boolean isLogin;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.myinfo_layout_v3);
		super.onCreate(savedInstanceState);
		setback(true);
		Util.setTitle(mthis, "", null);
		initObj();
		initControllsView();
		Util.writePreferences(mthis, "card_type", "L,F");
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		Util.writePreferences(mthis, "loginBackTab", 3);
		// The login state is read on every resume, so a login or logout done on another screen
		// shows when the user returns; when logged in, getInfo refreshes everything from the
		// server.
		isLogin=Util.readPreferencesBoolean(mthis, "islogin", false);
		if(isLogin){
			getInfo();
		}else{
			tv_info_count.setVisibility(View.GONE);
			tv_user_name.setText("未登录");
			tv_bankcard_count.setText("（未绑定）");
			
			// The default avatar resource id is wrapped in Universal Image Loader's drawable
			// scheme, so it loads through the same ImageLoader call and head options used for
			// remote pictures.
			String drawable = ImageDownloader.Scheme.DRAWABLE.wrap(""+R.drawable.me_morentouxiang);
			ImageLoader.getInstance().displayImage(drawable, img_user, ZApplication.getOptionHead());
			
			// The logged-out state shows both verification rows as not verified, with their
			// img_origin markers visible.
			img_origin1.setVisibility(View.VISIBLE);
			tv_certified.setText("未实名认证");
			img_origin2.setVisibility(View.VISIBLE);
			tv_not_authenticated.setText("手机号未认证");
		}
	}
	
	private void initObj(){
		
	}
	
	@SuppressLint("NewApi")
	private void initControllsView() {
		img_user=(CircleImageView) findViewById(R.id.img_user);
		toinfo=(ImageView) findViewById(R.id.toinfo);
		tv_user_name=(TextView) findViewById(R.id.tv_user_name);
		tv_info_count=(TextView) findViewById(R.id.tv_info_count);
		img_certified=(ImageView) findViewById(R.id.img_certified);
		img_not_authenticated=(ImageView) findViewById(R.id.img_not_authenticated);
		img_member_iron=(ImageView) findViewById(R.id.img_member_iron);
		img_origin1=(ImageView) findViewById(R.id.img_origin1);
		img_origin2=(ImageView) findViewById(R.id.img_origin2);
		tv_certified=(TextView) findViewById(R.id.tv_certified);
		tv_not_authenticated=(TextView) findViewById(R.id.tv_not_authenticated);
		tv_member_iron=(TextView) findViewById(R.id.tv_member_iron);
		tv_bankcard_count=(TextView) findViewById(R.id.tv_bankcard_count);
		layout_certified=(RelativeLayout) findViewById(R.id.layout_certified);
		layout_not_authenticated=(RelativeLayout) findViewById(R.id.layout_not_authenticated);
		layout_member_iron=(RelativeLayout) findViewById(R.id.layout_member_iron);
		layout_bankcard=(RelativeLayout)findViewById(R.id.layout_bankcard);
		layout_account=(RelativeLayout)findViewById(R.id.layout_account);
		layout_risk_assessment=(RelativeLayout)findViewById(R.id.layout_risk_assessment);
		layout_share=(RelativeLayout)findViewById(R.id.layout_share);
		layout_more=(RelativeLayout)findViewById(R.id.layout_more);
		
		// Every view registered here is dispatched by its id in onClick.
		img_user.setOnClickListener(this);
		toinfo.setOnClickListener(this);
		tv_user_name.setOnClickListener(this);
		layout_certified.setOnClickListener(this);
		layout_not_authenticated.setOnClickListener(this);
		layout_member_iron.setOnClickListener(this);
		layout_bankcard.setOnClickListener(this);
		layout_account.setOnClickListener(this);
		layout_risk_assessment.setOnClickListener(this);
		layout_share.setOnClickListener(this);
		layout_more.setOnClickListener(this);
	}
	
	//获取用户信息
	private void getInfo() {
		BaseBean bean=new BaseBean();
		// The request is the qryCustInfo service URL with the JSON of an empty BaseBean appended
		// as the query string.
		String surl=UrlUtil.getServiceUrl(mthis, R.string.qryCustInfo)+"?"+Util.getObjectoJson(bean);
		Util.getBin(mthis, surl, Util.LoadingType.SYSTEMLOADING,new OnGetBinListener() {

			@Override
			public void onGetFinish(String bt) {
				InfoBeanResult mtr=Util.fromJson(bt,
						new TypeReference<InfoBeanResult>() {});
				// Only respCode "000" is treated as success and read; for missing keys the fields
				// fall back to "" or "0".
				if( mtr!=null &&"000".equals(mtr.getRespCode())){
					Map data = mtr.getData();
					name = data.get("name")==null?"":data.get("name").toString();
					certificateType = data.get("certificateType")==null?"":data.get("certificateType").toString();
					certificateNumber = data.get("certificateNumber")==null?"":data.get("certificateNumber").toString();
					custMobile = data.get("custMobile")==null?"":data.get("custMobile").toString();
					authnameStatus = data.get("authnameStatus")==null?"":data.get("authnameStatus").toString();
					nickName = data.get("nickName")==null?"":data.get("nickName").toString();
					authMobPhoneStatus = data.get("authMobPhoneStatus")==null?"":data.get("authMobPhoneStatus").toString();
					pictureUrl = data.get("pictureUrl")==null?"":data.get("pictureUrl").toString();
					bindNumber = data.get("bindNumber")==null?"0":data.get("bindNumber").toString();
					ifEvaluation = data.get("ifEvaluation")==null?"":data.get("ifEvaluation").toString();
					messageCount=data.get("messageCount")==null?"0":data.get("messageCount").toString();
					
					// The profile values are also cached in preferences under nickname, userphone,
					// certificateNumber, name and userheader.
					Util.writePreferences(mthis, "nickname", nickName);
					Util.writePreferences(mthis, "userphone", custMobile);
					Util.writePreferences(mthis, "certificateNumber", certificateNumber);
					Util.writePreferences(mthis,"name",name);
					Util.writePreferences(mthis,"userheader",pictureUrl);
					
					
					// messageCount defaults to "0", so a missing key hides the badge; a value of
					// "3" shows a badge reading 3.
					if (Integer.parseInt(messageCount)>0) {
						tv_info_count.setVisibility(View.VISIBLE);
						tv_info_count.setText(messageCount + "");
					} else {
						tv_info_count.setVisibility(View.GONE);
					}
					
					// The mobile number stands in for the name when no nickname is set.
					if(TextUtils.isEmpty(nickName)){
						tv_user_name.setText(custMobile);
					}else{
						tv_user_name.setText(nickName);
					}
					
					// A bindNumber of "2" shows the card count with 2, while "0" or a missing
					// value shows the not-bound text.
					if(Integer.parseInt(bindNumber)>0){
						tv_bankcard_count.setText("（"+bindNumber+"张）");
					}else{
						tv_bankcard_count.setText("（未绑定）");
					}
					
					if(!isUpdateHead)
					ImageLoader.getInstance().displayImage(pictureUrl, img_user, ZApplication.getOptionHead());
					
					// Only "0" counts as name-verified; any other value, including the "" used for
					// a missing key, shows the not-verified text and marker.
					if(!"0".equals(authnameStatus)){
						img_origin1.setVisibility(View.VISIBLE);
						tv_certified.setText("未实名认证");
					}else{
						img_origin1.setVisibility(View.GONE);
						tv_certified.setText("已实名认证");
					}
					
					// Here only "1" counts as phone-unverified; any other value, including "",
					// shows the verified text and hides the marker.
					if("1".equals(authMobPhoneStatus)){
						img_origin2.setVisibility(View.VISIBLE);
						tv_not_authenticated.setText("手机号未认证");
					}else{
						img_origin2.setVisibility(View.GONE);
						tv_not_authenticated.setText("手机号已认证");
					}
				}else if(mtr!=null &&!"000".equals(mtr.getRespCode())&&!"777".equals(mtr.getRespCode())){
						Util.showTip(mthis, mtr.getRespMessage());
				}
			}
			
			@Override
			public void onGetBinError(String bt) {
			}

			@Override
			public void onGet(int readLength) {
			}
		});
		
	}
	
	@SuppressLint("NewApi") @Override
	public void onClick(View v) {
		// The flag is reread here rather than taken from onResume, so a login finished since then
		// is honoured.
		isLogin=Util.readPreferencesBoolean(mthis, "islogin", false);
		switch (v.getId()) {
		case R.id.toinfo:
			if(isLogin){
				Intent iInfo=new Intent(mthis,InfoActivity.class);
				startActivity(iInfo);
			}else{
				// When logged out, Util.isLogin receives a callback whose OnLogin performs the
				// same navigation as the logged-in branch.
				Util.isLogin(mthis, new ILoginCallBack() {
					
					@Override
					public void OnLogin() {
						Intent iInfo=new Intent(mthis,InfoActivity.class);
						startActivity(iInfo);
					}
				});
			}
			break;
			
		case R.id.img_user:
			if(isLogin){
				// Opens the photo picker dialog; the chosen picture comes back through
				// selPicCallback, which closes this tip.
				tip = new TipPhoto (mthis, 1, false);
				tip.show();
			}else{
				Util.isLogin(mthis, new ILoginCallBack() {
					@Override
					public void OnLogin() {
						// For the avatar and name rows, the post-login action is a broadcast on
						// the TableControl action with index 3, not the edit screen.
						Intent itent=new Intent("com.talroren.lbf.TableControl");
						itent.putExtra("index", 3);
						sendBroadcast(itent);
					}
				});
			}

			break;
			
		case R.id.tv_user_name:
			if(isLogin){
				Intent iUpdateNickname=new Intent(mthis,UpdateNicknameActivity.class);
				startActivity(iUpdateNickname);
			}else{
				Util.isLogin(mthis, new ILoginCallBack() {
					
					@Override
					public void OnLogin() {
						Intent itent=new Intent("com.talroren.lbf.TableControl");
						itent.putExtra("index", 3);
						sendBroadcast(itent);
					}
				});
			}

			break;
		case R.id.layout_certified:
			if(isLogin){
				// An authnameStatus of "0", shown as verified, opens BasicDataActivity; any other
				// value, including null before getInfo has run, opens OpenActivity.
				if("0".equals(authnameStatus)){
					Intent intentBasicdata=new Intent(mthis,BasicDataActivity.class);
					startActivity(intentBasicdata);
				}else{
					Intent intentOpen=new Intent(mthis,OpenActivity.class);
					startActivity(intentOpen);
				}
			}else{
				Util.isLogin(mthis, new ILoginCallBack() {
					
					@Override
					public void OnLogin() {
						// The field may not be loaded yet, so the status is taken from the
						// "authnameStatus" preference instead.
						authnameStatus = Util.readPreferences(mthis, "authnameStatus");
						if("0".equals(authnameStatus)){
							Intent intentBasicdata=new Intent(mthis,BasicDataActivity.class);
							startActivity(intentBasicdata);
						}else{
							Intent intentOpen=new Intent(mthis,OpenActivity.class);
							startActivity(intentOpen);
						}
					}
				});
			}

			break;
		case R.id.layout_not_authenticated:
			if(isLogin){
				// An authMobPhoneStatus of "0" opens BasicDataActivity; every other value,
				// including null before getInfo has run, opens RegisterActivity.
				if("0".equals(authMobPhoneStatus)){
					Intent intentBasicdata=new Intent(mthis,BasicDataActivity.class);
					startActivity(intentBasicdata);
				}else{
					Intent intentBasicdata=new Intent(mthis,RegisterActivity.class);
					startActivity(intentBasicdata);
				}
			}else{
				Util.isLogin(mthis, new ILoginCallBack() {
					
					@Override
					public void OnLogin() {
						// The authMobPhoneStatus field is null or stale until getInfo has run, so
						// the status is requested for the newly logged-in user before routing.
						String surl=UrlUtil.getServiceUrl(mthis, R.string.qryCustInfo)+"?"+Util.getObjectoJson(new BaseBean());
						Util.getBin(mthis, surl, Util.LoadingType.SYSTEMLOADING,new OnGetBinListener() {

							@Override
							public void onGetFinish(String bt) {
								InfoBeanResult mtr=Util.fromJson(bt,
										new TypeReference<InfoBeanResult>() {});
								// Without a successful "000" response no screen is opened.
								if( mtr==null ||!"000".equals(mtr.getRespCode())){
									return;
								}
								Map data = mtr.getData();
								authMobPhoneStatus = data.get("authMobPhoneStatus")==null?"":data.get("authMobPhoneStatus").toString();
								if("0".equals(authMobPhoneStatus)){
									Intent intentBasicdata=new Intent(mthis,BasicDataActivity.class);
									startActivity(intentBasicdata);
								}else{
									Intent intentBasicdata=new Intent(mthis,RegisterActivity.class);
									startActivity(intentBasicdata);
								}
							}

							@Override
							public void onGetBinError(String bt) {
							}

							@Override
							public void onGet(int readLength) {
							}
						});
					}
				});
			}

			break;
		case R.id.layout_member_iron:
				// This row only shows a tip and has no login check.
				Util.showTip(mthis, "敬请期待");
			break;
		case R.id.layout_bankcard:
			if(isLogin){
				Intent intentBankCard=new Intent(mthis,MyBankCardActivity.class);
				startActivity(intentBankCard);
			}else{
				Util.isLogin(mthis, new ILoginCallBack() {
					
					@Override
					public void OnLogin() {
						Intent intentBankCard=new Intent(mthis,MyBankCardActivity.class);
						startActivity(intentBankCard);
					}
				});
			}
			break;
			
		case R.id.layout_account:
			if(isLogin){
				Intent intentAccount=new Intent(mthis,AccountActivity.class);
				startActivity(intentAccount);
			}else{
				Util.isLogin(mthis, new ILoginCallBack() {
					
					@Override
					public void OnLogin() {
						Intent intentAccount=new Intent(mthis,AccountActivity.class);
						startActivity(intentAccount);
					}
				});
			}

			break;
		case R.id.layout_risk_assessment:
			if(isLogin){
				Intent intentRisk=new Intent(mthis,RiskAssessmentActivity.class);
				// The extra carries ifEvaluation as last set by getInfo; before any successful
				// load it is null.
				intentRisk.putExtra("ifEvaluation", ifEvaluation);
				startActivity(intentRisk);
			}else{
				Util.isLogin(mthis, new ILoginCallBack() {
					
					@Override
					public void OnLogin() {
						Intent intentRisk=new Intent(mthis,RiskAssessmentActivity.class);
						intentRisk.putExtra("ifEvaluation", ifEvaluation);
						startActivity(intentRisk);
					}
				});
			}
			
			break;
		case R.id.layout_share:
			// Share and more open without a login check; share passes the fixed themeNo "SYBN1".
			Intent intentShare=new Intent(mthis,ShareActivity.class);
			intentShare.putExtra("themeNo", "SYBN1");
			startActivity(intentShare);
			break;
		case R.id.layout_more:
			Intent intentMore=new Intent(mthis,MoreActivity.class);
			startActivity(intentMore);
			break;
		default:
			break;
		}
		
	}
	
	@Override
	public void selPicCallback() {
		// If the inherited b is set, img_user shows the result of Util.toRoundBitmap(b) at once;
		// the upload is started through doSubmit(100, "") in either case, and the picker dialog is
		// then closed.
		if (b != null) {
			Bitmap bit = Util.toRoundBitmap(b);
			img_user.setImageBitmap(bit);
		}
		doSubmit(100, "");// 提交更换头像
		tip.close();
	}

	@SuppressLint("HandlerLeak") private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
        }
    };

	@Override
	public void submitFinishCallback(int act, String data) {// 完成上传
		// Completes the avatar change: the flag stops getInfo from overwriting the picture, the
		// inherited imgpath is saved under the stored username in DBService and as the userheader
		// preference, and img_user then loads the data string through ImageLoader.
		isUpdateHead=true;
		Util.showTip(mthis, "上传成功");
        String userName = Util.readPreferences(mthis, "username","");
        DBService.getinstance(this).saveUserHead(userName, imgpath);
        Util.writePreferences(mthis,"userheader",imgpath);
		ImageLoader.getInstance().displayImage(data, img_user, ZApplication.getOptionHead());
		tip.close();
	}
	
}
