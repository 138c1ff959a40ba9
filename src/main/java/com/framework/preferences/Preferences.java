/*
 * Holds app-wide constants in one class: string keys for stored user, session, UI and push values,
 * string codes for verification-code requests, numeric result, error and social-binding codes, a
 * page size, cache paths, display text and a few mutable flags. Nothing is computed here; other
 * code reads the fields directly. The exception codes and the binding codes share numbers (2, 3
 * and 4 appear in both groups), so an int alone does not say which group it came from. DEBUG,
 * DEBUGOK and isAlwaysSocket are not final, so they can be changed at runtime and readers see the
 * current value.
 */
package com.framework.preferences;

/**
 * 系统常量
 */
public class Preferences {

    public static final String SHAREDPREFERENCDSNAME = "";
    /**
     * These result codes belong to this app: RESULT_OK here is 1, while Android's
     * Activity.RESULT_OK is -1, so the two must not be mixed in one comparison.
     */
    public static final int RESULT_OK = 1;
    public static final int RESULT_END = 0;
    /**
     * RESULT_HOME and RESULT_HOME_EXIT use 100 and 101, well apart from the 0 and 1 above, so all
     * four results stay distinct.
     */
    public static final int RESULT_HOME = 100;
    public static final int RESULT_HOME_EXIT = 101;

    //用户
    public static final String ISLOGIN = "islogin";
    /**
     * The key constants are static final String literals, so the compiler copies their values into
     * every class that uses them, and changing one means recompiling those classes too.
     */
    public static final String USERID = "userid";
    public static final String USERNAME = "username";
    public static final String USERPASS = "userpass";
    public static final String USERNICK = "usernick";
    public static final String USERSTATUS = "userstatus";
    public static final String USERHEADER = "userheader";
    public static final String USERPHONE = "userphone";
    public static final String OPEN_NAME = "open_name";
    /**
     * Holds the same string as CERTIFICATENUMBER below, so the two names are interchangeable
     * wherever the key is used.
     */
    public static final String CERTIFICATEBUMBER = "certificateNumber";
    public static final String CUSTNAME = "custName";
    public static final String FUNDCODE = "fundcode";
    /**
     * The purpose codes are Strings, not ints, so compare them with equals; each of the five
     * values is different.
     */
    public static final String CODE_REGISTER = "10001";
    public static final String CODE_LOGINPWD = "10002";
    public static final String CODE_TRADINGPWD = "10003";
    public static final String CODE_UPDATEPHONE = "10004";
    public static final String CODE_UPDATEPHONE1 = "10005";
    public static final String CODETYPE_SMS = "1";//短信获取
    public static final String CODETYPE_VOICE = "2";//电话语音获取


    public static final String TAB = "tab";//记录主页显示的tab
    public static final String FORGET = "forget";
    public static final String INVIT = "invit";
    public static final String XYURL = "xyurl";
    public static final String DOWN = "down";
    public static final String PAIXU_INDEX = "paixu_index";
    public static final String ZHANGFU_INDEX0 = "zhangfu_index0";
    public static final String ZHANGFU_INDEX1 = "zhangfu_index1";
    public static final String ZHANGFU_INDEX2 = "zhangfu_index2";
    public static final String ZHANGFU_INDEX4 = "zhangfu_index4";
    public static final String ZHANGFU_INDEX5 = "zhangfu_index5";
    public static final String IVBG = "ivbg";
    public static final String ISFIRSTSHOW = "isfirstshow";
    public static final String NEEDNINE = "neednine";//未能会否要九宫格验证密码

    public static final String ISZHIYIN_LOGIN = "iszhiyin_login";//判断是否为直银登录
    public static final String ISZHIYIN_JIJIN = "iszhiyin_jijin";
    public static final String NINETIME = "ninetime";//判断是否达到九宫屏时间
    public static final String NINEPASS = "ninepass";//存九宫屏密码
    public static final String ISMAIN_NINE = "ismain_nine";//判断是否活着进 tab 页
    public static final String ISNINEBACK = "isnineback";//判断是否返回

    public static final String CODE = "code";
    public static final String MESSAGE = "message";
    public static final String PAYCODE = "paycode";
    public static final String OPENACC = "openacc";
    public static final String TOKEN = "token";
    public static final String NICKNAME = "nickname";
    public static final String NAME = "name";
    /**
     * Number of items per page: with 10, page 3 holds items 21 to 30.
     */
    public static final int PAGESIZE = 10;
    public static final String LOCALCITYID = "localcityid";//开户默认城市
    public static final String CURRENTCITYID = "currentcityid";//开户当前城市
    //数据库标志
    public static final String DATAVERSION = "dataversion_";
    public static final String CARD_TYPE = "card_type";
    public static final String CARD_NO = "card_no";
    public static final String CARDNAME = "cardname";
    /**
     * These three are complete addresses rather than short keys like the fields around them.
     */
    public static final String KAIHU_XIEYI_ONE = "http://app.example/html/appPage/agreement/serviceAgreement.htm";
    public static final String KAIHU_XIEYI_TWO = "http://app.example/html/appPage/agreement/noticeOfInterest.htm";
    public static final String KAIHU_XIEYI_THREE = "http://app.example/html/appPage/agreement/riskDisclosure.htm";
    //分享
    public static final String TENCENT_ACCESSTOKEN = "tencent_accessToken";
    public static final String TENCENT_ACCESSTOKENSECRET = "tencent_accessTokenSecret";
    public static final String SINA_ACCESSTOKEN = "sina_accessToken";
    public static final String SINA_ACCESSTOKENSECRET = "sina_accessTokenSecret";
    public static final String ISBINDCARD = "isbindcard";
    public static final String ISFIRSTRUN = "isfirstrun";//第一次执行程序
    public static final String JPUSH = "jpush";
    public static final String LOGINBACKTAB = "loginBackTab";
    //极光推送
    public static final String JPUSHVALUE = "jpushvalue";
    public static final String DEVICED = "deviced";
    public static final String FIELDNAME = "fieldname";
    public static final String ISKNOW = "isknow";
    public static final String FONTSIZE = "fontsize";
    public static final String ISAUTO = "isauto";
    public static final String AUTHNAMELDBSTATUS = "authnameldbstatus";
    /**
     * Same value as CERTIFICATEBUMBER above, so writing under one name and reading under the other
     * reaches the same key.
     */
    public static final String CERTIFICATENUMBER = "certificateNumber";
    public static final String AUTHNAMESTATUS = "authnameStatus";
    /**
     * 连接异常
     */
    public static final int CONNECTIONEXCEPTION = 2;
    /**
     * 新浪绑定
     */
    public static final int SINABIND = 1;
    /**
     * 腾讯绑定
     */
    public static final int TENCENTBIND = 2;
    /**
     * 人人绑定
     */
    public static final int RENRENBIND = 3;
    /**
     * 开新绑定
     */
    public static final int KAIXINBIND = 4;
    /**
     * 参数异常
     */
    public static final int ILLEGALARGUMENTEXCEPION = 3;
    /**
     * json为null异常
     */
    public static final int JSONNOTFOUNDEXCEPTION = 4;
    /**
     * 空指针异常
     */
    public static final int NOPROVIDEREXCEPTION = 5;
    /**
     * 未初始化异常
     */
    public static final int NOLOCATIONEXCEPTION = 6;
    /**
     * GEOCODER异常
     */
    public static final int GEOCODEREXCEPTION = 7;
    /**
     * 超时异常
     */
    public static final int TIMEOUT = 8;
    /**
     * 测试状态，true 开发测试 ，false 线上版本
     */
    public static boolean DEBUG = true;
    /**
     * 测试状态
     */
    public static boolean DEBUGOK = true;//用于 判断是否注册未实名认证,注册时输入的手机号码,及登陆
    /**
     * Contains HTML (a line break and non-breaking-space entities), so it only displays as
     * intended where text is rendered as HTML; plain text shows the markup literally. It is not
     * final and can be reassigned.
     */
    public static String noDataMsg = "抱歉,没有找到您要的内容<br>&nbsp;&nbsp;&nbsp;&nbsp;建议您修改搜索条件";
    public static final String rykey = "YOUR_APP_KEY";//key

    /**
     * 是否一直在请求蚌蚌接口 true 一直请求接口，false 缓存中。
     */
    public static boolean isAlwaysSocket = false;
    //图片缓存
    public  static  final String CACHEDIR_PIC="/lbf/cache/pic/";
    //pdf文件缓存
    public static final String PDFDIR_PDF="/lbf/pdf/";
    //测试时使用
    public static final String PHONE="13800000000";
    public static final String PWD="123456";
    /**
     * Typed as CharSequence rather than String, so code that needs a String must call toString().
     */
    public static final CharSequence LOADINGMSG="正在加载...";
    public static final CharSequence LOADINGMSGX="示例理财";
}
