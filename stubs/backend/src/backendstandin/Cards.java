// Backend stand-in, cards area: the routes of account and security, opening an account, OCR, KYC, bank cards and the e-account, registered with the stand-in's core
// (Backend.java); replies are computed from the request, the user's state and the seed data.
package backendstandin;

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

/**
 * Routes card, ID, e-account and account-upgrade requests to handlers registered on the Backend
 * core. Each handler first looks up the session user and returns an expired-session reply when
 * there is none (the LBF-envelope routes return their own variant), then reads or changes that
 * user's map in place. The three SMS flows share the orders map. openAccount, xwSendSmsCode and
 * accountVerify each create an order with status "I" and record a code through sendCode, and only
 * the matching confirm route, whose b.takeCode accepts that code, moves the order to "T". Uploaded
 * photos stay in the photos map and are served back by the raw /cards/idcard/ route. Banks are
 * resolved by card-number prefix against the seeded cardBins. An account upgrade must reach "C" in
 * accountBankConfirm before submitAssetMerge can set it to "S".
 */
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
        b.route(this::areaLevel, "query_area");
        b.raw("/cards/agreement/", ex -> Backend.send(ex, 200, "text/html;charset=UTF-8",
                "<html><body><h3>示例协议</h3><p>这是一份示例协议文本。</p></body></html>"));
        b.route(this::xwAccountDetail, "xwAccountDetail");
        b.route(this::cardPicUpload, "cardPicUpload");
        b.route(this::xwRealNameCheck, "xwRealNameCheck");
        b.route(this::xwSendSmsCode, "xwSendSmsCode");
        b.route(this::xwOpenAccount, "xwOpenAccount");
        b.route(call -> Backend.lbf("0", "成功", b.seed.get("accountDictionary")), "queryAccountDictionary");
        b.route(call -> Backend.lbf("0", "成功", b.seed.get("countries")), "queryCountryList");
        b.route(this::saveTaxInfo, "saveTaxInfo");
        b.route(this::accountDetail, "queryAccountDetail");
        b.route(this::updateAccountDetail, "CONFIG_TAX_DEFAULT_AREA_CODE");
        b.route(this::accountInfo, "queryAccountInfo");
        b.route(this::fingerSetting, "queryFingerSetting");
        b.route(this::settingTrust, "settingTrust");
        b.route(this::openBankList, "queryOpenBankList");
        b.route(this::bankByCardBin, "queryBankByCardBin");
        b.route(this::accountVerify, "getAccountVerify");
        b.route(this::accountBankConfirm, "accountBankConfirm");
        b.route(this::ppAssetList, "queryPPAssetList");
        b.route(this::assetMergeMark, "queryAssetMergeMark");
        b.route(this::submitAssetMerge, "submitAssetMerge");
        b.route(this::assetMergeStatus, "queryAssetMergeStatus");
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

    /**
     * ReqQueryAreaInfo (type "1" provinces, "2" the cities of province code, "3" the districts of city code) -> list of
     * areaName/areaCode, from the seeded areas.
     */
    private Map<String, Object> areaLevel(Call call) {
        List<Object> level = new ArrayList<>();
        for (Object p : list(b.seed.get("areas"))) {
            Map<String, Object> province = map(p);
            if ("1".equals(call.field("type"))) {
                level.add(area(province));
            }
            for (Object c : list(province.get("cities"))) {
                Map<String, Object> city = map(c);
                if ("2".equals(call.field("type")) && call.field("code").equals(province.get("areaCode"))) {
                    level.add(area(city));
                }
                if ("3".equals(call.field("type")) && call.field("code").equals(city.get("areaCode"))) {
                    for (Object d : list(city.get("districts"))) {
                        level.add(area(map(d)));
                    }
                }
            }
        }
        return ok(Collections.singletonMap("list", level));
    }

    private static Map<String, Object> area(Map<String, Object> a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("areaName", a.get("areaName"));
        m.put("areaCode", a.get("areaCode"));
        return m;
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

    /** Sends (records) a 6-digit code to mobile, as the gateway's SMS service does. */
    private void sendCode(String mobile) {
        String code = String.format("%06d", b.random.nextInt(1_000_000));
        b.smsCodes.put(mobile, code);
        b.sentSms.add(mobile + ":" + code);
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

    // ---- account data (plain-JSON requests, LBF envelope): tax status, personal information, account, fingerprint login ----

    /** The label of value in the seeded dictionary list, or "". */
    private String label(String list, String value) {
        for (Object o : list(map(b.seed.get("accountDictionary")).get(list))) {
            if (value.equals(String.valueOf(map(o).get("value")))) {
                return String.valueOf(map(o).get("label"));
            }
        }
        return "";
    }

    /** ReqTaxInfo: the tax residence (taxInfoType of the dictionary's taxList) and the foreign tax details. */
    private Map<String, Object> saveTaxInfo(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        if (label("taxList", call.field("taxInfoType")).isEmpty()) {
            return Backend.lbf(ERROR, "请选择税收居民身份", null);
        }
        user.put("taxInfo", new LinkedHashMap<>(call.body));
        return Backend.lbf("0", "成功", null);
    }

    /**
     * RespAccountDetail: the user's identity with the personal information and tax status kept here (taxFlag: the tax
     * status is declared); the address is the one saved with it, else the user's default delivery address.
     */
    private Map<String, Object> accountDetail(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> detail = new LinkedHashMap<>(map(user.get("accountDetail")));
        Map<String, Object> idCard = map(user.get("idCardInfo")).isEmpty() ? map(user.get("idCard")) : map(user.get("idCardInfo"));
        detail.put("name", user.get("name"));
        detail.put("idType", "0");
        detail.put("idTypeFormat", "身份证");
        detail.put("idNoFormat", user.get("certificateNumber"));
        detail.put("address", idCard.getOrDefault("address", ""));
        detail.put("genderFormat", idCard.getOrDefault("sex", ""));
        detail.put("expireDayFormat", idCard.getOrDefault("expiry_date", ""));
        detail.put("expireFlag", !idCard.isEmpty());
        detail.put("occupationName", label("occupationList", String.valueOf(detail.getOrDefault("occupationCode", ""))));
        String taxType = String.valueOf(map(user.get("taxInfo")).getOrDefault("taxInfoType", ""));
        detail.put("taxFlag", !taxType.isEmpty());
        detail.put("taxFlagFormat", label("taxList", taxType));
        if (detail.get("addressInfo") == null) {
            for (Object o : list(user.get("addresses"))) {
                if ("Y".equals(map(o).get("isDefault"))) {
                    detail.put("addressInfo", o);
                }
            }
        }
        return Backend.lbf("0", "成功", detail);
    }

    /** ReqAccountDetail: annual income, occupation, beneficiary, credit record and address of the personal information. */
    private Map<String, Object> updateAccountDetail(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        if (label("occupationList", call.field("occupationCode")).isEmpty()) {
            return Backend.lbf(ERROR, "请选择职业类型", null);
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        for (String k : new String[]{"annualIncomeCode", "annualIncomeValue", "occupationCode", "benefitCode", "benefitAccountName",
                "creditReportStatus"}) {
            detail.put(k, call.field(k));
        }
        detail.put("annualIncome", call.field("annualIncomeValue"));
        detail.put("benefitIdNoFormat", call.field("benefitIdNo"));
        detail.put("creditReportStatusFormat", label("creditList", call.field("creditReportStatus")));
        detail.put("addressInfo", call.body.get("addressRequest"));
        user.put("accountDetail", detail);
        return Backend.lbf("0", "成功", null);
    }

    /**
     * RespAccountInfo: the account's real-name state (realNameLevel "1" real-name, "0" not yet) and its opening step
     * (0 not real-name, 1 no card, 2 ID data to complete, 3 done).
     */
    private Map<String, Object> accountInfo(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        boolean real = "1".equals(user.get("authnameStatus"));
        String mobile = String.valueOf(user.get("custMobile"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("accountId", user.get("memberId"));
        info.put("name", user.get("name"));
        info.put("nameFormat", user.get("name"));
        info.put("idNoFormat", user.get("certificateNumber"));
        info.put("mobile", mobile);
        info.put("mobileFormat", Backend.masked(mobile));
        info.put("realNameLevel", real ? "1" : "0");
        info.put("realNameLevelFormat", real ? "已实名" : "未实名");
        info.put("realNameStep", real ? "3" : "1");
        int step = !real ? 0 : list(user.get("cards")).isEmpty() ? 1 : "Y".equals(user.get("updateInfoFlg")) ? 2 : 3;
        info.put("step", Collections.singletonMap("index", step));
        return Backend.lbf("0", "成功", info);
    }

    /** RespFingerSettingFrom: whether fingerprint login is on, and the device it is bound to. */
    private Map<String, Object> fingerSetting(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> login = map(user.get("fingerLogin"));
        Map<String, Object> data = new LinkedHashMap<>();
        boolean on = Boolean.TRUE.equals(login.get("switchOn"));
        data.put("switchOn", on);
        data.put("boundDeviceSwitchOn", on);
        data.put("boundDeviceDeviceId", login.getOrDefault("deviceId", ""));
        data.put("boundDeviceDeviceName", login.getOrDefault("deviceName", ""));
        data.put("boundDeviceBoundTime", login.getOrDefault("boundTime", ""));
        data.put("mobileFormat", Backend.masked(String.valueOf(user.get("custMobile"))));
        return Backend.lbf("0", "成功", data);
    }

    /** ReqSettingTrust (deviceId, switchOn, credential = the encrypted login password): turns fingerprint login on or off for the device; a wrong password changes nothing. */
    private Map<String, Object> settingTrust(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        if (call.field("credential").isEmpty()) {
            return Backend.lbf(ERROR, "请输入登录密码", null);
        }
        if (!b.secret(call.field("credential")).equals(String.valueOf(user.get("password")))) {
            return Backend.lbf(ERROR, "手机号或登录密码错误", null); // the login route's error for a wrong password
        }
        Map<String, Object> login = new LinkedHashMap<>(map(user.get("fingerLogin")));
        if (!"true".equals(call.field("switchOn")) && !call.field("deviceId").equals(String.valueOf(login.get("deviceId")))) {
            return Backend.lbf(ERROR, "该设备未绑定指纹登录", null);
        }
        if (!"true".equals(call.field("switchOn"))) {
            login.clear();
        } else {
            login.put("switchOn", true);
            login.put("deviceId", call.field("deviceId"));
            login.put("boundTime", Backend.now("yyyy-MM-dd HH:mm:ss"));
        }
        user.put("fingerLogin", login);
        return Backend.lbf("0", "成功", null);
    }

    // ---- account upgrade (one account for fund and private-placement assets; LBF envelope) ----

    /** A seeded bank as BankCard (bankName, shortName, bankNo, img). */
    private static Map<String, Object> bankCard(Map<String, Object> bank) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bankName", bank.get("bankName"));
        m.put("shortName", bank.get("bankAbbr"));
        m.put("bankNo", bank.get("bankNo"));
        m.put("img", bank.getOrDefault("bankImg", ""));
        m.put("icon", bank.getOrDefault("bankImg", ""));
        m.put("valid", true);
        return m;
    }

    /** RespCardList: the banks an upgraded account can use. */
    private Map<String, Object> openBankList(Call call) {
        List<Object> banks = new ArrayList<>();
        for (Object o : list(b.seed.get("banks"))) {
            banks.add(bankCard(map(o)));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", banks.size());
        data.put("list", banks);
        return Backend.lbf("0", "成功", data);
    }

    /** BankCard of the bank whose BINs start cardBin. */
    private Map<String, Object> bankByCardBin(Call call) {
        Map<String, Object> bank = bankOfCard(call.field("cardBin"));
        return bank == null ? Backend.lbf(ERROR, "暂不支持该银行卡", null) : Backend.lbf("0", "成功", bankCard(bank));
    }

    /** ReqGetAccountVerify (card, bank, city, bankMobile): a code to the card's mobile -> RespAccountVerify.codeId. */
    private Map<String, Object> accountVerify(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        if (!call.field("bankMobile").matches("1\\d{10}")) {
            return Backend.lbf(ERROR, "请输入正确的银行预留手机号", null);
        }
        String cardNo = call.field("bankAccount").replace(" ", ""); // the page sends the number as it shows it, in fours
        if (bankOfCard(cardNo) == null) {
            return Backend.lbf(ERROR, "暂不支持该银行卡", null);
        }
        sendCode(call.field("bankMobile"));
        String id = b.id("UPG");
        Map<String, Object> order = new LinkedHashMap<>(call.body);
        order.put("bankAccount", cardNo);
        order.put("custMobile", user.get("custMobile"));
        order.put("reservedMobile", call.field("bankMobile"));
        order.put("status", "I");
        orders.put(id, order);
        return Backend.lbf("0", "成功", Collections.singletonMap("codeId", id));
    }

    /** ReqAccountBankConfirm (codeId, code): the code confirms the upgrade's card; the merge can be submitted. */
    private Map<String, Object> accountBankConfirm(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> order = orders.get(call.field("codeId"));
        if (order == null || !user.get("custMobile").equals(order.get("custMobile")) || !"I".equals(order.get("status"))) {
            return Backend.lbf(ERROR, "请重新获取验证码", null);
        }
        if (!b.takeCode(String.valueOf(order.get("reservedMobile")), call.field("code"))) {
            return Backend.lbf(ERROR, "短信验证码错误或已失效", null);
        }
        order.put("status", "T");
        Map<String, Object> upgrade = new LinkedHashMap<>();
        upgrade.put("status", "C");
        upgrade.put("bankAccount", order.get("bankAccount"));
        upgrade.put("bankMobile", order.get("bankMobile"));
        user.put("accountUpgrade", upgrade);
        return Backend.lbf("0", "成功", null);
    }

    /** RespPPAssetList: the private-placement holdings to be merged ("ppAssets" of the user). */
    private Map<String, Object> ppAssetList(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("phoneNumber", Backend.masked(String.valueOf(user.get("custMobile"))));
        data.put("assetHoldList", list(user.get("ppAssets")));
        return Backend.lbf("0", "成功", data);
    }

    /** RespAssetMergeMark: flag true when the account's mobile is the upgrade card's (merge without asking). */
    private Map<String, Object> assetMergeMark(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        String mobile = String.valueOf(user.get("custMobile"));
        String bankMobile = String.valueOf(map(user.get("accountUpgrade")).getOrDefault("bankMobile", mobile));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("flag", mobile.equals(bankMobile));
        data.put("mobile", Backend.masked(mobile));
        data.put("originMobile", Backend.masked(bankMobile));
        return Backend.lbf("0", "成功", data);
    }

    /** Submits the merge of the confirmed upgrade: it is done at once here ("S"). */
    private Map<String, Object> submitAssetMerge(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> upgrade = map(user.get("accountUpgrade"));
        if (!"C".equals(upgrade.get("status"))) {
            return Backend.lbf(ERROR, "请先完成银行卡验证", null);
        }
        upgrade.put("status", "S");
        return Backend.lbf("0", "成功", null);
    }

    /** RespAssetMergeStatus: the merge's status (S done, F none submitted) and whether the user is real-name. */
    private Map<String, Object> assetMergeStatus(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("authNameStatus", "1".equals(user.get("authnameStatus")));
        data.put("status", "S".equals(map(user.get("accountUpgrade")).get("status")) ? "S" : "F");
        return Backend.lbf("0", "成功", data);
    }
}
