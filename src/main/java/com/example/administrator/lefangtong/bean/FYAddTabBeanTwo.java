package com.example.administrator.lefangtong.bean;

/**
 * 房源录入的选项 (datasource.FyLrDsRequest). Same answer as FYAddTabBean, whose ResultBean and
 * option classes it shares.
 */
public class FYAddTabBeanTwo extends FYAddTabBean {
}
