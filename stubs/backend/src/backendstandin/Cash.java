// Backend stand-in, cash area: the routes of the cash and current products, fixed income, income vouchers and broker products (issue 18), registered with the stand-in's core
// (Backend.java); replies are computed from the request, the user's state and the seed data.
package backendstandin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backendstandin.Backend.list;
import static backendstandin.Backend.map;
import static backendstandin.Backend.ok;
import static backendstandin.Backend.reply;

final class Cash {
    private final Backend b;

    Cash(Backend b) {
        this.b = b;
        // cash product (LHB): the user's "cashAccount" (fundCode -> balance, allIncome) and "cashOrders"
        b.route(this::isFirstBuy, "isFirstBuyLhb");
        b.route(this::firstRechargeDetail, "mc_lhb_fetch_recharge_det");
        b.route(this::cashProductList, "mc_lhb_query_prd");
        b.route(this::cashHolding, "lhbAgainRechargeDetail");
        b.route(this::rechargeDetail, "lhbRechargeDetail");
        b.route(this::recharge, "recharge");
        b.route(this::withdrawDetail, "REQ_REDEEM_DETAIL_VERSION");
        b.route(this::withdraw, "withDraw");
        b.route(call -> orders(call, "cashOrders"), "request_id_trans_lhb");
        // current-account products (ZYF): the user's "currentPositions" (one policy a purchase) and "currentOrders"
        b.route(this::currentList, "cur_produce");
        b.route(this::currentDetail, "req_myinvest_mycurrent_prodetail");
        b.route(this::currentBuyDetail, "test_service_qpdetail_code");
        b.route(this::currentBuy, "test_service_cpurchase_code");
        b.route(this::currentOrder, "test_service_query_order_code");
        b.route(this::currentRedeemDetail, "test_service_qredetail_code");
        b.route(this::currentRedeem, "test_service_cproredeem_code");
        b.route(this::currentSummary, "assets_query_hq_asse");
        b.route(this::currentHoldings, "assets_query_current_list");
        b.route(call -> orders(call, "currentOrders"), "regkey_qrytransactions");
        // shared by the buy pages of the area (and the fund buy pages)
        b.route(this::equityCount, "queryBuyEquityCount");
        b.route(this::equityMax, "qryFundConfirmBuy");
        for (String[] catalogue : new String[][]{{"cashProducts", "fundCode"}, {"currentProducts", "productCode"}, {"fixedProducts", "productId"},
                {"incomeVouchers", "productCode"}, {"brokerProducts", "productCode"}}) {
            b.catalogue(catalogue[0], catalogue[1]);
        }
    }

    // ---- helpers ----

    static double amount(Object value) {
        String s = String.valueOf(value == null ? "" : value).replace(",", "").trim();
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }

    /** The item of items whose key equals value, or null. */
    static Map<String, Object> find(Object items, String key, String value) {
        for (Object o : list(items)) {
            if (value.equals(String.valueOf(map(o).get(key)))) {
                return map(o);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> child(Map<String, Object> m, String key) {
        return (Map<String, Object>) m.computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    static List<Object> children(Map<String, Object> m, String key) {
        return (List<Object>) m.computeIfAbsent(key, k -> new ArrayList<>());
    }

    /** Newest first, page pageIndex (from 1) of pageCount (default 10). */
    static List<Object> newestPage(List<Object> items, Backend.Call call) {
        List<Object> all = new ArrayList<>(items);
        Collections.reverse(all);
        return Backend.page(all, call, Backend.number(call, "pageCount", 10));
    }

    static String tail(String cardNo) {
        return cardNo.length() > 4 ? cardNo.substring(cardNo.length() - 4) : cardNo;
    }

    /** The user's cards in the shape of UserBingCardResp (bankId = cardId). */
    static List<Object> cardList(Map<String, Object> user) {
        List<Object> cards = new ArrayList<>();
        for (Object o : list(user.get("cards"))) {
            Map<String, Object> c = map(o);
            Map<String, Object> card = new LinkedHashMap<>();
            String cardNo = String.valueOf(c.get("cardNo"));
            card.put("bankId", c.get("cardId"));
            card.put("tradeAccount", c.get("cardId"));
            card.put("bankName", c.get("bankName"));
            card.put("cardNo", cardNo);
            card.put("tailNum", tail(cardNo));
            card.put("singleLimit", c.get("singleLimit"));
            card.put("limitDesc", "单笔限额" + c.get("singleLimit") + "元，单日限额" + c.get("dayLimit") + "元");
            card.put("canPromote", "N");
            card.put("bankIco", "");
            cards.add(card);
        }
        return cards;
    }

    /** RespFundtradeList.orderList: a page of the user's orders under key, newest first (of product fundTransType, if given). */
    private Map<String, Object> orders(Backend.Call call, String key) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        List<Object> orders = new ArrayList<>();
        for (Object o : list(user.get(key))) {
            if (call.field("fundTransType").isEmpty() || call.field("fundTransType").equals(map(o).get("fundCode"))) {
                orders.add(o);
            }
        }
        return ok(Collections.singletonMap("orderList", newestPage(orders, call)));
    }

    /** Daily income of balance at an annual rate in percent. */
    static double dayIncome(double balance, Object annualRate) {
        return Math.round(balance * amount(annualRate) / 100 / 365 * 100) / 100.0;
    }

    static String date(int daysFromToday, String pattern) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DAY_OF_MONTH, daysFromToday);
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.CHINA).format(c.getTime());
    }

    // ---- cash product (LHB) ----

    private Map<String, Object> cashProduct(String code) {
        Map<String, Object> p = find(b.seed.get("cashProducts"), "fundCode", code);
        return p != null || !code.isEmpty() ? p : map(list(b.seed.get("cashProducts")).get(0));
    }

    /** Income per 10,000 over a day at the product's annual rate. */
    private static String tenThousandIncome(Map<String, Object> p) {
        return String.format("%.4f", 10000 * amount(p.get("annualYieldRate")) / 100 / 365);
    }

    /** RespIsFirstBuyLhb: "1" when the user holds no cash product yet. */
    private Map<String, Object> isFirstBuy(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        return ok(Collections.singletonMap("isFirst", map(user.get("cashAccount")).isEmpty() ? "1" : "0"));
    }

    /** RespLhbFirstTimeRechargeDetail: the first cash product as the first-recharge page shows it. */
    private Map<String, Object> firstRechargeDetail(Backend.Call call) {
        Map<String, Object> p = cashProduct("");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fundCode", p.get("fundCode"));
        data.put("fundName", p.get("fundName"));
        data.put("annualYieldRate", p.get("annualYieldRate") + "%");
        data.put("returnPreWeekRate", p.get("annualYieldRate") + "%");
        data.put("dayGain", tenThousandIncome(p));
        data.put("dayGainDate", date(-1, "MM-dd"));
        data.put("lhbSwitch", "1");
        data.put("activeImageUrl", "");
        data.put("lhbIntroduce", p.get("introduce"));
        data.put("lhbIntroduceUrl", "");
        return ok(data);
    }

    /** RespQueryLhbPrd.lhbPrdList: the cash products to choose from. */
    private Map<String, Object> cashProductList(Backend.Call call) {
        List<Object> products = new ArrayList<>();
        for (Object o : list(b.seed.get("cashProducts"))) {
            Map<String, Object> p = map(o);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("fundCode", p.get("fundCode"));
            item.put("productAbbreviation", p.get("fundName"));
            item.put("dayGain", tenThousandIncome(p));
            item.put("dayGainDate", date(-1, "MM-dd"));
            item.put("yearrose", p.get("annualYieldRate") + "%");
            item.put("yearlyRose", p.get("annualYieldRate") + "%");
            item.put("yearlyRoseDate", date(-1, "MM-dd"));
            item.put("flag", "1");
            products.add(item);
        }
        return ok(Collections.singletonMap("lhbPrdList", products));
    }

    /** RespQueryProductDetail: the user's cash holding (the first product held), its income and the last 7 days' rates. */
    private Map<String, Object> cashHolding(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> account = map(user.get("cashAccount"));
        String code = account.isEmpty() ? "" : account.keySet().iterator().next();
        Map<String, Object> p = cashProduct(code);
        Map<String, Object> held = map(account.get(code));
        double balance = amount(held.get("balance"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("persFinaProCode", p.get("fundCode"));
        data.put("persFinaProName", p.get("fundName"));
        data.put("holdingAmount", money(balance));
        data.put("yesterdayIncome", money(dayIncome(balance, p.get("annualYieldRate"))));
        data.put("allIncome", money(amount(held.get("allIncome"))));
        data.put("transitAmount", "0.00");
        data.put("isRedeem", balance > 0 ? "true" : "false");
        data.put("minValue", p.get("minValue") + "元");
        data.put("startIncomeTime", date(1, "MM-dd"));
        data.put("incomeArriveTime", date(2, "MM-dd"));
        data.put("singleTradeMaxValue", p.get("singleRedeemMax") + "元");
        data.put("singleDayTradeMaxValue", p.get("dayRedeemMax") + "元");
        data.put("tardeMaxTimes", p.get("redeemTimes") + "次");
        data.put("incomeCycle", "实时");
        List<Object> yields = new ArrayList<>(), incomes = new ArrayList<>();
        for (int d = -7; d < 0; d++) {
            Map<String, Object> y = new LinkedHashMap<>();
            y.put("dateTime", date(d, "MM-dd"));
            y.put("totalyield", p.get("annualYieldRate"));
            yields.add(y);
            Map<String, Object> i = new LinkedHashMap<>(y);
            i.put("totalyield", tenThousandIncome(p));
            incomes.add(i);
        }
        data.put("rateList1", yields);
        data.put("rateList2", incomes);
        return ok(data);
    }

    /** RespBuyProductDetail for the recharge page: the product, its limits and the user's cards. */
    private Map<String, Object> rechargeDetail(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> p = cashProduct(call.field("productId"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("prdCode", p.get("fundCode"));
        info.put("prdName", p.get("fundName"));
        info.put("prdType", p.get("fundType"));
        info.put("minvalue", p.get("minValue"));
        info.put("maxvalue", p.get("maxValue"));
        info.put("profitDate", "预计" + date(1, "MM-dd") + "开始计算收益");
        info.put("buyDesc", "最低充值" + p.get("minValue") + "元");
        return ok(buyDetail(user, info, "LHB"));
    }

    /** The common part of RespBuyProductDetail: account and card state of the user. */
    private static Map<String, Object> buyDetail(Map<String, Object> user, Map<String, Object> info, String productType) {
        Map<String, Object> data = new LinkedHashMap<>();
        List<Object> cards = cardList(user);
        data.put("prdInfoBean", info);
        data.put("productType", productType);
        data.put("anchor", productType);
        data.put("sceneCode", "APP_PURCHASE");
        data.put("isOpenAccount", "1".equals(user.get("authnameStatus")) ? "1" : "0");
        data.put("isBindCard", cards.isEmpty() ? "0" : "1");
        data.put("isChangeCard", "1");
        data.put("buyType", "0");
        data.put("validDateFlg", "Y");
        data.put("validCardList", cards);
        data.put("cardList", cards);
        data.put("invalidCardList", new ArrayList<>());
        return data;
    }

    /** BuyFunBean (recharge): pays balance from card bankId into the cash product fundcode -> RespPurchaseFund. */
    private Map<String, Object> recharge(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> p = cashProduct(call.field("fundcode"));
        double amount = amount(call.field("balance"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        if (amount <= 0 || amount < amount(p.get("minValue"))) {
            return reply(Backend.ERROR, "充值金额不能低于" + p.get("minValue") + "元", "045001", null);
        }
        if (amount > amount(p.get("maxValue"))) {
            return reply(Backend.ERROR, "充值金额不能高于" + p.get("maxValue") + "元", "045001", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradepwd");
        Map<String, Object> card = Backend.card(user, call.field("bankId"));
        if (refused == null) {
            refused = Backend.debit(card, amount);
        }
        if (refused != null) {
            return refused;
        }
        Map<String, Object> held = child(child(user, "cashAccount"), String.valueOf(p.get("fundCode")));
        held.put("balance", money(amount(held.get("balance")) + amount));
        held.putIfAbsent("allIncome", "0.00");
        Backend.addAsset(user, "cash", amount);
        Map<String, Object> order = cashOrder(user, p, "022", "充值", amount, card);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", order.get("orderId"));
        data.put("txnStatus", "1");
        data.put("txnMessage", "充值成功");
        return ok(data);
    }

    /** Adds a cash order (as the trade list shows it) to the user's "cashOrders". */
    private Map<String, Object> cashOrder(Map<String, Object> user, Map<String, Object> p, String typeCode, String type, double amount,
            Map<String, Object> card) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", b.id("LHB"));
        order.put("transTypeCode", typeCode);
        order.put("transType", type);
        order.put("transTime", Backend.now("yyyy-MM-dd HH:mm:ss"));
        order.put("fundCode", p.get("fundCode"));
        order.put("productName", p.get("fundName"));
        order.put("transAmt", money(amount));
        order.put("transStatusDes", "成功");
        order.put("remarks", card.get("bankName") + "(尾号" + tail(String.valueOf(card.get("cardNo"))) + ")");
        children(user, "cashOrders").add(order);
        return order;
    }

    /** RespRedeemDetailPage: the user's cash holding, the cards it can go to and the T+0 limits. */
    private Map<String, Object> withdrawDetail(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> account = map(user.get("cashAccount"));
        String code = call.field("productCode").isEmpty() && !account.isEmpty() ? account.keySet().iterator().next() : call.field("productCode");
        Map<String, Object> p = cashProduct(code);
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        double balance = amount(map(account.get(String.valueOf(p.get("fundCode")))).get("balance"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fundProCode", p.get("fundCode"));
        data.put("fundProName", p.get("fundName"));
        data.put("fundType", p.get("fundType"));
        data.put("incomeCycle", "实时");
        data.put("incomeArriveTime", date(1, "MM-dd"));
        data.put("incomeTime", date(1, "MM-dd"));
        data.put("singleTradeMaxValue", p.get("singleRedeemMax") + "元");
        data.put("singleDayTradeMaxValue", p.get("dayRedeemMax") + "元");
        data.put("tardeMaxTimes", p.get("redeemTimes") + "次");
        data.put("isQuckRedeem", "1");
        data.put("withDrawType", "0");
        List<Object> cards = new ArrayList<>();
        for (Object o : list(user.get("cards"))) {
            Map<String, Object> c = map(o);
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("tradeAccount", c.get("cardId"));
            card.put("bankCardNo", c.get("cardNo"));
            card.put("bankName", c.get("bankName"));
            card.put("bankTail", tail(String.valueOf(c.get("cardNo"))));
            card.put("bankUrl", "");
            card.put("currshare", money(balance));
            card.put("currshareDesc", "可提现" + money(balance) + "元");
            cards.add(card);
        }
        data.put("redeemBeanList", cards);
        Map<String, Object> agreement = new LinkedHashMap<>();
        agreement.put("agreementName", p.get("agreementName"));
        agreement.put("agreementUrl", b.baseUrl() + p.get("agreementPath"));
        data.put("agreemenList", Collections.singletonList(agreement));
        return ok(data);
    }

    /** ReqFundRedeem (withDraw): takes requestShare of fundcode back to card tradeAccount, T+0 (quickRedeemFlg "00") or normal -> RespFundRedeem. */
    private Map<String, Object> withdraw(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> p = cashProduct(call.field("fundcode"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        Map<String, Object> held = map(map(user.get("cashAccount")).get(String.valueOf(p.get("fundCode"))));
        double amount = amount(call.field("requestShare"));
        double balance = amount(held.get("balance"));
        boolean quick = "00".equals(call.field("quickRedeemFlg"));
        if (amount <= 0 || amount > balance) {
            return reply(Backend.ERROR, "提现金额超过可提现金额", "045003", null);
        }
        if (quick && amount > amount(p.get("singleRedeemMax"))) {
            return reply(Backend.ERROR, "快速提现单笔不能超过" + p.get("singleRedeemMax") + "元，可改用普通提现", "045002", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradepwd");
        if (refused != null) {
            return refused;
        }
        Map<String, Object> card = Backend.card(user, call.field("tradeAccount"));
        if (card == null) {
            return reply(Backend.ERROR, "请选择银行卡", "122044", null);
        }
        held.put("balance", money(balance - amount));
        Backend.credit(card, amount);
        Backend.addAsset(user, "cash", -amount);
        Map<String, Object> order = cashOrder(user, p, quick ? "098" : "024", quick ? "快速提现" : "普通提现", amount, card);
        return ok(Collections.singletonMap("requestNo", order.get("orderId")));
    }


    // ---- current-account products (ZYF) ----

    private Map<String, Object> currentProduct(String code) {
        return find(b.seed.get("currentProducts"), "productCode", code);
    }

    /** The user's policies of product code (all products when code is null). */
    private static List<Map<String, Object>> policies(Map<String, Object> user, String code) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list(user == null ? null : user.get("currentPositions"))) {
            if (code == null || code.equals(map(o).get("productCode"))) {
                out.add(map(o));
            }
        }
        return out;
    }

    private static double held(List<Map<String, Object>> policies, String key) {
        double sum = 0;
        for (Map<String, Object> p : policies) {
            sum += amount(p.get(key));
        }
        return sum;
    }

    /** InfoBeanResult data: the current products (productList) of the list page. */
    private Map<String, Object> currentList(Backend.Call call) {
        List<Object> products = new ArrayList<>();
        for (Object o : list(b.seed.get("currentProducts"))) {
            Map<String, Object> p = map(o);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("persFinaProCode", p.get("productCode"));
            item.put("persFinaProName", p.get("productName"));
            item.put("roseValue", p.get("annualYieldRate") + "%");
            item.put("incType", p.get("incType"));
            item.put("specialAbst1", p.get("investAmtMin") + "元起投");
            item.put("specialAbst2", "随时赎回");
            item.put("specialProType", "");
            products.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("productList", products);
        data.put("defaultTitle", b.seed.get("currentTitle"));
        data.put("bannerUrl", "");
        return ok(data);
    }

    private List<Object> rates(Object annualRate) {
        List<Object> list = new ArrayList<>();
        for (int d = -7; d < 0; d++) {
            Map<String, Object> y = new LinkedHashMap<>();
            y.put("dateTime", date(d, "MM-dd"));
            y.put("totalyield", annualRate);
            list.add(y);
        }
        return list;
    }

    /** InfoBeanResult data: a current product (ReqQueryPrdTradeDetailBean.productCode) and what the user holds of it. */
    private Map<String, Object> currentDetail(Backend.Call call) {
        Map<String, Object> p = currentProduct(call.field("productCode"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        Map<String, Object> user = b.sessionUser(call);
        List<Map<String, Object>> held = policies(user, String.valueOf(p.get("productCode")));
        double amount = held(held, "amount");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("persFinaProCode", p.get("productCode"));
        data.put("persFinaProName", p.get("productName"));
        data.put("persDescProName", p.get("productName"));
        data.put("persFinaProType", p.get("productTypeName"));
        data.put("insuranceCarriers", p.get("carrier"));
        data.put("surrenderCharge", "0");
        data.put("holdingAmount", money(amount));
        data.put("yesterdayIncome", money(dayIncome(amount, p.get("annualYieldRate"))));
        data.put("allIncome", money(held(held, "allIncome")));
        data.put("isRedeem", amount > 0 ? "true" : "false");
        data.put("currentDesc", p.get("currentDesc"));
        data.put("ruleDesc", p.get("ruleDesc"));
        data.put("hqRuleUrl", b.baseUrl() + p.get("clausePath"));
        data.put("insuranceClausesUrl", b.baseUrl() + p.get("clausePath"));
        data.put("rateList1", rates(p.get("annualYieldRate")));
        data.put("rateList2", rates(String.format("%.4f", 10000 * amount(p.get("annualYieldRate")) / 100 / 365)));
        return ok(data);
    }

    /** RespQryPurchaseDetail: the product, the user's quota left, default address and cards. */
    private Map<String, Object> currentBuyDetail(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> p = currentProduct(call.field("productCode"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        double left = Math.max(0, amount(p.get("investAmtMax")) - held(policies(user, String.valueOf(p.get("productCode"))), "amount"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("persFinaProCode", p.get("productCode"));
        data.put("persFinaProName", p.get("productName"));
        data.put("roseValue", p.get("annualYieldRate") + "%");
        data.put("profitDate", "预计" + date(1, "MM-dd") + "开始计算收益");
        data.put("buyDesc", p.get("investAmtMin") + "元起投");
        data.put("investAmtMin", p.get("investAmtMin"));
        data.put("investAmtMax", money(left));
        data.put("canBuyAmount", money(left));
        data.put("buyType", "0");
        data.put("isOpenAccount", "1".equals(user.get("authnameStatus")) ? "true" : "false");
        List<Object> cards = cardList(user);
        data.put("isBindCard", cards.isEmpty() ? "false" : "true");
        data.put("isChangeCard", "true");
        data.put("cardBingList", cards);
        data.put("validCardList", cards);
        data.put("invalidCardList", new ArrayList<>());
        Map<String, Object> address = find(user.get("addresses"), "isDefault", "Y");
        if (address != null) {
            data.put("addressId", address.get("addressId"));
            data.put("addressLable", "默认地址");
            data.put("adrProvinceCode", address.get("provinceCode"));
            data.put("adrProvinceContent", address.get("province"));
            data.put("adrCityCode", address.get("cityCode"));
            data.put("adrCityContent", address.get("city"));
            data.put("adrAreaCode", address.get("areaCode"));
            data.put("adrAreaContent", address.get("area"));
            data.put("insuredAddress", address.get("detailAddress"));
        }
        Map<String, Object> clause = new LinkedHashMap<>();
        clause.put("name", p.get("clauseName"));
        clause.put("url", b.baseUrl() + p.get("clausePath"));
        data.put("clauseList", Collections.singletonList(clause));
        return ok(data);
    }

    /** ReqPurchaseCurrent: payAmount of productCode from card bankCardId; a new policy at the given address -> RespPurchaseCurrent. */
    private Map<String, Object> currentBuy(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> p = currentProduct(call.field("productCode"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        double amount = amount(call.field("payAmount"));
        double left = amount(p.get("investAmtMax")) - held(policies(user, String.valueOf(p.get("productCode"))), "amount");
        if (amount < amount(p.get("investAmtMin")) || amount > left) {
            return reply(Backend.ERROR, "购买金额须在" + p.get("investAmtMin") + "元至" + money(left) + "元之间", "045001", null);
        }
        if (call.field("provinceNm").isEmpty() || call.field("addressDetail").isEmpty()) {
            return reply(Backend.ERROR, "请填写投保地址", "045004", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradepwd");
        Map<String, Object> card = Backend.card(user, call.field("bankCardId"));
        if (refused == null) {
            refused = Backend.debit(card, amount);
        }
        if (refused != null) {
            return refused;
        }
        Map<String, Object> policy = new LinkedHashMap<>();
        policy.put("policyCode", b.id("P" + p.get("productCode") + "-"));
        policy.put("productCode", p.get("productCode"));
        policy.put("amount", money(amount));
        policy.put("allIncome", "0.00");
        policy.put("insuredAddress", call.field("provinceNm") + call.field("cityNm") + call.field("areaNm") + call.field("addressDetail"));
        policy.put("buyDate", Backend.now("yyyy-MM-dd"));
        children(user, "currentPositions").add(policy);
        Backend.addAsset(user, "cash", amount);
        Map<String, Object> order = currentOrder(user, p, "1", "购买", amount, card);
        return ok(purchaseState(order));
    }

    private static Map<String, Object> purchaseState(Map<String, Object> order) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("buyOrderId", order.get("orderId"));
        data.put("buyStatus", "2");
        data.put("amount", order.get("transAmt"));
        return data;
    }

    /** Adds a current-product order (as the trade list shows it) to the user's "currentOrders". */
    private Map<String, Object> currentOrder(Map<String, Object> user, Map<String, Object> p, String typeCode, String type, double amount,
            Map<String, Object> card) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", b.id("ZYF"));
        order.put("transTypeCode", typeCode);
        order.put("transType", type);
        order.put("transTime", Backend.now("yyyy-MM-dd HH:mm:ss"));
        order.put("fundCode", p.get("productCode"));
        order.put("productName", p.get("productName"));
        order.put("productType", "ZYF");
        order.put("transAmt", money(amount));
        order.put("unifiedStatus", "03");
        order.put("transStatusDes", "成功");
        order.put("remarks", card.get("bankName") + "(尾号" + tail(String.valueOf(card.get("cardNo"))) + ")");
        children(user, "currentOrders").add(order);
        return order;
    }

    /** ReqQueryOrder: the state of the user's order orderId -> RespPurchaseCurrent. */
    private Map<String, Object> currentOrder(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> order = find(user.get("currentOrders"), "orderId", call.field("orderId"));
        return order == null ? reply(Backend.ERROR, "订单不存在", "404", null) : ok(purchaseState(order));
    }

    /** RespQryRedempteDetail: the user's policies of productCode, the day's quota and the card the money goes back to. */
    private Map<String, Object> currentRedeemDetail(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> p = currentProduct(call.field("productCode"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        List<Object> policies = new ArrayList<>();
        for (Map<String, Object> policy : policies(user, String.valueOf(p.get("productCode")))) {
            if (amount(policy.get("amount")) > 0) {
                policies.add(policy);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("persFinaProCode", p.get("productCode"));
        data.put("persFinaProName", p.get("productName"));
        data.put("todayQuota", p.get("dayRedeemQuota"));
        data.put("backBankDate", "预计" + date(2, "MM-dd") + "到账");
        data.put("size", String.valueOf(policies.size()));
        data.put("redeemList", policies);
        Map<String, Object> card = map(list(user.get("cards")).isEmpty() ? null : list(user.get("cards")).get(0));
        data.put("bankId", card.get("cardId"));
        data.put("payBankName", card.get("bankName"));
        data.put("payBanktailNum", tail(String.valueOf(card.getOrDefault("cardNo", ""))));
        data.put("payBankIcon", "");
        Map<String, Object> clause = new LinkedHashMap<>();
        clause.put("name", p.get("clauseName"));
        clause.put("url", b.baseUrl() + p.get("clausePath"));
        data.put("clauseList", Collections.singletonList(clause));
        return ok(data);
    }

    /** ReqRedempteCurrent: redempteAmount out of policy policyNo back to card bankCardId -> RespRedempteCurrent. */
    private Map<String, Object> currentRedeem(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> policy = find(user.get("currentPositions"), "policyCode", call.field("policyNo"));
        Map<String, Object> p = currentProduct(call.field("productCode"));
        double amount = amount(call.field("redempteAmount"));
        if (policy == null || p == null) {
            return reply(Backend.ERROR, "保单不存在", "404", null);
        }
        if (amount <= 0 || amount > amount(policy.get("amount")) || amount > amount(p.get("dayRedeemQuota"))) {
            return reply(Backend.ERROR, "赎回金额超过可赎回金额", "045003", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradepwd");
        if (refused != null) {
            return refused;
        }
        Map<String, Object> card = Backend.card(user, call.field("bankCardId"));
        if (card == null) {
            return reply(Backend.ERROR, "请选择银行卡", "122044", null);
        }
        policy.put("amount", money(amount(policy.get("amount")) - amount));
        Backend.credit(card, amount);
        Backend.addAsset(user, "cash", -amount);
        Map<String, Object> order = currentOrder(user, p, "2", "赎回", amount, card);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("redeemOrderId", order.get("orderId"));
        data.put("redeemStatus", "2");
        data.put("amount", money(amount));
        data.put("policyNo", policy.get("policyCode"));
        return ok(data);
    }

    /** RespQueryHQAsseRelative: the user's current holdings in total, yesterday's income and the income so far. */
    private Map<String, Object> currentSummary(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        double yesterday = 0;
        for (Map<String, Object> policy : policies(user, null)) {
            yesterday += dayIncome(amount(policy.get("amount")), map(currentProduct(String.valueOf(policy.get("productCode")))).get("annualYieldRate"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sumAsset", money(held(policies(user, null), "amount")));
        data.put("yesterdayIncome", money(yesterday));
        data.put("positionGain", money(held(policies(user, null), "allIncome")));
        return ok(data);
    }

    /** RespQueryCurrentList.hqList: a page of the user's current holdings, one row a product. */
    private Map<String, Object> currentHoldings(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        List<Object> rows = new ArrayList<>();
        for (Object o : list(b.seed.get("currentProducts"))) {
            Map<String, Object> p = map(o);
            double amount = held(policies(user, String.valueOf(p.get("productCode"))), "amount");
            if (amount > 0) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("persFinaProCode", p.get("productCode"));
                row.put("persFinaProName", p.get("productName"));
                row.put("holdValue", money(amount));
                row.put("yesterdayIncome", money(dayIncome(amount, p.get("annualYieldRate"))));
                row.put("productTypeName", p.get("productTypeName"));
                rows.add(row);
            }
        }
        return ok(Collections.singletonMap("hqList", Backend.page(rows, call, Backend.number(call, "pageCount", 10))));
    }


    // ---- shared by the buy pages ----


    /** RespQueryBuyEquityCountBean: the stand-in keeps no coupons for these products, so none is usable ("0"). */
    private Map<String, Object> equityCount(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        return ok(Collections.singletonMap("flag", "0"));
    }

    /** RespQueryEquityMax: no coupon applies (see equityCount). */
    private Map<String, Object> equityMax(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("equityNo", "");
        data.put("equityAmount", "0.00");
        data.put("equityType", "");
        return ok(data);
    }
}
