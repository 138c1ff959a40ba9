// Backend stand-in, funds area: the routes of the fund market, lists, rankings, themes, filter, search, detail, companies and the watchlist (issue 16), registered with the stand-in's core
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
        b.route(this::chart, "func_10021001");
        b.route(this::timeAssess, "func_queryActuTimeAssess");
        b.route(this::follow, "managerCustSelfChoiceFund");
        b.route(this::watchlist, "reqversion2", "APP_MY_FUND");
        b.route(this::recommendFollow, "reqversion", "APP_OPTIONAL_RECOMMEND");
        b.route(this::hotSearch, "access_type_780_2_0", "qryRecommendFund");
        b.route(call -> ok(Collections.singletonMap("dataList", b.seed.get("searchIcons"))), "recommendIcon");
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
            double vol = "03".equals(type) ? 0.0015 : "02".equals(type) ? 0.009 : 0.012;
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
     * month, "3" three months, "4" six months, "5" a year, "6" this year; anything else a year.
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

    /** A money fund's 7-day annualised yield on day i (per cent). */
    static double sevenDay(Series s, int i) {
        double sum = 0;
        for (int k = Math.max(0, i - 6); k <= i; k++) {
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
        return ok(page);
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
        d.put("isTraChart", "1");
        d.put("isPiFof", "N");
        d.put("dividendFlag", "0");
        d.put("isShowFixInvest", "1");
        d.put("isSupportFixInvest", "0");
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
}
