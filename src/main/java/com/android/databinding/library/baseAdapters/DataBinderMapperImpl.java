/*
 * Same BR-name lookup for the older android.databinding mapper: id 0 names "_all", anything else
 * gives null.
 */
package com.android.databinding.library.baseAdapters;

import android.databinding.DataBinderMapper;

/** Mapper of the base adapters library: it has no layouts; its only BR id is 0, "_all". */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
