/*
 * Single no-argument callback, onTimeOut, with no return value.
 */
package com.framework.location;

public interface OnTimeOutListener
{
    public abstract void onTimeOut();
}
