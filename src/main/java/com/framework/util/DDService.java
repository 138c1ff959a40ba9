/*
 * Offers a static createLayout hook whose body is empty, so calls have no effect.
 */
package com.framework.util;

import android.app.Activity;

public class DDService {

	public static void createLayout(Activity mthis) {
	}

}
