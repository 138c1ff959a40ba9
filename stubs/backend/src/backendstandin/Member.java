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
}
