/*
 * Runs a fund purchase screen. onCreate reads the fund's name, code, type and min/max purchase
 * amounts from the launching Intent, builds an amount hint and wires the confirm button. On every
 * resume, once the Util.isLogin callback fires, initUser checks whether an account is open and, if
 * so, initBankList loads eligible cards, selects the first and enables the button; buyFundEvalVali
 * may show a risk prompt at the same time. The selected card is kept in the bankId, cardNo,
 * bankName, tailNum and bankIco fields, which the card picker can overwrite and which buyNext
 * forwards to ConFirmBuyActivity after checking the amount.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.interfaces.ILoginCallBack;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.Bank;
import com.talroren.lbf.bean.BaseBean;
import com.talroren.lbf.bean.BuyFundEvalValiBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.codehaus.jackson.type.TypeReference;

public class BuyFundActivity extends LBFActivity {

	private Adapter adapter;
	RelativeLayout rlthr;
	/**
	 * Raw list of card maps from the server, holding only cardType "0" or "2"; initView gives the
	 * same instance to adapter, so clearing and refilling it here is what the picker dialog shows.
	 */
	List bankList;
	ImageView ivIcon;
	TextView tvNum, tvTitle, tvBankNo, tvWei, tvOk;
	EditText etPrice;
	Button btnOk;
	/**
	 * Original button background, captured in initAllController before any greying, and restored
	 * once a usable card is found.
	 */
	private Drawable btnOkBackground;
	/**
	 * fundStatus is "0" when the fund account is opened and "20" otherwise; onCreate seeds it from
	 * the "authnameStatus" preference and initUser overwrites it from the server.
	 */
	String fundName, fundCode, fundType, minvalue, maxvalue, proid, dsd, fundStatus = "20";
	String cardNo, bankId, tailNum, bankName, bankIco;
	/**
	 * Holds only the risk prompt built by showDialog, which onPause dismisses; the card picker
	 * uses its own local dialog.
	 */
	Dialog dialog;
	Animation anim;

	@Override
	public void onResume() {
		// Both requests start only after the login callback; they run independently, and only
		// initUser leads on to initBankList. Because this runs on each resume, coming back from
		// opening an account or binding a card refreshes the screen.
		Util.isLogin(mthis, new ILoginCallBack() {
			@Override
			public void OnLogin() {
				initUser();
				buyFundEvalVali();
			}
		});
		super.onResume();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.buy_one_v3);
		super.onCreate(savedInstanceState);
		initView();
		setback();
		fundStatus = Util.readPreferences(mthis, "authnameStatus", "20");
		anim = AnimationUtils.loadAnimation(mthis, R.anim.shake);
		// These extras are expected to be present, since minvalue and maxvalue have equals called
		// on them below and a missing one throws.
		proid = this.getIntent().getStringExtra("proid");
		fundName = this.getIntent().getStringExtra("name");
		fundCode = this.getIntent().getStringExtra("code");
		fundType = this.getIntent().getStringExtra("type");
		minvalue = this.getIntent().getStringExtra("minvalue");
		maxvalue = this.getIntent().getStringExtra("maxvalue");
		initAllController();
		Util.setTitle(mthis, "购买基金", null);
		dsd = this.getIntent().getStringExtra("dsd");
		tvTitle.setText(fundName);
		tvNum.setText(fundCode + "  " + dsd);
		Util.writePreferences(mthis, "card_type", "F");

		// Empty bounds become "0" and thousands separators are removed so parseDouble accepts
		// them; for example "1,000" becomes "1000".
		minvalue = minvalue.equals("") ? "0" : minvalue;
		maxvalue = maxvalue.equals("") ? "0" : maxvalue;
		minvalue = minvalue.replaceAll(",", "");
		maxvalue = maxvalue.replaceAll(",", "");
		double min = Double.parseDouble(minvalue);
		double max = Double.parseDouble(maxvalue);
		String hint;
		// A zero bound means no limit on that side. Example: min 1000 and max 0 give "1000元起购";
		// min 10000 and max 50000 give "1万元-5万元".
		if (min == 0 && max == 0) {
			hint = "请输入购买金额";
		} else if (min == 0 && max != 0) {
			hint = "最高购买金额" + getFormat(max, maxvalue);
		} else if (min != 0 && max == 0) {
			hint = getFormat(min, minvalue) + "起购";
		} else {
			hint = getFormat(min, minvalue) + "-" + getFormat(max, maxvalue);
		}
		etPrice.setHint(hint);

	}

	/**
	 * Formats an amount for the hint. Below 10000 it appends 元 to the original text, so "1000"
	 * gives "1000元". From 10000 up the amount is shown in units of 10000 (万).
	 */
	private String getFormat(double value, String valueText) {
		String result;
		if (value >= 10000) {
			BigDecimal bwan = new BigDecimal(10000);
			BigDecimal bbai = new BigDecimal(100);
			BigDecimal bshi = new BigDecimal(10);
			BigDecimal bp = BigDecimal.valueOf(value);
			// Dividing by 10000 always terminates exactly for BigDecimal, so no rounding mode is
			// needed.
			BigDecimal wan = bp.divide(bwan);
			// Trace for 25000: wan is 2.5, ma rounds it to 3, shi is 30000, s is 30000 % 10000 = 0
			// and g is 0. The first branch is therefore taken and prints the unrounded 2.5.
			double ma = Math.round(wan.doubleValue());
			BigDecimal bma = new BigDecimal(ma);
			BigDecimal shi = bma.multiply(bwan);
			double s = shi.doubleValue() % bwan.doubleValue();
			BigDecimal bs = new BigDecimal(s);
			BigDecimal ge = bs.multiply(bshi);
			double g = ge.doubleValue() % bshi.doubleValue();
			if (s == 0.0 && g == 0.0) {
				// Example: 50000 gives "5万元", and 25000 gives "2.5万元".
				result = wan.stripTrailingZeros().toPlainString() + "万元";
			} else if (g == 0 && s != 0.0) {
				result = (bma + "").substring(0, (bma + "").indexOf(".") + 1) + (s + "").substring(0, 1) + "万元";
			} else if (g != 0 && s == 0.0) {
				result = (bma + "").substring(0, (bma + "").indexOf(".") + 1) + "0" + g + "万元";
			} else {
				result = bma + "万元";
			}
		} else {
			// valueText is the comma-stripped string rather than value, so decimals appear exactly
			// as received.
			result = valueText + "元";
		}

		return result;
	}


	/**
	 * Asks the server whether a risk prompt is needed for this fund type. The bean is serialised
	 * to JSON and appended as the query string, and no loading indicator is shown.
	 */
	private void buyFundEvalVali() {
		BuyFundEvalValiBean bean = new BuyFundEvalValiBean();
		bean.setFundType(fundType);
		String url = UrlUtil.getServiceUrl(mthis, R.string.buyFundEvalVali) + "?" + Util.getObjectoJson(bean);
		Util.getBin(mthis, url, Util.LoadingType.NOLOADING, new OnGetBinListener() {
			@Override
			public void onGet(int progress) {
			}

			@Override
			public void onGetBinError(String msg) {

			}

			@Override
			public void onGetFinish(String bt) {
				InfoBeanResult rs = Util.fromJson(bt, new TypeReference<InfoBeanResult>() {
				});
				if (rs != null) {
					String code = rs.getRespCode();
					// "000" is the success code in all three response handlers here; other codes
					// and unparseable bodies leave the screen unchanged.
					if ("000".equals(code)) {
						String isPrompt = "";
						// A missing isPrompt key becomes "", which shows no prompt.
						isPrompt = rs.getData().get("isPrompt") == null ? "" : rs.getData().get("isPrompt").toString();
						//0-不弹出风险提示 1-弹出风险提示
						if ("1".equals(isPrompt)) {
							showDialog();
						}
					}
				}
			}
		});
	}

	@SuppressLint("InflateParams")
	private void showDialog() {
		View viewDialog = LayoutInflater.from(mthis).inflate(R.layout.dialog_fengxian_fund_v3, null);
		TextView btn_cancle = (TextView) viewDialog.findViewById(R.id.btn_cancle);
		TextView btn_next = (TextView) viewDialog.findViewById(R.id.btn_next);
		dialog = new Dialog(mthis, R.style.dialog);
		dialog.getWindow().setContentView(viewDialog);
		WindowManager wm = (WindowManager) mthis.getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		// Example: a screen 1080 px wide gives a dialog 810 px wide.
		width = width * 3 / 4;
		dialog.setContentView(viewDialog, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					// Returning true consumes Back, so the prompt cannot be dismissed that way;
					// other keys pass through.
					return true;
				} else {
					return false;
				}
			}
		});

		btn_cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				// Cancel opens the risk assessment screen with ifEvaluation "2", while btn_next
				// only closes the prompt.
				Intent intent = new Intent(mthis, RiskAssessmentActivity.class);
				intent.putExtra("ifEvaluation", "2");
				mthis.startActivity(intent);
			}
		});

		btn_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	/**
	 * Reads the account-opening results for the logged-in user and either moves on to card loading
	 * or turns the card row into an account-opening link.
	 */
	private void initUser() {
		BaseBean bb = new BaseBean();
		String url = UrlUtil.getServiceUrl(mthis, R.string.checkIfLogin) + "?" + Util.getObjectoJson(bb);
		Util.getBin(mthis, url, Util.LoadingType.NOLOADING, new OnGetBinListener() {
			@Override
			public void onGet(int progress) {
			}

			@Override
			public void onGetBinError(String msg) {

			}

			@Override
			public void onGetFinish(String bt) {
				InfoBeanResult rs = Util.fromJson(bt, new TypeReference<InfoBeanResult>() {
				});
				if (rs != null) {
					String code = rs.getRespCode();
					if ("000".equals(code)) {
						HashMap map = (HashMap) rs.getData();
						String ds = "";
						// A missing fundOpenAccountResult is treated as "F", which counts as not
						// opened.
						if (map.get("fundOpenAccountResult") == null) {
							ds = "F";
						} else {
							ds = map.get("fundOpenAccountResult").toString();
						}
						String ldbOpenAccountResult = "";
						if (map.get("ldbOpenAccountResult") == null) {
							ldbOpenAccountResult = "";
						} else {
							ldbOpenAccountResult = map.get("ldbOpenAccountResult").toString();
						}
						// 实名状态：20 实名审核未通过（默认）；0 实名审核通过

						fundStatus = ds.equals("F") ? "20" : "0";
						// The user reaches card loading if the fund account is opened or
						// ldbOpenAccountResult is "T". Otherwise the button is greyed and made
						// unclickable, the card icon and tail number are hidden, and tvBankNo
						// opens OpenActivity.
						if ("0".equals(fundStatus) || "T".equals(ldbOpenAccountResult)) {
							initBankList();
						} else {
							btnOk.setClickable(false);
							btnOk.setBackgroundResource(R.drawable.corner_grey_deep);
							ivIcon.setVisibility(View.GONE);
							tvBankNo.setText(Html.fromHtml("<font size=\"3\" color=\"gray\">您还没有开户," +
									"</font><font size=\"3\" color=\"red\">请开户</font>"));
							tvWei.setVisibility(View.GONE);
							tvBankNo.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent i = new Intent(mthis, OpenActivity.class);
									startActivity(i);
								}
							});
						}
					}
				}
			}
		});
	}

	/**
	 * Requests the bound cards for the phone number stored under "username", and shows the system
	 * loading indicator meanwhile.
	 */
	private void initBankList() {
		Bank bk = new Bank();
		bk.setPhone(Util.readPreferences(mthis, "username"));
		String url = UrlUtil.getServiceUrl(mthis, R.string.qryBindBankCardList) + "?" + Util.getObjectoJson(bk);
		Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener() {
			@Override
			public void onGet(int progress) {
			}

			@Override
			public void onGetBinError(String msg) {

			}

			@Override
			public void onGetFinish(String bt) {
				InfoBeanResult rs = Util.fromJson(bt, new TypeReference<InfoBeanResult>() {
				});
				if (rs != null) {
					String code = rs.getRespCode();
					if ("000".equals(code)) {
						HashMap map = (HashMap) rs.getData();
						// An empty data map skips card handling and falls through to the block
						// that hides tvOk and tvWei.
						if (!map.isEmpty()) {
							// The list is cleared before it is refilled because this runs on every
							// resume; without the clear, cards would repeat.
							bankList.clear();
							List<HashMap<String, Object>> ls = (List) map.get("cardBingList");
							for (int i = 0; i < ls.size(); i++) {
								HashMap<String, Object> map1 = ls.get(i);
								String s = "";
								if (map1.get("cardType") == null) {
									s = "";
								} else {
									s = map1.get("cardType").toString();
								}
								// Only card types "0" and "2" are kept; a missing cardType becomes
								// "" and is dropped.
								if (s.equals("0") || s.equals("2")) {
									bankList.add(map1);
								}
							}
							// With no eligible card the button is disabled and tvBankNo links to
							// BindBankActivity with "iii" set to "F".
							if (bankList == null || bankList.size() <= 0) {
								btnOk.setClickable(false);
								btnOk.setBackgroundResource(R.drawable.corner_grey_deep);
								ivIcon.setVisibility(View.GONE);
								tvBankNo.setText(Html.fromHtml("<font size=\"3\" color=\"gray\">您没有购买基金的银行卡，" +
										"</font><font size=\"3\" color=\"red\">请绑定" + "</font>"));
								tvWei.setVisibility(View.GONE);
								tvBankNo.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										Intent i = new Intent(mthis, BindBankActivity.class);
										i.putExtra("iii", "F");
										startActivity(i);
									}
								});
								return;
							}
							// The first eligible card becomes the default selection. The button is
							// re-enabled with its saved background, and tvBankNo loses its earlier
							// link listener so tapping it no longer navigates.
							HashMap map1 = (HashMap) bankList.get(0);
							ivIcon.setVisibility(View.VISIBLE);
							btnOk.setClickable(true);
							btnOk.setBackgroundDrawable(btnOkBackground);
							tvWei.setVisibility(View.VISIBLE);
							tvBankNo.setOnClickListener(null);
							tvBankNo.setClickable(false);
							bankId = map1.get("bankId") == null ? "" : map1.get("bankId").toString();
							cardNo = map1.get("cardNo") == null ? "" : map1.get("cardNo").toString();//银行卡
							bankIco = map1.get("bankIco") == null ? "" : map1.get("bankIco").toString();
							ImageLoader.getInstance().displayImage(bankIco, ivIcon);
							bankName = map1.get("bankName") == null ? "" : map1.get("bankName").toString();
							tvBankNo.setText(bankName);
							tailNum = map1.get("tailNum") == null ? "" : map1.get("tailNum").toString();
							tvWei.setText("  尾号" + tailNum);
							if (bankList.size() > 0) {
								// Tapping the card row opens the picker, which shows the same
								// bankList.
								rlthr.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										showDialogBankcard();
									}
								});
							}
							return;
						}
						tvOk.setVisibility(View.GONE);
						tvWei.setVisibility(View.GONE);
						// The prompt text is set only when fundType is not "0". rlthr then gets an
						// empty listener that replaces any picker listener set on an earlier
						// resume.
						if (!"0".equals(fundType)) {
							tvBankNo.setText(Html.fromHtml("<font size=\"3\" color=\"gray\">您没有购买基金的银行卡 " +
									"</font><font size=\"3\" color=\"red\">请绑卡" + "</font>"));
						}
						// 点击不做任何处理
						rlthr.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
							}
						});
					}
				}
			}
		});
	}
	/**
	 * Validates the typed amount and opens the confirmation screen, passing the amount as the
	 * trimmed text rather than the parsed number.
	 */
	private void buyNext() {
		String price = etPrice.getText().toString().trim();
		if ("".equals(price)) {
			Util.showTip(mthis, "请正确输入购买金额");
			return;
		} else if (!Util.isNum(price)) {
			Util.showTip(mthis, "请正确输入购买金额");
			return;
		}
		double p = Double.parseDouble(price);

		// Example with min 1000 and max 50000: "0" is rejected as zero, "500" as below the
		// minimum, "60000" as above the maximum, and "2000" passes. When max is 0 there is no
		// upper limit.
		if (minvalue != "") {
			double min = Double.parseDouble(minvalue);
			double max = Double.parseDouble(maxvalue);
			if (p == 0) {
				Util.showTip(mthis, "购买金额不能为零");
				return;
			} else if (p < min) {
				Util.showTip(mthis, "购买金额不能低于起购金额");
				return;
			} else if (p > max && max != 0) {
				Util.showTip(mthis, "购买金额不能高于最高购买金额");
				return;
			}

			else {
				// Forwards the fund details and the currently selected card fields, which the
				// picker may have changed since initBankList.
				Intent i = new Intent(mthis, ConFirmBuyActivity.class);
				i.putExtra("price", price);
				i.putExtra("name", fundName);
				i.putExtra("code", fundCode);
				i.putExtra("bank", bankName);
				i.putExtra("tail", tailNum);
				i.putExtra("type", fundType);
				i.putExtra("dsd", dsd);
				i.putExtra("icon", bankIco);
				i.putExtra("cardNo", cardNo);
				i.putExtra("bankId", bankId);
				startActivity(i);
			}
		} else {
			Intent i = new Intent(mthis, ConFirmBuyActivity.class);
			i.putExtra("price", price);
			i.putExtra("name", fundName);
			i.putExtra("code", fundCode);
			i.putExtra("bank", bankName);
			i.putExtra("tail", tailNum);
			i.putExtra("type", fundType);
			i.putExtra("dsd", dsd);
			i.putExtra("icon", bankIco);
			i.putExtra("cardNo", cardNo);
			i.putExtra("bankId", bankId);
			startActivity(i);
		}
	}

	/**
	 * Called from onCreate before any request, so bankList and adapter exist by the time
	 * initBankList or the picker uses them.
	 */
	protected void initView() {
		bankList = new ArrayList();
		adapter = new Adapter(mthis, bankList);

	}

	/**
	 * Looks up the views. The click listener calls buyNext, so validation happens only at tap
	 * time.
	 */
	private void initAllController() {
		rlthr = (RelativeLayout) findViewById(R.id.rlthr);
		ivIcon = (ImageView) findViewById(R.id.ivIcon);
		tvNum = (TextView) findViewById(R.id.tvNum);
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		tvBankNo = (TextView) findViewById(R.id.tvBankNo);
		tvWei = (TextView) findViewById(R.id.tvWei);
		tvOk = (TextView) findViewById(R.id.tvOk);
		etPrice = (EditText) findViewById(R.id.etPrice);
		btnOk = (Button) findViewById(R.id.btnOk);
		btnOkBackground = btnOk.getBackground();
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BuyFundActivity.this.buyNext();
			}
		});

	}

	//选择框
	@SuppressLint("InflateParams")
	private void showDialogBankcard() {
		// Card picker: lists bankList through the shared adapter, with an add-card footer.
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_spinner_bonusway, null);
		ListView list = (ListView) view.findViewById(R.id.list_spinner);
		//添加footview
		View foot = LayoutInflater.from(this).inflate(R.layout.bankcard_spinner_item_addcard_v3, null);
		// The footer is added before setAdapter, so list positions 0 to n-1 are the cards and the
		// footer comes after them with its own listener.
		list.addFooterView(foot);
		//设置适配器
		list.setAdapter(adapter);

		// This is a local dialog, separate from the field, so onPause does not close it; touching
		// outside cancels it.
		final Dialog dialog = new Dialog(this, R.style.dialog);
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		// Example: a screen 1080 px wide gives a picker 720 px wide.
		width = width * 2 / 3;

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		dialog.setContentView(view, params);
		dialog.setCanceledOnTouchOutside(true);
		foot.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				// The footer opens BindBankActivity without the "iii" extra that initBankList
				// passes.
				Intent intentOpen = new Intent(mthis, BindBankActivity.class);
				startActivity(intentOpen);
			}
		});
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				dialog.dismiss();
				// position indexes bankList directly; this works because the footer follows the
				// cards.
				HashMap<String, Object> map = (HashMap) bankList.get(position);
				bankId = map.get("bankId") == null ? "" : map.get("bankId").toString();
				cardNo = map.get("cardNo") == null ? "" : map.get("cardNo").toString();//银行卡
				bankName = map.get("bankName") == null ? "" : map.get("bankName").toString();
				tailNum = map.get("tailNum") == null ? "" : map.get("tailNum").toString();
				bankIco = map.get("bankIco") == null ? "" : map.get("bankIco").toString();
				tvBankNo.setText(bankName);
				// Unlike the default selection at initBankList, the tail-number text here has no
				// leading spaces.
				tvWei.setText("尾号" + tailNum);
				ImageLoader.getInstance().displayImage(bankIco, ivIcon);
			}
		});
		dialog.show();
	}

	/**
	 * Adapter over the card maps. It reads the list it was given on each call, so refills of
	 * bankList show up the next time the list is drawn.
	 */
	public class Adapter extends BaseAdapter {
		private List<HashMap<String, Object>> list;
		private LayoutInflater inflater;

		public Adapter(Context context, List<HashMap<String, Object>> list) {
			this.inflater = LayoutInflater.from(context);
			this.list = list;
		}

		class ViewHolder {
			private TextView tv_bank_name;//银行卡名字
			private TextView tv_bank_num;//银行卡尾号
			private ImageView img_bank;//图标

		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return list.size();
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// ViewHolder reuse: a freshly inflated row stores its holder as the tag, and recycled
			// rows read it back instead of calling findViewById again.
			BuyFundActivity.Adapter.ViewHolder holder;
			if (convertView == null) {
				holder = new BuyFundActivity.Adapter.ViewHolder();
				convertView = inflater.inflate(R.layout.bankcard_spinner_item_v3, null);
				holder.tv_bank_name = (TextView) convertView.findViewById(R.id.tv_bank_name);
				holder.tv_bank_num = (TextView) convertView.findViewById(R.id.tv_bank_num);
				holder.img_bank = (ImageView) convertView.findViewById(R.id.img_bank);
				convertView.setTag(holder);
			} else {
				holder = (BuyFundActivity.Adapter.ViewHolder) convertView.getTag();
			}
			//赋值
			HashMap<String, Object> map = list.get(position);
			// Missing keys are shown as empty text. The icon is loaded by ImageLoader from
			// bankIco, or from "" when that key is missing.
			holder.tv_bank_name.setText(map.get("bankName") == null ? "" : map.get("bankName").toString());
			String num = "";
			if (map.get("tailNum") == null) {
				num = "";
			} else {
				num = map.get("tailNum").toString();
			}
			holder.tv_bank_num.setText("尾号" + num);
			ImageLoader.getInstance().displayImage(map.get("bankIco") == null ? "" :
					map.get("bankIco").toString(), holder.img_bank);
			return convertView;
		}

	}

	/**
	 * Closes the risk prompt when leaving the screen. dialog stays null until showDialog has run,
	 * hence the check.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (dialog != null)
			dialog.dismiss();
	}
}
