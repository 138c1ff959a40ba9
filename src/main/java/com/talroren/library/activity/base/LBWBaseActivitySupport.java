/*
 * Empty Activity subclass with no added fields or methods.
 */
package com.talroren.library.activity.base;

import android.app.Activity;

public class LBWBaseActivitySupport extends Activity{

}
