// Backend stand-in, portfolios area: the routes of fund portfolios and investment advice, registered with the stand-in's core
// (Backend.java); replies are computed from the request, the user's state and the seed data.
// Seed "portfolios" (portflCode, portflName, portflSource, riskLevel, minInvestAmt, funds [{fundCode, percent as a fraction}], changes)
// and the portfolios users create (added to the same list, with "creator"); values come from the seed funds' net values.
// Per user: "portfolioPositions" (portflCode, tradeAccount, cardId, cost, funds [{fundCode, shares}]), "portfolioOrders" (orderId,
// transTypeCode, portflCode, amount, percent, fee, status, cardId, transTime, funds), "followedPortfolios", "investPreference".
package backendstandin;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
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

final class Portfolios {
    /** Order kinds (transTypeCode): buy, sell, rebalance to the portfolio's weights. */
    static final String BUY = "022", REDEEM = "024", ADJUST = "036";
    /** Order states (unifiedStatus): 00 done, 01 waiting for confirmation (can be cancelled), 03 cancelled. */
    static final String DONE = "00", PENDING = "01", CANCELLED = "03";
    /** The part of a portfolio kept as cash. */
    static final String CASH = "000000";
    private static final String[] PERIODS = {"03", "05", "04", "06", "12"};
    private static final int[] PERIOD_DAYS = {30, 90, 180, 365, 1095};
    private static final String[] SENSITIVE = {"保本", "稳赚", "无风险"};

    private final Backend b;

    Portfolios(Backend b) {
        this.b = b;
        b.catalogue("portfolios", "portflCode");
        b.route(this::baseInfo, "queryPortflBaseInfo");
        b.route(this::history, "qryPortflHistoryPerfor");
        b.route(this::distribution, "qryPortflProbaDistribution");
        b.route(this::fitPerformance, "queryPortflFitPerformance");
        b.route(this::navList, "qryPortflNavList");
        b.route(this::increase, "qryPortflInc");
        b.route(this::tradeRule, "qryPortflTradeRule");
        b.route(this::follow, "portflFollow");
        b.route(this::choices, "qryPortflSelfChoice", "qryMyChoice");
        b.route(this::fundDetail, "queryPortflFundDetail");
        b.route(this::buyDetail, "buyDetailPortfl");
        b.route(this::serviceCharge, "calcPortflServiceCharge");
        b.route(call -> ok(Collections.singletonMap("flag", "0")), "url_querySubEquity");
        b.route(this::offlineSupport, "url_isSupportOfflinePurchase");
        b.route(this::purchase, "purchasePortfl");
        b.route(this::offlinePurchase, "portflOfflinePurchase");
        b.route(this::tradeDetail, "portflTradeDetail");
        b.route(this::revoke, "portflRevoke");
        b.route(call -> ok(Collections.singletonMap("storeyList", list(b.seed.get("tradeActivities")))),
                "req_resp_getfund_new_tradestaticjson", "url_new_trade_static");
        b.route(this::redeemDetail, "portflRedeemDetail");
        b.route(this::redeem, "portflRedeem");
        b.route(this::summary, "portflSummaryAsset");
        b.route(this::assetList, "portflTotalAssetList");
        b.route(this::positionDetail, "portflPositionDetails");
        b.route(this::tradeList, "portflTradeList");
        b.route(this::incomeList, "QueryPortflIncomeDetailList");
        b.route(this::checkCreate, "checkPortflCreate");
        b.route(this::portfolioDetail, "queryPortflDetail");
        b.route(this::fundSearch, "portflFundSearch");
        b.route(this::sensitiveWords, "checkSensitiveWords");
        b.route(this::create, "createPortfl");
        b.route(this::submitChange, "submitChangePosition");
        b.route(this::changeDetail, "queryChangePositionDetail");
        b.route(this::changeHistory, "queryChangePositionHistory");
        b.route(this::transferRoute, "queryTransferRoute");
        b.route(this::transfer, "submitGt");
        b.route(this::preference, "qryInvPreference");
        b.route(this::recommend, "queryRecommendPortfl", "reportInvestorInfo");
        b.route(this::riskLevel, "riskLevelEQuery");
        b.route(this::adviceMain, "queryInvestMain");
        b.route(this::adviceDocs, "queryInvestDocList");
        b.route(this::strategyList, "queryStrategyList");
        b.route(call -> lbfOk(strategyDetail(strategy(call.field("productCode")))), "queryInvestProductDetail");
        b.route(this::strategyDistribution, "queryProductDistribution");
        b.route(this::periods, "queryProductPeriod");
        b.route(this::returnRates, "queryProductReturnRate");
        b.route(this::adviceBuyInfo, "queryInvestBuyInfo");
        b.route(this::adviceDoc, "queryInvestDoc");
        b.route(this::recordBehavior, "recordBehavior");
        b.route(this::adviceBuy, "investTradeBuy");
        b.route(this::adviceOrderStatus, "queryInvestTradeStatus");
        b.route(this::adviceSummary, "queryInvestAssetSummary");
        b.route(this::advicePositions, "queryInvestAssetPositionList");
        b.route(this::advicePositionDetail, "queryInvestPositionDetail");
        b.route(this::adviceTrades, "queryInvestTradeList");
        b.route(this::adviceTradeDetail, "queryInvestTradeDetail");
        b.route(this::adviceRedeemInfo, "queryInvestRedeemInfo");
        b.route(this::adviceRedeem, "investTradeRedeem");
    }

    // ---- shared: numbers, funds, portfolios, positions, orders ----

    static double num(Object v) {
        String s = String.valueOf(v).replace(",", "").replace("%", "").trim();
        return s.matches("-?\\d+(\\.\\d+)?") ? Double.parseDouble(s) : 0;
    }

    static String four(double v) {
        return String.format(Locale.ROOT, "%.4f", v);
    }

    @SuppressWarnings("unchecked")
    static List<Object> userList(Map<String, Object> user, String key) {
        return (List<Object>) user.computeIfAbsent(key, k -> new ArrayList<>());
    }

    /** A seed fund by code; the cash part of a portfolio is a fund at 1.0000 without fees. */
    Map<String, Object> fund(String code) {
        if (CASH.equals(code)) {
            Map<String, Object> cash = new LinkedHashMap<>();
            cash.put("fundCode", CASH);
            cash.put("fundName", "现金");
            cash.put("fundType", "04");
            cash.put("nav", "1.0000");
            cash.put("minBuy", "0");
            cash.put("riskLevel", "1");
            return cash;
        }
        for (Object o : list(b.seed.get("funds"))) {
            if (code.equals(map(o).get("fundCode"))) {
                return map(o);
            }
        }
        return null;
    }

    /** The portfolio categories (fundTypeCode) the pages colour: 001 stocks, 002 mixed, 003 money, 004 bonds, 005 abroad. */
    static String categoryCode(Object fundType) {
        switch (String.valueOf(fundType)) {
            case "01": case "05": return "001";
            case "02": return "002";
            case "04": return "003";
            case "03": return "004";
            default: return "005";
        }
    }

    static String categoryName(String code) {
        switch (code) {
            case "001": return "股票类";
            case "002": return "混合类";
            case "003": return "货币类";
            case "004": return "债券类";
            default: return "海外类";
        }
    }

    Map<String, Object> portfolio(String code) {
        for (Object o : list(b.seed.get("portfolios"))) {
            if (code.equals(map(o).get("portflCode"))) {
                return map(o);
            }
        }
        return null;
    }

    static List<Object> weights(Map<String, Object> p) {
        return list(p.get("funds"));
    }

    /** The seed's latest net value date (the funds' navDate). */
    String navDate() {
        for (Object o : list(b.seed.get("funds"))) {
            return String.valueOf(map(o).get("navDate"));
        }
        return Backend.now("yyyy-MM-dd");
    }

    /** Calendar days back from the latest net value date, skipping weekends: k trading days ago. */
    Calendar day(int k) {
        return after(navDate(), -k);
    }

    /** k trading days (weekends skipped) after the day that time (yyyy-MM-dd...) starts with; before it when k is negative. */
    static Calendar after(Object time, int k) {
        Calendar c = Calendar.getInstance(Locale.CHINA);
        try {
            c.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(String.valueOf(time).substring(0, 10)));
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        for (int i = 0; i < Math.abs(k); ) {
            c.add(Calendar.DAY_OF_MONTH, Integer.signum(k));
            if (c.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY && c.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                i++;
            }
        }
        return c;
    }

    static String format(Calendar c, String pattern) {
        return new java.text.SimpleDateFormat(pattern, Locale.CHINA).format(c.getTime());
    }

    /** A fund's net value k trading days ago: back along its yearly rate, with a small wave of its own. */
    static double fundNav(Map<String, Object> f, int k) {
        double nav = num(f.get("nav"));
        if (k == 0 || CASH.equals(f.get("fundCode"))) {
            return nav;
        }
        double wave = 0.01 * Math.sin(k * 0.35 + Math.abs(String.valueOf(f.get("fundCode")).hashCode() % 7));
        return nav / (1 + num(f.get("yearRate")) / 100 * k / 250.0) * (1 + wave - 0.01 * Math.sin(Math.abs(String.valueOf(f.get("fundCode")).hashCode() % 7)));
    }

    /** A portfolio's net value k trading days ago: its funds' values at their weights, 1.0000 when set up. */
    double nav(Map<String, Object> p, int k) {
        double v = 0;
        for (Object o : weights(p)) {
            Map<String, Object> f = fund(String.valueOf(map(o).get("fundCode")));
            if (f != null) {
                v += num(map(o).get("percent")) * fundNav(f, k) / fundNav(f, 250);
            }
        }
        return v;
    }

    /** The 沪深300 stand-in: the seed's index fund 000013 over the same days. */
    double index(int k) {
        Map<String, Object> f = fund("000013");
        return f == null ? 1 : fundNav(f, k);
    }

    static int periodDays(String code) {
        for (int i = 0; i < PERIODS.length; i++) {
            if (PERIODS[i].equals(code)) {
                return PERIOD_DAYS[i];
            }
        }
        return 90;
    }

    /** Return in percent of the portfolio over the last days trading days. */
    String rose(Map<String, Object> p, int days) {
        return money((nav(p, 0) / nav(p, days) - 1) * 100);
    }

    String indexRose(int days) {
        return money((index(0) / index(days) - 1) * 100);
    }

    /** PortflDetailBean rows of a portfolio (percent as a fraction). */
    List<Object> detailRows(Map<String, Object> p) {
        List<Object> rows = new ArrayList<>();
        for (Object o : weights(p)) {
            Map<String, Object> f = fund(String.valueOf(map(o).get("fundCode")));
            if (f == null) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("fundCode", f.get("fundCode"));
            row.put("fundName", f.get("fundName"));
            row.put("fundType", f.get("fundType"));
            row.put("percent", map(o).get("percent"));
            row.put("categoryCode", categoryCode(f.get("fundType")));
            rows.add(row);
        }
        return rows;
    }

    /** PortflItemBean rows: the funds grouped by category, each with its share of the portfolio. */
    List<Object> typeRows(Map<String, Object> p) {
        Map<String, Map<String, Object>> byType = new LinkedHashMap<>();
        for (Object o : detailRows(p)) {
            String code = String.valueOf(map(o).get("categoryCode"));
            Map<String, Object> type = byType.computeIfAbsent(code, c -> {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("fundTypeCode", c);
                t.put("fundTypeName", categoryName(c));
                t.put("fundTypePercent", "0");
                t.put("portflDeatilBeanList", new ArrayList<>());
                return t;
            });
            type.put("fundTypePercent", four(num(type.get("fundTypePercent")) + num(map(o).get("percent"))));
            list(type.get("portflDeatilBeanList")).add(o);
        }
        return new ArrayList<>(byType.values());
    }

    /** Least amount to buy: enough for each fund's minimum at its weight, in hundreds. */
    String minInvest(Map<String, Object> p) {
        if (p.get("minInvestAmt") != null) {
            return String.valueOf(p.get("minInvestAmt"));
        }
        double min = 100;
        for (Object o : weights(p)) {
            Map<String, Object> f = fund(String.valueOf(map(o).get("fundCode")));
            double w = num(map(o).get("percent"));
            if (f != null && w > 0) {
                min = Math.max(min, num(f.get("minBuy")) / w);
            }
        }
        return String.valueOf((long) Math.ceil(min / 100) * 100);
    }

    static Map<String, Object> position(Map<String, Object> user, String code) {
        for (Object o : userList(user, "portfolioPositions")) {
            if (code.equals(map(o).get("portflCode"))) {
                return map(o);
            }
        }
        return null;
    }

    static Map<String, Object> order(Map<String, Object> user, String id) {
        for (Object o : userList(user, "portfolioOrders")) {
            if (id.equals(map(o).get("orderId"))) {
                return map(o);
            }
        }
        return null;
    }

    /** Market value of a position at the funds' latest values. */
    double value(Map<String, Object> pos) {
        double v = 0;
        for (Object o : list(pos.get("funds"))) {
            Map<String, Object> f = fund(String.valueOf(map(o).get("fundCode")));
            if (f != null) {
                v += num(map(o).get("shares")) * num(f.get("nav"));
            }
        }
        return v;
    }

    /** Yesterday's income of a position: its shares over the funds' last day's change. */
    double dayIncome(Map<String, Object> pos) {
        double v = 0;
        for (Object o : list(pos.get("funds"))) {
            Map<String, Object> f = fund(String.valueOf(map(o).get("fundCode")));
            if (f != null) {
                double nav = num(f.get("nav"));
                v += num(map(o).get("shares")) * (nav - nav / (1 + num(f.get("dayRate")) / 100));
            }
        }
        return v;
    }

    static Map<String, Object> shares(Map<String, Object> pos, String fundCode) {
        for (Object o : list(pos.get("funds"))) {
            if (fundCode.equals(map(o).get("fundCode"))) {
                return map(o);
            }
        }
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("fundCode", fundCode);
        s.put("shares", "0.00");
        list(pos.get("funds")).add(s);
        return s;
    }

    static boolean held(Map<String, Object> pos) {
        for (Object o : list(pos.get("funds"))) {
            if (num(map(o).get("shares")) > 0.005) {
                return true;
            }
        }
        return false;
    }

    /** The card of a trade account ("TA" + cardId). */
    static Map<String, Object> accountCard(Map<String, Object> user, String tradeAccount) {
        return Backend.card(user, tradeAccount.startsWith("TA") ? tradeAccount.substring(2) : tradeAccount);
    }

    /** The logo of a card's bank (the stand-in's images). */
    String bankLogo(Map<String, Object> card) {
        return b.baseUrl() + "/images/bank/" + card.get("bankCode") + ".png";
    }

    /** A card as the buy pages' card beans carry it (UserBingCardResp). */
    Map<String, Object> cardInfo(Map<String, Object> card) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bankId", card.get("cardId"));
        m.put("bankName", card.get("bankName"));
        m.put("bankIco", bankLogo(card));
        m.put("tailNum", tail(card.get("cardNo")));
        m.put("cardNo", card.get("cardNo"));
        m.put("tradeAccount", "TA" + card.get("cardId"));
        m.put("singleLimit", card.getOrDefault("singleLimit", "0"));
        m.put("limitDesc", "单笔限额" + card.getOrDefault("singleLimit", "0") + "元，单日限额" + card.getOrDefault("dayLimit", "0") + "元");
        m.put("canPromote", "N");
        m.put("lhbCardType", "0");
        return m;
    }

    static String kindName(Object kind) {
        switch (String.valueOf(kind)) {
            case BUY: return "买入";
            case REDEEM: return "卖出";
            case ADJUST: return "调仓";
            default: return "交易";
        }
    }

    static String statusName(Object status) {
        return DONE.equals(status) ? "交易成功" : PENDING.equals(status) ? "待确认" : "已撤单";
    }

    Map<String, Object> newOrder(Map<String, Object> user, String kind, Map<String, Object> p, String cardId) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("orderId", b.id("ZO"));
        o.put("transTypeCode", kind);
        o.put("portflCode", p.get("portflCode"));
        o.put("portflName", p.get("portflName"));
        o.put("status", PENDING);
        o.put("cardId", cardId);
        o.put("transTime", Backend.now("yyyy-MM-dd HH:mm:ss"));
        o.put("funds", new ArrayList<>());
        userList(user, "portfolioOrders").add(0, o);
        return o;
    }

    static Map<String, Object> fundRow(Map<String, Object> f, double amount, double shares) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("fundCode", f.get("fundCode"));
        row.put("fundName", f.get("fundName"));
        row.put("amount", money(amount));
        row.put("shares", money(shares));
        return row;
    }

    // ---- portfolio detail: base info, history, distribution, analysis, net values, phase increase, trade rules ----

    /** RtnPortflBaseInfoBean for ReqFundGroupDetailInfo.portflCode. */
    private Map<String, Object> baseInfo(Call call) {
        Map<String, Object> p = portfolio(call.field("portflCode"));
        if (p == null) {
            return reply(ERROR, "组合不存在", "122001", null);
        }
        Map<String, Object> user = b.sessionUser(call);
        boolean own = user != null && String.valueOf(user.get("custMobile")).equals(p.get("creator"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("portflCode", p.get("portflCode"));
        d.put("portflName", p.get("portflName"));
        d.put("portflSource", p.getOrDefault("portflSource", "SELF"));
        d.put("portflType", p.getOrDefault("portflType", "1"));
        d.put("portflStatus", "1");
        d.put("portflView", own ? "1" : "2");
        d.put("portflDesc", p.getOrDefault("portflDesc", ""));
        d.put("portflQaUrl", b.baseUrl() + "/html5/home/notice");
        d.put("createNickname", p.getOrDefault("createNickname", ""));
        d.put("createDate", p.getOrDefault("createDate", ""));
        d.put("minInvestAmt", minInvest(p));
        d.put("followNumbers", String.valueOf((int) num(p.getOrDefault("followNumbers", "0"))));
        d.put("isFollowed", user != null && userList(user, "followedPortfolios").contains(p.get("portflCode")) ? "1" : "0");
        d.put("nav", four(nav(p, 0)));
        d.put("navDate", navDate());
        d.put("rose", money((nav(p, 0) / nav(p, 1) - 1) * 100));
        d.put("portflRose", rose(p, 250));
        d.put("portflRoseDesc", "近一年收益率");
        d.put("yearRose", rose(p, 250));
        d.put("totalRose", money((nav(p, 0) - 1) * 100));
        d.put("runtimeDays", String.valueOf(p.getOrDefault("runtimeDays", "365")));
        List<Object> changes = list(p.get("changes"));
        boolean today = !changes.isEmpty() && Backend.now("yyyy-MM-dd").equals(map(changes.get(0)).get("date"));
        d.put("changeStatus", own && !today ? "1" : "0");
        d.put("changePositionId", changes.isEmpty() ? "" : map(changes.get(0)).get("changePositionId"));
        d.put("currDateDesc", "T日 15:00前买入");
        d.put("currDate", format(day(0), "MM-dd"));
        d.put("confirmDateDesc", "T+1日 确认份额");
        d.put("confirmDate", "T+1");
        d.put("profitDateDesc", "T+2日 查看收益");
        d.put("profitDate", "T+2");
        d.put("portflDeatilList", detailRows(p));
        d.put("portflTypeList", typeRows(p));
        List<Object> inc = new ArrayList<>();
        String[] names = {"近一月", "近三月", "近半年", "近一年"};
        int[] days = {21, 63, 125, 250};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("rosedatetypename", names[i]);
            row.put("rose", rose(p, days[i]));
            row.put("hsRose", indexRose(days[i]));
            inc.add(row);
        }
        d.put("portflIncInfoBeanList", inc);
        List<Object> navs = new ArrayList<>();
        for (int k = 0; k < 5; k++) {
            navs.add(navRow(p, k));
        }
        d.put("portflHistoryNavBeanList", navs);
        return ok(d);
    }

    Map<String, Object> navRow(Map<String, Object> p, int k) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("date", format(day(k), "yyyy-MM-dd"));
        row.put("nav", four(nav(p, k)));
        row.put("rose", money((nav(p, k) / nav(p, k + 1) - 1) * 100));
        return row;
    }

    /** The ratios of a request (portflRatios: fundCode, ratio as a fraction), else the portfolio's own weights. */
    Map<String, Object> portfolioOf(Call call) {
        List<Object> ratios = list(call.body.get("portflRatios"));
        for (Object r : ratios) {
            map(r).put("percent", map(r).get("ratio"));
        }
        if (!ratios.isEmpty()) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("funds", ratios);
            return p;
        }
        return portfolio(call.field("portflCode"));
    }

    /**
     * RtnFundGroupPortflHistoryPerforBean: the portfolio's and the index's returns over dateInterval, with indicators. The detail page
     * sends PERIODS; the create and adjust step sends its weights (portflRatios) and its own codes (04, 05, 06, 08, 12 for the same periods).
     */
    private Map<String, Object> history(Call call) {
        Map<String, Object> p = portfolioOf(call);
        if (p == null) {
            return reply(ERROR, "组合不存在", "122001", null);
        }
        int at = list(call.body.get("portflRatios")).isEmpty() ? -1 : List.of("04", "05", "06", "08", "12").indexOf(call.field("dateInterval"));
        int days = Math.min((at < 0 ? periodDays(call.field("dateInterval")) : PERIOD_DAYS[at]) * 250 / 365, 249);
        int step = Math.max(1, days / 30);
        List<Object> rows = new ArrayList<>();
        double max = 0, min = 0, peak = 0, drawdown = 0, sum = 0, squares = 0;
        for (int k = days; k > -step; k -= step) { // every step-th day, and the period's last
            double y = (nav(p, Math.max(k, 0)) / nav(p, days) - 1) * 100;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("dateTime", format(day(Math.max(k, 0)), "yyyyMMdd"));
            row.put("totalYield", money(y));
            row.put("hsYield", money((index(Math.max(k, 0)) / index(days) - 1) * 100));
            row.put("isPurchase", "0");
            row.put("isRedeem", "0");
            rows.add(row);
            max = Math.max(max, y);
            min = Math.min(min, y);
        }
        for (int k = days; k >= 0; k--) { // each day's value: the drawdown, and the daily returns' mean and spread
            peak = Math.max(peak, nav(p, k));
            drawdown = Math.max(drawdown, (peak - nav(p, k)) / peak * 100);
            double r = k < days ? nav(p, k) / nav(p, k + 1) - 1 : 0;
            sum += r;
            squares += r * r;
        }
        double mean = sum / days, volatility = Math.sqrt(Math.max(0, squares / days - mean * mean) * 250) * 100;
        Map<String, Object> ind = new LinkedHashMap<>();
        ind.put("maxRetrace", money(drawdown));
        ind.put("yearVolatility", money(volatility));
        ind.put("shapeRate", money(volatility > 0 ? mean * 250 * 100 / volatility : 0)); // the yearly return over the yearly volatility
        ind.put("totalRose", rose(p, days));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("startDate", format(day(days), "yyyy-MM-dd"));
        d.put("endDate", format(day(0), "yyyy-MM-dd"));
        d.put("maxValue", money(max));
        d.put("minValue", money(min));
        d.put("portflHistoryPerformanceList", rows);
        d.put("portflIndicationBean", ind);
        return ok(d);
    }

    /** RtnPortflProbaDistributionBean: a year ahead by month at the portfolio's yearly return, with a band around it. */
    private Map<String, Object> distribution(Call call) {
        Map<String, Object> p = portfolioOf(call);
        if (p == null) {
            return reply(ERROR, "组合不存在", "122001", null);
        }
        double year = num(rose(p, 249)) / 100;
        List<Object> values = new ArrayList<>(), upper = new ArrayList<>(), lower = new ArrayList<>();
        Calendar c = day(0);
        for (int m = 0; m <= 12; m++) {
            String date = format(c, "yyyy-MM-dd");
            values.add(point(date, 1 + year * m / 12));
            upper.add(point(date, 1 + (year + 0.08) * m / 12));
            lower.add(point(date, 1 + (year - 0.08) * m / 12));
            c.add(Calendar.MONTH, 1);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("values", values);
        d.put("upperValues", upper);
        d.put("lowerValues", lower);
        return ok(d);
    }

    static Map<String, Object> point(String date, double v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("date", date);
        m.put("accumulatedNetValue", four(v));
        return m;
    }

    /** RtnPortflFitPerformance: monthly returns over the last year and the style of its stock part. */
    private Map<String, Object> fitPerformance(Call call) {
        Map<String, Object> p = portfolioOf(call);
        if (p == null) {
            return reply(ERROR, "组合不存在", "122001", null);
        }
        List<Object> months = new ArrayList<>();
        int plus = 0;
        for (int m = 11; m >= 0; m--) {
            double r = (nav(p, m * 21) / nav(p, m * 21 + 21) - 1) * 100;
            plus += r > 0 ? 1 : 0;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("month", format(day(m * 21), "yyyy-MM"));
            row.put("monthlyReturn", money(r));
            months.add(row);
        }
        Map<String, Object> monthly = new LinkedHashMap<>();
        monthly.put("monthYieldAnalyzeItemList", months);
        monthly.put("plusMonths", String.valueOf(plus));
        monthly.put("minusMonths", String.valueOf(12 - plus));
        monthly.put("totalMonths", "12");
        double stocks = 0;
        for (Object o : typeRows(p)) {
            if ("001".equals(map(o).get("fundTypeCode")) || "002".equals(map(o).get("fundTypeCode"))) {
                stocks += num(map(o).get("fundTypePercent"));
            }
        }
        Map<String, Object> style = new LinkedHashMap<>();
        style.put("date", navDate());
        style.put("scaleStyle", stocks > 0.5 ? "大盘" : "中盘");
        style.put("valueStyle", stocks > 0.5 ? "成长" : "价值");
        style.put("styleNum", stocks > 0.5 ? "3" : "5");
        style.put("styleRate", money(stocks * 100));
        style.put("investmentStyleItemList", new ArrayList<>());
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("portflMonthYieldAnalyze", monthly);
        d.put("portflInvestmentStyle", style);
        return ok(d);
    }

    /** RtnFundGroupNavList: a page (pageIndex, pageCount) of the portfolio's daily net values, newest first, over a year. */
    private Map<String, Object> navList(Call call) {
        Map<String, Object> p = portfolio(call.field("portflCode"));
        if (p == null) {
            return reply(ERROR, "组合不存在", "122001", null);
        }
        int count = Backend.number(call, "pageCount", 20);
        int from = (Backend.number(call, "pageIndex", 1) - 1) * count;
        List<Object> rows = new ArrayList<>();
        for (int k = from; k < Math.min(from + count, 249); k++) {
            rows.add(navRow(p, k));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("portflHistoryNavBeanList", rows);
        d.put("totalPage", String.valueOf((249 + count - 1) / count));
        return ok(d);
    }

    /** QryPortflIncBean: the portfolio's return and the index's over each period. */
    private Map<String, Object> increase(Call call) {
        Map<String, Object> p = portfolio(call.field("portflCode"));
        if (p == null) {
            return reply(ERROR, "组合不存在", "122001", null);
        }
        String[] names = {"近一周", "近一月", "近三月", "近半年", "近一年", "今年以来"};
        int[] days = {5, 21, 63, 125, 249, day(0).get(Calendar.DAY_OF_YEAR) * 5 / 7};
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("rosedatetypename", names[i]);
            row.put("rose", rose(p, Math.min(days[i], 249)));
            row.put("hsRose", indexRose(Math.min(days[i], 249)));
            rows.add(row);
        }
        return ok(Collections.singletonMap("portflIncInfoBeanList", rows));
    }

    /** QryPortflTradeRuleBean: when a buy counts and a sale pays out, and the funds with their weights. */
    private Map<String, Object> tradeRule(Call call) {
        Map<String, Object> p = portfolio(call.field("portflCode"));
        if (p == null) {
            return reply(ERROR, "组合不存在", "122001", null);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("purchaseDate", "T日15:00前买入");
        d.put("confirmDate", "+1天份额确认，预计" + format(after(Backend.now("yyyy-MM-dd"), 1), "MM月dd日"));
        d.put("profitDate", "+2天开始计算收益");
        d.put("repurDate", "T日15:00前卖出");
        d.put("repurConfirmDate", "+1天赎回确认，预计" + format(after(Backend.now("yyyy-MM-dd"), 1), "MM月dd日"));
        d.put("arrivalDate", "+2天后到账，预计" + format(after(Backend.now("yyyy-MM-dd"), 2), "MM月dd日"));
        d.put("portflDeatilList", detailRows(p));
        return ok(d);
    }

    /** RtnPortflFollow: ReqPortflFollow.type 1 follows the portfolio, 2 stops following it. */
    private Map<String, Object> follow(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> p = portfolio(call.field("portflCode"));
        if (p == null) {
            return reply(ERROR, "组合不存在", "122001", null);
        }
        List<Object> followed = userList(user, "followedPortfolios");
        boolean on = "1".equals(call.field("type"));
        if (on != followed.contains(p.get("portflCode"))) {
            if (on) {
                followed.add(p.get("portflCode"));
            } else {
                followed.remove(p.get("portflCode"));
            }
            p.put("followNumbers", String.valueOf((int) num(p.getOrDefault("followNumbers", "0")) + (on ? 1 : -1)));
        }
        return ok(Collections.singletonMap("followNumbers", p.get("followNumbers")));
    }

    /** RtnMyChoiceListBean: choiceType 0 the portfolios the user follows, 1 those the user created; ten a page. */
    private Map<String, Object> choices(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        List<Object> all = new ArrayList<>();
        for (Object o : list(b.seed.get("portfolios"))) {
            Map<String, Object> p = map(o);
            boolean mine = "1".equals(call.field("choiceType")) ? String.valueOf(user.get("custMobile")).equals(p.get("creator"))
                    : userList(user, "followedPortfolios").contains(p.get("portflCode"));
            if (mine) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("portflCode", p.get("portflCode"));
                row.put("portflName", p.get("portflName"));
                row.put("nav", four(nav(p, 0)));
                row.put("navDate", navDate().replace("-", "")); // the choice rows read yyyyMMdd
                row.put("rose", rose(p, 249));
                row.put("prodPackTemUrl", "");
                all.add(0, row);
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("portflList", Backend.page(all, call, 10));
        d.put("size", String.valueOf(Math.max(1, (all.size() + 9) / 10)));
        return ok(d);
    }

    // ---- buy ----

    /** RespQueryPortflFundDetail: the portfolio's funds and weights (the buy scheme). */
    private Map<String, Object> fundDetail(Call call) {
        Map<String, Object> p = portfolio(call.field("portflCode"));
        if (p == null) {
            return reply(ERROR, "组合不存在", "122001", null);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("portflName", p.get("portflName"));
        d.put("detailList", detailRows(p));
        return ok(d);
    }

    /** RespBuyDetailPortfl for ReqBuyDetailPortfl.portflCode (or the portfolio of orderId, when buying again). */
    private Map<String, Object> buyDetail(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        String code = call.field("portflCode");
        if (code.isEmpty() && order(user, call.field("orderId")) != null) {
            code = String.valueOf(order(user, call.field("orderId")).get("portflCode"));
        }
        Map<String, Object> p = portfolio(code);
        if (p == null) {
            return reply(ERROR, "组合不存在", "122001", null);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("prdCode", p.get("portflCode"));
        info.put("prdName", p.get("portflName"));
        info.put("prdFullName", p.get("portflName"));
        info.put("prdType", "LMG");
        info.put("prdTypeName", "基金组合");
        info.put("productType1", "LMG");
        info.put("minvalue", minInvest(p));
        info.put("maxvalue", "100000000");
        List<Object> cards = new ArrayList<>();
        for (Object c : list(user.get("cards"))) {
            cards.add(cardInfo(map(c)));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("anchor", "LMG");
        d.put("buyCardType", "01");
        d.put("isOpenAccount", "1".equals(user.get("authnameStatus")) ? "1" : "0");
        d.put("isBindCard", cards.isEmpty() ? "0" : "1");
        d.put("validPayment", cards.isEmpty() ? "0" : "1");
        d.put("flag", "0");
        d.put("validDateFlg", "1");
        d.put("productType", "LMG");
        d.put("sceneCode", "0");
        d.put("startAmount", minInvest(p));
        d.put("prdInfoBean", info);
        d.put("validCardList", cards);
        d.put("invalidCardList", new ArrayList<>());
        d.put("lhbCardList", new ArrayList<>());
        d.put("transformeProtocolMap", new LinkedHashMap<>());
        return ok(d);
    }

    /** The fees of buying amount of a portfolio: each fund's part at its buyRate, taken out of that part. */
    double buyFee(Map<String, Object> p, double amount) {
        double fee = 0;
        for (Object o : weights(p)) {
            Map<String, Object> f = fund(String.valueOf(map(o).get("fundCode")));
            if (f != null) {
                double part = amount * num(map(o).get("percent"));
                fee += part - part / (num(f.get("buyRate")) / 100 + 1);
            }
        }
        return fee;
    }

    /** RespCalcPortflServiceCharge for ReqCalcPortflServiceCharge.balance. */
    private Map<String, Object> serviceCharge(Call call) {
        Map<String, Object> p = portfolio(call.field("portflCode"));
        if (p == null) {
            return reply(ERROR, "组合不存在", "122001", null);
        }
        return ok(Collections.singletonMap("fee", money(buyFee(p, num(call.field("balance"))))));
    }

    /** RespIsSupportOfflinePurchase: portfolios can be bought by bank transfer. */
    private Map<String, Object> offlineSupport(Call call) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("isSupportPurchase", "1");
        d.put("offlinePurchaseMsg", "");
        return ok(d);
    }

    /**
     * ReqPurchasePortfl -> RespPurchasePortfl: checks the amount against the portfolio's minimum and the trade password (tradepwd) or
     * deal token, debits the card (bankId), splits the amount over the portfolio's funds at their weights (each part less its fee, at
     * the fund's value) into the user's position, and records the order, waiting for confirmation.
     */
    private Map<String, Object> purchase(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> p = portfolio(call.field("portflCode"));
        if (p == null) {
            return reply(ERROR, "组合不存在", "122001", null);
        }
        double amount = num(call.field("balance"));
        if (amount <= 0 || amount < num(minInvest(p))) {
            return reply(ERROR, "低于起投金额" + minInvest(p) + "元", "122010", null);
        }
        Map<String, Object> card = Backend.card(user, call.field("bankId"));
        if (card == null) {
            return reply(ERROR, "请选择银行卡", "122044", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradepwd");
        if (refused == null) {
            refused = Backend.debit(card, amount);
        }
        if (refused != null) {
            return refused;
        }
        Map<String, Object> pos = position(user, String.valueOf(p.get("portflCode")));
        if (pos == null) {
            pos = new LinkedHashMap<>();
            pos.put("portflCode", p.get("portflCode"));
            pos.put("tradeAccount", "TA" + card.get("cardId"));
            pos.put("cardId", card.get("cardId"));
            pos.put("cost", "0.00");
            pos.put("funds", new ArrayList<>());
            userList(user, "portfolioPositions").add(pos);
        }
        Map<String, Object> o = newOrder(user, BUY, p, String.valueOf(card.get("cardId")));
        double fee = 0;
        for (Object w : weights(p)) {
            Map<String, Object> f = fund(String.valueOf(map(w).get("fundCode")));
            if (f == null) {
                continue;
            }
            double part = amount * num(map(w).get("percent"));
            double partFee = part - part / (num(f.get("buyRate")) / 100 + 1);
            double got = (part - partFee) / num(f.get("nav"));
            Map<String, Object> s = shares(pos, String.valueOf(f.get("fundCode")));
            s.put("shares", money(num(s.get("shares")) + got));
            s.put("cost", money(num(s.get("cost")) + part)); // what went into the fund, as the holding's cost
            fee += partFee;
            list(o.get("funds")).add(fundRow(f, part, got));
        }
        pos.put("cost", money(num(pos.get("cost")) + amount));
        o.put("amount", money(amount));
        o.put("fee", money(fee));
        Backend.addAsset(user, "portfolio", amount - fee);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderId", o.get("orderId"));
        d.put("txnStatus", "1");
        d.put("txnMessage", "购买申请已受理");
        return ok(d);
    }

    /**
     * ReqPortflOfflinePurchase -> RespPortflOfflinePurchase: an offline buy, paid later by bank transfer from the card (bankId): after
     * the minimum and the trade password, the order waits for the transfer (transBuyType FL); nothing is debited or held yet.
     */
    private Map<String, Object> offlinePurchase(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> p = portfolio(call.field("portflCode"));
        if (p == null) {
            return reply(ERROR, "组合不存在", "122001", null);
        }
        double amount = num(call.field("balance"));
        if (amount <= 0 || amount < num(minInvest(p))) {
            return reply(ERROR, "低于起投金额" + minInvest(p) + "元", "122010", null);
        }
        Map<String, Object> card = Backend.card(user, call.field("bankId"));
        if (card == null) {
            return reply(ERROR, "请选择银行卡", "122044", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradepwd");
        if (refused != null) {
            return refused;
        }
        Map<String, Object> o = newOrder(user, BUY, p, String.valueOf(card.get("cardId")));
        o.put("transBuyType", "FL");
        o.put("amount", money(amount));
        o.put("fee", money(buyFee(p, amount)));
        o.put("pwdCode", String.format("%06d", b.random.nextInt(1_000_000)));
        o.put("payCard", cardInfo(card));
        o.put("transferUntil", System.currentTimeMillis() + Trades.OFFLINE_HOURS * 3_600_000L);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderId", o.get("orderId"));
        d.put("txnStatus", "1");
        d.put("txnMessage", "请在规定时间内完成转账");
        return ok(d);
    }

    /** RespPortflTradeDetail (and RespPortflBuy) of the user's order ReqPortflTradeDetail.orderId, with each fund's part. */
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
        Object kind = o.get("transTypeCode");
        Map<String, Object> card = Backend.card(user, String.valueOf(o.get("cardId")));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderId", o.get("orderId"));
        d.put("portflCode", o.get("portflCode"));
        d.put("portflName", o.get("portflName"));
        d.put("transType", kindName(kind));
        d.put("transTypeCode", kind);
        d.put("transAmt", REDEEM.equals(kind) ? o.get("percent") : o.getOrDefault("amount", ""));
        d.put("appTransAmt", o.getOrDefault("amount", ""));
        d.put("confirmAmt", o.getOrDefault("amount", ""));
        d.put("transTime", o.get("transTime"));
        d.put("unifiedStatus", status);
        d.put("txnStatus", DONE.equals(status) ? "0" : PENDING.equals(status) ? "1" : "2");
        d.put("transStatus", DONE.equals(status) ? "4" : PENDING.equals(status) ? "1" : "5");
        d.put("transStatusDes", statusName(status));
        d.put("retMessage", statusName(status));
        d.put("retDes", PENDING.equals(status) ? "交易待基金公司确认" : "");
        d.put("acceptanceDate", String.valueOf(o.get("transTime")).substring(0, 10));
        d.put("confirmDate", format(after(o.get("transTime"), 1), "yyyy-MM-dd"));
        d.put("profitDate", format(after(o.get("transTime"), 2), "yyyy-MM-dd"));
        d.put("scheduleDes1", "提交申请");
        d.put("scheduleDes2", "确认份额");
        d.put("scheduleDes3", "查看收益");
        d.put("schedule", DONE.equals(status) ? "3" : "1");
        d.put("flag", PENDING.equals(status) && BUY.equals(kind) ? "S" : "");
        d.put("deduceCash", "0.00");
        d.put("equityIsOpen", "0");
        if (card != null) {
            d.put("bankName", card.get("bankName"));
            d.put("bankTail", tail(card.get("cardNo")));
            d.put("bankUrl", bankLogo(card));
        }
        List<Object> rows = new ArrayList<>();
        for (Object fo : list(o.get("funds"))) {
            Map<String, Object> f = map(fo);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("fundCode", f.get("fundCode"));
            row.put("fundName", f.get("fundName"));
            row.put("tradeTypeCode", kind);
            row.put("tradeType", kindName(kind));
            row.put("transStatus", status);
            row.put("transStatusDesc", statusName(status));
            row.put("workDay", String.valueOf(o.get("transTime")).substring(0, 10));
            List<Object> lines = new ArrayList<>();
            lines.add(line(REDEEM.equals(kind) ? "卖出份额" : "买入金额", REDEEM.equals(kind) ? f.get("shares") + "份" : f.get("amount") + "元"));
            lines.add(line(REDEEM.equals(kind) ? "到账金额" : "份额", REDEEM.equals(kind) ? f.get("amount") + "元" : f.get("shares") + "份"));
            row.put("tradeDetailList", lines);
            rows.add(row);
        }
        d.put("tradeDetailList", rows);
        return ok(d);
    }

    static Map<String, Object> line(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("key", key);
        m.put("value", value);
        return m;
    }

    /** ReqPortflRevokeBean -> RespFundRevoke: cancels a waiting order after the trade password; a buy's money goes back, its shares away. */
    private Map<String, Object> revoke(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        String id = call.field("orderId").isEmpty() ? call.field("requestno") : call.field("orderId");
        Map<String, Object> o = order(user, id);
        if (o == null || !PENDING.equals(o.get("status")) || !BUY.equals(o.get("transTypeCode"))) {
            return reply(ERROR, "该交易不可撤单", "122030", null);
        }
        // the trade detail's ReqPortflRevokeBean sends tradePwd
        String pwd = !call.field("tradePwd").isEmpty() ? "tradePwd" : call.field("tradepwd").isEmpty() ? "dealpwd" : "tradepwd";
        Map<String, Object> refused = b.checkPayment(user, call, pwd);
        if (refused != null) {
            return refused;
        }
        Map<String, Object> pos = position(user, String.valueOf(o.get("portflCode")));
        for (Object fo : list(o.get("funds"))) {
            Map<String, Object> s = shares(pos, String.valueOf(map(fo).get("fundCode")));
            s.put("shares", money(Math.max(0, num(s.get("shares")) - num(map(fo).get("shares")))));
            s.put("cost", money(Math.max(0, num(s.get("cost")) - num(map(fo).get("amount")))));
        }
        pos.put("cost", money(Math.max(0, num(pos.get("cost")) - num(o.get("amount")))));
        Backend.credit(Backend.card(user, String.valueOf(o.get("cardId"))), num(o.get("amount")));
        Backend.addAsset(user, "portfolio", -(num(o.get("amount")) - num(o.get("fee"))));
        o.put("status", CANCELLED);
        return ok(Collections.singletonMap("requestno", o.get("orderId")));
    }

    // ---- sell ----

    /** RespPortflRedeemDetail: the user's holding of the portfolio by trade account, with its value and the least share to sell. */
    private Map<String, Object> redeemDetail(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> p = portfolio(call.field("portflCode"));
        Map<String, Object> pos = position(user, call.field("portflCode"));
        if (p == null || pos == null || !held(pos)) {
            return reply(ERROR, "您没有可卖出的份额", "122003", null);
        }
        Map<String, Object> card = Backend.card(user, String.valueOf(pos.get("cardId")));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("tradeAccount", pos.get("tradeAccount"));
        row.put("bankName", card == null ? "" : card.get("bankName"));
        row.put("bankTail", card == null ? "" : tail(card.get("cardNo")));
        row.put("bankUrl", card == null ? "" : bankLogo(card));
        row.put("redeemPercent", "0.01");
        row.put("marketValue", money(value(pos)));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("portflCode", p.get("portflCode"));
        d.put("portflName", p.get("portflName"));
        d.put("portflRedeemList", Collections.singletonList(row));
        return ok(d);
    }

    /**
     * ReqPortflRedeem -> RespPortflRedeem: after the trade password (tradepwd) or a deal token, sells percent (a fraction) of each fund
     * of the position in tradeAccount; the money less each fund's redeemRate goes to the account's card; the order waits for confirmation.
     */
    private Map<String, Object> redeem(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> p = portfolio(call.field("portflCode"));
        Map<String, Object> pos = position(user, call.field("portflCode"));
        double part = num(call.field("percent"));
        if (p == null || pos == null || !held(pos)) {
            return reply(ERROR, "您没有可卖出的份额", "122003", null);
        }
        if (part <= 0 || part > 1) {
            return reply(ERROR, "请先选择卖出比例", "122011", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradepwd");
        if (refused != null) {
            return refused;
        }
        Map<String, Object> o = newOrder(user, REDEEM, p, String.valueOf(pos.get("cardId")));
        double before = value(pos), paid = 0;
        for (Object so : list(pos.get("funds"))) {
            Map<String, Object> s = map(so);
            Map<String, Object> f = fund(String.valueOf(s.get("fundCode")));
            double sold = part >= 1 ? num(s.get("shares")) : num(s.get("shares")) * part;
            if (f == null || sold <= 0) {
                continue;
            }
            double gross = sold * num(f.get("nav"));
            double net = gross * (1 - num(f.get("redeemRate")) / 100);
            s.put("shares", money(Math.max(0, num(s.get("shares")) - sold)));
            s.put("cost", money(part >= 1 ? 0 : num(s.get("cost")) * (1 - part)));
            paid += net;
            list(o.get("funds")).add(fundRow(f, net, sold));
        }
        pos.put("cost", money(num(pos.get("cost")) * (1 - part)));
        o.put("amount", money(paid));
        o.put("percent", money(part * 100).replaceAll("\\.00$", ""));
        o.put("fee", money(before * part - paid));
        Backend.credit(accountCard(user, String.valueOf(pos.get("tradeAccount"))), paid);
        Backend.addAsset(user, "portfolio", -before * part);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("requestNo", o.get("orderId"));
        d.put("txnStatus", "1");
        d.put("retMessage", "卖出申请已受理");
        d.put("scheduleDesc1", "提交申请");
        d.put("scheduleDesc2", "确认卖出");
        d.put("confirmDate", format(after(o.get("transTime"), 1), "yyyy-MM-dd"));
        return ok(d);
    }

    // ---- holdings and trades ----

    /** RtnSummaryAsset: the user's portfolios' value, income and the money still on its way. */
    private Map<String, Object> summary(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        double value = 0, cost = 0, day = 0, onload = 0;
        for (Object o : userList(user, "portfolioPositions")) {
            value += value(map(o));
            cost += num(map(o).get("cost"));
            day += dayIncome(map(o));
        }
        List<Object> waiting = new ArrayList<>();
        for (Object o : userList(user, "portfolioOrders")) {
            if (PENDING.equals(map(o).get("status")) && BUY.equals(map(o).get("transTypeCode")) && !"FL".equals(map(o).get("transBuyType"))) {
                onload += num(map(o).get("amount"));
            } else if (PENDING.equals(map(o).get("status")) && "FL".equals(map(o).get("transBuyType"))) { // waiting for its transfer (ToConfirmOrderBean)
                Map<String, Object> w = new LinkedHashMap<>();
                w.put("orderId", map(o).get("orderId"));
                w.put("productId", map(o).get("portflCode"));
                w.put("productName", map(o).get("portflName"));
                w.put("amount", map(o).get("amount"));
                w.put("pwdCode", map(o).get("pwdCode"));
                w.put("payCardId", map(o).get("cardId"));
                w.put("payCardNo", "尾号" + tail(map(map(o).get("payCard")).get("cardNo")));
                waiting.add(w);
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("assetAmt", money(value));
        d.put("holdIncome", money(value - cost));
        d.put("totalIncome", money(value - cost));
        d.put("dayIncome", money(day));
        d.put("dayDate", format(day(0), "MM-dd"));
        d.put("onloadAmt", money(onload));
        d.put("toConfirmOrderBeanList", waiting);
        return ok(d);
    }

    /** AssetsFundGroupListBean: a page of the user's portfolios, assetFlag C still held, H sold out. */
    private Map<String, Object> assetList(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        List<Object> all = new ArrayList<>();
        for (Object o : userList(user, "portfolioPositions")) {
            Map<String, Object> pos = map(o);
            Map<String, Object> p = portfolio(String.valueOf(pos.get("portflCode")));
            if (p == null || held(pos) != !"H".equals(call.field("assetFlag"))) {
                continue;
            }
            double value = value(pos);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("portflCode", p.get("portflCode"));
            row.put("portflName", p.get("portflName"));
            row.put("portflStatus", "1");
            row.put("positionMarketVal", money(value));
            row.put("dayGain", money(dayIncome(pos)));
            row.put("incomeDay", format(day(0), "MM-dd"));
            row.put("currentGain", money(value - num(pos.get("cost"))));
            row.put("sumGain", money(value - num(pos.get("cost"))));
            row.put("usableUnits", money(value));
            row.put("useableStatus", "1");
            row.put("inComeIsAllUpdate", "Y");
            row.put("prodPackTemUrl", "");
            all.add(row);
        }
        int count = Backend.number(call, "pageCount", 10);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("assetBeanList", Backend.page(all, call, count));
        d.put("size", String.valueOf(Math.max(1, (all.size() + count - 1) / count)));
        return ok(d);
    }

    /** RtnFundGroupPositionDetailsBean: the user's holding of portflCode, its funds by category with each fund's shares and value. */
    private Map<String, Object> positionDetail(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> p = portfolio(call.field("portflCode"));
        Map<String, Object> pos = position(user, call.field("portflCode"));
        if (p == null || pos == null) {
            return reply(ERROR, "您没有持有该组合", "122003", null);
        }
        double total = value(pos);
        Map<String, Map<String, Object>> byType = new LinkedHashMap<>();
        for (Object so : list(pos.get("funds"))) {
            Map<String, Object> f = fund(String.valueOf(map(so).get("fundCode")));
            double shares = num(map(so).get("shares"));
            if (f == null || shares <= 0.005) {
                continue;
            }
            String code = categoryCode(f.get("fundType"));
            Map<String, Object> type = byType.computeIfAbsent(code, c -> {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("fundTypeCode", c);
                t.put("fundType", c);
                t.put("fundTypeName", categoryName(c));
                t.put("percent", "0");
                t.put("portflDetailList", new ArrayList<>());
                return t;
            });
            double v = shares * num(f.get("nav"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("fundCode", f.get("fundCode"));
            row.put("fundName", f.get("fundName"));
            row.put("fundType", f.get("fundType"));
            row.put("fundTypeCode", code);
            row.put("holdShare", money(shares));
            row.put("holdAmt", money(v));
            row.put("holdPercent", four(total > 0 ? v / total : 0));
            row.put("incomeDay", format(day(0), "MM-dd"));
            row.put("dayGain", money(shares * (num(f.get("nav")) - num(f.get("nav")) / (1 + num(f.get("dayRate")) / 100))));
            row.put("positionGain", money(v - num(map(so).get("cost"))));
            list(type.get("portflDetailList")).add(row);
            type.put("percent", four(num(type.get("percent")) + (total > 0 ? v / total : 0)));
            type.put("fundTypePercent", money(num(type.get("percent")) * 100) + "%");
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("portflName", p.get("portflName"));
        d.put("portflSource", p.getOrDefault("portflSource", "SELF"));
        d.put("portflStatus", "1");
        d.put("redeemStatus", held(pos) ? "1" : "0");
        d.put("positionMarketVal", money(total));
        d.put("dayGain", money(dayIncome(pos)));
        d.put("incomeDay", format(day(0), "MM-dd"));
        d.put("currentGain", money(total - num(pos.get("cost"))));
        d.put("sumGain", money(total - num(pos.get("cost"))));
        d.put("positionRate", money(num(pos.get("cost")) > 0 ? (total / num(pos.get("cost")) - 1) * 100 : 0));
        d.put("nav", four(nav(p, 0)));
        d.put("navDate", navDate());
        d.put("rose", money((nav(p, 0) / nav(p, 1) - 1) * 100));
        d.put("transferStatus", differs(p, pos) ? "1" : "0");
        d.put("fundTypeList", new ArrayList<>(byType.values()));
        d.put("portflDeatilList", detailRows(p));
        d.put("confirmDetailList", new ArrayList<>());
        d.put("prodPackTemUrl", "");
        return ok(d);
    }

    /** Whether the position's weights are off the portfolio's by more than a percent (a rebalance is offered). */
    boolean differs(Map<String, Object> p, Map<String, Object> pos) {
        double total = value(pos);
        if (total <= 0) {
            return false;
        }
        for (Object w : weights(p)) {
            String code = String.valueOf(map(w).get("fundCode"));
            Map<String, Object> f = fund(code);
            double held = f == null ? 0 : num(shares(pos, code).get("shares")) * num(f.get("nav")) / total;
            if (Math.abs(held - num(map(w).get("percent"))) > 0.01) {
                return true;
            }
        }
        return false;
    }

    /** RtnFundGroupTradeList / RespPortflTradeListBean: a page of the user's portfolio orders (of portflCode when given), newest first. */
    private Map<String, Object> tradeList(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        List<Object> all = new ArrayList<>();
        for (Object oo : userList(user, "portfolioOrders")) {
            Map<String, Object> o = map(oo);
            if (!call.field("portflCode").isEmpty() && !call.field("portflCode").equals(o.get("portflCode"))) {
                continue;
            }
            Map<String, Object> card = Backend.card(user, String.valueOf(o.get("cardId")));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("orderId", o.get("orderId"));
            row.put("portflCode", o.get("portflCode"));
            row.put("productId", o.get("portflCode"));
            row.put("portflName", o.get("portflName"));
            row.put("transType", kindName(o.get("transTypeCode")));
            row.put("transTypeCode", o.get("transTypeCode"));
            row.put("transTime", o.get("transTime"));
            row.put("transAmount", REDEEM.equals(o.get("transTypeCode")) ? o.get("percent") : o.get("amount"));
            row.put("transStatus", o.get("status"));
            row.put("transStatusCode", DONE.equals(o.get("status")) ? "0" : PENDING.equals(o.get("status")) ? "FL".equals(o.get("transBuyType")) ? "1" : "2" : "3");
            row.put("transStatusDes", statusName(o.get("status")));
            row.put("retMessage", statusName(o.get("status")));
            row.put("transBuyType", o.getOrDefault("transBuyType", ""));
            row.put("bankName", card == null ? "" : card.get("bankName"));
            row.put("bankTail", card == null ? "" : tail(card.get("cardNo")));
            all.add(row);
        }
        int count = Backend.number(call, "pageCount", 10);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderList", Backend.page(all, call, count));
        d.put("size", String.valueOf(Math.max(1, (all.size() + count - 1) / count)));
        return ok(d);
    }

    /** RtnPortflIncomeDetailListBean: the position's income of each of the last days at its funds' values. */
    private Map<String, Object> incomeList(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> pos = position(user, call.field("portflCode"));
        List<Object> rows = new ArrayList<>();
        if (pos != null && held(pos)) {
            int count = Backend.number(call, "pageCount", 20);
            int from = (Backend.number(call, "pageIndex", 1) - 1) * count;
            double total = value(pos) - num(pos.get("cost"));
            for (int k = from; k < from + count && k < 60; k++) {
                double v = 0, prev = 0;
                for (Object so : list(pos.get("funds"))) {
                    Map<String, Object> f = fund(String.valueOf(map(so).get("fundCode")));
                    if (f != null) {
                        v += num(map(so).get("shares")) * fundNav(f, k);
                        prev += num(map(so).get("shares")) * fundNav(f, k + 1);
                    }
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("yyyymmddIncomeDate", format(day(k), "yyyy-MM-dd"));
                row.put("dayIncome", money(v - prev));
                row.put("dayTotalIncome", money(total));
                total -= v - prev;
                rows.add(row);
            }
        }
        return ok(Collections.singletonMap("portflIncomeDetailBeanList", rows));
    }

    // ---- create, adjust, follow a rebalance ----

    /** RespCheckPortflCreate: a user may create up to five portfolios. */
    private Map<String, Object> checkCreate(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        int made = 0;
        for (Object o : list(b.seed.get("portfolios"))) {
            made += String.valueOf(user.get("custMobile")).equals(map(o).get("creator")) ? 1 : 0;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("isCanCreate", made < 5 ? "1" : "0");
        d.put("maxNum", "5");
        return ok(d);
    }

    /** RespQueryPortflDetail: the portfolio's name, description and funds by category (one-key balance when adjusting). */
    private Map<String, Object> portfolioDetail(Call call) {
        Map<String, Object> p = portfolio(call.field("portflCode"));
        if (p == null) {
            return reply(ERROR, "组合不存在", "122001", null);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("portflName", p.get("portflName"));
        d.put("portflDesc", p.getOrDefault("portflDesc", ""));
        d.put("portflItemBeanList", typeRows(p));
        return ok(d);
    }

    /** RespPortflFundSearch: a page of the seed funds whose code or name holds fundkey (all when empty). */
    private Map<String, Object> fundSearch(Call call) {
        String key = call.field("fundkey");
        List<Object> all = new ArrayList<>();
        for (Object o : list(b.seed.get("funds"))) {
            Map<String, Object> f = map(o);
            if (key.isEmpty() || String.valueOf(f.get("fundCode")).contains(key) || String.valueOf(f.get("fundName")).contains(key)) {
                String category = categoryCode(f.get("fundType"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("fundcode", f.get("fundCode"));
                row.put("fundname", f.get("fundName"));
                row.put("fundtype", f.get("fundType"));
                row.put("fundtypename", f.get("fundTypeName"));
                row.put("productType", "LMF");
                row.put("isT0", "0");
                row.put("portflSupportFlg", "1");
                row.put("categoryCode", category);
                row.put("categoryName", categoryName(category));
                all.add(row);
            }
        }
        int count = Backend.number(call, "pageCount", 20);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("fundSearchList", Backend.page(all, call, count));
        d.put("size", (all.size() + count - 1) / count);
        return ok(d);
    }

    /** RespCheckSensitiveWords: flg 1 when words hold none of the words a portfolio may not use. */
    private Map<String, Object> sensitiveWords(Call call) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("flg", "1");
        d.put("msg", "");
        for (String w : SENSITIVE) {
            if (call.field("words").contains(w)) {
                d.put("flg", "0");
                d.put("msg", "内容含有敏感词“" + w + "”，请修改");
            }
        }
        return ok(d);
    }

    /** The weights of a request's fund list (fundCode, percent as a fraction), or null unless they are seed funds adding up to 100%. */
    List<Object> weightsOf(List<Object> rows) {
        List<Object> out = new ArrayList<>();
        double total = 0;
        for (Object o : rows) {
            String code = String.valueOf(map(o).get("fundCode"));
            double w = num(map(o).containsKey("afterPercent") ? map(o).get("afterPercent") : map(o).get("percent"));
            if (fund(code) == null || w < 0) {
                return null;
            }
            if (w > 0) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("fundCode", code);
                m.put("percent", four(w));
                out.add(m);
                total += w;
            }
        }
        return out.isEmpty() || Math.abs(total - 1) > 0.0001 ? null : out;
    }

    /** ReqCreatePortfl -> RespCreatePortfl: a new portfolio of the user with the funds at their weights (adding up to 100%). */
    private Map<String, Object> create(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        List<Object> w = weightsOf(list(call.body.get("portflComposeInfoList")));
        if (w == null) {
            return reply(ERROR, "组合比例合计须为100%", "122012", null);
        }
        if (call.field("portflName").isEmpty()) {
            return reply(ERROR, "请输入组合名称", "122013", null);
        }
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("portflCode", b.id("ZH9"));
        p.put("portflName", call.field("portflName"));
        p.put("portflSource", "SELF");
        p.put("portflDesc", call.field("portflDesc"));
        p.put("creator", user.get("custMobile"));
        p.put("createNickname", user.getOrDefault("nickName", ""));
        p.put("createDate", Backend.now("yyyy-MM-dd"));
        p.put("runtimeDays", "0");
        p.put("followNumbers", "0");
        int risk = 1;
        for (Object o : w) {
            risk = Math.max(risk, (int) num(fund(String.valueOf(map(o).get("fundCode"))).get("riskLevel")));
        }
        p.put("riskLevel", String.valueOf(risk));
        p.put("funds", w);
        p.put("changes", new ArrayList<>());
        list(b.seed.get("portfolios")).add(p);
        return ok(Collections.singletonMap("portflCode", p.get("portflCode")));
    }

    /** ReqSubmitChangePosition -> RespSubmitChangePosition: the creator sets the portfolio's new weights (afterPercent) with a reason. */
    private Map<String, Object> submitChange(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> p = portfolio(call.field("portflCode"));
        if (p == null || !String.valueOf(user.get("custMobile")).equals(p.get("creator"))) {
            return reply(ERROR, "只能调整自己创建的组合", "122014", null);
        }
        List<Object> w = weightsOf(list(call.body.get("changePositionDetailList")));
        if (w == null) {
            return reply(ERROR, "组合比例合计须为100%", "122012", null);
        }
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("changePositionId", b.id("CP"));
        change.put("date", Backend.now("yyyy-MM-dd"));
        change.put("reason", call.field("changePositionReason"));
        change.put("before", weights(p));
        change.put("after", w);
        list(p.computeIfAbsent("changes", k -> new ArrayList<>())).add(0, change);
        p.put("funds", w);
        return ok(Collections.singletonMap("changePositionId", change.get("changePositionId")));
    }

    Map<String, Object> change(Map<String, Object> p, String id) {
        for (Object o : list(p.get("changes"))) {
            if (id.isEmpty() || id.equals(map(o).get("changePositionId"))) {
                return map(o);
            }
        }
        return null;
    }

    /** RtnChangePositionDetailBean: a rebalance of the portfolio, each category's and fund's weight before and after. */
    private Map<String, Object> changeDetail(Call call) {
        Map<String, Object> p = portfolio(call.field("portflCode"));
        Map<String, Object> c = p == null ? null : change(p, call.field("portflChangePositionId"));
        if (c == null) {
            return reply(ERROR, "调仓记录不存在", "122015", null);
        }
        Map<String, Double> before = new LinkedHashMap<>(), after = new LinkedHashMap<>();
        for (Object o : list(c.get("before"))) {
            before.put(String.valueOf(map(o).get("fundCode")), num(map(o).get("percent")));
        }
        for (Object o : list(c.get("after"))) {
            after.put(String.valueOf(map(o).get("fundCode")), num(map(o).get("percent")));
        }
        List<String> codes = new ArrayList<>(after.keySet());
        for (String code : before.keySet()) {
            if (!codes.contains(code)) {
                codes.add(code);
            }
        }
        Map<String, Map<String, Object>> byType = new LinkedHashMap<>();
        for (String code : codes) {
            Map<String, Object> f = fund(code);
            String type = categoryCode(f.get("fundType"));
            Map<String, Object> t = byType.computeIfAbsent(type, k -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("fundTypeCode", k);
                m.put("fundTypeName", categoryName(k));
                m.put("fundTypeBeforePercent", "0");
                m.put("fundTypeAfterPercent", "0");
                m.put("portflChangePositionDetailList", new ArrayList<>());
                return m;
            });
            double bw = before.getOrDefault(code, 0.0), aw = after.getOrDefault(code, 0.0);
            t.put("fundTypeBeforePercent", four(num(t.get("fundTypeBeforePercent")) + bw));
            t.put("fundTypeAfterPercent", four(num(t.get("fundTypeAfterPercent")) + aw));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("fundCode", code);
            row.put("fundName", f.get("fundName"));
            row.put("beforePercent", four(bw));
            row.put("afterPercent", four(aw));
            list(t.get("portflChangePositionDetailList")).add(row);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("changePositionReason", c.get("reason"));
        d.put("Date", c.get("date"));
        d.put("portflChangePositionItemList", new ArrayList<>(byType.values()));
        return ok(d);
    }

    /** RtnChangePositionHistoryBean: a page of the portfolio's rebalances, newest first. */
    private Map<String, Object> changeHistory(Call call) {
        Map<String, Object> p = portfolio(call.field("portflCode"));
        if (p == null) {
            return reply(ERROR, "组合不存在", "122001", null);
        }
        List<Object> all = new ArrayList<>();
        for (Object o : list(p.get("changes"))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("changePositionId", map(o).get("changePositionId"));
            row.put("changePositionReason", map(o).get("reason"));
            row.put("date", map(o).get("date"));
            all.add(row);
        }
        int count = Backend.number(call, "pageCount", 10);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("portflCode", p.get("portflCode"));
        d.put("portflChangePositionBaseList", Backend.page(all, call, count));
        d.put("totalPage", String.valueOf(Math.max(1, (all.size() + count - 1) / count)));
        return ok(d);
    }

    /** RtnMyFundGroupModifyListBean: each fund's share of the user's holding now and after following the portfolio's weights. */
    private Map<String, Object> transferRoute(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> p = portfolio(call.field("portflCode"));
        Map<String, Object> pos = position(user, call.field("portflCode"));
        if (p == null || pos == null || !held(pos)) {
            return reply(ERROR, "您没有持有该组合", "122003", null);
        }
        double total = value(pos);
        List<String> codes = new ArrayList<>();
        for (Object w : weights(p)) {
            codes.add(String.valueOf(map(w).get("fundCode")));
        }
        for (Object s : list(pos.get("funds"))) {
            if (!codes.contains(String.valueOf(map(s).get("fundCode"))) && num(map(s).get("shares")) > 0.005) {
                codes.add(String.valueOf(map(s).get("fundCode")));
            }
        }
        List<Object> rows = new ArrayList<>();
        for (String code : codes) {
            Map<String, Object> f = fund(code);
            double target = 0;
            for (Object w : weights(p)) {
                target += code.equals(map(w).get("fundCode")) ? num(map(w).get("percent")) : 0;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("fundCode", code);
            row.put("fundName", f.get("fundName"));
            row.put("fundType", f.get("fundType"));
            row.put("currentHoldPercent", four(num(shares(pos, code).get("shares")) * num(f.get("nav")) / total));
            row.put("targetPercent", four(target));
            rows.add(row);
        }
        String token = b.id("GT");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("routeList", rows);
        d.put("tradeAccount", pos.get("tradeAccount"));
        d.put("changePositionToken", token);
        d.put("trustrequestno", token);
        return ok(d);
    }

    /** ReqMyFundGroupModifyResultBean -> RtnMyFundGroupModifyResultBean: after the trade password, moves the holding to the portfolio's weights. */
    private Map<String, Object> transfer(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> p = portfolio(call.field("portflCode"));
        Map<String, Object> pos = position(user, call.field("portflCode"));
        if (p == null || pos == null || !held(pos)) {
            return reply(ERROR, "您没有持有该组合", "122003", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradepwd");
        if (refused != null) {
            return refused;
        }
        double total = value(pos);
        Map<String, Object> o = newOrder(user, ADJUST, p, String.valueOf(pos.get("cardId")));
        List<Object> funds = new ArrayList<>();
        for (Object w : weights(p)) {
            Map<String, Object> f = fund(String.valueOf(map(w).get("fundCode")));
            double part = total * num(map(w).get("percent"));
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("fundCode", f.get("fundCode"));
            s.put("shares", money(part / num(f.get("nav"))));
            s.put("cost", money(num(pos.get("cost")) * num(map(w).get("percent"))));
            funds.add(s);
            list(o.get("funds")).add(fundRow(f, part, part / num(f.get("nav"))));
        }
        pos.put("funds", funds);
        o.put("amount", money(total));
        o.put("fee", "0.00");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderId", o.get("orderId"));
        d.put("txnStatus", "1");
        d.put("retMessage", "调仓申请已受理");
        d.put("scheduleDesc1", "提交调仓申请");
        return ok(d);
    }

    // ---- investment preference and scheme ----

    /** RespQryInvPreference: the user's last reported preference (riskLevel, investmentPeriod, amount as the pages send them), isFirst when none. */
    private Map<String, Object> preference(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> pref = map(user.get("investPreference"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("isFirst", pref.isEmpty() ? "1" : "0");
        d.put("riskLevel", pref.getOrDefault("riskLevel", String.valueOf(Math.max(1, Backend.riskLevel(user)))));
        d.put("investmentPeriod", pref.getOrDefault("investmentPeriod", "3"));
        d.put("investmentAmount", pref.getOrDefault("investmentAmount", "100000"));
        Map<String, Object> p = recommended(String.valueOf(d.get("riskLevel")));
        d.put("yearYield", p == null ? "0.00" : rose(p, 249));
        d.put("threeYearRose", p == null ? "0.00" : money(num(d.get("investmentAmount")) * (Math.pow(nav(p, 0) / nav(p, 249), 3) - 1)));
        return ok(d);
    }

    /** The portfolio made for a risk level: the riskiest ZHIDAO one at or below it. */
    Map<String, Object> recommended(String riskLevel) {
        Map<String, Object> best = null;
        for (Object o : list(b.seed.get("portfolios"))) {
            Map<String, Object> p = map(o);
            double r = num(p.get("riskLevel"));
            if ("ZHIDAO".equals(p.get("portflSource")) && (best == null || r <= num(riskLevel) && r > num(best.get("riskLevel"))
                    || num(best.get("riskLevel")) > num(riskLevel) && r < num(best.get("riskLevel")))) {
                best = p;
            }
        }
        return best;
    }

    /**
     * RespQueryRecommendPortfl for ReqQueryRecommendPortfl (riskLevel, investmentPeriod in years, investmentAmount): the portfolio for
     * that level, its yearly return and what the amount would earn over the period; reportInvestorInfo also keeps the preference.
     */
    private Map<String, Object> recommend(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if ("reportInvestorInfo".equals(call.api)) {
            if (user == null) {
                return sessionExpired();
            }
            Map<String, Object> pref = new LinkedHashMap<>();
            pref.put("riskLevel", call.field("riskLevel"));
            pref.put("investmentPeriod", call.field("investmentPeriod"));
            pref.put("investmentAmount", call.field("investmentAmount"));
            user.put("investPreference", pref);
        }
        Map<String, Object> p = recommended(call.field("riskLevel"));
        if (p == null) {
            return reply(ERROR, "暂无适合的组合", "122017", null);
        }
        double years = Math.max(1, num(call.field("investmentPeriod")));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("portflCode", p.get("portflCode"));
        d.put("yearYield", rose(p, 249));
        d.put("threeYearRose", money(num(call.field("investmentAmount")) * (Math.pow(nav(p, 0) / nav(p, 249), years) - 1)));
        return ok(d);
    }

    /** RespRiskLevelEQuery: the user's evaluated risk level and whether the data and the evaluation are done. */
    private Map<String, Object> riskLevel(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        int level = Backend.riskLevel(user);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("riskLevel", level > 0 ? Backend.RISK_NAMES[level - 1] : "");
        d.put("collectFlag", "1".equals(user.get("collectionInfoStatus")) ? "N" : "Y");
        d.put("collectStatus", "1".equals(user.get("collectionInfoStatus")) ? "1" : "0");
        d.put("identityCollectStatus", "1");
        d.put("riskReviewFlag", "1".equals(user.get("ifEvaluation")) && level > 0 ? "N" : "Y");
        d.put("lowRiskLevel", level <= 1 ? "Y" : "N");
        d.put("qualifiedInvestorFlag", "1".equals(user.get("qualifiedInvestor")) ? "Y" : "N");
        d.put("score", String.valueOf(level * 20));
        d.put("subInvestorType", "");
        return ok(d);
    }

    // ---- investment advice: strategies (seed "strategies": productCode, productName, riskCode, funds at weights), the user's
    // "strategyPositions" (productCode, cardId, cost, funds [{fundCode, shares}]) and "strategyOrders", in the LBF envelope ----

    static final String[] RISK_CODES = {"R1", "R2", "R3", "R4"};
    static final String[] RISK_CODE_NAMES = {"保守型", "稳健型", "平衡型", "进取型"};

    static Map<String, Object> lbfOk(Object data) {
        return data == null ? Backend.lbf("1", "产品不存在", null) : Backend.lbf("0", "成功", data);
    }

    static Map<String, Object> lbfError(String message) {
        return Backend.lbf("1", message, null);
    }

    Map<String, Object> strategy(String code) {
        for (Object o : list(b.seed.get("strategies"))) {
            if (code.equals(map(o).get("productCode"))) {
                return map(o);
            }
        }
        return null;
    }

    static String percent(double v) {
        return money(v) + "%";
    }

    /** ProductBean of a strategy (the list and home cards): its yearly return and greatest fall. */
    Map<String, Object> productCard(Map<String, Object> st) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", st.get("productCode"));
        m.put("productCode", st.get("productCode"));
        m.put("name", st.get("productName"));
        m.put("productName", st.get("productName"));
        m.put("riskCode", st.get("riskCode"));
        m.put("tags", st.get("tags"));
        m.put("shortInfo", st.get("shortInfo"));
        m.put("companyName", st.get("company"));
        m.put("companyNickName", st.get("company"));
        m.put("head1Name", "近一年收益");
        m.put("head1Val", rose(st, 249) + "%");
        m.put("head2Name", "起投金额");
        m.put("head2Val", st.get("minAmount") + "元");
        m.put("state", "1");
        m.put("showHome", true);
        return m;
    }

    /** RespInvestMain: the strategies by risk level (RiskMoBean), no questionnaire to answer. */
    private Map<String, Object> adviceMain(Call call) {
        List<Object> levels = new ArrayList<>();
        for (int i = 0; i < RISK_CODES.length; i++) {
            List<Object> products = new ArrayList<>();
            for (Object o : list(b.seed.get("strategies"))) {
                if (RISK_CODES[i].equals(map(o).get("riskCode"))) {
                    products.add(productCard(map(o)));
                }
            }
            if (!products.isEmpty()) {
                Map<String, Object> level = new LinkedHashMap<>();
                level.put("code", RISK_CODES[i]);
                level.put("name", RISK_CODE_NAMES[i]);
                level.put("nickName", RISK_CODE_NAMES[i] + "策略");
                level.put("info", "适合" + RISK_CODE_NAMES[i] + "投资者");
                level.put("holdInfo", products.size() + "个策略");
                level.put("products", products);
                levels.add(level);
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("riskMoList", levels);
        d.put("heads", new ArrayList<>());
        d.put("serviceList", new ArrayList<>());
        d.put("banners", new ArrayList<>());
        return lbfOk(d);
    }

    /** RespInvestDocList: a page (pageIndex, five a page) of the advisers' notes (seed "adviceDocs"). */
    private Map<String, Object> adviceDocs(Call call) {
        List<Object> all = new ArrayList<>();
        for (Object o : list(b.seed.get("adviceDocs"))) {
            all.add(o);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("list", Backend.page(all, call, 5));
        d.put("total", all.size());
        return lbfOk(d);
    }

    /** RespStrategyList: the strategies of riskCode (all when empty). */
    private Map<String, Object> strategyList(Call call) {
        List<Object> all = new ArrayList<>();
        for (Object o : list(b.seed.get("strategies"))) {
            if (call.field("riskCode").isEmpty() || call.field("riskCode").equals(map(o).get("riskCode"))) {
                all.add(productCard(map(o)));
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("list", all);
        d.put("total", all.size());
        return lbfOk(d);
    }

    Map<String, Object> tradeRule(Map<String, Object> st) {
        Map<String, Object> fee = new LinkedHashMap<>();
        fee.put("chrgTp", "投顾服务费");
        fee.put("val", num(st.get("serviceRate")));
        fee.put("unit", "年");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("minInAmount", st.get("minAmount"));
        r.put("minAddAmount", "100");
        r.put("minOutAmount", "0");
        r.put("buyInfo", "T日15:00前转入");
        r.put("confirmInfo", "T+1日");
        r.put("profitInfo", "T+2日");
        r.put("inConfirmDay", "1");
        r.put("outConfirmDay", "1");
        r.put("moneyAccountDay", "2");
        r.put("moneyAccountInfo", "T+2日"); // the sell page reads 预计 + this + 到账
        r.put("diffRate", "0");
        r.put("serviceRates", Collections.singletonList(fee));
        return r;
    }

    /** RespInvestProductDetail of a strategy, its values from its funds' net values; null when there is none. */
    Map<String, Object> strategyDetail(Map<String, Object> st) {
        if (st == null) {
            return null;
        }
        Map<String, Object> d = new LinkedHashMap<>(productCard(st));
        d.put("company", st.get("company"));
        d.put("riskName", RISK_CODE_NAMES[Math.max(0, java.util.Arrays.asList(RISK_CODES).indexOf(st.get("riskCode")))]);
        d.put("minAmount", st.get("minAmount"));
        d.put("nav", four(nav(st, 0)));
        d.put("navDate", navDate());
        d.put("setupDate", st.get("setupDate"));
        d.put("onlineDate", st.get("setupDate"));
        d.put("operationDays", st.getOrDefault("operationDays", "365"));
        d.put("operationDesc", st.get("operationDesc"));
        d.put("dayRate", money((nav(st, 0) / nav(st, 1) - 1) * 100));
        d.put("dayRateFormat", percent((nav(st, 0) / nav(st, 1) - 1) * 100));
        d.put("maxYearDrawDown", "5.00%");
        d.put("maxDrawdownFormat", "5.00%");
        d.put("sharpeRateFormat", "1.20");
        d.put("yearlyVolatilityFormat", "6.00%");
        d.put("tagList", java.util.Arrays.asList(String.valueOf(st.get("tags")).split(" ")));
        d.put("docQaList", list(b.seed.get("adviceDocs")));
        d.put("tradeRule", tradeRule(st));
        d.put("type", "1");
        return d;
    }

    /** RespProductDistribution: the strategy's funds by type with their weights. */
    private Map<String, Object> strategyDistribution(Call call) {
        Map<String, Object> st = strategy(call.field("productCode"));
        if (st == null) {
            return lbfError("产品不存在");
        }
        Map<String, Map<String, Object>> byType = new LinkedHashMap<>();
        for (Object w : weights(st)) {
            Map<String, Object> f = fund(String.valueOf(map(w).get("fundCode")));
            double pc = num(map(w).get("percent"));
            Map<String, Object> t = byType.computeIfAbsent(String.valueOf(f.get("fundType")), k -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("fundType", k);
                m.put("fundTypeName", f.get("fundTypeName"));
                m.put("beforePer", 0.0);
                m.put("afterPer", 0.0);
                m.put("fundList", new ArrayList<>());
                return m;
            });
            t.put("afterPer", num(t.get("afterPer")) + pc);
            t.put("beforePer", t.get("afterPer"));
            t.put("afterPerFormat", percent(num(t.get("afterPer")) * 100));
            t.put("beforePerFormat", t.get("afterPerFormat"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("fundCode", f.get("fundCode"));
            row.put("fundName", f.get("fundName"));
            row.put("fundType", f.get("fundType"));
            row.put("fundTypeName", f.get("fundTypeName"));
            row.put("afterPer", four(pc));
            row.put("afterPerFormat", percent(pc * 100));
            row.put("beforePer", four(pc));
            row.put("beforePerFormat", percent(pc * 100));
            row.put("nav", num(f.get("nav")));
            row.put("navDate", f.get("navDate"));
            row.put("rose", num(f.get("dayRate")));
            row.put("roseFormat", percent(num(f.get("dayRate"))));
            list(t.get("fundList")).add(row);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("date", navDate());
        d.put("typeList", new ArrayList<>(byType.values()));
        return lbfOk(d);
    }

    /** RespProductPeriod: the periods a strategy's return can be shown over. */
    private Map<String, Object> periods(Call call) {
        List<Object> list = new ArrayList<>();
        String[][] ps = {{"近一月", "04"}, {"近三月", "05"}, {"近半年", "06"}, {"近一年", "12"}};
        for (String[] p : ps) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("label", p[0]);
            m.put("value", p[1]);
            list.add(m);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("periodList", list);
        d.put("defaultPeriod", "12");
        return lbfOk(d);
    }

    /** RespProductReturnRateList: the strategy's and the index's cumulated return over dateInterval. */
    private Map<String, Object> returnRates(Call call) {
        Map<String, Object> st = strategy(call.field("productCode"));
        if (st == null) {
            return lbfError("产品不存在");
        }
        int days = Math.min(periodDays(call.field("dateInterval")) * 250 / 365, 249);
        List<Object> rows = new ArrayList<>();
        for (int k = days; k >= 0; k -= Math.max(1, days / 20)) {
            double r = (nav(st, k) / nav(st, days) - 1) * 100, ix = (index(k) / index(days) - 1) * 100;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("date", format(day(k), "yyyy-MM-dd"));
            m.put("cumuRose", r);
            m.put("cumuRoseFormat", percent(r));
            m.put("standCumuRose", ix);
            m.put("standCumuRoseFormat", percent(ix));
            rows.add(m);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("dataList", rows);
        d.put("showChart", "1");
        d.put("cumuRoseFormat", percent((nav(st, 0) / nav(st, days) - 1) * 100));
        d.put("standCumuRoseFormat", percent((index(0) / index(days) - 1) * 100));
        return lbfOk(d);
    }

    Map<String, Object> adviceCard(Map<String, Object> card) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bankCardId", card.get("cardId"));
        m.put("bankName", card.get("bankName"));
        m.put("bankAccountFormat", "**** **** **** " + tail(card.get("cardNo")));
        m.put("tradeAccount", "TA" + card.get("cardId"));
        m.put("icon", bankLogo(card));
        m.put("valid", true);
        m.put("perMaxAmount", num(card.getOrDefault("singleLimit", "0")));
        m.put("perMaxAmountFormat", card.getOrDefault("singleLimit", "0") + "元");
        m.put("dayMaxAmount", num(card.getOrDefault("dayLimit", "0")));
        m.put("dayMaxAmountFormat", card.getOrDefault("dayLimit", "0") + "元");
        return m;
    }

    /** RespBuyInfo: the strategy, its rules, the user's cards and the agreements to accept. */
    private Map<String, Object> adviceBuyInfo(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> st = strategy(call.field("productCode"));
        if (st == null) {
            return lbfError("产品不存在");
        }
        List<Object> cards = new ArrayList<>();
        for (Object c : list(user.get("cards"))) {
            cards.add(adviceCard(map(c)));
        }
        Map<String, Object> file = new LinkedHashMap<>();
        file.put("fileName", "示例投顾服务协议");
        file.put("fileUrl", b.baseUrl() + "/html5/home/notice");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("product", strategyDetail(st));
        d.put("tradeRule", tradeRule(st));
        d.put("bankCardList", cards);
        d.put("agreementFiles", Collections.singletonList(file));
        d.put("isMatch", Backend.riskLevel(user) >= java.util.Arrays.asList(RISK_CODES).indexOf(st.get("riskCode")) + 1);
        d.put("strongMatch", false);
        d.put("confirmDate", format(after(Backend.now("yyyy-MM-dd"), 1), "yyyy-MM-dd"));
        return lbfOk(d);
    }

    /** RespDocBean: the text of a strategy's document of docType (the risk disclosure). */
    private Map<String, Object> adviceDoc(Call call) {
        Map<String, Object> st = strategy(call.field("productCode"));
        if (st == null) {
            return lbfError("产品不存在");
        }
        return lbfOk(Collections.singletonMap("content", "示例：" + st.get("productName") + "投资有风险，过往业绩不代表未来表现，请您充分了解后谨慎决策。"));
    }

    /** Keeps what the user agreed to (ReqRecordBehavior.desc). */
    private Map<String, Object> recordBehavior(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        userList(user, "agreements").add(call.field("desc"));
        return lbfOk(new LinkedHashMap<>());
    }

    static Map<String, Object> strategyPosition(Map<String, Object> user, String code) {
        for (Object o : userList(user, "strategyPositions")) {
            if (code.equals(map(o).get("productCode"))) {
                return map(o);
            }
        }
        return null;
    }

    static Map<String, Object> strategyOrder(Map<String, Object> user, String id) {
        for (Object o : userList(user, "strategyOrders")) {
            if (id.equals(map(o).get("orderId"))) {
                return map(o);
            }
        }
        return null;
    }

    /** The steps of an order (RespTradeBuy.scheduleList): applied, confirmed, income. */
    List<Object> schedule(Map<String, Object> o) {
        List<Object> steps = new ArrayList<>();
        String[] titles = {"转入申请已受理", "确认份额", "查看收益"};
        for (int i = 0; i < titles.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", i == 0 && REDEEM.equals(o.get("transTypeCode")) ? "转出申请已受理" : titles[i]);
            m.put("time", i == 0 ? o.get("transTime") : format(after(o.get("transTime"), i), "yyyy-MM-dd"));
            m.put("active", i == 0 ? 1 : 0);
            steps.add(m);
        }
        return steps;
    }

    /**
     * ReqTradeBuy (productCode, amount, bankCardId, dealPwd) -> RespTradeBuy: after the trade password, debits the card and splits the
     * amount over the strategy's funds at their weights into the user's strategy position; the order waits for confirmation.
     */
    private Map<String, Object> adviceBuy(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> st = strategy(call.field("productCode"));
        if (st == null) {
            return lbfError("产品不存在");
        }
        double amount = num(call.field("amount"));
        if (amount < num(st.get("minAmount"))) {
            return lbfError("转入金额不能低于" + st.get("minAmount") + "元");
        }
        Map<String, Object> card = Backend.card(user, call.field("bankCardId"));
        Map<String, Object> refused = b.checkPayment(user, call, "dealPwd");
        if (refused == null) {
            refused = Backend.debit(card, amount);
        }
        if (refused != null) {
            return lbfError(String.valueOf(refused.get("respMessage")));
        }
        Map<String, Object> pos = strategyPosition(user, call.field("productCode"));
        if (pos == null) {
            pos = new LinkedHashMap<>();
            pos.put("productCode", st.get("productCode"));
            pos.put("cardId", card.get("cardId"));
            pos.put("cost", "0.00");
            pos.put("funds", new ArrayList<>());
            userList(user, "strategyPositions").add(pos);
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("orderId", b.id("TO"));
        o.put("transTypeCode", BUY);
        o.put("productCode", st.get("productCode"));
        o.put("productName", st.get("productName"));
        o.put("amount", money(amount));
        o.put("status", PENDING);
        o.put("cardId", card.get("cardId"));
        o.put("transTime", Backend.now("yyyy-MM-dd HH:mm:ss"));
        o.put("funds", new ArrayList<>());
        for (Object w : weights(st)) {
            Map<String, Object> f = fund(String.valueOf(map(w).get("fundCode")));
            double part = amount * num(map(w).get("percent"));
            double got = part / num(f.get("nav"));
            Map<String, Object> sh = shares(pos, String.valueOf(f.get("fundCode")));
            sh.put("shares", money(num(sh.get("shares")) + got));
            list(o.get("funds")).add(fundRow(f, part, got));
        }
        pos.put("cost", money(num(pos.get("cost")) + amount));
        userList(user, "strategyOrders").add(0, o);
        Backend.addAsset(user, "portfolio", amount);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderId", o.get("orderId"));
        d.put("txnStatus", "0");
        d.put("txnMsg", "转入申请已受理");
        d.put("txnMessage", "转入申请已受理");
        d.put("scheduleList", schedule(o));
        return lbfOk(d);
    }

    /** RespTradeBuy of the user's strategy order ReqAllTrade.orderId: "0" accepted. */
    private Map<String, Object> adviceOrderStatus(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> o = strategyOrder(user, call.field("orderId"));
        if (o == null) {
            return lbfError("订单不存在");
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderId", o.get("orderId"));
        d.put("txnStatus", CANCELLED.equals(o.get("status")) ? "1" : "0");
        d.put("txnMsg", REDEEM.equals(o.get("transTypeCode")) ? "转出申请已受理" : "转入申请已受理");
        d.put("scheduleList", schedule(o));
        return lbfOk(d);
    }

    Map<String, Object> strategyValues(Map<String, Object> pos) {
        double value = value(pos), cost = num(pos.get("cost")), day = dayIncome(pos);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("marketValue", money(value));
        m.put("marketValueFormat", money(value));
        m.put("dayProfit", money(day));
        m.put("dayProfitFormat", money(day));
        m.put("holdProfit", money(value - cost));
        m.put("holdProfitFormat", money(value - cost));
        m.put("totalProfit", money(value - cost));
        m.put("totalProfitFormat", money(value - cost));
        m.put("updateDate", format(day(0), "MM-dd"));
        return m;
    }

    /** RespAssetSummaryBean: the user's strategies' value and income, and the buys waiting for confirmation. */
    private Map<String, Object> adviceSummary(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> all = new LinkedHashMap<>();
        all.put("funds", new ArrayList<>());
        all.put("cost", "0");
        for (Object o : userList(user, "strategyPositions")) {
            list(all.get("funds")).addAll(list(map(o).get("funds")));
            all.put("cost", money(num(all.get("cost")) + num(map(o).get("cost"))));
        }
        double onload = 0;
        for (Object o : userList(user, "strategyOrders")) {
            onload += PENDING.equals(map(o).get("status")) && BUY.equals(map(o).get("transTypeCode")) ? num(map(o).get("amount")) : 0;
        }
        Map<String, Object> d = strategyValues(all);
        d.put("onloadAmt", onload);
        d.put("onloadAmtFormat", money(onload));
        return lbfOk(d);
    }

    /** RespInvestAssetPositionList: the user's strategy positions (assetType: empty or "1" held, "2" sold out). */
    private Map<String, Object> advicePositions(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        List<Object> rows = new ArrayList<>();
        for (Object o : userList(user, "strategyPositions")) {
            Map<String, Object> pos = map(o);
            Map<String, Object> st = strategy(String.valueOf(pos.get("productCode")));
            if (st == null || held(pos) == "2".equals(call.field("assetType"))) {
                continue;
            }
            Map<String, Object> row = strategyValues(pos);
            row.put("productCode", st.get("productCode"));
            row.put("productName", st.get("productName"));
            row.put("availableShare", money(value(pos)));
            row.put("availableShareFormat", money(value(pos)));
            rows.add(row);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("list", Backend.page(rows, call, 10));
        d.put("total", rows.size());
        return lbfOk(d);
    }

    /** InvestPositionDetailBean: the user's position in a strategy (its summary: the strategy, value, day profit and buys waiting for confirmation), each fund's value. */
    private Map<String, Object> advicePositionDetail(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> st = strategy(call.field("productCode"));
        Map<String, Object> pos = strategyPosition(user, call.field("productCode"));
        if (st == null || pos == null) {
            return lbfError("您没有持有该策略");
        }
        Map<String, Object> summary = strategyValues(pos);
        double onload = 0;
        for (Object o : userList(user, "strategyOrders")) {
            onload += PENDING.equals(map(o).get("status")) && BUY.equals(map(o).get("transTypeCode"))
                    && st.get("productCode").equals(map(o).get("productCode")) ? num(map(o).get("amount")) : 0;
        }
        summary.put("onloadAmt", onload);
        summary.put("onloadAmtFormat", money(onload));
        summary.put("product", strategyDetail(st));
        summary.put("holdProfitRateFormat", percent(num(pos.get("cost")) > 0 ? (value(pos) / num(pos.get("cost")) - 1) * 100 : 0));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("summary", summary);
        List<Object> funds = new ArrayList<>();
        for (Object so : list(pos.get("funds"))) {
            Map<String, Object> f = fund(String.valueOf(map(so).get("fundCode")));
            double v = num(map(so).get("shares")) * num(f.get("nav"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("fundCode", f.get("fundCode"));
            row.put("fundName", f.get("fundName"));
            row.put("fundType", f.get("fundType"));
            row.put("fundTypeName", f.get("fundTypeName"));
            row.put("marketValue", v);
            row.put("marketValueFormat", money(v));
            row.put("afterPerFormat", percent(value(pos) > 0 ? v / value(pos) * 100 : 0));
            row.put("rose", num(f.get("dayRate")));
            row.put("roseFormat", percent(num(f.get("dayRate"))));
            funds.add(row);
        }
        d.put("fundList", funds);
        d.put("redeem", held(pos));
        return lbfOk(d);
    }

    Map<String, Object> adviceTradeRow(Map<String, Object> user, Map<String, Object> o) {
        Map<String, Object> card = Backend.card(user, String.valueOf(o.get("cardId")));
        boolean out = REDEEM.equals(o.get("transTypeCode"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.get("orderId"));
        m.put("productCode", o.get("productCode"));
        m.put("productName", o.get("productName"));
        m.put("transType", o.get("transTypeCode"));
        m.put("transTypeFormat", out ? "转出" : "转入");
        m.put("transAmt", out ? o.get("percent") : o.get("amount"));
        m.put("transAmtFormat", out ? o.get("percent") + "%" : o.get("amount") + "元");
        m.put("transValueFormat", m.get("transAmtFormat")); // what the records rows and the order detail show
        m.put("transTime", o.get("transTime"));
        m.put("transTimeFull", o.get("transTime"));
        m.put("transDate", String.valueOf(o.get("transTime")).substring(0, 10));
        m.put("transStatus", o.get("status"));
        m.put("transStatusFormat", statusName(o.get("status")));
        m.put("retMessage", statusName(o.get("status")));
        m.put("canRevoke", "0");
        m.put("bankName", card == null ? "" : card.get("bankName"));
        m.put("bankTail", card == null ? "" : tail(card.get("cardNo")));
        m.put("scheduleList", schedule(o));
        return m;
    }

    /** RespTradeDetailList: a page of the user's strategy orders (of productCode when given), newest first. */
    private Map<String, Object> adviceTrades(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        List<Object> rows = new ArrayList<>();
        for (Object o : userList(user, "strategyOrders")) {
            if (call.field("productCode").isEmpty() || call.field("productCode").equals(map(o).get("productCode"))) {
                rows.add(adviceTradeRow(user, map(o)));
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("list", Backend.page(rows, call, 10));
        d.put("total", rows.size());
        return lbfOk(d);
    }

    /** RespTradeDetailBean of the user's strategy order ReqAllTrade.orderId, with each fund's part. */
    private Map<String, Object> adviceTradeDetail(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> o = strategyOrder(user, call.field("orderId"));
        if (o == null) {
            return lbfError("订单不存在");
        }
        Map<String, Object> d = adviceTradeRow(user, o);
        List<Object> rows = new ArrayList<>();
        for (Object fo : list(o.get("funds"))) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("title", map(fo).get("fundName"));
            r.put("value", map(fo).get("amount") + "元");
            rows.add(r);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("title", "成分基金");
        info.put("rows", rows);
        d.put("detailInfo", Collections.singletonList(info));
        return lbfOk(d);
    }

    /** RespRedeemInfo: the strategy and the card its position pays out to, with its value and the least part to sell. */
    private Map<String, Object> adviceRedeemInfo(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> st = strategy(call.field("productCode"));
        Map<String, Object> pos = strategyPosition(user, call.field("productCode"));
        if (st == null || pos == null || !held(pos)) {
            return lbfError("您没有可转出的份额");
        }
        Map<String, Object> card = adviceCard(Backend.card(user, String.valueOf(pos.get("cardId"))));
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("marketValue", money(value(pos)));
        share.put("marketValueFormat", money(value(pos)));
        share.put("minRedeemPercent", 0.01);
        share.put("minRedeemPercentFormat", "1%");
        share.put("minRedeemAmount", "0");
        share.put("usableRate", 1.0);
        share.put("usableRateFormat", "100%");
        share.put("tradeAccount", card.get("tradeAccount"));
        card.put("productShare", share);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("product", strategyDetail(st));
        d.put("tradeRule", tradeRule(st));
        d.put("bankCardList", Collections.singletonList(card));
        return lbfOk(d);
    }

    /** ReqTradeBuy (productCode, amount = the part to sell, as a fraction; dealPwd) -> RespTradeBuy: sells that part of each fund to the card. */
    private Map<String, Object> adviceRedeem(Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> st = strategy(call.field("productCode"));
        Map<String, Object> pos = strategyPosition(user, call.field("productCode"));
        double part = num(call.field("percent").isEmpty() ? call.field("amount") : call.field("percent"));
        if (st == null || pos == null || !held(pos)) {
            return lbfError("您没有可转出的份额");
        }
        if (part <= 0 || part > 1) {
            return lbfError("请输入转出比例");
        }
        Map<String, Object> refused = b.checkPayment(user, call, "dealPwd");
        if (refused != null) {
            return lbfError(String.valueOf(refused.get("respMessage")));
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("orderId", b.id("TO"));
        o.put("transTypeCode", REDEEM);
        o.put("productCode", st.get("productCode"));
        o.put("productName", st.get("productName"));
        o.put("percent", money(part * 100).replaceAll("\\.00$", ""));
        o.put("status", PENDING);
        o.put("cardId", pos.get("cardId"));
        o.put("transTime", Backend.now("yyyy-MM-dd HH:mm:ss"));
        o.put("funds", new ArrayList<>());
        double before = value(pos), paid = 0;
        for (Object so : list(pos.get("funds"))) {
            Map<String, Object> f = fund(String.valueOf(map(so).get("fundCode")));
            double sold = part >= 1 ? num(map(so).get("shares")) : num(map(so).get("shares")) * part;
            double net = sold * num(f.get("nav")) * (1 - num(f.get("redeemRate")) / 100);
            map(so).put("shares", money(Math.max(0, num(map(so).get("shares")) - sold)));
            paid += net;
            list(o.get("funds")).add(fundRow(f, net, sold));
        }
        o.put("amount", money(paid));
        pos.put("cost", money(num(pos.get("cost")) * (1 - part)));
        userList(user, "strategyOrders").add(0, o);
        Backend.credit(Backend.card(user, String.valueOf(pos.get("cardId"))), paid);
        Backend.addAsset(user, "portfolio", -before * part);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderId", o.get("orderId"));
        d.put("txnStatus", "0");
        d.put("txnMsg", "转出申请已受理");
        d.put("scheduleList", schedule(o));
        return lbfOk(d);
    }
}
