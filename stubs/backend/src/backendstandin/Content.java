// Backend stand-in, content area: the routes of the home screen's tabs and their entries, CMS pages, app update and the debug page, registered with the stand-in's core
// (Backend.java); replies are computed from the request, the user's state and the seed data.
package backendstandin;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Binds each request name or path prefix to one handler in the constructor; the handlers then
 * build replies from the shared seed data and the caller's session user. Some handlers change that
 * user map in place, so later calls see the change: confirmCheckFrame removes the pending notice
 * that checkFrame reports, and fundFollowState edits the list that strictSelection returns as
 * followedFundCodeList. onServer deep-copies maps and lists and prefixes "/html5/" paths with the
 * base URL, so indexPage can set qualifiedInvestorFlag on its copy without touching the seed.
 * upgradeVersion and resourcePack hand out the download paths that download serves.
 */
final class Content {
    /** A 1x1 light grey PNG: a placeholder that shows where a page has a picture. */
    private static final String BLANK_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGN48OABAAVEAqEuYekCAAAAAElFTkSuQmCC";

    private final Backend b;

    Content(Backend b) {
        this.b = b;
        b.route(this::indexPage, "getIndexPage");
        b.route(this::upgradeVersion, "updateAppVersion");
        b.route(this::sceneFrame, "showSceneFrame");
        b.route(this::advert, "mainqueryAdveInst");
        b.route(call -> Backend.ok(Collections.singletonMap("hotLine", b.seed.get("hotLine"))), "getCommonData");
        b.route(this::marketCenter, "qryMarketCenter");
        b.route(this::privacy, "queryPrivacy");
        b.route(this::assetLabels, "respId_queryAssetLabels");
        b.route(this::configInfo, "qryConfigInfoByCodeOrByType");
        b.route(this::checkFrame, "checkFrameCondition");
        b.route(this::confirmCheckFrame, "confirmCheckFrame");
        b.route(this::strictSelection, "queryStrictSelection");
        b.route(this::strictFundList, "queryStrictFundList");
        b.route(this::fundFollowState, "updateFundFollowState");
        b.route(this::resourcePack, "queryResourcePack");
        b.raw("/html5/home/", this::webPage);
        b.raw("/html5/product/leadstrictselection", this::webPage);
        b.raw("/html5/highwealth/", this::webPage);
        b.raw("/download/", this::download);
        b.raw("/html5/index/advicer", this::advicePage);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0,
                    i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    /** The storeys of a CMS page (ReqGetIndexPage: pageNo) -> RespGetIndexPage.storeyList. */
    private Map<String, Object> indexPage(Backend.Call call) {
        Object storeys = Backend.map(b.seed.get("indexPages")).get(call.field("pageNo"));
        if (storeys == null) {
            return Backend.reply(Backend.ERROR, "页面不存在: " + call.field("pageNo"), "404", null);
        }
        Map<String, Object> user = b.sessionUser(call);
        Object page = onServer(b, storeys);
        for (Object storey : Backend.list(page)) { // the 精品 rows: whether the user is a qualified investor, as the LBW lists say
            for (Object item : Backend.list(Backend.map(storey).get("recommend_exc_group1"))) {
                Backend.map(item).put("qualifiedInvestorFlag", user != null && "1".equals(user.get("qualifiedInvestor")) ? "Y" : "N");
            }
        }
        return Backend.ok(Collections.singletonMap("storeyList", page));
    }

    /** A copy of the seed data with the paths of web pages ("/html5/...") as addresses on this server. */
    static Object onServer(Backend b, Object data) {
        if (data instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : Backend.map(data).entrySet()) {
                copy.put(e.getKey(), onServer(b, e.getValue()));
            }
            return copy;
        }
        if (data instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object o : Backend.list(data)) {
                copy.add(onServer(b, o));
            }
            return copy;
        }
        return data instanceof String && ((String) data).startsWith("/html5/") ? b.baseUrl() + data : data;
    }

    /** A made-up web page for the entries' pages under /html5/home/ (activity, notice, help, strict selection), or a blank image (.png). */
    private void webPage(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().replaceFirst("^/html5/(home|product|highwealth)/", "");
        if (name.endsWith(".png")) {
            Backend.sendBytes(ex, 200, "image/png", Base64.getDecoder().decode(BLANK_PNG));
            return;
        }
        Backend.send(ex, 200, "text/html;charset=UTF-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>示例页面</title></head>"
                + "<body><h1>示例页面：" + name + "</h1><p>这是后台替身提供的示例网页。</p></body></html>");
    }

    /** RespUpgradeVersion: empty when the app (clientVersion) is current, else the newer version, never forced. */
    private Map<String, Object> upgradeVersion(Backend.Call call) {
        Map<String, Object> latest = Backend.map(b.seed.get("appVersion"));
        Map<String, Object> data = new LinkedHashMap<>();
        if (compareVersions(call.field("clientVersion"), String.valueOf(latest.get("newVersion"))) < 0) {
            data.putAll(latest);
            data.remove("resourcePack");
            data.put("downloadUrl", b.baseUrl() + data.remove("downloadPath"));
            data.put("enforceUpgrade", "1"); // "0" hides the dialog's close button (forced); "1" lets the user close it
        }
        return Backend.ok(data);
    }

    /** The advice tab's page (/html5/index/advicer): the seeded strategies, each opening its portfolio through the JS bridge. */
    private void advicePage(HttpExchange ex) throws IOException {
        Map<String, Object> page = Backend.map(b.seed.get("advicePage"));
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(page.get("title")).append("</title></head><body><h1>").append(page.get("title")).append("</h1><ul>");
        for (Object o : Backend.list(page.get("strategies"))) {
            Map<String, Object> strategy = Backend.map(o);
            html.append("<li onclick=\"WebViewJavascriptBridge.callHandler('jumpFundGroupDetail', {fundCode: '")
                    .append(strategy.get("fundCode")).append("'})\"><b>").append(strategy.get("name")).append("</b> ")
                    .append(strategy.get("intro")).append("</li>");
        }
        Backend.send(ex, 200, "text/html;charset=UTF-8", html.append("</ul></body></html>").toString());
    }

    /** RespQueryResourcePack: the H5 resource pack (ReqQueryResourcePack.resKind) that the app may download. */
    private Map<String, Object> resourcePack(Backend.Call call) {
        Map<String, Object> pack = new LinkedHashMap<>(Backend.map(Backend.map(b.seed.get("appVersion")).get("resourcePack")));
        List<Object> list = new ArrayList<>();
        if (call.field("resKind").equals(pack.get("resKind"))) {
            pack.put("downUrl", b.baseUrl() + pack.remove("downPath"));
            list.add(pack);
        }
        return Backend.ok(Collections.singletonMap("list", list));
    }

    /** The files the app downloads: the new version's package (made-up bytes, not an installable APK) and the H5 pack (a zip). */
    private void download(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, Object> version = Backend.map(b.seed.get("appVersion"));
        if (path.equals(version.get("downloadPath"))) {
            Backend.sendBytes(ex, 200, "application/vnd.android.package-archive",
                    ("示例安装包 " + version.get("newVersion")).getBytes(StandardCharsets.UTF_8));
        } else if (path.equals(Backend.map(version.get("resourcePack")).get("downPath"))) {
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry("index.html"));
                out.write("<html><body>示例资源包</body></html>".getBytes(StandardCharsets.UTF_8));
            }
            Backend.sendBytes(ex, 200, "application/zip", zip.toByteArray());
        } else {
            Backend.send(ex, 404, "text/plain", "no such file: " + path);
        }
    }

    /** RespShowSceneFrame: the seeded scenes, plus the logged-in user's benefit scenes. */
    private Map<String, Object> sceneFrame(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null && Backend.hasToken(call)) {
            return Backend.sessionExpired();
        }
        Map<String, Object> data = new LinkedHashMap<>(Backend.map(b.seed.get("sceneFrame")));
        data.put("equityList", user == null ? new ArrayList<>() : Backend.list(user.get("equityList")));
        return Backend.ok(data);
    }

    /** RespQueryAdveInstOne for ReqQueryAdveInst.adveinstId; a slot without an advert is forbidden ("1"). */
    private Map<String, Object> advert(Backend.Call call) {
        Object advert = onServer(b, Backend.map(b.seed.get("adverts")).get(call.field("adveinstId")));
        return Backend.ok(advert == null ? Collections.singletonMap("isForbidden", "1") : advert);
    }

    /** FirstPageMarqueeBean: the market indexes of ReqMarketCenter's dataType / indexCode / showType. */
    private Map<String, Object> marketCenter(Backend.Call call) {
        return Backend.ok(Collections.singletonMap("list", Backend.matching(Backend.list(b.seed.get("marketIndexes")), call, "dataType", "indexCode", "showType")));
    }

    /** FirstPageQueryPrivacy: the policy page on this server and whether the user has confirmed it. */
    private Map<String, Object> privacy(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isConfirmPrivacy", user == null ? "N" : user.getOrDefault("privacyConfirmed", "N"));
        data.put("privacyUrl", b.baseUrl() + b.seed.get("privacyPath"));
        return Backend.ok(data);
    }


    /**
     * RespAssetLabelList: the user's assets (each kind's assetType as the app's asset page codes it, its amount from the user's
     * "assets" under assetKey), unread messages, cards and services; a visitor gets the asset kinds and the welcome text.
     */
    private Map<String, Object> assetLabels(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null && Backend.hasToken(call)) {
            return Backend.sessionExpired();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("storeyList", onServer(b, b.seed.get("myServices")));
        data.put("marketContent", b.seed.get("welcomeText"));
        List<Object> labels = new ArrayList<>();
        double sum = 0, yesterday = 0;
        for (Object o : Backend.list(b.seed.get("assetKinds"))) {
            Map<String, Object> label = new LinkedHashMap<>(Backend.map(o));
            Map<String, Object> held = Backend.map(Backend.map(user == null ? null : user.get("assets")).get(String.valueOf(label.remove("assetKey"))));
            double amount = Double.parseDouble(String.valueOf(held.getOrDefault("amount", "0")));
            double income = Double.parseDouble(String.valueOf(held.getOrDefault("yesterdayIncome", "0")));
            sum += amount;
            yesterday += income;
            label.put("assetsIncome", String.format("%.2f", amount));
            label.put("yesterdayIncome", String.format("%.2f", income));
            labels.add(label);
        }
        data.put("assetLabelList", labels);
        if (user != null) {
            for (String k : new String[]{"nickName", "memberLevel", "memberLevelName", "memberIntegral", "redBagTotal",
                    "accumulatedWealth", "equityIsOpen", "isPlatinumMember"}) {
                data.put(k, user.getOrDefault(k, ""));
            }
            int unread = 0;
            for (Object m : Backend.list(user.get("messages"))) {
                unread += Boolean.TRUE.equals(Backend.map(m).get("read")) ? 0 : 1;
            }
            data.put("messageCount", String.valueOf(unread));
            data.put("bindNumber", String.valueOf(Backend.list(user.get("cards")).size()));
            data.put("custMobile", Backend.masked(String.valueOf(user.get("custMobile"))));
            data.put("isOpenAccount", "1".equals(user.get("authnameStatus")) ? "1" : "0");
            data.put("sumAsset", String.format("%.2f", sum));
            data.put("yesterdayIncome", String.format("%.2f", yesterday));
            data.put("integralUrl", b.baseUrl() + Backend.map(b.seed.get("memberCenter")).get("integralMallUrl")); // my points
        }
        return Backend.ok(data);
    }

    /** RtnAgreementListFiles.configResult: the seeded settings of ReqAgreementFiles type (and code). */
    private Map<String, Object> configInfo(Backend.Call call) {
        List<Object> result = new ArrayList<>();
        for (Map.Entry<String, Object> e : Backend.map(Backend.map(b.seed.get("configs")).get(call.field("type"))).entrySet()) {
            if (call.field("code").isEmpty() || call.field("code").equals(e.getKey())) {
                result.add(Collections.singletonMap("value", e.getValue()));
            }
        }
        return Backend.ok(Collections.singletonMap("configResult", result));
    }

    /** RespCheckFrameCondition: the notice the user still has to confirm (flag "1"), else flag "0". */
    private Map<String, Object> checkFrame(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        Object frame = user.get("checkFrame");
        return Backend.ok(frame == null ? Collections.singletonMap("flag", "0") : frame);
    }

    /** The user confirmed the notice: it is not shown again. */
    private Map<String, Object> confirmCheckFrame(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.sessionExpired();
        }
        user.remove("checkFrame");
        return Backend.ok(null);
    }

    /** RespTabStrict (LBF envelope): the strict-selection page, its home-page funds and the user's followed funds. */
    private Map<String, Object> strictSelection(Backend.Call call) {
        Map<String, Object> page = Backend.map(b.seed.get("strictSelection"));
        Map<String, Object> data = new LinkedHashMap<>(page);
        data.remove("funds");
        List<Object> top = new ArrayList<>();
        for (Object o : Backend.list(page.get("funds"))) {
            if (Boolean.TRUE.equals(Backend.map(o).get("homePage"))) {
                top.add(o);
            }
        }
        data.put("topFundList", top);
        Map<String, Object> user = b.sessionUser(call);
        data.put("followedFundCodeList", user == null ? new ArrayList<>() : Backend.list(user.get("followedFunds")));
        return Backend.lbf("0", "成功", data);
    }

    /** RespStrictFundList (LBF envelope): the strict-selection funds of a categoryCode and/or fundType. */
    private Map<String, Object> strictFundList(Backend.Call call) {
        List<Object> funds = Backend.matching(Backend.list(Backend.map(b.seed.get("strictSelection")).get("funds")), call, "categoryCode", "fundType");
        return Backend.lbf("0", "成功", Collections.singletonMap("list", funds));
    }

    /** Follows (follow=true) or unfollows fundCode for the logged-in user (LBF envelope). */
    private Map<String, Object> fundFollowState(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        String code = call.field("fundCode");
        if (code.isEmpty()) {
            return Backend.lbf(Backend.ERROR, "基金代码不能为空", null);
        }
        List<Object> followed = Backend.list(user.computeIfAbsent("followedFunds", k -> new ArrayList<>()));
        followed.remove(code);
        if ("true".equals(call.field("follow"))) {
            followed.add(code);
        }
        return Backend.lbf("0", "成功", null);
    }

}
