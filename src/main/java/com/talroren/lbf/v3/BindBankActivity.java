/*
 * Binds a bank card for the current customer, either directly or by handing off to a payment
 * plugin. As the card number is typed, a card-bin service lookup fills in the bank fields. The
 * user can also pick a bank and a region from dialogs, using the list loaded at start by
 * initBankList. On confirm, initNext and next validate the fields and post an open-account
 * request. The reply either starts the payment plugin via initPay or opens BindBankoActivity.
 * After the plugin returns, onResume reads its result and moves on to BindResultActivity on
 * success.
 */
package com.talroren.lbf.v3;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.talroren.lbf.view.NoScrollListView;
import com.framework.controlls.TipBank;
import com.framework.controlls.Tip_City;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.hxcr.chinapay.activity.Initialize;
import com.hxcr.chinapay.util.CPGlobaInfo;
import com.hxcr.chinapay.util.Utils;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.BankListBean;
import com.talroren.lbf.bean.CardBinBean;
import com.talroren.lbf.bean.OpenAccountBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.StringReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.codehaus.jackson.type.TypeReference;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/** 
 * 绑定银行卡
 * 
 */
public class BindBankActivity extends LBFActivity implements android.view.View.OnClickListener {
	TextView tvName, tvNameNo, tvBankTitle, tv_xieyi, tv_xieyi1, tv_xieyi2;
	Button btnOk;
	ImageView ivBangImg, iv;
	EditText etBankNo, etPhone;
	/**
	 * codeNo holds the customer's certificate number read from preferences in onCreate; it is sent
	 * unmasked to the server but shown masked through initCodeNo.
	 */
	String bankName, codeNo;
	ImageView ivRight;
	TextView tvLocation;
	RelativeLayout rr, rlthr;
	ScrollView sc;
	TextView tvBankAme;
	/**
	 * Stays null until the bank-list request in initBankList answers; the bank and region pickers
	 * receive whatever it holds when clicked.
	 */
	List bankList;
	// 选择的银行编号
	String bankId;
	/**
	 * Bank code sent as bankCode: filled from the "bankAbbr" field of the card-bin reply or from
	 * the picker's gh value, while bankId holds the reply's "bankNo".
	 */
	String bankNo;
	String sheng;
	String shengNo, transAmt, amtDesc;
	String city;
	String cityNo;
	String name;
	/**
	 * Set from custAUTOrderId in the open-account reply so onResume can pass it on to
	 * BindResultActivity after the plugin returns.
	 */
	String orderId = "";
	Animation anim;
	String bankImg, dateAmt, productType;
	NoScrollListView nListView;
	// 控制勾选合同
	boolean flag = true, bankFlag = true;

	LinearLayout llo;

	/** 调起支付插件 */
	private void initPay(String merchantId, String merchantOrderId, String merchantOrderTime, String orderKey, String sign) {
		// 设置包名
		Utils.setPackageName("com.talroren.lbf");
		// The plugin is started with a single XML string extra carrying the merchant order fields
		// taken from the server's commitFormInfo.
		Intent intent = new Intent(mthis, Initialize.class);
		String env = "PRODUCT";
		// The request is assembled by plain concatenation in the fixed order env, merchantId,
		// merchantOrderId, merchantOrderTime, orderKey, sign under a CpPay root.
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><CpPay application=\"LunchPay.Req\"><env>";

		xml += env;
		xml += "</env>";
		xml += "<merchantId>";
		xml += merchantId;
		xml += "</merchantId>";
		xml += "<merchantOrderId>";
		xml += merchantOrderId;
		xml += "</merchantOrderId>";
		xml += "<merchantOrderTime>";
		xml += merchantOrderTime;
		xml += "</merchantOrderTime>";
		xml += "<orderKey>";
		xml += orderKey;
		xml += "</orderKey>";
		xml += "<sign>";
		xml += sign;
		xml += "</sign>";
		xml += "</CpPay>";

		intent.putExtra("xml", xml);
		startActivity(intent);
	}

	/**
	 * Flattens the root's direct children into a tag-name to first-child-value map; any exception
	 * is printed and an empty or partial map is returned, so callers see missing keys as null.
	 */
	private HashMap<String, String> parseXml(String protocolXML) {
		HashMap<String, String> result = new HashMap<String, String>();
		try {
			// 第一步,先取一个xml内容生成的文档
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			// 解析,收到的xml文档
			Document doc = builder.parse(new InputSource(new StringReader(protocolXML)));
			// 获取根节点
			Element root = doc.getDocumentElement();
			// 获取所有子节点
			NodeList books = root.getChildNodes();
			if (books != null) {
				for (int i = 0; i < books.getLength(); i++) {
					Node book = books.item(i); // 获取具体的子节点
					// 通过getNodeName来获取Xml中的标签，通过getFirstChild().getNodeValue()来获取标签的值
					result.put(book.getNodeName(), book.getFirstChild().getNodeValue());
				}
				return result;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A non-empty pay result means the plugin has run; the result is a run of sibling
		// elements, so it is wrapped in an XML root before parseXml can read it.
		if (Utils.getPayResult() != null && !Utils.getPayResult().equals("")) {
			String result = Utils.getPayResult();
			HashMap<String, String> map = parseXml("<XML>" + result + "</XML>");
			String respCode = map.get("respCode");
			String respDesc = map.get("respDesc");
			// Only respCode "0000" counts as success; any other code shows respDesc and keeps the
			// user on this screen.
			if ("0000".equals(respCode)) {
				Intent i = new Intent(mthis, BindResultActivity.class);
				CPGlobaInfo.init();
				i.putExtra("orderId", orderId);
				i.putExtra("productType", productType);
				startActivity(i);
				finish();
			} else {
				Util.showTip(mthis, respDesc);
			}
		}
		// Runs on every resume, whether or not a result was handled.
		CPGlobaInfo.init();
	}

	/** 查询银行卡信息 */
	TextWatcher tw = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Lookups start once the edit position reaches index 7, for example when the eighth
			// digit is typed, and then repeat on every later change.
			if (start >= 7) {
				if (bankFlag)
					initBankName(s.toString());
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
		}

	};

	/**
	 * Sends the partial card number to the card-bin service without a loading dialog; errors are
	 * ignored, so the bank fields simply stay as they were.
	 */
	private void initBankName(String s) {
		CardBinBean cb = new CardBinBean();
		cb.setCardNumber(s);

		// The request parameters are the bean's JSON appended directly after "?" on the service
		// URL.
		String url = UrlUtil.getServiceUrl(mthis, R.string.qryCardBin) + "?" + Util.getObjectoJson(cb);

		Util.getBin(mthis, url, Util.LoadingType.NOLOADING, new OnGetBinListener() {

			@Override
			public void onGet(int percent) {
			}

			@Override
			public void onGetFinish(String json) {
				InfoBeanResult ir = Util.fromJson(json, new TypeReference<InfoBeanResult>() {
				});
				String code = ir.getRespCode();
				// Only reply code "000" updates the screen; each missing field in bankCardBean
				// becomes an empty string rather than null.
				if ("000".equals(code)) {
					Map map = ir.getData();
					if (map != null) {
						Map map1 = (HashMap) map.get("bankCardBean");
						bankId = map1.get("bankNo") == null ? "" : map1.get("bankNo").toString();
						bankImg = map1.get("bankImg") == null ? "" : map1.get("bankImg").toString();
						bankName = map1.get("bankName") == null ? "" : map1.get("bankName").toString();
						amtDesc = map1.get("amtDesc") == null ? "" : map1.get("amtDesc").toString();
						transAmt = map1.get("transAmt") == null ? "" : map1.get("transAmt").toString();
						dateAmt = map1.get("dateAmt") == null ? "" : map1.get("dateAmt").toString();
						// bankId is later checked by next() as the proof that a card was
						// recognised or a bank picked.
						bankNo = map1.get("bankAbbr") == null ? "" : map1.get("bankAbbr").toString();
						productType = map1.get("productType") == null ? "" : map1.get("productType").toString();
						ivBangImg.setVisibility(View.VISIBLE);
						 ImageLoader.getInstance().displayImage(bankImg, ivBangImg);
						 tvBankTitle.setText(bankName);
						 // An empty transAmt hides the amount label; a non-empty one only sets its
						 // text.
						 if ("".equals(transAmt)) {
							 tvBankAme.setVisibility(View.GONE);
						 }
						 tvBankAme.setText(transAmt);
					}

				}
			}

			@Override
			public void onGetBinError(String msg) {
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout is set before the base class onCreate runs; initBankList starts its request
		// before the views are looked up.
		setContentView(R.layout.bind_bank_v3);
		super.onCreate(savedInstanceState);
		// 查询银行卡列表
		initBankList();
		// Name and certificate number must be read before initController, which shows them.
		name = Util.readPreferences(mthis, "custName");
		codeNo = Util.readPreferences(mthis, "certificateNumber");
		setback();
		Util.setTitle(mthis, "绑定银行卡", null);
		anim = AnimationUtils.loadAnimation(mthis, R.anim.shake);
		initController();

	}

	private void initController() {
		tvBankAme = (TextView) findViewById(R.id.tvBankAme);
		sc = (ScrollView) findViewById(R.id.sc);
		sc.setOnTouchListener(this);
		rr = (RelativeLayout) findViewById(R.id.rr);
		rlthr = (RelativeLayout) findViewById(R.id.rlthr);
		tvName = (TextView) findViewById(R.id.tvName);
		tvName.setText(name);
		tvNameNo = (TextView) findViewById(R.id.tvNameNo);
		// Keeps the first 3 and last 4 characters of the certificate number visible.
		tvNameNo.setText(initCodeNo(3, 4));
		etBankNo = (EditText) findViewById(R.id.etBankNo);
		// Attaches the watcher that drives the card-bin lookup while the card number is typed.
		etBankNo.addTextChangedListener(tw);
		tvBankTitle = (TextView) findViewById(R.id.tvBankTitle);
		ivBangImg = (ImageView) findViewById(R.id.ivBangImg);
		tv_xieyi = (TextView) findViewById(R.id.tv_xieyi);
		tv_xieyi1 = (TextView) findViewById(R.id.tv_xieyi1);
		tv_xieyi2 = (TextView) findViewById(R.id.tv_xieyi2);

		tvLocation = (TextView) findViewById(R.id.tvLocation);
		ivRight = (ImageView) findViewById(R.id.ivRight);
		etPhone = (EditText) findViewById(R.id.etPhone);
		iv = (ImageView) findViewById(R.id.iv);
		btnOk = (Button) findViewById(R.id.btnOk);
		iv.setOnClickListener(this);
		btnOk.setOnClickListener(this);
		rr.setOnClickListener(this);
		rlthr.setOnClickListener(this);
		tv_xieyi.setOnClickListener(this);
		tv_xieyi1.setOnClickListener(this);
		tv_xieyi2.setOnClickListener(this);

	}

	/**
	 * Masks every index from x up to l - y - 1. For an 18-character number with x=3, y=4, indices
	 * 3 to 13 become '*', leaving 3 leading and 4 trailing characters. An empty number gives an
	 * empty string.
	 */
	private String initCodeNo(int x, int y) {
		int l = codeNo.length();
		StringBuilder sb = new StringBuilder();
		if (l > 0) {
			for (int i = 0; i < l; i++) {
				sb.append(i > x - 1 && i < l - y ? "*" : codeNo.charAt(i));
			}
		}
		return sb.toString();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.iv:
			// 勾选合同
			if (flag) {
				// flag true means the agreements are accepted, shown by the pressed drawable; each
				// tap toggles it.
				iv.setBackgroundResource(R.drawable.ic_xuankuang_normal);
				flag = false;
			} else {
				iv.setBackgroundResource(R.drawable.ci_xuankuang_press);
				flag = true;
			}
			break;
		case R.id.rr:
			// A bank chosen in the dialog overwrites the same fields the card-bin lookup fills, so
			// whichever happens last wins.
			new TipBank(mthis, bankList, new TipBank.IBankCallBackV() {
				
				@Override
				public void onBank(String bankName, String bankid, String img, String gh, String productType) {
					ivBangImg.setVisibility(View.VISIBLE);
					ImageLoader.getInstance().displayImage(img, ivBangImg);
					tvBankTitle.setText(bankName);
					bankNo = gh;
					bankId = bankid;
					BindBankActivity.this.productType = productType;

				}
			}).show();

			break;
		case R.id.rlthr:
			// The region dialog also receives bankList.
			new com.framework.controlls.Tip_City(mthis, bankList, new Tip_City.OnResult() {
				@Override
				public void getResult(String shengName, String cityName, String cityId) {
					sheng = shengName;
					city = cityName;
					tvLocation.setText(shengName + " " + cityName);
					// cityId arrives as "province:city"; for example "P:C" gives shengNo "P" and
					// cityNo "C".
					cityNo = cityId.split(":")[1];
					shengNo = cityId.split(":")[0];
				}
			}).show();
			break;
		case R.id.tv_xieyi:
			// 点击协议一
			Intent intent = new Intent(mthis, WebviewActivity.class);
			intent.putExtra("themeNo", "");
			intent.putExtra("isShare", "N");
			intent.putExtra("title", "电子交易服务协议");
			intent.putExtra("loadurl", "http://www.agreements.example/html/appPage/agreement/serviceAgreement.htm");
			mthis.startActivity(intent);
			break;
		case R.id.tv_xieyi1:
			// 证券投资基金投资人权益须知
			Intent intent1 = new Intent(mthis, WebviewActivity.class);
			intent1.putExtra("themeNo", "");
			intent1.putExtra("isShare", "N");
			intent1.putExtra("title", "证券投资基金投资人权益须知");
			intent1.putExtra("loadurl", "http://www.agreements.example/html/appPage/agreement/noticeOfInterest.htm");
			mthis.startActivity(intent1);
			break;
		case R.id.tv_xieyi2:
			// 开放式基金风险揭示书
			Intent intent2 = new Intent(mthis, WebviewActivity.class);
			intent2.putExtra("themeNo", "");
			intent2.putExtra("isShare", "N");
			intent2.putExtra("title", "开放式基金风险揭示书");
			intent2.putExtra("loadurl", "http://www.agreements.example/html/appPage/agreement/riskDisclosure.htm");
			mthis.startActivity(intent2);
			break;
		case R.id.btnOk:
			// 完成绑卡
			initNext();
			break;

		default:
			break;
		}
	}

	private void initNext() {
		// The agreement check comes first; an empty card number then shakes the field and stops
		// here.
		if (!flag) {
			Util.showTip(mthis, "请先同意协议");
		} else {
			String strBankNo = etBankNo.getText().toString().trim();
			if ("".equals(strBankNo)) {
				etBankNo.startAnimation(anim);
				Util.showTip(mthis, "请输入银行卡号");
				return;
			} else {
				next();
			}
		}
	}

	/**
	 * Checks run in a fixed order and stop at the first failure: bank code, bankId, bank title,
	 * region (sheng is null until a region is picked), then phone.
	 */
	private void next() {
		String bankNos = etBankNo.getText().toString().trim();
		if ("".equals(bankNo)) {
			etBankNo.startAnimation(anim);
			Util.showTip(mthis, "请输入银行卡号");
			return;
		}
		if (bankId == null || "".equals(bankId)) {
			etBankNo.startAnimation(anim);
			Util.showTip(mthis, "请正确填写银行卡号");
			return;
		}
		String bankTitle = tvBankTitle.getText().toString().trim();
		if (bankTitle.equals("")) {
			etBankNo.startAnimation(anim);
			Util.showTip(mthis, "请正确填写银行卡号");
			return;
		}
		if (sheng == null) {
			Util.showTip(mthis, "请选择地区");
			return;
		}
		String strPhone = etPhone.getText().toString().trim();
		if ("".equals(strPhone)) {
			etPhone.startAnimation(anim);
			Util.showTip(mthis, "请输手机号");
			return;
		}
		// Apart from the user's entries, the bean carries constant codes: open type, scene, SIGNUP
		// operator, ID type "01", debit flag "D", private "PR" and openCard "2".
		OpenAccountBean ob = new OpenAccountBean();
		ob.setOpenType("3");
		ob.setScnCode("APP-BCV-LD");
		ob.setOperatorType("SIGNUP");
		ob.setIdType("01");
		ob.setCustName(name);
		ob.setIdNo(codeNo);
		ob.setBankCrdNo(bankNos);
		ob.setBankCode(bankNo);
		ob.setBankNo(bankId);
		ob.setBankName(bankTitle);
		ob.setBankProvinceId(shengNo);
		ob.setBankProvinceName(sheng);
		ob.setBankCityId(cityNo);
		ob.setBankCityName(city);
		ob.setReservedMobile(strPhone);
		ob.setDcFlag("D");
		ob.setPubPri("PR");
		ob.setProductType(productType);
		ob.setOpenCard("2");
		String url = UrlUtil.getServiceUrl(mthis, R.string.openAccount) + "?" + Util.getObjectoJson(ob);

		// Unlike the silent lookups, this request shows the system loading indicator; network
		// errors are ignored.
		Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener() {

			@Override
			public void onGet(int percent) {
			}

			@Override
			public void onGetFinish(String json) {
				InfoBeanResult mtr = Util.fromJson(json, new TypeReference<InfoBeanResult>() {
				});
				String code = mtr.getRespCode();
				if ("000".equals(code)) {
					// chkType and the order id are read before branching, so orderId is set on
					// both paths.
					HashMap map = (HashMap) mtr.getData();
					String chkType = map.get("chkType") == null ? "" : map.get("chkType").toString();
					orderId = map.get("custAUTOrderId") == null ? "" : map.get("custAUTOrderId").toString();
					// With "SDK", commitFormInfo holds a JSON string of merchant fields. It is
					// parsed into a map, each value trimmed and defaulted to "", then passed to
					// initPay.
					if (chkType.equals("SDK")) {// SDK回调
						String formInfo = map.get("commitFormInfo").toString();
						map = Util.fromJson(formInfo, new TypeReference<HashMap>() {
						});
						String merchantId = map.get("merchantId") == null ? "" : map.get("merchantId").toString().trim();
						String merchantOrderId = map.get("merchantOrderId") == null ? "" : map.get("merchantOrderId").toString().trim();
						String merchantOrderTime = map.get("merchantOrderTime") == null ? "" : map.get("merchantOrderTime").toString().trim();
						String orderKey = map.get("orderKey") == null ? "" : map.get("orderKey").toString().trim();
						String sign = map.get("sign") == null ? "" : map.get("sign").toString().trim();
						initPay(merchantId, merchantOrderId, merchantOrderTime, orderKey, sign);
					} else {
						// Any other chkType continues in BindBankoActivity with the order id,
						// reserved phone and product type; this activity stays open.
						Intent i=new Intent(mthis,BindBankoActivity.class);
						i.putExtra("id", orderId);
						i.putExtra("strPhone", strPhone);
						i.putExtra("productType", productType);
						startActivity(i);

					}

				} else {
					Util.showTip(mthis, mtr.getRespMessage());
				}
			}

			@Override
			public void onGetBinError(String msg) {
			}
		});
	}

	// 查询银行卡列表
	public void initBankList() {
		// The product type for the list query comes from the "card_type" preference.
		String cardtype = Util.readPreferences(mthis, "card_type");
		BankListBean tb = new BankListBean();
		tb.setProType(cardtype);
		String ob = Util.getObjectoJson(tb);
		String burl = UrlUtil.getServiceUrl(mthis, R.string.qryBankCardList) + "?" + ob;
		Util.getBin(mthis, burl, Util.LoadingType.NOLOADING, new OnGetBinListener() {

			@Override
			public void onGet(int percent) {
			}

			@Override
			public void onGetFinish(String json) {
				InfoBeanResult mtr = Util.fromJson(json, new TypeReference<InfoBeanResult>() {
				});
				String code = mtr.getRespCode();
				if ("000".equals(code)) {
					if (mtr != null) {
						HashMap info = (HashMap) mtr.getData();
						if (info != null) {
							// bankInfoList is kept only when the reply code is "000" and data is
							// present; otherwise bankList keeps its earlier value.
							bankList = (List) info.get("bankInfoList");
						}
						
					}
				} else {
					Util.showTip(mthis, mtr.getRespMessage());
				}
			}

			@Override
			public void onGetBinError(String msg) {
			}
		});
	}
}
