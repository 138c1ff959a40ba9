/*
 * Callback reporting a wheel's value change, with old and new values.
 */
package com.framework.controlls.wheel;

public interface OnWheelChangedListener {
    public void onChanged(WheelView wheel, int oldValue, int newValue);
}
