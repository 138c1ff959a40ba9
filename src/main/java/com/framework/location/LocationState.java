/*
 * Integer codes for the locating state; SystemLocationDevice compares the manager's state against
 * LOCATION_SUCCESS.
 */
package com.framework.location;

public class LocationState
{
    // 定位失败或者位置没有更新
    public final static int LOCATION_FAILURE = -1;
    // 定位中
    public final static int LOCATING = 1;
    // 定位成功
    public final static int LOCATION_SUCCESS = 2;

}
