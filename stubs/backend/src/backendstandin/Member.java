// Backend stand-in, member area: the routes of the my centre, settings, feedback, member and VIP, coupons, to-dos, earnings and messages, registered with the stand-in's core
// (Backend.java); replies are computed from the request, the user's state and the seed data.
package backendstandin;

import static backendstandin.Backend.list;
import static backendstandin.Backend.map;
import static backendstandin.Backend.ok;
import static backendstandin.Backend.reply;
import static backendstandin.Backend.sessionExpired;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class Member {
    private final Backend b;
    private final AtomicLong nextAddress = new AtomicLong(1);
    /** Uploaded avatars by file name, served under /member/avatar/. */
    private final Map<String, byte[]> avatars = new java.util.concurrent.ConcurrentHashMap<>();


    Member(Backend b) {
        this.b = b;
        b.route(this::addressList, "kotlin_api_query_address");
        b.route(this::operateAddress, "operateAddress");
        b.route(this::messageSummary, "qryMessageSummary");
        b.route(this::messageList, "qryMessageList", "message", "code_336", "USER_MESSAGEINFO");
        b.route(this::readAllMessages, "redMessage");
        b.route(this::messageDetail, "request_url_infodetail");
        b.route(this::registerPush, "API_REGIST_PUSH");
        b.route(this::platinumMember, "qryPlatinumMember");
        b.route(this::riskUrls, "SVC_ITEM", "SVC_RISKITEM", "getCollectInfomationUrl");
        b.route(this::shareFriends, "SVC_SHAREFRIENDS");
        b.route(this::feedback, "newSubmitSuggestion");
        b.route(this::uploadAvatar, "url_uploadicon");
        b.raw("/member/avatar/", ex -> {
            byte[] image = avatars.get(ex.getRequestURI().getPath().substring("/member/avatar/".length()));
            if (image == null) {
                Backend.send(ex, 404, "text/plain", "no such picture");
            } else {
                Backend.sendBytes(ex, 200, "image/png", image);
            }
        });
        b.route(this::recommender, "custRecommendedQuery");
        b.route(this::chatSettings, "url_customer_setting");
        b.route(this::coupons, "query_user_equity_list");
        b.route(this::couponDetail, "code_334");
        b.route(this::couponProducts, "queryCouponUseProductList");
        b.route(this::todoList, "queryTodoList");
        b.route(this::todoFlow, "custExchangeServer");
        b.raw("/flow.html", ex -> Backend.send(ex, 200, "text/html;charset=UTF-8", // the flow page a to-do opens (FlowTracker)
                "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>示例流程</title></head><body><h1>示例流程：" + ex.getRequestURI().getQuery() + "</h1></body></html>"));
        b.route(call -> lbfList(call, "largeTrades", null), "queryLargeTradeList");
        b.route(call -> lbfList(call, "ppTodos", "ReturnVisit"), "queryReturnVisitList");
        b.route(call -> lbfList(call, "ppTodos", "SignContract"), "querySignContractList");
        b.route(this::fundFlow, "queryFundFlow");
        b.route(this::incomeDetails, "queryIncomeDetailList");
        b.route(this::monthlyReport, "queryReportMonthHome");
        b.route(this::addRecommender, "url_add_recommend");
        b.route(this::vipPage, "purchaseMemberPage");
        b.route(this::buyVip, "purchaseMember");
        b.route(this::vipOrder, "qryMemberOrder");
        b.route(this::vipOrders, "qryMemberOrderList");
    }

    // ---- delivery addresses ----

    /** RespQueryAddressList: the user's addresses, for a live session only. */
    private Map<String, Object> addressList(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        return ok(Collections.singletonMap("addressBeanList", list(user.get("addresses"))));
    }

    /** ReqOperateAddress: operateCode S (read), I (add), U (modify) or D (delete) one address -> RespOperateAdress.addressBean. */
    private Map<String, Object> operateAddress(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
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
            return reply(Backend.ERROR, "地址不存在", "10005", null);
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

    // ---- messages ----

    /** MessagesTagBean: "1" where the user has unread messages (types 1 trade, 2 discount, 3 notice). */
    private Map<String, Object> messageSummary(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null && Backend.hasToken(call)) {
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

    /**
     * The app's message type codes (ReqMessage.messageTypeList) as the stand-in's message types: the trading
     * assistant asks for "3" (trades, type 1), the coupon reminders for "4" (type 2), the notices for "5"
     * (type 3), the messages page for "1" and "2" (its news feed, type 4).
     */
    private static final Map<String, String> TYPE_OF_CODE = new LinkedHashMap<>();
    /** The MessageListBean list that carries each stand-in type. */
    private static final Map<String, String> LIST_OF_TYPE = new LinkedHashMap<>();

    static {
        TYPE_OF_CODE.put("1", "4");
        TYPE_OF_CODE.put("2", "4");
        TYPE_OF_CODE.put("3", "1");
        TYPE_OF_CODE.put("4", "2");
        TYPE_OF_CODE.put("5", "3");
        LIST_OF_TYPE.put("1", "tradeMessageList");
        LIST_OF_TYPE.put("2", "discountMessageList");
        LIST_OF_TYPE.put("3", "noticeMessageList");
        LIST_OF_TYPE.put("4", "informationList");
    }

    /** The user's count of unread messages (the my centre's messageCount) after a change. */
    private static void recount(Map<String, Object> user) {
        int unread = 0;
        for (Object o : list(user.get("messages"))) {
            String type = String.valueOf(map(o).get("type"));
            unread += !Boolean.TRUE.equals(map(o).get("read")) && type.matches("[123]") ? 1 : 0;
        }
        user.put("messageCount", String.valueOf(unread));
    }

    /** A message as the MessageListBean item of its type carries it. */
    private Map<String, Object> messageItem(Map<String, Object> m) {
        Map<String, Object> item = new LinkedHashMap<>(m);
        item.put("ldMailId", m.get("id"));
        item.putIfAbsent("dateTime", "");
        item.put("link", String.valueOf(m.getOrDefault("link", "")).replaceFirst("^/html5/", b.baseUrl() + "/html5/")); // a web page's path as its address here
        item.put("noticeContent", m.getOrDefault("content", ""));
        item.put("discountDesc", m.getOrDefault("content", ""));
        item.put("informationDesc", m.getOrDefault("content", ""));
        item.putIfAbsent("tradeListMap", new ArrayList<>());
        return item;
    }

    /**
     * MessageListBean: a page (pageIndex, pageCount) of the user's messages of the requested types, newest
     * first, each type in its own list. Trades and coupon reminders are read in full on their list, so
     * listing them marks them read; a notice is read on its detail page.
     */
    private Map<String, Object> messageList(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        List<String> types = new ArrayList<>();
        for (Object code : list(call.body.get("messageTypeList"))) {
            String type = TYPE_OF_CODE.get(String.valueOf(code));
            if (type != null && !types.contains(type)) {
                types.add(type);
            }
        }
        List<Object> mine = new ArrayList<>();
        for (Object o : list(user.get("messages"))) {
            if (types.contains(String.valueOf(map(o).get("type")))) {
                mine.add(0, o);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (String listName : LIST_OF_TYPE.values()) {
            data.put(listName, new ArrayList<>());
        }
        for (Object o : Backend.page(mine, call, Backend.number(call, "pageCount", 10))) {
            Map<String, Object> m = map(o);
            list(data.get(LIST_OF_TYPE.get(String.valueOf(m.get("type"))))).add(messageItem(m));
            if (m.get("type").toString().matches("[12]")) {
                m.put("read", true);
            }
        }
        recount(user);
        return ok(data);
    }

    /** "一键全读": every message of the user is read. */
    private Map<String, Object> readAllMessages(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        for (Object o : list(user.get("messages"))) {
            map(o).put("read", true);
        }
        recount(user);
        return ok(null);
    }

    /** InfoBeanResult data (title, message, sendDate) of ReqInfoDetailBean.messageId, which is read from now on. */
    private Map<String, Object> messageDetail(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        for (Object o : list(user.get("messages"))) {
            Map<String, Object> m = map(o);
            if (call.field("messageId").equals(String.valueOf(m.get("id")))) {
                m.put("read", true);
                recount(user);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("title", m.get("title"));
                data.put("message", m.getOrDefault("content", ""));
                data.put("sendDate", m.getOrDefault("dateTime", ""));
                return ok(data);
            }
        }
        return reply(Backend.ERROR, "消息不存在", "10006", null);
    }

    // ---- push ----

    /** ReqSavePushFlagBean: the device (registerid, serial, platform) that pushes to the member alias go to. */
    private Map<String, Object> registerPush(Backend.Call call) {
        for (Map<String, Object> user : b.users.values()) {
            if (call.field("alias").equals(String.valueOf(user.get("memberId")))) {
                Map<String, Object> device = new LinkedHashMap<>();
                for (String k : new String[]{"registerid", "serial", "platform", "appkey"}) {
                    device.put(k, call.field(k));
                }
                user.put("pushDevice", device);
                return ok(null);
            }
        }
        return reply(Backend.ERROR, "用户不存在", "10007", null);
    }

    // ---- my centre ----

    /**
     * RespGetRiskEvaluationUrl: the risk questionnaire and the user's result, as pages on this server; RespGetUserInfoUrl:
     * the information collection page, which comes before the questionnaire.
     */
    private Map<String, Object> riskUrls(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("riskEvaluationUrl", b.baseUrl() + "/html5/risk/evaluation");
        data.put("riskResultsUrl", b.baseUrl() + "/html5/risk/result?level=" + user.getOrDefault("riskLevelName", ""));
        data.put("collectInfomationUrl", b.baseUrl() + "/html5/risk/collect");
        return ok(data);
    }

    /** RespShareFriends of ShareBean.shareId: the invitation page carrying the user's member id. */
    private Map<String, Object> shareFriends(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> data = new LinkedHashMap<>(map(map(b.seed.get("shares")).get(call.field("shareId"))));
        if (data.isEmpty()) {
            return reply(Backend.ERROR, "分享内容不存在", "10010", null);
        }
        data.put("shareId", call.field("shareId"));
        data.put("userName", user.get("nickName"));
        data.put("h5Url", b.baseUrl() + data.get("h5Url") + "?inviter=" + user.get("enMemberId"));
        return ok(data);
    }

    /** ReqSuggestionBean (userSuggest, phone) with its photos as file parts: kept with the user's feedback. */
    private Map<String, Object> feedback(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        if (call.field("userSuggest").isEmpty()) {
            return reply(Backend.ERROR, "请输入反馈内容", "10011", null);
        }
        List<Object> photos = new ArrayList<>();
        for (List<byte[]> parts : call.files.values()) {
            for (byte[] part : parts) {
                photos.add(part.length);
            }
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("id", b.id("FB"));
        entry.put("userSuggest", call.field("userSuggest"));
        entry.put("phone", call.field("phone"));
        entry.put("photoSizes", photos);
        entry.put("time", Backend.now("yyyy-MM-dd HH:mm:ss"));
        list(user.computeIfAbsent("feedback", k -> new ArrayList<>())).add(entry);
        return ok(null);
    }

    /** The avatar upload (multipart part "file"): the user's pictureUrl becomes the stored picture -> data.url. */
    private Map<String, Object> uploadAvatar(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        List<byte[]> parts = call.files.get("file");
        if (parts == null || parts.isEmpty() || parts.get(0).length == 0) {
            return reply(Backend.ERROR, "请选择图片", "10012", null);
        }
        String name = user.get("memberId") + "-" + b.id("") + ".png";
        avatars.put(name, parts.get(0));
        user.put("pictureUrl", b.baseUrl() + "/member/avatar/" + name);
        return ok(Collections.singletonMap("url", user.get("pictureUrl")));
    }

    /** RecResp.recommendCode: the code of the user's recommender, "" while there is none. */
    private Map<String, Object> recommender(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        return ok(Collections.singletonMap("recommendCode", user.getOrDefault("recommendCode", "")));
    }

    /** RecBean.recommendCode: another member's id or mobile becomes the user's recommender, once. */
    private Map<String, Object> addRecommender(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        if (!String.valueOf(user.getOrDefault("recommendCode", "")).isEmpty()) {
            return reply(Backend.ERROR, "您已绑定推荐人", "10013", null);
        }
        String code = call.field("recommendCode");
        for (Map<String, Object> other : b.users.values()) {
            if (other != user && (code.equals(other.get("memberId")) || code.equals(other.get("custMobile")))) {
                user.put("recommendCode", code);
                return ok(null);
            }
        }
        return reply(Backend.ERROR, "推荐人不存在", "10014", null);
    }

    // ---- member centre and VIP membership ----

    /** The user's card as the buy pages list it (UserBingCardResp): bankId and tradeAccount are the card id. */
    static Map<String, Object> cardItem(Map<String, Object> card) {
        Map<String, Object> item = new LinkedHashMap<>();
        String no = String.valueOf(card.get("cardNo"));
        item.put("bankId", card.get("cardId"));
        item.put("tradeAccount", card.get("cardId"));
        item.put("bankName", card.get("bankName"));
        item.put("cardNo", no);
        item.put("tailNum", no.substring(Math.max(0, no.length() - 4)));
        item.put("singleLimit", card.get("singleLimit"));
        item.put("limitDesc", "单笔限额" + card.get("singleLimit") + "元");
        return item;
    }

    /**
     * RespQryPlatinumMember: the member levels (the user's own marked by withUpgradeSign "1"), their rights, the
     * user's points and platinum state; a visitor gets the levels only.
     */
    private Map<String, Object> platinumMember(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null && Backend.hasToken(call)) {
            return sessionExpired();
        }
        Map<String, Object> data = new LinkedHashMap<>(map(b.seed.get("memberCenter")));
        for (String k : new String[]{"staticPageUrl", "integralMallUrl"}) {
            data.put(k, b.baseUrl() + data.get(k));
        }
        String level = user == null ? "" : String.valueOf(user.getOrDefault("memberLevel", "A"));
        List<Object> levels = new ArrayList<>();
        for (Object o : list(b.seed.get("memberLevels"))) {
            Map<String, Object> l = new LinkedHashMap<>(map(o));
            boolean mine = level.equals(l.get("memberLevel"));
            l.put("withUpgradeSign", mine ? "1" : "3");
            l.put("withUpgradeSignDesc", mine ? "当前等级" : "");
            l.put("currGrowthValue", user == null ? "0" : user.getOrDefault("memberIntegral", "0"));
            l.put("growthValueProgress", mine ? "100" : "0");
            l.put("nMEstimateGrowthValue", l.get("currGrowthValue")); // nothing earns growth here, so next month's is today's
            levels.add(l);
        }
        data.put("memberLevelBeanList", levels);
        data.put("memberRights", map(b.seed.get("vipCard")).get("rights"));
        if (user != null) {
            data.put("nickName", user.get("nickName"));
            data.put("avatar", user.getOrDefault("pictureUrl", ""));
            data.put("currMemberLevel", level);
            data.put("memberIntegral", user.getOrDefault("memberIntegral", "0"));
            data.put("isPlatinumMember", "Y".equals(user.get("isPlatinumMember")) ? "Y" : "N");
        }
        return ok(data);
    }

    /** RespPurchaseMemberPage: the membership card on sale and the user's cards that can pay it (balance and limit). */
    private Map<String, Object> vipPage(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> data = new LinkedHashMap<>(map(b.seed.get("vipCard")));
        data.remove("rights");
        double amount = Double.parseDouble(String.valueOf(data.get("amount")));
        List<Object> valid = new ArrayList<>();
        List<Object> invalid = new ArrayList<>();
        for (Object o : list(user.get("cards"))) {
            Map<String, Object> card = map(o);
            boolean pays = Double.parseDouble(String.valueOf(card.getOrDefault("balance", "0"))) >= amount
                    && Double.parseDouble(String.valueOf(card.getOrDefault("singleLimit", "0"))) >= amount;
            (pays ? valid : invalid).add(cardItem(card));
        }
        data.put("isOpenAccount", "1".equals(user.get("authnameStatus")) ? "1" : "0");
        data.put("isBindCard", list(user.get("cards")).isEmpty() ? "0" : "1");
        data.put("validPayment", valid.isEmpty() ? "0" : "1");
        data.put("validCardList", valid);
        data.put("invalidCardList", invalid);
        data.put("lhbCardList", new ArrayList<>());
        data.put("buyType", "0");
        data.put("purchaseTime", dueDate()); // the page reads it as the due date of a card bought now (…到期)
        return ok(data);
    }

    /** The due date of a membership card bought today: a year on. */
    private static String dueDate() {
        return java.time.LocalDate.now().plusYears(1).toString();
    }

    /**
     * ReqPurchaseMember: pays the card's amount from card bankId with the trade password (tradepwd); the user is a
     * platinum member for a year and the order (RespQryMemberOrder, txnStatus "2") is kept. A wrong password or a
     * short balance changes nothing.
     */
    private Map<String, Object> buyVip(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        Map<String, Object> vip = map(b.seed.get("vipCard"));
        if (!String.valueOf(vip.get("memberCardId")).equals(call.field("memberCardId"))) {
            return reply(Backend.ERROR, "会员卡不存在", "10008", null);
        }
        Map<String, Object> refused = b.checkPayment(user, call, "tradepwd");
        Map<String, Object> card = Backend.card(user, call.field("bankId"));
        if (refused == null) {
            refused = Backend.debit(card, Double.parseDouble(String.valueOf(vip.get("amount"))));
        }
        if (refused != null) {
            return refused;
        }
        String dueDate = dueDate();
        user.put("isPlatinumMember", "Y");
        user.put("memberLevel", vip.get("memberLevel"));
        user.put("memberLevelName", vip.get("memberLevelName"));
        user.put("memberDueDate", dueDate);
        String no = String.valueOf(card.get("cardNo"));
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", b.id("VIP"));
        order.put("transTime", Backend.now("yyyy-MM-dd HH:mm:ss"));
        order.put("transType", "购买" + vip.get("productName"));
        order.put("transTypeCode", "01");
        order.put("bankName", card.get("bankName"));
        order.put("bankTail", no.substring(Math.max(0, no.length() - 4)));
        order.put("transAmt", vip.get("amount"));
        order.put("transStatus", "2");
        order.put("transStatusDes", "购买成功");
        order.put("remarks", "有效期至" + dueDate);
        order.put("dueDate", dueDate);
        list(user.computeIfAbsent("vipOrders", k -> new ArrayList<>())).add(0, order);
        return ok(orderReply(order));
    }

    private static Map<String, Object> orderReply(Map<String, Object> order) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", order.get("orderId"));
        data.put("txnStatus", order.get("transStatus"));
        data.put("txnStatusDes", order.get("transStatusDes"));
        data.put("txnMessage", order.get("remarks"));
        data.put("dueDate", "有效期至" + order.get("dueDate"));
        return data;
    }

    /** RespQryMemberOrder of ReqQryMemberOrder.orderId. */
    private Map<String, Object> vipOrder(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        for (Object o : list(user.get("vipOrders"))) {
            if (call.field("orderId").equals(map(o).get("orderId"))) {
                return ok(orderReply(map(o)));
            }
        }
        return reply(Backend.ERROR, "订单不存在", "10009", null);
    }

    /** RespQryMemberOrderList: a page (pageIndex, pageCount) of the user's membership orders, newest first. */
    private Map<String, Object> vipOrders(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        List<Object> all = list(user.get("vipOrders"));
        int count = Backend.number(call, "pageCount", 10);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("memberOrders", Backend.page(all, call, count));
        data.put("totalPages", String.valueOf((all.size() + count - 1) / count));
        return ok(data);
    }

    // ---- customer-service chat ----

    /** The chat settings (settingid of the service desk) with the member as the chat user; a visitor chats as a guest. */
    private Map<String, Object> chatSettings(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("settingid", b.seed.get("chatSettingId"));
        data.put("uid", user == null ? "" : user.get("memberId"));
        data.put("uname", user == null ? "访客" : user.get("nickName"));
        data.put("userlevel", String.valueOf(user == null ? 0 : levelRank(user)));
        return ok(data);
    }

    /** The user's member level as a number, 1 the lowest, in the order of the seed's levels (A, B, ...). */
    private int levelRank(Map<String, Object> user) {
        List<Object> levels = list(b.seed.get("memberLevels"));
        for (int i = 0; i < levels.size(); i++) {
            if (String.valueOf(user.getOrDefault("memberLevel", "A")).equals(map(levels.get(i)).get("memberLevel"))) {
                return i + 1;
            }
        }
        return 1;
    }

    // ---- coupons ----

    /** RespQueryUserEquityList.retList: a page of the user's coupons, type "1" the usable ones, "3" the used or expired. */
    private Map<String, Object> coupons(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        List<Object> mine = new ArrayList<>();
        for (Object o : list(user.get("coupons"))) {
            boolean usable = "0".equals(map(o).get("useStatus"));
            if ("1".equals(call.field("type")) == usable) {
                mine.add(o);
            }
        }
        return ok(Collections.singletonMap("retList", Backend.page(mine, call, Backend.number(call, "pageCount", 10))));
    }

    /** RespQryEquityDetail of ReqQryEquityDetail.equityId: equityStatus "1" usable, "2" used, "3" expired. */
    private Map<String, Object> couponDetail(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        for (Object o : list(user.get("coupons"))) {
            Map<String, Object> c = map(o);
            if (call.field("equityId").equals(c.get("equityId"))) {
                Map<String, Object> data = new LinkedHashMap<>(c);
                String use = String.valueOf(c.get("useStatus"));
                data.put("equityStatus", "0".equals(use) ? "1" : "3".equals(use) ? "3" : "2");
                data.put("equityAmt", c.get("equityAmount"));
                data.put("title", c.get("equityName"));
                data.put("expiryDate", c.get("validTimeDesc"));
                data.put("useScope", "1".equals(c.get("useScope")) ? "定向券" : "通用券");
                return ok(data);
            }
        }
        return reply(Backend.ERROR, "福利券不存在", "10015", null);
    }

    /** RtnCouponUseProductList: the funds of the catalogue that a coupon's productId (codes, comma-separated) names. */
    private Map<String, Object> couponProducts(Backend.Call call) {
        List<String> codes = java.util.Arrays.asList(call.field("productId").split(","));
        List<Object> products = new ArrayList<>();
        for (Object o : list(b.seed.get("funds"))) {
            Map<String, Object> fund = map(o);
            if (codes.contains(String.valueOf(fund.get("fundCode")))) {
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("productType", "3");
                p.put("productTypeName", fund.get("fundTypeName"));
                p.put("productCode", fund.get("fundCode"));
                p.put("productName", fund.get("fundName"));
                p.put("investPeriod", "");
                p.put("prodPackTemUrl", "");
                products.add(p);
            }
        }
        return ok(Collections.singletonMap("productList", products));
    }

    // ---- to-do lists (plain-JSON requests, LBF envelope) ----

    /** TodoListBean.list: the user's open to-dos. */
    private Map<String, Object> todoList(Backend.Call call) {
        return lbfList(call, "todos", null);
    }

    /** The user's list under key (its items of kind only, when given) in the LBF envelope's data.list. */
    private Map<String, Object> lbfList(Backend.Call call, String key, String kind) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        List<Object> items = new ArrayList<>();
        for (Object o : list(user.get(key))) {
            if (kind == null || kind.equals(map(o).get("kind"))) {
                items.add(o);
            }
        }
        return Backend.lbf("0", "成功", Collections.singletonMap("list", items));
    }

    /** RespFlow of a to-do (scene, value, keyword): the flow that handles it. */
    private Map<String, Object> todoFlow(Backend.Call call) {
        return flowOf(call, "todos", "keyword");
    }

    /** RespFlow of a private fund's return visit or contract (fundCode). */
    private Map<String, Object> fundFlow(Backend.Call call) {
        return flowOf(call, "ppTodos", "fundCode");
    }

    private Map<String, Object> flowOf(Backend.Call call, String key, String field) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        for (Object o : list(user.get(key))) {
            if (call.field(field).equals(map(o).get(field))) {
                return Backend.lbf("0", "成功", Collections.singletonMap("flowCode", map(o).get("flowCode")));
            }
        }
        return Backend.lbf(Backend.ERROR, "待办事项不存在", null);
    }

    // ---- earnings and the monthly report ----

    /** InComeList: a page (pageIndex, pageCount) of the daily income of the user's productCode; size = number of pages. */
    private Map<String, Object> incomeDetails(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return sessionExpired();
        }
        List<Object> all = list(map(user.get("incomeDetails")).get(call.field("productCode")));
        int count = Backend.number(call, "pageCount", 15);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("incomeDetailBeanList", Backend.page(all, call, count));
        data.put("size", String.valueOf((all.size() + count - 1) / count));
        return ok(data);
    }

    /** RespReportMonthHome of month (yyyyMM; empty = the latest report), in the LBF envelope. */
    private Map<String, Object> monthlyReport(Backend.Call call) {
        Map<String, Object> user = b.sessionUser(call);
        if (user == null) {
            return Backend.lbf(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        Map<String, Object> reports = map(user.get("monthlyReports"));
        String month = call.field("month");
        if (month.isEmpty() && !reports.isEmpty()) {
            month = new java.util.TreeSet<>(reports.keySet()).last();
        }
        if (!reports.containsKey(month)) {
            return Backend.lbf(Backend.ERROR, "暂无该月报告", null);
        }
        Map<String, Object> data = new LinkedHashMap<>(map(reports.get(month)));
        data.put("accountName", user.get("nickName"));
        data.put("avatar", user.getOrDefault("pictureUrl", ""));
        return Backend.lbf("0", "成功", data);
    }
}
