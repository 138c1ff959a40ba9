/*
 * Single callback taking one message string through onMessageReceive.
 */
package com.framework.location;

public interface OnMessageReceiveListener
{
    public abstract void onMessageReceive(String message);
}
