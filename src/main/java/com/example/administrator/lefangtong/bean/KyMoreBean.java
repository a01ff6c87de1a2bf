package com.example.administrator.lefangtong.bean;

/**
 * 客源筛选项 (datasource.KyMoreDsRequest): the same answer as KyTabBean.
 */
public class KyMoreBean extends KyTabBean {
}
