// Backend stand-in, assets area: the routes of the Hope Bank assets and of the financial mall and insurance pages (the
// other-assets page lists the asset labels of Content), registered with the stand-in's core (Backend.java); replies are
// computed from the request, the user's state and the seed data.
package backendstandin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backendstandin.Backend.list;
import static backendstandin.Backend.map;
import static backendstandin.Backend.ok;
import static backendstandin.Backend.reply;
import static backendstandin.Backend.sessionExpired;
import static backendstandin.Backend.amount;
import static backendstandin.Backend.money;

final class Assets {
    private final Backend b;

    Assets(Backend b) {
        this.b = b;
        // Hope Bank deposits (BKF): the user's "hopeBankPositions" (a product's deposits) and "hopeBankOrders";
        // products: seed "hopeBankProducts"; the holdings list is the broker list's request (Cash, d_loading) with productType BKF
        b.route(this::hopeBankTrades, "qryh005h");
        b.route(this::hopeBankDetail, "xwProductAssetDetail");
        // the financial mall: a static JSON page (the CMS base URL_RELEASE_CMS + version + page name); the insurance page
        b.raw("/appjson/static/", this::staticPage);
        b.route(call -> ok(Collections.singletonMap("storeyBeanList", storeys("insurancePage"))), "queryInsuranceIndex");
    }

    // ---- Hope Bank ----

    private static Map<String, Object> hopeBankProduct(Backend b, String code) {
        for (Object o : list(b.seed.get("hopeBankProducts"))) {
            if (code.equals(String.valueOf(map(o).get("productCode")))) {
                return map(o);
            }
        }
        return new LinkedHashMap<>();
    }

    /** What a deposit earns over its term at the product's rate. */
    private static double interest(Map<String, Object> product, Map<String, Object> deposit) {
        return amount(deposit.get("amt")) * amount(product.get("rate")) / 100 * amount(deposit.get("days")) / 365;
    }

    private static double invested(Map<String, Object> position) {
        double sum = 0;
        for (Object d : list(position.get("deposits"))) {
            sum += amount(map(d).get("amt"));
        }
        return sum;
    }

    /** RespQueryFsBenefitListQszg.fiAssetList for productType BKF: a page of the user's Hope Bank holdings; size = pages. */
    static Map<String, Object> hopeBankHoldings(Backend b, Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        List<Object> rows = new ArrayList<>();
        for (Object o : list(user.get("hopeBankPositions"))) {
            Map<String, Object> position = map(o);
            Map<String, Object> p = hopeBankProduct(b, String.valueOf(position.get("productCode")));
            double income = 0;
            for (Object d : list(position.get("deposits"))) {
                income += interest(p, map(d));
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("productCode", position.get("productCode"));
            row.put("productName", p.get("productName"));
            row.put("productType", "BKF");
            row.put("invAmt", money(invested(position)));
            row.put("sumgain", position.get("grantIncome"));
            row.put("burgetIncome", money(income));
            rows.add(row);
        }
        int pageCount = Backend.number(call, "pageCount", 10);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fiAssetList", Backend.page(rows, call, pageCount));
        data.put("size", String.valueOf((rows.size() + pageCount - 1) / pageCount));
        return ok(data);
    }

    /** RespXwProductAssetDetail for productCode: the user's deposits of the product, their sum, income and the next maturity. */
    private Map<String, Object> hopeBankDetail(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> position = Cash.find(user.get("hopeBankPositions"), "productCode", call.field("productCode"));
        if (position == null) {
            return reply(Backend.ERROR, "持仓不存在", "404", null);
        }
        Map<String, Object> p = hopeBankProduct(b, call.field("productCode"));
        double income = 0;
        String maturity = "";
        List<Object> invest = new ArrayList<>();
        for (Object o : list(position.get("deposits"))) {
            Map<String, Object> deposit = map(o);
            income += interest(p, deposit);
            String due = plusDays(String.valueOf(deposit.get("interestDate")), (int) amount(deposit.get("days")));
            maturity = maturity.isEmpty() || due.compareTo(maturity) < 0 ? due : maturity;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("amt", money(amount(deposit.get("amt"))));
            row.put("days", deposit.get("days"));
            row.put("interestDate", deposit.get("interestDate"));
            invest.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("productName", p.get("productName"));
        data.put("invAmt", money(invested(position)));
        data.put("expectIncome", money(income));
        data.put("grantIncome", position.get("grantIncome"));
        data.put("incomeDate", maturity);
        data.put("investList", invest);
        return ok(data);
    }

    private static String plusDays(String date, int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(format.parse(date));
            c.add(Calendar.DAY_OF_MONTH, days);
            return format.format(c.getTime());
        } catch (ParseException e) {
            return date;
        }
    }

    /** RespQueryXwBankTradeList.list: a page (pageIndex, pageCount) of the user's Hope Bank trades, newest first. */
    private Map<String, Object> hopeBankTrades(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        List<Object> rows = new ArrayList<>();
        for (Object o : list(user.get("hopeBankOrders"))) {
            Map<String, Object> row = new LinkedHashMap<>(map(o));
            row.put("productName", hopeBankProduct(b, String.valueOf(row.get("productCode"))).get("productName"));
            rows.add(0, row);
        }
        return ok(Collections.singletonMap("list", Backend.page(rows, call, Backend.number(call, "pageCount", 10))));
    }

    // ---- financial mall and insurance ----

    /** The storeys of a seed page: web paths ("/html5/...") as addresses on this server, products named and priced from the catalogues. */
    private List<Object> storeys(String seedKey) {
        List<Object> out = new ArrayList<>();
        for (Object o : list(b.seed.get(seedKey))) {
            out.add(filled(o));
        }
        return out;
    }

    private Object filled(Object data) {
        if (data instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object o : list(data)) {
                copy.add(filled(o));
            }
            return copy;
        }
        if (data instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : map(data).entrySet()) {
                copy.put(e.getKey(), filled(e.getValue()));
            }
            Map<String, Object> p = copy.containsKey("productCode") ? b.product(String.valueOf(copy.get("productCode"))) : null;
            if (p != null) {
                copy.put("productName", first(p, "productName", "fundName"));
                copy.put("yieldRate", first(p, "yearRate", "annualizedRate", "yield", "annualYieldRate"));
            }
            return copy;
        }
        return data instanceof String && ((String) data).startsWith("/html5/") ? b.baseUrl() + data : data;
    }

    private static Object first(Map<String, Object> p, String... keys) {
        for (String k : keys) {
            if (p.get(k) != null) {
                return p.get(k);
            }
        }
        return "";
    }

    /** The static JSON pages: .../financial_index_url is the financial mall's storeys (FinancialWrapper). */
    private void staticPage(HttpExchange ex) throws IOException {
        if (!ex.getRequestURI().getPath().endsWith("/financial_index_url")) {
            Backend.send(ex, 404, "text/plain", "no such page");
            return;
        }
        Backend.send(ex, 200, "application/json;charset=UTF-8",
                Json.write(ok(Collections.singletonMap("storeyList", storeys("financialPage")))));
    }
}
