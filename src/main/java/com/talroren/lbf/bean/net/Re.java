/*
 * Declares an empty class with no fields or methods.
 */
package com.talroren.lbf.bean.net;

public class Re{
}
