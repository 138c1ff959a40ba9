/*
 * Declares the single hook that statistics recorders implement to record events.
 */
package com.talroren.library.statistics.record;

public interface RecordEvent {


    void statisticsRecord();
}
