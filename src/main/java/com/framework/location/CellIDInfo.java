/*
 * Plain holder of one cell's identifiers: cellId, locationAreaCode, mobileCountryCode,
 * mobileNetworkCode and radioType.
 */
package com.framework.location;

public class CellIDInfo
{
    public int cellId;
    public int locationAreaCode;
    public String mobileCountryCode;
    public String mobileNetworkCode;
    public String radioType;
}
