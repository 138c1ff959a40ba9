package com.framework.location;

/**
 * standard location information
 */
public class LocationEntity {

}
