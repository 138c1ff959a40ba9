// Backend stand-in, wealth area: the routes of private placement, high-end assets, the LBW products, Hope Bank and the financial mall (issue 20), registered with the stand-in's core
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

import static backendstandin.Backend.list;
import static backendstandin.Backend.map;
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

    @SuppressWarnings("unchecked")
    private static List<Object> children(Map<String, Object> m, String key) {
        return (List<Object>) m.computeIfAbsent(key, k -> new ArrayList<>());
    }

    static double amount(Object value) {
        String s = String.valueOf(value == null ? "" : value).replace(",", "").trim();
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String money(double value) {
        return String.format("%.2f", value);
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
                r.put("fundType", kind);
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
            if (code.equals(map(o).get("productCode")) && "1".equals(map(o).get("status"))) {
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
        d.put("gainYield", p.get("rate") + "%");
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
        boolean redeem = "024".equals(o.get("transType"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("orderId", o.get("orderId"));
        r.put("orderType", "PMF");
        r.put("productName", p.get("productName"));
        r.put("productType", p.get("productType"));
        r.put("transAmt", grouped(amount(o.get(redeem ? "shares" : "amount"))));
        r.put("transAmtUnit", redeem ? "份" : "元");
        r.put("transStatus", o.get("status"));
        r.put("transStatusDes", name(STATUSES, o.get("status")));
        r.put("unifiedStatus", o.get("status"));
        r.put("transTime", o.get("transTime"));
        r.put("transType", name(TRANS_TYPES, o.get("transType")));
        r.put("transTypeCode", o.get("transType"));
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
