package com.example.administrator.lefangtong.bean;

/**
 * 注册 (other.RegisterUserRequest): the {response, result.msg} answer of FyAddBean.
 */
public class RegisterBean extends FyAddBean {
}
