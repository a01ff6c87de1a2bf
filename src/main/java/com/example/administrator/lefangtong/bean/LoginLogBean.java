package com.example.administrator.lefangtong.bean;

/**
 * 登录日志 (account.RecordLoginLogRequest): the {response, result.msg} answer of FyAddBean.
 */
public class LoginLogBean extends FyAddBean {
}
