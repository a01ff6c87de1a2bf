/*
 * Callback delivering a house detail bean plus its list position and read and collected flags.
 */
package com.example.administrator.lefangtong.custominterface;

import com.example.administrator.lefangtong.bean.HouseParticlarsPo;

/**
 * 接收房源详情数据的接口
 */

public interface FyDetailDataInterface {

    void getFydetailData(HouseParticlarsPo houseParticlarsPo, int position, boolean resource_is_read, boolean resource_is_collect);
}
