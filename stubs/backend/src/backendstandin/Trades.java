// Backend stand-in, trades area: the routes of fund buys, redemptions, conversions, dividends, holdings, records and auto-invest and redemption plans, registered with the stand-in's core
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
import static backendstandin.Backend.amount;
import static backendstandin.Backend.children;
import static backendstandin.Backend.list;
import static backendstandin.Backend.map;
import static backendstandin.Backend.money;
import static backendstandin.Backend.ok;
import static backendstandin.Backend.reply;
import static backendstandin.Backend.tail;
import static backendstandin.Backend.sessionExpired;

final class Trades {
    /** Order kinds (transTypeCode) and their names. */
    static final String BUY = "022", REDEEM = "024", CONVERT = "036", BONUS = "029", PLAN_BUY = "039";
    /** Order states: unifiedStatus 00 done, 01 waiting for confirmation (can be cancelled), 03 cancelled or failed. */
    static final String DONE = "00", PENDING = "01", FAILED = "03";

    /** The banks' icon on the card rows: a 1x1 picture. */
    static final byte[] BANK_ICON = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    private final Backend b;

    Trades(Backend b) {
        this.b = b;
        b.raw("/trades/bank/", ex -> Backend.sendBytes(ex, 200, "image/png", BANK_ICON));
        b.route(this::buyDetail, "req_buyProductDetail");
        b.routeByProduct(this::buyDetail, "funds", "productId", "buyProductDetail");
        b.route(this::buyRate, "req_get_buy_fund_rate", "qryBuyFundRate");
        b.route(call -> ok(Collections.singletonMap("isSupportPurchase", "1")), "req_isSupportOfflinePurchase");
        b.route(this::offlineBuy, "fundOfflinePurchase");
        b.route(this::offlineDetail, "ldbOfflineTradeDetail");
        b.route(this::equityCount, "req_free_lock");
        b.routeByProduct(this::buy, "funds", "fundcode", "qryFundBuy");
        b.routeByProduct(this::purchaseForm, "funds", "fundCode", "qryTradePurchaseForm");
        b.route(this::purchase, "tradePurchase");
        b.route(this::orderState, "qryFundOrd");
        b.route(this::tradeDetail, "trad_detail_use_type");
        b.route(this::revoke, "jjchd");
        b.route(this::fingerSwitch, "human_getFingerSwitch", "getFingerSwitch", "jyjkh011", "T8224", "msg_get_finger_switch",
                "finger_bank_switch", "req_respid_getFingerSwitch", "request_fingerprint_query");
        b.route(call -> ok(Collections.singletonMap("storeyList", list(b.seed.get("tradeActivities")))), "human_cmsList");
        b.route(this::redeemInfo, "qryFundRedeem");
        b.route(this::redeem, "fundRedeemStr", "fundAppointRedeemStr");
        b.routeByProduct(this::sellRate, "funds", "fundCode", "qryFundSellRate");
        b.route(this::convertOutForm, "qryFundRedeemForm");
        b.route(this::convertInForm, "qryFundConvertForm");
        b.route(this::convertFee, "qryFundConvertFee");
        b.route(this::convert, "fundConvert");
        b.route(this::orderDetail, "qryOrderDetail");
        b.route(this::cancelOrder, "cancelOrder");
        b.route(this::setDividend, "T8220");
        b.route(this::totalAsset, "jj001");
        b.route(this::assetList, "jj002");
        b.route(this::planCount, "qryFixInvestSum");
        b.route(this::planSetup, "buyDetailFixInv");
        b.route(call -> ok(cycleConfig()), "qryFixInvestCycelConfigInfo");
        b.route(call -> ok(Collections.singletonMap("nextDate", nextPayDate(call.field("tradeCycleType"), call.field("tradeCycle")))),
                "qryFixInvestCycle");
        b.route(this::planOrder, "fixInvestOrder", "fixInvestModify");
        b.route(this::planList, "qryFixInvestPlanList");
        b.route(this::planDetail, "fixInvestDetails");
        b.route(this::planOrders, "qryFixInvestOrderList");
        b.route(this::planOperate, "fixInvestOperateForIn");
        b.route(this::myPlans, "queryMyFixedList", "queryEndFixedList", "queryFixedList");
        b.route(this::myPlanDetail, "queryFixedDetail");
        b.route(this::operatePlan, "operateFixed");
        b.route(this::planForm, "queryFixForm");
        b.route(this::changePlan, "fixed");
        String redeemPlans = "api/provider/trade/fixed-redeem/";
        b.route(this::redeemProducts, redeemPlans + "products");
        b.route(this::redeemPlanList, redeemPlans + "plans");
        b.route(call -> Backend.lbf("0", "成功", Collections.singletonMap("list", list(b.seed.get("redeemPlanNames")))), redeemPlans + "plan-names");
        b.route(this::redeemForm, redeemPlans + "form");
        b.route(this::redeemNextDate, redeemPlans + "next-date");
        b.route(this::redeemEndDate, redeemPlans + "end-date");
        b.route(this::redeemManage, redeemPlans + "manage");
        b.route(this::redeemPlanDetail, redeemPlans + "plan-detail");
        b.route(this::redeemPlanRecords, redeemPlans + "detail");
        b.route(this::redeemCheckUpdate, redeemPlans + "check-update");
        b.route(this::redeemOperate, redeemPlans + "operate");
        b.route(this::positionDetail, "fundPositionDetails", "jjjyh003");
        b.route(this::tradeList, "URL_trade2", "p2tradeAPI", "jyjkh005");
        b.route(this::incomeList, "pFundAPI", "queryFundIncomeDetailList");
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

    /** Adds shares (and cost) to the user's position in fundCode; a position without shares stays as a cleared one. */
    static void addShares(Map<String, Object> user, String fundCode, double shares, double cost) {
        Map<String, Object> p = position(user, fundCode);
        if (p == null) {
            p = new LinkedHashMap<>();
            p.put("fundCode", fundCode);
            p.put("shares", "0.00");
            p.put("cost", "0.00");
            p.put("income", "0.00");
            p.put("dividendMethod", "1");
            userList(user, "fundPositions").add(p);
        }
        p.put("shares", money(num(p.get("shares")) + shares));
        p.put("cost", money(Math.max(0, num(p.get("cost")) + cost)));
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

    /** A card as the buy pages' card beans carry it (UserBingCardResp). */
    Map<String, Object> cardInfo(Map<String, Object> card) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bankId", card.get("cardId"));
        m.put("bankName", card.get("bankName"));
        m.put("bankIco", b.baseUrl() + "/trades/bank/" + card.get("bankCode") + ".png");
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
        info.put("maxvalue", "10000000");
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
        data.put("startAmount", fund.get("minBuy"));
        data.put("transferTime", OFFLINE_HOURS + "小时");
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
        Map<String, Object> o = pay(user, fund, amount, call.field("bankId"));
        if (!o.containsKey("orderId")) {
            return o;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", o.get("orderId"));
        data.put("txnStatus", "0");
        data.put("txnMessage", "购买申请已受理");
        return ok(data);
    }

    /**
     * Debits the user's card cardId for amount, adds the shares of fund at its nav less the fee and records the order,
     * waiting for confirmation: the order, or the refusal (no such card, too little on it), when nothing changes.
     */
    private Map<String, Object> pay(Map<String, Object> user, Map<String, Object> fund, double amount, String cardId) {
        Map<String, Object> card = Backend.card(user, cardId);
        Map<String, Object> refused = Backend.debit(card, amount);
        if (refused != null) {
            return refused;
        }
        double fee = buyFee(fund, amount);
        double shares = (amount - fee) / num(fund.get("nav"));
        addShares(user, String.valueOf(fund.get("fundCode")), shares, amount);
        Backend.addAsset(user, "fund", amount - fee);
        return newOrder(user, BUY, fund, amount, shares, fee, PENDING, String.valueOf(card.get("cardId")));
    }

    /**
     * RespTradePurchaseFrom of fundCode for the newer buy page (BuyFundNewActivity): the fund and its contract, the user's
     * and the fund's risk, the fee at the fund's buyRate, the minimum, and the user's cards to pay by (their limits).
     */
    private Map<String, Object> purchaseForm(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> fund = fund(call.field("fundCode"));
        if (fund == null) {
            return Backend.lbf(ERROR, "产品不存在", null);
        }
        String level = String.valueOf(fund.get("riskLevel"));
        int risk = level.matches("[1-5]") ? Integer.parseInt(level) : 1;
        Map<String, Object> riskBean = Backend.riskBean(user, risk);
        Map<String, Object> contract = new LinkedHashMap<>();
        contract.put("label", "示例基金合同");
        contract.put("url", b.baseUrl() + "/html5/agreement/fund-contract");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("fundCode", fund.get("fundCode"));
        info.put("fundName", fund.get("fundName"));
        info.put("fundType", fund.get("fundType"));
        info.put("fundTypeName", fund.get("fundTypeName"));
        info.put("riskLevel", String.valueOf(risk));
        info.put("riskLevelName", Backend.PRODUCT_RISK_NAMES[risk - 1]);
        info.put("nav", num(fund.get("nav")));
        info.put("navFormat", fund.get("nav"));
        info.put("navDate", fund.get("navDate"));
        info.put("protocolList", Collections.singletonList(contract));
        Map<String, Object> fee = new LinkedHashMap<>();
        fee.put("amount", 0.0);
        fee.put("discount", 1.0);
        fee.put("useRateValue", true);
        fee.put("value", num(fund.get("buyRate")) / 100);
        Map<String, Object> limit = new LinkedHashMap<>();
        limit.put("fundCode", fund.get("fundCode"));
        limit.put("minValue", num(fund.get("minBuy")));
        limit.put("minValueFormat", fund.get("minBuy") + "元");
        limit.put("maxValue", 10000000.0);
        limit.put("maxValueFormat", "10000000元");
        List<Object> cards = new ArrayList<>();
        for (Object o : list(user.get("cards"))) {
            cards.add(b.payCard(map(o), "bankCard", false));
        }
        List<Object> methods = new ArrayList<>();
        if (!cards.isEmpty()) {
            Map<String, Object> byCard = new LinkedHashMap<>();
            byCard.put("paymentMethod", "bankCard");
            byCard.put("paymentMethodName", "银行卡支付");
            byCard.put("newBankCardList", cards);
            methods.add(byCard);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("fundInfo", info);
        d.put("risk", riskBean);
        d.put("discountList", new ArrayList<>(Collections.singletonList(fee)));
        d.put("tradeLimit", limit);
        d.put("paymentMethodList", methods);
        d.put("defaultPayment", cards.isEmpty() ? null : cards.get(0));
        d.put("mergeFlag", false);
        d.put("upgrade", false);
        d.put("redeemToPurchaseProtocol", contract);
        d.put("icbcProtocolList", new ArrayList<>());
        d.put("confirmDateFormat", "T+1日");
        d.put("profitDateFormat", "T+2日");
        return Backend.lbf("0", "成功", d);
    }

    /**
     * tradePurchase (fundCode, bankCardId, amount, tradePassword) from the newer buy page: at least the fund's minimum;
     * after the trade password the card pays and the order waits for confirmation -> RespPurchase.orderNo.
     */
    private Map<String, Object> purchase(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> fund = fund(call.field("fundCode"));
        if (fund == null) {
            return Backend.lbf(ERROR, "产品不存在", null);
        }
        double amount = num(call.field("amount"));
        if (amount <= 0 || amount < num(fund.get("minBuy"))) {
            return Backend.lbf(ERROR, "购买金额不能低于起购金额" + fund.get("minBuy") + "元", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradePassword");
        Map<String, Object> o = refused != null ? refused : pay(user, fund, amount, call.field("bankCardId"));
        if (!o.containsKey("orderId")) {
            return Backend.lbf(ERROR, String.valueOf(o.get("respMessage")), null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderNo", o.get("orderId"));
        data.put("needSign", false);
        return Backend.lbf("0", "成功", data);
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

    // ---- offline (large transfer) buy ----

    /** Hours an offline buy waits for the user's transfer. */
    static final int OFFLINE_HOURS = 24;

    /**
     * ReqFundOfflinePurchase -> RespFundOfflinePurchase.orderId: after the trade password, records a buy paid by the
     * user's own transfer (transBuyType "FL"), waiting for it, with the transfer code the transfer must carry.
     */
    private Map<String, Object> offlineBuy(Call call) {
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
        Map<String, Object> card = Backend.card(user, call.field("bankId"));
        if (card == null) {
            return reply(ERROR, "请选择银行卡", "122044", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradepwd");
        if (refused != null) {
            return refused;
        }
        Map<String, Object> o = newOrder(user, BUY, fund, amount, 0, 0, PENDING, String.valueOf(card.get("cardId")));
        o.put("transBuyType", "FL");
        o.put("pwdCode", String.format("%06d", b.random.nextInt(1_000_000)));
        o.put("payCard", cardInfo(card));
        o.put("transferUntil", System.currentTimeMillis() + OFFLINE_HOURS * 3_600_000L);
        return ok(Collections.singletonMap("orderId", o.get("orderId")));
    }

    /** RespOfflineTradeDetail of an offline buy (ReqOfflineTradeDetail.orderId): where to transfer to, the code, the time left. */
    private Map<String, Object> offlineDetail(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> o = order(user, call.field("orderId"));
        if (o == null) {
            o = Portfolios.order(user, call.field("orderId")); // a portfolio's large-transfer buy
        }
        if (o == null || !"FL".equals(o.get("transBuyType"))) {
            Map<String, Object> fixed = Cash.offlineDetail(b, user, call.field("orderId")); // a fixed-income large-transfer buy
            return fixed == null ? reply(ERROR, "订单不存在", "122002", null) : ok(fixed);
        }
        Map<String, Object> to = map(b.seed.get("offlineAccount"));
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("account", to.get("account"));
        pay.put("accountName", to.get("accountName"));
        pay.put("bankName", to.get("bankName"));
        pay.put("bankUrl", "");
        pay.put("amount", o.get("amount"));
        pay.put("purchaseAmount", o.get("amount"));
        pay.put("deductAmount", "0.00");
        pay.put("equityType", "");
        pay.put("payCardNo", map(o.get("payCard")).get("cardNo"));
        long left = PENDING.equals(o.get("status")) ? Math.max(0, ((Number) o.get("transferUntil")).longValue() - System.currentTimeMillis()) / 1000 : 0;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", o.get("orderId"));
        data.put("pwdCode", o.get("pwdCode"));
        data.put("transferTime", OFFLINE_HOURS + "小时");
        data.put("endSurplusCount", String.valueOf(left));
        data.put("bankPhone", to.get("bankPhone"));
        data.put("ldPhone", b.seed.get("hotLine"));
        data.put("paymentInfoBean", pay);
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
            Map<String, Object> other = Cash.orderDetail(user, call.field("orderId")); // cash, current, fixed-income, voucher and broker orders
            return other == null ? reply(ERROR, "订单不存在", "122002", null) : ok(other);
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
        if (o.containsKey("lhbChannel")) {
            rows.add(row("到账账户", o.get("lhbChannel")));
        } else if (card != null) {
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
        cancel(user, o);
        return reply(Backend.OK, "撤单成功", null, null);
    }

    /** Cancels the pending order o: a buy's money goes back to the card and its shares away, a redemption's or conversion's shares come back (and its money leaves the card or cash holding it went to). */
    static void cancel(Map<String, Object> user, Map<String, Object> o) {
        String fundCode = String.valueOf(o.get("fundCode"));
        double amount = num(o.get("amount")), shares = num(o.get("shares")), fee = num(o.get("fee"));
        if (REDEEM.equals(o.get("transTypeCode"))) {
            Map<String, Object> card = Backend.card(user, String.valueOf(o.get("cardId")));
            if (o.containsKey("lhbFundCode")) { // the money went into the cash holding
                Map<String, Object> held = map(map(user.get("cashAccount")).get(String.valueOf(o.get("lhbFundCode"))));
                held.put("balance", money(num(held.get("balance")) - amount));
                Backend.addAsset(user, "cash", -amount);
                userList(user, "cashOrders").removeIf(c -> o.get("lhbOrderId").equals(map(c).get("orderId")));
            } else if (card != null) {
                Backend.credit(card, -amount);
            }
            addShares(user, fundCode, shares, num(o.get("cost")));
            Map<String, Object> p = position(user, fundCode);
            p.put("income", money(num(p.get("income")) - (amount - num(o.get("cost")))));
            Backend.addAsset(user, "fund", amount + fee);
        } else if (CONVERT.equals(o.get("transTypeCode"))) {
            addShares(user, String.valueOf(o.get("targetCode")), -num(o.get("targetShares")), -num(o.get("cost")));
            addShares(user, fundCode, shares, num(o.get("cost")));
            Backend.addAsset(user, "fund", fee);
        } else if (!"FL".equals(o.get("transBuyType"))) {
            addShares(user, fundCode, -shares, -amount);
            Backend.addAsset(user, "fund", -(amount - fee));
            Map<String, Object> card = Backend.card(user, String.valueOf(o.get("cardId")));
            if (card != null) {
                Backend.credit(card, amount);
            }
        }
        o.put("status", FAILED);
        o.put("cancelled", Boolean.TRUE);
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

    // ---- redeem ----

    /** The card a position pays out to: the card of its last buy, else the user's first card. */
    static Map<String, Object> payoutCard(Map<String, Object> user, String fundCode) {
        for (Object o : userList(user, "fundOrders")) {
            Map<String, Object> order = map(o);
            if (fundCode.equals(order.get("fundCode")) && Backend.card(user, String.valueOf(order.get("cardId"))) != null) {
                return Backend.card(user, String.valueOf(order.get("cardId")));
            }
        }
        List<Object> cards = list(user.get("cards"));
        return cards.isEmpty() ? null : map(cards.get(0));
    }

    /** The least shares a redemption takes: the fund's "minRedeem", else 10. */
    static double minRedeem(Map<String, Object> fund) {
        return fund.containsKey("minRedeem") ? num(fund.get("minRedeem")) : 10;
    }

    /** RespQryFundRedeem for ReqQryFundRedeem.fundCode: the shares the user can redeem, by the card they pay out to. */
    private Map<String, Object> redeemInfo(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> fund = fund(call.field("fundCode"));
        Map<String, Object> p = position(user, call.field("fundCode"));
        if (fund == null || p == null) {
            return reply(ERROR, "您未持有该基金", "122003", null);
        }
        List<Object> rows = new ArrayList<>();
        Map<String, Object> card = payoutCard(user, call.field("fundCode"));
        if (num(p.get("shares")) > 0 && card != null) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("tradeAccount", "TA" + user.get("memberId"));
            row.put("bankCardNo", card.get("cardNo"));
            row.put("bankName", card.get("bankName"));
            row.put("bankTail", tail(card.get("cardNo")));
            row.put("bankUrl", cardInfo(card).get("bankIco"));
            row.put("currshare", p.get("shares"));
            row.put("currshare1", money(num(p.get("shares")) * num(fund.get("nav"))));
            row.put("currshareDesc", "可赎回份额");
            row.put("redeemDate", Backend.now("yyyy-MM-dd"));
            row.put("redeemStatus", "1");
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fundcode", fund.get("fundCode"));
        data.put("fundname", fund.get("fundName"));
        data.put("fundtype", fund.get("fundType"));
        data.put("fundtypeName", fund.get("fundTypeName"));
        data.put("risklevel", fund.get("riskLevelName"));
        data.put("fundMinRedeem", money(minRedeem(fund)));
        data.put("isSupAppointRedeem", "0");
        data.put("arrivalDate", "T+1");
        data.put("bankCardValidDate", "预计T+1日到账");
        data.put("redeemBeanList", rows);
        data.put("appointmentRedeemBeanList", new ArrayList<>());
        data.put("lhbFundCode", Cash.lhbCode(b, user));
        data.put("lhbIcon", b.baseUrl() + "/images/cash/" + data.get("lhbFundCode") + ".png");
        Map<String, Object> protocol = new LinkedHashMap<>();
        protocol.put("name", "示例基金赎回协议");
        protocol.put("url", b.baseUrl() + "/html5/agreement/fund-redeem.pdf");
        data.put("transformeProtocolMap", protocol);
        return ok(data);
    }

    /**
     * ReqFundRedeem -> RespFundRedeem.requestNo: checks the shares and the trade password (tradepwd), takes the shares
     * off the position, pays shares x nav less the fund's redeemRate to the card (redeemType "1": into the cash holding
     * lhbFundCode) and records the order, waiting for confirmation.
     */
    private Map<String, Object> redeem(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> fund = fund(call.field("fundcode"));
        Map<String, Object> p = position(user, call.field("fundcode"));
        if (fund == null || p == null) {
            return reply(ERROR, "您未持有该基金", "122003", null);
        }
        double shares = num(call.field("requestShare")), held = num(p.get("shares"));
        if (shares <= 0 || shares > held + 0.001) {
            return reply(ERROR, "赎回份额超过可赎回份额", "122011", null);
        }
        if (shares < minRedeem(fund) && Math.abs(shares - held) > 0.001) {
            return reply(ERROR, "赎回份额不能低于最低赎回份额" + money(minRedeem(fund)) + "份", "122012", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradepwd");
        if (refused != null) {
            return refused;
        }
        Map<String, Object> card = payoutCard(user, String.valueOf(fund.get("fundCode")));
        double value = shares * num(fund.get("nav")), fee = value * num(fund.get("redeemRate")) / 100;
        double cost = num(p.get("cost")) * shares / held;
        addShares(user, String.valueOf(fund.get("fundCode")), -shares, -cost);
        p.put("income", money(num(p.get("income")) + value - fee - cost));
        Map<String, Object> into = Cash.payOut(b, user, call, card, value - fee, fund.get("fundName"));
        Backend.addAsset(user, "fund", -value);
        Map<String, Object> o = newOrder(user, REDEEM, fund, value - fee, shares, fee, PENDING, String.valueOf(card.get("cardId")));
        o.put("cost", money(cost));
        if (into != null) { // paid into the cash holding (its record lhbOrderId), where a cancel takes it back
            o.put("lhbFundCode", call.field("lhbFundCode"));
            o.put("lhbOrderId", into.get("orderId"));
            o.put("lhbChannel", "利活宝(" + into.get("productName") + ")");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("requestNo", o.get("orderId"));
        return ok(data);
    }

    // ---- conversion ----
    // The conversion flow names its funds on its first requests only: the redeem form keeps the fund shares are taken
    // from (user "convertFrom"), the convert form the one they move to ("convertTo"); the fee and the conversion use them.

    /** FundNewInfo of a seed fund. */
    static Map<String, Object> fundInfo(Map<String, Object> fund) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("fundCode", fund.get("fundCode"));
        m.put("fundName", fund.get("fundName"));
        m.put("fundType", fund.get("fundType"));
        m.put("fundTypeName", fund.get("fundTypeName"));
        m.put("riskLevel", fund.get("riskLevel"));
        m.put("riskLevelName", fund.get("riskLevelName"));
        m.put("nav", num(fund.get("nav")));
        m.put("navFormat", fund.get("nav"));
        m.put("navDate", fund.get("navDate"));
        m.put("navDateFormat", fund.get("navDate"));
        m.put("protocolList", new ArrayList<>());
        return m;
    }

    /** RespFundSellRate of fundCode: its redeemRate (percent), whatever the days held. */
    private Map<String, Object> sellRate(Call call) {
        Map<String, Object> fund = fund(call.field("fundCode"));
        if (fund == null) {
            return Backend.lbf(ERROR, "产品不存在", null);
        }
        double rate = num(fund.get("redeemRate"));
        Map<String, Object> band = new LinkedHashMap<>();
        band.put("minHoldDay", 0);
        band.put("fareRatio", rate);
        band.put("fareRatioFormat", fund.get("redeemRate") + "%");
        band.put("holdDayFormat", "不限");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("redeemRateList", Collections.singletonList(band));
        data.put("maxRate", rate);
        data.put("maxRateFormat", fund.get("redeemRate") + "%");
        data.put("minRate", rate);
        data.put("minRateFormat", fund.get("redeemRate") + "%");
        data.put("maxHoldDay", "7");
        return Backend.lbf("0", "成功", data);
    }

    /**
     * RespRedeemForm of fundCode: the shares the user can sell or convert, by the card they pay out to, and the funds of
     * its company offered to convert to; with isShowConversion "true" the fund becomes the one the conversion takes from.
     */
    private Map<String, Object> convertOutForm(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        String code = call.field("fundCode");
        Map<String, Object> fund = fund(code), p = position(user, code), card = payoutCard(user, code);
        if (fund == null || p == null || num(p.get("shares")) <= 0 || card == null) {
            return Backend.lbf(ERROR, "您未持有该基金", null);
        }
        if ("true".equals(call.field("isShowConversion"))) {
            user.put("convertFrom", code);
            user.remove("convertTo");
        }
        double shares = num(p.get("shares"));
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("bankName", card.get("bankName"));
        share.put("bankNo", card.get("bankCode"));
        share.put("bankAccount", card.get("cardNo"));
        share.put("bankAccountFormat", card.get("bankName") + "(" + tail(card.get("cardNo")) + ")");
        share.put("tradeAccount", "TA" + user.get("memberId"));
        share.put("icon", cardInfo(card).get("bankIco"));
        share.put("valid", true);
        share.put("share", shares);
        share.put("shareFormat", money(shares));
        share.put("bankCardLaterThenTreasure", -1);
        share.put("receiptDateFormat", "预计T+1日到账");
        share.put("tradeDate", Backend.now("yyyyMMdd"));
        share.put("tradeDateFormat", Backend.now("yyyy-MM-dd"));
        Map<String, Object> redeemShare = new LinkedHashMap<>();
        redeemShare.put("normalRedeem", true);
        redeemShare.put("appointRedeem", false);
        redeemShare.put("normalShareList", Collections.singletonList(share));
        redeemShare.put("appointShareList", new ArrayList<>());
        Map<String, Object> limit = new LinkedHashMap<>();
        limit.put("fundCode", code);
        limit.put("minValue", minRedeem(fund));
        limit.put("minValueFormat", money(minRedeem(fund)) + "份");
        limit.put("maxValue", shares);
        limit.put("maxValueFormat", money(shares) + "份");
        List<Object> adverts = new ArrayList<>();
        for (Object o : list(b.seed.get("funds"))) {
            Map<String, Object> f = map(o);
            if (adverts.size() < 2 && !code.equals(f.get("fundCode")) && fund.get("companyCode").equals(f.get("companyCode"))) {
                Map<String, Object> ad = new LinkedHashMap<>();
                ad.put("fundCode", f.get("fundCode"));
                ad.put("fundName", f.get("fundName"));
                ad.put("rateValue", num(f.get("yearRate")));
                ad.put("rateValueFormat", f.get("yearRate") + "%");
                ad.put("rateValueTypeFormat", "近一年收益率");
                ad.put("fundType", f.get("fundType"));
                ad.put("fundTypeFormat", f.get("fundTypeName"));
                ad.put("riskLevel", f.get("riskLevel"));
                ad.put("riskLevelFormat", f.get("riskLevelName"));
                ad.put("describe", "同一基金公司的基金，可直接转换");
                adverts.add(ad);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fundInfo", fundInfo(fund));
        data.put("redeemShare", redeemShare);
        data.put("tradeLimit", limit);
        data.put("protocolList", new ArrayList<>());
        data.put("redeemToBankCard", true);
        data.put("advertProductList", adverts);
        data.put("advertTipsList", new ArrayList<>());
        data.put("convertFastDays", "2");
        data.put("convertDoneDateFormat", "转入份额预计T+2日确认");
        data.put("convertRuleUrl", b.baseUrl() + "/html5/convert/rules");
        data.put("receiptDateFormat", "预计T+1日到账");
        return Backend.lbf("0", "成功", data);
    }

    /**
     * RespConvertForm of fundCode, the fund to convert to (kept as the user's "convertTo"): a fund of the same company as
     * the one converted from; its risk against the user's and the shares that can be converted.
     */
    private Map<String, Object> convertInForm(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> from = fund(String.valueOf(user.get("convertFrom"))), to = fund(call.field("fundCode"));
        Map<String, Object> p = from == null ? null : position(user, String.valueOf(from.get("fundCode")));
        if (p == null) {
            return Backend.lbf(ERROR, "请先选择转出基金", null);
        }
        if (to == null || to.get("fundCode").equals(from.get("fundCode")) || !from.get("companyCode").equals(to.get("companyCode"))) {
            return Backend.lbf(ERROR, "该基金不支持转换", null);
        }
        user.put("convertTo", to.get("fundCode"));
        int userRisk = Backend.riskLevel(user), fundRisk = (int) num(to.get("riskLevel"));
        Map<String, Object> risk = new LinkedHashMap<>();
        risk.put("accountRiskLevel", String.valueOf(userRisk));
        risk.put("accountRiskFormat", riskName(userRisk));
        risk.put("fundRisk", to.get("riskLevel"));
        risk.put("fundRiskFormat", to.get("riskLevelName"));
        risk.put("riskTest", true);
        risk.put("riskWarning", fundRisk > userRisk);
        risk.put("highRisk", fundRisk > userRisk);
        Map<String, Object> limit = new LinkedHashMap<>();
        limit.put("tradeAccount", "TA" + user.get("memberId"));
        limit.put("minShare", minRedeem(from));
        limit.put("minShareFormat", money(minRedeem(from)));
        limit.put("maxShare", num(p.get("shares")));
        limit.put("maxShareFormat", money(num(p.get("shares"))));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("convertInFundInfo", fundInfo(to));
        data.put("risk", risk);
        data.put("convertLimitList", Collections.singletonList(limit));
        data.put("convertInProtocolList", new ArrayList<>());
        data.put("buyDiscountList", new ArrayList<>());
        data.put("convertFastDays", "2");
        data.put("convertDoneDateFormat", "转入份额预计T+2日确认");
        return Backend.lbf("0", "成功", data);
    }

    /** The name of risk level (seed "riskLevels"). */
    String riskName(int level) {
        for (Object o : list(b.seed.get("riskLevels"))) {
            if (String.valueOf(level).equals(map(o).get("level"))) {
                return String.valueOf(map(o).get("name"));
            }
        }
        return "";
    }

    /**
     * What converting share shares of from into to comes to: out at from's nav less its redeemRate, in less the part of
     * to's buyRate above from's; {out, redeem fee, in fee, in amount, shares of to}.
     */
    static double[] convertQuote(Map<String, Object> from, Map<String, Object> to, double share) {
        double out = share * num(from.get("nav")), redeemFee = out * num(from.get("redeemRate")) / 100;
        double inFee = (out - redeemFee) * Math.max(0, num(to.get("buyRate")) - num(from.get("buyRate"))) / 100;
        double in = out - redeemFee - inFee;
        return new double[]{out, redeemFee, inFee, in, in / num(to.get("nav"))};
    }

    /** RespConvertFee of converting requestShare shares from the user's "convertFrom" to its "convertTo". */
    private Map<String, Object> convertFee(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> from = fund(String.valueOf(user.get("convertFrom"))), to = fund(String.valueOf(user.get("convertTo")));
        if (from == null || to == null) {
            return Backend.lbf(ERROR, "请先选择转入基金", null);
        }
        double share = num(call.field("requestShare"));
        double[] q = convertQuote(from, to, share);
        Map<String, Object> band = new LinkedHashMap<>();
        band.put("minHoldDay", 0);
        band.put("holdDayFormat", "不限");
        band.put("calcShare", share);
        band.put("calcShareFormat", money(share));
        band.put("fee", q[1]);
        band.put("feeFormat", money(q[1]));
        band.put("fareRatio", num(from.get("redeemRate")));
        band.put("fareRatioFormat", from.get("redeemRate") + "%");
        Map<String, Object> redeemFee = new LinkedHashMap<>();
        redeemFee.put("fundCode", from.get("fundCode"));
        redeemFee.put("fee", q[1]);
        redeemFee.put("feeFormat", money(q[1]));
        redeemFee.put("highestFareRatio", false);
        redeemFee.put("redeemShare", money(share));
        redeemFee.put("nav", num(from.get("nav")));
        redeemFee.put("navFormat", from.get("nav"));
        redeemFee.put("redeemFeeList", Collections.singletonList(band));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("convertOutAmount", money(q[0]));
        data.put("convertOutAmountFormat", money(q[0]));
        data.put("convertOutFee", q[1]);
        data.put("convertOutFeeFormat", money(q[1]));
        data.put("convertInFee", q[2]);
        data.put("convertInFeeFormat", money(q[2]));
        data.put("convertFee", money(q[1] + q[2]));
        data.put("convertFeeFormat", money(q[1] + q[2]));
        data.put("calcRate", money(q[0] > 0 ? (q[1] + q[2]) / q[0] * 100 : 0));
        data.put("calcRateFormat", "转换费率" + money(q[0] > 0 ? (q[1] + q[2]) / q[0] * 100 : 0) + "%");
        data.put("convertInAmount", money(q[3]));
        data.put("convertInAmountFormat", money(q[3]));
        data.put("redeemExpectFee", redeemFee);
        return Backend.lbf("0", "成功", data);
    }

    /**
     * ReqEmptyLBF fundConvert -> RespPurchase.orderNo: after the trade password (tradePassword), moves requestShare shares
     * of the user's "convertFrom" into its "convertTo" (at the amounts of convertQuote) and records the conversion,
     * waiting for confirmation.
     */
    private Map<String, Object> convert(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> from = fund(String.valueOf(user.get("convertFrom"))), to = fund(String.valueOf(user.get("convertTo")));
        Map<String, Object> p = from == null ? null : position(user, String.valueOf(from.get("fundCode")));
        if (p == null || to == null) {
            return Backend.lbf(ERROR, "请先选择转入基金", null);
        }
        double share = num(call.field("requestShare")), held = num(p.get("shares"));
        if (share <= 0 || share > held + 0.001) {
            return Backend.lbf(ERROR, "转换份额超过可转换份额", null);
        }
        if (share < minRedeem(from) && !"true".equals(call.field("convertAll"))) {
            return Backend.lbf(ERROR, "最少需转换" + money(minRedeem(from)) + "份", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradePassword");
        if (refused != null) {
            return Backend.lbf(ERROR, String.valueOf(refused.get("respMessage")), null);
        }
        String fromCode = String.valueOf(from.get("fundCode")), toCode = String.valueOf(to.get("fundCode"));
        double[] q = convertQuote(from, to, share);
        double cost = num(p.get("cost")) * share / held;
        addShares(user, fromCode, -share, -cost);
        addShares(user, toCode, q[4], cost);
        Backend.addAsset(user, "fund", -(q[1] + q[2]));
        Map<String, Object> o = newOrder(user, CONVERT, from, q[0], share, q[1] + q[2], PENDING,
                String.valueOf(payoutCard(user, fromCode).get("cardId")));
        o.put("targetCode", toCode);
        o.put("targetName", to.get("fundName"));
        o.put("targetShares", money(q[4]));
        o.put("cost", money(cost));
        user.remove("convertTo");
        return Backend.lbf("0", "成功", Collections.singletonMap("orderNo", o.get("orderId")));
    }

    /** RespOrderDetail of the user's fund order orderNo; a conversion carries its target fund. */
    private Map<String, Object> orderDetail(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> o = order(user, call.field("orderNo"));
        if (o == null) {
            Map<String, Object> other = Cash.tradeDetail(user, call.field("orderNo")); // cash, current, fixed-income, voucher and broker orders
            return other == null ? Backend.lbf(ERROR, "订单不存在", null) : Backend.lbf("0", "成功", other);
        }
        Object status = o.get("status"), kind = o.get("transTypeCode");
        boolean byShares = REDEEM.equals(kind) || CONVERT.equals(kind), cancelled = o.containsKey("cancelled");
        String time = String.valueOf(o.get("transTime")), value = String.valueOf(byShares ? o.get("shares") : o.get("amount"));
        String name = o.get("fundName") + "(" + o.get("fundCode") + ")";
        String state = DONE.equals(status) ? "1" : PENDING.equals(status) ? "9" : cancelled ? "7" : "0";
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("applyDate", time.substring(0, 10));
        summary.put("applyDateFormat", time);
        summary.put("businessType", kind);
        summary.put("describe", kindName(kind));
        summary.put("title", kindName(kind));
        summary.put("unit", byShares ? "份" : "元");
        summary.put("value", value);
        summary.put("valueFormat", value);
        summary.put("cancel", PENDING.equals(status) && !BONUS.equals(kind));
        summary.put("confirmState", status);
        summary.put("confirmStateFormat", statusName(status));
        Map<String, Object> fundInfo = new LinkedHashMap<>();
        fundInfo.put("fundCode", o.get("fundCode"));
        fundInfo.put("fundNameFormat", name);
        fundInfo.put("title", "基金名称");
        Map<String, Object> tradeState = new LinkedHashMap<>();
        tradeState.put("title", "交易状态");
        tradeState.put("tradeState", state);
        tradeState.put("tradeStateFormat", statusName(status));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("applyTime", time);
        result.put("describe", PENDING.equals(status) ? kindName(kind) + "申请已受理" : statusName(status));
        result.put("expectDoneDateFormat", DONE.equals(status) ? "确认日期" + o.getOrDefault("confirmDate", "") : "预计T+2日确认");
        List<Object> steps = new ArrayList<>();
        steps.add(step(time, "提交申请"));
        steps.add(step(String.valueOf(o.getOrDefault("confirmDate", "T+2日")), "确认份额"));
        Map<String, Object> timeLine = new LinkedHashMap<>();
        timeLine.put("timeLineIndex", DONE.equals(status) ? 1 : 0);
        timeLine.put("timeLineList", steps);
        List<Object> lines = new ArrayList<>();
        lines.add(section("基金名称", name));
        lines.add(section("交易类型", kindName(kind)));
        lines.add(section(byShares ? "份额" : "金额", value + (byShares ? "份" : "元")));
        lines.add(section("手续费", o.get("fee") + "元"));
        lines.add(section("交易状态", statusName(status)));
        Map<String, Object> block = new LinkedHashMap<>();
        block.put("title", "交易信息");
        block.put("sectionList", lines);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderNo", o.get("orderId"));
        data.put("orderStateType", DONE.equals(status) ? "1" : PENDING.equals(status) ? "2" : "4");
        data.put("summary", summary);
        data.put("fundInfo", fundInfo);
        data.put("tradeState", tradeState);
        data.put("tradeResult", result);
        data.put("timeLine", timeLine);
        data.put("sectionBlockList", Collections.singletonList(block));
        data.put("failReason", "");
        data.put("headerErrorDescribe", cancelled ? "已撤单" : "");
        if (CONVERT.equals(kind)) {
            Map<String, Object> convert = new LinkedHashMap<>();
            convert.put("fundCode", o.get("fundCode"));
            convert.put("fundName", o.get("fundName"));
            convert.put("fundNameFormat", name);
            convert.put("targetFundCode", o.get("targetCode"));
            convert.put("targetFundName", o.get("targetName"));
            convert.put("targetFundNameFormat", o.get("targetName") + "(" + o.get("targetCode") + ")");
            convert.put("amountFormat", value + "份");
            convert.put("convertLabel", "普通转换");
            data.put("convertFundInfo", convert);
        }
        return Backend.lbf("0", "成功", data);
    }

    private static Map<String, Object> step(String date, String describe) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dateFormat", date);
        m.put("describe", describe);
        return m;
    }

    private static Map<String, Object> section(String label, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("label", label);
        m.put("content", content);
        return m;
    }

    /** RespEmptyLbf: cancels the user's pending order orderNo after the trade password (tradePwd), as revoke does. */
    private Map<String, Object> cancelOrder(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> o = order(user, call.field("orderNo"));
        Map<String, Object> booking = o == null ? Wealth.cancelBooking(b, user, call) : null; // a private fund's booked redemption
        if (booking != null) {
            return booking;
        }
        if (o == null || !PENDING.equals(o.get("status")) || BONUS.equals(o.get("transTypeCode"))) {
            return Backend.lbf(ERROR, "该交易不可撤单", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradePwd");
        if (refused != null) {
            return Backend.lbf(ERROR, String.valueOf(refused.get("respMessage")), null);
        }
        cancel(user, o);
        return Backend.lbf("0", "撤单成功", null);
    }

    // ---- dividend method ----

    /** The user's change of the dividend method of fundCode that waits for confirmation, or null. */
    static Map<String, Object> pendingDividend(Map<String, Object> user, String fundCode) {
        for (Object o : userList(user, "fundOrders")) {
            if (BONUS.equals(map(o).get("transTypeCode")) && PENDING.equals(map(o).get("status")) && fundCode.equals(map(o).get("fundCode"))) {
                return map(o);
            }
        }
        return null;
    }

    /**
     * ReqFundSetDividendBean -> RespFundSetDividend: after the trade password (dealpwd), sets the dividend method
     * ("1" cash, "0" reinvest) of the position fundCodeList; the change waits for confirmation, and until then it can't
     * be changed again.
     */
    private Map<String, Object> setDividend(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> fund = fund(call.field("fundCodeList"));
        Map<String, Object> p = position(user, call.field("fundCodeList"));
        if (fund == null || p == null || num(p.get("shares")) <= 0) {
            return reply(ERROR, "您未持有该基金", "122003", null);
        }
        if (!call.field("dividendmethod").matches("[01]")) {
            return reply(ERROR, "请选择分红方式", "122013", null);
        }
        if (pendingDividend(user, String.valueOf(fund.get("fundCode"))) != null) {
            return reply(ERROR, "分红方式确认前不能再次修改", "122015", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "dealpwd");
        if (refused != null) {
            return refused;
        }
        p.put("dividendMethod", call.field("dividendmethod"));
        Map<String, Object> o = newOrder(user, BONUS, fund, 0, 0, 0, PENDING, "");
        o.put("dividendMethodDes", DIVIDEND_NAMES[Integer.parseInt(call.field("dividendmethod"))]);
        return ok(null);
    }

    // ---- holdings ----

    static final String[] DIVIDEND_NAMES = {"红利再投资", "现金分红"};

    /** A position with its values at the fund's latest nav: the fields of the holdings list and the position detail. */
    Map<String, Object> positionView(Map<String, Object> user, Map<String, Object> p) {
        Map<String, Object> fund = fund(String.valueOf(p.get("fundCode")));
        double shares = num(p.get("shares")), nav = num(fund.get("nav")), value = shares * nav;
        double dayGain = value - value / (1 + num(fund.get("dayRate")) / 100);
        double gain = shares > 0 ? value - num(p.get("cost")) : 0;
        double total = 0;
        for (Object o : userList(user, "fundPositions")) {
            total += num(map(o).get("shares")) * num(map(fund(String.valueOf(map(o).get("fundCode")))).get("nav"));
        }
        int method = "0".equals(p.get("dividendMethod")) ? 0 : 1;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("fundCode", fund.get("fundCode"));
        m.put("fundName", fund.get("fundName"));
        m.put("fundType", fund.get("fundType"));
        m.put("fundTypeName", fund.get("fundTypeName"));
        m.put("riskLevel", fund.get("riskLevelName"));
        m.put("currshare", money(shares));
        m.put("positionUnits", money(shares));
        m.put("newNav", fund.get("nav"));
        m.put("navDate", fund.get("navDate"));
        m.put("inComeDay", fund.get("navDate"));
        m.put("incomeDay", fund.get("navDate"));
        m.put("rose", fund.get("dayRate"));
        m.put("fundMarketVal", money(value));
        m.put("positionMarketVal", money(value));
        m.put("dayGain", money(dayGain));
        m.put("currentGain", money(gain));
        m.put("positionGain", money(gain));
        m.put("sumGain", money(gain + num(p.get("income"))));
        m.put("sumRate", num(p.get("cost")) > 0 ? money(gain * 100 / num(p.get("cost"))) : "0.00");
        m.put("positionRate", total > 0 ? money(value * 100 / total) : "0.00");
        m.put("dividendmethod", String.valueOf(method));
        m.put("dividendmethodDes", DIVIDEND_NAMES[method]);
        m.put("isDividendType", pendingDividend(user, String.valueOf(fund.get("fundCode"))) == null ? "Y" : "N");
        m.put("isDividendmethod", "Y");
        m.put("tradeacco", "TA" + user.get("memberId"));
        m.put("buyStatus", "1");
        m.put("redeemStatus", shares > 0 ? "1" : "0");
        m.put("useableStatus", shares > 0 ? "0" : "1");
        m.put("fixInvestFlg", "1");
        m.put("wthrTrnst", "1");
        m.put("prodPackTemUrl", "");
        m.put("passageAmt", money(pendingAmount(user, String.valueOf(fund.get("fundCode")))));
        return m;
    }

    /** The amount of the user's buys of fundCode (all funds when empty) that wait for confirmation. */
    static double pendingAmount(Map<String, Object> user, String fundCode) {
        double sum = 0;
        for (Object o : userList(user, "fundOrders")) {
            Map<String, Object> order = map(o);
            if (PENDING.equals(order.get("status")) && BUY.equals(order.get("transTypeCode"))
                    && (fundCode.isEmpty() || fundCode.equals(order.get("fundCode")))) {
                sum += num(order.get("amount"));
            }
        }
        return sum;
    }

    /** RespQueryTotalAsset: the user's fund holdings summed at the funds' latest navs, and the offline buys waiting for a transfer. */
    private Map<String, Object> totalAsset(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        double value = 0, dayGain = 0, gain = 0;
        String navDate = "";
        for (Object o : userList(user, "fundPositions")) {
            Map<String, Object> v = positionView(user, map(o));
            value += num(v.get("positionMarketVal"));
            dayGain += num(v.get("dayGain"));
            gain += num(v.get("sumGain"));
            navDate = String.valueOf(v.get("navDate"));
        }
        List<Object> waiting = new ArrayList<>();
        for (Object o : userList(user, "fundOrders")) {
            Map<String, Object> order = map(o);
            if ("FL".equals(order.get("transBuyType")) && PENDING.equals(order.get("status"))) {
                Map<String, Object> w = new LinkedHashMap<>();
                Map<String, Object> card = map(order.get("payCard"));
                w.put("orderId", order.get("orderId"));
                w.put("productId", order.get("fundCode"));
                w.put("productName", order.get("fundName"));
                w.put("amount", order.get("amount"));
                w.put("pwdCode", order.get("pwdCode"));
                w.put("payCardId", order.get("cardId"));
                w.put("payCardNo", "尾号" + tail(card.get("cardNo")));
                waiting.add(w);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("expectTotalAsset", money(value));
        data.put("dayGain", money(dayGain));
        data.put("lastDayGain", money(dayGain));
        data.put("sumgain", money(gain));
        data.put("incomeDay", navDate);
        data.put("nowDate", Backend.now("yyyy-MM-dd"));
        data.put("passageAmt", money(pendingAmount(user, "")));
        data.put("confirmCount", String.valueOf(waiting.size()));
        data.put("toConfirmOrderBeanList", waiting);
        return ok(data);
    }

    /** RespFundTotalAssetList: a page of the positions held ("C") or cleared ("H", assetFlag). */
    private Map<String, Object> assetList(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        boolean cleared = "H".equals(call.field("assetFlag"));
        List<Object> rows = new ArrayList<>();
        for (Object o : userList(user, "fundPositions")) {
            if ((num(map(o).get("shares")) <= 0) == cleared) {
                Map<String, Object> row = positionView(user, map(o));
                row.put("fundType", row.get("fundTypeName"));
                rows.add(row);
            }
        }
        return ok(Collections.singletonMap("assetBeanList", Backend.page(rows, call, Backend.number(call, "pageCount", 10))));
    }

    /** RtnFundPositionDetailsBean / RespFundPositionDetails: the user's position in fundCode. */
    private Map<String, Object> positionDetail(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> p = position(user, call.field("fundCode"));
        if (p == null || fund(call.field("fundCode")) == null) {
            return reply(ERROR, "您未持有该基金", "122003", null);
        }
        Map<String, Object> data = positionView(user, p);
        List<Object> confirming = new ArrayList<>();
        for (Object o : userList(user, "fundOrders")) {
            Map<String, Object> order = map(o);
            if (PENDING.equals(order.get("status")) && p.get("fundCode").equals(order.get("fundCode"))) {
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("desc1", kindName(order.get("transTypeCode")) + "待确认");
                line.put("desc2", REDEEM.equals(order.get("transTypeCode")) ? order.get("shares") + "份" : order.get("amount") + "元");
                confirming.add(line);
            }
        }
        data.put("confirmDetailList", confirming);
        return ok(data);
    }

    /** A fund order as the record lists carry it. */
    Map<String, Object> orderRow(Map<String, Object> user, Map<String, Object> o) {
        Map<String, Object> card = Backend.card(user, String.valueOf(o.get("cardId")));
        Map<String, Object> m = new LinkedHashMap<>();
        boolean byShares = REDEEM.equals(o.get("transTypeCode")) || CONVERT.equals(o.get("transTypeCode"));
        m.put("orderId", o.get("orderId"));
        m.put("productId", o.get("fundCode"));
        m.put("fundCode", o.get("fundCode"));
        m.put("fundName", o.get("fundName"));
        m.put("transType", kindName(o.get("transTypeCode")));
        m.put("transTypeCode", o.get("transTypeCode"));
        m.put("transTime", o.get("transTime"));
        m.put("transAmt", byShares ? o.get("shares") : o.get("amount"));
        m.put("transStatusDes", "FL".equals(o.get("transBuyType")) && PENDING.equals(o.get("status")) ? "待转账" : statusName(o.get("status")));
        m.put("transStatusCode", PENDING.equals(o.get("status")) ? "1" : DONE.equals(o.get("status")) ? "0" : "3");
        m.put("status", o.get("status"));
        m.put("transBuyType", o.getOrDefault("transBuyType", ""));
        m.put("dividendMethodDes", o.getOrDefault("dividendMethodDes", ""));
        m.put("bankName", card == null ? "" : card.get("bankName"));
        m.put("bankTail", card == null ? "" : tail(card.get("cardNo")));
        m.put("payMethod", o.containsKey("lhbFundCode") ? "LHB" : "BANK"); // a redemption paid into the cash holding of the card
        return m;
    }

    /** RespFundtradeList: a page of the user's fund orders, newest first, of fundCode when given and of fundTransType unless "3" (all). */
    private Map<String, Object> tradeList(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        String type = call.field("fundTransType");
        List<Object> rows = new ArrayList<>();
        for (Object o : userList(user, "fundOrders")) {
            Map<String, Object> order = map(o);
            if ((call.field("fundCode").isEmpty() || call.field("fundCode").equals(order.get("fundCode")))
                    && (type.isEmpty() || "3".equals(type) || type.equals(order.get("transTypeCode")))) {
                rows.add(orderRow(user, order));
            }
        }
        return ok(Collections.singletonMap("orderList", Backend.page(rows, call, Backend.number(call, "pageCount", 10))));
    }

    /** RespQueryFundIncomeDetailList: the day's income of the user's position in fundcode (all positions when empty). */
    private Map<String, Object> incomeList(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        List<Object> rows = new ArrayList<>();
        double total = 0;
        for (Object o : userList(user, "fundPositions")) {
            String code = String.valueOf(map(o).get("fundCode"));
            if (call.field("fundcode").isEmpty() || call.field("fundcode").equals(code)) {
                Map<String, Object> v = positionView(user, map(o));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("fundcode", code);
                row.put("yyyymmddIncomeDate", v.get("navDate"));
                row.put("incomeDate", v.get("navDate"));
                row.put("dayIncome", v.get("dayGain"));
                rows.add(row);
                total += num(v.get("sumGain"));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("size", String.valueOf(rows.size()));
        data.put("totalIncome", money(total));
        data.put("fundIncomeDetailBeanList", Backend.page(rows, call, Backend.number(call, "pageCount", 10)));
        return ok(data);
    }

    // ---- auto-invest plans ----

    /** Plan cycles (tradeCycleType): "0" monthly on day tradeCycle, "1" weekly on weekday tradeCycle (1 Monday), "2" daily. */
    static final String[] CYCLE_NAMES = {"每月", "每周", "每日"};
    static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五"};
    /** Plan states: "0" running, "1" paused, "2" stopped. */
    static final String[] PLAN_STATES = {"进行中", "已暂停", "已终止"};

    static String cycleDesc(String type, String cycle) {
        switch (type) {
            case "0": return cycle + "日";
            case "1": return WEEKDAYS[Math.max(0, Math.min(4, (int) num(cycle) - 1))];
            default: return "每日";
        }
    }

    /** The next debit date of a cycle, after today. */
    static String nextPayDate(String type, String cycle) {
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(1);
        for (int i = 0; i < 62; i++, day = day.plusDays(1)) {
            boolean weekday = day.getDayOfWeek().getValue() <= 5;
            if (("0".equals(type) && day.getDayOfMonth() == (int) num(cycle))
                    || ("1".equals(type) && day.getDayOfWeek().getValue() == (int) num(cycle))
                    || (!"0".equals(type) && !"1".equals(type) && weekday)) {
                return day.toString();
            }
        }
        return day.toString();
    }

    /** FixInvestCycelConfigInfo: the cycles the set-up page offers. */
    static Map<String, Object> cycleConfig() {
        List<Object> left = new ArrayList<>();
        int[] counts = {28, 5, 1};
        for (int t = 0; t < 3; t++) {
            List<Object> right = new ArrayList<>();
            for (int c = 1; c <= counts[t]; c++) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("rightCode", String.valueOf(c));
                r.put("rightValue", t == 2 ? "每日" : cycleDesc(String.valueOf(t), String.valueOf(c)));
                right.add(r);
            }
            Map<String, Object> l = new LinkedHashMap<>();
            l.put("leftCode", String.valueOf(t));
            l.put("leftValue", CYCLE_NAMES[t]);
            l.put("rightList", right);
            left.add(l);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", left);
        data.put("defaultLeftCode", "0");
        data.put("defaultLeftValue", CYCLE_NAMES[0]);
        data.put("defaultRightCode", "1");
        data.put("defaultRightValue", "1日");
        return data;
    }

    /** The user's plan of protocol (or of the pause, resume or stop order protocol that operateFixed last answered). */
    static Map<String, Object> plan(Map<String, Object> user, String protocol) {
        for (Object o : userList(user, "fundPlans")) {
            if (protocol.equals(map(o).get("protocol")) || protocol.equals(map(o).get("operateOrder"))) {
                return map(o);
            }
        }
        return null;
    }

    /** FixedTimeDepositSet for ReqSetFixTimeDepositDetail.productId (and the plan protocol when changing one). */
    private Map<String, Object> planSetup(Call call) {
        Map<String, Object> detail = buyDetail(call);
        if (!Backend.OK.equals(detail.get("respCode"))) {
            return detail;
        }
        Map<String, Object> user = b.sessionUser(call);
        Map<String, Object> data = map(detail.get("data"));
        Map<String, Object> fund = fund(call.field("productId"));
        Map<String, Object> p = plan(user, call.field("protocol"));
        String type = p == null ? "0" : String.valueOf(p.get("tradeCycleType")), cycle = p == null ? "1" : String.valueOf(p.get("tradeCycle"));
        data.put("productType", fund.get("fundType"));
        data.put("fixInvMinAmt", fund.get("minBuy"));
        data.put("fixInvMaxAmt", "0");
        data.put("isChangeCard", "1");
        data.put("tradeCycleType", type);
        data.put("tradeCycle", cycle);
        data.put("tradeCycleTypeDesc", CYCLE_NAMES[(int) num(type)]);
        data.put("tradeCycleDesc", cycleDesc(type, cycle));
        data.put("nextPayDate", nextPayDate(type, cycle));
        Map<String, Object> defaults = new LinkedHashMap<>();
        if (p != null) {
            defaults.put("defaultBuyAmt", p.get("amount"));
            defaults.put("defaultCardInfo", cardInfo(Backend.card(user, String.valueOf(p.get("cardId")))));
        }
        data.put("defaultInfo", defaults);
        return detail;
    }

    /**
     * ReqFixedInvestOrderBean -> FixedTimeDepositAfterSet: after the trade password, sets up a plan (fixInvestOrder: fund,
     * amount at least the fund's minimum, card bankId, cycle) or changes the amount and cycle of the plan protocol
     * (fixInvestModify).
     */
    private Map<String, Object> planOrder(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> fund = fund(call.field("fundCode"));
        boolean change = "fixInvestModify".equals(call.api);
        Map<String, Object> p = change ? plan(user, call.field("protocol")) : new LinkedHashMap<>();
        if (fund == null || p == null) {
            return reply(ERROR, change ? "定投计划不存在" : "产品不存在", "122001", null);
        }
        double amount = num(call.field("balance"));
        if (amount < num(fund.get("minBuy")) || amount <= 0) {
            return reply(ERROR, "定投金额不能低于起投金额" + fund.get("minBuy") + "元", "122010", null);
        }
        if (!call.field("tradeCycleType").matches("[012]")) {
            return reply(ERROR, "请选择定投周期", "122016", null);
        }
        Map<String, Object> card = change ? Backend.card(user, String.valueOf(p.get("cardId"))) : Backend.card(user, call.field("bankId"));
        if (card == null) {
            return reply(ERROR, "请选择银行卡", "122044", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradepwd");
        if (refused != null) {
            return refused;
        }
        if (!change) {
            p.put("protocol", b.id("FP"));
            p.put("fundCode", fund.get("fundCode"));
            p.put("fundName", fund.get("fundName"));
            p.put("cardId", card.get("cardId"));
            p.put("state", "0");
            p.put("createDate", Backend.now("yyyy-MM-dd"));
            p.put("investedCount", "0");
            p.put("investedAmount", "0.00");
            userList(user, "fundPlans").add(0, p);
        }
        p.put("amount", money(amount));
        p.put("tradeCycleType", call.field("tradeCycleType"));
        p.put("tradeCycle", call.field("tradeCycle"));
        p.put("remarks", call.field("remarks"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("protocol", p.get("protocol"));
        data.put("tradeAcco", "TA" + user.get("memberId"));
        data.put("nextPayDate", nextPayDate(call.field("tradeCycleType"), call.field("tradeCycle")));
        data.put("tradeStatus", "1");
        data.put("status", "1");
        return ok(data);
    }

    /** A plan as the plan lists carry it (FixInvestPlanBean). */
    static Map<String, Object> planRow(Map<String, Object> user, Map<String, Object> p) {
        String type = String.valueOf(p.get("tradeCycleType")), state = String.valueOf(p.get("state"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("protocol", p.get("protocol"));
        m.put("fundCode", p.get("fundCode"));
        m.put("fundName", p.get("fundName"));
        m.put("tradeAcco", "TA" + user.get("memberId"));
        m.put("balance", p.get("amount"));
        m.put("tradeCycleType", CYCLE_NAMES[(int) num(type)]);
        m.put("tradeCycle", cycleDesc(type, String.valueOf(p.get("tradeCycle"))));
        m.put("nextPayDate", "0".equals(state) ? nextPayDate(type, String.valueOf(p.get("tradeCycle"))) : "");
        m.put("state", state);
        m.put("stateDesc", PLAN_STATES[(int) num(state)]);
        m.put("note", p.getOrDefault("remarks", ""));
        return m;
    }

    /** FixedTimeDepositList: a page of the user's plans in the states of ReqManagerFixedInvestList.state ("0,1" or "2"), of fundCode when given; size = pages. */
    private Map<String, Object> planList(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        List<String> states = java.util.Arrays.asList(call.field("state").split(","));
        List<Object> rows = new ArrayList<>();
        for (Object o : userList(user, "fundPlans")) {
            Map<String, Object> p = map(o);
            if ((call.field("state").isEmpty() || states.contains(String.valueOf(p.get("state"))))
                    && (call.field("fundCode").isEmpty() || call.field("fundCode").equals(p.get("fundCode")))) {
                rows.add(planRow(user, p));
            }
        }
        int count = Backend.number(call, "pageCount", 20);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("size", String.valueOf((rows.size() + count - 1) / count));
        data.put("list", Backend.page(rows, call, count));
        data.put("bannerPicList", new ArrayList<>());
        return ok(data);
    }

    /** FixedTimeDepositDetail of the plan ReqFixedTimeDepositDetails.protocol. */
    private Map<String, Object> planDetail(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> p = plan(user, call.field("protocol"));
        if (p == null) {
            return reply(ERROR, "定投计划不存在", "122001", null);
        }
        Map<String, Object> fund = fund(String.valueOf(p.get("fundCode")));
        Map<String, Object> card = map(Backend.card(user, String.valueOf(p.get("cardId"))));
        String type = String.valueOf(p.get("tradeCycleType")), state = String.valueOf(p.get("state"));
        Map<String, Object> data = new LinkedHashMap<>(planRow(user, p));
        data.put("balance", p.get("amount"));
        data.put("summariseBalance", p.get("investedAmount"));
        data.put("permitNum", p.get("investedCount"));
        data.put("tradeCycleType", type);
        data.put("tradeCycle", p.get("tradeCycle"));
        data.put("tradeCycleTypeDesc", CYCLE_NAMES[(int) num(type)]);
        data.put("tradeCycleDesc", cycleDesc(type, String.valueOf(p.get("tradeCycle"))));
        data.put("status", state);
        data.put("bankName", card.get("bankName"));
        data.put("bankLogo", card.isEmpty() ? "" : cardInfo(card).get("bankIco"));
        data.put("bankTail", tail(card.get("cardNo")));
        data.put("remarks", p.getOrDefault("remarks", ""));
        data.put("isEdite", "0".equals(state) ? "1" : "0");
        data.put("isEveryDayExe", "2".equals(type) ? "1" : "0");
        data.put("editeMessage", "定投计划暂停或终止后不能修改");
        data.put("pauseOrResumeMessage", "0".equals(state) ? "暂停后将不再按期扣款，确定暂停吗？" : "恢复后将按期扣款，确定恢复吗？");
        data.put("endMessage", "终止后不可恢复，确定终止吗？");
        data.put("protocolName", fund.get("fundName") + "定投计划");
        data.put("protocolDate", p.get("createDate"));
        data.put("fundType", fund.get("fundType"));
        data.put("fundTypeName", fund.get("fundTypeName"));
        return ok(data);
    }

    /** FixInvestOrderListBean: a page of the buys made by the plan ReqFixedInvestOrderList.protocol. */
    private Map<String, Object> planOrders(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        List<Object> rows = new ArrayList<>();
        for (Object o : userList(user, "fundOrders")) {
            Map<String, Object> order = map(o);
            if (call.field("protocol").equals(order.get("protocol"))) {
                Map<String, Object> row = orderRow(user, order);
                row.put("transStatus", DONE.equals(order.get("status")) ? "1" : "0");
                rows.add(row);
            }
        }
        int count = Backend.number(call, "pageCount", 10);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("size", String.valueOf((rows.size() + count - 1) / count));
        data.put("list", Backend.page(rows, call, count));
        return ok(data);
    }

    /** ReqFixedInvestModify -> RtnAfterModifyFixTimeDepositBean: after the trade password, pauses (businCode 01), resumes (02) or stops (03) a plan. */
    private Map<String, Object> planOperate(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> p = plan(user, call.field("protocol"));
        String code = call.field("businCode"), state = p == null ? "" : String.valueOf(p.get("state"));
        String next = "01".equals(code) && "0".equals(state) ? "1" : "02".equals(code) && "1".equals(state) ? "0"
                : "03".equals(code) && !"2".equals(state) ? "2" : null;
        if (p == null || next == null) {
            return reply(ERROR, "定投计划当前状态不能进行该操作", "122017", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradepwd");
        if (refused != null) {
            return refused;
        }
        p.put("state", next);
        if ("2".equals(next)) {
            p.put("endDate", Backend.now("yyyy-MM-dd"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isSuccess", "1");
        data.put("protocol", p.get("protocol"));
        data.put("orderTime", Backend.now("yyyy-MM-dd HH:mm:ss"));
        data.put("nextPayDate", "0".equals(next) ? nextPayDate(String.valueOf(p.get("tradeCycleType")), String.valueOf(p.get("tradeCycle"))) : "");
        data.put("txtMessage", "定投计划" + PLAN_STATES[(int) num(next)].replace("进行中", "已恢复"));
        return ok(data);
    }

    // ---- the newer plan pages (LBF envelope) ----

    /** A plan as the newer plan pages carry it (FixedBean). */
    Map<String, Object> fixedBean(Map<String, Object> user, Map<String, Object> p) {
        Map<String, Object> card = map(Backend.card(user, String.valueOf(p.get("cardId"))));
        String type = String.valueOf(p.get("tradeCycleType")), state = String.valueOf(p.get("state"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("protocolNo", p.get("protocol"));
        m.put("fundCode", p.get("fundCode"));
        m.put("fundName", p.get("fundName"));
        m.put("tradeAccount", "TA" + user.get("memberId"));
        m.put("periodType", type);
        m.put("periodTypeFormat", CYCLE_NAMES[(int) num(type)]);
        m.put("periodValue", p.get("tradeCycle"));
        m.put("periodValueFormat", cycleDesc(type, String.valueOf(p.get("tradeCycle"))));
        String next = "0".equals(state) ? nextPayDate(type, String.valueOf(p.get("tradeCycle"))) : "";
        m.put("nextTradeDate", next);
        m.put("nextTradeDateFormat", next);
        m.put("endDate", p.get("endDate"));
        m.put("endDateFormat", p.get("endDate"));
        m.put("sumAmount", p.get("investedAmount"));
        m.put("sumAmountFormat", p.get("investedAmount"));
        m.put("count", p.get("investedCount"));
        m.put("amount", p.get("amount"));
        m.put("amountFormat", p.get("amount"));
        m.put("bankFormat", card.get("bankName") + "(" + tail(card.get("cardNo")) + ")");
        m.put("state", state);
        m.put("stateFormat", PLAN_STATES[(int) num(state)]);
        m.put("modifyState", "0".equals(state));
        m.put("failCount", "0");
        return m;
    }

    /** RespFixedList: the user's running and paused plans (queryMyFixedList, of fundCode for queryFixedList) or the stopped ones (queryEndFixedList), with their sums. */
    private Map<String, Object> myPlans(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        boolean stopped = "queryEndFixedList".equals(call.api);
        List<Object> rows = new ArrayList<>();
        double amount = 0;
        int ended = 0;
        for (Object o : userList(user, "fundPlans")) {
            Map<String, Object> p = map(o);
            ended += "2".equals(p.get("state")) ? 1 : 0;
            if ("2".equals(p.get("state")) == stopped && (call.field("fundCode").isEmpty() || call.field("fundCode").equals(p.get("fundCode")))) {
                rows.add(fixedBean(user, p));
                amount += num(p.get("investedAmount"));
            }
        }
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("count", String.valueOf(rows.size()));
        summary.put("failCount", ended);
        summary.put("amount", money(amount));
        summary.put("amountFormat", money(amount));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("summary", summary);
        data.put("list", rows);
        return Backend.lbf("0", "成功", data);
    }

    /** RespFixedDetail: the plan orderNo (or protocolNo) and its buys. */
    private Map<String, Object> myPlanDetail(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> p = plan(user, call.field("orderNo").isEmpty() ? call.field("protocolNo") : call.field("orderNo"));
        if (p == null) {
            return Backend.lbf(ERROR, "定投计划不存在", null);
        }
        List<Object> trades = new ArrayList<>();
        for (Object o : userList(user, "fundOrders")) {
            Map<String, Object> order = map(o);
            if (p.get("protocol").equals(order.get("protocol"))) {
                Map<String, Object> t = fixedBean(user, p);
                t.put("orderNo", order.get("orderId"));
                t.put("applyDate", order.get("transTime"));
                t.put("applyDateFormat", order.get("transTime"));
                t.put("amount", order.get("amount"));
                t.put("amountFormat", order.get("amount"));
                t.put("state", order.get("status"));
                t.put("stateFormat", statusName(order.get("status")));
                t.put("treasure", false); // a plan's buys are fund orders paid by card (the record opens the fund trade detail)
                trades.add(t);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fixedInvest", fixedBean(user, p));
        data.put("tradeList", trades);
        return Backend.lbf("0", "成功", data);
    }

    /** ReqFixRedeem -> RespFixedOperate: pauses (operate 01), resumes (02) or stops (03) the plan protocolNo after the trade password (tradePwd). */
    private Map<String, Object> operatePlan(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> p = plan(user, call.field("protocolNo"));
        String code = call.field("operate"), state = p == null ? "" : String.valueOf(p.get("state"));
        String next = "01".equals(code) && "0".equals(state) ? "1" : "02".equals(code) && "1".equals(state) ? "0"
                : "03".equals(code) && !"2".equals(state) ? "2" : null;
        if (p == null || next == null) {
            return Backend.lbf(ERROR, "定投计划当前状态不能进行该操作", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradePwd");
        if (refused != null) {
            return Backend.lbf(ERROR, String.valueOf(refused.get("respMessage")), null);
        }
        p.put("state", next);
        if ("2".equals(next)) {
            p.put("endDate", Backend.now("yyyy-MM-dd"));
        }
        p.put("operateOrder", b.id("FPO"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderNo", p.get("operateOrder"));
        data.put("orderTime", Backend.now("yyyy-MM-dd HH:mm:ss"));
        return Backend.lbf("0", "成功", data);
    }

    /** A card as the newer pages' payment beans carry it (BankCard). */
    Map<String, Object> bankCard(Map<String, Object> user, Map<String, Object> card) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bankName", card.get("bankName"));
        m.put("shortName", card.get("bankName"));
        m.put("bankNo", card.get("bankCode"));
        m.put("bankCardId", card.get("cardId"));
        m.put("tradeAccount", "TA" + user.get("memberId"));
        m.put("paymentMethod", "bankCard");
        m.put("bankAccount", card.get("cardNo"));
        m.put("bankAccountFormat", "尾号" + tail(card.get("cardNo")));
        m.put("bankFormat", card.get("bankName") + "(" + tail(card.get("cardNo")) + ")");
        m.put("icon", cardInfo(card).get("bankIco"));
        m.put("valid", true);
        m.put("canSelect", true);
        m.put("perMaxAmount", num(card.getOrDefault("singleLimit", "0")));
        m.put("perMaxAmountFormat", "单笔" + card.getOrDefault("singleLimit", "0") + "元");
        m.put("dayMaxAmount", num(card.getOrDefault("dayLimit", "0")));
        m.put("dayMaxAmountFormat", "单日" + card.getOrDefault("dayLimit", "0") + "元");
        return m;
    }

    /** RespFixForm of the plan protocolNo (fund fundCode): the fund, its cycles, limits, rate and risk, the cards, and the plan's amount, cycle and card. */
    private Map<String, Object> planForm(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> p = plan(user, call.field("protocolNo"));
        Map<String, Object> fund = p == null ? null : fund(String.valueOf(p.get("fundCode")));
        if (fund == null) {
            return Backend.lbf(ERROR, "定投计划不存在", null);
        }
        Map<String, Object> card = bankCard(user, Backend.card(user, String.valueOf(p.get("cardId"))));
        String type = String.valueOf(p.get("tradeCycleType")), cycle = String.valueOf(p.get("tradeCycle"));
        int userRisk = Backend.riskLevel(user), fundRisk = (int) num(fund.get("riskLevel"));
        Map<String, Object> risk = new LinkedHashMap<>();
        risk.put("accountRiskLevel", String.valueOf(userRisk));
        risk.put("accountRiskFormat", riskName(userRisk));
        risk.put("fundRisk", fund.get("riskLevel"));
        risk.put("fundRiskFormat", fund.get("riskLevelName"));
        risk.put("riskTest", true);
        risk.put("riskWarning", fundRisk > userRisk);
        Map<String, Object> rate = new LinkedHashMap<>();
        rate.put("amount", 0);
        rate.put("discount", 100);
        rate.put("useRateValue", true);
        rate.put("value", num(fund.get("buyRate")));
        Map<String, Object> period = new LinkedHashMap<>();
        period.put("periodList", periodList());
        period.put("defaultPeriodCode", type);
        period.put("defaultPeriodChildCode", cycle);
        period.put("defaultNextPayDate", nextPayDate(type, cycle));
        period.put("defaultNextPayDateFormat", nextPayDate(type, cycle));
        Map<String, Object> limit = new LinkedHashMap<>();
        limit.put("fundCode", fund.get("fundCode"));
        limit.put("minValue", num(fund.get("minBuy")));
        limit.put("minValueFormat", fund.get("minBuy") + "元起投");
        limit.put("maxValue", 10000000.0);
        limit.put("maxValueFormat", "10000000元");
        Map<String, Object> method = new LinkedHashMap<>();
        method.put("paymentMethod", "bankCard");
        method.put("paymentMethodName", "银行卡");
        method.put("newBankCardList", Collections.singletonList(card));
        Map<String, Object> modify = new LinkedHashMap<>();
        modify.put("cardInfo", card);
        modify.put("amount", p.get("amount"));
        modify.put("amountFormat", p.get("amount"));
        modify.put("nextPayDate", nextPayDate(type, cycle));
        modify.put("periodCode", type);
        modify.put("periodChildCode", cycle);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("risk", risk);
        data.put("discountList", new ArrayList<>(Collections.singletonList(rate)));
        data.put("fundInfo", fundInfo(fund));
        data.put("period", period);
        data.put("tradeLimit", limit);
        data.put("paymentMethodList", Collections.singletonList(method));
        data.put("protocolList", new ArrayList<>());
        data.put("icbcProtocolList", new ArrayList<>());
        data.put("modifyFixInvestInfo", modify);
        data.put("defaultPayment", card);
        data.put("upgrade", false);
        return Backend.lbf("0", "成功", data);
    }

    /**
     * ReqFixed -> RespFixConfirm: after the trade password (tradePassword), changes the amount (at least the fund's
     * minimum) and the cycle (periodType, periodValue) of the plan protocolNo.
     */
    private Map<String, Object> changePlan(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> p = plan(user, call.field("protocolNo"));
        Map<String, Object> fund = p == null ? null : fund(String.valueOf(p.get("fundCode")));
        if (fund == null || "2".equals(p.get("state"))) {
            return Backend.lbf(ERROR, "定投计划不存在", null);
        }
        double amount = num(call.field("amount"));
        if (amount <= 0 || amount < num(fund.get("minBuy"))) {
            return Backend.lbf(ERROR, "定投金额不能低于起投金额" + fund.get("minBuy") + "元", null);
        }
        if (!call.field("periodType").matches("[012]")) {
            return Backend.lbf(ERROR, "请选择定投周期", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradePassword");
        if (refused != null) {
            return Backend.lbf(ERROR, String.valueOf(refused.get("respMessage")), null);
        }
        p.put("amount", money(amount));
        p.put("tradeCycleType", call.field("periodType"));
        p.put("tradeCycle", call.field("periodValue"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("protocolNo", p.get("protocol"));
        data.put("tradeAccount", "TA" + user.get("memberId"));
        data.put("needSign", false);
        return Backend.lbf("0", "成功", data);
    }

    // ---- scheduled redemption plans (LBF envelope) ----

    /** Scheduled redemption cycles, as the auto-invest plans': "0" monthly, "1" weekly, "2" daily. */
    static List<Object> periodList() {
        List<Object> out = new ArrayList<>();
        for (Object o : list(cycleConfig().get("list"))) {
            List<Object> children = new ArrayList<>();
            for (Object r : list(map(o).get("rightList"))) {
                children.add(label(map(r).get("rightValue"), map(r).get("rightCode")));
            }
            Map<String, Object> m = label(map(o).get("leftValue"), map(o).get("leftCode"));
            m.put("children", children);
            out.add(m);
        }
        return out;
    }

    static Map<String, Object> label(Object label, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("label", label);
        m.put("value", String.valueOf(value));
        return m;
    }

    static Map<String, Object> redeemPlan(Map<String, Object> user, String protocol) {
        for (Object o : userList(user, "redeemPlans")) {
            if (protocol.equals(map(o).get("protocolNo"))) {
                return map(o);
            }
        }
        return null;
    }

    /**
     * RespFixedProductList: the funds the user holds shares of, to pick for a plan. operateType as the picker reads it:
     * "1" a plan can be set up, "4" (its button greyed) the fund has a running or paused plan, "3" (暂不支持) a plan
     * can't redeem it (fewer shares than the least redemption, or no card to pay out to).
     */
    private Map<String, Object> redeemProducts(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        List<Object> rows = new ArrayList<>();
        for (Object o : userList(user, "fundPositions")) {
            if (num(map(o).get("shares")) > 0) {
                Map<String, Object> v = positionView(user, map(o));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("productCode", v.get("fundCode"));
                m.put("productName", v.get("fundName"));
                m.put("marketValue", v.get("fundMarketVal"));
                String code = String.valueOf(v.get("fundCode"));
                boolean planned = false;
                for (Object r : userList(user, "redeemPlans")) {
                    planned |= code.equals(map(r).get("fundCode")) && !"2".equals(map(r).get("status"));
                }
                boolean redeemable = num(map(o).get("shares")) >= minRedeem(fund(code)) && payoutCard(user, code) != null;
                m.put("operateType", planned ? "4" : redeemable ? "1" : "3");
                rows.add(m);
            }
        }
        return Backend.lbf("0", "成功", Collections.singletonMap("list", rows));
    }

    /** A scheduled redemption plan as the plan lists carry it (FixedRedeemPlanBean). */
    Map<String, Object> redeemPlanRow(Map<String, Object> user, Map<String, Object> p) {
        Map<String, Object> card = map(payoutCard(user, String.valueOf(p.get("fundCode"))));
        String type = String.valueOf(p.get("cycleType")), status = String.valueOf(p.get("status"));
        Map<String, Object> m = new LinkedHashMap<>(p);
        m.put("tradeAccount", "TA" + user.get("memberId"));
        m.put("redeemCycle", CYCLE_NAMES[(int) num(type)] + cycleDesc(type, String.valueOf(p.get("cycle"))).replace("每日", ""));
        m.put("redeemDesc", "每次赎回" + p.get("share") + "份");
        m.put("singleRedeemShare", p.get("share"));
        String next = "0".equals(status) ? nextPayDate(type, String.valueOf(p.get("cycle"))) : "";
        m.put("nextRedeemDate", next);
        m.put("nextRedeemDateFormat", next);
        m.put("bankName", card.get("bankName"));
        m.put("bankFormat", card.get("bankName") + "(" + tail(card.get("cardNo")) + ")");
        m.put("capitalSource", "0");
        m.put("accumulatedRedeemShareFormat", p.get("accumulatedRedeemShare"));
        m.put("accumulatedRedeemAmountFormat", p.get("accumulatedRedeemAmount"));
        return m;
    }

    /** RespMyPlanList: the user's scheduled redemption plans, of status ("0" running, "1" paused, "2" ended) and fundCode when given. */
    private Map<String, Object> redeemPlanList(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        List<Object> rows = new ArrayList<>();
        for (Object o : userList(user, "redeemPlans")) {
            Map<String, Object> p = map(o);
            if ((call.field("status").isEmpty() || call.field("status").equals(p.get("status")))
                    && (call.field("fundCode").isEmpty() || call.field("fundCode").equals(p.get("fundCode")))) {
                rows.add(redeemPlanRow(user, p));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fixedRedeemPlanList", rows);
        data.put("operateType", "0");
        return Backend.lbf("0", "成功", data);
    }

    /** RespFixRedeemForm for fundCode (and the plan orderNo when changing one): the fund, the shares by card, the cycles and the choices. */
    private Map<String, Object> redeemForm(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> plan = redeemPlan(user, call.field("orderNo"));
        String code = plan == null ? call.field("fundCode") : String.valueOf(plan.get("fundCode"));
        Map<String, Object> fund = fund(code), p = position(user, code);
        Map<String, Object> card = payoutCard(user, code);
        if (fund == null || p == null || num(p.get("shares")) <= 0 || card == null) {
            return Backend.lbf(ERROR, "您未持有该基金", null);
        }
        double shares = num(p.get("shares")), nav = num(fund.get("nav"));
        Map<String, Object> limit = new LinkedHashMap<>();
        limit.put("fundCode", code);
        limit.put("minValue", minRedeem(fund));
        limit.put("minValueFormat", money(minRedeem(fund)) + "份");
        limit.put("maxValue", shares);
        limit.put("maxValueFormat", money(shares) + "份");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("fundCode", code);
        info.put("fundName", fund.get("fundName"));
        info.put("fundType", fund.get("fundType"));
        info.put("fundTypeName", fund.get("fundTypeName"));
        info.put("riskLevel", fund.get("riskLevel"));
        info.put("riskLevelName", fund.get("riskLevelName"));
        info.put("nav", nav);
        info.put("navFormat", fund.get("nav"));
        info.put("navDate", fund.get("navDate"));
        info.put("navDateFormat", fund.get("navDate"));
        info.put("receiptDate", "T+1日");
        info.put("receiptDateTreasure", "T+1日");
        Map<String, Object> asset = new LinkedHashMap<>();
        asset.put("holdShare", shares);
        asset.put("holdShareFormat", money(shares));
        asset.put("usableShare", shares);
        asset.put("usableShareFormat", money(shares));
        asset.put("marketValue", shares * nav);
        asset.put("marketValueFormat", money(shares * nav));
        asset.put("nav", nav);
        asset.put("navFormat", fund.get("nav"));
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("bankName", card.get("bankName"));
        share.put("bankNo", card.get("bankCode"));
        share.put("bankAccount", card.get("cardNo"));
        share.put("bankAccountFormat", card.get("bankName") + "(" + tail(card.get("cardNo")) + ")");
        share.put("tradeAccount", "TA" + user.get("memberId"));
        share.put("icon", cardInfo(card).get("bankIco"));
        share.put("valid", true);
        share.put("bankCardLaterThenTreasure", 0);
        share.put("share", shares);
        share.put("shareFormat", money(shares));
        Map<String, Object> period = new LinkedHashMap<>();
        period.put("periodList", periodList());
        period.put("defaultPeriodCode", "0");
        period.put("defaultPeriodChildCode", "1");
        period.put("defaultNextPayDate", nextPayDate("0", "1"));
        period.put("defaultNextPayDateFormat", nextPayDate("0", "1"));
        Map<String, Object> planInfo = new LinkedHashMap<>();
        if (plan != null) {
            planInfo.put("tradeAccount", "TA" + user.get("memberId"));
            planInfo.put("planName", plan.get("planName"));
            planInfo.put("periodCode", plan.get("cycleType"));
            planInfo.put("periodChildCode", plan.get("cycle"));
            planInfo.put("capitalSource", "0");
            planInfo.put("redeemCount", plan.get("redeemCount"));
            planInfo.put("successCount", plan.get("accumulatedRedeemCount"));
            planInfo.put("redeemEndType", plan.get("redeemMethod"));
            planInfo.put("redeemEndDate", plan.get("redeemEndDate"));
            planInfo.put("redeemShare", plan.get("share"));
            planInfo.put("successShare", plan.get("accumulatedRedeemShare"));
            String next = nextPayDate(String.valueOf(plan.get("cycleType")), String.valueOf(plan.get("cycle")));
            planInfo.put("nextExecDate", next.replace("-", ""));
            planInfo.put("nextPayDate", next);
            planInfo.put("currentDate", Backend.now("yyyyMMdd"));
            planInfo.put("planSuccessAmount", plan.get("share"));
        }
        planInfo.put("planEffectiveDate", "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tradeLimit", limit);
        data.put("fundInfo", info);
        data.put("fundAsset", asset);
        data.put("shareList", Collections.singletonList(share));
        data.put("period", period);
        data.put("fixedRedeemInfo", planInfo);
        data.put("defaultSharePercentList", java.util.Arrays.asList(label("10%", "10"), label("30%", "30"), label("50%", "50")));
        data.put("defaultRedeemCountList", java.util.Arrays.asList(label("3次", "3"), label("6次", "6"), label("12次", "12")));
        data.put("defaultPeriodList", java.util.Arrays.asList(label("半年", "6"), label("一年", "12"), label("两年", "24")));
        data.put("protocolFixedRedeem", new ArrayList<>());
        data.put("linkItems", new ArrayList<>());
        data.put("upgrade", false);
        return Backend.lbf("0", "成功", data);
    }

    /** RespNextFixDate: the first redemption day of cycleType / cycle. */
    private Map<String, Object> redeemNextDate(Call call) {
        String next = nextPayDate(call.field("cycleType"), call.field("cycle"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("nextDate", next);
        data.put("nextDateFormat", next);
        return Backend.lbf("0", "成功", data);
    }

    /** RespDataStr: the end of a plan that runs redeemEndDateType months from startDate. */
    private Map<String, Object> redeemEndDate(Call call) {
        java.time.LocalDate start = call.field("startDate").matches("\\d{4}-\\d{2}-\\d{2}")
                ? java.time.LocalDate.parse(call.field("startDate")) : java.time.LocalDate.now();
        java.time.LocalDate end = start.plusMonths((long) num(call.field("redeemEndDateType")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("endDate", end.toString().replace("-", ""));
        data.put("endDateFormat", end.toString());
        return Backend.lbf("0", "成功", data);
    }

    /**
     * ReqFixedUpdate -> RespFixedRedeemManage.protocol: after the trade password (tradePwd), sets up a scheduled
     * redemption of share shares of productCode each cycle, or changes the plan protocolNo.
     */
    private Map<String, Object> redeemManage(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        boolean change = !call.field("protocolNo").isEmpty();
        Map<String, Object> plan = change ? redeemPlan(user, call.field("protocolNo")) : new LinkedHashMap<>();
        Map<String, Object> fund = fund(call.field("productCode")), p = position(user, call.field("productCode"));
        if (plan == null || fund == null || p == null) {
            return Backend.lbf(ERROR, "您未持有该基金", null);
        }
        double share = num(call.field("share"));
        if (share < minRedeem(fund) || share > num(p.get("shares"))) {
            return Backend.lbf(ERROR, "每次赎回份额不能低于" + money(minRedeem(fund)) + "份，且不能超过持有份额", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradePwd");
        if (refused != null) {
            return Backend.lbf(ERROR, String.valueOf(refused.get("respMessage")), null);
        }
        if (!change) {
            plan.put("protocolNo", b.id("FR"));
            plan.put("fundCode", fund.get("fundCode"));
            plan.put("fundName", fund.get("fundName"));
            plan.put("status", "0");
            plan.put("accumulatedRedeemCount", "0");
            plan.put("accumulatedRedeemShare", "0.00");
            plan.put("accumulatedRedeemAmount", "0.00");
            plan.put("stateChangeDateFormat", Backend.now("yyyy-MM-dd"));
            userList(user, "redeemPlans").add(0, plan);
        }
        plan.put("planName", call.field("protocolName").isEmpty() ? fund.get("fundName") + "定赎" : call.field("protocolName"));
        plan.put("share", money(share));
        plan.put("cycleType", call.field("cycleType").isEmpty() ? "0" : call.field("cycleType"));
        plan.put("cycle", call.field("cycle").isEmpty() ? "1" : call.field("cycle"));
        plan.put("redeemMethod", call.field("redeemMethod"));
        plan.put("redeemCount", call.field("redeemCount"));
        plan.put("redeemEndDate", call.field("redeemEndDate"));
        return Backend.lbf("0", "成功", Collections.singletonMap("protocol", plan.get("protocolNo")));
    }

    /** RespPlanQueryDetail of the plan orderNo. */
    private Map<String, Object> redeemPlanDetail(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> plan = redeemPlan(user, call.field("orderNo"));
        if (plan == null) {
            return Backend.lbf(ERROR, "定赎计划不存在", null);
        }
        Map<String, Object> row = redeemPlanRow(user, plan);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("productCode", plan.get("fundCode"));
        data.put("productName", plan.get("fundName"));
        data.put("bankNameFormat", row.get("bankFormat"));
        data.put("tradeAccount", row.get("tradeAccount"));
        data.put("redeemCycle", row.get("redeemCycle"));
        data.put("cycleType", plan.get("cycleType"));
        data.put("cycle", plan.get("cycle"));
        data.put("share", plan.get("share"));
        data.put("redeemShare", plan.get("share"));
        data.put("redeemShareFormat", plan.get("share") + "份");
        data.put("redeemCount", plan.get("redeemCount"));
        data.put("redeemEndType", plan.get("redeemMethod"));
        data.put("redeemEndDate", plan.get("redeemEndDate"));
        data.put("redeemEndDateFormat", plan.get("redeemEndDate"));
        data.put("nextRedeemDate", row.get("nextRedeemDate"));
        data.put("nextRedeemDateFormat", row.get("nextRedeemDate"));
        data.put("effectDate", plan.get("stateChangeDateFormat"));
        data.put("capitalSource", "0");
        data.put("icon", "");
        return Backend.lbf("0", "成功", data);
    }

    /**
     * RespFixedPlanDetailDetail of the plan orderNo: the plan, the redemptions it made (the fund orders of its
     * redeemPlan) and whether it can be changed (running and paused plans).
     */
    private Map<String, Object> redeemPlanRecords(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> plan = redeemPlan(user, call.field("orderNo"));
        if (plan == null) {
            return Backend.lbf(ERROR, "定赎计划不存在", null);
        }
        List<Object> records = new ArrayList<>();
        for (Object o : userList(user, "fundOrders")) {
            Map<String, Object> order = map(o);
            if (plan.get("protocolNo").equals(order.get("redeemPlan"))) {
                Object status = order.get("status");
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("applyDate", String.valueOf(order.get("transTime")).substring(0, 10));
                r.put("applyDateFormat", String.valueOf(order.get("transTime")).substring(0, 10));
                r.put("tradeStatus", DONE.equals(status) ? "1" : PENDING.equals(status) ? "9" : order.containsKey("cancelled") ? "4" : "0");
                r.put("redeemShare", order.get("shares"));
                r.put("redeemShareFormat", order.get("shares") + "份");
                r.put("comments", "");
                r.put("trustRequestNo", order.get("orderId"));
                records.add(r);
            }
        }
        String status = String.valueOf(plan.get("status"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fixedRedeemPlanResponse", redeemPlanRow(user, plan));
        data.put("fixedRedeemTradeRecordList", records);
        data.put("updateFlag", "0".equals(status) || "1".equals(status));
        return Backend.lbf("0", "成功", data);
    }

    /** RespCheckUpdate: running and paused plans can be changed. */
    private Map<String, Object> redeemCheckUpdate(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> plan = redeemPlan(user, call.field("orderNo"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("updateFlag", plan != null && !"2".equals(plan.get("status")));
        data.put("updateFlagByProduct", true);
        return Backend.lbf("0", "成功", data);
    }

    /** Pauses (operate 01), resumes (02) or stops (03) the scheduled redemption protocolNo after the trade password. */
    private Map<String, Object> redeemOperate(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> plan = redeemPlan(user, call.field("protocolNo"));
        String code = call.field("operate"), state = plan == null ? "" : String.valueOf(plan.get("status"));
        String next = "01".equals(code) && "0".equals(state) ? "1" : "02".equals(code) && "1".equals(state) ? "0"
                : "03".equals(code) && !"2".equals(state) ? "2" : null;
        if (plan == null || next == null) {
            return Backend.lbf(ERROR, "定赎计划当前状态不能进行该操作", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradePwd");
        if (refused != null) {
            return Backend.lbf(ERROR, String.valueOf(refused.get("respMessage")), null);
        }
        plan.put("status", next);
        plan.put("stateChangeDateFormat", Backend.now("yyyy-MM-dd"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderNo", b.id("FRO"));
        data.put("orderTime", Backend.now("yyyy-MM-dd HH:mm:ss"));
        return Backend.lbf("0", "成功", data);
    }

    /** FixedTimeDepositCount: the user's running and paused plans (fixInvestState "0,1"). */
    private Map<String, Object> planCount(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        int count = 0;
        for (Object o : userList(user, "fundPlans")) {
            if (!"2".equals(map(o).get("state"))) {
                count++;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalCount", String.valueOf(count));
        data.put("fixInvestPartUrl", b.baseUrl() + "/html5/fixinvest/rules");
        return ok(data);
    }
}
