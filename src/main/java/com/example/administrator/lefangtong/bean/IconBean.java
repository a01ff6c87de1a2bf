package com.example.administrator.lefangtong.bean;

/**
 * 保存头像 (other.AvatorSaveRequest, account.EditMyAccountRequest): only response is read; the answer of FyAddBean.
 */
public class IconBean extends FyAddBean {
}
