// Backend stand-in, account area: the routes of login, register, passwords, phone and nickname (issue 13), registered with the stand-in's core
// (Backend.java); replies are computed from the request, the user's state and the seed data.
package backendstandin;

import backendstandin.Backend.Call;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class Account {
    private final Backend b;

    Account(Backend b) {
        this.b = b;
        b.route(this::login, "login");
        b.route(this::sendSms, "sendMemSMS", "qryValidateCode", "qrySmsCode", "tip_verify", "qrySms_card_code_service_id",
                "req_url_auth_code_qry");
        b.route(this::quickLogin, "quickLogin");
        b.route(this::register, "fuserRegedit", "register", "tip_loading_register");
        b.route(this::logout, "logout", "loginOut");
        b.route(this::customerInfo, "qryCustInfo", "API_qryCustInfo", "SVC_QRYCUSTINFO", "qryCustInfoId", "qrySimpleCustInfo");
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

    /** Sends (records) a 6-digit code to phone / custMobile; answers with a verifyId. */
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

    /** Ends the session of the token. */
    private Map<String, Object> logout(Call call) {
        if (b.sessions.remove(call.token) == null) {
            return Backend.sessionExpired();
        }
        return Backend.ok(null);
    }

    /** The customer's data (RespQryCustInfo fields), for a live session only. */
    private Map<String, Object> customerInfo(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> data = new LinkedHashMap<>(user);
        data.remove("password");
        return Backend.ok(data);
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
        m.put("custName", user.getOrDefault("name", ""));
        return m;
    }
}
