package com.example.administrator.lefangtong.bean;

/**
 * 修改/重置密码 (account.ChangePwdRequest, ResetPwdRequest): the {response, result.msg} answer of FyAddBean.
 */
public class ChangeBena extends FyAddBean {
}
