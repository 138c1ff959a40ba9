/*
 * Stores the callback given at construction; request writes a single debug log message and returns
 * without reading the context.
 */
package com.talroren.lbf.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.talroren.library.util.log.Logger;

/**
 * 设备安全标识（OAID 等）。这些标识由厂商的移动安全联盟服务提供；本应用未集成该服务，
 * 取不到标识，不回调，也不保存 "MobileSecurityIds"。
 */
public class DeviceIdsHelper {

    public interface IdsCallback {
        void onIdsReady(@NonNull String ids);
    }

    private final IdsCallback callback;

    public DeviceIdsHelper(IdsCallback callback) {
        this.callback = callback;
    }

    public void request(Context context) {
        Logger.d("DeviceIdsHelper", "device security ids: provider not available");
    }
}
