/*
 * Plain data holder with one public, mutable mac string field.
 */
package com.framework.location;

public class WifiInfo {
	public String mac;
}
