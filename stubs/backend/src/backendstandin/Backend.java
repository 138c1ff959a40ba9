// Backend stand-in (stands in for the app's gateway servers, which can't be had): a loopback HTTP
// server on the JDK's com.sun.net.httpserver. It decrypts the app's RSA requests with its own key
// pair, answers in the gateway's reply envelope, keeps sessions (token -> user) and serves the
// account endpoints and those of the start screens from a data file (made-up data). Each feature area
// registers its routes from a file of its own (Content, Account, Cards, ...), and may add a seed-<area>.json
// beside seed.json, merged into it ("userData" adds fields to the seed users by mobile).
package backendstandin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;

public final class Backend {
    /** Reply codes of the gateway envelope. */
    public static final String OK = "000";
    public static final String ERROR = "999";
    public static final String SESSION_EXPIRED = "777";

    /** The setting keys through which the app is pointed at a server. */
    public static final String SETTING_HOST = "URL_RELEASE";
    public static final String SETTING_PUBLIC_KEY = "SERVER_PUBLIC_KEY";

    private static final String[] PREFIXES = {"/front-gateway-web/", "/wealthgateway/", "/cms-gateway/"};

    interface Handler {
        Map<String, Object> handle(Call call);
    }

    /** A path that is answered as it is, not in the gateway envelope (pages, files, downloads). */
    interface Raw {
        void serve(HttpExchange ex) throws IOException;
    }

    /** One decoded request. */
    static final class Call {
        final String api;
        final Map<String, Object> body;
        final String token;
        /** The file parts of a multipart request, by part name. */
        final Map<String, List<byte[]>> files;

        Call(String api, Map<String, Object> body, String token, Map<String, List<byte[]>> files) {
            this.api = api;
            this.body = body;
            this.token = token;
            this.files = files;
        }

        String field(String name) {
            Object v = body.get(name);
            return v == null ? "" : String.valueOf(v).trim();
        }
    }

    static final class Session {
        final String mobile;
        volatile long expiresAt;

        Session(String mobile, long expiresAt) {
            this.mobile = mobile;
            this.expiresAt = expiresAt;
        }
    }

    private final HttpServer server;
    private final KeyPair keys;
    private final long sessionMillis;
    final SecureRandom random = new SecureRandom();
    final AtomicLong nextMember = new AtomicLong(900001);
    final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, String> verifyIds = new ConcurrentHashMap<>();
    final List<String> sentSms = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Raw> raws = new HashMap<>();
    private final Map<String, String> dealTokens = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1);
    private final List<String[]> catalogues = new ArrayList<>();
    private final Map<String, Map<String, Handler>> productRoutes = new HashMap<>();
    final Map<String, Object> seed;

    private Backend(int port, Path seedFile) throws IOException, GeneralSecurityException {
        seed = Json.parseObject(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8));
        try (DirectoryStream<Path> areaSeeds = Files.newDirectoryStream(seedFile.toAbsolutePath().getParent(), "seed-*.json")) {
            for (Path areaSeed : areaSeeds) {
                merge(seed, Json.parseObject(new String(Files.readAllBytes(areaSeed), StandardCharsets.UTF_8)));
            }
        }
        Object minutes = seed.get("sessionMinutes");
        sessionMillis = (minutes instanceof Number ? ((Number) minutes).longValue() : 30L) * 60_000L;
        Object list = seed.get("users");
        if (list instanceof List) {
            for (Object o : (List<?>) list) {
                @SuppressWarnings("unchecked")
                Map<String, Object> u = new LinkedHashMap<>((Map<String, Object>) o);
                users.put(String.valueOf(u.get("custMobile")), u);
            }
        }
        for (Map.Entry<String, Object> e : map(seed.get("userData")).entrySet()) {
            Map<String, Object> user = users.get(e.getKey());
            if (user != null) {
                merge(user, map(e.getValue()));
            }
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keys = generator.generateKeyPair();
        route(this::qualifiedInvestor, "modifyQualifiedInvestorflag");
        route(this::buyPermissions, "buyPermissionsValidation");
        route(this::payCard, "reqNetBankSendSms", "REQ_NetBankSendSms");
        catalogue("funds", "fundCode");
        route(this::dealToken, "getDealToken", "human_getDealToken", "id_getDealToken", "req_respid_getDealToken",
                "service_and_getDealToken");
        new Content(this);
        new Account(this);
        new Cards(this);
        new Member(this);
        new Funds(this);
        new Trades(this);
        new Cash(this);
        new Portfolios(this);
        new Wealth(this);
        new Assets(this);
        new Web(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::exchange);
        server.start();
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the users of seedFile. */
    public static Backend start(int port, Path seedFile) throws IOException {
        try {
            return new Backend(port, seedFile);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Starts with the data file beside the stand-in (property backend.seed overrides it). */
    public static Backend start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json")));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Value for the app's gateway host setting URL_RELEASE. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** Value for the app's SERVER_PUBLIC_KEY setting: Base64 of the X.509 public key. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /** The last code "sent" to a mobile number, or null. */
    public String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Every text "sent", as "mobile:code". */
    public List<String> sentSms() {
        synchronized (sentSms) {
            return new ArrayList<>(sentSms);
        }
    }

    /** Lets a session run out now, as if its time had passed. */
    public void expireSession(String token) {
        Session s = sessions.get(token);
        if (s != null) {
            s.expiresAt = 0;
        }
    }

    public void stop() {
        server.stop(0);
    }

    void route(Handler handler, String... apis) {
        for (String api : apis) {
            if (routes.put(api, handler) != null) {
                throw new IllegalStateException("two handlers for " + api);
            }
        }
    }

    /** Serves every path that starts with prefix (the longest prefix wins) as it is. */
    void raw(String prefix, Raw handler) {
        raws.put(prefix, handler);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String rawPrefix = null;
            for (String prefix : raws.keySet()) {
                if (path.startsWith(prefix) && (rawPrefix == null || prefix.length() > rawPrefix.length())) {
                    rawPrefix = prefix;
                }
            }
            if (rawPrefix != null) {
                System.err.println("backend-stand-in: " + path);
                raws.get(rawPrefix).serve(ex);
                return;
            }
            String api = null;
            for (String prefix : PREFIXES) {
                if (path.startsWith(prefix)) {
                    api = path.substring(prefix.length());
                }
            }
            if (api == null) {
                System.err.println("backend-stand-in: " + path + " (no such path)");
                send(ex, 404, "text/plain", "no such path: " + path);
                return;
            }
            while (api.endsWith(".app")) {
                api = api.substring(0, api.length() - 4);
            }
            Map<String, Object> body;
            Map<String, List<byte[]>> files = new LinkedHashMap<>();
            try {
                byte[] raw = readAll(ex.getRequestBody());
                String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                if (type.startsWith("multipart/")) {
                    raw = multipart(raw, type.substring(type.indexOf("boundary=") + 9), files);
                }
                body = decode(raw, ex.getRequestURI().getRawQuery());
            } catch (RuntimeException | GeneralSecurityException e) {
                sendJson(ex, reply(ERROR, "请求无法解密", "400", null));
                return;
            }
            String token = String.valueOf(body.getOrDefault("token", ""));
            if ((token.isEmpty() || "null".equals(token)) && ex.getRequestHeaders().getFirst("token") != null) {
                token = ex.getRequestHeaders().getFirst("token");
            }
            Handler handler = routes.get(api);
            System.err.println("backend-stand-in: " + path + (handler == null ? " (no handler)" : ""));
            Map<String, Object> answer = handler == null
                    ? reply(ERROR, "服务不存在: " + api, "404", null)
                    : handler.handle(new Call(api, body, token, files));
            if ("".equals(answer.get("userState"))) {
                Session s = sessions.get(token);
                answer.put("userState", s != null && s.expiresAt >= System.currentTimeMillis() ? "1" : "0");
            }
            sendJson(ex, answer);
        } finally {
            ex.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Splits a multipart body: file parts go to files, and the text of the "data" part is returned. */
    private static byte[] multipart(byte[] raw, String boundary, Map<String, List<byte[]>> files) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        String data = "";
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary.replace("\"", "")))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            String partName = name.find() ? name.group(1) : "";
            if (headers.contains("filename=")) {
                files.computeIfAbsent(partName, k -> new ArrayList<>()).add(content.getBytes(StandardCharsets.ISO_8859_1));
            } else if ("data".equals(partName)) {
                data = content;
            }
        }
        return data.getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * Accepts the app's wrappings: raw Base64 body, "data=<Base64>" (form or query, '+' left
     * unescaped or %-escaped), or plain JSON. The Base64 text is RSA-decrypted in 128-byte blocks.
     */
    private Map<String, Object> decode(byte[] raw, String query) throws GeneralSecurityException {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty() && query != null) {
            text = query;
        }
        if (text.isEmpty()) {
            return new LinkedHashMap<>();
        }
        if (text.startsWith("{")) {
            return Json.parseObject(text);
        }
        for (String part : text.split("&")) {
            if (part.startsWith("data=")) {
                text = part.substring(5);
            }
        }
        text = percentDecode(text);
        return Json.parseObject(rsaDecrypt(text));
    }

    /** Base64 text of RSA blocks (128 bytes each, no padding) in clear. */
    private String rsaDecrypt(String base64) throws GeneralSecurityException {
        byte[] cipherText = Base64.getMimeDecoder().decode(base64);
        Cipher cipher = Cipher.getInstance("RSA/ECB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        for (int i = 0; i + 128 <= cipherText.length; i += 128) {
            byte[] block = cipher.doFinal(cipherText, i, 128);
            int start = 0;
            while (start < block.length && block[start] == 0) {
                start++;
            }
            plain.write(block, start, block.length - start);
        }
        return new String(plain.toByteArray(), StandardCharsets.UTF_8);
    }

    /** %XX escapes only: a '+' stays a '+', since the app may send Base64 unescaped. */
    private static String percentDecode(String s) {
        if (s.indexOf('%') < 0) {
            return s;
        }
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

    private static void sendJson(HttpExchange ex, Map<String, Object> answer) throws IOException {
        send(ex, 200, "application/json;charset=UTF-8", Json.write(answer));
    }

    static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        sendBytes(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    static void sendBytes(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The gateway reply envelope: respCode, respMessage, subSysRepCode, subSysRepMsg, userState, data. */
    static Map<String, Object> reply(String code, String message, String subCode, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("respCode", code);
        m.put("respMessage", message);
        m.put("subSysRepCode", subCode == null ? "" : subCode);
        m.put("subSysRepMsg", subCode == null ? "" : message);
        m.put("userState", "");
        m.put("data", data == null ? new LinkedHashMap<>() : data);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return reply(OK, "成功", null, data);
    }

    /** The user of a live session, or null when the token is unknown or its time has run out. */
    Map<String, Object> sessionUser(Call call) {
        Session s = sessions.get(call.token);
        if (s == null) {
            return null;
        }
        if (s.expiresAt < System.currentTimeMillis()) {
            sessions.remove(call.token);
            return null;
        }
        s.expiresAt = System.currentTimeMillis() + sessionMillis;
        return users.get(s.mobile);
    }

    static Map<String, Object> sessionExpired() {
        return reply(SESSION_EXPIRED, "登录已失效，请重新登录", SESSION_EXPIRED, null);
    }

    String openSession(String mobile) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(mobile, System.currentTimeMillis() + sessionMillis));
        return token;
    }

    static String masked(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    /** Takes the code sent to mobile; true when it matches. A code is good for one use. */
    boolean takeCode(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        smsCodes.remove(mobile);
        return true;
    }

    // ---- start screens: home, strict selection and "my" tabs ----

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    /** The LBF-style envelope (code "0" = success, message, data) of the plain-JSON requests. */
    static Map<String, Object> lbf(String code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data == null ? new LinkedHashMap<>() : data);
        return m;
    }

    static boolean hasToken(Call call) {
        return !call.token.isEmpty() && !"null".equals(call.token);
    }

    /** Items whose value under each key equals the request field of that name (an empty field matches all). */
    static List<Object> matching(List<Object> items, Call call, String... keys) {
        List<Object> out = new ArrayList<>();
        for (Object o : items) {
            boolean all = true;
            for (String k : keys) {
                all &= call.field(k).isEmpty() || call.field(k).equals(String.valueOf(map(o).get(k)));
            }
            if (all) {
                out.add(o);
            }
        }
        return out;
    }

    /** Marks the user as a qualified investor. */
    private Map<String, Object> qualifiedInvestor(Call call) {
        Map<String, Object> user = sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        user.put("qualifiedInvestor", "1");
        return ok(null);
    }

    static int number(Call call, String name, int fallback) {
        return call.field(name).matches("\\d+") ? Math.max(1, Integer.parseInt(call.field(name))) : fallback;
    }

    /** Page pageIndex (from 1) of pageCount items. */
    static List<Object> page(List<Object> items, Call call, int pageCount) {
        int from = Math.min(items.size(), (number(call, "pageIndex", 1) - 1) * pageCount);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + pageCount)));
    }

    // ---- shared by the areas: seed files, ids, trade password, deal tokens, cards, assets ----

    /** Deep merge of an area's seed file: maps merge, lists are appended, other values replace. */
    @SuppressWarnings("unchecked")
    static void merge(Map<String, Object> into, Map<String, Object> from) {
        for (Map.Entry<String, Object> e : from.entrySet()) {
            Object old = into.get(e.getKey());
            if (old instanceof Map && e.getValue() instanceof Map) {
                merge((Map<String, Object>) old, (Map<String, Object>) e.getValue());
            } else if (old instanceof List && e.getValue() instanceof List) {
                ((List<Object>) old).addAll((List<Object>) e.getValue());
            } else {
                into.put(e.getKey(), e.getValue());
            }
        }
    }

    /** A new id: prefix + a number unique in this stand-in. */
    String id(String prefix) {
        return prefix + nextId.getAndIncrement();
    }

    /** A field that the app sent RSA-encrypted (AppUtil.encryptPassword), in clear; a clear value stays as it is. */
    String secret(String value) {
        if (value.length() < 100) {
            return value;
        }
        try {
            return rsaDecrypt(value);
        } catch (RuntimeException | GeneralSecurityException e) {
            return value;
        }
    }

    /**
     * Checks an order's payment: the trade password (field, sent encrypted) against the user's
     * "tradePassword", or else a deal token (from getDealToken) that the user holds. Null when it passes,
     * else the error reply, which changes nothing.
     */
    Map<String, Object> checkPayment(Map<String, Object> user, Call call, String passwordField) {
        String token = call.field("dealToken");
        if (!token.isEmpty() && token.equals(dealTokens.remove(String.valueOf(user.get("custMobile"))))) {
            return null;
        }
        String password = secret(call.field(passwordField));
        if (password.isEmpty()) {
            return reply(ERROR, "请输入交易密码", "122014", null);
        }
        if (!password.equals(String.valueOf(user.get("tradePassword")))) {
            return reply(ERROR, "交易密码错误", "122025", null);
        }
        return null;
    }

    /** RespGetDealToken: a one-time token that pays the user's next order (fingerprint payment). */
    private Map<String, Object> dealToken(Call call) {
        Map<String, Object> user = sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        dealTokens.put(String.valueOf(user.get("custMobile")), token);
        return ok(Collections.singletonMap("dealToken", token));
    }

    /** Makes the products under the seed key findable by codeField (product()): the buy pages' risk match uses them. */
    void catalogue(String seedKey, String codeField) {
        catalogues.add(new String[]{seedKey, codeField});
    }

    /**
     * Serves api for the products of one catalogue (seed key): areas whose products share an API each
     * register theirs, and the catalogue that holds the request's productField picks the handler.
     */
    void routeByProduct(Handler handler, String seedKey, String productField, String api) {
        productRoutes.computeIfAbsent(api, k -> {
            Map<String, Handler> byCatalogue = new LinkedHashMap<>();
            route(call -> {
                for (String[] catalogue : catalogues) {
                    if (byCatalogue.containsKey(catalogue[0]) && productIn(catalogue, call.field(productField)) != null) {
                        return byCatalogue.get(catalogue[0]).handle(call);
                    }
                }
                return byCatalogue.values().iterator().next().handle(call);
            }, api);
            return byCatalogue;
        }).put(seedKey, handler);
    }

    private Map<String, Object> productIn(String[] catalogue, String code) {
        for (Object o : list(seed.get(catalogue[0]))) {
            if (code.equals(String.valueOf(map(o).get(catalogue[1])))) {
                return map(o);
            }
        }
        return null;
    }

    /** A product of any area's catalogue by its code, or null. */
    Map<String, Object> product(String code) {
        for (String[] catalogue : catalogues) {
            Map<String, Object> p = productIn(catalogue, code);
            if (p != null) {
                return p;
            }
        }
        return null;
    }

    static final String[] RISK_NAMES = {"保守型", "谨慎型", "稳健型", "积极型", "激进型"};
    static final String[] PRODUCT_RISK_NAMES = {"低风险", "中低风险", "中风险", "中高风险", "高风险"};

    /** The user's risk level from 1 to 5 ("riskLevel", else the place of "riskLevelName"); 0 when not evaluated. */
    static int riskLevel(Map<String, Object> user) {
        String level = String.valueOf(user.get("riskLevel"));
        return level.matches("[1-5]") ? Integer.parseInt(level) : Arrays.asList(RISK_NAMES).indexOf(String.valueOf(user.get("riskLevelName"))) + 1;
    }

    /** RespBuyPermissionsValidation for ReqBuyFundEvalVali.fundCode: the user's evaluation state and whether the user's risk level covers the product's. */
    private Map<String, Object> buyPermissions(Call call) {
        Map<String, Object> user = sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> p = product(call.field("fundCode"));
        if (p == null) {
            return reply(ERROR, "产品不存在", "122001", null);
        }
        String risk = String.valueOf(p.get("riskLevel"));
        int productRisk = risk.matches("[1-5]") ? Integer.parseInt(risk) : 1;
        int userRisk = riskLevel(user);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("subInvestorType", "");
        data.put("collectFlag", "1".equals(user.get("collectionInfoStatus")) ? "N" : "Y");
        data.put("riskReviewFlag", "1".equals(user.get("ifEvaluation")) && userRisk > 0 ? "N" : "Y");
        data.put("mapperStatus", userRisk >= productRisk ? "1" : "0");
        data.put("lowRiskLevel", userRisk <= 1 ? "Y" : "N");
        data.put("productRiskLevel", PRODUCT_RISK_NAMES[productRisk - 1]);
        data.put("customerRiskLevel", user.getOrDefault("riskLevelName", ""));
        data.put("validProductRiskLevel", new ArrayList<>(Arrays.asList(PRODUCT_RISK_NAMES).subList(0, Math.max(1, userRisk))));
        return ok(data);
    }

    /** BankCard of the user's card for the buy page (paymentMethod bankCard or large). */
    Map<String, Object> payCard(Map<String, Object> card, String method, boolean add) {
        String no = String.valueOf(card.get("cardNo"));
        String tail = no.substring(Math.max(0, no.length() - 4));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bankName", card.get("bankName"));
        m.put("shortName", card.get("bankName"));
        m.put("bankNo", card.get("bankCode"));
        m.put("bankCardId", card.get("cardId"));
        m.put("paymentMethod", method);
        m.put("bankAccount", no);
        m.put("bankAccountFormat", "尾号" + tail);
        m.put("bankFormat", card.get("bankName") + "(" + tail + ")");
        m.put("icon", baseUrl() + "/trades/bank/" + card.get("bankCode") + ".png");
        m.put("valid", true);
        m.put("canSelect", true);
        m.put("lastUsed", "bankCard".equals(method));
        m.put("add", add);
        m.put("treasure", false);
        m.put("perMaxAmount", amount(card.getOrDefault("singleLimit", "0")));
        m.put("perMaxAmountFormat", card.getOrDefault("singleLimit", "0") + "元");
        m.put("dayMaxAmount", amount(card.getOrDefault("dayLimit", "0")));
        m.put("dayMaxAmountFormat", card.getOrDefault("dayLimit", "0") + "元");
        return m;
    }

    /** RiskBean of the user's risk level against a product's (1-5): riskWarning when the product's is higher. */
    static Map<String, Object> riskBean(Map<String, Object> user, int risk) {
        int userRisk = riskLevel(user);
        Map<String, Object> riskBean = new LinkedHashMap<>();
        riskBean.put("accountRiskLevel", String.valueOf(userRisk));
        riskBean.put("accountRiskFormat", userRisk > 0 ? RISK_NAMES[userRisk - 1] : "未测评");
        riskBean.put("fundRisk", String.valueOf(risk));
        riskBean.put("fundRiskFormat", PRODUCT_RISK_NAMES[risk - 1]);
        riskBean.put("riskTest", userRisk > 0);
        riskBean.put("riskWarning", risk > userRisk);
        return riskBean;
    }

    /** RespNetBankSendSms: the card bankId is signed for payments (isSignPay "Y"), so no SMS is needed. */
    private Map<String, Object> payCard(Call call) {
        Map<String, Object> user = sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        if (card(user, call.field("bankId")) == null) {
            return reply(ERROR, "请选择银行卡", "122044", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("reqOrderId", id("PAY"));
        data.put("isSignPay", "Y");
        data.put("payChnlCode", "");
        return ok(data);
    }

    /** The user's card whose "cardId" is id, or null. */
    static Map<String, Object> card(Map<String, Object> user, String id) {
        for (Object o : list(user.get("cards"))) {
            if (id.equals(String.valueOf(map(o).get("cardId")))) {
                return map(o);
            }
        }
        return null;
    }

    /** Takes amount from the card's "balance": null when done, else the error reply (nothing changes). */
    static Map<String, Object> debit(Map<String, Object> card, double amount) {
        if (card == null) {
            return reply(ERROR, "请选择银行卡", "122044", null);
        }
        double balance = Double.parseDouble(String.valueOf(card.getOrDefault("balance", "0")));
        if (balance < amount) {
            return reply(ERROR, "银行卡余额不足", "122044", null);
        }
        card.put("balance", String.format("%.2f", balance - amount));
        return null;
    }

    /** Gives amount back to the card's "balance" (a redemption or a refund). */
    static void credit(Map<String, Object> card, double amount) {
        double balance = Double.parseDouble(String.valueOf(card.getOrDefault("balance", "0")));
        card.put("balance", String.format("%.2f", balance + amount));
    }

    /** Adds delta to the user's asset of assetType ("fund", "cash", "fixed", "portfolio", ...): the my tab's totals. */
    static void addAsset(Map<String, Object> user, String assetType, double delta) {
        @SuppressWarnings("unchecked")
        Map<String, Object> assets = (Map<String, Object>) user.computeIfAbsent("assets", k -> new LinkedHashMap<>());
        Map<String, Object> held = new LinkedHashMap<>(map(assets.get(assetType)));
        double amount = Double.parseDouble(String.valueOf(held.getOrDefault("amount", "0")));
        held.put("amount", String.format("%.2f", amount + delta));
        assets.put(assetType, held);
    }

    /** Today (or now) in the app's formats. */
    /** A number as the requests and the seed write it ("1,000.00", blank = 0); -1 for one that is not a number. */
    static double amount(Object value) {
        String s = String.valueOf(value == null ? "" : value).replace(",", "").trim();
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** The list under key of m, created when missing. */
    @SuppressWarnings("unchecked")
    static List<Object> children(Map<String, Object> m, String key) {
        return (List<Object>) m.computeIfAbsent(key, k -> new ArrayList<>());
    }

    /** The last four digits of a card number. */
    static String tail(Object cardNo) {
        String s = String.valueOf(cardNo);
        return s.length() > 4 ? s.substring(s.length() - 4) : s;
    }

    static String now(String pattern) {
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.CHINA).format(new java.util.Date());
    }

    /** java backendstandin.Backend [port] [seed file]: runs until stopped, prints the settings. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Backend backend = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println(SETTING_HOST + "=" + backend.baseUrl());
        System.out.println(SETTING_PUBLIC_KEY + "=" + backend.publicKey());
        System.out.println("URL_RELEASE_CMS=" + backend.baseUrl() + "/appjson/static/");
        Thread.currentThread().join();
    }
}
