/*
 * Keeps the device's latest coordinates in static fields shared across the app. initLocation must
 * run first: it stores the Context, picks GPS or else the network provider, checks location
 * permissions, and either copies the last known fix into latitude and longitude or registers the
 * shared listener. Each fix the listener receives goes to updateLocation, which rechecks
 * permissions and refreshes the same fields. getAddress separately reverse-geocodes a Location
 * into one readable string.
 */
package com.talroren.lbf.util.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import java.io.IOException;
import java.util.List;

public class LocationUtils {

    /**
     * Set by initLocation and used later for the permission checks in updateLocation.
     */
    private static Context context;
    public static LocationManager locationManager;//locationManager是管理类，不是具体定位的类
    private static String provider;//provider是参数，当前是什么模式的定位
    public static Location lastLocation = null;//手机最后一次已知的定位位置
    /**
     * Remain 0.0 until initLocation finds a last known fix or the listener delivers one.
     */
    public static double latitude, longitude;


    /**
     * Called from the listener; on Android 6.0 and above it returns without touching the fields
     * when neither fine nor coarse location permission is granted.
     */
    private static void updateLocation(Location location) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//如果是Android6.0以上的机器，检查定位权限
            if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED)
                    && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED)) {
                return;
            }
        }
        while (location == null) {
            locationManager.requestLocationUpdates(provider, 1000, 0.1f, listener);//绑定监听地址，参数1：当前手机模式，参数2：每次定位之间的间隔，参数3，进行两次定位之间需要改变的距离，参数4，监听
        }

        // Copies the fix into the shared fields, replacing whatever initLocation or an earlier
        // update stored.
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        } else {
            latitude = 0.0;
            longitude = 0.0;
        }
    }

    /**
     * Only onLocationChanged acts; the provider enable, disable and status callbacks do nothing.
     */
    static LocationListener listener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            updateLocation(location);
        }

        @Override
        public void onProviderDisabled(String arg0) {
        }

        @Override
        public void onProviderEnabled(String arg0) {
        }

        @Override
        public void onStatusChanged(String arg0, int arg1, Bundle arg2) {
        }
    };


    /**
     * Returns 0 when a provider is chosen and permission is present, otherwise -1. Example: with
     * GPS off but network location on, the network provider is used.
     */
    public static int initLocation(Context context) {
        LocationUtils.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);//实例化定位类

        // true restricts the list to enabled providers, so a provider the user turned off is never
        // chosen.
        List<String> providers = locationManager.getProviders(true);//查询可用的定位方式

        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;//有，绑定GPS
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {//没有，使用网络定位
            provider = LocationManager.NETWORK_PROVIDER;
        } else {

            return -1;//无可用定位方式
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//如果是Android6.0以上的机器，检查定位权限
            if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED)
                    && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED)) {
                return -1;
            }
        }

        // A cached fix, possibly old, fills the fields at once; only when there is none are
        // updates requested, at most every 2000 ms and 2 m of movement.
        lastLocation = locationManager.getLastKnownLocation(provider);//这里获取的上次的地点
        if (lastLocation != null) {
            longitude = lastLocation.getLongitude();
            latitude = lastLocation.getLatitude();
        } else {
            locationManager.requestLocationUpdates(provider, 2000, 2, listener);
        }
        return 0;
    }


    /**
     * 根据经纬度获取当前地理信息
     *
     * @param location
     */
    public static String getAddress(Location location, Context context) throws IOException {
        // A null location gives an empty string without creating a request to the Geocoder.
        if (location == null) return "";
        Geocoder gc = new Geocoder(context);
        StringBuilder stringBuilderAddress = new StringBuilder();
        // Asks for at most one result; an IOException from the Geocoder is caught, and the method
        // then returns whatever was appended, usually "".
        try {
            //1.根据经纬度转换地址
            List<Address> listAddress = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (listAddress.size() > 0) {
                Address address = listAddress.get(0);
                // Country, admin area and the first address line are appended with no separator
                // between them; the address line is added only when getMaxAddressLineIndex is not
                // -1, meaning at least one line exists.
                stringBuilderAddress.append(address.getCountryName());
                stringBuilderAddress.append(address.getAdminArea());
                if (address.getMaxAddressLineIndex() != -1) {
                    stringBuilderAddress.append(address.getAddressLine(0));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return stringBuilderAddress.toString();
    }

}
