// Backend stand-in, web area: the routes of web pages, the JS bridge's pages, PDFs and agreements, and the
// splash's start-up settings (JS-bridge white list, the app's web links, the news page), registered with the stand-in's core
// (Backend.java); replies are computed from the request, the user's state and the seed data.
package backendstandin;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Web {
    private final Backend b;

    Web(Backend b) {
        this.b = b;
        b.route(this::shareInfo, "service_share_url");
        b.raw("/front-gateway-web/redirect.app", this::redirect);
        b.raw("/html5/", this::page);
        b.raw("/pdf/", this::page);
        b.route(this::whiteList, "queryAllGwReqrulBw");
        b.route(call -> Backend.lbf("0", "成功", links("appWebUrls")), "queryAppWebUrl");
        b.route(call -> Backend.ok(links("tabPageUrls")), "queryInformationUrl", "queryCarefullySelectUrl");
        b.raw("/html5/information/", this::news);
    }

    /** RespQueryAllGwReqrulBw: the hosts whose pages may use the JS bridge, this server's own first, then the seeded partners'. */
    private Map<String, Object> whiteList(Backend.Call call) {
        Map<String, Object> own = new LinkedHashMap<>();
        own.put("cooperName", "示例理财");
        own.put("reqUrl", URI.create(b.baseUrl()).getHost());
        own.put("bwFlag", "W");
        own.put("isValid", "1");
        List<Object> hosts = new ArrayList<>(Backend.list(b.seed.get("gwReqrulBw")));
        hosts.add(0, own);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("gwReqrulBwBeanList", hosts);
        return Backend.ok(data);
    }

    /** The seeded start-up links (RespQueryAppWebUrl, LogoUrlResult), paths as pages of this server. */
    private Map<String, Object> links(String seedKey) {
        Map<String, Object> links = new LinkedHashMap<>(Backend.map(b.seed.get(seedKey)));
        links.replaceAll((name, link) -> String.valueOf(link).startsWith("/") ? b.baseUrl() + link : link);
        return links;
    }

    /** The news tab's page: the seeded news items. */
    private void news(HttpExchange ex) throws IOException {
        StringBuilder items = new StringBuilder();
        for (Object o : Backend.list(b.seed.get("news"))) {
            Map<String, Object> item = Backend.map(o);
            items.append("<li><h3>").append(item.get("title")).append("</h3><p>").append(item.get("date"))
                    .append(" ").append(item.get("summary")).append("</p></li>");
        }
        Backend.send(ex, 200, "text/html;charset=UTF-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>资讯</title></head>"
                + "<body><h1>资讯</h1><ul>" + items + "</ul></body></html>");
    }

    /** RespShareFriends of a web page's share (ShareBean.shareId): the seeded share, its page on this server; visitors may share too. */
    private Map<String, Object> shareInfo(Backend.Call call) {
        Map<String, Object> data = new LinkedHashMap<>(Backend.map(Backend.map(b.seed.get("shares")).get(call.field("shareId"))));
        if (data.isEmpty()) {
            return Backend.reply(Backend.ERROR, "分享内容不存在", "10010", null);
        }
        Map<String, Object> user = b.sessionUser(call);
        data.put("shareId", call.field("shareId"));
        data.put("userName", user == null ? "" : user.get("nickName"));
        data.put("h5Url", b.baseUrl() + data.get("h5Url"));
        return Backend.ok(data);
    }

    /**
     * redirect.app?data=: the RSA-encrypted request headers (token, ...) and the H5 URI's parameters; sends the
     * browser on to the page its "url" parameter names, with the name of the session's user when one is live.
     */
    private void redirect(HttpExchange ex) throws IOException {
        String query = String.valueOf(ex.getRequestURI().getRawQuery());
        Map<String, Object> params = null;
        if (query.startsWith("data=")) {
            String clear = b.secret(percentDecode(query.substring(5)));
            params = clear.startsWith("{") ? Json.parseObject(clear) : null;
        }
        String target = params == null ? "" : String.valueOf(params.getOrDefault("url", ""));
        if (!target.startsWith("/")) {
            Backend.send(ex, 400, "text/plain;charset=UTF-8", "bad redirect request");
            return;
        }
        Map<String, Object> user = b.sessionUser(new Backend.Call("redirect", params,
                String.valueOf(params.getOrDefault("token", "")), new LinkedHashMap<>()));
        String location = b.baseUrl() + target;
        if (user != null) {
            location += (target.contains("?") ? "&" : "?") + "nickName="
                    + URLEncoder.encode(String.valueOf(user.get("nickName")), "UTF-8");
        }
        ex.getResponseHeaders().set("Location", location);
        Backend.send(ex, 302, "text/plain;charset=UTF-8", location);
    }

    /** A made-up page under /html5/ that no other area serves (agreements, rules, campaigns), or a made-up PDF (.pdf, /pdf/). */
    private void page(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.endsWith(".pdf") || path.startsWith("/pdf/")) {
            Backend.sendBytes(ex, 200, "application/pdf", pdf("Sample document: " + name));
            return;
        }
        String query = String.valueOf(ex.getRequestURI().getQuery());
        String greeting = query.startsWith("nickName=") ? "<p>欢迎，" + query.substring(9) + "</p>" : "";
        Backend.send(ex, 200, "text/html;charset=UTF-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>示例："
                + name + "</title></head><body><h1>示例页面：" + name + "</h1>" + greeting
                + "<p>这是后台替身提供的示例网页。</p></body></html>");
    }

    /** A one-page PDF 1.4 document that shows text (ASCII). */
    static byte[] pdf(String text) {
        String stream = "BT /F1 18 Tf 72 720 Td (" + text.replaceAll("[^ -~]", "?").replaceAll("([()\\\\])", "\\\\$1") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** %XX escapes only: a '+' of the Base64 text stays a '+'. */
    private static String percentDecode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()) {
                out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                out.write(c);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
