/*
 * Shows one fund holding and lets the user act on it. initControllsView fills the shared String
 * fields and the views from the "info" bundle in the starting intent. reqFundHodeDetail then asks
 * the server for available shares, dividend method and buy limits. Taps open trade details, redeem
 * or buy screens, passing on whichever fields are set at that moment; currshare, maxvalue and
 * minvalue stay null until the detail response arrives. Tapping the dividend row opens a
 * two-choice list, then a trade-password dialog. That dialog calls reqFundSetDividend, which
 * relabels tv_fenhong on success.
 */
package com.talroren.lbf.v3;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.OnGetBinListener;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqFundHodeDetailBean;
import com.talroren.lbf.bean.ReqFundSetDividendBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.codehaus.jackson.type.TypeReference;
import com.talroren.lbf.activity.my.forgetpasstrad.ForgetPassTradActivity;

/**
 * 类描述：持仓详情
 */
public class PositionDetailsActivity extends LBFActivity implements View.OnClickListener {
    private ImageView img_bank;
    private TextView tv_bankname, banknum, btn_redeem, btn_buy, tv_tradingdate, tv_fundname, btn_right, tv_fundtype,
            tv_holdcount_value, tv_marketvalue_value, tv_currentearnings, tv_currentearnings_value, tv_fenhong,
            tv_fenhong1;
    /**
     * fundName through fundTypeCode come from the intent bundle; currshare, minvalue and maxvalue
     * are set only in the detail response, so they are null if read before it returns.
     */
    private String fundName, marketValue, bankName, bankTail, bankUrl, fundCode, fundType, tradeacco, sharetype,
            currshare, totalShare, fundTypeCode, maxvalue, minvalue;
    private LinearLayout layout_spinner;
    private ImageView img_enter_bottom;

    /**
     * Order matters: index 0 is cash dividend and maps to server method 1, index 1 is reinvest and
     * maps to method 0. Both the dialog rows and every tv_fenhong label index into this array.
     */
    private final String[] list = {
            "现金分红", "红利再投"
    };
    private Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initObj must run before any dialog uses the adapter, and reqFundHodeDetail comes last
        // because it needs fundCode, tradeacco and sharetype, which are read inside
        // initControllsView.
        setContentView(R.layout.position_details_layout_v3);
        super.onCreate(savedInstanceState);
        setback();
        Util.setTitle(mthis, "持仓详情", null);
        initObj();
        initControllsView();
        reqFundHodeDetail();
    }

    private void initControllsView() {
        img_bank = (ImageView) findViewById(R.id.img_bank);
        tv_bankname = (TextView) findViewById(R.id.tv_bankname);
        banknum = (TextView) findViewById(R.id.banknum);
        btn_redeem = (TextView) findViewById(R.id.btn_redeem);
        btn_buy = (TextView) findViewById(R.id.btn_buy);
        tv_tradingdate = (TextView) findViewById(R.id.tv_tradingdate);
        tv_fundname = (TextView) findViewById(R.id.tv_fundname);
        //right
        btn_right = (TextView) findViewById(R.id.btn_right);
        tv_fundtype = (TextView) findViewById(R.id.tv_fundtype);
        tv_holdcount_value = (TextView) findViewById(R.id.tv_holdcount_value);
        tv_marketvalue_value = (TextView) findViewById(R.id.tv_marketvalue_value);
        tv_currentearnings = (TextView) findViewById(R.id.tv_currentearnings);
        tv_currentearnings_value = (TextView) findViewById(R.id.tv_currentearnings_value);
        tv_fenhong = (TextView) findViewById(R.id.tv_fenhong);
        layout_spinner = (LinearLayout) findViewById(R.id.layout_spinner);
        img_enter_bottom = (ImageView) findViewById(R.id.img_enter_bottom);
        tv_fenhong1 = (TextView) findViewById(R.id.tv_fenhong1);

        btn_right.setVisibility(View.VISIBLE);

        btn_buy.setOnClickListener(this);
        btn_redeem.setOnClickListener(this);
        btn_right.setOnClickListener(this);
        layout_spinner.setOnClickListener(this);
        
        tv_currentearnings.setText("持有份额（份）");

        // The bundle must be present: getBundleExtra returns null when "info" is missing, and the
        // getString calls then throw; a null fundTypeCode likewise throws at the equals check
        // below.
        Bundle bundle = getIntent().getBundleExtra("info");
        fundCode = bundle.getString("fundCode");
        tradeacco = bundle.getString("tradeacco");
        sharetype = bundle.getString("sharetype");
        fundName = bundle.getString("fundName");
        fundType = bundle.getString("fundType");
        marketValue = bundle.getString("marketValue");

        bankName = bundle.getString("bankName");
        bankTail = bundle.getString("bankTail");
        bankUrl = bundle.getString("bankUrl");
        totalShare = bundle.getString("totalShare");
        fundTypeCode = bundle.getString("fundTypeCode");

        tv_fundname.setText(fundName);
        tv_marketvalue_value.setText(marketValue);
        tv_bankname.setText(bankName);
        banknum.setText("尾号" + bankTail);
        tv_currentearnings_value.setText(totalShare);
        // Puts the code in full-width brackets ahead of the type, e.g. fundCode "110022" gives
        // "（110022）" followed by fundType.
        tv_fundtype.setText("（" + fundCode + "）" + fundType);

        ImageLoader.getInstance().displayImage(bankUrl, img_bank);

        //fundTypeCode  2 货基
        if (fundTypeCode.equals("2")) {
            // For type "2" the tappable row is hidden and a fixed reinvest label is shown instead;
            // onClick also checks the same code, so the choice dialog can't open for these funds.
            layout_spinner.setVisibility(View.GONE);
            tv_fenhong1.setVisibility(View.VISIBLE);
            tv_fenhong1.setText(list[1]);
        }

    }

    private void initObj() {
        adapter = new PositionDetailsActivity.Adapter(mthis);
    }

    private void reqFundHodeDetail() {
        ReqFundHodeDetailBean bean = new ReqFundHodeDetailBean();
        bean.setFundCode(fundCode);
        bean.setTradeacco(tradeacco);
        bean.setShareType(sharetype);
        // The request bean is serialized to JSON and appended straight after "?" as the query
        // string.
        String url = UrlUtil.getServiceUrl(mthis, R.string.fundHodeDetail) + "?" + Util.getObjectoJson(bean);
        Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener() {
            public void onGetFinish(String bt) {
                String json = bt;
                InfoBeanResult mtr = Util.fromJson(json, new TypeReference<InfoBeanResult>() {
                });
                // Only "000" counts as success; any other code except "777" shows the server
                // message, while "777" or an unparseable reply (null mtr) does nothing.
                if (mtr != null && "000".equals(mtr.getRespCode())) {
                    if (mtr.getData() != null) {
                        // A missing currshare becomes "0", and the check a few lines down also
                        // turns "" into "0", so the label reads e.g. "可用0份" rather than "可用null份".
                        currshare = mtr.getData().get("currshare") == null ? "0" : mtr.getData().get("currshare").toString();
                        //可用份额 totalshare 持有份额
                        String total_share = mtr.getData().get("totalshare") == null ? "" : mtr.getData().get("totalshare").toString();
                        String dividendmethod = mtr.getData().get("dividendmethod") == null ? "" : mtr.getData().get("dividendmethod").toString();
                        minvalue = mtr.getData().get("minvalue") == null ? "" : mtr.getData().get("minvalue").toString();
                        maxvalue = mtr.getData().get("maxvalue") == null ? "" : mtr.getData().get("maxvalue").toString();
                        tv_currentearnings_value.setText(totalShare);//持有份额
                        currshare = currshare.equals("") ? "0" : currshare;
                        tv_holdcount_value.setText("可用" + currshare + "份");
                        if (!TextUtils.isEmpty(dividendmethod)) {
                            // parseInt throws on a non-numeric value; 1 picks list[0], and any
                            // other number, e.g. "0", picks list[1].
                            int pro = Integer.parseInt(dividendmethod);
                            if (pro == 1) {
                                tv_fenhong.setText(list[0]);
                            } else {
                                tv_fenhong.setText(list[1]);
                            }
                            //"dividendmethod":"0"//分红方式：1-现金分红；0-红利再投
                        }
                    }
                } else if (mtr != null && !"000".equals(mtr.getRespCode()) && !"777".equals(mtr.getRespCode())) {
                    Util.showTip(mthis, mtr.getRespMessage());
                }
            }

            // Network errors are ignored, so the screen keeps only the intent values and
            // currshare, minvalue and maxvalue remain null.
            public void onGetBinError(String msg) {
            }

            public void onGet(int loadProgress) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.btn_right://交易明细
                Intent intent = new Intent(mthis, BusinessDetailsListActivity.class);
                // Only the entry type is passed; no fund code or account goes to the details
                // screen.
                intent.putExtra("type", 1);//  1 持仓进入
                mthis.startActivity(intent);
                break;
            case R.id.layout_spinner:
                // 判断基金类型 2：货基 1、普通基金 不能设置
                if (!fundTypeCode.equals("2")) {
                    showDialog();
                }
                break;
            case R.id.btn_redeem://赎回
                Intent intentRedeem = new Intent(mthis, RedeemFundActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("fundCode", fundCode);
                bundle.putString("tradeacco", tradeacco);
                bundle.putString("fundName", fundName);
                bundle.putString("fundType", fundType);
                bundle.putString("marketValue", marketValue);
                bundle.putString("bankName", bankName);
                bundle.putString("bankTail", bankTail);
                bundle.putString("bankUrl", bankUrl);
                // currshare is the server's available share count, or null if the detail request
                // hasn't completed; sharetype is not forwarded.
                bundle.putString("currshare", currshare);
                bundle.putString("fundTypeCode", fundTypeCode);
                intentRedeem.putExtra("info", bundle);
                mthis.startActivity(intentRedeem);
                break;
            case R.id.btn_buy://买入

                // fundCode is sent as both "proid" and "code"; maxvalue and minvalue are "" when
                // the server omitted them and null before the response.
                Intent i = new Intent(mthis, BuyFundActivity.class);
                i.putExtra("proid", fundCode);
                i.putExtra("name", fundName);
                i.putExtra("code", fundCode);
                i.putExtra("type", fundTypeCode);
                i.putExtra("dsd", fundType);
                i.putExtra("maxvalue", maxvalue);
                i.putExtra("minvalue", minvalue);
                startActivity(i);
                break;

        }
    }

    @SuppressLint("InflateParams")
    private void showDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_spinner_bonusway, null);
        ListView list = (ListView) view.findViewById(R.id.list_spinner);
        list.setAdapter(adapter);
        final Dialog dialog = new Dialog(this, R.style.dialog);
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        // Integer arithmetic: a 1080-pixel-wide display gives 1080 * 2 / 3 = 720.
        int width = wm.getDefaultDisplay().getWidth() * 2 / 3;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view, params);
        dialog.setCanceledOnTouchOutside(true);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                showDialogSure(position);
            }
        });
        dialog.show();
    }

    @SuppressLint("InflateParams")
    private void showDialogSure(final int position) {
        View viewDialog = LayoutInflater.from(mthis).inflate(R.layout.dialog_position_detail_v3, null);
        TextView btn_next = (TextView) viewDialog.findViewById(R.id.btn_next);
        TextView btn_cancle = (TextView) viewDialog.findViewById(R.id.btn_cancle);
        TextView tv_forgetpwd = (TextView) viewDialog.findViewById(R.id.tv_forgetpwd);
        final EditText edit_pwd = (EditText) viewDialog.findViewById(R.id.edit_pwd);
        final Dialog dialog = new Dialog(mthis, R.style.dialog);
        WindowManager wm = (WindowManager) mthis.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth() * 3 / 4;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(viewDialog, params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes both down and up events for Back; any other key is left
                // to the dialog's normal handling.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        tv_forgetpwd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mthis, ForgetPassTradActivity.class);
                mthis.startActivity(intent);
            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog closes before the check, so an empty password only shows the tip and
                // the user has to reopen it from the dividend row.
                dialog.dismiss();
                String pwd = edit_pwd.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    Util.showTip(mthis, "请先输入交易密码");
                } else {
                    // Maps the list row to the server code: row 0 sends 1, row 1 sends 0.
                    if (position == 0) {//现金分红
                        reqFundSetDividend(pwd, 1);
                    } else {
                        reqFundSetDividend(pwd, 0);
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Despite its name, position here carries the server method code (1 or 0), not the list row.
     */
    private void reqFundSetDividend(String pwd, final int position) {
        ReqFundSetDividendBean bean = new ReqFundSetDividendBean();
        // Concatenation with "" turns 1 into "1" and 0 into "0".
        bean.setDividendmethod(position + "");//分红方式：1-现金分红；0-红利再投
        bean.setFundCodeList(fundCode);
        bean.setDealpwd(pwd);
        String url = UrlUtil.getServiceUrl(mthis, R.string.fundSetDividend) + "?" + Util.getObjectoJson(bean);
        Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener() {
            public void onGetFinish(String bt) {

                String json = bt;
                InfoBeanResult mtr = Util.fromJson(json, new TypeReference<InfoBeanResult>() {
                });
                if (mtr != null && "000".equals(mtr.getRespCode())) {
                    // The label changes only when the reply also has data; a "000" reply without
                    // data shows nothing and leaves the old label.
                    if (mtr.getData() != null) {
                        Util.showTip(mthis, mtr.getRespMessage());
                        if (position == 1) {
                            tv_fenhong.setText(list[0]);
                        } else {
                            tv_fenhong.setText(list[1]);
                        }
                    }
                } else if (mtr != null && !"000".equals(mtr.getRespCode()) && !"777".equals(mtr.getRespCode())) {
                    Util.showTip(mthis, mtr.getRespMessage());
                }
            }

            public void onGetBinError(String msg) {
            }

            public void onGet(int loadProgress) {
            }
        });
    }

    /**
     * Feeds the outer two-item array to the choice dialog, recycling row views through a
     * ViewHolder kept in each view's tag.
     */
    public class Adapter extends BaseAdapter {
        private LayoutInflater inflater;

        public Adapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Always 2, the length of the outer array.
            return list.length;
        }

        @Override
        public Object getItem(int position) {
            return list[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // Inflates and looks up children only for a fresh row; recycled rows reuse the holder
            // from the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.position_detail_spinner_item_v3, null);
                holder.tv_bonus = (TextView) convertView.findViewById(R.id.tv_bonus);
                holder.img_gou = (ImageView) convertView.findViewById(R.id.img_gou);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_bonus.setText(list[position]);
            return convertView;
        }

        class ViewHolder {
            private TextView tv_bonus;
            private ImageView img_gou;
        }
    }

}
