/*
 * Declares one no-argument refresh() callback for implementers to supply.
 */
package com.talroren.lbf.listener;

public interface Refreshable {
    void refresh();
}
