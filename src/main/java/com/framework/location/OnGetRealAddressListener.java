/*
 * Single callback that hands over one MyLocation through onGetRealAddress.
 */
package com.framework.location;

public interface OnGetRealAddressListener
{
    public abstract void onGetRealAddress(final MyLocation mylocation);

}
