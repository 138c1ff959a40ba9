/*
 * Empty Activity subclass; adds no behavior beyond android.app.Activity.
 */
package com.talroren.library.activity.base;

import android.app.Activity;

public class LBFBaseActivity extends Activity {
}
