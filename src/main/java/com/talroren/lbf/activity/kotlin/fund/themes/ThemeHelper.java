/*
 * Holds no state; the constructor accepts a Context and does nothing.
 */
package com.talroren.lbf.activity.kotlin.fund.themes;

import android.content.Context;

public class ThemeHelper {
    public ThemeHelper(Context fundThemeSpecialTopicDetailActivity) {
    }
}
