/*
 * Wraps one value of any type together with the host activity and navigator that binders use when
 * they bind or handle taps.
 */
package com.talroren.lbf.activity.wealth.model;

import android.app.Activity;

import com.talroren.lbf.activity.wealth.WealthActivity;
import com.talroren.lbf.activity.wealth.sections.WealthLinks;

public class BaseWealthModel<T> {
    public WealthLinks.UrlGate navigator;
    public WealthActivity activity;

    /**
     * Untyped for binders, which cast it to the type they expect.
     */
    public T value;

    public void setValue(T value) {
        this.value = value;
    }

    // Does nothing by default.
    public void attach(Activity activity) {

    }

    public void setActivity(WealthActivity activity) {
        this.activity = activity;
    }

    public void setNavigator(WealthLinks.UrlGate navigator) {
        this.navigator = navigator;
    }
}
