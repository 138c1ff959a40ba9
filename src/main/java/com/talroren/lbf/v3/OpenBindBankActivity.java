/*
 * Collects a bank card, region and reserved phone number for account opening, then submits them
 * with the name, ID number and password that arrive in the launching intent. On creation it
 * requests the bank list, which both pickers use, and typing a card number runs card-BIN lookups
 * that fill bankId, bankNo, productType and the bank title. The Next button checks the agreement
 * flag and each field, posts an OpenAccountBean, and then either starts the payment plugin
 * (chkType "SDK") or opens OpenBindBankoActivity. When the plugin returns, onResume reads its
 * result and opens OpenBindResultActivity on "0000". Fields such as bankId, productType and
 * orderId are shared state: callbacks write them and later steps read them.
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
import javax.xml.parsers.ParserConfigurationException;

import org.codehaus.jackson.type.TypeReference;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * @category 开户
 */
public class OpenBindBankActivity extends LBFActivity implements View.OnClickListener {

    RelativeLayout rr, rlthr;
    Button iv1_top, iv2_top, iv3_top;
    TextView tvBankAme, tv2_top, tv3_top, tvlin1_top, tvlin2_top, tvlin3_top, tvlin4_top, tv_xieyi, tv_xieyi1, tv_xieyi2;
    EditText etBankNo;
    TextView tvName, tvNameNo, tvBankTitle, tvLocation;
    ImageView ivBangImg, ivRight, iv;
    EditText etPhone;
    Button btnOk;
    ScrollView sc;
    LinearLayout llo;
    NoScrollListView nListView;
    String shengNo;// 省id
    String cityNo;// 地市id
    String bankNo;// 银行简码
    String bankId;// 银行id
    /**
     * bankImg, bankName, amtDesc, transAmt and dateAmt are filled only by initBankName from the
     * card-BIN response, and each becomes an empty string when the response lacks its key.
     */
    String bankImg;
    String bankName;
    String amtDesc;
    String transAmt;
    String dateAmt;
    /**
     * Set by the region picker; next() treats a null sheng as no region chosen.
     */
    String sheng, city;
    /**
     * name, codeNo and pass come from intent extras in onCreate. productType is written by the
     * bank picker or by the card lookup, whichever runs last.
     */
    String name, codeNo, pass, productType;

    /**
     * Set from custAUTOrderId after a successful open request and kept in a field, because
     * onResume must forward it once the payment plugin returns.
     */
    String orderId = "";

    /**
     * Starts true, so btnOk is enabled at first; clicking iv toggles it, and initNext refuses to
     * continue while it is false.
     */
    boolean flag = true;// 是否同意协议

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate. initBankList is called here, and bankList stays
        // null until that request's onGetFinish callback stores the list.
        setContentView(R.layout.open_bind_bank_v3);
        super.onCreate(savedInstanceState);
        initBankList();
        // Read before initController, which shows name and masks codeNo; a missing codeNo extra
        // makes initCodeNo throw a NullPointerException.
        name = getIntent().getStringExtra("name");
        codeNo = getIntent().getStringExtra("codeNo");
        pass = getIntent().getStringExtra("pass");
        setback();
        Util.setTitle(mthis, "开户", null);
        // The shake animation that initNext plays on an empty card field.
        anim = AnimationUtils.loadAnimation(mthis, R.anim.shake);
        initController();
    }

    /**
     * Binds the views, paints all three step buttons, four connector lines and two step labels in
     * the active style, and wires every clickable view to onClick.
     */
    private void initController() {
        tvBankAme = (TextView) findViewById(R.id.tvBankAme);
        tv2_top = (TextView) findViewById(R.id.tv2_top);
        tv3_top = (TextView) findViewById(R.id.tv3_top);
        iv1_top = (Button) findViewById(R.id.iv1_top);
        iv2_top = (Button) findViewById(R.id.iv2_top);
        tvlin1_top = (TextView) findViewById(R.id.tvlin1_top);
        tvlin2_top = (TextView) findViewById(R.id.tvlin2_top);
        tvlin3_top = (TextView) findViewById(R.id.tvlin3_top);
        tvlin4_top = (TextView) findViewById(R.id.tvlin4_top);
        iv3_top = (Button) findViewById(R.id.iv3_top);
        tv_xieyi = (TextView) findViewById(R.id.tv_xieyi);
        tv_xieyi1 = (TextView) findViewById(R.id.tv_xieyi1);
        tv_xieyi2 = (TextView) findViewById(R.id.tv_xieyi2);
        iv3_top.setBackgroundResource(R.drawable.btn_open_active);
        iv1_top.setBackgroundResource(R.drawable.btn_open_active);
        iv2_top.setBackgroundResource(R.drawable.btn_open_active);
        tvlin1_top.setBackgroundColor(mthis.getResources().getColor(R.color.line_open));
        tvlin2_top.setBackgroundColor(mthis.getResources().getColor(R.color.line_open));
        tvlin3_top.setBackgroundColor(mthis.getResources().getColor(R.color.line_open));
        tvlin4_top.setBackgroundColor(mthis.getResources().getColor(R.color.line_open));
        tv2_top.setTextColor(mthis.getResources().getColor(R.color.line_open));
        tv3_top.setTextColor(mthis.getResources().getColor(R.color.line_open));
        sc = (ScrollView) findViewById(R.id.sc);
        sc.setOnTouchListener(this);
        rr = (RelativeLayout) findViewById(R.id.rr);
        rlthr = (RelativeLayout) findViewById(R.id.rlthr);
        tvName = (TextView) findViewById(R.id.tvName);
        tvName.setText(name);
        tvNameNo = (TextView) findViewById(R.id.tvNameNo);
        // Keeps the first 3 and last 4 characters: "ABCDEFGHIJ" becomes "ABC***GHIJ".
        tvNameNo.setText(initCodeNo(3, 4));
        etBankNo = (EditText) findViewById(R.id.etBankNo);
        // Every edit of the card field runs tw, which may start a card-BIN lookup.
        etBankNo.addTextChangedListener(tw);
        tvBankTitle = (TextView) findViewById(R.id.tvBankTitle);
        ivBangImg = (ImageView) findViewById(R.id.ivBangImg);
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
     * Replaces each character at index i with "*" when x <= i < length - y. If the length is at
     * most x + y, nothing is masked: with x=3 and y=4, a 7-character value comes back unchanged.
     * An empty value gives an empty string.
     */
    private String initCodeNo(int x, int y) {
        int length = codeNo.length();
        StringBuilder sb = new StringBuilder();
        if (length > 0) {
            for (int i = 0; i < length; i++) {
                sb.append(i > x - 1 && i < (length - y) ? "*" : codeNo.charAt(i));
            }
        }
        return sb.toString();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Only the views registered in initController reach
        // this method.
        int id = v.getId();
        switch (id) {
            case R.id.iv:
                // Unchecking the agreement greys btnOk and makes it unclickable; checking it
                // restores the red background and clickability.
                if (flag) {
                    iv.setBackgroundResource(R.drawable.ic_xuankuang_normal);
                    flag = false;
                    btnOk.setBackgroundResource(R.drawable.corner_grey_deep);
                    btnOk.setClickable(false);
                } else {
                    iv.setBackgroundResource(R.drawable.ci_xuankuang_press);
                    flag = true;
                    btnOk.setBackgroundResource(R.drawable.corner_red_bankcard);
                    btnOk.setClickable(true);
                }
                break;
            case R.id.rr:// 选择银行卡
                // Manual bank choice over bankList. It overwrites the same bankNo, bankId and
                // productType that initBankName writes, so the later of the two decides what is
                // submitted.
                new TipBank(mthis, bankList, new TipBank.IBankCallBackV() {
                    @Override
                    public void onBank(String name, String id, String url, String etc, String type) {
                        ivBangImg.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().displayImage(url, ivBangImg);
                        tvBankTitle.setText(name);
                        bankNo = etc;
                        bankId = id;
                        productType = type;
                    }
                }).show();
                break;

            case R.id.rlthr:// 选择地区
                // The region picker is given bankList too. The returned code must have the form
                // "A:B" (province id before the colon, city id after); a code without a colon
                // makes split(":")[1] throw ArrayIndexOutOfBoundsException.
                new Tip_City(mthis, bankList, new Tip_City.OnResult() {
                    @Override
                    public void getResult(String city, String c, String code) {
                        // The callback parameter named city holds the province name and shadows
                        // the field. That is why the field is assigned through
                        // OpenBindBankActivity.this.city on the next line.
                        sheng = city;
                        OpenBindBankActivity.this.city = c;
                        tvLocation.setText(city + " " + c);
                        cityNo = code.split(":")[1];
                        shengNo = code.split(":")[0];
                    }
                }).show();
                break;
            case R.id.tv_xieyi:// 电子交易服务协议
                // The three agreement links open WebviewActivity with the same extras and differ
                // only in title and loadurl.
                Intent intent = new Intent(mthis, WebviewActivity.class);
                intent.putExtra("themeNo", "");
                intent.putExtra("isShare", "N");
                intent.putExtra("title", "电子交易服务协议");
                intent.putExtra("loadurl", "http://a.company.example/html/appPage/agreement/serviceAgreement.htm");
                mthis.startActivity(intent);

                break;
            case R.id.tv_xieyi1:// 投资人权益须知
                Intent intent1 = new Intent(mthis, WebviewActivity.class);
                intent1.putExtra("themeNo", "");
                intent1.putExtra("isShare", "N");
                intent1.putExtra("title", "证券投资基金投资人权益须知");
                intent1.putExtra("loadurl", "http://a.company.example/html/appPage/agreement/noticeOfInterest.htm");
                mthis.startActivity(intent1);

                break;
            case R.id.tv_xieyi2:// 风险揭示书
                Intent intent2 = new Intent(mthis, WebviewActivity.class);
                intent2.putExtra("themeNo", "");
                intent2.putExtra("isShare", "N");
                intent2.putExtra("title", "开放式基金风险揭示书");
                intent2.putExtra("loadurl", "http://a.company.example/html/appPage/agreement/riskDisclosure.htm");
                mthis.startActivity(intent2);
                break;
            case R.id.btnOk:// 下一步
                initNext();
                break;
        }
    }

    /**
     * First gate before next(): the agreement must be accepted, and the typed card number must not
     * be empty after trimming. An empty card number shakes the field.
     */
    private void initNext() {
        if (!flag) {
            Util.showTip(mthis, "请先同意协议");
        } else {
            String strBankNo = etBankNo.getText().toString().trim();
            if ("".equals(strBankNo)) {
                etBankNo.startAnimation(anim);
                Util.showTip(mthis, "请输入银行卡号");
            } else {
                next();
            }
        }
    }

    /**
     * Checks run in order: bankNo, bankId, bank title, region, phone, and the first failure shows
     * a tip and stops. bankNo here is the bank code from the picker or lookup; bankNos is the
     * typed card number. Because "".equals(null) is false, a null bankNo passes the first check
     * and falls through to the bankId check.
     */
    private void next() {
        String bankNos = etBankNo.getText().toString().trim();
        if ("".equals(bankNo))
            Util.showTip(mthis, "请输入银行卡号");
        else if (bankId == null || "".equals(bankId))
            Util.showTip(mthis, "请正确填写银行卡号");
        else {
            String bankTitle = tvBankTitle.getText().toString().trim();
            if (bankTitle.equals(""))
                Util.showTip(mthis, "请正确填写银行卡号");
            else if (sheng == null)
                Util.showTip(mthis, "请选择地区");
            else {
                String strPhone = etPhone.getText().toString().trim();
                if ("".equals(strPhone))
                    Util.showTip(mthis, "请输手机号");
                else {
                    // Literal field values are sent exactly as written. The ID number and
                    // transaction password come unchanged from the intent extras.
                    OpenAccountBean ob = new OpenAccountBean();
                    ob.setOpenType("3");
                    ob.setScnCode("APP-BCV-LD");
                    ob.setOperatorType("SIGNUP");
                    ob.setCustName(name);
                    ob.setIdType("01");// 证件类型
                    ob.setIdNo(codeNo);// 身份证号
                    ob.setBankCrdNo(bankNos);// 银行卡号
                    ob.setBankCode(bankNo);// 银行简码
                    ob.setBankNo(bankId);
                    ob.setBankName(bankTitle);
                    ob.setBankProvinceId(shengNo);
                    ob.setBankProvinceName(sheng);
                    ob.setBankCityId(cityNo);
                    ob.setBankCityName(city);
                    ob.setReservedMobile(strPhone);
                    ob.setDcFlag("D");
                    ob.setPubPri("PR");
                    ob.setCur("156");
                    ob.setTransPwd(pass);
                    ob.setProductType(productType);
                    ob.setOpenCard("1");
                    // The request URL is the openAccount service URL, then "?", then the string
                    // Util.getObjectoJson returns for the bean, appended directly.
                    String url =
                            new StringBuilder().append(UrlUtil.getServiceUrl(mthis, R.string.openAccount)).append("?")
                                    .append(Util.getObjectoJson(ob)).toString();
                    Util.getBin(mthis, url, Util.LoadingType.SYSTEMLOADING, new OnGetBinListener() {
                        @Override
                        public void onGet(int index) {
                        }

                        @Override
                        public void onGetFinish(String bt) {
                            // A respCode of "000" means success; any other code shows respMessage
                            // and stays on this screen.
                            InfoBeanResult mtr =
                                    (InfoBeanResult) Util.fromJson(bt, new TypeReference<InfoBeanResult>() {
                                    });
                            String code = mtr.getRespCode();
                            if ("000".equals(code)) {
                                // Masks the name for storage by keeping the first and last
                                // characters: "ABCD" gives "A**D", "AB" gives "A*", and "A" gives
                                // "A*". An empty name makes substring(0, 1) throw.
                                String open_name = "";
                                if (name.length() >= 3) {
                                    String s = "";
                                    for (int i = 0; i < name.length() - 2; i++) {
                                        s += "*";
                                    }
                                    open_name =
                                            new StringBuilder().append(name.substring(0, 1)).append(s)
                                                    .append(name.substring(name.length() - 1)).toString();
                                } else {
                                    open_name =
                                            new StringBuilder().append(name.substring(0, 1)).append("*").toString();
                                }
                                // Saves the unmasked ID number and the masked name to preferences
                                // before branching, so both branches see them.
                                Util.writePreferences(mthis, "card_no", codeNo);
                                Util.writePreferences(mthis, "open_name", open_name);
                                HashMap<String, Object> map = (HashMap<String, Object>) mtr.getData();
                                // A missing chkType becomes "" and takes the non-SDK branch.
                                String chkType = map.get("chkType") == null ? "" : map.get("chkType").toString();
                                orderId = map.get("custAUTOrderId") == null ? "" : map.get("custAUTOrderId").toString();
                                if (chkType.equals("SDK")) {
                                    // commitFormInfo is itself serialized and is parsed into a
                                    // second map that replaces map. Each plugin field is trimmed,
                                    // or "" when absent; a missing commitFormInfo throws a
                                    // NullPointerException.
                                    String ds = map.get("commitFormInfo").toString();
                                    map = Util.fromJson(ds, new TypeReference<HashMap>() {
                                    });
                                    String merchantId =
                                            map.get("merchantId") == null ? "" : map.get("merchantId").toString()
                                                    .trim();// 商户号
                                    String merchantOrderId =
                                            map.get("merchantOrderId") == null ? "" : map.get("merchantOrderId")
                                                    .toString().trim();// 商户订单号
                                    String merchantOrderTime =
                                            map.get("merchantOrderTime") == null ? "" : map.get("merchantOrderTime")
                                                    .toString().trim();// 商户订单时间
                                    String orderKey =
                                            map.get("orderKey") == null ? "" : map.get("orderKey").toString().trim();// 加密KEY
                                    String sign = map.get("sign") == null ? "" : map.get("sign").toString().trim();// 签名信息

                                    initPay(merchantId, merchantOrderId, merchantOrderTime, orderKey, sign);
                                } else {
                                    // The non-SDK path hands the order id, the phone number and
                                    // productType to OpenBindBankoActivity and keeps this activity
                                    // open.
                                    Intent i = new Intent(mthis, OpenBindBankoActivity.class);
                                    i.putExtra("id", orderId);
                                    i.putExtra("strPhone", strPhone);
                                    i.putExtra("productType", productType);
                                    startActivity(i);
                                }
                            } else {
                                Util.showTip(mthis, mtr.getRespMessage());
                            }
                        }

                        // Request errors are ignored here, so no tip is shown on failure.
                        @Override
                        public void onGetBinError(String msg) {
                        }
                    });
                }
            }
        }
    }

    // 启动支付插件
    private void initPay(String merchantId, String merchantOrderId, String merchantOrderTime, String orderKey,
            String sign) {
        // The package name is set on the plugin's Utils before its Initialize activity starts.
        Utils.setPackageName("com.talroren.lbf");
        Intent intent = new Intent(mthis, Initialize.class);// 程序入口
        String envir = "PRODUCT"; // 生产环境访问生产
        // The five values from commitFormInfo are concatenated into a CpPay element in a fixed
        // order, after an env element fixed to "PRODUCT".
        String xml =
                "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><CpPay application=\"LunchPay.Req\">"
                        + "<env>" + envir + "</env>" + "<merchantId>" + merchantId + "</merchantId>"
                        + "<merchantOrderId>" + merchantOrderId + "</merchantOrderId>" + "<merchantOrderTime>"
                        + merchantOrderTime + "</merchantOrderTime>" + "<orderKey>" + orderKey + "</orderKey>"
                        + "<sign>" + sign + "</sign>" + "</CpPay>";
        // The plugin receives the request as the "xml" extra. Its outcome is read later in
        // onResume through Utils.getPayResult.
        intent.putExtra("xml", xml);
        startActivity(intent);
    }

    // 支付结果解析
    private HashMap<String, String> parseXml(String protocolXML) {
        // Maps each direct child of the root to the value of its first child. For
        // "<XML><respCode>0000</respCode></XML>" this gives {respCode=0000}.
        HashMap<String, String> map = new HashMap<String, String>();
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // 禁止DOCTYPE声明，避免解析外部实体；解析器不支持该特性时忽略
            try {
                // setFeature throws ParserConfigurationException when the parser lacks this
                // feature; that exception is swallowed so parsing still proceeds.
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException ignored) {
            }
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.parse(new InputSource(new StringReader(protocolXML)));
            Element root = doc.getDocumentElement();
            NodeList books = root.getChildNodes();
            if (books != null) {
                for (int i = 0; i < books.getLength(); i++) {
                    Node book = books.item(i);
                    // A child with no first child, such as whitespace between elements, makes
                    // getFirstChild() return null and throws. The outer catch then returns only
                    // the entries gathered so far.
                    map.put(book.getNodeName(), book.getFirstChild().getNodeValue());
                }
                return map;
            }
        } catch (Exception e) {
            // Any parse failure is only logged, and the partial or empty map is returned. The
            // caller then sees null respCode and respDesc.
            e.printStackTrace();
        }
        return map;
    }

    // 重写onResume方法，获取支付结果
    @Override
    protected void onResume() {
        // Runs on every resume, including the first, but acts only when the plugin has left a
        // non-empty result.
        super.onResume();
        if (Utils.getPayResult() != null && !Utils.getPayResult().equals("")) {
            String result = Utils.getPayResult();// result为支付结果返回信息
            // The result is wrapped in an XML root so that sibling elements without a single root
            // still parse.
            HashMap<String, String> map = parseXml("<XML>" + result + "</XML>");
            String code = map.get("respCode");
            String msg = map.get("respDesc");
            // The plugin's success code is "0000", four digits, unlike the "000" the account
            // service uses. On success the order id and productType go to the result screen and
            // this activity finishes.
            if ("0000".equals(code)) {
                Intent i = new Intent(mthis, OpenBindResultActivity.class);
                CPGlobaInfo.init();
                i.putExtra("orderId", orderId);
                i.putExtra("productType", productType);
                startActivity(i);
                finish();

            } else {
                Util.showTip(mthis, msg);
            }
        }
        // Called on every resume, after any result has been handled.
        CPGlobaInfo.init();
    }

    /**
     * Raw list taken from bankInfoList. It is null until initBankList succeeds, and it is passed
     * to both the bank and region pickers.
     */
    List bankList;
    Animation anim;

    /**
     * Sends the saved card_type preference as proType with no loading indicator. On "000" with
     * data it stores bankInfoList; any other code shows respMessage.
     */
    public void initBankList() {
        String cardtype = Util.readPreferences(mthis, "card_type");
        BankListBean tb = new BankListBean();
        tb.setProType(cardtype);
        String ob = Util.getObjectoJson(tb);
        String burl =
                new StringBuilder().append(UrlUtil.getServiceUrl(mthis, R.string.qryBankCardList)).append("?")
                        .append(ob).toString();
        Util.getBin(mthis, burl, Util.LoadingType.NOLOADING, new OnGetBinListener() {
            @Override
            public void onGet(int index) {
            }

            @Override
            public void onGetFinish(String bt) {
                InfoBeanResult mtr = (InfoBeanResult) Util.fromJson(bt, new TypeReference<InfoBeanResult>() {
                });
                String code = mtr.getRespCode();
                if ("000".equals(code)) {
                    if (mtr != null) {
                        HashMap<String, Object> map = (HashMap<String, Object>) mtr.getData();
                        if (map != null) {
                            bankList = (List) map.get("bankInfoList");
                        }
                    }
                } else
                    Util.showTip(mthis, mtr.getRespMessage());
            }

            @Override
            public void onGetBinError(String msg) {
            }
        });
    }

    /**
     * start is the index where the edit begins, so ordinary typing first triggers a lookup on the
     * 8th character (start 7), and again on every later keystroke, each time with the whole text.
     * Pasting a full number into an empty field has start 0 and triggers no lookup.
     */
    TextWatcher tw = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (start >= 7 && bankFlag) {// 卡号输入到一定位数后查询所属银行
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
     * Checked together with start in tw; no code in this class changes it.
     */
    boolean bankFlag = true;

    /**
     * Sends the current field text to the card-BIN service without a loading indicator. On "000"
     * with data it fills the bank fields from bankCardBean, shows the logo and bank name, and
     * hides tvBankAme when transAmt is empty. Other codes are ignored without a tip.
     */
    private void initBankName(String s) {
        CardBinBean cb = new CardBinBean();
        cb.setCardNumber(s);

        final String url =
                new StringBuilder().append(UrlUtil.getServiceUrl(mthis, R.string.qryCardBin)).append("?")
                        .append(Util.getObjectoJson(cb)).toString();
        Util.getBin(mthis, url, Util.LoadingType.NOLOADING, new OnGetBinListener() {
            @Override
            public void onGet(int index) {
            }

            @Override
            public void onGetFinish(String bt) {
                InfoBeanResult ir = (InfoBeanResult) Util.fromJson(bt, new TypeReference<InfoBeanResult>() {
                });
                String code = ir.getRespCode();
                if ("000".equals(code)) {
                    Map map = ir.getData();
                    if (map != null) {
                        // A response whose data lacks bankCardBean makes map1 null and throws on
                        // the next line.
                        Map map1 = (HashMap<String, Object>) map.get("bankCardBean");
                        // The response's bankNo is stored as bankId and submitted through
                        // setBankNo, while bankAbbr is stored as bankNo and submitted through
                        // setBankCode.
                        bankId = (map1.get("bankNo") == null) ? "" : map1.get("bankNo").toString();
                        bankImg = (map1.get("bankImg") == null) ? "" : map1.get("bankImg").toString();
                        bankName = (map1.get("bankName") == null) ? "" : map1.get("bankName").toString();
                        amtDesc = (map1.get("amtDesc") == null) ? "" : map1.get("amtDesc").toString();
                        transAmt = (map1.get("transAmt") == null) ? "" : map1.get("transAmt").toString();
                        dateAmt = (map1.get("dateAmt") == null) ? "" : map1.get("dateAmt").toString();
                        bankNo = (map1.get("bankAbbr") == null) ? "" : map1.get("bankAbbr").toString();
                        productType = (map1.get("productType") == null) ? "" : map1.get("productType").toString();
                        ivBangImg.setVisibility(View.VISIBLE);
                        ImageLoader.getInstance().displayImage(bankImg, ivBangImg);
                        tvBankTitle.setText(bankName);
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
}
