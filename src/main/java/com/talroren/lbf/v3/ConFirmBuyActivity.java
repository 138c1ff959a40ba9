/*
 * Confirms a fund purchase: onCreate reads the order details from the launching Intent into
 * fields, shows them (including the amount in Chinese capital form), and wires the buttons.
 * Tapping btnOk disables it and calls buy, which sends the purchase request with the trimmed trade
 * password. A txnStatus of 0 opens the success screen and 1 opens the failure screen; any other
 * status posts qryFundOrd through handler after 3 seconds. qryFundOrd repeats this until the
 * status settles or count passes 3, then opens the pending screen. Each ending re-enables btnOk,
 * stops animPay and hides imageView1, and the fields set in onCreate feed every callback.
 */
package com.talroren.lbf.v3;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.activity.baseactivity.LBFActivity;
import com.framework.util.OnGetBinListener;
import com.framework.util.PriceUtil;
import com.framework.util.UrlUtil;
import com.framework.util.Util;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.BuyFunBean;
import com.talroren.lbf.bean.ReqQryFundOrdBean;
import com.talroren.lbf.logic.entity.InfoBeanResult;
import com.talroren.lbf.util.NumberToCN;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;

import org.codehaus.jackson.type.TypeReference;
import com.talroren.lbf.activity.my.forgetpasstrad.ForgetPassTradActivity;

/**
 * 购买
 */
public class ConFirmBuyActivity extends LBFActivity {
    /** 订单查询次数 */
    private int count;
    /** =========================控件定义=========================== */
    TextView tvTitle;
    /**
     * Its background is the looping AnimationDrawable kept in animPay; it is visible only while a
     * purchase or status query is in flight.
     */
    ImageView imageView1;
    TextView tvNum;
    ImageView ivIcon;
    TextView tvBankName;
    TextView tvWei;
    TextView tvPrice;
    TextView tvCPrice;
    /**
     * buy reads and trims this value; an empty result stops the request before anything is sent.
     */
    EditText etPass;
    /**
     * The click handler makes this button unclickable before calling buy, and every ending of a
     * request makes it clickable again, so a second purchase cannot start while one is pending.
     */
    Button btnOk;
    TextView tvForget;

    /** =========================变量定义=========================== */
    /** 购买金额 */
    String price;
    /** 名称 */
    String name;
    /** 基金代码 */
    String code;
    /** 银行卡名 */
    String bank;
    /** 银行卡尾号 */
    String tail;
    /** 银行Icon链接 */
    String icon;
    /** 基金类型 */
    String fundType;
    /** 默认申购日期 */
    String dsd;
    /** 银行卡号 */
    String cardNo;
    /** 银行ID */
    String bankId;
    /** 定义动画 */
    Animation anim;
    /** 定义动画实例 */
    AnimationDrawable animPay;
    /**
     * The response callbacks declare their own local flag, so they never branch on this field.
     */
    @SuppressWarnings("unused")
    int flag = 0;
    /** 定时器 */
    Handler handler = new Handler() {
        // Messages are ignored; the handler only runs the Runnables that buy and qryFundOrd post
        // with postDelayed, on the looper of the thread that created the activity.
        @Override
        public void handleMessage(Message msg) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.confirm_fund_v3);
        super.onCreate(savedInstanceState);

        anim = AnimationUtils.loadAnimation(mthis, R.anim.shake);
        // Every extra is read as a String; price must hold a decimal number because it is parsed
        // here and again for every result screen.
        price = this.getIntent().getStringExtra("price");
        name = this.getIntent().getStringExtra("name");
        code = this.getIntent().getStringExtra("code");
        bank = this.getIntent().getStringExtra("bank");
        tail = this.getIntent().getStringExtra("tail");
        icon = this.getIntent().getStringExtra("icon");
        fundType = this.getIntent().getStringExtra("type");
        dsd = this.getIntent().getStringExtra("dsd");
        cardNo = this.getIntent().getStringExtra("cardNo");
        bankId = this.getIntent().getStringExtra("bankId");
        setback();
        // The views must be looked up before the text setters below, and after setContentView so
        // that findViewById can find them.
        initAllController();
        Util.setTitle(mthis, "交易确认", null);
        tvTitle.setText(name);
        tvNum.setText(code + "  " + dsd);
        tvBankName.setText(bank);
        ImageLoader.getInstance().displayImage(icon, ivIcon);
        // Double.parseDouble throws on a null or non-numeric price, and this line is outside the
        // try below, so a missing price extra makes onCreate throw.
        tvPrice.setText(PriceUtil.parseMoney(Double.parseDouble(price)) + "元");
        tvWei.setText("尾号" + tail);

        // A failure while building the Chinese amount only prints a stack trace, and tvCPrice
        // keeps whatever text the layout gives it.
        try {
            double money = Double.valueOf(price);
            // new BigDecimal(double) keeps the exact binary value, so a price of 0.1 reaches
            // NumberToCN as 0.1000000000000000055511151231257827021181583404541015625.
            BigDecimal numberOfMoney = new BigDecimal(money);
            String s = NumberToCN.number2CNMontrayUnit(numberOfMoney);
            tvCPrice.setText(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @Title: buy
     * @Description: 基金购买
     */
    private void buy() {
        // Because of the trim, a password made only of spaces counts as empty.
        final String pass = etPass.getText().toString().trim();
        if ("".equals(pass)) {
            Util.showTip(mthis, "请填写密码");
            // The click handler made the button unclickable before calling buy, so it must be
            // enabled again when no request is sent.
            btnOk.setClickable(true);
        } else {
            //显示支付动画并发送购买请求
            imageView1.setVisibility(View.VISIBLE);
            animPay.start();
            BuyFunBean fb = new BuyFunBean();
            fb.setFundcode(code);
            fb.setFundName(name);
            fb.setBalance(price);
            fb.setTradepwd(pass);
            fb.setFundType(fundType);
            fb.setBankCardNo(cardNo);
            fb.setBankId(bankId);
            // The request parameters are the bean's JSON appended after "?", so the trade password
            // travels in the URL itself.
            String url = UrlUtil.getServiceUrl(mthis, R.string.purchaseFund) + "?" + Util.getObjectoJson(fb);
            Util.getBin(mthis, url, Util.LoadingType.NOLOADING, new OnGetBinListener() {
                @Override
                public void onGetFinish(String bt) {
                    InfoBeanResult mtr = Util.fromJson(bt, new TypeReference<InfoBeanResult>() {
                    });
                    // When the body cannot be parsed into a result, the UI is reset without
                    // showing any tip.
                    if (null != mtr) {
                        String code = mtr.getRespCode();
                        // "000" is the only response code handled as accepted; any other code
                        // shows the server's respMessage.
                        if ("000".equals(code)) {
                            String txnMessage;
                            // When a key is missing, a default is used: an empty message,
                            // txnStatus 2 (which falls through to polling), and an empty orderId.
                            // Integer.parseInt throws if txnStatus is present but not an integer.
                            if (null == mtr.getData().get("txnMessage")) {
                                txnMessage = "";
                            } else {
                                txnMessage = mtr.getData().get("txnMessage").toString();
                            }
                            int flag;
                            if (null == mtr.getData().get("txnStatus")) {
                                flag = 2;
                            } else {
                                flag = Integer.parseInt(mtr.getData().get("txnStatus").toString());
                            }

                            final String orderId;
                            if (null == mtr.getData().get("orderId")) {
                                orderId = "";
                            } else {
                                orderId = mtr.getData().get("orderId").toString();
                            }

                            // For example, {"txnStatus":"0"} opens BuyJjResultActivity, "1" opens
                            // BuyJjResultFailActivity, and "2" or an absent status starts the
                            // delayed queries.
                            if (flag == 0) {//交易成功
                                btnOk.setClickable(true);
                                animPay.stop();
                                imageView1.setVisibility(View.GONE);

                                Intent intent = new Intent(mthis, BuyJjResultActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("productName", name);
                                bundle.putString("orderStatusDes", txnMessage);
                                bundle.putString("bankUrl", icon);
                                bundle.putString("bankName", bank);
                                bundle.putString("bankNum", tail);
                                bundle.putDouble("investFund", Double.parseDouble(price));
                                // The local String code declared in this callback shadows the
                                // field, so the fund code has to be reached through
                                // ConFirmBuyActivity.this.
                                bundle.putString("expireProfit", "(" + ConFirmBuyActivity.this.code + ")  " + dsd);
                                intent.putExtra("info", bundle);
                                mthis.startActivity(intent);
                                // Finishing removes the confirmation screen, so Back from the
                                // result screen does not return to a form that has already been
                                // submitted.
                                mthis.finish();
                            } else if (flag == 1) {
                                //交易失败
                                btnOk.setClickable(true);
                                animPay.stop();
                                imageView1.setVisibility(View.GONE);

                                Intent intent = new Intent(mthis, BuyJjResultFailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("productName", name);
                                bundle.putString("orderStatusDes", txnMessage);
                                bundle.putString("bankUrl", icon);
                                bundle.putString("bankName", bank);
                                bundle.putString("bankNum", tail);
                                bundle.putDouble("investFund", Double.parseDouble(price));
                                bundle.putString("expireProfit", "(" + ConFirmBuyActivity.this.code + ")  " + dsd);
                                intent.putExtra("info", bundle);
                                mthis.startActivity(intent);
                                mthis.finish();

                            } else {
                                // The button stays unclickable and the animation keeps running;
                                // the first status query fires 3000 ms later with the orderId from
                                // this response.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        qryFundOrd(orderId);
                                    }
                                }, 3000);
                            }
                        } else {
                            btnOk.setClickable(true);
                            animPay.stop();
                            imageView1.setVisibility(View.GONE);
                            // The error branch resets the UI and shows the server's message.
                            // Unlike the other endings, it opens no result screen.
                            Util.showTip(mthis, mtr.getRespMessage());
                        }
                    } else {
                        btnOk.setClickable(true);
                        animPay.stop();
                        imageView1.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onGetBinError(String msg) {
                    // A transport error resets the UI silently, and the user may tap again.
                    btnOk.setClickable(true);
                    animPay.stop();
                    imageView1.setVisibility(View.GONE);
                }

                @Override
                public void onGet(int percent) {
                    // A progress callback resets the UI in the same way as an error.
                    btnOk.setClickable(true);
                    animPay.stop();
                    imageView1.setVisibility(View.GONE);
                }
            });
        }

    }

    /**
     * @param orderId 订单号
     * @Title: qryFundOrd
     * @Description: 延时查询订单状态
     */
    private void qryFundOrd(final String orderId) {
        // count starts at 0 and is never reset. If every answer is still pending, queries 1 to 3
        // each schedule another one, and query 4 (about 12 seconds after the purchase reply) opens
        // the pending screen.
        count++;
        ReqQryFundOrdBean bean = new ReqQryFundOrdBean();
        bean.setOrderId(orderId);
        String url = UrlUtil.getServiceUrl(mthis, R.string.qryFundOrd) + "?" + Util.getObjectoJson(bean);
        Util.getBin(mthis, url, Util.LoadingType.NOLOADING, new OnGetBinListener() {

            @Override
            public void onGetFinish(String bt) {
                // The response is handled exactly like the purchase response in buy: the same
                // defaults apply and the same branches are taken for statuses 0 and 1.
                InfoBeanResult mtr = Util.fromJson(bt, new TypeReference<InfoBeanResult>() {
                });
                if (null != mtr) {
                    String code = mtr.getRespCode();
                    if ("000".equals(code)) {
                        String txnMessage;
                        if (null == mtr.getData().get("txnMessage")) {
                            txnMessage = "";
                        } else {
                            txnMessage = mtr.getData().get("txnMessage").toString();
                        }
                        int flag;
                        if (null == mtr.getData().get("txnStatus")) {
                            flag = 2;
                        } else {
                            flag = Integer.parseInt(mtr.getData().get("txnStatus").toString());
                        }
                        // This local hides the parameter, so the next query and the pending screen
                        // use the orderId from this response, or an empty string when it is
                        // absent.
                        String orderId;
                        if (null == mtr.getData().get("orderId")) {
                            orderId = "";
                        } else {
                            orderId = mtr.getData().get("orderId").toString();
                        }
                        if (flag == 0) {//交易成功
                            btnOk.setClickable(true);
                            animPay.stop();
                            imageView1.setVisibility(View.GONE);

                            Intent intent = new Intent(mthis, BuyJjResultActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("productName", name);
                            bundle.putString("orderStatusDes", txnMessage);
                            bundle.putString("bankUrl", icon);
                            bundle.putString("bankName", bank);
                            bundle.putString("bankNum", tail);
                            bundle.putDouble("investFund", Double.parseDouble(price));
                            bundle.putString("expireProfit", "(" + ConFirmBuyActivity.this.code + ")  " + dsd);
                            intent.putExtra("info", bundle);
                            mthis.startActivity(intent);
                            mthis.finish();
                        } else if (flag == 1) {//交易失败
                            btnOk.setClickable(true);
                            animPay.stop();
                            imageView1.setVisibility(View.GONE);

                            Intent intent = new Intent(mthis, BuyJjResultFailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("productName", name);
                            bundle.putString("orderStatusDes", txnMessage);
                            bundle.putString("bankUrl", icon);
                            bundle.putString("bankName", bank);
                            bundle.putString("bankNum", tail);
                            bundle.putDouble("investFund", Double.parseDouble(price));
                            bundle.putString("expireProfit", "(" + ConFirmBuyActivity.this.code + ")  " + dsd);
                            intent.putExtra("info", bundle);
                            mthis.startActivity(intent);
                            mthis.finish();

                        } else {
                            // The check runs after the increment at the top, so the pending screen
                            // appears on the fourth unresolved query and not on the third.
                            if (count > 3) {
                                btnOk.setClickable(true);
                                animPay.stop();
                                imageView1.setVisibility(View.GONE);
                                Intent intent = new Intent(mthis, BuyJjResultingActivity.class);
                                Bundle bundle = new Bundle();
                                // Only the pending screen receives the orderId, since the order is
                                // still unsettled when it opens.
                                bundle.putString("orderId", orderId);
                                bundle.putString("productName", name);
                                bundle.putString("orderStatusDes", txnMessage);
                                bundle.putString("bankUrl", icon);
                                bundle.putString("bankName", bank);
                                bundle.putString("bankNum", tail);
                                bundle.putDouble("investFund", Double.parseDouble(price));
                                bundle.putString("expireProfit", "(" + ConFirmBuyActivity.this.code + ")  " + dsd);
                                intent.putExtra("info", bundle);
                                mthis.startActivity(intent);
                                mthis.finish();
                            } else {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        qryFundOrd(orderId);
                                    }
                                }, 3000);
                            }

                        }
                    } else {
                        // A non-"000" reply stops the polling: the message is shown and the UI is
                        // reset without scheduling another query.
                        Util.showTip(mthis, mtr.getRespMessage());
                        btnOk.setClickable(true);
                        animPay.stop();
                        imageView1.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onGetBinError(String msg) {
                // A transport error also ends the polling, because nothing is rescheduled.
                btnOk.setClickable(true);
                animPay.stop();
                imageView1.setVisibility(View.GONE);
            }

            @Override
            public void onGet(int percent) {
                btnOk.setClickable(true);
                animPay.stop();
                imageView1.setVisibility(View.GONE);
            }
        });
    }

    /**
     * @Title: initAllController
     * @Description: 初始化控件
     */
    private void initAllController() {
        // These lookups need the layout from setContentView, which onCreate sets before calling
        // this method.
        imageView1 = (ImageView) findViewById(R.id.imageView1);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvNum = (TextView) findViewById(R.id.tvNum);
        ivIcon = (ImageView) findViewById(R.id.ivIcon);
        tvBankName = (TextView) findViewById(R.id.tvBankName);
        tvWei = (TextView) findViewById(R.id.tvWei);
        tvPrice = (TextView) findViewById(R.id.tvPrice);
        tvCPrice = (TextView) findViewById(R.id.tvCPrice);
        etPass = (EditText) findViewById(R.id.etPass);
        tvForget = (TextView) findViewById(R.id.tvForget);

        // The cast needs the layout to give imageView1 an AnimationDrawable background, or a
        // ClassCastException is thrown; setOneShot(false) makes the frames loop until stop is
        // called.
        animPay = (AnimationDrawable) imageView1.getBackground();
        animPay.setOneShot(false);

        btnOk = (Button) findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The button is disabled before buy runs, so fast repeated taps cannot send two
                // purchases; buy and its callbacks are responsible for enabling it again.
                btnOk.setClickable(false);
                buy();
            }
        });

        tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password-recovery screen opens on top of this one, and this activity is not
                // finished, so the order stays on screen.
                Intent i = new Intent(mthis, ForgetPassTradActivity.class);
                startActivity(i);
            }
        });
    }

}
