// Backend stand-in, trades area: the routes of fund buys, redemptions, conversions, dividends, holdings, records and auto-invest and redemption plans (issue 17), registered with the stand-in's core
// (Backend.java); replies are computed from the request, the user's state and the seed data.
// Per user: "fundPositions" (fundCode, shares, cost, income, bonusType), "fundOrders" (orderId, orderType, fundCode,
// amount, shares, fee, status, cardId, ...), "fundPlans" (auto-invest plans) and "redeemPlans" (scheduled redemptions).
package backendstandin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backendstandin.Backend.Call;

import static backendstandin.Backend.ERROR;
import static backendstandin.Backend.list;
import static backendstandin.Backend.map;
import static backendstandin.Backend.ok;
import static backendstandin.Backend.reply;
import static backendstandin.Backend.sessionExpired;

final class Trades {
    /** Order kinds (transTypeCode) and their names. */
    static final String BUY = "022", REDEEM = "024", CONVERT = "036", BONUS = "029", PLAN_BUY = "039";
    /** Order states: unifiedStatus 00 done, 01 waiting for confirmation (can be cancelled), 03 cancelled or failed. */
    static final String DONE = "00", PENDING = "01", FAILED = "03";

    private final Backend b;

    Trades(Backend b) {
        this.b = b;
        b.route(this::buyDetail, "req_buyProductDetail");
        b.route(this::buyRate, "req_get_buy_fund_rate");
        b.route(this::equityCount, "req_free_lock");
        b.route(this::buy, "qryFundBuy");
        b.route(this::orderState, "qryFundOrd");
        b.route(this::tradeDetail, "trad_detail_use_type");
        b.route(this::revoke, "jjchd");
        b.route(this::fingerSwitch, "human_getFingerSwitch", "getFingerSwitch", "jyjkh011", "T8224", "msg_get_finger_switch",
                "finger_bank_switch", "req_respid_getFingerSwitch", "request_fingerprint_query");
        b.route(call -> ok(Collections.singletonMap("storeyList", list(b.seed.get("tradeActivities")))), "human_cmsList");
    }

    // ---- shared: funds, positions, orders ----

    /** The seed fund of fundCode, or null. */
    Map<String, Object> fund(String code) {
        for (Object o : list(b.seed.get("funds"))) {
            if (code.equals(map(o).get("fundCode"))) {
                return map(o);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static List<Object> userList(Map<String, Object> user, String key) {
        return (List<Object>) user.computeIfAbsent(key, k -> new ArrayList<>());
    }

    /** The user's position in fundCode, or null. */
    static Map<String, Object> position(Map<String, Object> user, String fundCode) {
        for (Object o : userList(user, "fundPositions")) {
            if (fundCode.equals(map(o).get("fundCode"))) {
                return map(o);
            }
        }
        return null;
    }

    static Map<String, Object> order(Map<String, Object> user, String orderId) {
        for (Object o : userList(user, "fundOrders")) {
            if (orderId.equals(map(o).get("orderId"))) {
                return map(o);
            }
        }
        return null;
    }

    static double num(Object v) {
        String s = String.valueOf(v).replace(",", "").trim();
        return s.matches("-?\\d+(\\.\\d+)?") ? Double.parseDouble(s) : 0;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    /** Adds shares (and cost) to the user's position in fundCode; a position without shares goes. */
    static void addShares(Map<String, Object> user, String fundCode, double shares, double cost) {
        Map<String, Object> p = position(user, fundCode);
        if (p == null) {
            p = new LinkedHashMap<>();
            p.put("fundCode", fundCode);
            p.put("shares", "0.00");
            p.put("cost", "0.00");
            p.put("income", "0.00");
            p.put("bonusType", "1");
            userList(user, "fundPositions").add(p);
        }
        p.put("shares", money(num(p.get("shares")) + shares));
        p.put("cost", money(Math.max(0, num(p.get("cost")) + cost)));
        if (num(p.get("shares")) <= 0.005) {
            userList(user, "fundPositions").remove(p);
        }
    }

    /** A new order of the user: kind (transTypeCode), fund, amount and shares. */
    Map<String, Object> newOrder(Map<String, Object> user, String kind, Map<String, Object> fund, double amount, double shares,
                                 double fee, String status, String cardId) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("orderId", b.id("FO"));
        o.put("transTypeCode", kind);
        o.put("fundCode", fund.get("fundCode"));
        o.put("fundName", fund.get("fundName"));
        o.put("amount", money(amount));
        o.put("shares", money(shares));
        o.put("fee", money(fee));
        o.put("nav", fund.get("nav"));
        o.put("status", status);
        o.put("cardId", cardId);
        o.put("transTime", Backend.now("yyyy-MM-dd HH:mm:ss"));
        userList(user, "fundOrders").add(0, o);
        return o;
    }

    static String kindName(Object kind) {
        switch (String.valueOf(kind)) {
            case BUY: return "买入";
            case REDEEM: return "卖出";
            case CONVERT: return "转换";
            case BONUS: return "修改分红方式";
            case PLAN_BUY: return "定投买入";
            default: return "交易";
        }
    }

    static String statusName(Object status) {
        return DONE.equals(status) ? "交易成功" : PENDING.equals(status) ? "待确认" : "已撤单";
    }

    static String tail(Object cardNo) {
        String s = String.valueOf(cardNo);
        return s.length() > 4 ? s.substring(s.length() - 4) : s;
    }

    /** A card as the buy pages' card beans carry it (UserBingCardResp). */
    static Map<String, Object> cardInfo(Map<String, Object> card) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bankId", card.get("cardId"));
        m.put("bankName", card.get("bankName"));
        m.put("bankIco", card.getOrDefault("bankIco", ""));
        m.put("tailNum", tail(card.get("cardNo")));
        m.put("cardNo", card.get("cardNo"));
        m.put("singleLimit", card.getOrDefault("singleLimit", "0"));
        m.put("limitDesc", "单笔限额" + card.getOrDefault("singleLimit", "0") + "元，单日限额" + card.getOrDefault("dayLimit", "0") + "元");
        m.put("canPromote", "N");
        m.put("lhbCardType", "0");
        return m;
    }

    /** Fee the buy pages show and charge: taken out of the amount at the fund's buyRate (percent). */
    static double buyFee(Map<String, Object> fund, double amount) {
        return amount - amount / (num(fund.get("buyRate")) / 100 + 1);
    }

    // ---- buy ----

    /** RespBuyProductDetail for ReqBuyProductDetail.productId (or the fund of orderId, when buying again). */
    private Map<String, Object> buyDetail(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        String code = call.field("productId");
        if (code.isEmpty() && order(user, call.field("orderId")) != null) {
            code = String.valueOf(order(user, call.field("orderId")).get("fundCode"));
        }
        Map<String, Object> fund = fund(code);
        if (fund == null) {
            return reply(ERROR, "产品不存在", "122001", null);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("prdCode", fund.get("fundCode"));
        info.put("prdName", fund.get("fundName"));
        info.put("prdFullName", fund.get("fundName"));
        info.put("prdType", fund.get("fundType"));
        info.put("prdTypeName", fund.get("fundTypeName"));
        info.put("minvalue", fund.get("minBuy"));
        info.put("maxvalue", "0");
        info.put("addAmount", "");
        List<Object> cards = new ArrayList<>();
        for (Object c : list(user.get("cards"))) {
            cards.add(cardInfo(map(c)));
        }
        Map<String, Object> file = new LinkedHashMap<>();
        file.put("fileName", "示例基金合同");
        file.put("filePath", b.baseUrl() + "/html5/agreement/fund-contract");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("anchor", "LMF");
        data.put("buyCardType", "01");
        data.put("buyType", "BB");
        data.put("isOpenAccount", "1".equals(user.get("authnameStatus")) ? "1" : "0");
        data.put("isBindCard", cards.isEmpty() ? "0" : "1");
        data.put("validPayment", cards.isEmpty() ? "0" : "1");
        data.put("flag", "1");
        data.put("isPiFof", "N");
        data.put("validDateFlg", "1");
        data.put("productType", "01");
        data.put("sceneCode", "0");
        data.put("prdInfoBean", info);
        data.put("validCardList", cards);
        data.put("invalidCardList", new ArrayList<>());
        data.put("lhbCardList", new ArrayList<>());
        data.put("fundFiles", Collections.singletonList(file));
        data.put("transformeProtocolMap", new LinkedHashMap<>());
        return ok(data);
    }

    /** RespQryBuyFundRate: one band at the fund's buyRate (percent of the amount), no discounts. */
    private Map<String, Object> buyRate(Call call) {
        Map<String, Object> fund = fund(call.field("fundCode"));
        if (fund == null) {
            return reply(ERROR, "产品不存在", "122001", null);
        }
        Map<String, Object> band = new LinkedHashMap<>();
        band.put("flag", "0");
        band.put("minamount", "0");
        band.put("maxamount", "100000000");
        band.put("fareratio", fund.get("buyRate"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("rateList", Collections.singletonList(band));
        data.put("disList", new ArrayList<>());
        return ok(data);
    }

    /** RespQueryBuyEquityCountBean.flag: "1" when the user holds vouchers for the buy, else "0". */
    private Map<String, Object> equityCount(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        return ok(Collections.singletonMap("flag", "0"));
    }

    /**
     * BuyFunBean -> FundAfterBuyBean: checks the amount against the fund's minimum and the trade password, debits the card
     * (BuyFunBean.bankId), adds the shares at the fund's nav less the fee and records the order, waiting for confirmation.
     */
    private Map<String, Object> buy(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> fund = fund(call.field("fundcode"));
        if (fund == null) {
            return reply(ERROR, "产品不存在", "122001", null);
        }
        double amount = num(call.field("balance"));
        if (amount <= 0 || amount < num(fund.get("minBuy"))) {
            return reply(ERROR, "购买金额不能低于起购金额" + fund.get("minBuy") + "元", "122010", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradepwd");
        if (refused != null) {
            return refused;
        }
        Map<String, Object> card = Backend.card(user, call.field("bankId"));
        refused = Backend.debit(card, amount);
        if (refused != null) {
            return refused;
        }
        double fee = buyFee(fund, amount);
        double shares = (amount - fee) / num(fund.get("nav"));
        addShares(user, String.valueOf(fund.get("fundCode")), shares, amount);
        Backend.addAsset(user, "fund", amount - fee);
        Map<String, Object> o = newOrder(user, BUY, fund, amount, shares, fee, PENDING, String.valueOf(card.get("cardId")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", o.get("orderId"));
        data.put("txnStatus", "0");
        data.put("txnMessage", "购买申请已受理");
        return ok(data);
    }

    /** FundAfterBuyBean for ReqQryFundOrdBean.orderId: paid orders are accepted ("0"). */
    private Map<String, Object> orderState(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> o = order(user, call.field("orderId"));
        if (o == null) {
            return reply(ERROR, "订单不存在", "122002", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", o.get("orderId"));
        data.put("txnStatus", FAILED.equals(o.get("status")) ? "1" : "0");
        data.put("txnMessage", statusName(o.get("status")));
        return ok(data);
    }

    // ---- trade detail and cancelling ----

    private static Map<String, Object> row(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("key", key);
        m.put("value", String.valueOf(value));
        return m;
    }

    /** RespFundNewTradeDetail of ReqFundNewTradeDetail.orderId; a pending buy or redemption can be cancelled (flag "S"). */
    private Map<String, Object> tradeDetail(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> o = order(user, call.field("orderId"));
        if (o == null) {
            return reply(ERROR, "订单不存在", "122002", null);
        }
        Object status = o.get("status");
        Map<String, Object> card = Backend.card(user, String.valueOf(o.get("cardId")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", o.get("orderId"));
        data.put("productId", o.get("fundCode"));
        data.put("fundCode", o.get("fundCode"));
        data.put("productName", o.get("fundName"));
        data.put("productType", "LMF");
        data.put("transType", kindName(o.get("transTypeCode")));
        data.put("transTypeCode", o.get("transTypeCode"));
        data.put("unifiedStatus", status);
        data.put("transStatus", DONE.equals(status) ? "4" : PENDING.equals(status) ? "1" : "5");
        data.put("transStatusDes", statusName(status));
        boolean byShares = REDEEM.equals(o.get("transTypeCode")) || CONVERT.equals(o.get("transTypeCode"));
        data.put("transAmt", byShares ? o.get("shares") + "份" : o.get("amount") + "元");
        data.put("appTransAmt", o.get("amount"));
        data.put("confirmAmt", o.get("amount"));
        data.put("transTime", o.get("transTime"));
        data.put("acceptanceDate", String.valueOf(o.get("transTime")).substring(0, 10));
        data.put("confirmDate", o.getOrDefault("confirmDate", ""));
        data.put("scheduleDes1", "提交申请");
        data.put("scheduleDes2", "确认份额");
        data.put("schedule", DONE.equals(status) ? "2" : "1");
        data.put("retMessage", statusName(status));
        data.put("retDes", PENDING.equals(status) ? "交易待基金公司确认" : "");
        data.put("flag", PENDING.equals(status) && !BONUS.equals(o.get("transTypeCode")) ? "S" : "");
        List<Object> rows = new ArrayList<>();
        rows.add(row("基金名称", o.get("fundName") + "(" + o.get("fundCode") + ")"));
        rows.add(row("交易类型", kindName(o.get("transTypeCode"))));
        rows.add(row(byShares ? "卖出份额" : "买入金额", byShares ? o.get("shares") + "份" : o.get("amount") + "元"));
        rows.add(row("手续费", o.get("fee") + "元"));
        if (card != null) {
            rows.add(row("银行卡", card.get("bankName") + "(尾号" + tail(card.get("cardNo")) + ")"));
        }
        rows.add(row("交易状态", statusName(status)));
        data.put("list", rows);
        return ok(data);
    }

    /**
     * ReqFundRevokeBean -> RespFundRevoke: cancels the pending order requestno after the trade password (dealpwd); a buy's
     * money goes back to the card and its shares away, a redemption's shares come back.
     */
    private Map<String, Object> revoke(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> o = order(user, call.field("requestno"));
        if (o == null || !PENDING.equals(o.get("status")) || BONUS.equals(o.get("transTypeCode"))) {
            return reply(ERROR, "该交易不可撤单", "122030", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "dealpwd");
        if (refused != null) {
            return refused;
        }
        String fundCode = String.valueOf(o.get("fundCode"));
        double amount = num(o.get("amount")), shares = num(o.get("shares")), fee = num(o.get("fee"));
        if (REDEEM.equals(o.get("transTypeCode"))) {
            addShares(user, fundCode, shares, num(o.get("cost")));
            Backend.addAsset(user, "fund", amount + fee);
        } else if (CONVERT.equals(o.get("transTypeCode"))) {
            addShares(user, String.valueOf(o.get("targetCode")), -num(o.get("targetShares")), -num(o.get("cost")));
            addShares(user, fundCode, shares, num(o.get("cost")));
        } else {
            addShares(user, fundCode, -shares, -amount);
            Backend.addAsset(user, "fund", -(amount - fee));
            Map<String, Object> card = Backend.card(user, String.valueOf(o.get("cardId")));
            if (card != null) {
                Backend.credit(card, amount);
            }
        }
        o.put("status", FAILED);
        o.put("cancelled", Boolean.TRUE);
        return reply(Backend.OK, "撤单成功", null, null);
    }

    /** RespGetFingerSwitch.isOn of ReqGetFingerSwitch.imei (the devices the account pages switched on). */
    private Map<String, Object> fingerSwitch(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Object on = map(user.get("fingerDevices")).get(call.field("imei"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isOn", "1".equals(on) ? "1" : "0");
        data.put("fingerprintMsg", "");
        return ok(data);
    }
}
