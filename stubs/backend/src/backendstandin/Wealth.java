// Backend stand-in, wealth area: the routes of private placement, high-end assets, the LBW products, Hope Bank and the financial mall, registered with the stand-in's core
// (Backend.java); replies are computed from the request, the user's state and the seed data.
package backendstandin;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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
import static backendstandin.Backend.sessionExpired;

final class Wealth {
    private static final String QUALIFY_PAGE = "/html5/wealth/qualified";
    private static final String[] KIND_NAMES = {"YG", "阳光私募", "GS", "高端固收", "SM", "私募股权", "HQ", "利得盈"};

    private final Backend b;

    Wealth(Backend b) {
        this.b = b;
        // products of the LBW pages and the private placement pages: seed "wealthProducts" (kind YG/GS/SM/HQ)
        b.catalogue("wealthProducts", "productCode");
        // qualified investor: the user's "qualifiedInvestor" ("1" = confirmed)
        b.route(this::compliance, "queryComplianceInfo");
        b.route(this::qualify, "qualifiedInvestor");
        b.raw(QUALIFY_PAGE, ex -> Backend.send(ex, 200, "text/html;charset=UTF-8",
                "<html><head><meta charset=\"UTF-8\"><title>合格投资者认定</title></head><body><h3>合格投资者认定</h3>"
                        + "<p>示例：金融资产不低于300万元或者最近三年个人年均收入不低于50万元。</p></body></html>"));
        b.route(call -> ok(Collections.singletonMap("storeyList", b.seed.get("wealthPage"))), "queryHeightPageInfo");
        // LBW product pages
        b.route(this::productList, "getProductListPage");
        b.route(this::placementDetail, "getPvoFundDetail");
        b.route(this::placementTrend, "getPvoFundTrend");
        b.route(this::placementNavs, "getPvoFundNav");
        b.route(this::placementNotice, "getPvoFundNotice");
        b.route(this::selfChoice, "custSelfChoiceFund");
        b.route(this::fixedDetail, "getFixedGoodsDetail");
        b.route(this::equityDetail, "getPeGoodsDetail");
        b.route(this::cashDetail, "getCashGoodsDetail");
        b.route(this::special, "queryProductSpecialInfo");
        // appointments: the user's "ppAppointments"
        b.route(this::appoint, "productAppointment");
        b.route(this::appointments, "queryTradeAppointList");
        // high-end assets: the user's "ppPositions" (shares of a product) and "ppOrders"; reports: seed "goodsReports"
        b.route(this::highEndAssets, "queryHighEndAssetList");
        b.route(this::fixedAsset, "fixedProdAssetDetail");
        b.route(this::placementAsset, "pfundAssetDetail");
        b.route(this::equityAsset, "pefundAssetDetail");
        b.route(this::assetTrend, "pfundNetTrend");
        b.route(this::highEndTrades, "qryHighEndTradeList");
        b.route(call -> ok(advisor()), "queryAdvisorInfo");
        b.route(this::reports, "goodsReportList");
        b.raw("/front-gateway-web/downloadGoodsReport.app", this::reportFile);
        // private placement trading (the private funds, kind YG): buy, holdings, redemptions and their records
        b.routeByProduct(this::purchaseForm, "wealthProducts", "fundCode", "qryTradePurchaseForm");
        b.route(this::purchase, "ppPurchase");
        b.route(this::holdList, "qryAssetHoldList");
        b.route(call -> Backend.lbf("0", "成功", Collections.singletonMap("holdCompanionNetNoList", new ArrayList<>())), "queryHoldCompanionList");
        b.route(this::positionDetail, "qryPPPositionDetail");
        b.route(this::incomeTrend, "qryPPTrend");
        b.route(this::navList, "qryPPNavList");
        b.route(this::protocols, "qryPPProtocolList");
        b.route(this::incomeList, "qryPPAssetProfitPage");
        b.route(this::redeemForm, "qryPPRedeemForm");
        b.routeByProduct(this::sellRate, "wealthProducts", "fundCode", "qryFundSellRate");
        b.routeByProduct(this::redeemFee, "wealthProducts", "fundCode", "qryFundRedeemFee");
        b.routeByProduct(call -> Backend.lbf("0", "成功", Collections.singletonMap("showDialog", false)), "wealthProducts", "fundCode", "checkRedeemPre");
        b.route(call -> Backend.lbf("0", "成功", Collections.singletonMap("flag", "0")), "ppRedeemCheck");
        b.route(this::appointRedeems, "qryPPAppointRedeemList");
        b.route(this::redeem, "ppRedeem");
        b.route(this::appointPage, "qryAppointPage");
        b.route(this::appointDetail, "qryAppointOrderDetail");
        b.route(this::dividendMethod, "qryDividendMethod");
        b.route(this::changeDividend, "tradeDividend");
        b.route(this::largeTradeDetail, "qryLargeTradeDetail");
        for (String page : new String[]{"/html5/pe/qic/Incl", "/html5/pe/transaction/"}) {
            b.raw(page, ex -> Backend.send(ex, 200, "text/html;charset=UTF-8",
                    "<html><head><meta charset=\"UTF-8\"><title>私募</title></head><body><h3>示例私募服务页</h3></body></html>"));
        }
    }

    // ---- helpers ----

    private Map<String, Object> product(String code) {
        for (Object o : list(b.seed.get("wealthProducts"))) {
            if (code.equals(String.valueOf(map(o).get("productCode")))) {
                return map(o);
            }
        }
        return null;
    }

    private List<Map<String, Object>> products(String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list(b.seed.get("wealthProducts"))) {
            if (kind.equals(map(o).get("kind"))) {
                out.add(map(o));
            }
        }
        return out;
    }

    private static String kindName(Object kind) {
        for (int i = 0; i < KIND_NAMES.length; i += 2) {
            if (KIND_NAMES[i].equals(kind)) {
                return KIND_NAMES[i + 1];
            }
        }
        return "";
    }

    private static String grouped(double value) {
        return String.format("%,.2f", value);
    }

    private static Map<String, Object> item(String name, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("itemName", name);
        m.put("itemValue", value == null ? "" : String.valueOf(value));
        return m;
    }

    @SafeVarargs
    private static Map<String, Object> section(String name, String type, Map<String, Object>... items) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sectionName", name);
        m.put("sectionType", type);
        List<Object> list = new ArrayList<>();
        Collections.addAll(list, (Object[]) items);
        m.put("itemList", list);
        return m;
    }

    /** The product's daily net values up to its nav date, oldest first (made-up: a gentle wave around the latest nav). */
    private static List<String[]> navs(Map<String, Object> p, int days) {
        List<String[]> out = new ArrayList<>();
        double nav = amount(p.get("nav"));
        double acc = amount(p.getOrDefault("accNav", p.get("nav"))) - nav;
        java.time.LocalDate last = java.time.LocalDate.parse(String.valueOf(p.getOrDefault("navDate", "2026-12-10")));
        for (int i = days - 1; i >= 0; i--) {
            double v = nav * (1 - 0.004 * i / 10.0 + 0.01 * Math.sin(i / 3.0));
            out.add(new String[]{last.minusDays(i).toString(), String.format("%.4f", v), String.format("%.4f", v + acc)});
        }
        return out;
    }

    private static boolean qualified(Map<String, Object> user) {
        return user != null && "1".equals(user.get("qualifiedInvestor"));
    }

    private static int productRisk(Map<String, Object> p) {
        String risk = String.valueOf(p == null ? "" : p.get("riskLevel"));
        return risk.matches("[1-5]") ? Integer.parseInt(risk) : 1;
    }

    /** LbwRiskLevelBean of the user and product. */
    private Map<String, Object> riskLevel(Map<String, Object> user, Map<String, Object> p) {
        int prodRisk = productRisk(p);
        int userRisk = user == null ? 0 : Backend.riskLevel(user);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("prodRisklevel", String.valueOf(prodRisk));
        r.put("prodRisklevelCh", Backend.PRODUCT_RISK_NAMES[prodRisk - 1]);
        r.put("prodRisklevelEn", "R" + prodRisk);
        r.put("prodRisklevelDesc", "本产品风险等级为" + Backend.PRODUCT_RISK_NAMES[prodRisk - 1] + "，适合风险承受能力匹配的合格投资者。");
        r.put("prodRisklevelDict", new ArrayList<>(java.util.Arrays.asList(Backend.PRODUCT_RISK_NAMES)));
        r.put("custRisklevel", String.valueOf(userRisk));
        r.put("custRisklevelCh", userRisk > 0 ? Backend.RISK_NAMES[userRisk - 1] : "未测评");
        r.put("custRisklevelEn", userRisk > 0 ? "C" + userRisk : "");
        r.put("canBuylevel", String.valueOf(userRisk));
        r.put("custType", "O");
        r.put("custTypeCh", qualified(user) ? "合格投资者" : "普通投资者");
        r.put("lowRiskLevelDesc", userRisk <= 1 ? "您的风险承受能力为最低类别" : "");
        r.put("pvRishEval", user != null && "1".equals(user.get("ifEvaluation")) ? "1" : "0");
        r.put("qualInvestor", qualified(user) ? "1" : "0");
        r.put("skipUrl", b.baseUrl() + QUALIFY_PAGE);
        r.put("userLoginStatus", user == null ? "0" : "1");
        return r;
    }

    // ---- qualified investor and compliance ----

    /**
     * LbwRespQueryComplianceInfo / LbfRespQueryComplianceInfo: the user's qualified-investor, information-collection and
     * risk-evaluation state (for the product of fundCode, if any): riskFlag "Y" = evaluated, riskReviewFlag "Y" = a
     * review is due; promptType "1" when the user's risk level covers the product's, else "3" (a risk prompt first).
     */
    private Map<String, Object> compliance(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null && Backend.hasToken(call)) {
            return sessionExpired();
        }
        return ok(complianceOf(user, product(call.field("fundCode"))));
    }

    private Map<String, Object> complianceOf(Map<String, Object> user, Map<String, Object> p) {
        int userRisk = user == null ? 0 : Backend.riskLevel(user);
        boolean evaluated = user != null && "1".equals(user.get("ifEvaluation")) && userRisk > 0;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("userLoginStatus", user == null ? "0" : "1");
        d.put("qualInvestorFlag", qualified(user) ? "Y" : "N");
        d.put("infoCollectionFlag", user != null && "1".equals(user.get("collectionInfoStatus")) ? "Y" : "N");
        d.put("riskFlag", evaluated ? "Y" : "N");
        d.put("riskReviewFlag", "N");
        d.put("riskDesc", evaluated ? "您的风险承受能力为" + Backend.RISK_NAMES[userRisk - 1] : "您尚未完成风险测评");
        d.put("lowRiskLevelFlag", userRisk <= 1 ? "Y" : "N");
        d.put("lowRiskLevelDesc", userRisk <= 1 ? "您的风险承受能力为最低类别" : "");
        d.put("investorType", "O");
        d.put("isExistProdLevel", "Y");
        d.put("promptType", p == null || userRisk >= productRisk(p) ? "1" : "3");
        d.put("isPrompt", p == null || userRisk >= productRisk(p) ? "N" : "Y");
        d.put("riskWarning", p == null ? "" : "本产品风险等级为" + Backend.PRODUCT_RISK_NAMES[productRisk(p) - 1] + "，高于您的风险承受能力，请谨慎投资。");
        d.put("skipUrl", b.baseUrl() + QUALIFY_PAGE);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("riskLevel", String.valueOf(userRisk));
        result.put("riskLevelName", userRisk > 0 ? Backend.RISK_NAMES[userRisk - 1] : "");
        result.put("rangeMin", "");
        result.put("rangeMax", "");
        result.put("suggestion", "");
        d.put("riskResult", result);
        return d;
    }

    /** The user confirms being a qualified investor. */
    private Map<String, Object> qualify(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        user.put("qualifiedInvestor", "1");
        return ok(null);
    }

    // ---- LBW product pages ----

    /** LbwRespProductList / LbwRespGetProductListPage: the products of the kind that pageNo names (YG, GS, SM, HQ). */
    private Map<String, Object> productList(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null && Backend.hasToken(call)) {
            return sessionExpired();
        }
        String kind = call.field("pageNo");
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> p : products(kind)) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("fundCode", p.get("productCode"));
            r.put("fundName", p.get("productName"));
            if ("YG".equals(kind)) {
                r.put("imageUrl", "");
                r.put("mark", p.get("mark"));
                r.put("personnelName", p.get("manager"));
                r.put("proReviews", p.get("review"));
                r.put("rate", p.get("rate"));
                r.put("rateType", p.get("rateType"));
            } else if ("GS".equals(kind)) {
                r.put("yearRate", p.get("rate"));
                r.put("proLimit", p.get("term"));
                r.put("proLimitUnit", p.get("termUnit"));
                r.put("canTransfer", "0");
            } else if ("SM".equals(kind)) {
                r.put("duration", p.get("term"));
                r.put("durationUnit", p.get("termUnit"));
                r.put("fundType", "SM");
                r.put("imageUrl", "");
                r.put("investfield", p.get("investField"));
                r.put("peInstitution", p.get("institution"));
            } else {
                r.put("fundType", p.get("productType")); // LbwCurrentActivity opens an "LDY" row
                r.put("yearRate", p.get("rate"));
                r.put("incomeUnit", "%");
            }
            rows.add(r);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("pvoFundList", "YG".equals(kind) ? rows : new ArrayList<>());
        d.put("fixedProdList", "GS".equals(kind) ? rows : new ArrayList<>());
        d.put("peFundList", "SM".equals(kind) ? rows : new ArrayList<>());
        d.put("currentFundList", "HQ".equals(kind) ? rows : new ArrayList<>());
        d.put("termFundList", new ArrayList<>());
        d.put("isLogin", user == null ? "0" : "1");
        d.put("isQualification", qualified(user) ? "1" : "0");
        d.put("riskResult", user == null ? "" : String.valueOf(user.getOrDefault("riskLevelName", "")));
        return ok(d);
    }

    private Map<String, Object> found(Backend.Call call, String field, String kind) {
        Map<String, Object> p = product(call.field(field));
        return p != null && (kind == null || kind.equals(p.get("kind"))) ? p : null;
    }

    /** LbwRespGetPvoFundDetail: a private fund's figures, performance, risk figures and manager. */
    private Map<String, Object> placementDetail(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        Map<String, Object> p = found(call, "fundId", "YG");
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "310001", null);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("fundId", p.get("productCode"));
        d.put("fundShortName", p.get("productName"));
        d.put("optional", user != null && list(user.get("ppFollowed")).contains(p.get("productCode")) ? "1" : "0");
        d.put("minInvestmentShare", String.valueOf((long) amount(p.get("minBuy")) / 10000));
        d.put("minInvestmentShareUnit", "万元");
        d.put("nav", p.get("nav"));
        d.put("priceDate", p.get("navDate"));
        d.put("proReviews", p.get("review"));
        d.put("investorRequirement", "合格投资者");
        d.put("riskLevelBean", riskLevel(user, p));
        d.put("sectionList", new ArrayList<>(Collections.singletonList(section("产品要素", "1", item("基金经理", p.get("manager")),
                item("成立日期", p.get("establishDate")), item("开放日", p.get("openDay")), item("认购费率", p.get("buyRate") + "%")))));
        List<Object> performance = new ArrayList<>();
        List<Object> risk = new ArrayList<>();
        String[][] periods = {{"近一月", "30"}, {"近三月", "90"}, {"近一年", "365"}};
        List<String[]> navs = navs(p, 366);
        for (String[] period : periods) {
            double from = amount(navs.get(navs.size() - 1 - Integer.parseInt(period[1]))[1]);
            double ret = (amount(p.get("nav")) / from - 1) * 100;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("timePeriodDisplay", period[0]);
            row.put("ret", String.format("%.2f", ret));
            row.put("level", ret > 0 ? "优秀" : "一般");
            row.put("perrankRet", ret > 0 ? "12" : "58");
            row.put("similarNum", "100");
            performance.add(row);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("timePeriodDisplay", period[0]);
            r.put("sharpeRatio", "1.25");
            r.put("stddev", "8.40");
            r.put("maxDrawdown", "-3.20");
            risk.add(r);
        }
        d.put("performanceList", performance);
        d.put("riskAdjretList", risk);
        Map<String, Object> manager = new LinkedHashMap<>();
        manager.put("managerId", "M" + p.get("productCode"));
        manager.put("managerName", p.get("manager"));
        manager.put("workYear", "8年");
        manager.put("headPicUrl", "");
        manager.put("manageNum", "3");
        d.put("managerList", new ArrayList<>(Collections.singletonList(manager)));
        return ok(d);
    }

    /** LbwRespGetPvoFundTrend: the fund's accumulated return against its index since the first day shown (dataPeriod in days; empty = a year). */
    private Map<String, Object> placementTrend(Backend.Call call) {
        Map<String, Object> p = found(call, "fundId", "YG");
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "310001", null);
        }
        int days = call.field("dataPeriod").matches("\\d+") ? Integer.parseInt(call.field("dataPeriod")) : 365;
        List<String[]> navs = navs(p, days);
        double first = amount(navs.get(0)[1]);
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < navs.size(); i++) {
            String[] n = navs.get(i);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("fundId", p.get("productCode"));
            r.put("priceDate", n[0]);
            r.put("nav", n[1]);
            r.put("initialUnitValue", String.format("%.4f", first));
            r.put("cumulativeNavRat", String.format("%.2f", (amount(n[1]) / first - 1) * 100));
            r.put("closeRat", String.format("%.2f", 3.0 * Math.sin(i / 20.0)));
            rows.add(r);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("indexName", p.get("indexName"));
        d.put("total", rows.size());
        d.put("trendBeanList", rows);
        return ok(d);
    }

    /** LbwRespGetPvoFundNav: the fund's net values, newest first, paged by pageIndex/pageCount. */
    private Map<String, Object> placementNavs(Backend.Call call) {
        Map<String, Object> p = found(call, "fundId", "YG");
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "310001", null);
        }
        List<String[]> navs = navs(p, 60);
        List<Object> rows = new ArrayList<>();
        for (int i = navs.size() - 1; i >= 0; i--) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("navDate", navs.get(i)[0]);
            r.put("nav", navs.get(i)[1]);
            r.put("cumulativeNav", navs.get(i)[2]);
            r.put("navRatio", i == 0 ? "0.00" : String.format("%.2f", (amount(navs.get(i)[1]) / amount(navs.get(i - 1)[1]) - 1) * 100));
            rows.add(r);
        }
        int count = Backend.number(call, "pageCount", 20);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("fundNavList", Backend.page(rows, call, count));
        d.put("size", (rows.size() + count - 1) / count);
        d.put("total", rows.size());
        return ok(d);
    }

    /** LbwRespGetPvoFundNotice: the fund's notices (its reports). */
    private Map<String, Object> placementNotice(Backend.Call call) {
        Map<String, Object> p = found(call, "fundId", null);
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "310001", null);
        }
        List<Object> items = new ArrayList<>();
        for (Object o : list(b.seed.get("goodsReports"))) {
            if (p.get("productCode").equals(map(o).get("goodsCode"))) {
                items.add(item(String.valueOf(map(o).get("reportTitle")), map(o).get("createdDate")));
            }
        }
        Map<String, Object> notices = new LinkedHashMap<>();
        notices.put("sectionName", "产品公告");
        notices.put("sectionType", "1");
        notices.put("itemList", items);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("fundId", p.get("productCode"));
        d.put("fundShortName", p.get("productName"));
        d.put("sectionList", new ArrayList<>(Collections.singletonList(notices)));
        return ok(d);
    }

    /** Adds the fund to the user's "ppFollowed" (operationCode "1") or takes it out. */
    private Map<String, Object> selfChoice(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        if (product(call.field("fundCode")) == null) {
            return reply(Backend.ERROR, "产品不存在", "310001", null);
        }
        List<Object> followed = children(user, "ppFollowed");
        followed.remove(call.field("fundCode"));
        if ("1".equals(call.field("operationCode"))) {
            followed.add(call.field("fundCode"));
        }
        return ok(null);
    }

    /** LbwRespGetFixedGoodsDetail: a high-end fixed-income product. */
    private Map<String, Object> fixedDetail(Backend.Call call) {
        Map<String, Object> p = found(call, "goodsCode", "GS");
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "310001", null);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("goodsCode", p.get("productCode"));
        d.put("goodsname", p.get("productName"));
        d.put("minmoney", String.valueOf((long) amount(p.get("minBuy")) / 10000));
        d.put("minmoneyUnit", "万元");
        d.put("productReview", p.get("review"));
        d.put("projlimit", p.get("term"));
        d.put("projlimitUnit", p.get("termUnit"));
        d.put("rate", p.get("rate"));
        d.put("riskLevelBean", riskLevel(b.sessionUser(call), p));
        d.put("sectionList", new ArrayList<>(Collections.singletonList(section("产品要素", "1", item("业绩比较基准", p.get("rate") + "%"),
                item("产品期限", p.get("term") + String.valueOf(p.get("termUnit"))), item("起息日", p.get("valueDate")), item("到期日", p.get("expiresDate"))))));
        d.put("attachList", new ArrayList<>());
        return ok(d);
    }

    /** LbwRespGetPeGoodsDetail: a private equity product. */
    private Map<String, Object> equityDetail(Backend.Call call) {
        Map<String, Object> p = found(call, "goodsCode", "SM");
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "310001", null);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("goodsCode", p.get("productCode"));
        d.put("goodsname", p.get("productName"));
        d.put("productReview", p.get("review"));
        d.put("investfield", p.get("investField"));
        d.put("minmoney", String.valueOf((long) amount(p.get("minBuy")) / 10000));
        d.put("minmoneyUnit", "万元");
        d.put("projlimit", p.get("term"));
        d.put("projlimitUnit", p.get("termUnit"));
        d.put("riskLevelBean", riskLevel(b.sessionUser(call), p));
        d.put("sectionList", new ArrayList<>(Collections.singletonList(section("产品要素", "1", item("管理人", p.get("institution")),
                item("投资领域", p.get("investField")), item("成立日期", p.get("establishDate")), item("到期日", p.get("expiresDate"))))));
        d.put("attachList", new ArrayList<>());
        return ok(d);
    }

    /** LbwRespGetLdyGoodsDetail: a cash-management (LiDeYing) product. */
    private Map<String, Object> cashDetail(Backend.Call call) {
        Map<String, Object> p = found(call, "goodsCode", "HQ");
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "310001", null);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("goodsCode", p.get("productCode"));
        d.put("goodsname", p.get("productName"));
        d.put("openDay", p.get("openDay"));
        d.put("investmentRange", p.get("investField"));
        d.put("investmentStrategy", p.get("strategy"));
        d.put("paytype", "T+1到账");
        d.put("riskLevelBean", riskLevel(b.sessionUser(call), p));
        d.put("sectionList", new ArrayList<>(Collections.singletonList(section("产品要素", "1", item("七日年化", p.get("rate") + "%"),
                item("开放日", p.get("openDay"))))));
        return ok(d);
    }

    /** LbwRespQueryProductSpecialInfo: a product topic (psId names a product). */
    private Map<String, Object> special(Backend.Call call) {
        Map<String, Object> p = found(call, "psId", null);
        if (p == null) {
            return reply(Backend.ERROR, "专题不存在", "310002", null);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("psId", p.get("productCode"));
        d.put("productId", p.get("productCode"));
        d.put("productType", p.get("kind"));
        d.put("specialName", p.get("productName") + "专题");
        d.put("productImg", "");
        d.put("isShare", "0");
        d.put("shareTitle", p.get("productName"));
        d.put("shareContent", p.get("review"));
        d.put("shareImg", "");
        d.put("shareUrl", "");
        return ok(d);
    }

    // ---- appointments ----

    /**
     * productAppointment: the detail pages send it with a short product type (GS, PE, LDY, ...) to learn whether the
     * appointment may go on (LbwRespQueryComplianceInfo); the appointment form sends the product's class (CstGSProd,
     * CstPEProd, ...; the private fund detail sends none) and so books it in the user's "ppAppointments" (once a product).
     * Only a qualified investor books one.
     */
    private Map<String, Object> appoint(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> p = product(call.field("fundId"));
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "310001", null);
        }
        if (!qualified(user)) {
            return reply(Backend.ERROR, "请先完成合格投资者认定", "73034", null);
        }
        String type = call.field("fundType");
        if (type.isEmpty() || type.startsWith("Cst")) {
            for (Object o : list(user.get("ppAppointments"))) {
                if (p.get("productCode").equals(map(o).get("fundCode")) && "1".equals(map(o).get("planStstus"))) {
                    return ok(complianceOf(user, p));
                }
            }
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("appointId", b.id("APT"));
            a.put("fundCode", p.get("productCode"));
            a.put("fundName", p.get("productName"));
            a.put("appointTime", Backend.now("yyyy-MM-dd HH:mm:ss"));
            a.put("appointType", "1");
            a.put("planAmount", money(amount(p.get("minBuy"))));
            a.put("planStstus", "1");
            children(user, "ppAppointments").add(0, a);
        }
        return ok(complianceOf(user, p));
    }

    /** RespAccountTradeAppointList: the user's appointments; each may be bought until its end date, 30 days after it was made. */
    private Map<String, Object> appointments(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        List<Object> rows = new ArrayList<>();
        for (Object o : list(user.get("ppAppointments"))) {
            Map<String, Object> r = new LinkedHashMap<>(map(o));
            java.time.LocalDate start = java.time.LocalDate.parse(String.valueOf(r.get("appointTime")).substring(0, 10));
            r.put("buy", "1".equals(r.get("planStstus")));
            r.put("apptStartTime", start + " 00:00:00");
            r.put("apptEndTime", start.plusDays(30) + " 23:59:59");
            r.put("apptStartTimeFormat", start.toString());
            r.put("apptEndTimeFormat", start.plusDays(30).toString());
            r.put("startAppointTradeTime", r.get("apptStartTime"));
            r.put("endAppointTradeTime", r.get("apptEndTime"));
            r.put("endValidTime", r.get("apptEndTime"));
            r.put("applyFlag", "1");
            rows.add(r);
        }
        return Backend.lbf("0", "成功", Collections.singletonMap("list", rows));
    }

    // ---- high-end assets ----

    private static final String[][] LARGE_TYPES = {{"CHMT_FDIE", "GS"}, {"FDIE,CHMT", "GS"}, {"FDIE", "GS"}, {"CHMT", "GS"},
            {"PEEY", "SM"}, {"SEPE", "YG"}};

    private static String kindOf(String largeType) {
        for (String[] t : LARGE_TYPES) {
            if (t[0].equals(largeType)) {
                return t[1];
            }
        }
        return "";
    }

    /** The position's value: shares at the nav for funds with one, else the shares themselves (one yuan a share). */
    private double value(Map<String, Object> position, Map<String, Object> p) {
        double shares = amount(position.get("shares"));
        return p.containsKey("nav") ? shares * amount(p.get("nav")) : shares;
    }

    private Map<String, Object> position(Map<String, Object> user, String code) {
        for (Object o : list(user.get("ppPositions"))) {
            if (code.equals(map(o).get("productCode")) && amount(map(o).get("shares")) > 0) {
                return map(o);
            }
        }
        return null;
    }

    private List<Object> pendingOrders(Map<String, Object> user, String code) {
        List<Object> out = new ArrayList<>();
        for (Object o : list(user.get("ppOrders"))) {
            if (code.equals(map(o).get("productCode")) && "1".equals(map(o).get("orderStatus"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** RespQueryHighEndAssetList: the user's holdings of the products of productLargeType, paged. */
    private Map<String, Object> highEndAssets(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        String kind = kindOf(call.field("productLargeType"));
        List<Object> rows = new ArrayList<>();
        for (Object o : list(user.get("ppPositions"))) {
            Map<String, Object> p = product(String.valueOf(map(o).get("productCode")));
            if (p == null || !kind.equals(p.get("kind")) || amount(map(o).get("shares")) <= 0) {
                continue;
            }
            double value = value(map(o), p);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("productCode", p.get("productCode"));
            r.put("productName", p.get("productName"));
            r.put("productType", p.get("productType"));
            r.put("totalAmt", grouped(value));
            r.put("totalAmtUnit", "元");
            r.put("sumGain", grouped(value - amount(map(o).get("cost"))));
            r.put("inComeDay", String.valueOf(map(o).get("buyDate")));
            r.put("investPeriod", p.containsKey("term") ? p.get("term") + String.valueOf(p.get("termUnit")) : "");
            rows.add(r);
        }
        int count = Backend.number(call, "pageCount", 10);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("assetList", Backend.page(rows, call, count));
        d.put("size", Math.max(1, (rows.size() + count - 1) / count));
        return ok(d);
    }

    private List<Object> reportsOf(String code) {
        List<Object> out = new ArrayList<>();
        for (Object o : list(b.seed.get("goodsReports"))) {
            if (code.equals(map(o).get("goodsCode"))) {
                out.add(new LinkedHashMap<>(map(o)));
            }
        }
        return out;
    }

    /** The holding of the request's productCode with its product, or an error reply. */
    private Object[] holding(Backend.Call call, String kind) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return new Object[]{sessionExpired()};
        }
        Map<String, Object> p = found(call, "productCode", kind);
        Map<String, Object> position = p == null ? null : position(user, String.valueOf(p.get("productCode")));
        if (position == null) {
            return new Object[]{reply(Backend.ERROR, "未查询到持仓", "310003", null)};
        }
        return new Object[]{user, p, position};
    }

    private void passage(Map<String, Object> d, Map<String, Object> user, Map<String, Object> p) {
        double passage = 0;
        List<Object> pending = pendingOrders(user, String.valueOf(p.get("productCode")));
        for (Object o : pending) {
            passage += amount(map(o).get("amount"));
        }
        d.put("passageAmt", grouped(passage));
        d.put("strokeCount", String.valueOf(pending.size()));
        List<Object> reports = reportsOf(String.valueOf(p.get("productCode")));
        d.put("isGoodsReport", reports.isEmpty() ? "N" : "Y");
        d.put("goodsReportState", reports.isEmpty() ? "N" : "Y");
        d.put("goodsReportBeanList", reports);
    }

    /** RespFixedProdAssetDetail: a high-end fixed-income holding. */
    private Map<String, Object> fixedAsset(Backend.Call call) {
        Object[] h = holding(call, "GS");
        if (h.length == 1) {
            return map(h[0]);
        }
        Map<String, Object> p = map(h[1]), position = map(h[2]);
        java.time.LocalDate from = java.time.LocalDate.parse(String.valueOf(p.get("valueDate")));
        java.time.LocalDate to = java.time.LocalDate.parse(String.valueOf(p.get("expiresDate")));
        long total = java.time.temporal.ChronoUnit.DAYS.between(from, to);
        long left = Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), to));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("productName", p.get("productName"));
        d.put("productType", p.get("productType"));
        d.put("invAmt", grouped(value(position, p)));
        d.put("gainYield", p.get("rate"));
        d.put("valueDate", from.toString());
        d.put("invExpires", to.toString());
        d.put("expiresDate", to.getYear() + "年" + String.format("%02d", to.getMonthValue()) + "月" + String.format("%02d", to.getDayOfMonth()) + "日");
        d.put("timeLimitUnit", p.get("termUnit"));
        d.put("timeLimit", p.get("term"));
        d.put("surplusDays", String.valueOf(left));
        d.put("progressRate", String.format("%.2f", total == 0 ? 100 : 100.0 * (total - Math.min(total, left)) / total));
        d.put("sumGain", money(amount(position.getOrDefault("paidGain", "0"))));
        passage(d, map(h[0]), p);
        return ok(d);
    }

    /** RespPfundAssetDetail: a private fund holding. */
    private Map<String, Object> placementAsset(Backend.Call call) {
        Object[] h = holding(call, "YG");
        if (h.length == 1) {
            return map(h[0]);
        }
        Map<String, Object> p = map(h[1]), position = map(h[2]);
        double value = value(position, p);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("productName", p.get("productName"));
        d.put("goodsCode", p.get("productCode"));
        d.put("fundType", p.get("productType"));
        d.put("positionUnits", grouped(amount(position.get("shares"))));
        d.put("newNav", p.get("nav"));
        d.put("newNavDay", p.get("navDate"));
        d.put("invAmt", grouped(value));
        d.put("positionGain", grouped(value - amount(position.get("cost"))));
        d.put("sumGain", grouped(value - amount(position.get("cost"))));
        passage(d, map(h[0]), p);
        return ok(d);
    }

    /** RespPefundAssetDetail: a private equity holding. */
    private Map<String, Object> equityAsset(Backend.Call call) {
        Object[] h = holding(call, "SM");
        if (h.length == 1) {
            return map(h[0]);
        }
        Map<String, Object> p = map(h[1]), position = map(h[2]);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("productName", p.get("productName"));
        d.put("productType", p.get("productType"));
        d.put("positionUnits", grouped(amount(position.get("shares"))));
        d.put("currshare", grouped(amount(position.get("shares"))));
        d.put("invAmt", grouped(value(position, p)));
        d.put("establishdate", p.get("establishDate"));
        d.put("expiredate", p.get("expiresDate"));
        d.put("progressRate", "20.00");
        passage(d, map(h[0]), p);
        return ok(d);
    }

    /** RespPfundNetTrend: the held fund's net values (fundVal by statDay). */
    private Map<String, Object> assetTrend(Backend.Call call) {
        Map<String, Object> p = found(call, "productCode", "YG");
        if (p == null) {
            return reply(Backend.ERROR, "产品不存在", "310001", null);
        }
        List<Object> rows = new ArrayList<>();
        for (String[] n : navs(p, 30)) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("statDay", n[0]);
            r.put("fundVal", n[1]);
            rows.add(r);
        }
        return ok(Collections.singletonMap("lineDataList", rows));
    }

    private static final String[][] TRANS_TYPES = {{"020", "认购"}, {"022", "申购"}, {"024", "赎回"}, {"029", "修改分红方式"}, {"143", "分红"}};
    private static final String[][] STATUSES = {{"1", "待确认"}, {"2", "确认成功"}, {"3", "确认失败"}, {"4", "已撤单"}};

    static String name(String[][] names, Object code) {
        for (String[] n : names) {
            if (n[0].equals(code)) {
                return n[1];
            }
        }
        return "";
    }

    /** HighEndTradeBean of an order. */
    private Map<String, Object> tradeRow(Map<String, Object> o, Map<String, Object> p) {
        boolean redeem = "024".equals(o.get("transTypeCode"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("orderId", o.get("orderId"));
        r.put("orderType", "PMF");
        r.put("productName", p.get("productName"));
        r.put("productType", p.get("productType"));
        r.put("transAmt", grouped(amount(o.get(redeem ? "shares" : "amount"))));
        r.put("transAmtUnit", redeem ? "份" : "元");
        r.put("transStatus", o.get("orderStatus"));
        r.put("transStatusDes", name(STATUSES, o.get("orderStatus")));
        r.put("unifiedStatus", o.get("orderStatus"));
        r.put("transTime", o.get("transTime"));
        r.put("transType", o.get("transType"));
        r.put("transTypeCode", o.get("transTypeCode"));
        r.put("remarks", "");
        r.put("dividendMethodDes", "");
        return r;
    }

    /** RespQryHighEndTradeList: the user's orders of the products of productType (and productCode), newest first, paged. */
    private Map<String, Object> highEndTrades(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        String kind = kindOf(call.field("productType"));
        List<Object> rows = new ArrayList<>();
        for (Object o : list(user.get("ppOrders"))) {
            Map<String, Object> p = product(String.valueOf(map(o).get("productCode")));
            if (p != null && (kind.isEmpty() || kind.equals(p.get("kind")))
                    && (call.field("productCode").isEmpty() || call.field("productCode").equals(p.get("productCode")))) {
                rows.add(tradeRow(map(o), p));
            }
        }
        rows.sort((x, y) -> String.valueOf(map(y).get("transTime")).compareTo(String.valueOf(map(x).get("transTime"))));
        int count = Backend.number(call, "pageCount", 10);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("list", Backend.page(rows, call, count));
        d.put("size", Math.max(1, (rows.size() + count - 1) / count));
        return ok(d);
    }

    private Map<String, Object> advisor() {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("phoneType", "LCS");
        d.put("telephone", String.valueOf(b.seed.getOrDefault("hotLine", "400-000-0000")));
        return d;
    }

    // ---- private placement trading: the private funds (kind YG) ----

    private static final String[][] ORDER_STATES = {{"1", "待确认"}, {"2", "确认成功"}, {"3", "确认失败"}, {"4", "已撤单"}};

    /** The user's trade account of a product (one holding per product). */
    private static String tradeAccount(Map<String, Object> user, Object code) {
        return "PP" + user.get("memberId") + "-" + code;
    }

    private static Map<String, Object> label(String label, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("label", label);
        m.put("value", value);
        m.put("valueFormat", value);
        return m;
    }

    /** The product's contracts (LabelBean: label, url). */
    private List<Object> protocolList(Map<String, Object> p) {
        List<Object> out = new ArrayList<>();
        for (String name : new String[]{"私募基金合同", "风险揭示书"}) {
            Map<String, Object> m = label(p.get("productName") + name, String.valueOf(p.get("productCode"))); // the pages add the brackets
            m.put("url", b.baseUrl() + "/html5/pe/transaction/protocol?fundCode=" + p.get("productCode"));
            out.add(m);
        }
        return out;
    }

    /** FundNewInfo of a private fund. */
    private static Map<String, Object> fundInfo(Map<String, Object> p) {
        int risk = productRisk(p);
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("fundCode", p.get("productCode"));
        f.put("fundName", p.get("productName"));
        f.put("prodType", "01");
        f.put("riskLevel", String.valueOf(risk));
        f.put("riskLevelName", Backend.PRODUCT_RISK_NAMES[risk - 1]);
        f.put("nav", amount(p.get("nav")));
        f.put("navFormat", p.get("nav"));
        f.put("navDate", p.get("navDate"));
        f.put("navDateFormat", p.get("navDate"));
        f.put("investFlag", false);
        f.put("minHoldAmount", amount(p.get("minBuy")));
        f.put("treasure", false);
        return f;
    }

    private static Map<String, Object> limit(Map<String, Object> p, double min, double minAdd, String unit) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("fundCode", p.get("productCode"));
        m.put("minValue", min);
        m.put("minValueFormat", grouped(min) + unit);
        m.put("minAddValue", minAdd);
        m.put("minAddValueFormat", grouped(minAdd) + unit);
        m.put("maxValue", 50000000.0);
        m.put("maxValueFormat", "50,000,000.00" + unit);
        m.put("maxSumValue", 50000000.0);
        m.put("maxSumValueFormat", "50,000,000.00" + unit);
        m.put("passageValue", 0.0);
        m.put("passageValueFormat", "0.00" + unit);
        return m;
    }

    private Map<String, Object> privateFund(Backend.Call call) {
        return found(call, "fundCode", "YG");
    }

    /**
     * RespTradePurchaseFrom of fundCode: the fund, the user's and the fund's risk, the buy fee, the first and the added
     * buy's minimum (a holder adds), the user's cards (by card, or by the user's own transfer: large) and the signing
     * state (signed).
     */
    private Map<String, Object> purchaseForm(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> p = privateFund(call);
        if (p == null) {
            return Backend.lbf(Backend.ERROR, "产品不存在", null);
        }
        boolean add = position(user, String.valueOf(p.get("productCode"))) != null;
        Map<String, Object> riskBean = Backend.riskBean(user, productRisk(p));
        Map<String, Object> fee = new LinkedHashMap<>();
        fee.put("amount", 0.0);
        fee.put("discount", 100.0);
        fee.put("useRateValue", true);
        fee.put("value", amount(p.get("buyRate")) / 100);
        List<Object> cards = new ArrayList<>(), large = new ArrayList<>();
        for (Object o : list(user.get("cards"))) {
            cards.add(b.payCard(map(o), "bankCard", add));
            large.add(b.payCard(map(o), "large", add));
        }
        List<Object> methods = new ArrayList<>();
        if (!cards.isEmpty()) {
            Map<String, Object> byCard = new LinkedHashMap<>();
            byCard.put("paymentMethod", "bankCard");
            byCard.put("paymentMethodName", "银行卡支付");
            byCard.put("newBankCardList", cards);
            methods.add(byCard);
            Map<String, Object> byTransfer = new LinkedHashMap<>();
            byTransfer.put("paymentMethod", "large");
            byTransfer.put("paymentMethodName", "线下转账");
            byTransfer.put("newBankCardList", large);
            methods.add(byTransfer);
        }
        Map<String, Object> sign = new LinkedHashMap<>();
        sign.put("signModel", 0);
        sign.put("signState", "1");
        sign.put("signStateFormat", "已签署");
        sign.put("firstBuy", !add);
        sign.put("flowCode", "");
        Map<String, Object> info = fundInfo(p);
        info.put("protocolList", protocolList(p));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("fundInfo", info);
        d.put("risk", riskBean);
        d.put("discountList", new ArrayList<>(Collections.singletonList(fee)));
        d.put("tradeLimit", limit(p, amount(p.get("minBuy")), amount(p.get("minAdd")), "元"));
        d.put("largeTradeLimit", limit(p, amount(p.get("minBuy")), amount(p.get("minAdd")), "元"));
        d.put("paymentMethodList", methods);
        d.put("defaultPayment", cards.isEmpty() ? null : cards.get(0));
        d.put("bankCardList", large);
        d.put("sign", sign);
        d.put("mergeFlag", false);
        d.put("upgrade", false);
        d.put("forbidLargeTrade", false);
        d.put("icbcProtocolList", new ArrayList<>());
        d.put("confirmDateFormat", "T+1日");
        d.put("profitDateFormat", "T+2日");
        return Backend.lbf("0", "成功", d);
    }

    /** A new order of the user's "ppOrders" (newest first), in the shape that the all-trades lists read. */
    private Map<String, Object> newOrder(Map<String, Object> user, Map<String, Object> p, String kind, double money, double shares,
                                         double fee, String channel) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("orderId", b.id("PPO"));
        o.put("productCode", p.get("productCode"));
        o.put("productName", p.get("productName"));
        o.put("transTypeCode", kind);
        o.put("transType", name(TRANS_TYPES, kind));
        o.put("amount", money(money));
        o.put("shares", money(shares));
        o.put("fee", money(fee));
        o.put("transAmt", grouped("024".equals(kind) ? shares : money));
        o.put("orderStatus", "1");
        o.put("transStatusDes", name(ORDER_STATES, "1"));
        o.put("transTime", Backend.now("yyyy-MM-dd HH:mm:ss"));
        o.put("remarks", channel);
        children(user, "ppOrders").add(0, o);
        return o;
    }

    private static String channel(Map<String, Object> card) {
        String no = String.valueOf(card.get("cardNo"));
        return card.get("bankName") + "(尾号" + no.substring(Math.max(0, no.length() - 4)) + ")";
    }

    /**
     * ppPurchase (fundCode, bankCardId, amount, tradePassword, large, appointId): only a qualified investor buys (73034 asks the
     * page to confirm first); at least the first or the added buy's minimum; after the trade password a card buy debits
     * the card and adds the shares at the nav less the fee, a buy by transfer (large) waits for the user's transfer (the
     * payment to-dos list it); both record the order, waiting for confirmation, and use up the appointment bought.
     */
    private Map<String, Object> purchase(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> p = privateFund(call);
        if (p == null) {
            return Backend.lbf(Backend.ERROR, "产品不存在", null);
        }
        if (!qualified(user)) {
            return Backend.lbf("73034", "请先完成合格投资者认定", null);
        }
        String code = String.valueOf(p.get("productCode"));
        Map<String, Object> held = position(user, code);
        double money = amount(call.field("amount")), min = amount(p.get(held == null ? "minBuy" : "minAdd"));
        if (money <= 0 || money < min) {
            return Backend.lbf(Backend.ERROR, (held == null ? "申购金额不满足起投金额" : "追加金额不满足最低追加金额") + grouped(min) + "元", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradePassword");
        if (refused != null) {
            return Backend.lbf(Backend.ERROR, String.valueOf(refused.get("respMessage")), null);
        }
        Map<String, Object> card = Backend.card(user, call.field("bankCardId"));
        if (card == null) {
            return Backend.lbf(Backend.ERROR, "请选择银行卡", null);
        }
        double fee = money - money / (1 + amount(p.get("buyRate")) / 100), shares = (money - fee) / amount(p.get("nav"));
        Map<String, Object> o;
        if ("true".equals(call.field("large"))) {
            o = newOrder(user, p, held == null ? "020" : "022", money, 0, fee, "线下转账");
            Map<String, Object> t = new LinkedHashMap<>();
            java.time.LocalDateTime now = java.time.LocalDateTime.now();
            t.put("trustOrderNo", o.get("orderId"));
            t.put("fundCode", code);
            t.put("fundName", p.get("productName"));
            t.put("assetType", "11");
            t.put("amount", money(money));
            t.put("amountFormat", grouped(money));
            t.put("confirmFlag", "1");
            t.put("confirmFlagFormat", "待付款");
            t.put("payDeadline", now.plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd")) + " 15:00");
            t.put("payDeadlineRemark", "示例：请在截止时间前完成转账，转账时请备注识别码");
            t.put("requestTime", o.get("transTime"));
            t.put("tradeDate", now.format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd")));
            t.put("companyName", "示例基金销售有限公司");
            t.put("companyAccount", "6216000000008888");
            t.put("companyBankName", "示例银行");
            t.put("companyBankSimplifyName", "示例银行");
            t.put("companyCardTailNumber", "8888");
            t.put("bankName", card.get("bankName"));
            t.put("cardTailNumber", String.valueOf(card.get("cardNo")).substring(String.valueOf(card.get("cardNo")).length() - 4));
            t.put("token", String.valueOf(o.get("orderId")).replace("PPO", "PT"));
            t.put("privateOrderType", "0");
            children(user, "largeTrades").add(0, t);
        } else {
            refused = Backend.debit(card, money);
            if (refused != null) {
                return Backend.lbf(Backend.ERROR, String.valueOf(refused.get("respMessage")), null);
            }
            o = newOrder(user, p, held == null ? "020" : "022", money, shares, fee, channel(card));
            if (held == null) {
                held = new LinkedHashMap<>();
                held.put("productCode", code);
                held.put("shares", "0.00");
                held.put("cost", "0.00");
                held.put("buyDate", Backend.now("yyyy-MM-dd"));
                children(user, "ppPositions").add(0, held);
            }
            held.put("shares", money(amount(held.get("shares")) + shares));
            held.put("cost", money(amount(held.get("cost")) + money));
            Backend.addAsset(user, "privateFund", money - fee);
        }
        for (Object x : list(user.get("ppAppointments"))) {
            if (call.field("appointId").equals(map(x).get("appointId"))) {
                map(x).put("planStstus", "2"); // bought
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderNo", o.get("orderId"));
        d.put("needSign", false);
        return Backend.lbf("0", "成功", d);
    }

    /** PPTradingParticularsBean of a transfer the user owes (orderNo, in the user's "largeTrades"). */
    private Map<String, Object> largeTradeDetail(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        for (Object o : list(user.get("largeTrades"))) {
            if (call.field("orderNo").equals(map(o).get("trustOrderNo"))) {
                return Backend.lbf("0", "成功", map(o));
            }
        }
        return Backend.lbf(Backend.ERROR, "订单不存在", null);
    }

    /** Shares of the product booked in the user's waiting appointed redemptions. */
    private double booked(Map<String, Object> user, Object code) {
        double shares = 0;
        for (Object o : appointOrders(user, code)) {
            shares += amount(map(o).get("shares"));
        }
        return shares;
    }

    /** The user's waiting appointed redemptions of the product. */
    private static List<Object> appointOrders(Map<String, Object> user, Object code) {
        List<Object> out = new ArrayList<>();
        for (Object o : list(user.get("ppOrders"))) {
            if (code.equals(map(o).get("productCode")) && Boolean.TRUE.equals(map(o).get("appoint")) && "1".equals(map(o).get("orderStatus"))) {
                out.add(o);
            }
        }
        return out;
    }

    private Map<String, Object> holdingRow(Map<String, Object> user, Map<String, Object> position, Map<String, Object> p) {
        double value = value(position, p), gain = value - amount(position.get("cost"));
        double rate = amount(position.get("cost")) == 0 ? 0 : gain / amount(position.get("cost")) * 100;
        double day = amount(position.get("shares")) * (amount(p.get("nav")) - amount(navs(p, 2).get(0)[1]));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("fundCode", p.get("productCode"));
        r.put("fundName", p.get("productName"));
        r.put("productType", "PMF");
        r.put("holdAmount", value);
        r.put("holdAmountFormat", grouped(value));
        r.put("holdProfit", gain);
        r.put("holdProfitFormat", grouped(gain));
        r.put("holdProfitRate", rate);
        r.put("holdProfitRateFormat", String.format("%.2f%%", rate));
        r.put("dayProfit", day);
        r.put("dayProfitFormat", grouped(day));
        r.put("totalProfitFormat", grouped(gain + amount(position.getOrDefault("paidGain", "0"))));
        r.put("profitDate", p.get("navDate"));
        r.put("profitDateFormat", String.valueOf(p.get("navDate")).substring(5));
        r.put("appointOrder", !appointOrders(user, p.get("productCode")).isEmpty());
        r.put("dateTitle", "清仓日期");
        r.put("clearDateFormat", position.getOrDefault("clearDate", ""));
        return r;
    }

    /**
     * RespAssetHoldList of assetType 11: the user's private fund holdings (holdStatus "1": the cleared ones) and their
     * totals; the distributed kinds of other asset types are none here.
     */
    private Map<String, Object> holdList(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        boolean cleared = "1".equals(call.field("holdStatus"));
        List<Object> rows = new ArrayList<>();
        double hold = 0, gain = 0, total = 0, day = 0, frozen = 0;
        String profitDate = "";
        for (Object o : "11".equals(call.field("assetType")) ? list(user.get("ppPositions")) : new ArrayList<>()) {
            Map<String, Object> p = product(String.valueOf(map(o).get("productCode")));
            if (p == null || !"YG".equals(p.get("kind")) || (amount(map(o).get("shares")) <= 0) != cleared) {
                continue;
            }
            Map<String, Object> r = holdingRow(user, map(o), p);
            hold += amount(r.get("holdAmount"));
            gain += amount(r.get("holdProfit"));
            day += amount(r.get("dayProfit"));
            total += amount(String.valueOf(r.get("totalProfitFormat")));
            profitDate = String.valueOf(r.get("profitDateFormat"));
            rows.add(r);
        }
        for (Object o : list(user.get("ppOrders"))) {
            if ("1".equals(map(o).get("orderStatus")) && !"024".equals(map(o).get("transTypeCode")) && "线下转账".equals(map(o).get("remarks"))) {
                frozen += amount(map(o).get("amount"));
            }
        }
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("holdAmount", hold);
        summary.put("holdAmountFormat", grouped(hold));
        summary.put("holdProfit", gain);
        summary.put("holdProfitFormat", grouped(gain));
        summary.put("totalProfit", total);
        summary.put("totalProfitFormat", grouped(total));
        summary.put("dayProfit", day);
        summary.put("dayProfitFormat", grouped(day));
        summary.put("profitDate", profitDate);
        summary.put("frozenAmount", frozen);
        summary.put("frozenAmountFormat", frozen == 0 ? "" : grouped(frozen));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("netNo", call.field("netNo"));
        d.put("assetSummary", summary);
        d.put("assetList", rows);
        return Backend.lbf("0", "成功", d);
    }

    /** The holding of fundCode (a private fund) with its product, or an error reply. */
    private Object[] privateHolding(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return new Object[]{Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null)};
        }
        Map<String, Object> p = privateFund(call);
        Map<String, Object> position = p == null ? null : position(user, String.valueOf(p.get("productCode")));
        if (position == null) {
            return new Object[]{Backend.lbf(Backend.ERROR, "未查询到持仓", null)};
        }
        return new Object[]{user, p, position};
    }

    private static final String[][] DIVIDENDS = {{"0", "红利再投"}, {"1", "现金分红"}};

    /** RespPositionDetail: the holding's figures, what it allows (add; redeem now or by appointment), dividends, reports, contracts. */
    private Map<String, Object> positionDetail(Backend.Call call) {
        Object[] h = privateHolding(call);
        if (h.length == 1) {
            return map(h[0]);
        }
        Map<String, Object> user = map(h[0]), p = map(h[1]), position = map(h[2]);
        Map<String, Object> row = holdingRow(user, position, p);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("fundCode", p.get("productCode"));
        info.put("fundName", p.get("productName"));
        info.put("productType", p.get("productType"));
        info.put("riskLevel", String.valueOf(productRisk(p)));
        info.put("riskLevelName", Backend.PRODUCT_RISK_NAMES[productRisk(p) - 1]);
        info.put("add", true);
        info.put("buy", true);
        double shares = amount(position.get("shares"));
        Map<String, Object> asset = new LinkedHashMap<>();
        asset.put("totalWorthValue", row.get("holdAmount"));
        asset.put("totalWorthValueFormat", row.get("holdAmountFormat"));
        asset.put("totalProfitFormat", row.get("totalProfitFormat"));
        asset.put("profitDateFormat", row.get("profitDateFormat"));
        asset.put("navDateFormat", row.get("profitDateFormat"));
        asset.put("nav", amount(p.get("nav")));
        asset.put("navFormat", p.get("nav"));
        asset.put("holdShare", shares);
        asset.put("holdShareFormat", grouped(shares));
        asset.put("usableShare", shares - booked(user, p.get("productCode")));
        asset.put("usableShareFormat", grouped(shares - booked(user, p.get("productCode"))));
        asset.put("holdProfitRateFormat", row.get("holdProfitRateFormat"));
        asset.put("dayProfitFormat", row.get("dayProfitFormat"));
        asset.put("holdProfitFormat", row.get("holdProfitFormat"));
        Map<String, Object> dividend = new LinkedHashMap<>();
        String method = String.valueOf(position.getOrDefault("bonusType", "1"));
        dividend.put("dividendMethod", method);
        dividend.put("dividendMethodFormat", name(DIVIDENDS, method));
        dividend.put("change", true);
        dividend.put("changing", false);
        dividend.put("tradeAccount", tradeAccount(user, p.get("productCode")));
        Map<String, Object> redeem = new LinkedHashMap<>();
        redeem.put("normalRedeem", "normal".equals(p.get("redeem")));
        redeem.put("appointRedeem", "appoint".equals(p.get("redeem")));
        List<Object> reports = new ArrayList<>();
        for (Object o : reportsOf(String.valueOf(p.get("productCode")))) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("label", map(o).get("reportTitle"));
            r.put("publishDate", map(o).get("createdDate"));
            r.put("publishDateFormat", map(o).get("createdDate"));
            r.put("url", b.baseUrl() + "/html5/pe/transaction/report?attachsId=" + map(o).get("attachsId"));
            reports.add(r);
        }
        List<Object> periods = new ArrayList<>();
        for (String[] t : new String[][]{{"近一月", "1"}, {"近三月", "3"}, {"近六月", "6"}, {"近一年", "12"}, {"成立以来", "0"}}) {
            periods.add(label(t[0], t[1]));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("fundInfo", info);
        d.put("verify", true);
        d.put("asset", asset);
        d.put("dividendMethod", dividend);
        d.put("defaultRateType", "1");
        d.put("rateTypeList", periods);
        d.put("reportList", reports);
        d.put("protocolList", protocolList(p));
        d.put("redeemShare", redeem);
        d.put("onlyAppoint", false);
        d.put("mergeAsset", false);
        return Backend.lbf("0", "成功", d);
    }

    /** RespPPTrend: the holding's accumulated income over the last 30 days (the shares held now at each day's nav). */
    private Map<String, Object> incomeTrend(Backend.Call call) {
        Object[] h = privateHolding(call);
        if (h.length == 1) {
            return map(h[0]);
        }
        Map<String, Object> p = map(h[1]), position = map(h[2]);
        double shares = amount(position.get("shares")), cost = amount(position.get("cost"));
        List<Object> rows = new ArrayList<>();
        double income = 0;
        for (String[] n : navs(p, 30)) {
            income = shares * amount(n[1]) - cost;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("incomeDate", n[0]);
            r.put("incomeDateFormat", n[0]);
            r.put("totalProfit", (float) income);
            r.put("totalProfitFormat", grouped(income));
            rows.add(r);
        }
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("list", rows);
        details.put("total", rows.size());
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("dateFormat", p.get("navDate"));
        d.put("totalIncome", money(income));
        d.put("totalIncomeFormat", grouped(income));
        d.put("incomeDetailList", details);
        return Backend.lbf("0", "成功", d);
    }

    /** RespPPNav: the fund's net values over the months of beginDate (a period of the detail's rate types; 0 = a year). */
    private Map<String, Object> navList(Backend.Call call) {
        Map<String, Object> p = privateFund(call);
        if (p == null) {
            return Backend.lbf(Backend.ERROR, "产品不存在", null);
        }
        int months = call.field("beginDate").matches("\\d+") ? Integer.parseInt(call.field("beginDate")) : 1;
        List<Object> rows = new ArrayList<>();
        for (String[] n : navs(p, 30 * (months == 0 ? 12 : months))) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("date", n[0]);
            r.put("dateFormat", n[0]);
            r.put("nav", Float.parseFloat(n[1]));
            r.put("navFormat", n[1]);
            r.put("totalNav", Float.parseFloat(n[2]));
            r.put("totalNavFormat", n[2]);
            rows.add(r);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("date", p.get("navDate"));
        d.put("dateFormat", p.get("navDate"));
        d.put("nav", p.get("nav"));
        d.put("navFormat", p.get("nav"));
        d.put("totalNav", p.get("accNav"));
        d.put("totalNavFormat", p.get("accNav"));
        d.put("navList", rows);
        d.put("total", rows.size());
        return Backend.lbf("0", "成功", d);
    }

    /** RespPPProtocolList: the fund's contracts. */
    private Map<String, Object> protocols(Backend.Call call) {
        Map<String, Object> p = privateFund(call);
        if (p == null) {
            return Backend.lbf(Backend.ERROR, "产品不存在", null);
        }
        return Backend.lbf("0", "成功", Collections.singletonMap("list", protocolList(p)));
    }

    /**
     * RespPPAssetProfitPage: the daily income of the holding of fundCode, held or cleared (shares held now times each
     * day's change of nav), newest first, paged; the total counts the income of the shares sold.
     */
    private Map<String, Object> incomeList(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> p = privateFund(call), position = null;
        for (Object o : list(user.get("ppPositions"))) {
            if (p != null && p.get("productCode").equals(map(o).get("productCode"))) {
                position = map(o);
            }
        }
        if (position == null) {
            return Backend.lbf(Backend.ERROR, "未查询到持仓", null);
        }
        double shares = amount(position.get("shares")), sum = 0;
        List<String[]> navs = navs(p, 31);
        List<Object> rows = new ArrayList<>();
        for (int i = navs.size() - 1; i > 0; i--) {
            double day = shares == 0 ? 0 : shares * (amount(navs.get(i)[1]) - amount(navs.get(i - 1)[1]));
            sum += day;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("date", navs.get(i)[0]);
            r.put("dateFormat", navs.get(i)[0]);
            r.put("dayProfit", money(day));
            r.put("dayProfitFormat", grouped(day));
            r.put("holdProfit", money(shares * amount(navs.get(i)[1]) - amount(position.get("cost"))));
            r.put("holdProfitFormat", grouped(shares * amount(navs.get(i)[1]) - amount(position.get("cost"))));
            rows.add(r);
        }
        sum += amount(position.getOrDefault("paidGain", "0"));
        Map<String, Object> total = new LinkedHashMap<>();
        total.put("sumProfit", money(sum));
        total.put("sumProfitFormat", grouped(sum));
        total.put("date", p.get("navDate"));
        total.put("dateFormat", p.get("navDate"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("data", total);
        d.put("list", Backend.page(rows, call, Backend.number(call, "pageCount", 10)));
        d.put("total", rows.size());
        return Backend.lbf("0", "成功", d);
    }

    /** PPRedeemShareBean of the holding's usable shares, paid out to the user's first card. */
    private Map<String, Object> shareOf(Map<String, Object> user, Map<String, Object> p, double shares) {
        Map<String, Object> card = map(list(user.get("cards")).isEmpty() ? null : list(user.get("cards")).get(0));
        Map<String, Object> m = b.payCard(card.isEmpty() ? Collections.singletonMap("cardNo", "") : card, "bankCard", true);
        m.put("tradeAccount", tradeAccount(user, p.get("productCode")));
        m.put("share", shares);
        m.put("shareFormat", grouped(shares));
        m.put("bankCardLaterThenTreasure", 0.0);
        m.put("receiptDateFormat", "T+4日");
        m.put("tradeDate", p.get("nextOpenDay"));
        m.put("tradeDateFormat", p.get("nextOpenDay"));
        m.put("localTreasure", false);
        return m;
    }

    /** RespRedeemForm of fundCode: the fund, the usable shares (less the booked ones), to sell now or to book for the next open day. */
    private Map<String, Object> redeemForm(Backend.Call call) {
        Object[] h = privateHolding(call);
        if (h.length == 1) {
            return map(h[0]);
        }
        Map<String, Object> user = map(h[0]), p = map(h[1]), position = map(h[2]);
        double usable = amount(position.get("shares")) - booked(user, p.get("productCode"));
        boolean normal = "normal".equals(p.get("redeem"));
        Map<String, Object> share = new LinkedHashMap<>();
        share.put("normalRedeem", normal);
        share.put("appointRedeem", !normal);
        share.put("normalShareList", normal ? new ArrayList<>(Collections.singletonList(shareOf(user, p, usable))) : new ArrayList<>());
        share.put("appointShareList", normal ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(shareOf(user, p, usable))));
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("share", usable);
        account.put("shareFormat", grouped(usable));
        account.put("amount", usable * amount(p.get("nav")));
        account.put("amountFormat", grouped(usable * amount(p.get("nav"))));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("fundInfo", fundInfo(p));
        d.put("accountShare", account);
        d.put("redeemShare", share);
        d.put("redeemToBankCard", true);
        d.put("treasureWhiteAccount", false);
        d.put("upgrade", false);
        d.put("tradeLimit", limit(p, 1000, 1000, "份"));
        d.put("protocolList", protocolList(p));
        return Backend.lbf("0", "成功", d);
    }

    /** RespFundSellRate of a private fund: its one redemption rate. */
    private Map<String, Object> sellRate(Backend.Call call) {
        Map<String, Object> p = privateFund(call);
        if (p == null) {
            return Backend.lbf(Backend.ERROR, "产品不存在", null);
        }
        double rate = amount(p.get("redeemRate"));
        Map<String, Object> band = new LinkedHashMap<>();
        band.put("minHoldDay", 0);
        band.put("fareRatio", rate);
        band.put("fareRatioFormat", p.get("redeemRate") + "%");
        band.put("holdDayFormat", "不限");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("redeemRateList", Collections.singletonList(band));
        d.put("maxRate", rate);
        d.put("maxRateFormat", p.get("redeemRate") + "%");
        d.put("minRate", rate);
        d.put("minRateFormat", p.get("redeemRate") + "%");
        d.put("maxHoldDay", "7");
        return Backend.lbf("0", "成功", d);
    }

    private static double redeemFeeOf(Map<String, Object> p, double shares) {
        return shares * amount(p.get("nav")) * amount(p.get("redeemRate")) / 100;
    }

    /** RespFundRedeemFee: the fee of selling share shares of the fund at its nav. */
    private Map<String, Object> redeemFee(Backend.Call call) {
        Map<String, Object> p = privateFund(call);
        if (p == null) {
            return Backend.lbf(Backend.ERROR, "产品不存在", null);
        }
        double fee = redeemFeeOf(p, amount(call.field("share")));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("fundCode", p.get("productCode"));
        d.put("fee", fee);
        d.put("feeFormat", money(fee));
        d.put("highestFareRatio", false);
        d.put("nav", amount(p.get("nav")));
        d.put("navFormat", p.get("nav"));
        d.put("navDateFormat", p.get("navDate"));
        d.put("redeemFeeList", new ArrayList<>());
        return Backend.lbf("0", "成功", d);
    }

    private Map<String, Object> appointRow(Map<String, Object> o) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("orderNo", o.get("orderId"));
        r.put("fundCode", o.get("productCode"));
        r.put("fundName", o.get("productName"));
        r.put("businessType", "024");
        r.put("businessTypeFormat", "预约赎回");
        r.put("appointDate", o.get("tradeDate"));
        r.put("timeFormat", o.get("transTime"));
        r.put("value", amount(o.get("shares")));
        r.put("valueFormat", grouped(amount(o.get("shares"))) + "份");
        r.put("confirmState", o.get("orderStatus"));
        r.put("confirmStateFormat", "1".equals(o.get("orderStatus")) ? "预约中" : name(ORDER_STATES, o.get("orderStatus")));
        r.put("channelFormat", "移动端");
        r.put("tradeAccount", o.get("tradeAccount"));
        return r;
    }

    /** RespTradeAppointRedeemList: the user's waiting appointed redemptions of fundCode. */
    private Map<String, Object> appointRedeems(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        List<Object> rows = new ArrayList<>();
        for (Object o : appointOrders(user, call.field("fundCode"))) {
            rows.add(appointRow(map(o)));
        }
        return Backend.lbf("0", "成功", Collections.singletonMap("list", rows));
    }

    /**
     * ppRedeem (requestShare, tradeAccount, tradePassword, appoint, tradeDate): after the trade password, sells shares of
     * the holding of tradeAccount now (the shares go, the money less the fee goes to the card, an order waits for
     * confirmation), or books them for the open day tradeDate (an order waits for that day; the shares stay, not usable).
     */
    private Map<String, Object> redeem(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> position = null, p = null;
        for (Object o : list(user.get("ppPositions"))) {
            if (tradeAccount(user, map(o).get("productCode")).equals(call.field("tradeAccount"))) {
                position = map(o);
                p = product(String.valueOf(position.get("productCode")));
            }
        }
        if (p == null) {
            return Backend.lbf(Backend.ERROR, "未查询到持仓", null);
        }
        double shares = amount(call.field("requestShare"));
        if (shares <= 0 || shares > amount(position.get("shares")) - booked(user, p.get("productCode")) + 0.001) {
            return Backend.lbf(Backend.ERROR, "可赎回份额不足", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradePassword");
        if (refused != null) {
            return Backend.lbf(Backend.ERROR, String.valueOf(refused.get("respMessage")), null);
        }
        Map<String, Object> card = map(list(user.get("cards")).get(0));
        double fee = redeemFeeOf(p, shares), money = shares * amount(p.get("nav")) - fee;
        Map<String, Object> o = newOrder(user, p, "024", money, shares, fee, channel(card));
        o.put("tradeAccount", call.field("tradeAccount"));
        if ("true".equals(call.field("appoint"))) {
            o.put("appoint", true);
            o.put("transType", "预约赎回");
            o.put("tradeDate", call.field("tradeDate"));
        } else {
            double left = amount(position.get("shares")) - shares, cost = amount(position.get("cost")) * left / amount(position.get("shares"));
            position.put("paidGain", money(amount(position.getOrDefault("paidGain", "0")) + money - (amount(position.get("cost")) - cost)));
            position.put("cost", money(cost));
            position.put("shares", money(left));
            if (left <= 0.001) {
                position.put("clearDate", Backend.now("yyyy-MM-dd"));
            }
            Backend.credit(card, money);
            Backend.addAsset(user, "privateFund", -(money + fee));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderNo", o.get("orderId"));
        d.put("needSign", false);
        return Backend.lbf("0", "成功", d);
    }

    /**
     * cancelOrder (orderNo, tradePassword) of a booked redemption of the user: after the trade password the booking is
     * cancelled and its shares are usable again; null when orderNo is no booking.
     */
    static Map<String, Object> cancelBooking(Backend b, Map<String, Object> user, Backend.Call call) {
        for (Object o : list(user.get("ppOrders"))) {
            Map<String, Object> booking = map(o);
            if (call.field("orderNo").equals(booking.get("orderId")) && Boolean.TRUE.equals(booking.get("appoint"))) {
                if (!"1".equals(booking.get("orderStatus"))) {
                    return Backend.lbf(Backend.ERROR, "该交易不可撤单", null);
                }
                Map<String, Object> refused = b.checkPayment(user, call, "tradePassword");
                if (refused != null) {
                    return Backend.lbf(Backend.ERROR, String.valueOf(refused.get("respMessage")), null);
                }
                booking.put("orderStatus", "4");
                booking.put("transStatusDes", name(ORDER_STATES, "4"));
                return Backend.lbf("0", "撤单成功", null);
            }
        }
        return null;
    }

    /** RespAppointPage: the user's appointed redemptions of fundCode (all products when empty), newest first, paged. */
    private Map<String, Object> appointPage(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        List<Object> rows = new ArrayList<>();
        for (Object o : list(user.get("ppOrders"))) {
            if (Boolean.TRUE.equals(map(o).get("appoint"))
                    && (call.field("fundCode").isEmpty() || call.field("fundCode").equals(map(o).get("productCode")))) {
                rows.add(appointRow(map(o)));
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("list", Backend.page(rows, call, Backend.number(call, "pageCount", 10)));
        d.put("total", rows.size());
        return Backend.lbf("0", "成功", d);
    }

    private static Map<String, Object> step(String date, String describe) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dateFormat", date);
        m.put("describe", describe);
        return m;
    }

    /** RespAppointOrderDetail of an appointed redemption (orderNo): its shares, state, the days it runs over and its rows. */
    private Map<String, Object> appointDetail(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> o = null;
        for (Object x : list(user.get("ppOrders"))) {
            if (call.field("orderNo").equals(map(x).get("orderId")) && Boolean.TRUE.equals(map(x).get("appoint"))) {
                o = map(x);
            }
        }
        if (o == null) {
            return Backend.lbf(Backend.ERROR, "订单不存在", null);
        }
        Map<String, Object> row = appointRow(o);
        java.time.LocalDate day = java.time.LocalDate.parse(String.valueOf(o.get("tradeDate")));
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("title", "预约赎回");
        summary.put("describe", "预约赎回");
        summary.put("businessType", "024");
        summary.put("value", money(amount(o.get("shares"))));
        summary.put("valueFormat", grouped(amount(o.get("shares"))));
        summary.put("unit", "份");
        summary.put("applyDateFormat", o.get("transTime"));
        summary.put("appointDate", o.get("tradeDate"));
        summary.put("appointDateFormat", o.get("tradeDate"));
        summary.put("confirmState", o.get("orderStatus"));
        summary.put("confirmStateFormat", row.get("confirmStateFormat"));
        summary.put("cancel", "1".equals(o.get("orderStatus")));
        Map<String, Object> timeLine = new LinkedHashMap<>();
        timeLine.put("timeLineIndex", "1".equals(o.get("orderStatus")) ? 0 : -1);
        timeLine.put("timeLineList", new ArrayList<>(java.util.Arrays.asList(step(String.valueOf(o.get("transTime")).substring(0, 10), "提交预约"),
                step(day.toString(), "开放日提交赎回"), step(day.plusDays(4).toString(), "赎回款到账"))));
        List<Object> sections = new ArrayList<>();
        for (String[] s : new String[][]{{"productName", "产品名称", o.get("productName") + "(" + o.get("productCode") + ")"},
                {"orderNo", "订单号", String.valueOf(o.get("orderId"))}, {"appointDate", "预约赎回日", day.toString()},
                {"channelInfo", "到账银行卡", String.valueOf(o.get("remarks"))}}) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", s[0]);
            m.put("label", s[1]);
            m.put("content", s[2]);
            sections.add(m);
        }
        Map<String, Object> block = new LinkedHashMap<>();
        block.put("title", "交易信息");
        block.put("sectionList", sections);
        Map<String, Object> fund = new LinkedHashMap<>();
        fund.put("fundCode", o.get("productCode"));
        fund.put("fundName", o.get("productName"));
        fund.put("title", "产品名称");
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("title", "交易状态");
        state.put("tradeState", o.get("orderStatus"));
        state.put("tradeStateFormat", row.get("confirmStateFormat"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderNo", o.get("orderId"));
        d.put("title", "预约赎回");
        d.put("fundInfo", fund);
        d.put("summary", summary);
        d.put("timeLine", timeLine);
        d.put("sectionBlockList", new ArrayList<>(Collections.singletonList(block)));
        d.put("tradeState", state);
        return Backend.lbf("0", "成功", d);
    }

    /** RespDividendMethod of the holding of fundCode. */
    private Map<String, Object> dividendMethod(Backend.Call call) {
        Object[] h = privateHolding(call);
        if (h.length == 1) {
            return map(h[0]);
        }
        Map<String, Object> user = map(h[0]), p = map(h[1]), position = map(h[2]);
        String method = String.valueOf(position.getOrDefault("bonusType", "1"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("fundCode", p.get("productCode"));
        d.put("tradeAccount", tradeAccount(user, p.get("productCode")));
        d.put("dividendMethod", method);
        d.put("dividendMethodFormat", name(DIVIDENDS, method));
        d.put("change", true);
        d.put("changing", false);
        return Backend.lbf("0", "成功", d);
    }

    /** tradeDividend (fundCode, dividendMethod, tradePassword): after the trade password, the holding's dividends go the new way; an order records it. */
    private Map<String, Object> changeDividend(Backend.Call call) {
        Object[] h = privateHolding(call);
        if (h.length == 1) {
            return map(h[0]);
        }
        Map<String, Object> user = map(h[0]), p = map(h[1]), position = map(h[2]);
        if (name(DIVIDENDS, call.field("dividendMethod")).isEmpty()) {
            return Backend.lbf(Backend.ERROR, "请选择分红方式", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradePassword");
        if (refused != null) {
            return Backend.lbf(Backend.ERROR, String.valueOf(refused.get("respMessage")), null);
        }
        position.put("bonusType", call.field("dividendMethod"));
        newOrder(user, p, "029", 0, 0, 0, "移动端");
        return Backend.lbf("0", "成功", null);
    }

    // ---- reports ----

    /** RespGoodsReportList: the reports of goodsCode, newest first, paged (pageIndex from 1). */
    private Map<String, Object> reports(Backend.Call call) {
        List<Object> rows = reportsOf(call.field("goodsCode"));
        rows.sort((x, y) -> String.valueOf(map(y).get("createdDate")).compareTo(String.valueOf(map(x).get("createdDate"))));
        int count = Backend.number(call, "pageCount", 15);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("goodsReportList", Backend.page(rows, call, count));
        d.put("size", Math.max(1, (rows.size() + count - 1) / count));
        return ok(d);
    }

    /** downloadGoodsReport (form data=RSA of ReqDownloadGoodsReport): the report's PDF, made up from its seed entry; 404 for an unknown one. */
    private void reportFile(HttpExchange ex) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) {
            body.write(buf, 0, n);
        }
        String data = "";
        for (String part : body.toString("UTF-8").split("&")) {
            if (part.startsWith("data=")) {
                data = URLDecoder.decode(part.substring(5), "UTF-8");
            }
        }
        Map<String, Object> req;
        try {
            req = Json.parseObject(b.secret(data));
        } catch (RuntimeException e) {
            req = new LinkedHashMap<>();
        }
        for (Object o : list(b.seed.get("goodsReports"))) {
            if (String.valueOf(map(o).get("attachsId")).equals(req.get("attachsId"))
                    && String.valueOf(map(o).get("goodsCode")).equals(req.get("goodsCode"))) {
                Backend.sendBytes(ex, 200, "application/pdf", pdf("Sample report " + map(o).get("reportCode") + " of " + map(o).get("goodsCode")));
                return;
            }
        }
        Backend.send(ex, 404, "text/plain", "no such report");
    }

    /** A one-page PDF that shows text (ASCII). */
    static byte[] pdf(String text) {
        String content = "BT /F1 18 Tf 72 720 Td (" + text.replace("(", "").replace(")", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
