/*
 * Single callback receiving one MyLocation, same shape as OnFirstGetLocationListener.
 */
package com.framework.location;

public interface OnGetLocationListener
{
    public abstract void onGetLocation(final MyLocation mylocation);
}
