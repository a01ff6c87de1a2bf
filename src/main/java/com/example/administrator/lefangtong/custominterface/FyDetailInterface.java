/*
 * Callback handing over nearby listing data with current coordinates, a distance, an address
 * string and compare flag.
 */
package com.example.administrator.lefangtong.custominterface;

import com.example.administrator.lefangtong.bean.FyNearDataBean;

public interface FyDetailInterface {
    void getFyList(FyNearDataBean fyNearDataBean, double cur_latitude, double cur_longitude, double distance, String network_string_address, String compareFlag);
}
