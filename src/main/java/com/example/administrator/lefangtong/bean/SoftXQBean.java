package com.example.administrator.lefangtong.bean;

/**
 * 小区名称联想 (datasource.getxiaoqulist, fy/searchxiaoqu): the same id/name list as ShangQuanBean.
 */
public class SoftXQBean extends ShangQuanBean {
}
