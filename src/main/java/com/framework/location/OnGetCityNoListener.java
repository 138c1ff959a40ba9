/*
 * Single callback that receives a city number as an int.
 */
package com.framework.location;

public interface OnGetCityNoListener
{
    public abstract void onGetCityNo(int cityNo);
}
