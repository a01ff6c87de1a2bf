package com.example.administrator.lefangtong.baidu.service;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The app-wide Baidu location client, made once in MainApplication: high accuracy, bd09ll
 * coordinates with the address, a fix every 3 seconds once started.
 */
public class LocationService {
    private final LocationClient client;

    public LocationService(Context context) {
        client = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType(Utils.CoorType_BD09LL);
        option.setScanSpan(3000);
        option.setIsNeedAddress(true);
        client.setLocOption(option);
    }
}
