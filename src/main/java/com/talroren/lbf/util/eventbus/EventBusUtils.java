/*
 * Wraps the default EventBus and checks isRegistered first, so repeated register or unregister
 * calls for the same object do nothing.
 */
package com.talroren.lbf.util.eventbus;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    public static void register(Object o) {
        if(!EventBus.getDefault().isRegistered(o)){
            EventBus.getDefault().register(o);
        }

    }

    public static void unregister(Object o) {
        if(EventBus.getDefault().isRegistered(o)){
            EventBus.getDefault().unregister(o);
        }

    }

}
