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
}
