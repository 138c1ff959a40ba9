/*
 * Callback types for handing back a successful result or an error, each of any type.
 */
package com.talroren.library.data;

public interface DataSourceResponse {
    interface Listener<T> {
        void onResponse(T jsonArray);
    }
    interface ErrorListener<T> {
        void onError(T volleyError);
    }
}
