/*
 * Abstract base whose toString returns the whole bean as JSON produced by JsonUtils.
 */
package com.syreno.libs.base.bean;

import androidx.annotation.NonNull;

import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.library.bean.base.BaseBean;

public abstract class BaseDataBean extends BaseBean {

    @NonNull
    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }
}
