/*
 * Contract for sending a request and cancelling pending ones, keyed by the expected response
 * class.
 */
package com.talroren.lbw.data;

import com.talroren.lbw.bean.base.LbwBaseResponse;

public interface LbwDataSource<T> {
    void cancelRequest(Class<? extends LbwBaseResponse> resClazz);

    void request(T reqData, Class<? extends LbwBaseResponse> resClazz);

    void request(T reqData, Class<? extends LbwBaseResponse> resClazz, String url);
}
