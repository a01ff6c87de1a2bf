package com.example.administrator.lefangtong.bean;

/**
 * 小区/商圈名称联想 (fy.getsearch, loupan.getxiaoquname, loupan.gettrade): the same id/name list
 * as ShangQuanBean.
 */
public class XiaoQuBean extends ShangQuanBean {
}
