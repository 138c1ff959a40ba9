// Backend stand-in, cards area: the routes of account and security, opening an account, OCR, KYC, bank cards and the e-account (issue 14), registered with the stand-in's core
// (Backend.java); replies are computed from the request, the user's state and the seed data.
package backendstandin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import backendstandin.Backend.Call;

import static backendstandin.Backend.ERROR;
import static backendstandin.Backend.list;
import static backendstandin.Backend.map;
import static backendstandin.Backend.ok;
import static backendstandin.Backend.reply;
import static backendstandin.Backend.sessionExpired;

final class Cards {
    private final Backend b;
    /** Open-account and bind-card orders waiting for their SMS check, by custAUTOrderId. */
    private final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    /** Uploaded ID photos by their path on this server. */
    private final Map<String, byte[]> photos = new ConcurrentHashMap<>();

    Cards(Backend b) {
        this.b = b;
        b.route(this::cardBin, "card_bin_query", "qryCardBinId");
        b.route(this::bankList, "query_bank_card_list", "currentQrybankcardlist");
        b.route(this::openAccount, "open_account_query", "openEmptyAcc");
        b.route(this::resendCode, "OpenConfirmSms", "getSmsCodeId");
        b.route(this::confirmOpen, "OpenNext", "openNextId");
        b.route(this::openResult, "OpenQuery", "queryOpenAccInfo");
        b.route(this::myCards, "request_url_mybankcardlist");
        b.route(this::unbind, "my_bankcard_unbund_fail");
        b.route(this::fingerSwitch, "get_finger_switch", "machineToMachineID");
        b.route(this::setFingerSwitch, "set_finger_switch");
        b.route(this::bankLimits, "qryBankLimitInfo");
        b.route(this::bankListDesc, "qryBankListDesc");
        b.route(this::agreements, "resp_agree_query", "qryAgreement");
        b.route(this::areas, "city_areas_url");
        b.raw("/cards/agreement/", ex -> Backend.send(ex, 200, "text/html;charset=UTF-8",
                "<html><body><h3>示例协议</h3><p>这是一份示例协议文本。</p></body></html>"));
        b.route(this::xwAccountDetail, "xwAccountDetail");
        b.route(this::cardPicUpload, "cardPicUpload");
        b.route(this::xwRealNameCheck, "xwRealNameCheck");
        b.route(this::xwSendSmsCode, "xwSendSmsCode");
        b.route(this::xwOpenAccount, "xwOpenAccount");
        b.route(this::idCardOcr, "idCardOcr");
        b.route(this::saveIdInformation, "time", "background_color");
        b.raw("/cards/idcard/", ex -> {
            byte[] photo = photos.get(ex.getRequestURI().getPath());
            if (photo == null) {
                Backend.send(ex, 404, "text/plain", "no such photo");
            } else {
                Backend.sendBytes(ex, 200, "image/png", photo);
            }
        });
    }

    // ---- ID card: recognition and the identity data ----

    /**
     * ReqIdCardOcr (idCardSide "front" or "back") with the photo as part "image" -> RespIdCardOcr. The recognition is a
     * stand-in: it answers the ID card that the user's data holds ("idCard"), the front's or the back's fields.
     */
    private Map<String, Object> idCardOcr(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        List<byte[]> images = call.files.get("image");
        if (images == null || images.isEmpty() || images.get(0).length == 0) {
            return reply(ERROR, "请上传身份证照片", "122111", null);
        }
        Map<String, Object> idCard = map(user.get("idCard"));
        if (idCard.isEmpty()) {
            return reply(ERROR, "未能识别身份证信息，请重新上传", "122112", null);
        }
        String path = "/cards/idcard/" + b.id("IMG") + ".png";
        photos.put(path, images.get(0));
        Map<String, Object> data = new LinkedHashMap<>();
        if ("back".equals(call.field("idCardSide"))) {
            data.put("effect_date", idCard.get("effect_date"));
            data.put("expiry_date", idCard.get("expiry_date"));
            data.put("backImagePath", path);
        } else {
            for (String k : new String[]{"name", "identityNo", "address", "birthday", "sex", "nation"}) {
                data.put(k, idCard.get(k));
            }
            data.put("frontImagePath", path);
        }
        return ok(data);
    }

    /** ReqSaveIdInformation: keeps the confirmed ID data ("idCardInfo"); the profile no longer asks for an update. */
    private Map<String, Object> saveIdInformation(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        if (call.field("name").isEmpty() || call.field("identityNo").isEmpty()) {
            return reply(ERROR, "请确认姓名和证件号码", "122113", null);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        for (String k : new String[]{"name", "identityNo", "address", "birthday", "sex", "nation", "effect_date", "expiry_date",
                "frontImagePath", "backImagePath"}) {
            info.put(k, call.field(k));
        }
        user.put("idCardInfo", info);
        user.put("updateInfoFlg", "N");
        return ok(null);
    }

    /** RespAgreemenList.agreemenList: the seeded agreements of ReqQueryAgreementList.agreementScent, their pages on this server. */
    private Map<String, Object> agreements(Call call) {
        List<Object> out = new ArrayList<>();
        for (Object o : list(map(b.seed.get("agreements")).get(call.field("agreementScent")))) {
            Map<String, Object> agreement = new LinkedHashMap<>(map(o));
            agreement.put("agreementUrl", b.baseUrl() + agreement.get("agreementUrl"));
            out.add(agreement);
        }
        return ok(Collections.singletonMap("agreemenList", out));
    }

    /** The area picker's provinces and cities: data.list of {"<province as JSON>": [cities]}. */
    private Map<String, Object> areas(Call call) {
        List<Object> out = new ArrayList<>();
        for (Object o : list(b.seed.get("areas"))) {
            Map<String, Object> province = map(o);
            Map<String, Object> key = new LinkedHashMap<>();
            key.put("areaName", province.get("areaName"));
            key.put("areaCode", province.get("areaCode"));
            out.add(Collections.singletonMap(Json.write(key), province.get("cities")));
        }
        return ok(Collections.singletonMap("list", out));
    }

    // ---- banks ----

    /** The seeded bank whose card BINs start cardNo, or null. */
    private Map<String, Object> bankOfCard(String cardNo) {
        for (Object o : list(b.seed.get("banks"))) {
            for (Object bin : list(map(o).get("cardBins"))) {
                if (cardNo.startsWith(String.valueOf(bin))) {
                    return map(o);
                }
            }
        }
        return null;
    }

    /** A bank as the app's bank beans carry it (BankCardBean, the picker's maps, RespQryBankListDescItem). */
    private static Map<String, Object> bankInfo(Map<String, Object> bank) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"bankNo", "bankAbbr", "bankName", "bankImg", "productType", "transAmt", "dateAmt", "amtDesc",
                "propLimitDesc"}) {
            m.put(k, bank.getOrDefault(k, ""));
        }
        m.put("senceStatus", "1");
        return m;
    }

    /** RespQryCardBin.bankCardBean: the bank of CardBinBean.cardNumber. */
    private Map<String, Object> cardBin(Call call) {
        Map<String, Object> bank = bankOfCard(call.field("cardNumber"));
        if (bank == null) {
            return reply(ERROR, "暂不支持该银行卡，请选择开户银行", "122101", null);
        }
        return ok(Collections.singletonMap("bankCardBean", bankInfo(bank)));
    }

    /** RespQrybankcardList.bankInfoList: the banks a card can be bound with. */
    private Map<String, Object> bankList(Call call) {
        List<Object> banks = new ArrayList<>();
        for (Object o : list(b.seed.get("banks"))) {
            banks.add(bankInfo(map(o)));
        }
        return ok(Collections.singletonMap("bankInfoList", banks));
    }

    /** RespQryBankListDesc for the limits page: one group of banks with their limits (bankListMap, titleListMap). */
    private Map<String, Object> bankLimits(Call call) {
        List<Object> banks = new ArrayList<>();
        for (Object o : list(b.seed.get("banks"))) {
            banks.add(bankInfo(map(o)));
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("anchor", "fund");
        group.put("bankList", banks);
        Map<String, Object> title = new LinkedHashMap<>();
        title.put("anchor", "fund");
        title.put("title", "基金、利活宝、券商资管");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("bankListMap", Collections.singletonList(group));
        data.put("titleListMap", Collections.singletonList(title));
        return ok(data);
    }

    /** RespQryBankListDesc for the card prompt page: the fund banks under their title. */
    private Map<String, Object> bankListDesc(Call call) {
        List<Object> banks = new ArrayList<>();
        for (Object o : list(b.seed.get("banks"))) {
            banks.add(bankInfo(map(o)));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fundBankInfoTitle", "基金、利活宝、券商资管");
        data.put("fundBankInfoList", banks);
        return ok(data);
    }

    // ---- opening an account, binding a card ----

    /** Sends (records) a code to mobile through the core's SMS endpoint, as the gateway's SMS service does. */
    private void sendCode(String mobile) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(b.baseUrl() + "/front-gateway-web/sendMemSMS.app").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("{\"phone\":\"" + mobile + "\"}").getBytes(StandardCharsets.UTF_8));
            }
            c.getInputStream().close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * OpenAccountBean (openCard "1" opens the account with its first card, else binds another card) -> RespOpenAccount:
     * the order waits for the SMS code sent to reservedMobile (chkType "SMS").
     */
    private Map<String, Object> openAccount(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        boolean open = "1".equals(call.field("openCard"));
        if (open && "1".equals(user.get("authnameStatus"))) {
            return reply(ERROR, "您已开户，请勿重复开户", "122102", null);
        }
        if (!open && !"1".equals(user.get("authnameStatus"))) {
            return reply(ERROR, "请先开户", "122103", null);
        }
        if (call.field("custName").isEmpty() || call.field("idNo").isEmpty()) {
            return reply(ERROR, "请填写姓名和证件号码", "122104", null);
        }
        String cardNo = call.field("bankCrdNo");
        if (bankOfCard(cardNo) == null) {
            return reply(ERROR, "暂不支持该银行卡", "122101", null);
        }
        for (Object o : list(user.get("cards"))) {
            if (cardNo.equals(map(o).get("cardNo"))) {
                return reply(ERROR, "该银行卡已绑定", "122105", null);
            }
        }
        if (!call.field("reservedMobile").matches("1\\d{10}")) {
            return reply(ERROR, "请输入正确的银行预留手机号", "122106", null);
        }
        if (open && b.secret(call.field("transPwd")).isEmpty()) {
            return reply(ERROR, "请设置交易密码", "122107", null);
        }
        Map<String, Object> order = new LinkedHashMap<>(call.body);
        String id = b.id("AUT");
        order.put("custMobile", user.get("custMobile"));
        order.put("status", "I");
        orders.put(id, order);
        sendCode(call.field("reservedMobile"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("chkType", "SMS");
        data.put("custAUTOrderId", id);
        return ok(data);
    }

    /** The user's order of custAUTOrderId, else the user's latest order waiting for its code, or null. */
    private Map<String, Object> order(Map<String, Object> user, Call call) {
        Map<String, Object> found = orders.get(call.field("custAUTOrderId"));
        if (found == null) {
            for (Map<String, Object> o : orders.values()) {
                if ("I".equals(o.get("status")) && user.get("custMobile").equals(o.get("custMobile"))) {
                    found = o;
                }
            }
        }
        return found != null && user.get("custMobile").equals(found.get("custMobile")) ? found : null;
    }

    /** ReqOpenConfirmSmsBean: sends the order's code again to its reserved mobile. */
    private Map<String, Object> resendCode(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> order = order(user, call);
        if (order == null || !"I".equals(order.get("status"))) {
            return reply(ERROR, "开户申请不存在或已处理", "122108", null);
        }
        sendCode(String.valueOf(order.get("reservedMobile")));
        return ok(null);
    }

    /**
     * OpenNextBean (mpSmsValCode): the code sent for the order completes it; opening an account makes the user real-name
     * with the order's name, ID number and trade password. The card is added either way. -> RespOpenConfirmBean.
     */
    private Map<String, Object> confirmOpen(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> order = order(user, call);
        if (order == null || !"I".equals(order.get("status"))) {
            return reply(ERROR, "开户申请不存在或已处理", "122108", null);
        }
        if (!b.takeCode(String.valueOf(order.get("reservedMobile")), call.field("mpSmsValCode"))) {
            return reply(ERROR, "短信验证码错误或已失效", "122109", null);
        }
        if ("1".equals(order.get("openCard"))) {
            user.put("name", order.get("custName"));
            user.put("certificateType", "0");
            user.put("certificateNumber", order.get("idNo"));
            user.put("authnameStatus", "1");
            user.put("authnameLDBstatus", "1");
            user.put("tradePassword", b.secret(String.valueOf(order.get("transPwd"))));
            user.put("isPassword", "1");
        }
        Map<String, Object> bank = bankOfCard(String.valueOf(order.get("bankCrdNo")));
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("cardId", b.id("C"));
        card.put("bankCode", bank.get("bankNo"));
        card.put("bankName", bank.get("bankName"));
        card.put("bankImg", bank.getOrDefault("bankImg", ""));
        card.put("cardNo", order.get("bankCrdNo"));
        card.put("mobile", order.get("reservedMobile"));
        card.put("balance", bank.getOrDefault("openingBalance", "0.00"));
        card.put("singleLimit", bank.get("singleLimit"));
        card.put("dayLimit", bank.get("dayLimit"));
        @SuppressWarnings("unchecked")
        List<Object> cards = (List<Object>) user.computeIfAbsent("cards", k -> new ArrayList<>());
        cards.add(card);
        user.put("bindNumber", String.valueOf(cards.size()));
        order.put("status", "T");
        order.put("cardId", card.get("cardId"));
        return ok(Collections.singletonMap("custAUTOrderId", call.field("custAUTOrderId")));
    }

    /** RespQueryOpenAccInfo.openAccountResult of the order: T done, I waiting for the code. */
    private Map<String, Object> openResult(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> order = order(user, call);
        if (order == null) {
            return reply(ERROR, "开户申请不存在", "122108", null);
        }
        return ok(Collections.singletonMap("openAccountResult", order.get("status")));
    }

    // ---- the user's cards ----

    /** The card list of MyBankCardActivity (cardBingList: cardNo, bankIco, bankName, dcFlag, cardType, bankId = cardId). */
    private Map<String, Object> myCards(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        List<Object> cards = new ArrayList<>();
        for (Object o : list(user.get("cards"))) {
            Map<String, Object> card = map(o);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bankId", card.get("cardId"));
            m.put("cardNo", card.get("cardNo"));
            m.put("bankName", card.get("bankName"));
            m.put("bankIco", card.getOrDefault("bankImg", ""));
            m.put("dcFlag", "储蓄卡");
            m.put("cardType", "1");
            cards.add(m);
        }
        return ok(Collections.singletonMap("cardBingList", cards));
    }

    /** ReqUnbundBankCardBean (bankCardId, tradePwd): the trade password removes the card. */
    private Map<String, Object> unbind(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> card = Backend.card(user, call.field("bankCardId"));
        if (card == null) {
            return reply(ERROR, "银行卡不存在", "122110", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradePwd");
        if (refused != null) {
            return refused;
        }
        list(user.get("cards")).remove(card);
        user.put("bindNumber", String.valueOf(list(user.get("cards")).size()));
        return reply(Backend.OK, "解绑成功", null, null);
    }

    // ---- fingerprint payment switch (per device) ----

    /** RespGetFingerSwitch.isOn for ReqGetFingerSwitch.imei. */
    private Map<String, Object> fingerSwitch(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Object on = map(user.get("fingerDevices")).get(call.field("imei"));
        return ok(Collections.singletonMap("isOn", on == null ? "0" : on));
    }

    /** ReqSetFingerSwitch: isOn "1" or "0" for the device imei. */
    private Map<String, Object> setFingerSwitch(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> devices = (Map<String, Object>) user.computeIfAbsent("fingerDevices", k -> new LinkedHashMap<>());
        devices.put(call.field("imei"), "1".equals(call.field("isOn")) ? "1" : "0");
        return ok(null);
    }

    // ---- bank e-account (XW) ----

    /** RespXwAccountDetailBean: the user's name, ID and cards (bankId = cardId, tailNum, reservePhone) and e-account state. */
    private Map<String, Object> xwAccountDetail(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        List<Object> cards = new ArrayList<>();
        for (Object o : list(user.get("cards"))) {
            Map<String, Object> card = map(o);
            String cardNo = String.valueOf(card.get("cardNo"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bankId", card.get("cardId"));
            m.put("bankName", card.get("bankName"));
            m.put("bankLogoUrl", card.getOrDefault("bankImg", ""));
            m.put("reservePhone", card.get("mobile"));
            m.put("tailNum", cardNo.substring(Math.max(0, cardNo.length() - 4)));
            cards.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("name", user.get("name"));
        data.put("idCard", user.get("certificateNumber"));
        data.put("reservePhone", user.get("custMobile"));
        data.put("cardBingList", cards);
        data.put("xwAccount", user.getOrDefault("xwAccount", new LinkedHashMap<>()));
        return ok(data);
    }

    /** The e-account's ID photos (parts file1...): data.path of the first, kept on this server. */
    private Map<String, Object> cardPicUpload(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        for (List<byte[]> parts : call.files.values()) {
            if (!parts.isEmpty() && parts.get(0).length > 0) {
                String path = "/cards/idcard/" + b.id("IMG") + ".png";
                photos.put(path, parts.get(0));
                return ok(Collections.singletonMap("path", path));
            }
        }
        return reply(ERROR, "请上传身份证照片", "122111", null);
    }

    /** ReqXwRealNameCheckBean: both photos must be ones uploaded here; the user must be real-name. */
    private Map<String, Object> xwRealNameCheck(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        if (!photos.containsKey(call.field("frontImagePath")) || !photos.containsKey(call.field("backImagePath"))) {
            return reply(ERROR, "请上传身份证正反面照片", "122114", null);
        }
        if (!"1".equals(user.get("authnameStatus"))) {
            return reply(ERROR, "实名信息不一致", "122115", null);
        }
        return reply(Backend.OK, "实名验证通过", null, null);
    }

    /** ReqXwSmsCodeId (bankCardId, occupationCode): a code to the card's reserved mobile -> RespXwSmsCodeIdBean.msgCodeId. */
    private Map<String, Object> xwSendSmsCode(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> card = Backend.card(user, call.field("bankCardId"));
        if (card == null) {
            return reply(ERROR, "请选择银行卡", "122116", null);
        }
        sendCode(String.valueOf(card.get("mobile")));
        String id = b.id("XW");
        Map<String, Object> order = new LinkedHashMap<>(call.body);
        order.put("custMobile", user.get("custMobile"));
        order.put("reservedMobile", card.get("mobile"));
        order.put("status", "I");
        orders.put(id, order);
        return ok(Collections.singletonMap("msgCodeId", id));
    }

    /** ReqXwOpenAccountBean (msgCode, msgCodeId): the code opens the e-account on the card ("xwAccount"). */
    private Map<String, Object> xwOpenAccount(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> order = orders.get(call.field("msgCodeId"));
        if (order == null || !user.get("custMobile").equals(order.get("custMobile")) || !"I".equals(order.get("status"))) {
            return reply(ERROR, "请重新获取验证码", "122117", null);
        }
        if (!b.takeCode(String.valueOf(order.get("reservedMobile")), call.field("msgCode"))) {
            return reply(ERROR, "短信验证码错误或已失效", "122109", null);
        }
        order.put("status", "T");
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("status", "1");
        account.put("accountNo", b.id("XWA"));
        account.put("bankCardId", call.field("bankCardId"));
        account.put("occupationCode", call.field("occupationCode"));
        account.put("openTime", Backend.now("yyyy-MM-dd HH:mm:ss"));
        user.put("xwAccount", account);
        return ok(null);
    }
}
