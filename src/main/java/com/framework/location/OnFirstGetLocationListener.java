/*
 * Single callback that receives one MyLocation through onGetLocation.
 */
package com.framework.location;

public interface OnFirstGetLocationListener
{
    public abstract void onGetLocation(final MyLocation mylocation);
}
