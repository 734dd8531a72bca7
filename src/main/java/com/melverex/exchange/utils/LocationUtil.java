/*
 * Gets the device's location through the Baidu location SDK and stores it through AppMk.
 * requestLocationPermission asks for location and storage permissions with RxPermissions. When
 * they are granted, initBaiduLocationSdk starts a client that reports every 3000 ms to the shared
 * listener. The listener saves coordinates on each report and stops the client once a country is
 * known or after five reports. A single instance holds the client and both flags: a denial blocks
 * later permission requests, and a found location blocks later runs unless isForce is set.
 */
package com.melverex.exchange.utils;

import android.Manifest;
import android.text.TextUtils;

import com.melverex.exchange.application.App;
import com.melverex.exchange.base.BaseMVVMProActivity;
import com.melverex.exchange.basiclib.utils.LogUtil;
import com.melverex.exchange.pragress.PermissionSubscriber;
import com.alibaba.fastjson.JSON;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.evleza.klinelib.util.DoubleUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class LocationUtil {
    private static LocationUtil instance;
    public LocationClient mLocationClient = null;
    /**
     * Set once a country is saved. From then on initBaiduLocationSdk returns early unless isForce
     * is true.
     */
    private boolean haveLocation;
    private int locationCount = 5;
    /**
     * Holds the last permission result. Once true, requestLocationPermission returns at once for
     * the life of this instance.
     */
    private boolean isRejected = false;
    /**
     * 实现定位回调监听
     */
    private BDAbstractLocationListener mLocationListener = new BDAbstractLocationListener() {

        @Override

        public void onReceiveLocation(BDLocation location) {
            //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
            try {
                String country = location.getCountry();
                String city = location.getCity();
                // Coordinates are rounded by DoubleUtil.format2Decimal and saved on every report,
                // including reports that carry no address.
                String longitude = DoubleUtil.format2Decimal(location.getLongitude());
                String latitude = DoubleUtil.format2Decimal(location.getLatitude());
                //保存当前经纬度
                AppMk.getInstance().setLatestLocation(longitude,latitude);

                LogUtil.json(JSON.toJSONString(location));
                if (location.hasAddr()) {
                    // The literal text "null" is rejected, as is an empty country.
                    if(!TextUtils.isEmpty(country)&&!TextUtils.equals(country,"null")){
                        //保存当前国家/城市
                        AppMk.getInstance().setLatestLocationCountry(country,city);
                        haveLocation = true;
                        mLocationClient.stop();
                    }
                }
                // Otherwise the listener stops after five callbacks in total; with the 3000 ms
                // scan span that is about 15 seconds. The count is reset to 5 each time a run
                // starts.
                locationCount--;
                if (locationCount <= 0) {
                    mLocationClient.stop();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLocDiagnosticMessage(int i, int i1, String s) {
            super.onLocDiagnosticMessage(i, i1, s);
            LogUtil.d("", i + " , " + i1 + " , " + s);
        }

    };

    private LocationUtil() {
    }

    public static LocationUtil getInstance() {
        synchronized (LocationUtil.class) {
            if (instance == null) {
                instance = new LocationUtil();
            }
        }
        return instance;
    }

    public void requestLocationPermission(BaseMVVMProActivity activity, boolean isForce) {
        if (isRejected) {
            return;
        }

        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(new PermissionSubscriber() {
            @Override
            public void onSuccess(Boolean isGranted) {
                // isGranted covers the three permissions together, so denying any one of them sets
                // isRejected.
                isRejected = !isGranted;
                if (isGranted) {
                    initBaiduLocationSdk(isForce);
                }
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    private void initBaiduLocationSdk(boolean isForce) {
        if (!isForce && haveLocation) {
            return;
        }
        // The earlier client is stopped and its listener unregistered first, so the shared
        // listener is never attached to two clients at once.
        stopLocation();
        //声明LocationClient类
        mLocationClient = new LocationClient(App.getContext());

        //设置定位参数

        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setScanSpan(3000);//可选，默认0，即仅定位一次，设置发起定位请求的间隔，单位毫秒
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        option.setIsNeedLocationDescribe(true);//可选，设置是否需要地址描述
        option.setOpenGps(true);//可选，默认false,设置是否使用gps
        mLocationClient.setLocOption(option);
        //注册监听函数
        mLocationClient.registerLocationListener(mLocationListener);
        //开始定位
        locationCount = 5;
        mLocationClient.start();
    }

    /**
     * 方法名：StopLocation
     * <br>功能描述：停止定位并释放LocationClient
     **/

    public void stopLocation() {
        if (mLocationClient != null) {
            // The client is released and the field cleared, so the next initBaiduLocationSdk
            // builds a fresh client.
            mLocationClient.setLocOption(null);
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.stop();
            mLocationClient = null;
        }
    }
}
