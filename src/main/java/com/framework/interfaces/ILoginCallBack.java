/*
 * Single-method callback fired through OnLogin with no arguments and no result.
 */
package com.framework.interfaces;

public interface ILoginCallBack
{
    public void OnLogin();
}
