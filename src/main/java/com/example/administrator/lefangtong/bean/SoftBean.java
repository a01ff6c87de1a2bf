package com.example.administrator.lefangtong.bean;

/**
 * 软件登录 (/account/login) 的回答, the same answer as account.LoginRequest's SoftRpcBean.
 */
public class SoftBean extends SoftRpcBean {
}
