/*
 * One event record holding an event id; it can be built empty and filled through setEventId or
 * given the id in the constructor, with no validation either way.
 */
package com.talroren.library.statistics;

import com.talroren.library.bean.base.BaseBean;

/**
 * 事件记录：事件 id
 */
public class StatisticsEventInfoItemEvent extends BaseBean {
    private String eventId = null;

    public StatisticsEventInfoItemEvent() {
    }

    public StatisticsEventInfoItemEvent(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
