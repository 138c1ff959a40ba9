// Backend stand-in, funds area: the routes of the fund market, lists, rankings, themes, filter, search, detail, companies and the watchlist, registered with the stand-in's core
// (Backend.java); replies are computed from the request, the user's state and the seed data.
package backendstandin;

import static backendstandin.Backend.list;
import static backendstandin.Backend.map;
import static backendstandin.Backend.number;
import static backendstandin.Backend.ok;
import static backendstandin.Backend.page;
import static backendstandin.Backend.reply;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

final class Funds {
    /** Money funds (fundType "04"): their unit value stays 1.0000 and they earn a daily yield per 10,000 shares. */
    static final String MONEY = "04";
    /** Business days of net values kept per fund: a little more than a year, so that every period up to a year has its start. */
    private static final int DAYS = 300;

    /** Where the stand-in serves the notices' documents. */
    private static final String NOTICES = "/html5/notice/";
    /** Where the stand-in serves the logos and portraits of companies and managers. */
    private static final String IMAGES = "/images/fund/";

    private final Backend b;
    private final Map<String, Series> series = new ConcurrentHashMap<>();

    Funds(Backend b) {
        this.b = b;
        b.raw(IMAGES, this::image);
        b.route(this::marketPage, "net_version");
        b.route(this::rankingTabs, "APP_FUND_TAG");
        b.route(this::ranking, "APP_FUND_ALL");
        b.route(this::search, "access_type_204", "fundSearch");
        b.route(this::detail, "func_10010001");
        b.route(this::chart, "func_10021001", "qryNewFundTraChart");
        b.route(this::timeAssess, "func_queryActuTimeAssess", "queryActuTimeAssess");
        b.route(this::follow, "managerCustSelfChoiceFund");
        b.route(this::watchlist, "reqversion2", "APP_MY_FUND");
        b.route(this::recommendFollow, "reqversion", "APP_OPTIONAL_RECOMMEND");
        b.route(this::hotSearch, "access_type_780_2_0", "qryRecommendFund");
        b.route(call -> ok(Collections.singletonMap("dataList", b.seed.get("searchIcons"))), "recommendIcon");
        b.raw(NOTICES, this::noticeFile);
        b.route(this::notices, "qryFundNoticeList", "func_10005000");
        b.route(this::dividends, "qryFundDividends", "qryFundDividendsDown");
        b.route(this::navHistory, "qryFundHisRankingDown");
        b.route(this::archive, "qryFundArchiveInfo", "qryMaterialInfo");
        b.route(this::holdings, "fundPageInfo");
        b.route(this::rates, "FundService", "bizCode");
        b.route(this::periodRanks, "FundIncService");
        b.route(this::companies, "queryFundCompany");
        b.route(this::companyPage, "f_home_page");
        b.route(this::fundsOfCompany, "req_cad_iot23");
        b.route(this::managers, "txcode_nologinp2p");
        b.route(this::channel, "queryFundChannelIndexJsonPage");
        b.route(call -> ok(Collections.singletonMap("roseTypeList", b.seed.get("themeRoseTypes"))), "themeFund/roseList", "RESP_ROSELIST");
        b.route(this::themeDetail, "themeFund/themeDetail");
        b.route(this::themeFundList, "themeFund/themeFundList");
        b.route(this::themes, "RESP_THEMELIST", "RESP_HOTTHEMELIST");
        b.route(this::screenTypes, "selectFundTypeByID");
        b.route(this::screenCompanies, "selectFundHeadLetterByNIUWA");
        b.route(this::screenConcepts, "selectFundConceptByID");
        b.route(this::screenIndustries, "SelectFundIndustryByID");
        b.route(this::screen, "req_selectFundByRule");
    }

    // ---- the catalogue and its daily net values ----

    /** The daily values of one fund, oldest first; the last day is the fund's navDate with its nav. */
    static final class Series {
        final List<LocalDate> dates = new ArrayList<>();
        /** Unit net value; for a money fund 1.0. */
        final double[] nav = new double[DAYS];
        /** Accumulated net value (unit value plus what the fund paid out). */
        final double[] acc = new double[DAYS];
        /** Change against the day before, in per cent; for a money fund the day's yield in per cent. */
        final double[] day = new double[DAYS];
        /** Money funds: the day's income per 10,000 shares. */
        final double[] unitYield = new double[DAYS];
    }

    List<Object> funds() {
        return list(b.seed.get("funds"));
    }

    Map<String, Object> fund(String code) {
        for (Object o : funds()) {
            if (code.equals(map(o).get("fundCode"))) {
                return map(o);
            }
        }
        return null;
    }

    static double num(Object value) {
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String f2(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String f4(double v) {
        return String.format(Locale.ROOT, "%.4f", v);
    }

    /**
     * A seeded walk for each fund (its code seeds the numbers): daily changes drawn around a drift, then
     * shifted so that the last day's change is the seed's dayRate and the year up to navDate earns its
     * yearRate, ending at its nav.
     */
    Series series(Map<String, Object> fund) {
        return series.computeIfAbsent(String.valueOf(fund.get("fundCode")), code -> {
            Series s = new Series();
            LocalDate d = LocalDate.parse(String.valueOf(fund.get("navDate")));
            for (int i = 0; i < DAYS; i++) {
                s.dates.add(0, d);
                do {
                    d = d.minusDays(1);
                } while (d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY);
            }
            Random random = new Random(code.hashCode());
            String type = String.valueOf(fund.get("fundType"));
            int yearStart = start(s, "5");
            double yearRate = num(fund.get("yearRate")) / 100;
            if (MONEY.equals(type)) {
                // daily income around the yearly rate; 1.0000 a share
                double[] yield = new double[DAYS];
                double sum = 0;
                for (int i = 0; i < DAYS; i++) {
                    yield[i] = Math.max(0.05, yearRate / 365 * (1 + random.nextGaussian() * 0.15));
                    if (i > yearStart) {
                        sum += yield[i];
                    }
                }
                double scale = sum > 0 ? yearRate / sum : 1;
                for (int i = 0; i < DAYS; i++) {
                    double y = i > yearStart ? yield[i] * scale : yield[i];
                    s.nav[i] = 1.0;
                    s.acc[i] = 1.0;
                    s.day[i] = y * 100;
                    s.unitYield[i] = y * 10000;
                }
                return s;
            }
            double vol = fund.containsKey("volatility") ? num(fund.get("volatility")) / 100 / Math.sqrt(250)
                    : "03".equals(type) ? 0.0015 : "02".equals(type) ? 0.009 : 0.012;
            double[] log = new double[DAYS];
            double sum = 0;
            for (int i = 1; i < DAYS; i++) {
                log[i] = random.nextGaussian() * vol;
                if (i > yearStart && i < DAYS - 1) {
                    sum += log[i];
                }
            }
            log[DAYS - 1] = Math.log(1 + num(fund.get("dayRate")) / 100);
            double shift = (Math.log(1 + yearRate) - log[DAYS - 1] - sum) / Math.max(1, DAYS - 2 - yearStart);
            for (int i = yearStart + 1; i < DAYS - 1; i++) {
                log[i] += shift;
            }
            double paid = num(fund.get("accNav")) - num(fund.get("nav"));
            s.nav[DAYS - 1] = num(fund.get("nav"));
            for (int i = DAYS - 1; i > 0; i--) {
                s.nav[i - 1] = s.nav[i] / Math.exp(log[i]);
            }
            for (int i = 0; i < DAYS; i++) {
                s.nav[i] = Double.parseDouble(f4(s.nav[i]));
                s.acc[i] = s.nav[i] + paid;
                s.day[i] = i == 0 ? 0 : (s.nav[i] / s.nav[i - 1] - 1) * 100;
            }
            s.day[DAYS - 1] = num(fund.get("dayRate"));
            return s;
        });
    }

    /**
     * The index of the day a period starts from (the last day on or before its first day): "1" a week, "2" a
     * month, "3" three months, "4" six months, "5" a year, "6" this year, "7" all the values kept; anything else a year.
     */
    static int start(Series s, String period) {
        LocalDate end = s.dates.get(s.dates.size() - 1);
        LocalDate from;
        switch (period) {
            case "1": from = end.minusWeeks(1); break;
            case "2": from = end.minusMonths(1); break;
            case "3": from = end.minusMonths(3); break;
            case "4": from = end.minusMonths(6); break;
            case "6": from = end.withDayOfYear(1).minusDays(1); break;
            case "7": from = s.dates.get(0); break;
            default: from = end.minusYears(1); break;
        }
        int i = s.dates.size() - 1;
        while (i > 0 && s.dates.get(i).isAfter(from)) {
            i--;
        }
        return i;
    }

    /** The fund's return over a period (per cent): the change of its unit value; a money fund's income. */
    double rose(Map<String, Object> fund, String period) {
        Series s = series(fund);
        int from = start(s, period);
        if (MONEY.equals(fund.get("fundType"))) {
            double sum = 0;
            for (int i = from + 1; i < DAYS; i++) {
                sum += s.day[i];
            }
            return sum;
        }
        return (s.nav[DAYS - 1] / s.nav[from] - 1) * 100;
    }

    /** A money fund's 7-day annualised yield on day i (per cent): the income of the last 7 days (5 business days). */
    static double sevenDay(Series s, int i) {
        double sum = 0;
        for (int k = Math.max(0, i - 4); k <= i; k++) {
            sum += s.day[k];
        }
        return sum / 7 * 365;
    }

    /** The period names the pages show for the codes of start(). */
    static String periodName(String period) {
        switch (period) {
            case "1": return "近1周";
            case "2": return "近1月";
            case "3": return "近3月";
            case "4": return "近6月";
            case "6": return "今年以来";
            default: return "近1年";
        }
    }

    Map<String, Object> company(String code) {
        for (Object o : list(b.seed.get("fundCompanies"))) {
            if (code.equals(map(o).get("companyCode"))) {
                return map(o);
            }
        }
        return new LinkedHashMap<>();
    }

    Map<String, Object> manager(String code) {
        for (Object o : list(b.seed.get("fundManagers"))) {
            if (code.equals(map(o).get("managerCode"))) {
                return map(o);
            }
        }
        return new LinkedHashMap<>();
    }

    /** The fund codes the user follows (user "followedFunds", shared with the strict-selection tab's follow). */
    @SuppressWarnings("unchecked")
    static List<Object> followed(Map<String, Object> user) {
        return user == null ? new ArrayList<>() : (List<Object>) user.computeIfAbsent("followedFunds", k -> new ArrayList<>());
    }

    /** "1" when the logged-in user follows the fund, else "0". */
    String optional(Backend.Call call, Object code) {
        return followed(b.sessionUser(call)).contains(String.valueOf(code)) ? "1" : "0";
    }

    /** The funds sorted by their return over period, highest first (ascending when asc). */
    List<Map<String, Object>> sorted(List<Object> funds, String period, boolean asc) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : funds) {
            out.add(map(o));
        }
        Comparator<Map<String, Object>> byRose = Comparator.comparingDouble(f -> rose(f, period));
        out.sort(asc ? byRose : byRose.reversed());
        return out;
    }

    /** The URL of the picture of a company or manager (code). */
    String picture(Object code) {
        return b.baseUrl() + IMAGES + code + ".png";
    }

    /** A small picture for each code: a square in a colour of its own. */
    private void image(com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        String code = ex.getRequestURI().getPath().substring(IMAGES.length()).replace(".png", "");
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(0x1000000 | code.hashCode() & 0xffffff));
        g.fillRect(0, 0, 48, 48);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        Backend.sendBytes(ex, 200, "image/png", png.toByteArray());
    }

    // ---- fund market ----

    /** RespFundPageIndex: the fund market's entries, banners, hot topics, managers, best sellers (the catalogue by 1-year return) and companies. */
    private Map<String, Object> marketPage(Backend.Call call) {
        Map<String, Object> page = new LinkedHashMap<>(map(b.seed.get("fundMarket")));
        Map<String, Object> hot = new LinkedHashMap<>(map(page.get("JJSYB")));
        List<Object> products = new ArrayList<>();
        for (Map<String, Object> f : sorted(funds(), "5", false)) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("fundcode", f.get("fundCode"));
            p.put("fundname", f.get("fundName"));
            p.put("fundtype", f.get("fundType"));
            p.put("fundtypename", f.get("fundTypeName"));
            p.put("fundRose", f2(rose(f, "5")));
            p.put("fundLable", "近一年");
            p.put("buyfee", f.get("buyRate"));
            p.put("buydiscount", f2(num(f.get("buyRate")) / 10));
            p.put("saleLimitTitle1", f.get("minBuy") + "元起购");
            p.put("saleLimitTitle2", f.get("riskLevelName"));
            p.put("fundDes", f.get("fundTypeName") + " | " + f.get("riskLevelName"));
            products.add(p);
        }
        hot.put("productList", products);
        page.put("JJSYB", hot);
        List<Object> companies = new ArrayList<>();
        for (Object o : list(b.seed.get("fundCompanies"))) {
            companies.add(companyBean(map(o)));
        }
        page.put("fundCompany", companies);
        List<Object> managers = new ArrayList<>();
        for (Object o : list(b.seed.get("fundManagers"))) {
            managers.add(managerBean(map(o)));
        }
        page.put("fundManager", managers);
        return ok(Content.onServer(b, page));
    }

    /** FundMainCompanyBean of a seed company: its funds and managers counted, its scale summed. */
    Map<String, Object> companyBean(Map<String, Object> c) {
        int funds = 0, managers = 0;
        double scale = 0;
        for (Object o : funds()) {
            if (c.get("companyCode").equals(map(o).get("companyCode"))) {
                funds++;
                scale += num(map(o).get("scale"));
            }
        }
        for (Object o : list(b.seed.get("fundManagers"))) {
            if (c.get("companyCode").equals(map(o).get("companyCode"))) {
                managers++;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("companyId", c.get("companyCode"));
        m.put("name", c.get("companyName"));
        m.put("companyLogoUrl", picture(c.get("companyCode")));
        m.put("foundDate", c.getOrDefault("foundDate", ""));
        m.put("fundNumber", String.valueOf(funds));
        m.put("managerNumber", String.valueOf(managers));
        m.put("scale", f2(scale));
        return m;
    }

    /** FundMainManagerBean of a seed manager, with the first fund he runs and its return over his tenure (a year here). */
    Map<String, Object> managerBean(Map<String, Object> mg) {
        Map<String, Object> c = company(String.valueOf(mg.get("companyCode")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("managerId", mg.get("managerCode"));
        m.put("fundManagerName", mg.get("managerName"));
        m.put("managername", mg.get("managerName"));
        m.put("companyId", mg.get("companyCode"));
        m.put("companyName", c.get("companyName"));
        m.put("resume", mg.get("intro"));
        m.put("headUrl", picture(mg.get("managerCode")));
        m.put("companyLogo", picture(mg.get("companyCode")));
        m.put("jobBeginDate", LocalDate.parse("2026-12-11").minusYears((long) num(mg.get("workYears"))).toString());
        m.put("assumedate", m.get("jobBeginDate"));
        for (Object o : funds()) {
            Map<String, Object> f = map(o);
            if (mg.get("managerCode").equals(f.get("managerCode"))) {
                m.put("fundCode", f.get("fundCode"));
                m.put("fundName", f.get("fundName"));
                m.put("fundType", f.get("fundTypeName"));
                m.put("rose", f2(rose(f, "5")));
                m.put("fundIncType", "近一年");
                m.put("fundIncTypeValue", f2(rose(f, "5")));
                break;
            }
        }
        return m;
    }

    // ---- rankings ----

    /** RespQryProdRankingTab.businessTypeList: one tab per fund type in the catalogue (id, name; type "2" for money funds). */
    private Map<String, Object> rankingTabs(Backend.Call call) {
        Map<String, String> types = new java.util.TreeMap<>();
        for (Object o : funds()) {
            types.put(String.valueOf(map(o).get("fundType")), String.valueOf(map(o).get("fundTypeName")));
        }
        List<Object> tabs = new ArrayList<>();
        for (Map.Entry<String, String> t : types.entrySet()) {
            Map<String, Object> tab = new LinkedHashMap<>();
            tab.put("id", t.getKey());
            tab.put("name", t.getValue());
            tab.put("type", MONEY.equals(t.getKey()) ? "2" : "1");
            tabs.add(tab);
        }
        return ok(Collections.singletonMap("businessTypeList", tabs));
    }

    /**
     * RespQryProdRanking.fundRoseList: the funds of ReqQryProdRanking.proType sorted by their return over dateType
     * (highest first; orderBy "1" lowest first), a page of pageCount from pageIndex. Money funds rank by their 7-day
     * yield and show their income per 10,000 shares.
     */
    private Map<String, Object> ranking(Backend.Call call) {
        String period = call.field("dateType");
        List<Object> ofType = new ArrayList<>(funds());
        ofType.removeIf(o -> !call.field("proType").isEmpty() && !call.field("proType").equals(map(o).get("fundType")));
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> f : sorted(ofType, period, "1".equals(call.field("orderBy")))) {
            Series s = series(f);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("fundcode", f.get("fundCode"));
            row.put("fundname", f.get("fundName"));
            boolean money = MONEY.equals(f.get("fundType"));
            row.put("nownav", money ? f4(s.unitYield[DAYS - 1]) : f4(s.nav[DAYS - 1]));
            row.put("rose", money ? f2(sevenDay(s, DAYS - 1)) : f2(rose(f, period)));
            row.put("isOptional", optional(call, f.get("fundCode")));
            row.put("productType", "fund");
            row.put("prodPackTemUrl", "");
            rows.add(row);
        }
        return ok(Collections.singletonMap("fundRoseList", page(rows, call, number(call, "pageCount", 10))));
    }

    // ---- search ----

    /** RespFundSearch: the funds whose code starts with ReqFundSearch.fundkey or whose name holds it, a page of pageCount; size = how many match. */
    private Map<String, Object> search(Backend.Call call) {
        String key = call.field("fundkey").toLowerCase(Locale.ROOT);
        List<Object> found = new ArrayList<>();
        for (Object o : funds()) {
            Map<String, Object> f = map(o);
            if (!key.isEmpty() && (String.valueOf(f.get("fundCode")).startsWith(key)
                    || String.valueOf(f.get("fundName")).toLowerCase(Locale.ROOT).contains(key))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("fundcode", f.get("fundCode"));
                item.put("text1", f.get("fundName"));
                item.put("text2", f.get("fundCode"));
                item.put("text3", f.get("fundTypeName"));
                item.put("rose", f2(rose(f, "5")));
                item.put("roseDate", "近一年");
                item.put("isoptional", optional(call, f.get("fundCode")));
                item.put("productType", "fund");
                item.put("prodPackTemUrl", "");
                found.add(item);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("size", found.size());
        data.put("fundSearchList", page(found, call, number(call, "pageCount", 10)));
        return ok(data);
    }

    /** RespQryRecommendFund.hotSearchFundList: the five funds of the best week, each tag opening its detail (highlighted: the first two). */
    private Map<String, Object> hotSearch(Backend.Call call) {
        List<Object> hot = new ArrayList<>();
        for (Map<String, Object> f : sorted(funds(), "1", false)) {
            if (hot.size() == 5) {
                break;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("fundcode", f.get("fundCode"));
            item.put("text1", f.get("fundName"));
            item.put("text2", f.get("fundCode"));
            item.put("text3", f.get("fundTypeName"));
            item.put("iconName", f.get("fundName"));
            item.put("iconUrl", "talroren://app/product.fund?id=" + f.get("fundCode"));
            item.put("lightTag", hot.size() < 2 ? "Y" : "N");
            item.put("isoptional", optional(call, f.get("fundCode")));
            item.put("productType", "fund");
            hot.add(item);
        }
        return ok(Collections.singletonMap("hotSearchFundList", hot));
    }

    // ---- fund detail ----

    /** RespQryHotProdDetail for ReqQryHotProdDetail.proId: the fund's values, company, managers, returns per period and its last ten net values. */
    private Map<String, Object> detail(Backend.Call call) {
        Map<String, Object> f = fund(call.field("proId"));
        if (f == null) {
            return reply(Backend.ERROR, "基金不存在: " + call.field("proId"), "404", null);
        }
        Series s = series(f);
        boolean money = MONEY.equals(f.get("fundType"));
        Map<String, Object> c = company(String.valueOf(f.get("companyCode")));
        Map<String, Object> mg = manager(String.valueOf(f.get("managerCode")));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("fundCode", f.get("fundCode"));
        d.put("fundName", f.get("fundName"));
        d.put("fundFullName", f.get("fundName"));
        d.put("fundType", f.get("fundType"));
        d.put("fundTypeName", f.get("fundTypeName"));
        d.put("fundSector", "R" + f.get("riskLevel"));
        d.put("fundSectorName", f.get("riskLevelName"));
        d.put("nav", f.get("nav"));
        d.put("navDate", f.get("navDate"));
        d.put("rose", f.get("dayRate"));
        d.put("wthrTrnst", money ? "0" : "1");
        if (money) {
            d.put("yearlyroe", f2(sevenDay(s, DAYS - 1)));
            d.put("unityield", f4(s.unitYield[DAYS - 1]));
        }
        d.put("compId", f.get("companyCode"));
        d.put("compName", c.get("companyName"));
        d.put("compSname", c.get("shortName"));
        d.put("logo", picture(f.get("companyCode")));
        d.put("managername", mg.get("managerName"));
        Map<String, Object> ml = new LinkedHashMap<>();
        ml.put("managerId", mg.get("managerCode"));
        ml.put("managername", mg.get("managerName"));
        ml.put("assumedate", f.get("establishDate"));
        ml.put("redound", f2(rose(f, "5")));
        ml.put("headUrl", picture(mg.get("managerCode")));
        d.put("managerLst", Collections.singletonList(ml));
        d.put("jdzfMonth", f2(rose(f, "2")));
        d.put("jdzfQuarter", f2(rose(f, "3")));
        d.put("jdzfHalfyear", f2(rose(f, "4")));
        d.put("jdzfyear", f2(rose(f, "5")));
        List<Object> ranks = new ArrayList<>();
        for (String period : new String[]{"1", "2", "3", "4", "5", "6"}) {
            ranks.add(rankInfo(f, period));
        }
        d.put("rankingInfoList", ranks);
        d.put("fundnavAndRoseList", navRows(f, 0, 10));
        d.put("netasset", f.get("scale"));
        d.put("buyfee", f.get("buyRate"));
        d.put("buydiscount", f2(num(f.get("buyRate")) / 10));
        d.put("buyStatus", "0".equals(f.get("status")) ? "1" : "0");
        d.put("isSalesAgent", "1");
        d.put("fundCurState", "02");
        d.put("xfFundFlg", "01");
        d.put("isMjEnd", "1");
        d.put("isOpen", "0");
        d.put("isOpenUrl", b.baseUrl() + "/html5/fund/question?fundCode=" + f.get("fundCode")); // the page of the detail's question mark
        d.put("isTraChart", "1");
        d.put("isPiFof", "N");
        d.put("dividendFlag", "0");
        d.put("isShowFixInvest", "1".equals(f.get("fixInvest")) ? "0" : "1"); // "0" shows 定投, for a fund that takes plans
        d.put("isSupportFixInvest", "1".equals(f.get("fixInvest")) ? "1" : "0");
        d.put("isOptional", optional(call, f.get("fundCode")));
        LocalDate today = LocalDate.parse(Backend.now("yyyy-MM-dd"));
        d.put("currDateDesc", "今日15:00前买入");
        d.put("currDate", today.toString());
        d.put("confirmDateDesc", "确认份额");
        d.put("confirmDate", today.plusDays(1).toString());
        d.put("profitDateDesc", "查看收益");
        d.put("profitDate", today.plusDays(2).toString());
        d.put("riskInstruction", "示例：基金有风险，投资需谨慎");
        return ok(d);
    }

    /** FundRankingInfoDto: the fund's return over period and its place among the funds of its type. */
    private Map<String, Object> rankInfo(Map<String, Object> f, String period) {
        List<Object> peers = new ArrayList<>(funds());
        peers.removeIf(o -> !f.get("fundType").equals(map(o).get("fundType")));
        List<Map<String, Object>> ranked = sorted(peers, period, false);
        double sum = 0;
        for (Map<String, Object> p : ranked) {
            sum += rose(p, period);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("rosedatetype", period);
        r.put("rosedatetypename", periodName(period));
        r.put("rose", f2(rose(f, period)));
        r.put("averagerosebytype", f2(sum / ranked.size()));
        r.put("ranking", String.valueOf(ranked.indexOf(f) + 1));
        r.put("totalfundnum", String.valueOf(ranked.size()));
        r.put("rankingchange", "0");
        r.put("jdzfFlag", rose(f, period) >= 0 ? "1" : "0");
        r.put("roserankdate", f.get("navDate"));
        return r;
    }

    /** FundnavAndRoseDto rows, newest first, skipping the newest `from` days: date, unit and accumulated value, change (a money fund: income per 10,000 and 7-day yield). */
    List<Object> navRows(Map<String, Object> f, int from, int count) {
        Series s = series(f);
        boolean money = MONEY.equals(f.get("fundType"));
        List<Object> rows = new ArrayList<>();
        for (int i = DAYS - 1 - from; i >= 0 && rows.size() < count; i--) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("fundcode", f.get("fundCode"));
            r.put("fundname", f.get("fundName"));
            r.put("statisticaldate", s.dates.get(i).toString());
            r.put("unitnav", money ? f4(s.unitYield[i]) : f4(s.nav[i]));
            r.put("cumulativenav", money ? f4(1.0) : f4(s.acc[i]));
            r.put("daygain", money ? f2(sevenDay(s, i)) : f2(s.day[i]));
            rows.add(r);
        }
        return rows;
    }

    /** The chart's periods (CharBeans.dateType, from the detail page's radio buttons): "5" a month, "3" three months, "4" six months, "6" a year. */
    static String chartPeriod(String dateType) {
        switch (dateType) {
            case "5": return "2";
            case "3": return "3";
            case "4": return "4";
            default: return "5";
        }
    }

    /**
     * RespQryFundTraChart for CharBeans.proId over dateType: the fund's cumulative return each day from the period's
     * start (fundTotalList), a made-up benchmark's (hsList) and its net values (fundNavList); a money fund's
     * income per 10,000 and 7-day yield instead.
     */
    private Map<String, Object> chart(Backend.Call call) {
        Map<String, Object> f = fund(call.field("proId").isEmpty() ? call.field("fundcode") : call.field("proId"));
        if (f == null) {
            return reply(Backend.ERROR, "基金不存在: " + call.field("proId"), "404", null);
        }
        Series s = series(f);
        Series bench = series(benchmark(f));
        boolean money = MONEY.equals(f.get("fundType"));
        int from = start(s, chartPeriod(call.field("dateType")));
        List<Object> total = new ArrayList<>(), hs = new ArrayList<>(), navs = new ArrayList<>();
        for (int i = from; i < DAYS; i++) {
            String date = s.dates.get(i).toString();
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("datetime", date);
            t.put("totalyield", money ? f4(s.unitYield[i]) : f2((s.nav[i] / s.nav[from] - 1) * 100));
            t.put("isPurchase", "0");
            t.put("isRedeem", "0");
            total.add(t);
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("datetime", date);
            h.put("totalyield", f2((bench.nav[i] / bench.nav[from] - 1) * 100));
            hs.add(h);
            Map<String, Object> n = new LinkedHashMap<>();
            n.put("statisticaldate", date);
            n.put("unitnav", money ? String.format(Locale.ROOT, "%.3f", sevenDay(s, i)) : f4(s.nav[i]));
            navs.add(n);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fundTotalList", total);
        data.put("hsList", money ? new ArrayList<>() : hs);
        data.put("fundNavList", navs);
        return ok(data);
    }

    /** The made-up benchmark index the charts compare with: a walk of its own over the fund's dates. */
    private Map<String, Object> benchmark(Map<String, Object> f) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("fundCode", "HS300");
        m.put("fundType", "05");
        m.put("navDate", f.get("navDate"));
        m.put("nav", "4000");
        m.put("accNav", "4000");
        m.put("dayRate", "0.35");
        m.put("yearRate", "6.50");
        return m;
    }

    /**
     * RespQueryActuTimeAssess: today's estimates of ReqQueryActuTimeAssess.fundCode's value every half hour of the
     * trading day (a seeded walk from its last value); a money fund has none (flag CLOSE).
     */
    private Map<String, Object> timeAssess(Backend.Call call) {
        Map<String, Object> f = fund(call.field("fundCode"));
        if (f == null) {
            return reply(Backend.ERROR, "基金不存在: " + call.field("fundCode"), "404", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        List<Object> points = new ArrayList<>();
        if (!MONEY.equals(f.get("fundType"))) {
            Random random = new Random((f.get("fundCode") + Backend.now("yyyyMMdd")).hashCode());
            double nav = num(f.get("nav")), change = 0;
            for (String time : new String[]{"09:30", "10:00", "10:30", "11:00", "11:30", "13:30", "14:00", "14:30", "15:00"}) {
                change += random.nextGaussian() * 0.2;
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("date", Backend.now("yyyy-MM-dd"));
                p.put("time", time);
                p.put("estChange", f2(change));
                p.put("estNav", f4(nav * (1 + change / 100)));
                points.add(p);
            }
        }
        data.put("flag", points.isEmpty() ? "CLOSE" : "OPEN");
        data.put("count", points.size());
        data.put("fundUnvtBase", f.get("nav"));
        data.put("resultList", points);
        return ok(data);
    }

    // ---- watchlist ----

    /** ReqManagerCustSelfChoiceFund: operationcode "1" follows fundcode, "0" unfollows it (user "followedFunds"). */
    private Map<String, Object> follow(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        String code = call.field("fundcode");
        if (fund(code) == null) {
            return reply(Backend.ERROR, "基金不存在: " + code, "404", null);
        }
        List<Object> followed = followed(user);
        followed.remove(code);
        if ("1".equals(call.field("operationcode"))) {
            followed.add(code);
        }
        return ok(null);
    }

    /**
     * RespQryMyFund.selfChoiceList: the followed funds with their return over dateType, sorted (orderBy "1" lowest
     * first), a page of pageCount. ReqQryMyFund.fundCode carries the codes the app kept while logged out
     * (",000001,000002"): a logged-in user's list takes them in; a visitor's list is just those.
     */
    private Map<String, Object> watchlist(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null && Backend.hasToken(call)) {
            return Backend.sessionExpired();
        }
        List<Object> codes = user == null ? new ArrayList<>() : followed(user);
        for (String code : call.field("fundCode").split(",")) {
            if (fund(code.trim()) != null && !codes.contains(code.trim())) {
                codes.add(code.trim());
            }
        }
        List<Object> mine = new ArrayList<>();
        for (Object code : codes) {
            mine.add(fund(String.valueOf(code)));
        }
        String period = call.field("dateType");
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> f : sorted(mine, period, "1".equals(call.field("orderBy")))) {
            Series s = series(f);
            boolean money = MONEY.equals(f.get("fundType"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("fundcode", f.get("fundCode"));
            row.put("fundCode", f.get("fundCode"));
            row.put("fundname", f.get("fundName"));
            row.put("fundType", f.get("fundType"));
            row.put("fundTypeName", f.get("fundTypeName"));
            row.put("nownav", money ? f4(s.unitYield[DAYS - 1]) : f.get("nav"));
            row.put("rose", money ? f2(sevenDay(s, DAYS - 1)) : f2(rose(f, period)));
            row.put("navdate", f.get("navDate"));
            row.put("productType", "fund");
            row.put("prodPackTemUrl", "");
            rows.add(row);
        }
        return ok(Collections.singletonMap("selfChoiceList", page(rows, call, number(call, "pageCount", 10))));
    }

    /** RespGetOptionalRecommend.fundRankFilterResps: the six funds of the best year that the user does not follow yet. */
    private Map<String, Object> recommendFollow(Backend.Call call) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> f : sorted(funds(), "5", false)) {
            if (rows.size() < 6 && "0".equals(optional(call, f.get("fundCode")))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("fundCode", f.get("fundCode"));
                row.put("fundName", f.get("fundName"));
                row.put("fundType", f.get("fundType"));
                row.put("fundTypeName", f.get("fundTypeName"));
                row.put("nav", f.get("nav"));
                row.put("yearRose", f2(rose(f, "5")));
                row.put("isOptional", "0");
                rows.add(row);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("specialId", call.field("specialId"));
        data.put("specialName", "示例：热门基金");
        data.put("fundRankFilterResps", rows);
        return ok(data);
    }

    // ---- the detail's pages: notices, dividends, net values, profile, holdings, rates ----

    /**
     * A fund's notices, newest first: those of the seed ("fundNotices") and its periodic reports (the seed's
     * "noticeTemplates"); each document is a file on this server.
     */
    List<Map<String, Object>> noticesOf(Map<String, Object> f) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list(map(b.seed.get("fundNotices")).get(f.get("fundCode")))) {
            out.add(new LinkedHashMap<>(map(o)));
        }
        int n = 0;
        for (Object o : list(b.seed.get("noticeTemplates"))) {
            Map<String, Object> t = map(o);
            n++;
            if (out.stream().anyMatch(x -> String.valueOf(x.get("annotitle")).endsWith(String.valueOf(t.get("title"))))) {
                continue;
            }
            Map<String, Object> notice = new LinkedHashMap<>();
            notice.put("annotitle", f.get("fundName") + " " + t.get("title"));
            notice.put("annodate", t.get("date"));
            notice.put("annocontent", NOTICES + f.get("fundCode") + "-r" + n + ".pdf");
            out.add(notice);
        }
        out.sort((x, y) -> String.valueOf(y.get("annodate")).compareTo(String.valueOf(x.get("annodate"))));
        for (Map<String, Object> notice : out) {
            notice.put("annocontent", b.baseUrl() + notice.get("annocontent"));
            notice.put("annoid", notice.get("annocontent"));
        }
        return out;
    }

    /** RtnQryFundNoticeList / RespQryFundNoticeList.annoList: a page of the notices of proId. */
    private Map<String, Object> notices(Backend.Call call) {
        Map<String, Object> f = fund(call.field("proId"));
        List<Object> all = new ArrayList<>(f == null ? new ArrayList<>() : noticesOf(f));
        return ok(Collections.singletonMap("annoList", page(all, call, number(call, "pageCount", 10))));
    }

    /** A notice's document: a one-page PDF with its file name. */
    private void noticeFile(com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        String name = ex.getRequestURI().getPath().substring(NOTICES.length()).replaceAll("[^A-Za-z0-9.-]", "");
        String text = "BT /F1 18 Tf 40 780 Td (Notice " + name + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        Backend.sendBytes(ex, 200, "application/pdf", pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
    }

    /** RtnFundBoundsBean / RespQryFundDividends: a page of the dividends of proId (seed "fundDividends"); size = how many. */
    private Map<String, Object> dividends(Backend.Call call) {
        List<Object> all = list(map(b.seed.get("fundDividends")).get(call.field("proId")));
        int count = number(call, "pageCount", 15);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pageIndex", String.valueOf(number(call, "pageIndex", 1)));
        data.put("pageCount", String.valueOf(count));
        data.put("size", String.valueOf(all.size()));
        data.put("fundDividendDistrList", page(all, call, count));
        return ok(data);
    }

    /** RespQryFundHisRanking: a page of proId's daily net values, newest first; size = how many pages. */
    private Map<String, Object> navHistory(Backend.Call call) {
        Map<String, Object> f = fund(call.field("proId"));
        if (f == null) {
            return reply(Backend.ERROR, "基金不存在: " + call.field("proId"), "404", null);
        }
        int count = number(call, "pageCount", 15);
        int index = number(call, "pageIndex", 1);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pageIndex", String.valueOf(index));
        data.put("size", String.valueOf((DAYS + count - 1) / count));
        data.put("wthrTrnst", MONEY.equals(f.get("fundType")) ? "0" : "1");
        data.put("fundnavAndRoseList", navRows(f, (index - 1) * count, count));
        return ok(data);
    }

    /** RtnFundGeneralSituationBean / MaterialInfoBean: proId's profile (its type's objective and strategy from the seed's "fundTypeTexts"). */
    private Map<String, Object> archive(Backend.Call call) {
        Map<String, Object> f = fund(call.field("proId"));
        if (f == null) {
            return reply(Backend.ERROR, "基金不存在: " + call.field("proId"), "404", null);
        }
        Map<String, Object> texts = map(map(b.seed.get("fundTypeTexts")).get(f.get("fundType")));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("fundCode", f.get("fundCode"));
        d.put("fundName", f.get("fundName"));
        d.put("fundType", f.get("fundTypeName"));
        d.put("foundDate", f.get("establishDate"));
        d.put("share", f2(num(f.get("scale")) / Math.max(0.0001, num(f.get("nav")))));
        d.put("fundManagePer", company(String.valueOf(f.get("companyCode"))).get("companyName"));
        d.put("fundEntrustPer", b.seed.get("fundCustodian"));
        d.put("fundManagerPer", manager(String.valueOf(f.get("managerCode"))).get("managerName"));
        d.put("reportDate", b.seed.get("fundReportDate"));
        d.put("investmentProp", texts.get("objective"));
        d.put("investmentStrat", texts.get("strategy"));
        return ok(d);
    }

    /**
     * RtnFundDetailPosition: what proId holds at the report date: the asset split of its type, its industries
     * and its ten largest stocks (or bonds), drawn from its code.
     */
    private Map<String, Object> holdings(Backend.Call call) {
        Map<String, Object> f = fund(call.field("proId"));
        if (f == null) {
            return reply(Backend.ERROR, "基金不存在: " + call.field("proId"), "404", null);
        }
        String type = String.valueOf(f.get("fundType"));
        Map<String, Object> split = map(map(b.seed.get("fundAssetSplit")).get(type));
        Random random = new Random(String.valueOf(f.get("fundCode")).hashCode() * 31L);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("fundType", type);
        d.put("fundCurState", "02");
        d.put("isSalesAgent", "1");
        d.put("stockinvDate", b.seed.get("fundReportDate"));
        d.put("zcTitle", "截至" + b.seed.get("fundReportDate"));
        d.put("stockpercent", split.getOrDefault("stock", "0.00"));
        d.put("debtpercent", split.getOrDefault("bond", "0.00"));
        d.put("cashpercent", split.getOrDefault("cash", "0.00"));
        d.put("netasset", f.get("scale"));
        List<Object> industries = new ArrayList<>();
        double left = num(split.get("stock"));
        for (Object name : list(b.seed.get("fundIndustries"))) {
            if (left <= 0.5) {
                break;
            }
            double part = Math.min(left, Math.round(left * (0.25 + random.nextDouble() * 0.3) * 100) / 100.0);
            left -= part;
            industries.add(item("industry", name, "accounted", f2(part)));
        }
        d.put("industryInfo", industries);
        List<Object> bonds = new ArrayList<>(), stocks = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            double share = (11 - i) * (0.4 + random.nextDouble() * 0.3);
            if (num(split.get("stock")) > 0) {
                Map<String, Object> st = item("stockName", String.format(Locale.ROOT, "示例股票%02d", i), "stockCode",
                        String.format(Locale.ROOT, "6%05d", Math.abs(random.nextInt(100000))));
                st.put("newPercent", f2(share));
                st.put("stockChangePercent", f2(random.nextGaussian() * 2));
                stocks.add(st);
            }
            if (num(split.get("bond")) > 0 && i <= 5) {
                bonds.add(item("industry", String.format(Locale.ROOT, "示例债券%02d", i), "accounted", f2(share)));
            }
        }
        d.put("stockinvList", stocks);
        d.put("heavyDebtInfo", bonds);
        return ok(d);
    }

    static Map<String, Object> item(String k1, Object v1, String k2, Object v2) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(k1, v1);
        m.put(k2, v2);
        return m;
    }

    /** FeeRateDto of a tier: its amount or holding, the rate and the rate after the platform's discount (a tenth). */
    static Map<String, Object> fee(String desc, String rate, boolean discount) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("amountdesc", desc);
        m.put("ratevalue", rate);
        m.put("disValue", discount && rate.endsWith("%") ? f2(num(rate.replace("%", "")) / 10) + "%" : "");
        return m;
    }

    /**
     * RespQryFundRate (FundService) / RespFundRate (bizCode): proId's buy tiers from its buyRate, its redeem tiers
     * from its redeemRate, the trade days and its yearly fees (none for a money fund's buys and redeems).
     */
    private Map<String, Object> rates(Backend.Call call) {
        Map<String, Object> f = fund(call.field("proId"));
        if (f == null) {
            return reply(Backend.ERROR, "基金不存在: " + call.field("proId"), "404", null);
        }
        boolean money = MONEY.equals(f.get("fundType"));
        double buy = num(f.get("buyRate")), redeem = num(f.get("redeemRate"));
        List<Object> purchase = new ArrayList<>(), repurchase = new ArrayList<>();
        if (!money) {
            purchase.add(fee("0≤金额<100万", f2(buy) + "%", true));
            purchase.add(fee("100万≤金额<500万", f2(buy / 2) + "%", true));
            purchase.add(fee("金额≥500万", "1000元/笔", false));
            repurchase.add(fee("持有期<7天", "1.50%", false));
            repurchase.add(fee("7天≤持有期<1年", f2(redeem) + "%", false));
            repurchase.add(fee("1年≤持有期<2年", f2(redeem / 2) + "%", false));
            repurchase.add(fee("持有期≥2年", "0.00%", false));
        }
        LocalDate today = LocalDate.parse(Backend.now("yyyy-MM-dd"));
        Map<String, Object> buyDays = new LinkedHashMap<>();
        buyDays.put("transDate", today.toString());
        buyDays.put("confirmDate", today.plusDays(1).toString());
        buyDays.put("gainDate", today.plusDays(2).toString());
        Map<String, Object> saleDays = new LinkedHashMap<>(buyDays);
        saleDays.put("gainDate", today.plusDays(money ? 1 : 3).toString());
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("fundType", f.get("fundType"));
        d.put("fundState", "0".equals(f.get("status")) ? "00" : "01");
        d.put("isSalesAgent", "1");
        d.put("xfFundFlg", "01");
        d.put("rateType", "A");
        d.put("purRateList", purchase);
        d.put("subRateList", new ArrayList<>());
        d.put("repurRateList", repurchase);
        d.put("buyDateList", Collections.singletonList(buyDays));
        d.put("saleDateList", Collections.singletonList(saleDays));
        d.put("purConfirm", "交易日15:00前买入，T+1日确认份额");
        d.put("repurConfirm", "交易日15:00前卖出，T+1日确认，资金T+" + (money ? 1 : 3) + "日到账");
        d.put("expRedAcc", money ? "T+1日" : "T+3日");
        d.put("orderDetail", "");
        d.put("manageRate", money ? "0.30%" : "03".equals(f.get("fundType")) ? "0.70%" : "1.50%");
        d.put("custodyRate", money ? "0.10%" : "0.25%");
        d.put("buyServiceRate", money ? "0.25%" : "0.00%");
        return ok(d);
    }

    /** RespQryFundInc.rankingInfoList: proId's return and place among its type over each period. */
    private Map<String, Object> periodRanks(Backend.Call call) {
        Map<String, Object> f = fund(call.field("proId").isEmpty() ? call.field("proid") : call.field("proId"));
        if (f == null) {
            return reply(Backend.ERROR, "基金不存在: " + call.field("proId"), "404", null);
        }
        List<Object> ranks = new ArrayList<>();
        for (String period : new String[]{"1", "2", "3", "4", "5", "6"}) {
            ranks.add(rankInfo(f, period));
        }
        return ok(Collections.singletonMap("rankingInfoList", ranks));
    }

    // ---- companies and managers ----

    /** ResqQueryFundCompany.fundCompanyList: a page of the companies with their logos and the scale of their funds. */
    private Map<String, Object> companies(Backend.Call call) {
        List<Object> all = new ArrayList<>();
        for (Object o : list(b.seed.get("fundCompanies"))) {
            all.add(companyBean(map(o)));
        }
        return ok(Collections.singletonMap("fundCompanyList", page(all, call, number(call, "pageCount", 15))));
    }

    /** FundInfo (with productType) of a fund, as the company's and the type lists show it. */
    Map<String, Object> fundInfo(Map<String, Object> f) {
        Series s = series(f);
        boolean money = MONEY.equals(f.get("fundType"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("fundCode", f.get("fundCode"));
        m.put("fundName", f.get("fundName"));
        m.put("fundType", f.get("fundType"));
        m.put("navDate", f.get("navDate"));
        m.put("nav", f.get("nav"));
        m.put("totalNav", f.get("accNav"));
        m.put("dayRose", f.get("dayRate"));
        m.put("yearRose", f2(rose(f, "5")));
        if (money) {
            m.put("unityield", f4(s.unitYield[DAYS - 1]));
            m.put("yearlyroe", f2(sevenDay(s, DAYS - 1)));
        }
        m.put("purchasePointAmt", f.get("minBuy"));
        m.put("feeRate", f.get("buyRate"));
        m.put("feeRateDiscount", f2(num(f.get("buyRate")) / 10));
        m.put("buyStatus", "0".equals(f.get("status")) ? "1" : "0");
        m.put("productType", "fund");
        m.put("prodPackTemUrl", "");
        return m;
    }

    /** The company's funds, money funds (HB) or the others (NB), best year first. */
    List<Object> fundsOf(String companyCode, boolean money) {
        List<Object> mine = new ArrayList<>();
        for (Object o : funds()) {
            if (companyCode.equals(map(o).get("companyCode")) && money == MONEY.equals(map(o).get("fundType"))) {
                mine.add(o);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : sorted(mine, "5", false)) {
            out.add(fundInfo(f));
        }
        return out;
    }

    /** RespQryFundCompanyPage: the company, its managers and its money and other funds. */
    private Map<String, Object> companyPage(Backend.Call call) {
        Map<String, Object> c = company(call.field("companyId"));
        if (c.isEmpty()) {
            return reply(Backend.ERROR, "基金公司不存在: " + call.field("companyId"), "404", null);
        }
        List<Object> managers = new ArrayList<>();
        for (Object o : list(b.seed.get("fundManagers"))) {
            if (c.get("companyCode").equals(map(o).get("companyCode"))) {
                managers.add(managerBean(map(o)));
            }
        }
        List<Object> hb = fundsOf(String.valueOf(c.get("companyCode")), true);
        List<Object> nb = fundsOf(String.valueOf(c.get("companyCode")), false);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("fundCompany", companyBean(c));
        d.put("fundManager", managers);
        d.put("fundTypeXF", new ArrayList<>());
        d.put("fundTypeHB", hb);
        d.put("fundTypeNB", nb);
        d.put("xfSize", 0);
        d.put("hbSize", hb.size());
        d.put("nbSize", nb.size());
        return ok(d);
    }

    /** RespQryFundbyType(NB): a page of the company's funds of type HB (money) or NB (others); size = how many pages. */
    private Map<String, Object> fundsOfCompany(Backend.Call call) {
        List<Object> all = fundsOf(call.field("companyId"), "HB".equals(call.field("type")));
        int count = number(call, "pageCount", 15);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("pageIndex", String.valueOf(number(call, "pageIndex", 1)));
        d.put("size", String.valueOf(Math.max(1, (all.size() + count - 1) / count)));
        d.put("fundList", page(all, call, count));
        return ok(d);
    }

    /**
     * RespQryManagerList.fundManagerList: dataType "1" the managers of fundCode (or fundManagerId's own entry);
     * dataType "0" fundManagerId (or fundCode's manager) with the funds he runs and their returns over the year.
     */
    private Map<String, Object> managers(Backend.Call call) {
        String id = call.field("fundManagerId");
        Map<String, Object> f = fund(call.field("fundCode"));
        if (id.isEmpty() && f != null) {
            id = String.valueOf(f.get("managerCode"));
        }
        Map<String, Object> mg = manager(id);
        if (mg.isEmpty()) {
            return reply(Backend.ERROR, "基金经理不存在", "404", null);
        }
        Map<String, Object> m = managerBean(mg);
        if ("0".equals(call.field("dataType"))) {
            List<Object> history = new ArrayList<>();
            double sum = 0;
            for (Object o : funds()) {
                Map<String, Object> run = map(o);
                if (id.equals(run.get("managerCode"))) {
                    Map<String, Object> h = new LinkedHashMap<>();
                    h.put("fundCode", run.get("fundCode"));
                    h.put("fundName", run.get("fundName"));
                    h.put("officeBeginDate", run.get("establishDate"));
                    h.put("officeEndDate", "至今");
                    h.put("officeRepay", f2(rose(run, "5")));
                    h.put("productType", "fund");
                    h.put("prodPackTemUrl", "");
                    history.add(h);
                    sum += rose(run, "5");
                }
            }
            m.put("fundManagerHistoryList", history);
            m.put("redound", f2(sum / Math.max(1, history.size())));
        }
        return ok(Collections.singletonMap("fundManagerList", Collections.singletonList(m)));
    }

    // ---- fund channel and themes ----

    /** RespGetIndexPageNew: the channel's storeys (seed "fundChannel"); its fund storeys list the best funds of their types over the year. */
    private Map<String, Object> channel(Backend.Call call) {
        List<Object> storeys = new ArrayList<>();
        for (Object o : list(b.seed.get("fundChannel"))) {
            Map<String, Object> storey = new LinkedHashMap<>(map(o));
            List<Object> types = list(storey.remove("fundTypes"));
            if (!types.isEmpty()) {
                List<Object> ofTypes = new ArrayList<>(funds());
                ofTypes.removeIf(x -> !types.contains(map(x).get("fundType")));
                List<Object> products = new ArrayList<>();
                for (Map<String, Object> f : sorted(ofTypes, "5", false)) {
                    if (products.size() < 3) {
                        Map<String, Object> p = new LinkedHashMap<>();
                        p.put("productCode", f.get("fundCode"));
                        p.put("productName", f.get("fundName"));
                        p.put("productType", "fund");
                        p.put("yieldRate", f2(rose(f, "5")));
                        p.put("unit", "%");
                        p.put("yieldCycle", "近一年");
                        p.put("recommendReason", f.get("fundTypeName") + " | " + f.get("riskLevelName"));
                        p.put("minAmount", f.get("minBuy"));
                        p.put("link", "talroren://app/product.fund?id=" + f.get("fundCode"));
                        products.add(p);
                    }
                }
                storey.put("fund".equals(storey.get("code")) ? "fund_group2" : "recommend_group1", products);
            }
            storeys.add(Content.onServer(b, storey));
        }
        return ok(Collections.singletonMap("storeyList", storeys));
    }

    /** The period codes of the themes' pages ("1W", "1M", "3M", "6M", "1Y", "YTD") as those of start(). */
    static String themePeriod(String roseType) {
        switch (roseType) {
            case "1W": return "1";
            case "1M": return "2";
            case "3M": return "3";
            case "6M": return "4";
            case "YTD": return "6";
            default: return "5";
        }
    }

    String roseName(String roseType) {
        for (Object o : list(b.seed.get("themeRoseTypes"))) {
            if (roseType.equals(map(o).get("roseType"))) {
                return String.valueOf(map(o).get("roseName"));
            }
        }
        return periodName(themePeriod(roseType));
    }

    /** A theme's return over a period: the average of its funds'. */
    double themeRose(Map<String, Object> theme, String roseType) {
        double sum = 0;
        int n = 0;
        for (Object o : list(theme.get("funds"))) {
            Map<String, Object> f = fund(String.valueOf(map(o).get("code")));
            if (f != null) {
                sum += rose(f, themePeriod(roseType));
                n++;
            }
        }
        return n == 0 ? 0 : sum / n;
    }

    /** ThemeDetailBean: name, description and the returns over each period of the theme themeFundCode. */
    private Map<String, Object> themeDetail(Backend.Call call) {
        Map<String, Object> theme = map(map(b.seed.get("themes")).get(call.field("themeFundCode")));
        if (theme.isEmpty()) {
            return reply(Backend.ERROR, "主题不存在: " + call.field("themeFundCode"), "404", null);
        }
        Map<String, Object> data = new LinkedHashMap<>(theme);
        data.remove("funds");
        List<Object> roses = new ArrayList<>();
        for (Object o : list(b.seed.get("themeRoseTypes"))) {
            String type = String.valueOf(map(o).get("roseType"));
            Map<String, Object> r = item("roseType", type, "roseName", map(o).get("roseName"));
            r.put("rose", f2(themeRose(theme, type)));
            roses.add(r);
        }
        data.put("roseBeanList", roses);
        return ok(data);
    }

    /** SeriesOfFundListBean: a page of the theme's funds, best first by their return over periodType; size = number of pages. */
    private Map<String, Object> themeFundList(Backend.Call call) {
        String type = call.field("periodType");
        List<Object> members = new ArrayList<>();
        for (Object o : list(map(map(b.seed.get("themes")).get(call.field("themeFundCode"))).get("funds"))) {
            Map<String, Object> f = fund(String.valueOf(map(o).get("code")));
            if (f != null) {
                members.add(f);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> f : sorted(members, themePeriod(type), false)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("code", f.get("fundCode"));
            row.put("name", f.get("fundName"));
            row.put("minAmt", f.get("minBuy") + "元起购");
            row.put("rose", f2(rose(f, themePeriod(type))));
            row.put("roseType", type);
            row.put("roseName", roseName(type));
            rows.add(row);
        }
        int count = number(call, "pageCount", 15);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("size", (rows.size() + count - 1) / count);
        data.put("fundBeanList", page(rows, call, count));
        return ok(data);
    }

    /**
     * RespThemeList.themeFundList (ReqThemeList.periodType) and RespHotThemeList.hotThemeFundList (the two best
     * over the year): the themes with their return over the period.
     */
    private Map<String, Object> themes(Backend.Call call) {
        boolean hot = "RESP_HOTTHEMELIST".equals(call.api);
        String type = hot || call.field("periodType").isEmpty() ? "1Y" : call.field("periodType");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, Object> e : map(b.seed.get("themes")).entrySet()) {
            Map<String, Object> theme = map(e.getValue());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("code", e.getKey());
            row.put("name", theme.get("themeFundName"));
            row.put("desc", theme.get("themeFundDesc"));
            row.put("rose", f2(themeRose(theme, type)));
            row.put("roseName", roseName(type));
            row.put("backPicUrl", picture(e.getKey()));
            rows.add(row);
        }
        rows.sort(Comparator.comparingDouble((Map<String, Object> r) -> num(r.get("rose"))).reversed());
        return ok(Collections.singletonMap(hot ? "hotThemeFundList" : "themeFundList", hot ? rows.subList(0, Math.min(2, rows.size())) : rows));
    }

    // ---- quant filter ----

    /** FundTypeBeanList: the fund types of the catalogue. */
    private Map<String, Object> screenTypes(Backend.Call call) {
        Map<String, String> types = new java.util.TreeMap<>();
        for (Object o : funds()) {
            types.put(String.valueOf(map(o).get("fundType")), String.valueOf(map(o).get("fundTypeName")));
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> t : types.entrySet()) {
            list.add(item("fundType", t.getKey(), "fundTypeName", t.getValue()));
        }
        return ok(Collections.singletonMap("fundTypeBeanList", list));
    }

    /** HeadLetterBeanList: the companies under the first letter of their name's pinyin (seed "headLetter"). */
    private Map<String, Object> screenCompanies(Backend.Call call) {
        Map<String, List<Object>> byLetter = new java.util.TreeMap<>();
        for (Object o : list(b.seed.get("fundCompanies"))) {
            Map<String, Object> c = map(o);
            byLetter.computeIfAbsent(String.valueOf(c.getOrDefault("headLetter", "S")), k -> new ArrayList<>())
                    .add(item("compId", c.get("companyCode"), "compName", c.get("companyName")));
        }
        List<Object> letters = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byLetter.entrySet()) {
            letters.add(item("headLetter", e.getKey(), "fundCompanyBeanList", e.getValue()));
        }
        return ok(Collections.singletonMap("headLetterBeanList", letters));
    }

    /** FundConceptBeanList: the themes as concepts, with their return over dateType (WEEK, MONTH or QUARTER). */
    private Map<String, Object> screenConcepts(Backend.Call call) {
        String period = "MONTH".equals(call.field("dateType")) ? "1M" : "QUARTER".equals(call.field("dateType")) ? "3M" : "1W";
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Object> e : map(b.seed.get("themes")).entrySet()) {
            Map<String, Object> c = item("specialId", e.getKey(), "specialName", map(e.getValue()).get("themeFundName"));
            c.put("rose", f2(themeRose(map(e.getValue()), period)));
            list.add(c);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("size", String.valueOf(list.size()));
        data.put("fundConceptBeanList", list);
        return ok(data);
    }

    /** FundIndustryBeanList: the industries the funds hold (seed "fundIndustries"). */
    private Map<String, Object> screenIndustries(Backend.Call call) {
        List<Object> list = new ArrayList<>();
        int n = 0;
        for (Object name : list(b.seed.get("fundIndustries"))) {
            list.add(item("indAlias", "IND" + (++n), "indName", name));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("size", String.valueOf(list.size()));
        data.put("fundIndustryBeanList", list);
        return ok(data);
    }

    /** The periods of the filter (SelectFundByRuleInputBean's MONTH ... SETUP) as those of start(). */
    static String screenPeriod(String dateType) {
        switch (dateType) {
            case "MONTH": return "2";
            case "QUARTER": return "3";
            case "HALFYEAR": return "4";
            case "THISYEAR": return "6";
            case "YEAR": return "5";
            default: return "7";
        }
    }

    /** The deepest fall from a high over the period (per cent, at most 0). */
    double drawdown(Map<String, Object> f, String period) {
        Series s = series(f);
        double high = 0, worst = 0;
        for (int i = start(s, period); i < DAYS; i++) {
            high = Math.max(high, s.nav[i]);
            worst = Math.min(worst, (s.nav[i] / high - 1) * 100);
        }
        return worst;
    }

    /** The yearly volatility of the daily changes over the period (per cent). */
    double volatility(Map<String, Object> f, String period) {
        Series s = series(f);
        int from = start(s, period) + 1;
        double sum = 0, squares = 0;
        for (int i = from; i < DAYS; i++) {
            sum += s.day[i];
            squares += s.day[i] * s.day[i];
        }
        int n = Math.max(1, DAYS - from);
        return Math.sqrt(Math.max(0, squares / n - (sum / n) * (sum / n))) * Math.sqrt(250);
    }

    /** The Sharpe ratio over the period: the yearly return above 2% per unit of volatility. */
    double sharpe(Map<String, Object> f, String period) {
        Series s = series(f);
        double years = Math.max(1, DAYS - 1 - start(s, period)) / 250.0;
        double yearly = (Math.pow(1 + rose(f, period) / 100, 1 / years) - 1) * 100;
        return (yearly - 2) / Math.max(0.01, volatility(f, period));
    }

    /** A bound of the filter ("200以上", "-50以下" are open; empty is no bound). */
    static double bound(String value, double open) {
        return value.isEmpty() || value.endsWith("以上") || value.endsWith("以下") ? open : num(value);
    }

    /**
     * SelectFundByRuleBeanList: the funds that meet every rule of SelectFundByRuleInputBean: type, company, years since
     * set up, concepts (themes), industries (funds that hold stocks), return, drawdown and volatility within their
     * bounds over their periods, Sharpe ratio among the best `sharpe` per cent; best return first, a page of
     * pageCount; size = number of pages.
     */
    private Map<String, Object> screen(Backend.Call call) {
        String rosePeriod = screenPeriod(call.field("roseDateType"));
        String retreatPeriod = screenPeriod(call.field("retreatDateType"));
        String volatilityPeriod = screenPeriod(call.field("volatilityDateType"));
        String sharpePeriod = screenPeriod(call.field("sharpeDateType"));
        List<Object> concepts = list(call.body.get("fundConcept"));
        List<Object> industries = list(call.body.get("fundIndustry"));
        LocalDate today = LocalDate.parse(Backend.now("yyyy-MM-dd"));
        List<Map<String, Object>> ranked = sorted(funds(), sharpePeriod, false);
        ranked.sort(Comparator.comparingDouble((Map<String, Object> f) -> sharpe(f, sharpePeriod)).reversed());
        int sharpeCut = (int) Math.ceil(ranked.size() * bound(call.field("sharpe"), 100) / 100);
        List<Object> hits = new ArrayList<>();
        for (Map<String, Object> f : sorted(funds(), rosePeriod, false)) {
            double rose = rose(f, rosePeriod), retreat = drawdown(f, retreatPeriod), vol = volatility(f, volatilityPeriod);
            boolean ok = call.field("fundType").isEmpty() || call.field("fundType").equals(f.get("fundType"));
            ok &= call.field("compId").isEmpty() || call.field("compId").equals(f.get("companyCode"));
            if (call.field("setupDate").matches("\\d+")) {
                int years = Integer.parseInt(call.field("setupDate"));
                LocalDate setUp = LocalDate.parse(String.valueOf(f.get("establishDate")));
                ok &= years > 5 ? setUp.isBefore(today.minusYears(5)) : !setUp.isBefore(today.minusYears(years));
            }
            if (!concepts.isEmpty()) {
                boolean in = false;
                for (Object c : concepts) {
                    for (Object m : list(map(map(b.seed.get("themes")).get(String.valueOf(c))).get("funds"))) {
                        in |= f.get("fundCode").equals(map(m).get("code"));
                    }
                }
                ok &= in;
            }
            ok &= industries.isEmpty() || num(map(map(b.seed.get("fundAssetSplit")).get(f.get("fundType"))).get("stock")) > 0;
            ok &= rose >= bound(call.field("minRose"), -1e9) && rose <= bound(call.field("maxRose"), 1e9);
            ok &= retreat >= bound(call.field("minRetreat"), -1e9) && retreat <= bound(call.field("maxRetreat"), 1e9);
            ok &= vol >= bound(call.field("minVolatility"), -1e9) && vol <= bound(call.field("maxVolatility"), 1e9);
            ok &= ranked.indexOf(f) < sharpeCut;
            if (ok) {
                Map<String, Object> hit = new LinkedHashMap<>();
                hit.put("fundCode", f.get("fundCode"));
                hit.put("fundName", f.get("fundName"));
                hit.put("fundType", f.get("fundTypeName"));
                hit.put("rose", f2(rose));
                hit.put("roseDesc", "收益");
                hit.put("retreatRate", f2(retreat));
                hit.put("retreatDesc", "最大回撤");
                hit.put("volatilityRate", f2(vol));
                hit.put("volatilityDesc", "波动率");
                hit.put("sharpeRate", f2(sharpe(f, sharpePeriod)));
                hit.put("sharpeDesc", "夏普比率");
                hits.add(hit);
            }
        }
        int count = number(call, "pageCount", 20);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pageCount", String.valueOf(count));
        data.put("size", String.valueOf(Math.max(1, (hits.size() + count - 1) / count)));
        data.put("totalCount", hits.size());
        data.put("selectFundByConditionBeanList", page(hits, call, count));
        return ok(data);
    }
}
