/*
 * Single no-argument callback, onNoDeviceState, with no return value.
 */
package com.framework.location;

public interface OnStateListener
{
    public abstract void onNoDeviceState();

}
