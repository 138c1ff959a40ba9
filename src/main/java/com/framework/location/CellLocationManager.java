/*
 * Requests a single location fix from the network provider and reports it through the abstract
 * onLocationChanged, which subclasses implement. start must be called before any callback can
 * arrive. The listener runs on the main looper, writes latitude and longitude, then calls
 * onLocationChanged, so the accessors are current inside that callback; before the first fix they
 * return 0.0.
 */
package com.framework.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * 网络（基站、WiFi）定位：start 后取到位置时回调 onLocationChanged，
 * 其中 latitude()/longitude() 为该位置。
 */
public abstract class CellLocationManager {

    private final Context context;
    private double latitude;
    private double longitude;

    public CellLocationManager(Context context, CellInfoManager cellInfoManager, WifiInfoManager wifiInfoManager) {
        this.context = context;
    }

    public abstract void onLocationChanged();

    public double latitude() {
        return latitude;
    }

    public double longitude() {
        return longitude;
    }

    public void start() {
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service or a disabled network provider ends the call silently, and no
        // callback follows.
        if (manager == null || !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return;
        }
        try {
            // Without location permission this throws SecurityException, which is swallowed below,
            // so again no callback comes.
            manager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    CellLocationManager.this.onLocationChanged();
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            // 没有定位权限
        }
    }
}
