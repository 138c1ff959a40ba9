package com.framework.location;

/**
 * LocationHolder 保存的定位信息。
 */
public class LocationInfo {
}
