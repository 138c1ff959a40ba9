/*
 * All four getters return the same ZApplication.getOptions() value, so changing display options
 * there affects every caller; none builds options of its own.
 */
package com.talroren.lbf.util;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.talroren.lbf.application.ZApplication;

/**
 * Universal-Image-Loader 的显示参数，与 ZApplication.getOptions() 相同。
 */
public class ImageOptions {

    public static DisplayImageOptions getOptions() { return ZApplication.getOptions(); }
    public static DisplayImageOptions create() { return ZApplication.getOptions(); }
    public static DisplayImageOptions getDisplayOptions() { return ZApplication.getOptions(); }
    public static DisplayImageOptions defaultOptions() { return ZApplication.getOptions(); }
}
