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
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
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
    private final AtomicLong nextMember = new AtomicLong(900001);
    private final AtomicLong nextAddress = new AtomicLong(1);
    final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> verifyIds = new ConcurrentHashMap<>();
    private final List<String> sentSms = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Raw> raws = new HashMap<>();
    private final Map<String, String> dealTokens = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1);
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
        route(this::login, "login");
        route(this::sendSms, "sendMemSMS", "qryValidateCode", "qrySmsCode", "tip_verify", "qrySms_card_code_service_id",
                "req_url_auth_code_qry");
        route(this::quickLogin, "quickLogin");
        route(this::register, "fuserRegedit", "register", "tip_loading_register");
        route(this::logout, "logout", "loginOut");
        route(this::customerInfo, "qryCustInfo", "API_qryCustInfo", "SVC_QRYCUSTINFO", "qryCustInfoId", "qrySimpleCustInfo");
        route(this::addressList, "kotlin_api_query_address");
        route(this::operateAddress, "operateAddress");
        route(this::indexPage, "getIndexPage");
        route(this::upgradeVersion, "updateAppVersion");
        route(this::sceneFrame, "showSceneFrame");
        route(this::advert, "mainqueryAdveInst");
        route(this::messageSummary, "qryMessageSummary");
        route(call -> ok(Collections.singletonMap("hotLine", seed.get("hotLine"))), "getCommonData");
        route(this::marketCenter, "qryMarketCenter");
        route(this::privacy, "queryPrivacy");
        route(this::qualifiedInvestor, "modifyQualifiedInvestorflag");
        route(this::assetLabels, "respId_queryAssetLabels");
        route(this::configInfo, "qryConfigInfoByCodeOrByType");
        route(this::checkFrame, "checkFrameCondition");
        route(this::confirmCheckFrame, "confirmCheckFrame");
        route(this::strictSelection, "queryStrictSelection");
        route(this::strictFundList, "queryStrictFundList");
        route(this::fundFollowState, "updateFundFollowState");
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

    private String openSession(String mobile) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(mobile, System.currentTimeMillis() + sessionMillis));
        return token;
    }

    static String masked(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    /** The user as the login replies carry it (userInfoBean of RespLogin). */
    private static Map<String, Object> userInfo(Map<String, Object> user, String token) {
        Map<String, Object> m = new LinkedHashMap<>();
        String mobile = String.valueOf(user.get("custMobile"));
        m.put("memberId", user.get("memberId"));
        m.put("token", token);
        m.put("custMobile", mobile);
        m.put("encCustMobile", masked(mobile));
        m.put("enMemberId", user.get("enMemberId"));
        m.put("en_memberID", user.get("enMemberId"));
        for (String k : new String[]{"authnameStatus", "authnameLDBstatus", "certificateNumber", "nickName"}) {
            m.put(k, user.getOrDefault(k, ""));
        }
        m.put("custName", user.getOrDefault("name", ""));
        return m;
    }

    // ---- account endpoints ----

    /** Log in by mobile and password (ReqLogin: custMobile, custLoginPsw) -> RespLogin. */
    private Map<String, Object> login(Call call) {
        Map<String, Object> user = users.get(call.field("custMobile"));
        String password = call.field("custLoginPsw");
        if (user == null || password.isEmpty() || !password.equals(String.valueOf(user.get("password")))) {
            return reply(ERROR, "手机号或登录密码错误", "10001", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userInfoBean", userInfo(user, openSession(call.field("custMobile"))));
        return ok(data);
    }

    /** Sends (records) a 6-digit code to phone / custMobile; answers with a verifyId. */
    private Map<String, Object> sendSms(Call call) {
        String mobile = call.field("phone").isEmpty() ? call.field("custMobile") : call.field("phone");
        if (!mobile.matches("1\\d{10}")) {
            return reply(ERROR, "请输入正确的手机号", "10004", null);
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        sentSms.add(mobile + ":" + code);
        String verifyId = UUID.randomUUID().toString().replace("-", "");
        verifyIds.put(verifyId, mobile);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("verifyId", verifyId);
        return ok(data);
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

    private Map<String, Object> newUser(String mobile, String password) {
        Map<String, Object> user = new LinkedHashMap<>();
        long id = nextMember.getAndIncrement();
        user.put("custMobile", mobile);
        user.put("password", password);
        user.put("memberId", String.valueOf(id));
        user.put("enMemberId", "E" + id);
        user.put("name", "");
        user.put("nickName", masked(mobile));
        user.put("authnameStatus", "0");
        users.put(mobile, user);
        return user;
    }

    /** Log in by SMS code (ReqQuickLogin: phoneNO, verifySMSNo); an unknown number is registered. */
    private Map<String, Object> quickLogin(Call call) {
        String mobile = call.field("phoneNO");
        if (!takeCode(mobile, call.field("verifySMSNo"))) {
            return reply(ERROR, "短信验证码错误或已失效", "10002", null);
        }
        Map<String, Object> user = users.get(mobile);
        String status = "01";
        if (user == null) {
            user = newUser(mobile, "");
            status = "00";
        }
        Map<String, Object> data = userInfo(user, openSession(mobile));
        data.put("userStatus", status);
        return ok(data);
    }

    /** Register (RegisterBean: custMobile, custLoginPsw, verifyCode, verifyId) -> RespLogin. */
    private Map<String, Object> register(Call call) {
        String mobile = call.field("custMobile");
        String password = call.field("custLoginPsw");
        if (users.containsKey(mobile)) {
            return reply(ERROR, "该手机号已注册", "10003", null);
        }
        if (password.isEmpty()) {
            return reply(ERROR, "请设置登录密码", "10004", null);
        }
        String verifyId = call.field("verifyId");
        if ((!verifyId.isEmpty() && !mobile.equals(verifyIds.get(verifyId))) || !takeCode(mobile, call.field("verifyCode"))) {
            return reply(ERROR, "短信验证码错误或已失效", "10002", null);
        }
        Map<String, Object> user = newUser(mobile, password);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userInfoBean", userInfo(user, openSession(mobile)));
        return ok(data);
    }

    /** Ends the session of the token. */
    private Map<String, Object> logout(Call call) {
        if (sessions.remove(call.token) == null) {
            return sessionExpired();
        }
        return ok(null);
    }

    /** The customer's data (RespQryCustInfo fields), for a live session only. */
    private Map<String, Object> customerInfo(Call call) {
        Map<String, Object> user = sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> data = new LinkedHashMap<>(user);
        data.remove("password");
        return ok(data);
    }

    /** RespQueryAddressList: the user's addresses, for a live session only. */
    private Map<String, Object> addressList(Call call) {
        Map<String, Object> user = sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        return ok(Collections.singletonMap("addressBeanList", list(user.get("addresses"))));
    }

    /** ReqOperateAddress: operateCode S (read), I (add), U (modify) or D (delete) one address -> RespOperateAdress.addressBean. */
    private Map<String, Object> operateAddress(Call call) {
        Map<String, Object> user = sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        List<Object> addresses = list(user.computeIfAbsent("addresses", k -> new ArrayList<>()));
        String code = call.field("operateCode");
        Map<String, Object> address = null;
        for (Object o : addresses) {
            if (call.field("addressId").equals(String.valueOf(map(o).get("addressId")))) {
                address = map(o);
            }
        }
        if ("I".equals(code)) {
            address = new LinkedHashMap<>();
            address.put("addressId", "AD" + user.get("memberId") + "-" + nextAddress.getAndIncrement());
            addresses.add(address);
        } else if (address == null || !code.matches("[SUD]")) {
            return reply(ERROR, "地址不存在", "10005", null);
        }
        if ("D".equals(code)) {
            addresses.remove(address);
        } else if (!"S".equals(code)) {
            for (String k : new String[]{"contactPerson", "phone", "province", "city", "detailAddress", "isDefault"}) {
                address.put(k, call.field(k));
            }
            if ("Y".equals(address.get("isDefault"))) {
                for (Object o : addresses) {
                    if (o != address) {
                        map(o).put("isDefault", "N");
                    }
                }
            }
        }
        return ok(Collections.singletonMap("addressBean", address));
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
    private Map<String, Object> indexPage(Call call) {
        Object storeys = map(seed.get("indexPages")).get(call.field("pageNo"));
        if (storeys == null) {
            return reply(ERROR, "页面不存在: " + call.field("pageNo"), "404", null);
        }
        return ok(Collections.singletonMap("storeyList", storeys));
    }

    /** RespUpgradeVersion: empty when the app (clientVersion) is current, else the newer version, never forced. */
    private Map<String, Object> upgradeVersion(Call call) {
        Map<String, Object> latest = map(seed.get("appVersion"));
        Map<String, Object> data = new LinkedHashMap<>();
        if (compareVersions(call.field("clientVersion"), String.valueOf(latest.get("newVersion"))) < 0) {
            data.putAll(latest);
            data.put("enforceUpgrade", "1"); // "0" hides the dialog's close button (forced); "1" lets the user close it
        }
        return ok(data);
    }

    /** RespShowSceneFrame: the seeded scenes, plus the logged-in user's benefit scenes. */
    private Map<String, Object> sceneFrame(Call call) {
        Map<String, Object> user = sessionUser(call);
        if (user == null && hasToken(call)) {
            return sessionExpired();
        }
        Map<String, Object> data = new LinkedHashMap<>(map(seed.get("sceneFrame")));
        data.put("equityList", user == null ? new ArrayList<>() : list(user.get("equityList")));
        return ok(data);
    }

    /** RespQueryAdveInstOne for ReqQueryAdveInst.adveinstId; a slot without an advert is forbidden ("1"). */
    private Map<String, Object> advert(Call call) {
        Object advert = map(seed.get("adverts")).get(call.field("adveinstId"));
        return ok(advert == null ? Collections.singletonMap("isForbidden", "1") : advert);
    }

    /** MessagesTagBean: "1" where the user has unread messages (types 1 trade, 2 discount, 3 notice). */
    private Map<String, Object> messageSummary(Call call) {
        Map<String, Object> user = sessionUser(call);
        if (user == null && hasToken(call)) {
            return sessionExpired();
        }
        List<Object> wanted = list(call.body.get("messageTypeList"));
        String[] names = {"tradeMessageStatus", "discountMessageStatus", "noticeMessageStatus"};
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalStatus", "0");
        for (String n : names) {
            data.put(n, "0");
        }
        for (Object o : user == null ? new ArrayList<>() : list(user.get("messages"))) {
            Map<String, Object> m = map(o);
            int type = Integer.parseInt(String.valueOf(m.get("type")));
            if (!Boolean.TRUE.equals(m.get("read")) && type >= 1 && type <= names.length) {
                data.put(names[type - 1], "1");
                if (wanted.isEmpty() || wanted.contains(String.valueOf(type))) {
                    data.put("totalStatus", "1");
                }
            }
        }
        data.put("equityIsOpen", user == null ? "0" : user.getOrDefault("equityIsOpen", "0"));
        return ok(data);
    }

    /** FirstPageMarqueeBean: the market indexes of ReqMarketCenter's dataType / indexCode / showType. */
    private Map<String, Object> marketCenter(Call call) {
        return ok(Collections.singletonMap("list", matching(list(seed.get("marketIndexes")), call, "dataType", "indexCode", "showType")));
    }

    /** FirstPageQueryPrivacy: the policy page on this server and whether the user has confirmed it. */
    private Map<String, Object> privacy(Call call) {
        Map<String, Object> user = sessionUser(call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isConfirmPrivacy", user == null ? "N" : user.getOrDefault("privacyConfirmed", "N"));
        data.put("privacyUrl", baseUrl() + seed.get("privacyPath"));
        return ok(data);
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

    /** RespAssetLabelList: the user's assets and services; a visitor gets the asset kinds and the welcome text. */
    private Map<String, Object> assetLabels(Call call) {
        Map<String, Object> user = sessionUser(call);
        if (user == null && hasToken(call)) {
            return sessionExpired();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("storeyList", seed.get("myServices"));
        data.put("marketContent", seed.get("welcomeText"));
        List<Object> labels = new ArrayList<>();
        double sum = 0, yesterday = 0;
        for (Object o : list(seed.get("assetKinds"))) {
            Map<String, Object> label = new LinkedHashMap<>(map(o));
            Map<String, Object> held = map(map(user == null ? null : user.get("assets")).get(String.valueOf(label.get("assetType"))));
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
            for (String k : new String[]{"nickName", "memberLevel", "memberLevelName", "memberIntegral", "bindNumber", "redBagTotal",
                    "accumulatedWealth", "equityIsOpen", "isPlatinumMember", "messageCount"}) {
                data.put(k, user.getOrDefault(k, ""));
            }
            data.put("custMobile", masked(String.valueOf(user.get("custMobile"))));
            data.put("isOpenAccount", "1".equals(user.get("authnameStatus")) ? "1" : "0");
            data.put("sumAsset", String.format("%.2f", sum));
            data.put("yesterdayIncome", String.format("%.2f", yesterday));
        }
        return ok(data);
    }

    /** RtnAgreementListFiles.configResult: the seeded settings of ReqAgreementFiles type (and code). */
    private Map<String, Object> configInfo(Call call) {
        List<Object> result = new ArrayList<>();
        for (Map.Entry<String, Object> e : map(map(seed.get("configs")).get(call.field("type"))).entrySet()) {
            if (call.field("code").isEmpty() || call.field("code").equals(e.getKey())) {
                result.add(Collections.singletonMap("value", e.getValue()));
            }
        }
        return ok(Collections.singletonMap("configResult", result));
    }

    /** RespCheckFrameCondition: the notice the user still has to confirm (flag "1"), else flag "0". */
    private Map<String, Object> checkFrame(Call call) {
        Map<String, Object> user = sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Object frame = user.get("checkFrame");
        return ok(frame == null ? Collections.singletonMap("flag", "0") : frame);
    }

    /** The user confirmed the notice: it is not shown again. */
    private Map<String, Object> confirmCheckFrame(Call call) {
        Map<String, Object> user = sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        user.remove("checkFrame");
        return ok(null);
    }

    /** RespTabStrict (LBF envelope): the strict-selection page, its home-page funds and the user's followed funds. */
    private Map<String, Object> strictSelection(Call call) {
        Map<String, Object> page = map(seed.get("strictSelection"));
        Map<String, Object> data = new LinkedHashMap<>(page);
        data.remove("funds");
        List<Object> top = new ArrayList<>();
        for (Object o : list(page.get("funds"))) {
            if (Boolean.TRUE.equals(map(o).get("homePage"))) {
                top.add(o);
            }
        }
        data.put("topFundList", top);
        Map<String, Object> user = sessionUser(call);
        data.put("followedFundCodeList", user == null ? new ArrayList<>() : list(user.get("followedFunds")));
        return lbf("0", "成功", data);
    }

    /** RespStrictFundList (LBF envelope): the strict-selection funds of a categoryCode and/or fundType. */
    private Map<String, Object> strictFundList(Call call) {
        List<Object> funds = matching(list(map(seed.get("strictSelection")).get("funds")), call, "categoryCode", "fundType");
        return lbf("0", "成功", Collections.singletonMap("list", funds));
    }

    /** Follows (follow=true) or unfollows fundCode for the logged-in user (LBF envelope). */
    private Map<String, Object> fundFollowState(Call call) {
        Map<String, Object> user = sessionUser(call);
        if (user == null) {
            return lbf(SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        String code = call.field("fundCode");
        if (code.isEmpty()) {
            return lbf(ERROR, "基金代码不能为空", null);
        }
        List<Object> followed = list(user.computeIfAbsent("followedFunds", k -> new ArrayList<>()));
        followed.remove(code);
        if ("true".equals(call.field("follow"))) {
            followed.add(code);
        }
        return lbf("0", "成功", null);
    }

    // ---- paging, shared by the areas ----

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
    static String now(String pattern) {
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.CHINA).format(new java.util.Date());
    }

    /** java backendstandin.Backend [port] [seed file]: runs until stopped, prints the settings. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Backend backend = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println(SETTING_HOST + "=" + backend.baseUrl());
        System.out.println(SETTING_PUBLIC_KEY + "=" + backend.publicKey());
        Thread.currentThread().join();
    }
}
