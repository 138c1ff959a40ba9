// Backend stand-in, account area: the routes of login, register, passwords, phone and nickname, registered with the stand-in's core
// (Backend.java); replies are computed from the request, the user's state and the seed data.
package backendstandin;

import backendstandin.Backend.Call;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Account {
    private final Backend b;
    /** The checks each mobile has passed (an SMS code of a business type, "identity"), each good for one change. */
    private final Map<String, Set<String>> passed = new ConcurrentHashMap<>();

    Account(Backend b) {
        this.b = b;
        b.route(this::login, "login");
        b.route(this::sendSms, "sendMemSMS", "qryValidateCode", "qrySmsCode", "tip_verify", "qrySms_card_code_service_id",
                "req_url_auth_code_qry", "qry_validate_code");
        b.route(this::quickLogin, "quickLogin");
        b.route(this::register, "fuserRegedit", "register", "tip_loading_register");
        b.route(this::logout, "logout", "loginOut");
        b.route(this::customerInfo, "qryCustInfo", "API_qryCustInfo", "SVC_QRYCUSTINFO", "qryCustInfoId", "qrySimpleCustInfo");
        b.route(this::icons, "getIcoInfo", "loading_query_article");
        b.route(this::agreements, "queryAgreementList", "loading_query_agreement");
        b.route(this::checkCode, "qryVerificationCode_service_id", "req_url_auth_code_validate");
        b.route(this::checkIdentity, "qryVerificationNameId");
        b.route(this::resetPassword, "public_dataLoading");
        b.route(this::modifyPassword, "req_url_modify_pwd");
        b.route(this::setLoginPassword, "setLoginPwd");
        b.route(this::checkUserPhone, "url_check_user_phone");
        b.route(this::changeMobile, "url_change_mobile_number");
        b.route(this::nickname, "url_modify_data");
    }

    /** Log in by mobile and password (ReqLogin: custMobile, custLoginPsw) -> RespLogin. */
    private Map<String, Object> login(Call call) {
        Map<String, Object> user = b.users.get(call.field("custMobile"));
        String password = call.field("custLoginPsw");
        if (user == null || password.isEmpty() || !password.equals(String.valueOf(user.get("password")))) {
            return Backend.reply(Backend.ERROR, "手机号或登录密码错误", "10001", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userInfoBean", userInfo(user, b.openSession(call.field("custMobile"))));
        return Backend.ok(data);
    }

    /** Sends (records) a 6-digit code to phone / custMobile; answers with a verifyId (RespQryValidateCode, BaseInfoResult). */
    private Map<String, Object> sendSms(Call call) {
        String mobile = call.field("phone").isEmpty() ? call.field("custMobile") : call.field("phone");
        if (!mobile.matches("1\\d{10}")) {
            return Backend.reply(Backend.ERROR, "请输入正确的手机号", "10004", null);
        }
        String code = String.format("%06d", b.random.nextInt(1_000_000));
        b.smsCodes.put(mobile, code);
        b.sentSms.add(mobile + ":" + code);
        String verifyId = UUID.randomUUID().toString().replace("-", "");
        b.verifyIds.put(verifyId, mobile);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("verifyId", verifyId);
        data.put("data", Collections.singletonMap("verifyId", verifyId)); // BaseInfoResult keeps its fields under data
        return Backend.ok(data);
    }

    private Map<String, Object> newUser(String mobile, String password) {
        Map<String, Object> user = new LinkedHashMap<>();
        long id = b.nextMember.getAndIncrement();
        user.put("custMobile", mobile);
        user.put("password", password);
        user.put("memberId", String.valueOf(id));
        user.put("enMemberId", "E" + id);
        user.put("name", "");
        user.put("nickName", Backend.masked(mobile));
        user.put("authnameStatus", "0");
        user.put("authMobPhoneStatus", "0"); // its code came to this phone: verified
        b.users.put(mobile, user);
        return user;
    }

    /** Log in by SMS code (ReqQuickLogin: phoneNO, verifySMSNo); an unknown number is registered. */
    private Map<String, Object> quickLogin(Call call) {
        String mobile = call.field("phoneNO");
        if (!b.takeCode(mobile, call.field("verifySMSNo"))) {
            return Backend.reply(Backend.ERROR, "短信验证码错误或已失效", "10002", null);
        }
        Map<String, Object> user = b.users.get(mobile);
        String status = "01";
        if (user == null) {
            user = newUser(mobile, "");
            status = "00";
        }
        Map<String, Object> data = userInfo(user, b.openSession(mobile));
        data.put("userStatus", status);
        return Backend.ok(data);
    }

    /** Register (RegisterBean: custMobile, custLoginPsw, verifyCode, verifyId) -> RespLogin. */
    private Map<String, Object> register(Call call) {
        String mobile = call.field("custMobile");
        String password = call.field("custLoginPsw");
        if (b.users.containsKey(mobile)) {
            return Backend.reply(Backend.ERROR, "该手机号已注册", "10003", null);
        }
        if (password.isEmpty()) {
            return Backend.reply(Backend.ERROR, "请设置登录密码", "10004", null);
        }
        String verifyId = call.field("verifyId");
        if ((!verifyId.isEmpty() && !mobile.equals(b.verifyIds.get(verifyId))) || !b.takeCode(mobile, call.field("verifyCode"))) {
            return Backend.reply(Backend.ERROR, "短信验证码错误或已失效", "10002", null);
        }
        Map<String, Object> user = newUser(mobile, password);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userInfoBean", userInfo(user, b.openSession(mobile)));
        return Backend.ok(data);
    }

    /** Ends the session of the token (LBF envelope: LogoutPresenterImpl sends it as a plain-JSON request; the legacy v3 page reads no reply). */
    private Map<String, Object> logout(Call call) {
        if (b.sessions.remove(call.token) == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        return Backend.lbf("0", "成功", null);
    }

    /** The customer's data (RespQryCustInfo fields), for a live session only. */
    private Map<String, Object> customerInfo(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> data = new LinkedHashMap<>(user);
        data.remove("password");
        data.remove("tradePassword");
        data.put("authnameStatus", "1".equals(user.get("authnameStatus")) ? "0" : "1"); // the app reads "0" as real-name
        data.put("qrcodeUrl", b.baseUrl() + "/html5/invite/qrcode?memberId=" + user.get("memberId")); // the invite's page
        return Backend.ok(data);
    }

    /** RespGetIcoInfo.ICONS: the seeded icons of ReqGetIcoInfo.iconType. */
    private Map<String, Object> icons(Call call) {
        Map<String, Object> icons = new LinkedHashMap<>();
        icons.put("iconType", call.field("iconType"));
        icons.put("iCONInfoBeanLst", Backend.list(Backend.map(b.seed.get("icons")).get(call.field("iconType"))));
        return Backend.ok(Collections.singletonMap("ICONS", icons));
    }

    /** RespQueryAgreementList.agreemenList: the seeded agreements of ReqQueryAgreementList.agreementScent, as pages of this server. */
    private Map<String, Object> agreements(Call call) {
        List<Object> list = new ArrayList<>();
        for (Object o : Backend.list(Backend.map(b.seed.get("agreements")).get(call.field("agreementScent")))) {
            Map<String, Object> agreement = new LinkedHashMap<>(Backend.map(o));
            agreement.put("agreementUrl", b.baseUrl() + agreement.get("agreementUrl"));
            list.add(agreement);
        }
        return Backend.ok(Collections.singletonMap("agreemenList", list));
    }

    private void pass(String mobile, String check) {
        passed.computeIfAbsent(mobile, k -> ConcurrentHashMap.newKeySet()).add(check);
    }

    /** True (and used up) when mobile has passed check. */
    private boolean takePassed(String mobile, String check) {
        Set<String> checks = passed.get(mobile);
        return checks != null && checks.remove(check);
    }

    /** The user of the request's custMobile, or else of the session. */
    private Map<String, Object> userOf(Call call) {
        return call.field("custMobile").isEmpty() ? b.sessionUser(call) : b.users.get(call.field("custMobile"));
    }

    /** Checks the SMS code of a registered mobile (MaBean: phone, smsCode, busType); passing it allows that business's change. */
    private Map<String, Object> checkCode(Call call) {
        String mobile = call.field("phone");
        if (!b.users.containsKey(mobile)) {
            return Backend.reply(Backend.ERROR, "该手机号未注册", "10005", null);
        }
        if (!b.takeCode(mobile, call.field("smsCode"))) {
            return Backend.reply(Backend.ERROR, "短信验证码错误或已失效", "10002", null);
        }
        pass(mobile, call.field("busType"));
        return Backend.ok(null);
    }

    /** Checks name and ID number (ReqVerifyRealInfoBean) against the real-name user; passing it allows a trade password reset. */
    private Map<String, Object> checkIdentity(Call call) {
        Map<String, Object> user = userOf(call);
        if (user == null) {
            return call.field("custMobile").isEmpty() ? Backend.sessionExpired() : Backend.reply(Backend.ERROR, "该手机号未注册", "10005", null);
        }
        if (!call.field("name").equals(user.get("name")) || !call.field("idNo").equalsIgnoreCase(String.valueOf(user.get("idNo")))) {
            return Backend.reply(Backend.ERROR, "姓名或身份证号码不正确", "10006", null);
        }
        pass(String.valueOf(user.get("custMobile")), "identity");
        return Backend.ok(null);
    }

    /**
     * Sets a forgotten password (ResetBean, pwdResetOrModifyFlag "R"): the login password ("L") after the
     * SMS check of business 10002, the trade password ("T", sent encrypted or not) after the identity check.
     */
    private Map<String, Object> resetPassword(Call call) {
        Map<String, Object> user = userOf(call);
        if (user == null) {
            return call.field("custMobile").isEmpty() ? Backend.sessionExpired() : Backend.reply(Backend.ERROR, "该手机号未注册", "10005", null);
        }
        String mobile = String.valueOf(user.get("custMobile"));
        boolean trade = "T".equals(call.field("passwordFlag"));
        String password = b.secret(call.field("password"));
        if (password.isEmpty()) {
            return Backend.reply(Backend.ERROR, "请输入新密码", "10004", null);
        }
        if (!takePassed(mobile, trade ? "identity" : "10002")) {
            return Backend.reply(Backend.ERROR, trade ? "请先验证身份信息" : "请先完成短信验证", "10008", null);
        }
        user.put(trade ? "tradePassword" : "password", password);
        return Backend.reply(Backend.OK, trade ? "交易密码已重置" : "登录密码已重置", null, null);
    }

    /**
     * Changes the logged-in user's password (ReqModifyPwdBean, passwordFlag "L" or "T") after the SMS check of
     * business 10002 (login) or 10003 (trade). The only pages that call it (ModifyPwdPresenter) send the two
     * entries of the new password as oldPassword and password: two that differ change nothing.
     */
    private Map<String, Object> modifyPassword(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        String mobile = String.valueOf(user.get("custMobile"));
        boolean trade = "T".equals(call.field("passwordFlag"));
        String key = trade ? "tradePassword" : "password";
        String password = b.secret(call.field("password"));
        Set<String> checks = passed.getOrDefault(mobile, Collections.emptySet());
        if (!checks.contains(trade ? "10003" : "10002")) {
            return Backend.reply(Backend.ERROR, "请先完成短信验证", "10008", null);
        }
        if (!b.secret(call.field("oldPassword")).equals(password)) {
            return Backend.reply(Backend.ERROR, "两次输入的密码不一致", "10007", null);
        }
        if (password.isEmpty()) {
            return Backend.reply(Backend.ERROR, "请输入新密码", "10004", null);
        }
        takePassed(mobile, trade ? "10003" : "10002");
        user.put(key, password);
        return Backend.reply(Backend.OK, "密码修改成功", null, null);
    }

    /** Sets the logged-in user's login password (ReqSetLoginPwd: custLoginPsw), e.g. after an SMS login made the account. */
    private Map<String, Object> setLoginPassword(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        if (call.field("custLoginPsw").isEmpty()) {
            return Backend.reply(Backend.ERROR, "请设置登录密码", "10004", null);
        }
        user.put("password", call.field("custLoginPsw"));
        user.put("isPassword", "1");
        return Backend.ok(null);
    }

    /** First step of a phone change (ReqCheckUserPhoneBean): the code sent to the user's own mobile, business 10004. */
    private Map<String, Object> checkUserPhone(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        String mobile = String.valueOf(user.get("custMobile"));
        if (!mobile.equals(call.field("custMobile")) || !b.takeCode(mobile, call.field("validateCode"))) {
            return Backend.reply(Backend.ERROR, "短信验证码错误或已失效", "10002", null);
        }
        pass(mobile, "10004");
        return Backend.ok(null);
    }

    /**
     * Second step (ReqUpdatePhone: custMobile = the new number, validateCode sent to it): the user logs in with
     * the new number from now on, and the session goes on.
     */
    private Map<String, Object> changeMobile(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        String old = String.valueOf(user.get("custMobile"));
        String mobile = call.field("custMobile");
        if (b.users.containsKey(mobile)) {
            return Backend.reply(Backend.ERROR, "该手机号已注册", "10003", null);
        }
        if (!passed.getOrDefault(old, Collections.emptySet()).contains("10004")) {
            return Backend.reply(Backend.ERROR, "请先验证原手机号", "10008", null);
        }
        if (!b.takeCode(mobile, call.field("validateCode"))) {
            return Backend.reply(Backend.ERROR, "短信验证码错误或已失效", "10002", null);
        }
        passed.remove(old);
        user.put("custMobile", mobile);
        b.users.remove(old);
        b.users.put(mobile, user);
        for (Map.Entry<String, Backend.Session> e : b.sessions.entrySet()) {
            if (old.equals(e.getValue().mobile)) {
                e.setValue(new Backend.Session(mobile, e.getValue().expiresAt));
            }
        }
        return Backend.ok(null);
    }

    /** Changes the logged-in user's nickname (ReqUpdateNickname: nickname). */
    private Map<String, Object> nickname(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        if (call.field("nickname").isEmpty()) {
            return Backend.reply(Backend.ERROR, "请输入昵称", "10004", null);
        }
        user.put("nickName", call.field("nickname"));
        return Backend.reply(Backend.OK, "昵称修改成功", null, null);
    }

    /** The user as the login replies carry it (userInfoBean of RespLogin). */
    private static Map<String, Object> userInfo(Map<String, Object> user, String token) {
        Map<String, Object> m = new LinkedHashMap<>();
        String mobile = String.valueOf(user.get("custMobile"));
        m.put("memberId", user.get("memberId"));
        m.put("token", token);
        m.put("custMobile", mobile);
        m.put("encCustMobile", Backend.masked(mobile));
        m.put("enMemberId", user.get("enMemberId"));
        m.put("en_memberID", user.get("enMemberId"));
        for (String k : new String[]{"authnameStatus", "authnameLDBstatus", "certificateNumber", "nickName"}) {
            m.put(k, user.getOrDefault(k, ""));
        }
        m.put("authnameStatus", "1".equals(user.get("authnameStatus")) ? "0" : "1"); // the app reads "0" as real-name
        m.put("custName", user.getOrDefault("name", ""));
        return m;
    }
}
