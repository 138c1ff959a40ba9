/*
 * Registration goes through EventBusUtils, while posting uses EventBus.getDefault() directly, and
 * save is just post. These posts are not sticky, so only subscribers registered when save runs
 * receive the bean.
 */
package com.talroren.lbf.util.event;

import com.talroren.lbf.util.eventbus.EventBusUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 页面间消息（EventBus）：注册、注销、发送；save 把编辑好的受益人信息发给订阅的页面
 */
public class BenefitStore {

    public static void register(Object subscriber) {
        EventBusUtils.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBusUtils.unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void save(Object benefitBean) {
        post(benefitBean);
    }
}
