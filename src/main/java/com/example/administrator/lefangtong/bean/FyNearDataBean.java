package com.example.administrator.lefangtong.bean;

/**
 * 附近小区的回答 (fymap.MapNearbyXiaoquRequest / SearchFyRequest). Same answer as FyNearDataBean1:
 * response and the list of ResultBean (FyNearDataBean.ResultBean is FyNearDataBean1.ResultBean).
 */
public class FyNearDataBean extends FyNearDataBean1 {
}
