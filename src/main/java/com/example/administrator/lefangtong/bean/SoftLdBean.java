package com.example.administrator.lefangtong.bean;

/**
 * 楼盘字典 (loupan.search) 的回答: the same paged estate list as XQBean.
 */
public class SoftLdBean extends XQBean {
}
