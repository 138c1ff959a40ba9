// Backend stand-in, cash area: the routes of the cash and current products, fixed income, income vouchers and broker products, registered with the stand-in's core
// (Backend.java); replies are computed from the request, the user's state and the seed data.
package backendstandin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backendstandin.Backend.amount;
import static backendstandin.Backend.children;
import static backendstandin.Backend.list;
import static backendstandin.Backend.map;
import static backendstandin.Backend.money;
import static backendstandin.Backend.ok;
import static backendstandin.Backend.reply;
import static backendstandin.Backend.tail;

/**
 * Each handler registered in the constructor takes a Backend.Call, looks up the session user
 * (answering sessionExpired when there is none) and builds its reply map from the seed catalogues
 * and that user's own maps. A purchase runs its steps in a fixed order: it checks the amount
 * against the product's limits, then calls checkPayment, then debits the card. Only after those
 * steps pass does it change the user's positions and order list, the product's remaining quota and
 * the asset total. Redemptions credit the card instead, or, through payOut, the user's cash
 * holding. The order lists written here are read back by the paged, newest-first list handlers,
 * and through ORDER_LISTS with trade and tradeDetail in one common shape alongside the fundOrders,
 * portfolioOrders and ppOrders lists. Seed product maps are shared by all users and changed in
 * place, so the quota, sold amounts and buyer counts one user sees include the other users'
 * purchases.
 */
final class Cash {
    private final Backend b;

    Cash(Backend b) {
        this.b = b;
        // images of the area's pages (bank logos of the cards, guides): a one-pixel image
        b.raw("/images/", ex -> Backend.sendBytes(ex, 200, "image/png", Base64.getDecoder().decode(PIXEL)));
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
        // the demand list: the cash product, money-market funds and broker products
        b.route(this::demandList, "ASS_MAIN_VERSION");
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
        // fixed income (LDB): the user's "fixedPositions" (one a purchase) and "fixedOrders"; the seed product's "quota" is what is left to sell
        b.route(this::fixedDetail, "human_productDetail");
        b.routeByProduct(this::fixedBuyDetail, "fixedProducts", "productId", "buyProductDetail");
        b.route(this::fixedAgreements, "orderAgreement");
        b.route(this::fixedCheckOrder, "orderSubmit");
        b.route(call -> ok(Collections.singletonMap("isSupportPurchase", "1")), "support_offline_purchase");
        b.route(this::fixedBuy, "debt_buy");
        // fixed income bought by a large transfer (offline): the order waits for the transfer in the user's "fixedOrders"
        b.route(this::fixedOfflineDetail, "string_identify_1001");
        b.route(this::fixedAgreements, "asset_chase_112");
        b.route(this::equityCount, "asset_chase_200");
        b.route(this::fixedCheckOrder, "asset_chase_11");
        b.route(this::fixedOfflineBuy, "ldbOfflinePurchase");
        b.route(this::fixedOrderState, "REQ_QryUserFundOrd");
        b.route(this::fixedSummary, "doing", "queryFundTradTotal");
        b.route(this::fixedPosition, "gushouPositionDetails");
        b.route(this::fixedRecords, "tradingRecord");
        b.route(this::fixedFiles, "string_accept_company_code", "human_queryAssureFile");
        b.route(this::fixedList, "product_key");
        b.route(call -> ok(Collections.singletonMap("proCycleList", b.seed.get("fixedCycles"))), "queryLDBProCycle");
        b.route(this::fixedMarquee, "RespLdbTradList_tag");
        b.route(call -> ok(Collections.singletonMap("storeyList", list(map(b.seed.get("indexPages")).get(call.field("pageNo"))))), "ReqGetIndexPage_Tag");
        b.route(this::fixedOrders, "queryFsTradeList");
        b.route(this::benefitFile, "queryFsBenefitFile");
        b.raw("/cash/benefit-file/", ex -> benefitPage(ex.getRequestURI().getPath().substring("/cash/benefit-file/".length()), ex));
        b.route(call -> "BKF".equals(call.field("productType")) ? Assets.hopeBankHoldings(b, call)
                : "17".equals(call.field("acctType")) ? brokerHoldings(call) : fixedHoldings(call), "d_loading");
        b.route(this::fixedRedeemDetail, "ldbPlusRedeemDetail");
        b.route(this::fixedRedeem, "ldbPlusRedeem");
        // income vouchers (SYPZ): the user's "voucherPositions" and "voucherOrders"; the seed voucher's "quota" is what is left to sell
        b.route(this::voucherList, "url_income_product_list");
        b.route(this::voucherDetail, "income_proof_product_detail_rpc");
        b.route(this::voucherBuyDetail, "buyproof");
        b.route(this::voucherBuy, "btnNextStep");
        b.route(this::voucherOrderState, "txtPayOrderStatesearch");
        b.route(this::voucherHolding, "st_interface_id_income_ormerly_assert");
        b.route(this::voucherOrders, "st_interface_id_income_proof_order");
        b.route(this::voucherSummary, "url_income_assets");
        b.route(this::voucherHoldings, "url_income_asset_list");
        b.route(this::voucherTradeDetail, "incomevoucher_trad_detail");
        // the short-term (regular) product list: fixed income, vouchers and broker products together
        b.route(this::regularFilters, "filter_default");
        b.route(this::regularProducts, "fixed_data_default");
        b.route(call -> ok(null), "user_ipsopen");
        // broker products (BROKER): the user's "brokerPositions" (shares at the product's nav) and "brokerOrders"
        b.route(this::brokerDetail, "qryBrokDetailInfo");
        b.route(this::brokerChart, "charBeans");
        b.route(this::brokerBuyDetail, "req_buy_get_product_detail");
        b.route(this::brokerRates, "req_qry_buy_fund_code_rate");
        b.route(this::brokerRules, "reqQuanRateInfo");
        b.route(this::brokerHistory, "req_url_qry_fund_his_ranking");
        b.route(call -> ok(Collections.singletonMap("fundDividendDistrList", new ArrayList<>())), "req_url_qry_fund_dividends");
        b.route(this::equityCount, "req_query_buy_equity_count");
        b.route(this::brokerSummary, "dialog_doing");
        b.route(this::brokerPosition, "activity_title_share_list");
        b.route(this::brokerOrders, "activity_title_share_order_list", "qs_zc_n0001");
        b.route(this::brokerRedeemDetail, "human_fundRedeem");
        b.route(this::brokerRedeem, "fundRedeem");
        b.routeByProduct(this::brokerBuy, "brokerProducts", "fundcode", "qryFundBuy");
        // shared by the buy pages of the area (and the fund buy pages)
        b.route(this::equityCount, "queryBuyEquityCount");
        b.route(this::equityMax, "qryFundConfirmBuy", "card_electron");
        // all trades of the asset pages (plain-JSON requests), over the areas' order lists
        b.route(this::transactions, "qryTransactionList");
        b.route(this::businessTypes, "qryBusinessTypeDictionary");
        for (String[] catalogue : new String[][]{{"cashProducts", "fundCode"}, {"currentProducts", "productCode"}, {"fixedProducts", "productId"},
                {"incomeVouchers", "productCode"}, {"brokerProducts", "productCode"}}) {
            b.catalogue(catalogue[0], catalogue[1]);
        }
    }

    // ---- helpers ----

    private static final String PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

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

    /** Newest first, page pageIndex (from 1) of pageCount (default 10). */
    static List<Object> newestPage(List<Object> items, Backend.Call call) {
        List<Object> all = new ArrayList<>(items);
        Collections.reverse(all);
        return Backend.page(all, call, Backend.number(call, "pageCount", 10));
    }

    /** The user's cards in the shape of UserBingCardResp (bankId = cardId). */
    List<Object> cardList(Map<String, Object> user) {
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
            card.put("ldbId", c.get("cardId"));
            card.put("bankIco", b.baseUrl() + "/images/bank/" + c.get("bankCode") + ".png");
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
        data.put("incomeT0Url", b.baseUrl() + "/html5/lhb/income?fundCode=" + p.get("fundCode")); // the T+0 income page
        data.put("redeemT0Url", b.baseUrl() + "/html5/lhb/redeem?fundCode=" + p.get("fundCode")); // the T+0 redemption rules
        data.put("moreUrl", b.baseUrl() + "/html5/lhb/more?fundCode=" + p.get("fundCode")); // the product's further information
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
    private Map<String, Object> buyDetail(Map<String, Object> user, Map<String, Object> info, String productType) {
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

    /** The cash product that a redemption to 利活宝 goes into (the redemption info replies' lhbFundCode): the user's first cash holding, else the first product. */
    static String lhbCode(Backend b, Map<String, Object> user) {
        Map<String, Object> account = map(user.get("cashAccount"));
        return String.valueOf(account.isEmpty() ? map(list(b.seed.get("cashProducts")).get(0)).get("fundCode") : account.keySet().iterator().next());
    }

    /**
     * Pays out a redemption of the product named from: with redeemType "1" into the user's cash holding lhbFundCode (as a recharge
     * adds to it, with a 转入 row in its records, which it returns), else to card (null).
     */
    static Map<String, Object> payOut(Backend b, Map<String, Object> user, Backend.Call call, Map<String, Object> card, double amount, Object from) {
        if ("1".equals(call.field("redeemType"))) {
            Map<String, Object> held = child(child(user, "cashAccount"), call.field("lhbFundCode"));
            held.put("balance", money(amount(held.get("balance")) + amount));
            held.putIfAbsent("allIncome", "0.00");
            Backend.addAsset(user, "cash", amount);
            return cashOrder(b, user, map(find(b.seed.get("cashProducts"), "fundCode", call.field("lhbFundCode"))), "152", "转入", amount, from + "赎回");
        }
        Backend.credit(card, amount);
        return null;
    }

    /** Adds a cash order (as the trade list shows it) to the user's "cashOrders", paid with card. */
    private Map<String, Object> cashOrder(Map<String, Object> user, Map<String, Object> p, String typeCode, String type, double amount,
            Map<String, Object> card) {
        return cashOrder(b, user, p, typeCode, type, amount, card.get("bankName") + "(尾号" + tail(String.valueOf(card.get("cardNo"))) + ")");
    }

    /** Adds a cash order (as the trade list shows it) to the user's "cashOrders", its money from remarks. */
    static Map<String, Object> cashOrder(Backend b, Map<String, Object> user, Map<String, Object> p, String typeCode, String type, double amount,
            String remarks) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", b.id("LHB"));
        order.put("transTypeCode", typeCode);
        order.put("transType", type);
        order.put("transTime", Backend.now("yyyy-MM-dd HH:mm:ss"));
        order.put("fundCode", p.get("fundCode"));
        order.put("productName", p.get("fundName"));
        order.put("transAmt", money(amount));
        order.put("transStatusDes", "成功");
        order.put("remarks", remarks);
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
            card.put("bankUrl", b.baseUrl() + "/images/bank/" + c.get("bankCode") + ".png");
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


    // ---- the demand list ----

    /** DueOnDemanBean: the first cash product (rate, minimum, buyers), the money-market funds and the broker products. */
    private Map<String, Object> demandList(Backend.Call call) {
        Map<String, Object> p = cashProduct("");
        int buyers = 0;
        for (Map<String, Object> user : b.users.values()) {
            buyers += map(user.get("cashAccount")).isEmpty() ? 0 : 1;
        }
        List<Object> funds = new ArrayList<>(), brokers = new ArrayList<>();
        for (Object o : list(b.seed.get("funds"))) {
            Map<String, Object> f = map(o);
            if ("04".equals(f.get("fundType"))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("productCode", f.get("fundCode"));
                item.put("productName", f.get("fundName"));
                item.put("productType", "FUND");
                item.put("fundtypename", f.get("fundTypeName"));
                item.put("yieldRate", f.get("yearRate"));
                item.put("unit", "%");
                item.put("minAmount", f.get("minBuy"));
                item.put("currency", "元");
                funds.add(item);
            }
        }
        for (Object o : list(b.seed.get("brokerProducts"))) {
            Map<String, Object> r = map(o);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("productCode", r.get("productCode"));
            item.put("productName", r.get("productName"));
            item.put("productType", "BROKER");
            item.put("brokerProductTypeName", r.get("fundTypeName"));
            item.put("yieldRate", r.get("yearRose"));
            item.put("unit", "%");
            item.put("riskyType", "R" + r.get("riskLevel"));
            item.put("riskyName", Backend.PRODUCT_RISK_NAMES[(int) amount(r.get("riskLevel")) - 1]);
            brokers.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("lhbProductCode", p.get("fundCode"));
        data.put("productId", p.get("fundCode"));
        data.put("lhbYearlyRose", p.get("annualYieldRate"));
        data.put("investMinFund", p.get("minValue"));
        data.put("buyPeople", String.valueOf(buyers));
        data.put("guideImgUrl", b.baseUrl() + "/images/guide.png");
        data.put("guideUrl", "");
        data.put("brokerListUrl", b.baseUrl() + "/html5/index/broker");
        data.put("hbFundList", funds);
        data.put("brokersList", brokers);
        return ok(data);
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
        data.put("payBankIcon", b.baseUrl() + "/images/bank/" + card.get("bankCode") + ".png");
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


    // ---- fixed income (LDB) ----

    private Map<String, Object> fixedProduct(String id) {
        return find(b.seed.get("fixedProducts"), "productId", id);
    }

    /** Income at maturity of amount: amount x rate% x term / interestPeriod, rounded down to cents (as the buy page shows it). */
    static double expectedIncome(double amount, Map<String, Object> p) {
        return Math.floor(amount * amount(p.get("annualizedRate")) / 100 * amount(p.get("investTerm")) / amount(p.get("interestPeriod")) * 100) / 100;
    }

    private static Map<String, Object> dateRow(int days) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("date", date(days, "yyyy-MM-dd"));
        row.put("week", date(days, "EEEE"));
        return row;
    }

    /** ProductDetailWrapper.productDetailBean: a fixed-income product (ReqfsProductDetailBean.productId) as its detail page shows it. */
    private Map<String, Object> fixedDetail(Backend.Call call) {
        Map<String, Object> p = fixedProduct(call.field("productId"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        int term = (int) amount(p.get("investTerm"));
        boolean soldOut = amount(p.get("quota")) < amount(p.get("investMinFund"));
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : new String[]{"productId", "productName", "productAbbreviation", "annualizedRate", "investTerm", "investMinFund", "investUnit",
                "investMax", "productType1", "buyLimitType"}) {
            d.put(k, p.get(k));
        }
        d.put("terminalCode", p.get("productId"));
        d.put("userState", 1);
        d.put("surplusQuota", p.get("quota"));
        d.put("leftMoney", p.get("quota"));
        d.put("proStatus", soldOut ? "3" : "2");
        d.put("buttonDesc", soldOut ? "已售罄,查看更多" : "立即购买");
        d.put("isBuy", soldOut ? "N" : "Y");
        d.put("isPurchase", "1");
        d.put("incomeDesc", p.get("incomeRateTypeName"));
        d.put("investTermDesc", term + "天");
        d.put("profitType", "1");
        d.put("prodDescList", p.get("descriptions"));
        double sold = sold(p.get("productId"));
        d.put("investCount", String.valueOf(countOrders(p.get("productId"))));
        d.put("proStatusProgressBar", String.valueOf((int) (100 * sold / Math.max(1, sold + amount(p.get("quota"))))));
        d.put("tagList", new ArrayList<>());
        d.put("accountDays", String.valueOf(term + 2));
        d.put("saleEndDateMap", dateRow(0));
        d.put("profiteDateMap", dateRow(1));
        d.put("expireDateMap", dateRow(1 + term));
        d.put("expireDate", date(1 + term, "yyyy-MM-dd"));
        d.put("trustTitle", "投资标的");
        d.put("trustContent", p.get("carrier"));
        d.put("commonProblemUrl", b.baseUrl() + "/html5/help/ldb-qa"); // 常见问题, as the web links' lhb-qa
        return ok(Collections.singletonMap("productDetailBean", d));
    }

    /** What the users hold of a product. */
    private double sold(Object productId) {
        double sum = 0;
        for (Map<String, Object> user : b.users.values()) {
            for (Object o : list(user.get("fixedPositions"))) {
                sum += String.valueOf(productId).equals(map(o).get("productCode")) ? amount(map(o).get("invAmt")) : 0;
            }
        }
        return sum;
    }

    private int countOrders(Object productId) {
        int n = 0;
        for (Map<String, Object> user : b.users.values()) {
            for (Object o : list(user.get("fixedPositions"))) {
                n += String.valueOf(productId).equals(map(o).get("productCode")) ? 1 : 0;
            }
        }
        return n;
    }

    /** RespBuyProductDetail for the fixed-income buy page: the product's limits, quota left and the user's cards. */
    private Map<String, Object> fixedBuyDetail(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> p = fixedProduct(call.field("productId"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("prdCode", p.get("productId"));
        info.put("prdName", p.get("productName"));
        info.put("prdType", p.get("prdType"));
        info.put("productType1", p.get("productType1"));
        info.put("buyLimitType", p.get("buyLimitType"));
        info.put("roseValue", p.get("annualizedRate"));
        info.put("investTerm", p.get("investTerm"));
        info.put("interestPeriod", p.get("interestPeriod"));
        info.put("investMinFund", p.get("investMinFund"));
        info.put("investUnit", p.get("investUnit"));
        info.put("investMax", p.get("investMax"));
        info.put("surplusQuota", p.get("quota"));
        info.put("valueDate", date(1, "yyyy-MM-dd"));
        info.put("expireDate", date(1 + (int) amount(p.get("investTerm")), "yyyy-MM-dd"));
        info.put("annualizedExpireInterest", p.get("annualizedRate"));
        info.put("buyDesc", p.get("investMinFund") + "元起购，" + p.get("investUnit") + "元递增");
        Map<String, Object> data = buyDetail(user, info, "LDB");
        data.put("flag", "1");
        return ok(data);
    }

    private Map<String, Object> agreement(Map<String, Object> p) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("elecAgreementType", "1");
        a.put("elecAgreementName", p.get("agreementName"));
        a.put("elecAgreementUrl", b.baseUrl() + p.get("agreementPath"));
        return a;
    }

    /** RespOrderSubmitBean: the agreements the buyer of ReqOrderSubmitBean.productId signs. */
    private Map<String, Object> fixedAgreements(Backend.Call call) {
        Map<String, Object> p = fixedProduct(call.field("productId"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("productId", p.get("productId"));
        data.put("elecAgreements", Collections.singletonList(agreement(p)));
        return ok(data);
    }

    /** The reason amount cannot buy p, or null. */
    private static String fixedAmountRefused(Map<String, Object> p, double amount) {
        if (amount > amount(p.get("quota"))) {
            return "购买金额超过剩余额度" + money(amount(p.get("quota"))) + "元";
        }
        if (amount < amount(p.get("investMinFund"))) {
            return "购买金额不能低于" + p.get("investMinFund") + "元";
        }
        if (Math.round(amount * 100) % Math.round(amount(p.get("investUnit")) * 100) != 0) {
            return "购买金额须为" + p.get("investUnit") + "元的整数倍";
        }
        if (amount > amount(p.get("investMax")) * amount(p.get("investUnit"))) {
            return "单笔购买金额超过上限";
        }
        return null;
    }

    /** ReqOrderSubmitBean with investFund: checks the amount against the product's rules -> RespOrderSubmitBean. */
    private Map<String, Object> fixedCheckOrder(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> p = fixedProduct(call.field("productId"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        String refused = fixedAmountRefused(p, amount(call.field("investFund")));
        if (refused != null) {
            return reply(Backend.ERROR, refused, "045001", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("productId", p.get("productId"));
        data.put("buyNum", String.valueOf((long) (amount(call.field("investFund")) / amount(p.get("investUnit")))));
        data.put("leftNum", money(amount(p.get("quota"))));
        data.put("elecAgreements", Collections.singletonList(agreement(p)));
        return ok(data);
    }

    /** The user's card whose cardId or card number is id, or null. */
    static Map<String, Object> anyCard(Map<String, Object> user, String id) {
        Map<String, Object> card = Backend.card(user, id);
        return card != null ? card : find(user.get("cards"), "cardNo", id);
    }

    /** ReqBuyFsProudct: investFund of productId paid from card accBankCardSeq (or accBankCardId); a new position -> RespFsGuProduct. */
    private Map<String, Object> fixedBuy(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> p = fixedProduct(call.field("productId"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        double amount = amount(call.field("investFund"));
        String refused = fixedAmountRefused(p, amount);
        if (refused != null) {
            return reply(Backend.ERROR, refused, "045001", null);
        }
        Map<String, Object> error = b.checkPayment(user, call, "transPassword");
        Map<String, Object> card = anyCard(user, call.field("accBankCardSeq").isEmpty() ? call.field("accBankCardId") : call.field("accBankCardSeq"));
        if (error == null) {
            error = Backend.debit(card, amount);
        }
        if (error != null) {
            return error;
        }
        p.put("quota", money(amount(p.get("quota")) - amount));
        int term = (int) amount(p.get("investTerm"));
        Map<String, Object> position = new LinkedHashMap<>();
        position.put("positionId", b.id("LDBP"));
        position.put("productCode", p.get("productId"));
        position.put("productName", p.get("productName"));
        position.put("invAmt", money(amount));
        position.put("gainExpires", money(expectedIncome(amount, p)));
        position.put("valueDate", date(1, "yyyy-MM-dd"));
        position.put("expiresDate", date(1 + term, "yyyy-MM-dd"));
        position.put("buyDate", Backend.now("yyyy-MM-dd"));
        position.put("status", "C");
        children(user, "fixedPositions").add(position);
        Backend.addAsset(user, "fixed", amount);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", b.id("LDB"));
        order.put("productCode", p.get("productId"));
        order.put("productName", p.get("productName"));
        order.put("transType", "购买");
        order.put("transTypeCode", "022");
        order.put("transAmt", money(amount));
        order.put("transTime", Backend.now("yyyy-MM-dd HH:mm:ss"));
        order.put("orderStatus", "2");
        order.put("transStatusDes", "成功");
        order.put("remarks", card.get("bankName") + "(尾号" + tail(String.valueOf(card.get("cardNo"))) + ")");
        children(user, "fixedOrders").add(order);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", order.get("orderId"));
        data.put("orderStatus", "2");
        return ok(data);
    }

    /** RespBuyProductDetail for the offline (large transfer) buy page: as the buy page's, with the start amount and the time to transfer. */
    private Map<String, Object> fixedOfflineDetail(Backend.Call call) {
        Map<String, Object> reply = fixedBuyDetail(call);
        Map<String, Object> data = map(reply.get("data"));
        Map<String, Object> info = map(data.get("prdInfoBean"));
        if (!info.isEmpty()) {
            data.put("startAmount", info.get("investMinFund"));
            data.put("transferTime", "24小时");
        }
        return reply;
    }

    /** ReqLdbOfflinePurchase: amount of productId to be paid by a transfer from card payCardId; the order waits for it -> RespLdbOfflinePurchase. */
    private Map<String, Object> fixedOfflineBuy(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> p = fixedProduct(call.field("productId"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        double amount = amount(call.field("amount"));
        String refused = fixedAmountRefused(p, amount);
        if (refused != null) {
            return reply(Backend.ERROR, refused, "045001", null);
        }
        Map<String, Object> error = b.checkPayment(user, call, "transPassword");
        if (error != null) {
            return error;
        }
        Map<String, Object> card = anyCard(user, call.field("payCardId").isEmpty() ? call.field("payCardNo") : call.field("payCardId"));
        if (card == null) {
            return reply(Backend.ERROR, "请选择银行卡", "122044", null);
        }
        p.put("quota", money(amount(p.get("quota")) - amount));
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", b.id("LDBF"));
        order.put("productCode", p.get("productId"));
        order.put("productName", p.get("productName"));
        order.put("transType", "大额购买");
        order.put("transTypeCode", "022");
        order.put("transBuyType", "FL");
        order.put("transAmt", money(amount));
        order.put("transTime", Backend.now("yyyy-MM-dd HH:mm:ss"));
        order.put("orderStatus", "1");
        order.put("transStatusDes", "待转账");
        order.put("pwdCode", String.format("%06d", b.random.nextInt(1_000_000)));
        order.put("payCardNo", card.get("cardNo"));
        order.put("transferUntil", System.currentTimeMillis() + Trades.OFFLINE_HOURS * 3_600_000L);
        order.put("remarks", card.get("bankName") + "(尾号" + tail(String.valueOf(card.get("cardNo"))) + ")");
        children(user, "fixedOrders").add(order);
        return ok(Collections.singletonMap("orderId", order.get("orderId")));
    }

    /** RespOfflineTradeDetail of the user's fixed-income large-transfer buy orderId (transBuyType "FL"), or null when it is none. */
    static Map<String, Object> offlineDetail(Backend b, Map<String, Object> user, String orderId) {
        Map<String, Object> o = find(user.get("fixedOrders"), "orderId", orderId);
        if (o == null || !"FL".equals(o.get("transBuyType"))) {
            return null;
        }
        Map<String, Object> to = map(b.seed.get("offlineAccount"));
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("account", to.get("account"));
        pay.put("accountName", to.get("accountName"));
        pay.put("bankName", to.get("bankName"));
        pay.put("bankUrl", "");
        pay.put("amount", o.get("transAmt"));
        pay.put("purchaseAmount", o.get("transAmt"));
        pay.put("deductAmount", "0.00");
        pay.put("equityType", "");
        pay.put("payCardNo", o.get("payCardNo"));
        long left = "1".equals(o.get("orderStatus")) ? Math.max(0, (long) amount(o.get("transferUntil")) - System.currentTimeMillis()) / 1000 : 0;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", o.get("orderId"));
        data.put("pwdCode", o.get("pwdCode"));
        data.put("transferTime", Trades.OFFLINE_HOURS + "小时");
        data.put("endSurplusCount", String.valueOf(left));
        data.put("bankPhone", to.get("bankPhone"));
        data.put("ldPhone", b.seed.get("hotLine"));
        data.put("paymentInfoBean", pay);
        return data;
    }

    /** RespFsGuProduct: the state of the user's fixed-income order orderId. */
    private Map<String, Object> fixedOrderState(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> order = find(user.get("fixedOrders"), "orderId", call.field("orderId"));
        if (order == null) {
            return reply(Backend.ERROR, "订单不存在", "404", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", order.get("orderId"));
        data.put("orderStatus", order.get("orderStatus"));
        return ok(data);
    }

    private static Map<String, Object> dateOf(Object date) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("date", date);
        d.put("time", "");
        d.put("week", "");
        return d;
    }

    /** RespGuShouDetails: the user's holding of fixed-income product productCode (its positions together). */
    private Map<String, Object> fixedPosition(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> p = fixedProduct(call.field("productCode"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        double amount = 0, income = 0, gained = 0;
        Map<String, Object> last = new LinkedHashMap<>();
        for (Object o : list(user.get("fixedPositions"))) {
            Map<String, Object> position = map(o);
            if (p.get("productId").equals(position.get("productCode")) && "C".equals(position.get("status"))) {
                amount += amount(position.get("invAmt"));
                income += amount(position.get("gainExpires"));
                gained += accrued(position);
                last = position;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("productCode", p.get("productId"));
        data.put("productName", p.get("productName"));
        data.put("productType1", p.get("productType1"));
        data.put("invAmt", money(amount));
        data.put("gainExpires", money(income));
        data.put("gainYield", p.get("annualizedRate"));
        data.put("invExpires", p.get("investTerm"));
        data.put("interestPeriod", p.get("interestPeriod"));
        data.put("ldbTotalIncome", money(gained));
        data.put("ldbYesterdayIncome", money(gained > 0 ? dayIncome(amount, p.get("annualizedRate")) : 0));
        data.put("proStatus", "1");
        data.put("proStatusDesc", amount > 0 ? "持有中" : "已结束");
        data.put("redeemFlag", "7".equals(p.get("productType1")) && amount > 0 ? "1" : "0");
        data.put("tipsFlag", "0");
        if ("7".equals(p.get("productType1"))) {
            data.put("yieldRateScope", p.get("redeemYield") + "%~" + p.get("annualizedRate") + "%");
            data.put("curtRedYield", p.get("redeemYield") + "%");
            data.put("curtYieldRate", p.get("annualizedRate"));
            data.put("holdDay", String.valueOf(last.isEmpty() ? 0 : heldDays(last)));
            data.put("redemptionDateMap", dateOf(last.getOrDefault("valueDate", "")));
        }
        data.put("valueDate", dateOf(last.getOrDefault("valueDate", "")));
        data.put("expiresDate", dateOf(last.getOrDefault("expiresDate", "")));
        data.put("expectToAccountDate", dateOf(last.getOrDefault("expiresDate", "")));
        data.put("equityDescList", new ArrayList<>());
        data.put("profitRateLadderList", new ArrayList<>());
        data.put("incomeDetailBeanList", new ArrayList<>());
        return ok(data);
    }

    /** RespQueryFsTradeList.list (and RespGuShouJiaoyiListBean.list): a page of the user's fixed-income orders, newest first (of productId, if given). */
    private Map<String, Object> fixedOrders(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        List<Object> orders = new ArrayList<>();
        for (Object o : list(user.get("fixedOrders"))) {
            if (call.field("productId").isEmpty() || call.field("productId").equals(map(o).get("productCode"))) {
                Map<String, Object> row = new LinkedHashMap<>(map(o));
                row.put("transStatus", row.get("transStatusDes"));
                row.put("transStatusDesc", row.get("transStatusDes"));
                row.put("voucherIsExit", "0");
                java.util.regex.Matcher card = java.util.regex.Pattern.compile("(.*)\\(尾号(\\d+)\\)").matcher(String.valueOf(row.get("remarks")));
                if (card.matches()) { // the card paid from or into: "bankName(尾号tail)"
                    row.put("bankName", card.group(1));
                    row.put("bankTail", card.group(2));
                }
                orders.add(row);
            }
        }
        return ok(Collections.singletonMap("list", newestPage(orders, call)));
    }

    /** RespQueryFsBenefitFile.htmlPage: the address of the benefit voucher of the user's fixed-income order orderId. */
    private Map<String, Object> benefitFile(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        if (find(user.get("fixedOrders"), "orderId", call.field("orderId")) == null) {
            return reply(Backend.ERROR, "交易不存在", "404", null);
        }
        return ok(Collections.singletonMap("htmlPage", b.baseUrl() + "/cash/benefit-file/" + call.field("orderId")));
    }

    /** The benefit voucher of the fixed-income order orderId: its product, type, amount, time and state. */
    private void benefitPage(String orderId, com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        for (Map<String, Object> user : b.users.values()) {
            Map<String, Object> o = find(user.get("fixedOrders"), "orderId", orderId);
            if (o != null) {
                Backend.send(ex, 200, "text/html;charset=UTF-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>受益凭证</title></head><body>"
                        + "<h3>受益凭证</h3><p>" + o.get("productName") + "</p><p>" + o.get("transType") + " " + o.get("transAmt") + "元</p><p>"
                        + o.get("transTime") + " " + o.get("transStatusDes") + "</p></body></html>");
                return;
            }
        }
        Backend.send(ex, 404, "text/html;charset=UTF-8", "<html><body>交易不存在</body></html>");
    }

    /** RespFsTradeRecord.productInvestList: a page of the purchases of productId by all users (masked mobile), newest first. */
    private Map<String, Object> fixedRecords(Backend.Call call) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> user : b.users.values()) {
            for (Object o : list(user.get("fixedOrders"))) {
                Map<String, Object> order = map(o);
                if (call.field("productId").equals(order.get("productCode"))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("clientPhone", Backend.masked(String.valueOf(user.get("custMobile"))));
                    row.put("investFund", order.get("transAmt"));
                    row.put("investTime", order.get("transTime"));
                    rows.add(row);
                }
            }
        }
        rows.sort((x, y) -> String.valueOf(map(x).get("investTime")).compareTo(String.valueOf(map(y).get("investTime"))));
        return ok(Collections.singletonMap("productInvestList", newestPage(rows, call)));
    }

    /** RespQueryAssureFile.productFileList: the documents of fixed-income product productId. */
    private Map<String, Object> fixedFiles(Backend.Call call) {
        Map<String, Object> p = fixedProduct(call.field("productId"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        Map<String, Object> file = new LinkedHashMap<>();
        file.put("fileName", p.get("agreementName"));
        file.put("fileUrl", b.baseUrl() + p.get("agreementPath"));
        file.put("fileType", "PDF"); // the file lists compare "PDF"
        return ok(Collections.singletonMap("productFileList", Collections.singletonList(file)));
    }

    /** RespQueryLDBProductInfoList: a page of the fixed-income products whose term is between investPeriodMin and investPeriodMax days. */
    private Map<String, Object> fixedList(Backend.Call call) {
        List<Object> rows = new ArrayList<>();
        for (Object o : list(b.seed.get("fixedProducts"))) {
            Map<String, Object> p = map(o);
            double term = amount(p.get("investTerm"));
            if ((call.field("investPeriodMin").isEmpty() || term >= amount(call.field("investPeriodMin")))
                    && (call.field("investPeriodMax").isEmpty() || term <= amount(call.field("investPeriodMax")))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("productCode", p.get("productId"));
                row.put("productAbbreviation", p.get("productAbbreviation"));
                row.put("annualizedRate", p.get("annualizedRate"));
                row.put("investTerm", p.get("investTerm"));
                row.put("transactStartFund", p.get("investMinFund"));
                row.put("incomeRateType", p.get("incomeRateTypeName"));
                row.put("proStatus", amount(p.get("quota")) >= amount(p.get("investMinFund")) ? "2" : "3");
                row.put("proLabel", "");
                row.put("productType1", p.get("productType1"));
                row.put("saleStartTime", date(-3, "yyyy-MM-dd"));
                rows.add(row);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("productList", Backend.page(rows, call, Backend.number(call, "pageCount", 10)));
        data.put("size", String.valueOf(rows.size()));
        return ok(data);
    }

    /** RespLdbTradList.list: the latest fixed-income purchases of all users as marquee lines. */
    private Map<String, Object> fixedMarquee(Backend.Call call) {
        List<Object> lines = new ArrayList<>();
        for (Map<String, Object> user : b.users.values()) {
            for (Object o : list(user.get("fixedOrders"))) {
                lines.add(Collections.singletonMap("marquee", Backend.masked(String.valueOf(user.get("custMobile"))) + " 购买了 "
                        + map(o).get("productName") + " " + map(o).get("transAmt") + "元"));
            }
        }
        return ok(Collections.singletonMap("list", lines));
    }

    /** Days from a position's value date to today (0 before it). */
    private static long heldDays(Map<String, Object> position) {
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA);
            return Math.max(0, (f.parse(date(0, "yyyy-MM-dd")).getTime() - f.parse(String.valueOf(position.get("valueDate"))).getTime()) / 86_400_000L);
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** Income of a position accrued up to today (from its value date, at most the whole term). */
    private double accrued(Map<String, Object> position) {
        Map<String, Object> p = map(fixedProduct(String.valueOf(position.get("productCode"))));
        long days = Math.min(heldDays(position), (long) amount(p.get("investTerm")));
        return Math.floor(amount(position.get("invAmt")) * amount(p.get("annualizedRate")) / 100 * days / amount(p.get("interestPeriod")) * 100) / 100;
    }

    /** The user's fixed-income positions held in product code, oldest first. */
    private static List<Map<String, Object>> fixedHeld(Map<String, Object> user, Object code) {
        List<Map<String, Object>> held = new ArrayList<>();
        for (Object o : list(user.get("fixedPositions"))) {
            if (code.equals(map(o).get("productCode")) && "C".equals(map(o).get("status"))) {
                held.add(map(o));
            }
        }
        return held;
    }

    /** RespLdbPlusRedeemDetail: what the user holds of early-redeemable product productId, its early-redeem rate, the days held and the cards. */
    private Map<String, Object> fixedRedeemDetail(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> p = fixedProduct(call.field("productId"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        List<Map<String, Object>> held = fixedHeld(user, p.get("productId"));
        double amount = 0;
        for (Map<String, Object> position : held) {
            amount += amount(position.get("invAmt"));
        }
        List<Object> cards = new ArrayList<>();
        for (Object o : list(user.get("cards"))) {
            Map<String, Object> c = map(o);
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("bankId", c.get("cardId"));
            card.put("bankCardNo", c.get("cardNo"));
            card.put("bankName", c.get("bankName"));
            card.put("bankTail", tail(String.valueOf(c.get("cardNo"))));
            card.put("bankUrl", b.baseUrl() + "/images/bank/" + c.get("bankCode") + ".png");
            card.put("redeemAmt", money(amount));
            card.put("redeemAmtDesc", "可赎回" + money(amount) + "元");
            cards.add(card);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("productId", p.get("productId"));
        data.put("productName", p.get("productName"));
        data.put("productAbbreviation", p.get("productAbbreviation"));
        data.put("gainYield", p.getOrDefault("redeemYield", "0.00")); // no early-redeem rate: nothing earned before maturity
        data.put("interestPeriod", p.get("interestPeriod"));
        data.put("holdDay", String.valueOf(held.isEmpty() ? 0 : heldDays(held.get(0))));
        data.put("redeemAmtMin", p.get("investUnit"));
        data.put("redeemAmtMax", money(amount));
        data.put("redeemAmtUnit", p.get("investUnit"));
        data.put("ldbRedeemBeanList", amount > 0 ? cards : new ArrayList<>());
        return ok(data);
    }

    /**
     * ReqLdbPlusRedeem: orderAmt of early-redeemable product productCode back to card bankId with the trade password (or a deal
     * token); the oldest positions go first, and the card gets the amount with the income at the early-redeem rate over the days
     * held (as the page estimates it) -> RespLdbPlusRedeem.redeemOrderId.
     */
    private Map<String, Object> fixedRedeem(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> p = fixedProduct(call.field("productCode"));
        List<Map<String, Object>> held = p == null ? new ArrayList<>() : fixedHeld(user, p.get("productId"));
        if (held.isEmpty() || !"7".equals(p.get("productType1"))) {
            return reply(Backend.ERROR, "没有可赎回的持仓", "045003", null);
        }
        double amount = amount(call.field("orderAmt")), total = 0;
        for (Map<String, Object> position : held) {
            total += amount(position.get("invAmt"));
        }
        if (amount <= 0 || amount > total) {
            return reply(Backend.ERROR, "赎回金额超过可赎回金额" + money(total) + "元", "045003", null);
        }
        if (Math.round(amount * 100) % Math.round(amount(p.get("investUnit")) * 100) != 0) {
            return reply(Backend.ERROR, "赎回金额须为" + p.get("investUnit") + "元的整数倍", "045003", null);
        }
        Map<String, Object> error = b.checkPayment(user, call, "tradepwd");
        if (error != null) {
            return error;
        }
        Map<String, Object> card = Backend.card(user, call.field("bankId"));
        if (card == null) {
            return reply(Backend.ERROR, "请选择银行卡", "122044", null);
        }
        double income = Math.floor(amount * amount(p.get("redeemYield")) / 100 * heldDays(held.get(0)) / amount(p.get("interestPeriod")) * 100) / 100;
        double left = amount;
        for (Map<String, Object> position : held) {
            double invested = amount(position.get("invAmt")), taken = Math.min(invested, left);
            position.put("gainExpires", money(amount(position.get("gainExpires")) * (invested - taken) / invested));
            position.put("invAmt", money(invested - taken));
            position.put("status", invested - taken > 0 ? "C" : "H");
            left -= taken;
        }
        Backend.credit(card, amount + income);
        Backend.addAsset(user, "fixed", -amount);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", b.id("LDBR"));
        order.put("productCode", p.get("productId"));
        order.put("productName", p.get("productName"));
        order.put("transType", "提前赎回");
        order.put("transTypeCode", "024");
        order.put("transAmt", money(amount + income));
        order.put("transTime", Backend.now("yyyy-MM-dd HH:mm:ss"));
        order.put("orderStatus", "2");
        order.put("transStatusDes", "成功");
        order.put("remarks", card.get("bankName") + "(尾号" + tail(String.valueOf(card.get("cardNo"))) + ")");
        children(user, "fixedOrders").add(order);
        return ok(Collections.singletonMap("redeemOrderId", order.get("orderId")));
    }

    /** RespQueryTotalAsset: the user's fixed-income holdings at maturity (amount + expected income), income so far and yesterday's. */
    private Map<String, Object> fixedSummary(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        double expected = 0, gained = 0, yesterday = 0;
        for (Object o : list(user.get("fixedPositions"))) {
            Map<String, Object> position = map(o);
            if ("C".equals(position.get("status"))) {
                Map<String, Object> p = map(fixedProduct(String.valueOf(position.get("productCode"))));
                expected += amount(position.get("invAmt")) + amount(position.get("gainExpires"));
                gained += accrued(position);
                yesterday += accrued(position) > 0 ? dayIncome(amount(position.get("invAmt")), p.get("annualizedRate")) : 0;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("expectTotalAsset", money(expected));
        data.put("sumgain", money(gained));
        data.put("lastDayGain", money(yesterday));
        data.put("nowDate", date(0, "yyyy-MM-dd"));
        data.put("toConfirmOrderBeanList", new ArrayList<>());
        return ok(data);
    }

    /** RespQueryFsBenefitList.fiAssetList: a page of the user's fixed-income positions held (assetFlag "C") or ended ("H"). */
    private Map<String, Object> fixedHoldings(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        String status = call.field("assetFlag").isEmpty() ? "C" : call.field("assetFlag");
        List<Object> rows = new ArrayList<>();
        for (Object o : list(user.get("fixedPositions"))) {
            if (status.equals(map(o).get("status"))) {
                Map<String, Object> row = new LinkedHashMap<>(map(o));
                row.put("statusDescFlag", "0");
                rows.add(row);
            }
        }
        return ok(Collections.singletonMap("fiAssetList", newestPage(rows, call)));
    }

    // ---- income vouchers (SYPZ) ----

    private Map<String, Object> voucher(String code) {
        return find(b.seed.get("incomeVouchers"), "productCode", code);
    }

    /** Income at maturity of amount in voucher p (yield% x term / 365, rounded down to cents). */
    private static double voucherIncome(double amount, Map<String, Object> p) {
        return Math.floor(amount * amount(p.get("yield")) / 100 * amount(p.get("investTerm")) / amount(p.get("interestPeriod")) * 100) / 100;
    }

    private static Map<String, Object> voucherItem(Map<String, Object> p) {
        Map<String, Object> item = new LinkedHashMap<>();
        for (String k : new String[]{"productCode", "productName", "closePeriod", "yield", "yieldType", "yieldTypeName", "minValue"}) {
            item.put(k, p.get(k));
        }
        item.put("productStatus", amount(p.get("quota")) < amount(p.get("minValue")) ? "3" : p.get("productStatus"));
        item.put("salesStartTime", date(-3, "yyyy-MM-dd"));
        item.put("marketingTagList", p.get("marketingTags"));
        item.put("userFlagList", "1");
        return item;
    }

    /** IncomeProofProductListBean: a page (pageIndex, ten a page) of the vouchers on sale; size = number of pages. */
    private Map<String, Object> voucherList(Backend.Call call) {
        List<Object> all = new ArrayList<>();
        for (Object o : list(b.seed.get("incomeVouchers"))) {
            all.add(voucherItem(map(o)));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("productList", Backend.page(all, call, 10));
        data.put("bannerList", new ArrayList<>());
        data.put("size", String.valueOf(Math.max(1, (all.size() + 9) / 10)));
        return ok(data);
    }

    /** IncomeProofProductDetailBean: a voucher, its dates, rules and files. */
    private Map<String, Object> voucherDetail(Backend.Call call) {
        Map<String, Object> p = voucher(call.field("productCode"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        Map<String, Object> data = voucherItem(p);
        int term = (int) amount(p.get("investTerm"));
        data.put("addAmount", p.get("addAmount"));
        data.put("productRiskLevel", Backend.PRODUCT_RISK_NAMES[(int) amount(p.get("riskLevel")) - 1]);
        data.put("management", p.get("management"));
        data.put("earningCalculate", p.get("earningCalculate"));
        data.put("remainingAmount", p.get("quota"));
        int sales = 0;
        for (Map<String, Object> user : b.users.values()) {
            sales += Backend.matching(list(user.get("voucherPositions")), call, "productCode").size();
        }
        data.put("salesCount", String.valueOf(sales));
        data.put("abstractList", p.get("abstracts"));
        data.put("tradeRuleList", p.get("tradeRules"));
        Map<String, Object> file = new LinkedHashMap<>();
        file.put("key", p.get("agreementName"));
        file.put("url", b.baseUrl() + p.get("agreementPath"));
        data.put("fileList", Collections.singletonList(file));
        data.put("mjStartTime", dateRow(-3, "MM-dd 09:00"));
        data.put("mjEndTime", dateRow(4, "MM-dd 15:00"));
        data.put("valueDate", dateRow(5, "yyyy-MM-dd"));
        data.put("dueDate", dateRow(5 + term, "yyyy-MM-dd"));
        return ok(data);
    }

    private static Map<String, Object> dateRow(int days, String pattern) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("date", date(days, pattern));
        row.put("week", date(days, "EEEE"));
        return row;
    }

    /** InComeBuyDetailBean: the voucher's limits and the user's cards. */
    private Map<String, Object> voucherBuyDetail(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> p = voucher(call.field("productId"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("prdCode", p.get("productCode"));
        info.put("prdName", p.get("productName"));
        info.put("prdType", p.get("prdType"));
        info.put("prdTypeName", p.get("prdTypeName"));
        info.put("minvalue", p.get("minValue"));
        info.put("maxvalue", money(Math.min(amount(p.get("maxValue")), amount(p.get("quota")))));
        info.put("addAmount", p.get("addAmount"));
        info.put("surplusQuota", p.get("quota"));
        Map<String, Object> file = new LinkedHashMap<>();
        file.put("code", "SYPZ-AGREEMENT");
        file.put("key", p.get("agreementName"));
        file.put("url", b.baseUrl() + p.get("agreementPath"));
        info.put("fileList", Collections.singletonList(file));
        return ok(buyDetail(user, info, "SYPZ"));
    }

    /** IncomebuyProofConfirmResq: balance of productCode paid from card bankId with the trade password -> IncomeBuyProofConfirmBean. */
    private Map<String, Object> voucherBuy(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> p = voucher(call.field("productCode"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        double amount = amount(call.field("balance"));
        if (amount < amount(p.get("minValue")) || amount > amount(p.get("maxValue"))) {
            return reply(Backend.ERROR, "购买金额须在" + p.get("minValue") + "元至" + p.get("maxValue") + "元之间", "045001", null);
        }
        if (amount > amount(p.get("quota"))) {
            return reply(Backend.ERROR, "购买金额超过剩余额度" + p.get("quota") + "元", "045001", null);
        }
        Map<String, Object> error = b.checkPayment(user, call, "tradepwd");
        Map<String, Object> card = anyCard(user, call.field("bankId"));
        if (error == null) {
            error = Backend.debit(card, amount);
        }
        if (error != null) {
            return error;
        }
        p.put("quota", money(amount(p.get("quota")) - amount));
        int term = (int) amount(p.get("investTerm"));
        Map<String, Object> position = new LinkedHashMap<>();
        position.put("positionId", b.id("SYP"));
        position.put("productCode", p.get("productCode"));
        position.put("productName", p.get("productName"));
        position.put("invAmt", money(amount));
        position.put("gainExpires", money(voucherIncome(amount, p)));
        position.put("buyDate", date(0, "yyyy-MM-dd"));
        position.put("valueDate", date(5, "yyyy-MM-dd"));
        position.put("expiresDate", date(5 + term, "yyyy-MM-dd"));
        position.put("status", "C");
        children(user, "voucherPositions").add(position);
        Backend.addAsset(user, "fixed", amount);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", b.id("SYPZ"));
        order.put("productCode", p.get("productCode"));
        order.put("productName", p.get("productName"));
        order.put("productType", p.get("prdType"));
        order.put("transAmt", money(amount));
        order.put("transTime", Backend.now("yyyy-MM-dd HH:mm:ss"));
        order.put("transType", "认购");
        order.put("transStatusDesc", "认购成功");
        order.put("transStatusDes", "认购成功");
        order.put("txnStatus", "1");
        order.put("retMessage", card.get("bankName") + "(尾号" + tail(String.valueOf(card.get("cardNo"))) + ")");
        order.put("remarks", order.get("retMessage"));
        children(user, "voucherOrders").add(order);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", order.get("orderId"));
        data.put("txnStatus", "1");
        return ok(data);
    }

    /** IncomeBuyProofConfirmBean: the state of the user's voucher order orderId. */
    private Map<String, Object> voucherOrderState(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> order = find(user.get("voucherOrders"), "orderId", call.field("orderId"));
        if (order == null) {
            return reply(Backend.ERROR, "订单不存在", "404", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", order.get("orderId"));
        data.put("txnStatus", order.get("txnStatus"));
        return ok(data);
    }

    /** IncomeCertifiaAssertBean: what the user holds of voucher proCode (all its positions together). */
    private Map<String, Object> voucherHolding(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> p = voucher(call.field("proCode"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        double amount = 0, income = 0;
        Map<String, Object> last = new LinkedHashMap<>();
        for (Object o : list(user.get("voucherPositions"))) {
            if (p.get("productCode").equals(map(o).get("productCode")) && "C".equals(map(o).get("status"))) {
                amount += amount(map(o).get("invAmt"));
                income += amount(map(o).get("gainExpires"));
                last = map(o);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("proCode", p.get("productCode"));
        data.put("proName", p.get("productName"));
        data.put("proType", p.get("prdType"));
        data.put("proTypeName", p.get("prdTypeName"));
        data.put("invAmt", money(amount));
        data.put("gainExpires", money(income));
        data.put("totalIncome", "0.00");
        data.put("yesterdayIncome", "0.00");
        data.put("profitRate", p.get("yield"));
        data.put("profitRateType", p.get("yieldTypeName"));
        data.put("profitTypeName", p.get("yieldType"));
        data.put("invExpires", p.get("closePeriod"));
        data.put("proStatus", amount > 0 ? "1" : "2");
        data.put("proStatusDesc", amount > 0 ? "持有中" : "已清仓");
        data.put("buyDate", Collections.singletonMap("date", last.getOrDefault("buyDate", "")));
        data.put("valueDate", Collections.singletonMap("date", last.getOrDefault("valueDate", "")));
        data.put("expiresDate", Collections.singletonMap("date", last.getOrDefault("expiresDate", "")));
        data.put("expectToAccountDate", Collections.singletonMap("date", last.getOrDefault("expiresDate", "")));
        return ok(data);
    }

    /** IncomeProofOrderListBean: a page of the user's voucher orders, newest first (of productCode, if given); size = number of pages. */
    private Map<String, Object> voucherOrders(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        List<Object> orders = Backend.matching(list(user.get("voucherOrders")), call, "productCode");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderList", newestPage(orders, call));
        data.put("size", String.valueOf(Math.max(1, (orders.size() + 9) / 10)));
        return ok(data);
    }

    /** IncomeIcTotalAssetBean: the user's vouchers held, at maturity. */
    private Map<String, Object> voucherSummary(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        double expected = 0;
        for (Object o : list(user.get("voucherPositions"))) {
            if ("C".equals(map(o).get("status"))) {
                expected += amount(map(o).get("invAmt")) + amount(map(o).get("gainExpires"));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("expectTotalAsset", money(expected));
        data.put("currentGain", "0.00");
        data.put("sumGain", "0.00");
        data.put("incomeDay", date(0, "yyyy-MM-dd"));
        return ok(data);
    }

    /** IncomeIcTotalAssetListBean.list: a page of the user's voucher positions held (assetFlag "C"/"1") or ended. */
    private Map<String, Object> voucherHoldings(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        boolean held = call.field("assetFlag").isEmpty() || call.field("assetFlag").matches("C|1");
        List<Object> rows = new ArrayList<>();
        for (Object o : list(user.get("voucherPositions"))) {
            Map<String, Object> position = map(o);
            if (held == "C".equals(position.get("status"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("proCode", position.get("productCode"));
                row.put("proName", position.get("productName"));
                row.put("invAmt", position.get("invAmt"));
                row.put("gainYield", map(voucher(String.valueOf(position.get("productCode")))).get("yield") + "%");
                row.put("expiresDate", position.get("expiresDate"));
                rows.add(row);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", newestPage(rows, call));
        data.put("size", String.valueOf(Math.max(1, (rows.size() + 9) / 10)));
        return ok(data);
    }

    // ---- short-term (regular) product list ----

    private static final String[][] REGULAR_TYPES = {{"LDB", "固定收益"}, {"SYPZ", "收益凭证"}, {"BROKER", "券商资管"}};

    /** FilterConditionsBean.list: the product types of the list's filter. */
    private Map<String, Object> regularFilters(Backend.Call call) {
        List<Object> types = new ArrayList<>();
        for (String[] t : REGULAR_TYPES) {
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("inputText", t[1]);
            type.put("inputValue", t[0]);
            types.add(type);
        }
        return ok(Collections.singletonMap("list", types));
    }

    private static Map<String, Object> regular(String type, String typeName, Object id, Object name, Object rate, Object days, Object min, boolean onSale) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("regularProductId", id);
        item.put("regularProductName", name);
        item.put("regularProductType", type);
        item.put("regularProductTypeName", typeName);
        item.put("incomeRate", rate + "%");
        item.put("incomeRateTypeName", "BROKER".equals(type) ? "近一年收益率" : "预期年化");
        item.put("productPriod", days == null ? "开放式" : days + "天");
        item.put("productTimeLimit", days == null ? "" : String.valueOf(days));
        item.put("minAmt", String.valueOf(min));
        item.put("buyState", onSale ? "1" : "3");
        item.put("buyStateName", onSale ? "热销中" : "已售罄");
        item.put("qualifiedInvestorFlag", "Y");
        item.put("custLevelTag", "");
        return item;
    }

    /** Whether value (days or yuan) falls in the filter band ("" = any; "0".."3" as the list's menu names them). */
    private static boolean inBand(String band, Object value, double[] bounds) {
        if (band.isEmpty()) {
            return true;
        }
        if (value == null || !band.matches("[0-3]")) {
            return false;
        }
        int i = Integer.parseInt(band);
        double v = amount(value);
        return v >= bounds[i] && v < bounds[i + 1];
    }

    /** FixedIncomeListBean: a page of the fixed-income, voucher and broker products filtered by ReqFixedIncomeBean; size = number of pages. */
    private Map<String, Object> regularProducts(Backend.Call call) {
        List<Object> all = new ArrayList<>();
        for (Object o : list(b.seed.get("fixedProducts"))) {
            Map<String, Object> p = map(o);
            Map<String, Object> item = regular("LDB", "固定收益", p.get("productId"), p.get("productName"), p.get("annualizedRate"), p.get("investTerm"),
                    p.get("investMinFund"), amount(p.get("quota")) >= amount(p.get("investMinFund")));
            item.put("productType1", p.get("productType1"));
            item.put("startYieldRate", p.getOrDefault("redeemYield", p.get("annualizedRate")) + "%");
            item.put("endYieldRate", p.get("annualizedRate") + "%");
            all.add(item);
        }
        for (Object o : list(b.seed.get("incomeVouchers"))) {
            Map<String, Object> p = map(o);
            all.add(regular("SYPZ", "收益凭证", p.get("productCode"), p.get("productName"), p.get("yield"), p.get("investTerm"), p.get("minValue"),
                    amount(p.get("quota")) >= amount(p.get("minValue"))));
        }
        for (Object o : list(b.seed.get("brokerProducts"))) {
            Map<String, Object> p = map(o);
            all.add(regular("BROKER", "券商资管", p.get("productCode"), p.get("productName"), p.get("yearRose"), null, p.get("minAmount"), true));
        }
        List<Object> shown = new ArrayList<>();
        for (Object o : all) {
            Map<String, Object> item = map(o);
            if ((call.field("productType").isEmpty() || call.field("productType").equals(item.get("regularProductType")))
                    && inBand(call.field("priodValue"), item.get("productTimeLimit").toString().isEmpty() ? null : item.get("productTimeLimit"),
                    new double[]{0, 91, 181, 366, Double.MAX_VALUE})
                    && inBand(call.field("minAmountValue"), item.get("minAmt"), new double[]{0, 1000, 10000, 50000, Double.MAX_VALUE})) {
                shown.add(item);
            }
        }
        if ("profitRate".equals(call.field("sortType"))) {
            shown.sort((x, y) -> Double.compare(amount(String.valueOf(map(y).get("incomeRate")).replace("%", "")),
                    amount(String.valueOf(map(x).get("incomeRate")).replace("%", ""))));
        }
        int count = Backend.number(call, "pageCount", 10);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("productList", Backend.page(shown, call, count));
        data.put("size", String.valueOf(Math.max(1, (shown.size() + count - 1) / count)));
        return ok(data);
    }

    // ---- broker products (BROKER) ----

    private Map<String, Object> broker(String code) {
        return find(b.seed.get("brokerProducts"), "productCode", code);
    }

    /** SecuritiesTraderDetailsBean: a broker product (ReqQuanshangziguanDetail.fundCode) for its detail page. */
    private Map<String, Object> brokerDetail(Backend.Call call) {
        Map<String, Object> p = broker(call.field("fundCode"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("fundCode", p.get("productCode"));
        d.put("fundName", p.get("productName"));
        d.put("fundNameAbbr", p.get("productAbbr"));
        d.put("fundType", p.get("fundType"));
        d.put("fundTypeCn", p.get("fundTypeName"));
        d.put("incomeType", p.get("incomeType"));
        d.put("proidType", "0");
        d.put("nav", p.get("nav"));
        d.put("navDate", p.get("navDate"));
        d.put("rose", p.get("dayRose"));
        d.put("yearRose", p.get("yearRose"));
        d.put("minAmount", p.get("minAmount"));
        d.put("addAmount", p.get("addAmount"));
        d.put("buyfee", p.get("buyRate"));
        d.put("buydiscount", "1");
        d.put("buyStatus", "1");
        d.put("fundCurState", "开放申购");
        d.put("manageRate", p.get("manageRate"));
        d.put("trusteeRate", p.get("trusteeRate"));
        d.put("fundAdmin", p.get("manager"));
        d.put("managerName", p.get("managerName"));
        d.put("fundPeriod", p.get("fundPeriod"));
        d.put("prodPresent", p.get("present"));
        d.put("openDate", p.get("establishDate"));
        d.put("sgTime", p.get("confirmDays"));
        d.put("shTime", p.get("arrivalDays"));
        d.put("isTraChart", "1");
        d.put("riskInstruction", Backend.PRODUCT_RISK_NAMES[(int) amount(p.get("riskLevel")) - 1]);
        d.put("systemDate", date(0, "yyyy-MM-dd"));
        d.put("rateList1", rates(p.get("yearRose")));
        d.put("rateList2", rates(p.get("dayRose")));
        d.put("stockinvList", new ArrayList<>());
        d.put("zgxy", new ArrayList<>());
        return ok(d);
    }

    /** RespQryFundTraChart: the product's unit net values over the last month (CharBeans.proId). */
    private Map<String, Object> brokerChart(Backend.Call call) {
        Map<String, Object> p = broker(call.field("proId"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        List<Object> navs = new ArrayList<>(), totals = new ArrayList<>();
        double nav = amount(p.get("nav"));
        for (int d = -30; d <= 0; d += 5) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("statisticaldate", date(d, "yyyy-MM-dd"));
            row.put("unitnav", String.format("%.4f", nav * (1 + d / 3000.0)));
            navs.add(row);
            Map<String, Object> total = new LinkedHashMap<>();
            total.put("datetime", date(d, "yyyy-MM-dd"));
            total.put("totalyield", String.format("%.2f", d / 30.0));
            totals.add(total);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fundNavList", navs);
        data.put("fundTotalList", totals);
        data.put("hsList", totals);
        return ok(data);
    }

    /** RespQryFundHisRanking: a page (pageIndex, pageCount) of the product's daily net values, newest first; broker products pay no dividends. */
    private Map<String, Object> brokerHistory(Backend.Call call) {
        Map<String, Object> p = broker(call.field("proId"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        List<Object> days = new ArrayList<>();
        double nav = amount(p.get("nav")), acc = amount(p.get("accNav")), rose = amount(p.get("dayRose"));
        for (int d = 0; d < 30; d++) {
            Map<String, Object> row = new LinkedHashMap<>();
            double factor = Math.pow(1 + rose / 100, -d);
            row.put("statisticaldate", date(-d, "yyyy-MM-dd"));
            row.put("unitnav", String.format("%.4f", nav * factor));
            row.put("cumulativenav", String.format("%.4f", acc - nav + nav * factor));
            row.put("daygain", String.format("%.2f", rose));
            row.put("isPurchase", "1");
            row.put("isRedeem", "1");
            days.add(row);
        }
        int count = Backend.number(call, "pageCount", 15);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pageIndex", String.valueOf(Backend.number(call, "pageIndex", 1)));
        data.put("size", String.valueOf((days.size() + count - 1) / count));
        data.put("fundnavAndRoseList", Backend.page(days, call, count));
        return ok(data);
    }

    /** RespBuyProductDetail for the broker buy page: the product's limits and the user's cards. */
    private Map<String, Object> brokerBuyDetail(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> p = broker(call.field("productId"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("prdCode", p.get("productCode"));
        info.put("prdName", p.get("productName"));
        info.put("prdFullName", p.get("productName"));
        info.put("prdType", p.get("fundType"));
        info.put("prdTypeName", p.get("fundTypeName"));
        info.put("minvalue", p.get("minAmount"));
        info.put("maxvalue", p.get("maxAmount"));
        info.put("addAmount", p.get("addAmount"));
        info.put("buyDesc", p.get("minAmount") + "元起购");
        Map<String, Object> file = new LinkedHashMap<>();
        file.put("name", "示例资产管理合同");
        file.put("url", b.baseUrl() + "/html5/agreement/broker.pdf");
        info.put("brokerFileList", Collections.singletonList(file));
        Map<String, Object> data = buyDetail(user, info, "BROKER");
        data.put("validPayment", "1");
        return ok(data);
    }

    /** RespQryBuyFundRate: the product's buy fee rate (one band) and no discount. */
    private Map<String, Object> brokerRates(Backend.Call call) {
        Map<String, Object> p = broker(call.field("fundCode"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        Map<String, Object> rate = new LinkedHashMap<>();
        rate.put("minamount", "0");
        rate.put("maxamount", p.get("maxAmount"));
        rate.put("fareratio", p.get("buyRate"));
        rate.put("farevalue", "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("rateList", Collections.singletonList(rate));
        data.put("disList", new ArrayList<>());
        return ok(data);
    }

    /** SecuritiesTradeRateInfoBean: the product's trading rules and fee bands. */
    private Map<String, Object> brokerRules(Backend.Call call) {
        Map<String, Object> p = broker(call.field("fundCode"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        Map<String, Object> band = new LinkedHashMap<>();
        band.put("rateRange", "全部金额");
        band.put("rate", p.get("buyRate") + "%");
        Map<String, Object> out = new LinkedHashMap<>(band);
        out.put("rate", p.get("redeemRate") + "%");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("minAmount", p.get("minAmount"));
        data.put("addAmount", p.get("addAmount"));
        data.put("fundPeriod", p.get("fundPeriod"));
        data.put("fundState", "开放申购");
        data.put("manageRate", p.get("manageRate") + "%");
        data.put("trusteeRate", p.get("trusteeRate") + "%");
        data.put("prodPresent", p.get("present"));
        data.put("purRateList", Collections.singletonList(band));
        data.put("subRateList", Collections.singletonList(band));
        data.put("repurRateList", Collections.singletonList(out));
        return ok(data);
    }

    /** BuyFunBean (qryFundBuy) for a broker product: balance from card bankId, shares at the product's nav after the fee -> FundAfterBuyBean. */
    private Map<String, Object> brokerBuy(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> p = broker(call.field("fundcode"));
        double amount = amount(call.field("balance"));
        if (amount < amount(p.get("minAmount")) || amount > amount(p.get("maxAmount"))) {
            return reply(Backend.ERROR, "购买金额须在" + p.get("minAmount") + "元至" + p.get("maxAmount") + "元之间", "122010", null);
        }
        Map<String, Object> error = b.checkPayment(user, call, "tradepwd");
        Map<String, Object> card = anyCard(user, call.field("bankId"));
        if (error == null) {
            error = Backend.debit(card, amount);
        }
        if (error != null) {
            return error;
        }
        double fee = Math.floor((amount - amount / (1 + amount(p.get("buyRate")) / 100)) * 100) / 100; // taken out of the amount, as the buy page shows it
        double shares = (amount - fee) / amount(p.get("nav"));
        Map<String, Object> position = find(user.get("brokerPositions"), "productCode", String.valueOf(p.get("productCode")));
        if (position == null) {
            position = new LinkedHashMap<>();
            position.put("productCode", p.get("productCode"));
            position.put("productName", p.get("productName"));
            position.put("shares", "0.00");
            position.put("cost", "0.00");
            children(user, "brokerPositions").add(position);
        }
        position.put("shares", money(amount(position.get("shares")) + shares));
        position.put("cost", money(amount(position.get("cost")) + amount));
        Backend.addAsset(user, "fixed", amount - fee);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", b.id("BRK"));
        order.put("productCode", p.get("productCode"));
        order.put("productName", p.get("productName"));
        order.put("transType", "申购");
        order.put("transTypeCode", "022");
        order.put("transAmt", money(amount));
        order.put("shares", money(shares));
        order.put("fee", money(fee));
        order.put("transTime", Backend.now("yyyy-MM-dd HH:mm:ss"));
        order.put("transStatusDes", "申购成功");
        order.put("remarks", card.get("bankName") + "(尾号" + tail(String.valueOf(card.get("cardNo"))) + ")");
        children(user, "brokerOrders").add(order);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", order.get("orderId"));
        data.put("txnStatus", "0");
        data.put("txnMessage", "申购成功");
        return ok(data);
    }

    /** Market value of a broker position at its product's nav. */
    private double brokerValue(Map<String, Object> position) {
        return amount(position.get("shares")) * amount(map(broker(String.valueOf(position.get("productCode")))).get("nav"));
    }

    /** RespViewTotalAsset: the user's broker holdings at market value, their gain and yesterday's. */
    private Map<String, Object> brokerSummary(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        double value = 0, cost = 0, yesterday = 0;
        for (Object o : list(user.get("brokerPositions"))) {
            Map<String, Object> position = map(o);
            value += brokerValue(position);
            cost += amount(position.get("cost"));
            yesterday += brokerValue(position) * amount(map(broker(String.valueOf(position.get("productCode")))).get("dayRose")) / 100;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("qszg_sum_expectTotalAsset", money(value));
        data.put("qszg_positionGain", money(value - cost));
        data.put("qszg_sum_sumgain", money(value - cost));
        data.put("qszg_sum_lastDayGain", money(yesterday));
        return ok(data);
    }

    /** RespQueryFsBenefitListQszg.fiAssetList: a page of the user's broker positions with shares left (FiAssetBean). */
    private Map<String, Object> brokerHoldings(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        List<Object> rows = new ArrayList<>();
        for (Object o : list(user.get("brokerPositions"))) {
            Map<String, Object> position = map(o);
            Map<String, Object> p = map(broker(String.valueOf(position.get("productCode"))));
            if (amount(position.get("shares")) > 0) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("productCode", position.get("productCode"));
                row.put("productName", position.get("productName"));
                row.put("productType", "BROKER");
                row.put("invAmt", money(brokerValue(position)));
                row.put("positionGain", money(brokerValue(position) - amount(position.get("cost"))));
                row.put("sumgain", money(brokerValue(position) - amount(position.get("cost"))));
                row.put("incomeType", p.get("incomeType"));
                row.put("incomeTypeCode", "0");
                row.put("usableUnits", "1");
                rows.add(row);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fiAssetList", Backend.page(rows, call, Backend.number(call, "pageCount", 10)));
        data.put("size", String.valueOf(rows.size()));
        return ok(data);
    }

    /** RespQryMBrokInfoPosition: what the user holds of broker product fundCode. */
    private Map<String, Object> brokerPosition(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> p = broker(call.field("fundCode"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        Map<String, Object> position = find(user.get("brokerPositions"), "productCode", call.field("fundCode"));
        position = position == null ? new LinkedHashMap<>() : position;
        double value = brokerValue(position);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fundCode", p.get("productCode"));
        data.put("fundName", p.get("productName"));
        data.put("fundType", p.get("fundType"));
        data.put("fundTypeCn", p.get("fundTypeName"));
        data.put("incomeType", p.get("incomeType"));
        data.put("incomeTypeCode", "0");
        data.put("riskLevel", Backend.PRODUCT_RISK_NAMES[(int) amount(p.get("riskLevel")) - 1]);
        data.put("nav", p.get("nav"));
        data.put("rose", p.get("dayRose"));
        data.put("yearlyroe", p.get("yearRose"));
        data.put("performanceBenchmark", p.get("yearRose") + "%");
        data.put("positionUnits", money(amount(position.get("shares"))));
        data.put("usableUnits", money(amount(position.get("shares"))));
        data.put("fundMarketVal", money(value));
        data.put("currentGain", money(value - amount(position.get("cost"))));
        data.put("sumGain", money(value - amount(position.get("cost"))));
        data.put("passageAmt", "0.00");
        return ok(data);
    }

    /** RespFundtradeList(Qszg).orderList: a page of the user's broker orders, newest first (of product fundCode, if given); a redemption's transAmt is its shares. */
    private Map<String, Object> brokerOrders(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        List<Object> orders = new ArrayList<>();
        for (Object o : list(user.get("brokerOrders"))) {
            if (call.field("fundCode").isEmpty() || call.field("fundCode").equals(map(o).get("productCode"))) {
                Map<String, Object> row = new LinkedHashMap<>(map(o));
                row.put("fundName", row.get("productName"));
                if ("024".equals(row.get("transTypeCode"))) { // the order lists show a redemption's transAmt as its shares (份)
                    row.put("transAmt", row.get("shares"));
                }
                orders.add(row);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderList", newestPage(orders, call));
        data.put("size", String.valueOf(orders.size()));
        return ok(data);
    }

    /** RespQryFundRedeem: the user's shares of broker product fundCode on each card, for a redemption today. */
    private Map<String, Object> brokerRedeemDetail(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> p = broker(call.field("fundCode"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "404", null);
        }
        Map<String, Object> position = find(user.get("brokerPositions"), "productCode", call.field("fundCode"));
        double shares = position == null ? 0 : amount(position.get("shares"));
        List<Object> cards = new ArrayList<>();
        for (Object o : list(user.get("cards"))) {
            Map<String, Object> c = map(o);
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("tradeAccount", c.get("cardId"));
            card.put("bankCardNo", c.get("cardNo"));
            card.put("bankName", c.get("bankName"));
            card.put("bankTail", tail(String.valueOf(c.get("cardNo"))));
            card.put("bankUrl", b.baseUrl() + "/images/bank/" + c.get("bankCode") + ".png");
            card.put("currshare", money(shares));
            card.put("currshareDesc", "可赎回" + money(shares) + "份");
            card.put("redeemDate", date(0, "yyyy-MM-dd"));
            cards.add(card);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fundcode", p.get("productCode"));
        data.put("fundname", p.get("productName"));
        data.put("fundtype", p.get("fundType"));
        data.put("fundtypeName", p.get("fundTypeName"));
        data.put("risklevel", Backend.PRODUCT_RISK_NAMES[(int) amount(p.get("riskLevel")) - 1]);
        data.put("fundMinRedeem", "100.00");
        data.put("arrivalDate", date(2, "yyyy-MM-dd"));
        data.put("redeemBeanList", shares > 0 ? cards : new ArrayList<>());
        data.put("appointmentRedeemBeanList", new ArrayList<>());
        data.put("isSupAppointRedeem", "0");
        data.put("redeemRemarks", "");
        data.put("lhbFundCode", lhbCode(b, user));
        data.put("lhbValidDate", "预计" + date(0, "MM-dd") + "到账"); // payOut puts it into the 利活宝 at once
        data.put("bankCardValidDate", "预计" + date(2, "MM-dd") + "到账");
        Map<String, Object> protocol = new LinkedHashMap<>();
        protocol.put("name", "示例资产管理合同");
        protocol.put("url", b.baseUrl() + "/html5/agreement/broker.pdf");
        data.put("transformeProtocolMap", protocol);
        return ok(data);
    }

    /**
     * ReqFundRedeem (fundRedeem) of a broker product: requestShare shares at the nav, less the redemption fee, back to card
     * tradeAccount (redeemType "1": into the cash holding lhbFundCode) -> RespFundRedeem.
     */
    private Map<String, Object> brokerRedeem(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> p = broker(call.field("fundcode"));
        Map<String, Object> position = find(user.get("brokerPositions"), "productCode", call.field("fundcode"));
        double shares = amount(call.field("requestShare"));
        if (p == null || position == null) {
            return reply(Backend.ERROR, "没有可赎回的份额", "045003", null);
        }
        if (shares <= 0 || shares > amount(position.get("shares"))) {
            return reply(Backend.ERROR, "赎回份额超过可赎回份额", "045003", null);
        }
        Map<String, Object> error = b.checkPayment(user, call, "tradepwd");
        if (error != null) {
            return error;
        }
        Map<String, Object> card = Backend.card(user, call.field("tradeAccount"));
        if (card == null) {
            return reply(Backend.ERROR, "请选择银行卡", "122044", null);
        }
        double held = amount(position.get("shares"));
        double amount = shares * amount(p.get("nav"));
        double fee = Math.round(amount * amount(p.get("redeemRate"))) / 100.0;
        position.put("cost", money(amount(position.get("cost")) * (held - shares) / held));
        position.put("shares", money(held - shares));
        Map<String, Object> into = payOut(b, user, call, card, amount - fee, p.get("productName"));
        Backend.addAsset(user, "fixed", -amount);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", b.id("BRK"));
        order.put("productCode", p.get("productCode"));
        order.put("productName", p.get("productName"));
        order.put("transType", "赎回");
        order.put("transTypeCode", "024");
        order.put("transAmt", money(amount - fee));
        order.put("shares", money(shares));
        order.put("fee", money(fee));
        order.put("transTime", Backend.now("yyyy-MM-dd HH:mm:ss"));
        order.put("transStatusDes", "赎回成功");
        order.put("remarks", into != null ? "利活宝(" + into.get("productName") + ")" : card.get("bankName") + "(尾号" + tail(String.valueOf(card.get("cardNo"))) + ")");
        if (into != null) {
            order.put("lhbFundCode", call.field("lhbFundCode"));
        }
        children(user, "brokerOrders").add(order);
        return ok(Collections.singletonMap("requestNo", order.get("orderId")));
    }

    // ---- trade detail of the area's orders ----

    /**
     * The trade-detail page's data (RespFundNewTradeDetail: the rows the fund trade detail answers) of the user's cash,
     * current-product, fixed-income, voucher or broker order orderId, or null when it is none of these.
     */
    static Map<String, Object> orderDetail(Map<String, Object> user, String orderId) {
        String[] keys = {"cashOrders", "currentOrders", "fixedOrders", "voucherOrders", "brokerOrders"}, types = {"LHB", "ZYF", "LDB", "SYPZ", "BROKER"};
        for (int k = 0; k < keys.length; k++) {
            Map<String, Object> o = find(user.get(keys[k]), "orderId", orderId);
            if (o != null) {
                Map<String, Object> data = new LinkedHashMap<>();
                Object code = o.getOrDefault("productCode", o.get("fundCode"));
                data.put("orderId", o.get("orderId"));
                data.put("productType", types[k]); // the detail's links choose the holding and the trade list by it
                data.put("productId", code);
                data.put("productName", o.get("productName"));
                data.put("transType", o.get("transType"));
                data.put("transTypeCode", o.get("transTypeCode"));
                data.put("transStatus", "4");
                data.put("transStatusDes", o.get("transStatusDes"));
                data.put("transAmt", o.get("transAmt") + "元");
                data.put("appTransAmt", o.get("transAmt"));
                data.put("transTime", o.get("transTime"));
                data.put("acceptanceDate", String.valueOf(o.get("transTime")).substring(0, 10));
                data.put("retMessage", o.get("transStatusDes"));
                data.put("schedule", "2");
                List<Object> rows = new ArrayList<>();
                List<String[]> shown = new ArrayList<>(Arrays.asList(new String[][]{{"产品名称", o.get("productName") + "(" + code + ")"},
                        {"交易类型", String.valueOf(o.get("transType"))}, {"交易金额", o.get("transAmt") + "元"},
                        {"152".equals(o.get("transTypeCode")) ? "资金来源" : o.containsKey("lhbFundCode") ? "到账账户" : "银行卡", String.valueOf(o.get("remarks"))},
                        {"交易状态", String.valueOf(o.get("transStatusDes"))}}));
                if ("024".equals(o.get("transTypeCode")) && o.containsKey("shares")) { // a broker redemption: its shares, as the fund redemption's detail shows them
                    shown.add(2, new String[]{"卖出份额", o.get("shares") + "份"});
                }
                for (String[] row : shown) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("key", row[0]);
                    r.put("value", row[1]);
                    rows.add(r);
                }
                data.put("list", rows);
                return data;
            }
        }
        return null;
    }

    /** The trade detail of the user's voucher order ReqFundNewTradeDetail.orderId (orderType SYPZ). */
    private Map<String, Object> voucherTradeDetail(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Map<String, Object> data = find(user.get("voucherOrders"), "orderId", call.field("orderId")) == null ? null : orderDetail(user, call.field("orderId"));
        return data == null ? reply(Backend.ERROR, "订单不存在", "122002", null) : ok(data);
    }

    // ---- all trades over the areas' order lists, and the trade detail of this area's orders (the asset pages' plain-JSON requests) ----

    /** The order lists read here: the asset type that names the list ("" = by product only), the user's key, its catalogue and code field. */
    private static final String[][] ORDER_LISTS = {{"1", "fundOrders", "funds", "fundCode"}, {"4", "cashOrders", "cashProducts", "fundCode"},
            {"", "currentOrders", "currentProducts", "productCode"}, {"", "fixedOrders", "fixedProducts", "productId"},
            {"", "voucherOrders", "incomeVouchers", "productCode"}, {"", "brokerOrders", "brokerProducts", "productCode"},
            {"10", "portfolioOrders", "portfolios", "portflCode"}, {"11", "ppOrders", "wealthProducts", "productCode"}};

    /**
     * An order of the user's list key in one shape: orderNo, code, name, type (transTypeCode), typeName, value and unit, time, state
     * (as the fund orders' detail codes it: "1" done, "9" accepted and waiting, "7" cancelled, "0" failed), stateName, channel and
     * whether it can be cancelled (a waiting fund order).
     */
    private static Map<String, Object> trade(Map<String, Object> user, String key, Map<String, Object> o) {
        boolean group = "portfolioOrders".equals(key), fund = group || "fundOrders".equals(key); // a portfolio order is kept as a fund order is
        Object status = o.get("status"), type = o.get("transTypeCode");
        boolean byShares = fund && !group && (Trades.REDEEM.equals(type) || Trades.CONVERT.equals(type)), byPercent = group && Portfolios.REDEEM.equals(type);
        Map<String, Object> card = fund ? Backend.card(user, String.valueOf(o.get("cardId"))) : null;
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("orderNo", o.get("orderId"));
        t.put("code", o.getOrDefault("productCode", o.getOrDefault("fundCode", o.get("portflCode"))));
        t.put("name", fund ? o.getOrDefault("fundName", o.get("portflName")) : o.get("productName"));
        t.put("type", type);
        t.put("typeName", group ? Portfolios.kindName(type) : fund ? Trades.kindName(type) : o.get("transType"));
        t.put("value", fund ? (byShares ? o.get("shares") : byPercent ? o.get("percent") : o.get("amount")) : o.get("transAmt"));
        t.put("unit", byShares ? "份" : byPercent ? "%" : "元");
        t.put("time", o.get("transTime"));
        t.put("state", fund ? (Trades.DONE.equals(status) ? "1" : Trades.PENDING.equals(status) ? "9" : o.containsKey("cancelled") || group ? "7" : "0")
                : "1".equals(o.get("orderStatus")) ? "9" : "1");
        t.put("stateName", fund ? Trades.statusName(status) : o.get("transStatusDes"));
        t.put("channel", !fund ? o.get("remarks") : o.containsKey("lhbChannel") ? o.get("lhbChannel")
                : card == null ? "" : card.get("bankName") + "(尾号" + tail(String.valueOf(card.get("cardNo"))) + ")");
        t.put("cancel", fund && !group && Trades.PENDING.equals(status) && !Trades.BONUS.equals(type));
        return t;
    }

    /** The user's orders (in trade()'s shape) of productCode, or else of the list of assetType. */
    private List<Map<String, Object>> trades(Map<String, Object> user, String assetType, String productCode) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] l : ORDER_LISTS) {
            if (productCode.isEmpty() ? !l[0].isEmpty() && l[0].equals(assetType) : find(b.seed.get(l[2]), l[3], productCode) != null) {
                for (Object o : list(user.get(l[1]))) {
                    Map<String, Object> t = trade(user, l[1], map(o));
                    if (productCode.isEmpty() || productCode.equals(String.valueOf(t.get("code")))) {
                        out.add(t);
                    }
                }
            }
        }
        out.sort((x, y) -> String.valueOf(y.get("time")).compareTo(String.valueOf(x.get("time"))));
        return out;
    }

    /** RespTransactionList: a page (pageIndex, pageCount) of trades(), newest first, of business type tradeType, state tradeState and the last dateRange days. */
    private Map<String, Object> transactions(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        String since = call.field("dateRange").matches("\\d+") ? date(-Integer.parseInt(call.field("dateRange")), "yyyy-MM-dd") : "";
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> t : trades(user, call.field("assetType"), call.field("productCode"))) {
            if ((call.field("tradeType").isEmpty() || call.field("tradeType").equals(t.get("type")))
                    && (call.field("tradeState").isEmpty() || call.field("tradeState").equals(t.get("state")))
                    && String.valueOf(t.get("time")).compareTo(since) >= 0) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("orderNo", t.get("orderNo"));
                row.put("fundCode", t.get("code"));
                row.put("fundNameFormat", t.get("name"));
                row.put("businessType", t.get("type"));
                row.put("businessTypeFormat", t.get("typeName"));
                row.put("value", amount(t.get("value")));
                row.put("valueFormat", t.get("value") + String.valueOf(t.get("unit")));
                row.put("tradeState", t.get("state"));
                row.put("tradeStateFormat", t.get("stateName"));
                row.put("tradeChannelFormat", t.get("channel"));
                row.put("tradeDateFormat", t.get("time"));
                row.put("cancel", t.get("cancel"));
                rows.add(row);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", Backend.page(rows, call, Backend.number(call, "pageCount", 10)));
        data.put("total", rows.size());
        return Backend.lbf("0", "成功", data);
    }

    private static Map<String, Object> label(String label, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("label", label);
        m.put("value", value);
        return m;
    }

    /** RespDictionaryList of assetType: the business types of the user's orders in that list, the states and the time ranges to filter by. */
    private Map<String, Object> businessTypes(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> types = new LinkedHashMap<>();
        for (Map<String, Object> t : trades(user, call.field("assetType"), "")) {
            types.putIfAbsent(String.valueOf(t.get("type")), t.get("typeName"));
        }
        List<Object> businessTypes = new ArrayList<>(Collections.singletonList(label("全部", "")));
        types.forEach((code, name) -> businessTypes.add(label(String.valueOf(name), code)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("businessType", businessTypes);
        data.put("tradeState", list(java.util.Arrays.asList(label("全部", ""), label("交易成功", "1"), label("待确认", "9"), label("已撤单", "7"), label("交易失败", "0"))));
        data.put("dateRange", list(java.util.Arrays.asList(label("全部", ""), label("近一个月", "30"), label("近三个月", "90"), label("近一年", "365"))));
        return Backend.lbf("0", "成功", data);
    }

    private static Map<String, Object> section(String id, String label, Object content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("label", label);
        m.put("content", String.valueOf(content));
        return m;
    }

    /**
     * RespOrderDetail data (summary, state, steps, channel and rows) of the user's cash, current-product, fixed-income, voucher or
     * broker order orderNo, or null when it is none of these (the fund orders' detail answers the rest).
     */
    static Map<String, Object> tradeDetail(Map<String, Object> user, String orderNo) {
        Map<String, Object> t = null, o = null;
        for (String[] l : ORDER_LISTS) {
            o = "fundOrders".equals(l[1]) ? null : find(user.get(l[1]), "orderId", orderNo);
            if (o != null) {
                t = trade(user, l[1], o);
                break;
            }
        }
        if (t == null) {
            return null;
        }
        boolean done = "1".equals(t.get("state"));
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("businessType", t.get("type"));
        summary.put("title", t.get("typeName"));
        summary.put("describe", t.get("typeName"));
        summary.put("value", t.get("value"));
        summary.put("valueFormat", t.get("value"));
        summary.put("unit", t.get("unit"));
        summary.put("applyDate", t.get("time"));
        summary.put("applyDateFormat", t.get("time"));
        summary.put("cancel", t.get("cancel"));
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("title", "交易状态");
        state.put("tradeState", t.get("state"));
        state.put("tradeStateFormat", t.get("stateName"));
        List<Object> steps = new ArrayList<>();
        String expected = String.valueOf(o.getOrDefault("tradeDate", Portfolios.format(Portfolios.after(t.get("time"), 1), "yyyy-MM-dd"))); // a booking's day, else the next trading day
        for (String[] step : new String[][]{{"提交申请", String.valueOf(t.get("time"))}, {"交易确认", done ? String.valueOf(t.get("time")) : "9".equals(t.get("state")) ? expected : ""}, {"交易完成", ""}}) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("describe", step[0]);
            m.put("dateFormat", step[1]);
            steps.add(m);
        }
        Map<String, Object> timeLine = new LinkedHashMap<>();
        timeLine.put("timeLineIndex", done ? 2 : 1);
        timeLine.put("timeLineList", steps);
        Map<String, Object> channel = new LinkedHashMap<>();
        channel.put("title", "支付方式");
        channel.put("tradeChannelFormat", t.get("channel"));
        channel.put("iconUrl", "");
        List<Object> sections = list(java.util.Arrays.asList(section("productName", "产品名称", t.get("name") + "(" + t.get("code") + ")"),
                section("orderNo", "订单号", t.get("orderNo")), section("applyDate", "申请时间", t.get("time")), section("channelInfo", "支付方式", t.get("channel"))));
        Map<String, Object> block = new LinkedHashMap<>();
        block.put("title", "交易信息");
        block.put("sectionList", sections);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("describe", "9".equals(t.get("state")) ? "交易申请已受理" : t.get("stateName"));
        result.put("applyTime", t.get("time"));
        result.put("expectDoneDateFormat", "");
        result.put("failReason", "0".equals(t.get("state")) ? t.get("stateName") : "");
        result.put("sectionList", sections);
        Map<String, Object> fundInfo = new LinkedHashMap<>();
        fundInfo.put("title", "产品名称");
        fundInfo.put("fundCode", t.get("code"));
        fundInfo.put("fundNameFormat", t.get("name"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderNo", t.get("orderNo"));
        data.put("title", t.get("typeName"));
        data.put("summary", summary);
        data.put("tradeState", state);
        data.put("tradeResult", result);
        data.put("failReason", "0".equals(t.get("state")) ? t.get("stateName") : "");
        data.put("timeLine", timeLine);
        data.put("channelInfo", channel);
        data.put("sectionBlockList", Collections.singletonList(block));
        data.put("fundInfo", fundInfo);
        data.put("emptyInfo", false);
        return data;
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
