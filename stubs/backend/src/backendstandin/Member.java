// Backend stand-in, member area: the routes of the my centre, settings, feedback, member and VIP, coupons, to-dos, earnings and messages (issue 15), registered with the stand-in's core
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
    private static Map<String, Object> messageItem(Map<String, Object> m) {
        Map<String, Object> item = new LinkedHashMap<>(m);
        item.put("ldMailId", m.get("id"));
        item.putIfAbsent("dateTime", "");
        item.putIfAbsent("link", "");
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
        String level = user == null ? "" : String.valueOf(user.getOrDefault("memberLevel", "1"));
        List<Object> levels = new ArrayList<>();
        for (Object o : list(b.seed.get("memberLevels"))) {
            Map<String, Object> l = new LinkedHashMap<>(map(o));
            boolean mine = level.equals(l.get("memberLevel"));
            l.put("withUpgradeSign", mine ? "1" : "3");
            l.put("withUpgradeSignDesc", mine ? "当前等级" : "");
            l.put("currGrowthValue", user == null ? "0" : user.getOrDefault("memberIntegral", "0"));
            l.put("growthValueProgress", mine ? "100" : "0");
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
        data.put("purchaseTime", Backend.now("yyyy-MM-dd"));
        return ok(data);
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
        java.util.Calendar due = java.util.Calendar.getInstance();
        due.add(java.util.Calendar.YEAR, 1);
        String dueDate = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(due.getTime());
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
}
